/*
 * Sizes an array of Entry by a kind selector, using a six-slot static table that is filled at
 * class load, after the class registers with Static. The odd slots hold the selectors 1, 2 and 3,
 * and the even slots hold array sizes. Once clears() nulls the table, any constructor call throws
 * NullPointerException.
 */
package tables;

public final class ByteCodec
{
    // Array sizes and selector values used by the constructor
    private static int[] indexTable;
    public Entry[] entries;
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    public static void cinitclone() {
        initIndexTable();
    }
    
    private static void initIndexTable() {
        (ByteCodec.indexTable = new int[6])[0] = (0x40 ^ 0x5A ^ (0x48 ^ 0x5A));
        ByteCodec.indexTable[1] = " ".length();
        ByteCodec.indexTable[2] = (0x74 ^ 0x0 ^ (0x44 ^ 0x22));
        ByteCodec.indexTable[3] = "  ".length();
        ByteCodec.indexTable[4] = (9 ^ 7 ^ (0x2D ^ 0x29));
        ByteCodec.indexTable[5] = "   ".length();
    }
    
    // Allocates the entry array with a size chosen by kind (0 to 3)
    public ByteCodec(final int kind) {
        // Kind 0 is tested directly, not through the table, and any kind outside 0 to 3 leaves
        // entries null.
        if (isZero(kind)) {
            this.entries = new Entry[ByteCodec.indexTable[0]];
        }
        if (isEqual(kind, ByteCodec.indexTable[1])) {
            this.entries = new Entry[ByteCodec.indexTable[2]];
        }
        if (isEqual(kind, ByteCodec.indexTable[3])) {
            this.entries = new Entry[ByteCodec.indexTable[4]];
        }
        if (isEqual(kind, ByteCodec.indexTable[5])) {
            // Kind 3 reuses slot 3 as its size, so it gets 2 entries.
            this.entries = new Entry[ByteCodec.indexTable[3]];
        }
    }
    
    public static void clears() {
        ByteCodec.indexTable = null;
    }
    
    static {
        Static.regClass(102);
        cinitclone();
    }
}
