/*
 * Holds a cached group of images, entry arrays, byte data and flags; a one-slot static table,
 * filled at class load, supplies the starting value of flagA.
 */
package app.codec4;

import javax.microedition.lcdui.Image;

public final class CachedTextF2 {
    public Image[] images;
    public int count;
    /**
     * Reads the static table at every construction, so after clears() this throws
     * NullPointerException until cinitclone() runs.
     */
    public byte flagA = (byte) intTable[0];
    public byte flagB;
    public byte flagC;
    public byte flagD;
    public EntryRecord[] entries;
    public EntryItem[] entryArray;
    public short shortValue;
    private static int[] intTable;
    public byte[] byteData;
    public String label;
    public byte[][] byteTable;

    public CachedTextF2() {
    }

    // Registers this class and fills the static value table.
    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void clears() {
        intTable = null;
    }

    public static void cinitclone() {
        initIntTable();
    }

    private static void initIntTable() {
        intTable = new int[1];
        intTable[0] = "".length();
    }
}
