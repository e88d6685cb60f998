/*
 * Handles commands from a text box by comparing the pressed label with Labels.accept, passing the
 * box's text to screen.acceptText on a match, then for any command putting Screen.canvas back on
 * the display in full-screen mode and recording that in screen.fullScreen. The static equalInts
 * array, filled by cinitclone during class loading and nulled by clears, supplies the value 1
 * behind the full-screen flag.
 */
package app.codec14;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class CommandScreen implements CommandListener {

    private final Screen screen;

    private final TextBox textBox;

	private static int[] equalInts;

	public final void commandAction(Command command, Displayable displayable) {
        String s = command.getLabel();
        // Only hash codes are compared, so any label whose hashCode equals that of Labels.accept
        // is handled as accept.
        if (isNonZero(Labels.accept.hashCode() == s.hashCode() ? 1 : 0)) {
            screen.acceptText(textBox.getString());
        }
        Display.getDisplay(Screen.midlet).setCurrent(Screen.canvas);
        // Reads equalInts[0], so once clears() has run this throws NullPointerException until
        // cinitclone() refills the array.
        Screen.canvas.setFullScreenMode(equalInts[0] != 0);
        screen.fullScreen = equalInts[0] != 0;
    }

	// equalInts[0] holds the constant 1
	private static void initEqualInts() {
		equalInts = new int[1];
		equalInts[0] = " ".length();
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	static {
		Static.regClass(118);
		cinitclone();
	}

	CommandScreen(Screen screen1, TextBox textbox) {
        screen = screen1;
        textBox = textbox;
    }

	public static void clears() {
		equalInts = null;
	}

	public static void cinitclone() {
		initEqualInts();
	}
}
