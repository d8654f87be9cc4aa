/*
 * Keeps the screen position of one map object tied to tile index sp, together with the values
 * mrnum, spnum, lv and type, which are only stored and returned here. Scrolling follows the
 * player's clamped mode. The move methods set a velocity of MOVESPEED pixels. Each update call
 * then advances the position only within limits built from the tile's column and row,
 * RunGame.lastX/lastY and the screen size, and it zeroes the velocity at a limit.
 */
package TelroLia;

public class monschests {
	private int mcX, mcY;
	private int speedX = 0, speedY;
	private int sp;
	private int spnum;
	private int lv;
	private int mrnum;
	private String type;
	final int MOVESPEED = 5;
	final int AUTOMOVE = 10;
	public monschests(int x, int y, int space, int merchnum, int spchestnum, int level, String tp){
		this.mcX = x;
		this.mcY = y;
		this.sp = space;
		this.mrnum = merchnum;
		this.spnum = spchestnum;
		this.lv = level;
		this.type = tp;
	}
	public void update(){
		// This gives the column and row of the tile, counted from 1. For example, lastX = 8 and sp
		// = 8 give column 1, row 2.
		int tilespX = sp % RunGame.lastX + 1;
		int tilespY = sp / RunGame.lastX + 1;
		
		// tiles are 90 px; scroll only while the map still extends past the screen edge
		if (( mcX + 90 + ( RunGame.lastX - tilespX )  * 90 ) > (( RunGame.screenW - 45 )) && speedX < 0  ) {
			mcX += speedX;
		}
		else if(( mcX < (( tilespX * 90 ) - 45)) && speedX > 0){
			// Moving right is allowed only while the object is left of its home x, tilespX*90 -
			// 45. For column 4 that is 315.
			mcX += speedX;
		}
		else if (( mcX + 90 + ( RunGame.lastX - tilespX )  * 90 ) <= (( RunGame.screenW - 45 ))
				|| mcX >= (( tilespX * 90 ) - 45)) {
			// At either limit the velocity is cleared, so the object stays put until a move method
			// runs again.
			speedX = 0;
		}
		
		// Vertical scrolling repeats the same rule, using lastY, screenH and the row tilespY.
		if (( mcY + 90 + ( RunGame.lastY - tilespY )  * 90 ) > (( RunGame.screenH - 45 ))&& speedY < 0) {
			mcY += speedY;
		}
		else if(( mcY < (( tilespY * 90 ) - 45)) && speedY > 0){
			mcY += speedY;
		}
		else if (( mcY + 90 + ( RunGame.lastY - tilespY )  * 90 ) <= (( RunGame.screenH - 45 ))
				|| mcY >= (( tilespY * 90 ) - 45)) {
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
	public int getSp() {
		return sp;
	}
	public void setSp(int sp) {
		this.sp = sp;
	}
	public int getSpnum() {
		return spnum;
	}
	public void setSpnum(int spnum) {
		this.spnum = spnum;
	}
	public int getLv() {
		return lv;
	}
	public void setLv(int lv) {
		this.lv = lv;
	}
	public int getMrnum() {
		return mrnum;
	}
	public void setMrnum(int mrnum) {
		this.mrnum = mrnum;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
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
	public int getMcX() {
		return mcX;
	}
	public void setMcX(int mcX) {
		this.mcX = mcX;
	}
	public int getMcY() {
		return mcY;
	}
	public void setMcY(int mcY) {
		this.mcY = mcY;
	}
	
}
