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

public class RunGame extends Frame 
implements Runnable, KeyListener, MouseInputListener,
MouseMotionListener  {
	
	pclass player[] = new pclass[8];
	
	mcclass[] areac = new mcclass[4];
	
	magicclass magics[] = new magicclass[magicclassc];

	expmagicclass expmagic[] = new expmagicclass[expmagicclassc];
	
	exprageclass exprage[] = new exprageclass[exprageclassc];
	
	exppercclass expperc[] = new exppercclass[exppercclassc];
	
	soloGameClass[][] soloGame = new soloGameClass[9][5];

	public static int lastX;
	private Boolean deadp[] = new Boolean[4];
	private String[] PClassNames = {"Warrior","Paladin","Ninja","Mage"};
	
	private int players = 1;
	private int actp = 0;
	private int chkp = -1;
	private int moveToSpaceNum;
	private int newMerchSp;

	private int mcalv[] = new int[4];
	private Boolean gameSolo = false;
	private int lastSpace;
	public static ArrayList<Tile> tilearray = new ArrayList<Tile>();
	private ArrayList<monschests> mcarray = new ArrayList<monschests>();
	private ArrayList<Players> parray = new ArrayList<Players>();
	private ArrayList<Integer> SpawnSParray = new ArrayList<Integer>();
	
	private void loadEXPMagic(String filename)
		    throws IOException {
		String str;
		int mc = 0;
		InputStream is = this.getClass().getResourceAsStream(filename);
		BufferedReader expmagicreader = new BufferedReader(new InputStreamReader(is));
		while ((str = expmagicreader.readLine()) != null) {
		    if (str.equals("***")) {
		    	System.out.println("--------------");
		        str = expmagicreader.readLine();
		        expmagic[mc].lv = Integer.parseInt(str);
		        System.out.println("expmagic lv = "+expmagic[mc].lv);
		        str = expmagicreader.readLine();
		        expmagic[mc].maxMP = Integer.parseInt(str);
		        System.out.println("expmagic maxMP = "+expmagic[mc].maxMP);
		        str = expmagicreader.readLine();
		        expmagic[mc].regen = Integer.parseInt(str);
		        System.out.println("expmagic regen = "+expmagic[mc].regen);
		        str = expmagicreader.readLine();
		        expmagic[mc].cost = Integer.parseInt(str);
		        System.out.println("expmagic cost = "+expmagic[mc].cost);
		        mc++;
		    }
		  }
		  expmagicreader.close();
		}
	private void loadEXPRage(String filename)
		    throws IOException {
		String str;
		int mc = 0;
		InputStream is = this.getClass().getResourceAsStream(filename);
		BufferedReader expragereader = new BufferedReader(new InputStreamReader(is));
		while ((str = expragereader.readLine()) != null) {
		    if (str.equals("***")) {
		    	System.out.println("--------------");
		        str = expragereader.readLine();
		        exprage[mc].lv = Integer.parseInt(str);
		        System.out.println("exprage lv = "+exprage[mc].lv);
		        str = expragereader.readLine();
		        exprage[mc].rageDec = Integer.parseInt(str);
		        System.out.println("exprage maxMP = "+exprage[mc].rageDec);
		        str = expragereader.readLine();
		        exprage[mc].cost = Integer.parseInt(str);
		        System.out.println("exprage cost = "+exprage[mc].cost);
		        mc++;
		    }
		  }
		  expragereader.close();
		}
	private void loadEXPPerc(String filename)
		    throws IOException {
		System.out.println("~LOADING experc file~");
		String str;
		int mc = 0;
		InputStream is = this.getClass().getResourceAsStream(filename);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		while ((str = reader.readLine()) != null) {
		    if (str.equals("***")) {
		    	System.out.println("--------------");
		        str = reader.readLine();
		        expperc[mc].lv = Integer.parseInt(str);
		        System.out.println("expperc lv = "+expperc[mc].lv);
		        str = reader.readLine();
		        expperc[mc].perc[0] = Integer.parseInt(str);
		        System.out.println("expperc perc[0] = "+expperc[mc].perc[0]);
		        str = reader.readLine();
		        expperc[mc].perc[1] = Integer.parseInt(str);
		        System.out.println("expperc perc[1] = "+expperc[mc].perc[1]);
		        str = reader.readLine();
		        expperc[mc].perc[2] = Integer.parseInt(str);
		        System.out.println("expperc perc[2] = "+expperc[mc].perc[2]);
		        str = reader.readLine();
		        expperc[mc].perc[3] = Integer.parseInt(str);
		        System.out.println("expperc perc[3] = "+expperc[mc].perc[3]);
		        str = reader.readLine();
		        expperc[mc].cost = Integer.parseInt(str);
		        System.out.println("expperc cost = "+expperc[mc].cost);
		        mc++;
		    }
		  }
		  reader.close();
		}
	
private void setSoloMap(int gameSelect, int lv) { //setup solo game area
	for(int areaNum = 0; areaNum < 4; areaNum++) {
		for(int i = 0; i < 8; i++) {
			if(soloGame[gameSelect][lv].chest[areaNum][i] != -1){
				putSoloMC(soloGame[gameSelect][lv].chest[areaNum][i] ,soloGame[gameSelect][lv].chestLV[areaNum][i] , areaNum, i, true);
				//put monster chest place
			}
			if(i < 4) {
				if(soloGame[gameSelect][lv].mon[areaNum][i] != -1) {
				putSoloMC(soloGame[gameSelect][lv].mon[areaNum][i] ,soloGame[gameSelect][lv].monLV[areaNum][i] , areaNum, i, false);
				}
				if(soloGame[gameSelect][lv].merch[areaNum][i] != -1) {
					putSoloMerch(soloGame[gameSelect][lv].merch[areaNum][i],areaNum, i);
				}
			}
		}
	}
	putSoloMC(soloGame[gameSelect][lv].bossSP,6,0,0,false);
}

private void putSoloMC(int space, int lv, int area, int num, boolean chest) {
	if(chest) {
		String tp = "";
		if(num > 3) {
			tp = "sp";
		} else {
			tp = "ch";
		}
		monschests c = new monschests(space % lastX * 90, space / lastX * 90,space,-1,-1,lv,tp);//this will make a new chest
		mcarray.add(c);//adds the chest to array
		areac[area].c[lv-1][num] = space;
	} else {
		monschests m = new monschests(space % lastX * 90, space / lastX * 90,space,-1,-1,lv,"mo");//this will make a Monster
		mcarray.add(m);//adds the Monster to array		
		areac[area].m[lv-1][num] = space;
		}
	}
private void putSoloMerch(int space, int area, int num) {
	System.out.println("Setting merch in solo mode area = "+area+" num = "+num+"space = "+space);
	areac[area].mr[0][num] = space;
	monschests mr = new monschests(space % lastX * 90, space / lastX * 90,space,num,-1,-1,"mr");//this will make a new merchant
	mcarray.add(mr);
}

	public void putNewMC(int level){
		int spaceIdx = 0;
		for(int i = 0; i < ((SpawnSParray.size())/2);i++) {
			monschests c = new monschests(tilearray.get(SpawnSParray.get(spaceIdx)).getTileX(),tilearray.get(SpawnSParray.get(spaceIdx)).getTileY(),SpawnSParray.get(spaceIdx),-1,-1,level,"ch");
			spaceIdx++;
			mcarray.add(c);
			monschests m = new monschests(tilearray.get(SpawnSParray.get(spaceIdx)).getTileX(),tilearray.get(SpawnSParray.get(spaceIdx)).getTileY(),SpawnSParray.get(spaceIdx),-1,-1,level,"mo");
			mcarray.add(m);
			spaceIdx++;
			}
	}
	
	private void newMandC(int area, int level) {
		//////sets new level of Monsters and chests////
		ArrayList<Integer> spaces = new ArrayList<Integer>();
		spaces = getAsize(area);
		int croll3 = 0;
		int croll4 = 0;
		int mroll3 = 0;
		int mroll4 = 0;
		int croll1 = ranspace(area);
		areac[area-1].c[mcalv[area-1]-1][0] = spaces.get(croll1-1);
		System.out.println("croll1 = "+spaces.get(croll1-1));
		int croll2 = ranspace(area);
		areac[area-1].c[mcalv[area-1]-1][1] = spaces.get(croll2-1);
		System.out.println("croll2 = "+spaces.get(croll2-1));
		int mroll1 = ranspace(area);
		areac[area-1].m[mcalv[area-1]-1][0] = spaces.get(mroll1-1);
		System.out.println("mroll1 = "+spaces.get(mroll1-1));
		int mroll2 = ranspace(area);
		areac[area-1].m[mcalv[area-1]-1][1] = spaces.get(mroll2-1);
		System.out.println("mroll2 = "+spaces.get(mroll2-1));
		if(players == 3 || players == 4){
			croll3 = ranspace(area);
			areac[area-1].c[mcalv[area-1]-1][2] = spaces.get(croll3-1);
			System.out.println("croll3 = "+spaces.get(croll3-1));
			mroll3 = ranspace(area);
			areac[area-1].m[mcalv[area-1]-1][2] = spaces.get(mroll3-1);
			System.out.println("mroll3 = "+spaces.get(mroll3-1));
		}
		if(players == 4){
			croll4 = ranspace(area);
			areac[area-1].c[mcalv[area-1]-1][3] = spaces.get(croll4-1);
			System.out.println("croll4 = "+spaces.get(croll4-1));
			mroll4 = ranspace(area);
			areac[area-1].m[mcalv[area-1]-1][3] = spaces.get(mroll4-1);
			System.out.println("mroll4 = "+spaces.get(mroll4-1));
		}
		for(int i = 0; i < players; i++) {
			int spacec = areac[area-1].c[mcalv[area-1]-1][i];
			int spacem = areac[area-1].m[mcalv[area-1]-1][i];
			if(level == 1) {
				monschests c = new monschests(spacec % lastX * 90, spacec / lastX * 90,spacec,-1,-1,1,"ch");//this will make a new level 1 chest
				mcarray.add(c);//adds the chest to array
				monschests m = new monschests(spacem % lastX * 90, spacem / lastX * 90,spacem,-1,-1,1,"mo");//this will make a new level 1 Monster
				mcarray.add(m);
			} else {
				SpawnSParray.add(spacec);
				SpawnSParray.add(spacem);
			}
		}
	}
	
	public void playerClass(int type) { //player class stats
	System.out.println("***Enter playerClass*** with type "+type) ;
	if(type == -1) {
		player[actp].HP = 0;
		player[actp].maxHP = 0;
		player[actp].rage = 0;
		player[actp].maxRage = 0;
		player[actp].prc = 0;
		player[actp].MP = 0;
		player[actp].maxMP = 0;
		player[actp].regen = 0;
		player[actp].minatk = 0;
		player[actp].maxatk = 0;
		player[actp].speed = 0;
		player[actp].move = 0;
		player[actp].minmove = 3;
		player[actp].exmove = 0;
		player[actp].def = 0; 
		player[actp].mdef = 0;
		player[actp].batTab = 1;
		player[actp].aspell = -1;
		player[actp].hspell = -1;
		player[actp].dspell = -1;
		player[actp].sspell = -1;
		player[actp].backpack = false;
		player[actp].critRatio = 0;
		player[actp].minAtkRage = 0;
		player[actp].maxAtkRage = 0;
		player[actp].hpRage = 0;
		player[actp].defRage = 0;
		player[actp].mdefRage = 0;
		player[actp].spRage = 0;
		player[actp].bostAspell[0] = 0;
		player[actp].bostAspell[1] = 0;
		player[actp].bostAspell[2] = 0;
		player[actp].bostAspell[3] = 0;
		player[actp].bostHspell[0] = 0;
		player[actp].bostHspell[1] = 0;
		player[actp].bostHspell[2] = 0;
		player[actp].bostHspell[3] = 0;
		player[actp].bostDspell[0] = 0;
		player[actp].bostDspell[1] = 0;
		player[actp].bostDspell[2] = 0;
		player[actp].bostDspell[3] = 0;
		player[actp].bostSspell[0] = 0;
		player[actp].bostSspell[1] = 0;
		player[actp].bostSspell[2] = 0;
		player[actp].bostSspell[3] = 0;
		player[actp].bostHPExp[0] = 0;
		player[actp].bostHPExp[1] = 0;
		player[actp].bostHPExp[2] = 0;
		player[actp].bostHPExp[3] = 0;
		player[actp].bostHPExp[4] = 0;
		player[actp].bostHPExp[5] = 0;
		player[actp].bostDefExp[0] = 0;
		player[actp].bostDefExp[1] = 0;
		player[actp].bostDefExp[2] = 0;
		player[actp].bostDefExp[3] = 0;
		player[actp].bostMagExp[0] = 0;
		player[actp].bostMagExp[1] = 0;
		player[actp].bostMagExp[2] = 0;
		player[actp].bostMagExp[3] = 0;
		player[actp].bostMagExp[4] = 0;
		player[actp].bostMagExp[5] = 0;
		player[actp].bostSpExp[0] = 0;
		player[actp].bostSpExp[1] = 0;
		player[actp].bostSpExp[2] = 0;
		player[actp].bostSpExp[3] = 0;
		player[actp].bostSpExp[4] = 0;
	//////////////warrior/////////////////////
	} else if (type == 0){
		player[actp].HP = 50;
		player[actp].maxHP = 50;
		player[actp].prc = 03;
		player[actp].rage = 0;
		player[actp].maxRage = 18;
		player[actp].regen = 0;
		player[actp].minatk = 6;
		player[actp].maxatk = 10;
		player[actp].speed = 4;
		player[actp].move = 9;
		player[actp].def = 4; 
		player[actp].mdef = 1;
		player[actp].crit = 2;
		player[actp].critRatio = 10;
		player[actp].aspell = 0;//sets spell to 0
		player[actp].hspell = 0;
		player[actp].dspell = 0;
		player[actp].sspell = 0;
		player[actp].backpack = true;
		player[actp].minAtkRage = magics[4].rageMinAtk;
		player[actp].maxAtkRage = magics[4].rageMaxAtk;
		player[actp].hpRage = magics[0].rageHP;
		player[actp].defRage = magics[8].rageDef;
		player[actp].mdefRage = magics[8].rageMDef;
		player[actp].spRage = magics[12].rageSpeed;
		player[actp].bostHPExp[0] = 3;
		player[actp].bostHPExp[1] = 3;
		player[actp].bostHPExp[2] = 4;
		player[actp].bostHPExp[3] = 4;
		player[actp].bostHPExp[4] = 5;
		player[actp].bostHPExp[5] = 5;
		
		////////////paladin////////////////////
	} else if (type == 1) {
		player[actp].HP = 48;
		player[actp].maxHP = 48;
		player[actp].MP = 8;
		player[actp].maxMP = 8;
		player[actp].regen = 2;
		player[actp].prc = 03;
		player[actp].minatk = 6;
		player[actp].maxatk = 9;
		player[actp].speed = 6;
		player[actp].move = 10;
		player[actp].def = 4; 
		player[actp].mdef = 4;
		player[actp].hspell = 0;
		player[actp].dspell = 0;
		player[actp].crit = 1;
		player[actp].critRatio = 12;
		player[actp].batTab = 3;
		player[actp].bostHspell[0] = 4;
		player[actp].bostHspell[1] = 5;
		player[actp].bostHspell[2] = 6;
		player[actp].bostHspell[3] = 8;
		player[actp].bostDspell[0] = 1;
		player[actp].bostDspell[1] = 1;
		player[actp].bostDspell[2] = 1;
		player[actp].bostDspell[3] = 2;
		player[actp].bostDefExp[0] = 1;
		player[actp].bostDefExp[1] = 1;
		player[actp].bostDefExp[2] = 1;
		player[actp].bostDefExp[3] = 1;
	
		////////////Ninja/////////////////
	} else if (type == 2) {
		player[actp].HP = 46;
		player[actp].maxHP = 46;
		player[actp].prc = 20;
		player[actp].MP = 8;
		player[actp].maxMP = 8;
		player[actp].regen = 2;
		player[actp].minatk = 5;
		player[actp].maxatk = 8;
		player[actp].speed = 10;
		player[actp].move = 11;
		player[actp].minmove = 4;
		player[actp].exmove = 1;
		player[actp].def = 2;
		player[actp].mdef = 2;
		player[actp].sspell = 0;//sets spell to 0
		player[actp].hspell = 0;
		player[actp].crit = 4;
		player[actp].critRatio = 03;
		player[actp].batTab = 4;
		player[actp].bostSspell[0] = 2;
		player[actp].bostSspell[1] = 2;
		player[actp].bostSspell[2] = 3;
		player[actp].bostSspell[3] = 4;
		player[actp].bostHspell[0] = 6;
		player[actp].bostSpExp[0] = 1;
		player[actp].bostSpExp[1] = 1;
		player[actp].bostSpExp[2] = 1;
		player[actp].bostSpExp[3] = 1;
		player[actp].bostSpExp[4] = 1;
		////////////Mage/////////////
	} else if (type == 3){
		player[actp].HP = 44;
		player[actp].maxHP = 44;
		player[actp].prc = 03;
		player[actp].MP = 12;
		player[actp].maxMP = 12;
		player[actp].regen = 3;
		player[actp].minatk = 4;
		player[actp].maxatk = 7;
		player[actp].speed = 5;
		player[actp].move = 10;
		player[actp].def = 1;
		player[actp].mdef = 4;
		player[actp].aspell = 0;
		player[actp].hspell = 0;
		player[actp].dspell = 0;
		player[actp].sspell = 0;
		player[actp].crit = 1;
		player[actp].critRatio = 14;
		player[actp].batTab = 1;
		player[actp].bostAspell[0] = 1;
		player[actp].bostAspell[1] = 1;
		player[actp].bostAspell[2] = 1;
		player[actp].bostAspell[3] = 2;
		player[actp].bostHspell[0] = 5;
		player[actp].bostHspell[1] = 2;
		player[actp].bostHspell[2] = 2;
		player[actp].bostHspell[3] = 4;
		player[actp].bostDspell[0] = 1;
		player[actp].bostDspell[1] = 1;
		player[actp].bostDspell[2] = 2;
		player[actp].bostDspell[3] = 2;
		player[actp].bostSspell[0] = 2;
		player[actp].bostSspell[1] = 2;
		player[actp].bostSspell[2] = 4;
		player[actp].bostSspell[3] = 4;
		player[actp].bostMagExp[0] = 1;
		player[actp].bostMagExp[1] = 1;
		player[actp].bostMagExp[2] = 2;
		player[actp].bostMagExp[3] = 2;
		player[actp].bostMagExp[4] = 3;
		player[actp].bostMagExp[5] = 3;
	}
	if(type != -1) {
		player[actp].typeName = PClassNames[type];
		}
	}
	
	public void newPlayer(int playerNum) { //new player coming alive
		System.out.println("***Enter afterdeath");
		int space = 0;
		if(gameSolo) {
			space = lastSpace;
		} else {
			ArrayList<Integer> spaces = new ArrayList<Integer>();
			int ADarea = ranroll(1,4);
			spaces = getAsize(ADarea);
			space = spaces.get(ranspace(ADarea) - 1);
			System.out.println("Player "+(playerNum+1)+" Area "+ADarea+"  space "+space);
		}
		Players pl = new Players(space % lastX * 90, space / lastX * 90,space);
		if(deadp[playerNum]) {
			moveToSpaceNum = space;
		} else {
			parray.add(pl);
			chkp++;
			
			if(chkp > players-1) { chkp = players-1;}
		}
	}

private void newMerch(int merch) { //moves a Merchant to a new random space, or adds it if it is not on the map yet
Boolean addnew = true;
int ava = ranarea(false);
ArrayList<Integer> spaces = new ArrayList<Integer>();
spaces = getAsize(ava);
System.out.println("merch area = "+ava);
int avs = ranspace(ava);
areac[ava-1].mr[0][merch] = spaces.get(avs-1);
int space = areac[ava-1].mr[0][merch];
for(int i = 0; i < mcarray.size(); i++) {
monschests mc = mcarray.get(i);
if(mc.getMrnum() == merch) {
	newMerchSp = space;
	System.out.println("old merch to = "+areac[ava-1].mr[0][merch]);
	addnew = false;
	}
}if(addnew) {
	monschests mr = new monschests(areac[ava-1].mr[0][merch] % lastX * 90, areac[ava-1].mr[0][merch] / lastX * 90,areac[ava-1].mr[0][merch],merch,-1,-1,"mr");//this will make a new merchant
	mcarray.add(mr);
	System.out.println("new merch = "+areac[ava-1].mr[0][merch]);
	}

}
}
