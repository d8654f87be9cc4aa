package TelroLia;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

/**
 * Main window and game loop. It also handles input, and the value of state decides which screen a
 * mouse release is routed to.
 */
public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {
    /**
     * Screens the game can be on. Most mouse handling first checks one of these and then narrows
     * down with the boolean dialog flags.
     */
    enum GameState {PickPlayers,Board,Splash,EntP,EXP,Merch,Bat,FinBatMenu,PickMap,PickLevel,PickSoloLevel,PickPclass};
    GameState state=GameState.Splash;

    /**
     * Player data is indexed by actp. The per-battle arrays below (batTurn, deadp, isMerchPr,
     * isFinExpPr) hold only 4 entries, so actp must stay below 4 wherever those arrays are read.
     */
    pclass [] player=new pclass[8];
    public static int screenH=700, screenW=1000;
    chestclass [] chests=new chestclass[chestclassc];
        private Image EXPup;
        private Image [] EXPimage=new Image[7];
        public static Boolean bolMoveAll=true;
    private Boolean isShowP=false,isMovePr=false,isMagicPr=false,isExpPr=false,isOKpr=false,isItemsPr=false,isStatsPr=false,isBoardPr=false,
            isDonePr=false,isShowBoard=false,isButPlayer=false,
            isArUpr=false,isArRUpr=false,isArRpr=false,isArRDpr=false,isArDpr=false,isArLDpr=false,isArLpr=false,isArLUpr=false,
            isYesPr=false,isNoPr=false,isEXPup=false,bolItems=false,bolExit=false,bolMoveToSpace=false,drawAllPaths=false,drawOnePath=false,bolMovePlayer=false,
            bolMoveAll1=false,nextShowP=false,nextMoveP=false,bolMoveSkip,bolShPstats=false,
            isYesNo=false,bolMagic=false,onField=false,inBat=false;
    private int players=1,actp=0,pl=0, disCount=0, fadeCount=0,
                PLocFlash=0, MoveAssistCount=0, EXPmoveY=710, moveToSpaceNum, whichEXP,whichItem,tempItem=-1,batClick,magClick,bX,bY,targetPlayer=-1;
        /**
         * One turn counter per player. Rage expiry is computed from it.
         */
        private int batTurn[]=new int[4];
    private float rageAni=0, damFade=0;
        private Boolean canMove=true;
  //SOLO GAME SETTING
    private int soloGameSelect=0,soloLevel=0;
    private Boolean bossBat=false,soloStart=false,soloWinGame=false;

    	public static ArrayList<Tile> tilearray = new ArrayList<Tile>();
        private ArrayList<monschests> mcarray=new ArrayList<monschests>();
    	private ArrayList<Players> parray=new ArrayList<Players>();
        private ArrayList<moveTile> mtarray=new ArrayList<moveTile>();
    
    private Boolean isOK=false,isTooMany=false,isMerch=false,canClick=true,letClick=true,bolShMonInfo=false,nextBat=false,
            finBatShTP=false,bolFinBatDeath=false,endGame=false,bolTargetPlayer=false,bolViewBoard=false,
            nextMonBat=false,nextPlayerBat=false,bolRageClick=false,bolPaintRage=false,bolShBorderInfo=false,
            shMerchItem=false,bolMerchClick=false,bolMerchShRings=false,bolFinStatsClick=false,
            bolEXPclick=false, bolBrowsBoard=false,bolShFinalPrepMessage=false;
            /**
             * These are Boolean objects rather than primitives, so each slot has to hold a value
             * before it is compared or unboxed.
             */
            private Boolean [] deadp=new Boolean[4], isMerchPr=new Boolean[4], isFinExpPr=new Boolean[4];
        private String tempTerName;
    private int [] itemTers=new int [5];
   private Boolean bolPaintHeal1=false,finalbat=false;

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
                isDonePr=false;
                playSound(7,false,false,false,-1);
            }
            isDonePr=false;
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
                if((isOKpr&&bolShMonInfo&&e.getX()>410&&e.getX()<590&&e.getY()>520&&e.getY()<580)||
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
}
