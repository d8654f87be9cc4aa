package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import javax.swing.event.MouseInputListener;

/**
 * Battle state for one active player slot (actp) against one active monster (actMon); the actMon*
 * fields hold the monster's live stats for the current fight, separate from its base values in
 * mons.
 */
public class RunGame extends Frame implements Runnable,KeyListener,MouseInputListener,MouseMotionListener {

	pclass[] player = new pclass[8];
	monclass[] mons = new monclass[monclassc];

	ringClass[] rings = new ringClass[ringclassc];

	magicclass[] magics = new magicclass[magicclassc];
	private Boolean bolMagic = false;
	private Boolean bolBatAtk = false;
	private Boolean bolShAtk = false;
	private Boolean bolMonDam = false;
	private Boolean bolMonBlock = false;
	private Boolean bolMonDodge = false;
	private Boolean bolShMonDodge = false;
	private Boolean monDead = false;
	private Boolean bolAniAtkMag = false;
	private Boolean bolAtkMag = false;
	private Boolean bolPaintFight = false;
	private Boolean bolCrit = false;
	private Boolean monHeal = false;
	private Boolean monMag = false;
	private Boolean monMagDef = false;
	private Boolean monMagSpeed = false;
	private Boolean bolMonHeal = false;
	private Boolean bolMonSpeed = false;
	private Boolean monLowHP = false;
	private Boolean bolAniMonMagDef = false;
	private Boolean bolAniMonSpeed = false;
	private Boolean bolBatAtkNin = false;
	private Boolean isMonTerBoost = false;
	/**
	 * Per-player flags indexed by actp (0..3); they record which temporary boosts are applied so
	 * each can be undone exactly once when the battle ends.
	 */
	private Boolean[] mgDefOn = new Boolean[4];
	private Boolean[] mgSpOn = new Boolean[4];
	private Boolean[] ringBoost = new Boolean[4];
	private String batStr;
	private int actp = 0;
	private int shMoveSp = 0;
	private int disCount = 0;
	private int fadeCount = 0;
	private int movedrop = 420;
	private int disCount2 = 0;
	private int actMonHP;
	private int actMon;
	private int actMonDef;
	private int actMonMDef;
	private int actMonSpeed;
	private int actMonCrit;
	private int actMonMinAtk;
	private int actMonMaxAtk;
	private int monSpeedC1;
	private int monSpeedC2;
	private int monSpeedAdd;
	private int actMonMinMAtk;
	private int actMonMaxMAtk;
	private int batTerType;
	/**
	 * Indexed by spell type: 0 heal, 1 defence, 2 speed. MagTimes counts remaining casts; MagTurns
	 * holds the battle turn a spell wears off, or -1 when it is not active.
	 */
	private int[] actMonMagTimes = new int[3];
	private int[] actMonMagTurns = new int[3];
	private int actMonMaxHP;
	private int[] batTurn = new int[4];
	private int[] actMgDef = new int[4];
	private int[] actMgSpeed = new int[4];
	private float damFade = 0.0F;
	private float batDownFade = 1.0F;
	private int soloLives;
	private Boolean bossBat = false;

