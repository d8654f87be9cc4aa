/*
 * Drives battles through Player, which starts the game, clicks the window on the event thread and
 * reads or writes RunGame's private fields by reflection. Each test builds a new Player, which
 * first ends any earlier game. Tests raise the player's HP and often the monster's HP to 999 so a
 * fight lasts as many turns as the checks need, and they call myTurn before acting. myTurn waits
 * until canClick is set and no OK box is showing.
 */
package TelroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import TelroLia.RunGame.GameState;

public class BattleTest {

	@Test
	public void aWonBattleGivesEXPAndGoldAndTheMoveGoesOn() throws Exception {
		Player p = new Player();
		// enterSoloBattle(0) starts solo game 0 as a Warrior, rolls exactly 7 and walks onto space
		// 60 until the battle state begins; it returns player 0's record.
		RunGame.pclass me = p.enterSoloBattle(0);
		int monster = p.get("actMon");
		RunGame.monclass mon = p.<RunGame.monclass[]>get("mons")[monster];
		assertEquals(1, mon.lv);
		int gold = me.gold, exp = me.exp;
		// With 500 HP the player outlives the fight while fightToTheEnd clicks Fight until
		// monDead, then waits for the victory OK.
		me.HP = me.maxHP = 500;
		p.fightToTheEnd();
		assertEquals(gold + mon.gold, me.gold);
		assertEquals(exp + mon.exp, me.exp);
		// Space 60 is where the battle was, so no chest or monster piece may stand there after the
		// win.
		for (monschests mc : p.<List<monschests>>get("mcarray")) {
			assertTrue(mc.getSp() != 60);
		}
		p.click(500, 550); // OK
		assertEquals(GameState.Board, p.game.state);
		// After OK the interrupted walk resumes and ends on the beaten monster's tile, 60.
		p.waitFor("the walk ends on the monster's tile", () -> p.<List<Players>>get("parray").get(0).getSp() == 60);
		// The OK's release, on the pixel of its press, does not swallow the next battle's first Fight.
		p.roll(1);
		// placeBeside puts the piece on a free tile that opens towards 50, so the roll of 1
		// reaches it.
		p.placeBeside(50); // the board's other monster
		p.moveTo(50);
		p.waitFor("the next battle starts", () -> p.game.state == GameState.Bat);
		p.myTurn();
		p.click(70, 630); // Fight
		// canClick drops once an attack is taken, so false here means this first Fight press was
		// not lost.
		assertFalse("the first Fight attacks", p.get("canClick"));
	}

	@Test
	public void spellsCostMPAndWorkOncePerBattleEach() throws Exception {
		Player p = new Player();
		RunGame.pclass me = p.enterSoloBattle(3); // a Mage holds the first spell of each kind
		me.MP = me.maxMP = 50;
		me.HP = me.maxHP = 500;
		// 400 of 500 HP leaves room for Heal 1 to raise HP.
		me.HP = 400;
		p.myTurn();
		int monHP = p.get("actMonHP");
		p.click(310, 550); // tab 1, attack spells
		int mp = me.MP;
		p.click(310, 630); // Fire 1
		assertEquals(mp - 3, me.MP);
		// A dodge also ends the spell, so either a lower monster HP or the dodge flag counts as
		// the fire being cast.
		p.waitFor("the fire burns", () -> (int) p.get("actMonHP") < monHP || p.<Boolean>get("bolShMonDodge"));
		// The monster record and actMonHP both go to 999 so the fire cannot end the battle before
		// the other spells are tried.
		p.<RunGame.monclass[]>get("mons")[(int) p.get("actMon")].HP = 999;
		p.set("actMonHP", 999);
		p.myTurn();
		p.click(430, 550); // tab 2, heal spells
		int hp = me.HP;
		mp = me.MP;
		p.click(310, 630); // Heal 1
		assertTrue(me.HP > hp);
		assertEquals(mp - 3, me.MP);
		p.myTurn();
		p.click(550, 550); // tab 3, defence spells
		int def = me.def;
		mp = me.MP;
		p.click(310, 630); // Shield 1
		assertTrue(me.def > def);
		assertEquals(mp - 2, me.MP);
		p.myTurn();
		mp = me.MP;
		p.click(310, 630); // a second shield while the first holds: refused
		assertEquals(mp, me.MP);
		// A refused shield keeps MP and canClick, so the same turn can still cast Haste.
		assertTrue(p.get("canClick"));
		p.click(670, 550); // tab 4, speed spells
		p.click(310, 630); // Haste 1
		assertEquals(mp - 2, me.MP);
	}

	@Test
	public void aWarriorsRageAndTheBattleItems() throws Exception {
		Player p = new Player();
		RunGame.pclass me = p.enterSoloBattle(0);
		me.HP = me.maxHP = 500;
		p.<RunGame.monclass[]>get("mons")[(int) p.get("actMon")].HP = 999;
		p.set("actMonHP", 999);
		me.rage = me.maxRage;
		p.myTurn();
		// With rage at maxRage, the first slot casts a rage rather than a spell.
		p.click(310, 630); // the first rage
		assertTrue(me.raging);
		me.item[0] = 4; // Bomb
		me.item[1] = 5; // Fire Scroll
		for (int slot = 0; slot < 2; slot++) {
			p.myTurn();
			int monHP = p.get("actMonHP");
			p.click(190, 630); // Items
			assertTrue(p.get("bolItems"));
			// Bag slots lie 120 pixels apart from x 380: slot 0 at 380, slot 1 at 500.
			p.click(380 + slot * 120, 310);
			assertEquals(-1, me.item[slot]);
			p.waitFor("the item hits", () -> (int) p.get("actMonHP") < monHP || p.<Boolean>get("bolShMonDodge"));
		}
	}

