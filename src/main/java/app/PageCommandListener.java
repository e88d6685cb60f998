/*
 * Handles commands from a text box. A command whose label hashes like the submit label passes the
 * box text to the midlet. Every command then shows the main screen in full-screen mode.
 */
package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class PageCommandListener implements CommandListener {
	
	private final TextBox textBox;
	private final MainMidlet midlet;
	
	private static int [] equalInts;
	
    private static void initEqualInts() {
        equalInts = new int [] {
		" ".length()
        };
    }
	
    PageCommandListener(MainMidlet midlet, TextBox textBox) {
        this.midlet = midlet;
        this.textBox = textBox;
    }
	
	@Override
	public final void commandAction(Command arg0, Displayable arg1) {
		final String label = arg0.getLabel();
		// labels are matched by hash code only
		if(Labels.submitLabel.hashCode() == label.hashCode()) {
			midlet.submitText(textBox.getString());
		}
		
		Display.getDisplay(MainMidlet.app).setCurrent(MainMidlet.screen);
		// equalInts[0] holds 1, the length of a one-space string, so both the screen call and the
		// midlet flag get true.
		MainMidlet.screen.setFullScreenMode(equalInts[0] != 0);
		midlet.fullScreen = equalInts[0] != 0;
	}

    public static void cinitclone() {
        initEqualInts();
    }
	
	public static void clears() {
	    equalInts = null;
	}
	
	static {
		// cinitclone fills equalInts, which commandAction reads, so it runs at class load.
		Static.regClass(118);
		cinitclone();
	}	
}