	// Applies (or with undo removes) the monster's terrain stat boosts
	public void addMonTerBoost(int actMon, Boolean undo) {
		System.out.println("***Enter addMonTerBoost with undo = " + undo);
		if (undo) {
			// Undo must subtract exactly the amounts added below, so the boost values must not
			// change between the apply and the undo call.
			actMonDef -= mons[actMon].defBoost;
			actMonMDef -= mons[actMon].mdefBoost;
			actMonSpeed -= mons[actMon].speedBoost;
			actMonMinAtk -= mons[actMon].minAtkBoost;
			actMonMaxAtk -= mons[actMon].maxAtkBoost;
			actMonMinMAtk -= mons[actMon].minMAtkBoost;
			actMonMaxMAtk -= mons[actMon].maxMAtkBoost;
			actMonCrit -= mons[actMon].critBoost;
			isMonTerBoost = false;
		} else {
			actMonDef += mons[actMon].defBoost;
			actMonMDef += mons[actMon].mdefBoost;
			actMonSpeed += mons[actMon].speedBoost;
			actMonMinAtk += mons[actMon].minAtkBoost;
			actMonMaxAtk += mons[actMon].maxAtkBoost;
			actMonMinMAtk += mons[actMon].minMAtkBoost;
			actMonMaxMAtk += mons[actMon].maxMAtkBoost;
			actMonCrit += mons[actMon].critBoost;
			isMonTerBoost = true;
		}
		if (mons[actMon].defBoost > 0) {
			System.out.println("actMonDef now at " + actMonDef);
		}
		if (mons[actMon].mdefBoost > 0) {
			System.out.println("actMonMDef now at " + actMonMDef);
		}
		if (mons[actMon].speedBoost > 0) {
			System.out.println("actMonSpeed now at " + actMonSpeed);
		}
		if (mons[actMon].minAtkBoost > 0) {
			System.out.println("actMonMinAtk now at " + actMonMinAtk);
		}
		if (mons[actMon].maxAtkBoost > 0) {
			System.out.println("actMonMaxAtk now at " + actMonMaxAtk);
		}
		if (mons[actMon].minMAtkBoost > 0) {
			System.out.println("actMonMinMAtk now at " + actMonMinMAtk);
		}
		if (mons[actMon].maxMAtkBoost > 0) {
			System.out.println("actMonMaxMAtk now at " + actMonMaxMAtk);
		}
		if (mons[actMon].critBoost > 0) {
			System.out.println("actMonCrit now at " + actMonCrit);
		}
	}

