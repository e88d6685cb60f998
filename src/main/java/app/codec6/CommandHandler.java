/*
 * Handles commands from a text-entry screen. If the pressed command's label matches
 * Labels.confirm, the box's text goes to MainApp.submitText. For any command, the display then
 * returns to MainApp's canvas in full-screen mode and textEntered is set. The static equalInts
 * array is built by cinitclone when the class loads and emptied by clears. It supplies the true
 * value for those last steps, so clears must not run before a command arrives unless cinitclone
 * runs again.
 */
package app.codec6;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class CommandHandler implements CommandListener {

    private final TextBox textBox;
    private final MainApp midlet;

    static {
        Static.regClass(118);
        cinitclone();
    }

    private static int[] equalInts;

    private static void initEqualInts() {
        equalInts = new int[1];
        // The length of a one-space string is 1, so each test against zero in commandAction yields
        // true.
        equalInts[0] = ((" ").length());
    }

    private static boolean isNonZero(int n) {
        return (n != 0);
    }




    public static void cinitclone() {
        initEqualInts();
    }

    CommandHandler(final MainApp app,
            final TextBox box) {
        this.midlet = app;
        this.textBox = box;
    }

    @Override
    public final void commandAction(final Command c,
            final Displayable displayable) {
        String label = c.getLabel();
        // The pressed command is recognised by the hash code of its label
        if (isNonZero(Integer.valueOf(Labels.confirm.hashCode()).equals(label.hashCode()) ? 1 : 0)) {
            this.midlet.submitText(this.textBox.getString());
        }
        // This runs for every command, so cancelling also leaves the text screen without
        // submitting.
        Display.getDisplay(MainApp.midlet).setCurrent(MainApp.canvas);
        MainApp.canvas.setFullScreenMode((equalInts[0] != 0));
        this.midlet.textEntered = (equalInts[0] != 0);
    }

    public static void clears() {
        equalInts = null;
    }

}
