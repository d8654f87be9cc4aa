package TelroLia;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.TextField;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

/**
 * Main game window and its mouse handling. The GameState in state decides which screen's buttons a
 * click is tested against, and at most one branch of the chain runs per click.
 */
public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {

	GameState state = GameState.Splash; // Current part of the game

	pclass player[] = new pclass[8]; // Player objects
	chestclass chests[] = new chestclass[chestclassc]; // Holds the chest items and their info
	weaponclass weapons[] = new weaponclass[weaponclassc]; // Same as above but holds just the info for weapons
	gearClass gear[][] = new gearClass[5][16]; // Collection of all gear types

	armorclass armor[] = new armorclass[armorclassc]; // Holds the info for all the armor

	magicclass magics[] = new magicclass[magicclassc]; // Holds the info for all the magic spells
	public static int screenW = 1000; // Width of the screen

	private Image EXPup; // Image shown for an upgrade or a bought item

	private Image merchBP, merchSpeed, merchNewSpell, merchHPup, merchRageUp, imgMerchNewRing; // Images for the merchant upgrades
	private Image EXPimage[] = new Image[7];

	private Boolean isShowP = false, canMove = true, shMove = false, isShowBoard = false, isEXPup = false, bolItems = false, bolMoveToSpace = false, drawAllPaths = false,
			drawOnePath = false, shMultiPaths = false, nextMoveP = false, shMultiLight = false, bolMoveSkip, bolMTClick = true, bolShPstats = false, isYesNo = false,
			bolMagic = false, canMag, enoughMP, fullHP, bolPaintHeal1 = false,
			finalbat = false, onField = false, inBat = false, canItem, isOK = false, isTooMany = false, moveMerch = false, canClick = true, bolAniAtkMag = false,
			letClick = true, bolAniMagDef = false, bolAniMagSpeed = false, bolAtkMag = false, bolShMonInfo = false, bolTargetPlayer = false,
			bolBlackFadeIn = false, bolViewBoard = false, canPick = true, moveLock = false, bolPaintRage = false, bolShBorderInfo = false,
			shMerchItem = false, bolMerchClick = false, bolMerchShRings = false, usedTerItem = false, expcanbuy = false, bolFinStatsClick = false, bolEXPclick = false,
			bolShFinalPrepMessage = false;
	private Boolean mgDefOn[] = new Boolean[4], mgSpOn[] = new Boolean[4]; // Whether each player has a defense or speed spell active
	private String bitext = "", tempTerName;
	private int plorder[];


	private TextField inputP1, inputP2, inputP3, inputP4;
	private int players = 1, actp = 0, disCount = 0, fadeCount = 0,
			MoveAssistCount = 0, EXPmoveY = 710, multiPathX, moveToSpaceNum, PMove = 0,
			whichEXP, whichMerch, currentMoveSp, whichHealMag, whichItem, tempItem = -1, BPcost = 5, // BPcost = backpack cost
			tabBat = 1, batClick, disCount2 = 0, magClick;
	private int bX, bY;
	private int biIn = -1, statsX, statsY, FindMulti = -1, targetPlayer = -1, posNeg = 1,
			maxHspells = 3, maxDspells = 3, maxSspells = 3;
	private int batTurn[] = new int[4], heals[],
			magDefCurrent[] = new int[4], magSpeedCurrent[] = new int[4]; // The def or speed spell active on each player, indexed by player
	private float rageAni = 0, BGfade = 0, damFade = 0, batDownFade = 1;

	// These settings relate to the pick menus.
	private int gameLevel = 2; // Difficulty of the game, picked from 0 to 4
	private int spChestMaxLv = 2; // Max level of the items in the special chests, picked from 0 to 4
	private int mapSelect = 0; // The picked map
	private Boolean gameSolo = false; // Keeps track of if the game is solo
	private int soloGameSelect = 0; // Current pick in the solo level select screen

	private int soloLives;

	public static ArrayList<Tile> tilearray = new ArrayList<Tile>(); // Holds the tiles that make the map
	private ArrayList<Players> parray = new ArrayList<Players>(); // Holds the players
	private ArrayList<moveTile> mtarray = new ArrayList<moveTile>();
	private ArrayList<Integer> movepaths = new ArrayList<Integer>(), movepathsstep = new ArrayList<Integer>(); // The path numbers and steps for the move paths
	private ArrayList<Integer> multiPathY = new ArrayList<Integer>(); // Y placement of the clickable multi paths
	private ArrayList<String> YesNotext = new ArrayList<String>();
	private ArrayList<String> tempItemText = new ArrayList<String>(); // The temp item's name and info. Used for yes no menus.

	@Override
	public void mouseClicked(MouseEvent e) {
		boolean bolNoMT = false;

		// A click inside the 86-pixel square at the top right corner sets bolNoMT, so the Board
		// path handlers below ignore that click.
		if (e.getX() >= screenW - 91 && e.getX() <= screenW - 5 && e.getY() >= 5 && e.getY() <= 91) {
			bolNoMT = true;
		}
		// Buttons are 427 pixels wide. The 1 player button sits above the 2, 3 and 4 player
		// buttons, and each is tested by its own Y band.
		if (state == GameState.PickPlayers) {
			if (e.getX() > 301 && e.getX() < 728 && e.getY() > 223 && e.getY() < 223 + 107) {
				System.out.println("clicked 2 players");
				players = 2;
				state = GameState.EntP;
				playSound(39, false, false, true, -1);
				entP();
			} else if (e.getX() > 301 && e.getX() < 728 && e.getY() > 347 && e.getY() < 347 + 106) {
				System.out.println("clicked 3 players");
				players = 3;
				state = GameState.EntP;
				playSound(39, false, false, true, -1);
				entP();
			} else if (e.getX() > 301 && e.getX() < 728 && e.getY() > 470 && e.getY() < 470 + 106) {
				System.out.println("clicked 4 players");
				players = 4;
				state = GameState.EntP;
				playSound(39, false, false, true, -1);
				entP();
			} else if (e.getX() > 301 && e.getX() < 728 && e.getY() > 101 && e.getY() < 101 + 106) {
				// Solo play skips name entry. The single player gets a fixed name and class type
				// 0, then goes straight to class picking.
				System.out.println("clicked 1 player");
				actp = 0;
				player[actp].name = "Erdrick";
				player[actp].type = 0;
				playerClass(-1);
				playerClass(player[actp].type);
				mkpinfo(false);
				state = GameState.PickPclass;
				gameSolo = true;
				System.out.println("Starting from solo pick");
				start();
				fadeCount = 0;
				mkTempPlayer(actp);
				playSound(39, false, false, true, -1);
			}
		} else if (state == GameState.Splash) {
			state = GameState.PickPlayers;
			playSound(39, false, false, true, -1);
			repaint();
			System.out.println("Clicked on splash screen");
			canMove = false;
		} else if (state == GameState.EntP) { // This is the enter player names state
			if (e.getX() > 320 && e.getX() < 320 + 300 && e.getY() > 620 && e.getY() < 620 + 60) { // Start game button
				Boolean startgame = true;
				System.out.println("clicked 4 players");
				player[0].name = inputP1.getText();
				System.out.println(player[0].name); // reads out player name for bug testing
				player[1].name = inputP2.getText();
				System.out.println(player[1].name); // reads out player name for bug testing
				if (players > 2) {
					player[2].name = inputP3.getText();
					System.out.println(player[2].name); // reads out player name for bug testing
				}
				if (players == 4) {
					player[3].name = inputP4.getText();
					System.out.println(player[3].name); // reads out player name for bug testing
				}
				// Each flash pauses this handler for 0.4 seconds, 1.2 seconds per box. The break
				// after a flash means only the first unnamed box flashes on one click.
				for (int i = 0; i < players; i++) { // Flashes the text box of a player with no name a few times to tell the user a name is needed
					if (player[i].name.equals("")) {
						System.out.println("no name");
						startgame = false;
						Color color = Color.pink, color2 = Color.white; // Make basic colors to use later
						if (i == 0) { // Player 1 needs a name. The name box is set to the above color, waits .2 seconds, then is set to white, three times
							for (int i2 = 0; i2 < 3; i2++) {
								inputP1.setBackground(color);
								try {
									Thread.sleep(200);
								} catch (InterruptedException e1) {
									e1.printStackTrace();
									System.out.println("Error:> " + e1);
								} // This just makes the thread wait .2 seconds
								inputP1.setBackground(color2);
								try {
									Thread.sleep(200);
								} catch (InterruptedException e1) {
									e1.printStackTrace();
									System.out.println("Error:> " + e1);
								}
							}
							break;
						} else if (i == 1) {
							for (int i2 = 0; i2 < 3; i2++) {
								inputP2.setBackground(color);
								try {
									Thread.sleep(200);
								} catch (InterruptedException e1) {
									e1.printStackTrace();
									System.out.println("Error:> " + e1);
								} // This just makes the thread wait .2 seconds
								inputP2.setBackground(color2);
								try {
									Thread.sleep(200);
								} catch (InterruptedException e1) {
									e1.printStackTrace();
									System.out.println("Error:> " + e1);
								}
							}
							break;
						} else if (i == 2) {
							for (int i2 = 0; i2 < 3; i2++) {
								inputP3.setBackground(color);
								try {
									Thread.sleep(200);
								} catch (InterruptedException e1) {
									e1.printStackTrace();
									System.out.println("Error:> " + e1);
								} // This just makes the thread wait .2 seconds
								inputP3.setBackground(color2);
								try {
									Thread.sleep(200);
								} catch (InterruptedException e1) {
									e1.printStackTrace();
									System.out.println("Error:> " + e);
								}
							}
							break;
						} else if (i == 3) {
							for (int i2 = 0; i2 < 3; i2++) {
								inputP4.setBackground(color);
								try {
									Thread.sleep(200);
								} catch (InterruptedException e1) {
									e1.printStackTrace();
									System.out.println("Error:> " + e);
								} // This just makes the thread wait .2 seconds
								inputP4.setBackground(color2);
								try {
									Thread.sleep(200);
								} catch (InterruptedException e1) {
									System.out.println("Error:> " + e);
									e1.printStackTrace();
								}
							}
						}
					}
					// This runs inside the outer loop, so it trims every player's name on each
					// pass. A 14 character name becomes its first 10 characters.
					for (int i2 = 0; i2 < players; i2++) { // This limits the player name length
						if (player[i2].name.length() > 10) {
							player[i2].name = player[i2].name.substring(0, 10); // Keeps the first 10 characters, the end index is not inclusive
							System.out.println("new name = " + player[i2].name);
						}
					}
				}
				if (startgame) {
					inputP1.setVisible(false);
					inputP2.setVisible(false);
					inputP3.setVisible(false);
					inputP4.setVisible(false);
					for (int i = 0; i < players; i++) {
						// Names are printed in the order held in plorder, which can differ from
						// entry order.
						System.out.println("Player order - player " + (i + 1) + " is " + player[plorder[i]].name);
					}
					state = GameState.PickPclass;
					System.out.println("Starting from mutli player pick");
					start();
					actp = 0;
					player[actp].type = 0;
					playerClass(-1);
					playerClass(player[actp].type);
					mkpinfo(false);
					fadeCount = 0;
					mkTempPlayer(actp);
					playSound(39, false, false, true, -1);
				}
			}
		} else if (state == GameState.PickMap) {
			// The five map boxes form a grid of two columns and three rows. For example, i = 3
			// gives the box at (510, 220) and i = 4 gives (20, 420).
			for (int i = 0; i < 5; i++) {
				int rectX = 20, rectY = 20; // Top left corner of the map box
				if (i % 2 == 0) { // Even maps are in the left column
					rectX = 20;
				} else { // Odd maps are in the right column
					rectX = 510;
				}
				if (i > 1 && i < 4) {
					rectY = 220; // Second row
				} else if (i > 3) {
					rectY = 420; // Third row
				}
				// Clicking anywhere in a 470 by 180 box selects that map.
				if (e.getX() > rectX && e.getX() < rectX + 470 && e.getY() > rectY && e.getY() < rectY + 180) {
					playSound(39, false, false, true, -1);
					mapSelect = i;
				}
				// The 100 by 40 corner at the bottom right of each box opens that map on the board
				// for viewing, without starting the game.
				if (e.getX() > rectX + 370 && e.getX() < rectX + 470 && e.getY() > rectY + 140 && e.getY() < rectY + 180) {
					canMove = true;
					MoveAssistCount = 0;
					isShowBoard = true;
					bolViewBoard = true;
					loadMap2(i);
					state = GameState.Board;
					playSound(39, false, false, true, -1);
				}
			}
			if (e.getX() > 320 && e.getX() < 320 + 300 && e.getY() > 620 && e.getY() < 620 + 60) { // Next button
				// A click at exactly the stored bX, bY position is used up once. It clears the
				// stored position instead of moving on to level picking.
				if (bX == e.getX() && bY == e.getY()) {
					bX = 0;
					bY = 0;
				} else {
					playSound(39, false, false, true, -1);
					state = GameState.PickLevel;
				}
			}
		} else if (state == GameState.PickLevel) {
			int rectX = 320;
			// The level boxes sit 100 pixels apart starting at x 320, so i = 2 is at 520. The top
			// row sets the difficulty and the lower row sets the special chest max level.
			for (int i = 0; i < 5; i++) { // 5 levels to pick from
				if (e.getX() > rectX && e.getX() < rectX + 30 && e.getY() > 130 && e.getY() < 160) {
					gameLevel = i;
					playSound(39, false, false, true, -1);
				}
				if (e.getX() > rectX && e.getX() < rectX + 30 && e.getY() > 480 && e.getY() < 510) {
					spChestMaxLv = i;
					playSound(39, false, false, true, -1);
				}
				rectX += 100; // Moves on to the next level box
			}
			if (e.getX() > 320 && e.getX() < 320 + 300 && e.getY() > 620 && e.getY() < 620 + 60) { // Start game button
				// The map, the player order and the pieces are set up before the state turns to
				// Board.
				loadMap2(mapSelect);
				getPlOrder();
				putAll();
				bolBlackFadeIn = true;
				state = GameState.Board;
				playSound(39, false, false, true, -1);
			}
		} else if (state == GameState.PickSoloLevel) {
			int picX = 192, picY = 8;
			// Solo maps sit on a 3 by 3 grid with 208 pixel steps. For example, i = 4 is at (400,
			// 216). Maps 4, 5, 7 and 8 cannot be picked.
			for (int i = 0; i < 9; i++) {
				int addX = i % 3 * 208, addY = (i / 3) * 208;

				if (e.getX() > picX + addX && e.getX() < picX + addX + 200 + 30 && e.getY() > picY + addY && e.getY() < picY + addY + 200 && i != 4 && i != 5 && i != 7 && i != 8) {
					soloGameSelect = i;
					playSound(39, false, false, true, -1);
					System.out.println("Ckicked in solo Game " + i);
				}
			}
			if (e.getX() > 350 && e.getX() < 350 + 330 && e.getY() > 632 && e.getY() < 632 + 60) { // Start game button
				System.out.println("Clicked start game button");
				actp = 0;
				player[actp].name = "Erdrick";
				mkTempPlayer(actp);
				// Of the maps that can be picked (0, 1, 2, 3, 6), only map 6 starts with 2 lives.
				// The others start with 3.
				if (soloGameSelect <= 5) {
					soloLives = 3;
				} else {
					soloLives = 2;
				}
				playSound(39, false, false, true, -1);
				nextSoloMap();
			}
		} else if (state == GameState.PickPclass) {
			int statsY = 100, statsX = 30;
			// The four class buttons form a 2 by 2 grid of 310 by 100 cells.
			for (int i = 0; i < 4; i++) { // One button per player class
				if (e.getX() > statsX && e.getX() < statsX + 310 && e.getY() > statsY && e.getY() < statsY + 100) { // Player class button was clicked
					playSound(39, false, false, true, -1);
					player[actp].type = i;
					playerClass(-1);
					playerClass(i);
					mkpinfo(false);
				}
				if (i % 2 == 0) { // Tracks the column of the button to place the next one
					statsX += 310;
				} else {
					statsX -= 310;
					statsY += 100;
				}
			}
			if (e.getX() > 320 && e.getX() < 320 + 300 && e.getY() > 620 && e.getY() < 620 + 60) { // Next button
				playSound(39, false, false, true, -1);
				System.out.println("Clicked next button in pick class menu");
				if (gameSolo) {
					state = GameState.PickSoloLevel;
				} else {
					// In multiplayer, each Next moves to the next player until the last one has
					// picked, then goes to map picking. Each new player starts on class 0.
					if (gameSolo || actp + 1 >= players) {
						state = GameState.PickMap;
					} else if (!gameSolo && actp + 1 < players) {
						actp++;
						playerClass(-1);
						playerClass(0);
						mkpinfo(false);
					}
				}
			}
		} else if (state == GameState.Board && shMultiPaths && !bolNoMT) { // Clicking on one of the multi paths
			System.out.println("moveLock = " + moveLock);
			// Each listed path button is 90 by 30 at multiPathX. Index i in multiPathY matches
			// index i in movepaths and movepathsstep.
			for (int i = 0; i < multiPathY.size(); i++) {
				if (e.getX() > multiPathX && e.getX() < multiPathX + 90 && e.getY() > multiPathY.get(i) && e.getY() < multiPathY.get(i) + 30) {
					drawAllPaths = false;
					drawOnePath = true;
					FindMulti = -1;
					System.out.println("Calling mkMoveTiles from click on multi path");
					playSound(45, false, false, true, -1);
					mkMoveTiles(false, movepaths.get(i), movepathsstep.get(i)); // Gets the path number at the index and sends it to the method to render the path
				}
			}
		} else if (state == GameState.Board && drawOnePath && !bolNoMT) { // Clicking on the end space of the shown path
			Boolean bolMakeTiles = false;
			for (int i = 0; i < mtarray.size(); i++) {
				if (mtarray.get(i).getType().equals("end")) {
					if (e.getX() > mtarray.get(i).getMoveX() && e.getX() < mtarray.get(i).getMoveX() + 90 && e.getY() > mtarray.get(i).getMoveY() && e.getY() < mtarray.get(i).getMoveY() + 90) { // Checks if clicking on the end space
						System.out.println("clicked inside end");
						if (usedTerItem) {
							usedTerItem = false;
						}
						// Picking the end space takes two clicks. The first clears canPick, and
						// the second starts the move and sets canPick back.
						if (!canPick) { // Second click on the end space moves the player
							drawOnePath = false;
							nextMoveP = true;
							System.out.println("nextmove p = true in single path click");
							moveToSpaceNum = parray.get(actp).getSp();
							currentMoveSp = parray.get(actp).getSp();
							System.out.println("Tilearray X and Y " + tilearray.get(moveToSpaceNum).getTileX() + " " + tilearray.get(moveToSpaceNum).getTileY());
							PMove = 0;
							bolMoveSkip = true;
							bolMoveToSpace = true;
							playSound(0, false, true, false, -1); // Player now moves
							shMove = false;
							batDownFade = 1;
							canPick = true;
							System.out.println("1canPick = " + canPick);
							System.out.println("bolMvoeTospace = true in mouse clicked after end space click");
							break;
						} else {
							canPick = false;
							playSound(45, false, false, true, -1);
							System.out.println("6canPick = " + canPick);
						}
					} else {
						// Clicking away from an end tile drops the chosen path and shows all paths
						// again. The tiles are rebuilt once, after the loop.
						canPick = true;
						System.out.println("2canPick = " + canPick);
						bolMakeTiles = true;
						drawAllPaths = true;
						drawOnePath = false;
						shMultiPaths = false;
						shMultiLight = false;
						playSound(46, false, false, true, -1);
						System.out.println("clicked outside end");
					}
				}
			}
			if (bolMakeTiles) {
				mkMoveTiles(true, -1, -1);
			}
		} else if (state == GameState.EXP && !isYesNo) { // Clicking on the EXP upgrade buttons
			int butY = 10, warAdd;
			for (int i = 1; i <= 6; i++) {
				// Six upgrade buttons, 100 pixels tall and 115 pixels apart, starting at y 10.
				if (expcanbuy && !bolEXPclick && e.getX() > 10 && e.getX() < 10 + 100 && e.getY() > butY && e.getY() < butY + 100) { // Checks if this button was clicked
					warAdd = 1;
					// Type 0 is the warrior, so its sixth upgrade takes image 6 instead of image
					// 5.
					if (player[actp].type == 0 && i == 6) {
						warAdd = 0;
					} // Type 0 is the warrior, whose sixth upgrade uses a different image
					whichEXP = i;
					EXPupgrade(false);
					mkpinfo(false);
					disCount = 0;
					EXPmoveY = 710;
					EXPup = EXPimage[i - warAdd];
					isEXPup = true;
					playSound(53, false, false, true, -1);
					biMakeText("exp", i - 1);
				}
				butY += 115;
			}
			// bolEXPclick only blocks a single click, then it is cleared.
			bolEXPclick = false;
		} else if (bolMerchClick && state == GameState.Merch && !isYesNo) {
			int targetP = 0, butY = 10, butX = 10;
			// In the final battle, purchases go to the targeted player instead of the active one.
			if (finalbat) {
				targetP = targetPlayer;
			}
			else {
				targetP = actp;
			}
			// Buttons 1 to 6 fill the left column and 7 to 12 the right one. The column resets
			// after button 6.
			for (int i = 1; i <= 12; i++) {
				if (letClick && e.getX() > butX && e.getX() < butX + 100 && e.getY() > butY && e.getY() < butY + 100) { // Checks if this button was clicked
					whichMerch = i;
					if (i < 6 || i > 6 && i < 11) {
						shMerchItem = true;
						bitext = "";
						bolMerchClick = false;
						bolShBorderInfo = false;
					} // Clicking on gear or magic opens the item sub menu
					else if (i == 6) {
						bolMerchShRings = true;
						bitext = "";
						bolMerchClick = false;
						bolShBorderInfo = false;
						biIn = -1;

					}
					// Type 0 restores rage instead of MP. A restore needs 1 gold and something
					// below its maximum. The backpack needs BPcost gold and no backpack yet.
					if (whichMerch == 11 && (player[targetP].type != 0 && (player[targetP].HP < player[targetP].maxHP || player[targetP].MP < player[targetP].maxMP) && player[targetP].gold >= 1 || player[targetP].type == 0
							&& (player[targetP].HP < player[targetP].maxHP || player[targetP].rage < player[targetP].maxRage) && player[targetP].gold >= 1)
							|| whichMerch == 12 && !player[targetP].backpack && player[targetP].gold >= BPcost) {
						// The restore and the backpack are bought right away instead of opening a sub menu
						if (whichMerch == 11) {
							EXPup = merchHPup;
							playSound(37, false, false, false, -1);
						} else if (whichMerch == 12) {
							EXPup = merchBP;
							playSound(42, false, false, false, -1);
						}
						System.out.println("Buyitem 1");
						buyItem(i, false);
						getAllGear();
						mkpinfo(false);
						disCount = 0;
						EXPmoveY = 710;
						isEXPup = true;
						System.out.println("isExpup = " + isEXPup + " releaseing click in merch item screen");
					}
					if (whichMerch != 11 && whichMerch != 12) {
						playSound(35, false, false, false, -1);
					}
				}
				butY += 115;
				if (i == 6) { // Second column of buttons
					butY = 10;
					butX = 125;
				}
			}
			// letClick only blocks a single click, then it is cleared.
			if (!letClick) {
				letClick = true;
			}
		} else if (state == GameState.Merch && shMerchItem && e.getX() < 634) {
			int Xpos = 15, Ypos = 35;
			// Items are laid out 4 per row with 105 pixel steps. Only slots where gearInfo returns
			// 1 react to a click.
			for (int i = 0; i < 16; i++) {
				if (i != 0 && i % 4 == 0) { // Moves down to the next row after 4 items
					Ypos += 105;
					Xpos = 15;
				}
				if (e.getX() > Xpos && e.getX() < Xpos + 100 && e.getY() > Ypos && e.getY() < Ypos + 100 && gearInfo(i) == 1) {
					if (whichMerch >= 1 && whichMerch <= 4 && whichMerch != 3) {
						System.out.println("Clicking on " + gear[whichMerch - 1][i].name);
					} else if (whichMerch == 3 || whichMerch == 5) {
						// Shields and boots have only 12 slots, so higher indexes are not printed.
						if (i < 12) {
							System.out.println("Clicking on " + gear[whichMerch - 1][i].name);
						}
					} else if (whichMerch == 7 && i < 4) {
						System.out.println("Clicking on " + magics[i + 4].name);
					} else if (whichMerch == 8 && i < 4) {
						System.out.println("Clicking on " + magics[i].name);
					} else if (whichMerch == 9 && i < 4) {
						System.out.println("Clicking on " + magics[i + 8].name);
					} else if (whichMerch == 10 && i < 4) {
						System.out.println("Clicking on " + magics[i + 12].name);
					}
					if (whichMerch == 1) {
						EXPup = EXPimage[1];
					} else if (whichMerch >= 2 && whichMerch <= 4) {
						EXPup = EXPimage[2];
					} else if (whichMerch == 5) {
						EXPup = merchSpeed;
					} else if (whichMerch >= 7 && whichMerch <= 10) {
						if (player[actp].type != 0) {
							EXPup = merchNewSpell;
						} else {
							EXPup = merchRageUp;
						}
					}
					System.out.println("Buyitem 4");
					buyItem(i, false);
					getAllGear();
					mkpinfo(false);
					disCount = 0;
					EXPmoveY = 710;
					isEXPup = true;
					// The grid position is turned into the item's index for the info text
					if (whichMerch == 1) {
						biMakeText("merchWep", i / 4 + i % 4 * 4);
					}
					else if (whichMerch == 2) {
						biMakeText("merchAr", i / 4 + i % 4 * 4);
					} else if (whichMerch == 3) {
						biMakeText("merchSh", i / 3 + i % 3 * 4);
					}
					else if (whichMerch == 4) {
						biMakeText("merchHe", i / 4 + i % 4 * 4);
					} else if (whichMerch == 5) {
						biMakeText("merchBo", i / 3 + i % 3 * 4);
					}
					else if (whichMerch == 7) {
						biMakeText("merchMagAtk", i);
					}
					else if (whichMerch == 8) {
						biMakeText("merchMagHP", i);
					} else if (whichMerch == 9) {
						biMakeText("merchMagDef", i);
					}
					else if (whichMerch == 10) {
						biMakeText("merchMagSpeed", i);
					}
					playSound(37, false, false, false, -1);
				}
				Xpos += 105;
			}
		} else if (state == GameState.Merch && bolMerchShRings && e.getX() < 634) {
			System.out.println("Ring sub menu clicking on " + e.getX() + " " + e.getY());
			int Xpos = 15, Ypos = 35;
			// Rings are laid out 5 per row, in 4 rows.
			for (int i = 0; i < 20; i++) {
				if (i != 0 && i % 5 == 0) { // Moves down to the next row after 5 rings
					Ypos += 105; // going down
					Xpos = 15; // back to the first column
				}
				if (e.getX() > Xpos && e.getX() < Xpos + 100 && e.getY() > Ypos && e.getY() < Ypos + 100) {
					System.out.println("Ring sub menu clicking on " + i);

					if (gearInfo(i) == 1)
					{
						System.out.println("Buyitem 3");
						buyItem(i, false);
						getAllGear(); // this builds the gear list for all gear
						mkpinfo(false);
						EXPup = imgMerchNewRing;
						disCount = 0;
						EXPmoveY = 710;
						isEXPup = true;
						// Ring slot i maps to i / 5 + (i % 5) * 4. For example, slot 6 gives ring
						// 5.
						biMakeText("merchRi", i / 5 + i % 5 * 4);
						playSound(37, false, false, false, -1);
					}
				}
				Xpos += 105;
			}
		}
		else if (state == GameState.Merch && isYesNo) {

			int targetP = 0;
			if (finalbat) {
				targetP = targetPlayer;
			}
			else {
				targetP = actp;
			}
			// Here a merchant coupon pays for the HP restore. Only the first coupon found is used,
			// and it is removed from the item slot.
			if (whichMerch == 11 && player[targetP].HP < player[targetP].maxHP) {
				for (int i2 = 0; i2 < 3; i2++) { // Looks for a merchant coupon in the player's items
					if (player[targetP].item[i2] != -1 && chests[player[targetP].item[i2]].merch) {
						if (e.getX() > 180 && e.getX() < 180 + 100 && e.getY() > 350 && e.getY() < 350 + 100) {
							EXPup = merchHPup;
							isYesNo = false;
							player[targetP].HP = player[targetP].maxHP;
							// In solo play the merchant does not move after a coupon is used.
							if (!gameSolo) {
								moveMerch = true;
							}
							getAllGear();
							mkpinfo(false); // builds player info
							disCount = 0;
							EXPmoveY = 710;
							isEXPup = true;
							player[targetP].item[i2] = -1; // The coupon is used up
							System.out.println("clicked on coupon in merch yes no window");
							break;
						}
					}
				}
			}
		}
		else if (state == GameState.Board && bolMagic && !isYesNo) { // Using heal magic on the board
			int butX = 270;
			for (int i = 0; i < heals.length; i++) {
				if (e.getX() > butX && e.getX() < butX + 100 && e.getY() > 260 && e.getY() < 360) {
					whichHealMag = i;
					chkHealMag();
					// The heal only happens when chkHealMag reports the spell is usable, the MP is
					// enough and HP is not full.
					if (canMag && enoughMP && !fullHP) {
						System.out.println("heal player");
						usehealmg();
						disCount = 0;
						canMove = false;
						fadeCount = 0;
						damFade = 0;
						bolPaintHeal1 = true;
						bolMagic = false;
						isShowP = false;
						bolShBorderInfo = false;
					}
				}
				butX += 120;
			}
		} else if ((state == GameState.Board || state == GameState.Bat) && bolItems && !isYesNo) {
			int butX = 330;
			// An item value of -1 marks an empty slot, and empty slots cannot be clicked.
			for (int i = 0; i < player[actp].item.length; i++) { // Uses the selected item on the player
				if (e.getX() > butX && e.getX() < butX + 100 && e.getY() > 260 && e.getY() < 360 && player[actp].item[i] != -1 && canItem) {
					System.out.println("use item");
					whichItem = i;
					disCount = 0;
					canMove = false;
					bolItems = false;
					isShowP = false;
					bolShBorderInfo = false;
					useit(player[actp].item[i]);
					// The item slot is emptied after the item is used.
					player[actp].item[i] = -1;
				}
				butX += 120;
			}
		} else if (state == GameState.Bat) {

			int butX = 260;
			// Spell tabs only react for non-warrior classes, and not while a message window is
			// open.
			if (!isOK && !isYesNo && letClick) { // Magic tabs
				for (int i = 0; i < 4; i++) {
					if (e.getX() > butX && e.getX() < butX + 100 && e.getY() > 530 && e.getY() < 570 && player[actp].type != 0) {
						tabBat = i + 1;
						player[actp].batTab = i + 1;
						playSound(39, false, false, true, -1);
					}
					butX += 120;
				}
			}
			if (canClick && letClick) {
				System.out.println("Entered canlcick");

				// The fight button. In the final battle it attacks a player, otherwise the
				// monster.
				if (e.getX() > 20 && e.getX() < 120 && e.getY() > 580 && e.getY() < 680) {
					bolShBorderInfo = false;
					canClick = false;
					System.out.println("19canclick = " + canClick);
					System.out.println(player[actp].name + " clicked on fight in bat");

					bolMagic = false;
					batClick = 0;
					if (finalbat) {
						attackPlayer(0, 0, 0, 0);
					} else {
						attackMon(0, 0, 0, 0);
					}
				} else if (e.getX() > 20 + 120 && e.getX() < 20 + 120 + 100 && e.getY() > 580 && e.getY() < 680) {
					bolShBorderInfo = false;
					inBat = true;
					onField = false;
					canClick = false;
					System.out.println("6canclick = " + canClick);
					// draw items option
					batClick = 1;
					bolItems = true;
					playSound(41, false, false, true, -1);
					System.out.println("Click on items");
				} else if (e.getX() > 740 && e.getX() < 740 + 100 && e.getY() > 580 && e.getY() < 680) {
					canClick = false;
					bolShBorderInfo = false;
					System.out.println("18canclick = " + canClick);
					mkpinfo(false);
					bolShPstats = true;
					playSound(35, false, false, true, -1);
					System.out.println("Clicked on player stats");
				} else if (e.getX() > 860 && e.getX() < 860 + 100 && e.getY() > 580 && e.getY() < 680) {
					canClick = false;
					bolShBorderInfo = false;
					System.out.println("17canclick = " + canClick);
					playSound(35, false, false, true, -1);
					if (finalbat) {
						bolTargetPlayer = true;
						mkpinfo(false);
						bolShPstats = true;
					} else {
						mkMonInfo();
						bolShMonInfo = true;
						isOK = true;
						System.out.println("Clicked on mon stats");
					}
				}
				int Xpos = 260;
				for (int i = 0; i < 4; i++) {
					// Players with MP use these four buttons for spells, and warriors use them for
					// rage.
					if (e.getX() > Xpos && e.getX() < Xpos + 100 && e.getY() > 580 && e.getY() < 680 && player[actp].maxMP > 0) { // Checks if a magic spell was clicked
						boolean maged = false;
						System.out.println("7canclick = " + canClick);
						// The tab picks a block of four. Tab 1 reads magics at magClick + 4, tab 2
						// at magClick - 4 (so heal i reads index i), and tabs 3 and 4 read
						// magClick directly, from 8 to 15.
						magClick = i + (tabBat - 1) * 4; // The spell button offset by the selected tab
						int MPcost2 = 0;
						if (tabBat == 1) {
							MPcost2 = ringMagDiscount(magics[magClick + 4].mpcost, actp);
						} else if (tabBat == 2) {
							MPcost2 = ringMagDiscount(magics[magClick - 4].mpcost, actp);
						} else if (tabBat == 3) {
							MPcost2 = ringMagDiscount(magics[magClick].mpcost, actp);
						} else if (tabBat == 4) {
							MPcost2 = ringMagDiscount(magics[magClick].mpcost, actp);
						}
						// Spell button i needs the player's spell level to be at least i, and MP
						// at least the ring-discounted cost.
						if (tabBat == 1 && player[actp].aspell >= i && player[actp].MP >= MPcost2) {
							maged = true;
							bolAtkMag = true;
							bolAniAtkMag = false;
							int MPcost = ringMagDiscount(magics[magClick + 4].mpcost, actp);
							player[actp].MP -= MPcost;
							if (finalbat) { // sends the min and max attack of the magic and the player's boost for the spell
								attackPlayer(0, magics[magClick + 4].minatk, magics[magClick + 4].maxatk, player[actp].bostAspell[i]);
							} else {
								attackMon(0, magics[magClick + 4].minatk, magics[magClick + 4].maxatk, player[actp].bostAspell[i]);
							}
							System.out.println(player[actp].name + " casted attack magic. MP: " + MPcost + " min dam =" + magics[magClick].minatk + " max dam = " + magics[magClick + 4].maxatk + " boost = " + player[actp].bostAspell[i]);
						} else if (tabBat == 2 && player[actp].hspell >= i && player[actp].MP >= MPcost2) { // check that the player has this health spell
							// Heal, defense and speed spells each have a per-spell use limit
							// (maxHspells, maxDspells and maxSspells).
							if (player[actp].HP < player[actp].maxHP && player[actp].healCount[i] < maxHspells) { // check that the player is not at full HP
								maged = true;
								whichHealMag = magClick - 4; // Heal spells start at index 0 of the magics array
								usehealmg();
								fadeCount = 0;
								damFade = 0;
								bolPaintHeal1 = true;
								System.out.println("used heal mag");
							}
						} else if (tabBat == 3 && player[actp].dspell >= i && !mgDefOn[actp] && player[actp].MP >= MPcost2 && player[actp].defCount[i] < maxDspells) {
							maged = true;
							magDefCurrent[actp] = magClick;
							posNeg = 1;
							BGfade = 0;
							disCount = 0;
							bolAniMagDef = true;
							usedefmg();
							playSound(30, false, false, false, -1);
							System.out.println("used def mag");
						} else if (tabBat == 4 && player[actp].sspell >= i && !mgSpOn[actp] && player[actp].MP >= MPcost2 && player[actp].speedCount[i] < maxSspells) {
							maged = true;
							disCount = 0; // Starting count for the animation
							disCount2 = -200;
							bolAniMagSpeed = true;
							magSpeedCurrent[actp] = magClick;
							usespmg();
							playSound(28, false, false, false, -1);
							System.out.println("used speed mag");
						}
						// canClick is only cleared when a spell was actually cast. A refused click
						// leaves the buttons usable.
						if (maged) { // Stops the user from clicking again after a magic move
							bolShBorderInfo = false;
							canClick = false;
							System.out.println("maged = " + canClick);
						}
					} else if (e.getX() > Xpos && e.getX() < Xpos + 100 && e.getY() > 580 && e.getY() < 680 && player[actp].maxRage > 0 && player[actp].rage >= player[actp].rageCost[i] && !player[actp].raging) { // Rage button clicked with enough rage and not already raging
						canClick = false;
						bolShBorderInfo = false;
						System.out.println("Rage canclick = " + canClick);
						magClick = i;
						// rageAmt runs from 2 to 5 for buttons 0 to 3.
						player[actp].rageAmt = i + 2;
						canClick = false;
						useRage();
						isYesNo = false;
						player[actp].raging = true;
						player[actp].rage -= player[actp].rageCost[magClick]; // removes rage based on the rage used
						// Rage ends a number of turns later that depends on the button. For
						// example, battle turn 5 with button 1 ends on turn 9.
						player[actp].rageTurn = batTurn[actp] + magClick + 3; // The battle turn the rage ends on
						bolPaintRage = true;
						rageAni = 0;
						fadeCount = 0;
						playSound(21, false, false, false, -1);
					}
					Xpos += 120;
				}
			} else if (!letClick) {
				letClick = true;
			}
		} else if (isTooMany && !isYesNo) {
			int butX = 300;
			// Item slots are 150 pixels apart. The chosen slot's text is built first and copied to
			// tempItemText, then YesNotext is rebuilt for the new item, so both are kept for the
			// yes/no window.
			for (int i = 0; i < player[actp].item.length; i++) { // Picks the item the player wants to swap out for the new one
				if (e.getX() > butX && e.getX() < butX + 100 && e.getY() > 230 && e.getY() < 330 && player[actp].item[i] != -1) {
					whichItem = i;
					// Items with ter set show their stored per-slot name instead of the shared
					// description.
					if (chests[player[actp].item[i]].ter) {
						formatString(player[actp].terNames[i], 35);
					} else {
						formatString(chests[player[actp].item[i]].des, 30);
					}
					YesNotext.add(0, chests[player[actp].item[i]].name + " LV " + chests[player[actp].item[i]].lv);
					tempItemText.clear();
					tempItemText.addAll(new ArrayList<String>(YesNotext));
					if (chests[tempItem].ter) {
						formatString(tempTerName, 35);
					} else {
						formatString(chests[tempItem].des, 30);
					}
					YesNotext.add(0, chests[tempItem].name + " LV " + chests[tempItem].lv);
					isYesNo = true;
					playSound(43, false, false, true, -1);
					System.out.println("Click on item " + chests[player[actp].item[i]].name);
					System.out.println("Temp item " + chests[tempItem].name + " " + tempItemText.get(0));

				}
				butX += 150;
			}
		}
		// This runs after the chain above, so a click that opened the stats window can be tested
		// here again. Each spell type has its own offset into magics.
		if (bolShPstats && !isOK) { // Clicking on a spell or gear in the player stats window shows its info
			int magImgSpotX = 90;
			int X = e.getX(), Y = e.getY();
			if (player[actp].aspell > -1) { // attack spell
				if (X > magImgSpotX && X < magImgSpotX + 100 && Y > 40 && Y < 140) {
					formatString(magics[player[actp].aspell + 3].des, 30);
					isOK = true;
					playSound(43, false, false, true, -1);
				}
			}
			magImgSpotX += 110;
			if (player[actp].hspell > -1) { // health spell
				if (X > magImgSpotX && X < magImgSpotX + 100 && Y > 40 && Y < 140) {
					formatString(magics[player[actp].hspell - 1].des, 30);
					isOK = true;
					playSound(43, false, false, true, -1);
				}
			}
			magImgSpotX += 110;
			if (player[actp].dspell > -1) { // defense spell
				if (X > magImgSpotX && X < magImgSpotX + 100 && Y > 40 && Y < 140) {
					formatString(magics[player[actp].dspell + 7].des, 30);
					isOK = true;
					playSound(43, false, false, true, -1);
				}
			}

			magImgSpotX += 110;
			if (player[actp].sspell > -1) { // speed spell
				if (X > magImgSpotX && X < magImgSpotX + 100 && Y > 40 && Y < 140) {
					formatString(magics[player[actp].sspell + 11].des, 30);
					isOK = true;
					playSound(43, false, false, true, -1);
				}
			}

			// A gear value of 0 means the slot is empty, and weapon n reads weapons[n - 1].
			if (player[actp].weapon > 0 && X > 140 && X < 240 && Y > 205 && Y < 305) {
				String text = "Attack for " + weapons[player[actp].weapon - 1].minatk + " to " + weapons[player[actp].weapon - 1].maxatk + " damage";
				formatString(text, 30);
				isOK = true;
				playSound(43, false, false, true, -1);
			}
			if (player[actp].armor > 0 && X > 140 && X < 240 && Y > 325 && Y < 425) {
				String text = "Increase defense by " + armor[player[actp].armor - 1].def;
				formatString(text, 30);
				YesNotext.add("Increase magic defense by " + armor[player[actp].armor - 1].mdef);
				isOK = true;
				playSound(43, false, false, true, -1);
			}
			// Armor entries are grouped by slot. Shields start after index 3, gloves after 7,
			// helmets after 11 and shoes after 15.
			if (player[actp].shield > 0 && X > 370 && X < 470 && Y > 205 && Y < 305) {
				String text = "Increase defense by " + armor[player[actp].shield + 3].def;
				formatString(text, 30);
				YesNotext.add("Increase magic defense by " + armor[player[actp].shield + 3].mdef);
				isOK = true;
				playSound(43, false, false, true, -1);
			}
			if (player[actp].gloves > 0 && X > 370 && X < 470 && Y > 325 && Y < 425) {
				String text = "Increase magic defense by " + armor[player[actp].gloves + 7].mdef;
				formatString(text, 30);
				YesNotext.add("Increase defense by " + armor[player[actp].gloves + 7].def);
				isOK = true;
				playSound(43, false, false, true, -1);
			}
			if (player[actp].helmet > 0 && X > 255 && X < 355 && Y > 160 && Y < 260) {
				String text = "Increase magic defense by " + armor[player[actp].helmet + 11].mdef;
				formatString(text, 30);
				YesNotext.add("Increase defense by " + armor[player[actp].helmet + 11].def);
				isOK = true;
				playSound(43, false, false, true, -1);
			}
			if (player[actp].shoes > 0 && X > 255 && X < 355 && Y > 390 && Y < 490) {
				String text = "Increase speed by " + armor[player[actp].shoes + 15].speed;
				formatString(text, 30);
				isOK = true;
				playSound(43, false, false, true, -1);
			}
		} else if (state == GameState.FinBatMenu && !bolShFinalPrepMessage) {
			// These ints draw a square around each player's sprite
			int PX = 190, PY = 50, Xplus = 520, Yplus = 290;
			for (int i = 0; i < players; i++) {
				if (i == 1 || i == 3) {
					PX += Xplus;
				} else if (i == 2) {
					PX -= Xplus;
					PY += Yplus;
				}
				if (e.getX() > PX && e.getX() < PX + 100 && e.getY() > PY && e.getY() < PY + 100) {

					actp = i;
					mkTempPlayer(actp);
					mkpinfo(false);
					bolShPstats = true;
					playSound(35, false, false, true, -1);
				}
			}
			if (!bolFinStatsClick && e.getX() > 330 && e.getX() < 330 + 340 && e.getY() > 610 && e.getY() < 610 + 60) { // Start final battle button
				formatString("Are all the players ready to start the final battle!", 30);
				isYesNo = true;
				playSound(43, false, false, true, -1);
			} else if (bolFinStatsClick) { // So the click that closes the stats is not processed as a button click
				System.out.println("Setting bolFinStatsClick to flase");
				bolFinStatsClick = false;
			}
		}
		// bolMTClick is set back on every click, whatever the state.
		bolMTClick = true;
	} // mouseClicked End
}