	// minmatk == 0 means a physical attack, otherwise a magic attack in the range minmatk..maxmatk
	public void attackMon(int exatk, int minmatk, int maxmatk, int bostAtk) {
		System.out.println("***Enter Attack Mon");
		int attack = 0;
		if (minmatk == 0) {
			bolAtkMag = false;
			// The crit chance is the base crit plus speed divided by critRatio, so critRatio must
			// be nonzero. For example, crit 5, speed 30 and ratio 10 give 8, so a roll of 1..8
			// crits.
			attack = ranroll(player[actp].minatk, player[actp].maxatk);
			System.out.println("Player og attack = " + attack);
			int crit = ranroll(1, 100);
			System.out.println("Player crit roll = " + crit + " crit = "
					+ (player[actp].crit + player[actp].speed / player[actp].critRatio));
			if (crit <= player[actp].crit + player[actp].speed / player[actp].critRatio) {
				bolCrit = true;
				// Type 2 doubles on a crit; the other types add critDam, about two thirds of the
				// attack. For example, 12 becomes 24 or 20.
				if (player[actp].type != 2) {
					attack += critDam(attack);
				} else {
					attack *= 2;
				}
				System.out.println("crital attack = " + attack);
			}
			// The item bonus is added after the crit and before defence, so it is never doubled
			// but it is reduced by defence.
			attack += exatk;
			System.out.println("exatk form item = " + exatk + " new attack = " + attack);
			if (player[actp].type == 2) {
				System.out.println("Checking for ninja perc with perc " + player[actp].prc);
				// Type 2 skips defence when the roll is at most prc. The flag set here also picks
				// the alternate hit sounds below.
				if (ranroll(1, 100) > player[actp].prc) {
					attack -= defBlock(attack, actMonDef);
					System.out.println("mon def = " + actMonDef + " new attack = " + attack);
				} else {
					System.out.println(player[actp].name + " bypassed def using physical atk with ninja power");
					bolBatAtkNin = true;
				}
			} else {
				attack -= defBlock(attack, actMonDef);
				System.out.println("mon def = " + actMonDef + " new attack = " + attack);
			}
		} else {
			bolAtkMag = true;
			attack = ranroll(minmatk, maxmatk);
			attack += bostAtk;
			System.out.println("Adding extra boost = " + bostAtk);
			System.out.println("Player og mg attck = " + attack);
			int crit = ranroll(1, 100);
			System.out.println("Player magic attack crit = " + crit);
			if (crit <= player[actp].crit + player[actp].speed / player[actp].critRatio) {
				bolCrit = true;
				attack += critDam(attack);
				System.out.println("crital attack = " + attack);
			}
			if (player[actp].type == 2) {
				System.out.println("Checking for ninja perc with perc " + player[actp].prc);
				if (ranroll(1, 100) > player[actp].prc) {
					attack -= defBlock(attack, actMonMDef);
					System.out.println("mon mdef = " + actMonMDef + " attack = " + attack);
				} else {
					System.out.println(player[actp].name + " bypassed def useing magic atk with ninja power");
					bolBatAtkNin = true;
				}
			} else {
				attack -= defBlock(attack, actMonMDef);
				System.out.println("mon mdef = " + actMonMDef + " attack = " + attack);
			}
		}
		// Keeps negative damage from healing the monster; 0 takes the blocked branch further down.
		if (attack < 1) {
			attack = 0;
		}
		int monSpeed = actMonSpeed;
		if (player[actp].type == 2) {
			// Type 2 attackers face two thirds of the monster's dodge chance. For example, speed
			// 30 becomes 20, using integer division.
			monSpeed -= monSpeed / 3;
			System.out.println("Cutting mon Speed by 1/3 because Ninja doing attacking");
		}
		System.out.println("Mon speed = " + monSpeed);
		// A dodge rolls after damage is computed, so crit and defence rolls are spent either way;
		// bolCrit is cleared so no crit is shown.
		if (monSpeed >= ranroll(1, 100)) {
			bolCrit = false;
			String text = player[actp].name + " attacks but " + mons[actMon].name + " smoothly "
					+ "dodges the attack.";
			disCount2 = 0;
			bolMonDodge = true;
			bolShMonDodge = true;
			batStr = "   ";
			System.out.println(text);
			playSound(17, false, false, false, -1);
			if (!bolAtkMag) {
				if (bolBatAtkNin) {
					playSound(23, false, false, true, -1);
				} else {
					playSound(4, false, false, true, -1);
					System.out.println("playing hit sounds in enemy dodge");
				}
			} else if (bolBatAtkNin) {
				playSound(26, false, false, true, -1);
			} else {
				playSound(11, false, false, true, -1);
			}
		} else {
			System.out.println("OG mon HP before damage = " + actMonHP);
			actMonHP -= attack;
			System.out.println("Mon damage = " + attack);
			if (actMonHP < 1) {
				actMonHP = 0;
				batStr = "" + attack;
				shMoveSp = 0;
				// Damage of two or more digits shifts the popup text by 30, presumably to fit the
				// wider number.
				if (attack > 9) {
					shMoveSp = 30;
				}
				if (minmatk == 0) {
					bolBatAtk = true;
					bolAniAtkMag = false;
					player[actp].CTdamGive += attack;
					if (bolBatAtkNin) {
						playSound(23, false, false, false, -1);
					} else {
						playSound(4, false, false, false, -1);
						System.out.println("playing player hit sounds when enemy dies battle");
					}
				} else {
					bolAniAtkMag = true;
					bolBatAtk = false;
					player[actp].CTmagdamGive += attack;
					if (bolBatAtkNin) {
						playSound(26, false, false, false, -1);
					} else {
						playSound(11, false, false, false, -1);
					}
				}
				disCount2 = 0;
				bolMonDam = true;
				monDead = true;
				isMonTerBoost = false;
				bolMagic = false;
				// Rewards are read from mons[actMon] after removeMon, so removeMon must leave that
				// entry readable.
				mkMonDeadText();
				removeMon();
				player[actp].gold += mons[actMon].gold;
				player[actp].exp += mons[actMon].exp;
				player[actp].CTmonGold += mons[actMon].gold;
				player[actp].CTmonExp += mons[actMon].exp;
				System.out.println("Adding " + mons[actMon].gold + " gold and " + mons[actMon].exp
						+ " exp after mon kill");
				if (bossBat) {
					soloLives++;
					System.out.println("Adding 1 to solo lives. solo lives now at " + soloLives);
				}
				// mkTempPlayer runs before the boosts below are removed, so it sees the boosted
				// stats.
				mkTempPlayer(actp);
				// Battle is over, so drop the player's temporary spell, rage and ring boosts
				if (mgDefOn[actp]) {
					mgDefOn[actp] = false;
					// The bonus index is offset by 8 because the defence spells are indexed from 8
					// in magics. It must match the offset used when the spell was applied, or def
					// drifts.
					player[actp].def -= magics[actMgDef[actp]].def + player[actp].bostDspell[actMgDef[actp] - 8];
					player[actp].mdef -= magics[actMgDef[actp]].def + player[actp].bostDspell[actMgDef[actp] - 8];
				}
				if (mgSpOn[actp]) {
					mgSpOn[actp] = false;
					// The speed spells are indexed from 12 in magics, matching the offset used
					// when the spell was cast.
					player[actp].speed -= magics[actMgSpeed[actp]].speed
							+ player[actp].bostSspell[actMgSpeed[actp] - 12];
				}
				if (player[actp].raging) {
					rageStop(actp);
				}
				if (ringBoost[actp]) {
					addRingBoosts(actp, true);
				}
			} else {
				batDownFade = 1.0F;
				if (attack > 0) {
					batStr = "" + attack;
					shMoveSp = 0;
					if (attack > 9) {
						shMoveSp += 30;
					}
					if (minmatk == 0) {
						bolBatAtk = true;
						bolAniAtkMag = false;
						if (bolBatAtkNin) {
							playSound(23, false, false, false, -1);
						} else {
							playSound(4, false, false, false, -1);
							System.out.println("playing player hit sounds when enemy takes damage");
						}
					} else {
						bolAniAtkMag = true;
						bolBatAtk = false;
						if (bolBatAtkNin) {
							playSound(26, false, false, false, -1);
						} else {
							playSound(11, false, false, false, -1);
						}
					}
					movedrop = 300;
					disCount2 = 0;
					disCount = 0;
					bolMonDam = true;
				} else {
					attack = 0;
					batStr = "" + attack;
					shMoveSp = 0;
					disCount = 0;
					movedrop = 300;
					System.out.println("Setting bolShAtk to true from player hit monster with no damage");
					bolShAtk = true;
					disCount2 = 0;
					disCount = 0;
					bolMonBlock = true;
					playSound(34, false, false, false, -1);
				}
			}
		}
	}

