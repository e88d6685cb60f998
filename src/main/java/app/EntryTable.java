/*
 * Holds one table entry; the constructor stores the kind, string table, short table and offset,
 * and runs two encoded strings through separate decoders with the one shared key.
 */
package app;

public final class EntryTable {
    public short offset;
    public short[] shortTable;
    // Key handed to the string decoders
    private static int[] keys;
    public int kind;
    public String[] decodedFirst;
    public String[] stringTable;
    public String[] decodedSecond;

    static {
        Static.regClass(123);
        cinitclone();
    }

    public static void cinitclone() {
        // Class initialization fills the key here, so it is set before any constructor reads it.
        initKeys();
    }

    private static void initKeys() {
        keys = new int[1];
        keys[0] = (0xAE ^ 0xB8) + (0x14 ^ 0x72) - (0xA1 ^ 0x9C) + (0xDE ^ 0x82);
    }

    public EntryTable(short t, byte k, String df, String ds, String[] st, short[] shs, short off) {
        this.kind = k;
        this.decodedFirst = StringConstants.stringConstant24.decodeString(df, keys[0]);
        this.decodedSecond = StringConstants.secondaryConstant.decodeString(ds, keys[0]);
        this.stringTable = st;
        this.shortTable = shs;
        this.offset = off;
    }

    /**
     * Nulls the key; any constructor call made after this throws a NullPointerException when it
     * reads keys[0].
     */
    public static void clears() {
        keys = null;
    }

}
