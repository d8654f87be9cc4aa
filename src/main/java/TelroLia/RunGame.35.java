package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener{
	//all potential states player can be in
	enum GameState{PickPlayers, Board, Splash, EntP, EXP, Merch, Bat, FinBatMenu,PickMap, PickLevel, PickSoloLevel, PickPclass}
GameState state = GameState.Splash;

	pclass[] player = new pclass[8];
	public static int screenW = 1000;
//booleans for drawing
	private Boolean isShowP = false;
	private Boolean canMove = true;
	private Boolean isShowBoard = false;
	private Boolean bolItems = false;
	private Boolean bolExit = false;
	private Boolean drawAllPaths = false;
	private Boolean drawOnePath = false;
	private Boolean shMultiPaths = false;
	private Boolean shMultiLight = false;
	private Boolean bolMTClick = true;
	private Boolean bolShPstats = false;
	private Boolean bolMagic = false;
	private Boolean canClick = true;
	private Boolean bolTargetPlayer = false;
	private Boolean canPick = true;
	private Boolean bolShBorderInfo = false;
	private Boolean shMerchItem = false; 
	private Boolean bolMerchClick = false;
	private Boolean bolShStatsRect = false;
	private Boolean bolMerchStatsPop = false;
	private Boolean bolMerchShRings = false;
	private Boolean bolRingHint = false;
	private Boolean bolTileSqare = false;
	//text for borderinfo text
	private String bitext = "";
	
	//current active player
	private int actp = 0;
	private int MoveAssistCount = 0;
	private int multiPathX;
	private int multiPathLight;
	private int spaceClicked;
	private int whichMerch;
	//sorta booleans
	private int biIn = -1;
	//cords for rect around when you hover over stats
	private int statsX;
	private int statsY;
	private int statsHeight;
	private int statsWidth;
	private int tileSquareX;
	private int tileSquareY;
	
	private int FindMulti = -1;
	private int targetPlayer = -1;
	
	//which item of player you have selected to show info on
	private int statsItemSlot;
	
	private Boolean gameSolo = false;
	private int soloGameSelect = 0;
	private int soloLevel = 0;
	//array list for tiles
	static public ArrayList<Tile> tilearray = new ArrayList<Tile>();
	
	
	private ArrayList<monschests> mcarray = new ArrayList<monschests>();
	
	//the little movement tiles array
	private ArrayList<moveTile> mtarray = new ArrayList<moveTile>();
	
	//array list for where player can move and how many steps to get there
	private ArrayList<Integer> movepaths = new ArrayList<Integer>();
	private ArrayList<Integer> movepathsstep = new ArrayList<Integer>();
	
	//y positions of the multiple path buttons
	private ArrayList<Integer> multiPathY = new ArrayList<Integer>();
	

	
	//array list for stats string arrays
	private ArrayList<String> shPstats = new ArrayList<String>();


	

	@Override
	public void mouseMoved(MouseEvent e) {
		
		boolean bolNoMT = false;
		// The 86x86 box at the top-right corner (x 909..995 for a 1000-wide screen) blocks all
		// move-tile hovering, so the corner button never triggers path drawing.
		if(e.getX() >= screenW-91 && e.getX() <= screenW-5 && e.getY() >= 5 && e.getY() <= 91){
			bolNoMT = true;
		}
		//check for hover over multiplepaths buttons
		if(shMultiPaths == true && !bolNoMT){
			for(int i = 0; i < multiPathY.size(); i++){
				// The i != FindMulti test stops the same button from rebuilding its tiles on every
				// move event while the mouse stays on it.
				if(e.getX()>multiPathX && e.getX()<multiPathX+90 && e.getY()>multiPathY.get(i) && e.getY()<multiPathY.get(i)+30 && i != FindMulti){
					
					//make a single highlighted multi path
						canMove = false;
						// canMove is held false while the tiles are rebuilt and set back to true
						// afterwards, so movement cannot start on a half-built tile list.
						mkMoveTiles(false, movepaths.get(i), movepathsstep.get(i));
						shMultiLight = true;
						multiPathLight = i;
						shMultiPaths = true;
						
						canMove = true;
						MoveAssistCount = 0;
						// FindMulti remembers which path button is already highlighted; -1 means
						// none is highlighted.
						FindMulti = i;
				}
			}
				
				// Collapse the single highlighted path only when the mouse leaves both the column
				// of path buttons and the 90x90 clicked tile; leaving just one of them keeps it
				// shown. multiPathY must not be empty here, because index 0 is read.
				if((e.getX()<multiPathX || e.getX()>multiPathX+90 || 
						e.getY()<multiPathY.get(0) || e.getY()>multiPathY.get(0)+(multiPathY.size()*30))
						&& (e.getX() < tilearray.get(spaceClicked).getTileX() || e.getX() > tilearray.get(spaceClicked).getTileX()+90 ||
						e.getY() < tilearray.get(spaceClicked).getTileY() || e.getY() > tilearray.get(spaceClicked).getTileY()+90)){
				
				canMove = false;
				shMultiLight = false;
				// Passing true with -1, -1 rebuilds the full set of move tiles instead of a single
				// path.
				mkMoveTiles(true, -1, -1);
				shMultiPaths = false;
				canPick = true;
				System.out.println("3canPick = " + canPick);
				canMove = true;
				MoveAssistCount = 0;
				FindMulti = -1;
				
			}
		}
		
		
		//if this is active and clicking this makes new path
		if(state  == GameState.Board && drawAllPaths==true && bolNoMT==false && canPick){
			//find path from this point
			findPaths(e.getX(), e.getY());
			bolMTClick = true;
			
		}
		else if(state  == GameState.Board && drawOnePath==true && bolNoMT==false && canPick){
			//Finds the highlighted end tiles
			
			Boolean bolMakeTiles = false;
			
			for(int i = 0; i < mtarray.size(); i++){
				if(mtarray.get(i).getType().equals("end")){
				
					// The test is run for every "end" tile, so with more than one end tile the
					// mouse is always outside at least one of them and the full path view comes
					// back.
					if(e.getX() <= mtarray.get(i).getMoveX() || e.getX() >= mtarray.get(i).getMoveX()+90 || 
							e.getY() <= mtarray.get(i).getMoveY() || e.getY() >= mtarray.get(i).getMoveY()+90){
						bolMakeTiles = true;
						drawAllPaths = true;
						drawOnePath = false;
						shMultiPaths = false;
						shMultiLight = false;
						System.out.println("clicked outside end");
					}
				}
			}
				if(bolMakeTiles){
					mkMoveTiles(true, -1, -1);
				}
			
		}
		else if(state == GameState.Merch){
			
			
			
			if(e.getX() > 634){
				bolMerchStatsPop = true;
				
			}else{
				bolMerchStatsPop = false;
			}

			
			// The stats column starts at x 635. It is also live in the left half once an item has
			// been clicked, so the hover still works after x drops below 634.
			if((bolMerchClick == true && e.getX() > 500) || ((shMerchItem || bolMerchShRings) && e.getX() > 634) ){
				//if hovering over merch stats
				int yPos = 30;
				int xPos = 635;
				
				// The argument list follows the pattern used throughout: anchor box x, y, w, h,
				// gap, mouse x, y, popup box x, y, w, h, then reset count, total count, type.
				borderInfoMake(xPos, yPos, 330, 30, 0, e.getX(), e.getY(), 0, 450, 1000, 250, 10, shPstats.size(), shPstats.size(), "stats");
				//check hover for each line
				for(int i = 0; i < shPstats.size(); i++){
					// Each stats line is 30 px tall, starting at y 30. For example, mouse y 95
					// falls on line 2 (90..120), with yPos advanced twice.
					if(e.getX() > xPos && e.getX() < 900 && e.getY()> yPos && e.getY() < yPos+30){
						
						//if pos on this mouse press on stats show full text white box
						
						statsX = xPos;
						statsY = yPos;
						statsWidth = 330;
						statsHeight = 30;
						bolShStatsRect = true;
						break;
						
					}else if((e.getX() <= 570 || e.getX() >= 900 || e.getY()<= yPos || e.getY() >= yPos+30) && bolShStatsRect == true){
						bolShStatsRect = false;
						
					}
					
					yPos += 30;
					
				}
				
			}else if(bolMerchClick == true && e.getX() < 500){
				// The merchant grid is six columns and twelve cells, which means two rows of 100
				// px boxes with a 15 px gap.
				borderInfoMake(10, 10, 100, 100, 15, e.getX(), e.getY(), 230, 500, 770, 200, 20, 6, 12, "Merch");
				
			}
			
			
			if(shMerchItem || bolMerchShRings){
				
				if(e.getX() < 634){
					bolShStatsRect = false;
					int lineCount = 0;
					int rowCount = 4;
					String merchType = "";
					// lineCount is the number of boxes per row for each merchant type, and
					// rowCount is the number of rows. Only rings use 5 rows, so their total is 4*5
					// = 20 cells. Any whichMerch outside 1..10 leaves the type "" and the count 0.
					if(whichMerch == 1){
						lineCount = 4;
						merchType = "merchWep";
						
					}else if(whichMerch == 2){
						lineCount = 4;
						merchType = "merchAr";
						
					}else if(whichMerch == 3){
						lineCount = 3;
						merchType = "merchSh";
						
					}else if(whichMerch == 4){
						lineCount = 4;
						merchType = "merchHe";
						
					}else if(whichMerch == 5){
						lineCount = 3;
						merchType = "merchBo";
						
					}else if(whichMerch == 6){
						lineCount = 4;
						rowCount = 5;
						merchType = "merchRi";
						
					}else if(whichMerch == 7){
						lineCount = 1;
						merchType = "merchMagAtk";
						
					}else if(whichMerch == 8){
						lineCount = 1;
						merchType = "merchMagHP";
						
					}else if(whichMerch == 9){
						lineCount = 1;
						merchType = "merchMagDef";
						
					}else if(whichMerch == 10){
						lineCount = 1;
						merchType = "merchMagSpeed";
						
					}
					
					//make extra popup for ability rings
				if(merchType == "merchRi"){
						
						//check for hppver on ringhint
						if(e.getX() > 20 && e.getX() < 70 && e.getY() > 460 && e.getY() < 510){
							bolRingHint = true;
							borderInfoMake(20, 460, 50, 50, 0, e.getX(), e.getY(), 0, 0, 1000, 400, 10, 1, 1, "ringHint");
							
						}
						
						if(bolRingHint == true && (e.getX() < 20 || e.getX() > 70 || e.getY() < 460 || e.getY() > 510)){
							bolRingHint = false;
							bolShBorderInfo = false;
							biIn = -1;
						}
						
						// The main ring grid is skipped while the mouse is over the hint box, so
						// the two popups do not compete.
						if(!(e.getX() >= 20 && e.getX() <= 70 && e.getY() >= 460 && e.getY() <= 510)){
							
							// Ring popups sit higher (y 450) and span x 250..1000, because the
							// ring grid needs the lower screen area.
							borderInfoMake(15, 35, 100, 100, 5, e.getX(), e.getY(), 250, 450, 750, 250, 10, lineCount, lineCount*rowCount, merchType);
							
						}
						
					}else{
				borderInfoMake(15, 35, 100, 100, 5, e.getX(), e.getY(), 230, 500, 770, 200, 20, lineCount, lineCount*rowCount, merchType);
					}
				}
			}
			
		}else if(state == GameState.EXP){
			
			if(e.getX() > 634){
				bolMerchStatsPop = true;
				
			}else{
				bolMerchStatsPop = false;
			}
			
			if(e.getX() > 500){
				//if hovering over stats
				int yPos = 30;
				int xPos = 635;
				
				borderInfoMake(xPos, yPos, 330, 30, 0, e.getX(), e.getY(), 0, 450, 1000, 250, 10, shPstats.size(), shPstats.size(), "stats");
				//check hover for each line
				for(int i = 0; i < shPstats.size(); i++){
					if(e.getX() > xPos && e.getX() < 900 && e.getY()> yPos && e.getY() < yPos+30){
						
						//if pos on this mouse press on stats show full text white box
						
						statsX = xPos;
						statsY = yPos;
						statsWidth = 330;
						statsHeight = 30;
						bolShStatsRect = true;
						break;
						
					}else if((e.getX() <= 570 || e.getX() >= 900 || e.getY()<= yPos || e.getY() >= yPos+30) && bolShStatsRect == true){
						bolShStatsRect = false;
						
					}
					
					yPos += 30;
					
				}
				
			}else if(e.getX() < 500){
				// The exp screen uses a 6-by-1 row of boxes, and its popup starts further left (x
				// 130) than the merchant's.
				borderInfoMake(10, 10, 100, 100, 15, e.getX(), e.getY(), 130, 500, 870, 200, 20, 6, 6, "exp");
			}
			
			
		}else{
			
			if(bolShPstats){
				bolShBorderInfo = false;
				
				// When another player is being targeted, the stats shown belong to that player
				// instead of the active one.
				int tempActp = 0;
				if(bolTargetPlayer == true){
					tempActp = targetPlayer;
				}else{
					tempActp = actp;
				}
				
				if(e.getX() > 610 && e.getY() < 470){
					int yPos = 15;
					int xPos = 625;
					borderInfoMake(xPos, yPos, 330, 30, 0, e.getX(), e.getY(), 0, 450, 1000, 250, 10, shPstats.size(), shPstats.size(), "stats");
					//check hover for each line
					for(int i = 0; i < shPstats.size(); i++){
						if(e.getX() > xPos && e.getX() < 955 && e.getY()> yPos && e.getY() < yPos+30){
							
							//if pos on this mouse press on stats show full text white box
							
							statsX = xPos;
							statsY = yPos;
							statsWidth = 330;
							statsHeight = 30;
							bolShStatsRect = true;
							break;
							
						}else if((e.getX() <= xPos || e.getX() >= 955 || e.getY()<= yPos || e.getY() >= yPos+30)){
							bolShStatsRect = false;
							
						}
						
						yPos += 30;
						
					}
				}else if(e.getX() < 470 && e.getY() < 125){
					if(player[tempActp].aspell > -1){
						// A spell level n shows n+1 boxes, capped at 4. For example, aspell 5
						// shows 4 boxes, while -1 means no spell and no popup.
						int mgCount = (player[tempActp].aspell)+1;
						if(mgCount > 4){
							mgCount = 4;
						}
						borderInfoMake(20, 20, 100, 100, 10, e.getX(), e.getY(), 0, 470, 1000, 230, 10, 1, mgCount, "merchMagAtk");
					}
				}else if(e.getX() < 470 && e.getY() > 125 && e.getY() < 235){
					if(player[tempActp].hspell > -1){
						int mgCount = (player[tempActp].hspell)+1;
						if(mgCount > 4){
							mgCount = 4;
						}
						borderInfoMake(20, 130, 100, 100, 10, e.getX(), e.getY(), 0, 470, 1000, 230, 10, 1, mgCount, "merchMagHP");
					}
				}else if(e.getX() < 470 && e.getY() > 235 && e.getY() < 345){
					if(player[tempActp].dspell > -1){
						int mgCount = (player[tempActp].dspell)+1;
						if(mgCount > 4){
							mgCount = 4;
						}
						borderInfoMake(20, 240, 100, 100, 10, e.getX(), e.getY(), 0, 470, 1000, 230, 10, 1, mgCount, "merchMagDef");
					}
				}else if(e.getX() < 470 && e.getY() > 345 && e.getY() < 455){
					if(player[tempActp].sspell > -1){
						int mgCount = (player[tempActp].sspell)+1;
						if(mgCount > 4){
							mgCount = 4;
						}
						borderInfoMake(20, 350, 100, 100, 10, e.getX(), e.getY(), 0, 470, 1000, 230, 10, 1, mgCount, "merchMagSpeed");
					}
				}else if(e.getX() > 470 && e.getX() < 610 && e.getY() < 120){
					// The same call repeats for each filled gear slot. Only the last call's state
					// remains, so this behaves like a single call whenever any slot is set.
					for(int i = 0; i < 4; i++){
						if(player[tempActp].gear[0][i] > -1){
							borderInfoMake(490, 20, 100, 100, 0, e.getX(), e.getY(), 0, 470, 1000, 230, 10, 1, 1, "merchWep");
						}
					}
				}else if(e.getX() > 470 && e.getX() < 610 && e.getY() > 137 && e.getY() < 237){
					for(int i = 0; i < 4; i++){
						if(player[tempActp].gear[1][i] > -1){
							borderInfoMake(490, 137, 100, 100, 0, e.getX(), e.getY(), 0, 470, 1000, 230, 10, 1, 1, "merchAr");
						}
					}
				}else if(e.getX() > 470 && e.getX() < 610 && e.getY() > 254 && e.getY() < 354){
					for(int i = 0; i < 4; i++){
						if(player[tempActp].gear[2][i] > -1){
							borderInfoMake(490, 254, 100, 100, 0, e.getX(), e.getY(), 0, 470, 1000, 230, 10, 1, 1, "merchSh");
						}
					}
				}else if(e.getX() > 470 && e.getX() < 610 && e.getY() > 371 && e.getY() < 471){
					for(int i = 0; i < 4; i++){
						if(player[tempActp].gear[3][i] > -1){
							borderInfoMake(490, 371, 100, 100, 0, e.getX(), e.getY(), 0, 470, 1000, 230, 10, 1, 1, "merchHe");
						}
					}
				}else if(e.getX() > 470 && e.getX() < 610 && e.getY() > 488 && e.getY() < 588){
					for(int i = 0; i < 4; i++){
						if(player[tempActp].gear[4][i] > -1){
							borderInfoMake(490, 488, 100, 100, 0, e.getX(), e.getY(), 0, 0, 1000, 230, 10, 1, 1, "merchBo");
						}
					}
					
				}else if(e.getX() < 470 && e.getY() > 470){
					int ringcount = 0;
					for(int i = 0; i < 4; i++){
						if(player[tempActp].ring[i] > -1){
							// ringcount becomes the highest filled ring index plus one, not the
							// number of filled rings. For example, if only ring[2] is set,
							// ringcount is 3.
							ringcount = i + 1;
						}
					}
					if(ringcount > 0){
						borderInfoMake(20, 490, 100, 100, 10, e.getX(), e.getY(), 0, 0, 1000, 230, 10, 1, ringcount, "merchRi");
					}
					
				}else if(e.getX() > 630 && e.getX() < 730 && e.getY() > 470 && e.getY() < 570){
					if(player[tempActp].item[0] > -1){
						// statsItemSlot has to be set before borderInfoMake, so the "statsItem"
						// popup reads the correct slot.
						statsItemSlot = 0;
						borderInfoMake(630, 490, 100, 100, 0, e.getX(), e.getY(), 0, 0, 1000, 230, 10, 1, 1, "statsItem");
					}
				}else if(e.getX() > 755 && e.getX() < 855 && e.getY() > 470 && e.getY() < 570){
					if(player[tempActp].item[1] > -1){
						statsItemSlot = 1;
						borderInfoMake(755, 490, 100, 100, 0, e.getX(), e.getY(), 0, 0, 1000, 230, 10, 1, 1, "statsItem");
					}
				}else if(e.getX() > 880 && e.getX() < 980 && e.getY() > 470 && e.getY() < 570){
					if(player[tempActp].item[2] > -1){
						statsItemSlot = 2;
						borderInfoMake(880, 490, 100, 100, 0, e.getX(), e.getY(), 0, 0, 1000, 230, 10, 1, 1, "statsItem");
					}
				}	
				
				if((e.getX() < 610 || e.getY() > 470)){
					bolShStatsRect = false;
				}
				
				
			}else{
				
				//if pickplayer stats is showing
				if(state == GameState.PickPclass){
					
					int yPos = 5;
					int yPosPop = 450;
					int warAddOne = 0;
					// Players whose type is not 0 have one extra stats line, which moves the
					// cut-off for flipping the popup to the top by one.
					if(player[actp].type == 0){
						warAddOne = 0;
					}else{
						warAddOne = 1;
					}
					//check hover for each line
					int i = 0;
					// i is declared outside the loop so that its value after the loop, the hovered
					// line or shPstats.size() if none, can choose where the popup goes.
					for(; i < shPstats.size(); i++){
						if(e.getX() > 675 && e.getX() < 985 && e.getY()> yPos && e.getY() < yPos+30){
							
							//if pos on this mouse press on stats show full text white box
							
							statsX = 675;
							statsY = yPos;
							statsWidth = 310;
							statsHeight = 30;
							bolShStatsRect = true;
							break;
							
						}else if((e.getX() <= 570 || e.getX() >= 900 || e.getY()<= yPos || e.getY() >= yPos+30)){
							bolShStatsRect = false;
							
						}
						
						yPos += 30;
						
					}
					
					//lower lines show their popup at the top
					if(i < 13+warAddOne){
						yPosPop = 450;
					}else{
						yPosPop = 0;
					}
					
					int Xpos = 675;
					int Ypos = 5;
					int Wpos = 310;
					int Hpos = 30;
					int space = 0;
					int getX = e.getX();
					int getY = e.getY();
					int bix = 0;
					int biy = yPosPop;
					int biw = 1000;
					int bih = 250;
					int bis = 10;
					int reset = shPstats.size();
					int total = shPstats.size();
					String type = "stats";
					borderInfoMake(Xpos,  Ypos,  Wpos,  Hpos,  space,  getX,  getY,  bix,  biy, biw,  bih,  bis,  reset,  total,  type);
					
				}else if(bolItems){
					
					bolShBorderInfo = false;
					
					
					if(e.getX() > 330 && e.getX() <430 && e.getY() > 260 && e.getY() < 360){
						//make frame to get statsItem type
						if(player[actp].item[0] > -1){
							statsItemSlot = 0;
							borderInfoMake(330, 260, 100, 100, 0, e.getX(), e.getY(), 0, 470, 1000, 230, 10, 1, 1, "statsItem");
							bolShBorderInfo = true;
							
						}
						
					}else if(e.getX() > 450 && e.getX() <550 && e.getY() > 260 && e.getY() < 360){
						//make frame to get statsItem type
						if(player[actp].item[1] > -1){
							statsItemSlot = 1;
							borderInfoMake(450, 260, 100, 100, 0, e.getX(), e.getY(), 0, 470, 1000, 230, 10, 1, 1, "statsItem");
							bolShBorderInfo = true;
						}
						
					}else if(e.getX() > 570 && e.getX() <670 && e.getY() > 260 && e.getY() < 360){
						if(player[actp].item[2] > -1){
							statsItemSlot = 2;
							borderInfoMake(570, 260, 100, 100, 0, e.getX(), e.getY(), 0, 470, 1000, 230, 10, 1, 1, "statsItem");
							bolShBorderInfo = true;
						}
					}
					
				}else if(bolMagic){
					
					 borderInfoMake(270, 260, 100, 100, 20, e.getX(), e.getY(), 0, 470, 1000, 230, 10, 1, 4, "magic");
					
				}else if(state == GameState.Bat && canClick){
					
					//pick the hint for the hovered battle button
					String batType = "";
					// Battle buttons sit in a row below y 580. The exit button is the box at
					// 10..60 x 420..470, and any other position falls back to the stats hint.
					if(e.getX() > 20 && e.getX() < 120 && e.getY() > 580){
						batType = "batAtk";
					}else if(e.getX() > 140 && e.getX() < 240 && e.getY() > 580){
						batType = "batItem";
					}else if(e.getX() > 260 && e.getX() < 720 && e.getY() > 580){
						batType = "batMag";
					}else if(e.getX() > 10 && e.getX() < 60 && e.getY() > 420 && e.getY() < 470){
						batType = "batExit";
					}else{
						batType = "batStats";
					}
					
					 borderInfoMake(20, 580, 100, 100, 20, e.getX(), e.getY(), 0, 480, 1000, 90, 10, 1, 8, batType);
					
					
					
					
				}else if(isShowP && !bolExit){
					
					int butCount = 7;
					// Type 0 players have one fewer menu button, so the popup reset and total
					// counts are 6 instead of 7.
					if(player[actp].type == 0){
						
						butCount = 6;
						
					}
					
					borderInfoMake(10, 50, 50, 50, 0, e.getX(), e.getY(), 0, 610, 1000, 90, 10, butCount, butCount, "menu");
					

				}else if(isShowBoard){

					bolShBorderInfo = false;
					bolTileSqare = false;
					// The board hint button at the bottom left is checked before the tile scan, so
					// hovering over it never shows tile info.
					if((e.getX() > 10 && e.getX() < 60 && e.getY() >640  && e.getY() < 690)){
						
						 borderInfoMake(10, 640, 50, 50, 0, e.getX(), e.getY(), 0, 0, 1000, 500, 10, 1, 1, "boardHint");
						
					}else if(!(e.getX() >= 909 && e.getX() <= 995 && e.getY() >= 5 && e.getY() <= 91) &&
							!(e.getX() >= 410 && e.getX() <= 590 && e.getY() >= 630 && e.getY() <= 690)){
					
					
					//check hover
					String tiletype = "none";
					int tilemove = 0;
					int tilearea = 0;
					boolean tileend = false;
					boolean tilewarp = false;
					boolean tileCaveEnt = false;
					//to get type of monster;
					String mctype = "none";
					int mclv = 0;
					
					
					for(int i = 0; i < tilearray.size(); i++){
						
						
						
						if(e.getX() > tilearray.get(i).getTileX() && e.getX() < tilearray.get(i).getTileX()+90 &&
								e.getY() > tilearray.get(i).getTileY() && e.getY() < tilearray.get(i).getTileY()+90){
							
							//change for warp tiles
							if(tilearray.get(i).getMoveTile() > 0 || tilearray.get(i).blackWarp || tilearray.get(i).redWarp || 
									tilearray.get(i).blueWarp || tilearray.get(i).greenWarp || tilearray.get(i).isEnd){
								
								tiletype = tilearray.get(i).type;
								tilemove = tilearray.get(i).moveTile;
								tilearea = getArea(i);
								tileend = tilearray.get(i).isEnd;
								tileCaveEnt = tilearray.get(i).isCaveEnt;
								tileSquareX = tilearray.get(i).getTileX();
								tileSquareY = tilearray.get(i).getTileY();
								
								if(tilearray.get(i).blackWarp || tilearray.get(i).redWarp || tilearray.get(i).blueWarp || 
										tilearray.get(i).greenWarp){
									tilewarp = true;
								}
							}
							
							
							//find if monster for this tile
							for(int i2 = 0; i2 < mcarray.size(); i2++){
								if(mcarray.get(i2).getSp() == i){
									mctype = mcarray.get(i2).getType();
									mclv = mcarray.get(i2).getLv();
								}
							}
						}
						
						
					}
					
					// This relies on reference comparison against the interned "none" literal. A
					// tile type string that was built at runtime with the value "none" would not
					// match.
					if(tiletype != "none"){
					//First setup how many move actions you get for landing on this tile
					String boardString = "";
					String typeName = "";
					
					if(gameSolo == false){
					boardString += "Area:" + tilearea + "/";
					}
					
					
					if(tileCaveEnt){
						typeName += "Cave Enterence";
					}else{
						
						if(tilewarp){
							typeName += "Warp";
						}else{
					typeName += getTileType(tiletype);
						}
					}
					if(tilemove > 0){
						int addone = 0;
						// Landing on a monster, chest or special chest tile adds one movement
						// point to the tile's own value. For example, moveTile 2 with a monster
						// shows 3.
						if(mctype == "mo" || mctype == "ch" || mctype == "sp"){
							addone = 1;
						}
						typeName += "/Movement Points:" + (tilemove+addone);
					}else if(tileend){
						typeName += "/Movement Points:1";
					}
					
					boardString += "Type:" + typeName;
					int pad = 53;
					// The first part is padded to 53 characters, so the monster or warp text
					// starts at a fixed column in the one-line popup.
					this.bitext = String.format("%-"+pad+"s", boardString);
					//one line under this if monst
					if(mctype != "none"){
						
						if(mctype == "mr"){
							bitext += "Buy useful equipment from the Merchant";
						}else if(mctype == "ch"){
							bitext += "Chest Level " + mclv + ". Find tresure inside";
						}else if(mctype == "sp"){
							bitext += "Special Chest Level " + mclv + ". Find tresure inside";
						}else if(mctype == "mo"){
							//if not boss
							if(mclv < 6){
								bitext += "Monster Level " + mclv + ". Defeat it to win gold and EXP";
							}else if(mclv == 6){
								
								// The boss counts as final only on the last level for its group of
								// solo maps. Maps 0..2 have 2 levels, maps 3..5 have 3, and maps 6
								// and up have 4. Before that, beating it moves the game to the
								// next level.
								if((soloGameSelect < 3 && soloLevel < 2)
										|| (soloGameSelect > 2 && soloGameSelect < 6 && soloLevel < 3)
										|| (soloGameSelect > 5 && soloLevel < 4)){
									bitext += "Boss! Defeat it to move on to the next level";
								}else{
									//if last or only map
									bitext += "Final Boss! Defeat it to beat the game!";
								}
							}
						}
						
					}else if(tilewarp){
						bitext += "Warp to the other same color warp";
					}
					
					
					}
					
					// Tiles in the upper 600 px get their popup in the strip at y 610. Tiles below
					// that use y 510, so the popup does not cover the hovered area.
					if(e.getY() < 600 && tiletype != "none"){
						
						 borderInfoMake(0, 0, 1000, 600, 0, e.getX(), e.getY(), 0, 610, 1000, 90, 10, 1, 1, "boardStuff");
					}else if(e.getY() >= 600 && tiletype != "none"){
						
						 borderInfoMake(0, 600, 1000, 700, 0, e.getX(), e.getY(), 0, 510, 1000, 90, 10, 1, 1, "boardStuff");
					}
					
					}
					
				}
				
				
				
				
				
			}
			
			
			
			
		}
		
		
	}

	

}
