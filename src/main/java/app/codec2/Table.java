/*
 * Pairs a count with an Entry array as public fields, and nothing here ties the count to the
 * array's length.
 */
package app.codec2;

// -----------------------------------------------------------------------------

public final class Table {

        public int          count;
        public Entry[]      entries;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
