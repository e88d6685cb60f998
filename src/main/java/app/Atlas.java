/*
 * Holds one atlas's data (frame images, frame set, tiles, grid, raw bytes) in public fields, plus
 * a one-entry static constant table that the constructor reads for the default kind.
 */
package app;

import javax.microedition.lcdui.Image;

public final class Atlas
{
    private static int[] constants;
    public String label;
    public int index;
    public Frame[] frameSet;
    public byte kind;
    public Image[] frames;
    public byte count;
    public byte flag;
    public byte mode;
    public Tile[] tiles;
    public byte[][] grid;
    public short size;
    public byte[] data;

    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = "".length();
    }

    static
    {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone()
    {
        Atlas.initConstants();
    }

    public static void clears()
    {
        constants = null;
    }

    /**
     * The constructor reads constants[0], so after clears() it throws NullPointerException until
     * cinitclone() rebuilds the table.
     */
    public Atlas()
    {
        this.kind = (byte) constants[0];
    }
}
