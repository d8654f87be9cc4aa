package TelroLia;

import TelroLia.animation.Animation;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame
        implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {

    enum GameState {
        PickPlayers, Board, Splash, EntP, EXP, Merch, Bat, FinBatMenu, PickMap, PickLevel, PickSoloLevel, PickPclass
    }

    GameState state = GameState.Splash;

    pclass[] player = new pclass[8];

    monclass mons[] = new monclass[monclassc];

    public static int screenH = 700;
    public static int screenW = 1000;

    private Image EXPup;
    private Image batMonDodge;
    private Image batTxtMonSpeed;
    private Image batTxtMonDef;
    private Image batTxtMonDefNeg;
    private Image batTxtMonSpeedNeg;
    private Image batTxtCrit;

    //Battle Animation screens for Monsters
    private Image AniMonMagDef;

    //Battle Animation screens for Player
    private Image AniMagDef;

    private Boolean isSpawn1 = false, isSpawn2 = false, isEXPup = false;
    private Boolean bolMagic = false;
    private Boolean finalbat = false;
    private Boolean shHealAmt = false;
    private Boolean isOK = false;
    private Boolean nextOK = false;
    private Boolean canClick = true;
    private Boolean bolShAtk = false;
    private Boolean bolShMonDodge = false;
    private Boolean bolBGFade = false;
    private Boolean monDead = false;
    private Boolean bolAniMagDef = false;
    private Boolean bolPaintPlayerDam = false;
    private Boolean bolPlayerDam = false;
    private Boolean bolFirstAttack = true;
    private Boolean finBatShTP = false;
    private Boolean bolFinBatDeath = false;

    private Boolean bolCrit = false;
    private Boolean monHeal = false;
    private Boolean monMagDef = false;
    private Boolean monMagSpeed = false;
    private Boolean bolMonHeal = false;
    private Boolean bolAniMonMagDef = false;
    private Boolean bolPaintRage = false;
    private Boolean bolPaintRage2 = false;
    private Boolean bolBatAtkNin = false;
    private String batStr;
    private String healamtStr;

    private Animation spawnAni1;
    private Animation spawnAni2;
    private Animation batAtkAni;
    private Animation AniAtkMag; //Animation for player magic attack to monster.
    private Animation AniMagSpeed;

    private int actp = 0;
    private int fadeCount = 0;
    private int actMon;  // Active monster 
    private int actMonDef; //  Active monster defence
    private int actMonMDef; // Active monster magic defence 
    private int targetPlayer = -1;
    private int critCount = 0;
    private int posNeg = 1;

    private float BGfade = 0;
    private float batDownFade = 1;

    private void paintPlayerDam(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        // Every frame of this popup draws at alpha batDownFade, and the composite is reset to
        // opaque at the end so later drawing is not faded too.
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, batDownFade));
        if (disCount == 0) System.out.println("movedrop =" + movedrop + "/disCount =" + disCount + "/shMoveSp=" + shMoveSp);
        // From 75 on, the alpha drops 0.04 per frame and is clamped at 0, because AlphaComposite
        // rejects alpha values outside 0 to 1.
        if (disCount >= 75) {
            if (batDownFade >= .02F) batDownFade = batDownFade - .04F;
            if (batDownFade < 0.00F) batDownFade = 0.00F;
        }
        // For the first 25 frames the number sits still, since disCount steps by 2 from 0 up to
        // 50.
        if (disCount < 50) {
            g2d.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font2);
            g2d.drawString(moveStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g2d.setColor(Color.RED);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font);
            g2d.drawString(moveStr, 400 - shMoveSp, movedrop); //red number
            disCount = disCount + 2;
        }
        if (disCount >= 50 && disCount < 75) {
            // Because disCount only takes even values here, the drop fires only on multiples of
            // 10, so once every 5 frames.
            if ((disCount % 10) == 0) {
                movedrop = movedrop + 20;
            }
            disCount = disCount + 2;
            g2d.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font2);
            g2d.drawString(moveStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g2d.setColor(Color.RED);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font);
            g2d.drawString(moveStr, 400 - shMoveSp, movedrop); //red number
        }
        if (disCount >= 75 && disCount < 125) {
            if ((disCount % 10) == 0) {
                movedrop = movedrop + 40;
            }
            disCount = disCount + 2;
            g2d.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font2);
            g2d.drawString(moveStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g2d.setColor(Color.RED);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font);
            g2d.drawString(moveStr, 400 - shMoveSp, movedrop); //red number
        }
        if (disCount >= 100) {
            if ((disCount % 10) == 0) {
                movedrop = movedrop + 60;
            }
            disCount = disCount + 2;
            g2d.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font2);
            g2d.drawString(moveStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g2d.setColor(Color.RED);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font);
            g2d.drawString(moveStr, 400 - shMoveSp, movedrop); //red number
        }
        // Leaving disCount above 120 ends the popup. batDownFade goes back to 1 so the next popup
        // starts fully visible. The battle only advances through nextFight when bolPlayerDam is
        // clear.
        if (disCount > 120) {
            bolPaintPlayerDam = false;
            batDownFade = 1.0F;
            bolFirstAttack = false;
            System.out.println("Finishing PaintPlayerDam");
            if (!bolPlayerDam) nextFight();

        }
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F));
    }

    /**
     * Green pulse for a monster heal. It fades in to alpha 1, fades back out to 0, and then calls
     * monCastHeal.
     */
    private void paintMonHeal(Graphics g) {
        // The sound plays only on the first frame, while fadeCount is still 0.
        if (fadeCount == 0) playSound(16, false, false, false, -1);
        // fadeCount steps by 2, so damFade moves 0.1 every 5 frames. A full pulse is 10 steps up
        // and 10 down, about 100 frames.
        if (fadeCount % 10 == 0) damFade = damFade + (0.1F * posNeg);
        // Both clamps run before the Color is built, because Color throws on components outside 0
        // to 1.
        if (damFade >= 1.0F) {
            damFade = 1.0F;
            posNeg = -1;
        }
        if (damFade <= 0.0F) {
            fadeCount = 0;
            bolMonHeal = false;
            damFade = 0.0F;
            // posNeg is shared with the defence-spell animations, so it is put back to 1 here.
            posNeg = 1;
            monCastHeal();
        }
        g.setColor(new Color(0.0F, damFade, 0.0F, damFade));
        g.fillOval(350, 220, 300, 300);

        fadeCount = fadeCount + 2;
    }

    private void paintRage(Graphics g) {
        g.setColor(new Color(rageAni, 0.0F, 0.0F, rageAni));
        // rageAni rises 0.05 every 5 frames until fadeCount reaches 90, giving 18 steps up to
        // about 0.9. After that it falls at the same rate.
        if (fadeCount % 5 == 0) {
            if (bolPaintRage2) rageAni = rageAni - 0.05F;
            else rageAni = rageAni + 0.05F;
        }
        if (fadeCount >= 90) bolPaintRage2 = true;
        // The end frame depends on rage. With rageAmt 7 this needs 3 == fadeCount/10 - 10, so the
        // flash ends at fadeCount 130. A larger rageAmt ends it sooner.
        if (((10 - player[actp].rageAmt) == ((int) fadeCount / 10) - 10) && bolPaintRage2 == true) {
            fadeCount = 0;
            bolPaintRage = false;
            bolPaintRage2 = false;
            // In the final battle, turns rotate between players. Otherwise the monster's reply is
            // started.
            if (finalbat) {
                nextPlayer();
                getNextTargetP();
            } else {
                disCount = 0;
                chkMonMagic();
            }


        }

        g.fillRect(0, 0, screenW, screenH);
        fadeCount++;
    }

    private void paintNextTarget(Graphics g) {
        int Xpos = 0;
        // disCount2 counts down once per frame. Past -50 the panel slides left 15 pixels per
        // frame, so by -90 it has moved 600 pixels.
        if (disCount2 < -50) Xpos = Xpos + ((disCount2 + 50) * 15);
        int strlen = player[actp].name.length();
        if (player[targetPlayer].name.length() > player[actp].name.length())
            strlen = player[targetPlayer].name.length();
        // The box width follows the longer of the two names at 60 pixels per character plus 35,
        // with a floor of 150. A 4-letter name gives 275.
        int boarderlen = (strlen * 60) + 35;
        if (boarderlen < 150) boarderlen = 150;
        paintBoarder(g, Xpos - 20, 160, boarderlen, 340, 10, true);
        g.setColor(Color.RED);
        Font font = new Font("Courier New", Font.BOLD, 100);
        g.setFont(font);
        g.drawString(player[actp].name, Xpos, 250);
        g.drawString("VS", Xpos, 350);
        g.drawString(player[targetPlayer].name, Xpos, 450);
        disCount2--;
        // Clicks are allowed again only once the panel has slid out at -90.
        if (disCount2 <= -90) {
            finBatShTP = false;
            canClick = true;
            System.out.println("paintNextTarget canClick = " + canClick);
        }
    }

    private void paintMonDam(Graphics g) {

        Graphics2D g2d = (Graphics2D) g;
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, batDownFade));
        // A defence buff's number shifts 30 pixels left.
        if (monMagDef) shMoveSp = 30;
        // The number rises in three phases. It moves 10 pixels every 5 frames up to disCount 25,
        // then 6 pixels, then 1 pixel while fading from 50 to 100.
        if (disCount < 25) {
            if ((disCount % 10) == 0) {
                movedrop = movedrop - 10;
            }
            disCount = disCount + 2;
            if (bolShMonDodge) {
                g2d.drawImage(batMonDodge, 380, movedrop, this);
            } else {
                g2d.setColor(Color.black);
                Font font2 = new Font("Courier New", Font.BOLD, 100);
                g2d.setFont(font2);
                g2d.drawString(batStr, 475 - shMoveSp, movedrop + 10); //black shadow
                if (monHeal) {
                    g2d.setColor(Color.GREEN);
                } else if (monMagDef) {
                    // batStr must parse as an integer here, with or without a leading "+" or "-".
                    // A non-numeric string throws NumberFormatException.
                    if (Integer.parseInt(batStr) < 0) {
                        g2d.setColor(Color.RED);
                        g2d.drawImage(batTxtMonDefNeg, 380, movedrop, this);
                    } else {
                        g2d.setColor(Color.BLUE);
                        g2d.drawImage(batTxtMonDef, 380, movedrop, this);
                    }
                } else if (monMagSpeed) {
                    if (Integer.parseInt(batStr) < 0) {
                        g2d.setColor(Color.RED);
                        g2d.drawImage(batTxtMonSpeedNeg, 380, movedrop, this);
                    } else {
                        g2d.setColor(Color.WHITE);
                        g2d.drawImage(batTxtMonSpeed, 380, movedrop, this);
                    }
                } else {
                    g2d.setColor(Color.RED);
                }
                Font font = new Font("Courier New", Font.BOLD, 100);
                g2d.setFont(font);
                g2d.drawString(batStr, 465 - shMoveSp, movedrop); //number
            }
        } else if (disCount >= 25 && disCount < 50) {
            if ((disCount % 10) == 0) movedrop = movedrop - 6;
            disCount = disCount + 2;
            if (bolShMonDodge) {
                g2d.drawImage(batMonDodge, 380, movedrop, this);
            } else {
                g2d.setColor(Color.black);
                Font font2 = new Font("Courier New", Font.BOLD, 100);
                g2d.setFont(font2);
                g2d.drawString(batStr, 475 - shMoveSp, movedrop + 10); //black shadow
                if (monHeal) {
                    g2d.setColor(Color.GREEN);
                } else if (monMagDef) {
                    if (Integer.parseInt(batStr) < 0) {
                        g2d.setColor(Color.RED);
                        g2d.drawImage(batTxtMonDefNeg, 380, movedrop, this);
                    } else {
                        g2d.setColor(Color.BLUE);
                        g2d.drawImage(batTxtMonDef, 380, movedrop, this);
                    }
                } else if (monMagSpeed) {
                    if (Integer.parseInt(batStr) < 0) {
                        g2d.setColor(Color.RED);
                        g2d.drawImage(batTxtMonSpeedNeg, 380, movedrop, this);
                    } else {
                        g2d.setColor(Color.WHITE);
                        g2d.drawImage(batTxtMonSpeed, 380, movedrop, this);
                    }
                } else {
                    g2d.setColor(Color.RED);
                }
                Font font = new Font("Courier New", Font.BOLD, 100);
                g2d.setFont(font);
                g2d.drawString(batStr, 465 - shMoveSp, movedrop); //number
            }
        } else if (disCount >= 50 && disCount < 100) {
            if ((disCount % 10) == 0) movedrop--;
            if (batDownFade >= .02F) batDownFade = batDownFade - .04F;
            if (batDownFade < 0.00F) batDownFade = 0.00F;
            disCount = disCount + 2;
            if (bolShMonDodge) {
                g2d.drawImage(batMonDodge, 380, movedrop, this);
            } else {
                g2d.setColor(Color.black);
                Font font2 = new Font("Courier New", Font.BOLD, 100);
                g2d.setFont(font2);
                g2d.drawString(batStr, 475 - shMoveSp, movedrop + 10); //black shadow
                if (monHeal) {
                    g2d.setColor(Color.GREEN);
                } else if (monMagDef) {
                    if (Integer.parseInt(batStr) < 0) {
                        g2d.setColor(Color.RED);
                        g2d.drawImage(batTxtMonDefNeg, 380, movedrop, this);
                    } else {
                        g2d.setColor(Color.BLUE);
                        g2d.drawImage(batTxtMonDef, 380, movedrop, this);
                    }
                } else if (monMagSpeed) {
                    if (Integer.parseInt(batStr) < 0) {
                        g2d.setColor(Color.RED);
                        g2d.drawImage(batTxtMonSpeedNeg, 380, movedrop, this);
                    } else {
                        g2d.setColor(Color.WHITE);
                        g2d.drawImage(batTxtMonSpeed, 380, movedrop, this);
                    }
                } else {
                    g2d.setColor(Color.RED);
                }
                Font font = new Font("Courier New", Font.BOLD, 100);
                g2d.setFont(font);
                g2d.drawString(batStr, 465 - shMoveSp, movedrop); //number
            }
        } else if (disCount >= 100) {
            {
                bolShMonDodge = false;
                System.out.println("Setting bolShAtk to false from paint mon dam");
                bolShAtk = false;
                disCount = 0;
                batDownFade = 1.0F;
                // A leading "-" marks a negative value. Those go to monBatOrMag, and the monster
                // buff flags are cleared first. Because of the null check, batStr must not be
                // empty here, or substring throws.
                if (batStr != null && batStr.substring(0, 1).equals("-")) {
                    monHeal = false;
                    monMagSpeed = false;
                    monMagDef = false;
                    monBatOrMag();
                } else {
                    // A monster's own heal or buff hands the turn back through nextFight.
                    if (monHeal || monMagSpeed || monMagDef) {
                        monHeal = false;
                        monMagSpeed = false;
                        monMagDef = false;
                        nextFight();
                    } else {
                        if (finalbat) {
                            if (bolFinBatDeath) bolBGFade = true;
                            else {
                                nextPlayer();
                                getNextTargetP();
                            }
                        } else {
                            // A dead monster gets no reply, so nothing is started here.
                            if (!monDead) {
                                disCount = 0;
                                chkMonMagic();
                            }

                        }
                    }
                }
            }
        }
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F));
    }
    /**
     * Shared frame counter for most popups. Each animation resets it to 0 when it ends, so only
     * one of them should be running at a time.
     */
    private int disCount = 0; // Duration this changes Animation

    private void paintCrit(Graphics g) {
        // The crit sound plays only on the first frame.
        if (critCount == 0) {
            playSound(20, false, false, true, -1);
        }
        int X = 0;
        int Y = 0;
        // The offset cycles every 6 frames and holds each position for 2 frames, shaking both
        // banners by one pixel.
        if (critCount % 6 == 0 || critCount % 6 == 1) {
            X = 1;
            Y = 0;
        } else if (critCount % 6 == 2 || critCount % 6 == 3) {
            X = 0;
            Y = 1;
        } else if (critCount % 6 == 4 || critCount % 6 == 5) {
            X = -1;
            Y = -1;
        }

        g.drawImage(batTxtCrit, 30 + X, 275 + Y, this);
        g.drawImage(batTxtCrit, 610 + X, 275 + Y, this);
        critCount++;
        // The banners stay for 91 frames, 0 through 90, and then the counter resets for the next
        // crit.
        if (critCount > 90) {
            bolCrit = false;
            critCount = 0;
        }
    }

    private float rageAni = 0F;
    private float damFade = 0F;
    private int disCount2 = 0;
    private int movedrop = 420;
    private int shMoveSp = 0;
    private String moveStr;

    private void paintHealNum(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, batDownFade));
        // The heal number holds still for 50 frames, because disCount steps by 1 here.
        if (disCount < 50) // Animation of number popup
        {
            g.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g.setFont(font2);
            g.drawString(healamtStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g.setColor(Color.GREEN);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g.setFont(font);
            g.drawString(healamtStr, 400 - shMoveSp, movedrop); //green numbers
            disCount = disCount + 1;
        } else if (disCount < 100) // Animation of number popup
        {
            // After frame 50 disCount steps by 2, so the multiples of 5 it hits are 50, 60, 70, 80
            // and 90. That is 5 moves of 30, raising the number 150 pixels while it fades over 25
            // frames.
            if ((disCount % 5) == 0) {
                movedrop = movedrop - 30;
            }
            if (batDownFade >= .02F) batDownFade = batDownFade - .04F;
            if (batDownFade < 0.00F) batDownFade = 0.00F;
            disCount = disCount + 2;
            g.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g.setFont(font2);
            g.drawString(healamtStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g.setColor(Color.GREEN);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g.setFont(font);
            g.drawString(healamtStr, 400 - shMoveSp, movedrop); //green numbers
        } else if (disCount < 100) {
            if ((disCount % 5) == 0) {
                movedrop = movedrop - 60;
            }
            disCount = disCount + 1;
            g.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g.setFont(font2);
            g.drawString(healamtStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g.setColor(Color.GREEN);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g.setFont(font);
            g.drawString(healamtStr, 400 - shMoveSp, movedrop); //green numbers
        } else {
            shHealAmt = false;
            bolMagic = false;
            System.out.println("1shHealAmt = " + shHealAmt);
            // Outside battle, nextOK decides between passing to the next player and marking the
            // action OK with a confirmation sound.
            if (state != GameState.Bat) {
                if (!nextOK) {
                    nextPlayer();
                } else if (nextOK) {
                    nextOK = false;
                    isOK = true;
                    playSound(19, false, false, false, -1);
                }
            } else {
                if (finalbat) {
                    nextPlayer();
                    getNextTargetP();
                } else {
                    disCount = 0;
                    chkMonMagic();
                }
            }
        }
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F));
    }

    /**
     * The image starts at 710, just below the 700-pixel screen height, so it slides in from
     * off-screen.
     */
    private int EXPmoveY = 710;

    private void paintEXPup(Graphics g) {
        g.drawImage(EXPup, 300, EXPmoveY, this);
        disCount++;
        // It rises 30 pixels per frame for 19 frames, from 710 to 140, then holds. After frame 80
        // it rises again until it is removed after frame 120.
        if (disCount < 20) EXPmoveY = EXPmoveY - 30;
        if (disCount > 80) EXPmoveY = EXPmoveY - 30;
        if (disCount > 120) isEXPup = false;
    }

    private void paintSpawn(Graphics g, int x, int y) {
        if (isSpawn1) {
            g.drawImage(spawnAni1.getImage(), x, y, this);
        }
        if (isSpawn2) {
            g.drawImage(spawnAni2.getImage(), x, y, this);
        }
    }

    private void paintBatAtk(Graphics g) {
        g.drawImage(batAtkAni.getImage(), 350, 220, this); //draw bat up attack
        if (bolBatAtkNin) {
            // A negative width mirrors the second copy horizontally. It is drawn from x 650
            // leftward, so it sits beside the first copy.
            g.drawImage(batAtkAni.getImage(), 650, 220, -300, 300, this);
        }
    }

    private void paintBatMagAtk(Graphics g) {
        if (bolBatAtkNin) {
            g.drawImage(AniAtkMag.getImage(), 300, 220, this); //draw magic attack
            g.drawImage(AniAtkMag.getImage(), 400, 220, this);
        } else {
            g.drawImage(AniAtkMag.getImage(), 350, 220, this); //draw magic attack
        }
    }

