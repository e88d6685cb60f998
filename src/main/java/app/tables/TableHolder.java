/*
 * Holds buffers, entries and an outer tables array whose length comes from a static sizes table
 * that is filled during class initialization.
 */
package app.tables;

public final class TableHolder {
    public int offset;
    public int count;
    public byte[] data;
    public byte[] buffer;
    public boolean flag;

    public Entry[] entries;
    public Helper helper = new Helper();
    public byte[][] tables;

    private static int[] sizes;

    static {
        Static.regClass(126);
        cinitclone();
    }

    public TableHolder() {
        new Helper();
        // sizes must still be set, so construction after clears throws NullPointerException; the
        // inner rows start out null.
        this.tables = new byte[sizes[0]][];
    }

    public static void cinitclone() {
        initSizes();
    }

    private static void initSizes() {
        sizes = new int[1];
        sizes[0] = 0xC3 ^ 0xC7;
    }

    public static void clears() {
        sizes = null;
    }
}
