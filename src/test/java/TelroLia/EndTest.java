package TelroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import TelroLia.RunGame.GameState;

public class EndTest {

	/**
	 * Leaves one chest of area 0's current level and takes everything else of that level away,
	 * as if it had been opened or beaten; returns the chest's space.
	 */
	private int lastChestOfArea0(Player p) {
		RunGame.mcclass area = p.<RunGame.mcclass[]>get("areac")[0];
		// mcalv counts levels from 1, the rows of c and m from 0.
		int lv = p.<int[]>get("mcalv")[0] - 1;
		int chest = -1;
		for (int i = 0; i < 4; i++) {
			// Only a chest with a free tile beside it can be reached with a roll of 1.
			if (area.c[lv][i] != -1 && p.besideOf(area.c[lv][i]) != -1) {
				chest = area.c[lv][i];
			}
		}
		assertTrue(chest != -1);
		List<monschests> pieces = p.get("mcarray");
		for (int i = 0; i < 4; i++) {
			// Both rows, chests and monsters, lose everything but the chosen chest, on the board
			// too.
			for (int[] row : new int[][] { area.c[lv], area.m[lv] }) {
				if (row[i] != -1 && row[i] != chest) {
					int sp = row[i];
					pieces.removeIf(mc -> mc.getSp() == sp);
					row[i] = -1;
				}
			}
		}
		return chest;
	}

	/** Walks the active player onto the chest and closes what it gave. */
	private void openChest(Player p, int chest) throws Exception {
		p.roll(2);
		p.placeBeside(chest);
		p.moveTo(chest);
		p.waitFor("the chest opens", () -> p.<Boolean>get("isOK"));
		p.set("tempItem", -1); // a full bag would ask which item to keep
		p.click(500, 550);
	}

	@Test
	public void aClearedAreaComesBackOneLevelHigher() throws Exception {
		Player p = new Player();
		p.startBoard(0, "Ann", "Bo"); // difficulty 2
		int chest = lastChestOfArea0(p);
		openChest(p, chest);
		p.waitFor("area 1 is at level 2", () -> p.<int[]>get("mcalv")[0] == 2);
		RunGame.mcclass area = p.<RunGame.mcclass[]>get("areac")[0];
		p.waitFor("level-2 chests and monsters appear", () -> area.c[1][0] != -1 && area.m[1][0] != -1);
	}

	@Test
	public void theFinalBattleEndsWithAGrandChampion() throws Exception {
		Player p = new Player();
		p.enterNames("Ann", "Bo");
		p.click(470, 650);
		p.click(470, 650);
		p.click(200, 100); // map 1
		p.click(470, 650);
		p.click(335, 145); // difficulty 0: one level an area
		p.click(470, 650);
		p.waitFor("the board is set up", () -> p.<List<?>>get("parray").size() == 2);
		Boolean[] allClear = p.get("allClear");
		// With areas 1 to 3 already clear, clearing area 0 clears the board.
		allClear[1] = allClear[2] = allClear[3] = true;
		int first = p.get("actp");
		p.walkOneFreeStep();
		p.roll(2); // the second player falls to a monster and is off the board
		RunGame.pclass second = p.<RunGame.pclass[]>get("player")[1 - first];
		p.enterBoardBattle();
		int speed = second.speed;
		p.loseTheBattle(second);
		second.speed = speed; // the final battle's turn order rolls up to each player's speed
		p.waitFor("the first player's turn", () -> p.game.state == GameState.Board && (int) p.get("actp") == first);
		openChest(p, lastChestOfArea0(p)); // the next player is the fallen one
		// The board is cleared, so the final battle menu follows.
		p.waitFor("the final battle menu's message", () -> p.game.state == GameState.FinBatMenu && p.<Boolean>get("bolShFinalPrepMessage"));
		p.click(500, 550); // OK

		p.click(140, 200); // player 1's merchant
		assertEquals(GameState.Merch, p.game.state);
		p.click(890, 650);
		assertEquals(GameState.FinBatMenu, p.game.state);
		p.click(860, 200); // player 2's EXP
		assertEquals(GameState.EXP, p.game.state);
		// The EXP screen is for player 2, whose index is 1.
		assertEquals(1, (int) p.get("actp"));
		p.click(890, 650);
		assertEquals(GameState.FinBatMenu, p.game.state);
		p.click(240, 100); // player 1's stats
		assertTrue(p.get("bolShPstats"));
		p.click(500, 650);
		assertFalse(p.get("bolShPstats"));

		p.click(500, 640); // Start
		assertTrue(p.get("isYesNo"));
		p.click(390, 550); // Yes
		assertEquals(GameState.Bat, p.game.state);
		RunGame.pclass[] players = p.get("player");
		p.waitFor("the first turn", () -> p.<Boolean>get("canClick"));
		players[(int) p.get("actp")].item[0] = -1;
		players[(int) p.get("targetPlayer")].item[0] = 4; // a Bomb
		p.click(910, 630); // the opponent's stats
		assertTrue(p.get("bolShPstats"));
		p.drawFrame(); // its bag shows the opponent's Bomb
		p.click(500, 650);
		assertFalse(p.get("bolShPstats"));
		// One HP each, so every hit that lands kills.
		players[0].HP = players[1].HP = 1;
		// Each kill brings an OK message; Fight is clicked on every other turn until endGame.
		while (!p.<Boolean>get("endGame")) {
			p.waitFor("a turn or a message", () -> p.<Boolean>get("canClick") || p.<Boolean>get("isOK"));
			if (p.<Boolean>get("isOK")) {
				p.click(500, 550); // OK after a kill
			} else {
				p.click(70, 630); // Fight
			}
		}
		p.waitFor("the end text", () -> p.<Boolean>get("isOK"));
		assertTrue(String.join("", p.<List<String>>get("YesNotext")).contains("is the grand champion!"));
		p.endsTheProgram(() -> p.click(500, 550));
	}

