package TelroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import TelroLia.RunGame.GameState;

public class MerchantTest {

	@Test
	public void aMultiplayerMerchantMovesAfterAPurchase() throws Exception {
		Player p = new Player();
		p.startBoard(0, "Ann", "Bo");
		p.roll(1);
		monschests merchant = null;
		for (monschests mc : p.<List<monschests>>get("mcarray")) {
			if (mc.getType().equals("mr") && p.besideOf(mc.getSp()) != -1) {
				merchant = mc;
			}
		}
		int at = merchant.getSp();
		p.placeBeside(at);
		p.moveTo(at);
		p.waitFor("the merchant asks", () -> p.<Boolean>get("isMerch"));
		p.click(390, 550); // Yes
		assertEquals(GameState.Merch, p.game.state);
		RunGame.pclass me = p.<RunGame.pclass[]>get("player")[(int) p.get("actp")];
		me.HP = 1;
		me.gold = 10;
		p.merchant(11); // refill
		// A refill costs 1 gold: 10 becomes 9.
		assertEquals(9, me.gold);
		p.click(890, 650); // Done
		assertEquals(GameState.Board, p.game.state);
		monschests moved = merchant;
		p.waitFor("the merchant moves", () -> moved.getSp() != at);
	}

	@Test
	public void gearIsBoughtTierByTierOnOneLineForTheClass() throws Exception {
		Player p = new Player();
		RunGame.pclass me = p.enterSoloMerchant(0); // a Warrior
		me.gold = 1000;
		int minatk = me.minatk;
		p.merchant(1); // weapons
		assertTrue(p.get("shMerchItem"));
		p.cell(2, 4); // tier 3 before tier 1: refused
		p.cell(12, 4); // a staff: not for a Warrior
		// Both refused clicks cost nothing.
		assertEquals(1000, me.gold);
		p.cell(0, 4); // Sword 1
		// Sword 1 costs 60 and adds 1 to minatk.
		assertEquals(1000 - 60, me.gold);
		assertEquals(minatk + 1, me.minatk);
		// gear holds the tier index, 0 for tier 1.
		assertEquals(0, me.gear[0][0]);
		p.cell(4, 4); // an axe: another line of weapons
		p.cell(1, 4); // Sword 2 replaces Sword 1
		// Sword 2 costs 120 and replaces Sword 1: minatk is 2 over the start, not 3.
		assertEquals(1000 - 60 - 120, me.gold);
		assertEquals(minatk + 2, me.minatk);
		p.click(500, 250); // Done
		assertFalse(p.get("shMerchItem"));

		p.merchant(3); // shields, three lines
		p.cell(0, 4);
		p.cell(1, 4);
		// Tier 2 is index 1.
		assertEquals(1, me.gear[2][0]);
		assertTrue(p.<String>get("bitext").startsWith("Steel Shield 2 "));
		p.click(500, 250);

		me.gold = 10;
		p.merchant(2); // armor
		p.cell(0, 4);
		// Nothing is bought, and no gold goes, when the price is too high.
		assertEquals(-1, me.gear[1][0]); // too little gold
		assertEquals(10, me.gold);
	}

	@Test
	public void terrainRingsComeBeforeBoostRings() throws Exception {
		Player p = new Player();
		RunGame.pclass me = p.enterSoloMerchant(0);
		me.gold = 1000;
		p.merchant(6);
		assertTrue(p.get("bolMerchShRings"));
		// Rings go 5 to a row, so cell 8 is row 1, column 3.
		p.cell(8, 5); // Power Ring: locked until a terrain ring is worn
		assertEquals(-1, me.ring[0]);
		p.cell(0, 5); // Plains Ring
		assertEquals(0, me.ring[0]);
		p.cell(8, 5);
		assertEquals(8, me.ring[1]);
		// Plains Ring 80, Power Ring 120.
		assertEquals(1000 - 80 - 120, me.gold);
		p.cell(11, 5); // Mana Ring: not for a Warrior
		assertEquals(-1, me.ring[2]);
	}

	@Test
	public void theRingListsDoneBuysNoRefill() throws Exception {
		Player p = new Player();
		RunGame.pclass me = p.enterSoloMerchant(0);
		me.gold = 100;
		me.HP = 1;
		p.merchant(6);
		p.click(215, 500); // Done, where it lies over the refill button
		assertFalse(p.get("bolMerchShRings"));
		assertEquals(1, me.HP);
		assertEquals(100, me.gold);
	}