//Defense Spell Function for Player
    private void paintBatMagDef(Graphics g) {

        // Every 5 frames BGfade moves 0.1: upward until 0.7, then downward once posNeg is -1.
        if (disCount % 10 == 0) {


            if (BGfade < .7 || posNeg == -1) {
                BGfade = BGfade + (0.1F * posNeg);
            }
        }
        disCount = disCount + 2;
        // Once the image is at full strength, posNeg serves as a hold counter, rising 2 per frame.
        // When it passes 50, after about 25 frames, it becomes -1 and the fade-out starts.
        if (BGfade >= .70 && posNeg != -1) {
            posNeg = posNeg + 2;
        }
        if (BGfade >= .70 && posNeg > 50) {
            posNeg = -1;
        }
        Graphics2D g2d = (Graphics2D) g;
        // The animation ends on the first frame BGfade drops below 0. That value is never passed
        // to AlphaComposite, which would reject it.
        if (BGfade >= 0) {
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, BGfade));
            g2d.drawImage(AniMagDef, 300, 100, this);

        } else {
            bolAniMagDef = false;
            bolMagic = false;
            // posNeg, BGfade and disCount are shared, so they are reset here for the next
            // animation.
            posNeg = 1;
            BGfade = 0;
            disCount = 0;
            if (finalbat) {
                nextPlayer();
                getNextTargetP();
            } else {
                chkMonMagic();
            }
            System.out.println("End AniMagDef animation");
        }
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F));
    }

