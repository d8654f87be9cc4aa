package TelroLia;

import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import javax.swing.event.MouseInputListener;

/**
 * Game frame that also receives its own key and mouse events; the battle state below is shared by
 * every method, so each attack resets the flags and counters its animation reads.
 */
public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {
	
    /**
     * Slots for up to 8 players are allocated, but the per-player flag and spell arrays below hold
     * only 4 entries, so indexes above 3 would overflow those.
     */
    pclass[] player = new pclass[8];
    monclass[] mons = new monclass[monclassc];

    ringClass[] rings = new ringClass[ringclassc];

    magicclass[] magics = new magicclass[magicclassc];
    private Boolean bolMagic = false, finalbat = false, isOK = false,
            bolBatAtk = false, bolShAtk = false, bolMonDam = false,
            bolMonBlock = false, bolMonDodge = false, bolShMonDodge = false,
            bolAniAtkMag = false, bolAtkMag = false, bolAniMonAtk = false,
            bolAniMonMagAtk = false, bolPaintPlayerDam = false,
            bolPlayerDam = false, bolPlayerBlock = false,
            bolPlayerDodge = false, bolFinBatDeath = false, endGame = false,
            bolCrit = false, bolBatAtkNin = false, bolBatUpMage = false,
            bolBatUpPal = false, bolBatUpWar = false, usedTerItem = false,
            bolMonDefBy = false;
    /**
     * Boolean wrapper arrays start as null entries; each slot must be set before it is read, or
     * unboxing in conditions like deadp[i] throws.
     */
    private Boolean[] mgDefOn = new Boolean[4], mgSpOn = new Boolean[4],
            deadp = new Boolean[4], ringBoost = new Boolean[4];

    private String moveStr, batStr;

    private int players = 1, actp = 0, shMoveSp = 0, disCount = 0, fadeCount = 0, movedrop = 420, disCount2 = 0,
            actMon, actMonSpeed, actMonCrit, actMonMinAtk, actMonMaxAtk, actMonMinMAtk, actMonMaxMAtk, batTerType, intBatUpMagAmt = 0,
            intBatUpHPAmt = 0, intBatUpMagCount = 0, intBatUpHPCount = 0, targetPlayer = -1;
    private int[] magDefCurrent = new int[4], magSpeedCurrent = new int[4];
    private float damFade = 0.0f, batUpMagFade = 1.0f, batUpHPFade = 1.0f, batDownFade = 1.0f;
    private Boolean gameSolo = false;
    private int soloLives;
    private Boolean bossBat = false;
    private Boolean soloWinGame = false;

    /**
     * True when any of the monster's first three terrain entries equals the current battle
     * terrain; every match is logged, and one is enough.
     */
    private Boolean isMonBoostActive(int actMon) {
        Boolean monBoost = false;
        for (int i = 0; i < 3; i++) {
            if (mons[actMon].ter[i] == batTerType) {
                monBoost = true;
                System.out.println("Terrian match. Mon ter = " + mons[actMon].ter[i] + " terrian = " + batTerType);
            }
        }
        return monBoost;
    }

    /**
     * Returns the MP cost after summing the percent discounts of all worn rings (ring index -1
     * means empty slot), rounded half up. Example: cost 15 with 30% total gives 450, remainder 50
     * rounds up, so 15 - 5 = 10.
     */
    private int ringMagDiscount(int MPcost, int actPlayer) {
        int totDis = 0;
        if (isRingActive(actPlayer)) {
            for (int i = 0; i < 4; i++) {
                if (player[actPlayer].ring[i] > -1) {
                    totDis += rings[player[actPlayer].ring[i]].MP;
                }
            }
            // A ring set with no MP discount leaves the cost unchanged.
            if (totDis == 0) {
                return MPcost;
            } else {
                int bigDis = totDis * MPcost;
                if (bigDis % 100 > 49) {
                    return MPcost - ((bigDis / 100) + 1);
                } else {
                    return MPcost - (bigDis / 100);
                }
            }
        } else {
            return MPcost;
        }
    }

    /**
     * Resolves one hit. In the final battle the active player attacks targetPlayer, and minmatk ==
     * 0 marks a normal weapon attack; otherwise the active monster attacks the active player.
     * exatk and bostAtk add flat damage to normal and magic attacks respectively.
     */
    public void attackPlayer(int exatk, int minmatk, int maxmatk, int bostAtk) {
        System.out.println("***Enter attack player***");
        int attack = 0;
        String attackTyp = "";
        int target;
        if (finalbat) {
            target = targetPlayer;
            if (minmatk == 0) {
                bolAtkMag = false;
                attack = ranroll(player[actp].minatk, player[actp].maxatk);
                System.out.println("Player og attack = " + attack);
                int crit = ranroll(1, 100);
                System.out.println("Player normal attack crit = " + crit);
                // Crit chance is base crit plus speed divided by critRatio, compared to a 1-100
                // roll; critRatio must be non-zero or the division throws.
                if (crit <= player[actp].crit + player[actp].speed / player[actp].critRatio) {
                    bolCrit = true;
                    // Type 2 doubles the damage on a crit while others add critDam, and only
                    // normal attacks get this doubling.
                    if (player[actp].type != 2) {
                        attack += critDam(attack);
                    } else {
                        attack *= 2;
                    }
                    System.out.println("crital attack = " + attack);
                    player[actp].CTcritC++;
                }

                attack += exatk;
                System.out.println("exatk form item = " + exatk + " atack = " + attack);
            } else {
                bolAtkMag = true;
                attack = ranroll(minmatk, maxmatk);
                attack += bostAtk;
                System.out.println("Extar attack form bost = " + bostAtk);
                System.out.println("Player og mg attck = " + attack);
                int crit = ranroll(1, 100);
                System.out.println("Player magic attack crit = " + crit);
                if (crit <= player[actp].crit + player[actp].speed / player[actp].critRatio) {
                    bolCrit = true;
                    attack += critDam(attack);
                    System.out.println("crital attack = " + attack);
                    player[actp].CTcritC++;
                }

            }

            if (!bolAtkMag) {
                if (bolBatAtkNin) {
                    playSound(23, false, false, true, -1);
                } else {
                    playSound(4, false, false, true, -1);
                    System.out.println("playing hit sounds in final battle");
                }
            } else {
                if (bolBatAtkNin) {
                    playSound(26, false, false, true, -1);
                } else {
                    playSound(11, false, false, true, -1);
                }
            }
        } else {

            // atkRaito is a percentage: a roll at or under it makes the monster attack physically,
            // otherwise magically.
            int atkRatio = ranroll(1, 100);
            if (atkRatio <= mons[actMon].atkRaito) {
                attackTyp = "physical";
            } else {
                attackTyp = "magic";
            }
            System.out.println("Mon attack type = " + attackTyp);

            target = actp;
            // These comparisons with == only hold because attackTyp is always set from string
            // literals, which are interned.
            if (attackTyp == "physical") {
                attack = ranroll(actMonMinAtk, actMonMaxAtk);
            } else {
                attack = ranroll(actMonMinMAtk, actMonMaxMAtk);
            }
            System.out.println("mon og attack = " + attack);
            int crit = ranroll(1, 100);
            System.out.println("Mon atk Crit raito roll = " + crit + " moncrit = " + (actMonCrit + actMonSpeed / mons[actMon].critRatio));
            if (crit <= actMonCrit + actMonSpeed / mons[actMon].critRatio) {
                bolCrit = true;
                attack += critDam(attack);
                System.out.println("crital attack form monster = " + attack);
            }


        }

        int palHeal = 0;
        System.out.println("PLayer def = " + player[target].def);
        System.out.println("PLayer mdef = " + player[target].mdef);
        System.out.println("Checking for mon def bypass if not in final bat, monDefBy = " + mons[actMon].defBy);
        // Defense bypass is rolled only for monster attacks; the flag is never reset here, so it
        // stays set for later calls until cleared elsewhere.
        if (!finalbat) {
            if (ranroll(1, 100) <= mons[actMon].defBy) {
                bolMonDefBy = true;
                System.out.println("Monster bypassed def with monDefBy = " + mons[actMon].defBy);
            }
        }
        // In the final battle attackTyp stays empty, so the magic branch is entered only for a
        // player magic attack (minmatk != 0).
        if (attackTyp != "physical" && (!finalbat || minmatk != 0)) {
            int mdef = defBlock(attack, player[target].mdef);

            // A type 2 attacker in the final battle ignores the target's defense when the roll is
            // at or under its prc value.
            if (player[actp].type == 2 && finalbat) {
                System.out.println("Checking for ninja perc with perc " + player[actp].prc);
                if (ranroll(1, 100) > player[actp].prc) {
                    attack -= mdef;
                    // The amount absorbed by defense is kept as the heal value a type 1 target may
                    // regain below.
                    palHeal = mdef;
                    System.out.println(player[actp].name + " magic atk, attack - mdef = " + attack);
                } else {
                    System.out.println(player[actp].name + " bypassed " + player[target].name + " defenses with magic atk");
                }
            } else {
                if (bolMonDefBy) {
                    System.out.println(mons[actMon].name + " bypassed " + player[target].name + " defenses with magic atk");
                } else {
                    attack -= mdef;
                    palHeal = mdef;

                }

                if (finalbat) {
                    System.out.println(player[actp].name + " magic atk, attack - mdef = " + attack);

                } else {
                    System.out.println("Mon magic atk, attack - mdef = " + attack);

                }
            }
        } else {
            int def = defBlock(attack, player[target].def);

            if (player[actp].type == 2 && finalbat) {
                System.out.println("Checking for ninja perc with perc " + player[actp].prc);
                if (ranroll(1, 100) > player[actp].prc) {
                    attack -= def;
                    palHeal = def;
                    System.out.println(player[actp].name + " physical atk, attack - def = " + attack);
                } else {
                    System.out.println(player[actp].name + " bypassed " + player[target].name + " defenses with physical");
                }
            } else {
                if (bolMonDefBy) {
                    System.out.println(mons[actMon].name + " bypassed " + player[target].name + " defenses with physical");
                } else {
                    attack -= def;
                    palHeal = def;

                }

                if (finalbat) {
                    System.out.println(player[actp].name + " physical atk, attack - def = " + attack);

                } else {
                    System.out.println("Mon physical atk, attack - def = " + attack);

                }


            }

        }
        // Type 0 targets gain rage on every incoming hit, even one that is later dodged or
        // blocked: 2 on a prc roll success, else 1, capped at maxRage.
        if (player[target].type == 0) {
            if (ranroll(1, 100) <= player[target].prc) {
                player[target].rage += 2;
                player[target].CTpercRage++;
                player[target].CTragePoints++;

                bolBatUpWar = true;
                intBatUpMagAmt = 2;
                intBatUpMagCount = 0;
                batUpMagFade = 1.0f;
                System.out.println("Bounse rage!");
            } else {
                player[target].rage++;
                player[target].CTrage++;
            }
            if (player[target].rage > player[target].maxRage) {
                player[target].rage = player[target].maxRage;
            }
            System.out.println(player[target].name + " rage now at " + player[target].rage);

        }
        // Negative damage from high defense is clamped to 0 so it can never heal the target.
        if (attack < 1) {
            attack = 0;
        }
        shMoveSp = 0;
        // moveStr holds the clamped damage text; it is parsed back to an int later to pick the
        // display offset.
        moveStr = attack + "";
        int playerSpeed = player[target].speed;
        if (finalbat && player[actp].type == 2) {
            // Against a type 2 attacker the target's dodge chance loses a third of its base speed
            // (integer division), e.g. speed 30 becomes 20.
            playerSpeed -= player[target].speed / 3;
            System.out.println("Cutting player speed by 1/3 because Ninja attacking");
        }
        System.out.println("Player speed = " + playerSpeed);
        // Speed is used directly as dodge percent; speed of 100 or more always dodges.
        if (playerSpeed >= ranroll(1, 100)) {
            bolCrit = false;
            playSound(18, false, false, false, -1);
            if (finalbat) {
                String text = player[actp].name + " attacks but " + player[target].name + " smoothly " + "dodges the attack.";
                disCount2 = 0;
                bolMonDodge = true;
                bolShMonDodge = true;
                player[target].CTdodge++;
                System.out.println(text);
            } else {
                String text = mons[actMon].name + " attacks but " + player[actp].name + " smoothly " + "dodges the attack.";
                System.out.println(text);
                disCount = 0;
                disCount2 = 0;
                movedrop = 0;
                player[actp].CTdodge++;
                bolPlayerDodge = true;

            }

        } else {
            if (finalbat) {
                if (minmatk == 0) {//Player normal attack
                    player[actp].CTdamGive += attack;
                } else {//player magic attack
                    player[actp].CTmagdamGive += attack;
                }
            }

            // In the final battle attackTyp is empty, so damage taken there is always counted as
            // magic damage taken.
            if (attackTyp == "physical") {
                player[target].CTdamTake += attack;
            } else {
                player[target].CTmagdamTake += attack;
            }

            player[target].HP -= attack;
            // spHP marks HP raised above maxHP; once damage brings HP back to maxHP or lower the
            // marker is dropped.
            if (player[target].spHP && player[target].HP <= player[target].maxHP) {
                player[target].spHP = false;
            }
            // Low-health warning plays when remaining HP is at or below a quarter of maxHP, e.g.
            // maxHP 80 gives threshold 20.
            if (((player[target].maxHP * 25) / 100) >= player[target].HP && attack > 0) {
                playSound(57, false, false, true, -1);
            }
            System.out.println("attack final amount = " + attack);
            System.out.println("player HP now at " + player[target].HP);
            if (player[target].HP < 1) {//PLayer Dead
                player[target].CTplayerDied++;
                System.out.println("PLayer died");
                if (usedTerItem) {
                    usedTerItem = false;
                }
                if (gameSolo) {
                    System.out.println("soloLives = " + soloLives);
                    bossBat = false;
                    // In solo play each death costs one life and ends any boss battle.
                    soloLives--;
                }
                bolMagic = false;
                player[target].HP = 0;
                deadp[target] = true;
                // Active defense and speed spells are removed on death. Their boost arrays are
                // indexed by spell id minus 8 and 12, so those spells must have ids from 8 and
                // from 12 up.
                if (mgDefOn[target]) {
                    mgDefOn[target] = false;
                    player[target].def -= (magics[magDefCurrent[target]].def + player[target].bostDspell[magDefCurrent[target] - 8]);
                    player[target].mdef -= (magics[magDefCurrent[target]].def + player[target].bostDspell[magDefCurrent[target] - 8]);
                }
                if (mgSpOn[target]) {
                    mgSpOn[target] = false;
                    player[target].speed -= (magics[magSpeedCurrent[target]].speed + player[target].bostSspell[magSpeedCurrent[target] - 12]);
                }
                if (player[target].raging) {
                    rageStop(target);
                }
                if (ringBoost[target]) {
                    addRingBoosts(target, true);
                }

                if (finalbat) {
                    // targetPlayer is the same player as target here because target was set from
                    // it in the final battle.
                    formatString(player[targetPlayer].name + " has been killed by " + player[actp].name, 30);
                    bolFinBatDeath = true;
                    batStr = attack + "";
                    shMoveSp = 0;
                    player[targetPlayer].CTplayerDied++;
                    // Damage of two or more digits shifts the displayed number to make room.
                    if (attack > 9) {
                        shMoveSp += 30;
                    }
                    if (minmatk == 0) {
                        bolBatAtk = true;
                        bolAniAtkMag = false;
                    } else {
                        bolAniAtkMag = true;
                        bolBatAtk = false;
                    }
                    movedrop = 300;
                    disCount2 = 0;
                    bolMonDam = true;

                } else {
                    //Damage player
                    movedrop = 0;
                    damFade = 1.0f;
                    if (attackTyp == "magic" || (minmatk > 0 && finalbat)) {
                        fadeCount = 0;
                        damFade = 1.0f;
                        bolAniMonMagAtk = true;
                        if (bolMonDefBy) {
                            playSound(25, false, false, false, -1);
                        } else {
                            playSound(10, false, false, false, -1);
                        }
                    } else {
                        fadeCount = 0;
                        bolAniMonAtk = true;
                        if (bolMonDefBy) {
                            playSound(24, false, false, false, -1);
                        } else {
                            playSound(5, false, false, false, -1);
                        }
                        System.out.println("Sound enemy physcial slash");
                    }
                }
            } else {
                if (player[target].type == 1) {
                    // A type 1 target heals at least 1 even when defense absorbed nothing, but
                    // only when the bypass did not fire, HP is below max and no overheal is
                    // active.
                    if (palHeal < 1) {
                        palHeal = 1;
                    }
                    System.out.println("Checking for pal heal with pal perc " + player[target].prc);
                    if (!bolMonDefBy) {
                        if (ranroll(1, 100) <= player[target].prc) {
                            if (!player[target].spHP && player[target].HP < player[target].maxHP) {
                                player[target].HP += palHeal;
                                player[target].CTpercHeal += palHeal;
                                if (player[target].HP > player[target].maxHP) {
                                    player[target].HP = player[target].maxHP;
                                }
                                bolBatUpPal = true;
                                intBatUpHPAmt += palHeal;
                                intBatUpHPCount = 0;
                                batUpHPFade = 1.0f;
                                System.out.println(player[target].name + " abosred and healed for " + palHeal);
                            } else {
                                System.out.println("Tried to abosrob and heal but HP full");
                            }

                        }
                    }

                }

                if (attack > 0) {
                    if (player[target].type == 3) {
                        if (ranroll(1, 100) <= player[target].prc) {
                            System.out.println("Checking for mag perc with mag perc " + player[target].prc);
                            // Type 3 targets convert half the damage taken to MP, at least 1,
                            // capped at maxMP; e.g. 7 damage gives 3 MP.
                            int MPup = (attack / 2);
                            if (MPup < 1) {
                                MPup = 1;
                            }
                            bolBatUpMage = true;
                            intBatUpMagAmt = MPup;
                            intBatUpMagCount = 0;
                            batUpMagFade = 1.0f;
                            player[target].MP += MPup;
                            player[target].CTpercMag += MPup;
                            if (player[target].MP > player[target].maxMP) {
                                player[target].MP = player[target].maxMP;
                            }

                            System.out.println(player[target].name + " converted " + MPup + " damage to MP");
                        }
                    }
                    if (finalbat) {
                        batStr = attack + "";
                        shMoveSp = 0;
                        if (attack > 9) {
                            shMoveSp += 30;
                        }
                        if (minmatk == 0) {
                            bolBatAtk = true;
                            bolAniAtkMag = false;
                        } else {
                            bolAniAtkMag = true;
                            bolBatAtk = false;
                        }
                        movedrop = 300;
                        disCount2 = 0;
                        bolMonDam = true;
                    } else {
                        movedrop = 420;
                        disCount = 0;

                        shMoveSp = 0;
                        batDownFade = 1.0f;
                        // The monster damage display uses a wider offset, 120, than the final
                        // battle's 30 for two digit numbers.
                        if (Integer.parseInt(moveStr) > 9) {
                            shMoveSp += 120;
                        }
                        bolPaintPlayerDam = true;
                        disCount2 = 0;
                        bolPlayerDam = true;
                        String mg = "";
                        if (!mons[actMon].atk) {
                            mg = " magic";
                        }
                        String text = mons[actMon].name + " attacks " + player[target].name + " for " + attack + mg + " damage with sttack type " + attackTyp;
                        System.out.println(text);
                        if (attackTyp == "magic" || (minmatk > 0 && finalbat)) {
                            fadeCount = 0;
                            damFade = 1.0f;
                            bolAniMonMagAtk = true;
                            if (bolMonDefBy) {
                                playSound(25, false, false, false, -1);
                            } else {
                                playSound(10, false, false, false, -1);
                            }
                        } else {
                            fadeCount = 0;
                            bolAniMonAtk = true;
                            if (bolMonDefBy) {
                                playSound(24, false, false, false, -1);
                            } else {
                                playSound(5, false, false, false, -1);
                            }
                        }
                    }


                } else {
                    // Zero damage is shown as a block with its own sound instead of a damage
                    // number.
                    if (finalbat) {
                        attack = 0;
                        String text = player[actp].name + " attacks " + player[target].name + " but causes no damage";
                        System.out.println(text);
                        batStr = attack + "";
                        shMoveSp = 0;
                        disCount = 0;
                        movedrop = 300;
                        System.out.println("Setting bolShAtk to true from finishing batAtkAni in final bat");
                        bolShAtk = true;
                        disCount2 = 0;
                        bolMonBlock = true;
                        playSound(34, false, false, false, -1);
                    } else {
                        String text = mons[actMon].name + " attacks " + player[target].name + " but causes no damage";
                        System.out.println(text);
                        movedrop = 420;
                        disCount2 = 0;
                        shMoveSp = 0;
                        bolPlayerBlock = true;
                        disCount = 0;
                        batDownFade = 1.0f;
                        bolPaintPlayerDam = true;
                        playSound(34, false, false, true, -1);
                    }
                }
            }
        }

    }

    /**
     * The game ends when all players but one are dead, and the active player is taken to be the
     * last one left; otherwise the turn passes and a new target is picked.
     */
    public void chkEnd() {
        int countDead = 0;
        for (int i = 0; i < players; i++) {
            if (deadp[i]) {
                countDead++;
            }
        }
        
        // With a single player, countDead == 0 already equals players - 1, so this branch is taken
        // at once.
        if (countDead == players - 1) {
            formatString(player[actp].name + " is the grand champion!", 30);
            endGame = true;
            gameCounters();
            isOK = true;
            playMusic(6, true, 0);
            
        } else {
            nextPlayer();
            getNextTargetP();

        }
    }

    /**
     * Always shows "Game Over"; the victory text and music are added only when soloWinGame is set.
     */
    public void soloEndGame() {
        formatString("Game Over", 30);
        if (soloWinGame) {
            playMusic(6, true, 0);
            formatString("Erdirck has defeated all the evil in the land!"
                    + " The people are now once again free and can roam the land"
                    + " without fear. You are a Hero!", 40);
        }
        endGame = true;
        gameCounters();
        isOK = true;
    }
}
