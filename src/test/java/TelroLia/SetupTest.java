/*
 * Drives the game's setup screens with simulated clicks on a Player helper, then checks the
 * resulting GameState and setup values. Each test builds a fresh Player and walks the screens in
 * order, because each screen opens only from the one before it. The order runs from the splash
 * click through player count and name entry, then class choice, then the map or solo level.
 * Selections and piece lists are read back by name through p.get.
 */
package TelroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.TextField;
import java.util.List;

import org.junit.Test;

import TelroLia.RunGame.GameState;

public class SetupTest {

	@Test
	public void theCountScreenOpensNameEntryForThePlayersOrTheSoloClassScreen() throws Exception {
		Player p = new Player();
		p.click(500, 300);
		// COUNT_Y holds the y position of each count button, and index 2 picks three players, as
		// the next checks show.
		p.click(500, Player.COUNT_Y[2]);
		assertEquals(GameState.EntP, p.game.state);
		assertEquals(3, (int) p.get("players"));
		assertTrue(p.<TextField>get("inputP3").getParent() == p.game);
		// Only the name fields of players in the game are added to the window, so the fourth field
		// stays detached.
		assertTrue(p.<TextField>get("inputP4").getParent() == null);

		Player solo = new Player();
		solo.click(500, 300);
		solo.click(500, Player.COUNT_Y[0]);
		assertEquals(GameState.PickPclass, solo.game.state);
		assertTrue(solo.get("gameSolo"));
	}

	@Test
	public void longNamesAreCutToTenAndAnEmptyNameKeepsTheNameScreen() throws Exception {
		Player p = new Player();
		// Names are cut to their first ten characters, so "Alexander the Great" keeps "Alexander"
		// plus the following space.
		p.enterNames("Alexander the Great", "Bo");
		assertEquals(GameState.PickPclass, p.game.state);
		RunGame.pclass[] players = p.get("player");
		assertEquals("Alexander ", players[0].name);
		assertEquals("Bo", players[1].name);

		Player q = new Player();
		// An empty second name blocks progress, so the state stays on name entry.
		q.enterNames("Ann", "");
		assertEquals(GameState.EntP, q.game.state);
	}

	@Test
	public void eachPlayerPicksAClassThenTheMapScreenOpens() throws Exception {
		Player p = new Player();
		p.enterNames("Ann", "Bo");
		p.pickClass(3);
		RunGame.pclass[] players = p.get("player");
		assertEquals(3, players[0].type);
		assertFalse(p.<List<?>>get("shPstats").isEmpty());
		// While players remain, confirming moves to the next player rather than to the map screen.
		p.click(470, 650);
		assertEquals(GameState.PickPclass, p.game.state);
		assertEquals(1, (int) p.get("actp"));
		p.pickClass(1);
		assertEquals(1, players[1].type);
		p.click(470, 650);
		assertEquals(GameState.PickMap, p.game.state);
	}

	@Test
	public void aMapCanBeViewedScrolledAndLeftWithDone() throws Exception {
		Player p = new Player();
		p.enterNames("Ann", "Bo");
		// Both players confirm without picking, which passes the class screens and reaches the map
		// list.
		p.click(470, 650);
		p.click(470, 650);
		p.click(200, 300); // map 3's box
		// Map selections are stored from zero, so the third map is 2.
		assertEquals(2, (int) p.get("mapSelect"));
		p.click(440, 380); // its View corner
		assertEquals(GameState.Board, p.game.state);
		assertEquals(140, RunGame.tilearray.size());
		int x = RunGame.tilearray.get(0).getTileX();
		p.send(java.awt.event.MouseEvent.MOUSE_PRESSED, 981, 49); // right arrow
		// The board scrolls while the arrow is held, so the test waits for the first tile to move
		// before releasing.
		p.waitFor("the board scrolls", () -> RunGame.tilearray.get(0).getTileX() != x);
		p.send(java.awt.event.MouseEvent.MOUSE_RELEASED, 981, 49);
		p.click(500, 660); // Done
		assertEquals(GameState.PickMap, p.game.state);
	}

	@Test
	public void startPlacesPlayersMonstersChestsAndMerchantsOnTheChosenMap() throws Exception {
		Player p = new Player();
		p.enterNames("Ann", "Bo", "Cy", "Di");
		for (int i = 0; i < 4; i++) {
			p.click(470, 650);
		}
		p.click(200, 500); // map 5
		p.click(470, 650);
		p.click(635, 145); // difficulty 3
		p.click(735, 495); // special chests up to level 4
		assertEquals(3, (int) p.get("gameLevel"));
		assertEquals(4, (int) p.get("spChestMaxLv"));
		p.click(470, 650);
		assertEquals(GameState.Board, p.game.state);
		assertEquals(4, (int) p.get("mapSelect"));
		assertEquals(4, p.<List<?>>get("parray").size());
		// each of the four areas: 4 chests and 4 monsters; 4 merchants; one special chest a player
		assertEquals(4 * 8 + 4 + 4, p.<List<?>>get("mcarray").size());
	}

	@Test
	public void aSoloGameLoadsItsFirstBoard() throws Exception {
		Player p = new Player();
		p.click(500, 300);
		p.click(500, Player.COUNT_Y[0]);
		p.click(470, 650);
		assertEquals(GameState.PickSoloLevel, p.game.state);
		// Solo game boxes sit 208 pixels apart, so this click lands one column and one row past
		// the first box.
		p.click(300 + 208, 100 + 208); // game 4 cannot be picked
		assertEquals(0, (int) p.get("soloGameSelect"));
		p.click(300, 100 + 2 * 208); // game 6
		p.click(515, 660);
		assertEquals(GameState.Board, p.game.state);
		assertEquals(2, (int) p.get("soloLives"));
		assertEquals(1, p.<List<?>>get("parray").size());
		assertEquals(15, p.<List<Players>>get("parray").get(0).getSp());
		// Files/soloGame's board 6/0: two chests, a special chest, two monsters, a merchant, the boss
		assertEquals(7, p.<List<?>>get("mcarray").size());
	}
}
