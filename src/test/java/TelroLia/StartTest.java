/*
 * Checks that the game window opens at 1000 by 700 on the splash screen with its start music
 * playing, and that one click moves on to the player count screen.
 */
package TelroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.sound.sampled.Clip;

import org.junit.Test;

public class StartTest {

	@Test
	public void opensOnTheSplashScreenAndAClickShowsThePlayerCount() throws Exception {
		Player p = new Player();
		assertTrue(p.game.isShowing());
		assertEquals(1000, p.game.getWidth());
		assertEquals(700, p.game.getHeight());
		assertEquals(RunGame.GameState.Splash, p.game.state);
		Clip[] music = p.get("music");
		p.waitFor("the start music plays", () -> music[0].getLongFramePosition() > 0);

		p.click(500, 300);
		assertEquals(RunGame.GameState.PickPlayers, p.game.state);
	}
}
