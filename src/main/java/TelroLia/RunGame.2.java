package TelroLia;

import TelroLia.animation.Animation;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.TextField;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.swing.event.MouseInputListener;

/**
 * Frame that is also the Runnable and the key and mouse listener, so game state, input handling
 * and the worker thread all share the fields below.
 */
public class RunGame extends Frame implements Runnable, KeyListener,
		MouseInputListener, MouseMotionListener {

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
	private Image butMenu[] = new Image[7];

	/**
	 * Static, so every RunGame instance and any other class reading it sees one shared flag.
	 */
	public static Boolean bolMoveAll = true;
	private Boolean isSpawn1 = false;
	private Boolean isSpawn2 = false;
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
	private Boolean finalbat = false;
	private Boolean onField = false;
	private Boolean shHealAmt = false;
	private Boolean isMagicCarpet = false;
	private Boolean inBat = false;
	/**
	 * canItem starts as null, unlike the other flags declared with it.
	 */
	private Boolean canItem, isOK = false, nextOK = false, isTooMany = false;
	private Boolean isMerch = false, moveMerch = false, nextMerch = false,
			nextSpawn = false, nextPgone = false, nextPput = false,
			nextSPchest = false;
	private Boolean bolBatAtk = false;
	private Boolean canClick = true;
	private Boolean batYesDis = false;
	private Boolean bolShAtk = false, bolMonDam = false, bolMonBlock = false,
			bolMonDodge = false, bolShMonDodge = false;
	private Boolean bolBGFade = false, monDead = false;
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
	private Boolean bolFirstAttack = true;
	private Boolean bolSpawnMulti = false;
	private Boolean bolClear = false;
	private Boolean nextBat = false;
	private Boolean isStall = false;
	private Boolean finBatShTP = false, bolFinBatDeath = false;
	private Boolean endGame = false;
	private Boolean bolTargetPlayer = false;
	private Boolean bolAniEnterBat = false;
	private Boolean bolBlackFadeIn = false;
	private Boolean bolCrit = false;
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
	private Boolean shMerchItem = false;
	private Boolean bolMerchClick = false;
	private Boolean shBiText = false;
	private Boolean bolShStatsRect = false;
	private Boolean bolMerchStatsPop = false;
	private Boolean bolMerchShRings = false;
	private Boolean bolRingFirst = false;
	private Boolean bolBatAtkNin = false, bolBatUpMage = false,
			bolBatUpPal = false, bolBatUpWar = false, bolBatRageHP = false, bolBatRingHP = false,
			isMonTerBoost = false, usedTerItem = false;
	private Boolean expcanbuy = false;
	private Boolean chgBG = false;
	private Boolean bolFinStatsClick = false;
	private Boolean bolFirstAttackFin = false;
	private Boolean bolEXPclick = false;
	private Boolean bolMonDefBy = false;
	private Boolean bolRingHint = false;
	private Boolean bolTileSqare = false;
	private Boolean bolBrowsBoard= false;
	private Boolean bolShFinalPrepMessage = false;

	/**
	 * Each element of a Boolean array starts as null, not false, until it is filled. Unboxing an
	 * unfilled slot throws. These arrays hold four slots, so valid indexes are 0 to 3.
	 */
	private Boolean mgDefOn[] = new Boolean[4];
	private Boolean mgSpOn[] = new Boolean[4];
	private Boolean allClear[] = new Boolean[4];
	private Boolean deadp[] = new Boolean[4];
	private Boolean isMerchPr[] = new Boolean[4];
	private Boolean isFinExpPr[] = new Boolean[4];
	private Boolean ringBoost[] = new Boolean[4];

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
	private Animation spawnAni1, spawnAni2, healSpark1, healSpark2, batAtkAni, AniAtkMag, AniMagSpeed, AniBatDieTxt;

	/**
	 * One text field per player, matching the four-slot per-player arrays.
	 */
	private TextField inputP1, inputP2, inputP3, inputP4;
	private int players = 1;
	private int actp = 0;
	private int pl = 0;
	private int shMoveSp = 0;
	private int disCount = 0;
	/**
	 * Starts at -1, which is outside every valid index, so it can mean nothing is chosen yet.
	 */
	private int chkp = -1;
	private int fadeCount = 0;
	private int PLocFlash = 0;
	private int ArrowCount = 0;
	private int MoveAssistCount = 0;
	private int movedrop = 420;
	private int EXPmoveY = 710;
	private int multiPathX;
	private int multiY;
	private int multiPathLight;
	private int moveToSpaceNum;
	private int spaceClicked;
	private int PMove = 0;
	private int whichEXP;
	private int whichMerch;
	private int currentMoveSp;
	private int whichHealMag;
	private int healamt;
	private int whichItem;
	private int whichChest;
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
	private int BPcost = 5;
	private int actMerch;
	private int actMerchArea;
	private int newMerchSp;
	private int spawnX;
	private int spawnY;
	private int newSPchestSp;
	private int newSPchestArea;
	private int oldSPchest;
	private int newSPchestLV;
	private int tabBat = 1;
	private int batClick;
	private int disCount2 = 0;
	private int spawnMultiArea;
	private int actMonHP;
	private int actMon;
	private int actMonArea;
	private int actMonLv;
	private int actMonSp;
	private int magClick;
	private int bX;
	private int bY;
	private int actMonDef;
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
	/**
	 * biIn and lastin both start at -1 and compare equal at first, until biIn changes.
	 */
	private int biIn = -1;
	private int lastin = -1;
	private int biIn2;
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
	private int intBatUpHPAmt = 0;
	private int intBatUpMagCount = 0;
	private int intBatUpHPCount = 0;
	private int nextBG;
	private int tileSquareX;
	private int tileSquareY;
	/**
	 * Three entries each, so indexes must stay between 0 and 2.
	 */
	private int actMonMagTimes[] = new int[3];
	private int actMonMagTurns[] = new int[3];
	private int FindMulti = -1; // so on paint tile sees it only shows green
								// click for multi if matches the clicked space
								// if multi
	private int targetPlayer = -1;
	private int critCount = 0;
	private int actMonMaxHP;
	private int posNeg = 1;
	/**
	 * Each of the three spell caps starts at 3.
	 */
	private int maxHspells = 3;
	private int maxDspells = 3;
	private int maxSspells = 3;
	private int statsItemSlot;

	private int mcalv[] = new int[4];
	private int actSPchest[] = new int[4];
	private int actSPchestLV[] = new int[4];
	private int batTurn[] = new int[4];
	/**
	 * Never allocated here, so it stays null until an array is assigned to it.
	 */
	private int heals[];
	/**
	 * Five slots, one more than the four-slot per-player arrays around it.
	 */
	private int itemTers[] = new int[5];
	private int mgDefTurn[] = new int[4];
	private int magDefCurrent[] = new int[4];
	private int magSpeedCurrent[] = new int[4];
	private int mgSpeedTurn[] = new int[4];
	/**
	 * Four entries, lining up with the four lists area1 to area4.
	 */
	private int areaCenter[] = new int[4];
	private int actMgDef[] = new int[4];
	private int actMgSpeed[] = new int[4];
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
	private float BGfade = 0;
	private float damFade = 0;
	/**
	 * The first three fade values start at 0 and these three start at 1, so their effects begin at
	 * opposite ends of the fade.
	 */
	private float batUpMagFade = 1;
	private float batUpHPFade = 1;
	private float batDownFade = 1;

	/**
	 * Both start at 2, so gameLevel and spChestMaxLv hold the same value until one is changed.
	 */
	private int gameLevel = 2;
	private int spChestMaxLv = 2;
	private int mapSelect = 0; // for map levels and save data

	private int merchHP = 50;
	private int merchMP = 50;
	private int merchWarHP = 80;
	private int merchRP = 8;
	private int deathRP = 12;
	private int EXPRP = 5;

	// Solo mode section

	private Boolean gameSolo = false;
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

	// Solo mode end section

	public static ArrayList<Tile> tilearray = new ArrayList<Tile>();
	private ArrayList<monschests> mcarray = new ArrayList<monschests>();
	private ArrayList<Players> parray = new ArrayList<Players>();
	private ArrayList<moveTile> mtarray = new ArrayList<moveTile>();
	private ArrayList<Integer> temppath = new ArrayList<Integer>();
	private ArrayList<Integer> tempendspace = new ArrayList<Integer>();
	/**
	 * A list of lists; each inner list must be created before elements are added to it.
	 */
	private ArrayList<ArrayList<Integer>> paths = new ArrayList<ArrayList<Integer>>();
	private ArrayList<ArrayList<Integer>> endspace = new ArrayList<ArrayList<Integer>>();
	private ArrayList<Integer> movepaths = new ArrayList<Integer>();
	private ArrayList<Integer> movepathsstep = new ArrayList<Integer>();
	private ArrayList<Integer> movearrows = new ArrayList<Integer>();
	private ArrayList<Integer> minis = new ArrayList<Integer>();
	private ArrayList<Integer> multiPathY = new ArrayList<Integer>();
	private ArrayList<Integer> area1 = new ArrayList<Integer>();
	private ArrayList<Integer> area2 = new ArrayList<Integer>();
	private ArrayList<Integer> area3 = new ArrayList<Integer>();
	private ArrayList<Integer> area4 = new ArrayList<Integer>();
	private ArrayList<String> shPstats = new ArrayList<String>();
	private ArrayList<String> EXPtext = new ArrayList<String>();
	private ArrayList<String> MerchText = new ArrayList<String>();
	private ArrayList<String> YesNotext = new ArrayList<String>();
	private ArrayList<String> YesNotext2 = new ArrayList<String>();
	private ArrayList<String> tempItemText = new ArrayList<String>();
	private ArrayList<Integer> SpawnSParray = new ArrayList<Integer>();

	private AudioInputStream audioStream;
	/**
	 * Fixed at eight music clips and fifty-eight sound clips, so every index must stay below those
	 * sizes. Slots not yet loaded are null.
	 */
	private Clip[] music = new Clip[8];
	private Clip[] sounds = new Clip[58];
	private int musicMapPos = 0;
	/**
	 * Both audio switches start on.
	 */
	private Boolean playMusics = true;
	private Boolean playSounds = true;
}