	@Test
	public void theMonsterCastsItsSpellsOnItsTurn() throws Exception {
		Player p = new Player();
		RunGame.pclass me = p.enterSoloBattle(0);
		me.HP = me.maxHP = 500;
		p.myTurn(); // a monster that moves first has had its turn
		RunGame.monclass mon = p.<RunGame.monclass[]>get("mons")[(int) p.get("actMon")];
		mon.magRatio = mon.lowHPmagRatio = mon.PlowHPmagRatio = 0; // always magic
		mon.magRatios = new int[] { 0, 100, 0 }; // only its defence spell
		mon.maglowHPRatios = new int[] { 0, 100, 0 };
		mon.magDef = 5;
		// One cast left for the defence spell, index 1 of actMonMagTimes.
		p.<int[]>get("actMonMagTimes")[1] = 1;
		p.<int[]>get("actMonMagTurns")[1] = -1; // a monster that shielded on its first turn may shield again
		int def = p.get("actMonDef");
		p.click(70, 630); // Fight; the monster answers with its shield
		// Fight may kill the monster before it acts, so monDead also ends the wait.
		p.waitFor("the monster's shield", () -> (int) p.get("actMonDef") > def || p.<Boolean>get("monDead"));
	}

	@Test
	public void statsAndMonsterInfoInBattle() throws Exception {
		Player p = new Player();
		p.enterSoloBattle(0);
		p.myTurn();
		p.click(790, 630); // own stats
		assertTrue(p.get("bolShPstats"));
		// The icon opens an OK box over the stats panel; its OK at (500, 550) closes only that
		// box, and the panel needs its own OK at (500, 650).
		p.click(250, 90); // the heal spell's icon
		assertTrue(p.get("isOK"));
		p.click(500, 550); // its OK
		assertFalse(p.get("isOK"));
		assertTrue(p.get("bolShPstats"));
		p.click(500, 650); // the panel's OK
		assertFalse(p.get("bolShPstats"));
		assertTrue(p.get("canClick"));

		p.click(910, 630); // the monster's info
		assertTrue(p.get("bolShMonInfo"));
		assertTrue(p.<List<String>>get("YesNotext").toString().contains("Crit"));
		p.click(500, 550);
		assertFalse(p.get("bolShMonInfo"));
		assertTrue(p.get("canClick"));
	}

	@Test
	public void aLostSoloBattleCostsALifeAndRespawnsAtFullHP() throws Exception {
		Player p = new Player();
		RunGame.pclass me = p.enterSoloBattle(0);
		int lives = p.get("soloLives");
		// MP at 0 lets the respawn check prove that MP is refilled to maxMP.
		me.MP = 0;
		// loseTheBattle gives the monster 999 HP and 100 attack and zeroes the player's defence
		// and speed, then presses Fight until HP falls to 0.
		p.loseTheBattle(me);
		p.waitFor("the death text", () -> p.<Boolean>get("isOK"));
		p.click(500, 550);
		p.waitFor("the respawn", () -> p.game.state == GameState.Board && me.HP == me.maxHP);
		assertEquals(lives - 1, (int) p.get("soloLives"));
		assertEquals(me.maxMP, me.MP);
	}

	@Test
	public void aLostMultiplayerBattleLeavesHalfHPForTheNextTurn() throws Exception {
		Player p = new Player();
		p.startBoard(0, "Ann", "Bo");
		p.roll(2);
		int actp = p.get("actp");
		RunGame.pclass me = p.<RunGame.pclass[]>get("player")[actp];
		p.enterBoardBattle();
		p.loseTheBattle(me);
		p.waitFor("the turn passes", () -> p.game.state == GameState.Board && (int) p.get("actp") != actp);
		// Half of maxHP rounded up: with maxHP 15, (15 + 1) / 2 = 8.
		assertEquals((me.maxHP + 1) / 2, me.HP);
		// The other player walks one step onto an empty tile, which hands the turn back to the
		// fallen player.
		p.walkOneFreeStep(); // the other player's turn
		p.waitFor("the death message on the next turn", () -> (int) p.get("actp") == actp && p.<Boolean>get("isOK"));
		assertTrue(p.<Boolean[]>get("deadp")[actp]);
		p.click(500, 550);
		assertFalse(p.<Boolean[]>get("deadp")[actp]);
		assertEquals((me.maxHP + 1) / 2, me.HP);
	}

	@Test
	public void exitNoGoesBackToTheBattle() throws Exception {
		Player p = new Player();
		p.enterSoloBattle(0);
		p.myTurn();
		// Exit at (35, 445) asks Yes at (390, 550) or No at (610, 550).
		p.click(35, 445); // Exit
		assertTrue(p.get("isYesNo"));
		p.click(610, 550); // No
		assertFalse(p.get("isYesNo"));
		assertTrue(p.get("canClick"));
		p.click(35, 445);
		// endsTheProgram installs a SecurityManager whose checkExit throws, and expects "exit 0"
		// as the cause of the InvocationTargetException from invokeAndWait.
		p.endsTheProgram(() -> p.click(390, 550)); // Yes
	}
}
