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
import java.util.Random;
import javax.swing.event.MouseInputListener;

@SuppressWarnings("serial")
public class RunGame extends Frame implements Runnable, KeyListener,
		MouseInputListener, MouseMotionListener {

	enum GameState {
		PickPlayers, Board, Splash, EntP, EXP, Merch, Bat, FinBatMenu, PickMap, PickLevel, PickSoloLevel, PickPclass
	};

	GameState state = GameState.Splash;

	pclass[] player = new pclass[8];

	chestclass[] chests = new chestclass[chestclassc];

	// Array list that holds chests & fight monsters on the board
	private ArrayList<monschests> mcarray = new ArrayList<>();
	// Array list that holds player(s) on the board
	private ArrayList<Players> parray = new ArrayList<>();
	// Array list that holds selected tiles
	private ArrayList<moveTile> mtarray = new ArrayList<>();

	public static Image chest1, chest2, chest3, chest4, chest5, merch, monBoss,
			mon1, mon2, mon3, mon4, mon5, player1, player2, player3, player4,
			spchest1, spchest2, spchest3, spchest4, spchest5;
	private Image butOK, butOKpr, butEXPX, butItBatHit, butItBatMag,
			butItCarpet, butItCoupon, butItExMove, butItPotion, butItTer,
			ArrowAlertL;

	private Image butMerchMgAtk, butMerchMgHP, butMerchMgDef, butMerchMgSpeed,
			butMerchRgAtk, butMerchRgHP, butMerchRgDef, butMerchRgSpeed;
	private Image[] butLv = new Image[8];
	private Image[] butMerchWep = new Image[4];
	private Image[] butMerchRing = new Image[7 + 1];
	private Image[] butMerchAr = new Image[4];
	private Image[] butMenu = new Image[7]; // Buttons

	private Image[] butMerchSh = new Image[4];
	private Image[] butMerchHe = new Image[4];
	private Image[] butMerchBo = new Image[4];

	public static Boolean bolMoveAll = true;
	private Boolean isSpawn1 = false;
	private Boolean isSpawn2 = false;
	private Boolean isOKpr = false;
	private Boolean shMove = false;
	private Boolean isShowBoard = false;
	private Boolean bolItems = false;
	private Boolean bolMoveAll1 = false;
	private Boolean bolShPstats = false;
	private Boolean bolMagic = false;
	private Boolean bolPaintHeal1 = false;
	private Boolean bolPaintHeal2 = false;
	private Boolean onField = false;
	private Boolean inBat = false;
	private Boolean bolBatAtk = false;
	private Boolean bolAniAtkMag = false;
	private Boolean bolAniMagSpeed = false;
	private Boolean bolAniMonAtk = false;
	private Boolean bolAniMonMagAtk = false;
	private Boolean bolAniBatDieTxt = false;
	private Boolean bolTargetPlayer = false;

	private String moveStr;

	private Animation spawnAni1;
	private Animation spawnAni2;
	private Animation healSpark1;
	private Animation healSpark2;
	private Animation batAtkAni;
	private Animation AniAtkMag;
	private Animation AniMagSpeed;
	private Animation AniBatDieTxt;

	private int actp = 0;
	private int pl = 0;
	private int shMoveSp = 0;
	private int disCount = 0;
	private int ArrowCount = 0;
	private int movedrop = 420;
	private int targetPlayer = -1;

	private int[] statColor = new int[14];

	private float batDownFade = 1.0f;

	// Array list that holds the tiles that define the board
	public static ArrayList<Tile> tilearray = new ArrayList<Tile>();

	private ArrayList<String> shPstats = new ArrayList<>();

	// picks a random number from min to max, skipping no1, no2 and no3
	public int rollorder(int min, int max, int no1, int no2, int no3) {
		System.out.println("***Enter rollorder max = " + max);
		int arraylen = 0;
		// Collects every value from min to max inclusive except no1, no2 and no3, then picks one
		// uniformly. Pass a value outside the range (e.g. -1) for an exclusion slot that isn't
		// needed. If every value in the range is excluded, arraylen is 0 and nextInt throws
		// IllegalArgumentException.
		for (int i = min; i < max + 1; i++) {
			if (i != no1 && i != no2 && i != no3) {
				arraylen++;
			}
		}

		System.out.println("arraylen = " + arraylen);

		// Sized by the first pass so the second pass fills it exactly. Example: min 0, max 3,
		// skipping 1 and 2 and -1 gives {0, 3}.
		int[] newnum = new int[arraylen];

		int i2 = 0;

		for (int i = min; i < max + 1; i++) {

			if (i != no1 && i != no2 && i != no3) {
				newnum[i2] = i;
				i2++;
			}
		}

		Random ranroll = new Random();

		int proll = ranroll.nextInt(newnum.length);

		System.out.println("returning " + newnum[proll]);

		return newnum[proll];
	}

	// update of all the tiles, sending each tile its index
	private void updateTiles() {
		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = (Tile) tilearray.get(i);
			// Each tile receives its own index in tilearray, so the list order is part of what the
			// tile is told.
			t.update(i);
		}
	}

	private void updateMC() {
		// update monsters/chests
		for (int i = 0; i < mcarray.size(); i++) {
			monschests mc = (monschests) mcarray.get(i);
			mc.update();
		}
	}

	private void updatePlayers() {
		if (bolMoveAll) {
			// update players
			for (int i = 0; i < parray.size(); i++) {
				// get next player
				Players pl = (Players) parray.get(i);
				// update pl
				pl.update();
			}
		} else {
			// When not all players move, only the active player (actp) updates; with bolMoveAll1
			// set, every player except actp updates instead.
			if (!bolMoveAll && !bolMoveAll1) {
				// get next player
				Players pl = (Players) parray.get(actp);
				// update pl
				pl.update();
			} else if (!bolMoveAll && bolMoveAll1) {
				for (int i = 0; i < parray.size(); i++) {
					// update players but skip current player
					if (i != actp) {
						// get next player
						Players pl = (Players) parray.get(i);
						// update pl
						pl.update();
					}
				}
			}
		}
	}

	// update of all the tiles that are available to select
	private void updateMoveTiles() {
		int mtsize = mtarray.size();
		for (int i = 0; i < mtarray.size(); i++) {
			// mtarray can change size while the loop runs; this only logs when the index passes
			// the size taken at the start.
			if (i >= mtsize) {
				System.out.println("mtarray size = " + mtarray.size() + " i = "
						+ i);
			}
			// get next moveTile
			moveTile mt = mtarray.get(i);
			// Entries in mtarray may be null and are skipped.
			if (mt != null) {
				// update moveTile
				mt.update();
			}
		}
	}

	// processes animation of spawn, heal and battle effects
	public void animate() {

		// call spawn animation
		if (isSpawn1) {
			// Every running animation advances by the same step of 10 per call.
			spawnAni1.update(10);
		}
		if (isSpawn2) {
			spawnAni2.update(10);
		}

		if (bolPaintHeal1) {
			healSpark1.update(10);
		}
		if (bolPaintHeal2) {
			healSpark2.update(10);
		}

		if (bolBatAtk || bolAniMonAtk) {
			batAtkAni.update(10);
		}
		if (bolAniAtkMag || bolAniMonMagAtk) {
			AniAtkMag.update(10);
		}
		if (bolAniMagSpeed) {
			AniMagSpeed.update(10);
		}
		if (bolAniBatDieTxt) {
			AniBatDieTxt.update(10);
		}
	}

	// paint board tiles
	private void paintTiles(Graphics g) {

		// paint tiles
		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = (Tile) tilearray.get(i);
			// Tiles are drawn 50 pixels above their stored Y.
			g.drawImage(t.getTileImage(), t.getTileX(), t.getTileY() - 50, this);
		}

	}

	private void paintPlayers(Graphics g) {
		for (int i = 0; i < parray.size(); i++) {
			// get next player
			Players pl = (Players) parray.get(i);

			// A player or monster/chest whose getSp() is -1 is not drawn. Only the first four
			// players have images; later indexes are skipped.
			if (pl.getSp() != -1) {
				// paint pl
				if (i == 0) {
					g.drawImage(player1, pl.getpX(), pl.getpY(), this);
				}

				if (i == 1) {
					g.drawImage(player2, pl.getpX(), pl.getpY(), this);
				}

				if (i == 2) {
					g.drawImage(player3, pl.getpX(), pl.getpY(), this);
				}

				if (i == 3) {
					g.drawImage(player4, pl.getpX(), pl.getpY(), this);
				}
			}
		}
	}

	private void paintMonChests(Graphics g) {
		// paint mc
		for (int i = 0; i < mcarray.size(); i++) {
			// get next monschests
			monschests mc = (monschests) mcarray.get(i);

			if (mc.getSp() != -1) {
				// paint mc
				if (mc.getType().equals("ch") && mc.getLv() == 1) {
					g.drawImage(chest1, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("ch") && mc.getLv() == 2) {
					g.drawImage(chest2, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("ch") && mc.getLv() == 3) {
					g.drawImage(chest3, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("ch") && mc.getLv() == 4) {
					g.drawImage(chest4, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("ch") && mc.getLv() == 5) {
					g.drawImage(chest5, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("mo") && mc.getLv() == 1) {
					g.drawImage(mon1, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("mo") && mc.getLv() == 2) {
					g.drawImage(mon2, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("mo") && mc.getLv() == 3) {
					g.drawImage(mon3, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("mo") && mc.getLv() == 4) {
					g.drawImage(mon4, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("mo") && mc.getLv() == 5) {
					g.drawImage(mon5, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("mo") && mc.getLv() == 6) {
					g.drawImage(monBoss, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("sp") && mc.getLv() == 1) {
					g.drawImage(spchest1, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("sp") && mc.getLv() == 2) {
					g.drawImage(spchest2, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("sp") && mc.getLv() == 3) {
					g.drawImage(spchest3, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("sp") && mc.getLv() == 4) {
					g.drawImage(spchest4, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("sp") && mc.getLv() == 5) {
					g.drawImage(spchest5, mc.getMcX(), mc.getMcY(), this);
				} else if (mc.getType().equals("mr")) {
					g.drawImage(merch, mc.getMcX(), mc.getMcY(), this);
				}
			}
		}
	}

	private void paintPlayerMenu(Graphics g) {
		final int blkbox = 20; // black box length & height
		final int blkboxStr = 18;
		int namelen; // used to block out the name to be displayed

		int menuLen = 6; // length of menu choices (with spells)

		Font font = new Font("Courier New", Font.BOLD | Font.ITALIC, 30);

		int Xpos = 10;
		int Ypos = 50;

		// One black box per character, stepped 18 pixels apart but 20 wide, so neighbouring boxes
		// overlap into a solid strip behind the name.
		namelen = player[actp].name.length();

		paintRedMarker(g);

		g.setColor(Color.BLACK);
		Xpos = 10;
		for (int i = 0; i < namelen; i++) {
			g.fillRect(Xpos, 20, blkbox, 22);
			Xpos = Xpos + blkboxStr;
		}

		// The name colour follows player type 0 to 3; other types keep black.
		if (player[actp].type == 0) {
			g.setColor(Color.red);
		} else if (player[actp].type == 1) {
			g.setColor(Color.green);
		} else if (player[actp].type == 2) {
			g.setColor(Color.white);
		} else if (player[actp].type == 3) {
			g.setColor(Color.blue);
		}

		g.setFont(font);

		g.drawString(player[actp].name, 10, 40);

		// showing player options
		if (player[actp].type == 0) {
			menuLen = 5; // if type is Range then do not display spells as option
						 // to player
		}

		// paint menu
		for (int i = 0; i < menuLen; i++) {
			g.drawImage(butMenu[i], 10, Ypos, this);
			Ypos = Ypos + 50;
			// this is used to show end move option below spells
			if (i == menuLen - 1) {
				// After the last regular button, i jumps to the final butMenu slot so the end-move
				// button is drawn under the list. That also ends the loop, because i is now at
				// least menuLen.
				i = butMenu.length - 1;
				g.drawImage(butMenu[i], 10, Ypos, this);
			}
		}

		// show arrow image above menu - to highlight it to player
		// but not while stats, board, magic or items are shown
		if (!bolShPstats && !isShowBoard && !bolMagic && !bolItems) {
			// ArrowCount advances once per paint. The arrow shows for 29 ticks in each window 50
			// ticks apart, stepping down one button (50 px) each time; the seventh window only
			// applies when spells are shown. The count resets once it passes 580.
			ArrowCount++;
			if (ArrowCount > 200 && ArrowCount < 230) {
				g.drawImage(ArrowAlertL, 60, 50, this);
			} else if (ArrowCount > 250 && ArrowCount < 280) {
				g.drawImage(ArrowAlertL, 60, 100, this);
			} else if (ArrowCount > 300 && ArrowCount < 330) {
				g.drawImage(ArrowAlertL, 60, 150, this);
			} else if (ArrowCount > 350 && ArrowCount < 380) {
				g.drawImage(ArrowAlertL, 60, 200, this);
			} else if (ArrowCount > 400 && ArrowCount < 430) {
				g.drawImage(ArrowAlertL, 60, 250, this);
			} else if (ArrowCount > 450 && ArrowCount < 480) {
				g.drawImage(ArrowAlertL, 60, 300, this);
			} else if (ArrowCount > 500 && ArrowCount < 530 && menuLen == 6) {
				g.drawImage(ArrowAlertL, 60, 350, this);
			} else if (ArrowCount > 580) {
				ArrowCount = 0;
			}
		}
	}

	private void paintPstats(Graphics g) {

		final int indent = 20; // x pos of gear

		// player number
		int playerImg = actp;

		// if bolTargetPlayer true show the stats selected on second
		// player otherwise show actp
		if (bolTargetPlayer && state != GameState.FinBatMenu) {
			playerImg = targetPlayer;
		} else {
			playerImg = actp;
		}

		int statsY = 40; // set initial stats position
		int offset = 0;

		g.setColor(Color.BLACK);
		// Clears the full 1000x700 area before drawing the stats panels.
		g.fillRect(0, 0, 1000, 700);

		paintBoarder(g, 610, 0, 390, 470, 10, true);

		Font font = new Font("Courier New", Font.BOLD, 30);
		g.setFont(font);

		// paint text to white
		g.setColor(Color.WHITE);

		for (int i = 0; i < shPstats.size(); i++) {
			String[] temp = shPstats.get(i).split(" ");

			if (temp[0].equals("HP")
					&& player[playerImg].HP > player[playerImg].maxHP) {
				g.setColor(Color.GREEN);
			} else if (temp[0].equals("HP")
					&& player[playerImg].maxHP * 25 / 100 >= player[playerImg].HP) {
				g.setColor(Color.RED);
			}

			if (temp[0].equals("Class-") && player[playerImg].type == 0) {
				g.setColor(Color.red);
			} else if (temp[0].equals("Class-") && player[playerImg].type == 1) {
				g.setColor(Color.green);
			} else if (temp[0].equals("Class-") && player[playerImg].type == 2) {
				g.setColor(Color.white);
			} else if (temp[0].equals("Class-") && player[playerImg].type == 3) {
				g.setColor(Color.blue);
			}

			// colour raised stats green and lowered stats red
			if (i > 1 && (i + offset) < statColor.length
					&& statColor[i + offset] == 3) {
				g.setColor(Color.GREEN);
			} else if (i > 1 && (i + offset) < statColor.length
					&& statColor[i + offset] == 2) {
				g.setColor(Color.RED);
			}

			// a range player has one stat line less, shift the colour index
			if (i == 2 && player[actp].type == 0) {
				offset = 1;
			}

			g.drawString(shPstats.get(i), 630, statsY);

			// reset paint text to white
			g.setColor(Color.WHITE);

			statsY = statsY + 30;
		}

		/* paint spells */
		paintBoarder(g, 0, 0, 470, 470, 10, true);

		int Xpos = 20;
		int Ypos = -90;

		// render spell levels for attack, HP, defence & speed
		for (int i = 0; i < 16; i++) {
			// reset to the start for new row
			if (i % 4 == 0) {
				Xpos = 20;
				Ypos = Ypos + 110;
			}

			// paint sword/star and level for attack spell
			if (i < 4) {
				// A level n spell fills columns 0 to n; a value of -1 leaves the row empty.
				if (player[playerImg].aspell >= i) {
					// paint butMerchMag/butMerchRg
					if (player[playerImg].type != 0) {
						g.drawImage(butMerchMgAtk, Xpos, Ypos, this);
					} else {
						g.drawImage(butMerchRgAtk, Xpos, Ypos, this);
					}
					g.drawImage(butLv[i % 4], Xpos, Ypos, this);
				}
				// paint spell HP
			} else if (i >= 4 && i < 8) {
				if (player[playerImg].hspell >= i % 4) {
					// paint butMerchMag/butMerchRg
					if (player[playerImg].type != 0) {
						g.drawImage(butMerchMgHP, Xpos, Ypos, this);
					} else {
						g.drawImage(butMerchRgHP, Xpos, Ypos, this);
					}
					g.drawImage(butLv[i % 4], Xpos, Ypos, this);
				}
				// paint spell defence
			} else if (i >= 8 && i < 12) {
				if (player[playerImg].dspell >= i % 4) {
					// paint butMerchMag/butMerchRg
					if (player[playerImg].type != 0) {
						g.drawImage(butMerchMgDef, Xpos, Ypos, this);
					} else {
						g.drawImage(butMerchRgDef, Xpos, Ypos, this);
					}
					g.drawImage(butLv[i % 4], Xpos, Ypos, this);
				}
				// paint spell speed
			} else if (i >= 12) {
				if (player[playerImg].sspell >= i % 4) {
					// paint butMerchMag/butMerchRg
					if (player[playerImg].type != 0) {
						g.drawImage(butMerchMgSpeed, Xpos, Ypos, this);
					} else {
						g.drawImage(butMerchRgSpeed, Xpos, Ypos, this);
					}
					g.drawImage(butLv[i % 4], Xpos, Ypos, this);
				}
			}

			// move to the next column
			Xpos = Xpos + 110;
		}

		/* paint gear */

		// paint gear box
		paintBoarder(g, 470, 0, 140, 610, 10, true);

		Xpos = 490;
		Ypos = 0;
		for (int i = 0; i < 5; i++) {
			for (int i2 = 0; i2 < 4; i2++) {
				// gear[i][i2] holds a star level used as an index into butLv (0 to 7), or -1 for
				// none. Rows are 117 px apart, one per gear slot (weapon, armor, shield, helmet,
				// boots). Every held tier in a row is drawn at the same spot, so the last one
				// drawn shows on top.
				if (player[playerImg].gear[i][i2] > -1) {
					Ypos = 20 + (i * 117);

					if (i == 0) {
						g.drawImage(butMerchWep[i2], Xpos, Ypos, this);
					} else if (i == 1) {
						g.drawImage(butMerchAr[i2], Xpos, Ypos, this);
					} else if (i == 2) {
						g.drawImage(butMerchSh[i2], Xpos, Ypos, this);
					} else if (i == 3) {
						g.drawImage(butMerchHe[i2], Xpos, Ypos, this);
					} else if (i == 4) {
						g.drawImage(butMerchBo[i2], Xpos, Ypos, this);
					}

					// draw stars
					g.drawImage(butLv[player[playerImg].gear[i][i2]], Xpos,
							Ypos, this);
				}
			}
		}

		/* further gear and opt buttons */

		// paint gear rings below Weapon, Armor, Shield, Helmet
		paintBoarder(g, 0, 470, 470, 140, 10, true);

		Xpos = indent;
		Ypos = 490;

		for (int i = 0; i < 4; i++) {
			Xpos = indent + (i * 110); // next ring slot

			if (player[playerImg].ring[i] > -1) {
				// Ring values are reduced mod 7 to pick the image, so butMerchRing[7] is never
				// reached from here.
				g.drawImage(butMerchRing[player[playerImg].ring[i] % 7], Xpos,
						Ypos, this); // draw rings & colour depending on type
			}
		}

		// paint items box
		paintBoarder(g, 610, 470, 390, 140, 10, true);

		// player items carried
		Xpos = 490;
		Ypos = 490;
		for (int i = 0; i < 3; i++) {
			Xpos = 630 + (i * 125);

			if (player[playerImg].item[i] > -1) {
				// paint player items
				if (chests[player[actp].item[i]].HP > 0) {
					g.drawImage(butItPotion, Xpos, Ypos, this);
				} else if (chests[player[actp].item[i]].moved) {
					g.drawImage(butItCarpet, Xpos, Ypos, this);
					if (inBat) {
						g.drawImage(butEXPX, Xpos, Ypos, this);
					}
				} else if (chests[player[actp].item[i]].move > 0) {
					g.drawImage(butItExMove, Xpos, Ypos, this);
					if (inBat) {
						g.drawImage(butEXPX, Xpos, Ypos, this);
					}
				} else if (chests[player[actp].item[i]].merch) {
					g.drawImage(butItCoupon, Xpos, Ypos, this);
					g.drawImage(butEXPX, Xpos, Ypos, this);
				} else if (chests[player[actp].item[i]].bat
						&& chests[player[actp].item[i]].minatk > 0) {
					g.drawImage(butItBatHit, Xpos, Ypos, this);
					if (onField) {
						g.drawImage(butEXPX, Xpos, Ypos, this);
					}
				} else if (chests[player[actp].item[i]].bat
						&& chests[player[actp].item[i]].maxmatk > 0) {
					g.drawImage(butItBatMag, Xpos, Ypos, this);
					if (onField) {
						g.drawImage(butEXPX, Xpos, Ypos, this);
					}
				} else if (chests[player[actp].item[i]].ter) {
					g.drawImage(butItTer, Xpos, Ypos, this);
					if (inBat) {
						g.drawImage(butEXPX, Xpos, Ypos, this);
					}
				}
			}
		}

		// paint OK button, pressed or not
		if (!isOKpr) {
			g.drawImage(butOK, 410, 620, this);
		} else if (isOKpr) {
			g.drawImage(butOKpr, 410, 620, this);
		}

	}

	private void paintMove(Graphics g) {

		Graphics2D g2d = (Graphics2D) g;

		// The move text is drawn with alpha batDownFade. The composite is reset to opaque at the
		// end so later painting isn't faded.
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, batDownFade));

		// disCount goes up by 2 per paint in each block it enters, so it stays even and the % 10
		// checks fire every fifth step. From 25 to 75 two blocks run, so it advances 4 per paint.
		if (disCount < 75) {
			g2d.setColor(Color.black);
			Font font2 = new Font("Courier New", Font.PLAIN, 350);
			g2d.setFont(font2);
			g2d.drawString(moveStr, 410 - shMoveSp, movedrop + 10);
			g2d.setColor(Color.BLUE);
			Font font = new Font("Courier New", Font.PLAIN, 350);
			g2d.setFont(font);
			g2d.drawString(moveStr, 400 - shMoveSp, movedrop);
			disCount += 2;
		}

		// From 25 to 75 the text drops 20 px on each multiple of 10 and fades by 0.04, clamped at
		// 0.
		if (disCount >= 25 && disCount < 75) {
			if (disCount % 10 == 0) {
				movedrop += 20;
			}

			if (batDownFade >= 0.02) {
				batDownFade -= 0.04;
			}

			if (batDownFade < 0f) {
				batDownFade = 0f;
			}

			disCount += 2;
			g2d.setColor(Color.black);
			Font font2 = new Font("Courier New", Font.PLAIN, 350);
			g2d.setFont(font2);
			g2d.drawString(moveStr, 410 - shMoveSp, movedrop + 10);
			g2d.setColor(Color.BLUE);
			Font font = new Font("Courier New", Font.PLAIN, 350);
			g2d.setFont(font);
			g2d.drawString(moveStr, 400 - shMoveSp, movedrop);
		}

		// From 75 on, the text falls 60 px on each multiple of 10.
		if (disCount >= 75) {

			if (disCount % 10 == 0) {
				movedrop += 60;
			}

			disCount += 2;
			g2d.setColor(Color.black);
			Font font2 = new Font("Courier New", Font.PLAIN, 350);
			g2d.setFont(font2);
			g2d.drawString(moveStr, 410 - shMoveSp, movedrop + 10);
			g2d.setColor(Color.BLUE);
			Font font = new Font("Courier New", Font.PLAIN, 350);
			g2d.setFont(font);
			g2d.drawString(moveStr, 400 - shMoveSp, movedrop);
		}

		// Past 150 the display ends and the alpha is restored. disCount and movedrop are not reset
		// here.
		if (disCount > 150) {
			shMove = false;
			batDownFade = 1f;
		}

		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
	}
}
