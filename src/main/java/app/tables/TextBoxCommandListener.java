/*
 * Handles commands from a text box shown over the main screen: a confirm command copies the typed
 * text to the owner, then every command returns the display to the shared canvas. The shared flag
 * array is filled by cinitclone on class load, and clears nulls it, so commandAction depends on
 * cinitclone having run since any clears call.
 */
package app.tables;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxCommandListener implements CommandListener {
    private final MainScreen owner;
    private final TextBox box;
    /**
     * One-element table whose entry is the length of a one-space string, 1, so comparing it with
     * zero gives true.
     */
    private static int[] equalInts;

    static {
        Static.regClass(118);
        cinitclone();
    }

    public static void clears() {
        equalInts = null;
    }

    private static boolean isTrue(int a) {
        return a != 0;
    }

    public static void cinitclone() {
        initEqualInts();
    }

    private static void initEqualInts() {
        equalInts = new int[1];
        equalInts[0] = " ".length();
    }

    TextBoxCommandListener(MainScreen owner, TextBox textBox) {
        this.owner = owner;
        this.box = textBox;
    }

    @Override
    public final void commandAction(Command c, Displayable displayable) {
        // Picks out the confirm command by label hash code; the int argument autoboxes to Integer,
        // so equals compares values.
        if (isTrue(Integer.valueOf(Labels.confirmLabel.hashCode()).equals(c.getLabel().hashCode()) ? 1 : 0)) {
            this.owner.setInputText(this.box.getString());
        }
        // Runs for every command, confirm or not.
        Display.getDisplay(MainScreen.midlet).setCurrent(MainScreen.canvas);
        // With equalInts[0] equal to 1, this turns full-screen mode on, and the next line sets
        // inputClosed to true.
        MainScreen.canvas.setFullScreenMode(equalInts[0] != 0);
        this.owner.inputClosed = equalInts[0] != 0;
    }
}
