package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener
{
/**This is the game class that handles the true function of the game, and all the rules,
 * game logic and player menu inputs.
 *
 */
	
	enum GameState
	{PickPlayers, Board, Splash, EntP, EXP, Merch, Bat, FinBatMenu, PickMap, PickLevel, PickSoloLevel, PickPclass};
	
	GameState state = GameState.Splash;	//current game state
	
	pclass player[] = new pclass[8];	//array of player classes
	monclass mons[] = new monclass[monclassc];	//array of monster classes
	
	chestclass chests[] = new chestclass[chestclassc];	//array of chest classes
	
	gearClass gear[][] = new gearClass[5][16];	//array of weapon, armor, shields, heat, and boots
	
	ringClass rings[] = new ringClass[ringclassc];	//array of ring classes
	
	magicclass magics[] = new magicclass[magicclassc];	//array of magic classes
	
	exphpclass exphp[] = new exphpclass[exphpclassc]; //array of upgardes enxp hp classes
	expatkclass expatk[] = new expatkclass[expatkclassc]; //array of upgardes enxp attack classes
	expdefclass expdef[] = new expdefclass[expdefclassc]; //array of upgardes defence hp classes
	expmoveclass expmove[] = new expmoveclass[expmoveclassc]; //array of upgardes move exp classes
	expmagicclass expmagic[] = new expmagicclass[expmagicclassc]; //array of upgardes magic hp classes
	
	exprageclass exprage[] = new exprageclass[exprageclassc]; //array of upgardes rageup classes
	
	exppercclass expperc[] = new exppercclass[exppercclassc]; //array of upgardes exppercup classes
	
	private Boolean bolItems = false;	//if this is a list of items the player is getting
	private Boolean bolShPstats = false;	//if we are showing player stats
	private Boolean bolEnoughEXP = true;	//if the player has enough exp to buy the upgarde

	private Boolean bolMAXout;	//if they are at max level
	private Boolean finalbat = false;	//if we are in the final battle
	private Boolean onField = false;	//if we are on the field
	private Boolean inBat = false;	//if we are in battle
	private Boolean canItem;	//if the player can use the item
	private Boolean bolTargetPlayer = false; //if we're buying equipment for this player or not. For chests and buying rings
	private Boolean expcanbuy = false;//if they can buy it
	private Boolean[] mgDefOn = new Boolean[4]; //if the player has defence magic on
	private Boolean[] mgSpOn = new Boolean[4]; //if the player has speed magic on
	private String bitext = ""; //text in the info panel
	private String bitext2 = "";	//2nd string of text on battle buttons
	
	private int actp = 0;	//which player is active
	private int BPcost = 5;	//cost of the backpakc
	
	private int tabBat = 1;	//which tab  is active on the battle buttons
	private int actMon;	//the active monster in battle
	private int biIn = -1;	//index of the button we are using
	private int targetPlayer = -1;	//the player we are targeting, to buy equpiment for
	private int maxHspells = 3;	//how many times you can use a heal spells in a single battle
	private int maxDspells = 3;	//same as above for defence
	private int maxSspells = 3;	//same as above for speed
	
	private int statsItemSlot;	//what item slot we're looking at
	
	private int merchHP = 50;	//how much a merchant heals for
	private int merchMP = 50;	//how much MP a merchant restores for non-warrior classes
	private int merchWarHP = 80;	//same as above for warriors
	private int merchRP = 8;	//same as above for warrior rage
	
	private Boolean gameSolo = false;	//if it's a solo game or not
	
	private ArrayList<String> YesNotext2 = new ArrayList<String>();	//2nd list of text in info panel

		private void biMakeText(String type, int num)
		{
			int tempActp = 0;
			// In the final battle a purchase can be for another player, so that player's class
			// picks the text; otherwise the active player's class does.
			if (finalbat && bolTargetPlayer)
			{
				tempActp = targetPlayer;
			}
			else
			{
				tempActp = actp;
			}
			// The button index is mapped to a gear index as num / lineCount + (num % lineCount) *
			// rowCount; shields, boots and rings change these defaults.
			int lineCount = 4;
			int rowCount = 4;
			
			//info panel for merchant
			if (type.equals("Merch"))
			{
				if (num == 0)
					bitext = "Take a look at my assortment of weapons. I'm sure you will find something that suits your style.";
				else if (num == 1)
					bitext = "The best armor you'll find anywhere";
				else if (num == 2)
					bitext = "Take a look at our selection of fine shields and crystals to help protect you";
				else if (num == 3)
					bitext = "Wear a helmet to protect the noggin";
				else if (num == 4)
					bitext = "Protect your feet and give yourself more traction";
				else if (num == 5)
					bitext = "Rings give boosts when battling on terrian types that match the terrian rings you are wearing. You can wear up to 4 rings.";
				else if (num == 6 && player[tempActp].type != 0)
					bitext = "Buy attack magic. Magic attacks are strong but use up a lot of MP";
				else if (num == 6 && player[tempActp].type == 0)
					bitext = "Increase your attack power when raging";
				else if (num == 7 && player[tempActp].type != 0)
					bitext = "Buy heal magic. You can heal in battle or on the field, but it takes one turn";
				else if (num == 7 && player[tempActp].type == 0)
					bitext = "Increase how much you heal per turn when raging";
				else if (num == 8 && player[tempActp].type != 0)
					bitext = "Buy defence magic. Increaes both magic and physical defence";
				else if (num == 8 && player[tempActp].type == 0)
					bitext = "Increase your defences when raging";
				else if (num == 9 && player[tempActp].type != 0)
					bitext = "Buy speed magic. Increases your chnage to dodge and crit";
				else if (num == 9 && player[tempActp].type == 0)
					bitext = "Increase your speed when raging";
				else if (num == 10)
				{
					String MPRP = "";
					int MPRPadd;
					boolean alreadyFull = false;
					// Warriors (type 0) get rage points and the warrior heal amount instead of MP.
					if (player[tempActp].type == 0)
					{	MPRP = "RP";	MPRPadd = merchRP;
						if (player[tempActp].HP >= player[tempActp].maxHP && player[tempActp].rage >= player[tempActp].maxRage)
							alreadyFull = true;
					}
					else
					{	MPRP = "MP";	MPRPadd = merchMP;	
						if (player[tempActp].HP >= player[tempActp].maxHP && player[tempActp].MP >= player[tempActp].maxMP)
							alreadyFull = true;
					}	
					if (player[tempActp].type == 0)
						bitext = "Recover " + merchWarHP + " HP and " + MPRPadd + " " + MPRP + " for just one gold coin!";
					else
						bitext = "Recover " + merchHP + " HP and " + MPRPadd + " " + MPRP + " for just one gold coin!";
					// The "already full" message is checked before gold, so a full player sees it
					// even with no gold.
					if (alreadyFull)
						bitext = "Your HP and " + MPRP +" is already full";
					else if (player[tempActp].gold < 1)
						bitext = "You don't have enough gold. Gold: 1";
				}
				else if (num == 11)
				{
					// The run of spaces pads the gold line so the description starts on the next
					// line of the panel.
					bitext = "Gold: " + BPcost + "                                 ";
					bitext += "Buy a back pack. Carry one extra item with you. It's a small backpack.";
					if (player[tempActp].backpack)
						bitext = "You already own a backpack";
					else if (player[tempActp].gold < BPcost)
					{
						bitext = "Gold: " + BPcost + "                                 ";
						bitext += "You don't have enough gold to buy a backpack.";
					}
				}
			}
			else if (type.equals("merchWep") || type.equals("merchAr") || type.equals("merchSh") || type.equals("merchHe") || type.equals("merchBo"))
			{	int pad = 54; int gearnum = 0; int geartype = 0;	
				// Buttons are laid out four per line but gear is stored in groups of four by tier,
				// so num / 4 + num % 4 * 4 swaps row and column. For example, num 6 gives 1 + 2 *
				// 4 = 9.
				if (type.equals("merchWep"))
				{	geartype = 0;	bitext = gear[0][num / 4 + num % 4 * 4].name + " Lv " + gear[0][num / 4 + num % 4 * 4].lv + " Gold: " + gear[0][num / 4 + num % 4 * 4].cost; }
				else if (type.equals("merchAr"))
				{	geartype = 1;	bitext = gear[1][num / 4 + num % 4 * 4].name + " Lv " + gear[1][num / 4 + num % 4 * 4].lv + " Gold: " + gear[1][num / 4 + num % 4 * 4].cost; }
				else if (type.equals("merchSh"))
				{	geartype = 2;	bitext =  gear[2][num / 3 + num % 3 * 4].name + " Lv " + gear[2][num / 3 + num % 3 * 4].lv + " Gold: " + gear[2][num / 3 + num % 3 * 4].cost; lineCount = 3;}
				else if (type.equals("merchHe"))
				{	geartype = 3;	bitext =  gear[3][num / 4 + num % 4 * 4].name + " Lv " + gear[3][num / 4 + num % 4 * 4].lv + " Gold: " + gear[3][num / 4 + num % 4 * 4].cost; }
				else if (type.equals("merchBo"))
				{	geartype = 4;	bitext =  gear[4][num / 3 + num % 3 * 4].name + " Lv " + gear[4][num / 3 + num % 3 * 4].lv + " Gold: " + gear[4][num / 3 + num % 3 * 4].cost; lineCount = 3;}
				// When showing the player's own stats, the text is for the item the player owns,
				// not the hovered button.
				if (bolShPstats)
				{
					// The player's slot i holds an index within group i, or -1 when empty. The
					// last non-empty group wins, so gearnum is its value + 4 * i. If every slot is
					// empty, gearnum stays 0.
					for (int i = 0; i < 4; ++i)
					{
						if (player[tempActp].gear[geartype][i] > -1)
						{	gearnum = player[tempActp].gear[geartype][i] + 4 * i;
							bitext = String.format("%-" + pad + "s", gear[geartype][gearnum].name + " Lv " + gear[geartype][gearnum].lv);
						}
					}
					// Gear bonuses are stored per class, indexed by player type, and only positive
					// bonuses are listed.
					if (gear[geartype][gearnum].minAtk[player[tempActp].type] > 0)
						bitext += "MinAtk+" + gear[geartype][gearnum].minAtk[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].maxAtk[player[tempActp].type] > 0)
						bitext += "MaxAtk+" + gear[geartype][gearnum].maxAtk[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].HP[player[tempActp].type] > 0)
						bitext += "MaxHP+" + gear[geartype][gearnum].HP[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].MP[player[tempActp].type] > 0)
						bitext += "MaxMP+" + gear[geartype][gearnum].MP[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].regen[player[tempActp].type] > 0)
						bitext += "MPRegen+" + gear[geartype][gearnum].regen[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].def[player[tempActp].type] > 0)
						bitext += "Def+" + gear[geartype][gearnum].def[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].mdef[player[tempActp].type] > 0)
						bitext += "MDef+" + gear[geartype][gearnum].mdef[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].speed[player[tempActp].type] > 0)
						bitext += "Speed+" + gear[geartype][gearnum].speed[player[tempActp].type] + " ";
					if (gear[geartype][gearnum].perc[player[tempActp].type] > 0)
						bitext += "Perc+" + gear[geartype][gearnum].perc[player[tempActp].type] + " ";
				}
			}
			//info panel for magic purchases and buttons
			else if (type.equals("merchMagAtk") || type.equals("merchMagHP") || type.equals("merchMagDef") || type.equals("merchMagSpeed"))
			{	int magNum = 0;	String rageName = "";
				// Spells are stored in blocks of four: heal 0 to 3, attack 4 to 7, defence 8 to
				// 11, speed 12 to 15. magNum is the start of the block.
				if (type.equals("merchMagAtk"))
				{	magNum = 4;	rageName = "Rage Attack Boost";	lineCount = 1;}
				else if (type.equals("merchMagHP"))
				{	magNum = 0;	rageName = "Rage HP regen Boost";	lineCount = 1;}
				else if (type.equals("merchMagDef"))
				{	magNum = 8;	rageName = "Rage Defences Boost";	lineCount = 1;}
				else if (type.equals("merchMagSpeed"))
				{	magNum = 12; rageName = "Rage Speed Boost"; lineCount = 1;}
				// Each String.format("%-pad s") segment is padded to pad characters so it fills
				// one line of the fixed-width panel. The next segment then starts on a new line.
				int pad = 54;
				if (!bolShPstats)
					pad = 39;
				// Non-warriors see spell MP and gold. Warriors see the rage upgrade at the same
				// index with its rageCost.
				if (player[tempActp].type != 0)
				{	if (state == GameState.Merch)
						bitext = String.format("%-" + pad + "s", magics[num + magNum].name + " MP: " + magics[num + magNum].mpcost + " Gold: " + magics[num + magNum].cost);
					else
						bitext = String.format("%-" + pad + "s", magics[num + magNum].name + " MP: " + magics[num + magNum].mpcost);
					// Player spell boosts are indexed by level within the block (num), not by the
					// absolute magics index.
					if (type.equals("merchMagHP"))
						bitext += String.format("%-" + pad + "s", "Heal for " + (magics[num].minHP + player[tempActp].bostHspell[num]) + " to " + (magics[num].maxHP + player[tempActp].bostHspell[num]));
					else if (type.equals("merchMagDef"))
						bitext += String.format("%-" + pad + "s", "Increase defences by " + (magics[num + 8].def + player[tempActp].bostDspell[num]) + " for " + magics[num + 8].turns + " turns");
					else if (type.equals("merchMagSpeed"))
						bitext += String.format("%-" + pad + "s", "Increase speed by " + (magics[num + 12].speed + player[tempActp].bostSspell[num]) + " for " + magics[num + 12].turns + " turns");
					else if (type.equals("merchMagAtk"))
						bitext += String.format("%-" + pad + "s", "Magic attack for " + (magics[num + 4].minatk + player[tempActp].bostAspell[num]) + " to " + (magics[num + 4].maxatk + player[tempActp].bostAspell[num]) + " damage");
				}
				else
				{	bitext = String.format("%-" + pad + "s", rageName + " Lv " + magics[num + magNum].lv + " Gold: " + magics[num + magNum].rageCost);
					if (bolShPstats)
					{	bitext = String.format("%-" + pad + "s", rageName + " Lv " + magics[num + magNum].lv);
						if (type.equals("merchMagAtk"))
							bitext += "Increase your min atk by " + magics[num + 4].rageMinAtk + " and your max atk by " + magics[num + 4].rageMaxAtk + " while raging";
						else if (type.equals("merchMagDef"))
							bitext += "Increase your defence by " + magics[num + 8].rageDef + " and you magic defence by " + magics[num + 8].rageMDef + " while raging";
						else if (type.equals("merchMagSpeed"))
							bitext += "Increase your speed by " + magics[num + 12].rageSpeed + " while raging";
					}
					if (type.equals("merchMagHP"))
						bitext += String.format("%-" + pad + "s", "Heal " + magics[num].rageHP + " HP per turn when raging");
				}
			}
			//info panel for the stats screen
			else if (type.equals("stats"))
			{    
				// Warriors have no MP regen row, so from their fourth row on every stats index is
				// one lower than for other classes. For example, gold is 12 for other classes and
				// 11 for warriors.
				if (num == 0)
				{
					bitext = "This is your name, duh!";
				}
				else if (num == 1)
				{
					if (player[tempActp].type == 0)
						bitext = "Warroiors can use the strongest weapons and aromor, have high max HP, bounses to upgarding HP and high physical attack damage. They cannot use magic and are weak against magic attacks. They are the only class that can use rage.";
					else if (player[tempActp].type == 1)
						bitext = "Paladins can use the largest verity of weapons and armor. Have high defenses against both physical and magic attacks. They get bounses to defenses upgardes and heal magic spells.";
					else if (player[tempActp].type == 2)
						bitext = "Ninjas have high speed, and high critical damage rates. Good with weapons or magic. They get boosts to speed upgrades and speed magic.";
					else if (player[tempActp].type == 3)
						bitext = "Mages come with all level 1 spells. Weak against physical attacks, but strong against magic attacks. They get boosts to all spells and magic upgardes. They have limited amount of weapons and armor they can use, but magic attack spells are strong. They have a higher rate of MP recovery.";
				}
				else if (num == 2)
				{
					bitext = "Hit Points - You lose these when you take damage. If you lose all of them you will die. In multi player you will respawn on the board and lose a turn. In single player you will lose one life.";
				}
				else if (num == 3 && player[tempActp].type != 0)
				{
					bitext = "Magic points - This is used when casting magic spells. MP is recovered after each turn both on the field and when in battle.";
				}
				else if (num == 3 && player[tempActp].type == 0)
				{
					bitext = "Every time you are attacked you gain 1 rage. You can use rage in battle to increase your attack, defenses, speed, and regain some HP for every turn you are raging. You can rage for between 3 to 6 turns depending on how much rage you use.";
				}
				else if (num == 4 && player[tempActp].type != 0)
				{
					bitext = "How much MP you regenerate every trun. MP regenerates after each turn on the field and in battle.";
				}
				else if ((num == 5 && player[tempActp].type != 0) || (num == 4 && player[tempActp].type == 0))
				{
					if (player[tempActp].type == 1)
						bitext = "The percentage chance you have to convert the damaged you blocked to HP. wokrs for both phsyical and magic damage.";
					else if (player[tempActp].type == 2)
						bitext = "The percentage chance you have to bypass all defenses and do the full damage of your attack.  Works for both physical and magaic damage. Attakcs that bypass defences are symbolized by two red slashes that cross for physical damage, or two side by side blue star animations for magic damage.";
					else if (player[tempActp].type == 3)
						bitext = "The percentage chance you have to convert half the damage you take into MP.";
					else if (player[tempActp].type == 0)
						bitext = "The percentage chance you have to gian 2 rage when attacked, instead of 1.";
				}
				else if ((num == 6 && player[tempActp].type != 0) || (num == 5 && player[tempActp].type == 0))
				{
					bitext = "The number of possible movement points you get when moving. Each space requires between 1 to 3 movement points depending on the terrian type. Fighting monsters and opening chests takes an extra movement point. All possible paths are drawn on the board after clicking on move. Click on a circle to lock the path in, and click again to move to that space. ";
				}
				else if ((num == 7 && player[tempActp].type != 0) || (num == 6 && player[tempActp].type == 0))
				{
					bitext = "The minimum and maximum physical damage you do when fighting in battle.";
				}
				else if ((num == 8 && player[tempActp].type != 0) || (num == 7 && player[tempActp].type == 0))
				{
					int critRatio = 0;
					critRatio = player[tempActp].critRatio;
					bitext = "The percentage chance you will do a critical strike when attacking. Critical strikes  do 1 and 2/3 damage, and work for both physical and magic attacks.  You will gain 1 extra percentage point for every " + critRatio + " speed you have.";
				}
				else if ((num == 9 && player[tempActp].type != 0) || (num == 8 && player[tempActp].type == 0))
				{
					bitext = "Speed will help determin who goes first in battle. Your speed is also your precentage chance to dodge both phsycial and magic attacks, and will effect your crit ratio.";
				}
				else if ((num == 10 && player[tempActp].type != 0)|| (num == 9 && player[tempActp].type == 0) )
				{
					bitext = "Physical Defence - This determins how much damage you will block from physical attacks. You will block around half the defence you have, but it will vary. Physical attacks are signified by a red slash on the screen.";
				}
				else if ((num == 11 && player[tempActp].type != 0) || (num == 10 && player[tempActp].type == 0))
				{
					bitext = "Magic Defence - This determins how much damage you will block from magic attacks. You will block around half the magic defence you have, but it will vary. Magic attacks are signified by a blue star shape on the screen.";
				}
				else if ((num == 12 && player[tempActp].type != 0) || (num == 11 && player[tempActp].type == 0))
				{
					String MPRP = "";
					if (player[tempActp].type == 0)
					{
						MPRP = "RP";
					}
					else
					{
						MPRP = "MP";
					}
					bitext = "Gold is obtinaed by defeating monsters and can also be found in chests. Use gold at a merchant to buy weapons, aromor, other useful itmes, and to replenish your HP and " + MPRP + ".";
				}
				else if ((num == 13 && player[tempActp].type != 0) || (num == 12 && player[tempActp].type == 0))
				{
					bitext = "Experince points - can be obtained by defeating monsters and can also be found in chests. Use your Exp to upgarde your stats.";
				}
				else
					bitext = "";
				// On the class-pick screen, extra rows after the common stats describe each
				// class's starting rage stats or starting spells. These override the text set
				// above.
				if (state == GameState.PickPclass)
				{
					if (player[actp].type == 0)
					{
						if (num == 13)
							bitext = "How much your minimum physical attack is rasied while raging (upgradable)";
						else if (num == 14)
							bitext = "How much your maximum physical attack is rasied while raging (upgradable)";
						else if (num == 15)
							bitext = "How much HP you regain per turn while raging (upgradable)";
						else if (num == 16)
							bitext = "How much your physical defence is rasied when raging (upgradable)";
						else if (num == 17)
							bitext = "How much your magic defence is rasied when raging (upgradable)";
						else if (num == 18)
							bitext = "How much your speed is rasied when raging (upgradable)";
					}
					else if (player[actp].type == 1)
					{
						if (num == 14)
							bitext = "Start with heal spell level 1";
						else if (num == 15)
							bitext = "Start with defence spell level 1";
					}
					else if (player[actp].type == 2)
					{
						if (num == 14)
							bitext = "Start with heal spell level 1";
						else if (num == 15)
							bitext = "Start with speed spell level 1";
					}
					else if (player[actp].type == 3)
					{
						if (num == 14)
							bitext = "Start with attack spell level 1";
						else if (num == 15)
							bitext = "Start with heal spell level 1";
						else if (num == 16)
							bitext = "Start with defence spell level 1";
						else if (num == 17)
							bitext = "Start with speed spell level 1";
					}
				}
			}
			//info pannel screen for rings
			else if (type.equals("merchRi"))
			{	int realNum = 0;	int pad = 0;
				// In stats view the button index is a ring slot, so the owned ring is shown. In
				// the shop, rings have five per group, so num / 4 + num % 4 * 5 is used. For
				// example, num 5 gives 1 + 5 = 6.
				if (bolShPstats)
				{	realNum = player[actp].ring[num];	pad = 54;	}
				else
				{	realNum = num / 4 + num % 4 * 5;	pad = 39;	}
				// rowCount 5 matches the ring layout for the shared index mapping.
				rowCount = 5;
				bitext = rings[realNum].name + " - ";
				String templine = "";
				// A ring with ter > 0 is a terrain ring; any other ring is a boost ring.
				if (rings[realNum].ter > 0)
					bitext += "Terrian Ring";
				else
					bitext += "Boost Ring";
				bitext = String.format("%-" + pad + "s", bitext);
				if (rings[realNum].HP > 0)
				{	templine = "Regain " + rings[realNum].HP + " HP per turn";
					templine = String.format("%-" + pad + "s", templine);
				}
				else if (rings[realNum].MP > 0)
					templine = "Reduce the cost of all spells by " + rings[realNum].MP + "%";
				if (templine != "")
				{	templine = String.format("%-" + pad + "s", templine);
					bitext += templine;
					templine = "";
				}
				if (rings[realNum].minAtk > 0)
					templine += "MinAtk+"+ rings[realNum].minAtk + " ";
				if (rings[realNum].maxAtk > 0)
					templine += "MaxAtk+"+ rings[realNum].maxAtk + " ";
				if (rings[realNum].def > 0)
					templine += "Def+"+ rings[realNum].def + " ";
				if (rings[realNum].mdef > 0)
					templine += "MDef+"+ rings[realNum].mdef + " ";
				if (rings[realNum].speed > 0)
					templine += "Speed+"+ rings[realNum].speed + " ";
				if (rings[realNum].crit > 0)
					templine += "Crit+"+ rings[realNum].crit + " ";
				if (rings[realNum].prc > 0)
					templine += "Perc+"+ rings[realNum].prc + " ";
				if (templine != "")
				{
					templine = String.format("%-" + pad + "s", templine);
					bitext += templine;
					templine = "";
				}
				if (!bolShPstats)
				{	templine = "Gold: " + rings[realNum].cost;
					templine = String.format("%-" + pad + "s", templine);
					bitext += templine;	
					// gearInfo's return code selects the purchase message for the ring. Rings are
					// handled here, so the shared merch check below excludes merchRi.
					if (gearInfo(realNum) == 1)
						bitext += "Click to purchase this item";
					else if (gearInfo(realNum) == 2)
						bitext += "You don't have enough gold";
					else if (gearInfo(realNum) == 3)
						bitext += "You need to buy a terrian ring first";
					else if (gearInfo(realNum) == 4)
						bitext += "You cannot get any more rings";
					else if (gearInfo(realNum) == 5)
						bitext += "Warriors cannot wear this ring";
					else if (gearInfo(realNum) == 6)
						bitext += "You already have this";
				}
			}
			//info text screen for experince points and buttons
			else if (type.equals("exp"))
			{	bolMAXout = false;	int cost = 0; int length = 0; int plLength = 0; int pad = 45;
				if (num == 0)
				{
					// The player's upgrade counter is also the index of the next tier. When it
					// reaches the table length, the branch is skipped and the upgrade shows as
					// maxed out.
					if (player[actp].exphp < exphp.length)
					{
						bitext = String.format("%-" + pad + "s", "Increase your maximum HP by " + (exphp[player[actp].exphp].maxHP + player[actp].bostHPExp[player[actp].exphp])); 
						bitext += String.format("%-" + pad + "s", "Also refills your HP!");
						bitext += String.format("%-" + pad + "s", "EXP: " + exphp[player[actp].exphp].cost);
						cost = exphp[player[actp].exphp].cost;
					}
					length = exphp.length;
					plLength = player[actp].exphp;
				}
				else if (num == 1)
				{
					bitext = "";
					if (player[actp].expatk < expatk.length)
					{
						if (expatk[player[actp].expatk].minatk > 0)
							bitext += String.format("%-" + pad + "s", "Increase you physical min attack by " + expatk[player[actp].expatk].minatk);
						if (expatk[player[actp].expatk].maxatk > 0)
							bitext += String.format("%-" + pad + "s", "Increase you physical max attack by " + expatk[player[actp].expatk].maxatk);
						bitext += String.format("%-" + pad + "s", "EXP: " + expatk[player[actp].expatk].cost);
						cost = expatk[player[actp].expatk].cost;
					}
					length = expatk.length;
					plLength = player[actp].expatk;
				}
				else if (num == 2)
				{
					if (player[actp].expdef < expdef.length)
					{
						bitext = String.format("%-" + pad + "s", "Increase your phyical and magic defence by " + (expdef[player[actp].expdef].def + player[actp].bostDefExp[player[actp].expdef]));
						bitext += String.format("%-" + pad + "s", "EXP: " + expdef[player[actp].expdef].cost);
						cost = expdef[player[actp].expdef].cost;
					}
					length = expdef.length;
					plLength = player[actp].expdef;
				}
				else if (num == 3)
				{
					if (player[actp].expperc < expperc.length)
					{
						bitext = String.format("%-" + pad + "s", "Increase your Perc by " + expperc[player[actp].expperc].perc[player[actp].type] + "%");
						bitext += String.format("%-" + pad + "s", "EXP: " + expperc[player[actp].expperc].cost);
						cost = expperc[player[actp].expperc].cost;
					}
					length = expperc.length;
					plLength = player[actp].expperc;
				}
				else if (num == 4)
				{
					if (player[actp].expmove < expmove.length)
					{
						bitext = String.format("%-" + pad + "s", "Increase your speed by " + (expmove[player[actp].expmove].move + player[actp].bostSpExp[player[actp].expmove]));
						bitext += String.format("%-" + pad + "s", "Increase possible movement points by " + expmove[player[actp].expmove].move);
						bitext += String.format("%-" + pad + "s", "EXP: " + expmove[player[actp].expmove].cost);
						cost = expmove[player[actp].expmove].cost;
					}
					length = expmove.length;
					plLength = player[actp].expmove;
				}
				else if (num == 5)
				{
					// Warriors use the same expmagic counter against the rage upgrade table
					// instead of the magic table. If neither branch applies, length stays 0 and
					// the upgrade reads as maxed out.
					if (player[actp].type != 0 && player[actp].expmagic < expmagic.length)
					{
						bitext = String.format("%-" + pad + "s", "Increase your max MP by " + (expmagic[player[actp].expmagic].maxMP + player[actp].bostMagExp[player[actp].expmagic]));
						if (expmagic[player[actp].expmagic].regen > 0)
							bitext += String.format("%-" + pad + "s", "Incrase your MP regen by " + expmagic[player[actp].expmagic].regen);
						bitext += String.format("%-" + pad + "s", "Refills your MP!");
						bitext += String.format("%-" + pad + "s", "EXP: " + expmagic[player[actp].expmagic].cost);
						cost = expmagic[player[actp].expmagic].cost;
						length = expmagic.length;
					}
					else if (player[actp].type == 0 && player[actp].expmagic < exprage.length)
					{
						// expmagic % 4 cycles through the four rage levels. For example, counter 5
						// lowers the cost of level 2 rage (5 % 4 + 1).
						bitext = String.format("%-" + pad + "s", "Decrease rage cost for level " + ((player[actp].expmagic % 4) + 1) + " rage to " + (player[actp].rageCost[player[actp].expmagic %4] - exprage[player[actp].expmagic].rageDec));
						bitext += String.format("%-" + pad + "s", "Get 5 rage points");
						bitext += String.format("%-" + pad + "s", "EXP: " + exprage[player[actp].expmagic].cost);
						cost = exprage[player[actp].expmagic].cost;
						length = exprage.length;
					}
					plLength = player[actp].expmagic;
				}
				// cost and length come from the branch above. Affording the upgrade only sets
				// expcanbuy; the purchase itself happens elsewhere.
				if (plLength < length)
				{
					if (player[actp].exp >= cost)
					{
						bitext += String.format("%-" + pad + "s", "Click to buy this upgarde");
						expcanbuy = true;
					}
					else
					{
						bolEnoughEXP = false;
						bitext += String.format("%-" + pad + "s", "You don't have enough EXP");
						expcanbuy = false;
					}
				}
				else
				{	bolMAXout = true;
					bitext = String.format("%-" + pad + "s", "Maxed out!");
					expcanbuy = false;
				}
			}

			//info text screen for equipping items
			else if (type.equals("statsItem"))
			{	int pad = 53; String itemdes = "";
				// Terrain items take their description from the player's per-slot terrain name
				// rather than the shared chest description.
				if (chests[player[actp].item[statsItemSlot]].ter)
					itemdes = player[actp].terNames[statsItemSlot];
				else
					itemdes = chests[player[actp].item[statsItemSlot]].des;
				bitext = String.format("%-" + pad + "s", chests[player[actp].item[statsItemSlot]].name + " Lv " + chests[player[actp].item[statsItemSlot]].lv);
				formatString2(itemdes, pad);
					// Only the last wrapped line is padded, so any status line added afterwards
					// starts on a fresh panel line.
					for (int i = 0; i < YesNotext2.size(); ++i)
					{
						if (i == YesNotext2.size() - 1)
							bitext += String.format("%-" + pad + "s", YesNotext2.get(i));
						else
							bitext += YesNotext2.get(i);
					}
				// canItem is set here for item use: false when HP is already full, or when the
				// item can't be used in the current place (field or battle).
				if (bolItems)
				{	Boolean add = false;
					canItem = true;
					if (onField && !chests[player[actp].item[statsItemSlot]].field)
						add = true;
					else if (inBat && !chests[player[actp].item[statsItemSlot]].bat)
						add = true;
					else if (chests[statsItemSlot].merch)
						add = true;
					// The HP-full check applies only to plain HP items (HP > 0 and not spHP).
					if (chests[player[actp].item[statsItemSlot]].HP > 0 && !chests[player[actp].item[statsItemSlot]].spHP)
					{
						bitext += String.format("%-" + pad + "s", "Current HP " + player[actp].HP + "/" + player[actp].maxHP);
						if (player[actp].HP >= player[actp].maxHP)
						{
							canItem = false;
							bitext += String.format("%-" + pad + "s", "Your HP is already full!");
						}
					}
					if (add)
					{	canItem = false;
						bitext += String.format("%-" + pad + "s", "You can't use this item here");
					}
				}
			}
			//info text screen for magic buttons and purchases
			else if (type.equals("magic"))
			{	int pad = 53;
				bitext = String.format("%-" + pad + "s", magics[num].name);
				bitext += String.format("%-" + pad + "s", "Heal for " + (magics[num].minHP + player[actp].bostHspell[num]) + " to " + (magics[num].maxHP + player[actp].bostHspell[num]));
				bitext += String.format("%-" + pad + "s", "MP: " + magics[num].mpcost);
				if (player[actp].hspell < num)
					bitext += String.format("%-" + pad + "s", "You don't have this spell");
				else if (player[actp].MP < magics[num].mpcost)
					bitext += String.format("%-" + pad + "s", "You don't have enough MP to cast this spell");
				else if (player[actp].HP >= player[actp].maxHP)
					bitext += String.format("%-" + pad + "s", "Your HP is already full!");
			}
			//info text screen for battles
			else if(type.equals("batAtk"))
			{	bitext2 = "";
				// In the final battle the opponent is another player, targetPlayer, rather than
				// the active monster.
				if (finalbat)
					bitext = "Attack " + player[targetPlayer].name + " for " + player[actp].minatk + " to " + player[actp].maxatk + " damage";
				else
					bitext = "Attack " + mons[actMon].name + " for " + player[actp].minatk + " to " + player[actp].maxatk + " damage";
			}
			else if(type.equals("batItem"))
			{	bitext2 = "";
				// This local canItem shadows the field, so the field is not changed by this check.
				int pad = 53; boolean canItem = false;
				bitext = String.format("%-" + pad + "s", "Use one of your items");
				// Players have three item slots; -1 marks an empty slot.
				for (int i = 0; i < 3; ++i)
				{
					if (player[actp].item[i] > -1 && chests[player[actp].item[i]].bat == true)
						canItem = true;
				}
				if (!canItem)
					bitext += String.format("%-" + pad + "s", "You don't have any items you can use in battle");
			}
			else if(type.equals("batMag"))
			{	bitext2 = "";
				int pad = 53;
				// For warriors, buttons start at 2, so num -= 2 gives rage level 0 to 3. That
				// level lasts num + 3 turns, 3 to 6 in all, and costs rageCost[num].
				if (player[actp].type == 0)
				{	num -= 2; bitext = String.format("%-" + pad + "s", "Rage for " + (num+3) + " turns. Rage:" + player[actp].rageCost[num]);
					if (player[actp].raging)
						bitext += String.format("%-" + pad + "s", "You're already raging");
					else if (player[actp].rage < player[actp].rageCost[num])
						bitext += String.format("%-" + pad + "s", "You don't have enough rage");
				}
				else if (tabBat == 1)
				{	num = num + 2;
					int minatk = (magics[num].minatk + player[actp].bostAspell[num - 4]);
					int maxatk = (magics[num].maxatk + player[actp].bostAspell[num - 4]);
					// The MP shown already includes the ring discount, so the MP check compares
					// against the discounted cost.
					int MPcost = ringMagDiscount(magics[num].mpcost, actp);
					bitext = String.format("%-" + pad + "s", "Do a magic attack for " + minatk + " to " + maxatk + " damage. MP: " + MPcost);
					if (player[actp].aspell < (num - 4))
						bitext += String.format("%-" + pad + "s", "You don't have this spell");
					else if (player[actp].MP < MPcost)
						bitext += String.format("%-" + pad + "s", "You don't have enough MP to cast this spell");
				}
				else if (tabBat == 2)
				{	num = num - 2;
					int minhealamt = magics[num].minHP + player[actp].bostHspell[num];
					int maxhealamt = magics[num].maxHP + player[actp].bostHspell[num];
					int MPcost = ringMagDiscount(magics[num].mpcost, actp);
					bitext = String.format("%-" + pad + "s", "Heal for " + minhealamt + " to " + maxhealamt + ". MP: " + MPcost);
					if (player[actp].hspell < num)
						bitext += String.format("%-" + pad + "s", "You don't have this spell");
					else if (player[actp].HP >= player[actp].maxHP)
						bitext += String.format("%-" + pad + "s", "Your HP is already full!");
					else if (player[actp].healCount[num] >= maxHspells)
						bitext += String.format("%-" + pad + "s", "This spell cannot be used anymore in this battle");
					else if (player[actp].MP < MPcost)
						bitext += String.format("%-" + pad + "s", "You don't have enough MP to cast this spell");
				}
				else if (tabBat == 3)
				{	num = num + 6;
					int defamt = magics[num].def + player[actp].bostDspell[num - 8];
					int MPcost = ringMagDiscount(magics[num].mpcost, actp);
					bitext = String.format("%-" + pad + "s", "Raise your defences by " + defamt + " for " + magics[num].turns + " truns. MP: " + MPcost);
					if (player[actp].dspell < (num - 8))
						bitext += String.format("%-" + pad + "s", "You don't have this spell");
					else if (mgDefOn[actp])
						bitext += String.format("%-" + pad + "s", "You already have def magic turned on");
					else if (player[actp].defCount[num - 8] >= maxDspells)
						bitext += String.format("%-" + pad + "s", "This spell cannot be used during this battle anymore");
					else if (player[actp].MP < MPcost)
						bitext += String.format("%-" + pad + "s", "You don't have enough MP to cast this spell");
				}
				else if (tabBat == 4)
				{	num = num + 10;
					int speedamt = magics[num].speed + player[actp].bostSspell[num - 12];
					int MPcost = ringMagDiscount(magics[num].mpcost, actp);
					bitext = String.format("%-" + pad + "s", "Raise your speed by " + speedamt + " for " + magics[num].turns + " turns. MP: " + MPcost);
					if (player[actp].sspell < (num - 12))
						bitext += String.format("%-" + pad + "s", "You don't have this spell");
					else if (mgSpOn[actp])
						bitext += String.format("%-" + pad + "s", "You already have speed magic turned on");
					else if (player[actp].speedCount[num - 12] >= maxSspells)
						bitext += String.format("%-" + pad + "s", "This spell cannot be used during this battle anymore");
					else if (player[actp].MP < MPcost)
						bitext += String.format("%-" + pad + "s", "You don't have enough MP to cast this spell");
				}
			}
			else if(type.equals("batStats"))
			{	bitext2 = "";
				int pad = 53;
				if (num == 6)
					bitext = String.format("%-" + pad + "s", "Check your stats");
				else if (num == 7)
				{
					if (finalbat)
						bitext = String.format("%-" + pad + "s", "Check " + player[targetPlayer].name + "'s stats");
					else
						bitext = String.format("%-" + pad + "s", "Check " + mons[actMon].name + "'s stats");
				}	
			}
			else if(type.equals("batExit"))
			{	bitext2 = "";
				int pad = 53;
                bitext = String.format("%-" + pad + "s", "Exit the game");
			}
			//info text sreen for bottom right menu
			else if(type.equals("menu"))
			{	int pad = 53;
				if (num == 0)
				{
					// exmove is the number of optional movement points reported alongside the
					// minmove to move range; singular and plural wording differ.
					bitext = "Get " + player[actp].minmove + " to " + player[actp].move + " movment points to move accorss the board. ";
					if (player[actp].exmove == 1)
						bitext += player[actp].exmove + " movement point is optional.";
					else if (player[actp].exmove > 1)
						bitext += player[actp].exmove + " movement points are optional.";
				}
				else if (num == 1)
					bitext = "Use your EXP to upgarde your stats";
				else if (num == 2)
				{	bitext = String.format("%-" + pad + "s", "Use your items");
					Boolean canIt = false;
					for (int i = 0; i < 3; ++i)
					{
						if (player[actp].item[i] > -1 && chests[player[actp].item[i]].field)
							canIt = true;
					}
					if (!canIt)
						bitext += String.format("%-" + pad + "s", "You don't have any items you can use on the field");
				}
				else if (num == 3)
					bitext = "Check your stats";
				else if (num == 4)
					bitext = "Browse the board using the arrow buttons and learn about the game. Look for the \"?\" bottom left corner";
				else if (player[actp].type != 0 && num == 5)
				{
					// Only the level 1 heal cost is checked, since it is the cheapest way to tell
					// if any heal can be cast.
					int MPcost = ringMagDiscount(magics[0].mpcost, actp);
					bitext = String.format("%-" + pad + "s", "Use heal magic");
					// hspell < 0 means the player has no heal spell. Otherwise it is the highest
					// level owned.
					if (player[actp].hspell < 0)
						bitext += String.format("%-" + pad + "s", "You don't have any heal spells");
					else if (player[actp].MP < MPcost)
						bitext += String.format("%-" + pad + "s", "You don't have enough MP to cast any heal spells");
					else if (player[actp].HP >= player[actp].maxHP)
						bitext += String.format("%-" + pad + "s", "Your HP is already full!");
				}
				else if ((player[actp].type == 0 && num == 5) || num == 6)
					bitext = "Exit the game";
				else
					bitext = "";
			}
			//info text screen for the board hints
			else if(type.equals("boardHint"))
			{
				if (gameSolo)
				{
					bitext = "You have to reach the boss and defeat him to get to the next level. Collect resources on the way and prepare for the battle. Beat the boss and go to the next level where the monsters are stronger and the chests hold better items. Beat all the levels to beat the game. Easy mode has 3 levels, Normal has 4, and Hard has 5. Keep in mind that monsters and especially bosses get random upgardes based on how many turns you have taken combined from every level. So becareful how many tunrs you take, otherwise the monsters and bosses will get too strong to defeat. The upgrades are random. So if you die and have another life try again and your foe will be differnt, and you may win the next time!";
				}
				else
				{
					bitext = "The board is seperated into 4 equal areas. When all the monsters and normal chests are cleared from one area, that area gets populated with the next level of monsters and normal chests. Clear each area of all monsters and normal chests at every level to start the final battle, where players fight eachother to see who is the grand champion. Red chests contain the same items as normal chests and do not need to be opened to clear an area. When opened red chests will upgarde to the next level and appear somewhere else on the board. Each area can contain only one red chest. Merchants will move to a new speace if you purchase anything from them but will remain in the same area. There is one merchant per area.";
				}
			}
			//info text screen for the ring hint
			else if(type.equals("ringHint"))
			{
				bitext = "You can wear up to 4 rings. There are two types of rings, Terrian Rings, and Boost Rings. When wearing a terrain ring you will gain a boost while battling on that terrian type form all the rings you are wearing, even other terrain rings. You can gain boosts on multiple terrian types if you are wearing multiple terrian rings, but you must wear at least one terrain ring, beofre you can wear a boost ring. Terrian rings grant a small boost to stats as well, but boost rings provide bigger boosts. Mouse over each ring to see how your stats go up and to see a sample of the terrian type.";
			}
			// length > 4 makes substring(0, 5) safe. The check is case-sensitive, so the "Merch"
			// main menu does not match. Rings are excluded because they have their own messages,
			// and stats view is not a purchase.
			if (bolShPstats == false && type.length() > 4 && type.substring(0, 5).equals("merch") && type.equals("merchRi") == false)
			{
				int targetP = 0;
				if (finalbat)
					targetP = targetPlayer;
				else
					targetP = actp;
				int gearInf = 0;
				// biIn is 1-based, so 1 is subtracted before the same row and column swap used
				// above, with this type's lineCount and rowCount.
				gearInf = gearInfo((biIn - 1) / lineCount + ((biIn - 1) % lineCount) * rowCount);
				if (gearInf == 1)
					bitext = String.format("%-40s%s", bitext, "Click to purchase this item");
				else if (gearInf == 2)
					bitext = String.format("%-40s%s", bitext, player[targetP].typeName + "s cannot use this item");
				else if (gearInf == 3)
					bitext = String.format("%-40s%s", bitext, "You purchased a differnt class of items.");
				else if (gearInf == 4)
				{
					// The "merch" prefix is removed, and the first three letters of the rest pick
					// out magic. Short names such as "Ar" are kept whole.
					String typeLast = type.substring(5);
					if (typeLast.length() >= 3)
						typeLast = typeLast.substring(0, 3);
					// For a non-warrior, code 4 on a spell means it is already owned. For gear and
					// rage upgrades, it means the player owns a higher item.
					if (typeLast.equals("Mag") && player[targetP].type != 0)
						bitext = String.format("%-40s%s", bitext, "You already have this");
					else
						bitext = String.format("%-40s%s", bitext, "You have something better");
				}
				else if (gearInf == 5)
					bitext = String.format("%-40s%s", bitext, "You first need to purchase the lower level item");
				else if (gearInf == 6)
					bitext = String.format("%-40s%s", bitext, "You already have this");
				else if (gearInf == 7)
					bitext = String.format("%-40s%s", bitext, "You don't have enough gold");
			}
		}
}
