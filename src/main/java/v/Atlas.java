/*
 * Holds atlas data in public fields; a static one-element table, filled when the class loads,
 * supplies the default for flags.
 */
package v;

import javax.microedition.lcdui.Image;

public final class Atlas
{
    private static int[] slots;

    static
    {
        Static.regClass(23);
        cinitclone();
    }

    private static void initSlots()
    {
        slots = new int[1];
        Atlas.slots[0] = "".length();
    }

    public static void cinitclone()
    {
        initSlots();
    }

    public static void clears()
    {
        // Releases the table; cinitclone() refills it.
        slots = null;
    }

    public Clip[] clips;

    public Glyph[] glyphs;

    public String label;

    public Image[] images;

    public byte kind;

    public short offset;

    public byte level;

    public int count;

    public byte mode;

    public byte[][] tiles;

    public byte[] data;

    /**
     * Reads slots per construction, so creating an Atlas after clears() throws
     * NullPointerException.
     */
    public byte flags = (byte) Atlas.slots[0];
}
