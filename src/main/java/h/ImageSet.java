/*
 * Plain public-field holder for an image set; a one-slot static table, filled during class
 * loading, supplies the initial depth.
 */
package h;

import javax.microedition.lcdui.Image;

public final class ImageSet {
    public int count;
    public Image[] images;
    public byte[] data;
    /**
     * Reads the table on each construction, so building an instance after clears() fails on the
     * null table.
     */
    public byte depth = (byte) table[0];
    public short size;
    public byte tag;
    public byte[][] tables;
    public String label;
    public byte flags;
    public byte mode;
    public ImageSetEntry[] entries;
    public ImageSetNode[] nodes;

    static {
        Static.regClass(23);
        cinitclone();
    }

    // Shared constant table; slot 0 holds 0.
    private static int[] table;

    private static void initTable() {
        table = new int[1];
        table[0] = "".length();
    }

    public static void cinitclone() {
        initTable();
    }

    public static void clears() {
        table = null;
    }
}
