/*
 * Holds a small array of byte rows plus a few public fields. The static block registers the class
 * and sets the outer row count to 4.
 */
package app.util;

public final class RowHolder {
    public byte[][] rows;
    public int size;
    public int count;
    public byte[] bytes;
    public byte[] data;
    public boolean flag;
    public ConstantRowHelper helper = new ConstantRowHelper();

    private static int[] lengths;

    public RowEntry[] helpers;

    private static void initLengths() {
        lengths = new int[1];
        lengths[0] = 4;
    }

    /**
     * Constructs a new RowHolder.
     */
    public RowHolder() {
        new ConstantRowHelper();
        "".length();
        // Creates 4 null inner rows, from lengths[0].
        rows = new byte[lengths[0]][];
    }

    public static void cinitclone() {
        RowHolder.initLengths();
    }

    static {
        Static.regClass(126);
        cinitclone();
    }

    public static void clears() {
        // After this, the constructor throws NullPointerException.
        lengths = null;
    }
}
