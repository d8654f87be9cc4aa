package TelroLia;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.io.IOException;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {

	/**
	 * This the main game runner for the adventure game style game.
	 * This game takes place on a game board style layout.
	 */

	private static final long serialVersionUID = 1L;

	enum GameState {
		PickPlayers, Board, Splash, EntP , EXP, Merch, Bat, FinBatMenu, PickMap, PickLevel, PickSoloLevel, PickPclass
	}

	public static void main(String[] args) throws IOException, UnsupportedAudioFileException, LineUnavailableException {
		RunGame f = new RunGame();
		// setUndecorated must run before setVisible, because AWT refuses to change decoration once
		// the frame is displayable. The frame is sized from the static screenW and screenH, so
		// changing those two values resizes the whole window.
		f.setLocationRelativeTo(null);
		f.setUndecorated(true);
		f.setSize(screenW, screenH);
		f.setVisible(true);
		f.setLayout(new FlowLayout());
		f.setResizable(false);
	}

	/**
	 * The frame is released first and the JVM is stopped second. Without System.exit, other
	 * non-daemon threads could keep the process alive after the window is gone.
	 */
	public void windowClosing(WindowEvent e) {
		dispose();
		System.exit(0);
	}

	public void windowOpened(WindowEvent e) {}

	public void windowIconified(WindowEvent e) {}

	public void windowClosed(WindowEvent e) {}

	public void windowDeiconified(WindowEvent e) {}

	public void windowActivated(WindowEvent e) {}

	public void windowDeactivated(WindowEvent e) {}

	/**
	 * Every run starts on the splash screen. Each state listed in GameState has to be reachable
	 * from here.
	 */
	GameState state = GameState.Splash;

	/**
	 * These counts size the arrays declared further down. Java initializes instance fields in
	 * textual order and rejects forward references, so each count must stay above the array that
	 * uses it. Changing a count only resizes its array; it does not fill the new slots.
	 */
	private int monclassc = 30;
	private int chestclassc = 46;
	private int weaponclassc = 4;
	private int armorclassc = 20;
	private int magicclassc = 16;
	private int exphpclassc = 6;
	private int expatkclassc = 5;
	private int expdefclassc = 4;
	private int expmagicclassc = 6;
	private int exprageclassc = 8;
	private int expmoveclassc = 5;
	private int expmdefclassc = 4;
	private int wepclassc = 16;
	private int armclassc = 16;
	private int helmclassc = 16;
	private int shieldclassc = 12;
	private int bootsclassc = 12;
	private int ringclassc = 20;
	private int exppercclassc = 4;
	
	//class for the player stats
	class pclass
	{
		String name;
		String typeName = "Worrior";
		int HP = 24;
		int maxHP = 24;
		int MP = 8;
		int maxMP = 8;
		int regen = 2;
		int exp = 5;
		int gold = 0; // gold will start at 0 for now.
		int exmove = 0; //Extera points you can spend on your move
		int move = 10;
		int minmove = 3;
		int speed = 5;
		int def = 2;
		int mdef = 2;
		int minatk = 3;
		int maxatk = 5;
		int crit;
		int critRatio = 1;
		//type 0 is warror, 1 is paladin, 2 is ninja, 3 is magic 
		int type = 0;
		int rage = 0;
		int maxRage = 0;
		/**
		 * Rage is lost only after turns without a hit. Once rageTurn reaches 3 it goes back to 0
		 * and rageAmt is taken from rage.
		 */
		int rageTurn = 0; // The number of turns with out hitting. You lose rageAmt if rageTurn = 3 to 0
		int rageAmt = 0; // The amount of rage you lose.
		int prc = 0; //paladin rage. use this just for fighting. not map or game board.
		/**
		 * At most three items are carried. A fourth slot index would throw
		 * ArrayIndexOutOfBoundsException.
		 */
		int [] item = new int [3]; // use this for items you have. 3 items max.
		int[] rageDecrease = new int[4];
		int[] healCount = new int[4];
		int[] defCount = new int[4];
		int[] speedCount = new int[4];
		int[] bostAspell = new int[4];
		int[] bostHspell = new int[4];
		int[] bostDspell = new int[4];
		int[] bostSspell = new int[4];
		int[] bostHPExp = new int[6];
		int[] bostDefExp = new int[4];
		int[] bostMagExp = new int[6];
		int[] bostSpExp = new int[5];
		/**
		 * The first index is the gear slot (0 weapon, 1 helmet, 2 arm piece, 3 shield, 4 boots).
		 * The second has four entries, matching the four per-class entries in gearClass.
		 */
		int[][] gear = new int [5][4];  // 0 is weapon, 1 is helmet, 2 is arm piece, 3 is shield, 4 is boots
		
		int terWalk [][] = new int [3][5]; 
		String terNames [] = new String [3];
		
		int ring[] = new int [4];
		
		//save the pieces of gear worn
		int weapon = 0;
		int armor = 0;
		int shield = 0;
		int helmet = 0;
		int shoes = 0;
		int gloves = 0;
		
		// Auto spells
		int aspell = -1;
		int hspell = -1;
		int sspell = -1;
		int dspell = -1; // -1 is no spell
	
		int exphp = 0;
		int expatk = 0;
		int expdef = 0;
		int expmdef = 0;
		int expmove= 0;
		int expmagic = 0;
		int expperc = 0 ;
		
		// this is used to test for a tab in the board
		int batTab = 0;
		
		//rage spell costs
		int minAtkRage = 0;
		int maxAtkRage = 0;
		int hpRage = 0;
		int defRage = 0;
		int mdefRage = 0;
		int spRage = 0;
		/**
		 * Indexed by type. For example, a paladin (type 1) reads 8, and a mage (type 3) reads 12.
		 */
		int[] rageCost = {6,8,10,12}; //WARRIOR, PALADIN, NINJA, MAGE
		
		// this helps the health update.
		Boolean spHP = false;
		Boolean raging = false;
		
		Boolean backpack = false;
		
		//if you killed the map boss you are allowed to read it on to the next map by haveing monKill[5] == 1
		int [] monKill = new int [6];
		// 0 is goblin. 1 is rat. 2 is lizardMen.  3 has Slime. 4 is Ice Wraith. 5 is killed D. Baal
		int [] chestGot = new int [5];
		// similar to monKill. this is about the bat items.
		//you don't want to save items you picked up during battle. but you want to save them if on the board.
		// For 5 fairy, chest 0 is gold chest, 1 is HP chest, 2 MP chest, 3 Fairy, 4 is basic get a armament reward.
		int[] spchestGot = new int[5];
		//Save those items you get for the monster kills and stuff
		int monExp = 0;
		int chestExp = 0;
		int monGold= 0;	
		
		//CT or current tempoary for items. Once your killed lose the CT stats if not the TC stats.
		//MISC		
		int CTmonGold = 0;
		int CTchestExp = 0;
		int CTmonExp = 0;
		int CTchestGold = 0;

		int CTplayerDied = 0;
		int CTdamGive =0;
		int CTmagdamGive=0;
		int CTdamTake = 0;
		int CTmagdamTake = 0;
		int CTdamBlcok = 0;
		int CTmagdamBlock = 0;

		//ITEMS
		int CTitemHeal= 0;
		int CTmagHeal = 0;
		int CTrageHeal = 0;
		//PERCASIONS
		//paladin judgment healing
		int CTpercHeal = 0;
		//NIN C.PERC
		int CTpercMag = 0;
		//Ninja rage gain
		int CTpercRage = 0;
		//Ninja confused
		int CTpercNinC = 0;
		int CTpercNinDam = 0;
		
		
		//SKILLS
		int CTcritC = 0;
		int CTdodge = 0;
		int CTmagDef = 0;
		int CTmagSpeed = 0;
		
		//RING EFFECTS
		int CTmove = 0;
		int CTringHP =0;
		int CTringDef = 0;
		int CTringSpeed = 0;
		int CTringMP = 0;
		int CTringCrit = 0;
		int CTringMDef = 0;
		int CTexmove= 0;
		int CTitemMove = 0;
		int CTitemAtk = 0;
		int CTitemMAtk = 0;
		//WARRIOR
		int CTrage= 0;
		//NINJA
		int CTmagRegen = 0;
		//ALL
		int CTmerchHP = 0;
		int CTmerchMP = 0;
		int CTmerchRage = 0;
		// Equiptment Rage Attaributes
		int CTrageSpeed = 0;
		int CTrageDef = 0;
		int CTrageMDef = 0;
		 int CTringPerc = 0;
		//rage decrease
		int CTragePoints = 0;
	}
	//create lots of players
	pclass player [] = new pclass[8];
	
	// All the possible monsters in an area.
	class mcclass
	{
		/**
		 * Rows are per-chest attributes as listed; the second index has eight entries. The m table
		 * holds up to six monster entries per area.
		 */
		int c [][] = new int [5][8]; // chest. 0 is chest num. 1 is chest name.
		// 2 is the spell of the chest. 3 is chest count. 4 chest lv.
		int m [][] = new int [6][4];   // monster, 0 is mon number, 1 is the mon lv
		// 2 the mon num on the area. 
		int mr [][] = new int [4][4];  // only used for the spawns.
	}
	// make 4 areas max for now.
	mcclass [] areac = new mcclass[4];
	
	//This class is for all the bad monsters
	class monclass
	{
		String name; // mon name
		int num; // the monster num
		
		int lv;
		int HP;	/*Health points*/
		int minatk;/*attack*/
		int maxatk;	/*attack if low HP*/
		int lowHP;  /*when hp is low, lowhpME = x.*/   
		int def;	/*defense*/
		int mdef;    
		int move;	/*movement*/
		int minmatk;
		int maxmatk;
		
		int defBy; // Get something for the first 3 items in the class
		int exp;	/*experince given*/
		int gold; 	/*gold given*/
		
		int atkRaito;
		int magRatio;
		int lowHPmagRatio;
		int PlowHPmagRatio;
		
		int crit;
		int critRatio; // the ratio the mon has for a crit. 0 can crit to any great natural seven.
		
		int minAtkBoost;
		int maxAtkBoost;
		int defBoost;
		int mdefBoost;
		int speedBoost;
		int critBoost;
		int minMAtkBoost;
		int maxMAtkBoost;
		
		int ter [] = new int[3]; // the monsters ability to along with terrian
		
		int magRatios [] = new int[3]; 
		int maglowHPRatios [] = new int[3];
		int magTimes [] = new int[3];
		int magHealMin; // The min of the heal amount.
		int magHealMax;
		int magSpeed;
		int magDef;
		// True or False. Will this monster prefer to attack or use magic.
		Boolean atk;
		Boolean matk;
	}
	/**
	 * A single scratch monster that is reused rather than kept per fight.
	 */
	monclass tempStatsMon = new monclass();
	//create lots of monsters
	monclass mons [] = new monclass [monclassc];
	
	//This class is for for the chests on the game layout
	class chestclass
	{
		//FOR THE GROUND
		Boolean item;	//is there a item in it. Don't worry about what we get. Just know there is something there.
		//For the board class. Make the background red for a battle and blue for a item throw away.
		Boolean bat; //is there a battle is so put up the enemy you meet.
		Boolean field; //difficulty of a monster going to land on. Only used for icewraith.
		Boolean merch;	// Do you have to build this class with the merch feature..
		//For the Solo Game class:
		Boolean spHP; // the health update
		Boolean moved;
		Boolean ter;
		
		String name; //the name of an item. could also be a monster name
		String des;	//The description of an items
		String ades;
		int num;
		int lv;	//the class level of an item
		int HP;	//give this x amont of stuff
		int MP;
		int gold; // give x amount of gold
		int exp;  // the amount of exp give
		int minatk;
		int maxatk;
		int minmatk;
		int maxmatk;
		int move;
	}
	//a bunch of chests
	chestclass chests [] = new chestclass [chestclassc];
	
	//In bat the only weapon you have is the weapon
	class weaponclass{
		int num;	//weapon number
		int minatk;
		int maxatk;
		int cost;
		String name;
	}
	weaponclass weapons [] = new weaponclass [weaponclassc];
	
	class gearClass{
		String name;
		int num;	// the num of the gear
		int cost;
		int lv;
		int[] HP = new int[4]; // health from gear
		int[] MP = new int[4]; // MP from gear
		int[] minAtk= new int[4]; // Atk from gear
		int[] maxAtk= new int[4]; // Atk from gear
		int[] regen= new int[4]; // regen from gear
		int[] def= new int[4]; // Def from gear
		int[] mdef= new int[4]; // M. Def from gear
		int[] speed= new int[4]; // mv-speed from gear
		int[] perc= new int[4]; // percasion from gear
		int[] crit= new int[4]; // crit from gear
		boolean[] fighter = new boolean[4];
	}
	/**
	 * Five gear slots, matching the slot order of pclass.gear, with up to 16 pieces in each.
	 */
	gearClass [][] gear  = new gearClass [5][16];
	
	class ringClass{
		String name;
		String terName;
		
		int num; //the ring Number
		
		int minAtk;
		int maxAtk;
		int mdef;
		int def;
		int HP;
		int MP;
		int speed;
		int crit;
		int cost;
		int ter; //the terran number 
		int prc; // paladin rage chance
		int ninPrc; //the ninja percasion chance
	}
	ringClass rings [] = new ringClass[ringclassc];

	class wepClass{
		int num;// # of the weapon
		int lv;	//level of the weapon
		int minAtk;
		int maxAtk;
		int HP;
		int MP;
		int regen;
		int def;
		int mdef;
		int speed;
		int cost;
		int percRage; // for warriors
		int percPal; //for paladins
		int percNin; // for ninjas
		int percMag; // for mages
		
		String name;// name
		
		/**
		 * These flags say which class may use the item. They are boxed and have no default value.
		 */
		Boolean war;
		Boolean pal;
		Boolean nin;
		Boolean mag;
	
	}

	wepClass [] wep =new  wepClass[wepclassc];
	
	class armClass{
		int num;// # of armor
		int lv;	//level of the armor
		int minAtk;
		int maxAtk;
		int HP;
		int MP;
		int regen;
		int def;
		int mdef;
		int speed;
		int cost;
		int percRage; // for warriors
		int percPal; //for paladins
		int percNin; // for ninjas
		int percMag; // for mages
		
		String name;// name
		Boolean war;
		Boolean pal;
		Boolean nin;
		Boolean mag;
	}

	armClass [] arm = new  armClass[armclassc];
	
	class helmClass{
		int num;// # of the helmet
		int lv;	//level of the helmet
		int minAtk;
		int maxAtk;
		int HP;
		int MP;
		int regen;
		int def;
		int mdef;
		int speed;
		int cost;
		int percRage; // for warriors
		int percPal; //for paladins
		int percNin; // for ninjas
		int percMag; // for mages
		
		String name;// name
		Boolean war;
		Boolean pal;
		Boolean nin;
		Boolean mag;
	}

	helmClass [] helm = new helmClass[helmclassc];
	
	class shieldClass{
		int num;// # of the shield
		int lv;	//level of the shield
		int minAtk;
		int maxAtk;
		int HP;
		int MP;
		int regen;
		int def;
		int mdef;
		int speed;
		int cost;
		int percRage; // for warriors
		int percPal; //for paladins
		int percNin; // for ninjas
		int percMag; // for mages
		
		String name;// name
		Boolean war;
		Boolean pal;
		Boolean nin;
		Boolean mag;
	}

	shieldClass [] shield =new  shieldClass[shieldclassc];

	class bootsClass{
		int num;// # of the boots
		int lv;	//level of the boots
		int minAtk;
		int maxAtk;
		int HP;
		int MP;
		int regen;
		int def;
		int mdef;
		int speed;
		int cost;
		int percRage; // for warriors
		int percPal; //for paladins
		int percNin; // for ninjas
		int percMag; // for mages
		
		String name;// name
		Boolean war;
		Boolean pal;
		Boolean nin;
		Boolean mag;
		
	}

	bootsClass [] boots = new  bootsClass[bootsclassc];

	//This class is for for all the armor
	class armorclass
	{
		int num;	//armor number
		int lv;		//level of the armor
		int def;	//add this to your defense
		int mdef;	//add this to your m.def
		int speed;
		int cost;
		String name;
		String type;
	}
	armorclass armor [] = new armorclass [armorclassc];

	//This class is for for all the magic
	class magicclass
	{
		int num;	//magic number
		int minHP;
		int maxHP;
		int minatk;
		int maxatk;
		int def;
		int speed;
		
		//How many turns you will have the spell on you
		int turns;
		int mpcost;	//cost to cast the spell
		int cost;	//cost to buy the spell
		int lv;		//max lv of the spell
		
		int rageHP;
		int rageMinAtk;
		int rageMaxAtk;
		int rageDef;
		int rageMDef;
		int rageSpeed;
		int rageCost;
		
		String name;//name of the spell
		String type; // what kind of spell it it. def, atk, hp, 
		String des;// description of the spell	
	}
	magicclass magics [] = new magicclass [magicclassc];
	
	//This class is for ways to upgrade your HP. as it will keep costing you more and more
	class exphpclass
	{
		/**
		 * Each entry is one purchasable level. The exphp array holds exphpclassc (6) levels.
		 */
		int lv;		// total lv. as the lv is unlcoked it moves up the total.
		int maxHP;	// % of the max HP you get at this lv
		int cost;	//the cost of the HP you can puchase for just this lv
	}
	//create just a few levels of this 
	exphpclass exphp []= new exphpclass [exphpclassc];

	class expatkclass
	{
		int lv;
		int maxatk; 
		int minatk;
		int cost;
	}
	//create just a few levels of this 
	expatkclass expatk []= new expatkclass [expatkclassc];

	class expdefclass
	{
		int lv;
		int def;
		int cost;
	}
	//create just a few levels of this 
	expdefclass expdef []= new expdefclass [expdefclassc];
	
	class expmdefclass
	{
		int lv;
		int mdef;
		int cost;
	}
	//create just a few levels of this 
	expmdefclass expmdef []= new expmdefclass [expmdefclassc];

	class expmoveclass
	{
		int lv;
		int move;
		int cost;
	}
	//create just a few levels of this 
	expmoveclass expmove []= new expmoveclass [expmoveclassc];

	class expmagicclass
	{
		int lv;
		int maxMP;
		int regen;
		int cost;
	}
	expmagicclass expmagic []= new expmagicclass [expmagicclassc];

	class exprageclass
	{
		int lv;
		int rageDec;
		int cost;
	}
	//create just a few levels of this 
	exprageclass exprage []= new exprageclass [exprageclassc];
	
	class exppercclass
	{
		int lv; //the lv of the class
		int regen; //how much extra healing a paladin get
		int cost;
		/**
		 * Four entries, one per player type in the same 0 to 3 order.
		 */
		int [] perc = new int [4];
	}
	//create just a few levels of this 
	exppercclass expperc []= new exppercclass [exppercclassc];

	class soloGameClass
	{
		/**
		 * playerSP and bossSP each pick one of four start points, 0 to 3. This matches the first
		 * index of chest, mon and merch.
		 */
		int maps;		// the number of maps. Max of 3.
		int playerSP;	// player start poinit. 0-3
		int bossNum;	// the map boss number there is one per map
		int bossSP;		// where the boss starts at 0-3
		int [][] chest = new int [4][8]; // the chest starts at 0 the spell set to 0 
		/**
		 * A value of -1 in chestLV marks a dead chest. Skip such entries when a chest is placed or
		 * opened.
		 */
		int [][] chestLV = new int [4][8]; // dead chest set to -1.
		//		1- gold, 2- move, 3- speed, 4- def, 5- mDef, 6- crit, 7- HP,mp,move
		int [][] mon = new int [4][4]; //The number and monsters including the boss.
		int [][] monLV = new int[4][4]; // this is the level or HP of the monster

		int [][] merch = new int [4][4]; 
	}
	/**
	 * Nine sets with five entries each. In the order listed, even set numbers are difficulty
	 * levels, and odd ones are back entries.
	 */
	soloGameClass soloGame [][] = new soloGameClass[9][5]; //9 sets. 0.. easy / 1.. (back) 2.. hard / 3.. (back) 4.. deadly/ 5.. (back) 6.. hell/ 7.. (back) 8.. Back to Bord
	
	//Here are a bunch of variables used thought out the game.
    public static int lastX, lastY;
    /**
     * Static so that main can size the frame before any instance field is read.
     */
    public static int screenH = 700, screenW = 1000;
    
	public static Image CaC, CaEntD,CaEntL, CaEntR, CaEntU, CaHD,CaHU;
	public static Image CaH, CaLD,CaLU, CaRD, CaRU;
	public static Image CaRC, CaRHD, CaRHU, CaRH, CaRLD, CaRLU, CaRRD, CaRRU;
	public static Image CaRVL, CaRV, CaRVR, CaR;
	public static Image CaVL, CaVR, CaV,Ca;
	public static Image WaBu, WaR, WaBl,WaG,Wa;
	public static Image DeC, DeHD, DeHU, DeH, DeLD, DeLU, DeRD, DeRU;
	public static Image DeVL, DeVR, DeV, De;
	public static Image FoC, FoHD, FoHU, FoH, FoLD, FoLU, FoRD, FoRU;
	public static Image FoVL, FoVR, FoV, Fo;
	public static Image LaC, LaHD, LaHU, LaH, LaLD, LaLU, LaRD, LaRU;
	public static Image LaVL, LaVR, LaV, La;
	public static Image MoC, MoHD, MoHU, MoH, MoLD, MoLU, MoRD, MoRU;
	public static Image MoVL, MoVR, MoV, Mo;
	public static Image PlC, PlHD, PlHU, PlH, PlLD, PlLU, PlRD, PlRU;
	public static Image PlVL, PlVR, PlV, Pl;
	public static Image SwC, SwHD, SwHU, SwH, SwLD, SwLU, SwRD, SwRU;
	public static Image SwVL, SwVR, SwV, Sw;
	public static Image MvC, MvHD, MvHU, MvH, MvLD, MvLU, MvRD, MvRU;
	public static Image MvVL, MvVR, MvV, MvE;
	
	public static Image CEU,CER,CED,CEL;
	public static Image LEU,LER,LED,LEL;
	public static Image SEU,SER,SED,SEL;
	public static Image MEU,MER,MED,MEL;
	public static Image DEU,DER,DED,DEL;
	public static Image FEU,FER,FED,FEL;
	public static Image PEU,PER,PED,PEL;
	
	public static Image butBatMonBoss;
	public static Image MvsC, MvsHD, MvsHU, MvsH, MvsLD, MvsLU, MvsRD, MvsRU;
	public static Image MvsVL, MvsVR, MvsV, MvsE;
	public static Image chest1, chest2, chest3, chest4, chest5;
	public static Image merch;
	public static Image monBoss, mon1, mon2, mon3, mon4, mon5;
	public static Image player1, player2, player3, player4;
	public static Image spchest1, spchest2, spchest3, spchest4, spchest5;
	public static Image minMerch;
	private Image minMon1, minMon2, minMon3, minMon4, minMon5, minChest1, minChest2, minChest3;
	private Image miniMonBoss, minChest4, minChest5;
	private Image minSPChest1, minSPChest2, minSPChest3, minSPChest4, minSPChest5; 
	private Image splash, pselect;
	private Image spawn1, spawn2, spawn3, spawn4, spawn5, spawn6, spawn7, spawn8, spawn9, spawn10;
	private Image butBatAtk, monImg1, butMove, butMagic, butExp, butMovePr, butMagicPr;
	private Image butExpPr, butItems, butItemsPr, butStats, butStatsPr, butDone, butDonePr, butDoneSm, butDonePrSm;
	private Image AUp, ADown, ARight, ALeft,butBoard,butBoardPr,butMerch,butMerchPr;
	private Image butArU, butArRU, butArR, butArRD, butArD, butArLD, butArL, butArLU;
	private Image butArUPr, butArRUPr, butArRPr, butArRDPr, butArDPr, butArLDPr, butArLPr, butArLUPr;
	private Image butArUDis, butArRUDis, butArRDis, butArRDDis, butArDDis, butArLDDis, butArLDis, butArLUDis; 
	private Image butPlayer, butPlayerPr, butPlayerDis, butOK, butOKpr, batPlayerDie;
	private Image butEXPHP, butEXPHPDis, butEXPDef, butEXPDefDis, butEXPMDef, butEXPMDefDis, butEXPMove, butEXPMoveDis;
	private Image butEXPMagic, butEXPMagicDis,butEXPAtk, butEXPAtkDis, butEXPPerc, butEXPPercDis, butEXPRage, butEXPRageDis;
	private Image butYes, butYesPr, butYesDis, butNo, butNoPr;
	private Image EXPup, butEXPX, butEXPO;
	
	private Image butFinBat;
	private Image butItBatHit, butItBatMag, butItCarpet, butItCoupon, butItExMove, butItPotion, butItTer;
	private Image chestGold, chestFairy, chestEXP, chestEXPgold;
	private Image butMerchHP, butMerchHPDis, butMerchBP, butMerchBPDis;
	private Image merchBP, merchSpeed, merchNewSpell, merchHPup;
	private Image tabBatAtk, tabBatAtkDis, tabBatHP, tabBatHPDis, tabBatDef, tabBatDefDis, tabBatSpeed, tabBatSpeedDis;
	private Image BGBat;
	private Image BGBat2, batDodge, batMonDodge, batTxtMonFight,batTxtMonSpeed,batTxtMonDef, batTxtMonDefNeg,batTxtMonSpeedNeg;
	private Image butBoardHint,SoloX,batDieText, batTxtCrit,butStartGame,butNext,butView,batTxtMonMagic;
	private Image AniMonMagDef, AniMagDef, AniMonMagAtkDodgeImg,AniMonAtkDodgeImg,merchPercUp,merchRageUp;
	private Image ArrowAlertL,ArrowAlertR,butMerchArmorPlate,butMerchHelmSteel,butMerchShieldSteel;
}
