/*
 * Returns from a text-entry screen to the canvas: a confirm command hands the TextBox contents to
 * the screen's onTextEntered, and every command then restores the canvas and sets full-screen mode
 * and inputClosed from equalInts.
 */
package app.codec7;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class MenuListener implements CommandListener {
	private final TextBox textBox;
	private static int[] equalInts;
	private final AppScreen screen;

	static {
		Static.regClass(118);
		cinitclone();
	}

	@Override
	public final void commandAction(Command cmd, Displayable displayable) {
		// the confirming command is recognised by the hash of its label
		boolean isConfirm = cmd.getLabel().hashCode() == Labels.confirm.hashCode();
		if (isConfirm) {
			String strScript = this.textBox.getString();
			this.screen.onTextEntered(strScript);
		}
		Display.getDisplay(AppScreen.midlet).setCurrent(AppScreen.canvas);
		// equalInts[0] is 1, the length of a one-space string, so this passes true and the next
		// line sets inputClosed to true.
		AppScreen.canvas.setFullScreenMode(equalInts[0] != 0);
		this.screen.inputClosed = equalInts[0] != 0;
	}

	MenuListener(AppScreen screen, TextBox box) {
		this.screen = screen;
		this.textBox = box;
	}

	private static void initEqualInts() {
		equalInts = new int[]{" ".length()};
	}

	/**
	 * Runs from the static initializer; calling it again after clears() rebuilds equalInts, which
	 * commandAction reads.
	 */
	public static void cinitclone() {
		initEqualInts();
	}

	public static void clears() {
		equalInts = null;
	}
}
