/*
 * Holds public fields for images, byte tables, frames and nodes, with a static one-element array
 * that supplies the starting tag value.
 */
package app;

import javax.microedition.lcdui.Image;

public final class ImageTable {

    private static int[] zeros;
    public Image[] images;
    public byte[][] table;
    public String label;
    public int count;
    /**
     * Read at construction, so clears() must not run before new instances are made unless
     * cinitclone() runs again.
     */
    public byte tag = (byte) zeros[0];
    public byte flag;
    public short size;
    public byte mode;
    public byte kind;
    public byte[] data;
    public Frame[] frames;
    public Node[] nodes;

    public static void cinitclone() {
        initZeros();
    }

    public static void clears() {
        zeros = null;
    }

    private static void initZeros() {
        zeros = new int[1];
        // evaluates to 0
        zeros[0] = "".length();
    }

    static {
        Static.regClass(23);
        cinitclone();
    }
}
