package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import javax.swing.event.MouseInputListener;

// This file shows one part of the RunGame class. This part handles the border info
// panel: it works out which item or button the mouse is over, shows or hides the
// matching text and stats, and buys or upgrades the item under the mouse. It also provides a
// helper that maps a tile code to its display name.
// Members used here, declared elsewhere in the class:
//   public void mkpinfo(Boolean stats)
//   public int gearInfo(int num)
//   public void buyItem(int num, Boolean stats)
//   public void EXPupgrade(boolean stats)
//   private void biMakeText(String type, int num)
public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener
{	enum GameState {PickPlayers, Board, Splash, EntP, EXP, Merch, Bat, FinBatMenu,PickMap,PickLevel,PickSoloLevel,PickPclass}
	GameState state = GameState.Splash;	//the current state of the game
	private Boolean isShowBoard = false, bolMAXout;
	private Boolean bolShBorderInfo = false, shMerchItem = false, shBiText = false, bolMerchShRings = false, bolTileSqare = false;
	private int whichEXP, whichMerch, bib1x,bib1y,bib1w,bib1h, biSize,biIn = -1, lastin = -1,statsi = -1;

	private int[] statColor = new int[14];
	public void borderInfoMake(int Xpos, int Ypos, int Wpos, int Hpos, int space, int getX, int getY, int bix,int biy,int biw,int bih,int bis, int reset, int total, String type){
		boolean in = false;	//variable to see if mouse is inside border info square
		int OGY=Ypos;
		// The battle exit text is always shown as inside, whatever the mouse position.
		if(type.equals("batExit")){
			biMakeText(type, 0);
			in = true;
		}
		for(int i = 1; i <= total; i++){ //go through every rectangle that will be on the map
			// Bounds are strict, so the mouse exactly on a rectangle edge counts as outside it.
			if(getX > Xpos && getX < (Xpos + (Wpos)) && getY > Ypos && getY < Ypos + (Hpos)){//is the mouse between its coordinates
				in = true;
				biIn = i;
				shBiText = true;
				biMakeText(type, i-1);
			}
			// After every reset rectangles the layout starts a new column back at the first Y, so
			// reset is the number of rectangles per column.
			if(i%reset == 0){
				Ypos = OGY;
				Xpos += Wpos+space;
			}
			else{
				Ypos += Hpos+space;
			}
		}
		// The box position and size are copied only when the mouse enters a rectangle or moves to
		// a different one, not on every mouse move.
		if((in&& !bolShBorderInfo)|| (in && lastin != biIn)){
			lastin = biIn;
			bib1x = bix;
			bib1y = biy;
			bib1w = biw;
			bib1h = bih;
			biSize = bis;
			bolShBorderInfo = true;
			shBiText = true;
			if(isShowBoard){bolTileSqare = true;}
		}
		else if(!in && bolShBorderInfo){
			bolShBorderInfo = false;
			biIn = -1;
		}

		
		int rows = 0;
		int coloumns = 4;
		if(whichMerch == 1||whichMerch == 2||whichMerch == 4||whichMerch == 6){
			rows = 4;
			if(whichMerch == 6){
				coloumns = 5;
			}
		}
		else if(whichMerch == 3||whichMerch == 5){
			rows = 3;
		}
		else if(whichMerch>=7 && whichMerch<=10){
			rows = 1;
		}
		// statsi holds the item whose stats are already built, so staying on the same item does
		// not rebuild them; only mouse X below 634 is handled here.
		if((shMerchItem||bolMerchShRings) && statsi != biIn && biIn != -1 && getX < 634){
			// Rectangles are numbered down each column first, but gear slots run along rows, so
			// this swaps the order: with rows 4 and coloumns 4, biIn 6 gives 5/4 + (5%4)*4 = 1 + 4
			// = 5.
			int gearUse = gearInfo(((biIn-1)/rows) + ((biIn-1)%rows)*coloumns);
			if(gearUse == 1 || gearUse == 5 || gearUse == 7||rows == 1||whichMerch == 6){
				System.out.println("Buyitem 2");
				buyItem(((biIn-1)/rows) + ((biIn-1)%rows)*coloumns, true);
				mkpinfo(true);
				statsi = biIn;
			}
			else if(gearUse ==2||gearUse == 3||gearUse == 4||gearUse == 6){
				mkpinfo(false);
				// Every stat colour is reset to 1 when the stats are hidden.
				for(int i1 = 0; i1 < 14; i1++)
					statColor[i1] = 1;
			}
		}
		//if merch screen is shown, the mouse is over no item and stats are still shown
		else if((shMerchItem||bolMerchShRings ) && biIn == -1 && statsi != -1 && getX < 634){
				mkpinfo(false);
				for(int i1 = 0; i1 < 14; i1++)
					statColor[i1] = 1;
				statsi = -1;
				return;
		}
		else if(state == GameState.EXP&&statsi != biIn &&biIn != -1 && getX < 634){
			if(!bolMAXout){
				whichEXP = biIn;	//make this the info to be shown
				EXPupgrade(true);	//get the information
				mkpinfo(true);	//make the text
				statsi = biIn;
			}
		}
		else if(state == GameState.EXP &&biIn == -1 && statsi != -1 && getX < 634){
				mkpinfo(false);
				for(int i1 = 0; i1 < 14; i1++)
					statColor[i1] = 1;
				statsi = -1;
				return;
		}
	}
	private String getTileType(String tileType){
		// Only the first character is read, so an empty string throws, and an unknown letter is
		// returned unchanged.
		String str = tileType.substring(0,1);
		if(str.equals("P")){str = "Plains"; }
		else if(str.equals("F")){str = "Forest"; }
		else if(str.equals("D")){str = "Desert"; }
		else if(str.equals("S")){str = "Swamp"; }
		else if(str.equals("M")){str = "Mountians"; }
		else if(str.equals("C")){str = "Cave"; }
		else if(str.equals("R")){str = "Rocky Cave"; }
		else if(str.equals("L")){str = "Lava"; }
		return str;
	}

}
