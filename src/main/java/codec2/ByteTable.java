/*
 * Holds per-instance byte data, entries and a set of byte tables. Loading the class registers it
 * with Static.regClass and fills a one-slot size pool that fixes how many tables each instance
 * gets.
 */
package codec2;

public final class ByteTable {
    public byte[] raw;
    public int count;
    public TableEntry[] entries;
    public byte[] packed;
    public boolean ready;
    public byte[][] tables;
    public int offset;
    private static int[] sizes;
    public TableHelper helper = new TableHelper();

    static {
        Static.regClass(126);
        cinitclone();
    }

    public ByteTable() {
        new TableHelper();
        "".length();
        this.tables = new byte[ByteTable.sizes[0]][];
    }

    public static void clears() {
        ByteTable.sizes = null;
    }

    private static void initSizes() {
        (ByteTable.sizes = new int[1])[0] = (0xC3 ^ 0xC7);
    }

    public static void cinitclone() {
        initSizes();
    }
}
