/*
 * Draws a block of word-wrapped text below the top banner, plus the back image and ad bars. When
 * the text is too tall, it scrolls upward on its own. Keys and taps either open the ad link or
 * return to GC.MScreen. HelpText is the only input to the text layout, which lets FullDetails
 * reuse this class by replacing it before each draw.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HelpScreen {
	
	public MenuCanvas GC;
	int screenH=Constants.CANVAS_HEIGHT;
	int screenW=Constants.CANVAS_WIDTH;
	/**
	 * Helpj and Helpy are scratch counters reset on every draw, while ReduceHieghtBy is the scroll
	 * offset carried from one repaint to the next.
	 */
	int Helpj,Helpy;
	int  ReduceHieghtBy=0;
	String HelpText="1. Select Tips to begi n. ! 2. Select from the list to view the full SM S. ! 3. Press Left/Right to toggle or Press Send to send via SMS/Email.";
	String []Helparray;
	Font HelpFont=Font.getFont(Font.FACE_MONOSPACE, 
			  Font.STYLE_PLAIN, Font.SIZE_SMALL);

	public HelpScreen(MenuCanvas MyCanvas) {
		GC = MyCanvas;
	}

	void draw(Graphics g) {
		Helparray=DisclamerScreen.getTextRows(HelpText,HelpFont,screenW);
		Helpy=GC.addImg.getHeight()+5;
        Helpj=0;
        g.setFont(HelpFont);
	     g.setColor(0, 0, 0);
	     // Clipping to the area under the banner stops rows shifted up by the scroll offset from
	     // painting over it; the full clip is restored before the back image and ad bars.
	     g.setClip(0,GC.addImg.getHeight()+5,screenW,screenH-GC.addImg.getHeight());
	     while(Helpj<Helparray.length){
	    	 g.drawString(Helparray[Helpj], 2, Helpy-ReduceHieghtBy, 0);	
	    	 Helpy=Helpy+HelpFont.getHeight();
	    	 Helpj++;
	     }
	     // text taller than the visible area: scroll it up a little on each repaint
	     if(Helpy>screenH-GC.addImg.getHeight()){
		    	 // Example: 40 px banner, 13 px font, 20 rows gives Helpy = 45+260 = 305 > 280, so
		    	 // the offset grows by 5 per repaint until 305-265 = 40 < 45 resets it to 0 and
		    	 // the text starts over.
		    	 ReduceHieghtBy=ReduceHieghtBy+5;
		    	 if(Helpy-ReduceHieghtBy<GC.addImg.getHeight()+5){ReduceHieghtBy=0;}
	     }
	     g.setClip(0,0,screenW,screenH);
	     	   drawBack(g);
	     	   drawAdd(g);
	     	   
   	}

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
		g.drawImage(MenuCanvas.back, screenW-MenuCanvas.back.getWidth(), screenH-MenuCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);
		
	}
	
	
	void loadImage()
	{
	}	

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
				// Opens the same GC.addURL1 link as the About screen; a failure is only logged.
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
