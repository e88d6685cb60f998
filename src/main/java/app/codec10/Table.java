/*
 * Mutable record with the width, height, marker byte, label, Slot array, count and names array of
 * a table, all held in public fields.
 */
package app.codec10;

public final class Table {
    public int width;
    public int height;
    public byte marker;
    public String label;
    public Slot[] slots;
    public int count;
    public String[] names;

    static {
        Static.regClass(74);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