	// Ends a monster defence (1) or speed (2) spell whose turn has come, otherwise lets the monster choose its action
	public void chkMonMagic() {
		System.out.println("***Enter chkMonMagic***");
		String magType = "";
		int nextOK = -1;
		// Only types 1 and 2 can expire; heal (0) has no duration. If both expire on the same
		// turn, speed wins this call because the loop keeps the last match, and defence expires on
		// a later call.
		for (int i = 1; i < 3; i++) {
			if (i == 1) {
				magType = "defences";
			} else if (i == 2) {
				magType = "speed";
			}
			if (actMonMagTurns[i] != -1) {
				System.out.println("Current Mon Mag Turns " + actMonMagTurns[i]);
			}
			// Equality is required, so the wear-off turn must be hit exactly; a turn counter that
			// skips past it would leave the spell on forever.
			if (actMonMagTurns[i] == batTurn[actp]) {
				System.out.println(magType + " magic has wron off");
				nextOK = i;
			}
		}
		if (nextOK == -1) {
			monBatOrMag();
			System.out.println("No magic to turn off");
		} else if (nextOK == 1) {
			// The popup shows the stat loss as a negative number.
			batStr = "" + -mons[actMon].magDef;
			disCount = 0;
			movedrop = 300;
			batDownFade = 1.0F;
			monMagDef = true;
			bolShAtk = true;
			// This reverses the defence spell, which raised both def and mdef by magDef.
			actMonDef -= mons[actMon].magDef;
			actMonMDef -= mons[actMon].magDef;
			actMonMagTurns[1] = -1;
			playSound(32, false, false, false, -1);
			System.out.println("Def reduced by " + mons[actMon].magDef + ", def now at " + actMonDef);
			System.out.println("MDef reduced by " + mons[actMon].magDef + ", def now at " + actMonMDef);
			System.out.println("actMonMagTimes for type def now at " + actMonMagTimes[1]);
		} else if (nextOK == 2) {
			disCount = 0;
			movedrop = 300;
			batDownFade = 1.0F;
			batStr = "" + -mons[actMon].magSpeed;
			monMagSpeed = true;
			bolShAtk = true;
			actMonSpeed -= mons[actMon].magSpeed;
			actMonMagTurns[2] = -1;
			playSound(32, false, false, false, -1);
			System.out.println("Speed reduced by " + mons[actMon].magSpeed + ", speed now at " + actMonSpeed);
			System.out.println("actMonMagTimes for type speed now at " + actMonMagTimes[2]);
		}
	}