	/** Puts the solo player beside the boss at (12,7) and walks onto it. */
	private void fightTheBoss(Player p) throws Exception {
		p.roll(1);
		p.placeBeside(110);
		p.set("actMonCrit", 99); // left over from an earlier monster
		p.moveTo(110);
		p.waitFor("the boss fight", () -> p.game.state == GameState.Bat);
		assertTrue(p.get("bossBat"));
		assertEquals(28, (int) p.get("actMon"));
		// The boss sets its own crit, below the 99 left over.
		assertTrue((int) p.get("actMonCrit") < 99);
		// One HP, so the first hit that lands wins.
		p.set("actMonHP", 1);
		p.fightToTheEnd();
		p.click(500, 550);
	}

	@Test
	public void beatingASoloBossGivesALifeAndTheNextBoard() throws Exception {
		Player p = new Player();
		p.startSolo();
		int lives = p.get("soloLives");
		fightTheBoss(p);
		// The beaten boss gives one life more.
		assertEquals(lives + 1, (int) p.get("soloLives"));
		assertEquals(1, (int) p.get("soloLevel"));
		// The next board starts the player on space 15.
		p.waitFor("the next board", () -> p.<List<Players>>get("parray").get(0).getSp() == 15);
	}

	@Test
	public void theLastBossEndsTheSoloGame() throws Exception {
		Player p = new Player();
		p.startSolo();
		p.set("soloLevel", 2); // game 0 ends after its third board
		fightTheBoss(p);
		assertTrue(p.get("endGame"));
		assertTrue(p.get("soloWinGame"));
		p.endsTheProgram(() -> p.click(500, 550));
	}

	@Test
	public void losingTheLastLifeIsGameOver() throws Exception {
		Player p = new Player();
		RunGame.pclass me = p.enterSoloBattle(0);
		// With one life, the loss ends the game.
		p.set("soloLives", 1);
		p.loseTheBattle(me);
		p.waitFor("game over", () -> p.<Boolean>get("endGame") && p.<Boolean>get("isOK"));
		assertEquals("Game Over", p.<List<String>>get("YesNotext").get(0).trim());
		p.endsTheProgram(() -> p.click(500, 550));
	}

	@Test
	public void exitFromTheBoardMenu() throws Exception {
		Player p = new Player();
		p.startSolo();
		p.roll(3);
		p.click(35, 325); // a Warrior's Exit
		assertTrue(p.get("bolExit"));
		p.click(610, 550); // No
		assertFalse(p.get("bolExit"));
		p.click(35, 325);
		p.endsTheProgram(() -> p.click(390, 550)); // Yes
	}
}
