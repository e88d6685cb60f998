/*
 * Handles commands from a text-entry screen: a confirm command passes the typed text to
 * Util.processText, then every command returns the display to the main canvas in full-screen mode
 * and sets Util.editDone.
 */
package app.tables2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class EditScreen implements CommandListener {
    private final MainApp value;

    private final TextBox textBox;

    // flags[0] is always 1
    private static int[] flags;

    EditScreen(final MainApp value, final TextBox textBox) {
        this.value = value;
        this.textBox = textBox;
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        final String label = command.getLabel();
        // the command is recognised by the hash code of its label
        if (isSet(Integer.valueOf(Labels.confirm.hashCode()).equals(label.hashCode()) ? 1 : 0)) {
            Util.processText(textBox.getString());
        }
        Display.getDisplay(MainApp.instance).setCurrent(MainApp.canvas);
        MainApp.canvas.setFullScreenMode(flags[0] != 0);
        Util.editDone = flags[0] != 0;
    }

    private static void initFlags() {
        flags = new int[1];
        // A one-character string has length 1, so the flag is set.
        flags[0] = " ".length();
    }

    private static boolean isSet(final int i) {
        return i != 0;
    }

    static {
        Static.regClass(118);
        cinitclone();
    }

    public static void cinitclone() {
        initFlags();
    }

    public static void clears() {
        flags = null;
    }
}
