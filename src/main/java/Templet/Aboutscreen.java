/*
 * Draws the About screen and handles its input. The screen shows five centred bold lines under the
 * top banner, the back image in the bottom-right corner and two yellow bars at the banner edges.
 * Keys and taps either open the ad link or return to GC.MScreen. Banners, back image, link, MIDlet
 * and current-screen field all live on the MenuCanvas passed in. The screen only assigns
 * GC.Currentscreen and leaves the actual switch to whatever reads that field.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
	
	public MenuCanvas GC;
	/**
	 * Screen size is read from Constants when the object is built, so layout and hit tests use
	 * these fixed values.
	 */
	int screenH=Constants.CANVAS_HEIGHT;
	int screenW=Constants.CANVAS_WIDTH;
	Font Aboutfont=Font.getFont(Font.FACE_MONOSPACE, 
			  Font.STYLE_BOLD, Font.SIZE_MEDIUM);		

	private int GAP = 10;
	
	public Aboutscreen(MenuCanvas MyCanvas) {

		GC = MyCanvas;

	}



	/**
	 * Needs GC.addImg loaded, since every row's y is measured from its height; the back image and
	 * ad bars are drawn after the text so they sit on top of it.
	 */
	void draw(Graphics g) {
	// **************** Text Drawing ************************************
		g.setColor(0, 0, 0);
		g.setFont(Aboutfont);
		// Rows one to five sit at addImg height + 1 + n*(font height + 1). With a 40 px banner and
		// a 16 px font, rows two and three start at 58 and 75.
		g.drawString("Girlfriend Ko Manane",screenW/2, 
			GC.addImg.getHeight() + 1, Graphics.TOP
			| Graphics.HCENTER);
		g.drawString("Ke 101 Tarike", screenW/2, 
			GC.addImg.getHeight() + 1+Aboutfont.getHeight() + 1, Graphics.TOP
			| Graphics.HCENTER);	
		g.drawString("Version: 1.0.0", screenW/2, 
			GC.addImg.getHeight() + 1+2*(Aboutfont.getHeight() + 1), Graphics.TOP
			| Graphics.HCENTER);
		g.drawString("Developed By:", screenW/2, 
			GC.addImg.getHeight() + 1+3*(Aboutfont.getHeight() + 1), Graphics.TOP
			| Graphics.HCENTER);
		g.drawString("Sample Studio", screenW/2, 
			GC.addImg.getHeight() + 1+4*(Aboutfont.getHeight() + 1), Graphics.TOP
			| Graphics.HCENTER);
		// **************** Text Drawing ************************************
			drawBack(g);
			drawAdd(g);

	}	
	/**
	 * Two-pixel yellow bars mark the lower edge of the top banner and the upper edge of the bottom
	 * one, each shifted by GC.AdsHeightDisplacement; a missing banner skips its bar, and any
	 * exception is swallowed so the frame still completes.
	 */
	private void drawAdd(Graphics g) {
		try {
			if (GC.addImg != null) {
				g.setColor(246, 234, 46);
				g.fillRect(0, GC.addImg.getHeight()-GC.AdsHeightDisplacement, screenW, 2);
			}
			if (GC.addImg1 != null) {
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - GC.addImg1.getHeight()-2+GC.AdsHeightDisplacement,
						screenW, 2);
			}
		} catch (Exception e) {

		}

	}
	void drawBack(Graphics g){
		// Offsetting by the image's own width and height puts its top-left corner so the image
		// sits flush in the bottom-right corner.
		g.drawImage(MenuCanvas.back, screenW-MenuCanvas.back.getWidth(), screenH-MenuCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);
		
	}


	void loadImage()
	{
	}	

	/**
	 * Only -5 and -7 do anything here: -5 opens the ad link and -7 returns to the menu; the other
	 * listed codes reach empty handlers and unlisted codes are ignored.
	 */
	protected void keyPressed(int keyCode) {

		switch (keyCode) {
		case -2:
			HandleDown();
			break;
		case -1:
			HandleUp();
			break;
		case -7:
			HandleRight();
			break;
		case -6:
			HandleLeft();
			break;
			
		case -5:
			HandelOKKey();
			break;
			
		}
	}


	private void HandleUp() {
		
	}
	private void HandleDown() {
		
	}
	private void HandelOKKey() {
		
		try{
				// Asks the MIDlet's platform to open GC.addURL1; a failure is only logged.
				GC.AppMidlet.platformRequest(GC.addURL1);
		}catch(Exception ee){
			System.out.println("Add");
		}
		
	}


	private void HandleLeft() {
		
	}
	private void HandleRight() {
		GC.Currentscreen=GC.MScreen;
		
	}



	/**
	 * Only logs which banner was touched; nothing is selected or changed.
	 */
	void calculateSelectionitem(int x,int y){
		if(y<GC.addImg.getHeight()){System.out.println("Top ADS");}
		else
			if(y>=screenH-GC.addImg1.getHeight()){System.out.println("Bottum ADS");}
		
	}
	
	protected void pointerPressed(int x, int y) {
		calculateSelectionitem(x, y);
	}
	protected void pointerReleased(int x, int y) {
		// bottom ad area (outside the back button), then top ad area, then the back button
		if((x>0 && x<screenW) && (y>screenH-GC.addImg1.getHeight() && y<screenH-MenuCanvas.back.getHeight())||
			(x>0 && x<screenW-MenuCanvas.back.getWidth()) && (y>screenH-GC.addImg1.getHeight() && y<screenH)){
			// Because && binds tighter than ||, the first test is two rectangles. With a 240x320
			// screen, a 40 px bottom banner and a 30x30 back image, a tap at (100,300) passes the
			// second rectangle and opens the ad, while (220,300) fails both and falls through to
			// the back-button test.
			keyPressed(-5);
		}else
			if(x>0 && x<screenW && y>0 && y<GC.addImg.getHeight()){
				keyPressed(-5);
			}else
				if(x>screenW-MenuCanvas.back.getWidth() && y>screenH-MenuCanvas.back.getHeight()){
					GC.Currentscreen=GC.MScreen;
				}
	}

	protected void pointerDragged(int x, int y) {
		
	}

}
