package TelroLia;

import java.awt.Frame;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {
	
	mcclass areac[] = new mcclass[4];
	soloGameClass soloGame[][] = new soloGameClass[9][5];
	public static int lastX;
	private Boolean drawAllPaths = false;
	private Boolean drawOnePath = false;
	private Boolean shMultiPaths = false;
	private Boolean shMultiLight = false;
	private Boolean bolMTClick = true;
	private Boolean canPick = true;
	private int multiPathX;
	private int multiY;
	private int spaceClicked;
	private Boolean gameSolo = false;
	private int soloGameSelect = 0;
	private int soloLevel = 0;
	public static ArrayList<Tile> tilearray = new ArrayList<Tile>();
	
	private ArrayList<moveTile> mtarray = new ArrayList<moveTile>();
	private ArrayList<ArrayList<Integer>> paths = new ArrayList<ArrayList<Integer>>();
	private ArrayList<ArrayList<Integer>> endspace = new ArrayList<ArrayList<Integer>>();
	private ArrayList<Integer> movepaths = new ArrayList<Integer>();
	private ArrayList<Integer> movepathsstep = new ArrayList<Integer>();
	private ArrayList<Integer> movearrows = new ArrayList<Integer>();
	private ArrayList<Integer> minis = new ArrayList<Integer>();
	private ArrayList<Integer> multiPathY = new ArrayList<Integer>();
	
	private void findPaths(int posX, int posY) {
		movepaths.clear();
		movepathsstep.clear();
		Boolean insideclick = false;
		
		for(int i = 0; i < mtarray.size(); i++) {
			if(mtarray.get(i).getType().equals("end")) {
				if(i < mtarray.size()) {
					// A click counts when it lands strictly inside the 90 by 90 square whose
					// top-left corner is at the tile's position.
					if(posX > mtarray.get(i).getMoveX() && posX < mtarray.get(i).getMoveX()+90 && posY > mtarray.get(i).getMoveY() && posY < mtarray.get(i).getMoveY() + 90) {		
						System.out.println("clicked on end space" + mtarray.get(i).getSp() + " step " + i);
						insideclick = true;
						spaceClicked = mtarray.get(i).getSp();
						for(int j = 0; j < endspace.size(); j++) {
							for(int k = 0; k < endspace.get(j).size(); k++) {
								Boolean addpath = false;
								// A path is listed once for each index k where it ends on the
								// clicked space. A candidate is skipped when an already listed
								// path has the same first k+1 spaces, so routes that differ only
								// after this point count as one choice.
								if(mtarray.get(i).getSp() == endspace.get(j).get(k)) {	//scans if path ends on clicked move option
									addpath = true;
									for(int m = 0; m < movepaths.size(); m++) {
										int pathsequal = 0;
										// Only candidates stopping at the same step are compared,
										// so get(n) for n <= k stays inside both paths.
										if(movepathsstep.get(m) == k) {
											for(int n = 0; n <= k; n++) {
												if(paths.get(movepaths.get(m)).get(n).intValue() == paths.get(j).get(n).intValue()) {
													pathsequal++;
													if(pathsequal == k+1) {
														addpath = false;
													}
												}
											}
										}
									}
									if(addpath == true) {
										movepaths.add(j);
										movepathsstep.add(k);
									}
								}
							}
						}
					}
				}
			}
		}
		if(insideclick == true && bolMTClick == true) {
			if(movepaths.size() == 1) {
				drawAllPaths = false;
				drawOnePath = true;
				// With exactly one route, its tiles are rebuilt right away. With more than one, a
				// picker opens instead, and each row of the picker is 30 pixels below the one
				// before.
				mkMoveTiles(false, movepaths.get(0), movepathsstep.get(0));
			}else if(movepaths.size() > 1) {
				int Yspot = 0;
				System.out.println("more then 1!! " + movepaths.size());
				shMultiPaths = true;
				multiPathX = posX - 30;
				multiY = posY - 30;
				multiPathY.clear();
				canPick = false;
				System.out.println("5canPick = " + canPick);
				for(int i = 0; i < movepaths.size(); i++) {
					multiPathY.add(posY - 30 + Yspot);
					Yspot += 30;
				}
			}
		}
	}
	/**
	 * When all is true, every path in paths is laid out and tiles that overlap are merged.
	 * Otherwise only the given path is laid out, up to index step, along with the arrows and
	 * marker codes for each tile. The existing tiles, arrows and markers are cleared first,
	 * because findPaths reads mtarray and this method rebuilds it.
	 */
	private void mkMoveTiles(Boolean all, int path, int step) {
		mtarray.clear();
		System.out.println("mtarray cleared");
		movearrows.clear();
		minis.clear();
		
		int tempspace = -1;
		int pathsnum = -1;
		int pathi = -1;
		int setmv = -1;
		Boolean addmvspace = true;
		Boolean nochg = false;
		Boolean keepAdding = true;
		String type = "";
		
		if(all == true) {
			pathsnum = paths.size();
			pathi = 0;
		}else {
			// Setting the bound to path + 1 makes the loop below visit only the chosen path.
			pathsnum = path + 1;
			pathi = path;
		}
		for(; pathi < pathsnum; pathi++) {
			// The loop starts at j = 1 because index 0 is the starting space, which never gets a
			// tile.
			for(int j = 1; j < paths.get(pathi).size(); j++) {
				Boolean fromUp = false;
				Boolean fromRight = false;
				Boolean fromDown = false;
				Boolean fromLeft = false;
				Boolean toUp = false;
				Boolean toRight = false;
				Boolean toDown = false;
				Boolean toLeft = false;
				Boolean inmt = false;
				Boolean inend = false;
				addmvspace = true;
				nochg = false;
				type = "";
				
				tempspace = paths.get(pathi).get(j);
				if(all == true) {
					for(int k = 0; k < endspace.get(pathi).size(); k++) {
						if(endspace.get(pathi).get(k) == tempspace) {
							inend = true;
							type = "end";
						}
					}
				}else if(paths.get(pathi).get(j) == spaceClicked){
					inend = true;
					type = "end";
				}
				for(int m = 0; m < mtarray.size(); m++) {
					if(mtarray.get(m).getSp() == tempspace) {
						inmt = true;
						setmv = m;
						break;
					}
				}
				// An end space that already has a tile is not added a second time.
				if(inend == true && inmt == true) {
					addmvspace = false;
				}
				if(type.equals("end") == false){
					// Spaces are numbered row by row with lastX spaces per row, so subtracting
					// lastX means the row above and adding it means the row below. For example,
					// with lastX = 10, space 25 has space 15 above it and space 35 below it.
					if(tempspace - lastX == paths.get(pathi).get(j - 1)) {
						fromUp = true;
					}else if(tempspace + 1 == paths.get(pathi).get(j - 1)) {
						fromRight = true;
					}else if(tempspace + lastX == paths.get(pathi).get(j - 1)) {
						fromDown = true;
					}else if(tempspace - 1 == paths.get(pathi).get(j - 1)) {
						fromLeft = true;
					}else if(tempspace - lastX == findspacewarp(tempspace)) {
						fromUp = true;
					}else if(tempspace + 1 == findspacewarp(tempspace)) {
						fromRight = true;
					}else if(tempspace + lastX == findspacewarp(tempspace)) {
						fromDown = true;
					}else if(tempspace - 1 == findspacewarp(tempspace)) {
						fromLeft = true;
					}
					
					if(j == paths.get(pathi).size() - 1) {
					}else{
						if(tempspace - lastX == paths.get(pathi).get(j + 1)) {
							toUp = true;
						}else if(tempspace + 1 == paths.get(pathi).get(j + 1)) {
							toRight = true;
						}else if(tempspace + lastX == paths.get(pathi).get(j + 1)) {
							toDown = true;
						}else if(tempspace - 1 == paths.get(pathi).get(j + 1)) {
							toLeft = true;
						}else if(tempspace - lastX == findspacewarp(tempspace)) {
							toUp = true;
						}else if(tempspace + 1 == findspacewarp(tempspace)) {
							toRight = true;
						}else if(tempspace + lastX == findspacewarp(tempspace)) {
							toDown = true;
						}else if(tempspace - 1 == findspacewarp(tempspace)) {
							toLeft = true;
						}
					}
					
					if((fromLeft == true && toRight == true) || (fromRight == true && toLeft == true)) {
						type = "LR";
					}else if((fromLeft == true && toUp == true) || (fromUp == true && toLeft == true)) {
						type = "LU";
					}else if((fromLeft == true && toDown == true) || (fromDown == true && toLeft == true)) {
						type = "LD";
					}else if((fromUp == true && toDown == true) || (fromDown == true && toUp == true)) {
						type = "UD";
					}else if((fromUp == true && toRight == true) || (fromRight == true && toUp == true)) {
						type = "RU";
					}else if((fromRight == true && toDown == true) || (fromDown == true && toRight == true)) {
						type = "RD";
					}
					// When a space is shared by several paths, the two pieces are combined. For
					// example, LR over RU gives HU, and any crossing that uses three or four sides
					// becomes C. If no combination matches, nochg is set and the existing tile is
					// kept.
					if(all == true) {
						for(int m = 0; m < mtarray.size(); m++) {
							if(mtarray.get(m).getSp() == tempspace) {
								addmvspace = false;
								setmv = m;
								// These checks compare with == on string literals. They match only
								// because every value of type assigned above is a literal.
								if((type == "LR" || type == "LU") && mtarray.get(m).getType().equals("RU")) {
									type = "HU";
								}else if((type == "LR" || type == "RU") && mtarray.get(m).getType().equals("LU")) {
									type = "HU";
								}else if((type == "LR" || type == "LD") && mtarray.get(m).getType().equals("RD")) {
									type = "HD";
								}else if((type == "LR" || type == "RD") && mtarray.get(m).getType().equals("LD")) {
									type = "HD";
								}else if((type == "UD" || type == "LD") && mtarray.get(m).getType().equals("LU")) {
									type = "VL";
								}else if((type == "UD" || type == "LU") && mtarray.get(m).getType().equals("LD")) {
									type = "VL";
								}else if((type == "UD" || type == "RD") && mtarray.get(m).getType().equals("RU")) {
									type = "VR";
								}else if((type == "UD" || type == "RU") && mtarray.get(m).getType().equals("RD")) {
									type = "VR";
								}else if((type == "LD" || type == "LU") && mtarray.get(m).getType().equals("UD")) {
									type = "VL";
								}else if((type == "RD" || type == "RU") && mtarray.get(m).getType().equals("UD")) {
									type = "VR";
								}else if((type == "RU" || type == "LU") && mtarray.get(m).getType().equals("LR")) {
									type = "HU";
								}else if((type == "RD" || type == "LD") && mtarray.get(m).getType().equals("LR")) {
									type = "HD";
								}else if((type == "LU" || type == "RU") && mtarray.get(m).getType().equals("HD")) {
									type = "C";
								}else if((type == "LD" || type == "RD") && mtarray.get(m).getType().equals("HU")) {
									type = "C";
								}else if((type == "LU" || type == "LD" || type == "LR") && mtarray.get(m).getType().equals("VR")) {
									type = "C";
								}else if((type == "RU" || type == "RD") && mtarray.get(m).getType().equals("VL")) {
									type = "C";
								}else if(type == "LU" && (mtarray.get(m).getType().equals("RD") || mtarray.get(m).getType().equals("HD"))) {
									type = "C";
								}else if(type == "LD" && (mtarray.get(m).getType().equals("RU") || mtarray.get(m).getType().equals("HU"))) {
									type = "C";
								}else if(type == "RU" && mtarray.get(m).getType().equals("LD")) {
									type = "C";
								}else if(type == "RD" && mtarray.get(m).getType().equals("LU")) {
									type = "C";
								}else if(type == "LR" && mtarray.get(m).getType().equals("UD")) {
									type = "C";
								}else if(type == "UD" && mtarray.get(m).getType().equals("LR")) {
									type = "C";
								}else {
									nochg = true;
								}
							}
						}
					}
				}
				
				if(all == true) {
					for(int k = 0; k < tilearray.size(); k++) {
						// tilearray is indexed by space number, so the tile at index tempspace
						// gives the screen position for the space.
						if(tempspace == k) {
							int X = tilearray.get(k).getTileX();
							int Y = tilearray.get(k).getTileY();
							moveTile mt = new moveTile(X, Y, tempspace, type, true);
							if(addmvspace == true) {
								mtarray.add(mt);	
							} else if(addmvspace == false && nochg == false) {
								mtarray.set(setmv, mt);
							}			
						}
					}
					
					drawAllPaths = true;
					shMultiPaths = false;
					shMultiLight = false;
				}
				// Tiles are added until index step is reached, then keepAdding stops further
				// additions. The arrow and marker code below still runs for each later j, using
				// the last tile that was added.
				if(all == false && keepAdding == true) {
						for(int k = 0; k < tilearray.size(); k++) {
							if(tempspace == k) {
								int X = tilearray.get(k).getTileX();
								int Y = tilearray.get(k).getTileY();
								moveTile mt = new moveTile(X, Y, tempspace, type, false);
								mtarray.add(mt);
								if(j == step) {	//stops at end of path
									keepAdding = false;
								}
							}
						}
				// When the first tile is added, the path's own first entry is the space the move
				// starts from, so an arrow can be chosen for the first step too.
				int lastspace = -1;
					if(mtarray.size() == 1) {
						lastspace = paths.get(0).get(0);
					}else if(mtarray.size() > 1) {
						lastspace = mtarray.get(mtarray.size() - 2).getSp();
					}
					if(mtarray.get(mtarray.size() - 1).getSp() == lastspace - lastX) {	//up arrow
						movearrows.add(1);
					}else if(mtarray.get(mtarray.size() - 1).getSp() == lastspace + 1) {	//right arrow
						movearrows.add(2);
					}else if(mtarray.get(mtarray.size() - 1).getSp() == lastspace + lastX) {	//down arrow
						movearrows.add(3);
					}else if(mtarray.get(mtarray.size() - 1).getSp() == lastspace - 1) {	//left arrow
						movearrows.add(4);
					}else{	//warp arrow
						System.out.println("IT IS A WARP!!!!");
						minis.add(-1);
						if(findspacewarp(lastspace) == lastspace - lastX) {
							movearrows.add(1);
						}else if(findspacewarp(lastspace) == lastspace + 1) {
							movearrows.add(2);
						}else if(findspacewarp(lastspace) == lastspace + lastX) {
							movearrows.add(3);
						}else if(findspacewarp(lastspace) == lastspace - 1) {
							movearrows.add(4);
						}
						
						if(findspacewarp(mtarray.get(mtarray.size() - 1).getSp()) == mtarray.get(mtarray.size() - 1).getSp() - lastX) {
							movearrows.add(3);
						}else if(findspacewarp(mtarray.get(mtarray.size() - 1).getSp()) == mtarray.get(mtarray.size() - 1).getSp() + 1) {
							movearrows.add(4);
						}else if(findspacewarp(mtarray.get(mtarray.size() - 1).getSp()) == mtarray.get(mtarray.size() - 1).getSp() + lastX) {
							movearrows.add(1);
						}else if(findspacewarp(mtarray.get(mtarray.size() - 1).getSp()) == mtarray.get(mtarray.size() - 1).getSp() - 1) {
							movearrows.add(2);
						}
						
					}
					Boolean addNegOne = true;
					// The boss code (21) and the area codes below are added as well as the warp
					// entry, so one tile can add more than one entry to minis.
					if((mtarray.get(mtarray.size() - 1).getSp() == soloGame[soloGameSelect][soloLevel].bossSP) && gameSolo) {
						minis.add(21);
						addNegOne = false;
					}
					for(int group = 0; group < areac.length; group++) {
						for(int row = 0; row < areac[group].c.length; row++) {
							// Only the first four rows of a group have an mr entry. Those spaces
							// add code 20.
							if(row < 4) {
								if(mtarray.get(mtarray.size() - 1).getSp() == areac[group].mr[0][row]) {
									minis.add(20);
									addNegOne = false;
								}
							}
							for(int col = 0; col < areac[group].c[row].length; col++) {
								if(mtarray.get(mtarray.size() - 1).getSp() == areac[group].c[row][col]) {
									addNegOne = false;
									// Columns 0 to 3 of c give codes 1 to 5 by row, and later
									// columns give 6 to 10. The m grid gives 11 to 15 and is
									// checked only for columns below 4.
									if(col < 4) {
										if(row == 0) {
											minis.add(1);
										}else if(row == 1) {
											minis.add(2);
										}else if(row == 2) {
											minis.add(3);
										}else if(row == 3) {
											minis.add(4);
										}else if(row == 4) {
											minis.add(5);
										}
									}else {
										if(row == 0) {
											minis.add(6);
										}else if(row == 1) {
											minis.add(7);
										}else if(row == 2) {
											minis.add(8);
										}else if(row == 3) {
											minis.add(9);
										}else if(row == 4) {
											minis.add(10);
										}
									}
									
								}
								if(col < 4) {
									if(mtarray.get(mtarray.size() - 1).getSp() == areac[group].m[row][col]) {
										addNegOne = false;
										if(row == 0) {
											minis.add(11);
										}else if(row == 1) {
											minis.add(12);
										}else if(row == 2) {
											minis.add(13);
										}else if(row == 3) {
											minis.add(14);
										}else if(row == 4) {
											minis.add(15);
										}
									}
								}
							}
						}

					}
					// A space with no marker gets -1, which keeps one entry in minis for each tile
					// that was added.
					if(addNegOne == true) {
						minis.add(-1);
					}
					drawOnePath = true;
					shMultiPaths = false;
					shMultiLight = false;
				}
			}
		}
	}

}
