/*
 * Checks board play through Player: walking, warps, scrolling the board view, items, heal magic,
 * chests and the stats panel. Tests fix the next roll with roll(n), then walk with moveTo, which
 * clicks a stop twice: the first click locks the path, the second walks it. Some tests set
 * RunGame's private fields directly, for example to show the menu again or to place a pending
 * item, and they move pieces onto chosen spaces. putSpecialChest moves a special chest in both the
 * area table and its marker piece.
 */
package TelroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import TelroLia.RunGame.GameState;

public class BoardTest {

	@Test
	public void aMoveWalksTheChosenPathAndPassesTheTurn() throws Exception {
		Player p = new Player();
		// Map 0 with two Warriors; actp is whichever player moves first.
		p.startBoard(0, "Ann", "Bo");
		int actp = p.get("actp");
		Players piece = p.<List<Players>>get("parray").get(actp);
		int stop = p.walkOneFreeStep();
		p.waitFor("the player walks to the stop", () -> piece.getSp() == stop);
		// actp changes only after the walk ends, so the piece reaches its stop before the turn
		// passes.
		p.waitFor("the turn passes", () -> (int) p.get("actp") != actp);
	}

	@Test
	public void aWarpCarriesTheWalkToItsPartner() throws Exception {
		Player p = new Player();
		p.startSolo();
		p.roll(4); // 16, 17 and 31, into the blue warp at 45 and out beside its partner at 93
		p.moveTo(93);
		Players piece = p.<List<Players>>get("parray").get(0);
		p.waitFor("the player comes out of the warp", () -> piece.getSp() == 93);
	}

	@Test
	public void theBoardCanBeBrowsedAndScrolled() throws Exception {
		Player p = new Player();
		p.startSolo();
		p.roll(3);
		p.click(35, 275); // Board
		assertTrue(p.get("isShowBoard"));
		int y = RunGame.tilearray.get(0).getTileY();
		// The press is held on the arrow so the board keeps scrolling until the release below.
		p.send(java.awt.event.MouseEvent.MOUSE_PRESSED, 953, 77); // down arrow
		p.waitFor("the board scrolls", () -> RunGame.tilearray.get(0).getTileY() != y);
		p.send(java.awt.event.MouseEvent.MOUSE_RELEASED, 953, 77);
		p.click(500, 660); // Done
		assertFalse(p.get("isShowBoard"));
		p.waitFor("the menu comes back", () -> p.<Boolean>get("isShowP"));
	}

	@Test
	public void boardItemsHealMoveFlyAndEaseTerrain() throws Exception {
		Player p = new Player();
		p.startSolo();
		p.roll(3);
		RunGame.pclass me = p.<RunGame.pclass[]>get("player")[0];
		me.HP = 5;
		me.item[0] = 0; // Potion
		p.click(35, 175); // Items
		p.click(380, 310);
		// From 5 HP the potion gives 15, so it heals 10.
		assertEquals(15, me.HP);
		assertEquals(-1, me.item[0]);

		for (int item : new int[] { 1, 2, 3 }) { // Swift Boots, Magic Carpet, Trail Map
			// The menu is shown again and shMove cleared by hand, so each item is used from the
			// same turn without a new roll.
			p.set("isShowP", true);
			p.set("shMove", false);
			me.item[1] = item;
			me.terNames[1] = "Forest"; // what a chest gives with a terrain item
			me.terWalk[1] = new int[] { 1, -1, -1, -1, -1 };
			p.click(35, 175);
			p.click(500, 310);
			assertEquals(-1, me.item[1]);
			p.waitFor("the stops are drawn", () -> p.<Boolean>get("drawAllPaths"));
			assertEquals(item == 2, p.get("isMagicCarpet"));
			assertEquals(item == 3, p.get("usedTerItem"));
			int roll = Integer.parseInt(p.get("moveStr"));
			// The roll is 3: Swift Boots add 3 for 6, the Magic Carpet makes it 4, and the Trail
			// Map leaves it at 3.
			assertEquals(item == 1 ? 3 + 3 : item == 2 ? 4 : 3, roll);
			p.click(35, 75); // nothing picked; show the menu again for the next item
			// Drawn stops and their list are cleared so the next item's wait sees newly drawn
			// stops.
			p.set("drawAllPaths", false);
			p.set("mtarray", new java.util.ArrayList<moveTile>());
		}
	}

