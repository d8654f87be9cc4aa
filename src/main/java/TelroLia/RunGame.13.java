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
	
	pclass[] player =new pclass[8];

	public static int screenH=700;
	public static int screenW=1000;

	public static Image CaC;
	public static Image CaRC;
	public static Image DeC;
	public static Image FoC;
	public static Image LaC;
	public static Image MoC;
	public static Image PlC;
	public static Image SwC;

	public static Image player1;
	public static Image player2;
	public static Image player3;
	public static Image player4;

	private Image butDone;
	private Image butDonePr;
	private Image butDoneSm;
	private Image butDonePrSm;
	private Image butEXPX;
	private Image butEXPO;
	private Image butMerchHP;
	private Image butMerchHPDis;
	private Image butMerchBP;
	private Image butMerchBPDis;
	private Image butBoardHint;
	private Image SoloX;
	private Image butStartGame;
	private Image butNext;
	private Image butView;
	private Image butMerchArmorPlate;
	private Image butMerchHelmSteel;
	private Image butMerchShieldSteel;
	private Image butMerchBootsSteel;
	private Image butMerchMgAtk;
	private Image butMerchMgHP;
	private Image butMerchMgDef;
	private Image butMerchMgSpeed;
	private Image butMerchRgAtk;
	private Image butMerchRgHP;
	private Image butMerchRgDef;
	private Image butMerchRgSpeed;
	private Image butMerchStrip;
	private Image butMerchStripDis;

	private Image[] butLv=new Image[8];
	private Image[] butMerchWep=new Image[4];
	private Image[] butMerchRing=new Image[7+1];
	private Image[] butMerchAr=new Image[4];
	private Image[] butMerchSh=new Image[4];
	private Image[] butMerchHe=new Image[4];
	private Image[] butMerchBo=new Image[4];
	private Image[] SoloLevels=new Image[9];

	private Boolean isDonePr=false;
	private Boolean finalbat=false;
	private Boolean shMerchItem=false;
	private Boolean bolMerchStatsPop=false;
	private Boolean bolMerchShRings=false;
	private Boolean bolRingHint=false;

	private String[] PClassNames={"Warrior","Paladin","Ninja","Mage"};
	private int actp=0;
	private int whichMerch;
	private int BPcost = 5;
	private int biIn=-1;
	private int targetPlayer=-1;
	private int[] statColor=new int[14];
	private int gameLevel = 2;
	private int spChestMaxLv = gameLevel;
	private int mapSelect = 0;
	private int soloGameSelect = 0;

	private ArrayList<String> shPstats=new ArrayList<String>();
	private ArrayList<String> MerchText=new ArrayList<String>();


	private void paintPickSoloLevel(Graphics g){
		paintBoarder(g,0,0,1000,700,5,true);

		int picX = 192;
		int picY = 8;

		// Tiles form a 3x3 grid with a 208-pixel pitch. The selected tile gets a 216-pixel gray
		// square, 8 pixels larger on each side, behind it.
		for(int i = 0; i < 9; i++){
			int addX = ((i%3)*208);
			int addY = ((i/3)*208);
			if(soloGameSelect == i){
				g.setColor(Color.LIGHT_GRAY);
				g.fillRect(picX+addX-8,picY+addY-8,216,216);
			}
			g.drawImage(SoloLevels[i],picX+addX,picY+addY,this);
			
			// Tiles 4, 5, 7 and 8 always get the SoloX overlay drawn over them.
			if(i == 4 || i ==5 || i == 7 || i == 8){
				g.drawImage(SoloX,picX+addX,picY+addY,this);
			}		
		}

		g.drawImage(butStartGame,350,632,this);
	}


	private void paintPclass(Graphics g){
		paintBoarder(g,0,0,1000,700,5,true);
		Font font=new Font("Courier New", Font.BOLD, 30);
		Font font2=new Font("Courier New", Font.BOLD, 60);

		g.setFont(font2);

		if(player[actp].type==0) {g.setColor(Color.RED);}
		else if(player[actp].type==1) {g.setColor(Color.GREEN);}
		else if(player[actp].type==2) {g.setColor(Color.WHITE);}
		else if(player[actp].type==3) {g.setColor(Color.BLUE);}
		g.drawString(player[actp].name,30,70);

		g.setFont(font);
		g.setColor(Color.WHITE);
		g.drawString("Click on a charcter class. Mouse",30,350);
		g.drawString("over the stats on the right to get",30,380);
		g.drawString("more information about each stat",30,410);
		g.drawString("and learn about the game. Click",30,440);
		g.drawString("next when you've selected the",30,470);
		g.drawString("class you want.",30,500);

		int Xpos=680, Ypos=30;
		String[] temp;

		for(int i=0; i<shPstats.size(); i++){
			temp = shPstats.get(i).split(" ");
			// HP above max is shown green. HP at or below 25% of max (integer math, so max 10
			// gives a limit of 2) is shown red. Each line's color is reset to white after drawing.
			if(temp[0].equals("HP") && player[actp].HP>player[actp].maxHP ) {g.setColor(Color.GREEN);}
			else if(temp[0].equals("HP") && (player[actp].maxHP*25/100)>=player[actp].HP) {g.setColor(Color.RED);}
			if(temp[0].equals("Class-") && player[actp].type==0) {g.setColor(Color.red);}
			else if(temp[0].equals("Class-") && player[actp].type==1) {g.setColor(Color.green);}
			else if(temp[0].equals("Class-") && player[actp].type==2) {g.setColor(Color.white);}
			else if(temp[0].equals("Class-") && player[actp].type==3) {g.setColor(Color.blue);}
			g.drawString(shPstats.get(i),Xpos,Ypos);
			g.setColor(Color.WHITE);
			Ypos=Ypos+30;
		}

		Ypos=100; Xpos=30;
		// Class boxes are 310x100 and laid out two per row: even i steps right, odd i steps back
		// left and down one row. Class names have different x offsets so each one sits centered in
		// its box.
		for(int i=0; i<4; i++){
			g.setFont(font2);
			g.setColor(Color.gray);
			if(i==0) {g.drawString(PClassNames[i],Xpos+30,Ypos+70); }
			else if(i==1) {g.drawString(PClassNames[i],Xpos+30,Ypos+70); }
			else if(i==2) {g.drawString(PClassNames[i],Xpos+80,Ypos+70); }
			else if(i==3) {g.drawString(PClassNames[i],Xpos+70,Ypos+70); }
			g.drawRect(Xpos,Ypos,310,100);
			g.setFont(font2);
			// The chosen class box is filled white, and its name is redrawn over the gray in the
			// class color. The Ninja name uses black so it stays readable on white.
			if(player[actp].type==0 && i==0) { g.setColor(Color.WHITE); g.fillRect(Xpos,Ypos,310,100); g.setColor(Color.red);g.drawString(PClassNames[i],Xpos+30,Ypos+70); }
			else if(player[actp].type==1 && i==1) { g.setColor(Color.WHITE);g.fillRect(Xpos,Ypos,310,100); g.setColor(Color.green);g.drawString(PClassNames[i],Xpos+30,Ypos+70); }
			else if(player[actp].type==2 && i==2) { g.setColor(Color.WHITE);g.fillRect(Xpos,Ypos,310,100); g.setColor(Color.black);g.drawString(PClassNames[i],Xpos+80,Ypos+70); }
			else if(player[actp].type==3 && i==3) { g.setColor(Color.WHITE);g.fillRect(Xpos,Ypos,310,100); g.setColor(Color.blue);g.drawString(PClassNames[i],Xpos+70,Ypos+70); }
			if(i%2==0) Xpos = Xpos+310;
			else {
				Xpos = Xpos-310;
				Ypos = Ypos+100;
			}
		}	

		g.drawImage(butNext,320,620,this);
	}


	private void paintPickLevels(Graphics g){
		paintBoarder(g,0,0,1000,700,5,true);
		Font font=new Font("Courier New", Font.PLAIN, 20);
		Font font2=new Font("Courier New", Font.BOLD, 50);
		
		// Levels text
		g.setColor(Color.WHITE);
		g.setFont(font);
		g.drawString("Select what level monsters and chests will upgarde to.",100,50);
		g.drawString("For a quick game select a lower level.",100,75);
		
		g.drawString("Select what level special chests will upgarde to.",100,300);
		g.drawString("This level will not affect the legth of the game much,",100,325);
		g.drawString("but it will affect how many resorces will be avalible",100,350);
		g.drawString("to collect during the course of the game.",100,375);
		g.drawString("To keep the game more balanced, this",100,400);
		g.drawString("should be set to the same level as above",100,425);

		g.setFont(font2);
		g.drawString("LEVEL",100,160);
		g.drawString("LEVEL",100,510);
	
		int rectX = 320;

		// Level choices are stored 0-based but labeled 1 to 5, with the boxes spaced 100 pixels
		// apart. A red marker shows gameLevel in the top row and spChestMaxLv in the bottom row.
		for(int i = 0; i < 5; i++){
			String num = ""+(i+1);
			paintBoarder(g,rectX,130,30,30,7,true);
			g.setColor(Color.WHITE);
			g.drawString(num,rectX,215);
			g.drawString(num,rectX,565);

			g.fillRect(rectX,480,30,30);
			g.setColor(Color.BLUE);
			g.fillRect(rectX+7,487,16,16);
			
			paintBoarder(g,rectX,480,30,30,7,false);
			

			g.setColor(Color.RED);
			if(gameLevel == i){
				g.fillRect(rectX+7,137,16,16);
			}

			if(spChestMaxLv == i){
				g.fillRect(rectX+7,487,16,16);
			}

			rectX = rectX+100;
		}

		g.drawImage(butStartGame,320,620,this);
	}


	private void paintPickMap(Graphics g){
		paintBoarder(g,0,0,1000,700,5,true);

		for(int i = 0; i < 6; i++){
			g.setColor(Color.WHITE);
			int rectX = 20;
			int rectY = 20;
			// Six map boxes in two columns: even i on the left and odd on the right. Indexes 0–1,
			// 2–3 and 4–5 take rows 20, 220 and 420.
			if(i%2 == 0){
				rectX = 20;
			}else{
				rectX = 510;
			}
			if(i > 1 && i < 4){
				rectY = 220;
			}else if(i > 3){
				rectY = 420;
			}
			g.drawRect(rectX,rectY,470,180);

			if(mapSelect == i){
				g.setColor(Color.RED);
					g.drawRect(rectX,rectY,470,180);
			}

			g.drawImage(butView,rectX+370,rectY+140,this);
		}

		//text
		g.setColor(Color.WHITE);
		Font font=new Font("Courier New", Font.PLAIN, 20);
		Font font2=new Font("Courier New", Font.BOLD, 30);

		g.setFont(font2);
		g.drawString("MAP 1 (14x14)",130,50);
		g.drawString("MAP 2 (10x10)",630,50);
		g.drawString("MAP 3 (16x16)",130,250);
		g.drawString("MAP 4 (16x10)",630,250);
		g.drawString("MAP 5 (10x14)",130,450);
		g.drawString("Custome Map",630,450);

		g.setFont(font);
		g.drawString("A basic size map good for any amount",30,75);
		g.drawString("of players. Average game time "+ " 2 to 3",30,100);
		g.drawString("hours. Depending on amount of players",30,125);

		g.drawString("The smallest map good for 2 or 3",520,75);
		g.drawString("players. Makes for a quicker game",520,100);
		g.drawString("A large map good for 4 players.",30,275);
		g.drawString("A game on this map will take a long",30,300);
		g.drawString("time to finish.",30,325);

		g.drawString("A rectanglur map of average size.",520,275);
		g.drawString("Good for any amount of players",520,300);
		g.drawString("A small rectangular map. Good for",30,475);
		g.drawString("2 to 3 players and shorter games",30,500);

		g.drawString("This feature is not enabled. E-mail",520,475);
		g.drawString("if your intrested in desiging a",520,500);
		g.drawString("custome map",520,525);


		g.drawImage(butNext,320,620,this);
	
	}


	private void paintMerch(Graphics g){
		// during the final battle the merchant serves the targeted player
		int targetP=0;
		// In the final battle the panel shows targetPlayer rather than actp. Every lookup below
		// uses targetP and needs a valid player index.
		if(finalbat==true) {targetP=targetPlayer;}
		else  {targetP=actp;}

		paintBoarder(g,0,0,1000,700,5,true);

		// Healing is offered when the player has at least 1 gold and is below max HP or below the
		// class resource. Type 0 uses rage and every other type uses MP. Otherwise the disabled
		// button is shown.
		if((player[targetP].type!=0 && (player[targetP].HP<player[targetP].maxHP || player[targetP].MP<player[targetP].maxMP) && player[targetP].gold >= 1) ||
		   (player[targetP].type==0 && (player[targetP].HP<player[targetP].maxHP || player[targetP].rage<player[targetP].maxRage) && player[targetP].gold >= 1) )
			{ g.drawImage(butMerchHP,125,470,this); }
		else { g.drawImage(butMerchHPDis,125,470,this); }

		// The backpack can be bought once, for BPcost gold. When it is already owned, the disabled
		// button gets an X over it.
		if(player[targetP].backpack==false  && player[targetP].gold>=BPcost) { g.drawImage(butMerchBP,125,585,this);  } // if backpack is dis
		else { g.drawImage(butMerchBPDis,125,585,this); if(player[targetP].backpack==true) { g.drawImage(butEXPX,125,585,this); } }

		g.drawImage(butMerchWep[1],10,10,this);
		g.drawImage(butMerchArmorPlate,10,125,this);
		g.drawImage(butMerchShieldSteel,10,240,this);
		g.drawImage(butMerchHelmSteel,10,355,this);
		g.drawImage(butMerchBootsSteel,10,470,this);
		g.drawImage(butMerchRing[7],10,585,this);	

		if(player[targetP].type!=0) { g.drawImage(butMerchMgAtk,125,10,this); g.drawImage(butMerchMgHP,125,125,this); g.drawImage(butMerchMgDef,125,240,this); g.drawImage(butMerchMgSpeed,125,355,this);  }
		else { g.drawImage(butMerchRgAtk,125,10,this); g.drawImage(butMerchRgHP,125,125,this); g.drawImage(butMerchRgDef,125,240,this); g.drawImage(butMerchRgSpeed,125,355,this); }

		paintBoarder(g,620,10,370,520,10,true);
		Font font2=new Font("Courier New", Font.BOLD, 30);
		g.setFont(font2);	
		g.setColor(Color.WHITE);	
		int Xpos=640, Ypos=55;
		int offset=0;
		String[] temp;

		for(int i=0; i<shPstats.size(); i++){
			temp = shPstats.get(i).split(" ");
			if(!shMerchItem &&!bolMerchShRings){
			if(temp[0].equals("HP") && player[targetP].HP>player[targetP].maxHP ) {g.setColor(Color.GREEN);}
			else if(temp[0].equals("HP") && (player[targetP].maxHP*25/100)>=player[targetP].HP) {g.setColor(Color.RED);}}
			if(temp[0].equals("Class-") && player[targetP].type==0) {g.setColor(Color.red);}
			else if(temp[0].equals("Class-") && player[targetP].type==1) {g.setColor(Color.green);}
			else if(temp[0].equals("Class-") && player[targetP].type==2) {g.setColor(Color.white);}
			else if(temp[0].equals("Class-") && player[targetP].type==3) {g.setColor(Color.blue);}
			// The first two stat lines take no statColor entry. For type 0, every line after the
			// third reads one slot further on, so line 3 uses statColor[4]. This skip keeps the
			// colors in step with the stat list.
			if(i>1 ){
				if(statColor[i+offset]==2 ) {g.setColor(Color.GREEN);}
				else if(statColor[i+offset]==3 ) {g.setColor(Color.RED);}
				// The offset is set after line 2 has been colored, so only the following lines
				// shift.
				if(i==2 && (player[targetP].type==0)) {offset=1;}
			}
			g.drawString(shPstats.get(i),Xpos,Ypos);
			g.setColor(Color.WHITE);
			Ypos=Ypos+30;
		}

		Font font=new Font("Courier New", Font.BOLD, 30);
		g.setFont(font);	
		g.setColor(Color.WHITE);	
		Ypos=200; Xpos=240;
		for(int i=0; i<MerchText.size(); i++){
			g.drawString(MerchText.get(i),Xpos,Ypos);
			Ypos=Ypos+30;
		}

		// Only indexes 0 to 3 have a portrait. Any other target draws none.
		if(targetP==0) { g.drawImage(player1,350,400,this);}
		else if(targetP==1) { g.drawImage(player2,350,400,this);}
		else if(targetP==2) { g.drawImage(player3,350,400,this);}
		else if(targetP==3) { g.drawImage(player4,350,400,this);}

		// While an item panel or the ring panel is open, the large Done button is hidden, because
		// those panels draw their own small Done button.
		if(shMerchItem || bolMerchShRings) {}
		else if(isDonePr && !shMerchItem && !bolMerchShRings) {if(isDonePr && !shMerchItem && !bolMerchShRings ) {g.drawImage(butDonePr,screenW-200,screenH-80,this);}}
		else {g.drawImage(butDone,screenW-200,screenH-80,this);}

		if(shMerchItem){
			//whichMerch == 1=wp, 2=armor, 3=shield, 4=helm 5=boots, 7-10 stat increse

			paintBoarder(g,0,20,610,445,10,true);

			int Xpos2=15, Ypos2=35;
			// The 16 slots form a 4x4 grid of 105-pixel cells, and i/4 picks the item tier for
			// each row. Shields and boots fill only the first 12 slots, and stat items fill only
			// the first 4.
			for (int i=0; i<16; i++){
				if(i!=0 && i%4==0){ 
					Ypos2=Ypos2+105;
					Xpos2=15;	
				}
				Image MgHP;
			Image MgAtk; 
			Image MgDef; 
			Image MgSpeed;
				if(player[targetP].type!=0){MgHP=butMerchMgHP;  MgAtk=butMerchMgAtk;
				MgDef=butMerchMgDef; MgSpeed=butMerchMgSpeed;} 
				else { MgHP=butMerchRgHP;   MgAtk=butMerchRgAtk; 
				MgDef=butMerchRgDef; MgSpeed=butMerchRgSpeed;}

				if(whichMerch==1) {g.drawImage(butMerchWep[i/4],Xpos2,Ypos2,this);}
				else if(whichMerch==2) {g.drawImage(butMerchAr[i/4],Xpos2,Ypos2,this);}
				else if(whichMerch==3 && i<12) {g.drawImage(butMerchSh[i/4],Xpos2,Ypos2,this);}
				else if(whichMerch==4) {g.drawImage(butMerchHe[i/4],Xpos2,Ypos2,this);}
				else if(whichMerch==5 && i<12) {g.drawImage(butMerchBo[i/4],Xpos2,Ypos2,this);}
				else if(whichMerch==7 && i<4) {g.drawImage(MgAtk,Xpos2,Ypos2,this);}
				else if(whichMerch==8 && i<4) {g.drawImage(MgHP,Xpos2,Ypos2,this);}
				else if(whichMerch==9 && i<4) {g.drawImage(MgDef,Xpos2,Ypos2,this);}
				else if(whichMerch==10 && i<4) {g.drawImage(MgSpeed,Xpos2,Ypos2,this);}

				// gearInfo(i) picks the level badge. A value of 1 uses butLv[0..3] and a value of
				// 2 or more uses butLv[4..7], both by column (i%4). The same value then picks the
				// X or O overlay below.
				if(gearInfo(i)==1) {g.drawImage(butLv[i%4],Xpos2,Ypos2,this);}
				else if(gearInfo(i)>=2) {g.drawImage(butLv[i%4+4],Xpos2,Ypos2,this);}

				if(gearInfo(i)>=2 && gearInfo(i)<=3) {g.drawImage(butEXPX,Xpos2,Ypos2,this);}
				else if(gearInfo(i)==4){ if(whichMerch>=7 && whichMerch<=10 && player[actp].type!=0) {g.drawImage(butEXPO,Xpos2,Ypos2,this);} else {g.drawImage(butEXPX,Xpos2,Ypos2,this);}}
				else if(gearInfo(i)==6) {g.drawImage(butEXPO,Xpos2,Ypos2,this);} 

				Xpos2=Xpos2+105;
			}
			
			if(!isDonePr) {g.drawImage(butDoneSm,440,220,this);}
			else if(isDonePr) {g.drawImage(butDonePrSm,440,220,this);}
		}
		else if(bolMerchShRings){

			paintBoarder(g,0,20,550,515,10,true);
			
			g.drawImage(butBoardHint,20,460,this);

			int Xpos2=15, Ypos2=35;
			// The 20 ring slots form 4 rows of 5. The ring images repeat every 7 slots (i%7), so
			// only butMerchRing[0..6] appear here. Index 7 is the shop-menu icon.
			for (int i=0; i<20; i++){
				if(i!=0 && i%5==0){ 
					Ypos2=Ypos2+105;
					Xpos2=15;	
				}

				g.drawImage(butMerchRing[i%7],Xpos2,Ypos2,this);
				g.drawImage(butMerchStrip,Xpos2,Ypos2,this);
				if(gearInfo(i)>1 && gearInfo(i)<4) {g.drawImage(butMerchStripDis,Xpos2,Ypos2,this);}
				else if(gearInfo(i)>=4 && gearInfo(i)<=5) {g.drawImage(butMerchStripDis,Xpos2,Ypos2,this); g.drawImage(butEXPX,Xpos2,Ypos2,this)	;}
				else if(gearInfo(i)==6) {g.drawImage(butMerchStripDis,Xpos2,Ypos2,this); g.drawImage(butEXPO,Xpos2,Ypos2,this) ;}
				Xpos2=Xpos2+105;
				// This is drawn on every pass of the loop at the same spot. Only the final draw is
				// visible.
				if(!isDonePr) {g.drawImage(butDoneSm,208,465,this);}
				else if(isDonePr) {g.drawImage(butDonePrSm,208,465,this);}
			}
			if(!bolRingHint){
				// The ring-grid cell is recovered from biIn by swapping row and column of a 4-wide
				// index into the 5-wide grid: biIn 6 gives (5/4)+(5%4*5) = 1+5 = 6. Only cells 0
				// to 7 have a card image, and biIn of 0 or below gives a negative cell, so nothing
				// is drawn.
				if(((biIn-1)/4)+((biIn-1)%4*5)>=0 && ((biIn-1)/4)+((biIn-1)%4*5)<8 && !bolMerchStatsPop){
					paintBoarder(g,140,520,110,110,10,true);
				}
				if(((biIn-1)/4)+((biIn-1)%4*5)==0) {g.drawImage(PlC,150,480,this);}
				else if(((biIn-1)/4)+((biIn-1)%4*5)==1) {g.drawImage(FoC,150,480,this);}
				else if(((biIn-1)/4)+((biIn-1)%4*5)==2) {g.drawImage(DeC,150,480,this);}
				else if(((biIn-1)/4)+((biIn-1)%4*5)==3) {g.drawImage(SwC,150,480,this);}
				else if(((biIn-1)/4)+((biIn-1)%4*5)==4) {g.drawImage(MoC,150,480,this);}
				else if(((biIn-1)/4)+((biIn-1)%4*5)==5) {g.drawImage(CaC,150,480,this);}
				else if(((biIn-1)/4)+((biIn-1)%4*5)==6) {g.drawImage(CaRC,150,480,this);}
				else if(((biIn-1)/4)+((biIn-1)%4*5)==7) {g.drawImage(LaC,150,480,this);}
			}
		}
	}

}
