package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

/**
 * Slots 0-3 of player hold the real players and slots 4-7 their preview copies, so any index used
 * as a real player must stay below 4.
 */
public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {
	pclass player[] = new pclass[8];
	chestclass chests[] = new chestclass[chestclassc];
	gearClass gear[][] = new gearClass[5][16];
	ringClass rings[] = new ringClass[ringclassc];
	magicclass magics[] = new magicclass[magicclassc];
	exphpclass exphp[] = new exphpclass[exphpclassc];
	expatkclass expatk[] = new expatkclass[expatkclassc];
	expdefclass expdef[] = new expdefclass[expdefclassc];
	expmoveclass expmove[] = new expmoveclass[expmoveclassc];
	expmagicclass expmagic[] = new expmagicclass[expmagicclassc];
	exprageclass exprage[] = new exprageclass[exprageclassc];
	exppercclass expperc[] = new exppercclass[exppercclassc];
	private Boolean canMag;
	private Boolean enoughMP;
	private Boolean fullHP;
	private Boolean finalbat = false;
	private Boolean onField = false;
	private Boolean inBat = false;
	private Boolean canItem;
	private Boolean moveMerch = false;
	private Boolean tooManyTimes = false;
	private int actp = 0;
	private int whichEXP;
	private int whichMerch;
	private int whichItem;
	private int BPcost = 5;
	private int targetPlayer = -1;
	private int[] statColor = new int[14];
	private int totExp = 0, totGold = 0;

	private int merchHP = 50;
	private int merchMP = 50;
	private int merchWarHP = 80;
	private int merchRP = 8;
	private int EXPRP = 5;
	private ArrayList<String> YesNotext = new ArrayList<String>();

	// copy a player into its temp slot (index + 4)
	private void mkTempPlayer(int currentPl) {
		// The gear array is copied one entry at a time, so changing the copy's gear does not
		// change the original; the exp fields are plain values copied as they are.
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 4; j++)
				player[currentPl + 4].gear[i][j] = player[currentPl].gear[i][j];
		for (int i = 0; i < 4; i++)
			player[currentPl + 4].ring[i] = player[currentPl].ring[i];
		// The name is not copied in isolation; every stat that a preview can change must appear
		// here, or the comparison in mkStatsColor would read a stale value from an earlier
		// preview.
		player[currentPl + 4].name = player[currentPl].name;
		player[currentPl + 4].type = player[currentPl].type;
		player[currentPl + 4].typeName = player[currentPl].typeName;
		player[currentPl + 4].move = player[currentPl].move;
		player[currentPl + 4].minmove = player[currentPl].minmove;
		player[currentPl + 4].speed = player[currentPl].speed;
		player[currentPl + 4].def = player[currentPl].def;
		player[currentPl + 4].mdef = player[currentPl].mdef;
		player[currentPl + 4].minatk = player[currentPl].minatk;
		player[currentPl + 4].maxatk = player[currentPl].maxatk;
		player[currentPl + 4].crit = player[currentPl].crit;
		player[currentPl + 4].maxRage = player[currentPl].maxRage;
		player[currentPl + 4].prc = player[currentPl].prc;
		player[currentPl + 4].rage = player[currentPl].rage;
		player[currentPl + 4].HP = player[currentPl].HP;
		player[currentPl + 4].maxHP = player[currentPl].maxHP;
		player[currentPl + 4].MP = player[currentPl].MP;
		player[currentPl + 4].maxMP = player[currentPl].maxMP;
		player[currentPl + 4].regen = player[currentPl].regen;
		player[currentPl + 4].exp = player[currentPl].exp;
		player[currentPl + 4].gold = player[currentPl].gold;
		player[currentPl + 4].critRatio = player[currentPl].critRatio;
		player[currentPl + 4].bostDefExp = player[currentPl].bostDefExp;
		player[currentPl + 4].bostHPExp = player[currentPl].bostHPExp;
		player[currentPl + 4].bostSpExp = player[currentPl].bostSpExp;
		player[currentPl + 4].bostMagExp = player[currentPl].bostMagExp;

		player[currentPl + 4].expatk = player[currentPl].expatk;
		player[currentPl + 4].expdef = player[currentPl].expdef;
		player[currentPl + 4].exphp = player[currentPl].exphp;
		player[currentPl + 4].expmagic = player[currentPl].expmagic;
		player[currentPl + 4].expmove = player[currentPl].expmove;
		player[currentPl + 4].expperc = player[currentPl].expperc;
	}

	// 1 = unchanged, 2 = better, 3 = worse
	private void mkStatsColor() {
		if (player[actp + 4].maxHP > player[actp].maxHP)
			statColor[2] = 2;
		else if (player[actp + 4].maxHP < player[actp].maxHP)
			statColor[2] = 3;
		else
			statColor[2] = 1;
		if (player[actp + 4].maxMP > player[actp].maxMP)
			statColor[3] = 2;
		else if (player[actp + 4].maxMP < player[actp].maxMP)
			statColor[3] = 3;
		else
			statColor[3] = 1;
		if (player[actp + 4].regen > player[actp].regen)
			statColor[4] = 2;
		else if (player[actp + 4].regen < player[actp].regen)
			statColor[4] = 3;
		else
			statColor[4] = 1;

		if (player[actp + 4].prc > player[actp].prc)
			statColor[5] = 2;
		else if (player[actp + 4].prc < player[actp].prc)
			statColor[5] = 3;
		else
			statColor[5] = 1;
		if (player[actp + 4].move > player[actp].move)
			statColor[6] = 2;
		else if (player[actp + 4].move < player[actp].move)
			statColor[6] = 3;
		else
			statColor[6] = 1;
		if (player[actp + 4].minatk > player[actp].minatk)
			statColor[7] = 2;
		else if (player[actp + 4].minatk < player[actp].minatk)
			statColor[7] = 3;
		else
			statColor[7] = 1;
		// The min and max attack share one color slot; when max attack is equal, the min attack
		// result is left as it stands.
		if (player[actp + 4].maxatk > player[actp].maxatk)
			statColor[7] = 2;
		else if (player[actp + 4].maxatk < player[actp].maxatk)
			statColor[7] = 3;
		// Crit is compared with the speed bonus, crit + speed / critRatio, so a critRatio of zero
		// on either player throws here.
		if (player[actp + 4].crit + player[actp + 4].speed/player[actp+4].critRatio > player[actp].crit + player[actp].speed/player[actp].critRatio)
			statColor[8] = 2;
		else if (player[actp + 4].crit + player[actp + 4].speed/player[actp+4].critRatio < player[actp].crit + player[actp].speed/player[actp].critRatio)
			statColor[8] = 3;
		else
			statColor[8] = 1;
		if (player[actp + 4].speed > player[actp].speed)
			statColor[9] = 2;
		else if (player[actp + 4].speed < player[actp].speed)
			statColor[9] = 3;
		else
			statColor[9] = 1;
		if (player[actp + 4].def > player[actp].def)
			statColor[10] = 2;
		else if (player[actp + 4].def < player[actp].def)
			statColor[10] = 3;
		else
			statColor[10] = 1;
		if (player[actp + 4].mdef > player[actp].mdef)
			statColor[11] = 2;
		else if (player[actp + 4].mdef < player[actp].mdef)
			statColor[11] = 3;
		else
			statColor[11] = 1;
		// Gold and exp only ever go down in a preview, so only "unchanged" and "worse" are set for
		// them.
		if (player[actp + 4].gold < player[actp].gold)
			statColor[12] = 3;
		else
			statColor[12] = 1;
		if (player[actp + 4].exp < player[actp].exp)
			statColor[13] = 3;
		else
			statColor[13] = 1;

	}

	// with stats set, the purchase is only previewed on the temp player
	public void buyItem(int num, Boolean stats) {
		System.out.println("***Enter buy item with " + player[actp].gold + " gold");
		System.out.println("buyitem num = " + num + " with stats = " + stats);
		int target = 0;
		// A preview first refreshes the temp slot from the real player, so earlier previews never
		// pile up on each other.
		if (stats) {
			if (finalbat) {
				mkTempPlayer(targetPlayer);
				target = targetPlayer + 4;
			} else {
				mkTempPlayer(actp);
				target = actp + 4;
			}
		} else if (finalbat)
			target = targetPlayer;
		else
			target = actp;
		// whichMerch is 1-based, so gear kind k lives in gear[k - 1].
		if (whichMerch < 6) {
			int crtItem = -1;
			int crtItemNum = -1;
			// find the currently equipped item of this kind
			for (int i = 0; i < 4; i++)
				if (player[target].gear[whichMerch - 1][i] >= 0) {
					crtItem = i;
					// Gear of one kind is stored as one counter per group of four; counter value v
					// in group i picks entry v + i * 4 of that kind's table, e.g. group 2 with
					// value 1 is entry 9.
					crtItemNum = player[target].gear[whichMerch - 1][crtItem] + crtItem * 4;
					break;
				}
			System.out.println("crtItem = " + crtItem);
			if (crtItem >= 0) {
				// The equipped item's bonuses are taken off before the new item's are added, so
				// buying a replacement swaps stats rather than stacking them.
				player[target].maxHP -= gear[whichMerch - 1][crtItemNum].HP[player[target].type];
				player[target].maxMP -= gear[whichMerch - 1][crtItemNum].MP[player[target].type];
				player[target].regen -= gear[whichMerch - 1][crtItemNum].regen[player[target].type];
				player[target].minatk -= gear[whichMerch - 1][crtItemNum].minAtk[player[target].type];
				player[target].maxatk -= gear[whichMerch - 1][crtItemNum].maxAtk[player[target].type];
				player[target].def -= gear[whichMerch - 1][crtItemNum].def[player[target].type];
				player[target].mdef -= gear[whichMerch - 1][crtItemNum].mdef[player[target].type];
				player[target].crit -= gear[whichMerch - 1][crtItemNum].crit[player[target].type];
				player[target].speed -= gear[whichMerch - 1][crtItemNum].speed[player[target].type];
				player[target].prc -= gear[whichMerch - 1][crtItemNum].perc[player[target].type];
			}
			player[target].maxHP += gear[whichMerch - 1][num].HP[player[target].type];
			player[target].maxMP += gear[whichMerch - 1][num].MP[player[target].type];
			player[target].regen += gear[whichMerch - 1][num].regen[player[target].type];
			player[target].minatk += gear[whichMerch - 1][num].minAtk[player[target].type];
			player[target].maxatk += gear[whichMerch - 1][num].maxAtk[player[target].type];
			player[target].def += gear[whichMerch - 1][num].def[player[target].type];
			player[target].mdef += gear[whichMerch - 1][num].mdef[player[target].type];
			player[target].crit += gear[whichMerch - 1][num].crit[player[target].type];
			player[target].speed += gear[whichMerch - 1][num].speed[player[target].type];
			player[target].prc += gear[whichMerch - 1][num].perc[player[target].type];
			if (gearInfo(num) == 1) {
				player[target].gold -= gear[whichMerch - 1][num].cost;
				totGold += gear[whichMerch - 1][num].cost;
			}
			// The counter is indexed by num / 4, so entries 0-3 share group 0 and entries 4-7
			// share group 1; one purchase moves the group forward by one entry.
			if (!stats)
				player[actp].gear[whichMerch - 1][num / 4]++;
		} else if (whichMerch == 6) {
			if (!stats) {
				// A ring goes into the first free slot only; with all four slots taken nothing is
				// bought and no gold is spent.
				for (int i = 0; i < 4; i++)
					if (player[target].ring[i] == -1) {
						player[target].ring[i] = num;
						player[target].gold -= rings[num].cost;
						totGold += rings[num].cost;
						break;
					}
			} else {
				player[target].minatk += rings[num].minAtk;
				player[target].maxatk += rings[num].maxAtk;
				player[target].def += rings[num].def;
				player[target].mdef += rings[num].mdef;
				player[target].speed += rings[num].speed;
				player[target].prc += rings[num].prc;
				player[target].crit += rings[num].crit;
				if (gearInfo(num) == 1)
					player[target].gold -= rings[num].cost;
			}
		} else if (whichMerch == 7 && num < 4) {
			// Type 0 pays in rage costs and gets the rage effects; every other type pays the
			// normal cost.
			if (player[actp].type != 0) {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num + 4].cost;
				// totGold grows here even in a preview, whatever gearInfo returns.
				totGold += magics[num + 4].cost;
				player[target].aspell++;
			} else {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num + 4].rageCost;
				totGold += magics[num + 4].rageCost;
				player[target].aspell++;
				player[target].minAtkRage = magics[num + 4].rageMinAtk;
				player[target].maxAtkRage = magics[num + 4].rageMaxAtk;
				if (stats) {
					player[target].minatk += magics[num + 4].rageMinAtk;
					player[target].maxatk += magics[num + 4].rageMaxAtk;
				}
			}
		} else if (whichMerch == 8 && num < 4) {
			if (player[actp].type != 0) {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num].cost;
				totGold += magics[num].cost;
				player[target].hspell++;
			} else {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num].rageCost;
				totGold += magics[num].rageCost;
				player[target].hspell++;
				player[target].hpRage = magics[num].rageHP;
			}
		} else if (whichMerch == 9 && num < 4) {
			if (player[actp].type != 0) {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num + 8].cost;
				totGold += magics[num + 8].cost;
				player[target].dspell++;
			} else {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num + 8].rageCost;
				totGold += magics[num + 8].rageCost;
				player[target].dspell++;
				player[target].defRage = magics[num + 8].rageDef;
				player[target].mdefRage = magics[num + 8].rageMDef;
				if (stats) {
					player[target].def += magics[num + 8].rageDef;
					player[target].mdef += magics[num + 8].rageMDef;
				}
			}
		} else if (whichMerch == 10 && num < 4) {
			if (player[actp].type != 0) {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num + 12].cost;
				totGold += magics[num + 12].cost;
				player[target].sspell++;
			} else {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num + 12].rageCost;
				totGold += magics[num + 12].rageCost;
				player[target].sspell++;
				System.out.println("This is happening " + num);
				player[target].spRage = magics[num + 12].rageSpeed;
				if (stats) {
					player[target].speed += magics[num + 12].rageSpeed;
					player[target].CTrageSpeed += magics[num + 12].rageSpeed;
				}
			}
		} else if (whichMerch == 11) {
			// Players with spHP set get no HP from this item, only MP and rage.
			if (!player[target].spHP) {
				if (player[target].type == 0) {
					player[target].HP += merchWarHP;
					player[target].CTmerchHP += merchWarHP;
				} else {
					player[target].HP += merchHP;
					player[target].CTmerchHP += merchHP;
				}
				if (player[target].HP > player[target].maxHP) {
					// The CT counters record only what was really added; e.g. HP 70 of 100 plus 50
					// goes to 120, so 20 is taken back from the counter and HP is capped at 100.
					player[target].CTmerchHP -= player[target].HP - player[target].maxHP;
					player[target].HP = player[target].maxHP;
				}
			}
			player[target].MP += merchMP;
			player[target].CTmerchMP += merchMP;
			if (player[target].MP > player[target].maxMP) {
				player[target].CTmerchMP -= player[target].MP - player[target].maxMP;
				player[target].MP = player[target].maxMP;
			}
			player[target].rage += merchRP;
			player[target].CTmerchRage += merchRP;
			if (player[target].rage > player[target].maxRage) {
				player[target].CTmerchRage -= player[target].rage - player[target].maxRage;
				player[target].rage = player[target].maxRage;
			}
			// This item costs a flat 1 gold and is not added to totGold.
			player[target].gold--;
		} else if (whichMerch == 12) {
			player[target].gold -= BPcost;
			totGold += BPcost;
			player[target].backpack = true;
		}
		System.out.println("stats color with stats = " + stats);
		if (stats)
			mkStatsColor();
		else {
			System.out.println("Bought " + whichMerch + " gold now at " + player[actp].gold);
			moveMerch = true;
		}
	}

	// with stats set, the upgrade is only previewed on the temp player
	public void EXPupgrade(boolean stats) {
		int targetP = 0;
		if (stats) {
			if (finalbat) {
				mkTempPlayer(targetPlayer);
				targetP = targetPlayer + 4;
			} else {
				mkTempPlayer(actp);
				targetP = actp + 4;
			}
		} else if (finalbat)
			targetP = targetPlayer;
		else
			targetP = actp;
		if (whichEXP == 1) {
			System.out.println("player[targetP].exphp = " + player[targetP].exphp);
			System.out.println("exphp[player[targetP].exphp].maxHP = " + exphp[player[targetP].exphp].maxHP
					+ " player[targetP].bostHPExp[player[targetP].exphp] = "
					+ player[targetP].bostHPExp[player[targetP].exphp]);
			player[targetP].maxHP += exphp[player[targetP].exphp].maxHP
					+ player[targetP].bostHPExp[player[targetP].exphp];
			// Raising max HP also fills HP completely.
			player[targetP].HP = player[targetP].maxHP;
			player[targetP].exp -= exphp[player[targetP].exphp].cost;
			totExp += exphp[player[targetP].exphp].cost;
			if (!stats)
				player[targetP].exphp++;
		} else if (whichEXP == 2) {
			player[targetP].minatk += expatk[player[targetP].expatk].minatk;
			player[targetP].maxatk += expatk[player[targetP].expatk].maxatk;
			player[targetP].exp = player[targetP].exp - expatk[player[targetP].expatk].cost;
			totExp += expatk[player[targetP].expatk].cost;
			if (!stats)
				player[targetP].expatk++;
		} else if (whichEXP == 3) {
			// Defense and magic defense both grow by the same def value and boost.
			player[targetP].def += expdef[player[targetP].expdef].def
					+ player[targetP].bostDefExp[player[targetP].expdef];
			player[targetP].mdef += expdef[player[targetP].expdef].def
					+ player[targetP].bostDefExp[player[targetP].expdef];
			player[targetP].exp -= expdef[player[targetP].expdef].cost;
			totExp += expdef[player[targetP].expdef].cost;
			if (!stats) {
				player[targetP].expdef++;
				// expmdef moves along with expdef so both stay at the same level.
				player[targetP].expmdef++;
			}
		} else if (whichEXP == 4) {
			player[targetP].prc += expperc[player[targetP].expperc].perc[player[targetP].type];
			player[targetP].exp -= expperc[player[targetP].expperc].cost;
			totExp += expperc[player[targetP].expperc].cost;
			if (!stats)
				player[targetP].expperc++;
		} else if (whichEXP == 5) {
			player[targetP].minmove += expmove[player[targetP].expmove].move;
			player[targetP].move += expmove[player[targetP].expmove].move;
			// Speed gains the move bonus plus a per-level boost on top.
			player[targetP].speed += expmove[player[targetP].expmove].move
					+ player[targetP].bostSpExp[player[targetP].expmove];
			player[targetP].exp -= expmove[player[targetP].expmove].cost;
			totExp += expmove[player[targetP].expmove].cost;
			if (!stats)
				player[targetP].expmove++;
		} else if (whichEXP == 6) {
			// Non-rage types gain MP and regen, and MP is refilled to the new maximum.
			if (player[targetP].type != 0) {
				player[targetP].maxMP += expmagic[player[targetP].expmagic].maxMP
						+ player[targetP].bostMagExp[player[targetP].expmagic];
				player[targetP].MP = player[targetP].maxMP;
				System.out.println("resetting MP to maxMP");
				player[targetP].regen += expmagic[player[targetP].expmagic].regen;
				player[targetP].exp = player[targetP].exp - expmagic[player[targetP].expmagic].cost;
				totExp += expmagic[player[targetP].expmagic].cost;
				if (!stats)
					player[targetP].expmagic++;
			} else {
				// rage users lower the rage cost of one level instead
				player[targetP].rageCost[player[targetP].expmagic % 4] -= exprage[player[targetP].expmagic].rageDec;
				System.out.println("Player rage cost for rage level " + (player[targetP].expmagic % 4)
						+ " decreased to " + player[targetP].rageCost[player[targetP].expmagic % 4]);
				player[targetP].rage += EXPRP;
				player[targetP].CTragePoints += EXPRP;
				// Rage is capped at maxRage, but CTragePoints keeps the full EXPRP even when part
				// of it is capped away.
				if (player[targetP].rage > player[targetP].maxRage)
					player[targetP].rage = player[targetP].maxRage;
				player[targetP].exp -= exprage[player[targetP].expmagic].cost;
				totExp += exprage[player[targetP].expmagic].cost;
				if (!stats)
					player[targetP].expmagic++;
			}
		}
		if (stats) {
			// A preview never shows negative exp, even when the player cannot pay for the upgrade.
			if (player[targetP].exp < 0)
				player[targetP].exp = 0;
			mkStatsColor();
		}
		if (!stats) {
			System.out.println("Bought EXP " + whichEXP + " exp now at " + player[actp].exp);
			// After a real upgrade the temp slot is refreshed from targetP, so the next preview
			// starts from the new stats.
			mkTempPlayer(targetP);
		}
	}

	/**
	 * The checks run in a fixed order, so only the first failing reason is shown; when all flags
	 * pass, the spell is taken to be already active.
	 */
	public void addMagText() {
		if (!canMag) {
			YesNotext.add("");
			YesNotext.add("You don't have this spell!");
		} else if (!enoughMP) {
			YesNotext.add("");
			YesNotext.add("Not enough MP!");
		} else if (tooManyTimes) {
			YesNotext.add("");
			YesNotext.add("You have used this spell too");
			YesNotext.add("many times during this battle.");
		} else if (fullHP) {
			YesNotext.add("");
			YesNotext.add("Your HP is full!");
		} else {
			YesNotext.add("");
			YesNotext.add("This spell is already in affect");
		}
	}

	public void addItemText() {
		Boolean add = false;
		canItem = true;
		// Only one placement reason is recorded, in the order field, battle, merchant-only.
		if (onField && !chests[player[actp].item[whichItem]].field) {
			add = true;
			System.out.println("Item** on field can't be used");
		} else if (inBat && !chests[player[actp].item[whichItem]].bat) {
			add = true;
			System.out.println("Item** in bat can't be used");
		} else if (chests[player[actp].item[whichItem]].merch) {
			add = true;
			System.out.println("Item** merch can't be used");
		}
		// The full-HP check runs on its own, so an item can both be blocked here and add its own
		// HP lines.
		if (chests[player[actp].item[whichItem]].HP > 0 && !chests[player[actp].item[whichItem]].spHP) {
			YesNotext.add("Current HP " + player[actp].HP + "/" + player[actp].maxHP);
			if (player[actp].HP >= player[actp].maxHP) {
				canItem = false;
				YesNotext.add("Your HP is already full!");
			}
		}
		if (add) {
			canItem = false;
			YesNotext.add("You can't use this item here");
		}
	}
}
