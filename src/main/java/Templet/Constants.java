/*
 * Fixed canvas size in pixels, used for layout and for test snapshots.
 */
package Templet;

/**
 * Screen size the screens are laid out for.
 */
public class Constants {

	public static final int CANVAS_WIDTH=240;
	public static final int CANVAS_HEIGHT=320;

}
