/*
 * Holds an image table record as public, mutable fields, with a static one-element values array
 * that the static block fills through cinitclone and each instance initializer reads to set tag.
 */
package tables;

import javax.microedition.lcdui.Image;

public final class ImageTables {
    public short width;
    public byte height;
    public byte mode;
    public byte state;
    public Image[] images;
    public TableItem[] items;
    public byte[][] rows;
    public byte[] data;
    public String label;
    public TableEntry[] entries;
    public int count;
    public byte tag;
    private static int[] values;
    static {
        Static.regClass(23);
        cinitclone();
    }

    // values[0] holds 0
    private static void initValues() {
        values = new int[]{"".length()};
    }

    public static void cinitclone() {
        initValues();
    }

    {
        this.tag = (byte)values[0];
    }

    public ImageTables() {
        super();
    }

    /**
     * After this runs, constructing an ImageTables throws NullPointerException until cinitclone is
     * called again.
     */
    public static void clears() {
        values = null;
    }
}
