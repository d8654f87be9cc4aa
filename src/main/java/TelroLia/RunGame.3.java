package TelroLia;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable,
        KeyListener, MouseInputListener, MouseMotionListener {

    //class necessities
    private int monclassc = 30;
    private int chestclassc = 46;
    private int weaponclassc = 4;
    private int armorclassc = 20;
    private int magicclassc = 16;

    private int exphpclassc = 6;
    private int expatkclassc = 5;
    private int expdefclassc = 4;
    private int expmagicclassc = 6;
    private int exprageclassc = 8;
    private int expmoveclassc = 5;
    private int expmdefclassc = 4;
    private int wepclassc = 16;
    private int armclassc = 16;
    private int helmclassc = 16;
    private int shieldclassc = 12;
    private int bootsclassc = 12;
    private int ringclassc = 20;
    private int exppercclassc = 4;

    pclass player[] = new pclass[8];

    class mcclass {//for chest and monster amounts
        int[][] c = new int[5][8];
        int[][] m = new int[6][4];
        int[][] mr = new int[4][4];
    }
    mcclass areac[] = new mcclass[4];

    //monsters
    class monclass {

        String name;//npc name
        int num;//generic id #
        int lv;//level
        int HP;//hp
        int minatk;
        int maxatk;
        int lowHP;//low hp boost
        int def;
        int mdef;
        int move;
        int minmatk;
        int maxmatk;
        int defBy;
        int exp;
        int gold;//exp given and gold
        int atkRaito;//attack raito
        int magRatio;
        int lowHPmagRatio;
        int PlowHPmagRatio;
        int crit;
        int critRatio;
        int minAtkBoost;
        int maxAtkBoost;
        int defBoost;
        int mdefBoost;
        int speedBoost;
        int critBoost;
        int minMAtkBoost;
        int maxMAtkBoost;
        int ter[] = new int[3];
        int magRatios[] = new int[3];
        int maglowHPRatios[] = new int[3];
        int magTimes[] = new int[3];
        int magHealMin;
        int magHealMax;
        int magSpeed;
        int magDef;
        Boolean atk;
        Boolean matk;

    }
    //initalize monster list
    monclass mons[] = new monclass[monclassc];

    //Item Chests
    class chestclass {

        Boolean item;//for item awarding
        Boolean bat;//for battle
        Boolean field;//for overworld chest type
        Boolean merch;//is merchant
        Boolean spHP;
        Boolean moved;
        Boolean ter;//terrain walk type
        String name;
        String des;
        String ades;
        int num;//generic id
        int lv;//level
        int HP;
        int MP;
        int gold;
        int exp;
        int minatk;
        int maxatk;
        int minmatk;
        int maxmatk;
        int move;
    }

    chestclass chests[] = new chestclass[chestclassc];
    //weapons in game

    class weaponclass {

        int num;
        int minatk;
        int maxatk;
        int cost;
        String name;
    }

    weaponclass weapons[] = new weaponclass[weaponclassc];

    class gearClass {//all gear except weapons holder

        String name;
        int num;
        int cost;
        int lv;
        int HP[] = new int[4];
        int MP[] = new int[4];
        int minAtk[] = new int[4];
        int maxAtk[] = new int[4];
        int regen[] = new int[4];
        int def[] = new int[4];
        int mdef[] = new int[4];
        int speed[] = new int[4];
        int perc[] = new int[4];
        int crit[] = new int[4];
        //gear attibutes for clases
        boolean fighter[] = new boolean[4];

    }

    gearClass gear[][] = new gearClass[5][16];

    class ringClass {

        String name;
        String terName;
        int num;
        int minAtk;
        int maxAtk;
        int mdef;
        int def;
        int HP;
        int MP;
        int speed;
        int crit;
        int cost;
        int ter;
        int prc;
        int ninPrc;
    }

    ringClass rings[] = new ringClass[ringclassc];

    wepClass wep[] = new wepClass[wepclassc];
    armClass arm[] = new armClass[armclassc];
    helmClass helm[] = new helmClass[helmclassc];
    shieldClass shield[] = new shieldClass[shieldclassc];
    bootsClass boots[] = new bootsClass[bootsclassc];
    armorclass armor[] = new armorclass[armorclassc];

    //initialize blank magics in game
    magicclass magics[] = new magicclass[magicclassc];

    //exp options
    exphpclass exphp[] = new exphpclass[exphpclassc];
    expatkclass expatk[] = new expatkclass[expatkclassc];
    expdefclass expdef[] = new expdefclass[expdefclassc];
    expmdefclass expmdef[] = new expmdefclass[expmdefclassc];
    expmoveclass expmove[] = new expmoveclass[expmoveclassc];
    expmagicclass expmagic[] = new expmagicclass[expmagicclassc];
    exprageclass exprage[] = new exprageclass[exprageclassc];
    exppercclass expperc[] = new exppercclass[exppercclassc];

    soloGameClass soloGame[][] = new soloGameClass[9][5];

    private Boolean mgDefOn[] = new Boolean[4];
    private Boolean mgSpOn[] = new Boolean[4];
    private Boolean allClear[] = new Boolean[4];
    private Boolean deadp[] = new Boolean[4];
    private Boolean isMerchPr[] = new Boolean[4];
    private Boolean isFinExpPr[] = new Boolean[4];
    private Boolean ringBoost[] = new Boolean[4];
    private int mcalv[] = new int[4];
    private int actSPchest[] = new int[4];
    private int actSPchestLV[] = new int[4];
    private int itemTers[] = new int[5];
    private int soloTurns[] = new int[5];

    //initalizes classes

    public void iclasses() {
        // The bound of 100 only has to cover the largest array filled here; each array is filled
        // only while g is below its own length, so raising a *classc count above 100 would leave
        // the upper slots of that array null.
        for (int g = 0; g < 100; g++) {
            // soloTurns has 5 slots and every one is set to zero here, one pass of g each.
            if (g < soloTurns.length) {
                soloTurns[g] = 0;
            }
            if (g < soloGame.length) {
                for (int j = 0; j < soloGame[0].length; j++) {
                    soloGame[g][j] = new soloGameClass();
                    // The map id packs both indexes as g*10+j, so row 2 column 3 gets 23; this
                    // stays unique only while the inner length soloGame[0].length is below 10 (it
                    // is 5).
                    soloGame[g][j].maps = (g * 10) + j;
                }
            }
            // The bound of 4 matches the per-party arrays (areac, mcalv, the Boolean flags), not
            // the 8-slot player array.
            if (g < 4) {

                areac[g] = new mcclass();
                mcalv[g] = 1;
                // A value of -1 marks no active special chest and no level for it.
                actSPchest[g] = -1;
                actSPchestLV[g] = -1;
                // These are Boolean wrappers, so they start as null; any unboxing before this
                // point throws a NullPointerException.
                mgDefOn[g] = false;
                mgSpOn[g] = false;
                allClear[g] = false;
                deadp[g] = false;
                isMerchPr[g] = false;
                isFinExpPr[g] = false;
                ringBoost[g] = false;
            }
            if (g < 5) {

                // gear has 5 rows of 16, so every row gets all 16 of its slots here.
                for (int j = 0; j < 16; j++) {
                    gear[g][j] = new gearClass();
                }
                itemTers[g] = -1;
            }
            // All 8 player slots get objects, while later loops over players touch only the first
            // 4.
            if (g < 8) {
                player[g] = new pclass();
                for (int k = 0; k < 5; k++) {
                    for (int j = 0; j < 4; j++) {

                        // A gear slot of -1 means nothing is equipped there, so code that reads it
                        // must check for -1 before using it as an index into gear.
                        player[g].gear[k][j] = -1;// no gear
                    }
                }
                for (int j = 0; j < 4; j++) {
                    player[g].ring[j] = -1;//no gear
                }
                for (int j = 0; j < 3; j++) {
                    for (int i = 0; i < 5; i++) {

                        // A value of -1 means no walk terrain is set in that slot.
                        player[g].terWalk[j][i] = -1;
                    }
                }
            }
            // Every table below is filled only while g is below its own count, so each one ends up
            // holding exactly that many fresh objects.
            if (g < ringclassc) {

                rings[g] = new ringClass();
            }
            if (g < monclassc) {
                mons[g] = new monclass();
            }
            if (g < chestclassc) {

                chests[g] = new chestclass();

            }
            if (g < weaponclassc) {

                weapons[g] = new weaponclass();

            }
            if (g < wepclassc) {

                wep[g] = new wepClass();
            }
            if (g < armclassc) {
                arm[g] = new armClass();
            }
            if (g < helmclassc) {
                helm[g] = new helmClass();
            }
            if (g < shieldclassc) {
                shield[g] = new shieldClass();
            }
            if (g < bootsclassc) {
                boots[g] = new bootsClass();
            }
            if (g < armorclassc) {
                armor[g] = new armorclass();
            }
            if (g < magicclassc) {
                magics[g] = new magicclass();

            }
            // armor was already filled just above, so this pass replaces those objects with new
            // ones; the array's final contents are the same as after a single fill.
            if (g < armorclassc) {
                armor[g] = new armorclass();
            }
            if (g < expatkclassc) {

                expatk[g] = new expatkclass();
            }
            if (g < expdefclassc) {
                expdef[g] = new expdefclass();
            }
            if (g < expmdefclassc) {
                expmdef[g] = new expmdefclass();
            }
            if (g < exphpclassc) {

                exphp[g] = new exphpclass();
            }
            // expatk is filled twice in the same pass; only the second object stays in the array.
            if (g < expatkclassc) {
                expatk[g] = new expatkclass();
            }
            if (g < expmoveclassc) {
                expmove[g] = new expmoveclass();
            }
            if (g < expmagicclassc) {
                expmagic[g] = new expmagicclass();
            }
            if (g < exprageclassc) {
                exprage[g] = new exprageclass();
            }
            if (g < exppercclassc) {
                expperc[g] = new exppercclass();
            }
        }
        // This runs after the loop because areac must already hold its four mcclass objects.
        resetAreaClass();

        // Only the first 4 players get their items cleared to -1; for players 4 to 7 the item
        // slots keep whatever pclass sets them to.
        for (int i = 0; i < 4; i++) {

            for (int j = 0; j < 3; j++) {
                player[i].item[j] = -1;
            }
            for (int j = 0; j < 4; j++) {
            }
        }
        for (int i = 0; i < soloGame.length; i++) {
            for (int j = 0; j < soloGame[0].length; j++) {

                // The bounds come from soloGame[0][0], so every cell is assumed to share that
                // entry's chest sizes.
                for (int k = 0; k < soloGame[0][0].chest.length; k++) {
                    for (int l = 0; l < soloGame[0][0].chest[0].length; l++) {
                        soloGame[i][j].chest[k][l] = -1;
                        // mon and merch can be shorter than chest in the second dimension, so each
                        // is only written where l is within its own length; mon[k] itself is
                        // indexed for every k of chest, so mon needs at least as many rows as
                        // chest.
                        if (l < soloGame[i][j].mon[k].length) {
                            soloGame[i][j].mon[k][l] = -1;
                        }
                        // This test checks merch.length, the row count, but then indexes
                        // merch[k][l] by column; it only passes when both dimensions are at least
                        // that large.
                        if (l < soloGame[i][j].merch.length) {
                            soloGame[i][j].merch[k][l] = -1;
                        }
                    }

                }
            }
        }
    }

    /**
     * With add true both title images are loaded; with add false both references are set to null
     * so they can be reclaimed.
     */
    public void startImages(boolean add) {
        System.out.println("***Enter startImages with " + add);
        if (add) {
            try {
                // getResource returns null when the file is not on the classpath, and
                // ImageIO.read(null) throws IllegalArgumentException, which the IOException
                // handler does not catch.
                splash = ImageIO.read(getClass().getClassLoader().getResource("Data/splash.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                pselect = ImageIO.read(getClass().getClassLoader().getResource("Data/PlayerSelect.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            splash = null;
            pselect = null;
        }
    }

    /**
     * The mon number picks which image goes into monImg1, the only monster image slot, so each
     * call replaces the previous monster's image. Numbers 0 to 29 match the 30 entries of mons;
     * any other number leaves monImg1 as it was.
     */
    public void loadMonImg(int num) {
        System.out.println("***Enter loadMonImg " + num);
        if (num == 0) {
            System.out.println("Loaded the rat!");
            // As with the title images, a missing resource throws IllegalArgumentException rather
            // than IOException, and that exception is not caught here.
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monGiantRat.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 1) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monGiantAnt.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 2) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monGiantSpider.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 3) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monSlime.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 4) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monTroll.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 5) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monRedSlime.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 6) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monMinion.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 7) {
            try {
                // The resource names here must match the file names on the classpath exactly,
                // spelling included, or the load fails.
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monGientScorpion.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 8) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monGientWorm.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 9) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monDarkKnight.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 10) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monMagicImp.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 11) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monDemon.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 12) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monSkeleton.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 13) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monUndeadKnight.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 14) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monStoneMan.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 15) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monArmoredTroll.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 16) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monGiantCobera.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 17) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monBabyDragon.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 18) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monMagicZomibe.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 19) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monMetalSlime.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 20) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monFireFalcon.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 21) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monDragon.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 22) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monDemonKing.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 23) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monMadusa.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 24) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monWizard.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 25) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monRedTroll.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 26) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monShadowKnight.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 27) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monSteelMan.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 28) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monMagicTroll.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 29) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monRedDragon.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The type picks a battle background from 0 to 7; any other type loads nothing and stores
     * null.
     */
    private void loadBGImg(int type, int type2) {

        // tempBG starts at null, so a failed read or an unknown type still gets stored and clears
        // whichever slot type2 selects.
        Image tempBG = null;
        if (type == 0) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBat.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 1) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatForest.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatDesert.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 3) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatSwamp.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 4) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatMountains.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 5) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatCave.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 6) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatRockyCave.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 7) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatLava.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Any type2 other than -1 writes BGBat; only -1 writes BGBat2.
        if (type2 != -1) {
            BGBat = tempBG;
        } else {
            BGBat2 = tempBG;
        }

    }

}
