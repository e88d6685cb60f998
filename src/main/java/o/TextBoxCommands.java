package o;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

/**
 * Command listener for a text box
 */
public final class TextBoxCommands implements CommandListener {
    /**
     * Text box whose content is submitted
     */
    private final TextBox textBox;
    /**
     * Screen that receives the entered text
     */
    private final MainScreen screen;
    /**
     * Holds the constant 1
     */
    private static int[] equalInts;

    static {
        Static.regClass(118);
        cinitclone();
    }

    private static void initEqualInts() {
        equalInts = new int[1];
        // A one-space string has length 1, so equalInts[0] is 1.
        equalInts[0] = " ".length();
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    public static void cinitclone() {
        // Must run before commandAction, which reads equalInts[0].
        initEqualInts();
    }

    /**
     * Submits the text on the confirm command and returns to the main screen
     */
    @Override
    public final void commandAction(Command com, Displayable displayable) {
        String cmdLabel = com.getLabel();
        // Commands are matched by the hash codes of their labels.
        if (isTrue(Integer.valueOf(Labels.confirm.hashCode()).equals(cmdLabel.hashCode()) ? 1 : 0)) {
            screen.submitText(textBox.getString());
        }
        // Every command, confirmed or not, returns to the main canvas.
        Display.getDisplay(MainScreen.midlet).setCurrent(MainScreen.canvas);
        // equalInts[0] is 1, so full-screen mode is always switched on and the flag kept in step.
        MainScreen.canvas.setFullScreenMode(equalInts[0] != 0);
        screen.fullScreen = equalInts[0] != 0;
    }

    TextBoxCommands(MainScreen screen, TextBox textBox) {
        this.screen = screen;
        this.textBox = textBox;
    }

    public static void clears() {
        // After this, commandAction throws NullPointerException until cinitclone runs again.
        equalInts = null;
    }
}
