/*
 * Holds one table's image resources and their metadata as public fields. A static one-entry lookup
 * array supplies the initial type value for each new instance.
 */
package app.tables;

import javax.microedition.lcdui.Image;

public final class ImageTable {
    public byte codec;
    public byte type = (byte) lookup[0];
    public int imageCount;
    public String name;
    public Image[] images;
    private static int[] lookup;
    public short resourceId;
    public byte[] headerData;
    public Frame[] frames;
    public byte compression;
    public byte flags;
    public byte[][] vectorData;
    public Glyph[] glyphs;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
        initLookup();
    }

    private static void initLookup() {
        lookup = new int[1];
        lookup[0] = "".length();
    }

    /**
     * Once this runs, creating an instance fails until cinitclone rebuilds lookup.
     */
    public static void clears() {
        lookup = null;
    }
}
