package TelroLia;
import java.awt.Font;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable,KeyListener,MouseInputListener,MouseMotionListener
{


// <editor-fold defaultstate="collapsed" desc="variable declarations">
    pclass player[] = new pclass[8];
    mcclass areac[] = new mcclass[4];
    monclass mons[] = new monclass[monclassc];
    soloGameClass soloGame[][] = new soloGameClass[9][5];
    public static int lastX = 0;
    public static int screenH = 700;
    public static int screenW = 1000;
    public static Boolean bolMoveAll = true;
    private Boolean isSpawn1 = false;
    private Boolean canMove = true;
    private Boolean bolMovePlayer = false;
    private Boolean bolMoveAll1 = false;
    private Boolean nextMoveP = false;
    private Boolean PMoveFoundWarp = false;
    private Boolean isYesNo = false;
    private Boolean canMag = null;
    private Boolean finalbat = false;
    private Boolean isMerch = false;
    private Boolean moveMerch = false;
    private Boolean nextPgone = false;
    private Boolean canClick = true;
    private Boolean monDead = false;
    private Boolean bolFoughtMon = false;
    private Boolean bolFirstAttack = true;
    private Boolean bolAniEnterBat = false;
    private int plorder[];
    private TextField inputP1, inputP2, inputP3, inputP4;
    private int players = 1;
    private int actp = 0;
    private int disCount = 0;
    private int fadeCount = 0;
    private int moveToSpaceNum = 0;
    private int PMove = 0;
    private int currentMoveSp = 0;
    private int actMerch = 0;
    private int actMerchArea = 0;
    private int spawnX = 0;
    private int spawnY = 0;
    private int oldSPchest;
    private int tabBat = 1;
    private int actMonHP;
    private int actMon = 0;
    private int actMonArea = 0;
    private int actMonLv = 0;
    private int actMonSp = 0;
    private int actMonDef = 0;
    private int actMonMDef = 0;
    private int actMonSpeed = 0;
    private int actMonMinAtk = 0;
    private int actMonMaxAtk = 0;
    private int actMonMinMAtk = 0;
    private int actMonMaxMAtk = 0;
    private int batTerType = 0;
    private int nextBG = 0;
    private int[] actMonMagTimes = new int[3];
    private int[] actMonMagTurns = new int[3];
    private int actMonMaxHP = 0;
    private int[] actSPchest = new int[4];
    private int[] actSPchestLV = new int[4];
    private int[] batTurn = new int[]{0,0,0,0};
    private int[] lastItems = new int[3];
    private float damFade = 0;
    private int spChestMaxLv = 2;
    private Boolean gameSolo = false;
    private int soloGameSelect = 0;
    private int soloLevel = 0;
    private int lastSpace = 0;
    private int soloMerchSpace = 0;
    private Boolean bossBat = false;
    public static ArrayList<Tile> tilearray = new ArrayList<>();
    private ArrayList<monschests> mcarray = new ArrayList<>();
    private ArrayList<Players> parray = new ArrayList<>();
    private ArrayList<moveTile> mtarray = new ArrayList<>();
    private ArrayList<Integer> movearrows = new ArrayList<>();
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
                        player[actp].chestGot[lvIdx]++;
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
}
