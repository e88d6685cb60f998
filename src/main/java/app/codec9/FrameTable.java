package app.codec9;

import javax.microedition.lcdui.Image;

public final class FrameTable {

    public Image[] images;

    public String label;

    public Segment[] segments;

    public Layer[] layers;

    public short size;

    public byte[] data;

    public byte flags;

    public byte kind;

    public int width;

    public byte[][] tiles;

    public byte mode;

    /**
     * This reads constants at construction, so cinitclone() must have run since the last clears()
     * call.
     */
    public byte flag = (byte) constants[0];

    private static int[] constants;
    static {
        // Registration runs before constants is built.
        Static.regClass(23);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = "".length();
    }

    public static void cinitclone() {
        initConstants();
    }
    /**
     * After this call, any new FrameTable fails until cinitclone() rebuilds the array.
     */
    public static void clears() {
        constants = null;
    }
}