//Defense Spell Function for Monster
    private void paintBatMonMagDef(Graphics g) {

        if (disCount % 10 == 0) {


            if (BGfade < .7 || posNeg == -1) {
                BGfade = BGfade + (0.1F * posNeg);
            }
        }
        disCount = disCount + 2;
        if (BGfade >= .70 && posNeg != -1) {
            posNeg = posNeg + 2;
        }
        if (BGfade >= .70 && posNeg > 50) {
            posNeg = -1;
        }
        Graphics2D g2d = (Graphics2D) g;
        if (BGfade >= 0) {
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, BGfade));
            g2d.drawImage(AniMonMagDef, 350, 220, this);

        } else {
            bolAniMonMagDef = false;
            posNeg = 1;
            BGfade = 0;
            disCount = 0;
            // The monster's defence gain is then shown as a "+" number through the damage popup,
            // starting at height 300. Both defence and magic defence rise by magDef.
            movedrop = 300;
            batStr = "+" + mons[actMon].magDef;

            actMonDef += mons[actMon].magDef;
            actMonMDef += mons[actMon].magDef;
            bolShAtk = true;
            playSound(33, false, false, false, -1);
            System.out.println("End AniMonMagDef animation");
        }
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F));
    }

private void paintBatMagSpeed(Graphics g) {
// Twelve copies drift right by one pixel per frame through disCount2. That counter is shared with
// paintNextTarget, which counts it down.
g.drawImage(AniMagSpeed.getImage(), disCount2 + 800 , 580, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 500, 600, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 800, 200, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 200, 210, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 150, 530, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 870, 650, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 320, 60, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 460, 420, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 20, 310, this);
g.drawImage(AniMagSpeed.getImage(), disCount2 + 910, 550, this);
g.drawImage(AniMagSpeed.getImage(), disCount2 + 500, 320, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 700, 90, this); 


disCount2++;
}
}