	// Decides whether the monster casts magic (monMag) or attacks this turn
	public void monBatOrMag() {
		System.out.println("***Enter monBatOrMag***");
		monMag = false;
		monLowHP = false;
		for (int i = 0; i < 3; i++) {
			int chkRatio = 0;
			if (actMonHP <= mons[actMon].lowHP) {
				chkRatio = mons[actMon].maglowHPRatios[i];
				monLowHP = true;
			} else {
				chkRatio = mons[actMon].magRatios[i];
			}
			System.out.println("actMonMagTimes = " + actMonMagTimes[i] + " actMonMagTurns = " + actMonMagTurns[i]
					+ " chkRatio = " + chkRatio + " for mag " + i);
			// Magic is only considered when some spell has casts left, is not already active and
			// has a nonzero ratio in the current HP table.
			if (actMonMagTimes[i] > 0 && actMonMagTurns[i] == -1 && chkRatio > 0) {
				monMag = true;
			}
		}
		if (monMag) {
			System.out.println("magic avalible, checking to see if mon uses mag or attacks");
			int magRatio = ranroll(1, 100);
			int actMonMagRatio = 0;
			// When either of the monster's maximum attacks could kill the player, the PlowHP ratio
			// is used instead.
			if (player[actp].HP > actMonMaxAtk && player[actp].HP > actMonMaxMAtk) {
				if (actMonHP <= mons[actMon].lowHP) {
					actMonMagRatio = mons[actMon].lowHPmagRatio;
					System.out.println("Low hp mag ratio used");
				} else {
					actMonMagRatio = mons[actMon].magRatio;
				}
			} else {
				actMonMagRatio = mons[actMon].PlowHPmagRatio;
				System.out.println("Player low hp mag ratio used");
			}
			System.out.println("roll = " + magRatio + " ratio = " + actMonMagRatio + " low HP = " + monLowHP);
			// A roll at or below the ratio means attack, so a higher ratio means less magic.
			if (magRatio <= actMonMagRatio) {
				System.out.println("Magic avalible, but ratio and roll dictate attack");
				monMag = false;
				bolPaintFight = true;
			} else {
				System.out.println("Casting magic");
				bolPaintFight = true;
			}
		} else {
			System.out.println("No magic avalible, doing attack");
			bolPaintFight = true;
		}
	}

