/*
 * Handles text box commands: OK passes the entered text to the owning App, then every command
 * returns the display to App.form in full-screen mode and records that mode in owner.fullScreen.
 */
package x;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class BoxListener implements CommandListener {
    private final TextBox textBox;
    private final App owner;
    private static int[] equalInts;

    private static void initEqualInts() {
        equalInts = new int[1];
        // A one-character string gives 1, so the full-screen flag read in commandAction is true.
        equalInts[0] = " ".length();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Labels are matched by hash code rather than by string equality.
        String command2 = command.getLabel();
        // The entered text is only passed on for the OK command
        if (isNonZero(Integer.valueOf(Labels.OK.hashCode()).equals(command2.hashCode()) ? 1 : 0)) {
            owner.submitText(textBox.getString());
        }
        Display.getDisplay(App.instance).setCurrent(App.form);
        App.form.setFullScreenMode(equalInts[0] != 0);
        owner.fullScreen = equalInts[0] != 0;
    }

    BoxListener(App midlet, TextBox textBox) {
        owner = midlet;
        this.textBox = textBox;
    }

    public static void clears() {
        equalInts = null;
    }

    static {
        Static.regClass(118);
        cinitclone();
    }

    public static void cinitclone() {
        // Builds the static table that commandAction reads for the full-screen flag.
        BoxListener.initEqualInts();
    }
}
