package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener, 
MouseInputListener, MouseMotionListener
{
	/**
	 * Every slot must hold an object before the load methods run, because they only assign fields
	 * into existing elements such as wep[r]. A null slot throws a NullPointerException on the
	 * first field write.
	 */
	wepClass[] wep = new wepClass[wepclassc];
	
	armClass[] arm = new armClass[armclassc];
	
	armorclass[] armor = new armorclass[armorclassc];
	
	magicclass[] magics = new magicclass[magicclassc];
	
	exphpclass[] exphp = new exphpclass[exphpclassc];
	
	expatkclass[] expatk = new expatkclass[expatkclassc];
	
	expdefclass[] expdef = new expdefclass[expdefclassc];
	
	expmdefclass[] expmdef = new expmdefclass[expmdefclassc];
	
	expmoveclass[] expmove = new expmoveclass[expmoveclassc];

	// Each record starts with a "***" line, followed by one field per line.
	// type 0 fills the weapon records, type 1 the armor records.
	private void loadWep(String filename, int type) throws IOException{
		
		// r counts completed records and indexes both wep and arm. A file with more "***" records
		// than the target array has slots throws ArrayIndexOutOfBoundsException.
		int r = 0;
		// The filename is resolved relative to this class's package unless it starts with "/". A
		// missing resource gives a null stream, and wrapping it throws a NullPointerException
		// before any record is read.
		InputStream weaponin = getClass().getResourceAsStream(filename);
		// Bytes are decoded with the platform default charset, so names with non-ASCII characters
		// depend on the machine running the game.
		BufferedReader weaponreader = new BufferedReader(new InputStreamReader(weaponin));
		String x;
		
		while(true){
			x = weaponreader.readLine();
			if(x == null) break;
			// Lines before the first "***", and any lines after a record's last field up to the
			// next "***", are skipped. Comments or blank lines may sit only in those gaps.
			if(x.equals("***")){
				// Each record prints a separator and then every field to standard output, so
				// loading a large file produces a matching amount of console text.
				System.out.println("---------");
				// Fields are read strictly by position with no labels. Adding, removing or
				// reordering a line in the file shifts every later field of that record and
				// usually makes parseInt fail. If the file ends inside a record, parseInt receives
				// null and throws NumberFormatException.
				x = weaponreader.readLine(); 
				// With a type other than 0 or 1, the record's lines are still consumed and r still
				// advances, but nothing is stored.
				if(type == 0){
					wep[r].num = Integer.parseInt(x);
					System.out.println("Weapon num = " + wep[r].num);
				}
				else if(type == 1){
					arm[r].num = Integer.parseInt(x);
					System.out.println("Armor num = " + arm[r].num);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].name = x;
					System.out.println("Weapon name = " + wep[r].name);
				}
				else if(type == 1){
					arm[r].name = x;
					System.out.println("Armor name = " + arm[r].name);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].lv = Integer.parseInt(x);
					System.out.println("Weapon level = " + wep[r].lv);
				}
				else if(type == 1){
					arm[r].lv = Integer.parseInt(x);
					System.out.println("Armor level = " + arm[r].lv);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].minAtk = Integer.parseInt(x);
					System.out.println("Weapon min atk = " + wep[r].minAtk);
				}
				else if(type == 1){
					arm[r].minAtk = Integer.parseInt(x);
					System.out.println("Armor min atk = " + arm[r].minAtk);
				}

				x = weaponreader.readLine();
				if(type == 0){
					wep[r].maxAtk = Integer.parseInt(x);
					System.out.println("Weapon max atk = " + wep[r].maxAtk);
				}
				else if(type == 1){
					arm[r].maxAtk = Integer.parseInt(x);
					System.out.println("Armor max atk = " + arm[r].maxAtk);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					// Only the exact lowercase text "true" sets the flag. "True", " true" or any
					// other text reads as false. A missing line makes equals throw a
					// NullPointerException.
					if(x.equals("true")) {wep[r].war = true;}
					else {wep[r].war = false;}
					System.out.println("Warrior? = " + wep[r].war);
				}
				else if(type == 1){
					if(x.equals("true")) {arm[r].war = true;}
					else {arm[r].war = false;}
					System.out.println("Warrior? = " + arm[r].war);
				}
				
				// The class flags and their percent fields alternate in this fixed order: warrior,
				// rage percent, paladin, paladin percent, ninja, ninja percent, mage, mage
				// percent.
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].percRage = Integer.parseInt(x);
					System.out.println("percent Rage = " + wep[r].percRage);
				}
				else if(type == 1){
					arm[r].percRage = Integer.parseInt(x);
					System.out.println("percent Rage = " + arm[r].percRage);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					if(x.equals("true")) {wep[r].pal = true;}
					else {wep[r].pal = false;}
					System.out.println("Paladin? = " + wep[r].pal);
				}
				else if(type == 1){
					if(x.equals("true")) {arm[r].pal = true;}
					else {arm[r].pal = false;}
					System.out.println("Paladin? = " + arm[r].pal);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].percPal = Integer.parseInt(x);
					System.out.println("percent Pal = " + wep[r].percPal);
				}
				else if(type == 1){
					arm[r].percPal = Integer.parseInt(x);
					System.out.println("percent Pal = " + arm[r].percPal);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					if(x.equals("true")) {wep[r].nin = true;}
					else {wep[r].nin = false;}
					System.out.println("Ninja? = " + wep[r].nin);
				}
				else if(type == 1){
					if(x.equals("true")) {arm[r].nin = true;}
					else {arm[r].nin = false;}
					System.out.println("Ninja? = " + arm[r].nin);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].percNin = Integer.parseInt(x);
					System.out.println("percent Ninja = " + wep[r].percNin);
				}
				else if(type == 1){
					arm[r].percNin = Integer.parseInt(x);
					System.out.println("percent Ninja = " + arm[r].percNin);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					if(x.equals("true")) {wep[r].mag = true;}
					else {wep[r].mag = false;}
					System.out.println("Mage? = " + wep[r].mag);
				}
				else if(type == 1){
					if(x.equals("true")) {arm[r].mag = true;}
					else {arm[r].mag = false;}
					System.out.println("Mage? = " + arm[r].mag);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].percMag = Integer.parseInt(x);
					System.out.println("percent Mage = " + wep[r].percMag);
				}
				else if(type == 1){
					arm[r].percMag = Integer.parseInt(x);
					System.out.println("percent Mage = " + arm[r].percMag);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].HP = Integer.parseInt(x);
					System.out.println("Max HP+ = " + wep[r].HP);
				}
				else if(type == 1){
					arm[r].HP = Integer.parseInt(x);
					System.out.println("Max HP+ = " + arm[r].HP);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].MP = Integer.parseInt(x);
					System.out.println("Max MP+ = " + wep[r].MP);
				}
				else if(type == 1){
					arm[r].MP = Integer.parseInt(x);
					System.out.println("Max MP+ = " + arm[r].MP);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].regen = Integer.parseInt(x);
					System.out.println("regen = " + wep[r].regen);
				}
				else if(type == 1){
					arm[r].regen = Integer.parseInt(x);
					System.out.println("regen = " + arm[r].regen);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].def = Integer.parseInt(x);
					System.out.println("def = " + wep[r].def);
				}
				else if(type == 1){
					arm[r].def = Integer.parseInt(x);
					System.out.println("def = " + arm[r].def);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].mdef = Integer.parseInt(x);
					System.out.println("magic def = " + wep[r].mdef);
				}
				else if(type == 1){
					arm[r].mdef = Integer.parseInt(x);
					System.out.println("magic def = " + arm[r].mdef);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].speed = Integer.parseInt(x);
					System.out.println("Speed+ = " + wep[r].speed);
				}
				else if(type == 1){
					arm[r].speed = Integer.parseInt(x);
					System.out.println("Speed+ = " + arm[r].speed);
				}
				
				x = weaponreader.readLine();
				if(type == 0){
					wep[r].cost = Integer.parseInt(x);
					System.out.println("Weapon cost = " + wep[r].cost);
				}
				else if(type == 1){
					arm[r].cost = Integer.parseInt(x);
					System.out.println("Armor cost = " + arm[r].cost);
				}
				// The index moves on only after all nineteen fields are read. Record 0 of the file
				// therefore fills slot 0, whatever its num field says.
				r++;
			}
		}
		
		// This close is reached only when the whole file parses. A parse exception leaves the
		// method before this line.
		weaponreader.close();
	}
	
	/**
	 * The file format is a "***" line followed by eight lines: num, name, type, lv, def, mdef,
	 * speed and cost. The type field is kept as raw text and is not parsed.
	 */
	private void loadArmor(String filename) throws IOException{
		
		InputStream armorin = getClass().getResourceAsStream(filename);
		BufferedReader armorreader = new BufferedReader(new InputStreamReader(armorin));
		String x;
		int r = 0;
		
		while(true){
			x = armorreader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = armorreader.readLine();
				// Integer fields must be plain base-10 integers. Surrounding spaces or an empty
				// line throw NumberFormatException.
				armor[r].num = Integer.parseInt(x);
				System.out.println("Armor num = " + armor[r].num);
				
				x = armorreader.readLine();
				armor[r].name = x;
				System.out.println("Armor name = " + armor[r].name);
				
				x = armorreader.readLine();
				armor[r].type = x;
				System.out.println("Armor type = " + armor[r].type);
				
				x = armorreader.readLine();
				armor[r].lv = Integer.parseInt(x);
				System.out.println("Armor lv = " + armor[r].lv);
				
				x = armorreader.readLine();
				armor[r].def = Integer.parseInt(x);
				System.out.println("Armor def = " + armor[r].def);

				x = armorreader.readLine();
				armor[r].mdef = Integer.parseInt(x);
				System.out.println("Armor mdef = " + armor[r].mdef);
				
				x = armorreader.readLine();
				armor[r].speed = Integer.parseInt(x);
				// The file's move value is stored in the speed field.
				System.out.println("Armor move = " + armor[r].speed);
				
				x = armorreader.readLine();
				armor[r].cost = Integer.parseInt(x);
				System.out.println("Armor cost = " + armor[r].cost);
				
				r++;
			}
		}
		
		armorreader.close();
	}
	
	/**
	 * The file format is a "***" line followed by twenty-two lines in this exact order: num, name,
	 * type, des, lv, minHP, maxHP, rageHP, minatk, maxatk, rageMinAtk, rageMaxAtk, def, rageDef,
	 * rageMDef, speed, rageSpeed, turns, mpcost, cost and rageCost.
	 */
	private void loadMagic(String filename) throws IOException{
		
		InputStream magicin = getClass().getResourceAsStream(filename);
		BufferedReader magicreader = new BufferedReader(new InputStreamReader(magicin));
		String x;
		int r = 0;
		
		while(true){
			x = magicreader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = magicreader.readLine();
				magics[r].num = Integer.parseInt(x);
				System.out.println("Magic num = " + magics[r].num);
				
				x = magicreader.readLine();
				magics[r].name = x;
				System.out.println("Magic name = " + magics[r].name);

				x = magicreader.readLine();
				magics[r].type = x;
				System.out.println("Magic type = " + magics[r].type);
				
				x = magicreader.readLine();
				// The description must fit on one line, because readLine stops at the first line
				// break. A wrapped description would shift every later field.
				magics[r].des = x;
				System.out.println("Magic des = " + magics[r].des);
				
				x = magicreader.readLine();
				magics[r].lv = Integer.parseInt(x);
				System.out.println("Magic lv = " + magics[r].lv);
				
				x = magicreader.readLine();
				magics[r].minHP = Integer.parseInt(x);
				System.out.println("Magic minHP = " + magics[r].minHP);
				
				x = magicreader.readLine();
				magics[r].maxHP = Integer.parseInt(x);
				System.out.println("Magic maxHP = " + magics[r].maxHP);
				
				x = magicreader.readLine();
				magics[r].rageHP = Integer.parseInt(x);
				System.out.println("Magic rageHP = " + magics[r].rageHP);
				
				x = magicreader.readLine();
				magics[r].minatk = Integer.parseInt(x);
				System.out.println("Magic minatk = " + magics[r].minatk);
				
				x = magicreader.readLine();
				magics[r].maxatk = Integer.parseInt(x);
				System.out.println("Magic maxatk = " + magics[r].maxatk);
				
				x = magicreader.readLine();
				magics[r].rageMinAtk = Integer.parseInt(x);
				System.out.println("Magic rageMinAtk = " + magics[r].rageMinAtk);

				x = magicreader.readLine();
				magics[r].rageMaxAtk = Integer.parseInt(x);
				System.out.println("Magic rageMaxAtk = " + magics[r].rageMaxAtk);
				
				x = magicreader.readLine();
				magics[r].def = Integer.parseInt(x);
				System.out.println("Magic def = " + magics[r].def);
				
				x = magicreader.readLine();
				magics[r].rageDef = Integer.parseInt(x);
				System.out.println("Magic rageDef = " + magics[r].rageDef);
				
				// Only the rage variant of magic defence is read. No line in the record fills a
				// plain mdef value.
				x = magicreader.readLine();
				magics[r].rageMDef = Integer.parseInt(x);
				System.out.println("Magic rageMDef = " + magics[r].rageMDef);
				
				x = magicreader.readLine();
				magics[r].speed = Integer.parseInt(x);
				System.out.println("Magic speed = " + magics[r].speed);
				
				x = magicreader.readLine();
				magics[r].rageSpeed = Integer.parseInt(x);
				System.out.println("Magic rageSpeed = " + magics[r].rageSpeed);
				
				x = magicreader.readLine();
				magics[r].turns = Integer.parseInt(x);
				System.out.println("Magic turns = " + magics[r].turns);
				
				x = magicreader.readLine();
				magics[r].mpcost = Integer.parseInt(x);
				System.out.println("Magic mpcost = " + magics[r].mpcost);
				
				x = magicreader.readLine();
				magics[r].cost = Integer.parseInt(x);
				System.out.println("Magic cost = " + magics[r].cost);
				
				x = magicreader.readLine();
				magics[r].rageCost = Integer.parseInt(x);
				System.out.println("Magic rageCost = " + magics[r].rageCost);
				
				r++;
			}
		}
		
		magicreader.close();
	}
	
	/**
	 * The file format is a "***" line followed by lv, maxHP and cost. Records land in exphp in
	 * file order, so a lookup by index only matches a lookup by level when the file is sorted and
	 * has no gaps.
	 */
	private void loadEXPHP(String filename) throws IOException{
		
		InputStream exphpin = getClass().getResourceAsStream(filename);
		BufferedReader exphpreader = new BufferedReader(new InputStreamReader(exphpin));
		String x;
		int r = 0;
		
		while(true){
			x = exphpreader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = exphpreader.readLine();
				exphp[r].lv = Integer.parseInt(x);
				System.out.println("exphp lv = " + exphp[r].lv);
				
				x = exphpreader.readLine();
				exphp[r].maxHP = Integer.parseInt(x);
				System.out.println("exphp maxHP = " + exphp[r].maxHP);
				
				x = exphpreader.readLine();
				exphp[r].cost = Integer.parseInt(x);
				System.out.println("exphp cost = " + exphp[r].cost);

				r++;
			}
		}
		
		exphpreader.close();
	}

	/**
	 * The file format is a "***" line followed by lv, minatk, maxatk and cost. Slot order follows
	 * the file, not the lv value.
	 */
	private void loadEXPAtk(String filename) throws IOException{
		
		InputStream expatkin = getClass().getResourceAsStream(filename);
		BufferedReader expatkreader = new BufferedReader(new InputStreamReader(expatkin));
		String x;
		int r = 0;
		
		while(true){
			x = expatkreader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = expatkreader.readLine();
				expatk[r].lv = Integer.parseInt(x);
				System.out.println("expatk lv = " + expatk[r].lv);
				
				x = expatkreader.readLine();
				expatk[r].minatk = Integer.parseInt(x);
				System.out.println("expatk minatk = " + expatk[r].minatk);
				
				x = expatkreader.readLine();
				expatk[r].maxatk = Integer.parseInt(x);
				System.out.println("expatk maxatk = " + expatk[r].maxatk);
				
				x = expatkreader.readLine();
				expatk[r].cost = Integer.parseInt(x);
				System.out.println("expatk cost = " + expatk[r].cost);
				
				r++;
			}
		}
		
		expatkreader.close();
	}
	
	/**
	 * The file format is a "***" line followed by lv, def and cost. Slot order follows the file,
	 * not the lv value.
	 */
	private void loadEXPDef(String filename) throws IOException{
		
		InputStream expdefin = getClass().getResourceAsStream(filename);
		BufferedReader expdefreader = new BufferedReader(new InputStreamReader(expdefin));
		String x;
		int r = 0;
		
		while(true){
			x = expdefreader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = expdefreader.readLine();
				expdef[r].lv = Integer.parseInt(x);
				System.out.println("expdef lv = " + expdef[r].lv);
				
				x = expdefreader.readLine();
				expdef[r].def = Integer.parseInt(x);
				System.out.println("expdef pdef = " + expdef[r].def);
				
				x = expdefreader.readLine();
				expdef[r].cost = Integer.parseInt(x);
				System.out.println("expdef cost = " + expdef[r].cost);
				
				r++;
			}
		}
		
		expdefreader.close();
	}
	
	/**
	 * The file format is a "***" line followed by lv, mdef and cost. Slot order follows the file,
	 * not the lv value.
	 */
	private void loadEXPMDef(String filename) throws IOException{
		
		InputStream expmdefin = getClass().getResourceAsStream(filename);
		BufferedReader expmdefreader = new BufferedReader(new InputStreamReader(expmdefin));
		String x;
		int r = 0;
		
		while(true){
			x = expmdefreader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = expmdefreader.readLine();
				expmdef[r].lv = Integer.parseInt(x);
				System.out.println("expmdef lv = " + expmdef[r].lv);
				
				x = expmdefreader.readLine();
				expmdef[r].mdef = Integer.parseInt(x);
				System.out.println("expmdef pmdef = " + expmdef[r].mdef);
				
				x = expmdefreader.readLine();
				expmdef[r].cost = Integer.parseInt(x);
				System.out.println("expmdef cost = " + expmdef[r].cost);
				
				r++;
			}
		}
		
		expmdefreader.close();
	}
	
	/**
	 * The file format is a "***" line followed by lv, move and cost. Slot order follows the file,
	 * not the lv value.
	 */
	private void loadEXPMove(String filename) throws IOException{
		
		InputStream expmovein = getClass().getResourceAsStream(filename);
		BufferedReader expmovereader = new BufferedReader(new InputStreamReader(expmovein));
		String x;
		int r = 0;
		
		while(true){
			x = expmovereader.readLine();
			if(x == null) break;
			if(x.equals("***")){
				System.out.println("--------------");
				x = expmovereader.readLine();
				expmove[r].lv = Integer.parseInt(x);
				System.out.println("expmove lv = " + expmove[r].lv);
				
				x = expmovereader.readLine();
				expmove[r].move = Integer.parseInt(x);
				System.out.println("expmove move = " + expmove[r].move);
				
				x = expmovereader.readLine();
				expmove[r].cost = Integer.parseInt(x);
				System.out.println("expmove cost = " + expmove[r].cost);
				
				r++;
			}
		}
		
		expmovereader.close();
	}	
}
