/*
 * Public-field container for images, entries, links and byte blocks; its seed comes from a static
 * table filled at class load.
 */
package app.codec7;

import javax.microedition.lcdui.Image;

public final class AssetBundle {
    private static int[] table;
    static {
        Static.regClass(23);
        cinitclone();
    }
    public static void cinitclone() {
        table = new int[1];

        // holds 0
        table[0] = "".length();
    }
    /**
     * Needs table set, so building an instance after clears() throws NullPointerException.
     */
    public byte seed=(byte)table[0];
    public byte[][] blocks;
    public Link[] links;
    public byte tag;

    public Image[] images;
    public Entry[] entries;
    public byte mode;
    public byte[] data;
    public short size;
    public byte kind;
    public String name;
    public int count;

    public static void clears() {
        table = null;
    }
}
