/*
 * Listens on a text box: a confirm command passes the typed text to App, and any command returns
 * the display to the App canvas in full-screen mode.
 */
package app.codec4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextCommandListener implements CommandListener {
    private final App config;
    private final TextBox textBox;
    private static int[] constants;
    static {
        Static.regClass(118);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        // A one-space string has length 1, so constants[0] is 1 and the full-screen tests below
        // evaluate to true.
        constants[0] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    TextCommandListener(App config, TextBox textBox) {
        // set objects
        this.config = config;
        this.textBox = textBox;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // get the command label
        String label = command.getLabel();
        // confirm command: hand over the entered text
        if(Integer.valueOf(Labels.confirm.hashCode()).equals(label.hashCode())) {
            config.onTextEntered(this.textBox.getString());
        }
        // back to the canvas
        Display.getDisplay(App.midlet).setCurrent(App.canvas);
        // set full screen
        App.canvas.setFullScreenMode(constants[0] != 0);
        config.fullScreen = constants[0] != 0;
    }

    public static void clears() {
        // Drops the table; cinitclone must run again before commandAction, which would otherwise
        // throw NullPointerException on constants[0].
        constants = null;
    }
}
