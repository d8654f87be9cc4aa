/*
 * Represents one square of a scrolling tile map. The constructor turns a grid cell and a
 * two-character code into several values: a pixel position, an image read from static fields of
 * RunGame, a group number, a moveTile value, and a set of direction, end, warp and cave-entrance
 * flags. Callers set a per-tile speed through the move or stop methods and then call update with
 * the tile's index. Update shifts the tile by that speed only while the map's far edge stays at
 * least 45 pixels inside the screen edge. Each tile holds its own position and speed, so the whole
 * grid stays aligned only if every tile gets the same speed and the same update calls.
 */
package TelroLia;

import java.awt.Image;

public class Tile {
	//Variables
	private int tileX, tileY, speedX, speedY;
	/**
	 * Step size in pixels per update call; the move methods apply it with a sign, e.g. moveLeft
	 * gives speedX -5.
	 */
	final int MOVESPEED = 5;
	/**
	 * Two-character code given to the constructor: the first character picks the group and
	 * typeNum, the second picks the shape. Changing it later through setType does not redo the
	 * image or flags.
	 */
	String type;
	public Image tileImage;
	/**
	 * Set per code by the constructor. It is 0 for every '*' tile, every end code and every warp;
	 * 1 for P and C path shapes and the four cave entrances; 2 for F, D and R path shapes; 3 for
	 * M, S and L path shapes.
	 */
	public int moveTile;
	/**
	 * Group number from the code's first letter: P 0, F 1, D 2, S 3, M 4, C 5, R 6, L 7, W and E
	 * 8. A code that matches no branch leaves it at the int default 0, the same value as the P
	 * group.
	 */
	public int typeNum;
	/**
	 * Boxed Boolean flags. The constructor sets all ten to false before the type branches, so none
	 * is null after construction. The setters accept null, however, and unboxing such a value in a
	 * condition would throw a NullPointerException.
	 */
	public Boolean tileUp, tileDown, tileRight, tileLeft, blueWarp, redWarp, blackWarp, greenWarp, isCaveEnt, isEnd;
	//Constructor. Takes in the position data and the tile type.
	public Tile(int xPos, int yPos, String ID) {
		// Grid cell to pixels at 90 per cell, e.g. xPos 3, yPos 2 gives tileX 270, tileY 180. The
		// bounds in update assume the same 90-pixel spacing.
		tileX = xPos * 90;
		tileY = yPos * 90;
		type = ID;
		blueWarp = false; //By default all walls and warps are set to false.
		redWarp = false;
		blackWarp = false;
		greenWarp = false;
		tileUp = false;
		tileDown = false;
		tileRight = false;
		tileLeft = false;
		isCaveEnt = false;
		isEnd = false;
		//Based on the "type" parameter, pulls the appropriate Image from the RunGame class.
		//Also tells the program if the tile is supposed to have collision or not.
		//Empty
		if(type.equals("P*")) {
			// The branches compare the whole code with equals, so a null ID throws a
			// NullPointerException at the first test. A code matching no branch leaves tileImage
			// null, typeNum and moveTile 0, and every flag false. Because all codes are distinct
			// strings, the order of the chain never changes which branch runs.
			typeNum = 0;
			tileImage = RunGame.Pl;
			moveTile = 0;
		}
		else if(type.equals("P-")) {
			// Each letter group repeats one pattern for the second character. '-' sets right and
			// left; '|' up and down; '+' all four; '/' up and left; a backslash up and right; '['
			// down and right; ']' down and left; '>' up, down and right; '<' up, down and left;
			// '^' up, right and left; '!' down, right and left.
			typeNum = 0;
			tileImage = RunGame.PlH;
			moveTile = 1;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("P|")) {
			typeNum = 0;
			tileImage = RunGame.PlV;
			moveTile = 1;
			tileUp = true;
			tileDown = true;
		}
		else if(type.equals("P+")) {
			typeNum = 0;
			tileImage = RunGame.PlC;
			moveTile = 1;
			tileUp = true;
			tileDown = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("P/")) {
			typeNum = 0;
			tileImage = RunGame.PlLU;
			moveTile = 1;
			tileUp = true;
			tileLeft = true;
		}
		else if(type.equals("P\\")) {
			typeNum = 0;
			tileImage = RunGame.PlRU;
			moveTile = 1;
			tileUp = true;
			tileRight = true;
		}
		else if(type.equals("P[")) {
			typeNum = 0;
			tileImage = RunGame.PlRD;
			moveTile = 1;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("P]")) {
			typeNum = 0;
			tileImage = RunGame.PlLD;
			moveTile = 1;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("P>")) {
			typeNum = 0;
			tileImage = RunGame.PlVR;
			moveTile = 1;
			tileUp = true;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("P<")) {
			typeNum = 0;
			tileImage = RunGame.PlVL;
			moveTile = 1;
			tileUp = true;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("P^")) {
			typeNum = 0;
			tileImage = RunGame.PlHU;
			moveTile = 1;
			tileUp = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("P!")) {
			typeNum = 0;
			tileImage = RunGame.PlHD;
			moveTile = 1;
			tileDown = true;
			tileRight = true;
			tileLeft = true;
		}
		//Ends
		else if(type.equals("P8")) {
			// Each end code sets exactly one direction flag plus isEnd, with moveTile 0: '8' sets
			// tileDown, '6' tileLeft, '2' tileUp and '4' tileRight. The same digits mean the same
			// in the P, F, D, M, S, C and L groups.
			typeNum = 0;
			tileImage = RunGame.PEU;
			moveTile = 0;
			tileDown = true;
			isEnd = true;
		}
		else if(type.equals("P6")) {
			typeNum = 0;
			tileImage = RunGame.PER;
			moveTile = 0;
			tileLeft = true;
			isEnd = true;
		}
		else if(type.equals("P2")) {
			typeNum = 0;
			tileImage = RunGame.PED;
			moveTile = 0;
			tileUp = true;
			isEnd = true;
		}
		else if(type.equals("P4")) {
			typeNum = 0;
			tileImage = RunGame.PEL;
			moveTile = 0;
			tileRight = true;
			isEnd = true;
		}
		//Empty
		else if(type.equals("F*")) {
			// F group: typeNum 1 and the same shape flags as P, but path shapes take moveTile 2
			// instead of 1.
			typeNum = 1;
			tileImage = RunGame.Fo;
			moveTile = 0;
		}
		else if(type.equals("F-")) {
			typeNum = 1;
			tileImage = RunGame.FoH;
			moveTile = 2;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("F|")) {
			typeNum = 1;
			tileImage = RunGame.FoV;
			moveTile = 2;
			tileUp = true;
			tileDown = true;
		}
		else if(type.equals("F+")) {
			typeNum = 1;
			tileImage = RunGame.FoC;
			moveTile = 2;
			tileUp = true;
			tileDown = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("F/")) {
			typeNum = 1;
			tileImage = RunGame.FoLU;
			moveTile = 2;
			tileUp = true;
			tileLeft = true;
		}
		else if(type.equals("F\\")) {
			typeNum = 1;
			tileImage = RunGame.FoRU;
			moveTile = 2;
			tileUp = true;
			tileRight = true;
		}
		else if(type.equals("F[")) {
			typeNum = 1;
			tileImage = RunGame.FoRD;
			moveTile = 2;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("F]")) {
			typeNum = 1;
			tileImage = RunGame.FoLD;
			moveTile = 2;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("F>")) {
			typeNum = 1;
			tileImage = RunGame.FoVR;
			moveTile = 2;
			tileUp = true;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("F<")) {
			typeNum = 1;
			tileImage = RunGame.FoVL;
			moveTile = 2;
			tileUp = true;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("F^")) {
			typeNum = 1;
			tileImage = RunGame.FoHU;
			moveTile = 2;
			tileUp = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("F!")) {
			typeNum = 1;
			tileImage = RunGame.FoHD;
			moveTile = 2;
			tileDown = true;
			tileRight = true;
			tileLeft = true;	
		}
		//Ends
		else if(type.equals("F8")) {
			typeNum = 1;
			tileImage = RunGame.FEU;
			moveTile = 0;
			tileDown = true;
			isEnd = true;
		}
		else if(type.equals("F6")) {
			typeNum = 1;
			tileImage = RunGame.FER;
			moveTile = 0;
			tileLeft = true;
			isEnd = true;
		}
		else if(type.equals("F2")) {
			typeNum = 1;
			tileImage = RunGame.FED;
			moveTile = 0;
			tileUp = true;
			isEnd = true;
		}
		else if(type.equals("F4")) {
			typeNum = 1;
			tileImage = RunGame.FEL;
			moveTile = 0;
			tileRight = true;
			isEnd = true;
		}
		
		//Empty
		else if(type.equals("D*")) {
			// D group: typeNum 2, laid out exactly like F, including moveTile 2 for path shapes
			// and 0 for '*' and ends.
			typeNum = 2;
			tileImage = RunGame.De;
			moveTile = 0;
		}
		else if(type.equals("D-")) {
			typeNum = 2;
			tileImage = RunGame.DeH;
			moveTile = 2;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("D|")) {
			typeNum = 2;
			tileImage = RunGame.DeV;
			moveTile = 2;
			tileUp = true;
			tileDown = true;
		}
		else if(type.equals("D+")) {
			typeNum = 2;
			tileImage = RunGame.DeC;
			moveTile = 2;
			tileUp = true;
			tileDown = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("D/")) {
			typeNum = 2;
			tileImage = RunGame.DeLU;
			moveTile = 2;
			tileUp = true;
			tileLeft = true;
		}
		else if(type.equals("D\\")) {
			typeNum = 2;
			tileImage = RunGame.DeRU;
			moveTile = 2;
			tileUp = true;
			tileRight = true;
		}
		else if(type.equals("D[")) {
			typeNum = 2;
			tileImage = RunGame.DeRD;
			moveTile = 2;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("D]")) {
			typeNum = 2;
			tileImage = RunGame.DeLD;
			moveTile = 2;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("D>")) {
			typeNum = 2;
			tileImage = RunGame.DeVR;
			moveTile = 2;
			tileUp = true;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("D<")) {
			typeNum = 2;
			tileImage = RunGame.DeVL;
			moveTile = 2;
			tileUp = true;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("D^")) {
			typeNum = 2;
			tileImage = RunGame.DeHU;
			moveTile = 2;
			tileUp = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("D!")) {
			typeNum = 2;
			tileImage = RunGame.DeHD;
			moveTile = 2;
			tileDown = true;
			tileRight = true;
			tileLeft = true;	
		}
		//Ends
		else if(type.equals("D8")) {
			typeNum = 2;
			tileImage = RunGame.DEU;
			moveTile = 0;
			tileDown = true;
			isEnd = true;
		}
		else if(type.equals("D6")) {
			typeNum = 2;
			tileImage = RunGame.DER;
			moveTile = 0;
			tileLeft = true;
			isEnd = true;
		}
		else if(type.equals("D2")) {
			typeNum = 2;
			tileImage = RunGame.DED;
			moveTile = 0;
			tileUp = true;
			isEnd = true;
		}
		else if(type.equals("D4")) {
			typeNum = 2;
			tileImage = RunGame.DEL;
			moveTile = 0;
			tileRight = true;
			isEnd = true;
		}
		
		//Empty
		else if(type.equals("M*")) {
			// M takes typeNum 4 although it is listed before S, which takes 3. Code that branches
			// on typeNum must go by these numbers, not by the listing order.
			typeNum = 4;
			tileImage = RunGame.Mo;
			moveTile = 0;
		}
		else if(type.equals("M-")) {
			typeNum = 4;
			tileImage = RunGame.MoH;
			moveTile = 3;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("M|")) {
			typeNum = 4;
			tileImage = RunGame.MoV;
			moveTile = 3;
			tileUp = true;
			tileDown = true;
		}
		else if(type.equals("M+")) {
			typeNum = 4;
			tileImage = RunGame.MoC;
			moveTile = 3;
			tileUp = true;
			tileDown = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("M/")) {
			typeNum = 4;
			tileImage = RunGame.MoLU;
			moveTile = 3;
			tileUp = true;
			tileLeft = true;
		}
		else if(type.equals("M\\")) {
			typeNum = 4;
			tileImage = RunGame.MoRU;
			moveTile = 3;
			tileUp = true;
			tileRight = true;
		}
		else if(type.equals("M[")) {
			typeNum = 4;
			tileImage = RunGame.MoRD;
			moveTile = 3;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("M]")) {
			typeNum = 4;
			tileImage = RunGame.MoLD;
			moveTile = 3;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("M>")) {
			typeNum = 4;
			tileImage = RunGame.MoVR;
			moveTile = 3;
			tileUp = true;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("M<")) {
			typeNum = 4;
			tileImage = RunGame.MoVL;
			moveTile = 3;
			tileUp = true;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("M^")) {
			typeNum = 4;
			tileImage = RunGame.MoHU;
			moveTile = 3;
			tileUp = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("M!")) {
			typeNum = 4;
			tileImage = RunGame.MoHD;
			moveTile = 3;
			tileDown = true;
			tileRight = true;
			tileLeft = true;	
		}
		//Ends
		else if(type.equals("M8")) {
			typeNum = 4;
			tileImage = RunGame.MEU;
			moveTile = 0;
			tileDown = true;
			isEnd = true;
		}
		else if(type.equals("M6")) {
			typeNum = 4;
			tileImage = RunGame.MER;
			moveTile = 0;
			tileLeft = true;
			isEnd = true;
		}
		else if(type.equals("M2")) {
			typeNum = 4;
			tileImage = RunGame.MED;
			moveTile = 0;
			tileUp = true;
			isEnd = true;
		}
		else if(type.equals("M4")) {
			typeNum = 4;
			tileImage = RunGame.MEL;
			moveTile = 0;
			tileRight = true;
			isEnd = true;
		}
		
		//Empty
		else if(type.equals("S*")) {
			// S group: typeNum 3 and moveTile 3 for path shapes.
			typeNum = 3;
			tileImage = RunGame.Sw;
			moveTile = 0;
		}
		else if(type.equals("S-")) {
			typeNum = 3;
			tileImage = RunGame.SwH;
			moveTile = 3;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("S|")) {
			typeNum = 3;
			tileImage = RunGame.SwV;
			moveTile = 3;
			tileUp = true;
			tileDown = true;
		}
		else if(type.equals("S+")) {
			typeNum = 3;
			tileImage = RunGame.SwC;
			moveTile = 3;
			tileUp = true;
			tileDown = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("S/")) {
			typeNum = 3;
			tileImage = RunGame.SwLU;
			moveTile = 3;
			tileUp = true;
			tileLeft = true;
		}
		else if(type.equals("S\\")) {
			typeNum = 3;
			tileImage = RunGame.SwRU;
			moveTile = 3;
			tileUp = true;
			tileRight = true;
		}
		else if(type.equals("S[")) {
			typeNum = 3;
			tileImage = RunGame.SwRD;
			moveTile = 3;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("S]")) {
			typeNum = 3;
			tileImage = RunGame.SwLD;
			moveTile = 3;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("S>")) {
			typeNum = 3;
			tileImage = RunGame.SwVR;
			moveTile = 3;
			tileUp = true;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("S<")) {
			typeNum = 3;
			tileImage = RunGame.SwVL;
			moveTile = 3;
			tileUp = true;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("S^")) {
			typeNum = 3;
			tileImage = RunGame.SwHU;
			moveTile = 3;
			tileUp = true;
			tileRight = true;
			tileLeft = true;
		}
		//Ends
		else if(type.equals("S8")) {
			typeNum = 3;
			tileImage = RunGame.SEU;
			moveTile = 0;
			tileDown = true;
			isEnd = true;
		}
		else if(type.equals("S6")) {
			typeNum = 3;
			tileImage = RunGame.SER;
			moveTile = 0;
			tileLeft = true;
			isEnd = true;
		}
		else if(type.equals("S2")) {
			typeNum = 3;
			tileImage = RunGame.SED;
			moveTile = 0;
			tileUp = true;
			isEnd = true;
		}
		else if(type.equals("S4")) {
			typeNum = 3;
			tileImage = RunGame.SEL;
			moveTile = 0;
			tileRight = true;
			isEnd = true;
		}
		else if(type.equals("S!")) {
			typeNum = 3;
			tileImage = RunGame.SwHD;
			moveTile = 3;
			tileDown = true;
			tileRight = true;
			tileLeft = true;	
		}
		
		//Cave.
		//Empty
		else if(type.equals("C*")) {
			// C group: typeNum 5, with moveTile 1 for path shapes like the P group.
			typeNum = 5;
			tileImage = RunGame.Ca;
			moveTile = 0;
		}
		else if(type.equals("C-")) {
			typeNum = 5;
			tileImage = RunGame.CaH;
			moveTile = 1;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("C|")) {
			typeNum = 5;
			tileImage = RunGame.CaV;
			moveTile = 1;
			tileUp = true;
			tileDown = true;
		}
		else if(type.equals("C+")) {
			typeNum = 5;
			tileImage = RunGame.CaC;
			moveTile = 1;
			tileUp = true;
			tileDown = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("C/")) {
			typeNum = 5;
			tileImage = RunGame.CaLU;
			moveTile = 1;
			tileUp = true;
			tileLeft = true;
		}
		else if(type.equals("C\\")) {
			typeNum = 5;
			tileImage = RunGame.CaRU;
			moveTile = 1;
			tileUp = true;
			tileRight = true;
		}
		else if(type.equals("C[")) {
			typeNum = 5;
			tileImage = RunGame.CaRD;
			moveTile = 1;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("C]")) {
			typeNum = 5;
			tileImage = RunGame.CaLD;
			moveTile = 1;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("C>")) {
			typeNum = 5;
			tileImage = RunGame.CaVR;
			moveTile = 1;
			tileUp = true;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("C<")) {
			typeNum = 5;
			tileImage = RunGame.CaVL;
			moveTile = 1;
			tileUp = true;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("C^")) {
			typeNum = 5;
			tileImage = RunGame.CaHU;
			moveTile = 1;
			tileUp = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("C!")) {
			typeNum = 5;
			tileImage = RunGame.CaHD;
			moveTile = 1;
			tileDown = true;
			tileRight = true;
			tileLeft = true;	
		}
		//Ends
		else if(type.equals("C8")) {
			typeNum = 5;
			tileImage = RunGame.CEU;
			moveTile = 0;
			tileDown = true;
			isEnd = true;
		}
		else if(type.equals("C6")) {
			typeNum = 5;
			tileImage = RunGame.CER;
			moveTile = 0;
			tileLeft = true;
			isEnd = true;
		}
		else if(type.equals("C2")) {
			typeNum = 5;
			tileImage = RunGame.CED;
			moveTile = 0;
			tileUp = true;
			isEnd = true;
		}
		else if(type.equals("C4")) {
			typeNum = 5;
			tileImage = RunGame.CEL;
			moveTile = 0;
			tileRight = true;
			isEnd = true;
		}
		
		//Cave with Rocks.
		//Empty
		else if(type.equals("R*")) {
			// R group: typeNum 6 and moveTile 2 for path shapes. It has no '8', '6', '2' or '4'
			// codes, so 'R8' and similar codes fall through as unmatched.
			typeNum = 6;
			tileImage = RunGame.CaR;
			moveTile = 0;
		}
		else if(type.equals("R-")) {
			typeNum = 6;
			tileImage = RunGame.CaRH;
			moveTile = 2;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("R|")) {
			typeNum = 6;
			tileImage = RunGame.CaRV;
			moveTile = 2;
			tileUp = true;
			tileDown = true;
		}
		else if(type.equals("R+")) {
			typeNum = 6;
			tileImage = RunGame.CaRC;
			moveTile = 2;
			tileUp = true;
			tileDown = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("R/")) {
			typeNum = 6;
			tileImage = RunGame.CaRLU;
			moveTile = 2;
			tileUp = true;
			tileLeft = true;
		}
		else if(type.equals("R\\")) {
			typeNum = 6;
			tileImage = RunGame.CaRRU;
			moveTile = 2;
			tileUp = true;
			tileRight = true;
		}
		else if(type.equals("R[")) {
			typeNum = 6;
			tileImage = RunGame.CaRRD;
			moveTile = 2;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("R]")) {
			typeNum = 6;
			tileImage = RunGame.CaRLD;
			moveTile = 2;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("R>")) {
			typeNum = 6;
			tileImage = RunGame.CaRVR;
			moveTile = 2;
			tileUp = true;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("R<")) {
			typeNum = 6;
			tileImage = RunGame.CaRVL;
			moveTile = 2;
			tileUp = true;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("R^")) {
			typeNum = 6;
			tileImage = RunGame.CaRHU;
			moveTile = 2;
			tileUp = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("R!")) {
			typeNum = 6;
			tileImage = RunGame.CaRHD;
			moveTile = 2;
			tileDown = true;
			tileRight = true;
			tileLeft = true;	
		}
		
		//Empty
		else if(type.equals("L*")) {
			// L group: typeNum 7 and moveTile 3 for path shapes, like M and S.
			typeNum = 7;
			tileImage = RunGame.La;
			moveTile = 0;
		}
		else if(type.equals("L-")) {
			typeNum = 7;
			tileImage = RunGame.LaH;
			moveTile = 3;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("L|")) {
			typeNum = 7;
			tileImage = RunGame.LaV;
			moveTile = 3;
			tileUp = true;
			tileDown = true;
		}
		else if(type.equals("L+")) {
			typeNum = 7;
			tileImage = RunGame.LaC;
			moveTile = 3;
			tileUp = true;
			tileDown = true;
			tileRight = true;
			tileLeft = true;
		}
		else if(type.equals("L/")) {
			typeNum = 7;
			tileImage = RunGame.LaLU;
			moveTile = 3;
			tileUp = true;
			tileLeft = true;
		}
		else if(type.equals("L\\")) {
			typeNum = 7;
			tileImage = RunGame.LaRU;
			moveTile = 3;
			tileUp = true;
			tileRight = true;
		}
		else if(type.equals("L[")) {
			typeNum = 7;
			tileImage = RunGame.LaRD;
			moveTile = 3;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("L]")) {
			typeNum = 7;
			tileImage = RunGame.LaLD;
			moveTile = 3;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("L>")) {
			typeNum = 7;
			tileImage = RunGame.LaVR;
			moveTile = 3;
			tileUp = true;
			tileDown = true;
			tileRight = true;
		}
		else if(type.equals("L<")) {
			typeNum = 7;
			tileImage = RunGame.LaVL;
			moveTile = 3;
			tileUp = true;
			tileDown = true;
			tileLeft = true;
		}
		else if(type.equals("L^")) {
			typeNum = 7;
			tileImage = RunGame.LaHU;
			moveTile = 3;
			tileUp = true;
			tileRight = true;
			tileLeft = true;
		}
		//Ends
		else if(type.equals("L8")) {
			typeNum = 7;
			tileImage = RunGame.LEU;
			moveTile = 0;
			tileDown = true;
			isEnd = true;
		}
		else if(type.equals("L6")) {
			typeNum = 7;
			tileImage = RunGame.LER;
			moveTile = 0;
			tileLeft = true;
			isEnd = true;
		}
		else if(type.equals("L2")) {
			typeNum = 7;
			tileImage = RunGame.LED;
			moveTile = 0;
			tileUp = true;
			isEnd = true;
		}
		else if(type.equals("L4")) {
			typeNum = 7;
			tileImage = RunGame.LEL;
			moveTile = 0;
			tileRight = true;
			isEnd = true;
		}
		else if(type.equals("L!")) {
			typeNum = 7;
			tileImage = RunGame.LaHD;
			moveTile = 3;
			tileDown = true;
			tileRight = true;
			tileLeft = true;
		}
		
		//Warps and cave entrances.
		//Warp
		else if(type.equals("Wa")) {
			// Warps and cave entrances share typeNum 8, so getTypeNum alone cannot tell them
			// apart; the warp getters and getIsCaveEnt do. 'Wa' sets no color flag, and no warp
			// sets any direction flag.
			typeNum = 8;
			tileImage = RunGame.Wa;
			moveTile = 0;
		}
		
		else if(type.equals("WB")) {
			// Each colored warp sets exactly one color flag: 'WB' black, 'Wb' blue (only letter
			// case separates these two codes), 'WR' red and 'WG' green.
			typeNum = 8;
			tileImage = RunGame.WaBl;
			moveTile = 0;
			blackWarp = true;
		}
		
		else if(type.equals("Wb")) {
			typeNum = 8;
			tileImage = RunGame.WaBu;
			moveTile = 0;
			blueWarp = true;
		}
		
		else if(type.equals("WR")) {
			typeNum = 8;
			tileImage = RunGame.WaR;
			moveTile = 0;
			redWarp = true;
		}
		
		else if(type.equals("WG")) {
			typeNum = 8;
			tileImage = RunGame.WaG;
			moveTile = 0;
			greenWarp = true;
		}
		else if(type.equals("E^")) {
			// 'E^' and 'E!' both set up and down, while 'E<' and 'E>' both set right and left, so
			// within each pair only the image differs. All four set isCaveEnt and moveTile 1.
			typeNum = 8;
			tileImage = RunGame.CaEntU;
			moveTile = 1;
			tileUp = true;
			tileDown = true;
			isCaveEnt = true;
		}
		
		else if(type.equals("E!")) {
			typeNum = 8;
			tileImage = RunGame.CaEntD;
			moveTile = 1;
			tileUp = true;
			tileDown = true;
			isCaveEnt = true;
		}
		
		else if(type.equals("E<")) {
			typeNum = 8;
			tileImage = RunGame.CaEntL;
			moveTile = 1;
			tileRight = true;
			tileLeft = true;
			isCaveEnt = true;
		}
		else if(type.equals("E>")) {
			typeNum = 8;
			tileImage = RunGame.CaEntR;
			moveTile = 1;
			tileRight = true;
			tileLeft = true;
			isCaveEnt = true;
		}
	}
	
