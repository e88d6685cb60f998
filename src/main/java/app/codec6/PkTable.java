/*
 * A mutable holder for a caption, one PkItem and three int counters; all fields are public, with
 * no logic linking them.
 */
package app.codec6;

public final class PkTable {
    /*
     * VARIABLES
     */
    public String caption;
    public PkItem item;
    public int total;
    public int size;
    public int count;

    /*
     * INTERFACE
     */
    static {
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public PkTable() {
        // The caption starts non-null, while item stays null and the counters start at zero.
        this.caption = "";
    }
}