	@Test
	public void aNewItemInAFullBagIsSwappedOrThrownAway() throws Exception {
		// Each branch runs in its own new game, since both end the same chest prompt in different
		// ways.
		for (boolean swap : new boolean[] { true, false }) {
			Player p = new Player();
			p.startSolo();
			p.roll(5);
			RunGame.pclass me = p.<RunGame.pclass[]>get("player")[0];
			me.item[0] = 0;
			me.item[1] = 1;
			// Roll 5 with the bag already full: slot 0 holds a Potion and slot 1 Swift Boots.
			p.moveTo(19); // the chest at (5,1)
			p.waitFor("the chest opens", () -> p.<Boolean>get("isOK"));
			p.set("tempItem", 4); // whatever the chest held, it is a Bomb that no longer fits
			p.click(500, 550); // OK
			assertTrue(p.get("isTooMany"));
			if (swap) {
				p.click(380, 310); // the potion in slot 0 ...
				p.click(390, 550); // ... is swapped for the bomb: Yes
				assertEquals(4, me.item[0]);
			} else {
				p.click(500, 550); // Done: the bomb is thrown away
				// The bomb goes and slot 0 keeps its Potion, item 0.
				assertEquals(0, me.item[0]);
			}
			assertEquals(1, me.item[1]);
			assertFalse(p.get("isTooMany"));
			// tempItem returns to -1 once no item is waiting for a slot.
			assertEquals(-1, (int) p.get("tempItem"));
		}
	}

	@Test
	public void healMagicOnTheBoard() throws Exception {
		Player p = new Player();
		p.startSolo();
		p.roll(3);
		RunGame.pclass me = p.<RunGame.pclass[]>get("player")[0];
		me.type = 1; // a Paladin
		// hspell 0 is the first heal, which costs 3 MP per the check below.
		me.hspell = 0;
		me.HP = 3;
		me.MP = 8;
		p.click(35, 325); // Magic
		assertTrue(p.get("bolMagic"));
		p.click(320, 310); // the first heal
		assertTrue(me.HP > 3);
		assertEquals(8 - 3, me.MP);
		p.waitFor("the healed amount shows", () -> p.<Boolean>get("shHealAmt"));
		p.waitFor("the healed amount fades out", () -> !p.<Boolean>get("shHealAmt"));
		// batDownFade must be back at 1 so the next number shown starts opaque.
		assertEquals("the next number starts opaque", 1f, p.<Float>get("batDownFade"), 0f);
	}

	@Test
	public void aChestGivesAnItemGoldOrEXP() throws Exception {
		Player p = new Player();
		p.startSolo();
		p.roll(5);
		RunGame.pclass me = p.<RunGame.pclass[]>get("player")[0];
		int gold = me.gold, exp = me.exp, hp = me.HP;
		p.moveTo(19);
		p.waitFor("the chest opens", () -> p.<Boolean>get("isOK"));
		// A chest may give an item, gold, EXP or HP, and any one of these passes.
		assertTrue(me.item[0] != -1 || me.gold > gold || me.exp > exp || me.HP > hp);
		assertEquals("the chest is counted once", 1, java.util.Arrays.stream(me.chestGot).sum());
		p.click(500, 550);
		p.waitFor("the walk ends", () -> p.<List<Players>>get("parray").get(0).getSp() == 19);
	}

	@Test
	public void statsPanelSpellIconsShowTheirOwnSpell() throws Exception {
		Player p = new Player();
		p.startSolo();
		p.roll(3);
		RunGame.pclass me = p.<RunGame.pclass[]>get("player")[0];
		me.aspell = 1;
		me.hspell = 0;
		me.dspell = 2;
		me.sspell = 0;
		p.click(35, 225); // Stats
		assertTrue(p.get("bolShPstats"));
		// Icons lie 110 pixels apart from x 140 in the order attack, heal, defence, speed; the set
		// spell tiers choose these texts.
		String[] des = { "Burns a monster for 8-14.", "Heals 5-9 HP.", "Adds 6 defence for 5 turns.", "Adds 2 speed for 3 turns." };
		for (int icon = 0; icon < 4; icon++) {
			p.hover(140 + icon * 110, 90); // a user's pointer rests on the icon for a frame or more before the click
			// The click waits until bitext2 matches bitext, which marks the hovered icon's info as
			// drawn.
			p.waitFor("the icon's info is drawn", () -> p.<String>get("bitext").equals(p.get("bitext2")));
			p.click(140 + icon * 110, 90);
			assertTrue(p.get("isOK"));
			assertEquals(des[icon], String.join("", p.<List<String>>get("YesNotext")).trim());
			p.click(500, 550); // OK
			assertFalse(p.get("isOK"));
		}
		// Hovering the border's Move button shows its info while the panel is open.
		p.hover(35, 75);
		assertTrue(p.get("bolShBorderInfo"));
		p.click(500, 650); // the panel's OK
		assertFalse(p.get("bolShPstats"));
	}

