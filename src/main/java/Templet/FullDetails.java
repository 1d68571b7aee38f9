/*
 * Shows one tip from a fixed list of thirty by reusing HelpScreen's wrapped, scrolling text view.
 * The chosen index lives in GC.Tipselected, so whatever sets that field decides which tip appears.
 * Each repaint copies the current tip into the inherited HelpText before HelpScreen.draw lays it
 * out, so a new index shows on the next repaint with no other setup. Keys -3 and -4 step through
 * the tips with wrap-around. Every other key falls through to HelpScreen's handling, so the ad
 * link and the return to the menu behave as on the help screen.
 */
package Templet;

import javax.microedition.lcdui.Graphics;

/**
 * Tip texts shown in full when a list item is chosen: the help screen with the selected tip as
 * its text; Left/Right show the previous/next tip.
 */
public class FullDetails extends HelpScreen
{

	/**
	 * Indexed directly by GC.Tipselected, so that value must stay within 0 to 29. The wrap-around
	 * in keyPressed uses this array's length, so adding or removing entries needs no other change.
	 */
	static String [] itemDetail = {
		"Giving flowers can be consider a traditional way to make up with your girl.Pick out her favorite flowers, and write a sweet note on it.",//1
		"Write a classic, romantic, passionate, handwritten, heartfelt love letter, Say \"I love you\"",//2
		"Cooking for your girl can show her how much you care and love her especially when making up. You don't have to be the best cook.",//3
		"Nothing says making up with your girl then cleaning the mess, She will see how much you are sorry when the whole place is spotless!",//4
		"Buy a lottery ticket. Give it to your partner with a little note attached:\"I hit the jackpot when I met you\"",//5
		"It is always good to say sorry or apologize to your girl especially if you made a mistake. Say sorry and get her a gift.",//6
		"Jewelry makes any girl sparkle! When you buy your girl something shiny and nice she will forgive you.",//7
		"Some girl may just feel that they are not being heard or listened to. Miscommunications can create a lot of conflicts. Let her speak.",//8
		"Send a dozen roses: 11 red roses and 1 white one. The note:\"In every bunch there's one who stands out-and you are that one.\"",//9
		"Sometimes a kiss can mean all the words you are trying to say, especially when making up with your girl.",//10
		"Be romantic when you say sorry by singing or playing a love song on a instrument. A lot of girls love creativity",//11
		"Make sample use of words like beautiful, divine, fantastic, gorgeous and exquisite while having romantic conversation with your beloved.",//12
		"Show sensitivity to your friend's feelings, and understand that forgiveness may not come instantly.",//13
		"Take a day trip to the nearest date point to admire the winter. Hold hands, drink hot chocolate, and cuddle.",	//14
		"Blindfold her. Drive her around town until she\u2019s thoroughly lost. Then reveal your destination: Her favorite restaurant, etc.",//15
		"Use the power of touch to make a lasting impression throughout the day.Kiss goodbye in the morning and at the end of the day.",//16
		"Show your friend in \"some small but concrete way\" that you want to make it up to him, advises Levine. Send him a thoughtful card, or invite him over for dinner.",//17
		"Reinforce the positive aspects of your friendship. Talk about the qualities that make her such a good friend.Tell you glad to have her in your life.",//18
		"Remember she says, \"I wish I had one of those\" and then, if it's affordable - buy it for no reason other than to say \"I love you.\"",//19
		"Find a picture of the two of you smiling happily, frame it or put it up on the frig with a note that says, \"I love to see us happy.\"",//20
		"Make contact with your friend by calling her on the phone or stopping by her house. Think about your opening line before making contact.",//21
		"Find a picture of the two of you smiling happily, frame it or put it up on the frig with a note that says, \"I love to see us happy.\"",//22
		"Make a date if you must, in your own home or at a quiet little place in the neighborhood for coffee or a drink and just listen to each others thoughts.",//23
		"Photocopy your hand and fax a copy of it to your partner with a messagesaying, \"Do ya wanna hold hands?\"",//24
		"Do not be reluctant to say sorry if you have made a mistake or have hurt her in some way. 'Apology is a lovely perfu'",//25
		"I know why love is there and why love is here between us, it is because of you and me. I'm sorry love.",//26
		"If you are artistically inclined, do a life drawing course, practice until you are confident and then ask your partner to pose for you.",//27
		"Book the day off work without telling her. Tell her just as she\u2019s about to leave for work and go out together for the day.",//28
		"Cook a special love meal of your partner's favorite foods. Play his favorite music and turn the lights low for a romantic dinner.",//29
		"Fill the trunk of your car with helium balloons. Drive to a romantic spot in the country to go for a walk. The ideal spot is somewhere up high with a clear view."//30
		};

	public FullDetails(MenuCanvas MyCanvas) {
		super(MyCanvas);
	}

	/**
	 * HelpText must be assigned before super.draw, because HelpScreen splits HelpText into rows
	 * afresh on every draw. An index outside the array throws here.
	 */
	void draw(Graphics g) {
		HelpText=itemDetail[GC.Tipselected];
		super.draw(g);
	}

	protected void keyPressed(int keyCode) {
		// Adding the length before subtracting keeps the result non-negative, because Java's %
		// keeps the sign of its left operand. From 0, (0+30-1)%30 gives 29; pressing -4 at 29
		// gives (29+1)%30 = 0.
		if(keyCode==-3){GC.Tipselected=(GC.Tipselected+itemDetail.length-1)%itemDetail.length;}
		else if(keyCode==-4){GC.Tipselected=(GC.Tipselected+1)%itemDetail.length;}
		else{super.keyPressed(keyCode);}
	}

}
