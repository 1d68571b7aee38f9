/*
 * Draws and drives every screen of the app. paint fills the background, draws one banner at the
 * top and one at the bottom, and then draws whatever Currentscreen selects. The menu and tips
 * lists are drawn and scrolled here. The help, about and full-tip screens draw themselves and take
 * their own input. keyPressed and pointerReleased move the selection or change Currentscreen, and
 * the sub-screens are handed this canvas so they can change it too. A background thread keeps
 * calling repaint, so state changes show on the next frame without any explicit repaint.
 */
package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The app's one canvas: the two ad banners, the main menu, the tips list, and the screen that
 * Currentscreen names, which gets the keys and taps. A thread repaints it about ten times a
 * second.
 */
public class MenuCanvas extends Canvas implements Runnable {

	public AppMidlet AppMidlet;
	public Image addImg,addImg1;
	public static Image back;
	/**
	 * Moves the top banner up and the bottom banner down by this many pixels.
	 */
	int AdsHeightDisplacement=0;
	String addURL1="http://localhost/";
	/**
	 * Screen ids; Currentscreen holds one of them, and paint and input dispatch on it.
	 */
	int MScreen=0,HScreen=1,AScreen=2,TScreen=3,FScreen=4;
	int Currentscreen=MScreen;
	int screenH=Constants.CANVAS_HEIGHT;
	int screenW=Constants.CANVAS_WIDTH;
	String []MenuItems={"Tips","Help","About"};
	/**
	 * Parallel to MenuItems: entry i opens screen MenuScreens[i].
	 */
	int []MenuScreens={TScreen,HScreen,AScreen};
	int Menuselected=0,Tipselected=0;
	Font ListFont=Font.getFont(Font.FACE_PROPORTIONAL, 
			  Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	/**
	 * Six pixels taller than the font, so the text drawn at y+3 leaves 3 pixels above and below
	 * it.
	 */
	int RowH=ListFont.getHeight()+6;
	HelpScreen Help;
	Aboutscreen About;
	FullDetails Full;

	public MenuCanvas(AppMidlet MyMidlet) {
		AppMidlet=MyMidlet;
		setFullScreenMode(true);
		try{
			addImg=Image.createImage("/add.png");
			addImg1=Image.createImage("/add1.png");
			back=Image.createImage("/back.png");
		}catch(IOException e){
			System.out.println("Images");
		}
		Help=new HelpScreen(this);
		About=new Aboutscreen(this);
		Full=new FullDetails(this);
		// Never stops; it repaints every 100 ms for the life of the app.
		new Thread(this).start();
	}

	public void run() {
		while(true){
			repaint();
			try{
				Thread.sleep(100);
			}catch(InterruptedException e){
			}
		}
	}

	protected void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenW, screenH);
		g.drawImage(addImg, 0, -AdsHeightDisplacement, Graphics.TOP|Graphics.LEFT);
		// Anchored so its bottom edge meets the screen bottom when the displacement is 0.
		g.drawImage(addImg1, 0, screenH-addImg1.getHeight()+AdsHeightDisplacement, Graphics.TOP|Graphics.LEFT);
		if(Currentscreen==MScreen){drawList(g,MenuItems,Menuselected);}
		else if(Currentscreen==HScreen){Help.draw(g);}
		else if(Currentscreen==AScreen){About.draw(g);}
		else if(Currentscreen==TScreen){drawList(g,FullDetails.itemDetail,Tipselected);Help.drawBack(g);}
		else if(Currentscreen==FScreen){Full.draw(g);}
	}

	// The menu and the tips list: rows below the top banner, scrolled so that the selected row,
	// drawn on a yellow bar, is always on screen.
	int VisibleRows(){
		// Rows that fit between the banners, rounded down; for example, with 40-pixel banners and
		// RowH 25, (320-40-5-40)/25 gives 9.
		return (screenH-addImg.getHeight()-5-addImg1.getHeight())/RowH;
	}
	int FirstRow(int Selected){
		// Scrolls only once the selection passes the last visible row; with 9 visible rows and row
		// 12 selected, drawing starts at row 4 and row 12 is the bottom row.
		return Math.max(0,Selected-VisibleRows()+1);
	}
	void drawList(Graphics g,String []Rows,int Selected){
		g.setFont(ListFont);
		int y=addImg.getHeight()+5;
		// Stops at whichever comes first: the end of the array or the last row that fits.
		for(int i=FirstRow(Selected);i<Rows.length && i<FirstRow(Selected)+VisibleRows();i++){
			if(i==Selected){
				g.setColor(246, 234, 46);
				g.fillRect(0, y, screenW, RowH);
			}
			g.setColor(0, 0, 0);
			g.drawString(Rows[i], 4, y+3, Graphics.TOP|Graphics.LEFT);
			y=y+RowH;
		}
	}
	int MoveSelection(int keyCode,int Selected,int Count){
		// -1 moves up and -2 moves down, clamped at both ends; any other code leaves the selection
		// as it is.
		if(keyCode==-1 && Selected>0){return Selected-1;}
		if(keyCode==-2 && Selected<Count-1){return Selected+1;}
		return Selected;
	}
	// The row a tap at y falls on, or -1.
	int RowAt(int y,int Selected,int Count){
		// Integer division puts any y inside a row onto that row's index, counted from the first
		// row on screen.
		int Row=(y-addImg.getHeight()-5)/RowH;
		// Taps above the list, below the last visible row, or past the last item give -1.
		if(y<addImg.getHeight()+5 || Row>=VisibleRows() || FirstRow(Selected)+Row>=Count){return -1;}
		return FirstRow(Selected)+Row;
	}

	protected void keyPressed(int keyCode) {
		if(Currentscreen==MScreen){
			Menuselected=MoveSelection(keyCode,Menuselected,MenuItems.length);
			// -5 opens the selected entry's screen.
			if(keyCode==-5){Currentscreen=MenuScreens[Menuselected];}
		}
		else if(Currentscreen==TScreen){
			Tipselected=MoveSelection(keyCode,Tipselected,FullDetails.itemDetail.length);
			// -5 opens the full text of the tip at Tipselected.
			if(keyCode==-5){Currentscreen=FScreen;}
			if(keyCode==-7){Currentscreen=MScreen;}
		}
		else if(Currentscreen==HScreen){Help.keyPressed(keyCode);}
		else if(Currentscreen==AScreen){About.keyPressed(keyCode);}
		else if(Currentscreen==FScreen){Full.keyPressed(keyCode);}
	}

	protected void pointerPressed(int x, int y) {
		// The lists act only on release, so only the sub-screens get presses.
		if(Currentscreen==HScreen){Help.pointerPressed(x, y);}
		else if(Currentscreen==AScreen){About.pointerPressed(x, y);}
		else if(Currentscreen==FScreen){Full.pointerPressed(x, y);}
	}

	protected void pointerReleased(int x, int y) {
		if(Currentscreen==MScreen){
			int Row=RowAt(y,Menuselected,MenuItems.length);
			// The tap selects the row and then goes through the same path as the -5 key, so a tap
			// opens the screen just as the key does.
			if(Row>=0){Menuselected=Row;keyPressed(-5);}
		}
		else if(Currentscreen==TScreen){
			int Row=RowAt(y,Tipselected,FullDetails.itemDetail.length);
			if(Row>=0){Tipselected=Row;keyPressed(-5);}
			else if(x>screenW-back.getWidth() && y>screenH-back.getHeight()){Currentscreen=MScreen;}
		}
		else if(Currentscreen==HScreen){Help.pointerReleased(x, y);}
		else if(Currentscreen==AScreen){About.pointerReleased(x, y);}
		else if(Currentscreen==FScreen){Full.pointerReleased(x, y);}
	}

}