	// Picks one available spell (0 heal, 1 defence, 2 speed) weighted by the gaps between its ratios
	public void monCastMag(Boolean lowHP) {
		System.out.println("***Enter monCastMag*** with lowHP = " + lowHP);
		int maxRatio = 0;
		int lastMag = 0;
		int[] maxMagRatio = new int[3];
		int[] magRatios = new int[3];
		disCount = 0;
		fadeCount = 0;
		movedrop = 300;
		batDownFade = 1.0F;
		for (int i = 0; i < 3; i++) {
			if (lowHP) {
				maxMagRatio[i] = mons[actMon].maglowHPRatios[i];
			} else {
				maxMagRatio[i] = mons[actMon].magRatios[i];
			}
		}
		for (int i = 0; i < 3; i++) {
			// The ratios are cumulative thresholds. Each weight is the gap from the last positive
			// threshold, at least 1. For example, 30, 0, 80 give weights 30, 1 and 50.
			magRatios[i] = maxMagRatio[i] - lastMag;
			if (magRatios[i] < 1) {
				magRatios[i] = 1;
			}
			System.out.println("distance between ratios of " + i + " = " + magRatios[i]);
			if (maxMagRatio[i] > 0) {
				lastMag = maxMagRatio[i];
			}
		}
		for (int i = 0; i < 3; i++) {
			if (maxMagRatio[i] > 0 && actMonMagTimes[i] > 0 && actMonMagTurns[i] == -1) {
				maxRatio += magRatios[i];
				System.out.println("adding " + magRatios[i] + " to magic ratio. Magic type = " + i);
			}
		}
		System.out.println("max ratio roll = " + maxRatio);
		// maxRatio is always at least 1 here only if monBatOrMag found a castable spell; callers
		// must keep that order.
		int ratioRoll = ranroll(1, maxRatio);
		System.out.println("magic ratio roll = " + ratioRoll);
		int spell = -1;
		maxRatio = 0;
		for (int i = 0; i < 3; i++) {
			if (maxMagRatio[i] > 0 && actMonMagTurns[i] == -1 && actMonMagTimes[i] > 0) {
				maxRatio += magRatios[i];
				System.out.println(maxRatio + " plus " + magRatios[i]);
				System.out.println("maxRatio = " + maxRatio + " for magic type " + i);
			}
			// The check runs even for skipped spells, but maxRatio does not grow for them, so a
			// skipped spell can only match if an earlier one already would have.
			if (ratioRoll <= maxRatio) {
				spell = i;
				break;
			}
		}
		System.out.println("Casting magic type " + spell);
		if (spell == 0) {
			monHeal = true;
			bolMonHeal = true;
			damFade = 0.0F;
			actMonMagTimes[0]--;
		} else if (spell == 1) {
			// The spell lasts 3 turns, counted on the active player's turn counter, which
			// chkMonMagic compares against.
			actMonMagTurns[1] = batTurn[actp] + 3;
			bolAniMonMagDef = true;
			monMagDef = true;
			disCount = 0;
			movedrop = 300;
			actMonMagTimes[1]--;
			playSound(31, false, false, false, -1);
		} else if (spell == 2) {
			actMonMagTurns[2] = batTurn[actp] + 3;
			disCount2 = 0;
			monSpeedC1 = 0;
			monSpeedC2 = 0;
			monSpeedAdd = 0;
			actMonMagTimes[2]--;
			bolAniMonSpeed = true;
			bolMonSpeed = true;
			monMagSpeed = true;
			playSound(29, false, false, false, -1);
		}
	}

	public void monCastHeal() {
		System.out.println("***Enter monCastHeal***");
		int OGmonHP = actMonHP;
		int healAmt = ranroll(mons[actMon].magHealMin, mons[actMon].magHealMax);
		actMonHP += healAmt;
		// Overheal is cut so the popup shows only the HP actually gained.
		if (actMonHP > actMonMaxHP) {
			System.out.println("heal amount too much, reduce heal amount to rech only max HP");
			healAmt = actMonMaxHP - OGmonHP;
			actMonHP = actMonMaxHP;
		}
		batStr = "" + healAmt;
		System.out.println("Setting bolShAtk to true from mon cast heal");
		disCount = 0;
		movedrop = 300;
		bolShAtk = true;
	}

	// Extra damage for a critical hit: two thirds of the attack, at least 1
	private int critDam(int attack) {
		// 10/15 in integer math, so 14 gives 9. Attacks of 1 give 0, which is raised to 1, and a
		// crit on 0 still adds 1.
		int crit = attack * 10 / 15;
		if (crit > 0) {
			return crit;
		}
		return 1;
	}

	// True when one of the player's rings belongs to the current battle terrain
	private Boolean isRingActive(int actPlayer) {
		Boolean actRing = false;
		for (int i = 0; i < 4; i++) {
			// Ring terrain values are one-based and batTerType is zero-based; -1 marks an empty
			// ring slot. Every slot is checked, so any match returns true.
			if (player[actPlayer].ring[i] > -1 && rings[player[actPlayer].ring[i]].ter - 1 == batTerType) {
				actRing = true;
			}
		}
		return actRing;
	}
}
