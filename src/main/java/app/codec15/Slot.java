/*
 * A mutable record of an offset, a length and an extra value.
 */
package app.codec15;

public final class Slot {

    public int length;

    public int extra;

    public int offset;

    static {
        Static.regClass(58);
        cinitclone();
    }

    /**
     * This two-argument form leaves extra at the int default of zero.
     */
    public Slot(int start,
            int size) {
        this.offset = start;
        this.length = size;

    }

    public static void clears() {

    }

    public static void cinitclone() {

    }

    /**
     * This form also sets extra, from tag.
     */
    public Slot(int start,
            int size,
            int tag,
            int mode) {
        this.offset = start;
        this.length = size;
        this.extra = tag;
    }
}
