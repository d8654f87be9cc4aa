package TelroLia;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import javax.swing.event.MouseInputListener;

public class RunGame extends Frame implements Runnable, KeyListener, MouseInputListener, MouseMotionListener {

	
	private ArrayList<Players> parray = new ArrayList<Players>();
	private Image butExp, butExpPr, butMerch, butMerchPr, butFinBat;
	
	private Image[] butBatPlayer = new Image[4];
	
	private Boolean[] isMerchPr = new Boolean[4]; // index 0 = player 1
	
	private Boolean[] isFinExpPr = new Boolean[4]; // index 0 = player 1

	private int players = 1;
	
	private int actp = 0;

	private int PLocFlash = 0;
	
	private int tileSquareX;
	private int tileSquareY;
	
	public void paintFinBatMenu(Graphics g) {
		
		int BatMenuHight = 600;
		int BatMenuWidth = 500;
		
		int PX = 190;
		int PY = 50;
		int MX = 50;
		int MY = 170;
		int EX = 250;
		int EY = 170;
		int Xplus = BatMenuWidth + 20;
		int Yplus = BatMenuHight - 310;
		
		paintBoarder(g, 0, 0,BatMenuWidth,BatMenuHight/2,10, true);
		paintBoarder(g, 0+BatMenuWidth,0,BatMenuWidth,BatMenuHight/2,10, true);
		paintBoarder(g, 0, 0+BatMenuHight/2,BatMenuWidth,BatMenuHight/2,10, true);
		paintBoarder(g, 0+BatMenuWidth,0+BatMenuHight/2,BatMenuWidth,BatMenuHight/2,10, true);
		
		// Draws one panel per player in a 2x2 grid: i=0 top-left, 1 top-right, 2 bottom-left, 3
		// bottom-right. Offsets accumulate across iterations, so the shifts depend on this order.
		for(int i = 0; i < players; i++) {
			
			if(i == 1 || i == 3) {
				PX += Xplus;
				MX += Xplus;
				EX += Xplus;
			}
			else if(i == 2) {
				PX -= Xplus;
				MX -= Xplus;
				EX -= Xplus;
				PY += Yplus;
				MY += Yplus;
				EY += Yplus;
			}
			
			g.drawImage(butBatPlayer[i], PX, PY, this);
			
			// Unboxing a Boolean that was never set throws NullPointerException, so every slot
			// below players must be assigned first.
			if(isMerchPr[i])
				g.drawImage(butMerchPr, MX, MY, this);
			else
				g.drawImage(butMerch, MX, MY, this);
			
			if(isFinExpPr[i])
				g.drawImage(butExpPr, EX, EY, this);
			else
				g.drawImage(butExp, EX, EY, this);
		}
		
		g.drawImage(butFinBat, 330, 610, this);
	}
	
	private void paintBoarder(Graphics g, int BXpos, int BYpos, int Bwidth, int Bhight, int space, boolean fill) {
		// paints boarder around given rect
		int[] xPoints  = {BXpos + space + (Bwidth-space*2),          BXpos + Bwidth,   BXpos + Bwidth, BXpos + space + (Bwidth-space*2)};
		int[] yPoints  = {BYpos + space,          BYpos,   BYpos + Bhight,BYpos + space + (Bhight-space*2)};
		int[] xPoints2  = {BXpos + space,          BXpos,   BXpos + Bwidth,BXpos + space + (Bwidth-space*2)};
		int[] yPoints2  = {BYpos + space + (Bhight-space*2),          BYpos + Bhight,   BYpos + Bhight, BYpos + space + (Bhight-space*2)};
		int    nPoints = 4;
		int    nPoints2 = 4;
		
		if(fill) {
			g.setColor(Color.WHITE);
			g.fillRect(BXpos, BYpos, Bwidth, Bhight);
			g.setColor(Color.BLACK);
			g.fillRect(BXpos+space, BYpos+space, Bwidth-space*2, Bhight-space*2);
		}

		g.setColor(Color.GRAY);
 	    g.fillPolygon(xPoints, yPoints, nPoints);
 	    g.fillPolygon(xPoints2, yPoints2, nPoints2);
 	    
 	   g.setColor(Color.BLACK);
 	   g.drawLine(BXpos+space,BYpos+space,BXpos,BYpos);
	   g.drawLine(BXpos+space + (Bwidth-space*2), BYpos+space-1, BXpos + Bwidth, BYpos-1);
	   g.drawLine(BXpos+space,BYpos+space + (Bhight-space*2),BXpos,BYpos+Bhight);
 	   
 	   g.setColor(Color.LIGHT_GRAY);
 	   g.drawLine(BXpos + space + (Bwidth-space*2), BYpos + space + (Bhight-space*2), BXpos + Bwidth-1, BYpos + Bhight-1);
	}
	
	private void paintRedMarker(Graphics g){
		
		g.setColor(Color.RED);
		
		// Needs 0 <= actp < parray.size(), otherwise get throws IndexOutOfBoundsException.
		int PXspot = parray.get(actp).getpX();
		int PYspot = parray.get(actp).getpY();
		PXspot-=5;
		PYspot-=5;
		// Each call advances one frame: the marker shows for frames 0-29 and hides for 30-59, a
		// 60-frame blink.
		if(PLocFlash < 30) {
			for (int i = 0; i < 10; i += 1) {
				if(i == 0 || i == 9)
					g.setColor(Color.BLACK);
				
				// Nested squares shrink by 2 and move in by 1 each step, so all stay centred; the
				// outermost and innermost are black.
				g.drawRect(PXspot, PYspot, 100 - i * 2, 100 - i * 2);
				
				PXspot+=1;
				PYspot+=1;
				g.setColor(Color.RED);
			}
		}	
		PLocFlash++;
		if(PLocFlash > 59)
			PLocFlash = 0;		
	}
	
	private void paintTileSquare(Graphics g){
		
		g.setColor(Color.RED);
		
		int Xspot = tileSquareX;
		int Yspot= tileSquareY;
		Xspot-=5;
		Yspot-=5;
		
			// Same nesting as the player marker but 5 squares and no blinking.
			for (int i = 0; i < 5; i += 1) {
				if(i == 0 || i == 4)
					g.setColor(Color.BLACK);
				g.drawRect(Xspot, Yspot, 100 - i * 2, 100 - i * 2);
				
				Xspot+=1;
				Yspot+=1;
				g.setColor(Color.RED);
			}	
		
	}
	
}
