package TelroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.List;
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
		// MouseEvent's class set-up takes the toolkit's lock. Done here, before any window
		// exists, it cannot meet the X event thread, which waits on that set-up while it holds
		// the lock when the pointer crosses a window.
		new MouseEvent(new java.awt.Label(), MouseEvent.MOUSE_MOVED, 0, 0, 0, 0, 0, false);
		// Tee: the output still shows while errors keeps a copy for idle's check.
		System.setErr(new PrintStream(new TeeOutputStream(System.err, errors), true));
		// Exceptions that end any thread reach System.err and so fail the next idle.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
	}

	Player() throws Exception {
		endEarlierGames();
		RunGame.main(new String[0]);
		RunGame found = null;
		// Disposed windows of earlier games are still listed by getFrames; only the displayable
		// one is this game's.
		for (Frame f : Frame.getFrames()) {
			if (f instanceof RunGame && f.isDisplayable()) {
				found = (RunGame) f;
			}
		}
		game = found;
		idle();
	}

	/**
	 * A game's loop never ends, and tilearray, lastX and lastY are static: an earlier game of
	 * this JVM would go on moving the new game's board. Its window and its loop end here.
	 */
	@SuppressWarnings("deprecation")
	private static void endEarlierGames() throws Exception {
		for (Frame f : Frame.getFrames()) {
			if (f instanceof RunGame) {
				EventQueue.invokeAndWait(f::dispose);
			}
		}
		for (Thread t : gameLoops(false)) {
			// The loop never returns by itself; join waits until the stopped thread is gone, so it
			// cannot move the new game's static board.
			t.stop();
			t.join();
		}
		RunGame.bolMoveAll = true; // the one static flag, as a new JVM has it
		// Output of an earlier game would fail this game's first idle.
		errors.reset();
	}

	/** The threads in a game's loop, RunGame.run; with sleeping, only those asleep between its passes. */
	private static List<Thread> gameLoops(boolean sleeping) {
		List<Thread> loops = new java.util.ArrayList<>();
		Thread.getAllStackTraces().forEach((t, stack) -> {
			for (StackTraceElement at : stack) {
				if (at.getClassName().equals(RunGame.class.getName()) && at.getMethodName().equals("run")
						&& (!sleeping || stack[0].getMethodName().startsWith("sleep"))) {
					loops.add(t);
				}
			}
		});
		return loops;
	}

	/**
	 * Waits until the loop that start() began on the class screen is past its first pass: run()
	 * returns at once if the screen has already moved on, as a test's next click, faster than a
	 * user's, could make it.
	 */
	void loopRuns() throws Exception {
		boolean[] seen = { false }; // a loop asleep once stays running; the next look may find it awake
		// |= keeps the first sighting, so a loop seen asleep once counts.
		waitFor("the game loop runs", () -> seen[0] |= !gameLoops(true).isEmpty());
	}

	/** Waits until the event thread has handled everything sent so far. */
	void idle() throws Exception {
		// The empty task runs only after every event queued before it.
		EventQueue.invokeAndWait(() -> { });
		assertEquals("no exception printed", "", errors.toString());
	}

	/** Draws one frame of the window, as the game loop's repaint does. */
	void drawFrame() throws Exception {
		// update draws into the window's own Graphics, as a repaint does.
		EventQueue.invokeAndWait(() -> game.update(game.getGraphics()));
	}

	void send(int id, int x, int y) throws Exception {
		// Time now, no modifiers, click count 1, left button.
		MouseEvent e = new MouseEvent(game, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1);
		// Dispatched on the event thread, where the game's listeners expect real input.
		EventQueue.invokeAndWait(() -> game.dispatchEvent(e));
		idle();
	}

	/** The pointer moves to the spot, then the button is pressed, released and so clicked. */
	void click(int x, int y) throws Exception {
		// The move comes first so the game's hover state matches the spot, as with a user's
		// pointer.
		send(MouseEvent.MOUSE_MOVED, x, y);
		send(MouseEvent.MOUSE_PRESSED, x, y);
		send(MouseEvent.MOUSE_RELEASED, x, y);
		send(MouseEvent.MOUSE_CLICKED, x, y);
	}

	void hover(int x, int y) throws Exception {
		send(MouseEvent.MOUSE_MOVED, x, y);
	}

	static final int[] COUNT_Y = { 150, 270, 400, 520 }; // player-count buttons for 1-4 players

	/** From the splash screen: picks the player count, types the names and presses Start. */
	void enterNames(String... names) throws Exception {
		click(500, 300);
		// One to four names pick the button for that count.
		click(500, COUNT_Y[names.length - 1]);
		TextField[] fields = { get("inputP1"), get("inputP2"), get("inputP3"), get("inputP4") };
		for (int i = 0; i < names.length; i++) {
			fields[i].setText(names[i]);
		}
		click(470, 650);
		// Only the class screen starts the loop; loopRuns then waits for it.
		if (game.state == RunGame.GameState.PickPclass) {
			loopRuns();
		}
	}

	/** Clicks class button 0-3 (Warrior, Paladin, Ninja, Mage) on the class screen. */
	void pickClass(int type) throws Exception {
		// Even types on the left at x 180, odd at 500; types 0 and 1 at y 150, 2 and 3 at y 250. A
		// Mage, 3, is (500,250).
		click(type % 2 == 0 ? 180 : 500, type < 2 ? 150 : 250);
	}

	/** From the splash screen to a started board on map 0-4, every player a Warrior. */
	void startBoard(int map, String... names) throws Exception {
		enterNames(names);
		for (int i = 0; i < names.length; i++) {
			click(470, 650); // Next
		}
		// Two maps to a row, 200 px apart: map 3 is (700,300).
		click(map % 2 == 0 ? 200 : 700, 100 + map / 2 * 200);
		click(470, 650); // Next
		click(470, 650); // Start
		waitFor("the board is set up", () -> this.<List<?>>get("parray").size() == names.length);
	}

	/** A free tile beside board space target that opens towards it, or -1. */
	int besideOf(int target) {
		List<Players> pieces = get("parray");
		// Left, right, above and below; a row is lastX tiles wide.
		int[] beside = { target - 1, target + 1, target - RunGame.lastX, target + RunGame.lastX };
		for (int k = 0; k < 4; k++) {
			Tile t = RunGame.tilearray.get(beside[k]);
			// The neighbour must open towards target: the left one to its right, the one above
			// downwards.
			boolean opens = k == 0 ? t.getTileRight() : k == 1 ? t.getTileLeft() : k == 2 ? t.getTileDown() : t.getTileUp();
			// A tile counts as free only with getMoveTile above 0.
			boolean free = t.getMoveTile() > 0;
			for (monschests mc : this.<List<monschests>>get("mcarray")) {
				free &= mc.getSp() != beside[k];
			}
			for (Players other : pieces) {
				free &= other.getSp() != beside[k];
			}
			if (opens && free) {
				return beside[k];
			}
		}
		return -1;
	}

	/**
	 * Puts the active player on a free tile beside board space target that opens towards it, so
	 * a roll of 1 reaches it; the pieces of a multiplayer board are placed at random.
	 */
	void placeBeside(int target) {
		int at = besideOf(target);
		assertTrue("a free tile beside " + target, at != -1);
		placeOn(at);
	}

	/** Puts the active player's piece on board space at. */
	void placeOn(int at) {
		Players piece = this.<List<Players>>get("parray").get(this.<Integer>get("actp"));
		// Both the space and the pixel position, where the piece is drawn, are set.
		piece.setSp(at);
		piece.setpX(RunGame.tilearray.get(at).getTileX());
		piece.setpY(RunGame.tilearray.get(at).getTileY());
	}

	/** From the splash screen to the first board of solo game 0-8, with class type 0-3. */
	void startSolo(int soloGame, int type) throws Exception {
		click(500, 300);
		click(500, COUNT_Y[0]);
		loopRuns();
		pickClass(type);
		click(470, 650); // Next on the class screen
		// Solo games 3 to a row, 208 px apart: game 4 is (508,308).
		click(300 + soloGame % 3 * 208, 100 + soloGame / 3 * 208);
		click(515, 660); // Start
	}

	/** The first player whose turn it is: menu shown, next move rolls exactly n. */
	void roll(int n) throws Exception {
		waitFor("the move menu is shown", () -> this.<Boolean>get("isShowP"));
		RunGame.pclass pl = this.<RunGame.pclass[]>get("player")[this.<Integer>get("actp")];
		// minmove and move both n fix the roll at exactly n.
		pl.minmove = n;
		pl.move = n;
	}

	/** Clicks Move, then the stop on board space sp twice: the first locks the path, the second walks it. */
	void moveTo(int sp) throws Exception {
		click(35, 75);
		waitFor("the stops are drawn", () -> this.<Boolean>get("drawAllPaths"));
		for (int k = 0; k < 2; k++) {
			moveTile end = null;
			for (moveTile mt : this.<List<moveTile>>get("mtarray")) {
				if (mt.getType().equals("end") && mt.getSp() == sp) {
					end = mt;
				}
			}
			assertTrue("space " + sp + " is a stop", end != null);
			// 45 px in from the stop's corner.
			click(end.getMoveX() + 45, end.getMoveY() + 45);
		}
	}

	/** The active player takes one step, rolled, onto a tile with nothing on it; returns that tile. */
	int walkOneFreeStep() throws Exception {
		roll(1);
		for (int t = 0; t < RunGame.tilearray.size(); t++) {
			boolean free = RunGame.tilearray.get(t).getMoveTile() > 0;
			for (monschests mc : this.<List<monschests>>get("mcarray")) {
				free &= mc.getSp() != t;
			}
			for (Players other : this.<List<Players>>get("parray")) {
				free &= other.getSp() != t;
			}
			// Only a tile reachable by a roll of 1 from a free neighbour will do.
			if (free && besideOf(t) != -1) {
				placeBeside(t);
				moveTo(t);
				return t;
			}
		}
		throw new AssertionError("no free tile with a free tile beside it");
	}

	/** From the splash screen to the first board of solo game 0, past its start message. */
	void startSolo() throws Exception {
		startSolo(0, 0);
		waitFor("the start message", () -> this.<Boolean>get("isOK"));
		click(500, 550);
	}

	/** From the splash screen into the merchant of solo game 0, at (3,5), as class type 0-3. */
	RunGame.pclass enterSoloMerchant(int type) throws Exception {
		startSolo(0, type);
		waitFor("the start message", () -> this.<Boolean>get("isOK"));
		click(500, 550);
		roll(6);
		moveTo(73);
		waitFor("the merchant asks", () -> this.<Boolean>get("isMerch"));
		click(390, 550); // Yes
		assertEquals(RunGame.GameState.Merch, game.state);
		return this.<RunGame.pclass[]>get("player")[0];
	}

	/** Clicks merchant button 1-12: gear 1-5, rings 6, spells 7-10, refill 11, backpack 12. */
	void merchant(int button) throws Exception {
		// Buttons 1-6 at x 60, 7-12 at x 175, 115 px apart: button 8 is (175,175).
		click(button <= 6 ? 60 : 175, 60 + (button - 1) % 6 * 115);
	}

	/** Clicks cell i of the merchant's item grid, 4 to a row (5 for rings). */
	void cell(int i, int perRow) throws Exception {
		// 105 px cells from (65,85): cell 8 of 5 to a row is (380,190).
		click(65 + i % perRow * 105, 85 + i / perRow * 105);
	}

	/** From the splash screen into the battle with the monster of solo game 0 at (4,4), as class type 0-3. */
	RunGame.pclass enterSoloBattle(int type) throws Exception {
		startSolo(0, type);
		waitFor("the start message", () -> this.<Boolean>get("isOK"));
		click(500, 550);
		roll(7);
		moveTo(60);
		waitFor("the battle starts", () -> game.state == RunGame.GameState.Bat);
		return this.<RunGame.pclass[]>get("player")[0];
	}

	/** Waits until the player may act in battle. */
	void myTurn() throws Exception {
		waitFor("the player's turn", () -> this.<Boolean>get("canClick") && !this.<Boolean>get("isOK"));
	}

	/** Walks the active player, rolled, onto a board monster that has a free tile beside it, into its battle. */
	void enterBoardBattle() throws Exception {
		monschests monster = null;
		for (monschests mc : this.<List<monschests>>get("mcarray")) {
			if (mc.getType().equals("mo") && besideOf(mc.getSp()) != -1) {
				monster = mc;
			}
		}
		placeBeside(monster.getSp());
		moveTo(monster.getSp());
		waitFor("the battle starts", () -> game.state == RunGame.GameState.Bat);
	}

	/** Makes the monster deadly and fights until the player falls. */
	void loseTheBattle(RunGame.pclass me) throws Exception {
		set("actMonHP", 999);
		set("actMonMinAtk", 100);
		set("actMonMaxAtk", 100);
		// With no defence the 100-point hits land whole.
		me.def = 0;
		me.speed = 0;
		while (me.HP > 0) {
			// HP at 0 also ends the wait, as the fallen player gets no turn.
			waitFor("the player's turn or death", () -> this.<Boolean>get("canClick") || me.HP <= 0);
			if (me.HP > 0) {
				click(70, 630); // Fight
			}
		}
	}

	/** Fights until the monster falls, then waits for its victory text. */
	void fightToTheEnd() throws Exception {
		while (!this.<Boolean>get("monDead")) {
			waitFor("the player's turn or the monster's end", () -> this.<Boolean>get("canClick") || this.<Boolean>get("monDead"));
			if (!this.<Boolean>get("monDead")) {
				click(70, 630); // Fight
			}
		}
		waitFor("the victory text", () -> this.<Boolean>get("isOK"));
	}

	interface Action {
		void run() throws Exception;
	}

	/** Asserts that the action ends the program, which the game does with System.exit. */
	@SuppressWarnings("removal")
	void endsTheProgram(Action action) throws Exception {
		SecurityManager before = System.getSecurityManager();
		// Every permission but exit is allowed, so only System.exit is stopped.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			// Reached only if the action did not exit.
			throw new AssertionError("the program goes on");
		} catch (java.lang.reflect.InvocationTargetException e) {
			assertEquals("exit 0", e.getCause().getMessage());
		} finally {
			// The old manager is back even if the assertion fails.
			System.setSecurityManager(before);
		}
	}

	/** Waits up to thirty seconds for the game to reach a condition. */
	void waitFor(String what, BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		// Polled every 20 ms.
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		// Checked once more, so a timeout fails with what names the missing state.
		assertTrue(what, condition.getAsBoolean());
		idle();
	}

	/** Reads one of the game's private fields. */
	@SuppressWarnings("unchecked")
	<T> T get(String name) {
		try {
			// The cast is unchecked; a wrong type fails where the caller uses the value.
			return (T) field(name).get(game);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	void set(String name, Object value) throws Exception {
		field(name).set(game, value);
	}

	private static Field field(String name) {
		try {
			// Only RunGame's own fields, not those of its superclasses.
			Field f = RunGame.class.getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static class TeeOutputStream extends OutputStream {
		private final OutputStream a, b;

		TeeOutputStream(OutputStream a, OutputStream b) {
			this.a = a;
			this.b = b;
		}

		@Override
		public void write(int c) throws java.io.IOException {
			// Every byte goes to both streams, in order.
			a.write(c);
			b.write(c);
		}
	}
}
