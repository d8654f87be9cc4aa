package TelroLia;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

/*
 * This file shows part of the RunGame class. It covers loading the solo
 * map files, resetting the area data, starting the next solo map, and the
 * main game loop with its drawing and key handling.
 *
 * Members used here but declared elsewhere in the class:
 *   private void putAllSolo(int space)
 *   private void loadMap(String filename) throws IOException
 *   private void setSoloMap(int gameSelect, int lv)
 *   private void nextPlayer()
 *   private void updateTiles()
 *   private void updateMC()
 *   private void updatePlayers()
 *   private void updateMoveTiles()
 *   public void paint(Graphics g)
 *   private void movePlayer()
 *   private void moveToSpace(int space)
 */
@SuppressWarnings("serial")
public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {
	
	enum GameState {
		PickPlayers, Board, Splash, EntP, EXP, Merch, Bat, FinBatMenu, PickMap, PickLevel, PickSoloLevel, PickPclass}
	GameState state = GameState.Splash;
	
	mcclass[] areac = new mcclass[4];
	
	/**
	 * Indexed as [soloGameSelect][soloLevel]: 9 solo games with 5 levels each.
	 */
	soloGameClass[][] soloGame = new soloGameClass[9][5];


	private Boolean bolMoveToSpace = false;
		private Boolean drawAllPaths = false;
		private Boolean drawOnePath = false;
	private Boolean bolMovePlayer = false;
	
	private Boolean bolSpawnMulti = false;
	
	private Boolean isStall = false;
	
	private Boolean bolBlackFadeIn = false;
	
	private Image image;
	private Graphics second;
	private int disCount = 0;
	private int fadeCount = 0;
	private int moveToSpaceNum;
	private float damFade = 0.0f;
	
	private int soloGameSelect = 0;
	private int soloLevel = 0;
	private int lastSpace;
	
	/**
	 * Static, so the tile list is shared by every RunGame instance.
	 */
	public static ArrayList<Tile> tilearray = new ArrayList<>();
	private ArrayList<monschests> mcarray = new ArrayList<>();
	private ArrayList<Players> parray = new ArrayList<>();
	
	//areas...
	private ArrayList<Integer> area1 = new ArrayList<>();
	private ArrayList<Integer> area2 = new ArrayList<>();
	private ArrayList<Integer> area3 = new ArrayList<>();
	private ArrayList<Integer> area4 = new ArrayList<>();
	
	
	/**
	 * Clears the shared tile list and all four area lists before loading, so no tiles from the
	 * previous map remain.
	 */
	private void loadSoloMaps(int mapNum) {
		tilearray.clear();
		
		area1.clear();
		area2.clear();
		area3.clear();
		area4.clear();
		
		// Each known map number loads its own file. Any number not listed falls through to the
		// final branch and loads mapSoloTest.txt instead.
		if(mapNum == 0) {
			try {
				loadMap("/Data/mapSolo0.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 1) {
			try {
				loadMap("/Data/mapSolo1.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 2) {
			try {
				loadMap("/Data/mapSolo2.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 10) {
			try {
				loadMap("/Data/mapSolo10.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 11) {
			try {
				loadMap("/Data/mapSolo11.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 12) {
			try {
				loadMap("/Data/mapSolo12.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 20) {
			try {
				loadMap("/Data/mapSolo20.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 21) {
			try {
				loadMap("/Data/mapSolo21.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 22) {
			try {
				loadMap("/Data/mapSolo22.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 30) {
			try {
				loadMap("/Data/mapSolo30.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 31) {
			try {
				loadMap("/Data/mapSolo31.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 32) {
			try {
				loadMap("/Data/mapSolo32.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 32) {
			try {
				loadMap("/Data/mapSolo32.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 33) {
			try {
				loadMap("/Data/mapSolo33.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 40) {
			try {
				loadMap("/Data/mapSolo40.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 41) {
			try {
				loadMap("/Data/mapSolo41.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 42) {
			try {
				loadMap("/Data/mapSolo42.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 43) {
			try {
				loadMap("/Data/mapSolo43.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 50) {
			try {
				loadMap("/Data/mapSolo50.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 51) {
			try {
				loadMap("/Data/mapSolo51.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 52) {
			try {
				loadMap("/Data/mapSolo52.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 53) {
			try {
				loadMap("/Data/mapSolo53.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 60) {
			try {
				loadMap("/Data/mapSolo60.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 61) {
			try {
				loadMap("/Data/mapSolo61.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 62) {
			try {
				loadMap("/Data/mapSolo62.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 63) {
			try {
				loadMap("/Data/mapSolo63.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 64) {
			try {
				loadMap("/Data/mapSolo64.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 70) {
			try {
				loadMap("/Data/mapSolo70.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 71) {
			try {
				loadMap("/Data/mapSolo71.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 72) {
			try {
				loadMap("/Data/mapSolo72.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 73) {
			try {
				loadMap("/Data/mapSolo73.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 74) {
			try {
				loadMap("/Data/mapSolo74.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 80) {
			try {
				loadMap("/Data/mapSolo80.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 81) {
			try {
				loadMap("/Data/mapSolo81.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 82) {
			try {
				loadMap("/Data/mapSolo82.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 83) {
			try {
				loadMap("/Data/mapSolo83.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		else if(mapNum == 84) {
			try {
				loadMap("/Data/mapSolo84.txt");
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		
		
		//TESTING---------------------------------------------------------------------------------------------------------------
		else {
			try {
				loadMap("/Data/mapSoloTest.txt");//TESTING...
			} catch(IOException e1) {
				e1.printStackTrace();
				System.out.println("Error:> "+e1);
			}
		}
		
	}
	
	/**
	 * Sets every slot of each area record to -1. Within the loops, c runs 0..5 and i2 runs 0..7. c
	 * is written for rows 0..4 and all 8 columns, m for all 6 rows and columns 0..3, and mr[0] for
	 * entries 0..3. All four areac entries must be non-null before this runs.
	 */
	private void resetAreaClass() {
		for(int i = 0; i < 4; i++) {
			for(int c = 0; c < 6; c++) {
				for(int i2 = 0; i2 < 8; i2++) {
					if(c < 5) {
						areac[i].c[c][i2] = -1;
					}
					if(i2 < 4){
						areac[i].m[c][i2] = -1;
					}
				}
				if(c < 4) {
					areac[i].mr[0][c] = -1;
				}
			}
		}
	}
	
	/**
	 * Order matters here: the area data and the player and monster lists are cleared before the
	 * new map loads. The map must be loaded before putAllSolo places players on its spaces.
	 */
	private void nextSoloMap() {
		resetAreaClass();
		parray.clear();
		mcarray.clear();
		
		// soloGameSelect must be below 9 and soloLevel below 5, the bounds of soloGame; that entry
		// must be filled in.
		loadSoloMaps(soloGame[soloGameSelect][soloLevel].maps);
		
		putAllSolo(soloGame[soloGameSelect][soloLevel].playerSP);
		lastSpace = soloGame[soloGameSelect][soloLevel].playerSP;
		fadeCount = 0;
		// Starts the black fade fully opaque with the counter at zero, so the new map fades in
		// from black.
		damFade = 1;
		bolBlackFadeIn = true;
		
		setSoloMap(soloGameSelect, soloLevel);
		
		// Switches to Board last, so the board state is only entered once the map and players are
		// in place.
		state = GameState.Board;
	}
	
	/**
	 * Runs the game loop only when the state is PickMap or PickPclass; from any other state it
	 * returns at once and nothing is updated or drawn.
	 */
	public void run() {
		System.out.println("run");
		
		// the loop only starts from the map or class pick screens
		if(state != GameState.PickMap && state != GameState.PickPclass) {
			return;
		}
		
		// The loop never exits; each pass moves, updates, repaints and then sleeps 17 ms, which is
		// roughly 58 passes a second.
		while(true) {
			// A pending move to a fixed space takes precedence over a normal player move; only one
			// of them runs per pass.
			if(bolMoveToSpace == true) {
				moveToSpace(moveToSpaceNum);
			}
			else if(bolMovePlayer == true) {
				movePlayer();
			}
			
			updateTiles();
			updateMC();
			updatePlayers();
			// Move tiles are updated only while some path is being shown.
			if(drawAllPaths == true || drawOnePath == true) {
				updateMoveTiles();
			}
			
			repaint();
			
			try {
				Thread.sleep(17);
			} catch(InterruptedException e) {
				e.printStackTrace();
				System.out.println("Error:> "+e);
			}
			
			// The stall counts loop passes rather than time: 80 passes at 17 ms each is about 1.4
			// seconds before play goes to the next player. disCount only grows while both flags
			// are set.
			if(isStall == true && bolSpawnMulti == true) {
				if(disCount >= 80) {
					isStall = false;
					bolSpawnMulti = false;
					
					nextPlayer();
				}
				disCount++;
			}
		}
		
	}
	
	/**
	 * Draws each frame into an off-screen image and copies it to the window in one step, so the
	 * clear and the paint are never seen separately.
	 */
	public void update(Graphics g) {
		// The buffer is created once, at the frame's size on the first update; a later resize
		// keeps the old buffer size.
		if(image == null) {
			image = createImage(this.getWidth(), this.getHeight());
			second = image.getGraphics();
		}
		
		second.setColor(getBackground());
		second.fillRect(0, 0, getWidth(), getHeight());
		second.setColor(getForeground());
		paint(second);
		
		g.drawImage(image, 0, 0, this);
	}
	
	/**
	 * Key input is not handled; these empty methods only satisfy KeyListener.
	 */
	public void keyPressed(KeyEvent key) {
		
	}
	public void keyReleased(KeyEvent key) {
		
	}
	public void keyTyped(KeyEvent key) {
		
	}
	
}
