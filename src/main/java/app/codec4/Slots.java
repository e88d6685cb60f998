/*
 * A public mutable holder for a slot reference, three ints and a title.
 */
package app.codec4;

public final class Slots {

    public SlotInfo slot;
    public int index;
    public int rank;
    public int total;
    public String title;

    public Slots() {
        // Only title is preset, so slot stays null and the ints stay zero until callers set them.
        this.title = "";
    }

    public static void clears() {}

    static {
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
