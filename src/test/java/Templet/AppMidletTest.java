/*
 * Runs the real app inside the emulator's headless host and tests the shared canvas directly.
 * startApp launches the MIDlet once and waits for its canvas. toMenu resets the screen and
 * selections before each test, because all tests share that one static canvas. draw paints a frame
 * into an offscreen image and pixel reads one colour from it, so the tests can check what is drawn
 * as well as the state fields. Emulator messages are gathered into Messages so a test can see that
 * the ad link was requested.
 */
package Templet;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Starts the MIDlet in MicroEmulator's headless host, as the phone would, and drives its canvas.
 */
public class AppMidletTest {

	static MenuCanvas GC;
	static final StringBuffer Messages=new StringBuffer();

	@BeforeClass
	public static void startApp() throws InterruptedException {
		// The host must run without a window.
		System.setProperty("java.awt.headless", "true");
		// Every emulator message text is appended, under a lock because it may come from another
		// thread.
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				synchronized(Messages){Messages.append(text).append('\n');}
			}
		});
		Headless.main(new String[]{"--appclassloader","system","Templet.AppMidlet"});
		// The MIDlet starts on another thread, so this polls for up to 10 seconds until its
		// current display can be read.
		for(int i=0;i<100 && GC==null;i++){
			Thread.sleep(100);
			if(MIDletBridge.getCurrentMIDlet()!=null){
				GC=(MenuCanvas)Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
			}
		}
	}

	@Before
	public void toMenu() {
		// Tests run in any order against the same canvas, so each one starts on the menu with the
		// top rows selected.
		GC.Currentscreen=GC.MScreen;
		GC.Menuselected=0;
		GC.Tipselected=0;
	}

	Image draw() {
		Image Screen=Image.createImage(Constants.CANVAS_WIDTH, Constants.CANVAS_HEIGHT);
		GC.paint(Screen.getGraphics());
		return Screen;
	}

	static int pixel(Image Screen,int x,int y) {
		int []rgb=new int[1];
		Screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		// Drops the alpha byte so the result can be compared with plain 0xRRGGBB values.
		return rgb[0]&0xffffff;
	}

	// y of the middle of list row n
	int row(int n) {
		// Matches drawList's layout, so a tap or pixel read at this y lands inside row n.
		return GC.addImg.getHeight()+5+n*GC.RowH+GC.RowH/2;
	}

	@Test
	public void startShowsTheMenuBetweenTheBanners() {
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof AppMidlet);
		Image Screen=draw();
		// The yellow 246,234,46 selection bar covers row 0 at start, and row 1 stays white.
		assertEquals(0xf6ea2e, pixel(Screen, 1, row(0)));
		assertEquals(0xffffff, pixel(Screen, 1, row(1)));
		// The same pixel in the top and bottom banners must match, and it must not be the white
		// background.
		assertEquals(pixel(Screen, 5, 5), pixel(Screen, 5, 315));
		assertNotEquals(0xffffff, pixel(Screen, 5, 5));
	}

	@Test
	public void menuOpensHelpAndAboutByKeysAndTapsAndBackReturns() {
		GC.keyPressed(-2);
		// One step down selects Help, and -5 opens it.
		GC.keyPressed(-5);
		assertEquals(GC.HScreen, GC.Currentscreen);
		GC.keyPressed(-7);
		assertEquals(GC.MScreen, GC.Currentscreen);
		GC.pointerPressed(100, row(2));
		GC.pointerReleased(100, row(2));
		assertEquals(GC.AScreen, GC.Currentscreen);
		// The bottom-right corner is where the back control sits.
		GC.pointerReleased(235, 315);
		assertEquals(GC.MScreen, GC.Currentscreen);
		GC.pointerReleased(100, row(1));
		assertEquals(GC.HScreen, GC.Currentscreen);
		GC.pointerReleased(235, 315);
		assertEquals(GC.MScreen, GC.Currentscreen);
		// Row 5 lies past the three menu items, so the tap changes nothing.
		GC.pointerReleased(100, row(5));
		assertEquals(GC.MScreen, GC.Currentscreen);
	}

	@Test
	public void helpWrapsItsTextToTheWidthAndBreaksAtEachMark() {
		GC.Currentscreen=GC.HScreen;
		draw();
		String []Rows=GC.Help.Helparray;
		int Marks=0;
		for(int i=0;i<Rows.length;i++){
			assertTrue(Rows[i], GC.Help.HelpFont.stringWidth(Rows[i])<=Constants.CANVAS_WIDTH);
			assertEquals(-1, Rows[i].indexOf('!'));
			// Each "!" mark must have started a new row, so the rows that begin "2." and "3." are
			// counted.
			if(Rows[i].startsWith("2.") || Rows[i].startsWith("3.")){Marks++;}
		}
		assertEquals(2, Marks);
		assertTrue(Rows.length>3);
		// a text taller than the screen scrolls up, and starts again at the top once it has all gone
		String Text=GC.Help.HelpText;
		// Six copies joined by marks make the text taller than the screen, so the scroll has to
		// wrap around.
		GC.Help.HelpText=Text+" ! "+Text+" ! "+Text+" ! "+Text+" ! "+Text+" ! "+Text;
		for(int i=0;i<200;i++){
			draw();
			// The scroll offset must never pass the full text height plus 5.
			assertTrue(GC.Help.ReduceHieghtBy<=GC.Help.Helparray.length*GC.Help.HelpFont.getHeight()+5);
		}
		GC.Help.HelpText=Text;
		GC.Help.ReduceHieghtBy=0;
	}

	@Test
	public void aboutDrawsItsRowsAndOkOpensTheAdLink() throws InterruptedException {
		GC.Currentscreen=GC.AScreen;
		Image Screen=draw();
		int Inked=0;
		// Scans the rows under the top banner at two columns for any non-white pixel.
		for(int y=GC.addImg.getHeight()+2;y<GC.addImg.getHeight()+5*GC.About.Aboutfont.getHeight();y++){
			if(pixel(Screen, 120, y)!=0xffffff || pixel(Screen, 110, y)!=0xffffff){Inked++;}
		}
		assertTrue(Inked>0);
		GC.keyPressed(-5);
		// Opening the link is reported through an emulator message; this waits up to 5 seconds for
		// it to appear.
		for(int i=0;i<50 && Messages.toString().indexOf(GC.addURL1)<0;i++){Thread.sleep(100);}
		assertTrue(Messages.toString(), Messages.toString().indexOf(GC.addURL1)>=0);
		assertEquals(GC.AScreen, GC.Currentscreen);
	}

	// the first row of the full tip's text, after a draw
	String fullTipStart() {
		draw();
		return GC.Full.Helparray[0];
	}

	@Test
	public void tipsOpensTheChosenTipAndLeftRightWrapAround() {
		GC.keyPressed(-5);
		assertEquals(GC.TScreen, GC.Currentscreen);
		GC.keyPressed(-2);
		GC.keyPressed(-2);
		// Two steps down select tip 2, which the full screen then shows.
		GC.keyPressed(-5);
		assertEquals(GC.FScreen, GC.Currentscreen);
		assertTrue(FullDetails.itemDetail[2].startsWith(fullTipStart()));
		GC.keyPressed(-4);
		assertTrue(FullDetails.itemDetail[3].startsWith(fullTipStart()));
		// Four steps left from tip 3 wrap around to tip 29, the last one.
		for(int i=0;i<4;i++){GC.keyPressed(-3);}
		assertTrue(FullDetails.itemDetail[29].startsWith(fullTipStart()));
		GC.keyPressed(-4);
		// Right from tip 29 wraps to 0.
		assertEquals(0, GC.Tipselected);
		GC.keyPressed(-7);
		assertEquals(GC.MScreen, GC.Currentscreen);
	}

	@Test
	public void tipsListScrollsToKeepTheSelectedRowOnScreen() {
		GC.Currentscreen=GC.TScreen;
		// Twenty steps down select tip 20, so the list must scroll to keep it visible.
		for(int i=0;i<20;i++){GC.keyPressed(-2);}
		int Last=GC.VisibleRows()-1;
		assertEquals(0xf6ea2e, pixel(draw(), 1, row(Last)));
		GC.pointerReleased(100, row(0));
		assertEquals(GC.FScreen, GC.Currentscreen);
		// After scrolling, row 0 on screen is 20-Last, so tapping it selects that tip.
		assertEquals(20-Last, GC.Tipselected);
		GC.Currentscreen=GC.TScreen;
		GC.pointerReleased(235, 315);
		assertEquals(GC.MScreen, GC.Currentscreen);
	}

}
