package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

/**
 * Receives every mouse event and drives the game loop; input handlers only set the "...Pr" flags
 * and record press positions, and nothing here acts on a press beyond setting those flags and
 * scrolling the board.
 */
public class RunGame extends Frame implements Runnable, KeyListener,MouseInputListener, MouseMotionListener{
	
	//Setup for all variables
	
	enum GameState {PickPlayers, Board, Splash, EntP, EXP, Merch, Bat, FinBatMenu, PickMap, PickLevel, PickSoloLevel, PickPclass};
	GameState state = GameState.Splash;
	public static int screenH = 700;
	public static int screenW = 1000;
	private Boolean isShowP = false;
	private Boolean isMovePr = false;
	private Boolean isMagicPr = false;
	private Boolean isExpPr = false;
	private Boolean isOKpr = false;
	private Boolean isItemsPr = false;
	private Boolean isStatsPr = false;
	private Boolean canMove = true;
	private Boolean isBoardPr = false;
	private Boolean isDonePr = false;
	private Boolean isShowBoard = false;
	private Boolean isButPlayer = false;
	private Boolean isArUpr = false;
	private Boolean isArRUpr = false;
	private Boolean isArRpr = false;
	private Boolean isArRDpr = false;
	private Boolean isArDpr = false;
	private Boolean isArLDpr = false;
	private Boolean isArLpr = false;
	private Boolean isArLUpr = false;
	private Boolean isYesPr = false;
	private Boolean isNoPr = false;
	private Boolean bolItems = false;
	private Boolean bolExit = false;
	private Boolean drawAllPaths = false;
	private Boolean drawOnePath = false;
	private Boolean bolShPstats = false;
	private Boolean bolEnoughEXP = true;
	private Boolean bolMAXout;
	private Boolean isYesNo = false;
	private Boolean bolMagic = false;
	private Boolean canMag;
	private Boolean enoughMP;
	private Boolean fullHP;
	private Boolean canItem;
	private Boolean isOK = false;
	private Boolean isTooMany = false;
	private Boolean isMerch = false;
	private Boolean moveMerch = false;
	private Boolean batYesDis = false;
	private Boolean bolViewBoard = false;
	private Boolean bolRageClick = false;
	private Boolean shMerchItem = false;
	private Boolean bolMerchShRings = false;
	private Boolean bolShFinalPrepMessage = false;
	/**
	 * The instance initialisers replace the null defaults of the arrays with false, so the flags
	 * can be unboxed in conditions.
	 */
	private Boolean[] isMerchPr = new Boolean[4]; {
	isMerchPr[0] = false; isMerchPr[1] = false; isMerchPr[2] = false; isMerchPr[3] = false;}
	private Boolean[] isFinExpPr = new Boolean[4];{
	isFinExpPr[0] = false; isFinExpPr[1] = false; isFinExpPr[2] = false; isFinExpPr[3] = false;}
	private int players = 1;
	private int pl = 0;
	/**
	 * bX and bY hold the last recorded press position. They are only set for some buttons, so on
	 * other buttons they keep an older value.
	 */
	private int bX, bY;
	/**
	 * tilearray is static, so it is shared by every RunGame instance.
	 */
	public static ArrayList<Tile> tilearray = new ArrayList<Tile>();
	private ArrayList<monschests> mcarray = new ArrayList<monschests>();
	private ArrayList<Players> parray = new ArrayList<Players>();
	private ArrayList<moveTile> mtarray = new ArrayList<moveTile>();
	
	@Override
		public void mouseEntered(MouseEvent e) {
		}
	@Override
		public void mouseExited(MouseEvent e) {
		}