	/**
	 * Returns true for the four E codes and false otherwise, unless setIsCaveEnt has stored
	 * something else since construction.
	 */
	public Boolean getIsCaveEnt() {
		return isCaveEnt;
	}
	
	public void setIsCaveEnt(Boolean isCaveEnt) {
		this.isCaveEnt = isCaveEnt;
	}
	
	
	/**
	 * Moves the tile one tick by its current speed, clamped so the map never scrolls past a
	 * 45-pixel margin on either side. tilenum must be this tile's row-major index in a map
	 * RunGame.lastX tiles wide, or the computed edges are wrong. Each axis is handled on its own,
	 * and reaching a bound sets that axis's speed to 0, so movement stays stopped until a move
	 * method runs again.
	 */
	public void update(int tilenum) { //tilenum is the index of the tile in question, starting at 0.
		//Prevents the screen from scrolling somewhere that the map doesn't have.
		int tilespX = (tilenum % RunGame.lastX) + 1;
		// These are the 1-based column and row, e.g. lastX 10 and tilenum 23 give tilespX 4 and
		// tilespY 3. The row also divides by lastX because indices run row by row.
		int tilespY = (tilenum / RunGame.lastX) + 1;
	
		//Sets a border restriction so the game screen does not scroll out of the internal area.
		if((tileX + 90 + (RunGame.lastX - tilespX) * 90) > RunGame.screenW - 45 && speedX < 0) { //Horizontal, moving left.
			tileX += speedX;
		}
		else if(tileX < ((tilespX * 90) - 45) && speedX > 0) { //Horizontal, moving right.
			tileX += speedX;
		}
		else if(((tileX + 90 + (RunGame.lastX - tilespX) * 90) <= RunGame.screenW - 45) || tileX >= ((tilespX * 90) - 45)) { //Checks last x.
			speedX = 0;
		}
		
		//Vertical
		if((tileY + 90 + (RunGame.lastY - tilespY) * 90) > RunGame.screenH - 45 && speedY < 0) { //Vertical, moving up.
			tileY += speedY;
		}
		else if(tileY < ((tilespY * 90) - 45) && speedY > 0) { //Vertical, moving down.
			tileY += speedY;
		}
		else if(((tileY + 90 + (RunGame.lastY - tilespY) * 90) <= RunGame.screenH - 45) || tileY >= ((tilespY * 90) - 45)) { //Checks last y.
			speedY = 0;
		}
	}
	
