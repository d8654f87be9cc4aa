package TelroLia;
import TelroLia.animation.Animation;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.event.MouseInputListener;

@SuppressWarnings("serial")
public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener, WindowListener {


	/**
	 * This the main game runner for the adventure game style game.
	 * This game takes place on a game board style layout.
	 */

	private static final long serialVersionUID = 1L;

	/**This is the game class that handles the true function of the game, and all the rules,
	 * game logic and player menu inputs.
	 *
	 */
	//Setup for all variables
	/**
	 * Screens the game can be on. Most mouse handling first checks one of these and then narrows
	 * down with the boolean dialog flags.
	 */
	//all potential states player can be in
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
		f.addWindowListener(f);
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

	//current game state
	// Current part of the game
	//the current state of the game
	/**
	 * Every run starts on the splash screen. Each state listed in GameState has to be reachable
	 * from here.
	 */
	GameState state = GameState.Splash;

	//class necessities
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
	//total number of player on screen is 8
	// Player information.
	/**
	 * Eight player slots, while the per-player battle arrays below hold four, so actp and
	 * currentPl must stay in 0..3 whenever those arrays are touched.
	 */
	/**
	 * Slots for up to 8 players are allocated, but the per-player flag and spell arrays below hold
	 * only 4 entries, so indexes above 3 would overflow those.
	 */
	//array of player classes
	// <editor-fold defaultstate="collapsed" desc="variable declarations">
	//Create all the class arrays
	// Player objects
	/**
	 * Player data is indexed by actp. The per-battle arrays below (batTurn, deadp, isMerchPr,
	 * isFinExpPr) hold only 4 entries, so actp must stay below 4 wherever those arrays are read.
	 */
	//create lots of players
	pclass player [] = new pclass[8];
	//for chest and monster amounts
	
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
	// monster chest positions for each area
	// make 4 areas max for now.
	mcclass [] areac = new mcclass[4];
	//monsters
	//npc name
	//generic id #
	//level
	//hp
	//low hp boost
	//exp given and gold
	//attack raito
	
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
	//MONSTER CLASS
	/**
	 * A single scratch monster that is reused rather than kept per fight.
	 */
	monclass tempStatsMon = new monclass();
	//initalize monster list
	/**
	 * monclassc and chestclassc size the monster and chest arrays, and chest indices stored in
	 * items must stay below chestclassc.
	 */
	//array of monster classes
	//create lots of monsters
	monclass mons [] = new monclass [monclassc];
	//Item Chests
	//for item awarding
	//for battle
	//for overworld chest type
	//is merchant
	//terrain walk type
	//generic id
	//level
	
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
	/**
	 * Every slot in these tables must already hold an object before a load method runs, because
	 * the loaders assign fields directly and never create entries.
	 */
	//CHESTCLASS
	//array of chest classes
	// Holds the chest items and their info
	//a bunch of chests
	chestclass chests [] = new chestclass [chestclassc];
	//weapons in game
	
	//In bat the only weapon you have is the weapon
	class weaponclass{
		int num;	//weapon number
		int minatk;
		int maxatk;
		int cost;
		String name;
	}
	// Same as above but holds just the info for weapons
	weaponclass weapons [] = new weaponclass [weaponclassc];
	//all gear except weapons holder
	//gear attibutes for clases
	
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
	 * The first index is the gear type passed to loadGear (0 to 4), and the second is the item
	 * counter, so each type holds at most 16 items.
	 */
	//array of weapon, armor, shields, heat, and boots
	// Collection of all gear types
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
	//array of ring classes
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

	/**
	 * Every slot must hold an object before the load methods run, because they only assign fields
	 * into existing elements such as wep[r]. A null slot throws a NullPointerException on the
	 * first field write.
	 */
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
	// Holds the info for all the armor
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
	//initialize blank magics in game
	//MAGIC CLASS
	/**
	 * The three arrays are sized by chestclassc, ringclassc and magicclassc, so any index stored
	 * in a chest number, a ring slot or a heals entry must stay below the matching count.
	 */
	//array of magic classes
	// Holds the info for all the magic spells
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
	//exp options
	//exp upgrade tables
	//array of upgardes enxp hp classes
	//create just a few levels of this 
	exphpclass exphp []= new exphpclass [exphpclassc];

	class expatkclass
	{
		int lv;
		int maxatk; 
		int minatk;
		int cost;
	}
	//array of upgardes enxp attack classes
	//create just a few levels of this 
	expatkclass expatk []= new expatkclass [expatkclassc];

	class expdefclass
	{
		int lv;
		int def;
		int cost;
	}
	//array of upgardes defence hp classes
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
	//array of upgardes move exp classes
	//create just a few levels of this 
	expmoveclass expmove []= new expmoveclass [expmoveclassc];

	class expmagicclass
	{
		int lv;
		int maxMP;
		int regen;
		int cost;
	}
	//array of upgardes magic hp classes
	expmagicclass expmagic []= new expmagicclass [expmagicclassc];

	class exprageclass
	{
		int lv;
		int rageDec;
		int cost;
	}
	//array of upgardes rageup classes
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
	//array of upgardes exppercup classes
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
	 * Indexed as [soloGameSelect][soloLevel]: 9 solo games with 5 levels each.
	 */
	/**
	 * Nine sets with five entries each. In the order listed, even set numbers are difficulty
	 * levels, and odd ones are back entries.
	 */
	soloGameClass soloGame [][] = new soloGameClass[9][5]; //9 sets. 0.. easy / 1.. (back) 2.. hard / 3.. (back) 4.. deadly/ 5.. (back) 6.. hell/ 7.. (back) 8.. Back to Bord
	// width of the map in tiles
	
	//Here are a bunch of variables used thought out the game.
    public static int lastX, lastY;
    //Screen size
    //INT
    // Width of the screen
    /**
     * Static so that main can size the frame before any instance field is read.
     */
    public static int screenH = 700, screenW = 1000;
    // image variables
    // Cave
    
	public static Image CaC, CaEntD,CaEntL, CaEntR, CaEntU, CaHD,CaHU;
	// Cave
	public static Image CaH, CaLD,CaLU, CaRD, CaRU;
	// Cave
	public static Image CaRC, CaRHD, CaRHU, CaRH, CaRLD, CaRLU, CaRRD, CaRRU;
	// Cave
	public static Image CaRVL, CaRV, CaRVR, CaR;
	// Cave
	public static Image CaVL, CaVR, CaV,Ca;
	// warp (blue)
	// warp (red)
	// warp (black)
	// warp (green)
	// water
	public static Image WaBu, WaR, WaBl,WaG,Wa;
	// Desert
	public static Image DeC, DeHD, DeHU, DeH, DeLD, DeLU, DeRD, DeRU;
	// Desert
	public static Image DeVL, DeVR, DeV, De;
	// forest
	public static Image FoC, FoHD, FoHU, FoH, FoLD, FoLU, FoRD, FoRU;
	// forest
	public static Image FoVL, FoVR, FoV, Fo;
	// Lava
	public static Image LaC, LaHD, LaHU, LaH, LaLD, LaLU, LaRD, LaRU;
	// Lava
	public static Image LaVL, LaVR, LaV, La;
	// Mountian
	public static Image MoC, MoHD, MoHU, MoH, MoLD, MoLU, MoRD, MoRU;
	// Mountian
	public static Image MoVL, MoVR, MoV, Mo;
	// Plain
	public static Image PlC, PlHD, PlHU, PlH, PlLD, PlLU, PlRD, PlRU;
	// Plain
	public static Image PlVL, PlVR, PlV, Pl;
	// Swamp
	public static Image SwC, SwHD, SwHU, SwH, SwLD, SwLU, SwRD, SwRU;
	// Swamp
	public static Image SwVL, SwVR, SwV, Sw;
	// Move squares
	public static Image MvC, MvHD, MvHU, MvH, MvLD, MvLU, MvRD, MvRU;
	// Move squares
	public static Image MvVL, MvVR, MvV, MvE;
	// Cave
	
	public static Image CEU,CER,CED,CEL;
	// Lava
	public static Image LEU,LER,LED,LEL;
	// Swamp
	public static Image SEU,SER,SED,SEL;
	// Mountian
	public static Image MEU,MER,MED,MEL;
	// Desert
	public static Image DEU,DER,DED,DEL;
	// Forest
	public static Image FEU,FER,FED,FEL;
	// Plain
	public static Image PEU,PER,PED,PEL;
	// Battle button (boss)
	//IMAGES
	
	public static Image butBatMonBoss;
	// Move squares(spell)
	public static Image MvsC, MvsHD, MvsHU, MvsH, MvsLD, MvsLU, MvsRD, MvsRU;
	// Move squares(spell)
	public static Image MvsVL, MvsVR, MvsV, MvsE;
	// Chest Image
	public static Image chest1, chest2, chest3, chest4, chest5;
	// Merch Image
	public static Image merch;
	// Monster Boss Image
	// regular Monster Image
	public static Image monBoss, mon1, mon2, mon3, mon4, mon5;
	// player icon
	//image constructors
	public static Image player1, player2, player3, player4;
	// special Chest Image
	public static Image spchest1, spchest2, spchest3, spchest4, spchest5;
	// Small Merch Image
	public static Image minMerch;
	// Small regular Monster Images
	// Small Chest Images
	private Image minMon1, minMon2, minMon3, minMon4, minMon5, minChest1, minChest2, minChest3;
	private Image miniMonBoss, minChest4, minChest5;
	private Image minSPChest1, minSPChest2, minSPChest3, minSPChest4, minSPChest5; 
	// Images for Pick players screen.
	private Image splash, pselect;
	private Image spawn1, spawn2, spawn3, spawn4, spawn5, spawn6, spawn7, spawn8, spawn9, spawn10;
	private Image butBatAtk, monImg1, butMove, butMagic, butExp, butMovePr, butMagicPr;
	/********images********/
	private Image butExpPr, butItems, butItemsPr, butStats, butStatsPr, butDone, butDonePr, butDoneSm, butDonePrSm;
	private Image AUp, ADown, ARight, ALeft,butBoard,butBoardPr,butMerch,butMerchPr;
	private Image butArU, butArRU, butArR, butArRD, butArD, butArLD, butArL, butArLU;
	private Image butArUPr, butArRUPr, butArRPr, butArRDPr, butArDPr, butArLDPr, butArLPr, butArLUPr;
	private Image butArUDis, butArRUDis, butArRDis, butArRDDis, butArDDis, butArLDDis, butArLDis, butArLUDis; 
	private Image butPlayer, butPlayerPr, butPlayerDis, butOK, butOKpr, batPlayerDie;
	//exp images
	private Image butEXPHP, butEXPHPDis, butEXPDef, butEXPDefDis, butEXPMDef, butEXPMDefDis, butEXPMove, butEXPMoveDis;
	private Image butEXPMagic, butEXPMagicDis,butEXPAtk, butEXPAtkDis, butEXPPerc, butEXPPercDis, butEXPRage, butEXPRageDis;
	private Image butYes, butYesPr, butYesDis, butNo, butNoPr;
	// Image shown for an upgrade or a bought item
	private Image EXPup, butEXPX, butEXPO;
	
	private Image butFinBat;
	private Image butItBatHit, butItBatMag, butItCarpet, butItCoupon, butItExMove, butItPotion, butItTer;
	private Image chestGold, chestFairy, chestEXP, chestEXPgold;
	private Image butMerchHP, butMerchHPDis, butMerchBP, butMerchBPDis;
	// Images for the merchant upgrades
	private Image merchBP, merchSpeed, merchNewSpell, merchHPup;
	private Image tabBatAtk, tabBatAtkDis, tabBatHP, tabBatHPDis, tabBatDef, tabBatDefDis, tabBatSpeed, tabBatSpeedDis;
	private Image BGBat;
	private Image BGBat2, batDodge, batMonDodge, batTxtMonFight,batTxtMonSpeed,batTxtMonDef, batTxtMonDefNeg,batTxtMonSpeedNeg;
	private Image butBoardHint,SoloX,batDieText, batTxtCrit,butStartGame,butNext,butView,batTxtMonMagic;
	//Battle Animation screens for Monsters
	//Battle Animation screens for Player
	//Dodge anti images
	private Image AniMonMagDef, AniMagDef, AniMonMagAtkDodgeImg,AniMonAtkDodgeImg,merchPercUp,merchRageUp;
	private Image ArrowAlertL,ArrowAlertR,butMerchArmorPlate,butMerchHelmSteel,butMerchShieldSteel;

	/**
	 * Frame that is also the Runnable and the key and mouse listener, so game state, input handling
	 * and the worker thread all share the fields below.
	 */


	private Image butMerchBootsSteel, butMerchMgAtk, butMerchMgHP,
			butMerchMgDef, butMerchMgSpeed, butMerchRgAtk, butMerchRgHP,
			butMerchRgDef, butMerchRgSpeed, butMerchStrip, butMerchStripDis,
			imgMerchNewRing;
	private Image butLv[] = new Image[8];
	private Image butMerchWep[] = new Image[4];
	private Image butMerchRing[] = new Image[8];
	private Image butBatRage[] = new Image[8];
	private Image EXPimage[] = new Image[7];
	private Image butMagHP[] = new Image[4];
	private Image butMagHPDis[] = new Image[4];
	private Image butMagAtk[] = new Image[4];
	private Image butMagAtkDis[] = new Image[4];
	private Image butMagSpeed[] = new Image[4];
	private Image butMagSpeedDis[] = new Image[4];
	private Image butMerchAr[] = new Image[4];
	private Image butMerchSh[] = new Image[4];
	private Image butMerchHe[] = new Image[4];
	private Image butMerchBo[] = new Image[4];
	private Image butMerchAtkMag[] = new Image[8];
	private Image butMerchHPMag[] = new Image[8];
	private Image butMerchDefMag[] = new Image[8];
	private Image butMerchSpeedMag[] = new Image[8];
	private Image healSc[] = new Image[10];
	private Image healSp[] = new Image[10];
	private Image butBatMon[] = new Image[6];
	private Image butBatPlayer[] = new Image[4];
	private Image batAtk[] = new Image[3];
	private Image BGFade[] = new Image[10];
	private Image AniAtkMagImg[] = new Image[11];
	private Image AniMagSpeedImg[] = new Image[10];
	private Image TargetPlayerImg[] = new Image[4];
	private Image SoloLevels[] = new Image[9];
	private Image BatItems[] = new Image[7];
	// Buttons
	private Image butMenu[] = new Image[7];

	// Class booleans and variables
	//Move the battle scene background left and right when attack attakcs or gets hit
	/**
	 * Static, so every RunGame instance and any other class reading it sees one shared flag.
	 */
	public static Boolean bolMoveAll = true;
	//is the spawn animation showing or not
	private Boolean isSpawn1 = false;
	private Boolean isSpawn2 = false;
	//draws all possible move paths
	//draw a single move path
	/****************************************************************************/
	/********Display Booleans****************************************************/
	//display player's stats (stats menu)
	//Is the OK button pressed, it is used for a variety of menus but the function is similar
	//Show different buttons on the arrow array
	//Is the Done button pressed on the too much items menu
	//Is the board shown, is the player button pressed
	//displays selected itme menu
	//if this is a list of items the player is getting
	//is the next player showing or not
	//can the player move or not
	//should the movement be calculated or not
	//should the tiles and player be moved towards a location on the screen
	//should all move paths be drawn or not
	//draw only one move path of the players choosing
	//should the player be moved or not
	//booleans for drawing
	private Boolean isShowP = false, isMovePr = false, isMagicPr = false,
			isExpPr = false, isOKpr = false, isItemsPr = false,
			isStatsPr = false, canMove = true, shMove = false,
			isBoardPr = false, isDonePr = false, isShowBoard = false,
			isButPlayer = false, isArUpr = false, isArRUpr = false,
			isArRpr = false, isArRDpr = false, isArDpr = false,
			isArLDpr = false, isArLpr = false, isArLUpr = false,
			isYesPr = false, isNoPr = false, isEXPup = false, bolItems = false,
			bolExit = false, bolMoveToSpace = false, drawAllPaths = false,
			drawOnePath = false, shMultiPaths = false, bolMovePlayer = false,
			bolMoveAll1 = false;
	//displays Player stats menue
	//if we are showing player stats
	//if the player has enough exp to buy the upgarde
	//if they are at max level
	//do thistherefore draw the player
	//do this tehrefore actually move the player
	//skipped the moving of tiles and player asset. Usually because of reaching the end of the move
	//if the move tile was clicked
	/**
	 * bolMoveSkip and bolMAXout have no initial value and start as null, so unboxing either in a
	 * condition before it is assigned throws a NullPointerException.
	 */
	private Boolean nextShowP = false, nextMoveP = false, shMultiLight = false,
			PMoveFoundWarp = false, bolMoveSkip, bolMTClick = true,
			bolShPstats = false, bolEnoughEXP = true, bolMAXout, isYesNo = false;
	private Boolean bolMagic = false;
	/**
	 * All three start as null, not false, so each must be assigned before it is tested.
	 */
	private Boolean canMag, enoughMP, fullHP;
	private Boolean bolPaintHeal1 = false;
	private Boolean bolPaintHeal2 = false;
	//BOOLEAN
	//if we are in the final battle
	//was the final battle started
	private Boolean finalbat = false;
	//if we are on the field
	private Boolean onField = false;
	private Boolean shHealAmt = false;
	// was the magic carpet just used
	private Boolean isMagicCarpet = false;
	//if we are in battle
	private Boolean inBat = false;
	//if the player can use the item
	//should the YesNo dialog just be asking OK or not
	/**
	 * canItem starts as null, unlike the other flags declared with it.
	 */
	private Boolean canItem, isOK = false, nextOK = false, isTooMany = false;
	//should the merch be moved or not
	//actual code to spawn something
	//actual code to remove a player / character
	//actual code to put a new player / character on the map
	//actual code to show a chest on the map
	private Boolean isMerch = false, moveMerch = false, nextMerch = false,
			nextSpawn = false, nextPgone = false, nextPput = false,
			nextSPchest = false;
	private Boolean bolBatAtk = false;
	//user can click the mouse
	private Boolean canClick = true;
	private Boolean batYesDis = false;
	private Boolean bolShAtk = false, bolMonDam = false, bolMonBlock = false,
			bolMonDodge = false, bolShMonDodge = false;
	private Boolean bolBGFade = false, monDead = false;
	//displays the minim mon info before a battle
	private Boolean bolAniAtkMag = false, letClick = true, bolAniMagDef = false,
			bolAniMagSpeed = false, bolAtkMag = false, bolShMonInfo = false;
	private Boolean bolAniMonAtk = false;
	private Boolean bolAniMonAtkDodge = false;
	private Boolean bolAniMonMagAtk = false;
	private Boolean bolAniMonMagAtkDodge = false;
	private Boolean bolPaintFight = false;
	private Boolean bolPaintPlayerDam = false;
	private Boolean bolPlayerDam = false;
	private Boolean bolPlayerBlock = false;
	private Boolean bolPlayerDodge = false;
	private Boolean bolAniBatDieTxt = false;
	private Boolean bolPlayerDied = false;
	private Boolean bolFoughtMon = false;
	//is this the first attack in the basttle
	private Boolean bolFirstAttack = true;
	//should another multi batlte start to spawn soon
	private Boolean bolSpawnMulti = false;
	private Boolean bolClear = false;
	private Boolean nextBat = false;
	private Boolean isStall = false;
	//final battle show Truffle Pig dialog
	private Boolean finBatShTP = false, bolFinBatDeath = false;
	private Boolean endGame = false;
	//if we're buying equipment for this player or not. For chests and buying rings
	private Boolean bolTargetPlayer = false;
	private Boolean bolAniEnterBat = false;
	private Boolean bolBlackFadeIn = false;
	private Boolean bolCrit = false;
	//switch to view the Board if true, swith to view the battle menu if false.
	private Boolean bolViewBoard = false, tooManyTimes = false;
	private Boolean monHeal = false, monMag = false, monMagDef = false,
			monMagSpeed = false, bolMonHeal = false, bolMonSpeed = false;
	private Boolean monLowHP = false;
	private Boolean bolEndRage = false;
	private Boolean nextMonBat = false;
	private Boolean bolAniMonMagDef = false;
	private Boolean nextPlayerBat = false;
	private Boolean startClick = false;
	private Boolean bolAniMonSpeed = false;
	private Boolean canPick = true;
	private Boolean moveLock = false;
	private Boolean bolRageClick = false;
	private Boolean bolPaintRage = false;
	private Boolean bolPaintRage2 = false;
	private Boolean bolMenHelm = false;
	private Boolean bolMenRing = false;
	private Boolean bolMenWep = false, bolMenShield = false, bolMenArmor = false,
			bolMenBoots = false;
	/**
	 * These four menu flags start as null, so each must be set before it is read as a condition.
	 */
	private Boolean bolMenMagAtk, bolMenMagHeal, bolMenMagDef, bolMenMagSpeed;
	private Boolean bolShBorderInfo = false;
	/**************************************************************************/
	//display different merchandise in the store
	private Boolean shMerchItem = false;
	private Boolean bolMerchClick = false;
	private Boolean shBiText = false;
	private Boolean bolShStatsRect = false;
	private Boolean bolMerchStatsPop = false;
	private Boolean bolMerchShRings = false;
	private Boolean bolRingFirst = false;
	//did player get Rage Health
	//Did Player get Ring Health
	private Boolean bolBatAtkNin = false, bolBatUpMage = false,
			bolBatUpPal = false, bolBatUpWar = false, bolBatRageHP = false, bolBatRingHP = false,
			isMonTerBoost = false, usedTerItem = false;
	//if they can buy it
	private Boolean expcanbuy = false;
	//change Final Battle BG
	private Boolean chgBG = false;
	private Boolean bolFinStatsClick = false;
	//first attack in final battle has started
	private Boolean bolFirstAttackFin = false;
	private Boolean bolEXPclick = false;
	private Boolean bolMonDefBy = false;
	private Boolean bolRingHint = false;
	private Boolean bolTileSqare = false;
	private Boolean bolBrowsBoard= false;
	private Boolean bolShFinalPrepMessage = false;

	/**
	 * Per-player flags indexed by actp (0..3); they record which temporary boosts are applied so
	 * each can be undone exactly once when the battle ends.
	 */
	/**
	 * Boolean wrapper arrays start as null entries; each slot must be set before it is read, or
	 * unboxing in conditions like deadp[i] throws.
	 */
	//if the player has defence magic on
	//will magic spell def be removed after this attack
	// Whether each player has a defense or speed spell active
	/**
	 * Each element of a Boolean array starts as null, not false, until it is filled. Unboxing an
	 * unfilled slot throws. These arrays hold four slots, so valid indexes are 0 to 3.
	 */
	private Boolean mgDefOn[] = new Boolean[4];
	//if the player has speed magic on
	//will magic spell speed be removed after this attack
	private Boolean mgSpOn[] = new Boolean[4];
	private Boolean allClear[] = new Boolean[4];
	/*///////////////////////////////////////////////////////////*/
	//variables to store an array of dead players
	//is the player dead or not
	/**
	 * These are Boolean objects rather than primitives, so each slot has to hold a value
	 * before it is compared or unboxed.
	 */
	private Boolean deadp[] = new Boolean[4];
	// index 0 = player 1
	/**
	 * The instance initialisers replace the null defaults of the arrays with false, so the flags
	 * can be unboxed in conditions.
	 */
	private Boolean isMerchPr[] = new Boolean[4];
	// index 0 = player 1
	private Boolean isFinExpPr[] = new Boolean[4];
	//are the stats colored because of the ring boost
	private Boolean ringBoost[] = new Boolean[4];

	//text for the border info box; compared with bitext2 so it is only reformatted when it has changed
	//the text last drawn by paintBorderInfo. If the two do not compare we run formatString again.
	//STRING
	//text in the info panel
	//2nd string of text on battle buttons
	//gather the move amount to display later
	//text for borderinfo text
	private String moveStr, healamtStr, batStr, bitext = "", bitext2 = "";
	private String tempTerName;

	/**
	 * Holds exactly four names, so any index into it must stay between 0 and 3.
	 */
	private String[] PClassNames = { "Warrior", "Paladin", "Ninja", "Mage" };

	private Image image;
	private Graphics second;

	/**
	 * Starts as null and has no length until it is assigned.
	 */
	private int[] plorder;
	//Animation for player magic attack to monster.
	//Animations
	private Animation spawnAni1, spawnAni2, healSpark1, healSpark2, batAtkAni, AniAtkMag, AniMagSpeed, AniBatDieTxt;

	/**
	 * One text field per player, matching the four-slot per-player arrays.
	 */
	private TextField inputP1, inputP2, inputP3, inputP4;
	/*player selected in final battle for attacks and magic*/
	// BPcost = backpack cost
	private int players = 1;
	//actp=active player.
	//Equip store value for active character.
	//These exist so they don't have to be refound every turn
	//Monster Stats
	//Maximum hit points of the active monster, raised along with its HP
	//when extra stats are added in solo mode.
	//which player is active
	//actve player
	//current active player
	private int actp = 0;
	private int pl = 0;
	//speed at which the movement part of the window should show
	private int shMoveSp = 0;
	/**
	 * Shared frame counter for most popups. Each animation resets it to 0 when it ends, so only
	 * one of them should be running at a time.
	 */
	// Duration this changes Animation
	//move speed of certain items on the movement window
	private int disCount = 0;
	/**
	 * Starts at -1, which is outside every valid index, so it can mean nothing is chosen yet.
	 */
	private int chkp = -1;
	private int fadeCount = 0;
	//modulus for each tile to flash when finding the right tile to click for move player
	private int PLocFlash = 0;
	//count to make sure the arrow pointing to a tile goes up and down
	private int ArrowCount = 0;
	//every time the game board is in the screen the move counter is incremented - if this counter gets high a hint is shown
	private int MoveAssistCount = 0;
	//drop movement section of the screen
	private int movedrop = 420;
	/**
	 * The image starts at 710, just below the 700-pixel screen height, so it slides in from
	 * off-screen.
	 */
	private int EXPmoveY = 710;
	private int multiPathX;
	private int multiY;
	private int multiPathLight;
	//moves a player to a certain spot
	//target space to move player to
	private int moveToSpaceNum;
	private int spaceClicked;
	private int PMove = 0;
	private int whichEXP;
	private int whichMerch;
	private int currentMoveSp;
	private int whichHealMag;
	private int healamt;
	private int whichItem;
	//which chest or item was found
	//which chest was opened
	private int whichChest;
	//variable records the too many items menu, tempItem holds a chest_index
	//player item to replace with newly bought or opened Item(tile has something already)
	/**
	 * Starts at -1, which is outside every valid index.
	 */
	private int tempItem = -1;
	private int currentAr;
	private int currentSh;
	private int currentHe;
	private int currentGl;
	private int currentBo;
	private int currentAtkMg;
	private int currentDefMg;
	private int currentSpeedMg;
	private int currentHPMg;
	//cost of the backpakc
	private int BPcost = 5;
	//active store or merchant
	private int actMerch;
	private int actMerchArea;
	//merchant space to end up
	private int newMerchSp;
	//SpawnX
	private int spawnX;
	//SpawnY
	private int spawnY;
	private int newSPchestSp;
	private int newSPchestArea;
	private int oldSPchest;
	private int newSPchestLV;
	//which tab  is active on the battle buttons
	private int tabBat = 1;
	private int batClick;
	private int disCount2 = 0;
	private int spawnMultiArea;
	private int actMonHP;
	// Active monster
	//stats of the active monster for combat
	//actual monster
	//the active monster in battle
	private int actMon;
	private int actMonArea;
	private int actMonLv;
	private int actMonSp;
	private int magClick;
	/**
	 * bX and bY hold the last recorded press position. They are only set for some buttons, so on
	 * other buttons they keep an older value.
	 */
	private int bX;
	private int bY;
	//  Active monster defence
	private int actMonDef;
	// Active monster magic defence
	private int actMonMDef;
	private int actMonSpeed;
	private int actMonCrit;
	private int actMonMinAtk;
	private int actMonMaxAtk;
	private int monSpeedC1;
	private int monSpeedC2;
	private int monSpeedAdd;
	private int actMonMinMAtk;
	private int actMonMaxMAtk;
	private int bib1x;
	private int bib1y;
	private int bib1w;
	private int bib1h;
	private int biSize;
	//index of the button we are using
	//sorta booleans
	/**
	 * biIn and lastin both start at -1 and compare equal at first, until biIn changes.
	 */
	private int biIn = -1;
	private int lastin = -1;
	private int biIn2;
	//cords for rect around when you hover over stats
	private int statsX;
	private int statsY;
	private int statsHeight;
	private int statsWidth;
	private int batTerType;
	/**
	 * Starts at -1, outside every valid index.
	 */
	private int statsi = -1;
	private int intBatUpMagAmt = 0;
	//how much HP did you get
	private int intBatUpHPAmt = 0;
	private int intBatUpMagCount = 0;
	private int intBatUpHPCount = 0;
	private int nextBG;
	private int tileSquareX;
	private int tileSquareY;
	/**
	 * Indexed by spell type: 0 heal, 1 defence, 2 speed. MagTimes counts remaining casts; MagTurns
	 * holds the battle turn a spell wears off, or -1 when it is not active.
	 */
	/**
	 * Three entries each, so indexes must stay between 0 and 2.
	 */
	private int actMonMagTimes[] = new int[3];
	private int actMonMagTurns[] = new int[3];
	//where to find the next multi fight
	private int FindMulti = -1; // so on paint tile sees it only shows green
								//the player we are targeting, to buy equpiment for
								// click for multi if matches the clicked space
								// if multi
	private int targetPlayer = -1;
	private int critCount = 0;
	private int actMonMaxHP;
	private int posNeg = 1;
	//how many times you can use a heal spells in a single battle
	/**
	 * Each of the three spell caps starts at 3.
	 */
	private int maxHspells = 3;
	//same as above for defence
	private int maxDspells = 3;
	//same as above for speed
	private int maxSspells = 3;
	//what item slot we're looking at
	//which item of player you have selected to show info on
	private int statsItemSlot;

	//level of the different aras
	private int mcalv[] = new int[4];
	private int actSPchest[] = new int[4];
	private int actSPchestLV[] = new int[4];
	//which turn is it in the battle
	// The def or speed spell active on each player, indexed by player
	/**
	 * One turn counter per player. Rage expiry is computed from it.
	 */
	private int batTurn[] = new int[4];
	/**
	 * Never allocated here, so it stays null until an array is assigned to it.
	 */
	private int heals[];
	/**
	 * Five slots, one more than the four-slot per-player arrays around it.
	 */
	private int itemTers[] = new int[5];
	//on which turn will this magic spell be removed
	private int mgDefTurn[] = new int[4];
	private int magDefCurrent[] = new int[4];
	private int magSpeedCurrent[] = new int[4];
	// on wich turn will this magic spell be removed
	private int mgSpeedTurn[] = new int[4];
	/**
	 * Four entries, lining up with the four lists area1 to area4.
	 */
	private int areaCenter[] = new int[4];
	//which magi sspell was on defense
	private int actMgDef[] = new int[4];
	//which magi sspell was on speed
	private int actMgSpeed[] = new int[4];
	//does the stat have the color attributes based on what the maxmimum is
	/**
	 * Fourteen slots, so indexes must stay between 0 and 13.
	 */
	private int statColor[] = new int[14];
	/**
	 * Three slots, so only the last three items fit, at indexes 0 to 2.
	 */
	private int lastItems[] = new int[3];
	private int totExp = 0;
	private int totGold = 0;

	private float rageAni = 0;
	//alpha of the dodge image
	//FLOAT
	//fade in the final battle
	private float BGfade = 0;
	//screen fade. 0 = nothing, 1 = whole screen covered
	private float damFade = 0;
	/**
	 * The first three fade values start at 0 and these three start at 1, so their effects begin at
	 * opposite ends of the fade.
	 */
	private float batUpMagFade = 1;
	private float batUpHPFade = 1;
	private float batDownFade = 1;

	// These settings relate to the pick menus.
	// Difficulty of the game, picked from 0 to 4
	/**
	 * Both start at 2, so gameLevel and spChestMaxLv hold the same value until one is changed.
	 */
	private int gameLevel = 2;
	// Max level of the items in the special chests, picked from 0 to 4
	private int spChestMaxLv = 2;
	// The picked map
	private int mapSelect = 0; // for map levels and save data

	//how much a merchant heals for
	private int merchHP = 50;
	//how much MP a merchant restores for non-warrior classes
	private int merchMP = 50;
	//same as above for warriors
	private int merchWarHP = 80;
	//same as above for warrior rage
	private int merchRP = 8;
	private int deathRP = 12;
	private int EXPRP = 5;

	//Solo game
	//if it's a solo game or not
	// Keeps track of if the game is solo
	// Solo mode section

	private Boolean gameSolo = false;
	// Current pick in the solo level select screen
	//SOLO GAME SETTING
	private int soloGameSelect = 0; // the game the player clicked on, 0-3
									// or ppl
	private int soloLevel = 0;
	/**
	 * Has no initializer, so it is 0 until set.
	 */
	private int soloLives;
	private int lastSpace;
	private int soloMerchSpace;

	private int[] soloTurns = new int[5]; // used to decide when fog, banana and
											// gold mine go away
	private Boolean bossBat = false; // to know when to paint hp top or bottom of
										// screen
	private Boolean soloStart = false; // lets the start button be clicked and
										// then leave levels
	private Boolean soloWinGame = false;
	private Boolean goToFinalBat = false;

	// Array list that holds the tiles that define the board
	// tile info
	/**
	 * Static, so the tile list is shared by every RunGame instance.
	 */
	// Holds the tiles that make the map
	/**
	 * tilearray is static, so it is shared by every RunGame instance.
	 */
	//array list for tiles
	// Solo mode end section

	public static ArrayList<Tile> tilearray = new ArrayList<Tile>();
	// Array list that holds chests & fight monsters on the board
	//create monster and chest array
	private ArrayList<monschests> mcarray = new ArrayList<monschests>();
	// Array list that holds player(s) on the board
	//Array List for player assets that needed to be moved
	// Holds the players
	private ArrayList<Players> parray = new ArrayList<Players>();
	// Array list that holds selected tiles
	//create moveTile array
	//the little movement tiles array
	private ArrayList<moveTile> mtarray = new ArrayList<moveTile>();
	private ArrayList<Integer> temppath = new ArrayList<Integer>();
	private ArrayList<Integer> tempendspace = new ArrayList<Integer>();
	/**
	 * A list of lists; each inner list must be created before elements are added to it.
	 */
	private ArrayList<ArrayList<Integer>> paths = new ArrayList<ArrayList<Integer>>();
	private ArrayList<ArrayList<Integer>> endspace = new ArrayList<ArrayList<Integer>>();
	// The path numbers and steps for the move paths
	//array list for where player can move and how many steps to get there
	private ArrayList<Integer> movepaths = new ArrayList<Integer>();
	private ArrayList<Integer> movepathsstep = new ArrayList<Integer>();
	private ArrayList<Integer> movearrows = new ArrayList<Integer>();
	private ArrayList<Integer> minis = new ArrayList<Integer>();
	// Y placement of the clickable multi paths
	//y positions of the multiple path buttons
	private ArrayList<Integer> multiPathY = new ArrayList<Integer>();
	//areas...
	private ArrayList<Integer> area1 = new ArrayList<Integer>();
	private ArrayList<Integer> area2 = new ArrayList<Integer>();
	private ArrayList<Integer> area3 = new ArrayList<Integer>();
	private ArrayList<Integer> area4 = new ArrayList<Integer>();
	//array list for stats string arrays
	private ArrayList<String> shPstats = new ArrayList<String>();
	private ArrayList<String> EXPtext = new ArrayList<String>();
	private ArrayList<String> MerchText = new ArrayList<String>();
	/**********************************an Array to record the Yes and No menues***************************************/
	// create the YesNo Choice Array
	private ArrayList<String> YesNotext = new ArrayList<String>();
	//2nd list of text in info panel
	private ArrayList<String> YesNotext2 = new ArrayList<String>();
	// The temp item's name and info. Used for yes no menus.
	private ArrayList<String> tempItemText = new ArrayList<String>();
	private ArrayList<Integer> SpawnSParray = new ArrayList<Integer>();

	private AudioInputStream audioStream;
	// Create an array of music clips
	/**
	 * Fixed at eight music clips and fifty-eight sound clips, so every index must stay below those
	 * sizes. Slots not yet loaded are null.
	 */
	private Clip[] music = new Clip[8];
	// Create array for sounds the game can play
	private Clip[] sounds = new Clip[58];
	// Store the current place in the board music so it can be resumed
	private int musicMapPos = 0;
	// Use to create option to turn music off
	/**
	 * Both audio switches start on.
	 */
	private Boolean playMusics = true;
	// Use to create option to turn sounds off
	private Boolean playSounds = true;

    //initalizes classes

    public void iclasses() {
        // The bound of 100 only has to cover the largest array filled here; each array is filled
        // only while g is below its own length, so raising a *classc count above 100 would leave
        // the upper slots of that array null.
        for (int g = 0; g < 100; g++) {
            // soloTurns has 5 slots and every one is set to zero here, one pass of g each.
            if (g < soloTurns.length) {
                soloTurns[g] = 0;
            }
            if (g < soloGame.length) {
                for (int j = 0; j < soloGame[0].length; j++) {
                    soloGame[g][j] = new soloGameClass();
                    // The map id packs both indexes as g*10+j, so row 2 column 3 gets 23; this
                    // stays unique only while the inner length soloGame[0].length is below 10 (it
                    // is 5).
                    soloGame[g][j].maps = (g * 10) + j;
                }
            }
            // The bound of 4 matches the per-party arrays (areac, mcalv, the Boolean flags), not
            // the 8-slot player array.
            if (g < 4) {

                areac[g] = new mcclass();
                mcalv[g] = 1;
                // A value of -1 marks no active special chest and no level for it.
                actSPchest[g] = -1;
                actSPchestLV[g] = -1;
                // These are Boolean wrappers, so they start as null; any unboxing before this
                // point throws a NullPointerException.
                mgDefOn[g] = false;
                mgSpOn[g] = false;
                allClear[g] = false;
                deadp[g] = false;
                isMerchPr[g] = false;
                isFinExpPr[g] = false;
                ringBoost[g] = false;
            }
            if (g < 5) {

                // gear has 5 rows of 16, so every row gets all 16 of its slots here.
                for (int j = 0; j < 16; j++) {
                    gear[g][j] = new gearClass();
                }
                itemTers[g] = -1;
            }
            // All 8 player slots get objects, while later loops over players touch only the first
            // 4.
            if (g < 8) {
                player[g] = new pclass();
                for (int k = 0; k < 5; k++) {
                    for (int j = 0; j < 4; j++) {

                        // A gear slot of -1 means nothing is equipped there, so code that reads it
                        // must check for -1 before using it as an index into gear.
                        player[g].gear[k][j] = -1;// no gear
                    }
                }
                for (int j = 0; j < 4; j++) {
                    player[g].ring[j] = -1;//no gear
                }
                for (int j = 0; j < 3; j++) {
                    for (int i = 0; i < 5; i++) {

                        // A value of -1 means no walk terrain is set in that slot.
                        player[g].terWalk[j][i] = -1;
                    }
                }
            }
            // Every table below is filled only while g is below its own count, so each one ends up
            // holding exactly that many fresh objects.
            if (g < ringclassc) {

                rings[g] = new ringClass();
            }
            if (g < monclassc) {
                mons[g] = new monclass();
            }
            if (g < chestclassc) {

                chests[g] = new chestclass();

            }
            if (g < weaponclassc) {

                weapons[g] = new weaponclass();

            }
            if (g < wepclassc) {

                wep[g] = new wepClass();
            }
            if (g < armclassc) {
                arm[g] = new armClass();
            }
            if (g < helmclassc) {
                helm[g] = new helmClass();
            }
            if (g < shieldclassc) {
                shield[g] = new shieldClass();
            }
            if (g < bootsclassc) {
                boots[g] = new bootsClass();
            }
            if (g < armorclassc) {
                armor[g] = new armorclass();
            }
            if (g < magicclassc) {
                magics[g] = new magicclass();

            }
            // armor was already filled just above, so this pass replaces those objects with new
            // ones; the array's final contents are the same as after a single fill.
            if (g < armorclassc) {
                armor[g] = new armorclass();
            }
            if (g < expatkclassc) {

                expatk[g] = new expatkclass();
            }
            if (g < expdefclassc) {
                expdef[g] = new expdefclass();
            }
            if (g < expmdefclassc) {
                expmdef[g] = new expmdefclass();
            }
            if (g < exphpclassc) {

                exphp[g] = new exphpclass();
            }
            // expatk is filled twice in the same pass; only the second object stays in the array.
            if (g < expatkclassc) {
                expatk[g] = new expatkclass();
            }
            if (g < expmoveclassc) {
                expmove[g] = new expmoveclass();
            }
            if (g < expmagicclassc) {
                expmagic[g] = new expmagicclass();
            }
            if (g < exprageclassc) {
                exprage[g] = new exprageclass();
            }
            if (g < exppercclassc) {
                expperc[g] = new exppercclass();
            }
        }
        // This runs after the loop because areac must already hold its four mcclass objects.
        resetAreaClass();

        // Only the first 4 players get their items cleared to -1; for players 4 to 7 the item
        // slots keep whatever pclass sets them to.
        for (int i = 0; i < 4; i++) {

            for (int j = 0; j < 3; j++) {
                player[i].item[j] = -1;
            }
            for (int j = 0; j < 4; j++) {
            }
        }
        for (int i = 0; i < soloGame.length; i++) {
            for (int j = 0; j < soloGame[0].length; j++) {

                // The bounds come from soloGame[0][0], so every cell is assumed to share that
                // entry's chest sizes.
                for (int k = 0; k < soloGame[0][0].chest.length; k++) {
                    for (int l = 0; l < soloGame[0][0].chest[0].length; l++) {
                        soloGame[i][j].chest[k][l] = -1;
                        // mon and merch can be shorter than chest in the second dimension, so each
                        // is only written where l is within its own length; mon[k] itself is
                        // indexed for every k of chest, so mon needs at least as many rows as
                        // chest.
                        if (l < soloGame[i][j].mon[k].length) {
                            soloGame[i][j].mon[k][l] = -1;
                        }
                        // This test checks merch.length, the row count, but then indexes
                        // merch[k][l] by column; it only passes when both dimensions are at least
                        // that large.
                        if (l < soloGame[i][j].merch.length) {
                            soloGame[i][j].merch[k][l] = -1;
                        }
                    }

                }
            }
        }
    }

    /**
     * With add true both title images are loaded; with add false both references are set to null
     * so they can be reclaimed.
     */
    public void startImages(boolean add) {
        System.out.println("***Enter startImages with " + add);
        if (add) {
            try {
                // getResource returns null when the file is not on the classpath, and
                // ImageIO.read(null) throws IllegalArgumentException, which the IOException
                // handler does not catch.
                splash = ImageIO.read(getClass().getClassLoader().getResource("Data/splash.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                pselect = ImageIO.read(getClass().getClassLoader().getResource("Data/PlayerSelect.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            splash = null;
            pselect = null;
        }
    }

    /**
     * The mon number picks which image goes into monImg1, the only monster image slot, so each
     * call replaces the previous monster's image. Numbers 0 to 29 match the 30 entries of mons;
     * any other number leaves monImg1 as it was.
     */
    public void loadMonImg(int num) {
        System.out.println("***Enter loadMonImg " + num);
        if (num == 0) {
            System.out.println("Loaded the rat!");
            // As with the title images, a missing resource throws IllegalArgumentException rather
            // than IOException, and that exception is not caught here.
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monGiantRat.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 1) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monGiantAnt.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 2) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monGiantSpider.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 3) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monSlime.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 4) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monTroll.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 5) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monRedSlime.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 6) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monMinion.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 7) {
            try {
                // The resource names here must match the file names on the classpath exactly,
                // spelling included, or the load fails.
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monGientScorpion.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 8) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monGientWorm.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 9) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monDarkKnight.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 10) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monMagicImp.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 11) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monDemon.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 12) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monSkeleton.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 13) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monUndeadKnight.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 14) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monStoneMan.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 15) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monArmoredTroll.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 16) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monGiantCobera.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 17) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monBabyDragon.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 18) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monMagicZomibe.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 19) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monMetalSlime.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 20) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monFireFalcon.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 21) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monDragon.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 22) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monDemonKing.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 23) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monMadusa.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 24) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monWizard.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 25) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monRedTroll.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 26) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monShadowKnight.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 27) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monSteelMan.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 28) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monMagicTroll.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 29) {
            try {
                monImg1 = ImageIO.read(getClass().getClassLoader().getResource("Data/monRedDragon.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The type picks a battle background from 0 to 7; any other type loads nothing and stores
     * null.
     */
    private void loadBGImg(int type, int type2) {

        // tempBG starts at null, so a failed read or an unknown type still gets stored and clears
        // whichever slot type2 selects.
        Image tempBG = null;
        if (type == 0) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBat.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 1) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatForest.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatDesert.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 3) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatSwamp.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 4) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatMountains.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 5) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatCave.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 6) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatRockyCave.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == 7) {
            try {
                tempBG = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBatLava.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Any type2 other than -1 writes BGBat; only -1 writes BGBat2.
        if (type2 != -1) {
            BGBat = tempBG;
        } else {
            BGBat2 = tempBG;
        }

    }

	/**
	 * The game window: it listens to its own keyboard and mouse input and loads every image, sound and
	 * data file it uses in its constructor.
	 */
    

// sets up the frame and loads the images, sounds and game data
// @exception IOException
// @exception UnsupportedAudioFileException
// @exception LineUnavailableException
// 
public RunGame() throws IOException, UnsupportedAudioFileException, LineUnavailableException
{
    // load classes
    iclasses();
    // The frame is 1000 by 700 from screenW and screenH.
    setSize(screenW, screenH);
    
    // The frame has to be focusable to receive the key events from the listener added below.
    setFocusable(true);
    addMouseListener(this);
    addMouseMotionListener(this);
    addKeyListener(this);
    
    setBackground(Color.DARK_GRAY);
    
    // Runs before any image field is read, so anything it sets up for the images exists before
    // loading starts.
    startImages(true);
    
    // main menu stuff
    butStartGame = ImageIO.read(getClass().getClassLoader().getResource("Data/butStartGame.png"));
    butNext = ImageIO.read(getClass().getClassLoader().getResource("Data/butNext.png"));
    butView = ImageIO.read(getClass().getClassLoader().getResource("Data/butView.png"));
    // Loads all the images *******************************************************************************/
        
    CaC = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave cross.png"));
    CaEntD = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave ent down.png"));
    CaEntL = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave ent left.png"));
    CaEntR = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave ent right.png"));
    CaEntU = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave ent up.png"));
    CaHD = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave horizontal down.png"));
    CaHU = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave horizontal up.png"));
    CaH = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave horizontal.png"));
    CaLD = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave left down.png"));
    CaLU = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave left up.png"));
    CaRD = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave right down.png"));
    CaRU = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave right up.png"));
    // CaR reads the same file as Ca below.
    CaR = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave.png"));
    CaRC = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave Rocky cross.png"));
    CaRHD = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave Rocky horizontal down.png"));
    CaRHU = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave Rocky horizontal up.png"));
    CaRH = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave Rocky horizontal.png"));
    CaRLD = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave rocky left down.png"));
    CaRLU = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave rocky left up.png"));
    CaRRD = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave Rocky right down.png"));
    CaRRU = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave Rocky right up.png"));
    CaRVL = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave Rocky vertical left.png"));
    CaRV = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave rocky vertical.png"));
    CaRVR = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave Rockyvertical right.png"));
    CaVL = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave vertical left.png"));
    CaVR = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave vertical right.png"));
    CaV = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave vertical.png"));
    Ca = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave.png"));
    DeC = ImageIO.read(getClass().getClassLoader().getResource("Data/desert cross.png"));
    DeHD = ImageIO.read(getClass().getClassLoader().getResource("Data/desert horizontal down.png"));
    DeHU = ImageIO.read(getClass().getClassLoader().getResource("Data/desert horizontal up.png"));
    DeH = ImageIO.read(getClass().getClassLoader().getResource("Data/desert horizontal.png"));
    DeLD = ImageIO.read(getClass().getClassLoader().getResource("Data/desert left down.png"));
    DeLU = ImageIO.read(getClass().getClassLoader().getResource("Data/desert left up.png"));
    DeRD = ImageIO.read(getClass().getClassLoader().getResource("Data/desert right down.png"));
    DeRU = ImageIO.read(getClass().getClassLoader().getResource("Data/desert right up.png"));
    DeVL = ImageIO.read(getClass().getClassLoader().getResource("Data/desert vertical left.png"));
    DeVR = ImageIO.read(getClass().getClassLoader().getResource("Data/desert vertical right.png"));
    DeV = ImageIO.read(getClass().getClassLoader().getResource("Data/desert vertical.png"));
    De = ImageIO.read(getClass().getClassLoader().getResource("Data/Desert.png"));
    FoC = ImageIO.read(getClass().getClassLoader().getResource("Data/forest cross.png"));
    FoHD = ImageIO.read(getClass().getClassLoader().getResource("Data/forest horizontal down.png"));
    FoHU = ImageIO.read(getClass().getClassLoader().getResource("Data/forest horizontal up.png"));
    FoH = ImageIO.read(getClass().getClassLoader().getResource("Data/forest horizontal.png"));
    FoLD = ImageIO.read(getClass().getClassLoader().getResource("Data/forest left down.png"));
    FoLU = ImageIO.read(getClass().getClassLoader().getResource("Data/forest left up.png"));
    FoRD = ImageIO.read(getClass().getClassLoader().getResource("Data/forest right down.png"));
    FoRU = ImageIO.read(getClass().getClassLoader().getResource("Data/forest right up.png"));
    FoVL = ImageIO.read(getClass().getClassLoader().getResource("Data/forest vertical left.png"));
    FoVR = ImageIO.read(getClass().getClassLoader().getResource("Data/forest vertical right.png"));
    FoV = ImageIO.read(getClass().getClassLoader().getResource("Data/forest vertical.png"));
    Fo = ImageIO.read(getClass().getClassLoader().getResource("Data/forest.png"));
    LaC = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava cross.png"));
    LaHD = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava horizontal down.png"));
    LaHU = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava horizontal up.png"));
    LaH = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava horizontal.png"));
    LaLD = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava left down.png"));
    LaLU = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava left up.png"));
    LaRD = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava right down.png"));
    LaRU = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava right up.png"));
    LaVL = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava vertical left.png"));
    LaVR = ImageIO.read(getClass().getClassLoader().getResource("Data/lava vertical right.png"));
    LaV = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava vertical.png"));
    La = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava.png"));
    MoVL = ImageIO.read(getClass().getClassLoader().getResource("Data/mountain vertical left.png"));
    MoVR = ImageIO.read(getClass().getClassLoader().getResource("Data/Mountian vertical right.png"));
    MoV = ImageIO.read(getClass().getClassLoader().getResource("Data/mountain vertical.png"));
    Mo = ImageIO.read(getClass().getClassLoader().getResource("Data/Mountains.png"));
    MoC = ImageIO.read(getClass().getClassLoader().getResource("Data/mountian cross.png"));
    MoHD = ImageIO.read(getClass().getClassLoader().getResource("Data/mountian horizontal down.png"));
    MoHU = ImageIO.read(getClass().getClassLoader().getResource("Data/mountian horizontal up.png"));
    MoH = ImageIO.read(getClass().getClassLoader().getResource("Data/mountian horizontal.png"));
    MoLD = ImageIO.read(getClass().getClassLoader().getResource("Data/mountian left down.png"));
    MoLU = ImageIO.read(getClass().getClassLoader().getResource("Data/mountian left up.png"));
    MoRD = ImageIO.read(getClass().getClassLoader().getResource("Data/mountian right down.png"));
    MoRU = ImageIO.read(getClass().getClassLoader().getResource("Data/mountian right up.png"));
    PlC = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain cross.png"));
    PlHD = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain horizontal down.png"));
    PlHU = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain horizontal up.png"));
    PlH = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain horizontal.png"));
    PlLD = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain left down.png"));
    PlLU = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain left up.png"));
    PlRD = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain right down.png"));
    PlRU = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain right up.png"));
    PlVL = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain vertical left.png"));
    PlVR = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain vertical right.png"));
    PlV = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain vertical.png"));
    Pl = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain.png"));
    SwC = ImageIO.read(getClass().getClassLoader().getResource("Data/Swamp cross.png"));
    SwHD = ImageIO.read(getClass().getClassLoader().getResource("Data/swamp horizontal down.png"));
    SwHU = ImageIO.read(getClass().getClassLoader().getResource("Data/swamp horizontal up.png"));
    SwH = ImageIO.read(getClass().getClassLoader().getResource("Data/swamp horizontal.png"));
    SwLD = ImageIO.read(getClass().getClassLoader().getResource("Data/swamp left down.png"));
    SwLU = ImageIO.read(getClass().getClassLoader().getResource("Data/swamp left up.png"));
    SwRD = ImageIO.read(getClass().getClassLoader().getResource("Data/swamp right down.png"));
    SwRU = ImageIO.read(getClass().getClassLoader().getResource("Data/swamp right up.png"));
    SwVL = ImageIO.read(getClass().getClassLoader().getResource("Data/swamp vertical left.png"));
    SwVR = ImageIO.read(getClass().getClassLoader().getResource("Data/swamp vertical right.png"));
    SwV = ImageIO.read(getClass().getClassLoader().getResource("Data/swamp vertical.png"));
    Sw = ImageIO.read(getClass().getClassLoader().getResource("Data/Swamp.png"));
    MvC = ImageIO.read(getClass().getClassLoader().getResource("Data/move cross.png"));
    MvHD = ImageIO.read(getClass().getClassLoader().getResource("Data/move horizontal down.png"));
    MvHU = ImageIO.read(getClass().getClassLoader().getResource("Data/move horizontal up.png"));
    MvH = ImageIO.read(getClass().getClassLoader().getResource("Data/move horizontal.png"));
    MvLD = ImageIO.read(getClass().getClassLoader().getResource("Data/move left down.png"));
    MvLU = ImageIO.read(getClass().getClassLoader().getResource("Data/move left up.png"));
    MvRD = ImageIO.read(getClass().getClassLoader().getResource("Data/move right dwon.png"));
    MvRU = ImageIO.read(getClass().getClassLoader().getResource("Data/move right up.png"));
    MvVL = ImageIO.read(getClass().getClassLoader().getResource("Data/move vertical left.png"));
    MvVR = ImageIO.read(getClass().getClassLoader().getResource("Data/move vertical right.png"));
    MvV = ImageIO.read(getClass().getClassLoader().getResource("Data/move vertical.png"));
    MvE = ImageIO.read(getClass().getClassLoader().getResource("Data/move end.png"));
    //Spell move points
    MvsC = ImageIO.read(getClass().getClassLoader().getResource("Data/moves cross.png"));
    MvsHD = ImageIO.read(getClass().getClassLoader().getResource("Data/moves horizontal down.png"));
    MvsHU = ImageIO.read(getClass().getClassLoader().getResource("Data/moves horizontal up.png"));
    MvsH = ImageIO.read(getClass().getClassLoader().getResource("Data/moves horizontal.png"));
    MvsLD = ImageIO.read(getClass().getClassLoader().getResource("Data/moves left down.png"));
    MvsLU = ImageIO.read(getClass().getClassLoader().getResource("Data/moves left up.png"));
    MvsRD = ImageIO.read(getClass().getClassLoader().getResource("Data/moves right down.png"));
    MvsRU = ImageIO.read(getClass().getClassLoader().getResource("Data/moves right up.png"));
    MvsVL = ImageIO.read(getClass().getClassLoader().getResource("Data/moves vertical left.png"));
    MvsVR = ImageIO.read(getClass().getClassLoader().getResource("Data/moves vertical right.png"));
    MvsV = ImageIO.read(getClass().getClassLoader().getResource("Data/moves vertical.png"));
    MvsE = ImageIO.read(getClass().getClassLoader().getResource("Data/moves end.png"));
    // Warp Images
    WaBl = ImageIO.read(getClass().getClassLoader().getResource("Data/Warp black.png"));
    WaBu = ImageIO.read(getClass().getClassLoader().getResource("Data/Warp blue.png"));
    WaR = ImageIO.read(getClass().getClassLoader().getResource("Data/Warp red.png"));
    WaG = ImageIO.read(getClass().getClassLoader().getResource("Data/Warp green.png"));
    Wa = ImageIO.read(getClass().getClassLoader().getResource("Data/water.png"));
    // Ends
    CaEntD = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave ent down.png"));
    CaEntU = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave ent up.png"));
    CaEntL = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave ent left.png"));
    CaEntR = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave ent right.png"));
    PEU = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain end up.png"));
    PER = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain end right.png"));
    PED = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain end down.png"));
    PEL = ImageIO.read(getClass().getClassLoader().getResource("Data/Plain end left.png"));
    MEU = ImageIO.read(getClass().getClassLoader().getResource("Data/Mountain end up.png"));
    MER = ImageIO.read(getClass().getClassLoader().getResource("Data/Mountain end right.png"));
    MED = ImageIO.read(getClass().getClassLoader().getResource("Data/Mountain end down.png"));
    MEL = ImageIO.read(getClass().getClassLoader().getResource("Data/Mountain end left.png"));
    SEU = ImageIO.read(getClass().getClassLoader().getResource("Data/Swamp end up.png"));
    SER = ImageIO.read(getClass().getClassLoader().getResource("Data/Swamp end right.png"));
    SED = ImageIO.read(getClass().getClassLoader().getResource("Data/Swamp end down.png"));
    SEL = ImageIO.read(getClass().getClassLoader().getResource("Data/Swamp end left.png"));
    LEU = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava end up.png"));
    LER = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava end right.png"));
    LED = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava end down.png"));
    LEL = ImageIO.read(getClass().getClassLoader().getResource("Data/Lava end left.png"));
    DEU = ImageIO.read(getClass().getClassLoader().getResource("Data/desert end up.png"));
    DER = ImageIO.read(getClass().getClassLoader().getResource("Data/desert end right.png"));
    DED = ImageIO.read(getClass().getClassLoader().getResource("Data/Desert end down.png"));
    DEL = ImageIO.read(getClass().getClassLoader().getResource("Data/Desert end left.png"));
    FEU = ImageIO.read(getClass().getClassLoader().getResource("Data/Forest end up.png"));
    FER = ImageIO.read(getClass().getClassLoader().getResource("Data/Forest end right.png"));
    FED = ImageIO.read(getClass().getClassLoader().getResource("Data/Forest end down.png"));
    FEL = ImageIO.read(getClass().getClassLoader().getResource("Data/Forest end left.png"));
    CEU = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave end up.png"));
    CER = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave end right.png"));
    CED = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave end down.png"));
    CEL = ImageIO.read(getClass().getClassLoader().getResource("Data/Cave end left.png"));
    // Chest Array Setup
    chest1 = ImageIO.read(getClass().getClassLoader().getResource("Data/Chest1.png"));
    chest2 = ImageIO.read(getClass().getClassLoader().getResource("Data/Chest2.png"));
    chest3 = ImageIO.read(getClass().getClassLoader().getResource("Data/Chest3.png"));
    chest4 = ImageIO.read(getClass().getClassLoader().getResource("Data/Chest4.png"));
    chest5 = ImageIO.read(getClass().getClassLoader().getResource("Data/Chest5.png"));
    // Monster and End
    mon1 = ImageIO.read(getClass().getClassLoader().getResource("Data/Mon1.png"));
    mon2 = ImageIO.read(getClass().getClassLoader().getResource("Data/Mon2.png"));
    mon3 = ImageIO.read(getClass().getClassLoader().getResource("Data/Mon3.png"));
    mon4 = ImageIO.read(getClass().getClassLoader().getResource("Data/Mon4.png"));
    mon5 = ImageIO.read(getClass().getClassLoader().getResource("Data/Mon5.png"));
    monBoss = ImageIO.read(getClass().getClassLoader().getResource("Data/MonBoss.png"));
    // Special Chests
    spchest1 = ImageIO.read(getClass().getClassLoader().getResource("Data/SPChest1.png"));
    spchest2 = ImageIO.read(getClass().getClassLoader().getResource("Data/SPChest2.png"));
    spchest3 = ImageIO.read(getClass().getClassLoader().getResource("Data/SPChest3.png"));
    spchest4 = ImageIO.read(getClass().getClassLoader().getResource("Data/SPChest4.png"));
    spchest5 = ImageIO.read(getClass().getClassLoader().getResource("Data/SPChest5.png"));
    // Merch
    merch = ImageIO.read(getClass().getClassLoader().getResource("Data/merch.png"));
    // board icons
    
    // mini chests
    minChest1 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniChest1.png"));
    minChest2 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniChest2.png"));
    minChest3 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniChest3.png"));
    minChest4 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniChest4.png"));
    minChest5 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniChest5.png"));
    
    // mini mons
    minMon1 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniMon1.png"));
    minMon2 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniMon2.png"));
    minMon3 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniMon3.png"));
    minMon4 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniMon4.png"));
    minMon5 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniMon5.png"));
    miniMonBoss = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniMonBoss.png"));
    
    // mini special chests
    minSPChest1 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniSPChest1.png"));
    minSPChest2 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniSPChest2.png"));
    minSPChest3 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniSPChest3.png"));
    minSPChest4 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniSPChest4.png"));
    minSPChest5 = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniSPChest5.png"));
    
    //mini merch
    minMerch = ImageIO.read(getClass().getClassLoader().getResource("Data/MiniMerch.png"));
    
    // Characters
    player1 = ImageIO.read(getClass().getClassLoader().getResource("Data/Player1.png"));
    player2 = ImageIO.read(getClass().getClassLoader().getResource("Data/Player2.png"));
    player3 = ImageIO.read(getClass().getClassLoader().getResource("Data/Player3.png"));
    player4 = ImageIO.read(getClass().getClassLoader().getResource("Data/Player4.png"));
    
    // spawn points
    spawn1 = ImageIO.read(getClass().getClassLoader().getResource("Data/Spawn1.png"));
    spawn2 = ImageIO.read(getClass().getClassLoader().getResource("Data/Spawn2.png"));
    spawn3 = ImageIO.read(getClass().getClassLoader().getResource("Data/Spawn3.png"));
    spawn4 = ImageIO.read(getClass().getClassLoader().getResource("Data/Spawn4.png"));
    spawn5 = ImageIO.read(getClass().getClassLoader().getResource("Data/Spawn5.png"));
    spawn6 = ImageIO.read(getClass().getClassLoader().getResource("Data/Spawn6.png"));
    spawn7 = ImageIO.read(getClass().getClassLoader().getResource("Data/Spawn7.png"));
    spawn8 = ImageIO.read(getClass().getClassLoader().getResource("Data/Spawn8.png"));
    spawn9 = ImageIO.read(getClass().getClassLoader().getResource("Data/Spawn9.png"));
    spawn10 = ImageIO.read(getClass().getClassLoader().getResource("Data/Spawn10.png"));
    
    //*** Done Loading the images ***///////////////////////////////////////////////////////////////////////
    
    // menu images
    //load menu buttons
    butMove = ImageIO.read(getClass().getClassLoader().getResource("Data/butMove.png"));
    butMagic = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagic.png"));
    butExp = ImageIO.read(getClass().getClassLoader().getResource("Data/butExp.png"));
    butMovePr = ImageIO.read(getClass().getClassLoader().getResource("Data/butMovePress.png"));
    butMagicPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagicPress.png"));
    butExpPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butExpPress.png"));
    butItems = ImageIO.read(getClass().getClassLoader().getResource("Data/butItems.png"));
    butItemsPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemsPress.png"));
    butStats = ImageIO.read(getClass().getClassLoader().getResource("Data/butStats.png"));
    butStatsPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butStatsPress.png"));
    butBoard = ImageIO.read(getClass().getClassLoader().getResource("Data/butBoard.png"));
    butBoardPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butBoardPress.png"));
    butDone = ImageIO.read(getClass().getClassLoader().getResource("Data/butDone.png"));
    butDonePr = ImageIO.read(getClass().getClassLoader().getResource("Data/butDonePress.png"));
    butDoneSm = ImageIO.read(getClass().getClassLoader().getResource("Data/butDoneSmall.png"));
    butDonePrSm = ImageIO.read(getClass().getClassLoader().getResource("Data/butDonePressSmall.png"));
    
    // arrow images
    butArU = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowU.png"));
    butArRU = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowRU.png"));
    butArR = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowR.png"));
    butArRD = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowRD.png"));
    butArD = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowD.png"));
    butArLD = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowLD.png"));
    butArL = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowL.png"));
    butArLU = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowLU.png"));
    butArUPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowUPr.png"));
    butArRUPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowRUPr.png"));
    butArRPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowRPr.png"));
    butArRDPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowRDPr.png"));
    butArDPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowDPr.png"));
    butArLDPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowLDPr.png"));
    butArLPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowLPr.png"));
    butArLUPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowLUPr.png"));
    butArUDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowUDis.png"));
    butArRUDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowRUpDis.png"));
    butArRDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowRDis.png"));
    butArRDDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowRDDis.png"));
    butArDDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowDDis.png"));
    butArLDDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowLDDis.png"));
    butArLDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowLDis.png"));
    butArLUDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butArrowLUDis.png"));
    butPlayer = ImageIO.read(getClass().getClassLoader().getResource("Data/butPlayer.png"));
    butPlayerPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butPlayerPr.png"));
    butPlayerDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butPlayerDis.png"));
    butOK = ImageIO.read(getClass().getClassLoader().getResource("Data/butOK.png"));    
    butOKpr = ImageIO.read(getClass().getClassLoader().getResource("Data/butOKpress.png"));    
    butYes = ImageIO.read(getClass().getClassLoader().getResource("Data/butYes.png"));
    butYesPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butYesPress.png"));
    butYesDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butYesDis.png"));
    butNo = ImageIO.read(getClass().getClassLoader().getResource("Data/butNo.png"));
    butNoPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butNoPress.png"));
    
    // exp buttons
    butEXPHP = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPHP.png"));
    butEXPHPDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPHPDis.png"));
    butEXPAtk = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPAtk.png"));
    butEXPAtkDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPAtkDis.png"));
    butEXPDef = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPDef.png"));
    butEXPDefDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPDefDis.png"));
    butEXPMDef = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPMDef.png"));
    butEXPMDefDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPMDefDis.png"));
    butEXPMove = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPMove.png"));
    butEXPMoveDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPMoveDis.png"));
    butEXPMagic = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPMagic.png"));
    butEXPMagicDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPMagicDis.png"));
    butEXPPerc = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPPerc.png"));
    butEXPPercDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPPercDis.png"));
    butEXPRage = ImageIO.read(getClass().getClassLoader().getResource("Data/butExpRage.png"));
    butEXPRageDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butExpRageDis.png"));
    butEXPX = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPX.png"));
    butEXPO = ImageIO.read(getClass().getClassLoader().getResource("Data/butEXPO.png"));
    
    //merch buttons
    butMerch = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerch.png"));
    butMerchPr = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchPress.png"));
    
    //Final Battle 
    butFinBat = ImageIO.read(getClass().getClassLoader().getResource("Data/butFinBat.png"));
    
    //Solo Levels
    // easy
    SoloLevels[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/SoloEasy1.png"));
    SoloLevels[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/SoloEasy2.png"));
    SoloLevels[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/SoloEasy3.png"));
    // normal
    SoloLevels[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/SoloNormal1.png"));
    SoloLevels[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/SoloNormal2.png"));
    SoloLevels[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/SoloNormal3.png"));
    // hard
    SoloLevels[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/SoloHard1.png"));
    SoloLevels[7] = ImageIO.read(getClass().getClassLoader().getResource("Data/SoloHard2.png"));
    SoloLevels[8] = ImageIO.read(getClass().getClassLoader().getResource("Data/SoloHard3.png"));
    // solo X button
    SoloX = ImageIO.read(getClass().getClassLoader().getResource("Data/butSoloX.png"));
    
    // magic buttons
    butMagHP[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagHP1.png"));
    butMagHP[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagHP2.png"));
    butMagHP[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagHP3.png"));
    butMagHP[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagHP4.png"));
    butMagHPDis[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagHP1Dis.png"));
    butMagHPDis[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagHP2Dis.png"));
    butMagHPDis[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagHP3Dis.png"));
    butMagHPDis[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagHP4Dis.png"));
    butMagAtk[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagAtk1.png"));
    butMagAtk[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagAtk2.png"));
    butMagAtk[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagAtk3.png"));
    butMagAtk[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagAtk4.png"));
    butMagAtkDis[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagAtk1Dis.png"));
    butMagAtkDis[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagAtk2Dis.png"));
    butMagAtkDis[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagAtk3Dis.png"));
    butMagAtkDis[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagAtk4Dis.png"));
    butMagSpeed[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagSp1.png"));
    butMagSpeed[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagSp2.png"));
    butMagSpeed[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagSp3.png"));
    butMagSpeed[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagSp4.png"));
    butMagSpeedDis[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagSp1Dis.png"));
    butMagSpeedDis[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagSp2Dis.png"));
    butMagSpeedDis[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagSp3Dis.png"));
    butMagSpeedDis[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMagSp4Dis.png"));
    
    // Items
    // general buys
    butItBatHit = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemBatHit.png"));
    butItBatMag = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemBatMag.png"));
    butItCarpet = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemCarpet.png"));
    butItCoupon = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemCoupon.png"));
    butItExMove = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemExMove.png"));
    butItPotion = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemPotion.png"));
    butItTer = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemTer.png"));
    butMerchAtkMag[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchAtkMg1.png"));
    butMerchAtkMag[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchAtkMg2.png"));
    butMerchAtkMag[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchAtkMg3.png"));
    butMerchAtkMag[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchAtkMg4.png"));
    // Indices 0 to 3 hold the four enabled buttons and 4 to 7 the matching disabled ones, so entry
    // i + 4 is the disabled form of entry i; butMerchHPMag, butMerchDefMag, butMerchSpeedMag,
    // butLv and butBatRage use the same layout.
    butMerchAtkMag[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchAtkMg1Dis.png"));
    butMerchAtkMag[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchAtkMg2Dis.png"));
    butMerchAtkMag[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchAtkMg3Dis.png"));
    butMerchAtkMag[7] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchAtkMg4Dis.png"));
    butMerchHPMag[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHPMg1.png"));
    butMerchHPMag[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHPMg2.png"));
    butMerchHPMag[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHPMg3.png"));
    butMerchHPMag[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHPMg4.png"));
    butMerchHPMag[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHPMg1Dis.png"));
    butMerchHPMag[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHPMg2Dis.png"));
    butMerchHPMag[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHPMg3Dis.png"));
    butMerchHPMag[7] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHPMg4Dis.png"));
    butMerchDefMag[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchDefMg1.png"));
    butMerchDefMag[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchDefMg2.png"));
    butMerchDefMag[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchDefMg3.png"));
    butMerchDefMag[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchDefMg4.png"));
    butMerchDefMag[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchDefMg1Dis.png"));
    butMerchDefMag[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchDefMg2Dis.png"));
    butMerchDefMag[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchDefMg3Dis.png"));
    butMerchDefMag[7] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchDefMg4Dis.png"));
    butMerchSpeedMag[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchSpeedMg1.png"));
    butMerchSpeedMag[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchSpeedMg2.png"));
    butMerchSpeedMag[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchSpeedMg3.png"));
    butMerchSpeedMag[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchSpeedMg4.png"));
    butMerchSpeedMag[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchSpeedMg1Dis.png"));
    butMerchSpeedMag[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchSpeedMg2Dis.png"));
    butMerchSpeedMag[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchSpeedMg3Dis.png"));
    butMerchSpeedMag[7] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchSpeedMg4Dis.png"));
    // Index 0 is the plain ring button and 1 to 7 the numbered rings.
    butMerchRing[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchRing.png"));
    butMerchRing[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchRing1.png"));
    butMerchRing[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchRing2.png"));
    butMerchRing[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchRing3.png"));
    butMerchRing[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchRing4.png"));
    butMerchRing[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchRing5.png"));
    butMerchRing[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchRing6.png"));
    butMerchRing[7] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchRing7.png"));
    // butMerchBootsSteel uses the same file as butMerchBo[0]; likewise the three steel fields
    // further down share their files with index 0 of the armor, shield and helm arrays.
    butMerchBootsSteel = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchBoots.png"));
    butMerchWep[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchWepAx.png"));
    butMerchWep[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchWepSword.png"));
    butMerchWep[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchWepKnife.png"));
    butMerchWep[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchWepStaff.png"));
    butMerchAr[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchArmor.png"));
    butMerchAr[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchArmorChain.png"));
    butMerchAr[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchArmorLeather.png"));
    butMerchAr[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchArmorCloth.png"));
    butMerchSh[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchShield.png"));
    butMerchSh[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchShieldWood.png"));
    butMerchSh[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchShieldCrystal.png"));
    butMerchHe[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHelm.png"));
    butMerchHe[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHelmWood.png"));
    butMerchHe[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHelmLeather.png"));
    butMerchHe[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHelmCap.png"));
    butMerchBo[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchBoots.png"));
    butMerchBo[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchBootsLeather.png"));
    butMerchBo[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchBootsSandles.png"));
    // steel versions
    butMerchArmorPlate = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchArmor.png"));
    butMerchShieldSteel = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchShield.png"));
    butMerchHelmSteel = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHelm.png"));
    // MERCH BUTTON
    butMerchHP = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHPMP.png"));
    butMerchHPDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchHPMPDis.png"));
    butMerchBP = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchBP.png"));
    butMerchBPDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchBPDis.png"));
    butMerchMgAtk = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchMgAtk.png"));
    butMerchMgHP = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchMgHP.png"));
    butMerchMgDef = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchMgDef.png"));
    butMerchMgSpeed = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchMgSpeed.png"));
    butMerchRgAtk = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchRageAtk.png"));
    butMerchRgHP = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchRageHP.png"));
    butMerchRgDef = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchRageDef.png"));
    butMerchRgSpeed = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchRageSpeed.png"));
    butMerchStrip = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchStrip.png"));
    butMerchStripDis = ImageIO.read(getClass().getClassLoader().getResource("Data/butMerchStripDis.png"));
    imgMerchNewRing = ImageIO.read(getClass().getClassLoader().getResource("Data/ExpTxtRing.png"));
    
    // level button load
    butLv[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butLv1.png"));
    butLv[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butLv2.png"));
    butLv[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butLv3.png"));
    butLv[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butLv4.png"));
    butLv[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/butLv1Dis.png"));
    butLv[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/butLv2Dis.png"));
    butLv[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/butLv3Dis.png"));
    butLv[7] = ImageIO.read(getClass().getClassLoader().getResource("Data/butLv4Dis.png"));
    
    // chest pop ups
    chestGold = ImageIO.read(getClass().getClassLoader().getResource("Data/chestGold.png"));
    chestEXP = ImageIO.read(getClass().getClassLoader().getResource("Data/chestEXP.png"));
    chestEXPgold = ImageIO.read(getClass().getClassLoader().getResource("Data/chestEXPgold.png"));
    chestFairy = ImageIO.read(getClass().getClassLoader().getResource("Data/chestFairy.png"));
    
    // arrows to show which way to go
    AUp = ImageIO.read(getClass().getClassLoader().getResource("Data/ArrowUp.png"));
    ADown = ImageIO.read(getClass().getClassLoader().getResource("Data/ArrowDown.png"));
    ALeft = ImageIO.read(getClass().getClassLoader().getResource("Data/ArrowLeft.png"));
    ARight = ImageIO.read(getClass().getClassLoader().getResource("Data/ArrowRight.png"));

    // exp type text
    EXPimage[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/ExpTxtMaxHP.png"));
    EXPimage[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/ExpTxtAtk.png"));
    EXPimage[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/ExpTxtDef.png"));
    // Index 3 and index 6 reuse the same files as merchPercUp and merchRageUp below.
    EXPimage[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/MerchPercUp.png"));
    EXPimage[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/ExpTxtExMov.png"));
    EXPimage[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/ExpTxtMag.png"));
    EXPimage[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/MerchRageUp.png"));
    merchBP = ImageIO.read(getClass().getClassLoader().getResource("Data/MerchBP.png"));
    merchSpeed = ImageIO.read(getClass().getClassLoader().getResource("Data/MerchSpeed.png"));
    merchNewSpell = ImageIO.read(getClass().getClassLoader().getResource("Data/MerchNewSpell.png"));
    merchHPup = ImageIO.read(getClass().getClassLoader().getResource("Data/MerchHP.png"));
    merchPercUp = ImageIO.read(getClass().getClassLoader().getResource("Data/MerchPercUp.png"));
    merchRageUp = ImageIO.read(getClass().getClassLoader().getResource("Data/MerchRageUp.png"));
    
    // battle screen images
    butBatAtk = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatAtk.png"));
    
    // battle buttons
    butBatPlayer[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatPlayer1.png"));
    butBatPlayer[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatPlayer2.png"));
    butBatPlayer[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatPlayer3.png"));
    butBatPlayer[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatPlayer4.png"));
    butBatMon[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatMon1.png"));
    butBatMon[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatMon2.png"));
    butBatMon[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatMon3.png"));
    butBatMon[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatMon4.png"));
    butBatMon[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatMon5.png"));
    butBatRage[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatRage1.png"));
    butBatRage[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatRage2.png"));
    butBatRage[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatRage3.png"));
    butBatRage[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatRage4.png"));
    butBatRage[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatRage1Dis.png"));
    butBatRage[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatRage2Dis.png"));
    butBatRage[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatRage3Dis.png"));
    butBatRage[7] = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatRage4Dis.png"));
    butBatMonBoss = ImageIO.read(getClass().getClassLoader().getResource("Data/butBatMonBoss.png"));
    
    // tab buttons
    tabBatAtk = ImageIO.read(getClass().getClassLoader().getResource("Data/tabBatAtk.png"));
    tabBatAtkDis = ImageIO.read(getClass().getClassLoader().getResource("Data/tabBatAtkDis.png"));
    tabBatHP = ImageIO.read(getClass().getClassLoader().getResource("Data/tabBatHP.png"));
    tabBatHPDis = ImageIO.read(getClass().getClassLoader().getResource("Data/tabBatHPDis.png"));
    tabBatDef = ImageIO.read(getClass().getClassLoader().getResource("Data/tabBatDef.png"));
    tabBatDefDis = ImageIO.read(getClass().getClassLoader().getResource("Data/tabBatDefDis.png"));
    tabBatSpeed = ImageIO.read(getClass().getClassLoader().getResource("Data/tabBatSpeed.png"));
    tabBatSpeedDis = ImageIO.read(getClass().getClassLoader().getResource("Data/tabBatSpeedDis.png"));
    
    // bg image
    BGBat = ImageIO.read(getClass().getClassLoader().getResource("Data/BGBat.png"));
    
    // battle text images
    batDodge = ImageIO.read(getClass().getClassLoader().getResource("Data/batTxtDodge.png"));
    batTxtCrit = ImageIO.read(getClass().getClassLoader().getResource("Data/batTxtCrit.png"));
    batMonDodge = ImageIO.read(getClass().getClassLoader().getResource("Data/batTxtMonDodge.png"));
    batTxtMonFight = ImageIO.read(getClass().getClassLoader().getResource("Data/batTxtMonFight.png"));
    batTxtMonMagic = ImageIO.read(getClass().getClassLoader().getResource("Data/batTxtMonMagic.png"));
    batTxtMonSpeed = ImageIO.read(getClass().getClassLoader().getResource("Data/batTxtMonSpeed.png"));
    batTxtMonDef = ImageIO.read(getClass().getClassLoader().getResource("Data/batTxtMonDef.png"));
    batTxtMonSpeedNeg = ImageIO.read(getClass().getClassLoader().getResource("Data/batTxtMonSpeedNeg.png"));
    batTxtMonDefNeg = ImageIO.read(getClass().getClassLoader().getResource("Data/batTxtMonDefNeg.png"));
    //death screen
    batPlayerDie = ImageIO.read(getClass().getClassLoader().getResource("Data/batPlayerDie.png"));
    batDieText = ImageIO.read(getClass().getClassLoader().getResource("Data/batPlayerDieText10.png"));
    
    // load the items icons
    // index 6 is blank
    BatItems[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemBlank.png"));
    // battle board item icons, R variants
    BatItems[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemBatHitBatR.png"));
    BatItems[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemBatMagBatR.png"));
    BatItems[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemPotionBatR.png"));
    // battle board item icons, N variants
    BatItems[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemBatHitBatN.png"));
    BatItems[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemBatMagBatN.png"));
    BatItems[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/butItemPotionBatN.png"));
    
    // pause menu images
    butMenu[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMenuMove.png"));
    butMenu[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMenuExp.png"));
    butMenu[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMenuItems.png"));
    butMenu[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMenuStats.png"));
    butMenu[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMenuBoard.png"));
    butMenu[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMenuMagic.png"));
    butMenu[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/butMenuExit.png"));
    
    // look at the monsters and items images
    butBoardHint = ImageIO.read(getClass().getClassLoader().getResource("Data/butBoardHint.png"));
    
    // side screen arrows
    ArrowAlertL = ImageIO.read(getClass().getClassLoader().getResource("Data/ArrowAlertL.png"));
    ArrowAlertR = ImageIO.read(getClass().getClassLoader().getResource("Data/ArrowAlertR.png"));
    
    //player targets
    TargetPlayerImg[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/TargetP1.png"));
    TargetPlayerImg[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/TargetP2.png"));
    TargetPlayerImg[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/TargetP3.png"));
    TargetPlayerImg[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/TargetP4.png"));
    
    // spells 
    AniAtkMagImg[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniAtkMag1.png"));
    AniAtkMagImg[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniAtkMag2.png"));
    AniAtkMagImg[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniAtkMag3.png"));
    AniAtkMagImg[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniAtkMag4.png"));
    AniAtkMagImg[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniAtkMag5.png"));
    AniAtkMagImg[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniAtkMag6.png"));
    AniAtkMagImg[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniAtkMag7.png"));
    AniAtkMagImg[7] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniAtkMag8.png"));
    AniAtkMagImg[8] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniAtkMag9.png"));
    AniAtkMagImg[9] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniAtkMag10.png"));
    AniAtkMagImg[10] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniAtkMag11.png"));
    // player spells
    AniMagDef = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMagDef.png"));
    // monster spells
    AniMonMagDef = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMonMagDef.png"));
    // Frames are stored from the file numbered 10 down to 1, so index 0 holds the highest numbered
    // image.
    AniMagSpeedImg[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMagSpeed2-10.png"));
    AniMagSpeedImg[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMagSpeed2-9.png"));
    AniMagSpeedImg[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMagSpeed2-8.png"));
    AniMagSpeedImg[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMagSpeed2-7.png"));
    AniMagSpeedImg[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMagSpeed2-6.png"));
    AniMagSpeedImg[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMagSpeed2-5.png"));
    AniMagSpeedImg[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMagSpeed2-4.png"));
    AniMagSpeedImg[7] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMagSpeed2-3.png"));
    AniMagSpeedImg[8] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMagSpeed2-2.png"));
    AniMagSpeedImg[9] = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMagSpeed2-1.png"));
    // animation images
    AniMonAtkDodgeImg = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMonAtkDodge10.png"));
    AniMonMagAtkDodgeImg = ImageIO.read(getClass().getClassLoader().getResource("Data/AniMonMagAtkDodge10.png"));
    // battle attack animations
    batAtk[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/batAttackAni1.png"));
    batAtk[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/batAttackAni2.png"));
    batAtk[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/batAttackAni3.png"));
    
    // heal animation
    healSc[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealScreen1.png"));
    healSc[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealScreen2.png"));
    healSc[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealScreen3.png"));
    healSc[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealScreen4.png"));
    healSc[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealScreen5.png"));
    healSc[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealScreen6.png"));
    healSc[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealScreen7.png"));
    healSc[7] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealScreen8.png"));
    healSc[8] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealScreen9.png"));
    healSc[9] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealScreen10.png"));
    healSp[0] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealSpark1.png"));
    healSp[1] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealSpark2.png"));
    healSp[2] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealSpark3.png"));
    healSp[3] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealSpark4.png"));
    healSp[4] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealSpark5.png"));
    healSp[5] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealSpark6.png"));
    healSp[6] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealSpark7.png"));
    healSp[7] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealSpark8.png"));
    healSp[8] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealSpark9.png"));
    healSp[9] = ImageIO.read(getClass().getClassLoader().getResource("Data/HealSpark10.png"));
    
    //***********  sound buffers used, made, and load after the images **************//////////////////////////////////////////////////
    
    // Music
    //start
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Music/music_start.wav"));
    // Each Clip is opened from its own stream and holds the whole decoded sound, so the stream
    // variable can be reused for the next file; the music index order decides which track the rest
    // of the game plays.
    music[0] = AudioSystem.getClip();
    music[0].open(audioStream);
    
    //map
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Music/music_map.wav"));
    music[1] = AudioSystem.getClip();
    music[1].open(audioStream);
    
    //battle
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Music/music_battle.wav"));
    music[2] = AudioSystem.getClip();
    music[2].open(audioStream);
    
    //boss battle
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Music/music_boss.wav"));
    music[3] = AudioSystem.getClip();
    music[3].open(audioStream);
    
    //death
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Music/music_death.wav"));
    music[4] = AudioSystem.getClip();
    music[4].open(audioStream);
    
    //merch music
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Music/music_merch.wav"));
    music[5] = AudioSystem.getClip();
    music[5].open(audioStream);
    
    //end music
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Music/music_winGame.wav"));
    music[6] = AudioSystem.getClip();
    music[6].open(audioStream);
    
    //final battle prep
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Music/music_finalBatPrep.wav"));
    music[7] = AudioSystem.getClip();
    music[7].open(audioStream);
    
    // SOUNDS
    //win battle
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_WinBat.wav"));
    // Sound clips are identified by index only, so changing the order here changes which sound
    // plays elsewhere.
    sounds[0] = AudioSystem.getClip();
    sounds[0].open(audioStream);
    
    //fade
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_fade.wav"));
    sounds[1] = AudioSystem.getClip();
    sounds[1].open(audioStream);
    
    //enterBattle
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_enterBattle.wav"));
    sounds[2] = AudioSystem.getClip();
    sounds[2].open(audioStream);
    
    //enemyFade
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_enemyFade.wav"));
    sounds[3] = AudioSystem.getClip();
    sounds[3].open(audioStream);
    
    //slash2
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_slash2.wav"));
    sounds[4] = AudioSystem.getClip();
    sounds[4].open(audioStream);
    
    //enemyhit
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_enemyHit.wav"));
    sounds[5] = AudioSystem.getClip();
    sounds[5].open(audioStream);
    
    //gold
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_gold.wav"));
    sounds[6] = AudioSystem.getClip();
    sounds[6].open(audioStream);
    
    // EXP
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_EXP.wav"));
    sounds[7] = AudioSystem.getClip();
    sounds[7].open(audioStream);
    
    // hit1
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_enemyHurt1.wav"));
    sounds[8] = AudioSystem.getClip();
    sounds[8].open(audioStream);
    
    // hit2
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_enemyHurt2.wav"));
    sounds[9] = AudioSystem.getClip();
    sounds[9].open(audioStream);
    
    // magicAttack2
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_magicAttack2.wav"));
    sounds[10] = AudioSystem.getClip();
    sounds[10].open(audioStream);
    
    // magicAttack
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_magicAttack.wav"));
    sounds[11] = AudioSystem.getClip();
    sounds[11].open(audioStream);
    
    // potion
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_potion.wav"));
    sounds[12] = AudioSystem.getClip();
    sounds[12].open(audioStream);
    
    // magic carpet
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_itemMagicCarpet.wav"));
    sounds[13] = AudioSystem.getClip();
    sounds[13].open(audioStream);
    
    // itemMove
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_itemMove.wav"));
    sounds[14] = AudioSystem.getClip();
    sounds[14].open(audioStream);
    
    // heal
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_heal.wav"));
    sounds[15] = AudioSystem.getClip();
    sounds[15].open(audioStream);
    
    // enemyheal
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_enemyHeal.wav"));
    sounds[16] = AudioSystem.getClip();
    sounds[16].open(audioStream);
    
    // enemyDodge
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_enemyDodge.wav"));
    sounds[17] = AudioSystem.getClip();
    sounds[17].open(audioStream);
    
    // dodge
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_dodge.wav"));
    sounds[18] = AudioSystem.getClip();
    sounds[18].open(audioStream);
    
    // fairy
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_fairy.wav"));
    sounds[19] = AudioSystem.getClip();
    sounds[19].open(audioStream);
    
    // crit
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_crit.wav"));
    sounds[20] = AudioSystem.getClip();
    sounds[20].open(audioStream);
    
    // rage
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_rage.wav"));
    sounds[21] = AudioSystem.getClip();
    sounds[21].open(audioStream);
    
    //merchWelcome
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_merchWelcome.wav"));
    sounds[22] = AudioSystem.getClip();
    sounds[22].open(audioStream);
    
    //bypass
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_hitBypass.wav"));
    sounds[23] = AudioSystem.getClip();
    sounds[23].open(audioStream);
    
    //enemyhitbypass
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_enemyHitBypass.wav"));
    sounds[24] = AudioSystem.getClip();
    sounds[24].open(audioStream);
    
    //magicAttack2bypass
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_magicAttack2Bypass.wav"));
    sounds[25] = AudioSystem.getClip();
    sounds[25].open(audioStream);
    
    //magicAttackbypass
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_magicAttackBypass.wav"));
    sounds[26] = AudioSystem.getClip();
    sounds[26].open(audioStream);
    
    //enemyDodge
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_enemyDodge.wav"));
    // Index 27 opens a second clip from the same file as index 17.
    sounds[27] = AudioSystem.getClip();
    sounds[27].open(audioStream);
    
    //magicSpeed
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_magicSpeed.wav"));
    sounds[28] = AudioSystem.getClip();
    sounds[28].open(audioStream);
    
    //magicSpeedMon
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_magicSpeedMon.wav"));
    sounds[29] = AudioSystem.getClip();
    sounds[29].open(audioStream);
    
    //magicDef
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_magicDef.wav"));
    sounds[30] = AudioSystem.getClip();
    sounds[30].open(audioStream);
    
    //magicDefMon
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_magicDefMon.wav"));
    sounds[31] = AudioSystem.getClip();
    sounds[31].open(audioStream);
    
    //magicOff
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_magicOff.wav"));
    sounds[32] = AudioSystem.getClip();
    sounds[32].open(audioStream);
    
    //magicUp
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_magicUp.wav"));
    sounds[33] = AudioSystem.getClip();
    sounds[33].open(audioStream);
    
    //EnemyNoDam
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_enemyNoDam.wav"));
    sounds[34] = AudioSystem.getClip();
    sounds[34].open(audioStream);
    
    //merchPage
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_merchPage.wav"));
    sounds[35] = AudioSystem.getClip();
    sounds[35].open(audioStream);
    
    //battleBuff
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_battleBuff.wav"));
    sounds[36] = AudioSystem.getClip();
    sounds[36].open(audioStream);
    
    //merchUpgrade
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_merchUpgrade.wav"));
    sounds[37] = AudioSystem.getClip();
    sounds[37].open(audioStream);
    
    //merchExit
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_merchExit.wav"));
    sounds[38] = AudioSystem.getClip();
    sounds[38].open(audioStream);
    
    //buttonPress
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_buttonPress.wav"));
    sounds[39] = AudioSystem.getClip();
    sounds[39].open(audioStream);
    
    //buttonRelease
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_buttonRelease.wav"));
    sounds[40] = AudioSystem.getClip();
    sounds[40].open(audioStream);
    
    //itemsOpen
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_itemsOpen.wav"));
    sounds[41] = AudioSystem.getClip();
    sounds[41].open(audioStream);
    
    //itemsClose
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_itemsClose.wav"));
    sounds[42] = AudioSystem.getClip();
    sounds[42].open(audioStream);
    
    //popUp
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_popUp.wav"));
    sounds[43] = AudioSystem.getClip();
    sounds[43].open(audioStream);
    
    //magicMenu
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_magicMenu.wav"));
    sounds[44] = AudioSystem.getClip();
    sounds[44].open(audioStream);
    
    //selectMove
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_selectMove.wav"));
    sounds[45] = AudioSystem.getClip();
    sounds[45].open(audioStream);
    
    //selectMoveCan
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_selectMoveCan.wav"));
    sounds[46] = AudioSystem.getClip();
    sounds[46].open(audioStream);
    
    //warp
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_warp.wav"));
    sounds[47] = AudioSystem.getClip();
    sounds[47].open(audioStream);
    
    //dice sounds
    //dice1
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_dice1.wav"));
    sounds[48] = AudioSystem.getClip();
    sounds[48].open(audioStream);
    
    //dice2
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_dice2.wav"));
    sounds[49] = AudioSystem.getClip();
    sounds[49].open(audioStream);
    
    //dice3
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_dice3.wav"));
    sounds[50] = AudioSystem.getClip();
    sounds[50].open(audioStream);
    
    //dice4
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_dice4.wav"));
    sounds[51] = AudioSystem.getClip();
    sounds[51].open(audioStream);
    
    //dice5
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_dice5.wav"));
    sounds[52] = AudioSystem.getClip();
    sounds[52].open(audioStream);
    
    //EXPUP
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_EXPUp.wav"));
    sounds[53] = AudioSystem.getClip();
    sounds[53].open(audioStream);
    
    // player death noises
    //player die1
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_playerDeath1.wav"));
    sounds[54] = AudioSystem.getClip();
    sounds[54].open(audioStream);
    
    //player die2
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_playerDeath2.wav"));
    sounds[55] = AudioSystem.getClip();
    sounds[55].open(audioStream);
    
    //player die3
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_playerDeath3.wav"));
    sounds[56] = AudioSystem.getClip();
    sounds[56].open(audioStream);
    
    //low health
    audioStream = AudioSystem.getAudioInputStream(getClass().getClassLoader().getResource("Sounds/sound_lowHealth.wav"));
    sounds[57] = AudioSystem.getClip();
    sounds[57].open(audioStream);
        
    // The bound of 11 matches the largest of these arrays, AniAtkMagImg with indices 0 to 10; each
    // length check keeps the shorter arrays (ten or three entries) from being indexed past their
    // end.
    for (int i = 0; i < 11; i++)
    {
        if (i < AniAtkMagImg.length) 
            prepareImage(AniAtkMagImg[i], this);
        if (i < AniMagSpeedImg.length) 
            prepareImage(AniMagSpeedImg[i], this);
        if (i < batAtk.length) 
            prepareImage(batAtk[i], this);
        if (i < healSc.length) 
            prepareImage(healSc[i], this);
    }
    // prepareImage starts decoding ahead of time so the first frame of the spawn animation is not
    // drawn half loaded.
    prepareImage(spawn1, this);
    prepareImage(spawn2, this);
    prepareImage(spawn3, this);
    prepareImage(spawn4, this);
    prepareImage(spawn5, this);
    prepareImage(spawn6, this);
    prepareImage(spawn7, this);
    prepareImage(spawn8, this);
    prepareImage(spawn9, this);
    prepareImage(spawn10, this);
    
    // load solo game details
    try {
        // Each data file is loaded in its own try, so an IOException in one is printed and the
        // rest still load; fields that file would fill keep whatever values they had before.
        loadSoloGame("/Files/soloGame");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // load monster details
    try {
        loadMons("/Files/mon");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // load chest details
    try {
        loadChests("/Files/items");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // load weapon details
    try {
        loadWeapons("/Files/weapons");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // load all stat gear
    try {
        // The second argument picks the gear slot: 0 weapons, 1 armor, 2 shield, 3 helm, 4 boots,
        // in the same order as the files passed.
        loadGear("/Files/weapons3", 0);
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    try {
        loadGear("/Files/armor3", 1);
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    try {
        loadGear("/Files/shield", 2);
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    try {
        loadGear("/Files/helm", 3);
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    try {
        loadGear("/Files/boots", 4);
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // load all rings details
    try {
        loadRings("/Files/rings");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // load weapon and armor stat info
    try {
        // Here 0 is used for the weapon file and 1 for the armor file.
        loadWep("/Files/weapons2", 0);
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    try {
        loadWep("/Files/armor2", 1);
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    try {
        loadArmor("/Files/armor");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // load magic details
    try {
        loadMagic("/Files/magic");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    
    // load exp specific details
    // EXP HP
    try {
        loadEXPHP("/Files/exphp");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // EXP Atk
    try {
        loadEXPAtk("/Files/expatk");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // EXP Def
    try {
        loadEXPDef("/Files/expdef");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // EXP MDef
    try {
        loadEXPMDef("/Files/expmdef");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // EXP Move
    try {
        loadEXPMove("/Files/expmove");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // EXP Magic
    try {
        loadEXPMagic("/Files/expmagic");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // EXP Rage
    try {
        loadEXPRage("/Files/exprage");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // EXP Percentage
    try {
        loadEXPPerc("/Files/expperc");
    } catch (IOException e) {
        System.out.println("Error:> " + e);
        e.printStackTrace();
    }
    // load the new font format
    try
    {
        // getResourceAsStream uses a leading slash for a path from the classpath root, unlike the
        // ClassLoader.getResource calls above, which take paths without one.
        InputStream istream = getClass().getResourceAsStream("/Files/cour.ttf");
        
        Font font = Font.createFont(Font.TRUETYPE_FONT, istream);
        
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        
        // Registering the font makes it available by name to later Font lookups; if loading fails
        // the game carries on with the stack trace printed.
        ge.registerFont(font);
        
    } catch(IOException | FontFormatException e){
        e.printStackTrace();
        System.out.println("Error:> " + e);
    }
    
    // loading spawns
    // for spawn 1
    spawnAni1 = new Animation();
    spawnAni1.addFrame(spawn1, 50);
    spawnAni1.addFrame(spawn2, 50);
    spawnAni1.addFrame(spawn3, 50);
    spawnAni1.addFrame(spawn4, 50);
    spawnAni1.addFrame(spawn5, 50);
    spawnAni1.addFrame(spawn6, 50);
    spawnAni1.addFrame(spawn7, 50);
    spawnAni1.addFrame(spawn8, 50);
    spawnAni1.addFrame(spawn9, 50);
    // The last frame is held for 200 ms after nine 50 ms frames, giving 650 ms in all.
    spawnAni1.addFrame(spawn10, 200);
    // for spawn 2
    spawnAni2 = new Animation();
    // spawnAni2 is spawnAni1 played backwards: it starts on the held 200 ms frame and ends on
    // spawn1.
    spawnAni2.addFrame(spawn10, 200);
    spawnAni2.addFrame(spawn9, 50);
    spawnAni2.addFrame(spawn8, 50);
    spawnAni2.addFrame(spawn7, 50);
    spawnAni2.addFrame(spawn6, 50);
    spawnAni2.addFrame(spawn5, 50);
    spawnAni2.addFrame(spawn4, 50);
    spawnAni2.addFrame(spawn3, 50);
    spawnAni2.addFrame(spawn2, 50);
    spawnAni2.addFrame(spawn1, 50);
    
    batAtkAni = new Animation();
    batAtkAni.addFrame(batAtk[0], 50);
    batAtkAni.addFrame(batAtk[1], 50);
    // The third attack frame stays for 400 ms after two 50 ms frames, 500 ms in total.
    batAtkAni.addFrame(batAtk[2], 400);
    
    // animation loads
    healSpark1 = new Animation();
    // The loop bound is healSc.length but it reads healSp; both hold ten entries here, so a change
    // to either array's size has to be matched in the other.
    for (int i = 0; i < healSc.length; i++) 
    {
        healSpark1.addFrame(healSp[i], 100);
    }
    
    healSpark2 = new Animation();
    // Same frames as healSpark1 in reverse order, again bounded by the length of healSc.
    for (int i = healSc.length - 1; i >= 0; i--) 
    {
        healSpark2.addFrame(healSp[i], 100);
    }
    
    AniAtkMag = new Animation();
    // The loop length comes from BGFade, not AniAtkMagImg, so the number of spell frames added
    // follows the size of BGFade; AniAtkMagImg has eleven loaded entries (0 to 10), and a BGFade
    // longer than that would index past them.
    for (int i = 0; i < BGFade.length; i++) 
    {
        // The first six frames show for 20 ms each and the rest for 150 ms; with eleven frames
        // that is 6 x 20 + 5 x 150 = 870 ms in total.
        if (i < 6)
        {
            AniAtkMag.addFrame(AniAtkMagImg[i], 20);
        }
        else
        {
            AniAtkMag.addFrame(AniAtkMagImg[i], 150);
        }
    }
    
    AniMagSpeed = new Animation();
    for (int i = 0; i < AniMagSpeedImg.length; i++) 
    {
        AniMagSpeed.addFrame(AniMagSpeedImg[i], 80);
    }
    // The same frames are added again in reverse, so the speed animation plays forward then back,
    // 20 frames of 80 ms, 1600 ms in total; the middle frame appears twice in a row.
    for (int i = AniMagSpeedImg.length - 1; i >= 0; i--) 
    {
        AniMagSpeed.addFrame(AniMagSpeedImg[i], 80);
    }
    
    // Runs last, after loadMagic has filled the magic data it may read.
    heals = findhealmg();
    
}// end of constructor
	public void start(){
		System.out.println("start");
		// The game thread is started only from the map and class picking screens; in any other
		// state this call does nothing.
		if(state == GameState.PickMap || state == GameState.PickPclass){
		Thread t = new Thread(this);
		t.start();//start calls run

		}
	}
	/**
	 * Each of the four quadrants always gets its monster, chest and merchant, whatever the player
	 * count. Players 0 and 1 and their special chests are always placed; the third is added only
	 * above two players and the fourth only at exactly four.
	 */
	private void putAll(){
		//Put monsters, chests, merchants and players on the board
		for(int i = 0; i < 4; i++){
			newMandC(i+1,1);
			newMerch(i);

		}
		newPlayer(0);
		newPlayer(1);
		newSPchest(4, 1);
		newSPchest(5, 1);
		if(players > 2){
		newSPchest(6, 1);
		newPlayer(2);}
		if(players == 4){
		newSPchest(7, 1);
		newPlayer(3);}
	}
	/**
	 * Adds a single player for a solo game, at the given tile index; loadMap must have run first
	 * so lastX is set.
	 */
	private void putAllSolo(int space){
		// Pixel position is column times 90 and row times 90, taken from the row-major index.
		// Example with lastX 30: space 157 gives x 7*90 = 630 and y 5*90 = 450.
		Players pl = new Players(space%lastX * 90,  space/lastX * 90, space);
		parray.add(pl);
	}
	private void loadMap(String filename) throws IOException{
		System.out.println("**********FILE NAME********** " + filename);
		ArrayList<String> lines = new ArrayList<String>();
		String line;
		InputStream is = this.getClass().getResourceAsStream(filename);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		while(true){
			line = reader.readLine();
			if(line == null) break;
			// Lines starting with "!" are skipped and do not count as rows, so they never shift
			// the y of the rows after them.
			if(!line.startsWith("!")){
			lines.add(line);}
		}
		reader.close();
		
		reader.close();
		
		// Tiles are appended row by row, so a tile's index is y * lastX + x; getArea, putAllSolo
		// and areaCenter all decode positions with that rule. Tiles are only ever added, so
		// loading a second map appends to the first.
		for (int i = 0; i < lines.size(); i++) {
			line = lines.get(i);
			String[] parts = line.split(" ");

			for (int a = 0; a < parts.length; a++) {
				Tile t = new Tile(a, i, parts[a]);
				tilearray.add(t);
				
				// Always true inside this loop, so lastX ends as the token count of the last line
				// read; every line is assumed to hold the same number of tokens as that one.
				if(a < parts.length){
					lastX = a + 1;
				}
				
			}
			// Always true here, so lastY ends as the number of kept lines. Example: 20 lines of 30
			// tokens give lastX 30, lastY 20 and 600 tiles.
			if(i < lines.size()){
			lastY = i + 1;
			}
			
		}
		// Splits the board into four quadrants: column below lastX/2 is left, index below half the
		// tile count is top. Only tiles with moveTile above 0 that are not cave entrances are
		// listed, so these lists hold the placeable spaces of each quadrant.
		for(int i = 0; i < tilearray.size(); i++){
			if(i%lastX < lastX/2 && i < tilearray.size()/2){
				if(tilearray.get(i).moveTile > 0 && !tilearray.get(i).isCaveEnt){
					area1.add(i);
				}
			}
			else if(i%lastX >= lastX/2 && i < tilearray.size()/2){
				if(tilearray.get(i).moveTile > 0 && !tilearray.get(i).isCaveEnt){
					area2.add(i);
				}
			}
			else if(i%lastX < lastX/2 && i >= tilearray.size()/2){
				if(tilearray.get(i).moveTile > 0 && !tilearray.get(i).isCaveEnt){
					area3.add(i);
				}
			}
			else if(i%lastX >= lastX/2 && i >= tilearray.size()/2){
				if(tilearray.get(i).moveTile > 0 && !tilearray.get(i).isCaveEnt){
					area4.add(i);
				}
			}
		
		}
		
		System.out.println("TotX and TotY " + lastX + " " + lastY);
		// Centre of each quadrant as a tile index. Example with lastX 30 and lastY 20: 7 + 5*30 =
		// 157, 21 + 5*30 = 171, 7 + 16*30 = 487, 21 + 16*30 = 501. The lower rows use lastY/4*3+1,
		// which is one row below three quarters.
		areaCenter[0] = lastX/4 + lastY/4 * lastX;
		areaCenter[1] = lastX/4*3 + lastY/4 * lastX;
		areaCenter[2] = lastX/4 + (lastY/4*3+1) * lastX;
		areaCenter[3] = lastX/4*3 + (lastY/4*3+1) * lastX;
		System.out.println("Area 1 2 center = " + areaCenter[0] + " " + areaCenter[1]);
		System.out.println("Area 3 4 center = " + areaCenter[2] + " " + areaCenter[3]);
	}
	/**
	 * Returns the quadrant 1 to 4 of a tile index using the same test as the split in loadMap. The
	 * four branches cover every index, so 5 can never be returned.
	 */
	private int getArea(int space){
		if(space%lastX < lastX/2 && space < tilearray.size()/2){
			return 1;
		}
		else if(space%lastX >= lastX/2 && space < tilearray.size()/2){
			return 2;
		}
		else if(space%lastX < lastX/2 && space >= tilearray.size()/2){
			return 3;
		}
		else if(space%lastX >= lastX/2 && space >= tilearray.size()/2){
			return 4;
		}
		return 5;
	}
	/**
	 * Each keyword line is followed by a fixed number of value lines: two for chest, mon, spchest
	 * and boss, one for merch and player. Any other line is ignored. Every soloGame cell written
	 * to must already hold an object.
	 */
	private void loadSoloGame(String filename) throws IOException{
		System.out.println("Setting up solo game boards");
		InputStream is = this.getClass().getResourceAsStream(filename);
		BufferedReader soloreader = new BufferedReader(new InputStreamReader(is));
		// 100 means no entry of that kind yet: the first entry moves the count to 0 and later ones
		// add 1. Each "game" header resets all counts, so entries always fill a board from slot 0.
		int chestCount = 100, spchestCount = 100, monCount = 100, merchCount = 100, soloSelect = 0, soloLV = 0;
		while(true){
			String value = soloreader.readLine();
			if(value == null) break;
			if(value.equals("game")){
				chestCount = 100;
				monCount = 100;
				merchCount = 100;
				spchestCount = 100;
				value = soloreader.readLine();
				// A "game" header is followed by two lines: the board index for the first
				// dimension, 0 to 8, and the level for the second, 0 to 4. Entries before any
				// header go to board [0][0].
				soloSelect = Integer.parseInt(value);
				value = soloreader.readLine();
				soloLV = Integer.parseInt(value);
				System.out.println("solo game = " + soloSelect + " " + soloLV);
			}
			else if(value.equals("chest")){
				if(chestCount == 100){
					chestCount = 0;
				}
				else{
					chestCount++;
				}
				value = soloreader.readLine();
				// The count fills four entries per row: count 5 goes to row 1, column 1.
				soloGame[soloSelect][soloLV].chest[chestCount/4][chestCount%4] = Integer.parseInt(value);
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].chestLV[chestCount/4][chestCount%4] = Integer.parseInt(value);
				System.out.println("solo chest " + chestCount + " " + soloGame[soloSelect][soloLV].chest[chestCount/4][chestCount%4]);
			}
			else if(value.equals("mon")){
				if(monCount == 100){
					monCount = 0;
				}
				else{
					monCount++;
				}
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].mon[monCount/4][monCount%4] = Integer.parseInt(value);
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].monLV[monCount/4][monCount%4] = Integer.parseInt(value);
				System.out.println("solo mon " + monCount + " " + soloGame[soloSelect][soloLV].mon[monCount/4][monCount%4]);
			}
			else if(value.equals("spchest")){
				if(spchestCount == 100){
					spchestCount = 0;
				}
				else{
					spchestCount++;
				}
				value = soloreader.readLine();
				// Special chests share the chest arrays but take columns 4 to 7, after the four
				// regular chest columns; count 5 lands in row 1, column 5.
				soloGame[soloSelect][soloLV].chest[spchestCount/4][spchestCount%4+4] = Integer.parseInt(value);
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].chestLV[spchestCount/4][spchestCount%4+4] = Integer.parseInt(value);
			}
			else if(value.equals("merch")){
				if(merchCount == 100){
					merchCount = 0;
				}
				else{
					merchCount++;
				}
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].merch[merchCount/4][merchCount%4] = Integer.parseInt(value);
				System.out.println("solo merch = " + merchCount + " " + soloGame[soloSelect][soloLV].merch[merchCount/4][merchCount%4]);
			}
			else if(value.equals("player")){
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].playerSP = Integer.parseInt(value);
			}
			else if(value.equals("boss")){
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].bossSP = Integer.parseInt(value);
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].bossNum = Integer.parseInt(value);
				
			}
		}
		soloreader.close();
		System.out.println("closing solo file");
		
	}
	private void loadMons(String filename) throws IOException{
		boolean end = false;
		int mc = 0;
		String value;
		InputStream is = this.getClass().getResourceAsStream(filename);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		while(!end){
			value = reader.readLine();
			if(value == null){
				reader.close();
				end = true;
			}else{
			if(value.equals("***")){
				
				value = reader.readLine();
				// Each "***" block fills the next mons slot with a fixed sequence of lines, so
				// adding, removing or reordering a field in the data file shifts every field after
				// it. Lines not starting a block are ignored between blocks.
				mons[mc].num = Integer.parseInt(value);
				System.out.println("Mon num = " + mons[mc].num);
				value = reader.readLine();
				mons[mc].name = value;
				System.out.println("Mon name = " + mons[mc].name);
				value = reader.readLine();
				mons[mc].lv = Integer.parseInt(value);
				System.out.println("Mon lv = " + mons[mc].lv);
				value = reader.readLine();
				mons[mc].HP = Integer.parseInt(value);
				System.out.println("Mon HP = " + mons[mc].HP);
				value = reader.readLine();
				mons[mc].lowHP = Integer.parseInt(value);
				System.out.println("Mon low HP = " + mons[mc].lowHP);
				value = reader.readLine();
				// Any value other than "true" or "false" leaves the flag as it already was.
				if(value.equals("true")){
					mons[mc].atk = true;
				}
				else if(value.equals("false")){
					mons[mc].atk = false;
				}
				System.out.println("physical attack = " + mons[mc].atk);
				value = reader.readLine();
				mons[mc].minatk = Integer.parseInt(value);
				System.out.println("Mon minatk = " + mons[mc].minatk);
				value = reader.readLine();
				mons[mc].maxatk = Integer.parseInt(value);
				System.out.println("max attack = " + mons[mc].maxatk);
				value = reader.readLine();
				if(value.equals("true")){
					mons[mc].matk = true;
				}
				else if(value.equals("false")){
					mons[mc].matk = false;
				}
				System.out.println("magic attack = " + mons[mc].matk);
				value = reader.readLine();
				mons[mc].minmatk = Integer.parseInt(value);
				System.out.println("Mon minatk = " + mons[mc].minmatk);
				value = reader.readLine();
				mons[mc].maxmatk = Integer.parseInt(value);
				System.out.println("max attack = " + mons[mc].maxmatk);
				value = reader.readLine();
				mons[mc].atkRaito = Integer.parseInt(value);
				System.out.println("attack raito = " + mons[mc].atkRaito);
				value = reader.readLine();
				mons[mc].PlowHPmagRatio = Integer.parseInt(value);
				System.out.println("player low HP mag raito = " + mons[mc].PlowHPmagRatio);
				value = reader.readLine();
				mons[mc].magRatio = Integer.parseInt(value);
				System.out.println("mag raito = " + mons[mc].magRatio);
				value = reader.readLine();
				mons[mc].lowHPmagRatio = Integer.parseInt(value);
				System.out.println("low HP mag raito = " + mons[mc].lowHPmagRatio);
				// This line and the ones before the def and speed groups and the terrain boosts
				// are section labels: they are read and printed only, so the numbers that follow
				// land in the right fields.
				value = reader.readLine();
				System.out.println(value);
				value = reader.readLine();
				mons[mc].magTimes[0] = Integer.parseInt(value);
				System.out.println("heal mag times = " + mons[mc].magTimes[0]);
				value = reader.readLine();
				mons[mc].magRatios[0] = Integer.parseInt(value);
				System.out.println("heal mag ratio = " + mons[mc].magRatios[0]);
				value = reader.readLine();
				mons[mc].maglowHPRatios[0] = Integer.parseInt(value);
				System.out.println("heal low HP mag ratio = " + mons[mc].maglowHPRatios[0]);
				value = reader.readLine();
				mons[mc].magHealMin = Integer.parseInt(value);
				System.out.println("mag heal min = " + mons[mc].magHealMin);
				value = reader.readLine();
				mons[mc].magHealMax = Integer.parseInt(value);
				System.out.println("mag heal max = " + mons[mc].magHealMax);
				value = reader.readLine();
				System.out.println(value);
				value = reader.readLine();
				mons[mc].magTimes[1] = Integer.parseInt(value);
				System.out.println("def mag times = " + mons[mc].magTimes[1]);
				value = reader.readLine();
				mons[mc].magRatios[1] = Integer.parseInt(value);
				System.out.println("def mag ratio = " + mons[mc].magRatios[1]);
				value = reader.readLine();
				mons[mc].maglowHPRatios[1] = Integer.parseInt(value);
				System.out.println("def low HP mag ratio = " + mons[mc].maglowHPRatios[1]);
				value = reader.readLine();
				mons[mc].magDef = Integer.parseInt(value);
				System.out.println("mag def amount = " + mons[mc].magDef);
				value = reader.readLine();
				System.out.println(value);
				value = reader.readLine();
				mons[mc].magTimes[2] = Integer.parseInt(value);
				System.out.println("speed mag times = " + mons[mc].magTimes[2]);
				value = reader.readLine();
				mons[mc].magRatios[2] = Integer.parseInt(value);
				System.out.println("speed mag ratio = " + mons[mc].magRatios[2]);
				value = reader.readLine();
				mons[mc].maglowHPRatios[2] = Integer.parseInt(value);
				System.out.println("speed low HP mag ratio = " + mons[mc].maglowHPRatios[2]);
				value = reader.readLine();
				mons[mc].magSpeed = Integer.parseInt(value);
				System.out.println("speed increase amount = " + mons[mc].magSpeed);
				value = reader.readLine();
				mons[mc].def = Integer.parseInt(value);
				System.out.println("def = " + mons[mc].def);
				value = reader.readLine();
				mons[mc].mdef = Integer.parseInt(value);
				System.out.println("mdef = " + mons[mc].mdef);
				value = reader.readLine();
				mons[mc].move = Integer.parseInt(value);
				System.out.println("mvoe = " + mons[mc].move);
				value = reader.readLine();
				mons[mc].crit = Integer.parseInt(value);
				System.out.println("crit = " + mons[mc].crit);
				value = reader.readLine();
				mons[mc].critRatio = Integer.parseInt(value);
				System.out.println("critRatio = " + mons[mc].critRatio);
				value = reader.readLine();
				mons[mc].defBy = Integer.parseInt(value);
				System.out.println("defBy = " + mons[mc].defBy);
				value = reader.readLine();
				System.out.println("starting terrina boosts " + value);
				value = reader.readLine();
				mons[mc].ter[0] = Integer.parseInt(value);
				System.out.println("ter1 = " +  mons[mc].ter[0]);
				value = reader.readLine();
				mons[mc].ter[1] = Integer.parseInt(value);
				System.out.println("ter2 = " +  mons[mc].ter[1]);
				value = reader.readLine();
				mons[mc].ter[2] = Integer.parseInt(value);
				System.out.println("ter3 = " +  mons[mc].ter[2]);
				value = reader.readLine();
				mons[mc].minAtkBoost = Integer.parseInt(value);
				System.out.println("minAtkBoost = " + mons[mc].minAtkBoost);
				value = reader.readLine();
				mons[mc].maxAtkBoost = Integer.parseInt(value);
				System.out.println("maxAtkBoost = " + mons[mc].maxAtkBoost);
				value = reader.readLine();
				mons[mc].minMAtkBoost = Integer.parseInt(value);
				System.out.println("minMAtkBoost = " + mons[mc].minMAtkBoost);
				value = reader.readLine();
				mons[mc].maxMAtkBoost = Integer.parseInt(value);
				System.out.println("maxMAtkBoost = " + mons[mc].maxMAtkBoost);
				value = reader.readLine();
				mons[mc].defBoost = Integer.parseInt(value);
				System.out.println("defBoost = " + mons[mc].defBoost);
				value = reader.readLine();
				mons[mc].mdefBoost = Integer.parseInt(value);
				System.out.println("mdefBoost = " + mons[mc].mdefBoost);
				value = reader.readLine();
				mons[mc].speedBoost = Integer.parseInt(value);
				System.out.println("speedBoost = " + mons[mc].speedBoost);
				value = reader.readLine();
				mons[mc].critBoost = Integer.parseInt(value);
				System.out.println("critBoost = " + mons[mc].critBoost);
				value = reader.readLine();
				mons[mc].exp = Integer.parseInt(value);
				System.out.println("exp = " + mons[mc].exp);
				value = reader.readLine();
				mons[mc].gold = Integer.parseInt(value);
				System.out.println("gold = " + mons[mc].gold);
				
				// mc is never checked against the length of mons, so the data file must not hold
				// more blocks than monclassc.
				mc++;
			
		}
		}
		}
	}

	/**
	 * Reads chest records. Each record starts at a "***" line, followed by a fixed run of 22 lines
	 * in the order read below. Lines outside a record are skipped. A file with more records than
	 * chests has slots throws ArrayIndexOutOfBoundsException.
	 */
	private void loadChests(String filename) throws IOException{//loads the chests
		int mc;
		String str=null;
		mc=0;
		// getResourceAsStream returns null when the resource is missing, so a wrong filename fails
		// on the reader construction rather than later.
		InputStream is= this.getClass().getResourceAsStream(filename);
		BufferedReader chestreader=new BufferedReader(new InputStreamReader(is));		
		while ((str=chestreader.readLine()) != null) {
			if(str.equals("***")){
				System.out.println("------------");
				str=chestreader.readLine();
				chests[mc].num=Integer.parseInt(str);
				System.out.println("chest num = "+chests[mc].num);
				str=chestreader.readLine();
				chests[mc].lv=Integer.parseInt(str);
				System.out.println("chest lv = "+chests[mc].lv);
				str=chestreader.readLine();
				chests[mc].name=str;
				System.out.println("chest name = "+chests[mc].name+" mc = "+mc);
				str=chestreader.readLine();
				chests[mc].des=str;
				System.out.println("chest des = "+chests[mc].des);
				str=chestreader.readLine();
				chests[mc].ades=str;
				System.out.println("chest ades = "+chests[mc].ades);
				str=chestreader.readLine();
				// Only the exact text "true" sets a flag. "True", "yes" and a blank line all count
				// as false.
				if(str.equals("true")){
					chests[mc].item=true;
				}else{
					chests[mc].item=false;
				}
				System.out.println("chest item? = "+chests[mc].item);
				str=chestreader.readLine();
				if(str.equals("true")){
					chests[mc].bat=true;
				}else{
					chests[mc].bat=false;
				}
					System.out.println("chest bat? = "+chests[mc].bat);
				str=chestreader.readLine();
				if(str.equals("true")){
					chests[mc].field=true;
				}else{
					chests[mc].field=false;
				}
					System.out.println("chest field? = "+chests[mc].field);
				str=chestreader.readLine();
				if(str.equals("true")){
					chests[mc].merch=true;
				}else{
					chests[mc].merch=false;
				}
					System.out.println("chest merch? = "+chests[mc].merch);
				str=chestreader.readLine();
				if(str.equals("true")){
					chests[mc].spHP=true;
				}else{
					chests[mc].spHP=false;
				}
					System.out.println("chest spHP? = "+chests[mc].spHP);
				str=chestreader.readLine();
				if(str.equals("true")){
					chests[mc].moved=true;
				}else{
					chests[mc].moved=false;
				}
					System.out.println("chest moved? = "+chests[mc].moved);
				str=chestreader.readLine();
				if(str.equals("true")){
					chests[mc].ter=true;
				}else{
					chests[mc].ter=false;
				}
					System.out.println("chest terrain wlak? = "+chests[mc].ter);	
				str=chestreader.readLine();
				// The numeric fields below go through Integer.parseInt, so any extra whitespace or
				// an empty line throws NumberFormatException and aborts the whole load.
				chests[mc].HP=Integer.parseInt(str);
					System.out.println("chest HP = "+chests[mc].HP);
				str=chestreader.readLine();
				chests[mc].MP=Integer.parseInt(str);
					System.out.println("chest MP = "+chests[mc].MP);
				str=chestreader.readLine();
				chests[mc].gold=Integer.parseInt(str);
					System.out.println("chest gold = "+chests[mc].gold);
				str=chestreader.readLine();
				chests[mc].exp=Integer.parseInt(str);
					System.out.println("chest exp = "+chests[mc].exp);
				str=chestreader.readLine();
				chests[mc].minatk=Integer.parseInt(str);
					System.out.println("chest minatk = "+chests[mc].minatk);
				str=chestreader.readLine();
				chests[mc].maxatk=Integer.parseInt(str);
					System.out.println("chest maxatk = "+chests[mc].maxatk);
				str=chestreader.readLine();
				chests[mc].minmatk=Integer.parseInt(str);
					System.out.println("chest minmatk = "+chests[mc].minmatk);
				str=chestreader.readLine();
				chests[mc].maxmatk=Integer.parseInt(str);
					System.out.println("chest maxmatk = "+chests[mc].maxmatk);
				str=chestreader.readLine();
				chests[mc].move=Integer.parseInt(str);
				System.out.println("chest move = "+chests[mc].move);
				mc++;
			}
		}
		chestreader.close();
	}
	/**
	 * Unlike the other loaders, this one treats every line reached at the top of the loop as the
	 * start of a record, with or without a leading "***".
	 */
	private void loadRings(String filename) throws IOException{
		String str;
		InputStream is= this.getClass().getResourceAsStream(filename);
		BufferedReader gearreader=new BufferedReader(new InputStreamReader(is));
		System.out.println("********Loading rings form file*********");
		
		int ringc=0;
		
		while ((str=gearreader.readLine()) != null) {
			
			// Only the very first record's "***" is seen here. Later separators are consumed by
			// the extra read after cost.
			if(str.equals("***")){
				System.out.println("*************************");
				str=gearreader.readLine();

			}
			rings[ringc].num=Integer.parseInt(str);
			System.out.println("ring num = "+rings[ringc].num);
			
			str=gearreader.readLine();
			rings[ringc].name=str;
			System.out.println("ring name = "+rings[ringc].name);
			
			str=gearreader.readLine();
			rings[ringc].terName=str;
			System.out.println("ring terName = "+rings[ringc].terName);
			
			str=gearreader.readLine();
			rings[ringc].ter=Integer.parseInt(str);
			System.out.println("ring ter = "+rings[ringc].ter);
			
			str=gearreader.readLine();
			rings[ringc].minAtk=Integer.parseInt(str);
			System.out.println("ring minAtk = "+rings[ringc].minAtk);
			
			str=gearreader.readLine();
			rings[ringc].maxAtk=Integer.parseInt(str);
			System.out.println("ring maxAtk = "+rings[ringc].maxAtk);
			
			str=gearreader.readLine();
			rings[ringc].HP=Integer.parseInt(str);
			System.out.println("ring HP = "+rings[ringc].HP);
			
			str=gearreader.readLine();
			rings[ringc].MP=Integer.parseInt(str);
			System.out.println("ring MP = "+rings[ringc].MP);
			
			str=gearreader.readLine();
			rings[ringc].def=Integer.parseInt(str);
			System.out.println("ring def = "+rings[ringc].def);
			
			str=gearreader.readLine();
			rings[ringc].mdef=Integer.parseInt(str);
			System.out.println("ring mdef = "+rings[ringc].mdef);
			
			str=gearreader.readLine();
			rings[ringc].speed=Integer.parseInt(str);
			System.out.println("ring speed = "+rings[ringc].speed);
			
			str=gearreader.readLine();
			rings[ringc].crit=Integer.parseInt(str);
			System.out.println("ring crit = "+rings[ringc].crit);
			
			str=gearreader.readLine();
			rings[ringc].prc=Integer.parseInt(str);
			System.out.println("ring prc = "+rings[ringc].prc);
			
			str=gearreader.readLine();
			rings[ringc].ninPrc=Integer.parseInt(str);
			System.out.println("ring ninPrc = "+rings[ringc].ninPrc);
			
			str=gearreader.readLine();
			rings[ringc].cost=Integer.parseInt(str);
			System.out.println("ring cost = "+rings[ringc].cost);

			// This reads the separator line after cost, so the next loop read lands on the next
			// ring's num line. Removing this read would make the following "***" reach parseInt.
			str=gearreader.readLine();
			System.out.println("***********************"+str);
			ringc++;
	
		}
		gearreader.close();
	}
	/**
	 * Each item is a "***" line, then num, name and lv, then four class blocks (type 0 to 3), then
	 * cost. Each class block has a fighter flag followed by ten numbers, stored at index type of
	 * the item's per-class arrays.
	 */
	private void loadGear(String filename, int gearType) throws IOException{
		System.out.println("loading gear for gear type "+gearType);
		String str;
		int mc=0;
		int type=0;
		InputStream is= this.getClass().getResourceAsStream(filename);
		BufferedReader gearreader=new BufferedReader(new InputStreamReader(is));		
		while ((str=gearreader.readLine()) != null) {
			// When type is above 0, the line the loop just read is the fighter flag of the next
			// class block, not a separator. That is why this branch runs without "***".
			if(str.equals("***")||type>0){
				
				if(type==0){
					System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
					str=gearreader.readLine();//num
					gear[gearType][mc].num=Integer.parseInt(str);
					System.out.println("gear class "+mc+" num = "+gear[gearType][mc].num);
					
					str=gearreader.readLine();//name
					gear[gearType][mc].name=str;
					System.out.println("gear name = "+gear[gearType][mc].name);

					str=gearreader.readLine();//lv
					gear[gearType][mc].lv=Integer.parseInt(str);
					System.out.println("gear level = "+gear[gearType][mc].lv);
					
					// This line is the fighter flag for class 0, and the shared code below reads
					// it from str. For classes 1 to 3 it comes from the loop's readLine instead.
					str=gearreader.readLine();//fighter flag of the first class
				}

				if(str.equals("true")){
					gear[gearType][mc].fighter[type]=true;
				}else{
					gear[gearType][mc].fighter[type]=false;
				}
				System.out.println("type "+type+" can? "+str);

				str=gearreader.readLine();//perc
				gear[gearType][mc].perc[type]=Integer.parseInt(str);
				System.out.println("perc for class "+type+" is "+gear[gearType][mc].perc[type]);
				
				str=gearreader.readLine();//minAtk
				gear[gearType][mc].minAtk[type]=Integer.parseInt(str);
				System.out.println("minAtk for class "+type+" is "+gear[gearType][mc].minAtk[type]);
				
				str=gearreader.readLine();//maxAtk
				gear[gearType][mc].maxAtk[type]=Integer.parseInt(str);
				System.out.println("maxAtk for class "+type+" is "+gear[gearType][mc].maxAtk[type]);
				
				str=gearreader.readLine();//HP
				gear[gearType][mc].HP[type]=Integer.parseInt(str);
				System.out.println("HP for class "+type+" is "+gear[gearType][mc].HP[type]);
				
				str=gearreader.readLine();//MP
				gear[gearType][mc].MP[type]=Integer.parseInt(str);
				System.out.println("MP for class "+type+" is "+gear[gearType][mc].MP[type]);
				
				str=gearreader.readLine();//regen
				gear[gearType][mc].regen[type]=Integer.parseInt(str);
				System.out.println("regen for class "+type+" is "+gear[gearType][mc].regen[type]);
				
				str=gearreader.readLine();//def
				gear[gearType][mc].def[type]=Integer.parseInt(str);
				System.out.println("def for class "+type+" is "+gear[gearType][mc].def[type]);
				
				str=gearreader.readLine();//mdef
				gear[gearType][mc].mdef[type]=Integer.parseInt(str);
				System.out.println("mdef for class "+type+" is "+gear[gearType][mc].mdef[type]);
				
				str=gearreader.readLine();//crit
				gear[gearType][mc].crit[type]=Integer.parseInt(str);
				System.out.println("crit for class "+type+" is "+gear[gearType][mc].crit[type]);
				
				str=gearreader.readLine();//speed
				gear[gearType][mc].speed[type]=Integer.parseInt(str);
				System.out.println("speed for class "+type+" is "+gear[gearType][mc].speed[type]);
				System.out.println("++++++++++++++++++++++++++++++++++++++++++");
			}
			// After class block 3, the next line is the item's cost. The counter then moves to the
			// next item and type resets so the next "***" starts a fresh header. For example, one
			// item spans 1 + 3 + 4×11 + 1 = 49 lines.
			if (type==3){//the cost line follows the last class block of an item
				str=gearreader.readLine();//cost
				gear[gearType][mc].cost=Integer.parseInt(str);
				System.out.println("cost "+gear[gearType][mc].cost);
					mc++;
				type=0;
			}else{
					// Advancing here makes the next loop read be treated as the next class block's
					// fighter flag.
					type++;
				}
		}
		gearreader.close();
		
	}
	/**
	 * Each weapon record is "***" followed by num, name, minatk, maxatk and cost, in that order.
	 * Lines between records are ignored.
	 */
	private void loadWeapons(String filename) throws IOException{
		int mc;
		String str=null;
		mc=0;
		InputStream is= this.getClass().getResourceAsStream(filename);
		BufferedReader weaponreader=new BufferedReader(new InputStreamReader(is));		
		while ((str=weaponreader.readLine()) != null) {
			if(str.equals("***")){
				System.out.println("---------");
				str=weaponreader.readLine();
				weapons[mc].num=Integer.parseInt(str);
				System.out.println("Weapon num = "+weapons[mc].num);

				str=weaponreader.readLine();
				weapons[mc].name=str;
				System.out.println("Weapon name = "+weapons[mc].name);

				str=weaponreader.readLine();
				weapons[mc].minatk=Integer.parseInt(str);
				System.out.println("Weapon minatk = "+weapons[mc].minatk);

				str=weaponreader.readLine();
				weapons[mc].maxatk=Integer.parseInt(str);
				System.out.println("Weapon maxatk = "+weapons[mc].maxatk);
				
				str=weaponreader.readLine();
				weapons[mc].cost=Integer.parseInt(str);
				System.out.println("Weapon cost = "+weapons[mc].cost);

				mc++;
			}
		}
		weaponreader.close();
	}

	// Each record starts with a "***" line, followed by one field per line.
	// type 0 fills the weapon records, type 1 the armor records.
	private void loadWep(String filename, int type) throws IOException{
		
		// r counts completed records and indexes both wep and arm. A file with more "***" records
		// than the target array has slots throws ArrayIndexOutOfBoundsException.
		int r = 0;
		// The filename is resolved relative to this class's package unless it starts with "/". A
		// missing resource gives a null stream, and wrapping it throws a NullPointerException
		// before any record is read.
		InputStream weaponin = getClass().getResourceAsStream(filename);
		// Bytes are decoded with the platform default charset, so names with non-ASCII characters
		// depend on the machine running the game.
		BufferedReader weaponreader = new BufferedReader(new InputStreamReader(weaponin));
		String x;
		
		while(true){
			x = weaponreader.readLine();
			if(x == null) break;
			// Lines before the first "***", and any lines after a record's last field up to the
			// next "***", are skipped. Comments or blank lines may sit only in those gaps.
			if(x.equals("***")){
				// Each record prints a separator and then every field to standard output, so
				// loading a large file produces a matching amount of console text.
				System.out.println("---------");
				// Fields are read strictly by position with no labels. Adding, removing or
				// reordering a line in the file shifts every later field of that record and
				// usually makes parseInt fail. If the file ends inside a record, parseInt receives
				// null and throws NumberFormatException.
				x = weaponreader.readLine(); 
				// With a type other than 0 or 1, the record's lines are still consumed and r still
				// advances, but nothing is stored.
				if(type == 0){
					wep[r].num = Integer.parseInt(x);
					System.out.println("Weapon num = " + wep[r].num);
				}
				else if(type == 1){
					arm[r].num = Integer.parseInt(x);
					System.out.println("Armor num = " + arm[r].num);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].name = x;
					System.out.println("Weapon name = " + wep[r].name);
				}
				else if(type == 1){
					arm[r].name = x;
					System.out.println("Armor name = " + arm[r].name);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].lv = Integer.parseInt(x);
					System.out.println("Weapon level = " + wep[r].lv);
				}
				else if(type == 1){
					arm[r].lv = Integer.parseInt(x);
					System.out.println("Armor level = " + arm[r].lv);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].minAtk = Integer.parseInt(x);
					System.out.println("Weapon min atk = " + wep[r].minAtk);
				}
				else if(type == 1){
					arm[r].minAtk = Integer.parseInt(x);
					System.out.println("Armor min atk = " + arm[r].minAtk);
				}

				x = weaponreader.readLine();
				if(type == 0){
					wep[r].maxAtk = Integer.parseInt(x);
					System.out.println("Weapon max atk = " + wep[r].maxAtk);
				}
				else if(type == 1){
					arm[r].maxAtk = Integer.parseInt(x);
					System.out.println("Armor max atk = " + arm[r].maxAtk);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					// Only the exact lowercase text "true" sets the flag. "True", " true" or any
					// other text reads as false. A missing line makes equals throw a
					// NullPointerException.
					if(x.equals("true")) {wep[r].war = true;}
					else {wep[r].war = false;}
					System.out.println("Warrior? = " + wep[r].war);
				}
				else if(type == 1){
					if(x.equals("true")) {arm[r].war = true;}
					else {arm[r].war = false;}
					System.out.println("Warrior? = " + arm[r].war);
				}
				
				// The class flags and their percent fields alternate in this fixed order: warrior,
				// rage percent, paladin, paladin percent, ninja, ninja percent, mage, mage
				// percent.
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].percRage = Integer.parseInt(x);
					System.out.println("percent Rage = " + wep[r].percRage);
				}
				else if(type == 1){
					arm[r].percRage = Integer.parseInt(x);
					System.out.println("percent Rage = " + arm[r].percRage);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					if(x.equals("true")) {wep[r].pal = true;}
					else {wep[r].pal = false;}
					System.out.println("Paladin? = " + wep[r].pal);
				}
				else if(type == 1){
					if(x.equals("true")) {arm[r].pal = true;}
					else {arm[r].pal = false;}
					System.out.println("Paladin? = " + arm[r].pal);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].percPal = Integer.parseInt(x);
					System.out.println("percent Pal = " + wep[r].percPal);
				}
				else if(type == 1){
					arm[r].percPal = Integer.parseInt(x);
					System.out.println("percent Pal = " + arm[r].percPal);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					if(x.equals("true")) {wep[r].nin = true;}
					else {wep[r].nin = false;}
					System.out.println("Ninja? = " + wep[r].nin);
				}
				else if(type == 1){
					if(x.equals("true")) {arm[r].nin = true;}
					else {arm[r].nin = false;}
					System.out.println("Ninja? = " + arm[r].nin);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].percNin = Integer.parseInt(x);
					System.out.println("percent Ninja = " + wep[r].percNin);
				}
				else if(type == 1){
					arm[r].percNin = Integer.parseInt(x);
					System.out.println("percent Ninja = " + arm[r].percNin);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					if(x.equals("true")) {wep[r].mag = true;}
					else {wep[r].mag = false;}
					System.out.println("Mage? = " + wep[r].mag);
				}
				else if(type == 1){
					if(x.equals("true")) {arm[r].mag = true;}
					else {arm[r].mag = false;}
					System.out.println("Mage? = " + arm[r].mag);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].percMag = Integer.parseInt(x);
					System.out.println("percent Mage = " + wep[r].percMag);
				}
				else if(type == 1){
					arm[r].percMag = Integer.parseInt(x);
					System.out.println("percent Mage = " + arm[r].percMag);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].HP = Integer.parseInt(x);
					System.out.println("Max HP+ = " + wep[r].HP);
				}
				else if(type == 1){
					arm[r].HP = Integer.parseInt(x);
					System.out.println("Max HP+ = " + arm[r].HP);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].MP = Integer.parseInt(x);
					System.out.println("Max MP+ = " + wep[r].MP);
				}
				else if(type == 1){
					arm[r].MP = Integer.parseInt(x);
					System.out.println("Max MP+ = " + arm[r].MP);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].regen = Integer.parseInt(x);
					System.out.println("regen = " + wep[r].regen);
				}
				else if(type == 1){
					arm[r].regen = Integer.parseInt(x);
					System.out.println("regen = " + arm[r].regen);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].def = Integer.parseInt(x);
					System.out.println("def = " + wep[r].def);
				}
				else if(type == 1){
					arm[r].def = Integer.parseInt(x);
					System.out.println("def = " + arm[r].def);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].mdef = Integer.parseInt(x);
					System.out.println("magic def = " + wep[r].mdef);
				}
				else if(type == 1){
					arm[r].mdef = Integer.parseInt(x);
					System.out.println("magic def = " + arm[r].mdef);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].speed = Integer.parseInt(x);
					System.out.println("Speed+ = " + wep[r].speed);
				}
				else if(type == 1){
					arm[r].speed = Integer.parseInt(x);
					System.out.println("Speed+ = " + arm[r].speed);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].cost = Integer.parseInt(x);
					System.out.println("Weapon cost = " + wep[r].cost);
				}
				else if(type == 1){
					arm[r].cost = Integer.parseInt(x);
					System.out.println("Armor cost = " + arm[r].cost);
				}
				// The index moves on only after all nineteen fields are read. Record 0 of the file
				// therefore fills slot 0, whatever its num field says.
				r++;
			}
		}
		
		// This close is reached only when the whole file parses. A parse exception leaves the
		// method before this line.
		weaponreader.close();
	}
	
	/**
	 * The file format is a "***" line followed by eight lines: num, name, type, lv, def, mdef,
	 * speed and cost. The type field is kept as raw text and is not parsed.
	 */
	private void loadArmor(String filename) throws IOException{
		
		InputStream armorin = getClass().getResourceAsStream(filename);
		BufferedReader armorreader = new BufferedReader(new InputStreamReader(armorin));
		String x;
		int r = 0;
		
		while(true){
			x = armorreader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = armorreader.readLine();
				// Integer fields must be plain base-10 integers. Surrounding spaces or an empty
				// line throw NumberFormatException.
				armor[r].num = Integer.parseInt(x);
				System.out.println("Armor num = " + armor[r].num);
				
				x = armorreader.readLine();
				armor[r].name = x;
				System.out.println("Armor name = " + armor[r].name);
				
				x = armorreader.readLine();
				armor[r].type = x;
				System.out.println("Armor type = " + armor[r].type);
				
				x = armorreader.readLine();
				armor[r].lv = Integer.parseInt(x);
				System.out.println("Armor lv = " + armor[r].lv);
				
				x = armorreader.readLine();
				armor[r].def = Integer.parseInt(x);
				System.out.println("Armor def = " + armor[r].def);

				x = armorreader.readLine();
				armor[r].mdef = Integer.parseInt(x);
				System.out.println("Armor mdef = " + armor[r].mdef);
				
				x = armorreader.readLine();
				armor[r].speed = Integer.parseInt(x);
				// The file's move value is stored in the speed field.
				System.out.println("Armor move = " + armor[r].speed);
				
				x = armorreader.readLine();
				armor[r].cost = Integer.parseInt(x);
				System.out.println("Armor cost = " + armor[r].cost);
				
				r++;
			}
		}
		
		armorreader.close();
	}
	
	/**
	 * The file format is a "***" line followed by twenty-two lines in this exact order: num, name,
	 * type, des, lv, minHP, maxHP, rageHP, minatk, maxatk, rageMinAtk, rageMaxAtk, def, rageDef,
	 * rageMDef, speed, rageSpeed, turns, mpcost, cost and rageCost.
	 */
	private void loadMagic(String filename) throws IOException{
		
		InputStream magicin = getClass().getResourceAsStream(filename);
		BufferedReader magicreader = new BufferedReader(new InputStreamReader(magicin));
		String x;
		int r = 0;
		
		while(true){
			x = magicreader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = magicreader.readLine();
				magics[r].num = Integer.parseInt(x);
				System.out.println("Magic num = " + magics[r].num);
				
				x = magicreader.readLine();
				magics[r].name = x;
				System.out.println("Magic name = " + magics[r].name);

				x = magicreader.readLine();
				magics[r].type = x;
				System.out.println("Magic type = " + magics[r].type);
				
				x = magicreader.readLine();
				// The description must fit on one line, because readLine stops at the first line
				// break. A wrapped description would shift every later field.
				magics[r].des = x;
				System.out.println("Magic des = " + magics[r].des);
				
				x = magicreader.readLine();
				magics[r].lv = Integer.parseInt(x);
				System.out.println("Magic lv = " + magics[r].lv);
				
				x = magicreader.readLine();
				magics[r].minHP = Integer.parseInt(x);
				System.out.println("Magic minHP = " + magics[r].minHP);
				
				x = magicreader.readLine();
				magics[r].maxHP = Integer.parseInt(x);
				System.out.println("Magic maxHP = " + magics[r].maxHP);
				
				x = magicreader.readLine();
				magics[r].rageHP = Integer.parseInt(x);
				System.out.println("Magic rageHP = " + magics[r].rageHP);
				
				x = magicreader.readLine();
				magics[r].minatk = Integer.parseInt(x);
				System.out.println("Magic minatk = " + magics[r].minatk);
				
				x = magicreader.readLine();
				magics[r].maxatk = Integer.parseInt(x);
				System.out.println("Magic maxatk = " + magics[r].maxatk);
				
				x = magicreader.readLine();
				magics[r].rageMinAtk = Integer.parseInt(x);
				System.out.println("Magic rageMinAtk = " + magics[r].rageMinAtk);

				x = magicreader.readLine();
				magics[r].rageMaxAtk = Integer.parseInt(x);
				System.out.println("Magic rageMaxAtk = " + magics[r].rageMaxAtk);
				
				x = magicreader.readLine();
				magics[r].def = Integer.parseInt(x);
				System.out.println("Magic def = " + magics[r].def);
				
				x = magicreader.readLine();
				magics[r].rageDef = Integer.parseInt(x);
				System.out.println("Magic rageDef = " + magics[r].rageDef);
				
				// Only the rage variant of magic defence is read. No line in the record fills a
				// plain mdef value.
				x = magicreader.readLine();
				magics[r].rageMDef = Integer.parseInt(x);
				System.out.println("Magic rageMDef = " + magics[r].rageMDef);
				
				x = magicreader.readLine();
				magics[r].speed = Integer.parseInt(x);
				System.out.println("Magic speed = " + magics[r].speed);
				
				x = magicreader.readLine();
				magics[r].rageSpeed = Integer.parseInt(x);
				System.out.println("Magic rageSpeed = " + magics[r].rageSpeed);
				
				x = magicreader.readLine();
				magics[r].turns = Integer.parseInt(x);
				System.out.println("Magic turns = " + magics[r].turns);
				
				x = magicreader.readLine();
				magics[r].mpcost = Integer.parseInt(x);
				System.out.println("Magic mpcost = " + magics[r].mpcost);
				
				x = magicreader.readLine();
				magics[r].cost = Integer.parseInt(x);
				System.out.println("Magic cost = " + magics[r].cost);
				
				x = magicreader.readLine();
				magics[r].rageCost = Integer.parseInt(x);
				System.out.println("Magic rageCost = " + magics[r].rageCost);
				
				r++;
			}
		}
		
		magicreader.close();
	}
	
	/**
	 * The file format is a "***" line followed by lv, maxHP and cost. Records land in exphp in
	 * file order, so a lookup by index only matches a lookup by level when the file is sorted and
	 * has no gaps.
	 */
	private void loadEXPHP(String filename) throws IOException{
		
		InputStream exphpin = getClass().getResourceAsStream(filename);
		BufferedReader exphpreader = new BufferedReader(new InputStreamReader(exphpin));
		String x;
		int r = 0;
		
		while(true){
			x = exphpreader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = exphpreader.readLine();
				exphp[r].lv = Integer.parseInt(x);
				System.out.println("exphp lv = " + exphp[r].lv);
				
				x = exphpreader.readLine();
				exphp[r].maxHP = Integer.parseInt(x);
				System.out.println("exphp maxHP = " + exphp[r].maxHP);
				
				x = exphpreader.readLine();
				exphp[r].cost = Integer.parseInt(x);
				System.out.println("exphp cost = " + exphp[r].cost);

				r++;
			}
		}
		
		exphpreader.close();
	}

	/**
	 * The file format is a "***" line followed by lv, minatk, maxatk and cost. Slot order follows
	 * the file, not the lv value.
	 */
	private void loadEXPAtk(String filename) throws IOException{
		
		InputStream expatkin = getClass().getResourceAsStream(filename);
		BufferedReader expatkreader = new BufferedReader(new InputStreamReader(expatkin));
		String x;
		int r = 0;
		
		while(true){
			x = expatkreader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = expatkreader.readLine();
				expatk[r].lv = Integer.parseInt(x);
				System.out.println("expatk lv = " + expatk[r].lv);
				
				x = expatkreader.readLine();
				expatk[r].minatk = Integer.parseInt(x);
				System.out.println("expatk minatk = " + expatk[r].minatk);
				
				x = expatkreader.readLine();
				expatk[r].maxatk = Integer.parseInt(x);
				System.out.println("expatk maxatk = " + expatk[r].maxatk);
				
				x = expatkreader.readLine();
				expatk[r].cost = Integer.parseInt(x);
				System.out.println("expatk cost = " + expatk[r].cost);
				
				r++;
			}
		}
		
		expatkreader.close();
	}
	
	/**
	 * The file format is a "***" line followed by lv, def and cost. Slot order follows the file,
	 * not the lv value.
	 */
	private void loadEXPDef(String filename) throws IOException{
		
		InputStream expdefin = getClass().getResourceAsStream(filename);
		BufferedReader expdefreader = new BufferedReader(new InputStreamReader(expdefin));
		String x;
		int r = 0;
		
		while(true){
			x = expdefreader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = expdefreader.readLine();
				expdef[r].lv = Integer.parseInt(x);
				System.out.println("expdef lv = " + expdef[r].lv);
				
				x = expdefreader.readLine();
				expdef[r].def = Integer.parseInt(x);
				System.out.println("expdef pdef = " + expdef[r].def);
				
				x = expdefreader.readLine();
				expdef[r].cost = Integer.parseInt(x);
				System.out.println("expdef cost = " + expdef[r].cost);
				
				r++;
			}
		}
		
		expdefreader.close();
	}
	
	/**
	 * The file format is a "***" line followed by lv, mdef and cost. Slot order follows the file,
	 * not the lv value.
	 */
	private void loadEXPMDef(String filename) throws IOException{
		
		InputStream expmdefin = getClass().getResourceAsStream(filename);
		BufferedReader expmdefreader = new BufferedReader(new InputStreamReader(expmdefin));
		String x;
		int r = 0;
		
		while(true){
			x = expmdefreader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = expmdefreader.readLine();
				expmdef[r].lv = Integer.parseInt(x);
				System.out.println("expmdef lv = " + expmdef[r].lv);
				
				x = expmdefreader.readLine();
				expmdef[r].mdef = Integer.parseInt(x);
				System.out.println("expmdef pmdef = " + expmdef[r].mdef);
				
				x = expmdefreader.readLine();
				expmdef[r].cost = Integer.parseInt(x);
				System.out.println("expmdef cost = " + expmdef[r].cost);
				
				r++;
			}
		}
		
		expmdefreader.close();
	}
	
	/**
	 * The file format is a "***" line followed by lv, move and cost. Slot order follows the file,
	 * not the lv value.
	 */
	private void loadEXPMove(String filename) throws IOException{
		
		InputStream expmovein = getClass().getResourceAsStream(filename);
		BufferedReader expmovereader = new BufferedReader(new InputStreamReader(expmovein));
		String x;
		int r = 0;
		
		while(true){
			x = expmovereader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = expmovereader.readLine();
				expmove[r].lv = Integer.parseInt(x);
				System.out.println("expmove lv = " + expmove[r].lv);
				
				x = expmovereader.readLine();
				expmove[r].move = Integer.parseInt(x);
				System.out.println("expmove move = " + expmove[r].move);
				
				x = expmovereader.readLine();
				expmove[r].cost = Integer.parseInt(x);
				System.out.println("expmove cost = " + expmove[r].cost);
				
				r++;
			}
		}
		
		expmovereader.close();
	}	
	
	private void loadEXPMagic(String filename)
		    throws IOException {
		String str;
		int mc = 0;
		InputStream is = this.getClass().getResourceAsStream(filename);
		BufferedReader expmagicreader = new BufferedReader(new InputStreamReader(is));
		while ((str = expmagicreader.readLine()) != null) {
		    if (str.equals("***")) {
		    	System.out.println("--------------");
		        str = expmagicreader.readLine();
		        expmagic[mc].lv = Integer.parseInt(str);
		        System.out.println("expmagic lv = "+expmagic[mc].lv);
		        str = expmagicreader.readLine();
		        expmagic[mc].maxMP = Integer.parseInt(str);
		        System.out.println("expmagic maxMP = "+expmagic[mc].maxMP);
		        str = expmagicreader.readLine();
		        expmagic[mc].regen = Integer.parseInt(str);
		        System.out.println("expmagic regen = "+expmagic[mc].regen);
		        str = expmagicreader.readLine();
		        expmagic[mc].cost = Integer.parseInt(str);
		        System.out.println("expmagic cost = "+expmagic[mc].cost);
		        mc++;
		    }
		  }
		  expmagicreader.close();
		}
	private void loadEXPRage(String filename)
		    throws IOException {
		String str;
		int mc = 0;
		InputStream is = this.getClass().getResourceAsStream(filename);
		BufferedReader expragereader = new BufferedReader(new InputStreamReader(is));
		while ((str = expragereader.readLine()) != null) {
		    if (str.equals("***")) {
		    	System.out.println("--------------");
		        str = expragereader.readLine();
		        exprage[mc].lv = Integer.parseInt(str);
		        System.out.println("exprage lv = "+exprage[mc].lv);
		        str = expragereader.readLine();
		        exprage[mc].rageDec = Integer.parseInt(str);
		        System.out.println("exprage maxMP = "+exprage[mc].rageDec);
		        str = expragereader.readLine();
		        exprage[mc].cost = Integer.parseInt(str);
		        System.out.println("exprage cost = "+exprage[mc].cost);
		        mc++;
		    }
		  }
		  expragereader.close();
		}
	private void loadEXPPerc(String filename)
		    throws IOException {
		System.out.println("~LOADING experc file~");
		String str;
		int mc = 0;
		InputStream is = this.getClass().getResourceAsStream(filename);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		while ((str = reader.readLine()) != null) {
		    if (str.equals("***")) {
		    	System.out.println("--------------");
		        str = reader.readLine();
		        expperc[mc].lv = Integer.parseInt(str);
		        System.out.println("expperc lv = "+expperc[mc].lv);
		        str = reader.readLine();
		        expperc[mc].perc[0] = Integer.parseInt(str);
		        System.out.println("expperc perc[0] = "+expperc[mc].perc[0]);
		        str = reader.readLine();
		        expperc[mc].perc[1] = Integer.parseInt(str);
		        System.out.println("expperc perc[1] = "+expperc[mc].perc[1]);
		        str = reader.readLine();
		        expperc[mc].perc[2] = Integer.parseInt(str);
		        System.out.println("expperc perc[2] = "+expperc[mc].perc[2]);
		        str = reader.readLine();
		        expperc[mc].perc[3] = Integer.parseInt(str);
		        System.out.println("expperc perc[3] = "+expperc[mc].perc[3]);
		        str = reader.readLine();
		        expperc[mc].cost = Integer.parseInt(str);
		        System.out.println("expperc cost = "+expperc[mc].cost);
		        mc++;
		    }
		  }
		  reader.close();
		}
	
private void setSoloMap(int gameSelect, int lv) { //setup solo game area
	for(int areaNum = 0; areaNum < 4; areaNum++) {
		for(int i = 0; i < 8; i++) {
			if(soloGame[gameSelect][lv].chest[areaNum][i] != -1){
				putSoloMC(soloGame[gameSelect][lv].chest[areaNum][i] ,soloGame[gameSelect][lv].chestLV[areaNum][i] , areaNum, i, true);
				//put monster chest place
			}
			if(i < 4) {
				if(soloGame[gameSelect][lv].mon[areaNum][i] != -1) {
				putSoloMC(soloGame[gameSelect][lv].mon[areaNum][i] ,soloGame[gameSelect][lv].monLV[areaNum][i] , areaNum, i, false);
				}
				if(soloGame[gameSelect][lv].merch[areaNum][i] != -1) {
					putSoloMerch(soloGame[gameSelect][lv].merch[areaNum][i],areaNum, i);
				}
			}
		}
	}
	putSoloMC(soloGame[gameSelect][lv].bossSP,6,0,0,false);
}

private void putSoloMC(int space, int lv, int area, int num, boolean chest) {
	if(chest) {
		String tp = "";
		if(num > 3) {
			tp = "sp";
		} else {
			tp = "ch";
		}
		monschests c = new monschests(space % lastX * 90, space / lastX * 90,space,-1,-1,lv,tp);//this will make a new chest
		mcarray.add(c);//adds the chest to array
		areac[area].c[lv-1][num] = space;
	} else {
		monschests m = new monschests(space % lastX * 90, space / lastX * 90,space,-1,-1,lv,"mo");//this will make a Monster
		mcarray.add(m);//adds the Monster to array		
		areac[area].m[lv-1][num] = space;
		}
	}
private void putSoloMerch(int space, int area, int num) {
	System.out.println("Setting merch in solo mode area = "+area+" num = "+num+"space = "+space);
	areac[area].mr[0][num] = space;
	monschests mr = new monschests(space % lastX * 90, space / lastX * 90,space,num,-1,-1,"mr");//this will make a new merchant
	mcarray.add(mr);
}

	public void putNewMC(int level){
		int spaceIdx = 0;
		for(int i = 0; i < ((SpawnSParray.size())/2);i++) {
			monschests c = new monschests(tilearray.get(SpawnSParray.get(spaceIdx)).getTileX(),tilearray.get(SpawnSParray.get(spaceIdx)).getTileY(),SpawnSParray.get(spaceIdx),-1,-1,level,"ch");
			spaceIdx++;
			mcarray.add(c);
			monschests m = new monschests(tilearray.get(SpawnSParray.get(spaceIdx)).getTileX(),tilearray.get(SpawnSParray.get(spaceIdx)).getTileY(),SpawnSParray.get(spaceIdx),-1,-1,level,"mo");
			mcarray.add(m);
			spaceIdx++;
			}
	}
	
	private void newMandC(int area, int level) {
		//////sets new level of Monsters and chests////
		ArrayList<Integer> spaces = new ArrayList<Integer>();
		spaces = getAsize(area);
		int croll3 = 0;
		int croll4 = 0;
		int mroll3 = 0;
		int mroll4 = 0;
		int croll1 = ranspace(area);
		areac[area-1].c[mcalv[area-1]-1][0] = spaces.get(croll1-1);
		System.out.println("croll1 = "+spaces.get(croll1-1));
		int croll2 = ranspace(area);
		areac[area-1].c[mcalv[area-1]-1][1] = spaces.get(croll2-1);
		System.out.println("croll2 = "+spaces.get(croll2-1));
		int mroll1 = ranspace(area);
		areac[area-1].m[mcalv[area-1]-1][0] = spaces.get(mroll1-1);
		System.out.println("mroll1 = "+spaces.get(mroll1-1));
		int mroll2 = ranspace(area);
		areac[area-1].m[mcalv[area-1]-1][1] = spaces.get(mroll2-1);
		System.out.println("mroll2 = "+spaces.get(mroll2-1));
		if(players == 3 || players == 4){
			croll3 = ranspace(area);
			areac[area-1].c[mcalv[area-1]-1][2] = spaces.get(croll3-1);
			System.out.println("croll3 = "+spaces.get(croll3-1));
			mroll3 = ranspace(area);
			areac[area-1].m[mcalv[area-1]-1][2] = spaces.get(mroll3-1);
			System.out.println("mroll3 = "+spaces.get(mroll3-1));
		}
		if(players == 4){
			croll4 = ranspace(area);
			areac[area-1].c[mcalv[area-1]-1][3] = spaces.get(croll4-1);
			System.out.println("croll4 = "+spaces.get(croll4-1));
			mroll4 = ranspace(area);
			areac[area-1].m[mcalv[area-1]-1][3] = spaces.get(mroll4-1);
			System.out.println("mroll4 = "+spaces.get(mroll4-1));
		}
		for(int i = 0; i < players; i++) {
			int spacec = areac[area-1].c[mcalv[area-1]-1][i];
			int spacem = areac[area-1].m[mcalv[area-1]-1][i];
			if(level == 1) {
				monschests c = new monschests(spacec % lastX * 90, spacec / lastX * 90,spacec,-1,-1,1,"ch");//this will make a new level 1 chest
				mcarray.add(c);//adds the chest to array
				monschests m = new monschests(spacem % lastX * 90, spacem / lastX * 90,spacem,-1,-1,1,"mo");//this will make a new level 1 Monster
				mcarray.add(m);
			} else {
				SpawnSParray.add(spacec);
				SpawnSParray.add(spacem);
			}
		}
	}
	
	public void playerClass(int type) { //player class stats
	System.out.println("***Enter playerClass*** with type "+type) ;
	if(type == -1) {
		player[actp].HP = 0;
		player[actp].maxHP = 0;
		player[actp].rage = 0;
		player[actp].maxRage = 0;
		player[actp].prc = 0;
		player[actp].MP = 0;
		player[actp].maxMP = 0;
		player[actp].regen = 0;
		player[actp].minatk = 0;
		player[actp].maxatk = 0;
		player[actp].speed = 0;
		player[actp].move = 0;
		player[actp].minmove = 3;
		player[actp].exmove = 0;
		player[actp].def = 0; 
		player[actp].mdef = 0;
		player[actp].batTab = 1;
		player[actp].aspell = -1;
		player[actp].hspell = -1;
		player[actp].dspell = -1;
		player[actp].sspell = -1;
		player[actp].backpack = false;
		player[actp].critRatio = 0;
		player[actp].minAtkRage = 0;
		player[actp].maxAtkRage = 0;
		player[actp].hpRage = 0;
		player[actp].defRage = 0;
		player[actp].mdefRage = 0;
		player[actp].spRage = 0;
		player[actp].bostAspell[0] = 0;
		player[actp].bostAspell[1] = 0;
		player[actp].bostAspell[2] = 0;
		player[actp].bostAspell[3] = 0;
		player[actp].bostHspell[0] = 0;
		player[actp].bostHspell[1] = 0;
		player[actp].bostHspell[2] = 0;
		player[actp].bostHspell[3] = 0;
		player[actp].bostDspell[0] = 0;
		player[actp].bostDspell[1] = 0;
		player[actp].bostDspell[2] = 0;
		player[actp].bostDspell[3] = 0;
		player[actp].bostSspell[0] = 0;
		player[actp].bostSspell[1] = 0;
		player[actp].bostSspell[2] = 0;
		player[actp].bostSspell[3] = 0;
		player[actp].bostHPExp[0] = 0;
		player[actp].bostHPExp[1] = 0;
		player[actp].bostHPExp[2] = 0;
		player[actp].bostHPExp[3] = 0;
		player[actp].bostHPExp[4] = 0;
		player[actp].bostHPExp[5] = 0;
		player[actp].bostDefExp[0] = 0;
		player[actp].bostDefExp[1] = 0;
		player[actp].bostDefExp[2] = 0;
		player[actp].bostDefExp[3] = 0;
		player[actp].bostMagExp[0] = 0;
		player[actp].bostMagExp[1] = 0;
		player[actp].bostMagExp[2] = 0;
		player[actp].bostMagExp[3] = 0;
		player[actp].bostMagExp[4] = 0;
		player[actp].bostMagExp[5] = 0;
		player[actp].bostSpExp[0] = 0;
		player[actp].bostSpExp[1] = 0;
		player[actp].bostSpExp[2] = 0;
		player[actp].bostSpExp[3] = 0;
		player[actp].bostSpExp[4] = 0;
	//////////////warrior/////////////////////
	} else if (type == 0){
		player[actp].HP = 50;
		player[actp].maxHP = 50;
		player[actp].prc = 03;
		player[actp].rage = 0;
		player[actp].maxRage = 18;
		player[actp].regen = 0;
		player[actp].minatk = 6;
		player[actp].maxatk = 10;
		player[actp].speed = 4;
		player[actp].move = 9;
		player[actp].def = 4; 
		player[actp].mdef = 1;
		player[actp].crit = 2;
		player[actp].critRatio = 10;
		player[actp].aspell = 0;//sets spell to 0
		player[actp].hspell = 0;
		player[actp].dspell = 0;
		player[actp].sspell = 0;
		player[actp].backpack = true;
		player[actp].minAtkRage = magics[4].rageMinAtk;
		player[actp].maxAtkRage = magics[4].rageMaxAtk;
		player[actp].hpRage = magics[0].rageHP;
		player[actp].defRage = magics[8].rageDef;
		player[actp].mdefRage = magics[8].rageMDef;
		player[actp].spRage = magics[12].rageSpeed;
		player[actp].bostHPExp[0] = 3;
		player[actp].bostHPExp[1] = 3;
		player[actp].bostHPExp[2] = 4;
		player[actp].bostHPExp[3] = 4;
		player[actp].bostHPExp[4] = 5;
		player[actp].bostHPExp[5] = 5;
		
		////////////paladin////////////////////
	} else if (type == 1) {
		player[actp].HP = 48;
		player[actp].maxHP = 48;
		player[actp].MP = 8;
		player[actp].maxMP = 8;
		player[actp].regen = 2;
		player[actp].prc = 03;
		player[actp].minatk = 6;
		player[actp].maxatk = 9;
		player[actp].speed = 6;
		player[actp].move = 10;
		player[actp].def = 4; 
		player[actp].mdef = 4;
		player[actp].hspell = 0;
		player[actp].dspell = 0;
		player[actp].crit = 1;
		player[actp].critRatio = 12;
		player[actp].batTab = 3;
		player[actp].bostHspell[0] = 4;
		player[actp].bostHspell[1] = 5;
		player[actp].bostHspell[2] = 6;
		player[actp].bostHspell[3] = 8;
		player[actp].bostDspell[0] = 1;
		player[actp].bostDspell[1] = 1;
		player[actp].bostDspell[2] = 1;
		player[actp].bostDspell[3] = 2;
		player[actp].bostDefExp[0] = 1;
		player[actp].bostDefExp[1] = 1;
		player[actp].bostDefExp[2] = 1;
		player[actp].bostDefExp[3] = 1;
	
		////////////Ninja/////////////////
	} else if (type == 2) {
		player[actp].HP = 46;
		player[actp].maxHP = 46;
		player[actp].prc = 20;
		player[actp].MP = 8;
		player[actp].maxMP = 8;
		player[actp].regen = 2;
		player[actp].minatk = 5;
		player[actp].maxatk = 8;
		player[actp].speed = 10;
		player[actp].move = 11;
		player[actp].minmove = 4;
		player[actp].exmove = 1;
		player[actp].def = 2;
		player[actp].mdef = 2;
		player[actp].sspell = 0;//sets spell to 0
		player[actp].hspell = 0;
		player[actp].crit = 4;
		player[actp].critRatio = 03;
		player[actp].batTab = 4;
		player[actp].bostSspell[0] = 2;
		player[actp].bostSspell[1] = 2;
		player[actp].bostSspell[2] = 3;
		player[actp].bostSspell[3] = 4;
		player[actp].bostHspell[0] = 6;
		player[actp].bostSpExp[0] = 1;
		player[actp].bostSpExp[1] = 1;
		player[actp].bostSpExp[2] = 1;
		player[actp].bostSpExp[3] = 1;
		player[actp].bostSpExp[4] = 1;
		////////////Mage/////////////
	} else if (type == 3){
		player[actp].HP = 44;
		player[actp].maxHP = 44;
		player[actp].prc = 03;
		player[actp].MP = 12;
		player[actp].maxMP = 12;
		player[actp].regen = 3;
		player[actp].minatk = 4;
		player[actp].maxatk = 7;
		player[actp].speed = 5;
		player[actp].move = 10;
		player[actp].def = 1;
		player[actp].mdef = 4;
		player[actp].aspell = 0;
		player[actp].hspell = 0;
		player[actp].dspell = 0;
		player[actp].sspell = 0;
		player[actp].crit = 1;
		player[actp].critRatio = 14;
		player[actp].batTab = 1;
		player[actp].bostAspell[0] = 1;
		player[actp].bostAspell[1] = 1;
		player[actp].bostAspell[2] = 1;
		player[actp].bostAspell[3] = 2;
		player[actp].bostHspell[0] = 5;
		player[actp].bostHspell[1] = 2;
		player[actp].bostHspell[2] = 2;
		player[actp].bostHspell[3] = 4;
		player[actp].bostDspell[0] = 1;
		player[actp].bostDspell[1] = 1;
		player[actp].bostDspell[2] = 2;
		player[actp].bostDspell[3] = 2;
		player[actp].bostSspell[0] = 2;
		player[actp].bostSspell[1] = 2;
		player[actp].bostSspell[2] = 4;
		player[actp].bostSspell[3] = 4;
		player[actp].bostMagExp[0] = 1;
		player[actp].bostMagExp[1] = 1;
		player[actp].bostMagExp[2] = 2;
		player[actp].bostMagExp[3] = 2;
		player[actp].bostMagExp[4] = 3;
		player[actp].bostMagExp[5] = 3;
	}
	if(type != -1) {
		player[actp].typeName = PClassNames[type];
		}
	}
	
	public void newPlayer(int playerNum) { //new player coming alive
		System.out.println("***Enter afterdeath");
		int space = 0;
		if(gameSolo) {
			space = lastSpace;
		} else {
			ArrayList<Integer> spaces = new ArrayList<Integer>();
			int ADarea = ranroll(1,4);
			spaces = getAsize(ADarea);
			space = spaces.get(ranspace(ADarea) - 1);
			System.out.println("Player "+(playerNum+1)+" Area "+ADarea+"  space "+space);
		}
		Players pl = new Players(space % lastX * 90, space / lastX * 90,space);
		if(deadp[playerNum]) {
			moveToSpaceNum = space;
		} else {
			parray.add(pl);
			chkp++;
			
			if(chkp > players-1) { chkp = players-1;}
		}
	}

private void newMerch(int merch) { //moves a Merchant to a new random space, or adds it if it is not on the map yet
Boolean addnew = true;
int ava = ranarea(false);
ArrayList<Integer> spaces = new ArrayList<Integer>();
spaces = getAsize(ava);
System.out.println("merch area = "+ava);
int avs = ranspace(ava);
areac[ava-1].mr[0][merch] = spaces.get(avs-1);
int space = areac[ava-1].mr[0][merch];
for(int i = 0; i < mcarray.size(); i++) {
monschests mc = mcarray.get(i);
if(mc.getMrnum() == merch) {
	newMerchSp = space;
	System.out.println("old merch to = "+areac[ava-1].mr[0][merch]);
	addnew = false;
	}
}if(addnew) {
	monschests mr = new monschests(areac[ava-1].mr[0][merch] % lastX * 90, areac[ava-1].mr[0][merch] / lastX * 90,areac[ava-1].mr[0][merch],merch,-1,-1,"mr");//this will make a new merchant
	mcarray.add(mr);
	System.out.println("new merch = "+areac[ava-1].mr[0][merch]);
	}

}

	
	public void newSPchest(int sp, int lv) {
		Boolean addnew = true;
		int availArea, availSpace, space;
		availArea = ranarea(true);
		ArrayList <Integer> spaces = new ArrayList <Integer> ();
		spaces = getAsize(availArea);

		availSpace = ranspace(availArea);
		System.out.println("<><><> "+(availArea - 1)+" "+(lv - 1)+" "+sp);
		// ranspace returns a 1-based position within the area's space list, hence availSpace - 1;
		// the stored value is the tile number itself, not the position.
		areac[availArea - 1].c[lv - 1][sp] = spaces.get(availSpace - 1);
		space = areac[availArea - 1].c[lv - 1][sp];
		// If a chest with this sp number already exists it is only given a pending destination
		// here; putNewSPChest later moves it there, so the list never holds two chests with the
		// same sp number.
		for (int i = 0; i < mcarray.size(); i++) {
			monschests spchest = mcarray.get(i);
			if (spchest.getSpnum() == sp) {
				newSPchestSp = space;
				newSPchestLV = lv;
				newSPchestArea = availArea - 1;
				addnew = false;
				System.out.println("new sp chest = "+space + " area " + (availArea - 1) + " lv " + lv);
			}
		}
		
		if (addnew){
			// Tile number n maps to pixel coordinates by row-major layout: with lastX = 10 and
			// tile 23, x = (23 % 10) * 90 = 270 and y = (23 / 10) * 90 = 180, so each tile is 90
			// pixels square.
			monschests spchest = new monschests((areac[availArea - 1].c[lv - 1][sp] % lastX) * 90, (areac[availArea - 1].c[lv - 1][sp] / lastX) * 90, areac[availArea - 1].c[lv - 1][sp], -1, sp, 1, "sp");
			mcarray.add(spchest);
			System.out.println("first spchest = " + areac[availArea - 1].c[lv - 1][sp]);
		}
		
	}
	
	/**
	 * Returns a fresh copy of the tile list for area 1 to 4, so callers can change it without
	 * touching the area list; any other number gives an empty list.
	 */
	private ArrayList <Integer> getAsize(int getarea){
		ArrayList <Integer> spaces = new ArrayList <Integer> ();
		if (getarea == 1) {
			for (int i = 0; i < area1.size(); i++) {
				spaces.add(area1.get(i));
			}
			return spaces;
		}else if (getarea == 2) {
			for (int i = 0; i < area2.size(); i++) {
				spaces.add(area2.get(i));
			}
			return spaces;
		}else if (getarea == 3) {
			for (int i = 0; i < area3.size(); i++) {
				spaces.add(area3.get(i));
			}
			return spaces;
		}else if (getarea == 4) {
			for (int i = 0; i < area4.size(); i++) {
				spaces.add(area4.get(i));
			}
			return spaces;
		}else {
			return spaces;
		}
	}
	
	/**
	 * Picks a free space in area chkarea, skipping tiles taken by merchants, chests, monsters or
	 * players, and returns its 1-based position in the area's tile list.
	 */
	private int ranspace(int chkarea) {
		System.out.println("---Entered roll change---  area = "+chkarea);
		ArrayList <Integer> spaces = new ArrayList <Integer> ();
		int[] usedroll;
		int len; //size of spaces array list
		spaces = getAsize(chkarea);
		len = spaces.size();
		int arraylen = 0; //size of usedroll array
		//to find size of usedroll
		int row, col, i, j, k, proll, c = 0;
		Boolean give = null, addUsed;
		for (i = 0; i < spaces.size(); i++) {
			// Only players 0 to chkp are counted here, which matches the loop that fills player
			// spaces further down.
			for (j = 0; j <= chkp; j++) {
					if (parray.get(j).getSp() == spaces.get(i)) {
						arraylen++;
					}
			}
		}
		
		
		for (row = 0; row < 5; row++){
			if (row < 4) {
				if (areac[chkarea - 1].mr[0][row] != -1) {
					Boolean addOne = true;
					// A merchant or monster standing on a player's tile is skipped so that tile is
					// not counted twice, because the player entry adds it later.
					for (j = 0; j < parray.size(); j++) {
						if (areac[chkarea - 1].mr[0][row] == parray.get(j).getSp()) {
							addOne = false;
						}
					}
					if(addOne) {
					arraylen++;
					}
				}
			}
			for (col = 0; col < 8; col++) {
				if (areac[chkarea - 1].c[row][col] != -1) {
					arraylen++;
				}
				if (col < 4) {
					if (areac[chkarea - 1].m[row][col] != -1) {
						Boolean addOne = true;
						for (j = 0; j < parray.size(); j++) {
							if (areac[chkarea - 1].m[row][col] == parray.get(j).getSp()) {
								addOne = false;
							}
						}
						if(addOne) {
							arraylen++;
						}
					}
				}
			}
		}
		usedroll = new int[arraylen];

		for (row = 0; row < 5; row++) {
			if (row < 4) {
				if (areac[chkarea - 1].mr[0][row] != -1) {
					Boolean addOne = true;
					for (j = 0; j < parray.size(); j++) {
						if (areac[chkarea - 1].mr[0][row] == parray.get(j).getSp()) {
							addOne = false;
						}
					}
					if(addOne) {
						usedroll[c] = areac[chkarea - 1].mr[0][row];
						System.out.println("used merch" + usedroll[c]);
						c++;
					}
					
				}
			}
			for (col = 0; col < 8; col++) {
				if (areac[chkarea - 1].c[row][col] != -1) {
					usedroll[c] = areac[chkarea - 1].c[row][col];
					System.out.println("used chest" + usedroll[c]);
					c++;
				}
				if (col < 4) {
					if (areac[chkarea - 1].m[row][col] != -1) {
						Boolean addOne = true;
						for (j = 0; j < parray.size(); j++) {
							if (areac[chkarea - 1].m[row][col] == parray.get(j).getSp()) {
								addOne = false;
							}
						}
						if(addOne) {
							usedroll[c] = areac[chkarea - 1].m[row][col];
							System.out.println("used mon" + usedroll[c]);
							c++;
						}
					}
				}
			}
		}
		
		System.out.println("chkp = " +chkp);
		for (i = 0; i < spaces.size(); i++) {
			for (j = 0; j <= chkp; j++) {
					if (parray.get(j).getSp() == spaces.get(i)) {
						addUsed = true;
						for (k = 0; k < usedroll.length; k++) {
							if (parray.get(j).getSp() == usedroll[k]) {
								addUsed = false;
								System.out.println("used player space already added " + usedroll[k]);
							}
						}
						if (addUsed == true) {
							usedroll[c] = parray.get(j).getSp();
							System.out.println("used player " + usedroll[c]);
							c++;
						}
					}
			}
		}
		
		
		
		ArrayList <Integer> newroll2 = new ArrayList <Integer> ();
		
		
		
		// If every tile in the area is taken, newroll2 is empty and nextInt throws an
		// IllegalArgumentException.
		if (arraylen > 0){
			System.out.println("len = " + len);
			System.out.println("arraylen = " + arraylen);

	
			for (i = 0; i < len; i++) {
				give = true;
				for (k = 0; k < arraylen; k++) {
					// spaces holds Integer objects compared to an int, so the value is unboxed and
					// compared by number.
					if (spaces.get(i) == usedroll[k]) {
						give = false;
					}
				}
				if (give == true) {
					newroll2.add(i+1);
				}
			}
			
			Random ranroll = new Random();
			proll = ranroll.nextInt(newroll2.size());
			return newroll2.get(proll);
		}
		
		else {
			for (i = 0; i < len; i++) {
				newroll2.add(i+1);
			}
			Random ranroll = new Random();
			proll = ranroll.nextInt(newroll2.size());
			return newroll2.get(proll);
		}
		

	}
	
	/**
	 * Picks an area numbered 1 to 4. For sp chests it leaves out areas that already hold one in
	 * columns 4 to 7; otherwise it leaves out areas that already hold a merchant.
	 */
	public int ranarea(Boolean isSP) {
		System.out.println("Entered ran area and isSP = "+isSP);
		int[] usedroll;
		int arraylen = 0; //size of usedroll array
		int row, col, i, k, proll, c = 0;
		int newlen;
		Boolean give = null;
		
		
		if (isSP) {
			for (i = 0; i < 4; i++) {
				for (row = 0; row < 5; row++) {
					for (col = 4; col < 8; col++) {
						if (areac[i].c[row][col] != -1) {
							arraylen++;
						}
					}
				}
			}
		}
		
		if (!isSP) {
			for (i = 0; i < 4; i++) {
				for (row = 0; row < 4; row++) {
					if (areac[i].mr[0][row] != -1) {
						System.out.println("Found merch "+row + " in area " + i+". adding to array len");
						arraylen++;
					}
				}
			}
		}

		usedroll = new int[arraylen];
		
		if (isSP) {
			for (i = 0; i < 4; i++) {
				for (row = 0; row < 5; row++) {
					for (col = 4; col < 8; col++) {
						if (areac[i].c[row][col] != -1) {
							usedroll[c] = i + 1;
							c++;
						}
					}
				}
			}
		}
		
		if (!isSP) {
			for (i = 0; i < 4; i++) {
				for (row = 0; row < 4; row++) {
					if (areac[i].mr[0][row] != -1) {
						System.out.println("Found merch "+row + " in area " + i+". adding to used roll");
						usedroll[c] = i + 1;
						c++;
					}
				}
			}
		}
		
		
		
		int[] newroll2;
		int newlen2 = 0;
		if (arraylen > 0) {
			// This assumes each used area shows up only once in usedroll; one area with two
			// entries makes newlen too small and the fill loop overruns newroll2. If all four
			// areas are used, newlen is 0 and nextInt throws.
			newlen = 4 - arraylen;
			newroll2 = new int[newlen]; 

			for (i = 0; i < 4; i++) {
				give = true;
				for (k = 0; k < arraylen; k++) {
					if (i + 1 == usedroll[k]) {
						give = false;
					}
				}
				if (give == true) {
					newroll2[newlen2] = i + 1;
					newlen2++;
				}
			}
			
			Random ranroll = new Random();
			System.out.println("arraylen in ranarea = " + arraylen);
			System.out.println("newroll.length = "+newroll2.length);
			proll = ranroll.nextInt(newroll2.length);
			return newroll2[proll];
		}
		
		else {
			int[] newroll = new int[4];
			
			for (i = 0; i < 4; i++) {
				newroll[i] = i + 1;
			}
			
			Random ranroll = new Random();
			proll = ranroll.nextInt(newroll.length);
			return newroll[proll];
		}
		

	}
	
	
	/**
	 * Returns a uniform random integer from min to max inclusive, for example 1 to 6 gives one of
	 * six values. If max is less than min the array is empty and nextInt throws.
	 */
	public int ranroll(int min, int max) {
		System.out.println("Entering ran roll min " + min + " max " + max);
		int rannum = 0;
		int i = 0;
		int count = 0;
		for (i = min; i <= max; i++) {
			count++;
		}
		int[] roll = new int[count];
		count = 0;
		for (i = min; i <= max; i++) {
			roll[count] = i;
			count++;
		}
		
		Random ranroll = new Random();
		int proll;
		proll = ranroll.nextInt(roll.length);
		rannum = roll[proll];
		System.out.println("ranum = " + rannum);
		return rannum;
	}
	
	/**
	 * Rolls each player's initiative from 1 to that player's speed, with rollorder given the
	 * earlier rolls, then fills plorder with player indexes from the highest roll to the lowest.
	 */
	private void getPlOrder() {
		int[] order = null;
		int[] origOrder = null;
		
		
		order = new int[players];
		origOrder = new int[players];
		order[0] = ranroll(1, player[0].speed);
		origOrder[0] = order[0];
		// Assumes at least two players; with players = 1, order[1] goes past the end of the array.
		order[1] =  rollorder(1, player[1].speed, order[0], 0, 0);
		origOrder[1] = order[1];
		System.out.println("Og order = " + order[0] + " "+ order[1]);
		if (players > 2) {
			order[2] =  rollorder(1, player[2].speed, order[0], order[1], 0);
			System.out.println("Og order = " + order[2]);
			origOrder[2] = order[2];
		}
		if (players == 4) {
			order[3] =  rollorder(1, player[3].speed, order[0], order[1], order[2]);
			System.out.println("Og order = " + order[3]);
			origOrder[3] = order[3];
		}
		//bubble sort
		for (int i = 1; i < players; i++) {
			for (int j = 0; j < (players - i); j++) {
				if (order[j] > order[j + 1]) {
					int temp = order[j];
					order[j] = order[j + 1];
					order[j + 1] = temp;
				}
			}
		}
		System.out.println("New order = " + order[0] + " "+ order[1]);
		if (players > 2)
		System.out.println("new order = "+order[2]);
		if (players == 4)
		System.out.println("new order = "+order[3]);

		int porder = 0;
		for (int i = (players - 1); i >= 0; i--) {
			for (int j = 0; j < players; j++) {
				// Each sorted roll is matched back to the player who made it; this only works when
				// every roll is distinct, otherwise one player is written twice and plorder
				// overflows.
				if (order[i] == origOrder[j]) {
					System.out.println(i + " was " + j);
					plorder[porder] = j;
					porder++;
				}
			}
		}
		pl = 0;
		actp = plorder[pl];
		
		getAllGearStats();
	}
	
	
	/**
	 * Moves on to the next turn. During the final battle it skips dead players; otherwise a dead
	 * player respawns in a random area instead of taking a normal move.
	 */
	private void nextPlayer() {
		System.out.println("***ENTER nextPlayer***");
		int iitem;
		
		if (finalbat) {
			pl++;
			if (pl == players) {
				pl = 0;
			}
			actp = plorder[pl];
			// Loops forever if every player is dead.
			while (deadp[actp]) {
				pl++;
				if (pl == players) {
					pl = 0;
				}
				actp = plorder[pl];
			}
			getAllGearStats();
			bolMagic = false;
			tabBat = 1;
		}
		
		else {
			if (!gameSolo)
				chkAllAreas();
			else if (!deadp[actp]) {
				soloTurns[soloLevel]++;
				System.out.println("solo turn for level " + (soloLevel + 1) + " = " + soloTurns[soloLevel]);
			}
			
			if (!bolClear) {
				pl++;
				if (pl == players) {
					pl = 0;
				}
				if (!gameSolo)
					actp = plorder[pl];
				if(deadp[actp] && !finalbat) {
					//if player is dead, make them appear in random area
					newPlayer(actp);
					//bring them to life
					bolMoveSkip = true;
					bolMoveToSpace = true;
					playSound(0, false, true, false, -1);
					nextSpawn = true;
					if (gameSolo) {
						for (iitem = 0; iitem < 3; iitem++) {
							// In solo mode a respawned player gets back the three items saved in
							// lastItems.
							player[actp].item[iitem] = lastItems[iitem];
						}
					}
					System.out.println("brining player " + (actp + 1) + " back to life");
				} 
				else {
					//regen mp 
					mpregen();
					bolFoughtMon = false;
					moveToSpaceNum = parray.get(actp).getSp();
					// A player who fell before the final battle is brought back by chkAllAreas
					// but stays off the board (space -1), so there is no space to show.
					if (moveToSpaceNum != -1) {
						nextShowP = true;
						bolMoveSkip = true;
						bolMoveToSpace = true;
						playSound(0, false, true, false, -1);
						System.out.println("bolMvoeTospace = true in nextPlayer");
					}
				}
			}
		}
		
		
		mkTempPlayer(actp);
		
	}
	
	
	/**
	 * Picks a random target other than the active player and the dead ones; player numbers given
	 * to rollorder are 1-based, so 1 is subtracted again. deads holds two entries, so a third dead
	 * player overruns it.
	 */
	public void getNextTargetP(){
		System.out.println("***Entering get Next Target Player***");
		int[] deads = {-1, -1};
		int deadIdx = 0;
		
		for(int i = 0; i < players; i++){
			if (deadp[i] == true){
				deads[deadIdx] = i;
				deadIdx++;
			}
		}
		for(int i = 0; i < deads.length; i++){
			System.out.println("Dead player = " + deads[i]);
		}
		targetPlayer = rollorder(1, players, actp + 1, deads[0] + 1, deads[1] + 1) -  1;
		
		System.out.println("targetPlayer = "+targetPlayer);
		formatString(player[actp].name+" will attack "+player[targetPlayer].name, 30);
		canClick = false;
		System.out.println("21canclick = "+canClick);
		nextFight();
		
		
	}
	
	
	/**
	 * Clears the active merchant's old tile before it is moved. In solo mode the merchant is found
	 * by its tile, and setting i, j and k past their limits stops the search after the first
	 * match.
	 */
	private void chkMoveMerch(){
		int i, j, k;
		if(moveMerch && !gameSolo){
			System.out.println("Removeing merch "+actMerch+" from area "+actMerchArea);
			areac[actMerchArea].mr[0][actMerch] = -1;
			for (i = 0; i < mcarray.size(); i++){
				monschests mc = mcarray.get(i);
				if (mc.getMrnum() == actMerch) {
					mcarray.get(i).setSp(-1);
				}
			}
		}
		if(gameSolo && moveMerch){
			for (i = 0; i < 4; i++){
				for(j = 0; j < 4; j++){
					if(areac[i].mr[0][j] == soloMerchSpace){
						areac[i].mr[0][j] = -1;
						System.out.println("Removing merch form space " + soloMerchSpace + " in solo mode");
						i = 4;
						j = 4;
					}
				}
			}
			for(k = 0; k < mcarray.size(); k++){
				if(mcarray.get(k).getSp() == soloMerchSpace){
					mcarray.get(k).setSp(-1);
					k = mcarray.size();
				}
			}
			moveMerch = false;
		}
		bolMoveAll = false;
		bolMovePlayer = true;
		
	}

	
	/**
	 * Only monster entries on this tile are cleared, so a chest or merchant sharing the tile keeps
	 * its place.
	 */
	private void removeMon() {
		System.out.println("Removeing mon "+actMon+" from area "+actMonArea);
		int i, sp;
		sp = areac[actMonArea].m[actMonLv][actMonSp];
		areac[actMonArea].m[actMonLv][actMonSp] = -1;
		for (i = 0; i < mcarray.size(); i++){
			monschests mc = mcarray.get(i);
			if (mc.getSp() == sp && mc.getType().equals("mo")) {
				mcarray.get(i).setSp(-1);
			}
		}
	}
	
	
	/**
	 * Only one spawn animation runs at a time: a merchant move takes priority, and sp chests and
	 * the next player follow from the later calls.
	 */
	private void chkAfterMove() {
		System.out.println("entered chkAfterMove");
		
		Boolean bolNextSPchest = true;
		if (moveMerch) { //launch merch
			System.out.println("launching new merch with "+actMerch);
			newMerch(actMerch);
			nextMerch = true;
			nextSpawn = true;
			moveToSpaceNum = newMerchSp;
			bolMoveSkip = true;
			bolMoveToSpace = true;
			playSound(0, false, true, false, -1);
			System.out.println("bolMvoeTospace = true in chk afetrmove");
			bolNextSPchest = false;
		}
		if (bolNextSPchest) {
			System.out.println("going to chkSPchest in chkAfterMove");
			chkSPchest();
		}
	}
	
	private void chkSPchest() {
		int i;
		System.out.println("entered chkSPchest");
		Boolean bolNextPlayer = true;
		// Handles just the first waiting sp chest (i = 4 ends the loop); the rest are dealt with
		// on later calls until none are left and the turn passes on.
		for (i = 0; i < 4; i++) {
			if (actSPchest[i] != -1) {
				System.out.println("launching new sp chest with "+actSPchest[i]+" lv "+(actSPchestLV[i]));
				// actSPchestLV is stored 0-based, while newSPchest expects a 1-based level.
				newSPchest(actSPchest[i], (actSPchestLV[i] + 1));
				oldSPchest = actSPchest[i];
				actSPchest[i] = -1;
				actSPchestLV[i] = -1;
				nextSPchest = true;
				nextSpawn = true;
				moveToSpaceNum = newSPchestSp;
				bolMoveSkip = true;
				bolMoveToSpace = true;
				playSound(0, false, true, false, -1);
				System.out.println("bolMvoeTospace = true in chkSPchest");
				bolNextPlayer = false;
				i = 4;
			}
		}
		
		if (bolNextPlayer) {
			System.out.println("launching nextPlayer fomr chk SPchest");
			nextPlayer();
		}
		
	}
	
	private void putNewMerch(){
		int i;
		for (i = 0; i < mcarray.size(); i++){
			monschests mc = mcarray.get(i);
			if (mc.getMrnum() == actMerch) {
				mcarray.get(i).setMcX(tilearray.get(newMerchSp).getTileX());
				mcarray.get(i).setMcY(tilearray.get(newMerchSp).getTileY());
				mcarray.get(i).setSp(newMerchSp);
				System.out.println("putting new merch "+ actMerch +" on " + newMerchSp);
			}
		}
	}
	
	private void putNewSPChest() {
		int i;
		for (i = 0; i < mcarray.size(); i++){
			monschests mc = mcarray.get(i);
			if (mc.getSpnum() == oldSPchest) {
				mcarray.get(i).setMcX(tilearray.get(newSPchestSp).getTileX());
				mcarray.get(i).setMcY(tilearray.get(newSPchestSp).getTileY());
				mcarray.get(i).setSp(newSPchestSp);
				mcarray.get(i).setLv(newSPchestLV);
				System.out.println("putting new SPchest on "+ newSPchestSp + " area " + newSPchestArea);
			}
		}
		
	}
;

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
			Tile t = tilearray.get(i);
			// Each tile receives its own index in tilearray, so the list order is part of what the
			// tile is told.
			t.update(i);
		}
	}

	private void updateMC() {
		// update monsters/chests
		for (int i = 0; i < mcarray.size(); i++) {
			monschests mc = mcarray.get(i);
			mc.update();
		}
	}

	private void updatePlayers() {
		if (bolMoveAll) {
			// update players
			for (int i = 0; i < parray.size(); i++) {
				// get next player
				Players pl = parray.get(i);
				// update pl
				pl.update();
			}
		} else {
			// When not all players move, only the active player (actp) updates; with bolMoveAll1
			// set, every player except actp updates instead.
			if (!bolMoveAll && !bolMoveAll1) {
				// get next player
				Players pl = parray.get(actp);
				// update pl
				pl.update();
			} else if (!bolMoveAll && bolMoveAll1) {
				for (int i = 0; i < parray.size(); i++) {
					// update players but skip current player
					if (i != actp) {
						// get next player
						Players pl = parray.get(i);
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
			Tile t = tilearray.get(i);
			// Tiles are drawn 50 pixels above their stored Y.
			g.drawImage(t.getTileImage(), t.getTileX(), t.getTileY() - 50, this);
		}

	}

	private void paintPlayers(Graphics g) {
		for (int i = 0; i < parray.size(); i++) {
			// get next player
			Players pl = parray.get(i);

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
			monschests mc = mcarray.get(i);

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
		g.fillRect(0, 0, screenW, screenH);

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
			if (i == 2 && player[playerImg].type == 0) {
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
				if (chests[player[playerImg].item[i]].HP > 0) {
					g.drawImage(butItPotion, Xpos, Ypos, this);
				} else if (chests[player[playerImg].item[i]].moved) {
					g.drawImage(butItCarpet, Xpos, Ypos, this);
					if (inBat) {
						g.drawImage(butEXPX, Xpos, Ypos, this);
					}
				} else if (chests[player[playerImg].item[i]].move > 0) {
					g.drawImage(butItExMove, Xpos, Ypos, this);
					if (inBat) {
						g.drawImage(butEXPX, Xpos, Ypos, this);
					}
				} else if (chests[player[playerImg].item[i]].merch) {
					g.drawImage(butItCoupon, Xpos, Ypos, this);
					g.drawImage(butEXPX, Xpos, Ypos, this);
				} else if (chests[player[playerImg].item[i]].bat
						&& chests[player[playerImg].item[i]].minatk > 0) {
					g.drawImage(butItBatHit, Xpos, Ypos, this);
					if (onField) {
						g.drawImage(butEXPX, Xpos, Ypos, this);
					}
				} else if (chests[player[playerImg].item[i]].bat
						&& chests[player[playerImg].item[i]].maxmatk > 0) {
					g.drawImage(butItBatMag, Xpos, Ypos, this);
					if (onField) {
						g.drawImage(butEXPX, Xpos, Ypos, this);
					}
				} else if (chests[player[playerImg].item[i]].ter) {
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

    private void paintPlayerDam(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        // Every frame of this popup draws at alpha batDownFade, and the composite is reset to
        // opaque at the end so later drawing is not faded too.
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, batDownFade));
        if (disCount == 0) System.out.println("movedrop =" + movedrop + "/disCount =" + disCount + "/shMoveSp=" + shMoveSp);
        // From 75 on, the alpha drops 0.04 per frame and is clamped at 0, because AlphaComposite
        // rejects alpha values outside 0 to 1.
        if (disCount >= 75) {
            if (batDownFade >= .02F) batDownFade = batDownFade - .04F;
            if (batDownFade < 0.00F) batDownFade = 0.00F;
        }
        // For the first 25 frames the number sits still, since disCount steps by 2 from 0 up to
        // 50.
        if (disCount < 50) {
            g2d.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font2);
            g2d.drawString(moveStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g2d.setColor(Color.RED);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font);
            g2d.drawString(moveStr, 400 - shMoveSp, movedrop); //red number
            disCount = disCount + 2;
        }
        if (disCount >= 50 && disCount < 75) {
            // Because disCount only takes even values here, the drop fires only on multiples of
            // 10, so once every 5 frames.
            if ((disCount % 10) == 0) {
                movedrop = movedrop + 20;
            }
            disCount = disCount + 2;
            g2d.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font2);
            g2d.drawString(moveStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g2d.setColor(Color.RED);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font);
            g2d.drawString(moveStr, 400 - shMoveSp, movedrop); //red number
        }
        if (disCount >= 75 && disCount < 125) {
            if ((disCount % 10) == 0) {
                movedrop = movedrop + 40;
            }
            disCount = disCount + 2;
            g2d.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font2);
            g2d.drawString(moveStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g2d.setColor(Color.RED);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font);
            g2d.drawString(moveStr, 400 - shMoveSp, movedrop); //red number
        }
        if (disCount >= 100) {
            if ((disCount % 10) == 0) {
                movedrop = movedrop + 60;
            }
            disCount = disCount + 2;
            g2d.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font2);
            g2d.drawString(moveStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g2d.setColor(Color.RED);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g2d.setFont(font);
            g2d.drawString(moveStr, 400 - shMoveSp, movedrop); //red number
        }
        // Leaving disCount above 120 ends the popup. batDownFade goes back to 1 so the next popup
        // starts fully visible. The battle only advances through nextFight when bolPlayerDam is
        // clear.
        if (disCount > 120) {
            bolPaintPlayerDam = false;
            batDownFade = 1.0F;
            bolFirstAttack = false;
            System.out.println("Finishing PaintPlayerDam");
            if (!bolPlayerDam) nextFight();

        }
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F));
    }

    /**
     * Green pulse for a monster heal. It fades in to alpha 1, fades back out to 0, and then calls
     * monCastHeal.
     */
    private void paintMonHeal(Graphics g) {
        // The sound plays only on the first frame, while fadeCount is still 0.
        if (fadeCount == 0) playSound(16, false, false, false, -1);
        // fadeCount steps by 2, so damFade moves 0.1 every 5 frames. A full pulse is 10 steps up
        // and 10 down, about 100 frames.
        if (fadeCount % 10 == 0) damFade = damFade + (0.1F * posNeg);
        // Both clamps run before the Color is built, because Color throws on components outside 0
        // to 1.
        if (damFade >= 1.0F) {
            damFade = 1.0F;
            posNeg = -1;
        }
        if (damFade <= 0.0F) {
            fadeCount = 0;
            bolMonHeal = false;
            damFade = 0.0F;
            // posNeg is shared with the defence-spell animations, so it is put back to 1 here.
            posNeg = 1;
            monCastHeal();
        }
        g.setColor(new Color(0.0F, damFade, 0.0F, damFade));
        g.fillOval(350, 220, 300, 300);

        fadeCount = fadeCount + 2;
    }

    private void paintRage(Graphics g) {
        g.setColor(new Color(rageAni, 0.0F, 0.0F, rageAni));
        // rageAni rises 0.05 every 5 frames until fadeCount reaches 90, giving 18 steps up to
        // about 0.9. After that it falls at the same rate.
        if (fadeCount % 5 == 0) {
            if (bolPaintRage2) rageAni = rageAni - 0.05F;
            else rageAni = rageAni + 0.05F;
        }
        if (fadeCount >= 90) bolPaintRage2 = true;
        // The end frame depends on rage. With rageAmt 7 this needs 3 == fadeCount/10 - 10, so the
        // flash ends at fadeCount 130. A larger rageAmt ends it sooner.
        if (((10 - player[actp].rageAmt) == (fadeCount / 10) - 10) && bolPaintRage2 == true) {
            fadeCount = 0;
            bolPaintRage = false;
            bolPaintRage2 = false;
            // In the final battle, turns rotate between players. Otherwise the monster's reply is
            // started.
            if (finalbat) {
                nextPlayer();
                getNextTargetP();
            } else {
                disCount = 0;
                chkMonMagic();
            }


        }

        g.fillRect(0, 0, screenW, screenH);
        fadeCount++;
    }

    private void paintNextTarget(Graphics g) {
        int Xpos = 0;
        // disCount2 counts down once per frame. Past -50 the panel slides left 15 pixels per
        // frame, so by -90 it has moved 600 pixels.
        if (disCount2 < -50) Xpos = Xpos + ((disCount2 + 50) * 15);
        int strlen = player[actp].name.length();
        if (player[targetPlayer].name.length() > player[actp].name.length())
            strlen = player[targetPlayer].name.length();
        // The box width follows the longer of the two names at 60 pixels per character plus 35,
        // with a floor of 150. A 4-letter name gives 275.
        int boarderlen = (strlen * 60) + 35;
        if (boarderlen < 150) boarderlen = 150;
        paintBoarder(g, Xpos - 20, 160, boarderlen, 340, 10, true);
        g.setColor(Color.RED);
        Font font = new Font("Courier New", Font.BOLD, 100);
        g.setFont(font);
        g.drawString(player[actp].name, Xpos, 250);
        g.drawString("VS", Xpos, 350);
        g.drawString(player[targetPlayer].name, Xpos, 450);
        disCount2--;
        // Clicks are allowed again only once the panel has slid out at -90.
        if (disCount2 <= -90) {
            finBatShTP = false;
            canClick = true;
            System.out.println("paintNextTarget canClick = " + canClick);
        }
    }

    private void paintMonDam(Graphics g) {

        Graphics2D g2d = (Graphics2D) g;
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, batDownFade));
        // A defence buff's number shifts 30 pixels left.
        if (monMagDef) shMoveSp = 30;
        // The number rises in three phases. It moves 10 pixels every 5 frames up to disCount 25,
        // then 6 pixels, then 1 pixel while fading from 50 to 100.
        if (disCount < 25) {
            if ((disCount % 10) == 0) {
                movedrop = movedrop - 10;
            }
            disCount = disCount + 2;
            if (bolShMonDodge) {
                g2d.drawImage(batMonDodge, 380, movedrop, this);
            } else {
                g2d.setColor(Color.black);
                Font font2 = new Font("Courier New", Font.BOLD, 100);
                g2d.setFont(font2);
                g2d.drawString(batStr, 475 - shMoveSp, movedrop + 10); //black shadow
                if (monHeal) {
                    g2d.setColor(Color.GREEN);
                } else if (monMagDef) {
                    // batStr must parse as an integer here, with or without a leading "+" or "-".
                    // A non-numeric string throws NumberFormatException.
                    if (Integer.parseInt(batStr) < 0) {
                        g2d.setColor(Color.RED);
                        g2d.drawImage(batTxtMonDefNeg, 380, movedrop, this);
                    } else {
                        g2d.setColor(Color.BLUE);
                        g2d.drawImage(batTxtMonDef, 380, movedrop, this);
                    }
                } else if (monMagSpeed) {
                    if (Integer.parseInt(batStr) < 0) {
                        g2d.setColor(Color.RED);
                        g2d.drawImage(batTxtMonSpeedNeg, 380, movedrop, this);
                    } else {
                        g2d.setColor(Color.WHITE);
                        g2d.drawImage(batTxtMonSpeed, 380, movedrop, this);
                    }
                } else {
                    g2d.setColor(Color.RED);
                }
                Font font = new Font("Courier New", Font.BOLD, 100);
                g2d.setFont(font);
                g2d.drawString(batStr, 465 - shMoveSp, movedrop); //number
            }
        } else if (disCount >= 25 && disCount < 50) {
            if ((disCount % 10) == 0) movedrop = movedrop - 6;
            disCount = disCount + 2;
            if (bolShMonDodge) {
                g2d.drawImage(batMonDodge, 380, movedrop, this);
            } else {
                g2d.setColor(Color.black);
                Font font2 = new Font("Courier New", Font.BOLD, 100);
                g2d.setFont(font2);
                g2d.drawString(batStr, 475 - shMoveSp, movedrop + 10); //black shadow
                if (monHeal) {
                    g2d.setColor(Color.GREEN);
                } else if (monMagDef) {
                    if (Integer.parseInt(batStr) < 0) {
                        g2d.setColor(Color.RED);
                        g2d.drawImage(batTxtMonDefNeg, 380, movedrop, this);
                    } else {
                        g2d.setColor(Color.BLUE);
                        g2d.drawImage(batTxtMonDef, 380, movedrop, this);
                    }
                } else if (monMagSpeed) {
                    if (Integer.parseInt(batStr) < 0) {
                        g2d.setColor(Color.RED);
                        g2d.drawImage(batTxtMonSpeedNeg, 380, movedrop, this);
                    } else {
                        g2d.setColor(Color.WHITE);
                        g2d.drawImage(batTxtMonSpeed, 380, movedrop, this);
                    }
                } else {
                    g2d.setColor(Color.RED);
                }
                Font font = new Font("Courier New", Font.BOLD, 100);
                g2d.setFont(font);
                g2d.drawString(batStr, 465 - shMoveSp, movedrop); //number
            }
        } else if (disCount >= 50 && disCount < 100) {
            if ((disCount % 10) == 0) movedrop--;
            if (batDownFade >= .02F) batDownFade = batDownFade - .04F;
            if (batDownFade < 0.00F) batDownFade = 0.00F;
            disCount = disCount + 2;
            if (bolShMonDodge) {
                g2d.drawImage(batMonDodge, 380, movedrop, this);
            } else {
                g2d.setColor(Color.black);
                Font font2 = new Font("Courier New", Font.BOLD, 100);
                g2d.setFont(font2);
                g2d.drawString(batStr, 475 - shMoveSp, movedrop + 10); //black shadow
                if (monHeal) {
                    g2d.setColor(Color.GREEN);
                } else if (monMagDef) {
                    if (Integer.parseInt(batStr) < 0) {
                        g2d.setColor(Color.RED);
                        g2d.drawImage(batTxtMonDefNeg, 380, movedrop, this);
                    } else {
                        g2d.setColor(Color.BLUE);
                        g2d.drawImage(batTxtMonDef, 380, movedrop, this);
                    }
                } else if (monMagSpeed) {
                    if (Integer.parseInt(batStr) < 0) {
                        g2d.setColor(Color.RED);
                        g2d.drawImage(batTxtMonSpeedNeg, 380, movedrop, this);
                    } else {
                        g2d.setColor(Color.WHITE);
                        g2d.drawImage(batTxtMonSpeed, 380, movedrop, this);
                    }
                } else {
                    g2d.setColor(Color.RED);
                }
                Font font = new Font("Courier New", Font.BOLD, 100);
                g2d.setFont(font);
                g2d.drawString(batStr, 465 - shMoveSp, movedrop); //number
            }
        } else if (disCount >= 100) {
            {
                bolShMonDodge = false;
                System.out.println("Setting bolShAtk to false from paint mon dam");
                bolShAtk = false;
                disCount = 0;
                batDownFade = 1.0F;
                // A leading "-" marks a negative value. Those go to monBatOrMag, and the monster
                // buff flags are cleared first. Because of the null check, batStr must not be
                // empty here, or substring throws.
                if (batStr != null && batStr.substring(0, 1).equals("-")) {
                    monHeal = false;
                    monMagSpeed = false;
                    monMagDef = false;
                    monBatOrMag();
                } else {
                    // A monster's own heal or buff hands the turn back through nextFight.
                    if (monHeal || monMagSpeed || monMagDef) {
                        monHeal = false;
                        monMagSpeed = false;
                        monMagDef = false;
                        nextFight();
                    } else {
                        if (finalbat) {
                            if (bolFinBatDeath) bolBGFade = true;
                            else {
                                nextPlayer();
                                getNextTargetP();
                            }
                        } else {
                            // A dead monster gets no reply, so nothing is started here.
                            if (!monDead) {
                                disCount = 0;
                                chkMonMagic();
                            }

                        }
                    }
                }
            }
        }
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F));
    }

    private void paintCrit(Graphics g) {
        // The crit sound plays only on the first frame.
        if (critCount == 0) {
            playSound(20, false, false, true, -1);
        }
        int X = 0;
        int Y = 0;
        // The offset cycles every 6 frames and holds each position for 2 frames, shaking both
        // banners by one pixel.
        if (critCount % 6 == 0 || critCount % 6 == 1) {
            X = 1;
            Y = 0;
        } else if (critCount % 6 == 2 || critCount % 6 == 3) {
            X = 0;
            Y = 1;
        } else if (critCount % 6 == 4 || critCount % 6 == 5) {
            X = -1;
            Y = -1;
        }

        g.drawImage(batTxtCrit, 30 + X, 275 + Y, this);
        g.drawImage(batTxtCrit, 610 + X, 275 + Y, this);
        critCount++;
        // The banners stay for 91 frames, 0 through 90, and then the counter resets for the next
        // crit.
        if (critCount > 90) {
            bolCrit = false;
            critCount = 0;
        }
    }

    private void paintHealNum(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, batDownFade));
        // The heal number holds still for 50 frames, because disCount steps by 1 here.
        if (disCount < 50) // Animation of number popup
        {
            g.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g.setFont(font2);
            g.drawString(healamtStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g.setColor(Color.GREEN);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g.setFont(font);
            g.drawString(healamtStr, 400 - shMoveSp, movedrop); //green numbers
            disCount = disCount + 1;
        } else if (disCount < 100) // Animation of number popup
        {
            // After frame 50 disCount steps by 2, so the multiples of 5 it hits are 50, 60, 70, 80
            // and 90. That is 5 moves of 30, raising the number 150 pixels while it fades over 25
            // frames.
            if ((disCount % 5) == 0) {
                movedrop = movedrop - 30;
            }
            if (batDownFade >= .02F) batDownFade = batDownFade - .04F;
            if (batDownFade < 0.00F) batDownFade = 0.00F;
            disCount = disCount + 2;
            g.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g.setFont(font2);
            g.drawString(healamtStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g.setColor(Color.GREEN);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g.setFont(font);
            g.drawString(healamtStr, 400 - shMoveSp, movedrop); //green numbers
        } else if (disCount < 100) {
            if ((disCount % 5) == 0) {
                movedrop = movedrop - 60;
            }
            disCount = disCount + 1;
            g.setColor(Color.black);
            Font font2 = new Font("Courier New", Font.PLAIN, 350);
            g.setFont(font2);
            g.drawString(healamtStr, 410 - shMoveSp, movedrop + 10); //black shadow
            g.setColor(Color.GREEN);
            Font font = new Font("Courier New", Font.PLAIN, 350);
            g.setFont(font);
            g.drawString(healamtStr, 400 - shMoveSp, movedrop); //green numbers
        } else {
            shHealAmt = false;
            batDownFade = 1.0F;
            bolMagic = false;
            System.out.println("1shHealAmt = " + shHealAmt);
            // Outside battle, nextOK decides between passing to the next player and marking the
            // action OK with a confirmation sound.
            if (state != GameState.Bat) {
                if (!nextOK) {
                    nextPlayer();
                } else if (nextOK) {
                    nextOK = false;
                    isOK = true;
                    playSound(19, false, false, false, -1);
                }
            } else {
                if (finalbat) {
                    nextPlayer();
                    getNextTargetP();
                } else {
                    disCount = 0;
                    chkMonMagic();
                }
            }
        }
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F));
    }

    private void paintEXPup(Graphics g) {
        g.drawImage(EXPup, 300, EXPmoveY, this);
        disCount++;
        // It rises 30 pixels per frame for 19 frames, from 710 to 140, then holds. After frame 80
        // it rises again until it is removed after frame 120.
        if (disCount < 20) EXPmoveY = EXPmoveY - 30;
        if (disCount > 80) EXPmoveY = EXPmoveY - 30;
        if (disCount > 120) isEXPup = false;
    }

    private void paintSpawn(Graphics g, int x, int y) {
        if (isSpawn1) {
            g.drawImage(spawnAni1.getImage(), x, y, this);
        }
        if (isSpawn2) {
            g.drawImage(spawnAni2.getImage(), x, y, this);
        }
    }

    private void paintBatAtk(Graphics g) {
        g.drawImage(batAtkAni.getImage(), 350, 220, this); //draw bat up attack
        if (bolBatAtkNin) {
            // A negative width mirrors the second copy horizontally. It is drawn from x 650
            // leftward, so it sits beside the first copy.
            g.drawImage(batAtkAni.getImage(), 650, 220, -300, 300, this);
        }
    }

    private void paintBatMagAtk(Graphics g) {
        if (bolBatAtkNin) {
            g.drawImage(AniAtkMag.getImage(), 300, 220, this); //draw magic attack
            g.drawImage(AniAtkMag.getImage(), 400, 220, this);
        } else {
            g.drawImage(AniAtkMag.getImage(), 350, 220, this); //draw magic attack
        }
    }

//Defense Spell Function for Player
    private void paintBatMagDef(Graphics g) {

        // Every 5 frames BGfade moves 0.1: upward until 0.7, then downward once posNeg is -1.
        if (disCount % 10 == 0) {


            if (BGfade < .7 || posNeg == -1) {
                BGfade = BGfade + (0.1F * posNeg);
            }
        }
        disCount = disCount + 2;
        // Once the image is at full strength, posNeg serves as a hold counter, rising 2 per frame.
        // When it passes 50, after about 25 frames, it becomes -1 and the fade-out starts.
        if (BGfade >= .70 && posNeg != -1) {
            posNeg = posNeg + 2;
        }
        if (BGfade >= .70 && posNeg > 50) {
            posNeg = -1;
        }
        Graphics2D g2d = (Graphics2D) g;
        // The animation ends on the first frame BGfade drops below 0. That value is never passed
        // to AlphaComposite, which would reject it.
        if (BGfade >= 0) {
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, BGfade));
            g2d.drawImage(AniMagDef, 300, 100, this);

        } else {
            bolAniMagDef = false;
            bolMagic = false;
            // posNeg, BGfade and disCount are shared, so they are reset here for the next
            // animation.
            posNeg = 1;
            BGfade = 0;
            disCount = 0;
            if (finalbat) {
                nextPlayer();
                getNextTargetP();
            } else {
                chkMonMagic();
            }
            System.out.println("End AniMagDef animation");
        }
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F));
    }

//Defense Spell Function for Monster
    private void paintBatMonMagDef(Graphics g) {

        if (disCount % 10 == 0) {


            if (BGfade < .7 || posNeg == -1) {
                BGfade = BGfade + (0.1F * posNeg);
            }
        }
        disCount = disCount + 2;
        if (BGfade >= .70 && posNeg != -1) {
            posNeg = posNeg + 2;
        }
        if (BGfade >= .70 && posNeg > 50) {
            posNeg = -1;
        }
        Graphics2D g2d = (Graphics2D) g;
        if (BGfade >= 0) {
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, BGfade));
            g2d.drawImage(AniMonMagDef, 350, 220, this);

        } else {
            bolAniMonMagDef = false;
            posNeg = 1;
            BGfade = 0;
            disCount = 0;
            // The monster's defence gain is then shown as a "+" number through the damage popup,
            // starting at height 300. Both defence and magic defence rise by magDef.
            movedrop = 300;
            batStr = "+" + mons[actMon].magDef;

            actMonDef += mons[actMon].magDef;
            actMonMDef += mons[actMon].magDef;
            bolShAtk = true;
            playSound(33, false, false, false, -1);
            System.out.println("End AniMonMagDef animation");
        }
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F));
    }

private void paintBatMagSpeed(Graphics g) {
// Twelve copies drift right by one pixel per frame through disCount2. That counter is shared with
// paintNextTarget, which counts it down.
g.drawImage(AniMagSpeed.getImage(), disCount2 + 800 , 580, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 500, 600, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 800, 200, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 200, 210, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 150, 530, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 870, 650, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 320, 60, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 460, 420, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 20, 310, this);
g.drawImage(AniMagSpeed.getImage(), disCount2 + 910, 550, this);
g.drawImage(AniMagSpeed.getImage(), disCount2 + 500, 320, this); 
g.drawImage(AniMagSpeed.getImage(), disCount2 + 700, 90, this); 


disCount2++;
}

    private void paintAniMonAtk(Graphics g) {
        //attack animation, mirrored; a second one when bolMonDefBy is set

        g.drawImage(batAtkAni.getImage(), 700, 0, -600, 600, this);
        if (bolMonDefBy)
            g.drawImage(batAtkAni.getImage(), 300, 0, 600, 600, this);
    }

    private void paintAniEnterBat(Graphics g) {
        //transition screen before entering a fight
        //fade screen to black

        if (fadeCount % 5 == 0)
            damFade += 0.05f;
        // The entry sound plays only on the first frame of the transition.
        if (fadeCount == 0) {
            playSound(2, true, false, false, -1);
        }
        // Once the screen is fully black, the state switches to Bat and the fight starts; the flag
        // is cleared so this transition runs only once. damFade stays at 1 so a later fade-in can
        // start from black.
        if (damFade >= 1.0f) {
            damFade = 1.0f;
            fadeCount = 0;
            state = GameState.Bat;
            startFight();
            bolAniEnterBat = false;
            fadeCount = 0;
        }

        g.setColor(new Color(0.0f, 0.0f, 0.0f, damFade));
        g.fillRect(0, 0, screenW, screenH);
        fadeCount += 1;
    }

    private void paintBlackFadeIn(Graphics g) {
        //fade
        if (fadeCount % 7 == 0)
            damFade -= 0.05f;

        // The board images load only once the screen is clear. A solo game at level 0 or below
        // then shows its intro text; otherwise the active player is moved to its stored space.
        if (damFade <= 0.0f) {
            damFade = 0.0f;
            fadeCount = 0;
            bolBlackFadeIn = false;


            startImages(false); //load images for gui

            if (gameSolo && soloLevel <= 0) {
                soloGameText();
            } else {
                moveToSpaceNum = parray.get(actp).getSp();
                nextShowP = true;
                bolMoveSkip = true;
                bolMoveToSpace = true;
                playSound(0, false, true, false, -1);
                System.out.println("bolMvoeTospace = true in mouse clicked strtgame");
            }
        }

        g.setColor(new Color(0.0f, 0.0f, 0.0f, damFade));
        g.fillRect(0, 0, screenW, screenH);
        fadeCount += 1;
    }

    private void paintAniMonAtkDodge(Graphics g) {
        //fade the dodge image in, then out
        if (disCount2 % 3 == 0)
            BGfade += 0.05f * posNeg;
        disCount2++;
        if (BGfade >= 1.0f) {
            posNeg = -1;
            BGfade = 1.0f;
        }

        Graphics2D g2d = (Graphics2D) g;
        if (BGfade >= 0) {
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, BGfade));
            g2d.drawImage(AniMonAtkDodgeImg, 0, 0, this);
        } else {
            disCount2 = 0;
            BGfade = 0.0f;
            posNeg = 1;
            bolAniMonAtkDodge = false;
            System.out.println("End AniMonAtkDodge animation");
        }

        // The composite is set back to opaque so the alpha used for the dodge image does not carry
        // over to whatever is drawn after this.
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
    }

    private void paintAniMonMagAtk(Graphics g) {
        if (bolMonDefBy) {
            g.drawImage(AniAtkMag.getImage(), 100, 70, 600, 600, this);
            g.drawImage(AniAtkMag.getImage(), 300, 70, 600, 600, this);
        } else
            g.drawImage(AniAtkMag.getImage(), 200, 70, 600, 600, this);

    }

    /**
     * This works the same way as paintAniMonAtkDodge, sharing BGfade, disCount2 and posNeg, so the
     * two dodge animations must not run at the same time.
     */
    private void paintAniMonMagAtkDodge(Graphics g) {

        if (disCount2 % 3 == 0)
            BGfade += 0.05f * posNeg;

        disCount2++;

        if (BGfade >= 1.0f) {
            posNeg = -1;
            BGfade = 1.0f;
        }

        Graphics2D g2d = (Graphics2D) g;
        if (BGfade >= 0) {
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, BGfade));
            g2d.drawImage(AniMonMagAtkDodgeImg, 0, 0, this);
        } else {
            disCount2 = 0;
            BGfade = 0.0f;
            posNeg = 1;
            bolAniMonMagAtkDodge = false;
            System.out.println("End AniMonMagAtkDodge animation");
        }

        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
    }

    private void paintAniBatDieTxt(Graphics g) {

        g.drawImage(batDieText, 0, 0, this);
        if (fadeCount % 5 == 0)
            damFade -= 0.05f;
        if (damFade <= 0.0f)
            damFade = 0.0f;

        // The death text stays up for 141 frames whatever damFade is doing. The red overlay fades
        // out at 0.05 every 5 frames, so it is gone after about 100 frames when it starts at 1.
        if (fadeCount > 140) {
            fadeCount = 0;
            bolAniBatDieTxt = false;
            bolPlayerDied = false;
            // With no solo lives left the game ends here, and the board state and the chkAfterMove
            // call below are skipped.
            if (gameSolo && soloLives <= 0) {
                endGame = true;
                soloEndGame();
            } else {
                // In solo play the player comes back with full HP and MP and gains deathRP rage,
                // capped at maxRage. CTragePoints also grows by deathRP, with no cap.
                if (gameSolo) {
                    player[actp].HP = player[actp].maxHP;
                    player[actp].MP = player[actp].maxMP;
                    player[actp].rage += deathRP;
                    player[actp].CTragePoints += deathRP;
                    if (player[actp].rage > player[actp].maxRage)
                        player[actp].rage = player[actp].maxRage;
                } else if (player[actp].maxHP % 2 != 0) {
                    int maxhp = player[actp].maxHP + 1;
                    player[actp].HP = maxhp / 2;
                } else {
                    player[actp].HP = player[actp].maxHP / 2;
                }
                System.out.println("End AniBatDieTxt animation");
                state = GameState.Board;
                Pgone();
                bolMoveAll = true;
                bolMoveAll1 = false;
                System.out.println("Lunching chkafetr move");
                chkAfterMove();
            }
        }

        g.setColor(new Color(damFade, 0.0f, 0.0f, damFade));
        g.fillRect(0, 0, screenW, screenH);
        fadeCount++;
    }

    private void paintHeal(Graphics g) {
        //sparks plus green bg \ /
        //fade into green
        if (bolPaintHeal1) {
            if (fadeCount == 0)
                playSound(15, false, false, false, -1);
            if (fadeCount % 10 == 0)
                damFade += 0.1f;
            if (damFade >= 1.0f)
                damFade = 1.0f;
            g.setColor(new Color(0.0f, damFade, 0.0f, damFade));
            g.fillRect(0, 0, screenW, screenH);
            fadeCount++;
            g.drawImage(healSpark1.getImage(), 100, 100, this);
            g.drawImage(healSpark1.getImage(), 50, 440, this);
            g.drawImage(healSpark1.getImage(), 550, 570, this);
            g.drawImage(healSpark1.getImage(), 480, 50, this);
            g.drawImage(healSpark1.getImage(), 780, 120, this);
            g.drawImage(healSpark1.getImage(), 200, 230, this);
            g.drawImage(healSpark1.getImage(), 500, 350, this);
            g.drawImage(healSpark1.getImage(), 750, 320, this);
            g.drawImage(healSpark1.getImage(), 290, 500, this);
            g.drawImage(healSpark1.getImage(), 810, 550, this);
        }
        if (bolPaintHeal2) {
            if (fadeCount % 10 == 0)
                damFade -= 0.1f;
            if (damFade <= 0.0f)
                damFade = 0.0f;

            g.setColor(new Color(0.0f, damFade, 0.0f, damFade));
            g.fillRect(0, 0, screenW, screenH);
            fadeCount += 2;
            g.drawImage(healSpark2.getImage(), 100, 100, this);
            g.drawImage(healSpark2.getImage(), 50, 440, this);
            g.drawImage(healSpark2.getImage(), 550, 570, this);
            g.drawImage(healSpark2.getImage(), 480, 50, this);
            g.drawImage(healSpark2.getImage(), 780, 120, this);
            g.drawImage(healSpark2.getImage(), 200, 230, this);
            g.drawImage(healSpark2.getImage(), 500, 350, this);
            g.drawImage(healSpark2.getImage(), 750, 320, this);
            g.drawImage(healSpark2.getImage(), 290, 500, this);
            g.drawImage(healSpark2.getImage(), 810, 550, this);
        }

    }

    private void paintMoveTiles(Graphics g) {

        if (drawAllPaths || drawOnePath) {

            int moveX = 20;
            for (int i = 0; i < mtarray.size(); i++) {
                moveTile mt = mtarray.get(i);
                g.drawImage(mt.getTileImage(), mt.getMoveX(), mt.getMoveY(), this);
            }

            // Each step of the path gets a 35px wide column from x 20. Its arrow code is 1 up, 2
            // right, 3 down, 4 left, and minis.get(i) picks the icon drawn under it. minis must
            // have at least as many entries as movearrows.
            for (int i = 0; i < movearrows.size(); i++) {

                g.setColor(Color.black);
                g.fillRect(moveX, 10, 35, 60);

                if (movearrows.get(i) == 1)
                    g.drawImage(AUp, moveX, 10, this);
                else if (movearrows.get(i) == 2)
                    g.drawImage(ARight, moveX, 10, this);
                else if (movearrows.get(i) == 3)
                    g.drawImage(ADown, moveX, 10, this);
                else if (movearrows.get(i) == 4)
                    g.drawImage(ALeft, moveX, 10, this);

                // Codes 1-5 are chests, 6-10 are special chests, 11-15 are monsters, 20 is the
                // merchant and 21 is the boss. -1 and any other code draw no icon.
                if (minis.get(i) != -1) {
                    if (minis.get(i) == 1)
                        g.drawImage(minChest1, moveX, 40, this);
                    else if (minis.get(i) == 2)
                        g.drawImage(minChest2, moveX, 40, this);
                    else if (minis.get(i) == 3)
                        g.drawImage(minChest3, moveX, 40, this);
                    else if (minis.get(i) == 4)
                        g.drawImage(minChest4, moveX, 40, this);
                    else if (minis.get(i) == 5)
                        g.drawImage(minChest5, moveX, 40, this);
                    else if (minis.get(i) == 6)
                        g.drawImage(minSPChest1, moveX, 40, this);
                    else if (minis.get(i) == 7)
                        g.drawImage(minSPChest2, moveX, 40, this);
                    else if (minis.get(i) == 8)
                        g.drawImage(minSPChest3, moveX, 40, this);
                    else if (minis.get(i) == 9)
                        g.drawImage(minSPChest4, moveX, 40, this);
                    else if (minis.get(i) == 10)
                        g.drawImage(minSPChest5, moveX, 40, this);
                    else if (minis.get(i) == 11)
                        g.drawImage(minMon1, moveX, 40, this);
                    else if (minis.get(i) == 12)
                        g.drawImage(minMon2, moveX, 40, this);
                    else if (minis.get(i) == 13)
                        g.drawImage(minMon3, moveX, 40, this);
                    else if (minis.get(i) == 14)
                        g.drawImage(minMon4, moveX, 40, this);
                    else if (minis.get(i) == 15)
                        g.drawImage(minMon5, moveX, 40, this);
                    else if (minis.get(i) == 20)
                        g.drawImage(minMerch, moveX, 40, this);
                    else if (minis.get(i) == 21)
                        g.drawImage(miniMonBoss, moveX, 40, this);
                }

                moveX += 35;
            }

        }
    }

    private void paintMultiPaths(Graphics g) {
        //multi path selection box
        int Y = multiY;
        Font font = new Font("Courier New", Font.PLAIN, 20);
        // Each path option is a 90x30 box stacked downward from multiY, and its label is numbered
        // from 1.
        for (int i = 0; i < movepaths.size(); i++) {

            g.setColor(Color.DARK_GRAY);
            g.fillRect(multiPathX, Y, 90, 30);
            g.setColor(Color.yellow);
            g.setFont(font);
            g.drawString("Path " + (i + 1), multiPathX + 15, Y + 20);
            Y += 30;
        }
    }

    /**
     * multiPathLight must be a valid index into multiPathY. That list holds the y of each box
     * drawn by paintMultiPaths.
     */
    private void paintMultiLight(Graphics g) {
        //lights up \ uses multiPathLight integer
        Font font = new Font("Courier New", Font.PLAIN, 20);
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(multiPathX, multiPathY.get(multiPathLight), 90, 30);
        g.setColor(Color.red);
        g.setFont(font);
        g.drawString("Path " + (multiPathLight + 1), multiPathX + 15, multiPathY.get(multiPathLight) + 20);
    }

    private void paintEXP(Graphics g){
        int targetP = 0;

        // After the final battle the screen shows targetPlayer instead of the active player.
        if (finalbat)
            targetP = targetPlayer;
        else
            targetP = actp;

        paintBoarder(g, 0, 0, screenW, screenH, 5, true); //paint backgroun start

        //check xp costs
        if (player[targetP].exphp >= exphp.length) {
            g.drawImage(butEXPHP, 10, 10, this);
            g.drawImage(butEXPO, 10, 10, this);
        } else if (player[targetP].exp >= exphp[player[targetP].exphp].cost)
            g.drawImage(butEXPHP, 10, 10, this);
        else
            g.drawImage(butEXPHPDis, 10, 10, this);

        if (player[targetP].expatk >= expatk.length) {
            g.drawImage(butEXPAtk, 10, 125, this);
            g.drawImage(butEXPO, 10, 125, this);
        } else if (player[targetP].exp >= expatk[player[targetP].expatk].cost)
            g.drawImage(butEXPAtk, 10, 125, this);
        else
            g.drawImage(butEXPAtkDis, 10, 125, this);

        if (player[targetP].expdef >= expdef.length) {
            g.drawImage(butEXPDef, 10, 240, this);
            g.drawImage(butEXPO, 10, 240, this);
        } else if (player[targetP].exp >= expdef[player[targetP].expdef].cost)
            g.drawImage(butEXPDef, 10, 240, this);
        else
            g.drawImage(butEXPDefDis, 10, 240, this);


        if (player[targetP].expperc >= expperc.length) {
            g.drawImage(butEXPPerc, 10, 355, this);
            g.drawImage(butEXPO, 10, 355, this);
        } else if (player[targetP].exp >= expperc[player[targetP].expperc].cost)
            g.drawImage(butEXPPerc, 10, 355, this);
        else
            g.drawImage(butEXPPercDis, 10, 355, this);

        if (player[targetP].expmove >= expmove.length) {
            g.drawImage(butEXPMove, 10, 470, this);
            g.drawImage(butEXPO, 10, 470, this);
        } else if (player[targetP].exp >= expmove[player[targetP].expmove].cost) {
            g.drawImage(butEXPMove, 10, 470, this);
        } else
            g.drawImage(butEXPMoveDis, 10, 470, this);

        if (player[targetP].type != 0) {
            if (player[targetP].expmagic >= expmagic.length) {
                g.drawImage(butEXPMagic, 10, 585, this);
                g.drawImage(butEXPO, 10, 585, this);
            } else if (player[targetP].exp >= expmagic[player[targetP].expmagic].cost) {
                g.drawImage(butEXPMagic, 10, 585, this);
            } else
                g.drawImage(butEXPMagicDis, 10, 585, this);
        } else {
            if (player[targetP].expmagic >= exprage.length) {
                g.drawImage(butEXPRage, 10, 585, this);
                g.drawImage(butEXPO, 10, 585, this);
            } else if (player[targetP].exp >= exprage[player[targetP].expmagic].cost) {
                g.drawImage(butEXPRage, 10, 585, this);
            } else
                g.drawImage(butEXPRageDis, 10, 585, this);
        }

        Font font = new Font("Courier New", Font.BOLD, 30);
        g.setFont(font);
        g.setColor(Color.WHITE);
        int EXPtextY = 200;
        for (int i = 0; i < EXPtext.size(); i++) {
            g.drawString(EXPtext.get(i), 150, EXPtextY);
            EXPtextY += 30;
        }

        // Only the first four player slots have a portrait; a higher index draws none.
        if (targetP == 0)
            g.drawImage(player1, 280, 360, this);
        else if (targetP == 1)
            g.drawImage(player2, 280, 360, this);
        else if (targetP == 2)
            g.drawImage(player3, 280, 360, this);
        else if (targetP == 3)
            g.drawImage(player4, 280, 360, this);

        paintBoarder(g, 620, 10, 370, 520, 10, true);

        Font font2 = new Font("Courier New", Font.BOLD, 30);
        g.setFont(font2);
        g.setColor(Color.WHITE);
        int statsY = 55;

        int offset = 0;
        for (int i = 0; i < shPstats.size(); i++) {
            String[] temp = shPstats.get(i).split(" ");

            // HP above maxHP is drawn green, and HP at or below a quarter of maxHP is drawn red.
            // The quarter uses integer division, e.g. maxHP 30 gives 30 * 25 / 100 = 7, so HP 7 or
            // less is red.
            if (temp[0].equals("HP") && player[targetP].HP > player[targetP].maxHP) {
                g.setColor(Color.GREEN);
            } else if (temp[0].equals("HP") && (player[targetP].maxHP * 25 / 100) >= player[targetP].HP)
                g.setColor(Color.RED);

            if (temp[0].equals("Class-") && player[targetP].type == 0)
                g.setColor(Color.red);
            else if (temp[0].equals("Class-") && player[targetP].type == 1)
                g.setColor(Color.green);
            else if (temp[0].equals("Class-") && player[targetP].type == 2)
                g.setColor(Color.white);
            else if (temp[0].equals("Class-") && player[targetP].type == 3)
                g.setColor(Color.blue);


            // Rows 0 and 1 never take a statColor colour; they keep the HP or class colour set
            // above, or white.
            if (i > 1 && i < shPstats.size() - offset) {
                if (statColor[i + offset] == 2)
                    g.setColor(Color.GREEN);
                else if (statColor[i + offset] == 3)
                    g.setColor(Color.RED);
                if (i == 2 && player[targetP].type == 0)
                    offset = 1;
            }
            g.drawString(shPstats.get(i), 640, statsY);
            g.setColor(Color.WHITE);
            statsY += 30;

        }

        // The Done button is placed relative to screenW and screenH, 200 px from the right edge
        // and 80 px from the bottom.
        if (!isDonePr)
            g.drawImage(butDone, screenW - 200, screenH - 80, this);
        else if (isDonePr)
            g.drawImage(butDonePr, screenW - 200, screenH - 80, this);
    }


	private void paintPickSoloLevel(Graphics g){
		paintBoarder(g,0,0,screenW,screenH,5,true);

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
		paintBoarder(g,0,0,screenW,screenH,5,true);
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
		paintBoarder(g,0,0,screenW,screenH,5,true);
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
		paintBoarder(g,0,0,screenW,screenH,5,true);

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

		paintBoarder(g,0,0,screenW,screenH,5,true);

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
				else if(gearInfo(i)==4){ if(whichMerch>=7 && whichMerch<=10 && player[targetP].type!=0) {g.drawImage(butEXPO,Xpos2,Ypos2,this);} else {g.drawImage(butEXPX,Xpos2,Ypos2,this);}}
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


    private void paintItems(Graphics g) {//This paints the boarder and buttons for all the items
        paintBoarder(g, 290, 220, 420, 260, 20, true);
        int butX = 330;
        if (!isDonePr) {
            g.drawImage(butDone, 410, 380, this);
        } else g.drawImage(butDonePr, 410, 380, this);
        //Draws the items
        for (int i = 0; i < player[actp].item.length; i++) {
            // -1 marks an empty item slot. The slot still moves butX on, so icons stay in fixed
            // columns.
            if (player[actp].item[i] != -1) {
                // The first matching flag decides the icon, so a chest with HP > 0 always shows as
                // a potion even if other flags are set. The X overlay marks items that cannot be
                // used in the current setting: carpet, extra move and terrain items in battle,
                // battle items on the field, and coupons always.
                if (chests[player[actp].item[i]].HP > 0)
                    g.drawImage(butItPotion, butX, 260, this);
                else if (chests[player[actp].item[i]].moved) {
                    g.drawImage(butItCarpet, butX, 260, this);
                    if (inBat)
                        g.drawImage(butEXPX, butX, 260, this);
                } else if (chests[player[actp].item[i]].move > 0) {
                    g.drawImage(butItExMove, butX, 260, this);
                    if (inBat)
                        g.drawImage(butEXPX, butX, 260, this);
                } else if (chests[player[actp].item[i]].merch) {
                    g.drawImage(butItCoupon, butX, 260, this);
                    g.drawImage(butEXPX, butX, 260, this);
                } else if (chests[player[actp].item[i]].bat && chests[player[actp].item[i]].minatk > 0) {
                    g.drawImage(butItBatHit, butX, 260, this);
                    if (onField)
                        g.drawImage(butEXPX, butX, 260, this);
                } else if (chests[player[actp].item[i]].bat && chests[player[actp].item[i]].maxmatk > 0) {
                    g.drawImage(butItBatMag, butX, 260, this);
                    if (onField)
                        g.drawImage(butEXPX, butX, 260, this);
                } else if (chests[player[actp].item[i]].ter) {
                    g.drawImage(butItTer, butX, 260, this);
                    if (inBat)
                        g.drawImage(butEXPX, butX, 260, this);
                }


            }
            butX += 120;
        }

    }

    private void paintMag(Graphics g) {//This paints the boarder and buttons for the healing spells
        paintBoarder(g, 230, 220, 540, 260, 20, true);
        int butX = 270;
        if (!isDonePr) {
            g.drawImage(butDone, 410, 380, this);
        } else g.drawImage(butDonePr, 410, 380, this);
        //Draw the spell buttons
        for (int i = 0; i < butMagHP.length; i++) {
            // A spell is usable only if the player can pay its cost, has learned at least this
            // tier (hspell is the highest index learned), and is not at full HP. heals maps button
            // index to a magics slot and must hold at least butMagHP.length entries.
            if (player[actp].MP >= magics[heals[i]].mpcost && player[actp].hspell >= i
                    && player[actp].HP < player[actp].maxHP) {
                g.drawImage(butMagHP[i], butX, 260, this);
            } else {
                g.drawImage(butMagHPDis[i], butX, 260, this);
                // The X overlay marks only spells not learned yet. Spells that are learned but
                // blocked by MP or full HP show only the disabled image.
                if (player[actp].hspell < i)
                    g.drawImage(butEXPX, butX, 260, this);
            }
            butX += 120;
        }
    }

    private void paintYesNo(Graphics g) {//Paints the Yes/No boarder that is used throughout the game
        paintBoarder(g, 90, 60, 840, 560, 20, true);
        Font font = new Font("Courier New", Font.BOLD, 30);
        g.setFont(font);
        g.setColor(Color.WHITE);
        //Depending on the current state it will skip to the yes/no painting in that state
        if (state == GameState.EXP) {
            if (!isYesPr && bolEnoughEXP && !bolMAXout) {
                g.drawImage(butYes, 300, screenH - 180, this);
            } else if (isYesPr && bolEnoughEXP) {
                g.drawImage(butYesPr, 300, screenH - 180, this);
            } else if (!bolEnoughEXP || bolMAXout) {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            }
        } else if (state == GameState.Board && bolMagic) {
            if (canMag && enoughMP && !fullHP) {
                if (!isYesPr) {
                    g.drawImage(butYes, 300, screenH - 180, this);
                } else if (isYesPr) {
                    g.drawImage(butYesPr, 300, screenH - 180, this);
                }
            } else {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            }
        } else if (state == GameState.Bat && bolMagic) {
            if (!batYesDis) {
                if (!isYesPr) {
                    g.drawImage(butYes, 300, screenH - 180, this);
                } else if (isYesPr) {
                    g.drawImage(butYesPr, 300, screenH - 180, this);
                }
            } else {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            }
        } else if ((state == GameState.Board || state == GameState.Bat) && bolItems) {
            if (canItem) {
                if (!isYesPr) {
                    g.drawImage(butYes, 300, screenH - 180, this);
                } else if (isYesPr) {
                    g.drawImage(butYesPr, 300, screenH - 180, this);
                }
            } else {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            }


        } else if (state == GameState.Bat && bolRageClick) {
            if (!batYesDis) {
                if (!isYesPr) {
                    g.drawImage(butYes, 300, screenH - 180, this);
                } else if (isYesPr) {
                    g.drawImage(butYesPr, 300, screenH - 180, this);
                }
            } else {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            }

            int EXPtextY = 200;
            for (int i = 0; i < YesNotext.size(); i++) {
                // In the rage prompt the first line is white, the last line red, and any lines in
                // between green.
                if (i < 1) {
                    g.setColor(Color.WHITE);
                } else if (i == YesNotext.size() - 1) {
                    g.setColor(Color.RED);
                } else if (i >= 1) {
                    g.setColor(Color.GREEN);
                }
                g.drawString(YesNotext.get(i), 220, EXPtextY);
                EXPtextY += 30;
            }


        } else if ((state == GameState.Board || state == GameState.Bat) && bolExit) {
            if (!isYesPr) {
                g.drawImage(butYes, 300, screenH - 180, this);
            } else if (isYesPr) {
                g.drawImage(butYesPr, 300, screenH - 180, this);
            }
            int EXPtextY = 200;
            g.setColor(Color.WHITE);
            for (int i = 0; i < YesNotext.size(); i++) {
                g.drawString(YesNotext.get(i), 220, EXPtextY);
                EXPtextY += 30;
            }
        }

        if (!isNoPr) {//Paints the no button
            g.drawImage(butNo, 520, screenH - 180, this);
        } else if (isNoPr) {
            g.drawImage(butNoPr, 520, screenH - 180, this);
        }

        // This shared y value is used by the text loops below. Some branches reset it, and the Yes
        // buttons were already drawn by the first if-chain, except in the Merch, too-many-items
        // and merchant branches.
        int EXPtextY = 130;
        if (state == GameState.EXP) {
            for (int i = 0; i < YesNotext.size(); i++) {
                if (YesNotext.get(i).equals("Stats Changes") || YesNotext.get(i).equals("Effect")) {
                    g.setColor(Color.WHITE);
                } else if (i == YesNotext.size() - 1 || YesNotext.get(i + 1).equals("") && i != 0) {
                    g.setColor(Color.RED);
                }

                g.drawString(YesNotext.get(i), 150, EXPtextY);
                g.setColor(Color.GREEN);
                EXPtextY += 30;
            }
        } else if (state == GameState.Merch) {
            int targetP = 0;
            // During the final battle the merchant acts on the chosen target player rather than
            // the active one. Every player[targetP] lookup below depends on targetPlayer already
            // being a valid index when finalbat is set.
            if (finalbat) targetP = targetPlayer;
            else targetP = actp;

            if (!isYesPr && bolEnoughEXP && !bolMAXout) {
                g.drawImage(butYes, 300, screenH - 180, this);
            } else if (isYesPr && bolEnoughEXP) {
                g.drawImage(butYesPr, 300, screenH - 180, this);
            } else if (!bolEnoughEXP || bolMAXout) {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            }

            for (int i = 0; i < YesNotext.size(); i++) {
                String[] words = YesNotext.get(i).split(" ");

                if (YesNotext.get(i).equals("Stats Changes") || YesNotext.get(i).equals("Effect")) {
                    g.setColor(Color.WHITE);
                } else if ((i == YesNotext.size() - 1 || YesNotext.get(i + 1).equals("Stats Changes") || words[0].equals("MP")) && YesNotext.size() > 1) {
                    if (whichMerch != 11) g.setColor(Color.RED);
                    else if (whichMerch == 11 && words[0].equals("Gold")) {
                        g.setColor(Color.RED);
                    } else if (whichMerch == 11 && words[0].equals("Not")) {
                        g.setColor(Color.RED);
                    }
                } else if (words[0].equals("Gold")) {
                    g.setColor(Color.RED);
                } else if (YesNotext.size() == 1) {
                    g.setColor(Color.GREEN);
                }

                g.drawString(YesNotext.get(i), 150, EXPtextY);
                g.setColor(Color.GREEN);
                EXPtextY += 30;
            }
            //This paint the coupon and text if there is a coupon and isn't at full HP
            if (whichMerch == 11 && player[targetP].HP < player[targetP].maxHP) {
                for (int i = 0; i < 3; i++) {
                    if (player[targetP].item[i] != -1 && chests[player[targetP].item[i]].merch) {
                        g.drawImage(butItCoupon, 180, 350, this);
                        Font fontRefill = new Font("Courier New", Font.BOLD | Font.ITALIC, 60);
                        g.setFont(fontRefill);
                        g.setColor(Color.GREEN);
                        g.drawString("FREE HP REFILL!", 300, 410);
                    }
                }
            }
            // The refill banner switched to a 60-point font, so the 30-point font is put back for
            // the text that follows.
            g.setFont(font);
            g.setColor(Color.WHITE);


        } else if ((state == GameState.Board || state == GameState.Bat) && bolMagic) {
            for (int i = 0; i < YesNotext.size(); i++) {

                if (YesNotext.get(i).equals("You don't have this spell!") || YesNotext.get(i).equals("Not enough MP!")) {
                    g.setColor(Color.RED);
                }
                if (i == 0 || YesNotext.get(i).equals("Your HP is full!")) {
                    g.setColor(Color.GREEN);
                }
                String[] temp = YesNotext.get(i).split(" ");
                // The HP test only passes when the word "Current" is followed by another word; a
                // line that is just "Current" would throw here, because temp[1] does not exist.
                if (temp[0].equals("Current") && temp[1].equals("HP") && player[actp].HP > player[actp].maxHP) {
                    g.setColor(Color.GREEN);
                } else if ((temp[0].equals("Current") && temp[1].equals("HP")
                        && player[actp].maxHP * 25 / 100 >= player[actp].HP) || temp[0].equals("MP")) {
                    g.setColor(Color.RED);
                }


                g.drawString(YesNotext.get(i), 150, EXPtextY);
                g.setColor(Color.WHITE);
                EXPtextY += 30;
            }
        } else if ((state == GameState.Board || state == GameState.Bat) && bolItems) {
            for (int i = 0; i < YesNotext.size(); i++) {
                if (i == 0 || YesNotext.get(i).equals("Your HP is already full!")) {
                    g.setColor(Color.GREEN);
                }
                if (YesNotext.get(i).equals("You can't use this item here")) {
                    g.setColor(Color.RED);
                }
                String[] temp = YesNotext.get(i).split(" ");
                if (temp[0].equals("Current") && player[actp].HP > player[actp].maxHP) {
                    g.setColor(Color.GREEN);
                } else if (temp[0].equals("Current") && player[actp].maxHP * 25 / 100 >= player[actp].HP) {
                    g.setColor(Color.RED);
                }


                g.drawString(YesNotext.get(i), 150, EXPtextY);
                g.setColor(Color.WHITE);
                EXPtextY += 30;

            }

        } else if (isTooMany) {//The pick between items text
            if (!isYesPr) {
                g.drawImage(butYes, 300, screenH - 180, this);
            } else if (isYesPr) {
                g.drawImage(butYesPr, 300, screenH - 180, this);
            }
            //Paints the two items your comparing
            if (chests[player[actp].item[whichItem]].HP > 0) {
                g.drawImage(butItPotion, 140, 160, this);
            } else if (chests[player[actp].item[whichItem]].moved) {
                g.drawImage(butItCarpet, 140, 160, this);
            } else if (chests[player[actp].item[whichItem]].move > 0) {
                g.drawImage(butItExMove, 140, 160, this);
            } else if (chests[player[actp].item[whichItem]].merch) {
                g.drawImage(butItCoupon, 140, 160, this);
            } else if (chests[player[actp].item[whichItem]].bat && chests[player[actp].item[whichItem]].minatk > 0) {
                g.drawImage(butItBatHit, 140, 160, this);
            } else if (chests[player[actp].item[whichItem]].bat && chests[player[actp].item[whichItem]].maxmatk > 0) {
                g.drawImage(butItBatMag, 140, 160, this);
            } else if (chests[player[actp].item[whichItem]].ter) {
                g.drawImage(butItTer, 140, 160, this);
            }

            if (chests[tempItem].HP > 0) {
                g.drawImage(butItPotion, 140, 360, this);
            } else if (chests[tempItem].moved) {
                g.drawImage(butItCarpet, 140, 360, this);
            } else if (chests[tempItem].move > 0) {
                g.drawImage(butItExMove, 140, 360, this);
            } else if (chests[tempItem].merch) {
                g.drawImage(butItCoupon, 140, 360, this);
            } else if (chests[tempItem].bat && chests[tempItem].minatk > 0) {
                g.drawImage(butItBatHit, 140, 360, this);
            } else if (chests[tempItem].bat && chests[tempItem].maxmatk > 0) {
                g.drawImage(butItBatMag, 140, 360, this);
            } else if (chests[tempItem].ter) {
                g.drawImage(butItTer, 140, 360, this);
            }

            g.setColor(Color.RED);
            g.drawString("Trade this item", 140, 140);
            g.setColor(Color.GREEN);
            g.drawString("For this item", 140, 340);
            g.setColor(Color.WHITE);

            //Draws the text of the item you have
            EXPtextY = 180;
            for (int i = 0; i < tempItemText.size(); i++) {
                g.drawString(tempItemText.get(i), 260, EXPtextY);
                EXPtextY += 30;
            }
            //Draws the text of the item you would get
            EXPtextY = 380;
            for (int i = 0; i < YesNotext.size(); i++) {
                g.drawString(YesNotext.get(i), 260, EXPtextY);
                EXPtextY += 30;
            }


        } else if (isMerch) {
            // The merchant can be visited only once per turn. While moveMerch is set, Yes is drawn
            // disabled whatever its pressed state.
            if (moveMerch) {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            } else if (!isYesPr) {
                g.drawImage(butYes, 300, screenH - 180, this);
            } else if (isYesPr) {
                g.drawImage(butYesPr, 300, screenH - 180, this);
            }
            if (!moveMerch) {
                g.drawString("Visit the merchant?", 340, 270);
            } else {
                g.drawString("You already purchased from ", 290, 240);
                g.drawString("a merchant this turn", 340, 270);
            }
            g.drawImage(merch, 465, 295, this);
        } else if ((state == GameState.Bat || state == GameState.FinBatMenu) && !(bolItems || bolMagic || bolRageClick || bolExit)) {
            if (batYesDis) {
                g.drawImage(butYesDis, 300, screenH - 180, this);
            } else if (isYesPr) {
                g.drawImage(butYesPr, 300, screenH - 180, this);
            } else {
                g.drawImage(butYes, 300, screenH - 180, this);
            }

            EXPtextY = 300;
            for (int i = 0; i < YesNotext.size(); i++) {
                g.drawString(YesNotext.get(i), 220, EXPtextY);
                EXPtextY += 30;
            }
        }
    }
;

	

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
    
    /**
     * Draws one frame of the battle screen and advances every running battle animation by one
     * step, so each call both paints and changes state. Draw order matters: background, then the
     * enemy sprite, then overlays, then the GUI panels, then the full-screen tints last so they
     * cover everything.
     */
    public void paintBat(Graphics g){
        // In the final battle the enemy is another player, so the target picture comes from
        // TargetPlayerImg indexed by targetPlayer. targetPlayer starts at -1 and must be set to
        // 0-3 before finalbat is true.
        Image target;
    	if(finalbat){target = TargetPlayerImg[targetPlayer];
    	}
        else{target = monImg1;}
        //Drawing BG.
        g.setColor(Color.BLACK);
        g.fillRect(0, 0, screenW, screenH);
        // Block shake: the background is drawn at x = -400 plus an offset of -2..+2 chosen by
        // disCount2%5, for 20 frames. disCount2 is shared with the enemy shake below, so both
        // advance it in the same frame.
        if(bolPlayerBlock){                
            if(disCount2<20){
                disCount2++;
                if(disCount2%5==0){g.drawImage(BGBat, -398, 0, this);}
                else if(disCount2%5==1){g.drawImage(BGBat, -399, 0, this);}
                else if(disCount2%5==2){g.drawImage(BGBat, -400, 0, this);}
                else if(disCount2%5==3){g.drawImage(BGBat, -401, 0, this);}
                else if(disCount2%5==4){g.drawImage(BGBat, -402, 0, this);}
            }
            else if(disCount2>=20){
                bolPlayerBlock = false;
                disCount2 = 0;
            }
        }
        else if(bolPlayerDodge){
            // Dodge slide: movedrop steps by 20 up to disCount 360, wobbles by 1 for 80 frames,
            // then steps back by 20 until disCount reaches 800. Starting from 420 this gives
            // 420+360+40-40-360 = 420, so the background returns to its rest offset.
            if(disCount<360){movedrop+=20;disCount+=20;}
            else if((disCount>=360)&&(disCount<400)){movedrop++;disCount++;}
            else if((disCount>=400)&&(disCount<440)){movedrop--;disCount++;}
            else if((disCount>=440)&&(disCount<800)){movedrop-=20;disCount+=20;}
            else if(disCount>=800){
                    bolPlayerDodge = false;
                    bolFirstAttack = false;
                    nextFight();
                    System.out.println("Finaihsing player dodge animation");
            }
	             // Between disCount 320 and 340 the slide is near its far point, and the dodge
	             // text animation is triggered here. Which one depends on whether the enemy used a
	             // physical attack (atk) or magic.
	             if((disCount>=320)&&(disCount<=340)){
                    if(!mons[actMon].atk){
                        bolAniMonMagAtkDodge = true;
                        disCount2 = 0;
                    }
                    else {
                        bolAniMonAtkDodge = true;
                        disCount2 = 0;
                    }
                }                    
            g.drawImage(BGBat, movedrop-400, 0, this);                                            
        }
        else if(chgBG){
            // Crossfade between terrains: the old background is drawn with alpha 1-BGfade and the
            // new one with alpha BGfade. Each frame adds 0.02, so the fade lasts about 49 frames.
            Graphics2D g2d = (Graphics2D) g;
            // Draw original image
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1-BGfade));
            g2d.drawImage(BGBat, -400, 0, this);
            // Draw faded image
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, BGfade));
            g2d.drawImage(BGBat2, -400, 0, this);            
            if(BGfade<0.98){BGfade+=0.02;}
            //End of the fade.
            else {
                chgBG = false;
                BGfade = 0;
                batTerType = nextBG;
                BGBat = BGBat2;
                nextBG = rollorder(0,7,batTerType,-1,-1);
                loadBGImg(batTerType,0);
                loadBGImg(nextBG,-1);
                //Setting up new BG on mons terrian bonus.
                System.out.println("isMonBoostActive = "+isMonBoostActive(actMon)+" isMonTerBoost = "+isMonTerBoost);
                // Each boost is added or removed only when its active state differs from its flag.
                // This keeps a boost from being applied twice when the terrain changes.
                if(isMonBoostActive(actMon)&&!isMonTerBoost){addMonTerBoost(actMon,false);}
                else if(!isMonBoostActive(actMon)&&isMonTerBoost){addMonTerBoost(actMon,true);}
                //Setting up new BG on player ring bonus.
                if(isRingActive(actp)&&!ringBoost[actp]){addRingBoosts(actp, false);}
                else if(!isRingActive(actp)&&ringBoost[actp]){addRingBoosts(actp,true);}                        
                // In the final battle the turn passes to the target-player sequence. Otherwise
                // input is re-enabled.
                if(finalbat){
                    finBatShTP=true;
                    disCount2 = 0;
                }
                else {
                    canClick = true;
                    System.out.println("chgBG canClick = "+canClick);
                }
            }
            // The composite is reset to opaque so later drawing in this frame is not faded.
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1));
        }
        //Normal drawing.
        else{
           g.drawImage(BGBat, -400, 0, this);
        }
        // The target shakes by -2..+2 px for 20 frames while either block flag is set.
        if(bolMonBlock||bolPlayerBlock){            
            if(disCount2<20){
                disCount2++;
                if(disCount2%5==0){g.drawImage(target, 348, 220, this);}
                else if(disCount2%5==1){g.drawImage(target, 349, 220, this);}
                else if(disCount2%5==2){g.drawImage(target, 350, 220, this);}
                else if(disCount2%5==3){g.drawImage(target, 351, 220, this);}
                else if(disCount2%5==4){g.drawImage(target, 352, 220, this);}
            }
            else if(disCount2>=20){
                bolMonBlock = false;
                bolPlayerBlock = false;
                disCount2 = 0;
            }
        }
        else if(bolMonDodge){            
            // Enemy dodge: the sprite slides left 20 px per frame, waits off to the side, then
            // slides back. At frame 13 the pending player attack is released, either the magic
            // animation or the slash.
            if(disCount2<16){
                //Mon dissapears.            
                disCount2++;
                g.drawImage(target, 350-disCount2*20, 220, this);
                if(disCount2 == 13){
                    if(bolAtkMag){
                        bolAtkMag = false;
                        bolAniAtkMag = true;
                    }
                    else{                                                    
                        bolBatAtk = true;
                        bolAniAtkMag = false;
                    }
                }
            }
            else if((disCount2>=16)&&(disCount2<56)){
                //Waiting for damage to be done.
                disCount2++;
                g.drawImage(target, 30, 220, this);
            }
            else if((disCount2>=56)&&(disCount2<71)){
                //Waiting for move back onto screen.
                disCount2++;
                g.drawImage(target, 30+(disCount2-56)*20, 220, this);
            }
            else if(disCount2>=61){
                //Mons back on screen.
                bolMonDodge = false;
                disCount2 = 0;
            }
        }
        else if(bolPlayerDodge){
            // While the player dodges, the target moves with the background by the same movedrop
            // offset.
            g.drawImage(target, 350+movedrop, 220, this);
        }
        else if(bolMonSpeed){
            // Speed-buff wobble: even and odd frames move two counters in opposite directions by
            // 3. The sprite alternates between them, so it appears to jitter and spread out.
            disCount2++;
            if(bolAniMonSpeed){
                if(disCount2%2==0){monSpeedC1+=3;monSpeedAdd=monSpeedC1;}
                else if(disCount2%2==1){monSpeedC2-=3;monSpeedAdd=monSpeedC2;}
            }
            else {
                if(disCount2%2==0){monSpeedC1-=3;monSpeedAdd=monSpeedC1;}
                else if(disCount2%2==1){monSpeedC2+=3;monSpeedAdd=monSpeedC2;}
            }
            g.drawImage(target, 350+monSpeedAdd, 220, this);
            // The spreading phase stops once monSpeedC2 passes -100. The closing phase ends when
            // monSpeedC2 is back to exactly 0, which relies on it changing in steps of 3 from 0.
            if((monSpeedC2<-100)&&(bolAniMonSpeed)){bolAniMonSpeed = false;disCount2 = 0;}
            if((monSpeedC2 == 0)&&(!bolAniMonSpeed)){
                batStr = "+"+mons[actMon].magSpeed;
                // Only at that point is the enemy's speed magic applied, and the enemy's attack
                // sequence begins (bolShAtk, with movedrop set to 300).
                actMonSpeed += mons[actMon].magSpeed;
                System.out.println("Increasing mon speed by "+mons[actMon].magSpeed);
                System.out.println("New mon speed "+actMonSpeed);
                bolMonSpeed = false;
                disCount = 0;
                movedrop = 300;
                bolShAtk = true;
                playSound(33,false,false,false,-1);
            }
        }
        else{
            g.drawImage(target, 350, 220, this);}                
        if(bolPlayerDodge){
            // The dodge label scrolls right to left at 2 px per disCount, from x = 1000 down to
            // -600 at disCount 800.
            if(disCount<360) {g.drawImage(batDodge, 1000-(disCount*2), 325, this);}
            else if((disCount>=360)&&(disCount<400)){ g.drawImage(batDodge, 1000-(disCount*2), 325, this);}
            else if((disCount>=400)&&(disCount<440)){ g.drawImage(batDodge, 1000-(disCount*2), 325, this);}
            else if((disCount>=440)&&(disCount<800)){ g.drawImage(batDodge, 1000-(disCount*2), 325, this);}
        }            
        // Victory fade: every 5th frame the background's alpha rises by 0.05, capped at 1. After
        // 120 frames the battle-over state is set (isOK) and input is disabled.
        if(bolBGFade){
            //Drawing BG fade.
            if((disCount%5 == 0)&&(BGfade<0.96f)){BGfade+=0.05f;}
            if(BGfade>1){BGfade=1;}                
            Graphics2D g2d = (Graphics2D) g;
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, BGfade));
            g2d.drawImage(BGBat, -400, 0, this);
            if(disCount>120){
                bolBGFade = false;
                disCount = 0;
                BGfade = 0;
                isOK = true;
                canClick = false;
                System.out.println("bolBGFade = "+canClick);
                if(!finalbat){playSound(0,true,false,false,-1);}
                else {playSound(54,false,false,true,-1);}                
            }
            // disCount is advanced after the end check, so the reset to 0 above is followed by an
            // increment to 1.
            disCount++;
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1));
        }
        //Drawing all the GUI/menu stuff.
        g.setColor(Color.BLACK);
        g.fillRect(250, 570, 480, 130);
        g.setColor(Color.WHITE);
        g.fillRect(700, 0, 300, 280);
        g.setColor(Color.BLACK);
        g.fillRect(710, 10, 280, 260);
        g.setColor(Color.WHITE);
        g.fillRect(710, 115, 280, 20);
        paintBoarder(g,700,0,300,125,10,false);
        paintBoarder(g,700,125,300,155,10,false);
	    g.setColor(Color.WHITE);
	    Font font  = new Font("Courier New", Font.BOLD, 30);
	    Font fontHit  = new Font("Courier New", Font.BOLD, 40);
	    //Player stats.
	    g.setFont(font);
	    g.drawString(player[actp].name, 720, 40);
            // HP is drawn green when above max, for example after a buff, and red at 25% of max or
            // below. For example, maxHP 80 turns red at HP 20.
            if(player[actp].HP > player[actp].maxHP){g.setColor(Color.GREEN);}
            else if(((player[actp].maxHP * 25)/100)>=player[actp].HP){g.setColor(Color.RED);}
	    // The damage number is shown large in red for 100 frames. After that the next fight step
	    // runs, unless a player damage paint is still pending.
	    if(bolPlayerDam){
	    	if(disCount2<100) {
                    g.setColor(Color.RED);
                    g.setFont(fontHit);
                    g.drawString("HP "+player[actp].HP+"/"+player[actp].maxHP, 715, 75);
                    g.setFont(font);
                    disCount2++;
                }
		else {
                    bolPlayerDam = false;
                    disCount2 = 0;
                    if(!bolPaintPlayerDam){nextFight();}                    
                }
	    }
	    else {g.drawString("HP "+player[actp].HP+"/"+player[actp].maxHP, 720, 70);}
	    g.setColor(Color.WHITE);
	    // MP and rage share one line. The shown code draws both when a player has both maxima
	    // above zero, with rage drawn on top.
	    if(player[actp].maxMP>0){g.drawString("MP "+player[actp].MP+"/"+player[actp].maxMP, 720, 100);}
	    if(player[actp].maxRage>0){g.drawString("RG "+player[actp].rage+"/"+player[actp].maxRage, 720, 100);}
	    //Mon stats.
            if(finalbat){g.drawString(player[targetPlayer].name, 720, 170);}
	    else {g.drawString(mons[actMon].name, 720, 170);}
	    if(bolMonDam){
	    	if(disCount2<100) {
                    g.setColor(Color.RED);
                    g.setFont(fontHit);
                    if(finalbat){g.drawString("HP "+player[targetPlayer].HP+"/"+player[targetPlayer].maxHP, 715, 205);}
                    else if(gameSolo){g.drawString("HP "+actMonHP+"/"+actMonMaxHP, 715, 205);}
                    else {g.drawString("HP "+actMonHP+"/"+mons[actMon].HP, 715, 205);}
                    disCount2++;
                }
		else {
                    bolMonDam = false;
                    disCount2 = 0;
                    // A dead enemy starts the victory fade only in a normal battle. Final battles
                    // end by other means.
                    if(monDead&&!finalbat){
                        bolBGFade = true;
                        disCount = 0;
                        BGfade = 0;
                        playSound(3,false,false,false,-1);
                }
            }
	    }
	    else {
                g.setColor(Color.WHITE);
                g.setFont(font);
                if(finalbat){g.drawString("HP "+player[targetPlayer].HP+"/"+player[targetPlayer].maxHP, 720, 200);}
                else if(gameSolo){g.drawString("HP "+actMonHP+"/"+actMonMaxHP, 720, 200);}
                else {g.drawString("HP "+actMonHP+"/"+mons[actMon].HP, 720, 200);}
            }
            // During a buff popup the buffed player's portrait is shown in the upper-right slot.
            if((bolBatUpMage)||(bolBatUpWar)||(bolBatUpPal)){
                if(finalbat){g.drawImage(butBatPlayer[targetPlayer], 607, 0, 93, 93, this);}
                else {g.drawImage(butBatPlayer[actp], 607, 0, 93, 93, this);}
            }
            if((bolBatRageHP)||(bolBatRingHP)){                
                if(bolBatRageHP){g.drawImage(butBatRage[player[actp].hspell], 607, 186, 93, 93, this);}
                if(bolBatRingHP){g.drawImage(butMerchRing[0], 607, 93, 93, 93, this);}
            }
            if(bolBatUpMage||bolBatUpWar){
                if(intBatUpMagCount == 0){playSound(36,false,false,true,-1);}
                intBatUpMagCount++;
                // The popup text rises 1 px every 6 frames. After frame 150 it fades by 0.05 every
                // other frame, and it ends after 180 frames. The fade stops at 0.05 or above so
                // the alpha never goes negative.
                if((intBatUpMagCount != 0)&&(intBatUpMagCount>150)&&(intBatUpMagCount%2 == 0)&&(batUpMagFade >= 0.05f)){
                    batUpMagFade -= 0.05f;
                }
                if(bolBatUpMage){g.setColor(Color.BLUE);}
                else if(bolBatUpWar){g.setColor(Color.RED);}
                Font batUp  = new Font("Courier New", Font.BOLD, 45);
                g.setFont(batUp);
                String upAmt = "+"+intBatUpMagAmt;
                Graphics2D g2dBatUp = (Graphics2D) g;
                g2dBatUp.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, batUpMagFade));
                g2dBatUp.drawString(upAmt, 760, 100-(intBatUpMagCount/6));
                g2dBatUp.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1));
                if(intBatUpMagCount>180){
                    bolBatUpMage = false;
                    bolBatUpWar = false;
                    intBatUpMagCount = 0;
                    batUpMagFade = 1;
                    intBatUpMagAmt = 0;
                }
            }
            if(bolBatUpPal||bolBatRageHP||bolBatRingHP){
                if(intBatUpHPCount == 0){playSound(36,false,false,true,-1);}
                intBatUpHPCount++;
                if((intBatUpHPCount != 0)&&(intBatUpHPCount>150)&&(intBatUpHPCount%2 == 0)&&(batUpHPFade >= 0.05f)){
                    batUpHPFade -= 0.05f;
                }
                g.setColor(Color.GREEN);
                Font batUp  = new Font("Courier New", Font.BOLD, 45);
                g.setFont(batUp);
                String upAmt = "+"+intBatUpHPAmt;
                Graphics2D g2dBatUp = (Graphics2D) g;
                g2dBatUp.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, batUpHPFade));
                g2dBatUp.drawString(upAmt, 760, 65-(intBatUpHPCount/6));
                g2dBatUp.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1));
                if(intBatUpHPCount>180){
                    bolBatUpPal = false;
                    bolBatRageHP = false;
                    bolBatRingHP = false;
                    intBatUpHPCount = 0;
                    batUpHPFade = 1;
                    intBatUpHPAmt = 0;
                }
            }
            g.setColor(Color.WHITE);
            g.setFont(font);
            if(finalbat){
                int defperc = player[targetPlayer].def;
                int mdefperc = player[targetPlayer].mdef;
                g.drawString("Def  "+defperc,720,230);
                g.drawString("MDef "+mdefperc,720,260);
            }
            else {
                // An enemy defence above the base value in tempStatsMon means a boost is active,
                // and it is drawn green.
                if(actMonDef > tempStatsMon.def){g.setColor(Color.GREEN);}
    	        g.drawString("Def  "+actMonDef,720,230);
    	        g.setColor(Color.WHITE);
                if(actMonMDef > tempStatsMon.mdef){g.setColor(Color.GREEN);}
    	        g.drawString("MDef "+actMonMDef,720,260);
    	        g.setColor(Color.WHITE);
            }
	            //Draw the player's active defense and speed magic.
            if(mgDefOn[actp]){g.drawImage(butMerchDefMag[magDefCurrent[actp]%4], 880, 290, this);}
	        if(mgSpOn[actp]){g.drawImage(butMerchSpeedMag[magSpeedCurrent[actp]%4], 880, 410, this);}                   
            //Draw player rings on top left of screen.
            for (int i = 0;i<4;i++){
        		// A ring matching the current terrain is shown. %7 keeps the index within the
        		// 8-image ring array.
        		if(player[actp].ring[i] == batTerType){
                            g.drawImage(butMerchRing[player[actp].ring[i]%7], 10, 10, this);
                        }
            }
            //Draw mon terrian boost.
            if(isMonTerBoost){
                if(finalbat){
                    for (int i = 0;i<4;i++){
                        if(player[targetPlayer].ring[i] == batTerType){
                            g.drawImage(butMerchRing[player[targetPlayer].ring[i]%7], 10, 120, this);
                        }
                    }
                }
                else {
                    if(bossBat){g.drawImage(butBatMonBoss, 10, 120, this);}
                    else {g.drawImage(butBatMon[mons[actMon].lv-1], 10, 120, this);}
                }                        
            }
                    //Draw menu button.
            g.drawImage(butMenu[butMenu.length-1], 10, 420, this);
                        //Draw slash.
            g.drawImage(butBatAtk, 20, 580, this);
                        //Draw items.
            g.drawImage(BatItems[6], 140, 580, this);
                        // Item button state: index 0 is attack, 1 is magic and 2 is heal. A slot
                        // lights up if any held battle item gives that stat. Item -1 means an
                        // empty slot.
                        Boolean[] bolBatItem = new Boolean[3];
                        for(int i=0;i<3;i++){bolBatItem[i]=false;}
            for (int i = 0;i<3;i++){
                if(player[actp].item[i] != -1){
                    if(chests[player[actp].item[i]].bat){
                        if(chests[player[actp].item[i]].maxatk>0){bolBatItem[0] = true;}
                        else if(chests[player[actp].item[i]].maxmatk>0){bolBatItem[1] = true;}
                        else if(chests[player[actp].item[i]].HP>0){bolBatItem[2] = true;}
                    }
                }
            }
            for(int i = 0;i<3;i++){
                // All three layers are drawn at the same spot, lit or greyed (index+3), and they
                // combine into one composite button.
                if(bolBatItem[i]){g.drawImage(BatItems[i], 140, 580, this);}
                else {g.drawImage(BatItems[i+3], 140, 580, this);}
            }
                //Drawing tab slots.
            if(player[actp].type!=0){
                if(tabBat == 1){g.drawImage(tabBatAtk, 260, 530, this);}
	        else {g.drawImage(tabBatAtkDis, 260, 530, this);}
                if(tabBat == 2){g.drawImage(tabBatHP, 380, 530, this);}
	        else {g.drawImage(tabBatHPDis, 380, 530, this);}
                if(tabBat == 3){g.drawImage(tabBatDef, 500, 530, this);}
	        else {g.drawImage(tabBatDefDis, 500, 530, this);}
                if(tabBat == 4){g.drawImage(tabBatSpeed, 620, 530, this);}
	        else {g.drawImage(tabBatSpeedDis, 620, 530, this);}
                //Draw attack/terrian box background.
                g.setColor(Color.BLUE);
                g.fillRect(250, 570, 480,120);                    
            }
            //Draw magic slots.
            int magButSpot = 260;
            int sizeSpot = 120;
            int MPcost = 0;
            if(player[actp].type!=0){
                for(int i=0;i<4;i++){
	                //Draw the first 4 (0-3) magics on the mag buttons.                        
                    if(tabBat == 1){
                        // Spells up to the learned level (aspell and the others) are drawn lit if
                        // affordable. Higher ones are greyed and crossed out. Spell costs are at
                        // magics offset 0 for heal, 4 for attack, 8 for defence and 12 for speed,
                        // after the ring discount.
                        if(player[actp].aspell >= i){
                            MPcost = ringMagDiscount(magics[i+4].mpcost,actp);
                            if(player[actp].MP >= MPcost)g.drawImage(butMerchAtkMag[i], magButSpot, 580, this);
                            else {g.drawImage(butMerchAtkMag[i+4], magButSpot, 580, this);}
                        }
                        else if(player[actp].aspell < i){
                            g.drawImage(butMerchAtkMag[i+4], magButSpot, 580, this);
                            g.drawImage(butEXPX, magButSpot, 580, this);
                        }

                    }
                    else if(tabBat == 2){
                        if(player[actp].hspell >= i){
                            MPcost = ringMagDiscount(magics[i].mpcost,actp);
                            // A heal is usable only if it is affordable, the player is below max
                            // HP, and it has been used fewer than maxHspells times.
                            if((player[actp].MP >= MPcost)&&(player[actp].HP < player[actp].maxHP)&&(player[actp].healCount[i]<maxHspells))
                                g.drawImage(butMerchHPMag[i], magButSpot, 580, this);
                            else {g.drawImage(butMerchHPMag[i+4], magButSpot, 580, this);}
                        }
                        else if(player[actp].hspell < i){
                            g.drawImage(butMerchHPMag[i+4], magButSpot, 580, this);
                            g.drawImage(butEXPX, magButSpot, 580, this);
                        }
                    }
                    else if(tabBat == 3){
                        if(player[actp].dspell >= i){
                            MPcost = ringMagDiscount(magics[i+8].mpcost,actp);
                            // Defence and speed spells also need no same-type spell already active
                            // on this player.
                            if((player[actp].MP >= MPcost)&&(player[actp].defCount[i]<maxDspells)&&(!mgDefOn[actp])){
                                g.drawImage(butMerchDefMag[i], magButSpot, 580, this);
                            }                            
                            else {g.drawImage(butMerchDefMag[i+4], magButSpot, 580, this);}        
                        }
                        else if(player[actp].dspell < i){
                            g.drawImage(butMerchDefMag[i+4], magButSpot, 580, this);
                            g.drawImage(butEXPX, magButSpot, 580, this);
                        }
                    }
                    else if(tabBat == 4){
                        if(player[actp].sspell >= i){
                            MPcost = ringMagDiscount(magics[i+12].mpcost,actp);
                            if(((player[actp].MP >= MPcost)&&(player[actp].speedCount[i]<maxSspells)&&(!mgSpOn[actp])))
                                g.drawImage(butMerchSpeedMag[i], magButSpot, 580, this);
                            else {g.drawImage(butMerchSpeedMag[i+4], magButSpot, 580, this);}
                        }
                        else if(player[actp].sspell < i){
                            g.drawImage(butMerchSpeedMag[i+4], magButSpot, 580, this);
                            g.drawImage(butEXPX, magButSpot, 580, this);
                        }
                    }
                    magButSpot += sizeSpot;
                }
            }
            //Drawing slots for rage skills.
            else if (player[actp].type==0){
                g.setColor(Color.RED);
                g.fillRect(250, 570, 480,120);
                //Drawing rage skills.
                int rageButSpot =  260;
                for(int i=0;i<4;i++){
                    // Rage skills are usable only with enough rage and while the player is not
                    // already raging.
                    if(player[actp].rage >= player[actp].rageCost[i]&&(!player[actp].raging))g.drawImage(butBatRage[i], rageButSpot, 580, this);
                    else {g.drawImage(butBatRage[i+4], rageButSpot, 580, this);}
                    rageButSpot += sizeSpot;
                }
            }
            //Draw Player Battle Image.
	        g.drawImage(butBatPlayer[actp], 740, 580, this);
            if(finalbat){g.drawImage(butBatPlayer[targetPlayer], 860, 580, this);}
	        else if(bossBat){g.drawImage(butBatMonBoss, 860, 580, this);}
	        else {g.drawImage(butBatMon[mons[actMon].lv-1], 860, 580, this);}
                    //Draw rage effect.
                    if((player[actp].raging)&&(!bolPaintRage)){
                            // The red tint grows with rageAmt, at 0.1 alpha per point. Colour
                            // components must stay at or below 1.0, which holds up to rageAmt 10.
                            // The badge index stops at 3.
                            float red = player[actp].rageAmt * 0.1f;
                            g.setColor(new Color(red, 0.0f, 0.0f, red));
                            g.fillRect(0, 0, screenW, screenH);
                            //Drawing rage number.
                            if(player[actp].rageAmt>=3){g.drawImage(butBatRage[3], 880, 290, this);}
                            else {g.drawImage(butBatRage[player[actp].rageAmt], 880, 290, this);}
                    }
                //Grey out the controls while clicking is disabled.
                if(canClick == false){
                    g.setColor(new Color(0.5f, 0.5f, 0.5f, 0.5f));
                    g.fillRect(0, 570, 1000, 130);
                }
                //Lose Fight.
                if(bolPlayerDied){
                    g.setColor(new Color(0.5f, 0.0f, 0.0f, 0.5f));
                    g.fillRect(0, 0, screenW, screenH);
                    // The death banner drops 7 px per frame from above the screen until movedrop
                    // reaches 1000. Then the death text phase starts, with fadeCount reset only on
                    // the first such frame.
                    if(movedrop <1000){
                        g.drawImage(batPlayerDie, 0, movedrop-1000, this);
                        movedrop += 7; 
                    }
                    //Waiting till fade then display you died.
                    else if(movedrop >= 1000){
                        g.drawImage(batPlayerDie, 0, movedrop-1000, this);
                        if(!bolAniBatDieTxt){fadeCount = 0;}
                        bolAniBatDieTxt = true;
                    }
                }                
                if(endGame){
                    g.setColor(new Color(1.0f, 0.0f, 0.0f, 1.0f));
                    g.fillRect(0, 0, screenW, screenH);
                }
    }
	
	public void paintFinBatMenu(Graphics g) {
		
		int BatMenuHight = 600;
		int BatMenuWidth = 500;
		
		int PX = 190;
		int PY = 50;
		int MX = 50;
		int MY = 170;
		int EX = 250;
		int EY = 170;
		int Xplus = BatMenuWidth + 20;
		int Yplus = BatMenuHight - 310;
		
		paintBoarder(g, 0, 0,BatMenuWidth,BatMenuHight/2,10, true);
		paintBoarder(g, 0+BatMenuWidth,0,BatMenuWidth,BatMenuHight/2,10, true);
		paintBoarder(g, 0, 0+BatMenuHight/2,BatMenuWidth,BatMenuHight/2,10, true);
		paintBoarder(g, 0+BatMenuWidth,0+BatMenuHight/2,BatMenuWidth,BatMenuHight/2,10, true);
		
		// Draws one panel per player in a 2x2 grid: i=0 top-left, 1 top-right, 2 bottom-left, 3
		// bottom-right. Offsets accumulate across iterations, so the shifts depend on this order.
		for(int i = 0; i < players; i++) {
			
			if(i == 1 || i == 3) {
				PX += Xplus;
				MX += Xplus;
				EX += Xplus;
			}
			else if(i == 2) {
				PX -= Xplus;
				MX -= Xplus;
				EX -= Xplus;
				PY += Yplus;
				MY += Yplus;
				EY += Yplus;
			}
			
			g.drawImage(butBatPlayer[i], PX, PY, this);
			
			// Unboxing a Boolean that was never set throws NullPointerException, so every slot
			// below players must be assigned first.
			if(isMerchPr[i])
				g.drawImage(butMerchPr, MX, MY, this);
			else
				g.drawImage(butMerch, MX, MY, this);
			
			if(isFinExpPr[i])
				g.drawImage(butExpPr, EX, EY, this);
			else
				g.drawImage(butExp, EX, EY, this);
		}
		
		g.drawImage(butFinBat, 330, 610, this);
	}
	
	private void paintBoarder(Graphics g, int BXpos, int BYpos, int Bwidth, int Bhight, int space, boolean fill) {
		// paints boarder around given rect
		int[] xPoints  = {BXpos + space + (Bwidth-space*2),          BXpos + Bwidth,   BXpos + Bwidth, BXpos + space + (Bwidth-space*2)};
		int[] yPoints  = {BYpos + space,          BYpos,   BYpos + Bhight,BYpos + space + (Bhight-space*2)};
		int[] xPoints2  = {BXpos + space,          BXpos,   BXpos + Bwidth,BXpos + space + (Bwidth-space*2)};
		int[] yPoints2  = {BYpos + space + (Bhight-space*2),          BYpos + Bhight,   BYpos + Bhight, BYpos + space + (Bhight-space*2)};
		int    nPoints = 4;
		int    nPoints2 = 4;
		
		if(fill) {
			g.setColor(Color.WHITE);
			g.fillRect(BXpos, BYpos, Bwidth, Bhight);
			g.setColor(Color.BLACK);
			g.fillRect(BXpos+space, BYpos+space, Bwidth-space*2, Bhight-space*2);
		}

		g.setColor(Color.GRAY);
 	    g.fillPolygon(xPoints, yPoints, nPoints);
 	    g.fillPolygon(xPoints2, yPoints2, nPoints2);
 	    
 	   g.setColor(Color.BLACK);
 	   g.drawLine(BXpos+space,BYpos+space,BXpos,BYpos);
	   g.drawLine(BXpos+space + (Bwidth-space*2), BYpos+space-1, BXpos + Bwidth, BYpos-1);
	   g.drawLine(BXpos+space,BYpos+space + (Bhight-space*2),BXpos,BYpos+Bhight);
 	   
 	   g.setColor(Color.LIGHT_GRAY);
 	   g.drawLine(BXpos + space + (Bwidth-space*2), BYpos + space + (Bhight-space*2), BXpos + Bwidth-1, BYpos + Bhight-1);
	}
	
	private void paintRedMarker(Graphics g){
		
		g.setColor(Color.RED);
		
		// Needs 0 <= actp < parray.size(), otherwise get throws IndexOutOfBoundsException.
		int PXspot = parray.get(actp).getpX();
		int PYspot = parray.get(actp).getpY();
		PXspot-=5;
		PYspot-=5;
		// Each call advances one frame: the marker shows for frames 0-29 and hides for 30-59, a
		// 60-frame blink.
		if(PLocFlash < 30) {
			for (int i = 0; i < 10; i += 1) {
				if(i == 0 || i == 9)
					g.setColor(Color.BLACK);
				
				// Nested squares shrink by 2 and move in by 1 each step, so all stay centred; the
				// outermost and innermost are black.
				g.drawRect(PXspot, PYspot, 100 - i * 2, 100 - i * 2);
				
				PXspot+=1;
				PYspot+=1;
				g.setColor(Color.RED);
			}
		}	
		PLocFlash++;
		if(PLocFlash > 59)
			PLocFlash = 0;		
	}
	
	private void paintTileSquare(Graphics g){
		
		g.setColor(Color.RED);
		
		int Xspot = tileSquareX;
		int Yspot= tileSquareY;
		Xspot-=5;
		Yspot-=5;
		
			// Same nesting as the player marker but 5 squares and no blinking.
			for (int i = 0; i < 5; i += 1) {
				if(i == 0 || i == 4)
					g.setColor(Color.BLACK);
				g.drawRect(Xspot, Yspot, 100 - i * 2, 100 - i * 2);
				
				Xspot+=1;
				Yspot+=1;
				g.setColor(Color.RED);
			}	
		
	}

	/**
	 * Single AWT frame that drives every screen from paint(): the current GameState picks what is
	 * drawn and which music plays, and the many Boolean flags chain animations so each one's end
	 * starts the next step.
	 */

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
			if (music[musicNum].getFramePosition() - music[musicNum].getFrameLength() < 100)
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
				musicMapPos = music[1].getFramePosition();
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

	// Builds the player stats panel, the monster info and EXP upgrade texts,
	// the death text, the gear and ring merchant status checks, and a helper that copies monster stats.
    
    /**
     * Fills shPstats for one player. With stats true the index is shifted by 4, so player must
     * hold 8 entries and slots 4-7 are read in that mode.
     */
    public void mkpinfo(Boolean stats){
        int target;
        // Outside the final-battle menu, a chosen target takes precedence over the active player.
        if (bolTargetPlayer && state != GameState.FinBatMenu) {
			target = targetPlayer;
		} else {
			target = actp;
		}
        // When stats is true, this overrides the choice above: targetPlayer+4 in the final battle,
        // otherwise actp+4.
        if(stats){
            if(finalbat)target = targetPlayer+4;
            else target = actp+4;
        }
        shPstats.clear();
        int defperc = player[target].def;
        int mdefperc = player[target].mdef;
        int defRage = player[target].defRage;
        int mdefRage = player[target].mdefRage;
        
        shPstats.add("Name - "+player[target].name);
        shPstats.add("Class- "+player[target].typeName);
        shPstats.add("HP   - "+player[target].HP+"/"+ player[target].maxHP);
        if(player[target].maxRage > 0)
            shPstats.add("Rage - "+player[target].rage+"/"+ player[target].maxRage);
        if(player[target].maxMP > 0){
            shPstats.add("MP   - "+player[target].MP+"/"+ player[target].maxMP);
            shPstats.add("Regen- "+player[target].regen);
        }
        shPstats.add("Perc - "+player[target].prc+"%");
        shPstats.add("Move - "+player[target].minmove+" - "+ player[target].move);
        shPstats.add("Atk  - "+player[target].minatk+" - "+ player[target].maxatk);
        // Shown crit adds speed/critRatio using integer division, e.g. crit 5, speed 25, critRatio
        // 10 gives 5+2 = 7%. critRatio must not be zero or this throws ArithmeticException.
        shPstats.add("Crit - "+(player[target].crit+(player[target].speed/player[target].critRatio))+"%");
        shPstats.add("Speed- "+player[target].speed);
        shPstats.add("Def  - "+ defperc);
        shPstats.add("MDef - "+ mdefperc);
        shPstats.add("Gold - "+ player[target].gold);
        shPstats.add("Exp  - "+ player[target].exp);
		
		// Spell levels are stored from 0, with -1 meaning none, so they are shown as level+1.
		if(state == GameState.PickPclass || state == GameState.PickPlayers){
			if(player[actp].type != 0){
				if(player[actp].aspell > -1)
					shPstats.add("Attack Spell Lv "+ (player[target].aspell+1));
				if(player[actp].hspell > -1)
					shPstats.add("Heal Spell Lv "+ (player[target].hspell+1));
				if(player[actp].dspell > -1)
					shPstats.add("Def Spell Lv "+ (player[target].dspell+1));
				if(player[actp].sspell > -1)
					shPstats.add("Speed Spell Lv "+ (player[target].sspell+1));
			}
            if(player[actp].maxRage > 0){
                shPstats.add("Rage MinAtk - "+ player[target].minAtkRage);
                shPstats.add("Rage MaxAtk - "+player[target].maxAtkRage);
                shPstats.add("Rage HP     - "+player[target].hpRage);
                shPstats.add("Rage Def    - "+defRage);
                shPstats.add("Rage MagDef - "+mdefRage);
                shPstats.add("Rage Speed  - "+player[target].spRage);
            }
		}
        // Colouring is skipped for merchants 11 and 12 unless a battle is running.
        if((whichMerch != 11 && whichMerch != 12) || state == GameState.Bat ) {
			mkStatsColor();
		}
    }
    
    public void mkMonInfo(){
        System.out.println("***Enter mkMOninfo***");
        YesNotext.clear();
        
        YesNotext.add("Name - "+ mons[actMon].name);
        YesNotext.add("HP   - "+actMonHP +"/"+actMonMaxHP );
        if(mons[actMon].atk){
            YesNotext.add("Atk  - "+ actMonMinAtk+" - "+actMonMaxAtk);
        }
        if(mons[actMon].matk){
            YesNotext.add("MAtk - "+actMonMinMAtk+" - "+actMonMaxMAtk);
        }
        System.out.println("actMonCrit = "+actMonCrit +" actMonSpeed = "+actMonSpeed +" mons[actMon].critRatio = "+mons[actMon].critRatio);
        // Same crit formula as for players, using the active monster's current speed, so
        // mons[actMon].critRatio must be nonzero.
        YesNotext.add("Crit - "+(actMonCrit+(actMonSpeed/mons[actMon].critRatio))+"%");
        
        YesNotext.add("Speed- "+ actMonSpeed);
        YesNotext.add("Def  - "+ actMonDef);
        YesNotext.add("MDef - "+actMonMDef );
        YesNotext.add("Gold - "+ mons[actMon].gold );
        YesNotext.add("Exp  - "+ mons[actMon].exp );
        // A monster has three terrain slots; -1 marks an empty one.
        for(int i = 0;i<3;i++){
            if(mons[actMon].ter[i]>-1) YesNotext.add(getTerName(mons[actMon].ter[i])+" boost");
        }
        
    }
    
    /**
     * Builds the help text and the preview for the upgrade picked by whichEXP (1 HP, 2 ATK, 3 DEF,
     * 4 placeholder, 5 speed, 6 magic). Each player counter is the next table index, so a counter
     * at or past the table length means the stat is maxed. Callers read bolEnoughEXP and bolMAXout
     * afterwards.
     */
    public void mkEXPtext(){
        System.out.println("***Enter mkEXPtext***");
        EXPtext.clear();
        YesNotext.clear();
        // Both flags are reset on every call so a previous preview cannot leak into this one.
        bolEnoughEXP = true;
        bolMAXout = false;
        EXPtext.add("Mouse over the buttons");
        EXPtext.add("on the left to see");
        EXPtext.add("how your stats will");
        EXPtext.add("be upgraded on the");
        EXPtext.add("right. Click on a");
        EXPtext.add("button to upgarde.");
        if(whichEXP == 1){ //HP
            if(player[actp].exphp < exphp.length){
                YesNotext.add("Increase your maximum HP");
                YesNotext.add("");
                YesNotext.add("Effect");
                // The gain is the table value plus the player's boost at the same level, e.g.
                // table 10, boost 5, maxHP 100 gives 115.
                YesNotext.add("Max HP + "+(exphp[player[actp].exphp].maxHP+player[actp].bostHPExp[player[actp].exphp]));
                YesNotext.add("EXP cost: "+exphp[player[actp].exphp].cost);
                YesNotext.add("");
                YesNotext.add("Stats Changes");
                YesNotext.add("Max HP "+player[actp].maxHP +" -> "+
                    (exphp[player[actp].exphp].maxHP+player[actp].bostHPExp[player[actp].exphp]+player[actp].maxHP));
                YesNotext.add("Refills your HP!");
                if(player[actp].exp>=exphp[player[actp].exphp].cost)YesNotext.add("EXP "+player[actp].exp +" -> "+
                    (player[actp].exp-exphp[player[actp].exphp].cost ));
                else{
                    YesNotext.add("Not enough EXP!");
                    bolEnoughEXP = false;
                }
            }
            else {
                YesNotext.add("MAXED OUT!");
                bolMAXout = true;
            }
        } else if(whichEXP == 2){ //ATK
            if(player[actp].expatk < expatk.length){
                YesNotext.add("Gives a bouns to physical attacks");
                YesNotext.add("");
                YesNotext.add("Effect");
                YesNotext.add("ATK + "+expatk[player[actp].expatk].minatk);
                YesNotext.add("EXP cost: "+expatk[player[actp].expatk].cost);
                YesNotext.add("");
                YesNotext.add("Stats Changes");
                if(player[actp].exp>=expatk[player[actp].expatk].cost)YesNotext.add("EXP "+player[actp].exp +" -> "+
                    (player[actp].exp-expatk[player[actp].expatk].cost));
                else{
                    YesNotext.add("Not enough EXP!");
                    bolEnoughEXP = false;
                }
            }
            else {
                YesNotext.add("MAXED OUT!");
                bolMAXout = true;
            }
        } else if(whichEXP == 3){ // DEF
            if(player[actp].expdef < expdef.length){
                YesNotext.add("Increase your defenses");
                YesNotext.add("");
                YesNotext.add("Effect");
                YesNotext.add("Def + "+(expdef[player[actp].expdef].def+player[actp].bostDefExp[player[actp].expdef]));
                // MDef uses the expmdef counter and table, but the boost array is still
                // bostDefExp. Only expdef's cost is charged.
                YesNotext.add("MDef+ "+(expmdef[player[actp].expmdef].mdef+player[actp].bostDefExp[player[actp].expmdef]));
                YesNotext.add("EXP cost: "+expdef[player[actp].expdef].cost);
                YesNotext.add("");
                YesNotext.add("Stats Changes");
                YesNotext.add("Def  "+player[actp].def +" -> "+
                    (player[actp].def+expdef[player[actp].expdef].def+player[actp].bostDefExp[player[actp].expdef]));
                YesNotext.add("MDef "+player[actp].mdef +" -> "+
                    (player[actp].mdef+expmdef[player[actp].expmdef].mdef+player[actp].bostDefExp[player[actp].expmdef]));
                
                if(player[actp].exp>=expdef[player[actp].expdef].cost)YesNotext.add("EXP "+player[actp].exp +" -> "+
                    (player[actp].exp-expdef[player[actp].expdef].cost ));
                else{
                    YesNotext.add("Not enough EXP!");
                    bolEnoughEXP = false;
                }
            }
            else {
                YesNotext.add("MAXED OUT!");
                bolMAXout = true;
            }
        } else if(whichEXP == 4){ // MDEF
            
        YesNotext.add("Coming soon! Not MDef!");
        } else if(whichEXP == 5){ // SPEED
            if(player[actp].expmove < expmove.length){
                YesNotext.add("Increases your movement and speed");
                YesNotext.add("");
                YesNotext.add("Effect");
                YesNotext.add("Extra Move + "+expmove[player[actp].expmove].move);
                // Speed gain reuses the move value plus bostSpExp at that level.
                YesNotext.add("Speed + "+(expmove[player[actp].expmove].move+player[actp].bostSpExp[player[actp].expmove]));
                YesNotext.add("EXP cost: "+expmove[player[actp].expmove].cost);
                YesNotext.add("");
                YesNotext.add("Stats Changes");
                YesNotext.add("Speed "+player[actp].speed +" -> "+
                    (player[actp].speed+expmove[player[actp].expmove].move+player[actp].bostSpExp[player[actp].expmove]));
                if(player[actp].exp>=expmove[player[actp].expmove].cost)YesNotext.add("EXP "+player[actp].exp +" -> "+
                    (player[actp].exp-expmove[player[actp].expmove].cost ));
                else{
                    YesNotext.add("Not enough EXP!");
                    bolEnoughEXP = false;
                }
            }
            else {
                YesNotext.add("MAXED OUT!");
                bolMAXout = true;
            }
        } else if(whichEXP ==6){ // MAGIC/MP
            if(player[actp].expmagic < expmagic.length){
                YesNotext.add("Increases your Max MP and regen");
                YesNotext.add("");
                YesNotext.add("Effect");
                YesNotext.add("Max MP + "+(expmagic[player[actp].expmagic].maxMP+player[actp].bostMagExp[player[actp].expmagic]));
                YesNotext.add("Regen + "+expmagic[player[actp].expmagic].regen);
                YesNotext.add("EXP cost: "+expmagic[player[actp].expmagic].cost);
                YesNotext.add("");
                YesNotext.add("Stats Changes");
                YesNotext.add("Max MP "+player[actp].maxMP +" -> "+
                    (player[actp].maxMP+expmagic[player[actp].expmagic].maxMP+player[actp].bostMagExp[player[actp].expmagic]));
                YesNotext.add("Regen "+player[actp].regen +" -> "+
                    (player[actp].regen+expmagic[player[actp].expmagic].regen));
                if(player[actp].exp>=expmagic[player[actp].expmagic].cost)YesNotext.add("EXP "+player[actp].exp +" -> "+
                    (player[actp].exp-expmagic[player[actp].expmagic].cost ));
                else{
                    YesNotext.add("Not enough EXP!");
                    bolEnoughEXP = false;
                }
            } else {
                YesNotext.add("MAXED OUT!");
                bolMAXout = true;
            }
        }
    }
    
    /**
     * Victory text for the active player. Boss fights also announce an extra life.
     */
    public void mkMonDeadText(){
        YesNotext.clear();
        YesNotext.add(player[actp].name+" has defeated the "+mons[actMon].name+"!");
        YesNotext.add("Gold + "+ mons[actMon].gold);
        YesNotext.add("EXP  + "+ mons[actMon].exp);
        if(bossBat)YesNotext.add("Lives + 1!");
    }
    
    /**
     * Status codes for gear and spells: 1 buyable, 2 class cannot use, 3 another row already
     * owned, 4 lower than owned, 5 tier too high to buy yet, 6 already owned, 7 too little gold.
     * For rings: 1 buyable, 2 too little gold, 3 terrain ring locked, 4 slots full, 5 MP ring on
     * type 0, 6 already worn. 0 means nothing applies.
     */
    public int gearInfo(int num){
        /*
        Returns a status code for item num of the current merchant (whichMerch),
        checked for the targeted player in the final battle, otherwise the active player.
        */
        int targetP = 0;
        if(finalbat)targetP = targetPlayer;
        else targetP = actp;
        int lineCount = 0;
        // Merchants 1, 2 and 4 sell 4 rows of 4 tiers, 3 and 5 sell 3 rows, and spell merchants
        // 7-10 sell 1 row. num must be below lineCount*4.
        if(whichMerch == 1 || whichMerch == 2 || whichMerch == 4)lineCount = 4;
        else if(whichMerch == 3 || whichMerch == 5)lineCount = 3;
        else if(whichMerch >=7 && whichMerch <=10)lineCount = 1;
        if(lineCount > 0 && num <lineCount*4  && whichMerch != 6){
            int gearCounts[] = new int[4];
            // Gear counts hold the owned tier per row, with -1 for none. Spell merchants reuse
            // slot 0 for the spell level.
            if(whichMerch >=0 && whichMerch <=5)
                gearCounts = player[targetP].gear[whichMerch-1];
            else if(whichMerch ==7)gearCounts[0] = player[targetP].aspell;
            else if(whichMerch ==8)gearCounts[0] = player[targetP].hspell;
            else if(whichMerch ==9)gearCounts[0] = player[targetP].dspell;
            else if(whichMerch ==10)gearCounts[0] = player[targetP].sspell;
// Weapon or armor skill
            if(whichMerch<=5 && gear[whichMerch-1][num].fighter[player[targetP].type]){
                // Only one row per gear type may be owned, so any owned tier in another row blocks
                // this item.
                for(int i = 0; i<lineCount;i++){
                    if(gearCounts[i]>=0 && i != num/4){
                        return 3;
                    }
                }
                // num/4 is the row and num%4 the tier, e.g. num 6 is row 1, tier 2. Tier 2 needs
                // tier 1 owned; owning nothing (-1) allows only tier 0.
                if(gearCounts[num/4]+1 < num%4){
                    return 5;
                }
                else if(gearCounts[num/4] > num%4){
                    return 4;    
                }
                else if(gearCounts[num/4] == num%4){
                    return 6;
                }
                else if(whichMerch <=5 && player[targetP].gold < gear[whichMerch-1][num].cost){
                    return 7;    
                }
                else if(whichMerch <=5 && player[targetP].gold >= gear[whichMerch-1][num].cost){
                    return 1;    
                }
            }
            else if(whichMerch <=5 && !gear[whichMerch-1][num].fighter[player[targetP].type]){
                return 2;    
            }
// Spells
            else if(whichMerch >= 7 && whichMerch <=10){
                // Spell table index is (whichMerch-7)*4+num%4, and then 0-3 shift up by 4 while
                // 4-7 shift down by 4. For example, merchant 7 with num 2 gives 2, which becomes
                // 6.
                int newWhcihMerch = (whichMerch-7)*4+num%4;
                if(newWhcihMerch>=0 && newWhcihMerch <=3)
                    newWhcihMerch = newWhcihMerch+4;
                else if(newWhcihMerch>=4 && newWhcihMerch <=7)
                    newWhcihMerch = newWhcihMerch-4;
                // Spells compare the whole num with the owned level, which works because lineCount
                // 1 keeps num in 0-3.
                if(gearCounts[0] > num){
                   return 4;    
                }
                else if(gearCounts[0] +1 < num){
                    return 5;    
                }
                else if(gearCounts[0] == num){
                    return 6;    
                }
                else if((player[targetP].type != 0 && whichMerch >=7 && whichMerch <=10 && player[targetP].gold < magics[newWhcihMerch].cost)||
                    (player[targetP].type == 0 && whichMerch >=7 && whichMerch <=10 && player[targetP].gold <magics[newWhcihMerch].rageCost)){
                   return 7;    
                }
                else if((player[targetP].type != 0 && whichMerch >=7 && whichMerch <=10 && player[targetP].gold >= magics[newWhcihMerch].cost)||
                (player[targetP].type == 0 && whichMerch >=7 && whichMerch <=10 && player[targetP].gold >= magics[newWhcihMerch].rageCost)){ 
                    return 1;   
                }
            }
        }
        else if(whichMerch == 6){
            // A ring counts as terrain when its ter is above 0. Any of the four slots holding -1
            // means the ring set is not full.
            Boolean haveTer = false;
            Boolean fullRing = true;
            for(int i = 0; i<4;i++){
                if(player[targetP].ring[i]>=0 && rings[player[targetP].ring[i]].ter>0){
                    haveTer = true;    
                }
                if(player[targetP].ring[i]<0){
                    fullRing = false;    
                }
            }
            // Wearing this exact ring takes priority over every other status.
            for(int i = 0;i<4;i++){
                if(player[targetP].ring[i] == num){
                    return 6;    
                }
            }
/* If the player is of type 0 and the ring gives MP - 5 */
            if(player[targetP].type == 0 && rings[num].MP>0){
                return 5;    
            }
/* If all ring slots are full - 4 */
            else if(fullRing){
                return 4;
            }
/* If the player has no terrain ring and num is above 7 - 3 */
            else if(!haveTer && num > 7){
                return 3;
            }
            else if(!haveTer && num > 7){
                return 0;
            }
/* enough gold - 1 */
            else if(player[targetP].gold>=rings[num].cost){
                return 1;    
            }
/* Last option not enough gold - 2 */
            else {
                return 2;
            }
           
        }
        return 0;
    }
    /**
     * Copies only combat stats from mons[actmon] into the shared tempStatsMon. Name, gold, exp and
     * terrain are left as they were.
     */
    private void mkTempMon(int actmon){
        tempStatsMon.HP = mons[actmon].HP;
        tempStatsMon.minatk = mons[actmon].minatk;
        tempStatsMon.maxatk = mons[actmon].maxatk;
        tempStatsMon.minmatk = mons[actmon].minmatk;
        tempStatsMon.maxmatk = mons[actmon].maxmatk;
        tempStatsMon.crit = mons[actmon].crit;
        tempStatsMon.move = mons[actmon].move;
        tempStatsMon.def  = mons[actmon].def;
        tempStatsMon.mdef = mons[actmon].mdef;
    }

	/**
	 * Slots 0-3 of player hold the real players and slots 4-7 their preview copies, so any index used
	 * as a real player must stay below 4.
	 */

	// copy a player into its temp slot (index + 4)
	private void mkTempPlayer(int currentPl) {
		// The gear array is copied one entry at a time, so changing the copy's gear does not
		// change the original; the exp fields are plain values copied as they are.
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 4; j++)
				player[currentPl + 4].gear[i][j] = player[currentPl].gear[i][j];
		for (int i = 0; i < 4; i++)
			player[currentPl + 4].ring[i] = player[currentPl].ring[i];
		// The name is not copied in isolation; every stat that a preview can change must appear
		// here, or the comparison in mkStatsColor would read a stale value from an earlier
		// preview.
		player[currentPl + 4].name = player[currentPl].name;
		player[currentPl + 4].type = player[currentPl].type;
		player[currentPl + 4].typeName = player[currentPl].typeName;
		player[currentPl + 4].move = player[currentPl].move;
		player[currentPl + 4].minmove = player[currentPl].minmove;
		player[currentPl + 4].speed = player[currentPl].speed;
		player[currentPl + 4].def = player[currentPl].def;
		player[currentPl + 4].mdef = player[currentPl].mdef;
		player[currentPl + 4].minatk = player[currentPl].minatk;
		player[currentPl + 4].maxatk = player[currentPl].maxatk;
		player[currentPl + 4].crit = player[currentPl].crit;
		player[currentPl + 4].maxRage = player[currentPl].maxRage;
		player[currentPl + 4].prc = player[currentPl].prc;
		player[currentPl + 4].rage = player[currentPl].rage;
		player[currentPl + 4].HP = player[currentPl].HP;
		player[currentPl + 4].maxHP = player[currentPl].maxHP;
		player[currentPl + 4].MP = player[currentPl].MP;
		player[currentPl + 4].maxMP = player[currentPl].maxMP;
		player[currentPl + 4].regen = player[currentPl].regen;
		player[currentPl + 4].exp = player[currentPl].exp;
		player[currentPl + 4].gold = player[currentPl].gold;
		player[currentPl + 4].critRatio = player[currentPl].critRatio;
		player[currentPl + 4].bostDefExp = player[currentPl].bostDefExp;
		player[currentPl + 4].bostHPExp = player[currentPl].bostHPExp;
		player[currentPl + 4].bostSpExp = player[currentPl].bostSpExp;
		player[currentPl + 4].bostMagExp = player[currentPl].bostMagExp;

		player[currentPl + 4].expatk = player[currentPl].expatk;
		player[currentPl + 4].expdef = player[currentPl].expdef;
		player[currentPl + 4].exphp = player[currentPl].exphp;
		player[currentPl + 4].expmagic = player[currentPl].expmagic;
		player[currentPl + 4].expmove = player[currentPl].expmove;
		player[currentPl + 4].expperc = player[currentPl].expperc;
	}

	// 1 = unchanged, 2 = better, 3 = worse
	private void mkStatsColor() {
		if (player[actp + 4].maxHP > player[actp].maxHP)
			statColor[2] = 2;
		else if (player[actp + 4].maxHP < player[actp].maxHP)
			statColor[2] = 3;
		else
			statColor[2] = 1;
		if (player[actp + 4].maxMP > player[actp].maxMP)
			statColor[3] = 2;
		else if (player[actp + 4].maxMP < player[actp].maxMP)
			statColor[3] = 3;
		else
			statColor[3] = 1;
		if (player[actp + 4].regen > player[actp].regen)
			statColor[4] = 2;
		else if (player[actp + 4].regen < player[actp].regen)
			statColor[4] = 3;
		else
			statColor[4] = 1;

		if (player[actp + 4].prc > player[actp].prc)
			statColor[5] = 2;
		else if (player[actp + 4].prc < player[actp].prc)
			statColor[5] = 3;
		else
			statColor[5] = 1;
		if (player[actp + 4].move > player[actp].move)
			statColor[6] = 2;
		else if (player[actp + 4].move < player[actp].move)
			statColor[6] = 3;
		else
			statColor[6] = 1;
		if (player[actp + 4].minatk > player[actp].minatk)
			statColor[7] = 2;
		else if (player[actp + 4].minatk < player[actp].minatk)
			statColor[7] = 3;
		else
			statColor[7] = 1;
		// The min and max attack share one color slot; when max attack is equal, the min attack
		// result is left as it stands.
		if (player[actp + 4].maxatk > player[actp].maxatk)
			statColor[7] = 2;
		else if (player[actp + 4].maxatk < player[actp].maxatk)
			statColor[7] = 3;
		// Crit is compared with the speed bonus, crit + speed / critRatio, so a critRatio of zero
		// on either player throws here.
		if (player[actp + 4].crit + player[actp + 4].speed/player[actp+4].critRatio > player[actp].crit + player[actp].speed/player[actp].critRatio)
			statColor[8] = 2;
		else if (player[actp + 4].crit + player[actp + 4].speed/player[actp+4].critRatio < player[actp].crit + player[actp].speed/player[actp].critRatio)
			statColor[8] = 3;
		else
			statColor[8] = 1;
		if (player[actp + 4].speed > player[actp].speed)
			statColor[9] = 2;
		else if (player[actp + 4].speed < player[actp].speed)
			statColor[9] = 3;
		else
			statColor[9] = 1;
		if (player[actp + 4].def > player[actp].def)
			statColor[10] = 2;
		else if (player[actp + 4].def < player[actp].def)
			statColor[10] = 3;
		else
			statColor[10] = 1;
		if (player[actp + 4].mdef > player[actp].mdef)
			statColor[11] = 2;
		else if (player[actp + 4].mdef < player[actp].mdef)
			statColor[11] = 3;
		else
			statColor[11] = 1;
		// Gold and exp only ever go down in a preview, so only "unchanged" and "worse" are set for
		// them.
		if (player[actp + 4].gold < player[actp].gold)
			statColor[12] = 3;
		else
			statColor[12] = 1;
		if (player[actp + 4].exp < player[actp].exp)
			statColor[13] = 3;
		else
			statColor[13] = 1;

	}

	// with stats set, the purchase is only previewed on the temp player
	public void buyItem(int num, Boolean stats) {
		System.out.println("***Enter buy item with " + player[actp].gold + " gold");
		System.out.println("buyitem num = " + num + " with stats = " + stats);
		int target = 0;
		// A preview first refreshes the temp slot from the real player, so earlier previews never
		// pile up on each other.
		if (stats) {
			if (finalbat) {
				mkTempPlayer(targetPlayer);
				target = targetPlayer + 4;
			} else {
				mkTempPlayer(actp);
				target = actp + 4;
			}
		} else if (finalbat)
			target = targetPlayer;
		else
			target = actp;
		// whichMerch is 1-based, so gear kind k lives in gear[k - 1].
		if (whichMerch < 6) {
			int crtItem = -1;
			int crtItemNum = -1;
			// find the currently equipped item of this kind
			for (int i = 0; i < 4; i++)
				if (player[target].gear[whichMerch - 1][i] >= 0) {
					crtItem = i;
					// Gear of one kind is stored as one counter per group of four; counter value v
					// in group i picks entry v + i * 4 of that kind's table, e.g. group 2 with
					// value 1 is entry 9.
					crtItemNum = player[target].gear[whichMerch - 1][crtItem] + crtItem * 4;
					break;
				}
			System.out.println("crtItem = " + crtItem);
			if (crtItem >= 0) {
				// The equipped item's bonuses are taken off before the new item's are added, so
				// buying a replacement swaps stats rather than stacking them.
				player[target].maxHP -= gear[whichMerch - 1][crtItemNum].HP[player[target].type];
				player[target].maxMP -= gear[whichMerch - 1][crtItemNum].MP[player[target].type];
				player[target].regen -= gear[whichMerch - 1][crtItemNum].regen[player[target].type];
				player[target].minatk -= gear[whichMerch - 1][crtItemNum].minAtk[player[target].type];
				player[target].maxatk -= gear[whichMerch - 1][crtItemNum].maxAtk[player[target].type];
				player[target].def -= gear[whichMerch - 1][crtItemNum].def[player[target].type];
				player[target].mdef -= gear[whichMerch - 1][crtItemNum].mdef[player[target].type];
				player[target].crit -= gear[whichMerch - 1][crtItemNum].crit[player[target].type];
				player[target].speed -= gear[whichMerch - 1][crtItemNum].speed[player[target].type];
				player[target].prc -= gear[whichMerch - 1][crtItemNum].perc[player[target].type];
			}
			player[target].maxHP += gear[whichMerch - 1][num].HP[player[target].type];
			player[target].maxMP += gear[whichMerch - 1][num].MP[player[target].type];
			player[target].regen += gear[whichMerch - 1][num].regen[player[target].type];
			player[target].minatk += gear[whichMerch - 1][num].minAtk[player[target].type];
			player[target].maxatk += gear[whichMerch - 1][num].maxAtk[player[target].type];
			player[target].def += gear[whichMerch - 1][num].def[player[target].type];
			player[target].mdef += gear[whichMerch - 1][num].mdef[player[target].type];
			player[target].crit += gear[whichMerch - 1][num].crit[player[target].type];
			player[target].speed += gear[whichMerch - 1][num].speed[player[target].type];
			player[target].prc += gear[whichMerch - 1][num].perc[player[target].type];
			if (gearInfo(num) == 1) {
				player[target].gold -= gear[whichMerch - 1][num].cost;
				totGold += gear[whichMerch - 1][num].cost;
			}
			// The counter is indexed by num / 4, so entries 0-3 share group 0 and entries 4-7
			// share group 1; one purchase moves the group forward by one entry.
			if (!stats)
				player[target].gear[whichMerch - 1][num / 4]++;
		} else if (whichMerch == 6) {
			if (!stats) {
				// A ring goes into the first free slot only; with all four slots taken nothing is
				// bought and no gold is spent.
				for (int i = 0; i < 4; i++)
					if (player[target].ring[i] == -1) {
						player[target].ring[i] = num;
						player[target].gold -= rings[num].cost;
						totGold += rings[num].cost;
						break;
					}
			} else {
				player[target].minatk += rings[num].minAtk;
				player[target].maxatk += rings[num].maxAtk;
				player[target].def += rings[num].def;
				player[target].mdef += rings[num].mdef;
				player[target].speed += rings[num].speed;
				player[target].prc += rings[num].prc;
				player[target].crit += rings[num].crit;
				if (gearInfo(num) == 1)
					player[target].gold -= rings[num].cost;
			}
		} else if (whichMerch == 7 && num < 4) {
			// Type 0 pays in rage costs and gets the rage effects; every other type pays the
			// normal cost.
			if (player[target].type != 0) {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num + 4].cost;
				// totGold grows here even in a preview, whatever gearInfo returns.
				totGold += magics[num + 4].cost;
				player[target].aspell++;
			} else {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num + 4].rageCost;
				totGold += magics[num + 4].rageCost;
				player[target].aspell++;
				player[target].minAtkRage = magics[num + 4].rageMinAtk;
				player[target].maxAtkRage = magics[num + 4].rageMaxAtk;
				if (stats) {
					player[target].minatk += magics[num + 4].rageMinAtk;
					player[target].maxatk += magics[num + 4].rageMaxAtk;
				}
			}
		} else if (whichMerch == 8 && num < 4) {
			if (player[target].type != 0) {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num].cost;
				totGold += magics[num].cost;
				player[target].hspell++;
			} else {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num].rageCost;
				totGold += magics[num].rageCost;
				player[target].hspell++;
				player[target].hpRage = magics[num].rageHP;
			}
		} else if (whichMerch == 9 && num < 4) {
			if (player[target].type != 0) {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num + 8].cost;
				totGold += magics[num + 8].cost;
				player[target].dspell++;
			} else {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num + 8].rageCost;
				totGold += magics[num + 8].rageCost;
				player[target].dspell++;
				player[target].defRage = magics[num + 8].rageDef;
				player[target].mdefRage = magics[num + 8].rageMDef;
				if (stats) {
					player[target].def += magics[num + 8].rageDef;
					player[target].mdef += magics[num + 8].rageMDef;
				}
			}
		} else if (whichMerch == 10 && num < 4) {
			if (player[target].type != 0) {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num + 12].cost;
				totGold += magics[num + 12].cost;
				player[target].sspell++;
			} else {
				if (stats && gearInfo(num) == 1 || !stats)
					player[target].gold -= magics[num + 12].rageCost;
				totGold += magics[num + 12].rageCost;
				player[target].sspell++;
				System.out.println("This is happening " + num);
				player[target].spRage = magics[num + 12].rageSpeed;
				if (stats) {
					player[target].speed += magics[num + 12].rageSpeed;
					player[target].CTrageSpeed += magics[num + 12].rageSpeed;
				}
			}
		} else if (whichMerch == 11) {
			// Players with spHP set get no HP from this item, only MP and rage.
			if (!player[target].spHP) {
				if (player[target].type == 0) {
					player[target].HP += merchWarHP;
					player[target].CTmerchHP += merchWarHP;
				} else {
					player[target].HP += merchHP;
					player[target].CTmerchHP += merchHP;
				}
				if (player[target].HP > player[target].maxHP) {
					// The CT counters record only what was really added; e.g. HP 70 of 100 plus 50
					// goes to 120, so 20 is taken back from the counter and HP is capped at 100.
					player[target].CTmerchHP -= player[target].HP - player[target].maxHP;
					player[target].HP = player[target].maxHP;
				}
			}
			player[target].MP += merchMP;
			player[target].CTmerchMP += merchMP;
			if (player[target].MP > player[target].maxMP) {
				player[target].CTmerchMP -= player[target].MP - player[target].maxMP;
				player[target].MP = player[target].maxMP;
			}
			player[target].rage += merchRP;
			player[target].CTmerchRage += merchRP;
			if (player[target].rage > player[target].maxRage) {
				player[target].CTmerchRage -= player[target].rage - player[target].maxRage;
				player[target].rage = player[target].maxRage;
			}
			// This item costs a flat 1 gold and is not added to totGold.
			player[target].gold--;
		} else if (whichMerch == 12) {
			player[target].gold -= BPcost;
			totGold += BPcost;
			player[target].backpack = true;
		}
		System.out.println("stats color with stats = " + stats);
		if (stats)
			mkStatsColor();
		else {
			System.out.println("Bought " + whichMerch + " gold now at " + player[actp].gold);
			moveMerch = true;
		}
	}

	// with stats set, the upgrade is only previewed on the temp player
	public void EXPupgrade(boolean stats) {
		int targetP = 0;
		if (stats) {
			if (finalbat) {
				mkTempPlayer(targetPlayer);
				targetP = targetPlayer + 4;
			} else {
				mkTempPlayer(actp);
				targetP = actp + 4;
			}
		} else if (finalbat)
			targetP = targetPlayer;
		else
			targetP = actp;
		if (whichEXP == 1) {
			System.out.println("player[targetP].exphp = " + player[targetP].exphp);
			System.out.println("exphp[player[targetP].exphp].maxHP = " + exphp[player[targetP].exphp].maxHP
					+ " player[targetP].bostHPExp[player[targetP].exphp] = "
					+ player[targetP].bostHPExp[player[targetP].exphp]);
			player[targetP].maxHP += exphp[player[targetP].exphp].maxHP
					+ player[targetP].bostHPExp[player[targetP].exphp];
			// Raising max HP also fills HP completely.
			player[targetP].HP = player[targetP].maxHP;
			player[targetP].exp -= exphp[player[targetP].exphp].cost;
			totExp += exphp[player[targetP].exphp].cost;
			if (!stats)
				player[targetP].exphp++;
		} else if (whichEXP == 2) {
			player[targetP].minatk += expatk[player[targetP].expatk].minatk;
			player[targetP].maxatk += expatk[player[targetP].expatk].maxatk;
			player[targetP].exp = player[targetP].exp - expatk[player[targetP].expatk].cost;
			totExp += expatk[player[targetP].expatk].cost;
			if (!stats)
				player[targetP].expatk++;
		} else if (whichEXP == 3) {
			// Defense and magic defense both grow by the same def value and boost.
			player[targetP].def += expdef[player[targetP].expdef].def
					+ player[targetP].bostDefExp[player[targetP].expdef];
			player[targetP].mdef += expdef[player[targetP].expdef].def
					+ player[targetP].bostDefExp[player[targetP].expdef];
			player[targetP].exp -= expdef[player[targetP].expdef].cost;
			totExp += expdef[player[targetP].expdef].cost;
			if (!stats) {
				player[targetP].expdef++;
				// expmdef moves along with expdef so both stay at the same level.
				player[targetP].expmdef++;
			}
		} else if (whichEXP == 4) {
			player[targetP].prc += expperc[player[targetP].expperc].perc[player[targetP].type];
			player[targetP].exp -= expperc[player[targetP].expperc].cost;
			totExp += expperc[player[targetP].expperc].cost;
			if (!stats)
				player[targetP].expperc++;
		} else if (whichEXP == 5) {
			player[targetP].minmove += expmove[player[targetP].expmove].move;
			player[targetP].move += expmove[player[targetP].expmove].move;
			// Speed gains the move bonus plus a per-level boost on top.
			player[targetP].speed += expmove[player[targetP].expmove].move
					+ player[targetP].bostSpExp[player[targetP].expmove];
			player[targetP].exp -= expmove[player[targetP].expmove].cost;
			totExp += expmove[player[targetP].expmove].cost;
			if (!stats)
				player[targetP].expmove++;
		} else if (whichEXP == 6) {
			// Non-rage types gain MP and regen, and MP is refilled to the new maximum.
			if (player[targetP].type != 0) {
				player[targetP].maxMP += expmagic[player[targetP].expmagic].maxMP
						+ player[targetP].bostMagExp[player[targetP].expmagic];
				player[targetP].MP = player[targetP].maxMP;
				System.out.println("resetting MP to maxMP");
				player[targetP].regen += expmagic[player[targetP].expmagic].regen;
				player[targetP].exp = player[targetP].exp - expmagic[player[targetP].expmagic].cost;
				totExp += expmagic[player[targetP].expmagic].cost;
				if (!stats)
					player[targetP].expmagic++;
			} else {
				// rage users lower the rage cost of one level instead
				player[targetP].rageCost[player[targetP].expmagic % 4] -= exprage[player[targetP].expmagic].rageDec;
				System.out.println("Player rage cost for rage level " + (player[targetP].expmagic % 4)
						+ " decreased to " + player[targetP].rageCost[player[targetP].expmagic % 4]);
				player[targetP].rage += EXPRP;
				player[targetP].CTragePoints += EXPRP;
				// Rage is capped at maxRage, but CTragePoints keeps the full EXPRP even when part
				// of it is capped away.
				if (player[targetP].rage > player[targetP].maxRage)
					player[targetP].rage = player[targetP].maxRage;
				player[targetP].exp -= exprage[player[targetP].expmagic].cost;
				totExp += exprage[player[targetP].expmagic].cost;
				if (!stats)
					player[targetP].expmagic++;
			}
		}
		if (stats) {
			// A preview never shows negative exp, even when the player cannot pay for the upgrade.
			if (player[targetP].exp < 0)
				player[targetP].exp = 0;
			mkStatsColor();
		}
		if (!stats) {
			System.out.println("Bought EXP " + whichEXP + " exp now at " + player[actp].exp);
			// After a real upgrade the temp slot is refreshed from targetP, so the next preview
			// starts from the new stats.
			mkTempPlayer(targetP);
		}
	}

	/**
	 * The checks run in a fixed order, so only the first failing reason is shown; when all flags
	 * pass, the spell is taken to be already active.
	 */
	public void addMagText() {
		if (!canMag) {
			YesNotext.add("");
			YesNotext.add("You don't have this spell!");
		} else if (!enoughMP) {
			YesNotext.add("");
			YesNotext.add("Not enough MP!");
		} else if (tooManyTimes) {
			YesNotext.add("");
			YesNotext.add("You have used this spell too");
			YesNotext.add("many times during this battle.");
		} else if (fullHP) {
			YesNotext.add("");
			YesNotext.add("Your HP is full!");
		} else {
			YesNotext.add("");
			YesNotext.add("This spell is already in affect");
		}
	}

	public void addItemText() {
		Boolean add = false;
		canItem = true;
		// Only one placement reason is recorded, in the order field, battle, merchant-only.
		if (onField && !chests[player[actp].item[whichItem]].field) {
			add = true;
			System.out.println("Item** on field can't be used");
		} else if (inBat && !chests[player[actp].item[whichItem]].bat) {
			add = true;
			System.out.println("Item** in bat can't be used");
		} else if (chests[player[actp].item[whichItem]].merch) {
			add = true;
			System.out.println("Item** merch can't be used");
		}
		// The full-HP check runs on its own, so an item can both be blocked here and add its own
		// HP lines.
		if (chests[player[actp].item[whichItem]].HP > 0 && !chests[player[actp].item[whichItem]].spHP) {
			YesNotext.add("Current HP " + player[actp].HP + "/" + player[actp].maxHP);
			if (player[actp].HP >= player[actp].maxHP) {
				canItem = false;
				YesNotext.add("Your HP is already full!");
			}
		}
		if (add) {
			canItem = false;
			YesNotext.add("You can't use this item here");
		}
	}
	/**
	 * Word-wraps str into YesNotext with lines of about len characters; the list is cleared first,
	 * so each call replaces the earlier text.
	 */
	public void formatString(String str, int len) {
	YesNotext.clear();
	String line = "";
	String[] words = str.split(" ");
	String[] letters;
	int i = 0;
	
	for (i = 0; i < words.length; i++) {
			  if (i < (words.length - 1))
				  line = line + words[i] + " ";
			  // The last word is checked against the length the line would have with it plus one
			  // space, e.g. line "go to " (6) + "town" (4) + 1 = 11, which is at or over len 11,
			  // so "town" starts a new line.
			  if (i == (words.length - 1) && ((line.length() + words[i].length() + 1) >= len)) {		 //last word does not fit, put it on a new line
				  YesNotext.add(line);
				  line = words[i];
				 }else if (i == (words.length - 1) && ((line.length() + words[i].length() + 1) < len))
				  line = line + words[i] + " ";
			  else if (i < (words.length - 2) && (line.length() + words[i + 1].length() + 1) >= len) { //next word does not fit, start a new line
			    			
				    	 // Splitting on "" yields one entry per character, so letters[0] is the
				    	 // first character; this only strips a single leading space.
				    	 letters = line.split("");
				        if (letters[0].equals(" ")){ 	//this checks if 1st letter has a space and then removes it
				           line = line.substring(1);
				           }	
				         YesNotext.add(line);
				         line = "";
		    }
			  } //end for loop
				  // After the loop, whatever is left in line is always added as the final entry,
				  // so the list is never empty for any input.
				  letters = line.split("");
			      if (letters[0].equals(" ")){ 	//this checks if 1st letter has a space and then removes it
					  line = line.substring(1);
					}	
				  YesNotext.add(line);
			}
	/**
	 * Same wrapping as formatString, but it writes into YesNotext2 so two texts can be held at
	 * once; a change to one method has to be made in the other too.
	 */
	public void formatString2(String str, int len) {
		YesNotext2.clear();
		String line = "";
		String[] words = str.split(" ");
		String[] letters;
		int i = 0;
		
		for (i = 0; i < words.length; i++) {
				  if (i < (words.length - 1))
					  line = line + words[i] + " ";
				  if (i == (words.length - 1) && ((line.length() + words[i].length() + 1) >= len)) {		 //last word does not fit, put it on a new line
					  YesNotext2.add(line);
					  line = words[i];
					 }else if (i == (words.length - 1) && ((line.length() + words[i].length() + 1) < len))
					  line = line + words[i] + " ";
				  else if (i < (words.length - 2) && (line.length() + words[i + 1].length() + 1) >= len) { //next word does not fit, start a new line
				    			
					    	 letters = line.split("");
					        if (letters[0].equals(" ")){ 	//this checks if 1st letter has a space and then removes it
					           line = line.substring(1);
					           }	
					        YesNotext2.add(line);
					         line = "";
			    }
				  } //end for loop
					  letters = line.split("");
				      if (letters[0].equals(" ")){ 	//this checks if 1st letter has a space and then removes it
						  line = line.substring(1);
						}	
					  YesNotext2.add(line);
				}
	/**
	 * Applies every effect chest num carries, in order: MP/gold/exp, special heal, normal heal,
	 * extra move, terrain move, magic carpet, attack, magic attack. One chest can set off more
	 * than one block.
	 */
	public void useit(int num) { //this method looks at a chest that was found and is used and then does whatever based on positive (buffs) values
			System.out.println("***Enter useit");
			int pitem = -1;
			// Outside the final battle the active player gains the rewards; in the final battle
			// the player whose turn it is in plorder does. The move and attack blocks below still
			// use actp.
			if (!finalbat)
				pitem = actp;
			else
				pitem = plorder[pl];
			if (chests[num].MP > 0 || chests[num].gold > 0 || chests[num].exp > 0) { //found mp (spell points), gold or exp on chest, add them
					player[pitem].MP = player[pitem].MP + chests[num].MP; 
					// MP is capped at maxMP, but gold and exp have no cap.
					if (player[pitem].MP > player[pitem].maxMP)  
						player[pitem].MP = player[pitem].maxMP;  
					player[pitem].gold = player[pitem].gold + chests[num].gold;
					player[pitem].exp  = player[pitem].exp + chests[num].exp;
					
					player[pitem].CTchestGold = player[pitem].CTchestGold + chests[num].gold;
					player[pitem].CTchestExp  = player[pitem].CTchestExp + chests[num].exp;
					
					// Runs after the stats change, so the temporary copy already has the new
					// values.
					mkTempPlayer(pitem);
					// whichChest is 1 for gold only, 2 for exp only and 3 for both; an MP-only
					// chest leaves it unchanged.
					if (chests[num].gold > 0 && chests[num].exp <= 0 ) {
						whichChest = 1;
						playSound(6,false,false,false,-1);
						}
					else if(chests[num].exp > 0 && chests[num].gold <= 0 ) {
						whichChest = 2;
						playSound(7,false,false,false,-1);
						}
					else if(chests[num].exp > 0 && chests[num].gold > 0 ) {
						whichChest = 3;
						playSound(6,false,false,false,-1);
						}
				}
			// A special heal is not capped: HP may stay above maxHP, and spHP records that state
			// instead of clamping it.
			if (chests[num].spHP && chests[num].HP > 0) { //special heal player item, HP may go over maxHP and the player is marked with spHP
					player[pitem].HP = player[pitem].HP + chests[num].HP; 
					player[pitem].CTitemHeal = player[pitem].CTitemHeal + chests[num].HP;
					if (player[pitem].HP > player[pitem].maxHP)  
						player[pitem].spHP = true;
					shMove = false; //stop from getting moving paths
					batDownFade = 1.0f; //reset to be visible after moving menu for tiles 
					disCount = 0;
					movedrop = 420;
					healamt = chests[num].HP;
					healamtStr = "" + healamt; //make a string for when giving painting
					shMoveSp = 0;
					// A heal of two or more digits shifts the number 120 to the side so it is
					// drawn in the right place, e.g. 15 gives shMoveSp 120, 9 gives 0.
					if (healamt > 9) //add horizantal offset for # over 9 (10 and up)
						shMoveSp = shMoveSp + 120;
					System.out.println("Heal amount " + healamtStr);
				  	fadeCount = 0;
				  	damFade = 0.0f;
					bolPaintHeal1 = true;
					nextOK = true; //use for spHP
					whichChest = 4;
				}
			// The spHP check keeps the two heal blocks apart, so a chest never takes both
			// branches.
			if (!chests[num].spHP && chests[num].HP > 0) {  //normal heal player item,  this heal the player and does show on the screen
				player[pitem].HP = player[pitem].HP + chests[num].HP; 
				player[pitem].CTitemHeal = player[pitem].CTitemHeal + chests[num].HP;
				if (player[pitem].HP > player[pitem].maxHP)  
					player[pitem].HP = player[pitem].maxHP;  
				movedrop = 420;
				healamt = chests[num].HP;
				healamtStr = "" + healamt; //make a string for when giving painting
				shMoveSp = 0;
				if (healamt > 9) //add horizantal offset for # over 9 (10 and up)
					shMoveSp = shMoveSp + 120;
				fadeCount = 0;
			  	damFade = 0.0f;
				bolPaintHeal1 = true;;
				}
				
			// A carpet chest (moved true) also has move > 0, so the !moved test keeps it out of
			// this block and in the carpet block below.
			if (chests[num].move > 0  && !chests[num].moved) { //extra moves added to the rolled move
				bolMTClick = false;
				shMoveSp = 0;
				int move = ranroll(player[actp].minmove, player[actp].move) ;
				// The chest bonus is added after the normal roll, e.g. roll 4 + chest 2 gives 6
				// tiles.
				move = move + chests[num].move;
				moveStr = ""	+ move;
				isMagicCarpet = false;
				disCount = 0;
				movedrop = 420;
				isShowP = false;
				canMove = true;
				MoveAssistCount = 0;
				// findMoveTiles runs before shMove is set, so the tiles are ready before they are
				// shown.
				findMoveTiles(move, player[actp].exmove);
				shMove = true;
				playSound(48,false,false,true,-1); //play moving sound
				}
			if (chests[num].ter) {//terrain item
				bolMTClick = false;
				shMoveSp = 0;
				int move = ranroll(player[actp].minmove, player[actp].move) ;
				moveStr = ""	+ move;
				isMagicCarpet = false;
				disCount = 0;
				movedrop = 420;
				isShowP = false;
				canMove = true;
				MoveAssistCount = 0;
				usedTerItem = true;
				findMoveTiles(move, player[actp].exmove);
				shMove = true;
				// Only the terrain item adds the roll and exmove to the move counters; the
				// extra-move block does not.
				player[actp].CTmove += move;
				player[actp].CTexmove += player[actp].exmove;
				playSound(48,false,false,true,-1); //play moving sound
				}
			if (chests[num].moved) {//special items magic carpet
				isMagicCarpet = true;
				shMoveSp = 0;
				disCount = 0;
				movedrop = 420;
				isShowP = false;
				canMove = true;
				MoveAssistCount = 0;
				moveStr = ""	+ chests[num].move; //for display to show player how much moves it gets with magic carpet
				// The magic carpet moves exactly the chest's move with no roll and no extra move.
				findMoveTiles(chests[num].move, 0);
				shMove = true;
				player[actp].CTitemMove += chests[num].move;
				playSound(13,false,false,true,-1); //play moving sound
				}	
			if (chests[num].minatk > 0) {//one time use attack item
				int exatk = ranroll(chests[num].minatk, chests[num].maxatk);
				System.out.println("Extra attack form itme = " + exatk);
					player[actp].CTitemAtk += exatk;
					// In the final battle damage goes to another player; otherwise it goes to the
					// monster.
					if (finalbat)
						attackPlayer(exatk, 0, 0, 0);
					else
						attackMon(exatk, 0, 0, 0);  // attack monster with extra HP/ATK
				}	
			if (chests[num].minmatk > 0) {//magic attack item
				// bolAtkMag is set before the attack call so the attack is handled as magic.
				bolAtkMag = true;
				bolAniAtkMag = false;
				if (finalbat)
					attackPlayer(0, chests[num].minmatk, chests[num].maxmatk, 0);
				else
					attackMon(0, chests[num].minmatk, chests[num].maxmatk, 0);  // attack monster with extra HP/ATK
				}	
		} //end useit		
	
	/**
	 * noTer must leave at least one of 1..7 allowed, because with an empty list ranroll(0, -1)
	 * gives an index that does not exist in ters.
	 */
	private int getTerWalk(int [] noTer) { //picks a random terrain type from 1 to 7 that is not in noTer
		System.out.println("***Enter getTerWalk***");
		for (int i = 0; i < noTer.length; i++)
			System.out.println("exlcuded ter = " + noTer[i]); //noTer is no terrian numbers that match the exclude check
		  ArrayList<Integer> ters = new ArrayList<Integer>();

		for (int z = 1; z <= 7; z++) { 
			Boolean add = true; //terrian goes from 1 (forest) to 7 (lava), plains (0) is never picked
			for (int i = 0; i < noTer.length; i++) { //no ter are all the exclude ter
				if (noTer[i] == z) { //terrain is excluded
					System.out.println("matched " + z + " ter, will not be included in list of ters");
					add = false;
				}
			}
			if (add)
				ters.add(z); //add to list of possible walk ter		
		}
		// ranroll gets the bounds 0..size-1, so it has to return a value from that inclusive range
		// to be a valid index.
		int  terReturn = ters.get(ranroll(0, ters.size() -1)).intValue(); //get random terrian from the list
		System.out.println("returning ter " + terReturn);
		return terReturn;
	}
	/**
	 * Any type outside 0..7 returns the fallback text and does not throw.
	 */
	private String getTerName(int terType) {
		String terName = "Oops no ter name";
		if (terType == 0) 
			terName = "Plains";
		else if (terType == 1) 
			terName = "Forest";
		else if (terType == 2) 
			terName = "Desert";
		else if (terType == 3) 
			terName = "Swamp";
		else if (terType == 4)
			terName = "Mountians";
		else if (terType == 5) 
			terName = "Cave";
		else if (terType == 6) 
			terName = "Rocky-Cave";
		else if (terType == 7) 
			terName = "Lava";
		return terName;
	}
	/**
	 * Sets the three flags the heal menu reads; hspell is compared with the heal index, so a
	 * player knows heal whichHealMag only when hspell is at least that index.
	 */
	public void chkHealMag() {
		if (player[actp].hspell >= whichHealMag)
			canMag = true;
		else
			canMag = false;
		if (player[actp].MP >= magics[heals[whichHealMag]].mpcost)
			enoughMP = true;
		else
			enoughMP = false;
		if (player[actp].HP < player[actp].maxHP)
			fullHP = false;
		else
			fullHP = true;
	}
	/**
	 * Heals the active player with heal spell whichHealMag and charges MP; the MP is not checked
	 * here, so chkHealMag is expected to have passed first.
	 */
	public void usehealmg() {
		System.out.println("***Enter usehealmg");                   
		// Only heals cast in battle are counted and get the ring discount.
		if (state == GameState.Bat) {
			player[actp].healCount[whichHealMag] = player[actp].healCount[whichHealMag] + 1;
		}
		healamt = ranroll(magics[heals[whichHealMag]].minHP, magics[heals[whichHealMag]].maxHP); 
		healamt = healamt + player[actp].bostHspell[whichHealMag]; //add extra 
		System.out.println("Adding extar to heal amount = "  + player[actp].bostHspell[whichHealMag]);
		// minus is the overflow past maxHP, worked out from the HP before healing.
		int minus = (healamt + player[actp].HP) - player[actp].maxHP;
		int php = player[actp].HP;//HP before the heal, used to adjust the shown heal amount
		player[actp].HP = player[actp].HP + healamt;//heal amount could go over maxHP, capped below
		player[actp].CTmagHeal = player[actp].CTmagHeal + healamt;
		if (player[actp].HP > player[actp].maxHP) {
			// The overflow is taken off the heal counter so it counts only HP really gained.
			player[actp].CTmagHeal = player[actp].CTmagHeal - (player[actp].HP - player[actp].maxHP);
			player[actp].HP = player[actp].maxHP;
		}
		int MPcost;
		if (state == GameState.Bat)
			MPcost = ringMagDiscount(magics[heals[whichHealMag]].mpcost, actp);
		else
			MPcost = magics[heals[whichHealMag]].mpcost;
		player[actp].MP = player[actp].MP - MPcost;
		System.out.println("Player " + player[actp].name + " casts heal. MP cost = " + MPcost + " hela amount = " + healamt);
		// The shown amount is cut to what was really healed, e.g. HP 18 of 20 with a heal of 7:
		// minus 5, shown heal 2.
		if (healamt+ php > player[actp].maxHP) {
			System.out.println("minus = " + minus);
			System.out.println("healamt = " + healamt);
			healamt = healamt - minus;
			System.out.println("Adjusting heal amount because it makes it mroe then the players max HP. New heal amount = " + healamt);
		}
		healamtStr = "" + healamt; //make a string for when giving painting
		shMoveSp = 0;
		if (healamt > 9) //add horizantal offset for # over 9 (10 and up)
			shMoveSp = shMoveSp + 120;
		 movedrop = 420;
		  disCount = 0;
		  batDownFade = 1.0f;
		
	}
	public void usedefmg() {
		System.out.println("***Enter usedefmg");
		// Defense spells are magics 8 and up, so magClick - 8 is the index into defCount and
		// bostDspell.
		player[actp].defCount[magClick - 8] = player[actp].defCount[magClick - 8] + 1;
		// Later code compares batTurn with this turn to end the boost; actMgDef keeps which spell
		// to undo.
		mgDefTurn[actp] = batTurn[actp] + magics[magClick].turns; //battle turn on which the defense boost ends
		System.out.println("mgdefturn for " + actp + " = " + mgDefTurn[actp]);
		mgDefOn[actp] =true;
		int MPcost = ringMagDiscount(magics[magClick].mpcost, actp); //adj discount for magic ring if any
		player[actp].MP = player[actp].MP - MPcost;
		// The same boost raises both def and mdef; the message below shows only the base value
		// without the player's bonus.
		player[actp].def = player[actp].def + magics[magClick].def + player[actp].bostDspell[magClick - 8];
		player[actp].mdef = player[actp].mdef + magics[magClick].def + player[actp].bostDspell[magClick - 8];
		actMgDef[actp] = magClick;
		int shdef = magics[magClick].def;
		String text = player[actp].name + " casts " + magics[magClick].name + 
				" with MP cost of " + MPcost + "\n" + player[actp].name + 
				" defense has increased by " + shdef + " for the next " 
				+ magics[magClick].turns + " turns";
		
		System.out.println(text);	
	}
	public void usespmg() {
		System.out.println("***Enter usespmg");
		// Speed spells are magics 12 and up, so magClick - 12 indexes speedCount and bostSspell.
		player[actp].speedCount[magClick - 12] = player[actp].speedCount[magClick - 12] + 1;
		mgSpeedTurn[actp] = batTurn[actp] + magics[magClick].turns;
		mgSpOn[actp] = true;
		System.out.println("Battle turn = " + batTurn[actp]);
		int MPcost = ringMagDiscount(magics[magClick].mpcost, actp);
		player[actp].MP = player[actp].MP - MPcost;
		player[actp].speed = player[actp].speed + magics[magClick].speed + player[actp].bostSspell[magClick - 12];
		player[actp].CTmagSpeed = player[actp].CTmagSpeed + magics[magClick].speed + player[actp].bostSspell[magClick - 12];
		mgSpOn[actp] = true;
		actMgSpeed[actp] = magClick;
		String text = player[actp].name + " casts " + magics[magClick].name + 
				"with MP cost of" + MPcost + "\n" + player[actp].name + " speed has increased by "
				+  magics[magClick].speed + " for the next " + magics[magClick].turns + " turns";
		
		System.out.println(text);	
	}
	public void useRage() {//during battle rage skill activated
		System.out.println("***Enter useRage");
			// Called before the rage stats are added, so the colors come from the stats before the
			// rage changes.
			mkStatsColor(); //change stats number color to red or magent for pos/neg buffs		
		System.out.println("player[actp].defRage = " + player[actp].defRage);
		System.out.println("player[actp].mdefRage = " + player[actp].mdefRage);
		System.out.println("player[actp].minAtkRage =" + player[actp].minAtkRage);
		System.out.println("player[actp].maxAtkRage =" + player[actp].maxAtkRage);
		System.out.println("player[actp].HPRage = " + player[actp].hpRage);
		System.out.println("player[actp].spRage = " + player[actp].spRage);
		// Rage changes only def, mdef, speed and attack; hpRage is logged but not applied here.
		player[actp].def = player[actp].def + player[actp].defRage;
		player[actp].CTrageDef = player[actp].CTrageDef + player[actp].defRage;
		player[actp].mdef = player[actp].mdef + player[actp].mdefRage;
		player[actp].CTrageMDef = player[actp].CTrageMDef + player[actp].mdefRage;
		player[actp].speed = player[actp].speed + player[actp].spRage;
		player[actp].CTrageSpeed = player[actp].CTrageSpeed + player[actp].spRage;
		player[actp].minatk = player[actp].minatk + player[actp].minAtkRage;
		player[actp].maxatk = player[actp].maxatk + player[actp].maxAtkRage;
		System.out.println("minAtk now at " + player[actp].minatk);
		System.out.println("maxAtk now at " + player[actp].maxatk);
		System.out.println("def now at " + player[actp].def);
		System.out.println("mdef now at " + player[actp].mdef);
		System.out.println("speed now at " + player[actp].speed);
		System.out.println("crit now at " + player[actp].crit);
		System.out.println("perc now at " + player[actp].prc);
	}
	/**
	 * Must be called with undo false and then true on the same rings, or the stats drift; ring
	 * contents must not change between the two calls.
	 */
	public void addRingBoosts(int currentPl, Boolean undo) { //adds the ring boosts to the player stats, or removes them if undo
		System.out.println("***Enter addRingBoosts with undo = " + undo);
		for (int i = 0; i < 4; i++) {
			if (player[currentPl].ring[i] > -1 && !undo) { //add ring boosts, an empty ring slot is -1 and is skipped
				ringBoost[currentPl] = true;
				// Only the ring stats are added to the CT counters, and undo does not take them
				// off, so they keep counting every ring use.
				player[currentPl].minatk = player[currentPl].minatk + rings[player[currentPl].ring[i]].minAtk;
				player[currentPl].maxatk = player[currentPl].maxatk + rings[player[currentPl].ring[i]].maxAtk;
				player[currentPl].def = player[currentPl].def + rings[player[currentPl].ring[i]].def;
				player[currentPl].mdef = player[currentPl].mdef + rings[player[currentPl].ring[i]].mdef;
				player[currentPl].speed = player[currentPl].speed + rings[player[currentPl].ring[i]].speed;
				player[currentPl].prc = player[currentPl].prc + rings[player[currentPl].ring[i]].prc;
				player[currentPl].crit = player[currentPl].crit + rings[player[currentPl].ring[i]].crit;
				
				player[currentPl].CTringDef = player[currentPl].CTringDef + rings[player[currentPl].ring[i]].def;
				player[currentPl].CTringMDef = player[currentPl].CTringMDef + rings[player[currentPl].ring[i]].mdef;
				player[currentPl].CTringSpeed = player[currentPl].CTringSpeed + rings[player[currentPl].ring[i]].speed;
				player[currentPl].CTringPerc = player[currentPl].CTringPerc + rings[player[currentPl].ring[i]].prc;
				player[currentPl].CTringCrit = player[currentPl].CTringCrit + rings[player[currentPl].ring[i]].crit;
				}
				else if (player[currentPl].ring[i] > -1 && undo){ //remove the ring boosts
					ringBoost[currentPl] = false;
					player[currentPl].minatk = player[currentPl].minatk - rings[player[currentPl].ring[i]].minAtk;
					player[currentPl].maxatk = player[currentPl].maxatk - rings[player[currentPl].ring[i]].maxAtk;
					player[currentPl].def = player[currentPl].def - rings[player[currentPl].ring[i]].def;
					player[currentPl].mdef = player[currentPl].mdef - rings[player[currentPl].ring[i]].mdef;
					player[currentPl].speed = player[currentPl].speed - rings[player[currentPl].ring[i]].speed;
					player[currentPl].prc = player[currentPl].prc - rings[player[currentPl].ring[i]].prc;
					player[currentPl].crit = player[currentPl].crit - rings[player[currentPl].ring[i]].crit;
					}
			}
		// Undo while still raging keeps the rage colors by recomputing; without rage every color
		// goes back to normal (1).
		if (!undo || (undo && player[currentPl].raging)) //boosts added or player still raging, recompute the stat colors
			mkStatsColor(); //change stats number color to red or magent for pos/neg buffs
		else if (undo && !player[currentPl].raging) { //no boosts left, reset all stat colors
			for (int i = 0; i < statColor.length; i++)
				statColor[i] = 1;
			}
		System.out.println("minAtk now at " + player[currentPl].minatk);
		System.out.println("maxAtk now at " + player[currentPl].maxatk);
		System.out.println("def now at " + player[currentPl].def);
		System.out.println("mdef now at " + player[currentPl].mdef);
		System.out.println("speed now at " + player[currentPl].speed);
		System.out.println("crit now at " + player[currentPl].crit);
		System.out.println("perc now at " + player[currentPl].prc);
	}

	/**
	 * Battle state for one active player slot (actp) against one active monster (actMon); the actMon*
	 * fields hold the monster's live stats for the current fight, separate from its base values in
	 * mons.
	 */

	// Applies (or with undo removes) the monster's terrain stat boosts
	public void addMonTerBoost(int actMon, Boolean undo) {
		System.out.println("***Enter addMonTerBoost with undo = " + undo);
		if (undo) {
			// Undo must subtract exactly the amounts added below, so the boost values must not
			// change between the apply and the undo call.
			actMonDef -= mons[actMon].defBoost;
			actMonMDef -= mons[actMon].mdefBoost;
			actMonSpeed -= mons[actMon].speedBoost;
			actMonMinAtk -= mons[actMon].minAtkBoost;
			actMonMaxAtk -= mons[actMon].maxAtkBoost;
			actMonMinMAtk -= mons[actMon].minMAtkBoost;
			actMonMaxMAtk -= mons[actMon].maxMAtkBoost;
			actMonCrit -= mons[actMon].critBoost;
			isMonTerBoost = false;
		} else {
			actMonDef += mons[actMon].defBoost;
			actMonMDef += mons[actMon].mdefBoost;
			actMonSpeed += mons[actMon].speedBoost;
			actMonMinAtk += mons[actMon].minAtkBoost;
			actMonMaxAtk += mons[actMon].maxAtkBoost;
			actMonMinMAtk += mons[actMon].minMAtkBoost;
			actMonMaxMAtk += mons[actMon].maxMAtkBoost;
			actMonCrit += mons[actMon].critBoost;
			isMonTerBoost = true;
		}
		if (mons[actMon].defBoost > 0) {
			System.out.println("actMonDef now at " + actMonDef);
		}
		if (mons[actMon].mdefBoost > 0) {
			System.out.println("actMonMDef now at " + actMonMDef);
		}
		if (mons[actMon].speedBoost > 0) {
			System.out.println("actMonSpeed now at " + actMonSpeed);
		}
		if (mons[actMon].minAtkBoost > 0) {
			System.out.println("actMonMinAtk now at " + actMonMinAtk);
		}
		if (mons[actMon].maxAtkBoost > 0) {
			System.out.println("actMonMaxAtk now at " + actMonMaxAtk);
		}
		if (mons[actMon].minMAtkBoost > 0) {
			System.out.println("actMonMinMAtk now at " + actMonMinMAtk);
		}
		if (mons[actMon].maxMAtkBoost > 0) {
			System.out.println("actMonMaxMAtk now at " + actMonMaxMAtk);
		}
		if (mons[actMon].critBoost > 0) {
			System.out.println("actMonCrit now at " + actMonCrit);
		}
	}

	// minmatk == 0 means a physical attack, otherwise a magic attack in the range minmatk..maxmatk
	public void attackMon(int exatk, int minmatk, int maxmatk, int bostAtk) {
		System.out.println("***Enter Attack Mon");
		int attack = 0;
		if (minmatk == 0) {
			bolAtkMag = false;
			// The crit chance is the base crit plus speed divided by critRatio, so critRatio must
			// be nonzero. For example, crit 5, speed 30 and ratio 10 give 8, so a roll of 1..8
			// crits.
			attack = ranroll(player[actp].minatk, player[actp].maxatk);
			System.out.println("Player og attack = " + attack);
			int crit = ranroll(1, 100);
			System.out.println("Player crit roll = " + crit + " crit = "
					+ (player[actp].crit + player[actp].speed / player[actp].critRatio));
			if (crit <= player[actp].crit + player[actp].speed / player[actp].critRatio) {
				bolCrit = true;
				// Type 2 doubles on a crit; the other types add critDam, about two thirds of the
				// attack. For example, 12 becomes 24 or 20.
				if (player[actp].type != 2) {
					attack += critDam(attack);
				} else {
					attack *= 2;
				}
				System.out.println("crital attack = " + attack);
			}
			// The item bonus is added after the crit and before defence, so it is never doubled
			// but it is reduced by defence.
			attack += exatk;
			System.out.println("exatk form item = " + exatk + " new attack = " + attack);
			if (player[actp].type == 2) {
				System.out.println("Checking for ninja perc with perc " + player[actp].prc);
				// Type 2 skips defence when the roll is at most prc. The flag set here also picks
				// the alternate hit sounds below.
				if (ranroll(1, 100) > player[actp].prc) {
					attack -= defBlock(attack, actMonDef);
					System.out.println("mon def = " + actMonDef + " new attack = " + attack);
				} else {
					System.out.println(player[actp].name + " bypassed def using physical atk with ninja power");
					bolBatAtkNin = true;
				}
			} else {
				attack -= defBlock(attack, actMonDef);
				System.out.println("mon def = " + actMonDef + " new attack = " + attack);
			}
		} else {
			bolAtkMag = true;
			attack = ranroll(minmatk, maxmatk);
			attack += bostAtk;
			System.out.println("Adding extra boost = " + bostAtk);
			System.out.println("Player og mg attck = " + attack);
			int crit = ranroll(1, 100);
			System.out.println("Player magic attack crit = " + crit);
			if (crit <= player[actp].crit + player[actp].speed / player[actp].critRatio) {
				bolCrit = true;
				attack += critDam(attack);
				System.out.println("crital attack = " + attack);
			}
			if (player[actp].type == 2) {
				System.out.println("Checking for ninja perc with perc " + player[actp].prc);
				if (ranroll(1, 100) > player[actp].prc) {
					attack -= defBlock(attack, actMonMDef);
					System.out.println("mon mdef = " + actMonMDef + " attack = " + attack);
				} else {
					System.out.println(player[actp].name + " bypassed def useing magic atk with ninja power");
					bolBatAtkNin = true;
				}
			} else {
				attack -= defBlock(attack, actMonMDef);
				System.out.println("mon mdef = " + actMonMDef + " attack = " + attack);
			}
		}
		// Keeps negative damage from healing the monster; 0 takes the blocked branch further down.
		if (attack < 1) {
			attack = 0;
		}
		int monSpeed = actMonSpeed;
		if (player[actp].type == 2) {
			// Type 2 attackers face two thirds of the monster's dodge chance. For example, speed
			// 30 becomes 20, using integer division.
			monSpeed -= monSpeed / 3;
			System.out.println("Cutting mon Speed by 1/3 because Ninja doing attacking");
		}
		System.out.println("Mon speed = " + monSpeed);
		// A dodge rolls after damage is computed, so crit and defence rolls are spent either way;
		// bolCrit is cleared so no crit is shown.
		if (monSpeed >= ranroll(1, 100)) {
			bolCrit = false;
			String text = player[actp].name + " attacks but " + mons[actMon].name + " smoothly "
					+ "dodges the attack.";
			disCount2 = 0;
			bolMonDodge = true;
			bolShMonDodge = true;
			batStr = "   ";
			System.out.println(text);
			playSound(17, false, false, false, -1);
			if (!bolAtkMag) {
				if (bolBatAtkNin) {
					playSound(23, false, false, true, -1);
				} else {
					playSound(4, false, false, true, -1);
					System.out.println("playing hit sounds in enemy dodge");
				}
			} else if (bolBatAtkNin) {
				playSound(26, false, false, true, -1);
			} else {
				playSound(11, false, false, true, -1);
			}
		} else {
			System.out.println("OG mon HP before damage = " + actMonHP);
			actMonHP -= attack;
			System.out.println("Mon damage = " + attack);
			if (actMonHP < 1) {
				actMonHP = 0;
				batStr = "" + attack;
				shMoveSp = 0;
				// Damage of two or more digits shifts the popup text by 30, presumably to fit the
				// wider number.
				if (attack > 9) {
					shMoveSp = 30;
				}
				if (minmatk == 0) {
					bolBatAtk = true;
					bolAniAtkMag = false;
					player[actp].CTdamGive += attack;
					if (bolBatAtkNin) {
						playSound(23, false, false, false, -1);
					} else {
						playSound(4, false, false, false, -1);
						System.out.println("playing player hit sounds when enemy dies battle");
					}
				} else {
					bolAniAtkMag = true;
					bolBatAtk = false;
					player[actp].CTmagdamGive += attack;
					if (bolBatAtkNin) {
						playSound(26, false, false, false, -1);
					} else {
						playSound(11, false, false, false, -1);
					}
				}
				disCount2 = 0;
				bolMonDam = true;
				monDead = true;
				isMonTerBoost = false;
				bolMagic = false;
				// Rewards are read from mons[actMon] after removeMon, so removeMon must leave that
				// entry readable.
				mkMonDeadText();
				removeMon();
				player[actp].gold += mons[actMon].gold;
				player[actp].exp += mons[actMon].exp;
				player[actp].CTmonGold += mons[actMon].gold;
				player[actp].CTmonExp += mons[actMon].exp;
				System.out.println("Adding " + mons[actMon].gold + " gold and " + mons[actMon].exp
						+ " exp after mon kill");
				if (bossBat) {
					soloLives++;
					System.out.println("Adding 1 to solo lives. solo lives now at " + soloLives);
				}
				// mkTempPlayer runs before the boosts below are removed, so it sees the boosted
				// stats.
				mkTempPlayer(actp);
				// Battle is over, so drop the player's temporary spell, rage and ring boosts
				if (mgDefOn[actp]) {
					mgDefOn[actp] = false;
					// The bonus index is offset by 8 because the defence spells are indexed from 8
					// in magics. It must match the offset used when the spell was applied, or def
					// drifts.
					player[actp].def -= magics[actMgDef[actp]].def + player[actp].bostDspell[actMgDef[actp] - 8];
					player[actp].mdef -= magics[actMgDef[actp]].def + player[actp].bostDspell[actMgDef[actp] - 8];
				}
				if (mgSpOn[actp]) {
					mgSpOn[actp] = false;
					// The speed spells are indexed from 12 in magics, matching the offset used
					// when the spell was cast.
					player[actp].speed -= magics[actMgSpeed[actp]].speed
							+ player[actp].bostSspell[actMgSpeed[actp] - 12];
				}
				if (player[actp].raging) {
					rageStop(actp);
				}
				if (ringBoost[actp]) {
					addRingBoosts(actp, true);
				}
			} else {
				batDownFade = 1.0F;
				if (attack > 0) {
					batStr = "" + attack;
					shMoveSp = 0;
					if (attack > 9) {
						shMoveSp += 30;
					}
					if (minmatk == 0) {
						bolBatAtk = true;
						bolAniAtkMag = false;
						if (bolBatAtkNin) {
							playSound(23, false, false, false, -1);
						} else {
							playSound(4, false, false, false, -1);
							System.out.println("playing player hit sounds when enemy takes damage");
						}
					} else {
						bolAniAtkMag = true;
						bolBatAtk = false;
						if (bolBatAtkNin) {
							playSound(26, false, false, false, -1);
						} else {
							playSound(11, false, false, false, -1);
						}
					}
					movedrop = 300;
					disCount2 = 0;
					disCount = 0;
					bolMonDam = true;
				} else {
					attack = 0;
					batStr = "" + attack;
					shMoveSp = 0;
					disCount = 0;
					movedrop = 300;
					System.out.println("Setting bolShAtk to true from player hit monster with no damage");
					bolShAtk = true;
					disCount2 = 0;
					disCount = 0;
					bolMonBlock = true;
					playSound(34, false, false, false, -1);
				}
			}
		}
	}

	// Ends a monster defence (1) or speed (2) spell whose turn has come, otherwise lets the monster choose its action
	public void chkMonMagic() {
		System.out.println("***Enter chkMonMagic***");
		String magType = "";
		int nextOK = -1;
		// Only types 1 and 2 can expire; heal (0) has no duration. If both expire on the same
		// turn, speed wins this call because the loop keeps the last match, and defence expires on
		// a later call.
		for (int i = 1; i < 3; i++) {
			if (i == 1) {
				magType = "defences";
			} else if (i == 2) {
				magType = "speed";
			}
			if (actMonMagTurns[i] != -1) {
				System.out.println("Current Mon Mag Turns " + actMonMagTurns[i]);
			}
			// Equality is required, so the wear-off turn must be hit exactly; a turn counter that
			// skips past it would leave the spell on forever.
			if (actMonMagTurns[i] == batTurn[actp]) {
				System.out.println(magType + " magic has wron off");
				nextOK = i;
			}
		}
		if (nextOK == -1) {
			monBatOrMag();
			System.out.println("No magic to turn off");
		} else if (nextOK == 1) {
			// The popup shows the stat loss as a negative number.
			batStr = "" + -mons[actMon].magDef;
			disCount = 0;
			movedrop = 300;
			batDownFade = 1.0F;
			monMagDef = true;
			bolShAtk = true;
			// This reverses the defence spell, which raised both def and mdef by magDef.
			actMonDef -= mons[actMon].magDef;
			actMonMDef -= mons[actMon].magDef;
			actMonMagTurns[1] = -1;
			playSound(32, false, false, false, -1);
			System.out.println("Def reduced by " + mons[actMon].magDef + ", def now at " + actMonDef);
			System.out.println("MDef reduced by " + mons[actMon].magDef + ", def now at " + actMonMDef);
			System.out.println("actMonMagTimes for type def now at " + actMonMagTimes[1]);
		} else if (nextOK == 2) {
			disCount = 0;
			movedrop = 300;
			batDownFade = 1.0F;
			batStr = "" + -mons[actMon].magSpeed;
			monMagSpeed = true;
			bolShAtk = true;
			actMonSpeed -= mons[actMon].magSpeed;
			actMonMagTurns[2] = -1;
			playSound(32, false, false, false, -1);
			System.out.println("Speed reduced by " + mons[actMon].magSpeed + ", speed now at " + actMonSpeed);
			System.out.println("actMonMagTimes for type speed now at " + actMonMagTimes[2]);
		}
	}

	// Decides whether the monster casts magic (monMag) or attacks this turn
	public void monBatOrMag() {
		System.out.println("***Enter monBatOrMag***");
		monMag = false;
		monLowHP = false;
		for (int i = 0; i < 3; i++) {
			int chkRatio = 0;
			if (actMonHP <= mons[actMon].lowHP) {
				chkRatio = mons[actMon].maglowHPRatios[i];
				monLowHP = true;
			} else {
				chkRatio = mons[actMon].magRatios[i];
			}
			System.out.println("actMonMagTimes = " + actMonMagTimes[i] + " actMonMagTurns = " + actMonMagTurns[i]
					+ " chkRatio = " + chkRatio + " for mag " + i);
			// Magic is only considered when some spell has casts left, is not already active and
			// has a nonzero ratio in the current HP table.
			if (actMonMagTimes[i] > 0 && actMonMagTurns[i] == -1 && chkRatio > 0) {
				monMag = true;
			}
		}
		if (monMag) {
			System.out.println("magic avalible, checking to see if mon uses mag or attacks");
			int magRatio = ranroll(1, 100);
			int actMonMagRatio = 0;
			// When either of the monster's maximum attacks could kill the player, the PlowHP ratio
			// is used instead.
			if (player[actp].HP > actMonMaxAtk && player[actp].HP > actMonMaxMAtk) {
				if (actMonHP <= mons[actMon].lowHP) {
					actMonMagRatio = mons[actMon].lowHPmagRatio;
					System.out.println("Low hp mag ratio used");
				} else {
					actMonMagRatio = mons[actMon].magRatio;
				}
			} else {
				actMonMagRatio = mons[actMon].PlowHPmagRatio;
				System.out.println("Player low hp mag ratio used");
			}
			System.out.println("roll = " + magRatio + " ratio = " + actMonMagRatio + " low HP = " + monLowHP);
			// A roll at or below the ratio means attack, so a higher ratio means less magic.
			if (magRatio <= actMonMagRatio) {
				System.out.println("Magic avalible, but ratio and roll dictate attack");
				monMag = false;
				bolPaintFight = true;
			} else {
				System.out.println("Casting magic");
				bolPaintFight = true;
			}
		} else {
			System.out.println("No magic avalible, doing attack");
			bolPaintFight = true;
		}
	}

	// Picks one available spell (0 heal, 1 defence, 2 speed) weighted by the gaps between its ratios
	public void monCastMag(Boolean lowHP) {
		System.out.println("***Enter monCastMag*** with lowHP = " + lowHP);
		int maxRatio = 0;
		int lastMag = 0;
		int[] maxMagRatio = new int[3];
		int[] magRatios = new int[3];
		disCount = 0;
		fadeCount = 0;
		movedrop = 300;
		batDownFade = 1.0F;
		for (int i = 0; i < 3; i++) {
			if (lowHP) {
				maxMagRatio[i] = mons[actMon].maglowHPRatios[i];
			} else {
				maxMagRatio[i] = mons[actMon].magRatios[i];
			}
		}
		for (int i = 0; i < 3; i++) {
			// The ratios are cumulative thresholds. Each weight is the gap from the last positive
			// threshold, at least 1. For example, 30, 0, 80 give weights 30, 1 and 50.
			magRatios[i] = maxMagRatio[i] - lastMag;
			if (magRatios[i] < 1) {
				magRatios[i] = 1;
			}
			System.out.println("distance between ratios of " + i + " = " + magRatios[i]);
			if (maxMagRatio[i] > 0) {
				lastMag = maxMagRatio[i];
			}
		}
		for (int i = 0; i < 3; i++) {
			if (maxMagRatio[i] > 0 && actMonMagTimes[i] > 0 && actMonMagTurns[i] == -1) {
				maxRatio += magRatios[i];
				System.out.println("adding " + magRatios[i] + " to magic ratio. Magic type = " + i);
			}
		}
		System.out.println("max ratio roll = " + maxRatio);
		// maxRatio is always at least 1 here only if monBatOrMag found a castable spell; callers
		// must keep that order.
		int ratioRoll = ranroll(1, maxRatio);
		System.out.println("magic ratio roll = " + ratioRoll);
		int spell = -1;
		maxRatio = 0;
		for (int i = 0; i < 3; i++) {
			if (maxMagRatio[i] > 0 && actMonMagTurns[i] == -1 && actMonMagTimes[i] > 0) {
				maxRatio += magRatios[i];
				System.out.println(maxRatio + " plus " + magRatios[i]);
				System.out.println("maxRatio = " + maxRatio + " for magic type " + i);
			}
			// The check runs even for skipped spells, but maxRatio does not grow for them, so a
			// skipped spell can only match if an earlier one already would have.
			if (ratioRoll <= maxRatio) {
				spell = i;
				break;
			}
		}
		System.out.println("Casting magic type " + spell);
		if (spell == 0) {
			monHeal = true;
			bolMonHeal = true;
			damFade = 0.0F;
			actMonMagTimes[0]--;
		} else if (spell == 1) {
			// The spell lasts 3 turns, counted on the active player's turn counter, which
			// chkMonMagic compares against.
			actMonMagTurns[1] = batTurn[actp] + 3;
			bolAniMonMagDef = true;
			monMagDef = true;
			disCount = 0;
			movedrop = 300;
			actMonMagTimes[1]--;
			playSound(31, false, false, false, -1);
		} else if (spell == 2) {
			actMonMagTurns[2] = batTurn[actp] + 3;
			disCount2 = 0;
			monSpeedC1 = 0;
			monSpeedC2 = 0;
			monSpeedAdd = 0;
			actMonMagTimes[2]--;
			bolAniMonSpeed = true;
			bolMonSpeed = true;
			monMagSpeed = true;
			playSound(29, false, false, false, -1);
		}
	}

	public void monCastHeal() {
		System.out.println("***Enter monCastHeal***");
		int OGmonHP = actMonHP;
		int healAmt = ranroll(mons[actMon].magHealMin, mons[actMon].magHealMax);
		actMonHP += healAmt;
		// Overheal is cut so the popup shows only the HP actually gained.
		if (actMonHP > actMonMaxHP) {
			System.out.println("heal amount too much, reduce heal amount to rech only max HP");
			healAmt = actMonMaxHP - OGmonHP;
			actMonHP = actMonMaxHP;
		}
		batStr = "" + healAmt;
		System.out.println("Setting bolShAtk to true from mon cast heal");
		disCount = 0;
		movedrop = 300;
		bolShAtk = true;
	}

	// Extra damage for a critical hit: two thirds of the attack, at least 1
	private int critDam(int attack) {
		// 10/15 in integer math, so 14 gives 9. Attacks of 1 give 0, which is raised to 1, and a
		// crit on 0 still adds 1.
		int crit = attack * 10 / 15;
		if (crit > 0) {
			return crit;
		}
		return 1;
	}

	// True when one of the player's rings belongs to the current battle terrain
	private Boolean isRingActive(int actPlayer) {
		Boolean actRing = false;
		for (int i = 0; i < 4; i++) {
			// Ring terrain values are one-based and batTerType is zero-based; -1 marks an empty
			// ring slot. Every slot is checked, so any match returns true.
			if (player[actPlayer].ring[i] > -1 && rings[player[actPlayer].ring[i]].ter - 1 == batTerType) {
				actRing = true;
			}
		}
		return actRing;
	}

	/**
	 * Game frame that also receives its own key and mouse events; the battle state below is shared by
	 * every method, so each attack resets the flags and counters its animation reads.
	 */

    /**
     * True when any of the monster's first three terrain entries equals the current battle
     * terrain; every match is logged, and one is enough.
     */
    private Boolean isMonBoostActive(int actMon) {
        Boolean monBoost = false;
        for (int i = 0; i < 3; i++) {
            if (mons[actMon].ter[i] == batTerType) {
                monBoost = true;
                System.out.println("Terrian match. Mon ter = " + mons[actMon].ter[i] + " terrian = " + batTerType);
            }
        }
        return monBoost;
    }

    /**
     * Returns the MP cost after summing the percent discounts of all worn rings (ring index -1
     * means empty slot), rounded half up. Example: cost 15 with 30% total gives 450, remainder 50
     * rounds up, so 15 - 5 = 10.
     */
    private int ringMagDiscount(int MPcost, int actPlayer) {
        int totDis = 0;
        if (isRingActive(actPlayer)) {
            for (int i = 0; i < 4; i++) {
                if (player[actPlayer].ring[i] > -1) {
                    totDis += rings[player[actPlayer].ring[i]].MP;
                }
            }
            // A ring set with no MP discount leaves the cost unchanged.
            if (totDis == 0) {
                return MPcost;
            } else {
                int bigDis = totDis * MPcost;
                if (bigDis % 100 > 49) {
                    return MPcost - ((bigDis / 100) + 1);
                } else {
                    return MPcost - (bigDis / 100);
                }
            }
        } else {
            return MPcost;
        }
    }

    /**
     * Resolves one hit. In the final battle the active player attacks targetPlayer, and minmatk ==
     * 0 marks a normal weapon attack; otherwise the active monster attacks the active player.
     * exatk and bostAtk add flat damage to normal and magic attacks respectively.
     */
    public void attackPlayer(int exatk, int minmatk, int maxmatk, int bostAtk) {
        System.out.println("***Enter attack player***");
        int attack = 0;
        String attackTyp = "";
        int target;
        if (finalbat) {
            target = targetPlayer;
            if (minmatk == 0) {
                bolAtkMag = false;
                attack = ranroll(player[actp].minatk, player[actp].maxatk);
                System.out.println("Player og attack = " + attack);
                int crit = ranroll(1, 100);
                System.out.println("Player normal attack crit = " + crit);
                // Crit chance is base crit plus speed divided by critRatio, compared to a 1-100
                // roll; critRatio must be non-zero or the division throws.
                if (crit <= player[actp].crit + player[actp].speed / player[actp].critRatio) {
                    bolCrit = true;
                    // Type 2 doubles the damage on a crit while others add critDam, and only
                    // normal attacks get this doubling.
                    if (player[actp].type != 2) {
                        attack += critDam(attack);
                    } else {
                        attack *= 2;
                    }
                    System.out.println("crital attack = " + attack);
                    player[actp].CTcritC++;
                }

                attack += exatk;
                System.out.println("exatk form item = " + exatk + " atack = " + attack);
            } else {
                bolAtkMag = true;
                attack = ranroll(minmatk, maxmatk);
                attack += bostAtk;
                System.out.println("Extar attack form bost = " + bostAtk);
                System.out.println("Player og mg attck = " + attack);
                int crit = ranroll(1, 100);
                System.out.println("Player magic attack crit = " + crit);
                if (crit <= player[actp].crit + player[actp].speed / player[actp].critRatio) {
                    bolCrit = true;
                    attack += critDam(attack);
                    System.out.println("crital attack = " + attack);
                    player[actp].CTcritC++;
                }

            }

            if (!bolAtkMag) {
                if (bolBatAtkNin) {
                    playSound(23, false, false, true, -1);
                } else {
                    playSound(4, false, false, true, -1);
                    System.out.println("playing hit sounds in final battle");
                }
            } else {
                if (bolBatAtkNin) {
                    playSound(26, false, false, true, -1);
                } else {
                    playSound(11, false, false, true, -1);
                }
            }
        } else {

            // atkRaito is a percentage: a roll at or under it makes the monster attack physically,
            // otherwise magically.
            int atkRatio = ranroll(1, 100);
            if (atkRatio <= mons[actMon].atkRaito) {
                attackTyp = "physical";
            } else {
                attackTyp = "magic";
            }
            System.out.println("Mon attack type = " + attackTyp);

            target = actp;
            // These comparisons with == only hold because attackTyp is always set from string
            // literals, which are interned.
            if (attackTyp == "physical") {
                attack = ranroll(actMonMinAtk, actMonMaxAtk);
            } else {
                attack = ranroll(actMonMinMAtk, actMonMaxMAtk);
            }
            System.out.println("mon og attack = " + attack);
            int crit = ranroll(1, 100);
            System.out.println("Mon atk Crit raito roll = " + crit + " moncrit = " + (actMonCrit + actMonSpeed / mons[actMon].critRatio));
            if (crit <= actMonCrit + actMonSpeed / mons[actMon].critRatio) {
                bolCrit = true;
                attack += critDam(attack);
                System.out.println("crital attack form monster = " + attack);
            }


        }

        int palHeal = 0;
        System.out.println("PLayer def = " + player[target].def);
        System.out.println("PLayer mdef = " + player[target].mdef);
        System.out.println("Checking for mon def bypass if not in final bat, monDefBy = " + mons[actMon].defBy);
        // Defense bypass is rolled only for monster attacks; the flag is never reset here, so it
        // stays set for later calls until cleared elsewhere.
        if (!finalbat) {
            if (ranroll(1, 100) <= mons[actMon].defBy) {
                bolMonDefBy = true;
                System.out.println("Monster bypassed def with monDefBy = " + mons[actMon].defBy);
            }
        }
        // In the final battle attackTyp stays empty, so the magic branch is entered only for a
        // player magic attack (minmatk != 0).
        if (attackTyp != "physical" && (!finalbat || minmatk != 0)) {
            int mdef = defBlock(attack, player[target].mdef);

            // A type 2 attacker in the final battle ignores the target's defense when the roll is
            // at or under its prc value.
            if (player[actp].type == 2 && finalbat) {
                System.out.println("Checking for ninja perc with perc " + player[actp].prc);
                if (ranroll(1, 100) > player[actp].prc) {
                    attack -= mdef;
                    // The amount absorbed by defense is kept as the heal value a type 1 target may
                    // regain below.
                    palHeal = mdef;
                    System.out.println(player[actp].name + " magic atk, attack - mdef = " + attack);
                } else {
                    System.out.println(player[actp].name + " bypassed " + player[target].name + " defenses with magic atk");
                }
            } else {
                if (bolMonDefBy) {
                    System.out.println(mons[actMon].name + " bypassed " + player[target].name + " defenses with magic atk");
                } else {
                    attack -= mdef;
                    palHeal = mdef;

                }

                if (finalbat) {
                    System.out.println(player[actp].name + " magic atk, attack - mdef = " + attack);

                } else {
                    System.out.println("Mon magic atk, attack - mdef = " + attack);

                }
            }
        } else {
            int def = defBlock(attack, player[target].def);

            if (player[actp].type == 2 && finalbat) {
                System.out.println("Checking for ninja perc with perc " + player[actp].prc);
                if (ranroll(1, 100) > player[actp].prc) {
                    attack -= def;
                    palHeal = def;
                    System.out.println(player[actp].name + " physical atk, attack - def = " + attack);
                } else {
                    System.out.println(player[actp].name + " bypassed " + player[target].name + " defenses with physical");
                }
            } else {
                if (bolMonDefBy) {
                    System.out.println(mons[actMon].name + " bypassed " + player[target].name + " defenses with physical");
                } else {
                    attack -= def;
                    palHeal = def;

                }

                if (finalbat) {
                    System.out.println(player[actp].name + " physical atk, attack - def = " + attack);

                } else {
                    System.out.println("Mon physical atk, attack - def = " + attack);

                }


            }

        }
        // Type 0 targets gain rage on every incoming hit, even one that is later dodged or
        // blocked: 2 on a prc roll success, else 1, capped at maxRage.
        if (player[target].type == 0) {
            if (ranroll(1, 100) <= player[target].prc) {
                player[target].rage += 2;
                player[target].CTpercRage++;
                player[target].CTragePoints++;

                bolBatUpWar = true;
                intBatUpMagAmt = 2;
                intBatUpMagCount = 0;
                batUpMagFade = 1.0f;
                System.out.println("Bounse rage!");
            } else {
                player[target].rage++;
                player[target].CTrage++;
            }
            if (player[target].rage > player[target].maxRage) {
                player[target].rage = player[target].maxRage;
            }
            System.out.println(player[target].name + " rage now at " + player[target].rage);

        }
        // Negative damage from high defense is clamped to 0 so it can never heal the target.
        if (attack < 1) {
            attack = 0;
        }
        shMoveSp = 0;
        // moveStr holds the clamped damage text; it is parsed back to an int later to pick the
        // display offset.
        moveStr = attack + "";
        int playerSpeed = player[target].speed;
        if (finalbat && player[actp].type == 2) {
            // Against a type 2 attacker the target's dodge chance loses a third of its base speed
            // (integer division), e.g. speed 30 becomes 20.
            playerSpeed -= player[target].speed / 3;
            System.out.println("Cutting player speed by 1/3 because Ninja attacking");
        }
        System.out.println("Player speed = " + playerSpeed);
        // Speed is used directly as dodge percent; speed of 100 or more always dodges.
        if (playerSpeed >= ranroll(1, 100)) {
            bolCrit = false;
            playSound(18, false, false, false, -1);
            if (finalbat) {
                String text = player[actp].name + " attacks but " + player[target].name + " smoothly " + "dodges the attack.";
                disCount2 = 0;
                bolMonDodge = true;
                bolShMonDodge = true;
                player[target].CTdodge++;
                System.out.println(text);
            } else {
                String text = mons[actMon].name + " attacks but " + player[actp].name + " smoothly " + "dodges the attack.";
                System.out.println(text);
                disCount = 0;
                disCount2 = 0;
                movedrop = 0;
                player[actp].CTdodge++;
                bolPlayerDodge = true;

            }

        } else {
            if (finalbat) {
                if (minmatk == 0) {//Player normal attack
                    player[actp].CTdamGive += attack;
                } else {//player magic attack
                    player[actp].CTmagdamGive += attack;
                }
            }

            // In the final battle attackTyp is empty, so damage taken there is always counted as
            // magic damage taken.
            if (attackTyp == "physical") {
                player[target].CTdamTake += attack;
            } else {
                player[target].CTmagdamTake += attack;
            }

            player[target].HP -= attack;
            // spHP marks HP raised above maxHP; once damage brings HP back to maxHP or lower the
            // marker is dropped.
            if (player[target].spHP && player[target].HP <= player[target].maxHP) {
                player[target].spHP = false;
            }
            // Low-health warning plays when remaining HP is at or below a quarter of maxHP, e.g.
            // maxHP 80 gives threshold 20.
            if (((player[target].maxHP * 25) / 100) >= player[target].HP && attack > 0) {
                playSound(57, false, false, true, -1);
            }
            System.out.println("attack final amount = " + attack);
            System.out.println("player HP now at " + player[target].HP);
            if (player[target].HP < 1) {//PLayer Dead
                player[target].CTplayerDied++;
                System.out.println("PLayer died");
                if (usedTerItem) {
                    usedTerItem = false;
                }
                if (gameSolo) {
                    System.out.println("soloLives = " + soloLives);
                    bossBat = false;
                    // In solo play each death costs one life and ends any boss battle.
                    soloLives--;
                }
                bolMagic = false;
                player[target].HP = 0;
                deadp[target] = true;
                // Active defense and speed spells are removed on death. Their boost arrays are
                // indexed by spell id minus 8 and 12, so those spells must have ids from 8 and
                // from 12 up.
                if (mgDefOn[target]) {
                    mgDefOn[target] = false;
                    player[target].def -= (magics[magDefCurrent[target]].def + player[target].bostDspell[magDefCurrent[target] - 8]);
                    player[target].mdef -= (magics[magDefCurrent[target]].def + player[target].bostDspell[magDefCurrent[target] - 8]);
                }
                if (mgSpOn[target]) {
                    mgSpOn[target] = false;
                    player[target].speed -= (magics[magSpeedCurrent[target]].speed + player[target].bostSspell[magSpeedCurrent[target] - 12]);
                }
                if (player[target].raging) {
                    rageStop(target);
                }
                if (ringBoost[target]) {
                    addRingBoosts(target, true);
                }

                if (finalbat) {
                    // targetPlayer is the same player as target here because target was set from
                    // it in the final battle.
                    formatString(player[targetPlayer].name + " has been killed by " + player[actp].name, 30);
                    bolFinBatDeath = true;
                    batStr = attack + "";
                    shMoveSp = 0;
                    player[targetPlayer].CTplayerDied++;
                    // Damage of two or more digits shifts the displayed number to make room.
                    if (attack > 9) {
                        shMoveSp += 30;
                    }
                    if (minmatk == 0) {
                        bolBatAtk = true;
                        bolAniAtkMag = false;
                    } else {
                        bolAniAtkMag = true;
                        bolBatAtk = false;
                    }
                    movedrop = 300;
                    disCount2 = 0;
                    bolMonDam = true;

                } else {
                    //Damage player
                    movedrop = 0;
                    damFade = 1.0f;
                    if (attackTyp == "magic" || (minmatk > 0 && finalbat)) {
                        fadeCount = 0;
                        damFade = 1.0f;
                        bolAniMonMagAtk = true;
                        if (bolMonDefBy) {
                            playSound(25, false, false, false, -1);
                        } else {
                            playSound(10, false, false, false, -1);
                        }
                    } else {
                        fadeCount = 0;
                        bolAniMonAtk = true;
                        if (bolMonDefBy) {
                            playSound(24, false, false, false, -1);
                        } else {
                            playSound(5, false, false, false, -1);
                        }
                        System.out.println("Sound enemy physcial slash");
                    }
                }
            } else {
                if (player[target].type == 1) {
                    // A type 1 target heals at least 1 even when defense absorbed nothing, but
                    // only when the bypass did not fire, HP is below max and no overheal is
                    // active.
                    if (palHeal < 1) {
                        palHeal = 1;
                    }
                    System.out.println("Checking for pal heal with pal perc " + player[target].prc);
                    if (!bolMonDefBy) {
                        if (ranroll(1, 100) <= player[target].prc) {
                            if (!player[target].spHP && player[target].HP < player[target].maxHP) {
                                player[target].HP += palHeal;
                                player[target].CTpercHeal += palHeal;
                                if (player[target].HP > player[target].maxHP) {
                                    player[target].HP = player[target].maxHP;
                                }
                                bolBatUpPal = true;
                                intBatUpHPAmt += palHeal;
                                intBatUpHPCount = 0;
                                batUpHPFade = 1.0f;
                                System.out.println(player[target].name + " abosred and healed for " + palHeal);
                            } else {
                                System.out.println("Tried to abosrob and heal but HP full");
                            }

                        }
                    }

                }

                if (attack > 0) {
                    if (player[target].type == 3) {
                        if (ranroll(1, 100) <= player[target].prc) {
                            System.out.println("Checking for mag perc with mag perc " + player[target].prc);
                            // Type 3 targets convert half the damage taken to MP, at least 1,
                            // capped at maxMP; e.g. 7 damage gives 3 MP.
                            int MPup = (attack / 2);
                            if (MPup < 1) {
                                MPup = 1;
                            }
                            bolBatUpMage = true;
                            intBatUpMagAmt = MPup;
                            intBatUpMagCount = 0;
                            batUpMagFade = 1.0f;
                            player[target].MP += MPup;
                            player[target].CTpercMag += MPup;
                            if (player[target].MP > player[target].maxMP) {
                                player[target].MP = player[target].maxMP;
                            }

                            System.out.println(player[target].name + " converted " + MPup + " damage to MP");
                        }
                    }
                    if (finalbat) {
                        batStr = attack + "";
                        shMoveSp = 0;
                        if (attack > 9) {
                            shMoveSp += 30;
                        }
                        if (minmatk == 0) {
                            bolBatAtk = true;
                            bolAniAtkMag = false;
                        } else {
                            bolAniAtkMag = true;
                            bolBatAtk = false;
                        }
                        movedrop = 300;
                        disCount2 = 0;
                        bolMonDam = true;
                    } else {
                        movedrop = 420;
                        disCount = 0;

                        shMoveSp = 0;
                        batDownFade = 1.0f;
                        // The monster damage display uses a wider offset, 120, than the final
                        // battle's 30 for two digit numbers.
                        if (Integer.parseInt(moveStr) > 9) {
                            shMoveSp += 120;
                        }
                        bolPaintPlayerDam = true;
                        disCount2 = 0;
                        bolPlayerDam = true;
                        String mg = "";
                        if (!mons[actMon].atk) {
                            mg = " magic";
                        }
                        String text = mons[actMon].name + " attacks " + player[target].name + " for " + attack + mg + " damage with sttack type " + attackTyp;
                        System.out.println(text);
                        if (attackTyp == "magic" || (minmatk > 0 && finalbat)) {
                            fadeCount = 0;
                            damFade = 1.0f;
                            bolAniMonMagAtk = true;
                            if (bolMonDefBy) {
                                playSound(25, false, false, false, -1);
                            } else {
                                playSound(10, false, false, false, -1);
                            }
                        } else {
                            fadeCount = 0;
                            bolAniMonAtk = true;
                            if (bolMonDefBy) {
                                playSound(24, false, false, false, -1);
                            } else {
                                playSound(5, false, false, false, -1);
                            }
                        }
                    }


                } else {
                    // Zero damage is shown as a block with its own sound instead of a damage
                    // number.
                    if (finalbat) {
                        attack = 0;
                        String text = player[actp].name + " attacks " + player[target].name + " but causes no damage";
                        System.out.println(text);
                        batStr = attack + "";
                        shMoveSp = 0;
                        disCount = 0;
                        movedrop = 300;
                        System.out.println("Setting bolShAtk to true from finishing batAtkAni in final bat");
                        bolShAtk = true;
                        disCount2 = 0;
                        bolMonBlock = true;
                        playSound(34, false, false, false, -1);
                    } else {
                        String text = mons[actMon].name + " attacks " + player[target].name + " but causes no damage";
                        System.out.println(text);
                        movedrop = 420;
                        disCount2 = 0;
                        shMoveSp = 0;
                        bolPlayerBlock = true;
                        disCount = 0;
                        batDownFade = 1.0f;
                        bolPaintPlayerDam = true;
                        playSound(34, false, false, true, -1);
                    }
                }
            }
        }

    }

    /**
     * The game ends when all players but one are dead, and the active player is taken to be the
     * last one left; otherwise the turn passes and a new target is picked.
     */
    public void chkEnd() {
        int countDead = 0;
        for (int i = 0; i < players; i++) {
            if (deadp[i]) {
                countDead++;
            }
        }
        
        // With a single player, countDead == 0 already equals players - 1, so this branch is taken
        // at once.
        if (countDead == players - 1) {
            formatString(player[actp].name + " is the grand champion!", 30);
            endGame = true;
            gameCounters();
            isOK = true;
            playMusic(6, true, 0);
            
        } else {
            nextPlayer();
            getNextTargetP();

        }
    }

    /**
     * Always shows "Game Over"; the victory text and music are added only when soloWinGame is set.
     */
    public void soloEndGame() {
        formatString("Game Over", 30);
        if (soloWinGame) {
            playMusic(6, true, 0);
            formatString("Erdirck has defeated all the evil in the land!"
                    + " The people are now once again free and can roam the land"
                    + " without fear. You are a Hero!", 40);
        }
        endGame = true;
        gameCounters();
        isOK = true;
    }

  /**
   * This prints only counters above zero, so an empty line for a counter means it is zero or
   * negative. Only the first 'players' entries are read, and each must be set.
   */
  public void gameCounters(){
    for (int i=0; i<players; i++){

      if (player[i].name != "null") {
        System.out.println("Player "+ (i+1));  
        System.out.println("Name "+ player[i].name);  
        System.out.println("CTmove "+ player[i].CTmove);  
        
      }
      if (player[i].CTexmove > 0)       System.out.println("CTexmove "+ player[i].CTexmove);  
      if (player[i].CTchestGold  > 0)   System.out.println("CTchestGold "+ player[i].CTchestGold);  
      if (player[i].CTmonGold > 0)      System.out.println("CTmonGold "+ player[i].CTmonGold);  
      if (player[i].CTchestExp> 0)      System.out.println("CTchestExp "+ player[i].CTchestExp);  
      if (player[i].CTmonExp > 0)       System.out.println("CTmonExp = "+ player[i].CTmonExp);  
      if (player[i].CTdamGive > 0)      System.out.println("CTdamGive  = "+ player[i].CTdamGive); 
      if (player[i].CTdamTake > 0)      System.out.println("CTdamTake   = "+ player[i].CTdamTake);   
      if (player[i].CTmagdamTake > 0)   System.out.println("CTmagdamTake  = "+ player[i].CTmagdamTake);   
      if (player[i].CTdamBlcok > 0)     System.out.println("CTdamBlcok  = "+ player[i].CTdamBlcok);    
      if (player[i].CTcritC > 0)        System.out.println("CTcritC  = "+ player[i].CTcritC);     
      if (player[i].CTdodge > 0)        System.out.println("CTdodge  = "+ player[i].CTdodge);      
      if (player[i].CTmagdamBlock > 0)  System.out.println("CTmagdamBlock  = "+ player[i].CTmagdamBlock);
      if (player[i].CTitemHeal > 0)     System.out.println("CTitemHeal  = "+ player[i].CTitemHeal); 
      if (player[i].CTmagHeal > 0)      System.out.println("CTmagHeal  = "+ player[i].CTmagHeal);  
      if (player[i].CTmagDef > 0)       System.out.println("CTmagDef  = "+ player[i].CTmagDef);   
      if (player[i].CTmagSpeed > 0)     System.out.println("CTmagSpeed  = "+ player[i].CTmagSpeed);   
      if (player[i].CTmagRegen > 0)     System.out.println("CTmagRegen  = "+ player[i].CTmagRegen);   
      if (player[i].CTpercHeal > 0)     System.out.println("CTpercHeal  = "+ player[i].CTpercHeal);  
      if (player[i].CTpercMag > 0)      System.out.println("CTpercMag  = "+ player[i].CTpercMag);  
      if (player[i].CTpercNinC > 0)     System.out.println("CTpercNinC  = "+ player[i].CTpercNinC);  
      if (player[i].CTpercNinDam > 0)   System.out.println("CTpercNinDam  = "+ player[i].CTpercNinDam);  
      if (player[i].CTpercRage > 0)     System.out.println("CTpercRage  = "+ player[i].CTpercRage);  
      if (player[i].CTragePoints > 0)   System.out.println("CTragePoints  = "+ player[i].CTragePoints);  
      if (player[i].CTrageHeal > 0)     System.out.println("CTrageHeal  = "+ player[i].CTrageHeal);  
      if (player[i].CTrageSpeed > 0)    System.out.println("CTrageSpeed  = "+ player[i].CTrageSpeed);  
      if (player[i].CTrageDef > 0)      System.out.println("CTrageDef  = "+ player[i].CTrageDef);  
      if (player[i].CTrageMDef > 0)     System.out.println("CTrageMDef  = "+ player[i].CTrageMDef);  
      if (player[i].CTmerchRage > 0)    System.out.println("CTmerchRage  = "+ player[i].CTmerchRage);  
      if (player[i].CTrage > 0)         System.out.println("CTrage  = "+ player[i].CTrage);  
      if (player[i].CTringHP > 0)       System.out.println("CTringHP  = "+ player[i].CTringHP); 
      if (player[i].CTringDef > 0)      System.out.println("CTringDef  = "+ player[i].CTringDef);       
      if (player[i].CTringSpeed> 0)     System.out.println("CTringSpeed  = "+ player[i].CTringSpeed);        
      if (player[i].CTringMP > 0)       System.out.println("CTringMP  = "+ player[i].CTringMP);  
      if (player[i].CTringCrit  > 0)    System.out.println("CTringCrit  = "+ player[i].CTringCrit);   
      if (player[i].CTringMDef > 0)     System.out.println("CTringMDef  = "+ player[i].CTringMDef);      
      if (player[i].CTringPerc > 0)     System.out.println("CTringPerc  = "+ player[i].CTringPerc);
      if (player[i].CTitemMove > 0)     System.out.println("CTitemMove  = "+ player[i].CTitemMove);
      if (player[i].CTitemAtk > 0)      System.out.println("CTitemAtk  = "+ player[i].CTitemAtk);
      if (player[i].CTitemMAtk > 0)     System.out.println("CTitemMAtk  = "+ player[i].CTitemMAtk);
      if (player[i].CTmerchHP > 0)      System.out.println("CTmerchHP  = "+ player[i].CTmerchHP);
      if (player[i].CTmerchMP > 0)      System.out.println("CTmerchMP  = "+ player[i].CTmerchMP);
      
      for (int i2 = 0; i2 < player[i].gear.length; i2++){
        for (int i3 = 0; i3 < player[i].gear[i2].length; i3++) {
          if (player[i].gear[i2][i3] > 0) System.out.println("gear "+i2+"-"+i3+" = "+player[i].gear[i2][i3]); 
      } 
      }
      if (player[i].expatk > 0) System.out.println("expatk = "+player[i].expatk); 
      if (player[i].expdef > 0) System.out.println("expdef = "+player[i].expdef);  
      if (player[i].exphp > 0) System.out.println("exphp = "+player[i].exphp); 
      if (player[i].expmagic > 0) System.out.println("expmagic = "+player[i].expmagic); 
      if (player[i].expmdef > 0) System.out.println("expmdef = "+player[i].expmdef);  
      if (player[i].expmove > 0) System.out.println("expmove = "+player[i].expmove);  
      if (player[i].expperc > 0) System.out.println("expperc = "+player[i].expperc);  
      if (player[i].aspell > 0) System.out.println("aspell = "+player[i].aspell);  
      if (player[i].hspell > 0) System.out.println("hspell = "+player[i].hspell);  
      if (player[i].dspell > 0) System.out.println("dspell = "+player[i].dspell);  
      if (player[i].sspell > 0) System.out.println("sspell = "+player[i].sspell);  

      if (player[i].backpack) System.out.println("backpack!");
      
     }
  } 
  
    private void soloGameText(){
    formatString("Reach the boss and defeat him to get to the next level." + 
    " The more turns you take, the stronger your enemies become. Keep that in mind when you pick your paths. " + 
    "Lose all your lives and it's Game Over! Hit the board button on the left for more informaiton.", 42);
      // Setting these flags makes the next confirmation start the solo game.
      soloStart = true;
      isOK = true;
      playSound(43, false, false, true, -1);
  }

    /**
     * Regen is first added in full to both MP and the regen counter. Any amount above maxMP is
     * then taken back from both. Example: MP 8, regen 5, max 10 gives MP 10, and the counter rises
     * by 2.
     */
    public void mpregen() {
      System.out.println("***Enter mpregen");
      player[actp].MP = player[actp].MP + player[actp].regen;
      player[actp].CTmagRegen += player[actp].regen;      
      System.out.println("mpregen for "+player[actp].regen);
      if (player[actp].MP > player[actp].maxMP){
       player[actp].CTmagRegen -= player[actp].MP - player[actp].maxMP;
       player[actp].MP = player[actp].maxMP;
      }
      System.out.println("player mp now at "+player[actp].MP);
    }

  public void chkAllAreas(){
    
    bolClear = false;
    String text = "";
    for (int i=0; i<4; i++){     
      // mcalv holds 1-based area levels, so one is subtracted to index the level arrays. The loop
      // stops at the first area that triggers a respawn, so only one area is repopulated per call.
      chkallclear(i, mcalv[i]-1); 
      if (bolSpawnMulti) break;
    } 

    Boolean aclear = true;
    for (int i=0; i<4; i++){     
      if (allClear[i] == false) aclear = false;
    }

    // goToFinalBat skips the per-area check and forces the final battle.
    if (goToFinalBat) aclear = true;
    if (aclear) {
      text = "All areas have been cleared. Prepare for final battle!";
      System.out.println(text);
      // Only the first 'players' entries of deadp are reset, so later entries keep their previous
      // values.
      for (int i=0; i<players; i++) {
        deadp[i] = false; 
      }
      monDead = false;
      finalbat = true;
      resetMagicCounter();
      state = GameState.FinBatMenu;
      bolFirstAttackFin = true;
      batTerType = ranroll(0,7);
      nextBG = rollorder(0, 7, batTerType,-1,-1); 

      loadBGImg(batTerType, 0);
      loadBGImg(nextBG, -1);

      // All divisions are integer divisions. Example: 4000 gold and exp shared by 2 players gives
      // 2000, then 100 (kept in ogAllTot), then 5 attack points added per player.
      int allTot = totGold + totExp;
      allTot /= players;
      allTot = (allTot/10)/2;
      int ogAllTot = allTot;
      allTot = (allTot/10)/2;
      System.out.println("Adding "+allTot+" to players attack for final battle");

      for (int iplayers = 0; iplayers < players; iplayers++) {
        player[iplayers].minatk += allTot;
        player[iplayers].maxatk += allTot;
        // Type 0 gets only the physical attack boost. Other types also get it on all four attack
        // spell boost slots.
        if (player[iplayers].type != 0) {
          player[iplayers].bostAspell[0] += allTot;
          player[iplayers].bostAspell[1] += allTot;
          player[iplayers].bostAspell[2] += allTot;
          player[iplayers].bostAspell[3] += allTot;
        }
        
        // The odd check is made on the first-stage value, not on the amount added. Odd players get
        // one extra point on max attack only.
        if((ogAllTot % 2) != 0) {

          player[iplayers].maxatk += 1;
          System.out.println("Adding 1 extra to players max attack for odd number result");
        }
      }

      isOK = true;
      bolShFinalPrepMessage  = true;
      bolShBorderInfo = false;

      YesNotext.clear();
      YesNotext.add("Prepare for the final battle! Use the");
      YesNotext.add("remining EXP and gold to get as strong");
      YesNotext.add("as possible. Then press the button to");
      YesNotext.add("start the final battle.");
      YesNotext.add("Each players physical and magic attacks");
      YesNotext.add("strength has been increased based on how");
      YesNotext.add("many exp and gold was used during the");
      YesNotext.add("course of game to speed up the ");
      YesNotext.add("final battle.");
      return;
     } 
  }

  /**
   * An area level counts as cleared only when all four chest slots and all four monster slots at
   * that level are -1.
   */
  public void chkallclear(int area, int lv) {
    System.out.println("***Entered all clear area = "+(area+1)+" lv = "+(lv+1));
    Boolean clear = true;
    String text = "";
    for (int i=0; i<4; i++){     
      if (areac[area].c[lv][i] != -1      ) clear = false;
    }
    for (int i=0; i<4; i++){     
      if (areac[area].m[lv][i] != -1) clear = false;
    }
    // Below gameLevel, a cleared level moves the area to its next level and queues a multi-spawn
    // there. At gameLevel, the area is instead marked fully cleared. Above gameLevel, nothing
    // happens.
    if (clear && lv < gameLevel ){
      bolClear = true;   
      mcalv[area]++; //advance this area to its next level
      // The spawn list is emptied before the spawn for spawnMultiArea starts, so earlier entries
      // are not reused.
      SpawnSParray.clear();
      moveToSpaceNum = areaCenter[area];
      bolMoveSkip= true;
      bolMoveToSpace = true;
      playSound(0, false, true, false, -1);
      System.out.println("bolMvoeTospace = true in chkallclear");
      disCount = 0;
      bolSpawnMulti = true;
      spawnMultiArea = area;
      text = "All level "+(lv+1)+" monster and chests in area "+(area+1)+" have been cleared! This area will be repopulated with the next level of monsters and chests."; 

      System.out.println(text);
   }
    if (clear && lv == gameLevel ){
      allClear[area] = true;
      text = "All monsters and chests at all levels in area "+(area+1)+" have been cleared!"; 
      System.out.println(text); 
    } 
  }

  /**
   * There are two passes: one counts the "he" entries to size the array, and the other fills it.
   * The result holds zero-based spell numbers (num-1) and is empty if there are none. Every one of
   * the first magicclassc entries of magics must be set.
   */
  public int[] findhealmg(){
    System.out.println("***Enter findhealmg");
    int hecount = 0;
    for(int i=0; i<magicclassc; i++ ){
      if (magics[i].type.equals("he")) hecount++;}
    int[] heals = new int[hecount];  
    int index = 0;
    for(int i=0; i < magicclassc; i++ ){     
      if (magics[i].type.equals("he")) {
        
        heals[index] = magics[i].num-1; 
        index++;
      }
    } 
    return heals;
  }

  /**
   * This uses the same count-then-fill pattern for "at" spells, returning zero-based spell
   * numbers.
   */
  public int[] findatkmg(){
    System.out.println("***Enter findatkmg");
    int hecount = 0;
    for(int i=0; i<magicclassc; i++ ){
      if (magics[i].type.equals("at")) hecount++;}
    int[] atks = new int[hecount];  
    int index = 0;
    for(int i=0; i < magicclassc; i++ ){     
      if (magics[i].type.equals("at")) {

        atks[index] = magics[i].num-1; 
        index++;
      }
    } 
    return atks;
  }

    /**
     * This uses the same count-then-fill pattern for "de" spells, returning zero-based spell
     * numbers.
     */
    public int[] finddefmg(){
    System.out.println("***Enter finddefmg");
    int hecount = 0;
    for(int i=0; i<magicclassc; i++ ){
      if (magics[i].type.equals("de")) hecount++;}
    int[] defs = new int[hecount];  
    int index = 0;
    for(int i=0; i < magicclassc; i++ ){     
      if (magics[i].type.equals("de")) {

        defs[index] = magics[i].num-1; 
        index++;
      }
    } 
    return defs;
  }

  /**
   * This uses the same count-then-fill pattern for "sp" spells, returning zero-based spell
   * numbers.
   */
  public int[] findspmg(){
    System.out.println("***Enter findspmg");
    int hecount = 0;
    for(int i=0; i<magicclassc; i++ ){
      if (magics[i].type.equals("sp")) hecount++;}
    int[] sps = new int[hecount];  
    int index = 0;
    for(int i=0; i < magicclassc; i++ ){     
      if (magics[i].type.equals("sp")) {

        sps[index] = magics[i].num-1;
        index++;
      }
    } 
    return sps;
  }

  // Builds a rising-then-falling table of block values 0..def and rolls one from its middle part.
  public int defBlock(int attack, int def) {
    System.out.println("Entering defBlcok attack = "+ attack+" Def = "+def);
    int tot = 2;
    int add = 1;
    int totRan = 0;
    int half = 0;
    int arrayAdd = 1;

    // tot must equal the number of entries the loop below writes, or nums overflows or keeps
    // unused zeros. def 0 gives one entry (0), and def 1 gives two (0 and 1).
    if (def == 0) {
      tot = 1;
    }else if (def == 1) {
      tot = 2;
    }else {
      // The copy count rises by one every other step, so tot matches the rising-then-falling copy
      // counts. For def = 4, tot goes 2, 4, 6, 9.
      for (int i=1; i< def; i++){
        if ((i%2) == 1) add++; 
        tot = tot + add;
      } 
    }
    boolean odd = false;
    if ((def%2) == 1) odd = true;
    half = def / 2;
    System.out.println("tot = "+tot+" half = "+half);
    add = 0;
    int[] nums = new int[tot];

    int numsCount = 0;
    for (int i=0; i < def+1; i++){
      for (int k=0; k < arrayAdd; k++) {

        nums[numsCount] = add;
        numsCount++;
      }
      // Copy counts rise up to half and then fall again. For odd def the peak stays flat for two
      // values, so def 3 gives counts 1,2,2,1.
      if (add < half){
        arrayAdd++;
      }else if (odd == false && add >= half){
        arrayAdd--;
      }else if (odd && add > half)     {
        arrayAdd--;     
      } 
      add++;
    } 
    for(int idx = 0; idx < nums.length; idx++) {
    }

    int totPart = tot/3;

    // For def 0 or 1, tot/3 is 0. Clamping to 1 keeps the roll's lower bound at 0 and its upper
    // bound inside the table.
    if (totPart < 1) totPart = 1;
    totRan = ranroll(totPart -1, tot-totPart);

    System.out.println("returning in defBlock "+ nums[totRan]);

    return  nums[totRan];
  }

    /**
     * With fromstats false, this looks up the piece one level above what the target player wears.
     * With true, it looks up the current level. It returns the index of the last match in armor,
     * or -1 if nothing matches or the type is not ar, sh, he, gl or so.
     */
    public int findarmor(String type, Boolean fromstats) {
    int targetP = 0;
    int returnint = -1, addone = 1;
    if (fromstats) addone = 0;
    // During the final battle the selected targetPlayer is used, not the active player.
    if(finalbat) targetP = targetPlayer;
    else targetP = actp;

    if (type.equals("ar")) {
      System.out.println("Finding type ar in findarmor module");
      for(int i=0; i< armor.length; i++ ){
      
      if (armor[i].type.equals(type) && armor[i].lv == (player[targetP].armor + addone)) { 
         returnint = i;
      }
    
    }
    }
    if (type.equals("sh")) {

       for(int i=0; i< armor.length; i++ ){     
      if (armor[i].type.equals(type) && armor[i].lv == (player[targetP].shield + addone)) {
         returnint = i;
      }
    }
    }
 if (type.equals("he")) {

       for(int i=0; i< armor.length; i++ ){     
      if (armor[i].type.equals(type) && armor[i].lv == (player[targetP].helmet + addone)) {
         returnint = i;
      }
    }
 }

 if (type.equals("gl")) {

       for(int i=0; i< armor.length; i++ ){     
      if (armor[i].type.equals(type) && armor[i].lv == (player[targetP].gloves + addone)) {
         returnint = i;
      }
    }
 }

 if (type.equals("so")) {

       for(int i=0; i< armor.length; i++ ){     
      if (armor[i].type.equals(type) && armor[i].lv == (player[targetP].shoes + addone)) {
         returnint = i;
      }
    }
 }

 fromstats = false;
 return returnint;
 }

 /**
  * Spell levels are matched with an offset of 3 (or 2 with fromstats) over the player's spell
  * counter. It returns the last matching index, or -1 if nothing matches.
  */
 public int findmagic(String type, Boolean fromstats) {
    
    int returnint = -1, addone = 3;
    if (fromstats) addone = 2;
    if (type.equals("he")) {
      for(int i=0; i< magics.length; i++ ){      
      if (magics[i].type.equals(type) && magics[i].lv == (player[actp].hspell + addone)) {
         returnint = i;
      }
    }
    }
    if (type.equals("at")) {
       for(int i=0; i< magics.length; i++ ){
      
      if (magics[i].type.equals(type) && magics[i].lv == (player[actp].aspell + addone)) {
      
         returnint = i;
      }
    }
    }
if (type.equals("de")) {
    for(int i=0; i< magics.length; i++ ){
   
      if (magics[i].type.equals(type) && magics[i].lv == (player[actp].dspell + addone)) {
      
         returnint = i;
      }
    }
  }
if (type.equals("sp")) {
   for(int i=0; i< magics.length; i++ ){
   
      if (magics[i].type.equals(type) && magics[i].lv == (player[actp].sspell + addone)) {
      
         returnint = i;
      }
    }
    return returnint;
}
return returnint;
 }

	public void addExMonStats(){

		System.out.println("***Enter addExMonStats*** with bossBat "+bossBat);
		int points = 0;
		//This is to make sure:
		//1) Past levels aren't forgotten
		//2) New levels's point make are made for
		for (int i=0; i<= soloLevel; i++){
			System.out.println("Turns from level "+i+" = "+soloTurns[i]);
			float
			bossMod=1.0f,
			bossMod2=3.0f;

			if(bossBat){
				bossMod=1.5f;
				bossMod2=2;
			}
			//Turns on the current level count fully (scaled for bosses),
			//turns on past levels count divided by bossMod2
			if (i==soloLevel)
				points +=soloTurns[i]*bossMod;
			else{
				points +=soloTurns[i]/bossMod2;
			}
			System.out.println("Total point "+points+" up to level "+i);
		}
		//Every 10 (15 for Boss) points, you get more points
		int
		pointTot = points,
		exGrow = 10;
		if (bossBat)
			exGrow=15;
		// Bonus adds i/exGrow at every multiple of exGrow below pointTot. With pointTot 25 and
		// exGrow 10 this adds 0+1+2 = 3.
		for (int i=0; i<pointTot; i++){
			if (i%exGrow==0){
				points+=i/exGrow;
			}
		}

		System.out.println("points = "+points);

		// Each pass spends the cost of the chosen stat. Because maxRoll is capped by the points
		// left, a roll never picks a stat costing more than remains. With 2 or 3 points the roll
		// stays at 70 or below, so only speed or HP can be picked.
		while (points>1){
			int
			atkRatio=90,
			defRatio=70,
			speedRatio=50,
			HPRatio=0,
			maxRoll=0,

			atkPoints=5,
			defPoints=4,
			HPPoints=2,
			speedPoints=2,

			minAtkInc=1,
			maxAtkInc=1,
			defInc=1,
			mdefInc=1,
			HPInc=1,
			speedInc=1;

			if (points >=atkPoints)
				maxRoll=100;
			else if (points<atkPoints&&points >=defPoints)
				maxRoll=atkRatio;
			else if (points<defPoints&&points >=HPPoints)
				maxRoll=defRatio;
			else if (points<HPPoints&&points >=speedPoints)
				maxRoll=HPRatio;
			else if (points<speedPoints){
				System.out.println("points = "+points);
				return;
			}

			int
			ratioRoll=ranroll(1,maxRoll);
			System.out.println("RatioRoll = "+ratioRoll+" form max "
					+maxRoll);
			//RatioRoll is what section will get a point
			if (ratioRoll>atkRatio){
				points-=atkPoints;
				int
				min=1,
				max=4;
				// The range only covers the attack kinds the monster has. Without physical attack
				// it rolls 3 to 4, and without magic attack it rolls 1 to 2.
				if (!mons[actMon].atk)
					min =3;
				if (!mons[actMon].matk)
					max=2;
				//1=Min Atk 2= Max Atk, 3=Min MAtk 4=Max MAtk
				int
				atkType=ranroll(min,max);
				System.out.println("attack Type roll = "+atkType);
				// Min is raised only while it is below max. Otherwise the point goes to max, so
				// min never passes max.
				if (atkType==1&&actMonMinAtk<actMonMaxAtk){
					actMonMinAtk+=minAtkInc;
					System.out.println("<>-Addming "+minAtkInc
							+" to Min Atk. Total "+actMonMinAtk);
				}
				else if (atkType==2||(atkType==1&&actMonMinAtk>=actMonMaxAtk)){
					actMonMaxAtk+=maxAtkInc;
					System.out.println("<>-Addming "+maxAtkInc
							+" to Max Atk. Total "+actMonMaxAtk);
				}
				else if (atkType==3&&actMonMinMAtk<actMonMaxMAtk){
					actMonMinMAtk+=minAtkInc;
					System.out.println("<>-Addming "+minAtkInc
							+" to Min MAtk. Total "+actMonMinMAtk);
				}
				else if (atkType==4||(atkType==3&&actMonMinMAtk>=actMonMaxMAtk)){
					actMonMaxMAtk+=maxAtkInc;
					System.out.println("<>-Addming "+maxAtkInc
							+" to Max MAtk. Total "+actMonMaxMAtk);
				}
			}
			else if (ratioRoll>defRatio){
				points-=defPoints;
				//1 = Def , 2 = MDef
				if (ranroll(1,2)==1){
					actMonDef+=defInc;
					System.out.println("<>-Adding 1 to Mon Def. Total "
							+actMonDef);
				}
				else {
					actMonMDef+=mdefInc;
					System.out.println("<>-Adding 1 to Mon mDef. Total "
							+actMonMDef);
				}
			}
			else if (ratioRoll>speedRatio){
				points-=speedPoints;
				actMonSpeed+=speedInc;
				System.out.println("<>-Adding 2 to Mon Speed. Total "
						+actMonSpeed);
			}
			else if (ratioRoll>HPRatio){
				points-=HPPoints;
				actMonHP+=HPInc;
				// Max HP is raised with HP so the monster starts at full health.
				actMonMaxHP+=HPInc;
				System.out.println("<>-Adding 1 to Mon HP. Total "+actMonHP);
			}
			System.out.println("points = "+points);
		}
	}

	public void findmon(int lv){//level minus one
		System.out.println("***Enter findmon***");
		int
		min = 0,
		max = 0;
		Boolean
		foundmin=false,
		foundmax=false;

		// This assumes mons is sorted by ascending level. min is the first entry at level lv+1,
		// and max is the last entry at that level or the last array entry. If no entry has that
		// level, min stays 0.
		for (int i=0; i<mons.length; i++){
			if (mons[i].lv==lv+1&&foundmin==false){
				foundmin=true;
				min=i;
				System.out.println("Min mon = "+min);
			}
			if ((mons[i].lv>lv+1||i==mons.length-1)&&foundmax==false){
				foundmax=true;
				if(i==mons.length-1)
					max=i;
				else
					max=i-1;
				System.out.println("Max mon = "+max);
			}
		}

		actMon=ranroll(min,max);

		mkTempMon(actMon);

		loadMonImg(actMon);

		System.out.println("actmon = "+actMon);
		// Base stats must be copied before addExMonStats and addMonTerBoost, because both add to
		// these values.
		actMonHP=mons[actMon].HP;
		actMonMaxHP=mons[actMon].HP;
		actMonDef=mons[actMon].def;
		actMonMDef=mons[actMon].mdef;
		actMonSpeed=mons[actMon].move;
		actMonCrit=mons[actMon].crit;
		actMonMaxAtk=mons[actMon].maxatk;
		actMonMaxMAtk=mons[actMon].maxmatk;
		actMonMinAtk=mons[actMon].minatk;
		actMonMinMAtk=mons[actMon].minmatk;
		for (int i=0; i<3;i++){
			actMonMagTimes[i]=mons[actMon].magTimes[i];
			// -1 marks each magic slot as not yet cast.
			actMonMagTurns[i]=-1;
		}
		if(gameSolo)
			addExMonStats();
		if (isMonBoostActive(actMon))
			addMonTerBoost(actMon, false);
	}
	//This gets all the gear indexes so it doesn't have to be found during turns
	private void getAllGear(){
		System.out.println("Entered getAllGear");
		//											All , Type, False= indexes, True= Stats
		currentAr = findarmor("ar",false);
		currentSh = findarmor("sh",false);
		currentHe = findarmor("he",false);
		currentGl = findarmor("gl",false);
		currentBo = findarmor("so",false);

		currentAtkMg = findmagic("at",false);
		currentHPMg = findmagic("he",false);
		currentDefMg = findmagic("de",false);
		currentSpeedMg = findmagic("sp",false);
	}
	//This gets all the gear stats so it doesn't have to be found during turns
	private void getAllGearStats(){
		System.out.println("Entered getAllGearStats");
		//											All , Type, False= indexes, True= Stats
		currentAr = findarmor("ar",true);
		currentSh = findarmor("sh",true);
		currentHe = findarmor("he",true);
		currentGl = findarmor("gl",true);
		currentBo = findarmor("so",true);

		currentAtkMg = findmagic("at",true);
		currentHPMg = findmagic("he",true);
		currentDefMg = findmagic("de",true);
		currentSpeedMg = findmagic("sp",true);
	}
;

		private void biMakeText(String type, int num)
		{
			int tempActp = 0;
			// In the final battle a purchase can be for another player, so that player's class
			// picks the text; otherwise the active player's class does.
			if (finalbat && bolTargetPlayer)
			{
				tempActp = targetPlayer;
			}
			else
			{
				tempActp = actp;
			}
			// The button index is mapped to a gear index as num / lineCount + (num % lineCount) *
			// rowCount; shields, boots and rings change these defaults.
			int lineCount = 4;
			int rowCount = 4;
			
			//info panel for merchant
			if (type.equals("Merch"))
			{
				if (num == 0)
					bitext = "Take a look at my assortment of weapons. I'm sure you will find something that suits your style.";
				else if (num == 1)
					bitext = "The best armor you'll find anywhere";
				else if (num == 2)
					bitext = "Take a look at our selection of fine shields and crystals to help protect you";
				else if (num == 3)
					bitext = "Wear a helmet to protect the noggin";
				else if (num == 4)
					bitext = "Protect your feet and give yourself more traction";
				else if (num == 5)
					bitext = "Rings give boosts when battling on terrian types that match the terrian rings you are wearing. You can wear up to 4 rings.";
				else if (num == 6 && player[tempActp].type != 0)
					bitext = "Buy attack magic. Magic attacks are strong but use up a lot of MP";
				else if (num == 6 && player[tempActp].type == 0)
					bitext = "Increase your attack power when raging";
				else if (num == 7 && player[tempActp].type != 0)
					bitext = "Buy heal magic. You can heal in battle or on the field, but it takes one turn";
				else if (num == 7 && player[tempActp].type == 0)
					bitext = "Increase how much you heal per turn when raging";
				else if (num == 8 && player[tempActp].type != 0)
					bitext = "Buy defence magic. Increaes both magic and physical defence";
				else if (num == 8 && player[tempActp].type == 0)
					bitext = "Increase your defences when raging";
				else if (num == 9 && player[tempActp].type != 0)
					bitext = "Buy speed magic. Increases your chnage to dodge and crit";
				else if (num == 9 && player[tempActp].type == 0)
					bitext = "Increase your speed when raging";
				else if (num == 10)
				{
					String MPRP = "";
					int MPRPadd;
					boolean alreadyFull = false;
					// Warriors (type 0) get rage points and the warrior heal amount instead of MP.
					if (player[tempActp].type == 0)
					{	MPRP = "RP";	MPRPadd = merchRP;
						if (player[tempActp].HP >= player[tempActp].maxHP && player[tempActp].rage >= player[tempActp].maxRage)
							alreadyFull = true;
					}
					else
					{	MPRP = "MP";	MPRPadd = merchMP;	
						if (player[tempActp].HP >= player[tempActp].maxHP && player[tempActp].MP >= player[tempActp].maxMP)
							alreadyFull = true;
					}	
					if (player[tempActp].type == 0)
						bitext = "Recover " + merchWarHP + " HP and " + MPRPadd + " " + MPRP + " for just one gold coin!";
					else
						bitext = "Recover " + merchHP + " HP and " + MPRPadd + " " + MPRP + " for just one gold coin!";
					// The "already full" message is checked before gold, so a full player sees it
					// even with no gold.
					if (alreadyFull)
						bitext = "Your HP and " + MPRP +" is already full";
					else if (player[tempActp].gold < 1)
						bitext = "You don't have enough gold. Gold: 1";
				}
				else if (num == 11)
				{
					// The run of spaces pads the gold line so the description starts on the next
					// line of the panel.
					bitext = "Gold: " + BPcost + "                                 ";
					bitext += "Buy a back pack. Carry one extra item with you. It's a small backpack.";
					if (player[tempActp].backpack)
						bitext = "You already own a backpack";
					else if (player[tempActp].gold < BPcost)
					{
						bitext = "Gold: " + BPcost + "                                 ";
						bitext += "You don't have enough gold to buy a backpack.";
					}
				}
			}
			else if (type.equals("merchWep") || type.equals("merchAr") || type.equals("merchSh") || type.equals("merchHe") || type.equals("merchBo"))
			{	int pad = 54; int gearnum = 0; int geartype = 0;	
				// Buttons are laid out four per line but gear is stored in groups of four by tier,
				// so num / 4 + num % 4 * 4 swaps row and column. For example, num 6 gives 1 + 2 *
				// 4 = 9.
				if (type.equals("merchWep"))
				{	geartype = 0;	bitext = gear[0][num / 4 + num % 4 * 4].name + " Lv " + gear[0][num / 4 + num % 4 * 4].lv + " Gold: " + gear[0][num / 4 + num % 4 * 4].cost; }
				else if (type.equals("merchAr"))
				{	geartype = 1;	bitext = gear[1][num / 4 + num % 4 * 4].name + " Lv " + gear[1][num / 4 + num % 4 * 4].lv + " Gold: " + gear[1][num / 4 + num % 4 * 4].cost; }
				else if (type.equals("merchSh"))
				{	geartype = 2;	bitext =  gear[2][num / 3 + num % 3 * 4].name + " Lv " + gear[2][num / 3 + num % 3 * 4].lv + " Gold: " + gear[2][num / 3 + num % 3 * 4].cost; lineCount = 3;}
				else if (type.equals("merchHe"))
				{	geartype = 3;	bitext =  gear[3][num / 4 + num % 4 * 4].name + " Lv " + gear[3][num / 4 + num % 4 * 4].lv + " Gold: " + gear[3][num / 4 + num % 4 * 4].cost; }
				else if (type.equals("merchBo"))
				{	geartype = 4;	bitext =  gear[4][num / 3 + num % 3 * 4].name + " Lv " + gear[4][num / 3 + num % 3 * 4].lv + " Gold: " + gear[4][num / 3 + num % 3 * 4].cost; lineCount = 3;}
				// When showing the player's own stats, the text is for the item the player owns,
				// not the hovered button.
				if (bolShPstats)
				{
					// The player's slot i holds an index within group i, or -1 when empty. The
					// last non-empty group wins, so gearnum is its value + 4 * i. If every slot is
					// empty, gearnum stays 0.
					for (int i = 0; i < 4; ++i)
					{
						if (player[tempActp].gear[geartype][i] > -1)
						{	gearnum = player[tempActp].gear[geartype][i] + 4 * i;
							bitext = String.format("%-" + pad + "s", gear[geartype][gearnum].name + " Lv " + gear[geartype][gearnum].lv);
						}
					}
					// Gear bonuses are stored per class, indexed by player type, and only positive
					// bonuses are listed.
					if (gear[geartype][gearnum].minAtk[player[tempActp].type] > 0)
						bitext += "MinAtk+" + gear[geartype][gearnum].minAtk[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].maxAtk[player[tempActp].type] > 0)
						bitext += "MaxAtk+" + gear[geartype][gearnum].maxAtk[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].HP[player[tempActp].type] > 0)
						bitext += "MaxHP+" + gear[geartype][gearnum].HP[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].MP[player[tempActp].type] > 0)
						bitext += "MaxMP+" + gear[geartype][gearnum].MP[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].regen[player[tempActp].type] > 0)
						bitext += "MPRegen+" + gear[geartype][gearnum].regen[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].def[player[tempActp].type] > 0)
						bitext += "Def+" + gear[geartype][gearnum].def[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].mdef[player[tempActp].type] > 0)
						bitext += "MDef+" + gear[geartype][gearnum].mdef[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].speed[player[tempActp].type] > 0)
						bitext += "Speed+" + gear[geartype][gearnum].speed[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].perc[player[tempActp].type] > 0)
						bitext += "Perc+" + gear[geartype][gearnum].perc[player[tempActp].type] + " ";
				}
			}
			//info panel for magic purchases and buttons
			else if (type.equals("merchMagAtk") || type.equals("merchMagHP") || type.equals("merchMagDef") || type.equals("merchMagSpeed"))
			{	int magNum = 0;	String rageName = "";
				// Spells are stored in blocks of four: heal 0 to 3, attack 4 to 7, defence 8 to
				// 11, speed 12 to 15. magNum is the start of the block.
				if (type.equals("merchMagAtk"))
				{	magNum = 4;	rageName = "Rage Attack Boost";	lineCount = 1;}
				else if (type.equals("merchMagHP"))
				{	magNum = 0;	rageName = "Rage HP regen Boost";	lineCount = 1;}
				else if (type.equals("merchMagDef"))
				{	magNum = 8;	rageName = "Rage Defences Boost";	lineCount = 1;}
				else if (type.equals("merchMagSpeed"))
				{	magNum = 12; rageName = "Rage Speed Boost"; lineCount = 1;}
				// Each String.format("%-pad s") segment is padded to pad characters so it fills
				// one line of the fixed-width panel. The next segment then starts on a new line.
				int pad = 54;
				if (!bolShPstats)
					pad = 39;
				// Non-warriors see spell MP and gold. Warriors see the rage upgrade at the same
				// index with its rageCost.
				if (player[tempActp].type != 0)
				{	if (state == GameState.Merch)
						bitext = String.format("%-" + pad + "s", magics[num + magNum].name + " MP: " + magics[num + magNum].mpcost + " Gold: " + magics[num + magNum].cost);
					else
						bitext = String.format("%-" + pad + "s", magics[num + magNum].name + " MP: " + magics[num + magNum].mpcost);
					// Player spell boosts are indexed by level within the block (num), not by the
					// absolute magics index.
					if (type.equals("merchMagHP"))
						bitext += String.format("%-" + pad + "s", "Heal for " + (magics[num].minHP + player[tempActp].bostHspell[num]) + " to " + (magics[num].maxHP + player[tempActp].bostHspell[num]));
					else if (type.equals("merchMagDef"))
						bitext += String.format("%-" + pad + "s", "Increase defences by " + (magics[num + 8].def + player[tempActp].bostDspell[num]) + " for " + magics[num + 8].turns + " turns");
					else if (type.equals("merchMagSpeed"))
						bitext += String.format("%-" + pad + "s", "Increase speed by " + (magics[num + 12].speed + player[tempActp].bostSspell[num]) + " for " + magics[num + 12].turns + " turns");
					else if (type.equals("merchMagAtk"))
						bitext += String.format("%-" + pad + "s", "Magic attack for " + (magics[num + 4].minatk + player[tempActp].bostAspell[num]) + " to " + (magics[num + 4].maxatk + player[tempActp].bostAspell[num]) + " damage");
				}
				else
				{	bitext = String.format("%-" + pad + "s", rageName + " Lv " + magics[num + magNum].lv + " Gold: " + magics[num + magNum].rageCost);
					if (bolShPstats)
					{	bitext = String.format("%-" + pad + "s", rageName + " Lv " + magics[num + magNum].lv);
						if (type.equals("merchMagAtk"))
							bitext += "Increase your min atk by " + magics[num + 4].rageMinAtk + " and your max atk by " + magics[num + 4].rageMaxAtk + " while raging";
						else if (type.equals("merchMagDef"))
							bitext += "Increase your defence by " + magics[num + 8].rageDef + " and you magic defence by " + magics[num + 8].rageMDef + " while raging";
						else if (type.equals("merchMagSpeed"))
							bitext += "Increase your speed by " + magics[num + 12].rageSpeed + " while raging";
					}
					if (type.equals("merchMagHP"))
						bitext += String.format("%-" + pad + "s", "Heal " + magics[num].rageHP + " HP per turn when raging");
				}
			}
			//info panel for the stats screen
			else if (type.equals("stats"))
			{    
				// Warriors have no MP regen row, so from their fourth row on every stats index is
				// one lower than for other classes. For example, gold is 12 for other classes and
				// 11 for warriors.
				if (num == 0)
				{
					bitext = "This is your name, duh!";
				}
				else if (num == 1)
				{
					if (player[tempActp].type == 0)
						bitext = "Warroiors can use the strongest weapons and aromor, have high max HP, bounses to upgarding HP and high physical attack damage. They cannot use magic and are weak against magic attacks. They are the only class that can use rage.";
					else if (player[tempActp].type == 1)
						bitext = "Paladins can use the largest verity of weapons and armor. Have high defenses against both physical and magic attacks. They get bounses to defenses upgardes and heal magic spells.";
					else if (player[tempActp].type == 2)
						bitext = "Ninjas have high speed, and high critical damage rates. Good with weapons or magic. They get boosts to speed upgrades and speed magic.";
					else if (player[tempActp].type == 3)
						bitext = "Mages come with all level 1 spells. Weak against physical attacks, but strong against magic attacks. They get boosts to all spells and magic upgardes. They have limited amount of weapons and armor they can use, but magic attack spells are strong. They have a higher rate of MP recovery.";
				}
				else if (num == 2)
				{
					bitext = "Hit Points - You lose these when you take damage. If you lose all of them you will die. In multi player you will respawn on the board and lose a turn. In single player you will lose one life.";
				}
				else if (num == 3 && player[tempActp].type != 0)
				{
					bitext = "Magic points - This is used when casting magic spells. MP is recovered after each turn both on the field and when in battle.";
				}
				else if (num == 3 && player[tempActp].type == 0)
				{
					bitext = "Every time you are attacked you gain 1 rage. You can use rage in battle to increase your attack, defenses, speed, and regain some HP for every turn you are raging. You can rage for between 3 to 6 turns depending on how much rage you use.";
				}
				else if (num == 4 && player[tempActp].type != 0)
				{
					bitext = "How much MP you regenerate every trun. MP regenerates after each turn on the field and in battle.";
				}
				else if ((num == 5 && player[tempActp].type != 0) || (num == 4 && player[tempActp].type == 0))
				{
					if (player[tempActp].type == 1)
						bitext = "The percentage chance you have to convert the damaged you blocked to HP. wokrs for both phsyical and magic damage.";
					else if (player[tempActp].type == 2)
						bitext = "The percentage chance you have to bypass all defenses and do the full damage of your attack.  Works for both physical and magaic damage. Attakcs that bypass defences are symbolized by two red slashes that cross for physical damage, or two side by side blue star animations for magic damage.";
					else if (player[tempActp].type == 3)
						bitext = "The percentage chance you have to convert half the damage you take into MP.";
					else if (player[tempActp].type == 0)
						bitext = "The percentage chance you have to gian 2 rage when attacked, instead of 1.";
				}
				else if ((num == 6 && player[tempActp].type != 0) || (num == 5 && player[tempActp].type == 0))
				{
					bitext = "The number of possible movement points you get when moving. Each space requires between 1 to 3 movement points depending on the terrian type. Fighting monsters and opening chests takes an extra movement point. All possible paths are drawn on the board after clicking on move. Click on a circle to lock the path in, and click again to move to that space. ";
				}
				else if ((num == 7 && player[tempActp].type != 0) || (num == 6 && player[tempActp].type == 0))
				{
					bitext = "The minimum and maximum physical damage you do when fighting in battle.";
				}
				else if ((num == 8 && player[tempActp].type != 0) || (num == 7 && player[tempActp].type == 0))
				{
					int critRatio = 0;
					critRatio = player[tempActp].critRatio;
					bitext = "The percentage chance you will do a critical strike when attacking. Critical strikes  do 1 and 2/3 damage, and work for both physical and magic attacks.  You will gain 1 extra percentage point for every " + critRatio + " speed you have.";
				}
				else if ((num == 9 && player[tempActp].type != 0) || (num == 8 && player[tempActp].type == 0))
				{
					bitext = "Speed will help determin who goes first in battle. Your speed is also your precentage chance to dodge both phsycial and magic attacks, and will effect your crit ratio.";
				}
				else if ((num == 10 && player[tempActp].type != 0)|| (num == 9 && player[tempActp].type == 0) )
				{
					bitext = "Physical Defence - This determins how much damage you will block from physical attacks. You will block around half the defence you have, but it will vary. Physical attacks are signified by a red slash on the screen.";
				}
				else if ((num == 11 && player[tempActp].type != 0) || (num == 10 && player[tempActp].type == 0))
				{
					bitext = "Magic Defence - This determins how much damage you will block from magic attacks. You will block around half the magic defence you have, but it will vary. Magic attacks are signified by a blue star shape on the screen.";
				}
				else if ((num == 12 && player[tempActp].type != 0) || (num == 11 && player[tempActp].type == 0))
				{
					String MPRP = "";
					if (player[tempActp].type == 0)
					{
						MPRP = "RP";
					}
					else
					{
						MPRP = "MP";
					}
					bitext = "Gold is obtinaed by defeating monsters and can also be found in chests. Use gold at a merchant to buy weapons, aromor, other useful itmes, and to replenish your HP and " + MPRP + ".";
				}
				else if ((num == 13 && player[tempActp].type != 0) || (num == 12 && player[tempActp].type == 0))
				{
					bitext = "Experince points - can be obtained by defeating monsters and can also be found in chests. Use your Exp to upgarde your stats.";
				}
				else
					bitext = "";
				// On the class-pick screen, extra rows after the common stats describe each
				// class's starting rage stats or starting spells. These override the text set
				// above.
				if (state == GameState.PickPclass)
				{
					if (player[actp].type == 0)
					{
						if (num == 13)
							bitext = "How much your minimum physical attack is rasied while raging (upgradable)";
						else if (num == 14)
							bitext = "How much your maximum physical attack is rasied while raging (upgradable)";
						else if (num == 15)
							bitext = "How much HP you regain per turn while raging (upgradable)";
						else if (num == 16)
							bitext = "How much your physical defence is rasied when raging (upgradable)";
						else if (num == 17)
							bitext = "How much your magic defence is rasied when raging (upgradable)";
						else if (num == 18)
							bitext = "How much your speed is rasied when raging (upgradable)";
					}
					else if (player[actp].type == 1)
					{
						if (num == 14)
							bitext = "Start with heal spell level 1";
						else if (num == 15)
							bitext = "Start with defence spell level 1";
					}
					else if (player[actp].type == 2)
					{
						if (num == 14)
							bitext = "Start with heal spell level 1";
						else if (num == 15)
							bitext = "Start with speed spell level 1";
					}
					else if (player[actp].type == 3)
					{
						if (num == 14)
							bitext = "Start with attack spell level 1";
						else if (num == 15)
							bitext = "Start with heal spell level 1";
						else if (num == 16)
							bitext = "Start with defence spell level 1";
						else if (num == 17)
							bitext = "Start with speed spell level 1";
					}
				}
			}
			//info pannel screen for rings
			else if (type.equals("merchRi"))
			{	int realNum = 0;	int pad = 0;
				// In stats view the button index is a ring slot, so the owned ring is shown. In
				// the shop, rings have five per group, so num / 4 + num % 4 * 5 is used. For
				// example, num 5 gives 1 + 5 = 6.
				if (bolShPstats)
				{	realNum = player[actp].ring[num];	pad = 54;	}
				else
				{	realNum = num / 4 + num % 4 * 5;	pad = 39;	}
				// rowCount 5 matches the ring layout for the shared index mapping.
				rowCount = 5;
				bitext = rings[realNum].name + " - ";
				String templine = "";
				// A ring with ter > 0 is a terrain ring; any other ring is a boost ring.
				if (rings[realNum].ter > 0)
					bitext += "Terrian Ring";
				else
					bitext += "Boost Ring";
				bitext = String.format("%-" + pad + "s", bitext);
				if (rings[realNum].HP > 0)
				{	templine = "Regain " + rings[realNum].HP + " HP per turn";
					templine = String.format("%-" + pad + "s", templine);
				}
				else if (rings[realNum].MP > 0)
					templine = "Reduce the cost of all spells by " + rings[realNum].MP + "%";
				if (templine != "")
				{	templine = String.format("%-" + pad + "s", templine);
					bitext += templine;
					templine = "";
				}
				if (rings[realNum].minAtk > 0)
					templine += "MinAtk+"+ rings[realNum].minAtk + " ";
				if (rings[realNum].maxAtk > 0)
					templine += "MaxAtk+"+ rings[realNum].maxAtk + " ";
				if (rings[realNum].def > 0)
					templine += "Def+"+ rings[realNum].def + " ";
				if (rings[realNum].mdef > 0)
					templine += "MDef+"+ rings[realNum].mdef + " ";
				if (rings[realNum].speed > 0)
					templine += "Speed+"+ rings[realNum].speed + " ";
				if (rings[realNum].crit > 0)
					templine += "Crit+"+ rings[realNum].crit + " ";
				if (rings[realNum].prc > 0)
					templine += "Perc+"+ rings[realNum].prc + " ";
				if (templine != "")
				{
					templine = String.format("%-" + pad + "s", templine);
					bitext += templine;
					templine = "";
				}
				if (!bolShPstats)
				{	templine = "Gold: " + rings[realNum].cost;
					templine = String.format("%-" + pad + "s", templine);
					bitext += templine;	
					// gearInfo's return code selects the purchase message for the ring. Rings are
					// handled here, so the shared merch check below excludes merchRi.
					if (gearInfo(realNum) == 1)
						bitext += "Click to purchase this item";
					else if (gearInfo(realNum) == 2)
						bitext += "You don't have enough gold";
					else if (gearInfo(realNum) == 3)
						bitext += "You need to buy a terrian ring first";
					else if (gearInfo(realNum) == 4)
						bitext += "You cannot get any more rings";
					else if (gearInfo(realNum) == 5)
						bitext += "Warriors cannot wear this ring";
					else if (gearInfo(realNum) == 6)
						bitext += "You already have this";
				}
			}
			//info text screen for experince points and buttons
			else if (type.equals("exp"))
			{	bolMAXout = false;	int cost = 0; int length = 0; int plLength = 0; int pad = 45;
				if (num == 0)
				{
					// The player's upgrade counter is also the index of the next tier. When it
					// reaches the table length, the branch is skipped and the upgrade shows as
					// maxed out.
					if (player[actp].exphp < exphp.length)
					{
						bitext = String.format("%-" + pad + "s", "Increase your maximum HP by " + (exphp[player[actp].exphp].maxHP + player[actp].bostHPExp[player[actp].exphp])); 
						bitext += String.format("%-" + pad + "s", "Also refills your HP!");
						bitext += String.format("%-" + pad + "s", "EXP: " + exphp[player[actp].exphp].cost);
						cost = exphp[player[actp].exphp].cost;
					}
					length = exphp.length;
					plLength = player[actp].exphp;
				}
				else if (num == 1)
				{
					bitext = "";
					if (player[actp].expatk < expatk.length)
					{
						if (expatk[player[actp].expatk].minatk > 0)
							bitext += String.format("%-" + pad + "s", "Increase you physical min attack by " + expatk[player[actp].expatk].minatk);
						if (expatk[player[actp].expatk].maxatk > 0)
							bitext += String.format("%-" + pad + "s", "Increase you physical max attack by " + expatk[player[actp].expatk].maxatk);
						bitext += String.format("%-" + pad + "s", "EXP: " + expatk[player[actp].expatk].cost);
						cost = expatk[player[actp].expatk].cost;
					}
					length = expatk.length;
					plLength = player[actp].expatk;
				}
				else if (num == 2)
				{
					if (player[actp].expdef < expdef.length)
					{
						bitext = String.format("%-" + pad + "s", "Increase your phyical and magic defence by " + (expdef[player[actp].expdef].def + player[actp].bostDefExp[player[actp].expdef]));
						bitext += String.format("%-" + pad + "s", "EXP: " + expdef[player[actp].expdef].cost);
						cost = expdef[player[actp].expdef].cost;
					}
					length = expdef.length;
					plLength = player[actp].expdef;
				}
				else if (num == 3)
				{
					if (player[actp].expperc < expperc.length)
					{
						bitext = String.format("%-" + pad + "s", "Increase your Perc by " + expperc[player[actp].expperc].perc[player[actp].type] + "%");
						bitext += String.format("%-" + pad + "s", "EXP: " + expperc[player[actp].expperc].cost);
						cost = expperc[player[actp].expperc].cost;
					}
					length = expperc.length;
					plLength = player[actp].expperc;
				}
				else if (num == 4)
				{
					if (player[actp].expmove < expmove.length)
					{
						bitext = String.format("%-" + pad + "s", "Increase your speed by " + (expmove[player[actp].expmove].move + player[actp].bostSpExp[player[actp].expmove]));
						bitext += String.format("%-" + pad + "s", "Increase possible movement points by " + expmove[player[actp].expmove].move);
						bitext += String.format("%-" + pad + "s", "EXP: " + expmove[player[actp].expmove].cost);
						cost = expmove[player[actp].expmove].cost;
					}
					length = expmove.length;
					plLength = player[actp].expmove;
				}
				else if (num == 5)
				{
					// Warriors use the same expmagic counter against the rage upgrade table
					// instead of the magic table. If neither branch applies, length stays 0 and
					// the upgrade reads as maxed out.
					if (player[actp].type != 0 && player[actp].expmagic < expmagic.length)
					{
						bitext = String.format("%-" + pad + "s", "Increase your max MP by " + (expmagic[player[actp].expmagic].maxMP + player[actp].bostMagExp[player[actp].expmagic]));
						if (expmagic[player[actp].expmagic].regen > 0)
							bitext += String.format("%-" + pad + "s", "Incrase your MP regen by " + expmagic[player[actp].expmagic].regen);
						bitext += String.format("%-" + pad + "s", "Refills your MP!");
						bitext += String.format("%-" + pad + "s", "EXP: " + expmagic[player[actp].expmagic].cost);
						cost = expmagic[player[actp].expmagic].cost;
						length = expmagic.length;
					}
					else if (player[actp].type == 0 && player[actp].expmagic < exprage.length)
					{
						// expmagic % 4 cycles through the four rage levels. For example, counter 5
						// lowers the cost of level 2 rage (5 % 4 + 1).
						bitext = String.format("%-" + pad + "s", "Decrease rage cost for level " + ((player[actp].expmagic % 4) + 1) + " rage to " + (player[actp].rageCost[player[actp].expmagic %4] - exprage[player[actp].expmagic].rageDec));
						bitext += String.format("%-" + pad + "s", "Get 5 rage points");
						bitext += String.format("%-" + pad + "s", "EXP: " + exprage[player[actp].expmagic].cost);
						cost = exprage[player[actp].expmagic].cost;
						length = exprage.length;
					}
					plLength = player[actp].expmagic;
				}
				// cost and length come from the branch above. Affording the upgrade only sets
				// expcanbuy; the purchase itself happens elsewhere.
				if (plLength < length)
				{
					if (player[actp].exp >= cost)
					{
						bitext += String.format("%-" + pad + "s", "Click to buy this upgarde");
						expcanbuy = true;
					}
					else
					{
						bolEnoughEXP = false;
						bitext += String.format("%-" + pad + "s", "You don't have enough EXP");
						expcanbuy = false;
					}
				}
				else
				{	bolMAXout = true;
					bitext = String.format("%-" + pad + "s", "Maxed out!");
					expcanbuy = false;
				}
			}

			//info text screen for equipping items
			else if (type.equals("statsItem"))
			{	int pad = 53; String itemdes = "";
				// Terrain items take their description from the player's per-slot terrain name
				// rather than the shared chest description.
				if (chests[player[actp].item[statsItemSlot]].ter)
					itemdes = player[actp].terNames[statsItemSlot];
				else
					itemdes = chests[player[actp].item[statsItemSlot]].des;
				bitext = String.format("%-" + pad + "s", chests[player[actp].item[statsItemSlot]].name + " Lv " + chests[player[actp].item[statsItemSlot]].lv);
				formatString2(itemdes, pad);
					// Only the last wrapped line is padded, so any status line added afterwards
					// starts on a fresh panel line.
					for (int i = 0; i < YesNotext2.size(); ++i)
					{
						if (i == YesNotext2.size() - 1)
							bitext += String.format("%-" + pad + "s", YesNotext2.get(i));
						else
							bitext += YesNotext2.get(i);
					}
				// canItem is set here for item use: false when HP is already full, or when the
				// item can't be used in the current place (field or battle).
				if (bolItems)
				{	Boolean add = false;
					canItem = true;
					if (onField && !chests[player[actp].item[statsItemSlot]].field)
						add = true;
					else if (inBat && !chests[player[actp].item[statsItemSlot]].bat)
						add = true;
					else if (chests[player[actp].item[statsItemSlot]].merch)
						add = true;
					// The HP-full check applies only to plain HP items (HP > 0 and not spHP).
					if (chests[player[actp].item[statsItemSlot]].HP > 0 && !chests[player[actp].item[statsItemSlot]].spHP)
					{
						bitext += String.format("%-" + pad + "s", "Current HP " + player[actp].HP + "/" + player[actp].maxHP);
						if (player[actp].HP >= player[actp].maxHP)
						{
							canItem = false;
							bitext += String.format("%-" + pad + "s", "Your HP is already full!");
						}
					}
					if (add)
					{	canItem = false;
						bitext += String.format("%-" + pad + "s", "You can't use this item here");
					}
				}
			}
			//info text screen for magic buttons and purchases
			else if (type.equals("magic"))
			{	int pad = 53;
				bitext = String.format("%-" + pad + "s", magics[num].name);
				bitext += String.format("%-" + pad + "s", "Heal for " + (magics[num].minHP + player[actp].bostHspell[num]) + " to " + (magics[num].maxHP + player[actp].bostHspell[num]));
				bitext += String.format("%-" + pad + "s", "MP: " + magics[num].mpcost);
				if (player[actp].hspell < num)
					bitext += String.format("%-" + pad + "s", "You don't have this spell");
				else if (player[actp].MP < magics[num].mpcost)
					bitext += String.format("%-" + pad + "s", "You don't have enough MP to cast this spell");
				else if (player[actp].HP >= player[actp].maxHP)
					bitext += String.format("%-" + pad + "s", "Your HP is already full!");
			}
			//info text screen for battles
			else if(type.equals("batAtk"))
			{	bitext2 = "";
				// In the final battle the opponent is another player, targetPlayer, rather than
				// the active monster.
				if (finalbat)
					bitext = "Attack " + player[targetPlayer].name + " for " + player[actp].minatk + " to " + player[actp].maxatk + " damage";
				else
					bitext = "Attack " + mons[actMon].name + " for " + player[actp].minatk + " to " + player[actp].maxatk + " damage";
			}
			else if(type.equals("batItem"))
			{	bitext2 = "";
				// This local canItem shadows the field, so the field is not changed by this check.
				int pad = 53; boolean canItem = false;
				bitext = String.format("%-" + pad + "s", "Use one of your items");
				// Players have three item slots; -1 marks an empty slot.
				for (int i = 0; i < 3; ++i)
				{
					if (player[actp].item[i] > -1 && chests[player[actp].item[i]].bat == true)
						canItem = true;
				}
				if (!canItem)
					bitext += String.format("%-" + pad + "s", "You don't have any items you can use in battle");
			}
			else if(type.equals("batMag"))
			{	bitext2 = "";
				int pad = 53;
				// For warriors, buttons start at 2, so num -= 2 gives rage level 0 to 3. That
				// level lasts num + 3 turns, 3 to 6 in all, and costs rageCost[num].
				if (player[actp].type == 0)
				{	num -= 2; bitext = String.format("%-" + pad + "s", "Rage for " + (num+3) + " turns. Rage:" + player[actp].rageCost[num]);
					if (player[actp].raging)
						bitext += String.format("%-" + pad + "s", "You're already raging");
					else if (player[actp].rage < player[actp].rageCost[num])
						bitext += String.format("%-" + pad + "s", "You don't have enough rage");
				}
				else if (tabBat == 1)
				{	num = num + 2;
					int minatk = (magics[num].minatk + player[actp].bostAspell[num - 4]);
					int maxatk = (magics[num].maxatk + player[actp].bostAspell[num - 4]);
					// The MP shown already includes the ring discount, so the MP check compares
					// against the discounted cost.
					int MPcost = ringMagDiscount(magics[num].mpcost, actp);
					bitext = String.format("%-" + pad + "s", "Do a magic attack for " + minatk + " to " + maxatk + " damage. MP: " + MPcost);
					if (player[actp].aspell < (num - 4))
						bitext += String.format("%-" + pad + "s", "You don't have this spell");
					else if (player[actp].MP < MPcost)
						bitext += String.format("%-" + pad + "s", "You don't have enough MP to cast this spell");
				}
				else if (tabBat == 2)
				{	num = num - 2;
					int minhealamt = magics[num].minHP + player[actp].bostHspell[num];
					int maxhealamt = magics[num].maxHP + player[actp].bostHspell[num];
					int MPcost = ringMagDiscount(magics[num].mpcost, actp);
					bitext = String.format("%-" + pad + "s", "Heal for " + minhealamt + " to " + maxhealamt + ". MP: " + MPcost);
					if (player[actp].hspell < num)
						bitext += String.format("%-" + pad + "s", "You don't have this spell");
					else if (player[actp].HP >= player[actp].maxHP)
						bitext += String.format("%-" + pad + "s", "Your HP is already full!");
					else if (player[actp].healCount[num] >= maxHspells)
						bitext += String.format("%-" + pad + "s", "This spell cannot be used anymore in this battle");
					else if (player[actp].MP < MPcost)
						bitext += String.format("%-" + pad + "s", "You don't have enough MP to cast this spell");
				}
				else if (tabBat == 3)
				{	num = num + 6;
					int defamt = magics[num].def + player[actp].bostDspell[num - 8];
					int MPcost = ringMagDiscount(magics[num].mpcost, actp);
					bitext = String.format("%-" + pad + "s", "Raise your defences by " + defamt + " for " + magics[num].turns + " truns. MP: " + MPcost);
					if (player[actp].dspell < (num - 8))
						bitext += String.format("%-" + pad + "s", "You don't have this spell");
					else if (mgDefOn[actp])
						bitext += String.format("%-" + pad + "s", "You already have def magic turned on");
					else if (player[actp].defCount[num - 8] >= maxDspells)
						bitext += String.format("%-" + pad + "s", "This spell cannot be used during this battle anymore");
					else if (player[actp].MP < MPcost)
						bitext += String.format("%-" + pad + "s", "You don't have enough MP to cast this spell");
				}
				else if (tabBat == 4)
				{	num = num + 10;
					int speedamt = magics[num].speed + player[actp].bostSspell[num - 12];
					int MPcost = ringMagDiscount(magics[num].mpcost, actp);
					bitext = String.format("%-" + pad + "s", "Raise your speed by " + speedamt + " for " + magics[num].turns + " turns. MP: " + MPcost);
					if (player[actp].sspell < (num - 12))
						bitext += String.format("%-" + pad + "s", "You don't have this spell");
					else if (mgSpOn[actp])
						bitext += String.format("%-" + pad + "s", "You already have speed magic turned on");
					else if (player[actp].speedCount[num - 12] >= maxSspells)
						bitext += String.format("%-" + pad + "s", "This spell cannot be used during this battle anymore");
					else if (player[actp].MP < MPcost)
						bitext += String.format("%-" + pad + "s", "You don't have enough MP to cast this spell");
				}
			}
			else if(type.equals("batStats"))
			{	bitext2 = "";
				int pad = 53;
				if (num == 6)
					bitext = String.format("%-" + pad + "s", "Check your stats");
				else if (num == 7)
				{
					if (finalbat)
						bitext = String.format("%-" + pad + "s", "Check " + player[targetPlayer].name + "'s stats");
					else
						bitext = String.format("%-" + pad + "s", "Check " + mons[actMon].name + "'s stats");
				}	
			}
			else if(type.equals("batExit"))
			{	bitext2 = "";
				int pad = 53;
                bitext = String.format("%-" + pad + "s", "Exit the game");
			}
			//info text sreen for bottom right menu
			else if(type.equals("menu"))
			{	int pad = 53;
				if (num == 0)
				{
					// exmove is the number of optional movement points reported alongside the
					// minmove to move range; singular and plural wording differ.
					bitext = "Get " + player[actp].minmove + " to " + player[actp].move + " movment points to move accorss the board. ";
					if (player[actp].exmove == 1)
						bitext += player[actp].exmove + " movement point is optional.";
					else if (player[actp].exmove > 1)
						bitext += player[actp].exmove + " movement points are optional.";
				}
				else if (num == 1)
					bitext = "Use your EXP to upgarde your stats";
				else if (num == 2)
				{	bitext = String.format("%-" + pad + "s", "Use your items");
					Boolean canIt = false;
					for (int i = 0; i < 3; ++i)
					{
						if (player[actp].item[i] > -1 && chests[player[actp].item[i]].field)
							canIt = true;
					}
					if (!canIt)
						bitext += String.format("%-" + pad + "s", "You don't have any items you can use on the field");
				}
				else if (num == 3)
					bitext = "Check your stats";
				else if (num == 4)
					bitext = "Browse the board using the arrow buttons and learn about the game. Look for the \"?\" bottom left corner";
				else if (player[actp].type != 0 && num == 5)
				{
					// Only the level 1 heal cost is checked, since it is the cheapest way to tell
					// if any heal can be cast.
					int MPcost = ringMagDiscount(magics[0].mpcost, actp);
					bitext = String.format("%-" + pad + "s", "Use heal magic");
					// hspell < 0 means the player has no heal spell. Otherwise it is the highest
					// level owned.
					if (player[actp].hspell < 0)
						bitext += String.format("%-" + pad + "s", "You don't have any heal spells");
					else if (player[actp].MP < MPcost)
						bitext += String.format("%-" + pad + "s", "You don't have enough MP to cast any heal spells");
					else if (player[actp].HP >= player[actp].maxHP)
						bitext += String.format("%-" + pad + "s", "Your HP is already full!");
				}
				else if ((player[actp].type == 0 && num == 5) || num == 6)
					bitext = "Exit the game";
				else
					bitext = "";
			}
			//info text screen for the board hints
			else if(type.equals("boardHint"))
			{
				if (gameSolo)
				{
					bitext = "You have to reach the boss and defeat him to get to the next level. Collect resources on the way and prepare for the battle. Beat the boss and go to the next level where the monsters are stronger and the chests hold better items. Beat all the levels to beat the game. Easy mode has 3 levels, Normal has 4, and Hard has 5. Keep in mind that monsters and especially bosses get random upgardes based on how many turns you have taken combined from every level. So becareful how many tunrs you take, otherwise the monsters and bosses will get too strong to defeat. The upgrades are random. So if you die and have another life try again and your foe will be differnt, and you may win the next time!";
				}
				else
				{
					bitext = "The board is seperated into 4 equal areas. When all the monsters and normal chests are cleared from one area, that area gets populated with the next level of monsters and normal chests. Clear each area of all monsters and normal chests at every level to start the final battle, where players fight eachother to see who is the grand champion. Red chests contain the same items as normal chests and do not need to be opened to clear an area. When opened red chests will upgarde to the next level and appear somewhere else on the board. Each area can contain only one red chest. Merchants will move to a new speace if you purchase anything from them but will remain in the same area. There is one merchant per area.";
				}
			}
			//info text screen for the ring hint
			else if(type.equals("ringHint"))
			{
				bitext = "You can wear up to 4 rings. There are two types of rings, Terrian Rings, and Boost Rings. When wearing a terrain ring you will gain a boost while battling on that terrian type form all the rings you are wearing, even other terrain rings. You can gain boosts on multiple terrian types if you are wearing multiple terrian rings, but you must wear at least one terrain ring, beofre you can wear a boost ring. Terrian rings grant a small boost to stats as well, but boost rings provide bigger boosts. Mouse over each ring to see how your stats go up and to see a sample of the terrian type.";
			}
			// length > 4 makes substring(0, 5) safe. The check is case-sensitive, so the "Merch"
			// main menu does not match. Rings are excluded because they have their own messages,
			// and stats view is not a purchase.
			if (bolShPstats == false && type.length() > 4 && type.substring(0, 5).equals("merch") && type.equals("merchRi") == false)
			{
				int targetP = 0;
				if (finalbat)
					targetP = targetPlayer;
				else
					targetP = actp;
				int gearInf = 0;
				// biIn is 1-based, so 1 is subtracted before the same row and column swap used
				// above, with this type's lineCount and rowCount.
				gearInf = gearInfo((biIn - 1) / lineCount + ((biIn - 1) % lineCount) * rowCount);
				if (gearInf == 1)
					bitext = String.format("%-40s%s", bitext, "Click to purchase this item");
				else if (gearInf == 2)
					bitext = String.format("%-40s%s", bitext, player[targetP].typeName + "s cannot use this item");
				else if (gearInf == 3)
					bitext = String.format("%-40s%s", bitext, "You purchased a differnt class of items.");
				else if (gearInf == 4)
				{
					// The "merch" prefix is removed, and the first three letters of the rest pick
					// out magic. Short names such as "Ar" are kept whole.
					String typeLast = type.substring(5);
					if (typeLast.length() >= 3)
						typeLast = typeLast.substring(0, 3);
					// For a non-warrior, code 4 on a spell means it is already owned. For gear and
					// rage upgrades, it means the player owns a higher item.
					if (typeLast.equals("Mag") && player[targetP].type != 0)
						bitext = String.format("%-40s%s", bitext, "You already have this");
					else
						bitext = String.format("%-40s%s", bitext, "You have something better");
				}
				else if (gearInf == 5)
					bitext = String.format("%-40s%s", bitext, "You first need to purchase the lower level item");
				else if (gearInf == 6)
					bitext = String.format("%-40s%s", bitext, "You already have this");
				else if (gearInf == 7)
					bitext = String.format("%-40s%s", bitext, "You don't have enough gold");
			}
		}
// </editor-fold>


    //set up the name entry fields for the players
    private void entP(){
        System.out.println("EntP");
        // plorder has one entry per player and sets the turn order.
        plorder = new int[players];//holds the order the players go in
        canMove = false;
        repaint();
        Font font1 = new Font("Courier New", Font.BOLD,30);
        inputP1 = new TextField(10);
        inputP2 = new TextField(10);
        inputP3 = new TextField(10);
        inputP4 = new TextField(10);
        inputP1.setFont(font1);
        inputP2.setFont(font1);
        inputP3.setFont(font1);
        inputP4.setFont(font1);
        inputP1.setBounds(370,150,200,40);
        inputP2.setBounds(370,250,200,40);
        inputP3.setBounds(370,350,200,40);
        inputP4.setBounds(370,450,200,40);
        add(inputP1);
        add(inputP2);
        // Only the name fields for the current player count are added. Fields 3 and 4 are still
        // created, so they exist even if they are never shown.
        if(players>2)
            add(inputP3);
        if(players==4)
            add(inputP4);
    }
    //removes the player that is moving from the spaces array
    private void Pgone(){
        System.out.println("removeing player from space " + parray.get(actp).getSp());
        // -1 marks the moving player as off every space until Pput sets it again.
        parray.get(actp).setSp(-1);
        
    }
    //puts the player that just moved back on the spaces array
    private void Pput(){
        // moveToSpaceNum must already hold the destination space before this is called.
        parray.get(actp).setSp(moveToSpaceNum);
        System.out.println("put player on space + " + moveToSpaceNum);
        
    }
    //move player on spaces from tile to tile
    private void movePlayer(){
        playSound(14,false,false,true,-1);
        int nextY;
        int nextX;
        Boolean foundwarp= false;
        int nextspace = 0;
        canMove = false;
        Players pl = parray.get(actp);
        if(PMoveFoundWarp){
            // After a warp the next step skips the warp check, so the player leaves the exit warp
            // instead of being sent straight back. Arrow codes: 1 up, 2 right, 3 down, 4 left.
            if(PMove < movearrows.size() && movearrows.get(PMove)==1){
                // lastX is the row length: with lastX 10, going up from space 25 gives space 15.
                nextspace = currentMoveSp - lastX;
            }
            else if(PMove < movearrows.size() && movearrows.get(PMove)==2){
                nextspace = currentMoveSp + 1;
            }
            else if(PMove < movearrows.size() && movearrows.get(PMove)==3){
                nextspace = currentMoveSp + lastX;
            }
            else if(PMove < movearrows.size() && movearrows.get(PMove)==4){
                nextspace = currentMoveSp - 1; 
            }
        }
        else if(tilearray.get(currentMoveSp).blackWarp || tilearray.get(currentMoveSp).blueWarp || tilearray.get(currentMoveSp).greenWarp || tilearray.get(currentMoveSp).redWarp){
            System.out.println("found warp");
            foundwarp = true;
            PMoveFoundWarp = true;
            playSound(14,false,true,false,14);
            moveToSpaceNum = findOtherWarp(currentMoveSp);
            System.out.println("Tile x and Y " + tilearray.get(moveToSpaceNum).getTileX() + " " + tilearray.get(moveToSpaceNum).getTileY());
            System.out.println("currentMoveSp and moveToSpaceNum" + currentMoveSp + " " +   moveToSpaceNum );
            // The spawn effect is drawn at the warp just left, offset 5 pixels up and left, before
            // currentMoveSp is moved to the exit warp.
            spawnX = tilearray.get(currentMoveSp).getTileX()-5;
            spawnY = tilearray.get(currentMoveSp).getTileY()-5;
            currentMoveSp = findOtherWarp(currentMoveSp);
            bolMovePlayer = false;
            nextPgone = true;
            System.out.println("isSpawn1 = true in moveplayer");
            isSpawn1 = true;
        }
        else if(PMove < movearrows.size() && movearrows.get(PMove)==1){
            nextspace = currentMoveSp - lastX;
            
        }
        else if(PMove < movearrows.size() && movearrows.get(PMove)==2){
            nextspace = currentMoveSp + 1;
            
        }
        else if(PMove < movearrows.size() && movearrows.get(PMove)==3){
            nextspace = currentMoveSp + lastX;
            
        }
        else if(PMove < movearrows.size() && movearrows.get(PMove)==4){
            nextspace = currentMoveSp - 1; 
            
        }
        
        // nextspace stays 0 if the arrow code is not 1 to 4, so the step would head for tile 0.
        if(PMove < movearrows.size() && !foundwarp){
            nextY = tilearray.get(nextspace).getTileY();
            nextX = tilearray.get(nextspace).getTileX();
            if(movearrows.get(PMove)==1){
                //near the middle of the screen the board scrolls instead of the player
                if(pl.getpY() > nextY && pl.getpY() > 310 && pl.getpY() < 320 && tilearray.get(0).getTileY()<45){
                    bolMoveAll1 = true;
                    for(int i=0;i<tilearray.size();i++){
                        Tile t = tilearray.get(i);
                        t.moveDown();
                    }
                    for(int i=0;i<mcarray.size(); i++){
                        monschests mc = mcarray.get(i);
                        mc.moveDown();
                    }
                    for(int i=0; i<parray.size(); i++){
                    	if(i!=actp){
                    		Players pl1 = parray.get(i);
                       pl1.moveDown();
                    	}
                    }
                    // Returning here leaves PMove unchanged, so the next call retries the same
                    // arrow until the scroll stops or the player reaches the tile.
                    return;
                }
                else if(pl.getpY() <=nextY){
                    pl.stop();
                    for(int i=0;i<tilearray.size();i++){
                        Tile t = tilearray.get(i);
                        t.stop();
                    }
                    for(int i=0;i<mcarray.size(); i++){
                        monschests mc = mcarray.get(i);
                        mc.stop();
                    }
                    for(int i=0; i<parray.size(); i++){
                       Players pl1 = parray.get(i);
                       pl1.stop();
                    }
                    // Clearing the warp flag here means only the first step after a warp skips the
                    // warp check.
                    PMoveFoundWarp = false;
                    PMove++;
                    currentMoveSp = nextspace;
                    batTerType = tilearray.get(currentMoveSp).getTypeNum();
                    // Every tile passed on the way is checked, not only the last one, so a monster
                    // or chest can interrupt the move part way.
                    chkForMonChest(currentMoveSp);
                    System.out.println("stop up " + PMove + " Terrian type = " + batTerType);
                    return;
                }
                bolMoveAll1 = false;
                pl.moveUp();
            }
            else if(movearrows.get(PMove)==2){
                // Scrolling right only happens while the last tile's right edge, at its x plus 90,
                // is still past screenW minus 45.
                if(pl.getpX() < nextX && pl.getpX() > 470 && pl.getpX() < 480 && tilearray.get(tilearray.size()-1).getTileX()+90 > screenW-45){
                    bolMoveAll1 = true;
                    for(int i=0; i<tilearray.size();i++){
                        Tile t = tilearray.get(i);
                        t.moveLeft();
                    }
                    for(int i=0; i<mcarray.size();i++){
                        monschests mc = mcarray.get(i);
                        mc.moveLeft();
                    }
                    for(int i=0; i<parray.size(); i++){
                       if(i!=actp){
                       Players pl1 = parray.get(i);
                       pl1.moveLeft();
                       }
                    }
                    return;
                }
                else if(pl.getpX() >=nextX){
                    pl.stop();
                    for(int i=0;i<tilearray.size();i++){
                        Tile t = tilearray.get(i);
                        t.stop();
                    }
                    for(int i=0;i<mcarray.size(); i++){
                        monschests mc = mcarray.get(i);
                        mc.stop();
                    }
                    for(int i=0; i<parray.size(); i++){
                       Players pl1 = parray.get(i);
                       pl1.stop();
                    }
                    PMoveFoundWarp = false;
                    PMove++;
                    currentMoveSp = nextspace;
                    batTerType = tilearray.get(currentMoveSp).getTypeNum();
                    chkForMonChest(currentMoveSp);
                    System.out.println("stop right " + PMove + " Terrian type = " + batTerType);
                    return;
                }
                bolMoveAll1 = false;
                pl.moveRight();
            }
            else if(movearrows.get(PMove)==3){
                // Scrolling down only happens while the last tile's bottom edge is still past
                // screenH minus 45.
                if(pl.getpY() < nextY && pl.getpY() > 310 && pl.getpY() < 320 && tilearray.get(tilearray.size()-1).getTileY()+90 > screenH-45){
                    bolMoveAll1 = true;
                    for(int i=0;i<tilearray.size();i++){
                        Tile t = tilearray.get(i);
                        t.moveUp();
                    }
                    for(int i=0;i<mcarray.size(); i++){
                        monschests mc = mcarray.get(i);
                        mc.moveUp();
                    }
                    for(int i=0; i<parray.size(); i++){
                       if(i!=actp){
                       Players pl1 = parray.get(i);
                       pl1.moveUp();
                       }
                       
                    }
                    return;
                }
                else if(pl.getpY() >=nextY){
                    pl.stop();
                    for(int i=0;i<tilearray.size();i++){
                        Tile t = tilearray.get(i);
                        t.stop();
                    }
                    for(int i=0;i<mcarray.size(); i++){
                        monschests mc = mcarray.get(i);
                        mc.stop();
                    }
                    for(int i=0; i<parray.size(); i++){
                       Players pl1 = parray.get(i);
                       pl1.stop();
                    }
                    PMoveFoundWarp = false;
                    PMove++;
                    currentMoveSp = nextspace;
                    batTerType = tilearray.get(currentMoveSp).getTypeNum();
                    chkForMonChest(currentMoveSp);
                    System.out.println("stop down " + PMove + " Terrian type = " + batTerType);
                    return;
                }
                bolMoveAll1 = false;
                pl.moveDown();
            }
            else if(movearrows.get(PMove)==4){
                // Scrolling left only happens while the first tile is still left of x 45.
                if(pl.getpX() > nextX && pl.getpX() > 470 && pl.getpX() < 480 && tilearray.get(0).getTileX()<45){
                    bolMoveAll1 = true;
                    for(int i=0;i<tilearray.size();i++){
                        Tile t = tilearray.get(i);
                        t.moveRight();
                    }
                    for(int i=0;i<mcarray.size(); i++){
                        monschests mc = mcarray.get(i);
                        mc.moveRight();
                    }
                    for(int i=0; i<parray.size(); i++){
                       if(i!=actp){
                       Players pl1 = parray.get(i);
                       pl1.moveRight();
                       }
                    }
                    return;
                }
                else if(pl.getpX() <= nextX){
                    pl.stop();
                    for(int i=0;i<tilearray.size();i++){
                        Tile t = tilearray.get(i);
                        t.stop();
                    }
                    for(int i=0;i<mcarray.size(); i++){
                        monschests mc = mcarray.get(i);
                        mc.stop();
                    }
                    for(int i=0; i<parray.size(); i++){
                       Players pl1 = parray.get(i);
                       pl1.stop();
                    }
                    PMoveFoundWarp = false;
                    PMove++;
                    currentMoveSp = nextspace;
                    batTerType = tilearray.get(currentMoveSp).getTypeNum();
                    chkForMonChest(currentMoveSp);
                    System.out.println("stop left " + PMove + " Terrian type = " + batTerType);
                    return;
                }
                bolMoveAll1 = false;
                pl.moveLeft();
                
            }
        }
        else if(PMove >= movearrows.size() && !foundwarp){
            // The space is set through pl and again through parray.get(actp), and both refer to
            // the same player.
            pl.setSp(mtarray.get(mtarray.size()-1).getSp());
            parray.get(actp).setSp(mtarray.get(mtarray.size()-1).getSp());
            System.out.println("player space = " + pl.getSp());
            bolMovePlayer = false;
            bolMoveAll = true;
            bolMoveAll1 = false;
            lastSpace = pl.getSp();
            System.out.println("Lunching chkafetr move 2");
            chkAfterMove();
        }
        
    }
    //check to see if there is a monster, chest, merchant or boss on the space
    private void chkForMonChest(int space){
        int lv = -1;
        int spchest = -1;
        int area = -1;
        Boolean foundChest = false;
        Boolean foundSPchest = false;
        Boolean foundMon = false;
        Boolean foundMerch = false;
        Boolean foundBoss =false;
        // This loop scans every area, level and slot. Merchant hits can repeat for each level, but
        // they set the same values each time.
        for(int i=0; i<areac.length; i++){
            for(int lvIdx=0; lvIdx<areac[i].c.length;lvIdx++){
                for(int slotIdx=0; slotIdx<areac[i].c[lvIdx].length;slotIdx++){
                    // Only the first four slots of mr[0] are merchant spaces, and they are tested
                    // only while lvIdx is below 4.
                    if(lvIdx<4 && slotIdx<4 && space==areac[i].mr[0][slotIdx]){//check if space = merch
                        playSound(14,false,true,false,14);
                        System.out.println("FOUND MERCH " + slotIdx + " on space " + space);
                        foundMerch=true;
                        // While a merchant is being moved, the active merchant and its area stay
                        // as they are.
                        if(!moveMerch){   
                            actMerch = slotIdx;
                            actMerchArea = i;
                            soloMerchSpace = space;
                        }
                    }
                    
                    if(space == areac[i].c[lvIdx][slotIdx]){
                        System.out.println("player ran into chest space");
                        // lv is 1-based: a chest at level index 0 opens as level 1.
                        lv = lvIdx+1;
                        foundChest = true;
                        for(int mcIdx=0;mcIdx<mcarray.size();mcIdx++){
                            monschests mc2 = mcarray.get(mcIdx);
                            if(mc2.getSp()==space)
                                mc2.setSp(-1);
                        }
                        // The chest slot is set to -1 and its marker is taken off the board, so
                        // the chest cannot be opened twice.
                        areac[i].c[lvIdx][slotIdx]=-1;
                        //check for sp chest
                        if(slotIdx >= 4 && lvIdx < spChestMaxLv && !gameSolo){
                            foundSPchest = true;
                            player[actp].spchestGot[lvIdx]++;
                            spchest = slotIdx;
                            area = i;
                        }
                        else
                            player[actp].chestGot[lvIdx]++;
                    }
                    // Only the first four monster slots of each level are checked here. Level
                    // index 5 is checked below as the boss level.
                    if(slotIdx < 4 && space == areac[i].m[lvIdx][slotIdx]){
                        foundMon = true;
                        actMonArea = i;
                        actMonLv = lvIdx;
                        actMonSp = slotIdx;
                        findmon(actMonLv);
                    }
                }
            }
        }
        for(int i=0;i<areac.length;i++){
            for(int slotIdx=0; slotIdx<areac[i].m[5].length; slotIdx++){
                if(space==areac[i].m[5][slotIdx])
                    foundBoss = true;
            }
        }
        // Only one event runs per space, in this order: chest, then monster, then merchant, then
        // boss.
        if(foundChest){
            openchest(lv);
            bolMovePlayer = false;
            nextMoveP=true;
            System.out.println("nextmove p = true after opening chest");
        }
        else if(foundMon){
            System.out.println("FOUNDMON!!!!");
            resetMagicCounter();
            bolMovePlayer=false;
            
            tabBat=player[actp].batTab;
            batTurn[actp]=0;
            monDead = false;
            canMag = false;
            mkTempPlayer(actp);

            if(isRingActive(actp))
                addRingBoosts(actp,false);
            getAllGearStats();
            fadeCount = 0;
            damFade = 0;
            bolAniEnterBat = true;
            for(int itemIdx=0;itemIdx<3;itemIdx++){
                lastItems[itemIdx] = player[actp].item[itemIdx];
            }
            System.out.println("loading BG image with ter type = " + batTerType);
        }
        else if(foundMerch){
            bolMovePlayer = false;
            isMerch = true;
            isYesNo = true;
            playSound(43,false,false,true,-1);
        }
        else if(foundBoss){
            System.out.println("****FOUND BOSS****");
            resetMagicCounter();
            bossBat = true;
            // The boss comes from the selected solo game and level. Its base stats are copied into
            // the act* fields before the extra boosts are added.
            actMon = soloGame[soloGameSelect][soloLevel].bossNum;
            mkTempMon(actMon);
            loadMonImg(actMon);
            actMonHP=mons[actMon].HP;
            actMonMaxHP = mons[actMon].HP;
            actMonDef=mons[actMon].def;
            actMonMDef=mons[actMon].mdef;
            actMonSpeed=mons[actMon].move;
            actMonMaxAtk=mons[actMon].maxatk;
            actMonMaxMAtk=mons[actMon].maxmatk;
            actMonMinAtk=mons[actMon].minatk;
            actMonMinMAtk=mons[actMon].minmatk;
            actMonCrit=mons[actMon].crit;
            addExMonStats();
            for(int i=0; i<3; i++){
                actMonMagTimes[i] = mons[actMon].magTimes[i];
                // A turn of -1 marks each of the boss's three spells as not yet cast.
                actMonMagTurns[i]=-1;
            }
            if(isMonBoostActive(actMon))
                addMonTerBoost(actMon,false);
            bolMovePlayer=false;
            tabBat=player[actp].batTab;
            batTurn[actp]=0;
            canMag = false;
            monDead = false;
            mkTempPlayer(actp);
            getAllGearStats();
            fadeCount = 0;
            damFade = 0.0f;
            bolAniEnterBat = true;
            for(int itemIdx=0;itemIdx<3;itemIdx++){
                lastItems[itemIdx] = player[actp].item[itemIdx];
            }
        }
        // The special chest goes into the first free entry of actSPchest, where -1 means free.
        // Setting i to 4 ends the loop, and if all four entries are taken the chest is not
        // recorded.
        if(foundSPchest){
            System.out.println("found sp chest in area " + area + " lv " + lv + " chest " + spchest);
            for(int i=0; i<4; i++){
                if(actSPchest[i]==-1){
                    System.out.println("assigning actSPchest[" + i + "]");
                    actSPchest[i]=spchest;
                    actSPchestLV[i]=lv;
                    oldSPchest =spchest;
                    i = 4;
                }
            }
        }
    }
    //reset the players' running magic counters
    private void resetMagicCounter(){
        // The counter length is taken from player 0, so every active player is expected to have
        // arrays of the same length.
        for(int i=0; i<player[0].healCount.length;i++){
            for(int playerIdx=0;playerIdx<players;playerIdx++){
                player[playerIdx].healCount[i] = 0;
                player[playerIdx].defCount[i] = 0;
                player[playerIdx].speedCount[i] = 0;
            }
        }
    }
    public void startFight(){
        // Each side rolls from 0 up to its speed, and the player moves first when its roll is
        // equal or higher.
        int Proll = ranroll(0,player[actp].speed);
        int monspeed = actMonSpeed;
        int Mroll;
        // Against a type 2 player the monster rolls with a third of its speed, rounded down: speed
        // 10 rolls from 0 to 3.
        if(player[actp].type==2)
            monspeed = actMonSpeed/3;
        Mroll = ranroll(0,monspeed);
        
        batTurn[actp]=0;
        bolFirstAttack = true;
        if(Proll>=Mroll){
            // MP comes back only from the second fight on, when the player strikes first.
            if(bolFoughtMon)
                mpregen();
            bolFirstAttack= false;
            canClick = true;
            System.out.println("15canclick = " + canClick);
        }
        else{
            canClick = false;
            System.out.println("20canclick = " + canClick);
            disCount = 0;
            chkMonMagic();
        }
        loadBGImg(batTerType,0);
        // Boss and final battles also load a second background, picked by rollorder from range 0
        // to 7.
        if(bossBat || finalbat){
            nextBG = rollorder(0,7,batTerType,-1,-1);
            loadBGImg(nextBG,-1);
        }
        // Set after the first fight, so every later fight allows the MP regen.
        bolFoughtMon = true;
    }

	
	/**
	 * Runs once per battle turn for the active player. The turn counter is raised first, so every
	 * "remove on turn N" check below compares against the new turn number.
	 */
	public void nextFight(){
		
				// Spell and rage expiry turns are matched against this value, so this increment
				// must stay ahead of those checks.
				batTurn[actp]++;
				// MP does not regenerate after the opening attack of a normal battle. In a final
				// battle it regenerates even then.
				if(bolFirstAttack == false){
					//Regen Mp At end of each turn
					mpregen();
				}else{
					//Even on first turn, now regen Mp if a final battle
					if(finalbat){
						mpregen();
					}
				}

				// Rage healing is skipped when spHP is set. The amount is added to intBatUpHPAmt
				// and CTrageHeal in full, even when HP is then capped at maxHP.
				if (player[actp].raging && player[actp].spHP == false){
					bolBatRageHP = true;
					intBatUpHPAmt += player[actp].hpRage;
					player[actp].HP += player[actp].hpRage;
					player[actp].CTrageHeal += player[actp].hpRage;
					// HP never goes above maxHP. For example, HP 95, maxHP 100 and hpRage 10
					// leaves HP at 100.
					if(player[actp].HP > player[actp].maxHP){
						player[actp].HP = player[actp].maxHP;
					}
					System.out.println("player rage HP incease by " + player[actp].hpRage);
				}


				// Each of the four ring slots heals separately, and -1 marks an empty slot. HP is
				// capped after every ring, not once at the end.
				if(isRingActive(actp )){
					
					
					for(int i = 0; i < 4; i++){
						if(player[actp].ring[i] > -1 ){
							if(rings[player[actp].ring[i]].HP > 0){
								bolBatRingHP = true;
								intBatUpHPAmt += rings[player[actp].ring[i]].HP;
								player[actp].HP += rings[player[actp].ring[i]].HP;
								player[actp].CTringHP += rings[player[actp].ring[i]].HP;
								if(player[actp].HP > player[actp].maxHP){
									player[actp].HP = player[actp].maxHP;
								}
								System.out.println("player ring HP incease by " + rings[player[actp].ring[i]].HP);
							}
						}
					}
				}

				System.out.println(player[actp].name + " batturn = " + batTurn[actp] + " def mg turn = " + mgDefTurn[actp]);
				System.out.println(player[actp].name + " batturn = " + batTurn[actp] + " speed mg turn = " + mgSpeedTurn[actp]);

				// Remove spell Def and Speed boosts once their turn is reached
				if(mgDefOn[actp] || mgSpOn[actp] || player[actp].raging){
					// The spell bonus removed is the spell's def plus the player's boost for it.
					// bostDspell is indexed by spell number minus 8, so defense spells are
					// expected to start at spell 8.
					if(mgDefTurn[actp] == batTurn[actp]){
						mgDefOn[actp] = false;
						// def and mdef both lose the same amount, matching one spell that raised
						// both.
						player[actp].def -= magics[actMgDef[actp]].def + player[actp].bostDspell[actMgDef[actp] - 8];
						player[actp].mdef -= magics[actMgDef[actp]].def + player[actp].bostDspell[actMgDef[actp] - 8];
						System.out.println("Truning off Def mag on trun " + batTurn[actp]);
					}

					// Speed spells index bostSspell by spell number minus 12, so speed spells are
					// expected to start at spell 12.
					if(mgSpeedTurn[actp] == batTurn[actp]){
						mgSpOn[actp] = false;
						player[actp].speed -= magics[actMgSpeed[actp]].speed + player[actp].bostSspell[actMgSpeed[actp] - 12];
						System.out.println("Truning off Speed mag on trun " + batTurn[actp]);
					}
				}
				
				// The rage turn count is raised before rageCheck, and rageCheck compares rageTurn
				// with the already raised batTurn.
				if (player[actp].raging){
					player[actp].CTrage++;
					rageCheck();
				}
				

				// Only ordinary battles hand control back to the mouse here. Boss and final
				// battles instead show the Truffle Pig dialog after the first final attack, or
				// otherwise restart the background fade from 0.
				if(bossBat == false && finalbat == false){
					canClick = true;
					System.out.println("canCLick nextFight " + canClick);
				} else {
					if(bolFirstAttackFin){
						finBatShTP = true;
						bolFirstAttackFin = false;
					}else{
						chgBG = true;
						BGfade = 0;
					}
				}


	}
	

	/**
	 * Ends rage on the turn stored in rageTurn. On every other raging turn it only counts rageAmt
	 * down by one.
	 */
	public void rageCheck() {
		// Check to see if rage splte is up and turn off if needed
		if (player[actp].raging && player[actp].rageTurn == batTurn[actp]) {
			rageStop(actp);

			System.out.println("Turning off rage for " + player[actp].name);
		} else {
			if (player[actp].raging) {
				player[actp].rageAmt--;
			}
		}

	}

	/**
	 * Undoes exactly the bonuses rage added, so the Rage fields must not change while raging.
	 */
	public void rageStop(int pl){
		System.out.println("***Enter rageStop");
		player[pl].raging = false;
		//Remove player bonuses for raging
		player[pl].def -= player[pl].defRage;
		player[pl].mdef -= player[pl].mdefRage;
		player[pl].speed -= player[pl].spRage;
		player[pl].minatk -= player[pl].minAtkRage;
		player[pl].maxatk -= player[pl].maxAtkRage;

		// Mk Stats Color for Ring Boosts
		if(!ringBoost[pl]){
			for(int i = 0; i < statColor.length; i++){
				statColor[i] = 1;
			}
		}else{
			mkStatsColor();
		}
		
	
		System.out.println("minAtk now at " + player[pl].minatk);
		System.out.println("maxAtk now at " + player[pl].maxatk);
		System.out.println("def now at " + player[pl].def);
		System.out.println("mdef now at " + player[pl].mdef);
		System.out.println("speed now at " + player[pl].speed);
		System.out.println("crit now at " + player[pl].crit);
		System.out.println("perc now at " + player[pl].prc);

		
	}

	/**
	 * Picks a random chest of level lv and either gives it as an item or uses it at once.
	 */
	public void openchest (int lv){
		System.out.println("***Enter openchest");
		int ranchest;
		int min = 0;
		int max = 0;
		Boolean foundmin = false;
		Boolean foundmax = false;
		// Find the range of chests of this level (min is the first, max is the last)
		for (int i = 0; i < chests.length; i++){
			if (chests[i].lv == lv && foundmin == false){
				foundmin = true;
				min = i;
				System.out.println("Min chest = " + min );
			}
			if (chests[i].lv > lv && foundmax == false){
				foundmax = true;
				max = i - 1;
				System.out.println("Max chest = " + max );
			}
		}
		// When no chest has a higher level, the range runs to the end of the array. For example,
		// with levels [1,1,2,2] and lv 2, min is 2 and max is 3.
		if(foundmax == false){
			max = chests.length - 1;
		}


		//ranroll an item
		ranchest = ranroll( min,max);
		//if it is an item do the following

		if (chests[ranchest].item){

			// Start here to find cool item effects and sounds
			if(chests[ranchest].HP > 0 ){
				//prepair the health sound effect
				whichChest = 5;
				playSound(12, false, false, false, -1);
			}else if(chests[ranchest].moved){
				whichChest = 6;
				playSound(13, false, false, false, -1);
			}else if(chests[ranchest].move > 0){
				whichChest = 7;
				playSound(36, false, false, false, -1);
			}else if(chests[ranchest].maxatk > 0){
				whichChest = 8;
				playSound(4, false, false, false, -1);
				System.out.println("playing player hit sound for opening chest");
			}else if(chests[ranchest].maxmatk > 0){
				whichChest = 9;
				playSound(11, false, false, false, -1);
			}else if(chests[ranchest].merch){
				whichChest = 10;
				playSound(7, false, false, false, -1);
			}else if (chests[ranchest].ter) { //For terrian walking items
				playSound(36, false, false, false, -1);
				System.out.println("Found ter chest");
				whichChest = 11;
				tempTerName = "Move useing one less movement point on these terrian types:";
				int newTer;
				// This holds the terrains already chosen, so getTerWalk can avoid them. The fifth
				// entry starts at 5 and is never overwritten, so terrain 5 is always excluded.
				int[] noTer = { -1, -1, -1, -1, 5 };
				// The item's level sets how many terrains it grants. itemTers has 5 slots, so lv
				// must stay at 5 or below.
				for (int i = 0; i < chests[ranchest].lv; i++) {

					newTer = getTerWalk(noTer);
					// Only the first four picks are written back into the exclusion list.
					if (i < 4) {
						noTer[i] = newTer;
					}
					itemTers[i] = newTer;
					tempTerName = tempTerName + " (" + getTerName(newTer) + ")";
				}
			}

			//give it to the player
			int itemSlot = 0;
			System.out.println("opened " + chests[ranchest].name);
			// Items fill slot 0, then slot 1, and slot 2 only with a backpack. When all are full,
			// the chest goes to tempItem for the replace-item window.
			if (player[actp].item[0]==-1){
				player[actp].item[0] = ranchest;
				itemSlot = 0;
			} else if(player[actp].item[1]==-1){
				player[actp].item[1] = ranchest;
				itemSlot = 1;
			} else if (player[actp].item[2] == -1 && player[actp].backpack){
				player[actp].item[2] = ranchest;
				itemSlot = 2;
			} else {
				System.out.println("Too many tiems, going to too many tiems windwo");
				tempItem = ranchest;
				
			}
			// If a terrian item, give it to player
			if (tempItem == -1) {
				if (chests[ranchest].ter) {
					for (int i = 0; i < 5; i++) {
						player[actp].terWalk[itemSlot][i] = itemTers[i];
						itemTers[i] = -1;
					}
					player[actp].terNames[itemSlot] = tempTerName;
				}
			}
			

			//Show name of item
			if (chests[ranchest].ter){
				formatString(tempTerName, 30);
			}else{
				formatString(chests[ranchest].des, 30);
			}
			// The item name is inserted at index 0 so it shows at the top of the dialog text.
			YesNotext.add(0,chests[ranchest].name + " LV " +chests[ranchest].lv);
			isOK = true;
		}else if (!chests[ranchest].item){
			formatString(chests[ranchest].ades, 30);
			YesNotext.add(0,chests[ranchest].name);
			useit(ranchest);
			if(chests[ranchest].spHP == false){
			isOK = true;
			}
			
		}
		// Test who has what item
		for (int i = 0; i < 3; i++){
			if (player[actp].item[i] != -1){
				System.out.println("Item " + i + " = " + chests[player[actp].item[i]].name);
				System.out.println("Item " + i + " = " + chests[player[actp].item[i]].des);
			}
		}

	}

	private void stopAll(){
		//Stop the tiles and the player and other assets
		for (int i = 0; i < tilearray.size(); i++){
			Tile t = tilearray.get(i);
			t.stop();
		}

		for (int i = 0; i < mcarray.size(); i++){
			monschests mc = mcarray.get(i);
			mc.stop();
		}

		for (int i = 0; i < parray.size(); i++){
			Players pl = parray.get(i);
			pl.stop();
		}

		for (int i = 0; i < mtarray.size(); i++){
			moveTile mt = mtarray.get(i);
			mt.stop();
		}
	}
	
	/**
	 * Scrolls the map until the tile at index space sits in the screen window 470–480 x, 310–320
	 * y. Tiles, monsters/chests, players and any drawn move tiles shift together, so they stay
	 * aligned.
	 */
	private void moveToSpace(int space){
		//Determine current tile move information
		int plY = tilearray.get(space).getTileY();
		int plX = tilearray.get(space).getTileX();
		//Stop the tiles and the player and other assets
		if(((plY > 310 && plY < 320) && (plX > 470 && plX < 480)) || (plY > 310 && plY < 320) && tilearray.get(0).getSpeedX() == 0 
				|| (plX > 470 && plX < 480) && tilearray.get(0).getSpeedY() == 0
				|| tilearray.get(0).getSpeedX() == 0
				&& tilearray.get(0).getSpeedY() == 0){
				if(bolMoveSkip == false){
					stopAll();
					System.out.println("Reached end " + plX + " " + plY + " sapce = " + space);
					bolMoveSkip = true;
					bolMoveToSpace = false;
					playSound(14, false, true, false, 14);
					System.out.println("bolMove tospace = false after reaching end in movetospace");
					// Only one pending action runs when the scroll ends, checked in this order:
					// show player, move player, spawn, multi battle spawn, then plain free
					// movement.
					if(nextShowP){
						System.out.println("nextShowP in movetospace");
						nextShowP = false;
						PLocFlash = 0;
						isShowP = true;
						ArrowCount = 0;
					}else if(nextMoveP){
						System.out.println("nextmvoeP in movetospace");
						nextMoveP = false;
						System.out.println("nextmove p = false in move tospace");
						bolMoveAll = false;
						bolMovePlayer = true;
					}else if (nextSpawn){
						System.out.println("nextSpawn was true in movetospace");
						nextSpawn = false;

						if(moveMerch && nextPgone == false){
							moveMerch = false;
							//Spawn Merch instead in movetospace
							for(int i = 0; i < mcarray.size(); i++){
								monschests mc = mcarray.get(i);
								if(mc.getMrnum() == actMerch){
									System.out.println("Setting XY for spwan animation in move tospace with movemerch = tru in mvoetospace");
									// The spawn animation is drawn 5 pixels up and left of the
									// tile's position.
									spawnX = tilearray.get(newMerchSp).getTileX() - 5;
									spawnY = tilearray.get(newMerchSp).getTileY() - 5;
								}
							}
						} else if(nextPgone) {
							System.out.println("Setting XY for spwan animation in move tospace with nextPgone = tru in mvoetospace");
							spawnX = tilearray.get(moveToSpaceNum).getTileX() - 5;
							spawnY = tilearray.get(moveToSpaceNum).getTileY() - 5;
							// When a player is removed, its sprite is placed on the target tile
							// before it is shown again, which is what nextPput triggers.
							parray.get(actp).setpX(tilearray.get(moveToSpaceNum).getTileX());
							parray.get(actp).setpY(tilearray.get(moveToSpaceNum).getTileY());
							nextPgone = false;
							nextPput = true;
						}else if(nextSPchest){
							System.out.println("Setting XY for spwan animation in move tospace with nextSPChest = tru in mvoetospace");
							spawnX = tilearray.get(moveToSpaceNum).getTileX() - 5;
							spawnY = tilearray.get(moveToSpaceNum).getTileY() - 5;
						}else if(deadp[actp]){
							spawnX = tilearray.get(moveToSpaceNum).getTileX() - 5;
							spawnY = tilearray.get(moveToSpaceNum).getTileY() - 5;
							parray.get(actp).setpX(tilearray.get(moveToSpaceNum).getTileX());
							parray.get(actp).setpY(tilearray.get(moveToSpaceNum).getTileY());
							nextPput = true;
						}
							System.out.println("isSpawn1 = true in move tosapce");
							isSpawn1 = true;

					}else if(bolSpawnMulti){
						newMandC(spawnMultiArea + 1, mcalv[spawnMultiArea]);
						
						isSpawn1 = true;
					}else{
						System.out.println("else in movetospace");
						canMove = true;
						MoveAssistCount = 0;
					}
				}
			}
			if(bolMoveSkip){
				System.out.println("skipped first in moveToSpace space = " + space);
			}
			
			//Turn bolMoveSkip to false, force this piece of code to run at least once before bolMoveSkip = true
			bolMoveSkip = false;
			
		if(bolMoveToSpace){
			// Each axis is handled separately, so diagonal scrolling happens as two independent
			// movements. Move tiles scroll only while paths are being drawn.
			if(plY < 310){
				for(int i = 0; i < tilearray.size(); i++){
					Tile t = tilearray.get(i);
					t.moveDown();
				}

				for(int i = 0; i < mcarray.size(); i++){
					monschests mc = mcarray.get(i);
					mc.moveDown();
				}

				for (int i = 0; i < parray.size(); i++){
					Players pl = parray.get(i);
					pl.moveDown();
				}
				
				if(drawAllPaths == true || drawOnePath == true){
					for(int i = 0; i < mtarray.size(); i++){
						moveTile mt = mtarray.get(i);
						mt.moveDown();
					}
				}
			}
			if(plY> 320){
				for(int i = 0; i < tilearray.size(); i++){
					Tile t = tilearray.get(i);
					t.moveUp();
				}
				
				for(int i = 0; i < mcarray.size(); i++){
					monschests mc = mcarray.get(i);
					mc.moveUp();
				}
				
				for (int i = 0; i < parray.size(); i++){
					Players pl = parray.get(i);
					pl.moveUp();

				}
				if(drawAllPaths == true || drawOnePath == true){
					for(int i = 0; i < mtarray.size(); i++){
						moveTile mt = mtarray.get(i);
						mt.moveUp();
					}
				}
			}
			if(plX > 480){
				for(int i = 0; i < tilearray.size(); i++){
					Tile t = tilearray.get(i);
					t.moveLeft();
				}
				
				for(int i =0; i < mcarray.size(); i++){
					monschests mc = mcarray.get(i);
					mc.moveLeft();
				}
				
				for (int i = 0; i < parray.size(); i++){
					Players pl = parray.get(i);
					pl.moveLeft();

				}
				if(drawAllPaths == true|| drawOnePath == true){
					for(int i = 0; i < mtarray.size(); i++){
						moveTile mt = mtarray.get(i);
						mt.moveLeft();
					}
				}
			}
			if(plX < 470){
				
				for(int i = 0; i < tilearray.size(); i++){
					Tile t = tilearray.get(i);
					t.moveRight();
				}
			
				for(int i = 0; i < mcarray.size(); i++){
					monschests mc = mcarray.get(i);
					mc.moveRight();
				}
				for (int i = 0; i < parray.size(); i++){
					Players pl = parray.get(i);
					pl.moveRight();

				}
				if(drawAllPaths == true || drawOnePath == true){
					for(int i = 0; i < mtarray.size(); i++){
						moveTile mt = mtarray.get(i);
						mt.moveRight();
					}
				}
			}
			if(plX > 470 && plX < 480){
				for(int i = 0; i < tilearray.size(); i++){
					Tile t = tilearray.get(i);
					t.stopRL();
				}
				
				for(int i = 0; i < mcarray.size(); i++){
					monschests mc = mcarray.get(i);
					mc.stopRL();
				}
				
				for (int i = 0; i < parray.size(); i++){
					Players pl = parray.get(i);
					pl.stopRL();
				}
				if(drawAllPaths == true || drawOnePath == true){
					for(int i = 0; i < mtarray.size(); i++){
						moveTile mt = mtarray.get(i);
						mt.stopRL();
					}
				}
			}
			if(plY > 310 && plY < 320){
				for(int i = 0; i < tilearray.size(); i++){
					Tile t = tilearray.get(i);
					t.stopUD();
				}
				
				for(int i = 0; i < mcarray.size(); i++){
					monschests mc = mcarray.get(i);
					mc.stopUD();
				}
				
				for (int i = 0; i < parray.size(); i++){
					Players pl = parray.get(i);
					pl.stopUD();
				}
				if(drawAllPaths == true || drawOnePath == true){
					for(int i = 0; i < mtarray.size(); i++){
						moveTile mt = mtarray.get(i);
						mt.stopUD();
					}
				}
			}
		}
	}
	
	/**
	 * Rolls the move amount and starts the movement window.
	 */
	private void clickMove(){
		FindMulti = -1;
		bolMTClick = false;
		
	
		shMoveSp = 0;
		int move = ranroll(player[actp].minmove,player[actp].move);
		player[actp].CTmove += move;
		moveStr = "" + move;
		// A two-digit roll such as 12 shifts the movement display by 120 so the number has room to
		// show.
		if (move > 9){
			shMoveSp += 120;
		}
		isMagicCarpet = false;
		disCount = 0;
		movedrop = 420;
		isShowP = false;
		findMoveTiles(move,player[actp].exmove);
		shMove = true;
		
	}
	
	private void findPaths(int posX, int posY) {
		movepaths.clear();
		movepathsstep.clear();
		Boolean insideclick = false;
		
		for(int i = 0; i < mtarray.size(); i++) {
			if(mtarray.get(i).getType().equals("end")) {
				if(i < mtarray.size()) {
					// A click counts when it lands strictly inside the 90 by 90 square whose
					// top-left corner is at the tile's position.
					if(posX > mtarray.get(i).getMoveX() && posX < mtarray.get(i).getMoveX()+90 && posY > mtarray.get(i).getMoveY() && posY < mtarray.get(i).getMoveY() + 90) {		
						System.out.println("clicked on end space" + mtarray.get(i).getSp() + " step " + i);
						insideclick = true;
						spaceClicked = mtarray.get(i).getSp();
						for(int j = 0; j < endspace.size(); j++) {
							for(int k = 0; k < endspace.get(j).size(); k++) {
								Boolean addpath = false;
								// A path is listed once for each index k where it ends on the
								// clicked space. A candidate is skipped when an already listed
								// path has the same first k+1 spaces, so routes that differ only
								// after this point count as one choice.
								if(mtarray.get(i).getSp() == endspace.get(j).get(k)) {	//scans if path ends on clicked move option
									addpath = true;
									for(int m = 0; m < movepaths.size(); m++) {
										int pathsequal = 0;
										// Only candidates stopping at the same step are compared,
										// so get(n) for n <= k stays inside both paths.
										if(movepathsstep.get(m) == k) {
											for(int n = 0; n <= k; n++) {
												if(paths.get(movepaths.get(m)).get(n).intValue() == paths.get(j).get(n).intValue()) {
													pathsequal++;
													if(pathsequal == k+1) {
														addpath = false;
													}
												}
											}
										}
									}
									if(addpath == true) {
										movepaths.add(j);
										movepathsstep.add(k);
									}
								}
							}
						}
					}
				}
			}
		}
		if(insideclick == true && bolMTClick == true) {
			if(movepaths.size() == 1) {
				drawAllPaths = false;
				drawOnePath = true;
				// With exactly one route, its tiles are rebuilt right away. With more than one, a
				// picker opens instead, and each row of the picker is 30 pixels below the one
				// before.
				mkMoveTiles(false, movepaths.get(0), movepathsstep.get(0));
			}else if(movepaths.size() > 1) {
				int Yspot = 0;
				System.out.println("more then 1!! " + movepaths.size());
				shMultiPaths = true;
				multiPathX = posX - 30;
				multiY = posY - 30;
				multiPathY.clear();
				canPick = false;
				System.out.println("5canPick = " + canPick);
				for(int i = 0; i < movepaths.size(); i++) {
					multiPathY.add(posY - 30 + Yspot);
					Yspot += 30;
				}
			}
		}
	}
	/**
	 * When all is true, every path in paths is laid out and tiles that overlap are merged.
	 * Otherwise only the given path is laid out, up to index step, along with the arrows and
	 * marker codes for each tile. The existing tiles, arrows and markers are cleared first,
	 * because findPaths reads mtarray and this method rebuilds it.
	 */
	private void mkMoveTiles(Boolean all, int path, int step) {
		mtarray.clear();
		System.out.println("mtarray cleared");
		movearrows.clear();
		minis.clear();
		
		int tempspace = -1;
		int pathsnum = -1;
		int pathi = -1;
		int setmv = -1;
		Boolean addmvspace = true;
		Boolean nochg = false;
		Boolean keepAdding = true;
		String type = "";
		
		if(all == true) {
			pathsnum = paths.size();
			pathi = 0;
		}else {
			// Setting the bound to path + 1 makes the loop below visit only the chosen path.
			pathsnum = path + 1;
			pathi = path;
		}
		for(; pathi < pathsnum; pathi++) {
			// The loop starts at j = 1 because index 0 is the starting space, which never gets a
			// tile.
			for(int j = 1; j < paths.get(pathi).size(); j++) {
				Boolean fromUp = false;
				Boolean fromRight = false;
				Boolean fromDown = false;
				Boolean fromLeft = false;
				Boolean toUp = false;
				Boolean toRight = false;
				Boolean toDown = false;
				Boolean toLeft = false;
				Boolean inmt = false;
				Boolean inend = false;
				addmvspace = true;
				nochg = false;
				type = "";
				
				tempspace = paths.get(pathi).get(j);
				if(all == true) {
					for(int k = 0; k < endspace.get(pathi).size(); k++) {
						if(endspace.get(pathi).get(k) == tempspace) {
							inend = true;
							type = "end";
						}
					}
				}else if(paths.get(pathi).get(j) == spaceClicked){
					inend = true;
					type = "end";
				}
				for(int m = 0; m < mtarray.size(); m++) {
					if(mtarray.get(m).getSp() == tempspace) {
						inmt = true;
						setmv = m;
						break;
					}
				}
				// An end space that already has a tile is not added a second time.
				if(inend == true && inmt == true) {
					addmvspace = false;
				}
				if(type.equals("end") == false){
					// Spaces are numbered row by row with lastX spaces per row, so subtracting
					// lastX means the row above and adding it means the row below. For example,
					// with lastX = 10, space 25 has space 15 above it and space 35 below it.
					if(tempspace - lastX == paths.get(pathi).get(j - 1)) {
						fromUp = true;
					}else if(tempspace + 1 == paths.get(pathi).get(j - 1)) {
						fromRight = true;
					}else if(tempspace + lastX == paths.get(pathi).get(j - 1)) {
						fromDown = true;
					}else if(tempspace - 1 == paths.get(pathi).get(j - 1)) {
						fromLeft = true;
					}else if(tempspace - lastX == findspacewarp(tempspace)) {
						fromUp = true;
					}else if(tempspace + 1 == findspacewarp(tempspace)) {
						fromRight = true;
					}else if(tempspace + lastX == findspacewarp(tempspace)) {
						fromDown = true;
					}else if(tempspace - 1 == findspacewarp(tempspace)) {
						fromLeft = true;
					}
					
					if(j == paths.get(pathi).size() - 1) {
					}else{
						if(tempspace - lastX == paths.get(pathi).get(j + 1)) {
							toUp = true;
						}else if(tempspace + 1 == paths.get(pathi).get(j + 1)) {
							toRight = true;
						}else if(tempspace + lastX == paths.get(pathi).get(j + 1)) {
							toDown = true;
						}else if(tempspace - 1 == paths.get(pathi).get(j + 1)) {
							toLeft = true;
						}else if(tempspace - lastX == findspacewarp(tempspace)) {
							toUp = true;
						}else if(tempspace + 1 == findspacewarp(tempspace)) {
							toRight = true;
						}else if(tempspace + lastX == findspacewarp(tempspace)) {
							toDown = true;
						}else if(tempspace - 1 == findspacewarp(tempspace)) {
							toLeft = true;
						}
					}
					
					if((fromLeft == true && toRight == true) || (fromRight == true && toLeft == true)) {
						type = "LR";
					}else if((fromLeft == true && toUp == true) || (fromUp == true && toLeft == true)) {
						type = "LU";
					}else if((fromLeft == true && toDown == true) || (fromDown == true && toLeft == true)) {
						type = "LD";
					}else if((fromUp == true && toDown == true) || (fromDown == true && toUp == true)) {
						type = "UD";
					}else if((fromUp == true && toRight == true) || (fromRight == true && toUp == true)) {
						type = "RU";
					}else if((fromRight == true && toDown == true) || (fromDown == true && toRight == true)) {
						type = "RD";
					}
					// When a space is shared by several paths, the two pieces are combined. For
					// example, LR over RU gives HU, and any crossing that uses three or four sides
					// becomes C. If no combination matches, nochg is set and the existing tile is
					// kept.
					if(all == true) {
						for(int m = 0; m < mtarray.size(); m++) {
							if(mtarray.get(m).getSp() == tempspace) {
								addmvspace = false;
								setmv = m;
								// These checks compare with == on string literals. They match only
								// because every value of type assigned above is a literal.
								if((type == "LR" || type == "LU") && mtarray.get(m).getType().equals("RU")) {
									type = "HU";
								}else if((type == "LR" || type == "RU") && mtarray.get(m).getType().equals("LU")) {
									type = "HU";
								}else if((type == "LR" || type == "LD") && mtarray.get(m).getType().equals("RD")) {
									type = "HD";
								}else if((type == "LR" || type == "RD") && mtarray.get(m).getType().equals("LD")) {
									type = "HD";
								}else if((type == "UD" || type == "LD") && mtarray.get(m).getType().equals("LU")) {
									type = "VL";
								}else if((type == "UD" || type == "LU") && mtarray.get(m).getType().equals("LD")) {
									type = "VL";
								}else if((type == "UD" || type == "RD") && mtarray.get(m).getType().equals("RU")) {
									type = "VR";
								}else if((type == "UD" || type == "RU") && mtarray.get(m).getType().equals("RD")) {
									type = "VR";
								}else if((type == "LD" || type == "LU") && mtarray.get(m).getType().equals("UD")) {
									type = "VL";
								}else if((type == "RD" || type == "RU") && mtarray.get(m).getType().equals("UD")) {
									type = "VR";
								}else if((type == "RU" || type == "LU") && mtarray.get(m).getType().equals("LR")) {
									type = "HU";
								}else if((type == "RD" || type == "LD") && mtarray.get(m).getType().equals("LR")) {
									type = "HD";
								}else if((type == "LU" || type == "RU") && mtarray.get(m).getType().equals("HD")) {
									type = "C";
								}else if((type == "LD" || type == "RD") && mtarray.get(m).getType().equals("HU")) {
									type = "C";
								}else if((type == "LU" || type == "LD" || type == "LR") && mtarray.get(m).getType().equals("VR")) {
									type = "C";
								}else if((type == "RU" || type == "RD") && mtarray.get(m).getType().equals("VL")) {
									type = "C";
								}else if(type == "LU" && (mtarray.get(m).getType().equals("RD") || mtarray.get(m).getType().equals("HD"))) {
									type = "C";
								}else if(type == "LD" && (mtarray.get(m).getType().equals("RU") || mtarray.get(m).getType().equals("HU"))) {
									type = "C";
								}else if(type == "RU" && mtarray.get(m).getType().equals("LD")) {
									type = "C";
								}else if(type == "RD" && mtarray.get(m).getType().equals("LU")) {
									type = "C";
								}else if(type == "LR" && mtarray.get(m).getType().equals("UD")) {
									type = "C";
								}else if(type == "UD" && mtarray.get(m).getType().equals("LR")) {
									type = "C";
								}else {
									nochg = true;
								}
							}
						}
					}
				}
				
				if(all == true) {
					for(int k = 0; k < tilearray.size(); k++) {
						// tilearray is indexed by space number, so the tile at index tempspace
						// gives the screen position for the space.
						if(tempspace == k) {
							int X = tilearray.get(k).getTileX();
							int Y = tilearray.get(k).getTileY();
							moveTile mt = new moveTile(X, Y, tempspace, type, true);
							if(addmvspace == true) {
								mtarray.add(mt);	
							} else if(addmvspace == false && nochg == false) {
								mtarray.set(setmv, mt);
							}			
						}
					}
					
					drawAllPaths = true;
					shMultiPaths = false;
					shMultiLight = false;
				}
				// Tiles are added until index step is reached, then keepAdding stops further
				// additions. The arrow and marker code below still runs for each later j, using
				// the last tile that was added.
				if(all == false && keepAdding == true) {
						for(int k = 0; k < tilearray.size(); k++) {
							if(tempspace == k) {
								int X = tilearray.get(k).getTileX();
								int Y = tilearray.get(k).getTileY();
								moveTile mt = new moveTile(X, Y, tempspace, type, false);
								mtarray.add(mt);
								if(j == step) {	//stops at end of path
									keepAdding = false;
								}
							}
						}
				// When the first tile is added, the path's own first entry is the space the move
				// starts from, so an arrow can be chosen for the first step too.
				int lastspace = -1;
					if(mtarray.size() == 1) {
						lastspace = paths.get(0).get(0);
					}else if(mtarray.size() > 1) {
						lastspace = mtarray.get(mtarray.size() - 2).getSp();
					}
					if(mtarray.get(mtarray.size() - 1).getSp() == lastspace - lastX) {	//up arrow
						movearrows.add(1);
					}else if(mtarray.get(mtarray.size() - 1).getSp() == lastspace + 1) {	//right arrow
						movearrows.add(2);
					}else if(mtarray.get(mtarray.size() - 1).getSp() == lastspace + lastX) {	//down arrow
						movearrows.add(3);
					}else if(mtarray.get(mtarray.size() - 1).getSp() == lastspace - 1) {	//left arrow
						movearrows.add(4);
					}else{	//warp arrow
						System.out.println("IT IS A WARP!!!!");
						minis.add(-1);
						if(findspacewarp(lastspace) == lastspace - lastX) {
							movearrows.add(1);
						}else if(findspacewarp(lastspace) == lastspace + 1) {
							movearrows.add(2);
						}else if(findspacewarp(lastspace) == lastspace + lastX) {
							movearrows.add(3);
						}else if(findspacewarp(lastspace) == lastspace - 1) {
							movearrows.add(4);
						}
						
						if(findspacewarp(mtarray.get(mtarray.size() - 1).getSp()) == mtarray.get(mtarray.size() - 1).getSp() - lastX) {
							movearrows.add(3);
						}else if(findspacewarp(mtarray.get(mtarray.size() - 1).getSp()) == mtarray.get(mtarray.size() - 1).getSp() + 1) {
							movearrows.add(4);
						}else if(findspacewarp(mtarray.get(mtarray.size() - 1).getSp()) == mtarray.get(mtarray.size() - 1).getSp() + lastX) {
							movearrows.add(1);
						}else if(findspacewarp(mtarray.get(mtarray.size() - 1).getSp()) == mtarray.get(mtarray.size() - 1).getSp() - 1) {
							movearrows.add(2);
						}
						
					}
					Boolean addNegOne = true;
					// The boss code (21) and the area codes below are added as well as the warp
					// entry, so one tile can add more than one entry to minis.
					if((mtarray.get(mtarray.size() - 1).getSp() == soloGame[soloGameSelect][soloLevel].bossSP) && gameSolo) {
						minis.add(21);
						addNegOne = false;
					}
					for(int group = 0; group < areac.length; group++) {
						for(int row = 0; row < areac[group].c.length; row++) {
							// Only the first four rows of a group have an mr entry. Those spaces
							// add code 20.
							if(row < 4) {
								if(mtarray.get(mtarray.size() - 1).getSp() == areac[group].mr[0][row]) {
									minis.add(20);
									addNegOne = false;
								}
							}
							for(int col = 0; col < areac[group].c[row].length; col++) {
								if(mtarray.get(mtarray.size() - 1).getSp() == areac[group].c[row][col]) {
									addNegOne = false;
									// Columns 0 to 3 of c give codes 1 to 5 by row, and later
									// columns give 6 to 10. The m grid gives 11 to 15 and is
									// checked only for columns below 4.
									if(col < 4) {
										if(row == 0) {
											minis.add(1);
										}else if(row == 1) {
											minis.add(2);
										}else if(row == 2) {
											minis.add(3);
										}else if(row == 3) {
											minis.add(4);
										}else if(row == 4) {
											minis.add(5);
										}
									}else {
										if(row == 0) {
											minis.add(6);
										}else if(row == 1) {
											minis.add(7);
										}else if(row == 2) {
											minis.add(8);
										}else if(row == 3) {
											minis.add(9);
										}else if(row == 4) {
											minis.add(10);
										}
									}
									
								}
								if(col < 4) {
									if(mtarray.get(mtarray.size() - 1).getSp() == areac[group].m[row][col]) {
										addNegOne = false;
										if(row == 0) {
											minis.add(11);
										}else if(row == 1) {
											minis.add(12);
										}else if(row == 2) {
											minis.add(13);
										}else if(row == 3) {
											minis.add(14);
										}else if(row == 4) {
											minis.add(15);
										}
									}
								}
							}
						}

					}
					// A space with no marker gets -1, which keeps one entry in minis for each tile
					// that was added.
					if(addNegOne == true) {
						minis.add(-1);
					}
					drawOnePath = true;
					shMultiPaths = false;
					shMultiLight = false;
				}
			}
		}
	}

	/**
	 * Depth-first search over the tile graph from the active player's space, spending move points
	 * per tile. Every branch is recorded in paths, and endspace holds, per path position, the tile
	 * where the player may stop, or -1. The search ends only when no untried neighbour is left at
	 * the start space with the full move budget restored.
	 */
	private void findMoveTiles(int move, int exmove) 
	{
		paths.clear();
		temppath.clear();
		endspace.clear();
		tempendspace.clear();
		boolean startEnd = false;
		int totmove = move, endmove = exmove;
		int plspace = parray.get(actp).getSp();
		System.out.println("plspace = " + plspace);
		int findspace = plspace;
		int nextspace = 0;
		paths.add(new ArrayList<Integer>()); //add x number of paths to 2d list
		endspace.add(new ArrayList<Integer>());
		paths.get(paths.size()-1).add(plspace); //adds the first space, so it does not stop on it
		endspace.get(0).add(-1);
		temppath.add(plspace);
		tempendspace.add(-1);
		
		while(true) // keep looping till all is found
		{ 
			startEnd = false;
			// Only the start space with an unspent budget counts as a fresh start; findNextSpace
			// takes this flag but does not read it.
			if(findspace == plspace && totmove == move) startEnd = true;
			nextspace = findNextSpace(findspace,startEnd);
			// Back at the start with full moves and nothing untried left means every branch has
			// been walked.
			if(nextspace == -1 && findspace == plspace && totmove == move)
			{
				for(int i = 0;i < paths.size(); i++)
				{
					for(int j = 0;j < paths.get(i).size(); j++)
					{
					}
				}
				System.out.println("Calling mkMoveTiles from findMoveTiles");
				mkMoveTiles(true,-1,-1);
				
				return;
			}
			// temppath the same length as the newest path means the walk is still extending that
			// path rather than branching off an earlier tile.
			if(temppath.size() == paths.get(paths.size() - 1).size() && totmove > 0 
					&& nextspace >= 0)
			{ // adds on to the list if able because it is the same length of list
				paths.get(paths.size() - 1).add(nextspace);
				temppath.add(nextspace);
				int terNeg = 0;
				// Monster and chest tiles cost one extra move on top of the terrain cost, except
				// on the magic carpet.
				if(!isMagicCarpet && chkMonChest(nextspace)) totmove--;
				if(!isMagicCarpet)
				{
					if(usedTerItem) 
					{
						for(int i = 0; i < 5; i++)
						{
							if(player[actp].terWalk[whichItem][i] == tilearray.get(nextspace).getTypeNum()) terNeg = 1;
						}
					}
					// Terrain cost is reduced by one when the tile type is in the five-slot
					// terWalk list of the chosen item. With a tile cost of 3 and a matching type,
					// 2 is spent.
					totmove = totmove - (tilearray.get(nextspace).getMoveTile() - terNeg);
				} 
				else totmove--;
				
				//find end space info
				if(totmove > endmove && tilearray.get(nextspace).isEnd==false)
				{
					endspace.get(endspace.size() - 1).add(-1); //not an end tile and more moves left than endmove,
					tempendspace.add(-1); //so the player cannot stop here
				}
				else 
				{
					endspace.get(endspace.size() - 1).add(nextspace); // the player may stop here
					tempendspace.add(nextspace);
				}
				
				findspace = nextspace;
			}
			// A shorter temppath means the walk backed up to a fork. The current prefix is copied
			// into a new path so the new branch keeps its history.
			if(temppath.size() < paths.get(paths.size() - 1).size() && totmove > 0 
					&& nextspace >= 0)
			{ // adds on extra because there is more than one option
				int terNeg = 0;
				paths.add(new ArrayList<Integer>(temppath));
				endspace.add(new ArrayList<Integer>(tempendspace));
				paths.get(paths.size() - 1).add(nextspace);
				temppath.add(nextspace);
				if(!isMagicCarpet && chkMonChest(nextspace)) totmove--;
				if(!isMagicCarpet)
				{
					if(usedTerItem) 
					{
						for(int i = 0; i < 5; i++)
						{
							if(player[actp].terWalk[whichItem][i] == tilearray.get(nextspace).getTypeNum()) terNeg = 1;
						}
					}
					totmove = totmove - (tilearray.get(nextspace).getMoveTile() - terNeg);
				}
				else totmove--;
				
				if(totmove > endmove && tilearray.get(nextspace).isEnd==false)
				{
					endspace.get(endspace.size() - 1).add(-1);
					tempendspace.add(-1);
				}
				else 
				{
					endspace.get(endspace.size() - 1).add(nextspace);
					tempendspace.add(nextspace);
				}
				findspace = nextspace;
			}
			// Keep going forward while moves remain and the tile is not an end tile; otherwise
			// back up one step.
			if(totmove > 0 && nextspace != -1 && tilearray.get(nextspace).isEnd==false)
			{
				
			}
			else if(temppath.size() > 1)
			{ // dead end or out of moves: step back one space and give its cost back
				int terNeg = 0;
				// Backing up refunds exactly what stepping onto the tile cost, including the
				// monster or chest surcharge and the terrain reduction, so totmove matches the
				// shorter path.
				if(!isMagicCarpet && chkMonChest(temppath.get(temppath.size() - 1).intValue())) totmove++;
				if(!isMagicCarpet)
				{
					if(usedTerItem) 
					{
						for(int i = 0; i < 5; i++)
						{
							if(player[actp].terWalk[whichItem][i] == tilearray.get(temppath.get(temppath.size() - 1).intValue()).getTypeNum()) terNeg = 1;
						}
					}
					totmove = totmove + (tilearray.get(temppath.get(temppath.size() - 1).intValue()).moveTile - terNeg);
				}
				else totmove++;
				temppath.remove(temppath.size() - 1);
				tempendspace.remove(tempendspace.size() - 1);
				
				// Resume from the new tail so the next neighbour tried is a sibling of the
				// abandoned one.
				findspace = temppath.get(temppath.size() - 1).intValue();
			}
			
			
		}
	}

	/**
	 * True when the space matches any chest entry or one of the first four monster entries of any
	 * area.
	 */
	private Boolean chkMonChest(int space) 
	{
		Boolean foundmc = false;
		for(int i = 0; i < areac.length; i++)
		{
			for(int j = 0; j < areac[i].c.length; j++)
			{
				for(int k = 0; k < areac[i].c[j].length; k++)
				{
					if(space == areac[i].c[j][k])
					{
						foundmc = true;
					}
					if(k < 4 && space == areac[i].m[j][k])
					{
						foundmc = true;
					}
				}
			}
		}
		return foundmc;
	}

	/**
	 * Tries up, right, down, left in that order and returns the first neighbour that chkSpace does
	 * not reject, or -1. A warp tile is replaced by the entry tile beside its partner warp.
	 */
	private int findNextSpace(int space, boolean startEnd) 
	{
		boolean chknext = true;
		int newspace = -1;
		if(tilearray.get(space).tileUp && chknext) // check if you can even go up
		{ 
			newspace = space - lastX; //subtracts last x so that it goes up the proper amount of spaces
			if (tilearray.get(newspace).blueWarp == true || 
					tilearray.get(newspace).redWarp == true || 
					tilearray.get(newspace).greenWarp == true ||
					tilearray.get(newspace).blackWarp == true)
			{
				System.out.println("found me a warp! up");
				newspace = findwarp(newspace);
			}
			// The assignment is deliberate: a rejected neighbour keeps chknext true so the next
			// direction is tried, and an accepted one stops the search.
			if(chknext = chkSpace(newspace)) newspace = -1;
		}
		
		if(tilearray.get(space).tileRight && chknext) //check if you can go right
		{
			newspace = space + 1;
			if (tilearray.get(newspace).blueWarp == true || 
					tilearray.get(newspace).redWarp == true || 
					tilearray.get(newspace).greenWarp == true ||
					tilearray.get(newspace).blackWarp == true)
			{
				System.out.println("found me a warp! right");
				newspace = findwarp(newspace);
			}
			if(chknext = chkSpace(newspace)) newspace = -1;
		}
		
		if(tilearray.get(space).tileDown && chknext) //check if you can go down
		{
			newspace = space + lastX;
			if (tilearray.get(newspace).blueWarp == true || 
					tilearray.get(newspace).redWarp == true || 
					tilearray.get(newspace).greenWarp == true ||
					tilearray.get(newspace).blackWarp == true)
			{
				System.out.println("found me a warp! down");
				newspace = findwarp(newspace);
			}
			if(chknext = chkSpace(newspace)) newspace = -1;
		}
		
		if(tilearray.get(space).tileLeft && chknext) //check if you can go left
		{
			newspace = space - 1;
			if (tilearray.get(newspace).blueWarp == true || 
					tilearray.get(newspace).redWarp == true || 
					tilearray.get(newspace).greenWarp == true ||
					tilearray.get(newspace).blackWarp == true)
			{
				System.out.println("found me a warp! left");
				newspace = findwarp(newspace);
			}
			if(chknext = chkSpace(newspace)) newspace = -1;
		}
		
		return newspace;
	}

	/**
	 * Returns true when newspace must be skipped, either because it steps straight back to the
	 * previous tile or because an already recorded path with the same prefix as temppath took
	 * newspace as its next tile.
	 */
	private Boolean chkSpace(int newspace) 
	{
		Boolean chkNext = true;
		if(temppath.size() > 1 && newspace == temppath.get(temppath.size() - 2)) return true;
		for(int i = 0; i < paths.size(); i++)
		{ //because there could be a lot of paths just in sets
			for(int j = 0; j < paths.get(i).size(); j++)
			{
				// Only paths that share temppath's prefix are compared; the first mismatch moves
				// on to the next path.
				if(temppath.get(j).intValue() == paths.get(i).get(j).intValue())
				{
					if(j == (temppath.size() - 1) && (j + 1) < paths.get(i).size() && 
							newspace == paths.get(i).get(j+1))
					{
						chkNext = true;
						return chkNext;
					}
					else if(j == (temppath.size() -1) && (j+ 1) >= paths.get(i).size())
					{
						chkNext = false;
						break;
					}
					else if(j == (temppath.size() -1) && (j+ 1) < paths.get(i).size() && 
							newspace != paths.get(i).get(j+1))
					{
						chkNext = false;
						break;
					}
				} 
				else break;
			}
		}
		
		return chkNext;
	}

	/**
	 * Returns the warp tile next to space, checking up, left, down, right; a later match
	 * overwrites an earlier one. The modulo tests stop left or right from wrapping to another row.
	 */
	private int findspacewarp(int space) 
	{
		int spacewarp = -1;
		if(space - lastX >= 0) 
			if(tilearray.get(space - lastX).blueWarp || 
					tilearray.get(space - lastX).redWarp || 
					tilearray.get(space - lastX).greenWarp ||
					tilearray.get(space - lastX).blackWarp)
			{
				spacewarp = space - lastX;
			}
		if(space - 1 >= 0 && (space % lastX) != 0) 
			if( tilearray.get(space - 1).blueWarp || 
					tilearray.get(space - 1).redWarp || 
					tilearray.get(space - 1).greenWarp ||
					tilearray.get(space - 1).blackWarp)
			{
				spacewarp = space - 1;
			}
		if(space + lastX < tilearray.size())
			if(tilearray.get(space + lastX).blueWarp || 
					tilearray.get(space + lastX).redWarp || 
					tilearray.get(space + lastX).greenWarp ||
					tilearray.get(space + lastX).blackWarp)
			{
				spacewarp = space + lastX;
			}
		if(space + 1 < tilearray.size() && ((space + 1) % lastX) != 0)
			if( tilearray.get(space + 1).blueWarp || 
					tilearray.get(space + 1).redWarp || 
					tilearray.get(space + 1).greenWarp ||
					tilearray.get(space + 1).blackWarp)
			{
				spacewarp = space + 1;
			}
		
		return spacewarp;
	}

	
	/**
	 * Finds the first other tile of the same warp colour and returns a walkable tile beside it, or
	 * -1 when there is none.
	 */
	private int findwarp(int space) 
	{
		System.out.println("entered findwarp: space = " + space);
		int warpspace = -1;
		
		for(int i = 0; i < tilearray.size(); i++)
		{
			if(tilearray.get(space).blueWarp && tilearray.get(i).blueWarp && i != space)
			{
				warpspace = findwarpspace(i);
				break;
			}
			else if(tilearray.get(space).redWarp && tilearray.get(i).redWarp && i != space)
			{
				warpspace = findwarpspace(i);
				break;
			}
			else if(tilearray.get(space).greenWarp && tilearray.get(i).greenWarp && i != space)
			{
				warpspace = findwarpspace(i);
				break;
			}
			else if(tilearray.get(space).blackWarp && tilearray.get(i).blackWarp && i != space)
			{
				warpspace = findwarpspace(i);
				break;
			}
		}
		System.out.println("In findwarp: warpspace = " + warpspace);
		return warpspace;
	}

	/**
	 * Like findwarp but returns the partner warp tile itself.
	 */
	private int findOtherWarp(int space) {
		System.out.println("entered findOtherwarp: space = " + space);
		int warpspace = -1;
		
		for(int i = 0; i < tilearray.size(); i++)
		{
			if(tilearray.get(space).blueWarp && tilearray.get(i).blueWarp && i != space)
			{
				warpspace = i;
				break;
			}
			else if(tilearray.get(space).redWarp && tilearray.get(i).redWarp && i != space)
			{
				warpspace = i;
				break;
			}
			else if(tilearray.get(space).greenWarp && tilearray.get(i).greenWarp && i != space)
			{
				warpspace = i;
				break;
			}
			else if(tilearray.get(space).blackWarp && tilearray.get(i).blackWarp && i != space)
			{
				warpspace = i;
				break;
			}
		}
		System.out.println("In findOtherwarp: warpspace = " + warpspace);
		return warpspace;
	}
	
	/**
	 * Picks the tile beside a warp whose edge opens toward it: above when that tile allows moving
	 * down, then right, below, and left.
	 */
	private int findwarpspace(int space) {
		System.out.println("entered findwapspace space = " + space );
		int warpspace = -1;
		
		if(lastX < space && tilearray.get(space - lastX).tileDown) //check if warp can be moved on upwards
		{
			warpspace = space - lastX;
		}
		else if(space + 1 < tilearray.size() && tilearray.get(space + 1).tileLeft) //check if warp can be moved on to left
		{
			warpspace = space + 1;
		}
		else if(space + lastX < tilearray.size() && tilearray.get(space + lastX).tileUp) //check if warp can be moved on down
		{
			warpspace = space + lastX;
		}
		else if(tilearray.get(space - 1).tileRight) //check if warp can be moved on the right
		{
			warpspace = space - 1;
		}
		System.out.println("in findwarpspace warpspace = " + warpspace );
		return warpspace;
	}

	/**
	 * Clears the tile list and area lists before loading, so a failed load leaves them empty.
	 * Numbers 0 to 4 select a map file and any other number loads the solo test map.
	 */
	private void loadMap2(int mapNum)
	{
		tilearray.clear();
		area1.clear();
		area2.clear();
		area3.clear();
		area4.clear();	
		if(mapNum == 0)
		{
			try
			{
				loadMap("/Data/map1.txt");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("Error:> " + e);
			}
		}
		else if(mapNum == 1)
		{
			try
			{
				loadMap("/Data/map2.txt");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("Error:> " + e);
			}
		}
		else if(mapNum == 2)
		{
			try
			{
				loadMap("/Data/map3.txt");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("Error:> " + e);
			}
		}
		else if(mapNum == 3)
		{
			try
			{
				loadMap("/Data/map4.txt");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("Error:> " + e);
			}
		}
		else if(mapNum == 4)
		{
			try
			{
				loadMap("/Data/map5.txt");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("Error:> " + e);
			}
		}
		else
		{
			try
			{
				loadMap("/Data/mapSoloTest.txt");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("Error:> " + e);
			}
		}
	}  

	/*
	 * The members below cover loading the solo
	 * map files, resetting the area data, starting the next solo map, and the
	 * main game loop with its drawing and key handling.
	 *
	 * Members they use that are declared elsewhere in the class:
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

	/**
	 * Main game window and its mouse handling. The GameState in state decides which screen's buttons a
	 * click is tested against, and at most one branch of the chain runs per click.
	 */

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
					// A player below full HP who holds a merchant coupon gets the coupon window
					// instead of the paid restore.
					for (int i2 = 0; i2 < 3; i2++) {
						if (whichMerch == 11 && player[targetP].HP < player[targetP].maxHP && player[targetP].item[i2] != -1 && chests[player[targetP].item[i2]].merch) {
							isYesNo = true;
							bolMAXout = true;
							YesNotext.clear();
						}
					}
					// Type 0 restores rage instead of MP. A restore needs 1 gold and something
					// below its maximum. The backpack needs BPcost gold and no backpack yet.
					if (!isYesNo && whichMerch == 11 && (player[targetP].type != 0 && (player[targetP].HP < player[targetP].maxHP || player[targetP].MP < player[targetP].maxMP) && player[targetP].gold >= 1 || player[targetP].type == 0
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
						biMakeText("merchSh", i % 4 * 3 + i / 4);
					}
					else if (whichMerch == 4) {
						biMakeText("merchHe", i / 4 + i % 4 * 4);
					} else if (whichMerch == 5) {
						biMakeText("merchBo", i % 4 * 3 + i / 4);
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
					formatString(magics[player[actp].aspell + 4].des, 30);
					isOK = true;
					playSound(43, false, false, true, -1);
				}
			}
			magImgSpotX += 110;
			if (player[actp].hspell > -1) { // health spell
				if (X > magImgSpotX && X < magImgSpotX + 100 && Y > 40 && Y < 140) {
					formatString(magics[player[actp].hspell].des, 30);
					isOK = true;
					playSound(43, false, false, true, -1);
				}
			}
			magImgSpotX += 110;
			if (player[actp].dspell > -1) { // defense spell
				if (X > magImgSpotX && X < magImgSpotX + 100 && Y > 40 && Y < 140) {
					formatString(magics[player[actp].dspell + 8].des, 30);
					isOK = true;
					playSound(43, false, false, true, -1);
				}
			}

			magImgSpotX += 110;
			if (player[actp].sspell > -1) { // speed spell
				if (X > magImgSpotX && X < magImgSpotX + 100 && Y > 40 && Y < 140) {
					formatString(magics[player[actp].sspell + 12].des, 30);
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
		// bolMTClick and letClick are set back on every click, whatever the state, so letClick
		// blocks only the click of the release that turned it off.
		bolMTClick = true;
		letClick = true;
	} // mouseClicked End

	/**
	 * Receives every mouse event and drives the game loop; input handlers only set the "...Pr" flags
	 * and record press positions, and nothing here acts on a press beyond setting those flags and
	 * scrolling the board.
	 */
;
{
	isMerchPr[0] = false; isMerchPr[1] = false; isMerchPr[2] = false; isMerchPr[3] = false;}
{
	isFinExpPr[0] = false; isFinExpPr[1] = false; isFinExpPr[2] = false; isFinExpPr[3] = false;}
	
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

	/**
	 * Main window and game loop. It also handles input, and the value of state decides which screen a
	 * mouse release is routed to.
	 */
;

    //MOUSE LISTENERS *************************************************
    @Override
    public void mouseReleased ( MouseEvent e ) {
        Players pl;
        Tile t;
        monschests m;
        moveTile mt;
        // This is the 28x28 player button near the top right, at x from screenW-61 to screenW-33
        // and y from 35 to 63. It sets canMove to false, so the stop-scrolling block below is
        // skipped on this same release.
        if(e.getX()>screenW-61&&e.getX()<screenW-33&&e.getY()>35&&e.getY()<63 && isButPlayer){
            isButPlayer=false;
            canMove=false;
            moveToSpaceNum=parray.get(actp).getSp();
            bolMoveSkip=true;
            bolMoveToSpace=true;
            playSound(0,false,true,false,-1);
            playSound(40,false,false,true,-1);
            System.out.println("bolMvoeTospace = true after P click in move box on board");
        }
        	// Releasing any scroll arrow, or the player button, stops every board object from
        	// scrolling. Tiles, monsters/chests and players must all be stopped together, or they
        	// drift out of line.
        	if(state==GameState.Board&&canMove && (isArRDpr||isArDpr||isArLDpr||isArRpr||isButPlayer||isArLpr||isArRUpr||isArUpr||isArLUpr)){
        		System.out.println("Stopping movement");
                isArRDpr=false;
                isArDpr=false;
                isArLDpr=false;
                isArRpr=false;
                isButPlayer=false;
                isArLpr=false;
                isArRUpr=false;
                isArUpr=false;
                isArLUpr=false;
                playSound(40,false,false,true,-1);
                 for(int i=0; i < tilearray.size(); i++){
                	 t=tilearray.get(i);
                	 t.stop();
                	}
                 for(int i=0; i < mcarray.size(); i++){
                	 m=mcarray.get(i);
                	 m.stop();
                	}
                 for(int i=0; i < parray.size(); i++){
                	 pl=parray.get(i);
                	 pl.stop();
                	}
                 // Move-path tiles only scroll while a path is being drawn, so they only need
                 // stopping then.
                 if(drawAllPaths || drawOnePath)
                	 for(int i=0; i < mtarray.size(); i++){
                		 mt=mtarray.get(i);
                    	 mt.stop();
                    }
            }	//state
        	// Left-hand menu column, x 10 to 60, in 50px slots: Move 50-100, EXP 100-150, Items
        	// 150-200, Stats 200-250, Board 250-300. Magic takes 300-350 only when the player's
        	// type is not 0. Exit then moves down to 350-400; for type 0 Exit sits at 300-350.
        	if(state==GameState.Board&&isShowP&&!bolShPstats&&!bolMagic&&!bolItems&&!bolExit&&deadp[actp]==false){
            if(e.getX()>10&& e.getX()<60&&e.getY()>50&&e.getY()<100){
                clickMove();
                canMove=true;
                MoveAssistCount=0;
                bolShBorderInfo=false;
                playSound(48,false,false,true,-1);
            }
            else if(e.getX()>10&& e.getX()<60&&e.getY()>250&&e.getY()<300){
                isShowBoard=true;
                bolBrowsBoard=true;
                bolShBorderInfo=false;
                isShowP=false;
                canMove=true;
                MoveAssistCount=0;
                playSound(40,false,false,true,-1);
            }
            else if(e.getX()>10&&e.getX()<60&&e.getY()>200&&e.getY()<250){
                mkpinfo(false);
                bolShPstats=true;
                mkTempPlayer(actp);
                playSound(35,false,false,true,-1);
            }
            else if(e.getX()>10&& e.getX()<60&&e.getY()>100&&e.getY()<150){
                // The temp player copy is made before switching to EXP so the EXP screen has a
                // snapshot to show and compare against.
                mkTempPlayer(actp);
                bolEXPclick=true;
                state=GameState.EXP;
                mkpinfo(false);
                mkEXPtext();
                bolShBorderInfo=false;
                playSound(7,false,false,true,-1);
                System.out.println("Releasing click on EXP");
            }
            else if((e.getX()>10&& e.getX()<60&&e.getY()>150&&e.getY()<200)){
                bolItems=true;
                onField=true;
                inBat=false;
                bolShBorderInfo=false;
                playSound(41,false,false,true,-1);
            }
            else if((player[actp].type!=0) && e.getX()>10&& e.getX()<60&&e.getY()>300&&e.getY()<350){
                bolMagic=true;
                bolShBorderInfo=false;
                playSound(44,false,false,true,-1);
            }
            else if((player[actp].type==0) && e.getX()>10&& e.getX()<60&&e.getY()>300&&e.getY()<350 ||
                    (player[actp].type!=0) && e.getX()>10&& e.getX()<60&&e.getY()>350&&e.getY()<400){
                isYesNo=true;
                playSound(43,false,false,true,-1);
                bolShBorderInfo=false;
                bolExit=true;
                formatString("Are you sure you want to exit the game?",30);
                playSound(40,false,false,true,-1);
                System.out.println("Entering Exit "+state);
            }
            // All menu "pressed" highlights are cleared whether or not a button was hit, so a
            // press that was dragged off a button does nothing.
            isMovePr=false;
            isMagicPr=false;
            isExpPr=false;
            isItemsPr=false;
            isStatsPr=false;
            isBoardPr=false;
        }
        else if(state==GameState.Board&&isShowP&&bolShPstats&&!isOK){
            if(isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>620&&e.getY()<680) {
                bolShPstats=false;
                playSound(40,false,false,true,-1);
            }
            isOKpr=false;
        }//show stats
        //magic
        else if(state==GameState.Board&&isShowP&&bolMagic){ //magic
            if(isDonePr&&e.getX()>410&&e.getX()<590&&e.getY()>380&&e.getY()<440) {
                bolMagic=false;
                playSound(40,false,false,true,-1);
            }
            if(isNoPr&&e.getX()>520&&e.getX()<700&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                isYesNo=false;
                playSound(40,false,false,true,-1);
            }
            if(isYesPr&&e.getX()>300&&e.getX()<480&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                System.out.println("heal player");
                // The heal is applied before the fade counters are reset, so the heal animation
                // starts from zero.
                usehealmg();
                disCount=0;
                canMove=false;
                fadeCount=0;
                damFade=0;
                bolPaintHeal1=true;
                bolMagic=false;
                isShowP=false;
                isYesNo=false;
                playSound(40,false,false,true,-1);
            }
            isDonePr=false;
            isYesPr=false;
            isNoPr=false;
        }
        else if((state==GameState.Board||state==GameState.Bat)&&bolExit){
            if(isNoPr&&e.getX()>520&&e.getX()<700&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                isYesNo=false;
                bolExit=false;
                isNoPr=false;
                // Battle exit sets canClick to false when it opens, so only a cancel from battle
                // needs to give it back.
                if(state==GameState.Bat){
                    canClick=true;
                }
                playSound(40,false,false,true,-1);
            }
            if(isYesPr&&e.getX()>300&&e.getX()<480&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                playSound(40,false,false,true,-1);
                System.out.println("ENDING GAME BY PLAYER");
                // Confirming exit ends the process at once, with no further state saved.
                System.exit(0);
            }
        }
        //items
        else if(state==GameState.Board&&isShowP&&bolItems){
            if(isDonePr&&e.getX()>410&&e.getX()<590&&e.getY()>380&&e.getY()<440) {
                bolItems=false;
                playSound(42,false,false,true,-1);
            }
            if(isNoPr&&e.getX()>520&&e.getX()<700&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                isYesNo=false;
                playSound(40,false,false,true,-1);
            }
            if(isYesPr&&e.getX()>300&&e.getX()<480&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                System.out.println("use item");
                disCount=0;
                canMove=false;
                bolItems=false;
                isShowP=false;
                isYesNo=false;
                // The item is used before its slot is set to -1. Swapping these two lines would
                // pass -1 to useit.
                useit(player[actp].item[whichItem]);
                player[actp].item[whichItem]=-1;
                playSound(40,false,false,true,-1);
            }
            isDonePr=false;
            isYesPr=false;
            isNoPr=false;
        }
        else if(state==GameState.Board && isOK&&!isYesNo&&deadp[actp]==false&&!soloStart){ // chest open/yes no close
            if(isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>520&&e.getY()<580) {
                // A tempItem of -1 means the chest gave nothing waiting to be placed. A value of 0
                // or more means the inventory was full, so the throw-item screen opens next
                // instead of the player moving.
                if(tempItem==-1){
                    if(nextMoveP){
                        nextMoveP=false;
                        System.out.println("nextmove p = false after OK click form opening chest");
                        bolMoveAll=false;
                        bolMovePlayer=true;
                    } 
                }else if(tempItem>=0){
                    isTooMany=true;
                    nextMoveP=false;
                    System.out.println("nextmove p = false after OK showing throw item screen");
                }
                isOK=false;
                playSound(0,false,true,false,-1);
                playSound(40,false,false,true,-1);
                System.out.println("released OK in board with yesno false");
            }
            isOKpr=false;
        }else if(isOK&&soloStart&&(isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>520&&e.getY()<580)){
            isOK=false;
            isOKpr=false;
            soloStart=false;
            moveToSpaceNum=parray.get(actp).getSp();
            nextShowP=true;
            bolMoveSkip=true;
            bolMoveToSpace=true;
            playSound(0,false,true,false,-1);
            playSound(40,false,false,true,-1);
            System.out.println("bolMvoeTospace = true release OK in solo game start");
        }else if(state==GameState.Board && deadp[actp]==true){
            if(isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>520&&e.getY()<580) {
                deadp[actp]=false;
                nextPlayer();
                isOK=false;
                playSound(40,false,false,true,-1);
            }
            isOKpr=false;
        }
        //show board
        if(state==GameState.Board&&isShowBoard){
            // The Done button is centred at the bottom: 180 wide, from screenW/2-90 to
            // screenW/2+90, and 60 high, from screenH-70 to screenH-10.
            if(e.getX()>screenW/2-90&&e.getX()<screenW/2+90&&e.getY()>screenH-70&&e.getY()<screenH-10&&isDonePr) {
                canMove=false;
                // Board viewing opened from map selection goes back to PickMap. Browsing during
                // play instead scrolls back to the active player and shows their menu again.
                if(bolViewBoard){
                    isShowBoard=false;
                    bolViewBoard=false;
                    state=GameState.PickMap;
                }else{
                    moveToSpaceNum=parray.get(actp).getSp();
                    nextShowP=true;
                    isShowBoard=false;
                    bolBrowsBoard=false;
                    bolMoveSkip=true;
                    bolMoveToSpace=true;
                    playSound(0,false,true,false,-1);
                    System.out.println("bolMvoeTospace = true afetr click done when looking at board");
                }
                playSound(40,false,false,true,-1);}
            isDonePr=false;
        }
        if(state==GameState.EXP){
            if(e.getX()>screenW-200&&e.getX()<screenW-20&&e.getY()>screenH-80&&e.getY()<screenH-20&&!isYesNo&&isDonePr) {
                // During the final battle, EXP and Merch always return to the final battle menu
                // rather than the board.
                if(finalbat){
                    state=GameState.FinBatMenu;
                }else{
                    state=GameState.Board;
                    isEXPup=false;
                    PLocFlash=0;
                    isShowP=true;
                }
                playSound(40,false,false,true,-1);
            }
            if(isYesNo&&isNoPr&&e.getX()>520&&e.getX()<700&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                isYesNo=false;
                state=GameState.EXP;
                playSound(40,false,false,true,-1);}
            if(isYesNo&&isYesPr&&e.getX()>300&&e.getX()<480&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                EXPupgrade(false);
                mkpinfo(false);
                mkEXPtext();
                disCount=0;
                isYesNo=false;
                EXPmoveY=710;
                // EXPimage holds 7 images, so whichEXP must be between 1 and 7. For example,
                // whichEXP 3 shows EXPimage[2].
                EXPup = EXPimage[whichEXP-1];
                isEXPup=true;
                playSound(40,false,false,true,-1);
            }
            isDonePr=false;
            isYesPr=false;
            isNoPr=false;
        }else if(state==GameState.Merch){
        	// Done only counts when no item or ring detail popup is open, so closing a popup
        	// cannot also leave the shop.
        	if(!shMerchItem&&!bolMerchShRings&&e.getX()>screenW-200&&e.getX()<screenW-20&&e.getY()>screenH-80&&e.getY()<screenH-20&&!isYesNo&&isDonePr) {
                System.out.println("releaseing  done button in merch");
                if(finalbat){
                    state=GameState.FinBatMenu;
                }else{
                    state=GameState.Board;
                    isEXPup=false;
                    chkMoveMerch();
                }
                isDonePr=false;
                bolMerchClick=false;
            if( finalbat){playSound (40,false,false,false,-1); }
	         else{ playSound(38,false,false,false,-1);}
            }else if(shMerchItem&&isDonePr&&e.getX()>440&&e.getX()<575&&e.getY()>220&&e.getY()<285) {
                shMerchItem = false;
                bolMerchClick = true;
                isDonePr=false;
                playSound(7,false,false,false,-1);
            }else if(bolMerchShRings&&e.getX()>208&&e.getX()<343&&e.getY()>465&&e.getY()<530) {
                bolMerchShRings = false;
                bolMerchClick = true;
                letClick = false; // this Done lies over the refill button, so the click that follows is not a purchase
                isDonePr=false;
                playSound(7,false,false,false,-1);
            }else if(isYesNo&&isNoPr&&e.getX()>520&&e.getX()<700&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                isYesNo=false; // leaves the coupon window without using the coupon
                playSound(40,false,false,true,-1);
            }
            isDonePr=false;
            isNoPr=false;
        }else if(isTooMany){
            if(!isYesNo){
                if(isDonePr&&e.getX()>410&&e.getX()<590&&e.getY()>520&&e.getY()<580) {
                    // tempItem is still needed here to look up the chest, so this line must run
                    // before tempItem is reset. Territory items also clear the pending territory
                    // list when the item is thrown away.
                    if(chests[tempItem].ter){for(int i=0;i<5;i++)itemTers[i]=-1;}
                    tempItem=-1;
                    isTooMany=false;
                    bolMoveAll=false;
                    bolMovePlayer=true;
                    playSound(40,false,false,true,-1);
                }
                isDonePr=false;
            }else if(isYesNo){
                if(isNoPr&&e.getX()>520&&e.getX()<700&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                    isYesNo=false;
                    playSound(40,false,false,true,-1);
                }else if(isYesPr&&e.getX()>300&&e.getX()<480&&e.getY()>screenH-180&&e.getY()<screenH-120){
                    // This replaces the chosen slot with the new item. For territory items, their
                    // walk table and name are copied into the same slot index so they stay in step
                    // with the item.
                    player[actp].item[whichItem]=tempItem;
                    if(chests[tempItem].ter){
                        for(int i=0;i<5;i++){
                            player[actp].terWalk[whichItem][i]=itemTers[i];
                            itemTers[i]=-1;
                        }
                        player[actp].terNames[whichItem]=tempTerName;
                    }
                    tempItem=-1;
                    isYesNo=false;
                    isTooMany=false;
                    bolMoveAll=false;
                    bolMovePlayer=true;
                    playSound(40,false,false,true,-1);
                }
                isYesPr=false;
                isNoPr=false;
            }
        }else if(isMerch){
            if(isNoPr&&e.getX()>520&&e.getX()<700&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                isYesNo=false;
                isMerch=false;
                bolMoveAll=false;
                bolMovePlayer=true;
                playSound(40,false,false,true,-1);
            }else if(isYesPr&&e.getX()>300&&e.getX()<480&&e.getY()>screenH-180&&e.getY()<screenH-120){
                isYesNo=false;
                isMerch=false;
                getAllGear();
                state=GameState.Merch;
                mkTempPlayer(actp);
                bolMerchClick=true;
                mkpinfo(false);
                playSound(22,false,false,false,-1);
            }
            isYesPr=false;
            isNoPr=false;
        }else if(state==GameState.Bat || state==GameState.FinBatMenu){
            // Rage confirmation is checked before the general battle yes/no, because both use the
            // same Yes/No buttons.
            if(isYesNo&&bolRageClick){
                if(isNoPr&&e.getX()>520&&e.getX()<700&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                    isYesNo=false;
                    canClick=true;
                    System.out.println("Rage2 canclick = "+canClick);
                    bolRageClick=false;
                    // If the release lands on the exact pixel of the press (bX, bY), letClick is
                    // turned off. This stops the same click from also acting on whatever sits
                    // beneath the closed dialog.
                    if(bX==e.getX() && bY==e.getY()) letClick=false;
                    playSound(40,false,false,true,-1);
                }else if(isYesPr&&e.getX()>300&&e.getX()<480&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                    useRage();
                    bolRageClick=false;
                    isYesNo=false;
                    player[actp].raging=true;
                    // The rage cost of the chosen level is paid from the rage pool. Rage lasts
                    // magClick+2 turns from the current battle turn; for example, turn 3 with
                    // magClick 1 ends on turn 6.
                    player[actp].rage=player[actp].rage-player[actp].rageCost[magClick];
                    player[actp].rageTurn=batTurn[actp]+(magClick+2);
                    bolPaintRage=true;
                    rageAni=0f;
                    fadeCount=0;
                    playSound(40,false,false,true,-1);
                }
                isYesPr=false;
                isNoPr=false;
            }else if(isYesNo&&!bolItems&&state==GameState.Bat){
                if(isNoPr&&e.getX()>520&&e.getX()<700&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                    isYesNo=false;
                    canClick=true;
                    System.out.println("10canclick = "+canClick);
                    bolMagic=false;
                    if(bX==e.getX() && bY==e.getY()) letClick=false;
                    playSound(40,false,false,true,-1);
                }else if(isYesPr&&e.getX()>300&&e.getX()<480&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                    isYesNo=false;
                    playSound(40,false,false,true,-1);
                    // Only batClick 0 starts an attack here. In the final battle the target is a
                    // player; otherwise it is a monster.
                    if(batClick==0){
                        if(finalbat){
                            attackPlayer(0,0,0,0);
                        }else{
                            attackMon(0,0,0,0);
                        }
                    }
                }
                isYesPr=false;
                isNoPr=false;
            }else if(isOK&&!nextBat&&!bolShPstats&&!bolShMonInfo&&!finBatShTP&&!endGame&&!bolFinBatDeath&&!finalbat&&!bolShFinalPrepMessage){
                if(isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>520&&e.getY()<580) {
                    playSound(40,false,false,true,-1);
                    isOK=false;
                    playSound(0,false,true,false,-1);
                    if(bossBat){
                        bossBat=false;
                        // The solo game is won after the boss of the last level. Selections 0-2
                        // end at level 2, selections 3-5 at level 3, and 6 and up at level 4. Any
                        // other boss moves on to the next solo map.
                        if(soloGameSelect<=2&&soloLevel==2 ||
                                soloGameSelect>=3&&soloGameSelect<=5&&soloLevel==3 ||
                                soloGameSelect>=6&&soloLevel==4 ){
                            soloWinGame=true;
                            soloEndGame();
                        }else{
                            soloLevel++;
                            bolMovePlayer=false;
                            bolMoveAll=true;
                            bolMoveAll1=false;
                            nextSoloMap();
                        }
                    }else{
                        state=GameState.Board;
                        bolMoveAll=false;
                        bolMovePlayer=true;
                        canClick=true;
                        System.out.println("8canclick = "+canClick);
                    }
                }
                System.out.println("release OK after mon kill");
                isOKpr=false;
            }else if(isOK&&!nextBat&&(bolShPstats|bolShMonInfo)){
                if((isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>520&&e.getY()<580)||
                        (isOKpr&&bolShMonInfo&&e.getX()>410&&e.getX()<590&&e.getY()>620&&e.getY()<680)){
                    playSound(40,false,false,true,-1);
                    isOK=false;
                    if(bolShMonInfo){
                        canClick=true;
                        System.out.println("11canclick = "+canClick);
                        bolShMonInfo=false;
                        if(bX==e.getX() && bY==e.getY()) letClick=false;
                    }
                }
                System.out.println("exiting sh p stats from inside battle");
                bolTargetPlayer=false;
                isOKpr=false;
            }else if(isOK&&nextBat){
                if(isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>520&&e.getY()<580){
                    isOK=false;
                    nextBat=false;
                    if(nextMonBat){
                        nextMonBat=false;
                        monBatOrMag();
                    }else if(nextPlayerBat){
                        nextPlayerBat=false;
                        nextFight();
                    }else{
                        canClick=true;
                    }
                    playSound(40,false,false,true,-1);
                    System.out.println("12canclick = "+canClick);
                }
                isOKpr=false;
            }else if(isOK&&finBatShTP&&isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>520&&e.getY()<580){
                    isOK = false;
                    finBatShTP=false;
                    isOKpr=false;
                    playSound(40,false,false,true,-1);
                    nextFight();
            }else if(isOK&&bolFinBatDeath&&isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>520&&e.getY()<580){
                    isOK=false;
                    isOKpr=false;
                    playSound(40,false,false,true,-1);
                    bolFinBatDeath=false;
                    chkEnd();
            }else if(isOK&&endGame&&isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>520&&e.getY()<580){
                    System.out.println("ENDING GAME");
                    System.exit(0);
            }
            else if(bolShPstats&&!isOK){
                if(isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>620&&e.getY()<680) {
                    bolShPstats=false;
                    // A targetPlayer of -1 means the stats were opened from the final menu itself,
                    // so closing them returns there. Otherwise the battle resumes and
                    // bolFinStatsClick is raised.
                    if(finalbat&&targetPlayer==-1){
                        state=GameState.FinBatMenu;
                    }else{
                        canClick=true;
                        System.out.println("13canclick = "+canClick);
                        System.out.println("Setting bolFinStatsClick to true");
                        bolFinStatsClick=true;
                    }
                    if(bX==e.getX() && bY==e.getY()) letClick=false;
                    playSound(40,false,false,true,-1);
                }
                System.out.println("release click in sh player stats window actp = "+actp);
                bolTargetPlayer=false;
                isOKpr=false;
            }else if(isYesNo&&state==GameState.FinBatMenu){
                if(isNoPr&&e.getX()>520&&e.getX()<700&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                    isYesNo=false;
                    playSound(40,false,false,true,-1);
                }else if(isYesPr&&e.getX()>300&&e.getX()<480&&e.getY()>screenH-180&&e.getY()<screenH-120) { //start battle
                    isYesNo=false;
                   getPlOrder();
                    getNextTargetP();
                    state=GameState.Bat;
                    playSound(40,false,false,true,-1);
                }
                isNoPr=false;
                isYesPr=false;
            }else if(state==GameState.Bat&&canClick&&!isYesNo&&!isOK&&!bolShPstats) {
            	// In battle the Exit button sits at y 420-470 in the left column, and it only
            	// works when no popup is open.
            	if(e.getX()>10&& e.getX()<60&&e.getY()>420&&e.getY()<470) {
                    isYesNo = true;
                    playSound(43, false, false, true, -1);
                    bolShBorderInfo = false;
                    bolExit = true;
                    formatString("Are you sure you want to exit the game?", 30);
                    playSound(40, false, false, true, -1);
                    canClick = false;
                    bolShBorderInfo = false;
                    System.out.println("Entering Exit from battle");
                }
            }
            if(bolItems){
                if(isDonePr&&e.getX()>410&&e.getX()<590&&e.getY()>380&&e.getY()<440) {
                    bolItems=false;
                    canClick=true;
                    playSound(42,false,false,true,-1);
                    System.out.println("9canclick = "+canClick);
                }
                if(isNoPr&&e.getX()>520&&e.getX()<700&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                    isYesNo=false;
                    playSound(40,false,false,true,-1);
                }
                if(isYesPr&&e.getX()>300&&e.getX()<480&&e.getY()>screenH-180&&e.getY()<screenH-120) {
                    System.out.println("use item");
                    disCount=0;
                    bolItems=false;
                    isYesNo=false;
                    useit(player[actp].item[whichItem]);
                    player[actp].item[whichItem]=-1;
                    if(bX==e.getX() && bY==e.getY()) letClick=false;
                    playSound(40,false,false,true,-1);
                }
                isDonePr=false;
                isYesPr=false;
                isNoPr=false;
            }
            if(bolShFinalPrepMessage){
                if(isOK&&isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>520&&e.getY()<580){
                    bolShFinalPrepMessage=false;
                    isOK=false;
                    isOKpr=false;
                    playSound(40,false,false,true,-1);
                }
            }
        }else{
            if(bolShPstats&&!isOK){
                if(isOKpr&&e.getX()>410&&e.getX()<590&&e.getY()>560&&e.getY()<620) {
                    bolShPstats=false;
                    if(finalbat){
                        state=GameState.FinBatMenu;
                    }else{
                        canClick=true;
                        System.out.println("14canclick = "+canClick);
                    }
                    if(bX==e.getX() && bY==e.getY()) letClick=false;
                    playSound(40,false,false,true,-1);
                }
                isOKpr=false;
            }
        }
        if(state==GameState.FinBatMenu && !bolShFinalPrepMessage){
            // Each player has a Merch button (at MX, MY) and an EXP button (at EX, EY), each
            // 180x60, laid out as a 2x2 grid. Player 0 is at (50,170), player 1 at (570,170),
            // player 2 at (50,460) and player 3 at (570,460); EXP buttons are 200px to the right
            // of Merch.
            int MX=50,MY=170,EX=250,EY=170,Xplus=520,Yplus=290;
            bolTargetPlayer=true;
            for(int i=0;i<players;i++){
                // targetPlayer ends up as the clicked player's index on a hit, or as players-1
                // when nothing is hit.
                targetPlayer=i;
                // The offsets are cumulative: players 1 and 3 shift right, and player 2 wraps back
                // left and down one row. The loop must therefore visit every index in order.
                if(i==1||i==3){
                    MX+=Xplus;EX+=Xplus;
                }else if(i==2){
                    MX-=Xplus;EX-=Xplus;MY+=Yplus;EY+=Yplus;
                }
                if(isMerchPr[i]&&e.getX()>MX&&e.getX()<MX+180&&e.getY()>MY&&e.getY()<MY+60){
                    System.out.println("Released click on merchant "+(i+1)+" in final bat menu");
                    actp=i;
                    if(bX==e.getX() && bY==e.getY()) letClick=false;
                    getAllGear();
                    state=GameState.Merch;
                    bolMerchClick=true;
                    mkTempPlayer(i);
                    mkpinfo(false);
                    playSound(40,false,false,true,-1);
                    break;
                }else if(isFinExpPr[i]&&e.getX()>EX&&e.getX()<EX+180&&e.getY()>EY&&e.getY()<EY+60){
                    System.out.println("Released click on EXP "+(i+1)+" in final bat menu");
                    actp=i;
                    state=GameState.EXP;
                    mkTempPlayer(i);
                    mkpinfo(false);
                    mkEXPtext();
                    playSound(40,false,false,true,-1);
                    break;
                }
                // Pressed flags are cleared only for players checked before a hit. The loop breaks
                // on the clicked player, so their flags are left as they were.
                isMerchPr[i]=false;isFinExpPr[i]=false;
            }
        }
        // This same-pixel check runs again after all the screens, so every release path respects
        // it.
        if(bX==e.getX() && bY==e.getY()) letClick=false;
    }
@Override
public void mouseDragged( MouseEvent e ) {}
public int mouseX(MouseEvent e){ return e.getX(); }
    public int mouseY(MouseEvent e){ return e.getY();}


	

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

	// The members below handle the border info
	// panel: it works out which item or button the mouse is over, shows or hides the
	// matching text and stats, and buys or upgrades the item under the mouse. It also provides a
	// helper that maps a tile code to its display name.
	// Members they use, declared elsewhere in the class:
	//   public void mkpinfo(Boolean stats)
	//   public int gearInfo(int num)
	//   public void buyItem(int num, Boolean stats)
	//   public void EXPupgrade(boolean stats)
	//   private void biMakeText(String type, int num)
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