	@Override
	//Tracks where the mouse is pressed
		public void mousePressed(MouseEvent e) {
			if(state == state.Board && isShowP && !bolShPstats && !bolMagic && !bolItems && !bolExit){//tracks the on/off buttons for the player panels
				if(e.getX() > 180+0 && e.getX() < 360+0 && e.getY() > 375 && e.getY() < 435){
					isMovePr = true;
				}
				if(e.getX() > 405+0 && e.getX() < 585+0 && e.getY() > 375 && e.getY() < 435){
					isMagicPr = true;
				}
				if(e.getX() > 630+0 && e.getX() < 810+0 && e.getY() > 375 && e.getY() < 435 ){
					isExpPr = true;
				}
				if(e.getX() > 180+0 && e.getX() < 360+0 && e.getY() > 475 && e.getY() < 535){
					isItemsPr = true;
				}
				if(e.getX() > 405+0 && e.getX() < 585+0 && e.getY() > 475 && e.getY() < 535){
					isStatsPr = true;
				}
				if(e.getX() > 630+0 && e.getX() < 810+0 && e.getY() > 475 && e.getY() < 535 ){
					isBoardPr = true;
				}
			}
			else if(state == GameState.Board && isShowBoard){//tracks the done button
				// This is the board Done button, centred on the screen. With the default 1000x700
				// size it spans x 410..590 and y 630..690. All hit tests use strict bounds, so a
				// press on an edge pixel misses.
				if(e.getX() > (screenW/2)-90 && e.getX() < (screenW/2)+90 && e.getY()>screenH-70 && e.getY() < screenH-10){
					isDonePr = true;
					bX = e.getX(); 
					bY = e.getY();	
				}
			}
			else if(state == GameState.Board && isShowP && bolShPstats && !isOK){//tracks ok button
				if(e.getX() > 410 && e.getX() < 590 && e.getY()>620 && e.getY() < 680){
					isOKpr = true;
					System.out.println("pressing OK in board show p stats");	
				}
			}		
			else if((state == GameState.Bat || state == GameState.FinBatMenu) && !isOK && bolShPstats){//final batle menu --> tracks ok button
				if(e.getX() > 410 && e.getX() < 590 && e.getY()>620 && e.getY() < 680){
					isOKpr = true;
					bX = e.getX(); 
					bY = e.getY();
					System.out.println("pressing OK in bat show p stats");
				}
			}	
			else if(state == GameState.Board && isShowP && bolMagic){//board show p stats and magic rings buttons
				if(!isYesNo){
					if(e.getX() > 410 && e.getX() < 590 && e.getY() > 380 && e.getY() < 440){
						isDonePr = true;
					}
				}
				if(isYesNo){
					// The No button is at x 520..700 (890-370 to 1070-370), and Yes is at x
					// 300..480 in the same row.
					if(e.getX() > 890 - 370 && e.getX() < 1070 - 370 && e.getY() > screenH-180 && e.getY() < screenH - 120){
						isNoPr = true;
						bX = e.getX(); 
						bY = e.getY();
					}
					// canMag, enoughMP and fullHP are Boolean fields with no initial value.
					// Reading them when null throws on unboxing, so they must be assigned before
					// isYesNo is turned on for magic.
					if(isYesNo && canMag && enoughMP && !fullHP){//magic rings
						if(e.getX() > 300 && e.getX() < 480 && e.getY() > screenH-180 && e.getY() < screenH - 120){
							isYesPr = true;
							bX = e.getX(); 
							bY = e.getY();
						}	
					}
				}
			}
			else if(state == GameState.Board && isShowP && bolItems){//items show p stats button
				if(!isYesNo){
					if(e.getX() > 410 && e.getX() < 590 && e.getY() > 380 && e.getY() < 440){
						isDonePr = true;
					}	
				}
				if(isYesNo){
					if(e.getX() > 890 - 370 && e.getX() < 1070 - 370 && e.getY() > screenH-180 && e.getY() < screenH - 120){
						isNoPr = true;
					}
					// canItem has the same rule: it has no initial value and must be set before
					// the yes/no box opens.
					if(isYesNo && canItem){
						if(e.getX() > 300 && e.getX() < 480 && e.getY() > screenH-180 && e.getY() < screenH - 120){
							isYesPr = true;
						}	
					}
				}
			}
			
			else if(state == GameState.Board && isOK && !isYesNo){//board confirmation box
				if(e.getX() > 410 && e.getX() < 590  && e.getY() > 520 && e.getY() < 580){
					isOKpr = true;
					System.out.println("pressing OK in board with yesno false");
				}
			}
			else if((state == GameState.Board || state == GameState.Bat) && bolExit){
				System.out.println("Exit");
				if(isYesNo){
					if(e.getX() > 890 - 370 && e.getX() < 1070 - 370 && e.getY() > screenH-180 && e.getY() < screenH - 120){
						isNoPr = true;
					}
					if(isYesNo ){
						if(e.getX() > 300 && e.getX() < 480 && e.getY() > screenH-180 && e.getY() < screenH - 120){
							isYesPr = true;
						}	
					}
				}
			}
			// This is a separate if, not part of the chain above, so the arrows are tested even
			// after a panel button is caught. The else-if branches below belong to this if, so
			// EXP, Merch, too-many and Bat input is only checked when the board is not scrollable.
			if(state == state.Board && canMove){		// Implement arrows when canMove == true.					
				// The arrows form a 3x3 grid of 28 px cells whose top-right corner is near
				// (screenW-5, 7). The column and row are worked out from the offsets, so the
				// down-right cell spans x 967..995 and y 63..91.
				if(e.getX() > screenW - 33 && e.getX() < screenW - 5 && e.getY() > 63 && e.getY() < 91){
					isArRDpr = true;
					playSound(39, false, false, true, -1);
				}
				if(e.getX() > screenW - 33 - 28 && e.getX() < screenW - 5 - 28  && e.getY() > 63 && e.getY() < 91){
					isArDpr = true;
					playSound(39,false, false, true, -1);

				}
				// The left column uses -30 on the low side and -28 on the high side, so it is 30
				// px wide (x 909..939), one pixel wider each way than the others.
				if(e.getX() > screenW - 33 - 28 - 30 && e.getX() < screenW - 5 - 28 - 28 && e.getY() > 63 && e.getY() < 91){
					isArLDpr = true;
					playSound(39,false, false, true, -1);

				}
				if(e.getX() > screenW - 33 && e.getX() < screenW - 5 && e.getY() > 63 - 28 && e.getY() < 91 - 28){
					isArRpr = true;
					playSound(39,false, false, true, -1);

				}
				// The centre cell is the player button, not an arrow, and is ignored while the
				// whole board is being viewed.
				if(e.getX() > screenW - 33 - 28 && e.getX() < screenW - 5 - 28 && e.getY() > 63 - 28 && e.getY() < 91 - 28 && !bolViewBoard){
					isButPlayer = true;
					playSound(39,false, false, true, -1);
				}
				if(e.getX() > screenW - 33 - 28 - 30 && e.getX() < screenW - 5 - 28 - 28 && e.getY() > 63 - 28 && e.getY() < 91 - 28){
					isArLpr = true;
					playSound(39,false, false, true, -1);
				}
				if(e.getX() > screenW - 33 && e.getX() < screenW - 5 && e.getY() > 63 - 28 - 30 && e.getY() < 91 - 28 - 28){
					isArRUpr = true;
					playSound(39,false, false, true, -1);
				}
				if(e.getX() > screenW - 33 - 28 && e.getX() < screenW - 5 - 28 && e.getY() > 63 - 28 - 30 && e.getY() < 91 - 28 - 28){
					isArUpr = true;
					playSound(39,false, false, true, -1);
				}
				if(e.getX() > screenW - 33 - 28 - 30 && e.getX() < screenW - 5 - 28 - 28 && e.getY() > 63 - 28 - 30 && e.getY() < 91 - 28 - 28){
					isArLUpr = true;
					playSound(39,false, false, true, -1);

				}
				
				// Scrolling moves the world against the arrow: pressing down slides everything up,
				// so the view moves down. A diagonal arrow sets no extra flag of its own; it
				// appears in two of these four groups and so shifts on both axes in one press.
				if(isArDpr || isArRDpr || isArLDpr){//moves all tiles up
					for(int i = 0; i < tilearray.size(); i++){
						Tile t = tilearray.get(i);
						t.moveUp();
					}
					for(int i = 0; i < mcarray.size(); i++){
						monschests mc = mcarray.get(i);
						mc.moveUp();
					}
					for(int i = 0; i < parray.size(); i++){
						Players pl = parray.get(i);
						pl.moveUp();
					}
					// Move markers are only shifted while paths are drawn. Markers left in mtarray
					// when paths are hidden keep their old screen position.
					if(drawAllPaths || drawOnePath){
						for(int i = 0; i < mtarray.size(); i++){
							moveTile mt = mtarray.get(i);
							mt.moveUp();
						}
					}
				}
				if(isArRpr || isArRUpr || isArRDpr){//moves all tiles to the left
					for(int i = 0; i < tilearray.size(); i++){
						Tile t = tilearray.get(i);
						t.moveLeft();
					}
					for(int i = 0; i < mcarray.size(); i++){
						monschests mc = mcarray.get(i);
						mc.moveLeft();
					}
					for(int i = 0; i < parray.size(); i++){
						Players pl = parray.get(i);
						pl.moveLeft();
					}
					if(drawAllPaths || drawOnePath){
						for(int i = 0; i < mtarray.size(); i++){
							moveTile mt = mtarray.get(i);
							mt.moveLeft();
						}
					}
				}
				if(isArLpr || isArLUpr || isArLDpr){//moves all tiles to the right
					for(int i = 0; i < tilearray.size(); i++){
						Tile t = tilearray.get(i);
						t.moveRight();
					}
					for(int i = 0; i < mcarray.size(); i++){
						monschests mc = mcarray.get(i);
						mc.moveRight();
					}
					for(int i = 0; i < parray.size(); i++){
						Players pl = parray.get(i);
						pl.moveRight();
					}
					if(drawAllPaths || drawOnePath){
						for(int i = 0; i < mtarray.size(); i++){
							moveTile mt = mtarray.get(i);
							mt.moveRight();
						}
					}
				}
				if(isArUpr || isArRUpr || isArLUpr){//moves all tiles down
					for(int i = 0; i < tilearray.size(); i++){
						Tile t = tilearray.get(i);
						t.moveDown();
					}
					for(int i = 0; i < mcarray.size(); i++){
						monschests mc = mcarray.get(i);
						mc.moveDown();
					}
					for(int i = 0; i < parray.size(); i++){
						Players pl = parray.get(i);
						pl.moveDown();
					}
					if(drawAllPaths || drawOnePath){
						for(int i = 0; i < mtarray.size(); i++){
							moveTile mt = mtarray.get(i);
							mt.moveDown();
						}
					}
				}
			
			}
			else if(state == state.EXP || state == state.Merch ){//exp and merch buttons
				if(!isYesNo && !shMerchItem && !bolMerchShRings){
					if(e.getX() > screenW - 200 && e.getX() < screenW - 200 + 180 && e.getY() > screenH - 80 && e.getY() < screenH - 80 + 60){
						isDonePr = true;
					}
				}
				if(isYesNo){
					if(e.getX() > 890 - 370 && e.getX() < 1070 - 370  && e.getY() > screenH-180 && e.getY() < screenH - 120){
						isNoPr = true;
					}
					// bolMAXout starts null, so it must be set before a yes/no box in EXP or Merch
					// is shown.
					if(isYesNo && bolEnoughEXP && !bolMAXout){
						if(e.getX() > 300 && e.getX() < 480 && e.getY() > screenH-180 && e.getY() < screenH - 120 ){
							isYesPr = true;
						}	
					}
				}
				
				// The merchant item and rings popups each have their own Done button. The shared
				// Done button at the bottom right is skipped while either popup is open.
				if(state == state.Merch && shMerchItem){
					if(e.getX() > 440 && e.getX() < 440 + 135 && e.getY() > 220 && e.getY() < 220 + 65 ){
						isDonePr = true;
					}
				}
				else if(state == state.Merch && bolMerchShRings){
					if(e.getX() > 208 + 0 && e.getX() < 208 + 135 && e.getY() > 465+0 && e.getY() < 465 + 65){
						isDonePr = true;
					}
				}
			}
			
			else if(isTooMany || isMerch){
				if(!isYesNo){
					if(e.getX() > 410 && e.getX() < 590 && e.getY() > 520 && e.getY() < 580 ){
						isDonePr = true;
					}
				}
				else if(isYesNo){
					if(e.getX() > 890 - 370 && e.getX() < 1070 - 370 && e.getY() > screenH-180 && e.getY() < screenH - 120){
						isNoPr = true;
					}
					else if(isMerch && !moveMerch){
						if(e.getX() > 300 && e.getX() < 480 && e.getY() > screenH-180 && e.getY() < screenH - 120){
							isYesPr = true;
						}
					}
					else if(isTooMany){
						if(e.getX() > 300 && e.getX() < 480 && e.getY() > screenH-180 && e.getY() < screenH - 120){
							isYesPr = true;
						}
					}							
				}
			}
			else if(state == state.Bat || state == state.FinBatMenu ){// Bat/Final Battle prep Menu buttons
				// The rage confirmation is checked before the generic Bat yes/no. Both disable Yes
				// through batYesDis, but No stays active.
				if(isYesNo && bolRageClick){
					if(e.getX() > 520 && e.getX() < 700 && e.getY() > screenH-180 && e.getY() < screenH - 120){
						isNoPr = true;
						bX = e.getX(); 
						bY = e.getY();
					}
					else if(!batYesDis){
						if(e.getX() > 300 && e.getX() < 480 && e.getY() > screenH-180 && e.getY() < screenH - 120){
							System.out.println("Press yes for rage in bat");
							isYesPr = true;
							bX = e.getX(); 
							bY = e.getY();
						}	
					}
				}
				else if(isYesNo && !bolItems){
					if(e.getX() > 520 && e.getX() < 700 && e.getY() > screenH-180 && e.getY() < screenH - 120){
						isNoPr = true;
						bX = e.getX(); 
						bY = e.getY();
					}
					else if(!batYesDis){
						if(e.getX() > 300 && e.getX() < 480 && e.getY() > screenH-180 && e.getY() < screenH - 120){
							System.out.println("Press yes in bat");
							isYesPr = true;
							bX = e.getX(); 
							bY = e.getY();
						}	
					}
				}
				else if(isOK){
					if(e.getX() > 410 && e.getX() < 590  && e.getY() > 520 && e.getY() < 580){
						isOKpr = true;
						bX = e.getX(); 
						bY = e.getY();
					}
				}
				
				if(bolItems){
					if(!isYesNo){
						if(e.getX() > 410 && e.getX() < 590 && e.getY() > 380 && e.getY() < 440){
							isDonePr = true;
						}	
					}
					if(isYesNo ){
						if(e.getX() > 890 - 370 && e.getX() < 1070 - 370 && e.getY() > screenH-180 && e.getY() < screenH - 120){
							isNoPr = true;
						}
						if(isYesNo && canItem){
							if(e.getX() > 300 && e.getX() < 480 && e.getY() > screenH-180 && e.getY() < screenH - 120){
								isYesPr = true;
								bX = e.getX(); 
								bY = e.getY();
							}	
						}
					}
				}
			}
		// This runs after the chain above, even when a Bat or FinBatMenu button was already caught
		// in the same press. It is skipped while the final prep message is shown.
		if(state == GameState.FinBatMenu && !bolShFinalPrepMessage){//Last ditch to get EXP as the final battle
			int MX = 50;
			int MY = 170;
			int EX = 250;
			int EY = 170;
			int Xplus = 520;
			int Yplus = 290;
			// Each player gets a merchant button at (MX,MY) and an EXP button 200 px to its right,
			// laid out in a 2x2 grid. The cells are i=0 at (50,170), i=1 at (570,170), i=2 back at
			// (50,460), and i=3 at (570,460). The isMerchPr and isFinExpPr arrays hold 4 entries,
			// so players must not exceed 4.
			for(int i = 0; i < players; i++) {
				if(i == 1 || i ==3) {
					MX += Xplus;
					EX += Xplus;
				}
				else if(i == 2) {
					MX -= Xplus;
					EX -= Xplus;
					MY += Yplus;
					EY += Yplus;
				}
				// A press falls inside at most one button, so the else-if only avoids testing EXP
				// once a merchant button has matched.
				if(!bolShPstats) {
					if((e.getX() > MX && e.getX() < MX+180 && e.getY() > MY && e.getY() < MY+60)){
						bX = e.getX(); 
						bY = e.getY();
						System.out.println("Pressed on merchant " + (i+1) + " in final bat menu");
						isMerchPr[i] = true;
					}
					else if(e.getX() > EX && e.getX() < EX+180 && e.getY() > EY && e.getY() < EY+60){
						System.out.println("Pressed on merchant " + (i+1) + " in final bat menu");
						isFinExpPr[i] = true;
					}
				}
			}
			return;
		}
	}
	
}
