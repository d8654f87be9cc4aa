package TelroLia;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {

    pclass[] player = new pclass[8];
    
    //MONSTER CLASS
	monclass tempStatsMon = new monclass();
    monclass[] mons = new monclass[monclassc];

    //CHESTCLASS
    chestclass[] chests = new chestclass[chestclassc];

    //MAGIC CLASS
    magicclass[] magics = new magicclass[magicclassc];
    
    //INT
    public static int screenH = 700;
    public static int screenW = 1000;
    private int actp = 0;
    private int disCount = 0;
    private int fadeCount = 0;
    private int movedrop = 420;
    private int tabBat = 1;
    private int disCount2 = 0;
    private int actMonHP;
    private int actMon;
    private int actMonDef;
    private int actMonMDef;
    private int actMonSpeed;
    private int monSpeedC1;
    private int monSpeedC2;
    private int monSpeedAdd;
    private int batTerType;
    private int intBatUpMagAmt = 0;
    private int intBatUpHPAmt = 0;
    private int intBatUpMagCount = 0;
    private int intBatUpHPCount = 0;
    private int nextBG;
    private int targetPlayer = -1;
    private int actMonMaxHP;
    private int maxHspells = 3;
    private int maxDspells = 3;
    private int maxSspells = 3;
    private int[] magDefCurrent = new int[4];
    private int[] magSpeedCurrent = new int[4];
        
    //FLOAT
    private float BGfade = 0;
    private float batUpMagFade = 1;
    private float batUpHPFade = 1;
    
    //STRING
    private String batStr;
    
    //IMAGES
    public static Image butBatMonBoss;
    private Image butBatAtk;
    private Image monImg1;
    private Image batPlayerDie;
    private Image butEXPX;
    private Image tabBatAtk;
    private Image tabBatAtkDis;
    private Image tabBatHP;
    private Image tabBatHPDis;
    private Image tabBatDef;
    private Image tabBatDefDis;
    private Image tabBatSpeed;
    private Image tabBatSpeedDis;
    private Image BGBat;
    private Image BGBat2;
    private Image batDodge;
    private Image[] butMerchRing = new Image[8];
    private Image[] butBatRage = new Image[8];
    private Image[] butMerchAtkMag = new Image[8];
    private Image[] butMerchHPMag = new Image[8];
    private Image[] butMerchDefMag = new Image[8];
    private Image[] butMerchSpeedMag = new Image[8];
    private Image[] butBatMon = new Image[6];
    private Image[] butBatPlayer = new Image[4];
    private Image[] TargetPlayerImg = new Image[4];
    private Image[] BatItems = new Image[7];
    private Image[] butMenu = new Image[7];
        
    //BOOLEAN
    private Boolean finalbat = false;
    private Boolean isOK = false;
    private Boolean bolBatAtk = false;
    private Boolean canClick = true;
    private Boolean bolShAtk = false;
    private Boolean bolMonDam = false;
    private Boolean bolMonBlock = false;
    private Boolean bolMonDodge = false;
    private Boolean bolBGFade = false;
    private Boolean monDead = false;
    private Boolean bolAniAtkMag = false;
    private Boolean bolAtkMag = false;
    private Boolean bolAniMonAtkDodge = false;
    private Boolean bolAniMonMagAtkDodge = false;
    private Boolean bolPaintPlayerDam = false;
    private Boolean bolPlayerDam = false;
    private Boolean bolPlayerBlock = false;
    private Boolean bolPlayerDodge = false;
    private Boolean bolAniBatDieTxt = false;
    private Boolean bolPlayerDied = false;
    private Boolean bolFirstAttack = true;
    private Boolean finBatShTP = false;
    private Boolean endGame = false;
    private Boolean bolMonSpeed = false;
    private Boolean bolAniMonSpeed = false;
    private Boolean bolPaintRage = false;
    private Boolean bolBatUpMage = false;
    private Boolean bolBatUpPal = false;
    private Boolean bolBatUpWar = false;
    private Boolean bolBatRageHP = false;
    private Boolean bolBatRingHP = false;
    private Boolean isMonTerBoost = false;
    private Boolean chgBG = false;
    private Boolean[] mgDefOn = new Boolean[4];
    private Boolean[] mgSpOn = new Boolean[4];
    private Boolean[] ringBoost = new Boolean[4];
    private Boolean gameSolo = false;
    private Boolean bossBat = false;
    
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
                    g.fillRect(0, 0, 1000, 700);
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
                    g.fillRect(0, 0, 1000, 700);
                }
    }

}