	@Test
	public void spellsAreBoughtInOrderAtTheirOwnPrice() throws Exception {
		Player p = new Player();
		RunGame.pclass me = p.enterSoloMerchant(2); // a Ninja: first heal and speed spells, no fire or shield
		me.gold = 140; // exactly the second heal
		p.merchant(8);
		p.cell(2, 4); // Heal 3 before Heal 2: refused
		p.cell(1, 4);
		assertEquals(1, me.hspell);
		// Heal 2 costs exactly the 140 given.
		assertEquals(0, me.gold);
		p.click(500, 250);

		me.gold = 85; // the first shield spell costs 90, the first fire 80
		p.merchant(9);
		p.cell(0, 4);
		assertEquals(-1, me.dspell);
		me.gold = 90;
		p.cell(0, 4);
		assertEquals(0, me.dspell);
		// The shield costs exactly 90.
		assertEquals(0, me.gold);
		p.click(500, 250);

		me.gold = 79;
		p.merchant(7);
		p.cell(0, 4);
		// 79 is one short of the first fire's 80.
		assertEquals(-1, me.aspell);
		p.click(500, 250);

		me.gold = 200;
		p.merchant(10);
		p.cell(1, 4);
		assertEquals(1, me.sspell);
		// Haste 2 costs exactly 200.
		assertEquals(0, me.gold);
	}

	@Test
	public void aWarriorBuysRageWithRageCost() throws Exception {
		Player p = new Player();
		RunGame.pclass me = p.enterSoloMerchant(0); // rage starts at the first tier of each spell
		me.gold = 120; // the second fire's rage cost
		p.merchant(7);
		p.cell(1, 4);
		assertEquals(1, me.aspell);
		assertEquals(0, me.gold);
	}

	@Test
	public void theRefillAndTheBackpack() throws Exception {
		Player p = new Player();
		RunGame.pclass me = p.enterSoloMerchant(3); // a Mage, who starts without a backpack
		assertFalse(me.backpack);
		me.gold = 10;
		me.HP = 1;
		p.merchant(11);
		assertEquals(me.maxHP, me.HP);
		assertEquals(9, me.gold);
		p.merchant(12);
		assertTrue(me.backpack);
		// The backpack costs 5: 9 becomes 4.
		assertEquals(4, me.gold);
		p.merchant(12); // only one backpack
		assertEquals(4, me.gold);
		p.click(890, 650);
		assertEquals(GameState.Board, p.game.state);
	}

	@Test
	public void aCouponPaysForARefillOrIsKept() throws Exception {
		Player p = new Player();
		RunGame.pclass me = p.enterSoloMerchant(0);
		me.gold = 10;
		me.HP = 1;
		me.item[1] = 6; // Merchant Coupon
		p.merchant(11);
		assertTrue(p.get("isYesNo"));
		p.click(610, 550); // No: the coupon is kept, nothing is bought
		assertFalse(p.get("isYesNo"));
		// No keeps the coupon and buys nothing.
		assertEquals(6, me.item[1]);
		assertEquals(1, me.HP);
		p.merchant(11);
		p.click(230, 400); // the coupon
		assertFalse(p.get("isYesNo"));
		assertEquals(me.maxHP, me.HP);
		assertEquals(-1, me.item[1]);
		// The coupon pays, so the gold is untouched.
		assertEquals(10, me.gold);
	}

	@Test
	public void expBuysEachUpgradeUntilItIsMaxedOut() throws Exception {
		Player p = new Player();
		p.startSolo();
		p.roll(3);
		RunGame.pclass me = p.<RunGame.pclass[]>get("player")[0];
		me.exp = 1000;
		int maxHP = me.maxHP, minatk = me.minatk, def = me.def, move = me.move, prc = me.prc;
		p.click(35, 125); // EXP
		assertEquals(GameState.EXP, p.game.state);
		for (int button = 1; button <= 6; button++) {
			// The six upgrade buttons lie 115 px apart from y 60.
			p.click(60, 60 + (button - 1) * 115);
		}
		assertTrue(me.maxHP > maxHP);
		assertTrue(me.minatk > minatk);
		assertTrue(me.def > def);
		assertTrue(me.prc > prc);
		assertTrue(me.move > move);
		assertEquals(1, me.expmagic); // a Warrior's sixth button lowers a rage cost
		int spent = 1000 - me.exp;
		assertNotEquals(0, spent);
		for (int k = 0; k < 8; k++) {
			// Eight clicks are more than the four tiers, so defence ends maxed out.
			p.click(60, 60 + 2 * 115); // defence, four tiers
		}
		p.hover(60, 60 + 2 * 115);
		assertTrue(p.<String>get("bitext").contains("Maxed out!"));
		me.exp = 0;
		p.click(60, 60);
		// With no EXP, the click buys nothing.
		assertEquals(0, me.exp);
		p.click(890, 650); // Done
		assertEquals(GameState.Board, p.game.state);
	}
}
