/*
 * Handles commands from a text entry box: the confirming command passes the typed string to the
 * main screen, then every command switches the display back to the main screen and sets
 * full-screen mode from a static flag.
 */
package app.codec5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextMenuListener implements CommandListener {
    private final TextBox textBox;
    private final MainScreen slots;

    TextMenuListener(MainScreen slots, TextBox textbox) {
        this.slots = slots;
        this.textBox = textbox;
    }

    public final void commandAction(Command command, Displayable displayable) {
        String s = command.getLabel();
        // only the confirming command hands the entered text over
        if (Strings.confirmCommandLabel.hashCode() == s.hashCode()) {
            slots.onTextEntered(textBox.getString());
        }
        Display.getDisplay(MainScreen.midlet).setCurrent(MainScreen.screen);
        // equalInts[0] stays 1 from its initializer, so this passes true and the next line also
        // sets the flag true.
        MainScreen.screen.setFullScreenMode(equalInts[0] != 0);
        slots.returnedFromTextBox = equalInts[0] != 0;
    }
    
    
    static { Static.regClass(118); cinitclone(); }

    public static void clears() {
        equalInts = null;
    }
    /**
     * Holds one element, 1, set by cinitclone and nulled by clears().
     */
    private static int[] equalInts;
    private static void initEqualInts() {
     equalInts = new int[] {" ".length()};
    }
    private static boolean isNonZero(int i) {
        return i != 0;
    }
    public static void cinitclone() {
        initEqualInts();
    }
}
