/*
 * Handles commands from the text-entry screen: commandAction hands the TextBox contents to the
 * owning MainScreen on OK, then restores the display and sets the owner's inputClosed flag. Both
 * boolean settings read the table built by cinitclone, and clears() drops it, so cinitclone must
 * run again before another command arrives.
 */
package app.codec3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

// on the OK command the entered text goes to the owner; in every case the main screen is shown fullscreen again
public final class CommandHandler implements CommandListener {
private final TextBox textBox;

private static int[] equalInts;

private final MainScreen owner;

static {
    Static.regClass(118);
    cinitclone();
}

private static void prepareConstants() {
    equalInts = new int[1];
    equalInts[0] = " ".length();
}

private static boolean equalNonZero(int i) {
    return i != 0;
}

public static void cinitclone() {
    prepareConstants();
}

@Override
public final void commandAction(Command cmd, Displayable displayable) {
    String label = cmd.getLabel();
    // A label counts as OK when its hash code equals that of Labels.OK.
    if (label.hashCode() == Labels.OK.hashCode()) {
        this.owner.submitText(this.textBox.getString());
    }
    Display.getDisplay(MainScreen.midlet).setCurrent(MainScreen.screen);
    // equalInts[0] holds 1, the length of a one-space string, so this and the next line both set
    // true.
    MainScreen.screen.setFullScreenMode(equalInts[0] != 0);
    this.owner.inputClosed = equalInts[0] != 0;
}

CommandHandler(MainScreen owner, TextBox box) {
    this.owner = owner;
    this.textBox = box;
}

public static void clears() {
    equalInts = null;
}

}
