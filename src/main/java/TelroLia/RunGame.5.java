package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener{
	
	enum GameState{
		PickPlayers, Board, Splash, EntP, EXP, Merch, Bat, FinBatMenu, PickMap, PickLevel, PickSoloLevel, PickPclass
	}
	
	GameState state = GameState.Splash;
	
	monclass[] mons = new monclass[monclassc];
	
	soloGameClass[][] soloGame = new soloGameClass[9][5];

	public static int lastX, lastY;
	private int players = 1;

	public static ArrayList<Tile> tilearray = new ArrayList<Tile>();
	private ArrayList<Players> parray = new ArrayList<Players>();
	private int[] areaCenter = new int[4];
	private ArrayList<Integer> area1 = new ArrayList<Integer>();
	private ArrayList<Integer> area2 = new ArrayList<Integer>();
	private ArrayList<Integer> area3 = new ArrayList<Integer>();
	private ArrayList<Integer> area4 = new ArrayList<Integer>();
	public void start(){
		System.out.println("start");
		// The game thread is started only from the map and class picking screens; in any other
		// state this call does nothing.
		if(state == GameState.PickMap || state == GameState.PickPclass){
		Thread t = new Thread(this);
		t.start();//start calls run

		}
	}
	/**
	 * Each of the four quadrants always gets its monster, chest and merchant, whatever the player
	 * count. Players 0 and 1 and their special chests are always placed; the third is added only
	 * above two players and the fourth only at exactly four.
	 */
	private void putAll(){
		//Put monsters, chests, merchants and players on the board
		for(int i = 0; i < 4; i++){
			newMandC(i+1,1);
			newMerch(i);

		}
		newPlayer(0);
		newPlayer(1);
		newSPchest(4, 1);
		newSPchest(5, 1);
		if(players > 2){
		newSPchest(6, 1);
		newPlayer(2);}
		if(players == 4){
		newSPchest(7, 1);
		newPlayer(3);}
	}
	/**
	 * Adds a single player for a solo game, at the given tile index; loadMap must have run first
	 * so lastX is set.
	 */
	private void putAllSolo(int space){
		// Pixel position is column times 90 and row times 90, taken from the row-major index.
		// Example with lastX 30: space 157 gives x 7*90 = 630 and y 5*90 = 450.
		Players pl = new Players(space%lastX * 90,  space/lastX * 90, space);
		parray.add(pl);
	}
	private void loadMap(String filename) throws IOException{
		System.out.println("**********FILE NAME********** " + filename);
		ArrayList<String> lines = new ArrayList<String>();
		String line;
		InputStream is = this.getClass().getResourceAsStream(filename);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		while(true){
			line = reader.readLine();
			if(line == null) break;
			// Lines starting with "!" are skipped and do not count as rows, so they never shift
			// the y of the rows after them.
			if(!line.startsWith("!")){
			lines.add(line);}
		}
		reader.close();
		
		reader.close();
		
		// Tiles are appended row by row, so a tile's index is y * lastX + x; getArea, putAllSolo
		// and areaCenter all decode positions with that rule. Tiles are only ever added, so
		// loading a second map appends to the first.
		for (int i = 0; i < lines.size(); i++) {
			line = lines.get(i);
			String[] parts = line.split(" ");

			for (int a = 0; a < parts.length; a++) {
				Tile t = new Tile(a, i, parts[a]);
				tilearray.add(t);
				
				// Always true inside this loop, so lastX ends as the token count of the last line
				// read; every line is assumed to hold the same number of tokens as that one.
				if(a < parts.length){
					lastX = a + 1;
				}
				
			}
			// Always true here, so lastY ends as the number of kept lines. Example: 20 lines of 30
			// tokens give lastX 30, lastY 20 and 600 tiles.
			if(i < lines.size()){
			lastY = i + 1;
			}
			
		}
		// Splits the board into four quadrants: column below lastX/2 is left, index below half the
		// tile count is top. Only tiles with moveTile above 0 that are not cave entrances are
		// listed, so these lists hold the placeable spaces of each quadrant.
		for(int i = 0; i < tilearray.size(); i++){
			if(i%lastX < lastX/2 && i < tilearray.size()/2){
				if(tilearray.get(i).moveTile > 0 && !tilearray.get(i).isCaveEnt){
					area1.add(i);
				}
			}
			else if(i%lastX >= lastX/2 && i < tilearray.size()/2){
				if(tilearray.get(i).moveTile > 0 && !tilearray.get(i).isCaveEnt){
					area2.add(i);
				}
			}
			else if(i%lastX < lastX/2 && i >= tilearray.size()/2){
				if(tilearray.get(i).moveTile > 0 && !tilearray.get(i).isCaveEnt){
					area3.add(i);
				}
			}
			else if(i%lastX >= lastX/2 && i >= tilearray.size()/2){
				if(tilearray.get(i).moveTile > 0 && !tilearray.get(i).isCaveEnt){
					area4.add(i);
				}
			}
		
		}
		
		System.out.println("TotX and TotY " + lastX + " " + lastY);
		// Centre of each quadrant as a tile index. Example with lastX 30 and lastY 20: 7 + 5*30 =
		// 157, 21 + 5*30 = 171, 7 + 16*30 = 487, 21 + 16*30 = 501. The lower rows use lastY/4*3+1,
		// which is one row below three quarters.
		areaCenter[0] = lastX/4 + lastY/4 * lastX;
		areaCenter[1] = lastX/4*3 + lastY/4 * lastX;
		areaCenter[2] = lastX/4 + (lastY/4*3+1) * lastX;
		areaCenter[3] = lastX/4*3 + (lastY/4*3+1) * lastX;
		System.out.println("Area 1 2 center = " + areaCenter[0] + " " + areaCenter[1]);
		System.out.println("Area 3 4 center = " + areaCenter[2] + " " + areaCenter[3]);
	}
	/**
	 * Returns the quadrant 1 to 4 of a tile index using the same test as the split in loadMap. The
	 * four branches cover every index, so 5 can never be returned.
	 */
	private int getArea(int space){
		if(space%lastX < lastX/2 && space < tilearray.size()/2){
			return 1;
		}
		else if(space%lastX >= lastX/2 && space < tilearray.size()/2){
			return 2;
		}
		else if(space%lastX < lastX/2 && space >= tilearray.size()/2){
			return 3;
		}
		else if(space%lastX >= lastX/2 && space >= tilearray.size()/2){
			return 4;
		}
		return 5;
	}
	/**
	 * Each keyword line is followed by a fixed number of value lines: two for chest, mon, spchest
	 * and boss, one for merch and player. Any other line is ignored. Every soloGame cell written
	 * to must already hold an object.
	 */
	private void loadSoloGame(String filename) throws IOException{
		System.out.println("Setting up solo game boards");
		InputStream is = this.getClass().getResourceAsStream(filename);
		BufferedReader soloreader = new BufferedReader(new InputStreamReader(is));
		// 100 means no entry of that kind yet: the first entry moves the count to 0 and later ones
		// add 1. Each "game" header resets all counts, so entries always fill a board from slot 0.
		int chestCount = 100, spchestCount = 100, monCount = 100, merchCount = 100, soloSelect = 0, soloLV = 0;
		while(true){
			String value = soloreader.readLine();
			if(value == null) break;
			if(value.equals("game")){
				chestCount = 100;
				monCount = 100;
				merchCount = 100;
				spchestCount = 100;
				value = soloreader.readLine();
				// A "game" header is followed by two lines: the board index for the first
				// dimension, 0 to 8, and the level for the second, 0 to 4. Entries before any
				// header go to board [0][0].
				soloSelect = Integer.parseInt(value);
				value = soloreader.readLine();
				soloLV = Integer.parseInt(value);
				System.out.println("solo game = " + soloSelect + " " + soloLV);
			}
			else if(value.equals("chest")){
				if(chestCount == 100){
					chestCount = 0;
				}
				else{
					chestCount++;
				}
				value = soloreader.readLine();
				// The count fills four entries per row: count 5 goes to row 1, column 1.
				soloGame[soloSelect][soloLV].chest[chestCount/4][chestCount%4] = Integer.parseInt(value);
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].chestLV[chestCount/4][chestCount%4] = Integer.parseInt(value);
				System.out.println("solo chest " + chestCount + " " + soloGame[soloSelect][soloLV].chest[chestCount/4][chestCount%4]);
			}
			else if(value.equals("mon")){
				if(monCount == 100){
					monCount = 0;
				}
				else{
					monCount++;
				}
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].mon[monCount/4][monCount%4] = Integer.parseInt(value);
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].monLV[monCount/4][monCount%4] = Integer.parseInt(value);
				System.out.println("solo mon " + monCount + " " + soloGame[soloSelect][soloLV].mon[monCount/4][monCount%4]);
			}
			else if(value.equals("spchest")){
				if(spchestCount == 100){
					spchestCount = 0;
				}
				else{
					spchestCount++;
				}
				value = soloreader.readLine();
				// Special chests share the chest arrays but take columns 4 to 7, after the four
				// regular chest columns; count 5 lands in row 1, column 5.
				soloGame[soloSelect][soloLV].chest[spchestCount/4][spchestCount%4+4] = Integer.parseInt(value);
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].chestLV[spchestCount/4][spchestCount%4+4] = Integer.parseInt(value);
			}
			else if(value.equals("merch")){
				if(merchCount == 100){
					merchCount = 0;
				}
				else{
					merchCount++;
				}
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].merch[merchCount/4][merchCount%4] = Integer.parseInt(value);
				System.out.println("solo merch = " + merchCount + " " + soloGame[soloSelect][soloLV].merch[merchCount/4][merchCount%4]);
			}
			else if(value.equals("player")){
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].playerSP = Integer.parseInt(value);
			}
			else if(value.equals("boss")){
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].bossSP = Integer.parseInt(value);
				value = soloreader.readLine();
				soloGame[soloSelect][soloLV].bossNum = Integer.parseInt(value);
				
			}
		}
		soloreader.close();
		System.out.println("closing solo file");
		
	}
	private void loadMons(String filename) throws IOException{
		boolean end = false;
		int mc = 0;
		String value;
		InputStream is = this.getClass().getResourceAsStream(filename);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		while(!end){
			value = reader.readLine();
			if(value == null){
				reader.close();
				end = true;
			}else{
			if(value.equals("***")){
				
				value = reader.readLine();
				// Each "***" block fills the next mons slot with a fixed sequence of lines, so
				// adding, removing or reordering a field in the data file shifts every field after
				// it. Lines not starting a block are ignored between blocks.
				mons[mc].num = Integer.parseInt(value);
				System.out.println("Mon num = " + mons[mc].num);
				value = reader.readLine();
				mons[mc].name = value;
				System.out.println("Mon name = " + mons[mc].name);
				value = reader.readLine();
				mons[mc].lv = Integer.parseInt(value);
				System.out.println("Mon lv = " + mons[mc].lv);
				value = reader.readLine();
				mons[mc].HP = Integer.parseInt(value);
				System.out.println("Mon HP = " + mons[mc].HP);
				value = reader.readLine();
				mons[mc].lowHP = Integer.parseInt(value);
				System.out.println("Mon low HP = " + mons[mc].lowHP);
				value = reader.readLine();
				// Any value other than "true" or "false" leaves the flag as it already was.
				if(value.equals("true")){
					mons[mc].atk = true;
				}
				else if(value.equals("false")){
					mons[mc].atk = false;
				}
				System.out.println("physical attack = " + mons[mc].atk);
				value = reader.readLine();
				mons[mc].minatk = Integer.parseInt(value);
				System.out.println("Mon minatk = " + mons[mc].minatk);
				value = reader.readLine();
				mons[mc].maxatk = Integer.parseInt(value);
				System.out.println("max attack = " + mons[mc].maxatk);
				value = reader.readLine();
				if(value.equals("true")){
					mons[mc].matk = true;
				}
				else if(value.equals("false")){
					mons[mc].matk = false;
				}
				System.out.println("magic attack = " + mons[mc].matk);
				value = reader.readLine();
				mons[mc].minmatk = Integer.parseInt(value);
				System.out.println("Mon minatk = " + mons[mc].minmatk);
				value = reader.readLine();
				mons[mc].maxmatk = Integer.parseInt(value);
				System.out.println("max attack = " + mons[mc].maxmatk);
				value = reader.readLine();
				mons[mc].atkRaito = Integer.parseInt(value);
				System.out.println("attack raito = " + mons[mc].atkRaito);
				value = reader.readLine();
				mons[mc].PlowHPmagRatio = Integer.parseInt(value);
				System.out.println("player low HP mag raito = " + mons[mc].PlowHPmagRatio);
				value = reader.readLine();
				mons[mc].magRatio = Integer.parseInt(value);
				System.out.println("mag raito = " + mons[mc].magRatio);
				value = reader.readLine();
				mons[mc].lowHPmagRatio = Integer.parseInt(value);
				System.out.println("low HP mag raito = " + mons[mc].lowHPmagRatio);
				// This line and the ones before the def and speed groups and the terrain boosts
				// are section labels: they are read and printed only, so the numbers that follow
				// land in the right fields.
				value = reader.readLine();
				System.out.println(value);
				value = reader.readLine();
				mons[mc].magTimes[0] = Integer.parseInt(value);
				System.out.println("heal mag times = " + mons[mc].magTimes[0]);
				value = reader.readLine();
				mons[mc].magRatios[0] = Integer.parseInt(value);
				System.out.println("heal mag ratio = " + mons[mc].magRatios[0]);
				value = reader.readLine();
				mons[mc].maglowHPRatios[0] = Integer.parseInt(value);
				System.out.println("heal low HP mag ratio = " + mons[mc].maglowHPRatios[0]);
				value = reader.readLine();
				mons[mc].magHealMin = Integer.parseInt(value);
				System.out.println("mag heal min = " + mons[mc].magHealMin);
				value = reader.readLine();
				mons[mc].magHealMax = Integer.parseInt(value);
				System.out.println("mag heal max = " + mons[mc].magHealMax);
				value = reader.readLine();
				System.out.println(value);
				value = reader.readLine();
				mons[mc].magTimes[1] = Integer.parseInt(value);
				System.out.println("def mag times = " + mons[mc].magTimes[1]);
				value = reader.readLine();
				mons[mc].magRatios[1] = Integer.parseInt(value);
				System.out.println("def mag ratio = " + mons[mc].magRatios[1]);
				value = reader.readLine();
				mons[mc].maglowHPRatios[1] = Integer.parseInt(value);
				System.out.println("def low HP mag ratio = " + mons[mc].maglowHPRatios[1]);
				value = reader.readLine();
				mons[mc].magDef = Integer.parseInt(value);
				System.out.println("mag def amount = " + mons[mc].magDef);
				value = reader.readLine();
				System.out.println(value);
				value = reader.readLine();
				mons[mc].magTimes[2] = Integer.parseInt(value);
				System.out.println("speed mag times = " + mons[mc].magTimes[2]);
				value = reader.readLine();
				mons[mc].magRatios[2] = Integer.parseInt(value);
				System.out.println("speed mag ratio = " + mons[mc].magRatios[2]);
				value = reader.readLine();
				mons[mc].maglowHPRatios[2] = Integer.parseInt(value);
				System.out.println("speed low HP mag ratio = " + mons[mc].maglowHPRatios[2]);
				value = reader.readLine();
				mons[mc].magSpeed = Integer.parseInt(value);
				System.out.println("speed increase amount = " + mons[mc].magSpeed);
				value = reader.readLine();
				mons[mc].def = Integer.parseInt(value);
				System.out.println("def = " + mons[mc].def);
				value = reader.readLine();
				mons[mc].mdef = Integer.parseInt(value);
				System.out.println("mdef = " + mons[mc].mdef);
				value = reader.readLine();
				mons[mc].move = Integer.parseInt(value);
				System.out.println("mvoe = " + mons[mc].move);
				value = reader.readLine();
				mons[mc].crit = Integer.parseInt(value);
				System.out.println("crit = " + mons[mc].crit);
				value = reader.readLine();
				mons[mc].critRatio = Integer.parseInt(value);
				System.out.println("critRatio = " + mons[mc].critRatio);
				value = reader.readLine();
				mons[mc].defBy = Integer.parseInt(value);
				System.out.println("defBy = " + mons[mc].defBy);
				value = reader.readLine();
				System.out.println("starting terrina boosts " + value);
				value = reader.readLine();
				mons[mc].ter[0] = Integer.parseInt(value);
				System.out.println("ter1 = " +  mons[mc].ter[0]);
				value = reader.readLine();
				mons[mc].ter[1] = Integer.parseInt(value);
				System.out.println("ter2 = " +  mons[mc].ter[1]);
				value = reader.readLine();
				mons[mc].ter[2] = Integer.parseInt(value);
				System.out.println("ter3 = " +  mons[mc].ter[2]);
				value = reader.readLine();
				mons[mc].minAtkBoost = Integer.parseInt(value);
				System.out.println("minAtkBoost = " + mons[mc].minAtkBoost);
				value = reader.readLine();
				mons[mc].maxAtkBoost = Integer.parseInt(value);
				System.out.println("maxAtkBoost = " + mons[mc].maxAtkBoost);
				value = reader.readLine();
				mons[mc].minMAtkBoost = Integer.parseInt(value);
				System.out.println("minMAtkBoost = " + mons[mc].minMAtkBoost);
				value = reader.readLine();
				mons[mc].maxMAtkBoost = Integer.parseInt(value);
				System.out.println("maxMAtkBoost = " + mons[mc].maxMAtkBoost);
				value = reader.readLine();
				mons[mc].defBoost = Integer.parseInt(value);
				System.out.println("defBoost = " + mons[mc].defBoost);
				value = reader.readLine();
				mons[mc].mdefBoost = Integer.parseInt(value);
				System.out.println("mdefBoost = " + mons[mc].mdefBoost);
				value = reader.readLine();
				mons[mc].speedBoost = Integer.parseInt(value);
				System.out.println("speedBoost = " + mons[mc].speedBoost);
				value = reader.readLine();
				mons[mc].critBoost = Integer.parseInt(value);
				System.out.println("critBoost = " + mons[mc].critBoost);
				value = reader.readLine();
				mons[mc].exp = Integer.parseInt(value);
				System.out.println("exp = " + mons[mc].exp);
				value = reader.readLine();
				mons[mc].gold = Integer.parseInt(value);
				System.out.println("gold = " + mons[mc].gold);
				
				// mc is never checked against the length of mons, so the data file must not hold
				// more blocks than monclassc.
				mc++;
			
		}
		}
		}
	}

}
