package TelroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the game the way main does and acts as the user, sending the mouse events
 * of a press, a release and a click to the window on the event thread.
 */
class Player {

	final RunGame game;

	/** What the game printed to System.err, where it prints every exception it catches. */
	static final ByteArrayOutputStream errors = new ByteArrayOutputStream();

	static {
		System.setErr(new PrintStream(new TeeOutputStream(System.err, errors), true));
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
	}

	Player() throws Exception {
		RunGame.main(new String[0]);
		RunGame found = null;
		for (Frame f : Frame.getFrames()) {
			if (f instanceof RunGame && f.isDisplayable()) {
				found = (RunGame) f;
			}
		}
		game = found;
		idle();
	}

	/** Waits until the event thread has handled everything sent so far. */
	void idle() throws Exception {
		EventQueue.invokeAndWait(() -> { });
		assertEquals("no exception printed", "", errors.toString());
	}

	void send(int id, int x, int y) throws Exception {
		MouseEvent e = new MouseEvent(game, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1);
		EventQueue.invokeAndWait(() -> game.dispatchEvent(e));
		idle();
	}

	void click(int x, int y) throws Exception {
		send(MouseEvent.MOUSE_PRESSED, x, y);
		send(MouseEvent.MOUSE_RELEASED, x, y);
		send(MouseEvent.MOUSE_CLICKED, x, y);
	}

	void hover(int x, int y) throws Exception {
		send(MouseEvent.MOUSE_MOVED, x, y);
	}

	/** Waits up to ten seconds for the game to reach a condition. */
	void waitFor(String what, BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertTrue(what, condition.getAsBoolean());
		idle();
	}

	/** Reads one of the game's private fields. */
	@SuppressWarnings("unchecked")
	<T> T get(String name) throws Exception {
		Field f = RunGame.class.getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(game);
	}

	void set(String name, Object value) throws Exception {
		Field f = RunGame.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(game, value);
	}

	private static class TeeOutputStream extends OutputStream {
		private final OutputStream a, b;

		TeeOutputStream(OutputStream a, OutputStream b) {
			this.a = a;
			this.b = b;
		}

		@Override
		public void write(int c) throws java.io.IOException {
			a.write(c);
			b.write(c);
		}
	}
}
