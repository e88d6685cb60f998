/*
 * Loading the class registers it with Static under id 90; neither constructor keeps any state.
 */
package game;

public class ItemBoxPanel {
    static {
        Static.regClass(90);
        cinitclone();
    }

    public ItemBoxPanel() {
    }

    ItemBoxPanel(ItemBox box, ItemFrame frame, int x, int y) {
        // Delegates to the no-argument constructor, dropping the box, frame and coordinates.
        this();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
