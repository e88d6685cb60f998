/*
 * Handles commands from a text-entry screen. When the chosen command's label has the same hash
 * code as the back label, the box's text is passed to the midlet's applyInput. For every command,
 * the display then returns to the midlet's canvas in full-screen mode and the midlet's inputDone
 * flag is set.
 */
package app.codec2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

// -----------------------------------------------------------------------------

public final class CommandHandler implements CommandListener {

    private final TextBox box;

    /**
     * Holds one value, the length of a one-character string, so equalInts[0] is 1 and each test on
     * it in commandAction gives true.
     */
    private static int equalInts[];

    private final MainMidlet midlet;

    static {
        Static.regClass(118);
        cinitclone();
    }

    private static void init() {
        equalInts = new int[] {
            (new String(	" "	)).length()
        };
    }

    private static boolean toBoolean( final int input ) {
        return input != 0;
    }

    public static void cinitclone() {
        init();
    }

    public final void commandAction( final Command c, final Displayable d ) {
        String label = c.getLabel();

        // labels are compared by their hash codes
        if( toBoolean( Integer.valueOf( JConstants.backLabel.hashCode() ).equals( label.hashCode() ) ? 1 : 0 ) ) {
            midlet.applyInput( box.getString() );
        }

        // This runs whether or not the label matched, so every command leaves the text box.
        Display.getDisplay( MainMidlet.instance ).setCurrent( MainMidlet.canvas );
        MainMidlet.canvas.setFullScreenMode( equalInts[0] != 0 );
        midlet.inputDone = equalInts[0] != 0;
    }

    CommandHandler( final MainMidlet midlet, final TextBox box ) {
        this.midlet = midlet;
        this.box    = box;
    }

    /**
     * After this, commandAction would read a null array, so cinitclone must run before the next
     * command.
     */
    public static void clears() {
        equalInts = null;
    }
}
