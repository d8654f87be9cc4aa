package TelroLia;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {


    enum GameState {
        PickPlayers, Board, Splash, EntP, EXP, Merch, Bat, FinBatMenu, PickMap, PickLevel, PickSoloLevel, PickPclass
    }

    GameState state = GameState.Splash;


    pclass[] player = new pclass[8];

    chestclass[] chests = new chestclass[chestclassc];

    magicclass[] magics = new magicclass[magicclassc];

    public static int screenH = 700;

    public static Image merch;

    private Image butDone, butDonePr, butYes, butYesPr, butYesDis, butNo, butNoPr, butEXPX;
    private Image butItBatHit, butItBatMag, butItCarpet, butItCoupon, butItExMove, butItPotion, butItTer;
    private Image[] butMagHP = new Image[4], butMagHPDis = new Image[4];

    private Boolean isDonePr = false, isYesPr = false, isNoPr = false;
    private Boolean bolItems = false, bolExit = false;


    private Boolean bolEnoughEXP = true, bolMAXout;
    private Boolean bolMagic = false, canMag, enoughMP, fullHP;
    private Boolean finalbat = false, onField = false, inBat = false, canItem;
    private Boolean isTooMany = false, isMerch = false, moveMerch = false;
    private Boolean batYesDis = false;

    private Boolean bolRageClick = false;

    private int actp = 0;

    private int whichMerch, whichItem, tempItem = -1, targetPlayer = -1;

    private int[] heals;

    private ArrayList<String> YesNotext = new ArrayList<String>();
    private ArrayList<String> tempItemText = new ArrayList<String>();


    private void paintItems(Graphics g) {//This paints the boarder and buttons for all the items
        paintBoarder(g, 290, 220, 420, 260, 20, true);
        int butX = 330;
        if (!isDonePr) {
            g.drawImage(butDone, 410, 380, this);
        } else g.drawImage(butDonePr, 410, 380, this);
        //Draws the items
        for (int i = 0; i < player[actp].item.length; i++) {
            // -1 marks an empty item slot. The slot still moves butX on, so icons stay in fixed
            // columns.
            if (player[actp].item[i] != -1) {
                // The first matching flag decides the icon, so a chest with HP > 0 always shows as
                // a potion even if other flags are set. The X overlay marks items that cannot be
                // used in the current setting: carpet, extra move and terrain items in battle,
                // battle items on the field, and coupons always.
                if (chests[player[actp].item[i]].HP > 0)
                    g.drawImage(butItPotion, butX, 260, this);
                else if (chests[player[actp].item[i]].moved) {
                    g.drawImage(butItCarpet, butX, 260, this);
                    if (inBat)
                        g.drawImage(butEXPX, butX, 260, this);
                } else if (chests[player[actp].item[i]].move > 0) {
                    g.drawImage(butItExMove, butX, 260, this);
                    if (inBat)
                        g.drawImage(butEXPX, butX, 260, this);
                } else if (chests[player[actp].item[i]].merch) {
                    g.drawImage(butItCoupon, butX, 260, this);
                    g.drawImage(butEXPX, butX, 260, this);
                } else if (chests[player[actp].item[i]].bat && chests[player[actp].item[i]].minatk > 0) {
                    g.drawImage(butItBatHit, butX, 260, this);
                    if (onField)
                        g.drawImage(butEXPX, butX, 260, this);
                } else if (chests[player[actp].item[i]].bat && chests[player[actp].item[i]].maxmatk > 0) {
                    g.drawImage(butItBatMag, butX, 260, this);
                    if (onField)
                        g.drawImage(butEXPX, butX, 260, this);
                } else if (chests[player[actp].item[i]].ter) {
                    g.drawImage(butItTer, butX, 260, this);
                    if (inBat)
                        g.drawImage(butEXPX, butX, 260, this);
                }


            }
            butX += 120;
        }

    }

    private void paintMag(Graphics g) {//This paints the boarder and buttons for the healing spells
        paintBoarder(g, 230, 220, 540, 260, 20, true);
        int butX = 270;
        if (!isDonePr) {
            g.drawImage(butDone, 410, 380, this);
        } else g.drawImage(butDonePr, 410, 380, this);
        //Draw the spell buttons
        for (int i = 0; i < butMagHP.length; i++) {
            // A spell is usable only if the player can pay its cost, has learned at least this
            // tier (hspell is the highest index learned), and is not at full HP. heals maps button
            // index to a magics slot and must hold at least butMagHP.length entries.
            if (player[actp].MP >= magics[heals[i]].mpcost && player[actp].hspell >= i
                    && player[actp].HP < player[actp].maxHP) {
                g.drawImage(butMagHP[i], butX, 260, this);
            } else {
                g.drawImage(butMagHPDis[i], butX, 260, this);
                // The X overlay marks only spells not learned yet. Spells that are learned but
                // blocked by MP or full HP show only the disabled image.
                if (player[actp].hspell < i)
                    g.drawImage(butEXPX, butX, 260, this);
            }
            butX += 120;
        }
    }

    private void paintYesNo(Graphics g) {//Paints the Yes/No boarder that is used throughout the game
        paintBoarder(g, 90, 60, 840, 560, 20, true);
        Font font = new Font("Courier New", Font.BOLD, 30);
        g.setFont(font);
        g.setColor(Color.WHITE);
        //Depending on the current state it will skip to the yes/no painting in that state
        if (state == GameState.EXP) {
            if (!isYesPr && bolEnoughEXP && !bolMAXout) {
                g.drawImage(butYes, 300, screenH - 180, this);
            } else if (isYesPr && bolEnoughEXP) {
                g.drawImage(butYesPr, 300, screenH - 180, this);
            } else if (!bolEnoughEXP || bolMAXout) {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            }
        } else if (state == GameState.Board && bolMagic) {
            if (canMag && enoughMP && !fullHP) {
                if (!isYesPr) {
                    g.drawImage(butYes, 300, screenH - 180, this);
                } else if (isYesPr) {
                    g.drawImage(butYesPr, 300, screenH - 180, this);
                }
            } else {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            }
        } else if (state == GameState.Bat && bolMagic) {
            if (!batYesDis) {
                if (!isYesPr) {
                    g.drawImage(butYes, 300, screenH - 180, this);
                } else if (isYesPr) {
                    g.drawImage(butYesPr, 300, screenH - 180, this);
                }
            } else {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            }
        } else if ((state == GameState.Board || state == GameState.Bat) && bolItems) {
            if (canItem) {
                if (!isYesPr) {
                    g.drawImage(butYes, 300, screenH - 180, this);
                } else if (isYesPr) {
                    g.drawImage(butYesPr, 300, screenH - 180, this);
                }
            } else {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            }


        } else if (state == GameState.Bat && bolRageClick) {
            if (!batYesDis) {
                if (!isYesPr) {
                    g.drawImage(butYes, 300, screenH - 180, this);
                } else if (isYesPr) {
                    g.drawImage(butYesPr, 300, screenH - 180, this);
                }
            } else {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            }

            int EXPtextY = 200;
            for (int i = 0; i < YesNotext.size(); i++) {
                // In the rage prompt the first line is white, the last line red, and any lines in
                // between green.
                if (i < 1) {
                    g.setColor(Color.WHITE);
                } else if (i == YesNotext.size() - 1) {
                    g.setColor(Color.RED);
                } else if (i >= 1) {
                    g.setColor(Color.GREEN);
                }
                g.drawString(YesNotext.get(i), 220, EXPtextY);
                EXPtextY += 30;
            }


        } else if ((state == GameState.Board || state == GameState.Bat) && bolExit) {
            if (!isYesPr) {
                g.drawImage(butYes, 300, screenH - 180, this);
            } else if (isYesPr) {
                g.drawImage(butYesPr, 300, screenH - 180, this);
            }
            int EXPtextY = 200;
            g.setColor(Color.WHITE);
            for (int i = 0; i < YesNotext.size(); i++) {
                g.drawString(YesNotext.get(i), 220, EXPtextY);
                EXPtextY += 30;
            }
        }

        if (!isNoPr) {//Paints the no button
            g.drawImage(butNo, 520, screenH - 180, this);
        } else if (isNoPr) {
            g.drawImage(butNoPr, 520, screenH - 180, this);
        }

        // This shared y value is used by the text loops below. Some branches reset it, and the Yes
        // buttons were already drawn by the first if-chain, except in the Merch, too-many-items
        // and merchant branches.
        int EXPtextY = 130;
        if (state == GameState.EXP) {
            for (int i = 0; i < YesNotext.size(); i++) {
                if (YesNotext.get(i).equals("Stats Changes") || YesNotext.get(i).equals("Effect")) {
                    g.setColor(Color.WHITE);
                } else if (i == YesNotext.size() - 1 || YesNotext.get(i + 1).equals("") && i != 0) {
                    g.setColor(Color.RED);
                }

                g.drawString(YesNotext.get(i), 150, EXPtextY);
                g.setColor(Color.GREEN);
                EXPtextY += 30;
            }
        } else if (state == GameState.Merch) {
            int targetP = 0;
            // During the final battle the merchant acts on the chosen target player rather than
            // the active one. Every player[targetP] lookup below depends on targetPlayer already
            // being a valid index when finalbat is set.
            if (finalbat) targetP = targetPlayer;
            else targetP = actp;

            if (!isYesPr && bolEnoughEXP && !bolMAXout) {
                g.drawImage(butYes, 300, screenH - 180, this);
            } else if (isYesPr && bolEnoughEXP) {
                g.drawImage(butYesPr, 300, screenH - 180, this);
            } else if (!bolEnoughEXP || bolMAXout) {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            }

            for (int i = 0; i < YesNotext.size(); i++) {
                String[] words = YesNotext.get(i).split(" ");

                if (YesNotext.get(i).equals("Stats Changes") || YesNotext.get(i).equals("Effect")) {
                    g.setColor(Color.WHITE);
                } else if ((i == YesNotext.size() - 1 || YesNotext.get(i + 1).equals("Stats Changes") || words[0].equals("MP")) && YesNotext.size() > 1) {
                    if (whichMerch != 11) g.setColor(Color.RED);
                    else if (whichMerch == 11 && words[0].equals("Gold")) {
                        g.setColor(Color.RED);
                    } else if (whichMerch == 11 && words[0].equals("Not")) {
                        g.setColor(Color.RED);
                    }
                } else if (words[0].equals("Gold")) {
                    g.setColor(Color.RED);
                } else if (YesNotext.size() == 1) {
                    g.setColor(Color.GREEN);
                }

                g.drawString(YesNotext.get(i), 150, EXPtextY);
                g.setColor(Color.GREEN);
                EXPtextY += 30;
            }
            //This paint the coupon and text if there is a coupon and isn't at full HP
            if (whichMerch == 11 && player[targetP].HP < player[targetP].maxHP) {
                for (int i = 0; i < 3; i++) {
                    if (player[targetP].item[i] != -1 && chests[player[targetP].item[i]].merch) {
                        g.drawImage(butItCoupon, 180, 350, this);
                        Font fontRefill = new Font("Courier New", Font.BOLD | Font.ITALIC, 60);
                        g.setFont(fontRefill);
                        g.setColor(Color.GREEN);
                        g.drawString("FREE HP REFILL!", 300, 410);
                    }
                }
            }
            // The refill banner switched to a 60-point font, so the 30-point font is put back for
            // the text that follows.
            g.setFont(font);
            g.setColor(Color.WHITE);


        } else if ((state == GameState.Board || state == GameState.Bat) && bolMagic) {
            for (int i = 0; i < YesNotext.size(); i++) {

                if (YesNotext.get(i).equals("You don't have this spell!") || YesNotext.get(i).equals("Not enough MP!")) {
                    g.setColor(Color.RED);
                }
                if (i == 0 || YesNotext.get(i).equals("Your HP is full!")) {
                    g.setColor(Color.GREEN);
                }
                String[] temp = YesNotext.get(i).split(" ");
                // The HP test only passes when the word "Current" is followed by another word; a
                // line that is just "Current" would throw here, because temp[1] does not exist.
                if (temp[0].equals("Current") && temp[1].equals("HP") && player[actp].HP > player[actp].maxHP) {
                    g.setColor(Color.GREEN);
                } else if ((temp[0].equals("Current") && temp[1].equals("HP")
                        && player[actp].maxHP * 25 / 100 >= player[actp].HP) || temp[0].equals("MP")) {
                    g.setColor(Color.RED);
                }


                g.drawString(YesNotext.get(i), 150, EXPtextY);
                g.setColor(Color.WHITE);
                EXPtextY += 30;
            }
        } else if ((state == GameState.Board || state == GameState.Bat) && bolItems) {
            for (int i = 0; i < YesNotext.size(); i++) {
                if (i == 0 || YesNotext.get(i).equals("Your HP is already full!")) {
                    g.setColor(Color.GREEN);
                }
                if (YesNotext.get(i).equals("You can't use this item here")) {
                    g.setColor(Color.RED);
                }
                String[] temp = YesNotext.get(i).split(" ");
                if (temp[0].equals("Current") && player[actp].HP > player[actp].maxHP) {
                    g.setColor(Color.GREEN);
                } else if (temp[0].equals("Current") && player[actp].maxHP * 25 / 100 >= player[actp].HP) {
                    g.setColor(Color.RED);
                }


                g.drawString(YesNotext.get(i), 150, EXPtextY);
                g.setColor(Color.WHITE);
                EXPtextY += 30;

            }

        } else if (isTooMany) {//The pick between items text
            if (!isYesPr) {
                g.drawImage(butYes, 300, screenH - 180, this);
            } else if (isYesPr) {
                g.drawImage(butYesPr, 300, screenH - 180, this);
            }
            //Paints the two items your comparing
            if (chests[player[actp].item[whichItem]].HP > 0) {
                g.drawImage(butItPotion, 140, 160, this);
            } else if (chests[player[actp].item[whichItem]].moved) {
                g.drawImage(butItCarpet, 140, 160, this);
            } else if (chests[player[actp].item[whichItem]].move > 0) {
                g.drawImage(butItExMove, 140, 160, this);
            } else if (chests[player[actp].item[whichItem]].merch) {
                g.drawImage(butItCoupon, 140, 160, this);
            } else if (chests[player[actp].item[whichItem]].bat && chests[player[actp].item[whichItem]].minatk > 0) {
                g.drawImage(butItBatHit, 140, 160, this);
            } else if (chests[player[actp].item[whichItem]].bat && chests[player[actp].item[whichItem]].maxmatk > 0) {
                g.drawImage(butItBatMag, 140, 160, this);
            } else if (chests[player[actp].item[whichItem]].ter) {
                g.drawImage(butItTer, 140, 160, this);
            }

            if (chests[tempItem].HP > 0) {
                g.drawImage(butItPotion, 140, 360, this);
            } else if (chests[tempItem].moved) {
                g.drawImage(butItCarpet, 140, 360, this);
            } else if (chests[tempItem].move > 0) {
                g.drawImage(butItExMove, 140, 360, this);
            } else if (chests[tempItem].merch) {
                g.drawImage(butItCoupon, 140, 360, this);
            } else if (chests[tempItem].bat && chests[tempItem].minatk > 0) {
                g.drawImage(butItBatHit, 140, 360, this);
            } else if (chests[tempItem].bat && chests[tempItem].maxmatk > 0) {
                g.drawImage(butItBatMag, 140, 360, this);
            } else if (chests[tempItem].ter) {
                g.drawImage(butItTer, 140, 360, this);
            }

            g.setColor(Color.RED);
            g.drawString("Trade this item", 140, 140);
            g.setColor(Color.GREEN);
            g.drawString("For this item", 140, 340);
            g.setColor(Color.WHITE);

            //Draws the text of the item you have
            EXPtextY = 180;
            for (int i = 0; i < tempItemText.size(); i++) {
                g.drawString(tempItemText.get(i), 260, EXPtextY);
                EXPtextY += 30;
            }
            //Draws the text of the item you would get
            EXPtextY = 380;
            for (int i = 0; i < YesNotext.size(); i++) {
                g.drawString(YesNotext.get(i), 260, EXPtextY);
                EXPtextY += 30;
            }


        } else if (isMerch) {
            // The merchant can be visited only once per turn. While moveMerch is set, Yes is drawn
            // disabled whatever its pressed state.
            if (moveMerch) {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            } else if (!isYesPr) {
                g.drawImage(butYes, 300, screenH - 180, this);
            } else if (isYesPr) {
                g.drawImage(butYesPr, 300, screenH - 180, this);
            }
            if (!moveMerch) {
                g.drawString("Visit the merchant?", 340, 270);
            } else {
                g.drawString("You already purchased from ", 290, 240);
                g.drawString("a merchant this turn", 340, 270);
            }
            g.drawImage(merch, 465, 295, this);
        } else if ((state == GameState.Bat || state == GameState.FinBatMenu) && !(bolItems || bolMagic || bolRageClick || bolExit)) {
            if (batYesDis) {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            } else if (isYesPr) {
                g.drawImage(butYesPr, 300, screenH - 180, this);
            } else {
                g.drawImage(butYes, 300, screenH - 180, this);
            }

            EXPtextY = 300;
            for (int i = 0; i < YesNotext.size(); i++) {
                g.drawString(YesNotext.get(i), 220, EXPtextY);
                EXPtextY += 30;
            }
        }
    }

}
