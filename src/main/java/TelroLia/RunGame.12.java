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
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {

    enum GameState {
        PickPlayers,
        Board,
        Splash,
        EntP,
        EXP,
        Merch,
        Bat,
        FinBatMenu,
        PickMap,
        PickLevel,
        PickSoloLevel,
        PickPclass
    }

    GameState state = GameState.Splash;

    pclass[] player = new pclass[8];

    //exp upgrade tables
    exphpclass[] exphp = new exphpclass[exphpclassc];
    expatkclass[] expatk = new expatkclass[expatkclassc];
    expdefclass[] expdef = new expdefclass[expdefclassc];
    expmoveclass[] expmove = new expmoveclass[expmoveclassc];
    expmagicclass[] expmagic = new expmagicclass[expmagicclassc];
    exprageclass[] exprage = new exprageclass[exprageclassc];
    exppercclass[] expperc = new exppercclass[exppercclassc];

    public static int screenH = 700;
    public static int screenW = 1000;

    //image constructors
    public static Image player1, player2, player3, player4;
    public static Image minMerch;
    private Image minMon1, minMon2, minMon3, minMon4, minMon5;
    private Image minChest1, minChest2, minChest3;
    private Image miniMonBoss;
    private Image minChest4, minChest5;
    private Image minSPChest1, minSPChest2, minSPChest3, minSPChest4, minSPChest5;
    private Image butDone, butDonePr;
    private Image AUp, ADown, ARight, ALeft;
    //exp images
    private Image butEXPHP, butEXPHPDis;
    private Image butEXPDef, butEXPDefDis;
    private Image butEXPMove, butEXPMoveDis;
    private Image butEXPMagic, butEXPMagicDis;
    private Image butEXPAtk, butEXPAtkDis;
    private Image butEXPPerc, butEXPPercDis;
    private Image butEXPRage, butEXPRageDis;
    private Image butEXPO;
    private Image batDieText;
    private Image AniMonMagAtkDodgeImg, AniMonAtkDodgeImg; //Dodge anti images

    public static Boolean bolMoveAll = true;
    private Boolean isDonePr = false;
    private Boolean bolMoveToSpace = false;
    private Boolean drawAllPaths = false; //draws all possible move paths
    private Boolean drawOnePath = false; //draw a single move path
    private Boolean bolMoveAll1 = false;
    private Boolean nextShowP = false;
    private Boolean bolMoveSkip;
    private Boolean bolPaintHeal1 = false;
    private Boolean bolPaintHeal2 = false;
    private Boolean finalbat = false;
    private Boolean bolAniMonAtkDodge = false;
    private Boolean bolAniMonMagAtkDodge = false;
    private Boolean bolAniBatDieTxt = false;
    private Boolean bolPlayerDied = false;
    private Boolean endGame = false;
    private Boolean bolAniEnterBat = false;
    private Boolean bolBlackFadeIn = false;
    private Boolean bolMonDefBy = false;

    //Animations
    private Animation healSpark1;
    private Animation healSpark2;
    private Animation batAtkAni;
    private Animation AniAtkMag;

    private int actp = 0;
    private int fadeCount = 0;
    private int multiPathX;
    private int multiY;
    private int multiPathLight;
    private int moveToSpaceNum; //moves a player to a certain spot
    private int disCount2 = 0;
    private int targetPlayer = -1;
    private int posNeg = 1;
    private int[] statColor = new int[14];
    //alpha of the dodge image
    private float BGfade = 0.0f;
    //screen fade. 0 = nothing, 1 = whole screen covered
    private float damFade = 0.0f;
    private int deathRP = 12;
    private Boolean gameSolo = false;
    private int soloLevel = 0;
    private int soloLives;
    private ArrayList<Players> parray = new ArrayList<>();
    private ArrayList<moveTile> mtarray = new ArrayList<>();
    private ArrayList<Integer> movepaths = new ArrayList<>();
    private ArrayList<Integer> movearrows = new ArrayList<>();
    private ArrayList<Integer> minis = new ArrayList<>();
    private ArrayList<Integer> multiPathY = new ArrayList<>();
    private ArrayList<String> shPstats = new ArrayList<>();
    private ArrayList<String> EXPtext = new ArrayList<>();

    private void paintAniMonAtk(Graphics g) {
        //attack animation, mirrored; a second one when bolMonDefBy is set

        g.drawImage(batAtkAni.getImage(), 700, 0, -600, 600, this);
        if (bolMonDefBy)
            g.drawImage(batAtkAni.getImage(), 300, 0, 600, 600, this);
    }

    private void paintAniEnterBat(Graphics g) {
        //transition screen before entering a fight
        //fade screen to black

        if (fadeCount % 5 == 0)
            damFade += 0.05f;
        // The entry sound plays only on the first frame of the transition.
        if (fadeCount == 0) {
            playSound(2, true, false, false, -1);
        }
        // Once the screen is fully black, the state switches to Bat and the fight starts; the flag
        // is cleared so this transition runs only once. damFade stays at 1 so a later fade-in can
        // start from black.
        if (damFade >= 1.0f) {
            damFade = 1.0f;
            fadeCount = 0;
            state = GameState.Bat;
            startFight();
            bolAniEnterBat = false;
            fadeCount = 0;
        }

        g.setColor(new Color(0.0f, 0.0f, 0.0f, damFade));
        g.fillRect(0, 0, 1000, 700);
        fadeCount += 1;
    }

    private void paintBlackFadeIn(Graphics g) {
        //fade
        if (fadeCount % 7 == 0)
            damFade -= 0.05f;

        // The board images load only once the screen is clear. A solo game at level 0 or below
        // then shows its intro text; otherwise the active player is moved to its stored space.
        if (damFade <= 0.0f) {
            damFade = 0.0f;
            fadeCount = 0;
            bolBlackFadeIn = false;


            startImages(false); //load images for gui

            if (gameSolo && soloLevel <= 0) {
                soloGameText();
            } else {
                moveToSpaceNum = parray.get(actp).getSp();
                nextShowP = true;
                bolMoveSkip = true;
                bolMoveToSpace = true;
                playSound(0, false, true, false, -1);
                System.out.println("bolMvoeTospace = true in mouse clicked strtgame");
            }
        }

        g.setColor(new Color(0.0f, 0.0f, 0.0f, damFade));
        g.fillRect(0, 0, 1000, 700);
        fadeCount += 1;
    }

    private void paintAniMonAtkDodge(Graphics g) {
        //fade the dodge image in, then out
        if (disCount2 % 3 == 0)
            BGfade += 0.05f * posNeg;
        disCount2++;
        if (BGfade >= 1.0f) {
            posNeg = -1;
            BGfade = 1.0f;
        }

        Graphics2D g2d = (Graphics2D) g;
        if (BGfade >= 0) {
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, BGfade));
            g2d.drawImage(AniMonAtkDodgeImg, 0, 0, this);
        } else {
            disCount2 = 0;
            BGfade = 0.0f;
            posNeg = 1;
            bolAniMonAtkDodge = false;
            System.out.println("End AniMonAtkDodge animation");
        }

        // The composite is set back to opaque so the alpha used for the dodge image does not carry
        // over to whatever is drawn after this.
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
    }

    private void paintAniMonMagAtk(Graphics g) {
        if (bolMonDefBy) {
            g.drawImage(AniAtkMag.getImage(), 100, 70, 600, 600, this);
            g.drawImage(AniAtkMag.getImage(), 300, 70, 600, 600, this);
        } else
            g.drawImage(AniAtkMag.getImage(), 200, 70, 600, 600, this);

    }

    /**
     * This works the same way as paintAniMonAtkDodge, sharing BGfade, disCount2 and posNeg, so the
     * two dodge animations must not run at the same time.
     */
    private void paintAniMonMagAtkDodge(Graphics g) {

        if (disCount2 % 3 == 0)
            BGfade += 0.05f * posNeg;

        disCount2++;

        if (BGfade >= 1.0f) {
            posNeg = -1;
            BGfade = 1.0f;
        }

        Graphics2D g2d = (Graphics2D) g;
        if (BGfade >= 0) {
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, BGfade));
            g2d.drawImage(AniMonMagAtkDodgeImg, 0, 0, this);
        } else {
            disCount2 = 0;
            BGfade = 0.0f;
            posNeg = 1;
            bolAniMonMagAtkDodge = false;
            System.out.println("End AniMonMagAtkDodge animation");
        }

        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
    }

    private void paintAniBatDieTxt(Graphics g) {

        g.drawImage(batDieText, 0, 0, this);
        if (fadeCount % 5 == 0)
            damFade -= 0.05f;
        if (damFade <= 0.0f)
            damFade = 0.0f;

        // The death text stays up for 141 frames whatever damFade is doing. The red overlay fades
        // out at 0.05 every 5 frames, so it is gone after about 100 frames when it starts at 1.
        if (fadeCount > 140) {
            fadeCount = 0;
            bolAniBatDieTxt = false;
            bolPlayerDied = false;
            // With no solo lives left the game ends here, and the board state and the chkAfterMove
            // call below are skipped.
            if (gameSolo && soloLives <= 0) {
                endGame = true;
                soloEndGame();
            } else {
                // In solo play the player comes back with full HP and MP and gains deathRP rage,
                // capped at maxRage. CTragePoints also grows by deathRP, with no cap.
                if (gameSolo) {
                    player[actp].HP = player[actp].maxHP;
                    player[actp].MP = player[actp].maxMP;
                    player[actp].rage += deathRP;
                    player[actp].CTragePoints += deathRP;
                    if (player[actp].rage > player[actp].maxRage)
                        player[actp].rage = player[actp].maxRage;
                } else if (player[actp].maxHP % 2 != 0) {
                    int maxhp = player[actp].maxHP + 1;
                    player[actp].HP = maxhp / 2;
                } else {
                    player[actp].HP = player[actp].maxHP / 2;
                }
                System.out.println("End AniBatDieTxt animation");
                state = GameState.Board;
                Pgone();
                bolMoveAll = true;
                bolMoveAll1 = false;
                System.out.println("Lunching chkafetr move");
                chkAfterMove();
            }
        }

        g.setColor(new Color(damFade, 0.0f, 0.0f, damFade));
        g.fillRect(0, 0, 1000, 700);
        fadeCount++;
    }

    private void paintHeal(Graphics g) {
        //sparks plus green bg \ /
        //fade into green
        if (bolPaintHeal1) {
            if (fadeCount == 0)
                playSound(15, false, false, false, -1);
            if (fadeCount % 10 == 0)
                damFade += 0.1f;
            if (damFade >= 1.0f)
                damFade = 1.0f;
            g.setColor(new Color(0.0f, damFade, 0.0f, damFade));
            g.fillRect(0, 0, 1000, 700);
            fadeCount++;
            g.drawImage(healSpark1.getImage(), 100, 100, this);
            g.drawImage(healSpark1.getImage(), 50, 440, this);
            g.drawImage(healSpark1.getImage(), 550, 570, this);
            g.drawImage(healSpark1.getImage(), 480, 50, this);
            g.drawImage(healSpark1.getImage(), 780, 120, this);
            g.drawImage(healSpark1.getImage(), 200, 230, this);
            g.drawImage(healSpark1.getImage(), 500, 350, this);
            g.drawImage(healSpark1.getImage(), 750, 320, this);
            g.drawImage(healSpark1.getImage(), 290, 500, this);
            g.drawImage(healSpark1.getImage(), 810, 550, this);
        }
        if (bolPaintHeal2) {
            if (fadeCount % 10 == 0)
                damFade -= 0.1f;
            if (damFade <= 0.0f)
                damFade = 0.0f;

            g.setColor(new Color(0.0f, damFade, 0.0f, damFade));
            g.fillRect(0, 0, 1000, 700);
            fadeCount += 2;
            g.drawImage(healSpark2.getImage(), 100, 100, this);
            g.drawImage(healSpark2.getImage(), 50, 440, this);
            g.drawImage(healSpark2.getImage(), 550, 570, this);
            g.drawImage(healSpark2.getImage(), 480, 50, this);
            g.drawImage(healSpark2.getImage(), 780, 120, this);
            g.drawImage(healSpark2.getImage(), 200, 230, this);
            g.drawImage(healSpark2.getImage(), 500, 350, this);
            g.drawImage(healSpark2.getImage(), 750, 320, this);
            g.drawImage(healSpark2.getImage(), 290, 500, this);
            g.drawImage(healSpark2.getImage(), 810, 550, this);
        }

    }

    private void paintMoveTiles(Graphics g) {

        if (drawAllPaths || drawOnePath) {

            int moveX = 20;
            for (int i = 0; i < mtarray.size(); i++) {
                moveTile mt = mtarray.get(i);
                g.drawImage(mt.getTileImage(), mt.getMoveX(), mt.getMoveY(), this);
            }

            // Each step of the path gets a 35px wide column from x 20. Its arrow code is 1 up, 2
            // right, 3 down, 4 left, and minis.get(i) picks the icon drawn under it. minis must
            // have at least as many entries as movearrows.
            for (int i = 0; i < movearrows.size(); i++) {

                g.setColor(Color.black);
                g.fillRect(moveX, 10, 35, 60);

                if (movearrows.get(i) == 1)
                    g.drawImage(AUp, moveX, 10, this);
                else if (movearrows.get(i) == 2)
                    g.drawImage(ARight, moveX, 10, this);
                else if (movearrows.get(i) == 3)
                    g.drawImage(ADown, moveX, 10, this);
                else if (movearrows.get(i) == 4)
                    g.drawImage(ALeft, moveX, 10, this);

                // Codes 1-5 are chests, 6-10 are special chests, 11-15 are monsters, 20 is the
                // merchant and 21 is the boss. -1 and any other code draw no icon.
                if (minis.get(i) != -1) {
                    if (minis.get(i) == 1)
                        g.drawImage(minChest1, moveX, 40, this);
                    else if (minis.get(i) == 2)
                        g.drawImage(minChest2, moveX, 40, this);
                    else if (minis.get(i) == 3)
                        g.drawImage(minChest3, moveX, 40, this);
                    else if (minis.get(i) == 4)
                        g.drawImage(minChest4, moveX, 40, this);
                    else if (minis.get(i) == 5)
                        g.drawImage(minChest5, moveX, 40, this);
                    else if (minis.get(i) == 6)
                        g.drawImage(minSPChest1, moveX, 40, this);
                    else if (minis.get(i) == 7)
                        g.drawImage(minSPChest2, moveX, 40, this);
                    else if (minis.get(i) == 8)
                        g.drawImage(minSPChest3, moveX, 40, this);
                    else if (minis.get(i) == 9)
                        g.drawImage(minSPChest4, moveX, 40, this);
                    else if (minis.get(i) == 10)
                        g.drawImage(minSPChest5, moveX, 40, this);
                    else if (minis.get(i) == 11)
                        g.drawImage(minMon1, moveX, 40, this);
                    else if (minis.get(i) == 12)
                        g.drawImage(minMon2, moveX, 40, this);
                    else if (minis.get(i) == 13)
                        g.drawImage(minMon3, moveX, 40, this);
                    else if (minis.get(i) == 14)
                        g.drawImage(minMon4, moveX, 40, this);
                    else if (minis.get(i) == 15)
                        g.drawImage(minMon5, moveX, 40, this);
                    else if (minis.get(i) == 20)
                        g.drawImage(minMerch, moveX, 40, this);
                    else if (minis.get(i) == 21)
                        g.drawImage(miniMonBoss, moveX, 40, this);
                }

                moveX += 35;
            }

        }
    }

    private void paintMultiPaths(Graphics g) {
        //multi path selection box
        int Y = multiY;
        Font font = new Font("Courier New", Font.PLAIN, 20);
        // Each path option is a 90x30 box stacked downward from multiY, and its label is numbered
        // from 1.
        for (int i = 0; i < movepaths.size(); i++) {

            g.setColor(Color.DARK_GRAY);
            g.fillRect(multiPathX, Y, 90, 30);
            g.setColor(Color.yellow);
            g.setFont(font);
            g.drawString("Path " + (i + 1), multiPathX + 15, Y + 20);
            Y += 30;
        }
    }

    /**
     * multiPathLight must be a valid index into multiPathY. That list holds the y of each box
     * drawn by paintMultiPaths.
     */
    private void paintMultiLight(Graphics g) {
        //lights up \ uses multiPathLight integer
        Font font = new Font("Courier New", Font.PLAIN, 20);
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(multiPathX, multiPathY.get(multiPathLight), 90, 30);
        g.setColor(Color.red);
        g.setFont(font);
        g.drawString("Path " + (multiPathLight + 1), multiPathX + 15, multiPathY.get(multiPathLight) + 20);
    }

    private void paintEXP(Graphics g){
        int targetP = 0;

        // After the final battle the screen shows targetPlayer instead of the active player.
        if (finalbat)
            targetP = targetPlayer;
        else
            targetP = actp;

        paintBoarder(g, 0, 0, 1000, 700, 5, true); //paint backgroun start

        //check xp costs
        if (player[targetP].exphp >= exphp.length) {
            g.drawImage(butEXPHP, 10, 10, this);
            g.drawImage(butEXPO, 10, 10, this);
        } else if (player[targetP].exp >= exphp[player[targetP].exphp].cost)
            g.drawImage(butEXPHP, 10, 10, this);
        else
            g.drawImage(butEXPHPDis, 10, 10, this);

        if (player[targetP].expatk >= expatk.length) {
            g.drawImage(butEXPAtk, 10, 125, this);
            g.drawImage(butEXPO, 10, 125, this);
        } else if (player[targetP].exp >= expatk[player[targetP].expatk].cost)
            g.drawImage(butEXPAtk, 10, 125, this);
        else
            g.drawImage(butEXPAtkDis, 10, 125, this);

        if (player[targetP].expdef >= expdef.length) {
            g.drawImage(butEXPDef, 10, 240, this);
            g.drawImage(butEXPO, 10, 240, this);
        } else if (player[targetP].exp >= expdef[player[targetP].expdef].cost)
            g.drawImage(butEXPDef, 10, 240, this);
        else
            g.drawImage(butEXPDefDis, 10, 240, this);


        if (player[targetP].expperc >= expperc.length) {
            g.drawImage(butEXPPerc, 10, 355, this);
            g.drawImage(butEXPO, 10, 355, this);
        } else if (player[targetP].exp >= expperc[player[targetP].expperc].cost)
            g.drawImage(butEXPPerc, 10, 355, this);
        else
            g.drawImage(butEXPPercDis, 10, 355, this);

        if (player[targetP].expmove >= expmove.length) {
            g.drawImage(butEXPMove, 10, 470, this);
            g.drawImage(butEXPO, 10, 470, this);
        } else if (player[targetP].exp >= expmove[player[targetP].expmove].cost) {
            g.drawImage(butEXPMove, 10, 470, this);
        } else
            g.drawImage(butEXPMoveDis, 10, 470, this);

        if (player[targetP].type != 0) {
            if (player[targetP].expmagic >= expmagic.length) {
                g.drawImage(butEXPMagic, 10, 585, this);
                g.drawImage(butEXPO, 10, 585, this);
            } else if (player[targetP].exp >= expmagic[player[targetP].expmagic].cost) {
                g.drawImage(butEXPMagic, 10, 585, this);
            } else
                g.drawImage(butEXPMagicDis, 10, 585, this);
        } else {
            if (player[targetP].expmagic >= exprage.length) {
                g.drawImage(butEXPRage, 10, 585, this);
                g.drawImage(butEXPO, 10, 585, this);
            } else if (player[targetP].exp >= exprage[player[targetP].expmagic].cost) {
                g.drawImage(butEXPRage, 10, 585, this);
            } else
                g.drawImage(butEXPRageDis, 10, 585, this);
        }

        Font font = new Font("Courier New", Font.BOLD, 30);
        g.setFont(font);
        g.setColor(Color.WHITE);
        int EXPtextY = 200;
        for (int i = 0; i < EXPtext.size(); i++) {
            g.drawString(EXPtext.get(i), 150, EXPtextY);
            EXPtextY += 30;
        }

        // Only the first four player slots have a portrait; a higher index draws none.
        if (targetP == 0)
            g.drawImage(player1, 280, 360, this);
        else if (targetP == 1)
            g.drawImage(player2, 280, 360, this);
        else if (targetP == 2)
            g.drawImage(player3, 280, 360, this);
        else if (targetP == 3)
            g.drawImage(player4, 280, 360, this);

        paintBoarder(g, 620, 10, 370, 520, 10, true);

        Font font2 = new Font("Courier New", Font.BOLD, 30);
        g.setFont(font2);
        g.setColor(Color.WHITE);
        int statsY = 55;

        int offset = 0;
        for (int i = 0; i < shPstats.size(); i++) {
            String[] temp = shPstats.get(i).split(" ");

            // HP above maxHP is drawn green, and HP at or below a quarter of maxHP is drawn red.
            // The quarter uses integer division, e.g. maxHP 30 gives 30 * 25 / 100 = 7, so HP 7 or
            // less is red.
            if (temp[0].equals("HP") && player[targetP].HP > player[targetP].maxHP) {
                g.setColor(Color.GREEN);
            } else if (temp[0].equals("HP") && (player[targetP].maxHP * 25 / 100) >= player[targetP].HP)
                g.setColor(Color.RED);

            if (temp[0].equals("Class-") && player[targetP].type == 0)
                g.setColor(Color.red);
            else if (temp[0].equals("Class-") && player[targetP].type == 1)
                g.setColor(Color.green);
            else if (temp[0].equals("Class-") && player[targetP].type == 2)
                g.setColor(Color.white);
            else if (temp[0].equals("Class-") && player[targetP].type == 3)
                g.setColor(Color.blue);


            // Rows 0 and 1 never take a statColor colour; they keep the HP or class colour set
            // above, or white.
            if (i > 1 && i < shPstats.size() - offset) {
                if (statColor[i + offset] == 2)
                    g.setColor(Color.GREEN);
                else if (statColor[i + offset] == 3)
                    g.setColor(Color.RED);
                if (i == 2 && player[targetP].type == 0)
                    offset = 1;
            }
            g.drawString(shPstats.get(i), 640, statsY);
            g.setColor(Color.WHITE);
            statsY += 30;

        }

        // The Done button is placed relative to screenW and screenH, 200 px from the right edge
        // and 80 px from the bottom.
        if (!isDonePr)
            g.drawImage(butDone, screenW - 200, screenH - 80, this);
        else if (isDonePr)
            g.drawImage(butDonePr, screenW - 200, screenH - 80, this);
    }


}
