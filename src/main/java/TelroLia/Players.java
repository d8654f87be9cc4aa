/*
 * Holds a player's pixel position and per-frame velocity. The move and stop methods set the
 * velocity, and update applies it once per call. When RunGame.bolMoveAll is set, movement is
 * clamped to the same scroll limits the map objects use, worked out from the tile index sp and the
 * grid width RunGame.lastX. Otherwise the player moves freely.
 */
package TelroLia;

public class Players {
	private int pX, pY;
	private int speedX, speedY;
	private int sp;
	final int MOVESPEED = 5;
	final int AUTOMOVE = 10;
	public Players(int x, int y, int space){
		this.pX = x;
		this.pY = y;
		this.sp = space;
	}
	public void update(){
		// sp is a row-major tile index. With lastX = 10 and sp = 23, tilespX = 4 and tilespY = 3,
		// both counted from 1.
		int tilespX = sp % RunGame.lastX + 1;
		int tilespY = sp / RunGame.lastX + 1;
		if(RunGame.bolMoveAll == true){
			// tiles are 90 px; scroll only while the map still extends past the screen edge
			if ((pX + 90 + (RunGame.lastX - tilespX) * 90) > (RunGame.screenW - 45) && speedX < 0) {
				pX += speedX;
			}
			else if((pX < ((tilespX * 90) - 45)) && speedX > 0){
				pX += speedX;
			}
			else if ((pX + 90 + (RunGame.lastX - tilespX) * 90) <= (RunGame.screenW - 45)
					|| pX >= ((tilespX * 90) - 45)) {
				// The velocity is cleared once either limit is reached, so later calls leave pX
				// unchanged until a move method sets a speed again.
				speedX = 0;
			}
			
			if ((pY + 90 + (RunGame.lastY - tilespY) * 90) > (RunGame.screenH - 45) && speedY < 0) {
				pY += speedY;
			}
			else if((pY < ((tilespY * 90) - 45)) && speedY > 0){
				pY += speedY;
			}
			else if ((pY + 90 + (RunGame.lastY - tilespY) * 90) <= (RunGame.screenH - 45)
					|| pY >= ((tilespY * 90) - 45)) {
				speedY = 0;
			}
		}
		else if(RunGame.bolMoveAll == false){
			// In this mode no bounds apply, so the position can run past the map edges.
			this.pX += speedX;
			this.pY += speedY;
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
	public int getSpeedX() {
		return speedX;
	}
	public void setSpeedX(int speedX) {
		this.speedX = speedX;
	}
	public int getSpeedY() {
		return speedY;
	}
	public void setSpeedY(int speedY) {
		this.speedY = speedY;
	}
	public int getSp() {
		return sp;
	}
	public void setSp(int sp) {
		this.sp = sp;
	}
	public void setpX(int pX) {
		this.pX = pX;
	}
	public void setpY(int pY) {
		this.pY = pY;
	}
	public int getpX() {
		return pX;
	}
	public int getpY() {
		return pY;
	}
	
}
