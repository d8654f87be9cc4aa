package TelroLia;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable,
	KeyListener,MouseInputListener,MouseMotionListener{
	
	enum GameState{PickPlayers,Board,Splash,EntP,EXP,Merch,Bat,FinBatMenu,PickMap,PickLevel,PickSoloLevel,PickPclass};
	GameState state=GameState.Splash;

	//total number of player on screen is 8
	pclass player[]=new pclass[8];
	
	monclass tempStatsMon=new monclass();
	/**
	 * monclassc and chestclassc size the monster and chest arrays, and chest indices stored in
	 * items must stay below chestclassc.
	 */
	monclass mons[]=new monclass[monclassc];

	chestclass chests[]=new chestclass[chestclassc];
	
	//Screen size
	public static int screenW=1000;
	/********images********/
	
	private java.awt.Image butDone;
	private java.awt.Image butDonePr;

	private java.awt.Image butArU;
	private java.awt.Image butArRU;
	private java.awt.Image butArR;
	private java.awt.Image butArRD;
	private java.awt.Image butArD;
	private java.awt.Image butArLD;
	private java.awt.Image butArL;
	private java.awt.Image butArLU;

	private java.awt.Image butArUPr;
	private java.awt.Image butArRUPr;
	private java.awt.Image butArRPr;
	private java.awt.Image butArRDPr;
	private java.awt.Image butArDPr;
	private java.awt.Image butArLDPr;
	private java.awt.Image butArLPr;
	private java.awt.Image butArLUPr;

	private java.awt.Image butArUDis;
	private java.awt.Image butArRUDis;
	private java.awt.Image butArRDis;
	private java.awt.Image butArRDDis;
	private java.awt.Image butArDDis;
	private java.awt.Image butArLDDis;
	private java.awt.Image butArLDis;
	private java.awt.Image butArLUDis;
	
	private java.awt.Image butPlayer;
	private java.awt.Image butPlayerPr;
	private java.awt.Image butPlayerDis;
	
	private java.awt.Image butOK;
	private java.awt.Image butOKpr;
	
	private java.awt.Image butItBatHit;
	private java.awt.Image butItBatMag;
	private java.awt.Image butItCarpet;
	private java.awt.Image butItCoupon;
	private java.awt.Image butItExMove;
	private java.awt.Image butItPotion;
	private java.awt.Image butItTer;
	
	private java.awt.Image chestGold;
	private java.awt.Image chestFairy;
	private java.awt.Image chestEXP;
	private java.awt.Image chestEXPgold;
	
	private java.awt.Image ArrowAlertR;
	
	/****************************************************************************/
	/********Display Booleans****************************************************/
	
	//display player's stats (stats menu)
	private Boolean isShowP=false;
	
	//Is the OK button pressed, it is used for a variety of menus but the function is similar
	private Boolean isOKpr=false;
	
	//Show different buttons on the arrow array 
	private Boolean canMove=true;
	
	//Is the Done button pressed on the too much items menu
	private Boolean isDonePr=false;
	
	//Is the board shown, is the player button pressed
	private Boolean isShowBoard=false;
	private Boolean isButPlayer=false;
	
	private Boolean isArUpr=false;
	private Boolean isArRUpr=false;
	private Boolean isArRpr=false;
	private Boolean isArRDpr=false;
	private Boolean isArDpr=false;
	private Boolean isArLDpr=false;
	private Boolean isArLpr=false;
	private Boolean isArLUpr=false;


	//displays selected itme menu
	private Boolean bolItems=false;
	//displays Player stats menue
	private Boolean bolShPstats=false;
	private Boolean bolMagic=false;
	//displays the minim mon info before a battle
	private Boolean bolShMonInfo=false;
	//switch to view the Board if true, swith to view the battle menu if false.
	private Boolean bolViewBoard=false;
	
	
	/**************************************************************************/
	//display different merchandise in the store
	private Boolean shMerchItem=false;
	private Boolean bolMerchStatsPop=false;
	private Boolean bolMerchShRings=false;
	private Boolean bolRingHint=false;
	
	/*///////////////////////////////////////////////////////////*/
	//variables to store an array of dead players
	private Boolean deadp[]=new Boolean[4];
	//text for the border info box; compared with bitext2 so it is only reformatted when it has changed
	private String bitext="";
	//the text last drawn by paintBorderInfo. If the two do not compare we run formatString again.
	private String bitext2="";
	
	
	//actp=active player. 
	private int actp=0;
	
	//every time the game board is in the screen the move counter is incremented - if this counter gets high a hint is shown
	private int MoveAssistCount=0;
	
	//which chest or item was found
	private int whichChest;
	
	//variable records the too many items menu, tempItem holds a chest_index
	private int tempItem=-1;
	
	//stats of the active monster for combat
	private int actMon; //actual monster
	private int actMonDef;
	private int actMonMDef;
	private int actMonSpeed;
	private int actMonCrit;
	private int actMonMinAtk;
	private int actMonMaxAtk;
	private int actMonMinMAtk;
	private int actMonMaxMAtk;
	private int actMonMaxHP;
	
	//Solo game
	private Boolean gameSolo=false;
	private int soloLevel=0;
	private int soloTurns[]=new int[5];
	private Boolean soloStart=false;

	/**********************************an Array to record the Yes and No menues***************************************/
	private java.util.ArrayList<String> YesNotext= new java.util.ArrayList<String>();

	

	//Menu with an "ok" button
	private void paintOK(Graphics g){
		
		paintBoarder(g, 90, 60, 840, 560, 20, true);
		
		if(isOKpr==false)g.drawImage(butOK, 410, 520, this);
		else if(isOKpr==true)g.drawImage(butOKpr, 410, 520, this);
		
		// deadp holds Boolean objects, so a slot never assigned is null and unboxing it here
		// throws NullPointerException; actp must also stay below 4.
		if(state==GameState.Board && deadp[actp]==false){

			
			// whichChest 1 to 4 are chests and 5 to 11 are items; any other value draws no
			// picture.
			if(whichChest>4 && bolShPstats==false){
				if(whichChest==5){
					g.drawImage(butItPotion, 450, 375, this);
				}
				else if(whichChest==6){
					g.drawImage(butItCarpet, 450, 375, this);
				}
				else if(whichChest==7){
					g.drawImage(butItExMove, 450, 375, this);
				}
				else if(whichChest==8){
					g.drawImage(butItBatHit, 450, 375, this);
				}
				else if(whichChest==9){
					g.drawImage(butItBatMag, 450, 375, this);
				}
				else if(whichChest==10){
					g.drawImage(butItCoupon, 450, 375, this);
				}
				else if(whichChest==11){
					g.drawImage(butItTer, 450, 375, this);
				}
			}
			else if(whichChest<=4 && bolShPstats==false){
				if(whichChest==1)g.drawImage(chestGold, 425, 325, this);
				else if(whichChest==2)g.drawImage(chestEXP, 425, 325, this);
				else if(whichChest==3)g.drawImage(chestEXPgold, 425, 325, this);
				else if(whichChest==4)g.drawImage(chestFairy, 425, 325, this);
			}
			
			int EXPtextY=130;
			Font font = new Font("Courier New", Font.BOLD, 30);
			g.setFont(font);
			g.setColor(Color.WHITE);
				
			// Text starts at y=130 and moves down 30 pixels per line, so about 13 lines fit above
			// the OK button at y=520.
			for(int i=0; i<YesNotext.size(); i++){
				if(i==0){
					// The first line is green only outside the stats view and before a solo game
					// starts; every line is reset to white after drawing.
					if(bolShPstats==false && soloStart==false)g.setColor(Color.GREEN);	
				}
				g.drawString(YesNotext.get(i), 150, EXPtextY);
				g.setColor(Color.WHITE);
				EXPtextY+=30;
			}
			
		}
		else if(state==GameState.Bat || state==GameState.FinBatMenu){
			
			int EXPtextY=130;
			Font font = new Font("Courier New", Font.BOLD, 30);
			g.setFont(font);
			g.setColor(Color.WHITE);
			int addone=0;
				
			for(int i=0; i<YesNotext.size(); i++){
				
				
				
				if(bolShMonInfo){
				
					// Line 0 is never coloured here; lines 1 to 7 are matched by index, so
					// YesNotext must list the stats in this fixed order.
					if(i==1 && actMonMaxHP>tempStatsMon.HP){
						g.setColor(Color.GREEN);
					}
					else if(i==2){
						if(actMonMaxAtk>0){
							if(actMonMinAtk>tempStatsMon.minatk || actMonMaxAtk>tempStatsMon.maxatk)g.setColor(Color.GREEN); 	
						}
						else{
							if(actMonMinMAtk>tempStatsMon.minmatk || actMonMaxMAtk>tempStatsMon.maxmatk) g.setColor(Color.GREEN);	
						}
					}
					else if(i==3 && actMonMaxAtk>0 && actMonMaxMAtk>0){
						if(actMonMinMAtk>tempStatsMon.minmatk || actMonMaxMAtk>tempStatsMon.maxmatk)g.setColor(Color.GREEN);	
					}
					else if(i==3 && (actMonMaxAtk==0 || actMonMaxMAtk==0)){
						addone=1;	
						// Crit is compared as crit plus speed divided by the monster's critRatio,
						// in integer division, so a critRatio of 0 throws ArithmeticException.
						if(actMonCrit+actMonSpeed/mons[actMon].critRatio>tempStatsMon.crit+tempStatsMon.move/mons[actMon].critRatio)g.setColor(Color.GREEN);				
					}
					else if(i==(4-addone)){
						if(actMonCrit+actMonSpeed/mons[actMon].critRatio>tempStatsMon.crit+tempStatsMon.move/mons[actMon].critRatio)g.setColor(Color.GREEN);		
					}
					else if(i==(5-addone)){
						if(actMonSpeed>tempStatsMon.move)g.setColor((Color.GREEN));	
					}
					else if(i==(6-addone)){
						if(actMonDef>tempStatsMon.def)g.setColor((Color.GREEN));
					}
					else if(i==(7-addone)){
						if(actMonMDef>tempStatsMon.mdef)g.setColor((Color.GREEN));	
					}
				}
				
				
				g.drawString(YesNotext.get(i), 150, EXPtextY);
				g.setColor(Color.WHITE);
				EXPtextY+=30;
			}
		}
		else if(state==GameState.Board && deadp[actp]==true){
			int EXPtextY=130;
			Font font = new Font("Courier New", Font.BOLD, 30);
			g.setFont(font);
			g.setColor(Color.WHITE);
				
			for(int i=0; i<YesNotext.size(); i++){
				g.drawString(YesNotext.get(i), 150, EXPtextY);
				EXPtextY+=30;
			}
		}
	}

	//paints the border around a selected rectangual area.
	//paints the actual recatangual area of the border, does not subtract the buffer (xPos, yPos, height, width)
	public void paintRecStats(Graphics g, int xPos, int yPos, int height, int width){
		
		g.setColor(Color.YELLOW);
		g.drawRect(xPos, yPos, width, height);
	}
	
	
	//basic border command, draws the lines of bitext inside the border
	public void paintBorderInfo(Graphics g, int b1x, int b1y, int b1w, int b1h, int size){
	
		
		paintBoarder(g, b1x, b1y, b1w, b1h, size, true);
		Font font = new Font("Courier New", Font.BOLD, 30);
		g.setFont(font);
		g.setColor(Color.WHITE);
		
		// Reformatting runs only when bitext differs from the text last drawn; formatString
		// refills YesNotext, so skipping it keeps the previous lines on screen.
		if(!bitext.equals(bitext2)){
			// The wrap width is one less than the border width over 18, so with b1w=840 lines are
			// cut at 45 characters.
			formatString(bitext, b1w/18-1);
		}
		
		int textY=b1y+size+30;		
	
		for(int i=0; i<YesNotext.size(); i++){
			String words[]=YesNotext.get(i).split(" ");
			if(state==GameState.Merch && shMerchItem && !bolMerchStatsPop && !bolRingHint){
				if(words.length>=3){
					// Colours depend on the second word of each line, so changing the wording of
					// merchant messages changes their colour. The guard on words.length keeps
					// words[1] and words[2] in range.
					if((words[1].equals("to") && !words[2].equals("dodge")) || words[1].equals("have") || words[1].equals("already") || (words[1].equals("HP") && !words[2].equals("regen")))g.setColor(Color.GREEN);	
					else if(words[1].equals("purchased") || words[1].equals("first") || words[1].equals("don't") || words[1].equals("backpack.") ||  words[1].equals("cannot") ||  words[0].equals("level"))g.setColor(Color.RED);	
				}
				else{
					if(words[0].equals("items.") || words[0].equals("level"))g.setColor(Color.RED);	
				}
			}
			else if(state==GameState.Merch && bolMerchShRings && !bolMerchStatsPop && !bolRingHint){
				if(i>=1)g.setColor(Color.GREEN);
				// Lines from the third on can turn red, overriding the green set for every line
				// after the first.
				if(i>1 && (words[1].equals("don't") || words[1].equals("cannot") || words[1].equals("need") || words[0].equals("Cost")))g.setColor(Color.RED);
			}
			else if(state==GameState.EXP && !bolMerchStatsPop && !bolRingHint){
				// words[1] is read without a length check, so any single-word line in the EXP menu
				// that is not "EXP" throws ArrayIndexOutOfBoundsException.
				if(words[0].equals("EXP") || words[1].equals("don't"))g.setColor(Color.RED);	
				else if(words[0].equals("Click") || words[0].equals("Maxed"))g.setColor(Color.GREEN);	
			}
			else if(bolItems || bolMagic){
				if(i==0)g.setColor(Color.GREEN);
				String temp[]=YesNotext.get(i).split(" ");
				if(temp[0].equals("Current") && player[actp].HP>player[actp].maxHP){
					g.setColor(Color.GREEN);
				}
				else if(temp[0].equals("Current") && player[actp].maxHP*25/100>=player[actp].HP){
					g.setColor(Color.RED);
				}
				// Later words win: a red keyword after "full!" on the same line leaves the line
				// red.
				for(int j=0; j<temp.length; j++){
					if(temp[j].equals("full!"))g.setColor(Color.GREEN);
					if(temp[j].equals("can't") || temp[j].equals("don't") || temp[j].equals("Cost:") || temp[j].equals("too"))g.setColor(Color.RED);
				}
			}
			else if(state==GameState.Bat || isShowP==true){
				String temp[]=YesNotext.get(i).split(" ");
				
				for(int j=0; j<temp.length; j++){
					if(temp[j].equals("can't") || temp[j].equals("don't") || temp[j].equals("Cost:") || temp[j].equals("too") || temp[j].equals("cannot"))
						g.setColor(Color.RED);
					else if(temp[j].equals("already"))g.setColor(Color.GREEN);
				}
			}
	
			g.drawString(YesNotext.get(i), b1x+size+10, textY);
			g.setColor(Color.WHITE);
			textY+=30;
		}
		// bitext2 is updated only after drawing, so the next repaint with unchanged text skips
		// formatString.
		bitext2 = new String(bitext);
	}

	
	public void paintTooManyIt(Graphics g){
	
		paintBoarder(g, 90, 60, 840, 560, 20, true);
		
		Font font = new Font("Courier New", Font.BOLD, 30);
		g.setFont(font);
		g.setColor(Color.RED);
		g.drawString("     You are carrying too many items!", 130, 110);
		
		g.setColor(Color.WHITE);
		g.drawString("    Select one of your items to trade", 130, 140);
		g.drawString(" Or click done to throw away the new item", 130, 170);
		
		//Select items from backpack
		g.setColor(Color.GREEN);
		g.drawString("              Inevntory Items", 130, 210);

		
		//New item from chest. Select to drop
		g.drawString("New item from chest", 350, 380);
		
		
		//Done button
		int throwX=300;
		if(isDonePr==false) g.drawImage(butDone, 410, 520, this);
		else if(isDonePr==true) g.drawImage(butDonePr, 410, 520, this);
		
		//Draw Current Items
		for(int i=0; i<3; i++){
			// Each player slot holds a chest index or -1 for empty; only three slots are drawn.
			if(player[actp].item[i]!=-1){
				// The item picture is chosen by the first matching chest field in this order, so a
				// chest with HP above 0 always shows as a potion.
				if(chests[player[actp].item[i]].HP>0){
					g.drawImage(butItPotion, throwX, 230, this);
				}
				else if(chests[player[actp].item[i]].moved==true){
					g.drawImage(butItCarpet, throwX, 230, this);
				}
				else if(chests[player[actp].item[i]].move>0){
					g.drawImage(butItExMove, throwX, 230, this);
				}
				else if(chests[player[actp].item[i]].merch==true){
					g.drawImage(butItCoupon, throwX, 230, this);
				}
				else if(chests[player[actp].item[i]].bat==true && chests[player[actp].item[i]].minatk>0){
					g.drawImage(butItBatHit, throwX, 230, this);
				}
				else if(chests[player[actp].item[i]].bat==true && chests[player[actp].item[i]].maxmatk>0){
					g.drawImage(butItBatMag, throwX, 230, this);
				}
				else if(chests[player[actp].item[i]].ter==true){
					g.drawImage(butItTer, throwX, 230, this);
				}
			}
			// Inventory pictures are spaced 150 pixels apart, at x=300, 450 and 600.
			throwX+=150;
		}
		
		//Draw the New item from chest
		if(chests[tempItem].HP>0){
			g.drawImage(butItPotion, 450, 400, this);
		}
		else if(chests[tempItem].moved==true){
			g.drawImage(butItCarpet, 450, 400, this);
		}
		else if(chests[tempItem].move>0){
			g.drawImage(butItExMove, 450, 400, this);
		}
		else if(chests[tempItem].merch==true){
			g.drawImage(butItCoupon, 450, 400, this);
		}
		else if(chests[tempItem].bat==true && chests[tempItem].minatk>0){
			g.drawImage(butItBatHit, 450, 400, this);
		}
		else if(chests[tempItem].bat==true && chests[tempItem].maxmatk>0){
			g.drawImage(butItBatMag, 450, 400, this);
		}
		else if(chests[tempItem].ter==true){
			g.drawImage(butItTer, 450, 400, this);
		}
	}
	
	public void paintMoveMenu(Graphics g){
		
		/********arows******/
		
		if(canMove==true){

			
			// The nine buttons form a 3x3 grid of 28-pixel steps anchored to screenW, at 35, 63
			// and 91 pixels from the right edge and y=5, 33 and 61.
			if(isArRDpr==false)	g.drawImage(butArRD, (screenW-35), 61, this); //right down
			else if(isArRDpr==true)	g.drawImage(butArRDPr, (screenW-35), 61, this); 
		
			if(isArDpr==false)g.drawImage(butArD, (screenW-63), 61, this); // middle down
			else if(isArDpr==true)g.drawImage(butArDPr,  (screenW-63), 61, this);
		
			if(isArLDpr==false) g.drawImage(butArLD, (screenW-91), 61, this);// left down
			else if(isArLDpr==true) g.drawImage(butArLDPr, (screenW-91), 61, this);
		
			if(isArRpr==false)	g.drawImage(butArR, (screenW-35), 33, this);//right middle
			else if(isArRpr==true) g.drawImage(butArRPr, (screenW-35), 33, this);
			
			if(isButPlayer==false && bolViewBoard==false)	g.drawImage(butPlayer, (screenW-63), 33, this);//middle middle
			else if(isButPlayer==true && bolViewBoard==false)	g.drawImage(butPlayerPr, (screenW-63), 33, this);
			// When the board view is shown, the player button is always drawn disabled, whether or
			// not it is pressed.
			if(bolViewBoard==true)	g.drawImage(butPlayerDis, (screenW-63), 33, this);
			
			if(isArLpr==false)	g.drawImage(butArL, (screenW-91), 33, this); //left middle
			else if(isArLpr==true) g.drawImage(butArLPr, (screenW-91), 33, this);
		
			if(isArRUpr==false)	g.drawImage(butArRU, (screenW-35), 5, this);//right up
			else if(isArRUpr==true)	g.drawImage(butArRUPr, (screenW-35), 5, this); 
		
			if(isArUpr==false)	g.drawImage(butArU, (screenW-63), 5, this);// middle up
			else if(isArUpr==true)g.drawImage(butArUPr, (screenW-63), 5, this);
		
			if(isArLUpr==false)	g.drawImage(butArLU, (screenW-91), 5, this);//left  up
			else if(isArLUpr==true)	g.drawImage(butArLUPr, (screenW-91), 5, this);
			
			Font font = new Font("Courier New", Font.BOLD, 30);
			g.setFont(font);
			g.setColor(Color.WHITE);
			
			if(bolShPstats==false && isShowBoard==false && bolMagic==false && bolItems==false){
				// The counter grows once per repaint while no other menu is open, so the hint
				// timing depends on how often the frame repaints.
				MoveAssistCount++;
				// Each hint shows for 300 counts with a 100-count gap between hints; after 2000
				// the cycle restarts from 0.
				if(MoveAssistCount>300 && MoveAssistCount<600){
					paintBoarder(g, 0, 660, 1000, 40, 5, true);
					g.drawString("Mouse over the circles to see the path leading to them.", 7, 690);
				}
				else if(MoveAssistCount>700 && MoveAssistCount<1000){
					paintBoarder(g, 0, 660, 1000, 40, 5, true);
					g.drawString("Click on a circle once to lock the path into place.", 7, 690);
				}
				else if(MoveAssistCount>1100 && MoveAssistCount<1400){
					paintBoarder(g, 0, 660, 1000, 40, 5, true);
					g.drawString("Click on the circle again to move there.", 7, 690);
				}
				else if(MoveAssistCount>1500 && MoveAssistCount<1800){
					paintBoarder(g, 0, 660, 1000, 40, 5, true);
					g.drawString("Use arrow buttons on the top right to scroll the map.", 7, 690);
					// The arrow blinks with a 40-count period: it is drawn for 20 counts and
					// hidden for 20.
					if(MoveAssistCount % 40<20)g.drawImage(ArrowAlertR, (screenW-141), 25, this);
				}
				else if(MoveAssistCount>2000){
					MoveAssistCount=0;
				}
			}
		}
		else if(canMove==false){
			g.drawImage(butArRDDis, (screenW-35), 61, this); //right down
			g.drawImage(butArDDis, (screenW-63), 61, this); // middle down
			g.drawImage(butArLDDis, (screenW-91), 61, this);// left down
			g.drawImage(butArRDis, (screenW-35), 33, this);//right middle
			g.drawImage(butPlayerDis, (screenW-63), 33, this);//middle middle
			g.drawImage(butArLDis, (screenW-91), 33, this); //left middle
			g.drawImage(butArRUDis, (screenW-35), 5, this);//right up
			g.drawImage(butArUDis, (screenW-63), 5, this);// middle up
			g.drawImage(butArLUDis, (screenW-91), 5, this);//left  up
		}
		
		if(bolViewBoard==false){
			g.setColor(Color.BLACK);
			// The box is cleared in black first so the new HP and MP text does not overlap the
			// old.
			g.fillRect(885, 100, 115, 60);
			if(player[actp].HP>player[actp].maxHP)g.setColor(Color.GREEN);
			else if(player[actp].maxHP*25/100>=player[actp].HP)g.setColor(Color.RED);
			else g.setColor(Color.WHITE);			
			Font font = new Font("Courier New", Font.BOLD, 22);
			g.setFont(font);
			g.drawString("HP "+player[actp].HP+"/"+player[actp].maxHP, 890, 120);
			g.setColor(Color.WHITE);
			if(player[actp].maxMP>0)g.drawString("MP "+player[actp].MP+"/"+player[actp].maxMP, 890, 150);
			// MP and rage share y=150, so a player with both would have them drawn over each
			// other.
			if(player[actp].maxRage>0)g.drawString("RG "+player[actp].rage+"/"+player[actp].maxRage, 890, 150);
			if(gameSolo){
				g.setColor(Color.BLACK);
				g.fillRect(885, 160, 115, 30);
				g.setColor(Color.WHITE);
				// soloLevel indexes soloTurns, so it must stay between 0 and 4; the turn is shown
				// counting from 1.
				g.drawString("Turn "+(soloTurns[soloLevel]+1), 890, 180);
			}
		}
	}//end paintMoveMenu
	
}
