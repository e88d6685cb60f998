/*
 * Handles commands from the text box screen: a command whose label hash matches Labels.exportLabel
 * sends the box text to the midlet's submitText, and every command then returns the display to
 * MainMidlet.form in full-screen mode.
 */
package w;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class CommandHandler implements CommandListener {
    private final TextBox box;
    private static int[] probes;
    private final MainMidlet midlet;

    static {
        Static.regClass(118);
        cinitclone();
    }

    private static void initConstants() {
        probes = new int[1];
        // A one-space string has length 1, so probes[0] is 1 and the checks in commandAction turn
        // full screen on.
        probes[0] = " ".length();
    }

    private static boolean testTrue(int i) {
        return (i != 0);
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void commandAction(Command cmd, Displayable d) {
        String label = cmd.getLabel();
        // Labels are matched by hash code only
        if (testTrue(Labels.exportLabel.hashCode() == label.hashCode() ? 1 : 0)) {
            midlet.submitText(box.getString());
        }
        // This runs for every command, including ones that submit nothing.
        Display.getDisplay(MainMidlet.display).setCurrent(MainMidlet.form);
        MainMidlet.form.setFullScreenMode(probes[0] != 0);
        midlet.fullScreen = probes[0] != 0;
    }

    CommandHandler(MainMidlet m, TextBox b) {
        this.midlet = m;
        this.box = b;
    }

    public static void clears() {
        // commandAction reads probes[0], so cinitclone must run again before the next command
        // after this.
        probes = null;
    }
}
