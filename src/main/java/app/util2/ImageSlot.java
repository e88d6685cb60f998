/*
 * Calls Static.regClass on class load but holds no state; the four-argument constructor ignores
 * its arguments.
 */
package app.util2;

public class ImageSlot {

    static {
        Static.regClass(90);
        cinitclone();
    }

    public ImageSlot() {}

    ImageSlot(SlotOwner owner, GameState state, int x, int y) {
        this();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
