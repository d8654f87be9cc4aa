package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener,
MouseInputListener,MouseMotionListener {
	monclass []mons = new monclass[monclassc];

	private int
	actp = 0,

	//Equip store value for active character.
	//These exist so they don't have to be refound every turn
	currentAr,currentSh,currentHe, currentGl, currentBo,
	currentAtkMg,currentDefMg,currentSpeedMg,currentHPMg,

	//Monster Stats
	actMonHP,actMon,actMonDef,actMonMDef,actMonSpeed,actMonCrit,
	actMonMinAtk,actMonMaxAtk,
	actMonMinMAtk,actMonMaxMAtk,

	actMonMagTimes[]=new int[3],
	actMonMagTurns[]=new int[3],

	//Maximum hit points of the active monster, raised along with its HP
	//when extra stats are added in solo mode.
	actMonMaxHP;

	private Boolean
	gameSolo = false;

	private int
	soloLevel=0,
	soloTurns[]=new int[5];

	private Boolean
	bossBat = false;

	public void addExMonStats(){

		System.out.println("***Enter addExMonStats*** with bossBat "+bossBat);
		int points = 0;
		//This is to make sure:
		//1) Past levels aren't forgotten
		//2) New levels's point make are made for
		for (int i=0; i<= soloLevel; i++){
			System.out.println("Turns from level "+i+" = "+soloTurns[i]);
			float
			bossMod=1.0f,
			bossMod2=3.0f;

			if(bossBat){
				bossMod=1.5f;
				bossMod2=2;
			}
			//Turns on the current level count fully (scaled for bosses),
			//turns on past levels count divided by bossMod2
			if (i==soloLevel)
				points +=soloTurns[i]*bossMod;
			else{
				points +=soloTurns[i]/bossMod2;
			}
			System.out.println("Total point "+points+" up to level "+i);
		}
		//Every 10 (15 for Boss) points, you get more points
		int
		pointTot = points,
		exGrow = 10;
		if (bossBat)
			exGrow=15;
		// Bonus adds i/exGrow at every multiple of exGrow below pointTot. With pointTot 25 and
		// exGrow 10 this adds 0+1+2 = 3.
		for (int i=0; i<pointTot; i++){
			if (i%exGrow==0){
				points+=i/exGrow;
			}
		}

		System.out.println("points = "+points);

		// Each pass spends the cost of the chosen stat. Because maxRoll is capped by the points
		// left, a roll never picks a stat costing more than remains. With 2 or 3 points the roll
		// stays at 70 or below, so only speed or HP can be picked.
		while (points>1){
			int
			atkRatio=90,
			defRatio=70,
			speedRatio=50,
			HPRatio=0,
			maxRoll=0,

			atkPoints=5,
			defPoints=4,
			HPPoints=2,
			speedPoints=2,

			minAtkInc=1,
			maxAtkInc=1,
			defInc=1,
			mdefInc=1,
			HPInc=1,
			speedInc=1;

			if (points >=atkPoints)
				maxRoll=100;
			else if (points<atkPoints&&points >=defPoints)
				maxRoll=atkRatio;
			else if (points<defPoints&&points >=HPPoints)
				maxRoll=defRatio;
			else if (points<HPPoints&&points >=speedPoints)
				maxRoll=HPRatio;
			else if (points<speedPoints){
				System.out.println("points = "+points);
				return;
			}

			int
			ratioRoll=ranroll(1,maxRoll);
			System.out.println("RatioRoll = "+ratioRoll+" form max "
					+maxRoll);
			//RatioRoll is what section will get a point
			if (ratioRoll>atkRatio){
				points-=atkPoints;
				int
				min=1,
				max=4;
				// The range only covers the attack kinds the monster has. Without physical attack
				// it rolls 3 to 4, and without magic attack it rolls 1 to 2.
				if (!mons[actMon].atk)
					min =3;
				if (!mons[actMon].matk)
					max=2;
				//1=Min Atk 2= Max Atk, 3=Min MAtk 4=Max MAtk
				int
				atkType=ranroll(min,max);
				System.out.println("attack Type roll = "+atkType);
				// Min is raised only while it is below max. Otherwise the point goes to max, so
				// min never passes max.
				if (atkType==1&&actMonMinAtk<actMonMaxAtk){
					actMonMinAtk+=minAtkInc;
					System.out.println("<>-Addming "+minAtkInc
							+" to Min Atk. Total "+actMonMinAtk);
				}
				else if (atkType==2||(atkType==1&&actMonMinAtk>=actMonMaxAtk)){
					actMonMaxAtk+=maxAtkInc;
					System.out.println("<>-Addming "+maxAtkInc
							+" to Max Atk. Total "+actMonMaxAtk);
				}
				else if (atkType==3&&actMonMinMAtk<actMonMaxMAtk){
					actMonMinMAtk+=minAtkInc;
					System.out.println("<>-Addming "+minAtkInc
							+" to Min MAtk. Total "+actMonMinMAtk);
				}
				else if (atkType==4||(atkType==3&&actMonMinMAtk>=actMonMaxMAtk)){
					actMonMaxMAtk+=maxAtkInc;
					System.out.println("<>-Addming "+maxAtkInc
							+" to Max MAtk. Total "+actMonMaxMAtk);
				}
			}
			else if (ratioRoll>defRatio){
				points-=defPoints;
				//1 = Def , 2 = MDef
				if (ranroll(1,2)==1){
					actMonDef+=defInc;
					System.out.println("<>-Adding 1 to Mon Def. Total "
							+actMonDef);
				}
				else {
					actMonMDef+=mdefInc;
					System.out.println("<>-Adding 1 to Mon mDef. Total "
							+actMonMDef);
				}
			}
			else if (ratioRoll>speedRatio){
				points-=speedPoints;
				actMonSpeed+=speedInc;
				System.out.println("<>-Adding 2 to Mon Speed. Total "
						+actMonSpeed);
			}
			else if (ratioRoll>HPRatio){
				points-=HPPoints;
				actMonHP+=HPInc;
				// Max HP is raised with HP so the monster starts at full health.
				actMonMaxHP+=HPInc;
				System.out.println("<>-Adding 1 to Mon HP. Total "+actMonHP);
			}
			System.out.println("points = "+points);
		}
	}

	public void findmon(int lv){//level minus one
		System.out.println("***Enter findmon***");
		int
		min = 0,
		max = 0;
		Boolean
		foundmin=false,
		foundmax=false;

		// This assumes mons is sorted by ascending level. min is the first entry at level lv+1,
		// and max is the last entry at that level or the last array entry. If no entry has that
		// level, min stays 0.
		for (int i=0; i<mons.length; i++){
			if (mons[i].lv==lv+1&&foundmin==false){
				foundmin=true;
				min=i;
				System.out.println("Min mon = "+min);
			}
			if ((mons[i].lv>lv+1||i==mons.length-1)&&foundmax==false){
				foundmax=true;
				if(i==mons.length-1)
					max=i;
				else
					max=i-1;
				System.out.println("Max mon = "+max);
			}
		}

		actMon=ranroll(min,max);

		mkTempMon(actMon);

		loadMonImg(actMon);

		System.out.println("actmon = "+actMon);
		// Base stats must be copied before addExMonStats and addMonTerBoost, because both add to
		// these values.
		actMonHP=mons[actMon].HP;
		actMonMaxHP=mons[actMon].HP;
		actMonDef=mons[actMon].def;
		actMonMDef=mons[actMon].mdef;
		actMonSpeed=mons[actMon].move;
		actMonCrit=mons[actMon].crit;
		actMonMaxAtk=mons[actMon].maxatk;
		actMonMaxMAtk=mons[actMon].maxmatk;
		actMonMinAtk=mons[actMon].minatk;
		actMonMinMAtk=mons[actMon].minmatk;
		for (int i=0; i<3;i++){
			actMonMagTimes[i]=mons[actMon].magTimes[i];
			// -1 marks each magic slot as not yet cast.
			actMonMagTurns[i]=-1;
		}
		if(gameSolo)
			addExMonStats();
		if (isMonBoostActive(actMon))
			addMonTerBoost(actMon, false);
	}
	//This gets all the gear indexes so it doesn't have to be found during turns
	private void getAllGear(){
		System.out.println("Entered getAllGear");
		//											All , Type, False= indexes, True= Stats
		currentAr = findarmor("ar",false);
		currentSh = findarmor("sh",false);
		currentHe = findarmor("he",false);
		currentGl = findarmor("gl",false);
		currentBo = findarmor("so",false);

		currentAtkMg = findmagic("at",false);
		currentHPMg = findmagic("he",false);
		currentDefMg = findmagic("de",false);
		currentSpeedMg = findmagic("sp",false);
	}
	//This gets all the gear stats so it doesn't have to be found during turns
	private void getAllGearStats(){
		System.out.println("Entered getAllGearStats");
		//											All , Type, False= indexes, True= Stats
		currentAr = findarmor("ar",true);
		currentSh = findarmor("sh",true);
		currentHe = findarmor("he",true);
		currentGl = findarmor("gl",true);
		currentBo = findarmor("so",true);

		currentAtkMg = findmagic("at",true);
		currentHPMg = findmagic("he",true);
		currentDefMg = findmagic("de",true);
		currentSpeedMg = findmagic("sp",true);
	}
}
