/*
 * Holds one cached text record (codec byte, counters, description, context and creation time) with
 * a one-slot static table giving the default int. Class loading fills the table; clears() drops it
 * and cinitclone() refills it, so building an entry between those calls throws
 * NullPointerException.
 */
package app.codec4;

public final class CachedTextEntry {
    public String text = "";
    public short shortValue;
    public short length;
    public int count;
    public int limit;
    public int index;
    public String description;
    public EntryContext helper;
    public byte codec;
    public long createdAt;
    private static int[] intTable;

    // Registers this class and fills the static value table.
    static {
        Static.regClass(76);
        cinitclone();
    }

    private static void initIntTable() {
        intTable = new int[1];
        // Negated length of a one-space string, giving -1.
        intTable[0] = -" ".length();
    }

    public static void clears() {
        intTable = null;
    }

    public static void cinitclone() {
        initIntTable();
    }

    public CachedTextEntry(String text,
                           byte codec, short shortValue, short length, int index, String description,
                           EntryContext helper,
                           int count, int limit) {

        this.index = intTable[0];
        this.description = "";
        this.helper = new EntryContext();
        this.count = intTable[0];
        this.limit = intTable[0];
        // Each argument then overwrites the default set above.
        this.text = text;
        this.shortValue = shortValue;
        this.length = length;
        this.index = index;
        this.description = description;
        this.helper = helper;
        this.count = count;
        this.limit = limit;
        // Wall-clock milliseconds at construction.
        createdAt = System.currentTimeMillis();
        this.codec = codec;
    }
}