	/** Moves special chest spnum (level 1) to board space to, where the board looks for it. */
	private void putSpecialChest(Player p, int spnum, int to) throws Exception {
		RunGame.mcclass[] areas = p.get("areac");
		for (RunGame.mcclass area : areas) {
			// The chest's level-1 space is cleared in every area so only the target area will hold
			// it.
			area.c[0][spnum] = -1;
		}
		// getArea is private and is called by reflection; its result minus one indexes areac.
		java.lang.reflect.Method getArea = RunGame.class.getDeclaredMethod("getArea", int.class);
		getArea.setAccessible(true);
		areas[(int) getArea.invoke(p.game, to) - 1].c[0][spnum] = to;
		// The marker piece is moved too, so walking and drawing find the chest on its new space.
		for (monschests mc : p.<List<monschests>>get("mcarray")) {
			if (mc.getSpnum() == spnum) {
				mc.setSp(to);
				mc.setMcX(RunGame.tilearray.get(to).getTileX());
				mc.setMcY(RunGame.tilearray.get(to).getTileY());
			}
		}
	}

	@Test
	public void twoSpecialChestsOpenedInOneMoveBothComeBackOneLevelHigher() throws Exception {
		Player p = new Player();
		p.startBoard(0, "Ann", "Bo");
		p.roll(4);
		Players piece = p.<List<Players>>get("parray").get((int) p.get("actp"));
		RunGame.pclass me = p.<RunGame.pclass[]>get("player")[(int) p.get("actp")];
		// Searches for three road tiles in a row, each opening to the next, with no monster,
		// chest, merchant or other player on them.
		int from = -1, step = 0; // a free stretch of road three tiles long, across or down
		for (int t = 0; t < RunGame.tilearray.size(); t++) {
			// d = 1 runs across a row; d = lastX runs down a column.
			for (int d : new int[] { 1, RunGame.lastX }) {
				// The stretch must end inside the board before its tiles are read.
				boolean free = t + 2 * d < RunGame.tilearray.size();
				for (int k = 0; free && k < 2; k++) {
					Tile a = RunGame.tilearray.get(t + k * d), b = RunGame.tilearray.get(t + (k + 1) * d);
					free &= d == 1 ? a.getTileRight() && b.getTileLeft() : a.getTileDown() && b.getTileUp();
				}
				for (monschests mc : p.<List<monschests>>get("mcarray")) {
					// Special chests are ignored, since both are moved onto the stretch below.
					free &= mc.getType().equals("sp") || mc.getSp() != t && mc.getSp() != t + d && mc.getSp() != t + 2 * d;
				}
				for (Players other : p.<List<Players>>get("parray")) {
					free &= other == piece || other.getSp() != t && other.getSp() != t + d && other.getSp() != t + 2 * d;
				}
				// When several stretches fit, the last one found is used.
				if (free) {
					from = t;
					step = d;
				}
			}
		}
		assertNotEquals(-1, from);
		putSpecialChest(p, 4, from + step);
		putSpecialChest(p, 5, from + 2 * step);
		p.placeOn(from);
		// Two chests at two moves each take all of the roll of 4.
		p.moveTo(from + 2 * step); // each chest costs two moves
		for (int k = 0; k < 2; k++) {
			p.waitFor("a special chest opens", () -> p.<Boolean>get("isOK"));
			p.set("tempItem", -1); // a full bag would ask which item to keep
			p.click(500, 550);
		}
		assertEquals("special chests are not counted as plain ones", 0, java.util.Arrays.stream(me.chestGot).sum());
		RunGame.mcclass[] areas = p.get("areac");
		for (monschests mc : p.<List<monschests>>get("mcarray")) {
			if (mc.getType().equals("sp")) {
				// its marker stands where the board now holds it, at level 2
				p.waitFor("special chest " + mc.getSpnum() + " comes back one level higher", () -> mc.getLv() == 2
						&& java.util.Arrays.stream(areas).anyMatch(a -> a.c[1][mc.getSpnum()] == mc.getSp()));
			}
		}
	}
}
