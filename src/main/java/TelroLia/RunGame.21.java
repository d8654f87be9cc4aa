package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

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
		PickPclass,
	}
	
	GameState state = GameState.Splash;
	/**
	 * Eight player slots, while the per-player battle arrays below hold four, so actp and
	 * currentPl must stay in 0..3 whenever those arrays are touched.
	 */
	pclass[] player = new pclass[8];
	chestclass[] chests = new chestclass[chestclassc];
	ringClass[] rings = new ringClass[ringclassc];
	/**
	 * The three arrays are sized by chestclassc, ringclassc and magicclassc, so any index stored
	 * in a chest number, a ring slot or a heals entry must stay below the matching count.
	 */
	magicclass[] magics = new magicclass[magicclassc];
	private Boolean isShowP = false;
	private Boolean canMove = true;
	private Boolean shMove = false;
	private Boolean bolMTClick = true;
	private Boolean canMag, enoughMP, fullHP;
	private Boolean bolPaintHeal1 = false;
	private Boolean finalbat = false;
	private Boolean isMagicCarpet = false;
	private Boolean nextOK = false;
	private Boolean bolAniAtkMag = false;
	private Boolean bolAtkMag = false;
	private Boolean usedTerItem = false;
	private Boolean[] mgDefOn = new Boolean[4];
	private Boolean []mgSpOn = new Boolean[4];
	private Boolean[] ringBoost = new Boolean[4];
	private String moveStr, healamtStr;
	private int[] plorder;
	private int actp = 0;
	private int pl = 0;
	private int shMoveSp = 0;
	private int disCount = 0;
	private int fadeCount = 0;
	private int MoveAssistCount = 0;
	private int movedrop = 420;
	private int whichHealMag;
	private int healamt;
	private int whichChest;
	private int magClick;
	private int[] batTurn = new int[4];
	private int[] heals;
	private int [] mgDefTurn = new int[4];
	private int [] mgSpeedTurn = new int[4];
	private int [] actMgDef = new int[4];
	private int [] actMgSpeed = new int[4];
	private int [] statColor = new int [14];
	private float damFade = 0.0f;  
	private float batDownFade = 1.0f;
	private ArrayList<String> YesNotext = new ArrayList<String>();
	private ArrayList<String> YesNotext2 = new ArrayList<String>();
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
}
