package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

@SuppressWarnings("serial")
public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {
  enum GameState {
    PickPlayers,
    Board,
    Splash,
    EntP,
    EXP, 
    Merch,
    Bat,
    FinBatMenu,
    PickMap, 
    PickLevel,
    PickSoloLevel, 
    PickPclass  }

  GameState state = GameState.Splash;

  private int magicclassc = 16;
   
  pclass[] player = new pclass[8]; 
  
  mcclass[] areac = new mcclass[4];
  
  armorclass[] armor = new armorclass[armorclassc];

  magicclass[] magics = new magicclass[magicclassc];
  
  private Boolean bolMoveToSpace = false, bolMoveSkip, finalbat = false, isOK = false, monDead = false, bolSpawnMulti = false, 
                  bolClear = false,bolShBorderInfo = false, bolFirstAttackFin = false, bolShFinalPrepMessage = false;
  private Boolean[] allClear = new Boolean[4], deadp = new Boolean[4];

  private int players = 1, actp = 0, disCount = 0, moveToSpaceNum, spawnMultiArea, batTerType, nextBG,
              targetPlayer = -1 /*player selected in final battle for attacks and magic*/;
  private int[] mcalv = new int[4], heals, areaCenter = new int[4];
  private int totExp = 0, totGold = 0, gameLevel = 2;
  private Boolean soloStart = false, goToFinalBat = false;
  private ArrayList<String> YesNotext = new ArrayList<String>();
  private ArrayList<Integer> SpawnSParray = new ArrayList<>();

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
}
