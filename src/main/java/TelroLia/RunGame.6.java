package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {

	/**
	 * Every slot in these tables must already hold an object before a load method runs, because
	 * the loaders assign fields directly and never create entries.
	 */
	chestclass[] chests = new chestclass[chestclassc];
	weaponclass[] weapons= new weaponclass[weaponclassc];
	/**
	 * The first index is the gear type passed to loadGear (0 to 4), and the second is the item
	 * counter, so each type holds at most 16 items.
	 */
	gearClass[][] gear=new gearClass[5][16];
	ringClass[] rings = new ringClass[ringclassc];

	/**
	 * Reads chest records. Each record starts at a "***" line, followed by a fixed run of 22 lines
	 * in the order read below. Lines outside a record are skipped. A file with more records than
	 * chests has slots throws ArrayIndexOutOfBoundsException.
	 */
	private void loadChests(String filename) throws IOException{//loads the chests
		int mc;
		String str=null;
		mc=0;
		// getResourceAsStream returns null when the resource is missing, so a wrong filename fails
		// on the reader construction rather than later.
		InputStream is= this.getClass().getResourceAsStream(filename);
		BufferedReader chestreader=new BufferedReader(new InputStreamReader(is));		
		while ((str=chestreader.readLine()) != null) {
			if(str.equals("***")){
				System.out.println("------------");
				str=chestreader.readLine();
				chests[mc].num=Integer.parseInt(str);
				System.out.println("chest num = "+chests[mc].num);
				str=chestreader.readLine();
				chests[mc].lv=Integer.parseInt(str);
				System.out.println("chest lv = "+chests[mc].lv);
				str=chestreader.readLine();
				chests[mc].name=str;
				System.out.println("chest name = "+chests[mc].name+" mc = "+mc);
				str=chestreader.readLine();
				chests[mc].des=str;
				System.out.println("chest des = "+chests[mc].des);
				str=chestreader.readLine();
				chests[mc].ades=str;
				System.out.println("chest ades = "+chests[mc].ades);
				str=chestreader.readLine();
				// Only the exact text "true" sets a flag. "True", "yes" and a blank line all count
				// as false.
				if(str.equals("true")){
					chests[mc].item=true;
				}else{
					chests[mc].item=false;
				}
				System.out.println("chest item? = "+chests[mc].item);
				str=chestreader.readLine();
				if(str.equals("true")){
					chests[mc].bat=true;
				}else{
					chests[mc].bat=false;
				}
					System.out.println("chest bat? = "+chests[mc].bat);
				str=chestreader.readLine();
				if(str.equals("true")){
					chests[mc].field=true;
				}else{
					chests[mc].field=false;
				}
					System.out.println("chest field? = "+chests[mc].field);
				str=chestreader.readLine();
				if(str.equals("true")){
					chests[mc].merch=true;
				}else{
					chests[mc].merch=false;
				}
					System.out.println("chest merch? = "+chests[mc].merch);
				str=chestreader.readLine();
				if(str.equals("true")){
					chests[mc].spHP=true;
				}else{
					chests[mc].spHP=false;
				}
					System.out.println("chest spHP? = "+chests[mc].spHP);
				str=chestreader.readLine();
				if(str.equals("true")){
					chests[mc].moved=true;
				}else{
					chests[mc].moved=false;
				}
					System.out.println("chest moved? = "+chests[mc].moved);
				str=chestreader.readLine();
				if(str.equals("true")){
					chests[mc].ter=true;
				}else{
					chests[mc].ter=false;
				}
					System.out.println("chest terrain wlak? = "+chests[mc].ter);	
				str=chestreader.readLine();
				// The numeric fields below go through Integer.parseInt, so any extra whitespace or
				// an empty line throws NumberFormatException and aborts the whole load.
				chests[mc].HP=Integer.parseInt(str);
					System.out.println("chest HP = "+chests[mc].HP);
				str=chestreader.readLine();
				chests[mc].MP=Integer.parseInt(str);
					System.out.println("chest MP = "+chests[mc].MP);
				str=chestreader.readLine();
				chests[mc].gold=Integer.parseInt(str);
					System.out.println("chest gold = "+chests[mc].gold);
				str=chestreader.readLine();
				chests[mc].exp=Integer.parseInt(str);
					System.out.println("chest exp = "+chests[mc].exp);
				str=chestreader.readLine();
				chests[mc].minatk=Integer.parseInt(str);
					System.out.println("chest minatk = "+chests[mc].minatk);
				str=chestreader.readLine();
				chests[mc].maxatk=Integer.parseInt(str);
					System.out.println("chest maxatk = "+chests[mc].maxatk);
				str=chestreader.readLine();
				chests[mc].minmatk=Integer.parseInt(str);
					System.out.println("chest minmatk = "+chests[mc].minmatk);
				str=chestreader.readLine();
				chests[mc].maxmatk=Integer.parseInt(str);
					System.out.println("chest maxmatk = "+chests[mc].maxmatk);
				str=chestreader.readLine();
				chests[mc].move=Integer.parseInt(str);
				System.out.println("chest move = "+chests[mc].move);
				mc++;
			}
		}
		chestreader.close();
	}
	/**
	 * Unlike the other loaders, this one treats every line reached at the top of the loop as the
	 * start of a record, with or without a leading "***".
	 */
	private void loadRings(String filename) throws IOException{
		String str;
		InputStream is= this.getClass().getResourceAsStream(filename);
		BufferedReader gearreader=new BufferedReader(new InputStreamReader(is));
		System.out.println("********Loading rings form file*********");
		
		int ringc=0;
		
		while ((str=gearreader.readLine()) != null) {
			
			// Only the very first record's "***" is seen here. Later separators are consumed by
			// the extra read after cost.
			if(str.equals("***")){
				System.out.println("*************************");
				str=gearreader.readLine();

			}
			rings[ringc].num=Integer.parseInt(str);
			System.out.println("ring num = "+rings[ringc].num);
			
			str=gearreader.readLine();
			rings[ringc].name=str;
			System.out.println("ring name = "+rings[ringc].name);
			
			str=gearreader.readLine();
			rings[ringc].terName=str;
			System.out.println("ring terName = "+rings[ringc].terName);
			
			str=gearreader.readLine();
			rings[ringc].ter=Integer.parseInt(str);
			System.out.println("ring ter = "+rings[ringc].ter);
			
			str=gearreader.readLine();
			rings[ringc].minAtk=Integer.parseInt(str);
			System.out.println("ring minAtk = "+rings[ringc].minAtk);
			
			str=gearreader.readLine();
			rings[ringc].maxAtk=Integer.parseInt(str);
			System.out.println("ring maxAtk = "+rings[ringc].maxAtk);
			
			str=gearreader.readLine();
			rings[ringc].HP=Integer.parseInt(str);
			System.out.println("ring HP = "+rings[ringc].HP);
			
			str=gearreader.readLine();
			rings[ringc].MP=Integer.parseInt(str);
			System.out.println("ring MP = "+rings[ringc].MP);
			
			str=gearreader.readLine();
			rings[ringc].def=Integer.parseInt(str);
			System.out.println("ring def = "+rings[ringc].def);
			
			str=gearreader.readLine();
			rings[ringc].mdef=Integer.parseInt(str);
			System.out.println("ring mdef = "+rings[ringc].mdef);
			
			str=gearreader.readLine();
			rings[ringc].speed=Integer.parseInt(str);
			System.out.println("ring speed = "+rings[ringc].speed);
			
			str=gearreader.readLine();
			rings[ringc].crit=Integer.parseInt(str);
			System.out.println("ring crit = "+rings[ringc].crit);
			
			str=gearreader.readLine();
			rings[ringc].prc=Integer.parseInt(str);
			System.out.println("ring prc = "+rings[ringc].prc);
			
			str=gearreader.readLine();
			rings[ringc].ninPrc=Integer.parseInt(str);
			System.out.println("ring ninPrc = "+rings[ringc].ninPrc);
			
			str=gearreader.readLine();
			rings[ringc].cost=Integer.parseInt(str);
			System.out.println("ring cost = "+rings[ringc].cost);

			// This reads the separator line after cost, so the next loop read lands on the next
			// ring's num line. Removing this read would make the following "***" reach parseInt.
			str=gearreader.readLine();
			System.out.println("***********************"+str);
			ringc++;
	
		}
		gearreader.close();
	}
	/**
	 * Each item is a "***" line, then num, name and lv, then four class blocks (type 0 to 3), then
	 * cost. Each class block has a fighter flag followed by ten numbers, stored at index type of
	 * the item's per-class arrays.
	 */
	private void loadGear(String filename, int gearType) throws IOException{
		System.out.println("loading gear for gear type "+gearType);
		String str;
		int mc=0;
		int type=0;
		InputStream is= this.getClass().getResourceAsStream(filename);
		BufferedReader gearreader=new BufferedReader(new InputStreamReader(is));		
		while ((str=gearreader.readLine()) != null) {
			// When type is above 0, the line the loop just read is the fighter flag of the next
			// class block, not a separator. That is why this branch runs without "***".
			if(str.equals("***")||type>0){
				
				if(type==0){
					System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
					str=gearreader.readLine();//num
					gear[gearType][mc].num=Integer.parseInt(str);
					System.out.println("gear class "+mc+" num = "+gear[gearType][mc].num);
					
					str=gearreader.readLine();//name
					gear[gearType][mc].name=str;
					System.out.println("gear name = "+gear[gearType][mc].name);

					str=gearreader.readLine();//lv
					gear[gearType][mc].lv=Integer.parseInt(str);
					System.out.println("gear level = "+gear[gearType][mc].lv);
					
					// This line is the fighter flag for class 0, and the shared code below reads
					// it from str. For classes 1 to 3 it comes from the loop's readLine instead.
					str=gearreader.readLine();//fighter flag of the first class
				}

				if(str.equals("true")){
					gear[gearType][mc].fighter[type]=true;
				}else{
					gear[gearType][mc].fighter[type]=false;
				}
				System.out.println("type "+type+" can? "+str);

				str=gearreader.readLine();//perc
				gear[gearType][mc].perc[type]=Integer.parseInt(str);
				System.out.println("perc for class "+type+" is "+gear[gearType][mc].perc[type]);
				
				str=gearreader.readLine();//minAtk
				gear[gearType][mc].minAtk[type]=Integer.parseInt(str);
				System.out.println("minAtk for class "+type+" is "+gear[gearType][mc].minAtk[type]);
				
				str=gearreader.readLine();//maxAtk
				gear[gearType][mc].maxAtk[type]=Integer.parseInt(str);
				System.out.println("maxAtk for class "+type+" is "+gear[gearType][mc].maxAtk[type]);
				
				str=gearreader.readLine();//HP
				gear[gearType][mc].HP[type]=Integer.parseInt(str);
				System.out.println("HP for class "+type+" is "+gear[gearType][mc].HP[type]);
				
				str=gearreader.readLine();//MP
				gear[gearType][mc].MP[type]=Integer.parseInt(str);
				System.out.println("MP for class "+type+" is "+gear[gearType][mc].MP[type]);
				
				str=gearreader.readLine();//regen
				gear[gearType][mc].regen[type]=Integer.parseInt(str);
				System.out.println("regen for class "+type+" is "+gear[gearType][mc].regen[type]);
				
				str=gearreader.readLine();//def
				gear[gearType][mc].def[type]=Integer.parseInt(str);
				System.out.println("def for class "+type+" is "+gear[gearType][mc].def[type]);
				
				str=gearreader.readLine();//mdef
				gear[gearType][mc].mdef[type]=Integer.parseInt(str);
				System.out.println("mdef for class "+type+" is "+gear[gearType][mc].mdef[type]);
				
				str=gearreader.readLine();//crit
				gear[gearType][mc].crit[type]=Integer.parseInt(str);
				System.out.println("crit for class "+type+" is "+gear[gearType][mc].crit[type]);
				
				str=gearreader.readLine();//speed
				gear[gearType][mc].speed[type]=Integer.parseInt(str);
				System.out.println("speed for class "+type+" is "+gear[gearType][mc].speed[type]);
				System.out.println("++++++++++++++++++++++++++++++++++++++++++");
			}
			// After class block 3, the next line is the item's cost. The counter then moves to the
			// next item and type resets so the next "***" starts a fresh header. For example, one
			// item spans 1 + 3 + 4×11 + 1 = 49 lines.
			if (type==3){//the cost line follows the last class block of an item
				str=gearreader.readLine();//cost
				gear[gearType][mc].cost=Integer.parseInt(str);
				System.out.println("cost "+gear[gearType][mc].cost);
					mc++;
				type=0;
			}else{
					// Advancing here makes the next loop read be treated as the next class block's
					// fighter flag.
					type++;
				}
		}
		gearreader.close();
		
	}
	/**
	 * Each weapon record is "***" followed by num, name, minatk, maxatk and cost, in that order.
	 * Lines between records are ignored.
	 */
	private void loadWeapons(String filename) throws IOException{
		int mc;
		String str=null;
		mc=0;
		InputStream is= this.getClass().getResourceAsStream(filename);
		BufferedReader weaponreader=new BufferedReader(new InputStreamReader(is));		
		while ((str=weaponreader.readLine()) != null) {
			if(str.equals("***")){
				System.out.println("---------");
				str=weaponreader.readLine();
				weapons[mc].num=Integer.parseInt(str);
				System.out.println("Weapon num = "+weapons[mc].num);

				str=weaponreader.readLine();
				weapons[mc].name=str;
				System.out.println("Weapon name = "+weapons[mc].name);

				str=weaponreader.readLine();
				weapons[mc].minatk=Integer.parseInt(str);
				System.out.println("Weapon minatk = "+weapons[mc].minatk);

				str=weaponreader.readLine();
				weapons[mc].maxatk=Integer.parseInt(str);
				System.out.println("Weapon maxatk = "+weapons[mc].maxatk);
				
				str=weaponreader.readLine();
				weapons[mc].cost=Integer.parseInt(str);
				System.out.println("Weapon cost = "+weapons[mc].cost);

				mc++;
			}
		}
		weaponreader.close();
	}

}
