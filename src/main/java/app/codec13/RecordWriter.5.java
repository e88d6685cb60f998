/*
 * Builds a RecordEntry table sized by a kind argument, with the kind values and the sizes both
 * read from the static codes array. The static initializer registers the class and fills codes,
 * and clears sets codes to null, so constructing after clears throws NullPointerException until
 * cinitclone runs again.
 */
package app.codec13;

public final class RecordWriter {
    private static int[] codes;
    public RecordEntry[] instances;

    private static boolean isZero(int value) {
        return value == 0;
    }

    // Allocates the entry table with a size chosen by the given kind (0 to 3).
    public RecordWriter(int kind) {
        if (isZero(kind)) {
            instances = new RecordEntry[codes[0]];
        }
        // Kinds 1, 2 and 3 match codes[1], codes[3] and codes[5]; any other kind leaves instances
        // null.
        if (isEqual(kind, codes[1])) {
            instances = new RecordEntry[codes[2]];
        }
        if (isEqual(kind, codes[3])) {
            instances = new RecordEntry[codes[4]];
        }
        if (isEqual(kind, codes[5])) {
            instances = new RecordEntry[codes[3]];
        }
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    static {
        Static.regClass(102);
        cinitclone();
    }

    public static void cinitclone() {
        initValues();
    }

    private static void initValues() {
        codes = new int[6];
        codes[0] = 0x40 ^ 0x5a ^ (0x48 ^ 0x5a);
        codes[1] = " ".length();
        codes[2] = 0x74 ^ 0 ^ (0x44 ^ 0x22);
        codes[3] = "  ".length();
        codes[4] = 9 ^ 7 ^ (0x2d ^ 0x29);
        codes[5] = "   ".length();
    }

    public static void clears() {
        codes = null;
    }
}
