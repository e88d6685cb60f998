/*
 * Holds image, mask, tile and frame arrays, with layer, depth, count, caption and flag fields, for
 * one sheet, and takes the initial alpha from a static one-entry table.
 */
import javax.microedition.lcdui.Image;

public final class SpriteSheet
{
    public SpriteSheet()
    {
    }

    public static void cinitclone()
    {
        initStatics();
    }

    private static void initStatics()
    {
        initCodes = new int[1];
        initCodes[0] = "".length();
    }

    public static void clears()
    {
        initCodes = null;
    }

    static 
    {
        // Registers the class with id 76's counterpart, 23, before the table is built.
        Static.regClass(23);
        cinitclone();
    }

    public short flagsShort;
    /**
     * Runs at each construction, so creating an instance while initCodes is null after clears()
     * throws NullPointerException.
     */
    public byte alpha = (byte)initCodes[0];
    public byte flags;
    public IntPair tiles[];
    public Image images[];
    public byte masks[][];
    public byte data[];
    public byte layer;
    public byte depth;
    public int count;
    public String caption;
    public Holder frames[];
    private static int initCodes[];
}
