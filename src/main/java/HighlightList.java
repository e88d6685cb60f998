import java.util.Vector;

/** Menu item captions to make blink in the open menu (ListMenu.paint): what the player is asked to pick. */
public final class HighlightList {
    private static HighlightList instance;
    /** The captions (String). */
    public Vector entries = new Vector();

    public static HighlightList getInstance() {
        if (instance == null) {
            instance = new HighlightList();
        }
        return instance;
    }
}
