/*
 * Entry point: the first start builds the one canvas, and every start makes it the current
 * display.
 */
package Templet;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts: it shows the one canvas, which holds every screen.
 */
public class AppMidlet extends MIDlet {

	MenuCanvas GC;

	protected void startApp() {
		// The canvas starts its repaint thread in its constructor, so building it only once keeps
		// a resume from starting a second thread.
		if(GC==null){GC=new MenuCanvas(this);}
		Display.getDisplay(this).setCurrent(GC);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

}