	//Getters and setters for each warp type.
	public Boolean getBlueWarp() {
		return blueWarp;
	}

	/**
	 * The warp setters change only the flag; the image chosen by the constructor stays as it was.
	 */
	public void setBlueWarp(Boolean blueWarp) {
		this.blueWarp = blueWarp;
	}

	public Boolean getRedWarp() {
		return redWarp;
	}

	public void setRedWarp(Boolean redWarp) {
		this.redWarp = redWarp;
	}

	public Boolean getBlackWarp() {
		return blackWarp;
	}

	public void setBlackWarp(Boolean blackWarp) {
		this.blackWarp = blackWarp;
	}

	public Boolean getGreenWarp() {
		return greenWarp;
	}

	public void setGreenWarp(Boolean greenWarp) {
		this.greenWarp = greenWarp;
	}

	/**
	 * The move and stop methods only set speeds; position changes only when update runs. A later
	 * call on the same axis replaces an earlier one, e.g. moveRight then moveLeft leaves speedX at
	 * -5.
	 */
	public void moveRight() {
		speedX = MOVESPEED;
	}
	
	public void moveLeft() {
		speedX = -MOVESPEED;
	}
	
	/**
	 * In AWT coordinates y grows downward, so moveUp stores a negative speedY, which update's
	 * first vertical branch handles.
	 */
	public void moveUp() {
		speedY = -MOVESPEED;
	}
	
