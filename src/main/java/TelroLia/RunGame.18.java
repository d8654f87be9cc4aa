package TelroLia;

import TelroLia.animation.Animation;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.swing.event.MouseInputListener;

/**
 * Single AWT frame that drives every screen from paint(): the current GameState picks what is
 * drawn and which music plays, and the many Boolean flags chain animations so each one's end
 * starts the next step.
 */
public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {

	enum GameState {
		PickPlayers, Board, Splash, EntP, EXP, Merch, Bat, FinBatMenu, PickMap, PickLevel, PickSoloLevel, PickPclass;
	}

	GameState state = GameState.Splash;

	pclass player[] = new pclass[8]; // Player information.

	public static int screenH = 700;
	public static int screenW = 1000;
	private Image splash;
	private Image pselect; // Images for Pick players screen.
	private Image butDone;
	private Image butDonePr;
	private Image butBoardHint;
	private Image butNext;
	public static Boolean bolMoveAll = true;
	private Boolean isSpawn1 = false;
	private Boolean isSpawn2 = false;
	private Boolean isShowP = false;
	private Boolean shMove = false;
	private Boolean isDonePr = false;
	private Boolean isShowBoard = false;
	private Boolean isEXPup = false;
	private Boolean bolItems = false;
	private Boolean bolMoveToSpace = false;
	private Boolean drawAllPaths = false;
	private Boolean drawOnePath = false;
	private Boolean shMultiPaths = false;
	private Boolean bolMovePlayer = false;
	private Boolean shMultiLight = false;
	private Boolean bolMoveSkip;
	private Boolean bolShPstats = false;
	private Boolean isYesNo = false;
	private Boolean bolMagic = false;
	private Boolean bolPaintHeal1 = false;
	private Boolean bolPaintHeal2 = false;
	private Boolean finalbat = false;
	private Boolean shHealAmt = false;
	private Boolean isOK = false;
	private Boolean isTooMany = false;
	private Boolean nextMerch = false;
	private Boolean nextSpawn = false;
	private Boolean nextPgone = false;
	private Boolean nextPput = false;
	private Boolean nextSPchest = false;
	private Boolean bolBatAtk = false;
	private Boolean bolShAtk = false;
	private Boolean bolShMonDodge = false;
	private Boolean bolAniAtkMag = false;
	private Boolean bolAniMagDef = false;
	private Boolean bolAniMagSpeed = false;
	private Boolean bolAniMonAtk = false;
	private Boolean bolAniMonAtkDodge = false;
	private Boolean bolAniMonMagAtk = false;
	private Boolean bolAniMonMagAtkDodge = false;
	private Boolean bolPaintFight = false;
	private Boolean bolPaintPlayerDam = false;
	private Boolean bolAniBatDieTxt = false;
	private Boolean bolPlayerDied = false;
	private Boolean bolSpawnMulti = false;
	private Boolean isStall = false;
	private Boolean finBatShTP = false;
	private Boolean endGame = false;
	private Boolean bolAniEnterBat = false;
	private Boolean bolBlackFadeIn = false;
	private Boolean bolCrit = false;
	private Boolean monMag = false;
	private Boolean bolMonHeal = false;
	private Boolean monLowHP = false;
	private Boolean bolAniMonMagDef = false;
	private Boolean bolPaintRage = false;
	private Boolean bolShBorderInfo = false;
	private Boolean bolShStatsRect = false;
	private Boolean bolBatAtkNin = false;
	private Boolean bolMonDefBy = false;
	private Boolean bolTileSqare = false;
	private Boolean bolBrowsBoard = false;
	private Boolean deadp[] = new Boolean[4];
	private Animation spawnAni1;
	private Animation spawnAni2;
	private Animation healSpark1;
	private Animation healSpark2;
	private Animation batAtkAni;
	private Animation AniAtkMag;
	private Animation AniMagSpeed;
	private int players = 1;
	private int actp = 0;
	private int disCount = 0;
	private int fadeCount = 0;
	private int movedrop = 420;
	private int spawnX;
	private int spawnY;
	private int spawnMultiArea;
	private int actMonHP;
	private int bib1x;
	private int bib1y;
	private int bib1w;
	private int bib1h;
	private int biSize;
	private int statsX;
	private int statsY;
	private int statsHeight;
	private int statsWidth;
	private int mcalv[] = new int[4];
	private float damFade = 0.0F;
	private float batDownFade = 1.0F;
	private Boolean gameSolo = false;
	private int soloLives;
	private Boolean bossBat = false;

	@Override
	public void paint(Graphics g) {

		// The frame position is passed but the clip is not running, so playMusic starts clip 7
		// from the saved map position; it is skipped while clip 7 is already playing.
		if (state == GameState.FinBatMenu)
			playMusic(7, true, musicMapPos);

		if (state == GameState.Board) {

			// Board music is held back during the battle-entry animation. musicMapPos resumes the
			// map track where it was last stopped.
			if (!bolAniEnterBat)
				playMusic(1, true, musicMapPos);
			paintTiles(g);
			paintMonChests(g);
			paintPlayers(g);

			if (isShowP) {
				paintPlayerMenu(g);
			}

			if (shMove) {
				paintMove(g);
			}

			if (shHealAmt) {
				paintHealNum(g);
			}

			if (drawAllPaths || drawOnePath) {
				paintMoveTiles(g);
			}

			if (shMultiPaths) {
				paintMultiPaths(g);
			}
			if (shMultiLight) {
				paintMultiLight(g);
			}

			paintMoveMenu(g);

			if (bolMagic)
				paintMag(g);
			if (bolItems)
				paintItems(g);

			if (isTooMany)
				paintTooManyIt(g);

			if (bolBlackFadeIn) {
				paintBlackFadeIn(g);
			}

			// The red marker needs at least one entry in parray and is hidden while browsing the
			// board.
			if (isShowBoard == true && parray.size() > 0 && bolBrowsBoard == false) {
				paintRedMarker(g);
			}
			if (bolTileSqare)
				paintTileSquare(g);

			if (isShowBoard)
				g.drawImage(butBoardHint, 10, 640, this);

			if (isShowBoard && !isDonePr)
				g.drawImage(butDone, screenW / 2 - 90, screenH - 65, this);
			else if (isShowBoard && isDonePr)
				g.drawImage(butDonePr, screenW / 2 - 90, screenH - 65, this);

			// Two-stage heal: when spark 1 ends, its end flag is cleared so it can be reused,
			// counters are reset, and spark 2 plus the heal number start on the same frame.
			if (bolPaintHeal1 == true && healSpark1.getEndAni() != true) {

				paintHeal(g);
				this.animate();

			} else if (bolPaintHeal1 == true && healSpark1.getEndAni() == true) {
				healSpark1.setEndAni(false);
				bolPaintHeal1 = false;
				fadeCount = 0;
				bolPaintHeal2 = true;
				// 420 is the starting point of the drop used by the heal number; disCount and
				// fadeCount restart its timing.
				movedrop = 420;
				disCount = 0;
				shHealAmt = true;

				System.out.println("2shHealAmt = " + shHealAmt);
				System.out.println("End heal fade in");

			}
			if (bolPaintHeal2 == true && healSpark2.getEndAni() != true) {
				paintHeal(g);
				this.animate();

			} else if (bolPaintHeal2 == true && healSpark2.getEndAni() == true) {
				healSpark2.setEndAni(false);
				bolPaintHeal2 = false;

			}

			// Spawn runs in two animations. The end of the first places the new object (merchant,
			// player, chest or monsters); the end of the second decides what the turn does next.
			// The flags are checked in a fixed priority order.
			if (isSpawn1 && spawnAni1.getEndAni() != true) {
				// Passing dontStop as true keeps other sounds running, and the sound is not
				// restarted while it is still playing.
				playSound(47, false, false, true, -1);
				if (bolSpawnMulti) {
					// For a multi-spawn, one animation is drawn at each tile index in
					// SpawnSParray, offset by 5 pixels.
					for (int i = 0; i < SpawnSParray.size(); i++)
						paintSpawn(g, tilearray.get(SpawnSParray.get(i)).getTileX() - 5,
								tilearray.get(SpawnSParray.get(i)).getTileY() - 5);
				} else
					paintSpawn(g, spawnX, spawnY);
				this.animate();

			}

			if (isSpawn1 && spawnAni1.getEndAni() == true) {
				spawnAni1.setEndAni(false);
				isSpawn1 = false;
				System.out.println("Ending first Spawn animaiton");

				// nextPgone and nextPput take priority over nextMerch; the same order is used
				// again when the second animation ends.
				if (nextMerch && !nextPgone && !nextPput) {
					System.out.println("Ending first Spawn animaiton with next Merch = tru");
					putNewMerch();
				} else if (nextPgone) {
					System.out.println("Ending first Spawn animaiton with next pgone = tru");
					Pgone();
				} else if (nextPput) {
					System.out.println("Ending first Spawn animaiton with next pput = tru");
					Pput();
				} else if (nextSPchest) {
					System.out.println("Ending first Spawn animaiton with next spchest = tru");
					putNewSPChest();
				} else if (bolSpawnMulti) {
					System.out.println("Ending first Spawn animaiton with bolSpawnMulti = tru");
					putNewMC(mcalv[spawnMultiArea]);
				}

				isSpawn2 = true;
			}

			if (isSpawn2 && spawnAni2.getEndAni() != true) {
				playSound(47, false, false, true, -1);
				if (bolSpawnMulti) {
					for (int i = 0; i < SpawnSParray.size(); i++)
						paintSpawn(g, tilearray.get(SpawnSParray.get(i)).getTileX() - 5,
								tilearray.get(SpawnSParray.get(i)).getTileY() - 5);
				} else
					paintSpawn(g, spawnX, spawnY);
				this.animate();
			}
			if (isSpawn2 && spawnAni2.getEndAni() == true) {
				isSpawn2 = false;
				spawnAni2.setEndAni(false);
				System.out.println("Ending second Spawn animaiton");

				if (nextMerch && !nextPgone && !nextPput) {
					System.out.println("Ending second Spawn animaiton while nextMerch was true");
					nextMerch = false;
					chkSPchest();
				} else if (nextPgone) {
					System.out.println("Ending second Spawn animaiton while nextPgone was true");
					nextSpawn = true;
					bolMoveSkip = true;
					bolMoveToSpace = true;
					playSound(0, false, true, false, -1);
					System.out.println("bolMvoeTospace = true after finishing second spawn paint with nextPgone = true");
					// bolMoveToSpace is set while bolMovePlayer is cleared, so the next board
					// click chooses a space instead of a player.
					bolMovePlayer = false; // This keeps the player from being
											// selected
					bolMoveAll = true;
				} else if (nextPput) {
					System.out.println("Ending second Spawn animaiton while nextPput was true");
					nextPput = false;
					if (deadp[actp]) {
						if (gameSolo) {
							String lives = "lives";
							// For a count of one, the singular word is used.
							if (soloLives - 1 == 1)
								lives = "life";
							formatString("You have " + (soloLives - 1) + " " + lives + " remaining. ", 30);
							isOK = true;
							playSound(43, false, false, true, -1);
						} else {
							formatString(player[actp].name + " has returned to the board with half Max HP. "
									+ player[actp].name + " can play on the next turn.", 30);
							isOK = true;
							playSound(43, false, false, true, -1);
						}
					} else {
						System.out.println("nextPput done in ending seocnd spawne animation, setting bolMovePLayer = true");
						bolMoveAll = false;
						bolMovePlayer = true;
					}

				} else if (nextSPchest) {
					System.out.println("Ending second Spawn animaiton while nextSPchest was true");
					nextSPchest = false;
					chkSPchest();
				} else if (bolSpawnMulti) {
					System.out.println("Ending second Spawn animaiton while bolSpawnMulti was true");
					isStall = true;
					disCount = 0;

				}

			}

			if (bolAniEnterBat) // Animation for entering the final battle
				paintAniEnterBat(g);

		} else if (state == GameState.Splash) {
			playMusic(0, true, 0);
			g.setColor(Color.BLACK);
			g.fillRect(0, 0, screenW, screenH);
			g.drawImage(splash, 230, 150, this);
			g.setColor(Color.WHITE);
			Font font2 = new Font("Courier New", Font.BOLD, 40);
			g.setFont(font2);
			g.drawString("Click on the screen", 250, 650);
		} else if (state == GameState.PickPlayers) {
			playMusic(0, true, 0);
			g.setColor(Color.BLACK);
			g.fillRect(0, 0, screenW, screenH);
			g.drawImage(pselect, 300, 100, this);
		} else if (state == GameState.EntP) {
			playMusic(0, true, 0);
			g.setColor(Color.BLACK);
			g.fillRect(0, 0, screenW, screenH);
			g.setColor(Color.WHITE);
			Font font3 = new Font("Courier New", Font.PLAIN, 40);
			g.setFont(font3);
			g.drawString("Enter Player 1 name", 270, 140);
			g.drawString("Enter Player 2 name", 270, 240);
			g.drawImage(butNext, 320, 620, this);
			if (players > 2) {
				g.drawString("Enter Player 3 name", 270, 340);
			}
			if (players == 4)
				g.drawString("Enter Player 4 name", 270, 440);
		} else if (state == GameState.PickMap) {
			playMusic(0, true, 0);
			paintPickMap(g);
		} else if (state == GameState.PickLevel) {
			playMusic(0, true, 0);
			paintPickLevels(g);
		} else if (state == GameState.PickSoloLevel) {
			playMusic(0, true, 0);
			paintPickSoloLevel(g);
		} else if (state == GameState.PickPclass) {
			playMusic(0, true, 0);
			paintPclass(g);
		} else if (state == GameState.EXP) {
			paintEXP(g);
			if(!finalbat)
				playMusic(1, true, 0);
			else
				playMusic(7, true, 0);
		} else if (state == GameState.Merch) {
			paintMerch(g);
			if(!finalbat)
				playMusic(5, true, 0);
			else
				playMusic(7, true, 0);
		} else if (state == GameState.Bat) {
			// Normal battle music plays only while the monster lives and the active player is
			// alive, so after a death the music set below is not replaced.
			if (actMonHP > 0 && !finalbat && !bossBat && !deadp[actp])
				playMusic(2, true, 0);
			if (actMonHP > 0 && !finalbat && bossBat && !endGame)
				playMusic(3, true, 0);
			if (finalbat && !endGame)
				playMusic(3, true, 0);
			paintBat(g);

			if (bolItems)
				paintItems(g);

			if (shHealAmt) {
				paintHealNum(g);
			}

			if (bolPaintHeal1 == true && healSpark1.getEndAni() != true) {

				paintHeal(g);

				this.animate();

			} else if (bolPaintHeal1 == true && healSpark1.getEndAni() == true
					) {
				healSpark1.setEndAni(false);
				bolPaintHeal1 = false;
				fadeCount = 0;
				damFade = 1.0F;
				bolPaintHeal2 = true;
				movedrop = 420;
				disCount = 0;
				shHealAmt = true;
				System.out.println("3shHealAmt = " + shHealAmt);

			}
			if (bolPaintHeal2 == true && healSpark2.getEndAni() != true 
					) {
				paintHeal(g);
				this.animate();

			} else if (bolPaintHeal2 == true  &&
					healSpark2.getEndAni() == true 
					) {
				healSpark2.setEndAni(false);
				bolPaintHeal2 = false;

			}
			if (bolBatAtk) {
				paintBatAtk(g);
				this.animate();
			}

			// When the attack animation ends, movedrop starts the damage text at 170 for a dodge
			// and 300 for a hit; the hit sound plays only when there is no dodge.
			if (bolBatAtk && batAtkAni.getEndAni()) {
				batAtkAni.setEndAni(false);
				bolBatAtk = false;
				bolBatAtkNin = false;
				disCount = 0;
				movedrop = 300;
				batDownFade = 1.0F;

				if (bolShMonDodge) {
					movedrop = 170;

				} else {
					movedrop = 300;
					playSound(8, false, false, false, -1);
				}
				System.out.println("Setting bolShAtk to true from finishing batAtkAni after mon takes damage");
				bolShAtk = true; // Shows how much damage was done to the monster.

			}

			if (bolAniMonAtk) {
				paintAniMonAtk(g);
				this.animate();
			}

			// The monster attack shares batAtkAni with the player attack, so only one of them may
			// run at a time.
			if (bolAniMonAtk && batAtkAni.getEndAni()) {
				batAtkAni.setEndAni(false);
				bolAniMonAtk = false;
				bolMonDefBy = false;

				if (deadp[actp] && !finalbat) {
					bolPlayerDied = true;
					playMusic(4,true, 0);
				}
			}

			// This flag is a single trigger: it is cleared before the monster acts, so the action
			// runs once per set.
			if (bolPaintFight) {

				disCount = 0;
				bolPaintFight = false;
				if (monMag)
					monCastMag(monLowHP);
				else
					attackPlayer(0, 0, 0, 0);

				monMag = false;

			}
			if (bolCrit)
				paintCrit(g);
			if (bolAniAtkMag) {
				paintBatMagAtk(g);
				this.animate();
			}

			if (bolAniAtkMag && AniAtkMag.getEndAni()) {
				AniAtkMag.setEndAni(false);
				bolAniAtkMag = false;
				bolMagic = false;
				bolBatAtkNin = false;
				disCount = 0;
				movedrop = 300;

				if (bolShMonDodge) {
					movedrop = 170;
				} else {
					movedrop = 300;
					playSound(8, false, false, false, -1);

				}
				System.out.println("Setting bolShAtk to true from finishing AniAtkMag");
				bolShAtk = true; // Shows how much damage was done to the monster.

			}
			if (bolAniMagDef) {
				paintBatMagDef(g);
			}
			if (bolAniMonMagDef) {
				paintBatMonMagDef(g);
			}
			if (bolAniMagSpeed) {
				paintBatMagSpeed(g);
				this.animate();
			}
			if (bolAniMagSpeed && AniMagSpeed.getEndAni()) {
				AniMagSpeed.setEndAni(false);
				bolAniMagSpeed = false;
				bolMagic = false;
				disCount = 0;
				// After speed magic, the final battle moves on to the next player and target;
				// otherwise the monster gets its magic check.
				if (finalbat) {
					this.nextPlayer();
					this.getNextTargetP();
				} else
					this.chkMonMagic();
				System.out.println("End AniMagSpeed animation");

			}
			if (bolPaintPlayerDam) {
				paintPlayerDam(g);
			}

			if (bolAniMonAtkDodge) {
				paintAniMonAtkDodge(g);
			}

			if (bolAniMonMagAtk) {
				paintAniMonMagAtk(g);
				this.animate();
			}

			if (bolAniMonMagAtk && AniAtkMag.getEndAni()) {
				AniAtkMag.setEndAni(false);
				bolAniMonMagAtk = false;
				bolMonDefBy = false;

				if (deadp[actp] && !finalbat) {
					bolPlayerDied = true;
					playMusic(4,true, 0);
				}

			}
			if (bolAniMonMagAtkDodge) {
				paintAniMonMagAtkDodge(g);
			}

			if (bolAniBatDieTxt)
				paintAniBatDieTxt(g);
			if (bolShAtk) {
				paintMonDam(g);
			}
			if (bolMonHeal)
				paintMonHeal(g);
			if (bolPaintRage) {
				paintRage(g);
			}

			if (finBatShTP) {
				paintNextTarget(g);
			}

		} else if (state == GameState.FinBatMenu) {

			paintFinBatMenu(g);
		}

		// These overlays are drawn after the state-specific content, so they appear on top of
		// every screen.
		if (isYesNo)
			paintYesNo(g);

		if (bolShPstats) // draws player stats panel
			paintPstats(g);

		if (isOK)
			paintOK(g);

		if (bolShBorderInfo) {
			paintBorderInfo(g, bib1x, bib1y, bib1w, bib1h, biSize);
		}

		if (bolShStatsRect)
			paintRecStats(g, statsX, statsY, statsHeight, statsWidth);

		if (isEXPup)
			paintEXPup(g);
	}

	public static ArrayList<Tile> tilearray = new ArrayList<Tile>();

	private ArrayList<Players> parray = new ArrayList<Players>();
	private ArrayList<Integer> SpawnSParray = new ArrayList<Integer>();

	private Clip[] music = new Clip[8]; // Create an array of music clips
	private Clip[] sounds = new Clip[58];	// Create array for sounds the game can play
	private int musicMapPos = 0;	// Store the current place in the board music so it can be resumed
	private Boolean playMusics = true; // Use to create option to turn music off
	private Boolean playSounds = true;	// Use to create option to turn sounds off

	/**
	 * Starts clip musicNum from frame pos unless it is already running, which lets paint() call
	 * this on every repaint without restarting the track. With start false the clip is only
	 * stopped.
	 */
	private void playMusic(int musicNum, Boolean start, int pos) {

		// The gain is always set on clip 1, even when musicNum is 4.
		if (musicNum == 1 || musicNum == 4) {
			FloatControl gainControl = (FloatControl) music[1].getControl(FloatControl.Type.MASTER_GAIN);
			gainControl.setValue(-3.0f);
			// Position minus length is negative while the clip is still inside its length, so this
			// test holds almost every time and resets the saved map position to 0.
			if ((int) music[musicNum].getFramePosition() - (int) music[musicNum].getFrameLength() < 100)
				musicMapPos = 0;
		}

		// stopAllMusic runs before the seek so the map clip's position is saved before it is
		// stopped.
		if (playMusics && start && !music[musicNum].isRunning()) {
			System.out.println("starting music " + musicNum + " at " + pos + " length is " + music[musicNum].getFrameLength());
			stopAllMusic();
			music[musicNum].setFramePosition(pos);
			if (playMusics)
				music[musicNum].start();

		}
		if (!start) {
			music[musicNum].stop();
		}
	}

	/**
	 * Stops every music clip. If the map clip (index 1) is running, its frame position is saved
	 * first so playMusic can resume it later.
	 */
	private void stopAllMusic() {
		// With music turned off nothing is stopped and the saved position is left unchanged.
		if (playMusics) {
			if (music[1].isRunning()) // map music
			{
				musicMapPos = (int) music[1].getFramePosition();
			}

			System.out.println("map music currently at " + musicMapPos);
			for (Clip m : music)
				m.stop();
		}
	}

	/**
	 * Plays soundNum from frame 0 unless it is already running. With dontStop false and
	 * soundToStop -1, every other sound is stopped first. With stopSound true, only soundToStop is
	 * stopped and nothing new plays.
	 */
	private void playSound(int soundNum, Boolean stopMusic, Boolean stopSound, Boolean dontStop, int soundToStop) {

		if (stopMusic)
			stopAllMusic();

		if (dontStop == false && soundToStop == -1) {
			for (int iclip = 0; iclip < sounds.length; iclip++) {
				// Clips 36 and 57 are never cut off by this bulk stop.
				if (iclip != 36 && iclip != 57)
					sounds[iclip].stop();
			}
		}
		if (stopSound && soundToStop != -1)
			sounds[soundToStop].stop();

		if (stopSound == false) {
			// These ranges are groups of interchangeable clips: asking for any member plays a
			// random one from the group, for example 50 may play as 48.
			if (soundNum == 8 || soundNum == 9)
				soundNum = ranroll(8, 9);
			if (soundNum >= 48 && soundNum <= 52)
				soundNum = ranroll(48, 52);
			if (soundNum >= 54 && soundNum <= 56)
				soundNum = ranroll(54, 56);

			// A clip that is already running is not restarted, so repeated calls from repaint play
			// it only once.
			if (!sounds[soundNum].isRunning()) {
				sounds[soundNum].setFramePosition(0);
				if (playSounds)
					sounds[soundNum].start();

				System.out.println("playing sound " + soundNum);
			}

		}

	}

}
