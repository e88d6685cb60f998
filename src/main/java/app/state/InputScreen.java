/*
 * Handles commands from a text box for the owning controller. A command whose label hash equals
 * the confirm label's sends the typed text to submitText; every command then puts the shared
 * canvas back on the display in full-screen mode and sets the owner's inputFinished flag.
 */
package app.state;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class InputScreen implements CommandListener {
	private static int[] equalInts;
	private final AppController owner;
	private final TextBox textBox;

	private static void initEqualInts(){
		equalInts = new int[1];
		// Stores 1, the length of a one-character string, so both flags set below become true.
		equalInts[0] = ((" ".length()));
	}

	private static boolean isNonZero(int value){
		return value != 0;
	}

	public static void cinitclone(){
		initEqualInts();
	}

	public final void commandAction(Command command, Displayable displayable) {
		String string = command.getLabel();
		// Pass the entered text on only when the confirm command was chosen.
		if(isNonZero(Integer.valueOf(Labels.confirmLabel.hashCode()).equals(string.hashCode()) ? 1 : 0))
			owner.submitText(textBox.getString());
		// Return to the full-screen canvas in any case.
		Display.getDisplay(AppController.midlet)
		.setCurrent(AppController.canvas);
		AppController.canvas.setFullScreenMode(((equalInts[0])) != 0);
		owner.inputFinished = (((equalInts[0])) != 0);
	}

	InputScreen(AppController owner,TextBox box) {
		this.owner = owner;
		this.textBox = box;
	}

	/**
	 * After this, commandAction throws until cinitclone fills the array again.
	 */
	public static void clears(){
		equalInts=null;
		}

	static{
		Static.regClass(118);
		cinitclone();
	}
}