	public void moveDown() {
		speedY = MOVESPEED;
	}
	
	/**
	 * stop clears both axes, while stopUD and stopRL each clear one, leaving the other axis moving
	 * on the next update.
	 */
	public void stop() {
		speedX = 0;
		speedY = 0;
	}
	
	public void stopUD() {
		speedY = 0;
	}
	
	public void stopRL() {
		speedX = 0;
	}
	
	//Getters and setters for tile collision.
	public Boolean getTileUp() {
		return tileUp;
	}

	/**
	 * The direction setters overwrite what the constructor derived from the code; getType still
	 * returns the original code afterwards.
	 */
	public void setTileUp(Boolean tileUp) {
		this.tileUp = tileUp;
	}

	public Boolean getTileDown() {
		return tileDown;
	}

	public void setTileDown(Boolean tileDown) {
		this.tileDown = tileDown;
	}

	public Boolean getTileRight() {
		return tileRight;
	}

	public void setTileRight(Boolean tileRight) {
		this.tileRight = tileRight;
	}

	public Boolean getTileLeft() {
		return tileLeft;
	}

	public void setTileLeft(Boolean tileLeft) {
		this.tileLeft = tileLeft;
	}

	//Getters and setters for tile properties.
	public Image getTileImage() {
		return tileImage;
	}

