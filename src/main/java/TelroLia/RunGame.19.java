package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

// Builds the player stats panel, the monster info and EXP upgrade texts,
// the death text, the gear and ring merchant status checks, and a helper that copies monster stats.
public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {
    
    enum GameState{
        PickPlayers, Board,Splash, EntP, EXP,Merch,Bat, FinBatMenu, PickMap,PickLevel, PickSoloLevel, PickPclass
    }
    GameState state = GameState.Splash;

    pclass player[] = new pclass[8];
    
    monclass tempStatsMon = new monclass();
    monclass mons[] = new monclass [monclassc];
    
    gearClass gear[][] = new gearClass[5][16];
    
    ringClass rings[] = new ringClass [ringclassc];
    
    magicclass magics[] = new magicclass[magicclassc];
    
    exphpclass exphp[] = new exphpclass[exphpclassc];
    
    expatkclass expatk[] = new expatkclass[expatkclassc];
    
    expdefclass expdef[] = new expdefclass[expdefclassc];
    
    expmdefclass expmdef[] = new expmdefclass[expmdefclassc];
    
    expmoveclass expmove[] = new expmoveclass[expmoveclassc];
    
    expmagicclass expmagic[] = new expmagicclass[expmagicclassc];
    private Boolean bolEnoughEXP = true;
    private Boolean bolMAXout;
    
    
    private Boolean finalbat = false;
    private Boolean bolTargetPlayer = false;
    private int actp = 0;
    private int whichEXP;
    private int whichMerch;
    private int actMonHP, actMon, actMonDef, actMonMDef, actMonSpeed, actMonCrit, actMonMinAtk, 
            actMonMaxAtk,actMonMinMAtk, actMonMaxMAtk, targetPlayer = -1, actMonMaxHP;
    private Boolean bossBat=false;
    private ArrayList<String> shPstats = new ArrayList<String>();
    private ArrayList<String> EXPtext = new ArrayList<String>();
    private ArrayList<String> YesNotext = new ArrayList<String>();
    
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
                // Spell table index is (whichMerch-7)*4+num%4, and then 0-4 shift up by 4 while
                // 5-8 shift down by 4. For example, merchant 7 with num 2 gives 2, which becomes
                // 6.
                int newWhcihMerch = (whichMerch-7)*4+num%4;
                if(newWhcihMerch>=0 && newWhcihMerch <=4)
                    newWhcihMerch = newWhcihMerch+4;
                else if(newWhcihMerch>=5 && newWhcihMerch <=8)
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
}
