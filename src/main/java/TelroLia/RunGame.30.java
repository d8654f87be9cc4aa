package TelroLia;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener,
		MouseInputListener, MouseMotionListener {

	pclass player[] = new pclass[8];
	// monster chest positions for each area
	mcclass[] areac = new mcclass[4];
	// width of the map in tiles
	public static int lastX;
	private Boolean isMagicCarpet = false;
	private Boolean usedTerItem = false;
	private int whichItem;
	// tile info
	public static ArrayList<Tile> tilearray = new ArrayList<Tile>();
	private ArrayList<Players> parray = new ArrayList<Players>();
	private ArrayList<Integer> temppath = new ArrayList<Integer>();
	private ArrayList<Integer> tempendspace = new ArrayList<Integer>();
	private ArrayList<ArrayList<Integer>> paths = new ArrayList<ArrayList<Integer>>();
	private ArrayList<ArrayList<Integer>> endspace = new ArrayList<ArrayList<Integer>>();
	private ArrayList<Integer> area1 = new ArrayList<Integer>();
	private ArrayList<Integer> area2 = new ArrayList<Integer>();
	private ArrayList<Integer> area3 = new ArrayList<Integer>();
	private ArrayList<Integer> area4 = new ArrayList<Integer>();
	
	private int actp = 0;

	/**
	 * Depth-first search over the tile graph from the active player's space, spending move points
	 * per tile. Every branch is recorded in paths, and endspace holds, per path position, the tile
	 * where the player may stop, or -1. The search ends only when no untried neighbour is left at
	 * the start space with the full move budget restored.
	 */
	private void findMoveTiles(int move, int exmove) 
	{
		paths.clear();
		temppath.clear();
		endspace.clear();
		tempendspace.clear();
		boolean startEnd = false;
		int totmove = move, endmove = exmove;
		int plspace = parray.get(actp).getSp();
		System.out.println("plspace = " + plspace);
		int findspace = plspace;
		int nextspace = 0;
		paths.add(new ArrayList<Integer>()); //add x number of paths to 2d list
		endspace.add(new ArrayList<Integer>());
		paths.get(paths.size()-1).add(plspace); //adds the first space, so it does not stop on it
		endspace.get(0).add(-1);
		temppath.add(plspace);
		tempendspace.add(-1);
		
		while(true) // keep looping till all is found
		{ 
			startEnd = false;
			// Only the start space with an unspent budget counts as a fresh start; findNextSpace
			// takes this flag but does not read it.
			if(findspace == plspace && totmove == move) startEnd = true;
			nextspace = findNextSpace(findspace,startEnd);
			// Back at the start with full moves and nothing untried left means every branch has
			// been walked.
			if(nextspace == -1 && findspace == plspace && totmove == move)
			{
				for(int i = 0;i < paths.size(); i++)
				{
					for(int j = 0;j < paths.get(i).size(); j++)
					{
					}
				}
				System.out.println("Calling mkMoveTiles from findMoveTiles");
				mkMoveTiles(true,-1,-1);
				
				return;
			}
			// temppath the same length as the newest path means the walk is still extending that
			// path rather than branching off an earlier tile.
			if(temppath.size() == paths.get(paths.size() - 1).size() && totmove > 0 
					&& nextspace >= 0)
			{ // adds on to the list if able because it is the same length of list
				paths.get(paths.size() - 1).add(nextspace);
				temppath.add(nextspace);
				int terNeg = 0;
				// Monster and chest tiles cost one extra move on top of the terrain cost, except
				// on the magic carpet.
				if(!isMagicCarpet && chkMonChest(nextspace)) totmove--;
				if(!isMagicCarpet)
				{
					if(usedTerItem) 
					{
						for(int i = 0; i < 5; i++)
						{
							if(player[actp].terWalk[whichItem][i] == tilearray.get(nextspace).getTypeNum()) terNeg = 1;
						}
					}
					// Terrain cost is reduced by one when the tile type is in the five-slot
					// terWalk list of the chosen item. With a tile cost of 3 and a matching type,
					// 2 is spent.
					totmove = totmove - (tilearray.get(nextspace).getMoveTile() - terNeg);
				} 
				else totmove--;
				
				//find end space info
				if(totmove > endmove && tilearray.get(nextspace).isEnd==false)
				{
					endspace.get(endspace.size() - 1).add(-1); //not an end tile and more moves left than endmove,
					tempendspace.add(-1); //so the player cannot stop here
				}
				else 
				{
					endspace.get(endspace.size() - 1).add(nextspace); // the player may stop here
					tempendspace.add(nextspace);
				}
				
				findspace = nextspace;
			}
			// A shorter temppath means the walk backed up to a fork. The current prefix is copied
			// into a new path so the new branch keeps its history.
			if(temppath.size() < paths.get(paths.size() - 1).size() && totmove > 0 
					&& nextspace >= 0)
			{ // adds on extra because there is more than one option
				int terNeg = 0;
				paths.add(new ArrayList<Integer>(temppath));
				endspace.add(new ArrayList<Integer>(tempendspace));
				paths.get(paths.size() - 1).add(nextspace);
				temppath.add(nextspace);
				if(!isMagicCarpet && chkMonChest(nextspace)) totmove--;
				if(!isMagicCarpet)
				{
					if(usedTerItem) 
					{
						for(int i = 0; i < 5; i++)
						{
							if(player[actp].terWalk[whichItem][i] == tilearray.get(nextspace).getTypeNum()) terNeg = 1;
						}
					}
					totmove = totmove - (tilearray.get(nextspace).getMoveTile() - terNeg);
				}
				else totmove--;
				
				if(totmove > endmove && tilearray.get(nextspace).isEnd==false)
				{
					endspace.get(endspace.size() - 1).add(-1);
					tempendspace.add(-1);
				}
				else 
				{
					endspace.get(endspace.size() - 1).add(nextspace);
					tempendspace.add(nextspace);
				}
				findspace = nextspace;
			}
			// Keep going forward while moves remain and the tile is not an end tile; otherwise
			// back up one step.
			if(totmove > 0 && nextspace != -1 && tilearray.get(nextspace).isEnd==false)
			{
				
			}
			else if(temppath.size() > 1)
			{ // dead end or out of moves: step back one space and give its cost back
				int terNeg = 0;
				// Backing up refunds exactly what stepping onto the tile cost, including the
				// monster or chest surcharge and the terrain reduction, so totmove matches the
				// shorter path.
				if(!isMagicCarpet && chkMonChest(temppath.get(temppath.size() - 1).intValue())) totmove++;
				if(!isMagicCarpet)
				{
					if(usedTerItem) 
					{
						for(int i = 0; i < 5; i++)
						{
							if(player[actp].terWalk[whichItem][i] == tilearray.get(temppath.get(temppath.size() - 1).intValue()).getTypeNum()) terNeg = 1;
						}
					}
					totmove = totmove + (tilearray.get(temppath.get(temppath.size() - 1).intValue()).moveTile - terNeg);
				}
				else totmove++;
				temppath.remove(temppath.size() - 1);
				tempendspace.remove(tempendspace.size() - 1);
				
				// Resume from the new tail so the next neighbour tried is a sibling of the
				// abandoned one.
				findspace = temppath.get(temppath.size() - 1).intValue();
			}
			
			
		}
	}

	/**
	 * True when the space matches any chest entry or one of the first four monster entries of any
	 * area.
	 */
	private Boolean chkMonChest(int space) 
	{
		Boolean foundmc = false;
		for(int i = 0; i < areac.length; i++)
		{
			for(int j = 0; j < areac[i].c.length; j++)
			{
				for(int k = 0; k < areac[i].c[j].length; k++)
				{
					if(space == areac[i].c[j][k])
					{
						foundmc = true;
					}
					if(k < 4 && space == areac[i].m[j][k])
					{
						foundmc = true;
					}
				}
			}
		}
		return foundmc;
	}

	/**
	 * Tries up, right, down, left in that order and returns the first neighbour that chkSpace does
	 * not reject, or -1. A warp tile is replaced by the entry tile beside its partner warp.
	 */
	private int findNextSpace(int space, boolean startEnd) 
	{
		boolean chknext = true;
		int newspace = -1;
		if(tilearray.get(space).tileUp && chknext) // check if you can even go up
		{ 
			newspace = space - lastX; //subtracts last x so that it goes up the proper amount of spaces
			if (tilearray.get(newspace).blueWarp == true || 
					tilearray.get(newspace).redWarp == true || 
					tilearray.get(newspace).greenWarp == true ||
					tilearray.get(newspace).blackWarp == true)
			{
				System.out.println("found me a warp! up");
				newspace = findwarp(newspace);
			}
			// The assignment is deliberate: a rejected neighbour keeps chknext true so the next
			// direction is tried, and an accepted one stops the search.
			if(chknext = chkSpace(newspace)) newspace = -1;
		}
		
		if(tilearray.get(space).tileRight && chknext) //check if you can go right
		{
			newspace = space + 1;
			if (tilearray.get(newspace).blueWarp == true || 
					tilearray.get(newspace).redWarp == true || 
					tilearray.get(newspace).greenWarp == true ||
					tilearray.get(newspace).blackWarp == true)
			{
				System.out.println("found me a warp! right");
				newspace = findwarp(newspace);
			}
			if(chknext = chkSpace(newspace)) newspace = -1;
		}
		
		if(tilearray.get(space).tileDown && chknext) //check if you can go down
		{
			newspace = space + lastX;
			if (tilearray.get(newspace).blueWarp == true || 
					tilearray.get(newspace).redWarp == true || 
					tilearray.get(newspace).greenWarp == true ||
					tilearray.get(newspace).blackWarp == true)
			{
				System.out.println("found me a warp! down");
				newspace = findwarp(newspace);
			}
			if(chknext = chkSpace(newspace)) newspace = -1;
		}
		
		if(tilearray.get(space).tileLeft && chknext) //check if you can go left
		{
			newspace = space - 1;
			if (tilearray.get(newspace).blueWarp == true || 
					tilearray.get(newspace).redWarp == true || 
					tilearray.get(newspace).greenWarp == true ||
					tilearray.get(newspace).blackWarp == true)
			{
				System.out.println("found me a warp! left");
				newspace = findwarp(newspace);
			}
			if(chknext = chkSpace(newspace)) newspace = -1;
		}
		
		return newspace;
	}

	/**
	 * Returns true when newspace must be skipped, either because it steps straight back to the
	 * previous tile or because an already recorded path with the same prefix as temppath took
	 * newspace as its next tile.
	 */
	private Boolean chkSpace(int newspace) 
	{
		Boolean chkNext = true;
		if(temppath.size() > 1 && newspace == temppath.get(temppath.size() - 2)) return true;
		for(int i = 0; i < paths.size(); i++)
		{ //because there could be a lot of paths just in sets
			for(int j = 0; j < paths.get(i).size(); j++)
			{
				// Only paths that share temppath's prefix are compared; the first mismatch moves
				// on to the next path.
				if(temppath.get(j).intValue() == paths.get(i).get(j).intValue())
				{
					if(j == (temppath.size() - 1) && (j + 1) < paths.get(i).size() && 
							newspace == paths.get(i).get(j+1))
					{
						chkNext = true;
						return chkNext;
					}
					else if(j == (temppath.size() -1) && (j+ 1) >= paths.get(i).size())
					{
						chkNext = false;
						break;
					}
					else if(j == (temppath.size() -1) && (j+ 1) < paths.get(i).size() && 
							newspace != paths.get(i).get(j+1))
					{
						chkNext = false;
						break;
					}
				} 
				else break;
			}
		}
		
		return chkNext;
	}

	/**
	 * Returns the warp tile next to space, checking up, left, down, right; a later match
	 * overwrites an earlier one. The modulo tests stop left or right from wrapping to another row.
	 */
	private int findspacewarp(int space) 
	{
		int spacewarp = -1;
		if(space - lastX >= 0) 
			if(tilearray.get(space - lastX).blueWarp || 
					tilearray.get(space - lastX).redWarp || 
					tilearray.get(space - lastX).greenWarp ||
					tilearray.get(space - lastX).blackWarp)
			{
				spacewarp = space - lastX;
			}
		if(space - 1 >= 0 && (space % lastX) != 0) 
			if( tilearray.get(space - 1).blueWarp || 
					tilearray.get(space - 1).redWarp || 
					tilearray.get(space - 1).greenWarp ||
					tilearray.get(space - 1).blackWarp)
			{
				spacewarp = space - 1;
			}
		if(space + lastX < tilearray.size())
			if(tilearray.get(space + lastX).blueWarp || 
					tilearray.get(space + lastX).redWarp || 
					tilearray.get(space + lastX).greenWarp ||
					tilearray.get(space + lastX).blackWarp)
			{
				spacewarp = space + lastX;
			}
		if(space + 1 < tilearray.size() && ((space + 1) % lastX) != 0)
			if( tilearray.get(space + 1).blueWarp || 
					tilearray.get(space + 1).redWarp || 
					tilearray.get(space + 1).greenWarp ||
					tilearray.get(space + 1).blackWarp)
			{
				spacewarp = space + 1;
			}
		
		return spacewarp;
	}

	
	/**
	 * Finds the first other tile of the same warp colour and returns a walkable tile beside it, or
	 * -1 when there is none.
	 */
	private int findwarp(int space) 
	{
		System.out.println("entered findwarp: space = " + space);
		int warpspace = -1;
		
		for(int i = 0; i < tilearray.size(); i++)
		{
			if(tilearray.get(space).blueWarp && tilearray.get(i).blueWarp && i != space)
			{
				warpspace = findwarpspace(i);
				break;
			}
			else if(tilearray.get(space).redWarp && tilearray.get(i).redWarp && i != space)
			{
				warpspace = findwarpspace(i);
				break;
			}
			else if(tilearray.get(space).greenWarp && tilearray.get(i).greenWarp && i != space)
			{
				warpspace = findwarpspace(i);
				break;
			}
			else if(tilearray.get(space).blackWarp && tilearray.get(i).blackWarp && i != space)
			{
				warpspace = findwarpspace(i);
				break;
			}
		}
		System.out.println("In findwarp: warpspace = " + warpspace);
		return warpspace;
	}

	/**
	 * Like findwarp but returns the partner warp tile itself.
	 */
	private int findOtherWarp(int space) {
		System.out.println("entered findOtherwarp: space = " + space);
		int warpspace = -1;
		
		for(int i = 0; i < tilearray.size(); i++)
		{
			if(tilearray.get(space).blueWarp && tilearray.get(i).blueWarp && i != space)
			{
				warpspace = i;
				break;
			}
			else if(tilearray.get(space).redWarp && tilearray.get(i).redWarp && i != space)
			{
				warpspace = i;
				break;
			}
			else if(tilearray.get(space).greenWarp && tilearray.get(i).greenWarp && i != space)
			{
				warpspace = i;
				break;
			}
			else if(tilearray.get(space).blackWarp && tilearray.get(i).blackWarp && i != space)
			{
				warpspace = i;
				break;
			}
		}
		System.out.println("In findOtherwarp: warpspace = " + warpspace);
		return warpspace;
	}
	
	/**
	 * Picks the tile beside a warp whose edge opens toward it: above when that tile allows moving
	 * down, then right, below, and left.
	 */
	private int findwarpspace(int space) {
		System.out.println("entered findwapspace space = " + space );
		int warpspace = -1;
		
		if(lastX < space && tilearray.get(space - lastX).tileDown) //check if warp can be moved on upwards
		{
			warpspace = space - lastX;
		}
		else if(space + 1 < tilearray.size() && tilearray.get(space + 1).tileLeft) //check if warp can be moved on to left
		{
			warpspace = space + 1;
		}
		else if(space + lastX < tilearray.size() && tilearray.get(space + lastX).tileUp) //check if warp can be moved on down
		{
			warpspace = space + lastX;
		}
		else if(tilearray.get(space - 1).tileRight) //check if warp can be moved on the right
		{
			warpspace = space - 1;
		}
		System.out.println("in findwarpspace warpspace = " + warpspace );
		return warpspace;
	}

	/**
	 * Clears the tile list and area lists before loading, so a failed load leaves them empty.
	 * Numbers 0 to 4 select a map file and any other number loads the solo test map.
	 */
	private void loadMap2(int mapNum)
	{
		tilearray.clear();
		area1.clear();
		area2.clear();
		area3.clear();
		area4.clear();	
		if(mapNum == 0)
		{
			try
			{
				loadMap("/Data/map1.txt");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("Error:> " + e);
			}
		}
		else if(mapNum == 1)
		{
			try
			{
				loadMap("/Data/map2.txt");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("Error:> " + e);
			}
		}
		else if(mapNum == 2)
		{
			try
			{
				loadMap("/Data/map3.txt");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("Error:> " + e);
			}
		}
		else if(mapNum == 3)
		{
			try
			{
				loadMap("/Data/map4.txt");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("Error:> " + e);
			}
		}
		else if(mapNum == 4)
		{
			try
			{
				loadMap("/Data/map5.txt");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("Error:> " + e);
			}
		}
		else
		{
			try
			{
				loadMap("/Data/mapSoloTest.txt");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("Error:> " + e);
			}
		}
	}  
}
