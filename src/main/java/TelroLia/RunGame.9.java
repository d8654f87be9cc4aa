package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Random;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener,
		 MouseInputListener, MouseMotionListener{

	pclass[] player = new pclass[8];
	
	mcclass[] areac = new mcclass[4];
	
	public static int lastX;
	
	public static Boolean bolMoveAll = true;
	private Boolean bolMoveToSpace = false, bolMovePlayer = false, nextShowP = false, bolMoveSkip, bolMagic = false,
			finalbat = false, moveMerch = false, nextMerch = false, nextSpawn = false, nextSPchest = false,
			canClick = true, bolFoughtMon = false, bolClear = false;
		
	private Boolean[] deadp = new Boolean[4];
	
	private int[] plorder;
	private int
			players = 1, actp = 0,
			pl = 0, chkp = -1, moveToSpaceNum, actMerch, actMerchArea, newMerchSp,
			newSPchestSp, newSPchestArea,
			oldSPchest, newSPchestLV, tabBat = 1, actMon, actMonArea, actMonLv, actMonSp, targetPlayer = -1;
	private int[] actSPchest = new int[4];
	private int[] actSPchestLV = new int[4];
	private int[] lastItems = new int[3];
	
	private Boolean gameSolo = false;
	private int soloLevel = 0;
	private int soloMerchSpace;
	private int[] soloTurns = new int[5];
	
	public static ArrayList <Tile> tilearray = new ArrayList <Tile>();
	private ArrayList <monschests> mcarray = new ArrayList <monschests>();
	private ArrayList <Players> parray = new ArrayList <Players>();
	private ArrayList <Integer> area1 = new ArrayList <Integer>();
	private ArrayList <Integer> area2 = new ArrayList <Integer>();
	private ArrayList <Integer> area3 = new ArrayList <Integer>();
	private ArrayList <Integer> area4 = new ArrayList <Integer>();

	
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
					nextShowP = true;
					bolMoveSkip = true;
					bolMoveToSpace = true;
					playSound(0, false, true, false, -1);
					System.out.println("bolMvoeTospace = true in nextPlayer");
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
	
}
