package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener
{
	//Create all the class arrays
	pclass[] player = new pclass[8];
	chestclass[] chests = new chestclass[chestclassc];
	ringClass[] rings = new ringClass[ringclassc];
	magicclass[] magics = new magicclass[magicclassc];

	// Class booleans and variables
	public static Boolean bolMoveAll = true; //Move the battle scene background left and right when attack attakcs or gets hit
	private Boolean isSpawn1 = false; //is the spawn animation showing or not
	private Boolean isShowP = false; //is the next player showing or not
	private Boolean canMove = true; //can the player move or not
	private Boolean shMove = false; //should the movement be calculated or not
	private Boolean bolMoveToSpace = false; //should the tiles and player be moved towards a location on the screen
	private Boolean drawAllPaths = false; //should all move paths be drawn or not
	private Boolean drawOnePath = false; //draw only one move path of the players choosing
	private Boolean bolMovePlayer = false; //should the player be moved or not
	private Boolean nextShowP = false; //do thistherefore draw the player
	private Boolean nextMoveP = false; //do this tehrefore actually move the player
	private Boolean bolMoveSkip; //skipped the moving of tiles and player asset. Usually because of reaching the end of the move
	private Boolean bolMTClick = true; //if the move tile was clicked
	private Boolean finalbat = false; //was the final battle started
	private Boolean isMagicCarpet = false; // was the magic carpet just used
	private Boolean isOK = false; //should the YesNo dialog just be asking OK or not
	private Boolean moveMerch = false; //should the merch be moved or not
	private Boolean nextSpawn = false; //actual code to spawn something
	private Boolean nextPgone = false; //actual code to remove a player / character
	private Boolean nextPput = false;//actual code to put a new player / character on the map
	private Boolean nextSPchest = false; //actual code to show a chest on the map
	
	private Boolean canClick = true; //user can click the mouse
	private Boolean bolFirstAttack = true;//is this the first attack in the basttle
	private Boolean bolSpawnMulti = false; //should another multi batlte start to spawn soon
	
	private Boolean finBatShTP = false; //final battle show Truffle Pig dialog
	private Boolean bolBatRageHP = false; //did player get Rage Health
	private Boolean bolBatRingHP= false; //Did Player get Ring Health
	private Boolean chgBG = false; //change Final Battle BG
	private Boolean bolFirstAttackFin = false; //first attack in final battle has started

	
	
	private Boolean[] mgDefOn = new Boolean[4]; //will magic spell def be removed after this attack
	private Boolean[] mgSpOn = new Boolean[4]; //will magic spell speed be removed after this attack
	private Boolean[] deadp = new Boolean[4]; //is the player dead or not


	private Boolean[] ringBoost = new Boolean[4]; //are the stats colored because of the ring boost

	private String moveStr; //gather the move amount to display later
	private String tempTerName;
	private int actp = 0; //actve player
	private int pl = 0;
	private int shMoveSp = 0; //speed at which the movement part of the window should show
	private int disCount = 0; //move speed of certain items on the movement window
	private int PLocFlash = 0;//modulus for each tile to flash when finding the right tile to click for move player
	private int ArrowCount = 0; //count to make sure the arrow pointing to a tile goes up and down
	private int MoveAssistCount = 0;
	private int movedrop = 420; //drop movement section of the screen
	private int moveToSpaceNum; //target space to move player to
	private int whichChest; //which chest was opened
	private int tempItem = -1; //player item to replace with newly bought or opened Item(tile has something already)
	private int actMerch; //active store or merchant
	private int newMerchSp; //merchant space to end up
	private int spawnX; //SpawnX
	private int spawnY; //SpawnY
	private int spawnMultiArea; 
	private int intBatUpHPAmt = 0; //how much HP did you get
	private int FindMulti = -1; //where to find the next multi fight
	private int[] mcalv = new int[4];  //level of the different aras
	private int[] batTurn = new int[4]; //which turn is it in the battle
	private int[] itemTers = new int[5];
	private int[] mgDefTurn = new int[4];  //on which turn will this magic spell be removed 
	private int[] mgSpeedTurn = new int[4]; // on wich turn will this magic spell be removed
	private int[] actMgDef = new int[4]; //which magi sspell was on defense
	private int[] actMgSpeed = new int[4]; //which magi sspell was on speed
	private int[] statColor = new int[14]; //does the stat have the color attributes based on what the maxmimum is

	private float BGfade = 0; //fade in the final battle
	
	private Boolean bossBat = false;

		
	public static ArrayList<Tile> tilearray = new ArrayList<>();
	//create monster and chest array
	private ArrayList<monschests> mcarray = new ArrayList<>();
	//Array List for player assets that needed to be moved
	private ArrayList<Players> parray = new ArrayList<>();
	//create moveTile array
	private ArrayList<moveTile> mtarray = new ArrayList<>();
	// create the YesNo Choice Array
	private ArrayList<String> YesNotext = new ArrayList<>();

	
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

	
}