	public int getMoveTile() {
		return moveTile;
	}
	
	/**
	 * No range check: any int is stored, including values outside the 0 to 3 the constructor uses.
	 */
	public void setMoveTile(int moveTile) {
		this.moveTile = moveTile;
	}
	
	public void setTileImage(Image tileImage) {
		this.tileImage = tileImage;
	}

	public int getSpeedX() {
		return speedX;
	}

	public int getSpeedY() {
		return speedY;
	}
	
	/**
	 * Setting a speed directly skips MOVESPEED, so update steps by whatever value is given. Bounds
	 * are checked before each step, so a larger value can carry the tile further past the 45-pixel
	 * margin in one call.
	 */
	public void setSpeedX(int speedX) {
		this.speedX = speedX;
	}

	public void setSpeedY(int speedY) {
		this.speedY = speedY;
	}

	public int getTileX() {
		return tileX;
	}

	public int getTileY() {
		return tileY;
	}
	
	public int getTypeNum() {
		return typeNum;
	}
	
	public String getType() {
		return type;
	}

	/**
	 * setTileX and setTileY place the tile with no bound check; the limits in update apply only to
	 * later steps.
	 */
	public void setTileX(int tileX) {
		this.tileX = tileX;
	}

	public void setTileY(int tileY) {
		this.tileY = tileY;
	}

	/**
	 * setType and setTypeNum change only the stored value. The image, moveTile and flags stay as
	 * chosen for the constructor's code, so they can differ from the new type afterwards.
	 */
	public void setType(String type) {
		this.type = type;
	}
	
	public void setTypeNum(int typeNum) {
		this.typeNum = typeNum;
	}
}
