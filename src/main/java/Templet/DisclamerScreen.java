/*
 * Breaks text into display rows that fit a pixel width, with "!" words as forced breaks.
 */
package Templet;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Word wrap for the text screens.
 */
public class DisclamerScreen {

	// Splits text on spaces into rows no wider than width; a "!" word starts a new row and is
	// not drawn.
	static String[] getTextRows(String text,Font font,int width){
		Vector Rows=new Vector();
		String Row="";
		int i=0;
		while(i<text.length()){
			int j=text.indexOf(' ',i);
			// With no space left, the last word runs to the end of the text.
			if(j<0){j=text.length();}
			String Word=text.substring(i,j);
			// Skips the space; runs of spaces give empty words, which the length check below
			// drops.
			i=j+1;
			if(Word.equals("!")){
				// The row is added even when empty, so "! x" gives an empty first row and then
				// "x".
				Rows.addElement(Row);
				Row="";
			}else if(Word.length()>0){
				// A word is only moved down when the row already holds text, so one word wider
				// than width stays alone on a row that overflows.
				if(Row.length()>0 && font.stringWidth(Row+" "+Word)>width){
					Rows.addElement(Row);
					Row=Word;
				}else{
					Row=Row.length()>0?Row+" "+Word:Word;
				}
			}
		}
		if(Row.length()>0){Rows.addElement(Row);}
		String []Result=new String[Rows.size()];
		Rows.copyInto(Result);
		return Result;
	}

}
