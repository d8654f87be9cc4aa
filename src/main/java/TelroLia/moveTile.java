/*
 * Represents one grid tile: its screen position, tile index sp, shape code and the image used to
 * draw it. The constructor maps the shape code to one of two image sets held statically in
 * RunGame, and the all flag picks which set. RunGame's images must therefore be loaded before any
 * tile is built. update then scrolls the tile with the same clamped rule used by players and map
 * objects, driven by the velocity the move methods set.
 */
package TelroLia;

import java.awt.Image;

public class moveTile {
	private int moveX, moveY;
	private int speedX, speedY;
	private int sp;
	private Image tileImage;
	private String type;
	final int MOVESPEED = 5;
	/**
	 * if(all) unboxes all, so a null value throws NullPointerException. A type code that matches
	 * none of the branches leaves tileImage null.
	 */
	public moveTile(int x, int y, int space, String ty, Boolean all){
		this.moveX = x;
		this.moveY = y;
		this.type = ty;
		this.sp = space;
		if(all){
			if(type.equals("LR")) tileImage = RunGame.MvH;
			else if(type.equals("LU")) tileImage = RunGame.MvLU;
			else if(type.equals("LD")) tileImage = RunGame.MvLD;
			else if(type.equals("UD")) tileImage = RunGame.MvV;
			else if(type.equals("RU")) tileImage = RunGame.MvRU;
			else if(type.equals("RD")) tileImage = RunGame.MvRD;
			else if(type.equals("HU")) tileImage = RunGame.MvHU;
			else if(type.equals("HD")) tileImage = RunGame.MvHD;
			else if(type.equals("VL")) tileImage = RunGame.MvVL;
			else if(type.equals("VR")) tileImage = RunGame.MvVR;
			else if(type.equals("C")) tileImage = RunGame.MvC;
			else if(type.equals("end")) tileImage = RunGame.MvE;
		}
		// This test is the exact opposite of the one above, so exactly one image set is consulted.
		if(!all){
			if(type.equals("LR")) tileImage = RunGame.MvsH;
			else if(type.equals("LU")) tileImage = RunGame.MvsLU;
			else if(type.equals("LD")) tileImage = RunGame.MvsLD;
			else if(type.equals("UD")) tileImage = RunGame.MvsV;
			else if(type.equals("RU")) tileImage = RunGame.MvsRU;
			else if(type.equals("RD")) tileImage = RunGame.MvsRD;
			else if(type.equals("HU")) tileImage = RunGame.MvsHU;
			else if(type.equals("HD")) tileImage = RunGame.MvsHD;
			else if(type.equals("VL")) tileImage = RunGame.MvsVL;
			else if(type.equals("VR")) tileImage = RunGame.MvsVR;
			else if(type.equals("C")) tileImage = RunGame.MvsC;
			else if(type.equals("end")) tileImage = RunGame.MvsE;
		}
	}
	public void update(){
		// Turns the row-major tile index into a 1-based column and row. sp = 0 is column 1, row 1
		// at any grid width.
		int tilespX = sp % RunGame.lastX + 1;
		int tilespY = sp / RunGame.lastX + 1;
		
		// tiles are 90 px; scroll only while the map still extends past the screen edge
		if (( moveX + 90 + ( RunGame.lastX - tilespX )  * 90 ) > (( RunGame.screenW - 45 )) && speedX < 0  ) {
			moveX += speedX;
		}
		else if(( moveX < (( tilespX * 90 ) - 45)) && speedX > 0){
			// The tile moves right only while moveX is below tilespX*90 - 45. For column 1 that
			// bound is 45, so each step of 5 can overshoot it by at most 4 pixels.
			moveX += speedX;
		}
		else if (( moveX + 90 + ( RunGame.lastX - tilespX )  * 90 ) <= (( RunGame.screenW - 45 ))
				|| moveX >= (( tilespX * 90 ) - 45)) {
			// Clearing the velocity at a limit means a later move call is needed before the tile
			// scrolls again.
			speedX = 0;
		}
		
		// The vertical axis applies the same limits, using lastY, screenH and the row.
		if (( moveY + 90 + ( RunGame.lastY - tilespY )  * 90 ) > (( RunGame.screenH - 45 ))&& speedY < 0) {
			moveY += speedY;
		}
		else if(( moveY < (( tilespY * 90 ) - 45)) && speedY > 0){
			moveY += speedY;
		}
		else if (( moveY + 90 + ( RunGame.lastY - tilespY )  * 90 ) <= (( RunGame.screenH - 45 ))
				|| moveY >= (( tilespY * 90 ) - 45)) {
			speedY = 0;
		}
		
	}
	public void moveRight(){
		this.speedX = MOVESPEED;
	}
	public void moveLeft(){
		this.speedX = -MOVESPEED;
	}
	public void moveUp(){
		this.speedY = -MOVESPEED;
	}
	public void moveDown(){
		this.speedY = MOVESPEED;
	}
	public void stop(){
		this.speedX = 0;
		this.speedY = 0;
	}
	public void stopUD(){
		this.speedY = 0;
	}
	public void stopRL(){
		this.speedX = 0;
	}
	public int getMoveX() {
		return moveX;
	}
	public void setMoveX(int moveX) {
		this.moveX = moveX;
	}
	public int getMoveY() {
		return moveY;
	}
	public void setMoveY(int moveY) {
		this.moveY = moveY;
	}
	public int getSp() {
		return sp;
	}
	public void setSp(int sp) {
		this.sp = sp;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * Returns null when the constructor saw an unknown type code. setTileImage replaces it.
	 */
	public Image getTileImage() {
		return tileImage;
	}
	public void setTileImage(Image tileImage) {
		this.tileImage = tileImage;
	}
	
	
}
