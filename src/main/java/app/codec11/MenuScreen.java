/*
 * Handles commands from a text-entry screen. An OK command passes the TextBox's current text to
 * the Host. Every command, OK or not, then switches the display back to the Host's screen in
 * full-screen mode and records that mode on the host.
 */
package app.codec11;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class MenuScreen implements CommandListener {
    private final Host host;
    private final TextBox textBox;

    static {
        Static.regClass(118);
        cinitclone();
    }

    MenuScreen(Host host, TextBox textBox) {
        this.host = host;
        this.textBox = textBox;
    }

    public static void cinitclone() {}

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        String string = command.getLabel();
        // the label is matched by its hash code
        if (Commands.OK.hashCode() == string.hashCode()) {
            this.host.submitText(this.textBox.getString());
        }
        Display.getDisplay(Host.midlet).setCurrent(Host.screen);
        Host.screen.setFullScreenMode(true);
        // Keeps the host's flag in step with the full-screen mode just set on the screen.
        this.host.fullScreen = true;
    }

    public static void clears() {}
}
