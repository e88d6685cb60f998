/*
 * Handles a text box's commands. If the command label's hash equals the submit label's hash, the
 * box text goes to the midlet's process method. Every command then shows the shared canvas again
 * and sets full-screen mode on both canvas and midlet from a flag that cinitclone sets once.
 */
package app.codec;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextInputListener implements CommandListener {

	private final TextBox textBox;

	private static int[] equalInts;

	private final Midlet midlet;

	static {
		Static.regClass(118);
		cinitclone();
	}

	private static void initEqualInts() {
		{
			equalInts = new int[1];
			// A one-space string has length 1, so the flag is nonzero and every command restores
			// full-screen mode.
			equalInts[0] = new String(" ").length();
		}
	}

	// method to negate the falsity of any value
	private static boolean isTrue(final int i) {
		return (i != 0);
	}

	public static void cinitclone() {
		initEqualInts();
	}

	@Override
	public final void commandAction(final Command c, final Displayable s) {
		final String label = c.getLabel();
		if (isTrue(Labels.submit.hashCode() == label.hashCode() ? 1 : 0)) {
			midlet.process(textBox.getString());
		}
		Display.getDisplay(Midlet.instance).setCurrent(Midlet.canvas);
		if (equalInts[0] != 0) {
			Midlet.canvas.setFullScreenMode(true);
			midlet.fullScreen = true;
		} else {
			Midlet.canvas.setFullScreenMode(false);
			midlet.fullScreen = false;
		}

	}

	TextInputListener(final Midlet midlet, final TextBox box) {
		this.midlet = midlet;
		this.textBox = box;
	}

	public static void clears() {
		equalInts = null;
	}
}
