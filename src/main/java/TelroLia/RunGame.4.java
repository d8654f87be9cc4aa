package TelroLia;

import TelroLia.animation.Animation;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.event.MouseInputListener;

/**
 * The game window: it listens to its own keyboard and mouse input and loads every image, sound and
 * data file it uses in its constructor.
 */
public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, 
        MouseMotionListener
{
    public static int screenW = 1000;
    public static int screenH = 700;
    
    // image variables
    public static Image CaC;            // Cave
    public static Image CaEntD;         // Cave
    public static Image CaEntL;         // Cave
    public static Image CaEntR;         // Cave
    public static Image CaEntU;         // Cave
    public static Image CaHD;           // Cave
    public static Image CaHU;           // Cave
    public static Image CaH;            // Cave
    public static Image CaLD;           // Cave
    public static Image CaLU;           // Cave
    public static Image CaRD;           // Cave
    public static Image CaRU;           // Cave
    public static Image CaRC;           // Cave
    public static Image CaRHD;          // Cave
    public static Image CaRHU;          // Cave
    public static Image CaRH;           // Cave
    public static Image CaRLD;          // Cave
    public static Image CaRLU;          // Cave
    public static Image CaRRD;          // Cave
    public static Image CaRRU;          // Cave
    public static Image CaRVL;          // Cave
    public static Image CaRV;           // Cave
    public static Image CaRVR;          // Cave
    public static Image CaR;            // Cave
    public static Image CaVL;           // Cave
    public static Image CaVR;           // Cave
    public static Image CaV;            // Cave
    public static Image Ca;             // Cave
    public static Image WaBu;           // warp (blue)
    public static Image WaR;            // warp (red)
    public static Image WaBl;           // warp (black)
    public static Image WaG;            // warp (green)
    public static Image Wa;             // water
    public static Image DeC;            // Desert
    public static Image DeHD;           // Desert
    public static Image DeHU;           // Desert
    public static Image DeH;            // Desert
    public static Image DeLD;           // Desert
    public static Image DeLU;           // Desert
    public static Image DeRD;           // Desert
    public static Image DeRU;           // Desert
    public static Image DeVL;           // Desert
    public static Image DeVR;           // Desert
    public static Image DeV;            // Desert
    public static Image De;             // Desert
    public static Image FoC;            // forest
    public static Image FoHD;           // forest
    public static Image FoHU;           // forest
    public static Image FoH;            // forest
    public static Image FoLD;           // forest
    public static Image FoLU;           // forest
    public static Image FoRD;           // forest
    public static Image FoRU;           // forest
    public static Image FoVL;           // forest
    public static Image FoVR;           // forest
    public static Image FoV;            // forest
    public static Image Fo;             // forest
    public static Image LaC;            // Lava
    public static Image LaHD;           // Lava
    public static Image LaHU;           // Lava
    public static Image LaH;            // Lava
    public static Image LaLD;           // Lava
    public static Image LaLU;           // Lava
    public static Image LaRD;           // Lava
    public static Image LaRU;           // Lava
    public static Image LaVL;           // Lava
    public static Image LaVR;           // Lava
    public static Image LaV;            // Lava
    public static Image La;             // Lava
    public static Image MoC;            // Mountian
    public static Image MoHD;           // Mountian
    public static Image MoHU;           // Mountian
    public static Image MoH;            // Mountian
    public static Image MoLD;           // Mountian
    public static Image MoLU;           // Mountian
    public static Image MoRD;           // Mountian
    public static Image MoRU;           // Mountian
    public static Image MoVL;           // Mountian
    public static Image MoVR;           // Mountian
    public static Image MoV;            // Mountian
    public static Image Mo;             // Mountian
    public static Image PlC;            // Plain
    public static Image PlHD;           // Plain
    public static Image PlHU;           // Plain
    public static Image PlH;            // Plain
    public static Image PlLD;           // Plain
    public static Image PlLU;           // Plain
    public static Image PlRD;           // Plain   
    public static Image PlRU;           // Plain
    public static Image PlVL;           // Plain
    public static Image PlVR;           // Plain
    public static Image PlV;            // Plain
    public static Image Pl;             // Plain
    public static Image SwC;            // Swamp
    public static Image SwHD;           // Swamp
    public static Image SwHU;           // Swamp
    public static Image SwH;            // Swamp
    public static Image SwLD;           // Swamp
    public static Image SwLU;           // Swamp
    public static Image SwRD;           // Swamp
    public static Image SwRU;           // Swamp
    public static Image SwVL;           // Swamp
    public static Image SwVR;           // Swamp
    public static Image SwV;            // Swamp
    public static Image Sw;             // Swamp
    public static Image MvC;            // Move squares
    public static Image MvHD;           // Move squares
    public static Image MvHU;           // Move squares
    public static Image MvH;            // Move squares
    public static Image MvLD;           // Move squares
    public static Image MvLU;           // Move squares
    public static Image MvRD;           // Move squares
    public static Image MvRU;           // Move squares
    public static Image MvVL;           // Move squares
    public static Image MvVR;           // Move squares
    public static Image MvV;            // Move squares
    public static Image MvE;            // Move squares
    public static Image CEU;            // Cave
    public static Image CER;            // Cave
    public static Image CED;            // Cave
    public static Image CEL;            // Cave
    public static Image LEU;            // Lava
    public static Image LER;            // Lava
    public static Image LED;            // Lava
    public static Image LEL;            // Lava
    public static Image SEU;            // Swamp
    public static Image SER;            // Swamp
    public static Image SED;            // Swamp
    public static Image SEL;            // Swamp
    public static Image MEU;            // Mountian
    public static Image MER;            // Mountian
    public static Image MED;            // Mountian
    public static Image MEL;            // Mountian
    public static Image DEU;            // Desert
    public static Image DER;            // Desert
    public static Image DED;            // Desert
    public static Image DEL;            // Desert
    public static Image FEU;            // Forest
    public static Image FER;            // Forest
    public static Image FED;            // Forest
    public static Image FEL;            // Forest
    public static Image PEU;            // Plain
    public static Image PER;            // Plain
    public static Image PED;            // Plain
    public static Image PEL;            // Plain
    public static Image butBatMonBoss;  // Battle button (boss)
    public static Image MvsC;           // Move squares(spell)
    public static Image MvsHD;          // Move squares(spell)
    public static Image MvsHU;          // Move squares(spell)
    public static Image MvsH;           // Move squares(spell)
    public static Image MvsLD;          // Move squares(spell)
    public static Image MvsLU;          // Move squares(spell)
    public static Image MvsRD;          // Move squares(spell)
    public static Image MvsRU;          // Move squares(spell)
    public static Image MvsVL;          // Move squares(spell)
    public static Image MvsVR;          // Move squares(spell)
    public static Image MvsV;           // Move squares(spell)
    public static Image MvsE;           // Move squares(spell)
    public static Image chest1;         // Chest Image
    public static Image chest2;         // Chest Image
    public static Image chest3;         // Chest Image
    public static Image chest4;         // Chest Image
    public static Image chest5;         // Chest Image
    public static Image merch;          // Merch Image
    public static Image monBoss;        // Monster Boss Image
    public static Image mon1;           // regular Monster Image
    public static Image mon2;           // regular Monster Image
    public static Image mon3;           // regular Monster Image
    public static Image mon4;           // regular Monster Image
    public static Image mon5;           // regular Monster Image
    public static Image player1;        // player icon
    public static Image player2;        // player icon
    public static Image player3;        // player icon
    public static Image player4;        // player icon
    public static Image spchest1;       // special Chest Image
    public static Image spchest2;       // special Chest Image
    public static Image spchest3;       // special Chest Image
    public static Image spchest4;       // special Chest Image
    public static Image spchest5;       // special Chest Image
    public static Image minMerch;       // Small Merch Image
    private Image minMon1;              // Small regular Monster Images
    private Image minMon2;              // Small regular Monster Images
    private Image minMon3;              // Small regular Monster Images
    private Image minMon4;              // Small regular Monster Images
    private Image minMon5;              // Small regular Monster Images
    private Image minChest1;            // Small Chest Images
    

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

}
