/*
 * Builds a shared text cache and three static lookup arrays, with every array size, slot index and
 * stored value read from the static constants array. initTables fills a byte array, then a key
 * array, then a value array, and stores each one in its static field only after it is fully
 * written. All instances share these static fields. Both initTables and the flags initializer read
 * constants, so that array must be populated before either runs.
 */
package codec;

public final class LookupTable extends TableBase {

    private static byte[] bytePattern;
    private int position;
    private int length;
    private int offset;
    private int count;
    private static TextCache sharedCache;
    private int index;
    private int limit;
    private ValueHolder holder;
    private int cursor;
    private int mark;
    private int capacity;
    /**
     * Supplies every size, index and value used in initTables and the initial flags. An index past
     * its length throws ArrayIndexOutOfBoundsException.
     */
    private static int[] constants;
    private boolean active;
    private int start;
    private int end;
    private TableEntry entry;
    private static int cacheSize;
    private int depth;
    private static int[] keyTableB;
    private static int[] valueTableB;
    private int remaining;
    private static int sharedOffset;
    /**
     * Evaluated for each instance at construction, so constants must already be assigned; if it is
     * null, construction fails with NullPointerException.
     */
    private short flags = (short) LookupTable.constants[0];

    static {
        // Runs once when the class is initialized, before any instance is constructed and before
        // initTables can be called from outside.
        Static.regClass(55);
        cinitclone();
    }

    /**
     * Each call rebuilds the cache and all three arrays from scratch and replaces the previous
     * ones, so references obtained earlier still point to the old arrays.
     */
    public static void initTables() {
        sharedCache = new TextCache();
        cacheSize = constants[2];

        // Repeating byte pattern 0, 1, 2, 1
        final byte[] pattern = new byte[constants[47]];
        // The array length is constants[47]; any slot this sequence does not assign keeps Java's
        // default of zero.
        pattern[constants[2]] = (byte) constants[2];
        pattern[constants[1]] = (byte) constants[1];
        pattern[constants[9]] = (byte) constants[9];
        pattern[constants[4]] = (byte) constants[1];
        pattern[constants[13]] = (byte) constants[2];
        pattern[constants[11]] = (byte) constants[1];
        pattern[constants[48]] = (byte) constants[9];
        pattern[constants[23]] = (byte) constants[1];
        pattern[constants[30]] = (byte) constants[2];
        pattern[constants[49]] = (byte) constants[1];
        pattern[constants[7]] = (byte) constants[9];
        pattern[constants[50]] = (byte) constants[1];
        pattern[constants[32]] = (byte) constants[2];
        pattern[constants[51]] = (byte) constants[1];
        pattern[constants[22]] = (byte) constants[9];
        pattern[constants[17]] = (byte) constants[1];
        pattern[constants[14]] = (byte) constants[2];
        pattern[constants[35]] = (byte) constants[1];
        pattern[constants[52]] = (byte) constants[9];
        pattern[constants[53]] = (byte) constants[1];
        pattern[constants[28]] = (byte) constants[2];
        pattern[constants[54]] = (byte) constants[1];
        pattern[constants[55]] = (byte) constants[9];
        pattern[constants[45]] = (byte) constants[1];
        pattern[constants[56]] = (byte) constants[2];
        bytePattern = pattern;

        // keyTableB
        final int[] keys = new int[constants[14]];
        // Several slots share one stored value; for example, slots constants[13], constants[11]
        // and constants[48] all receive constants[48], so lookups through any of them give the
        // same result.
        keys[constants[2]] = constants[2];
        keys[constants[1]] = constants[2];
        keys[constants[9]] = constants[2];
        keys[constants[4]] = constants[23];
        keys[constants[13]] = constants[48];
        keys[constants[11]] = constants[48];
        keys[constants[48]] = constants[48];
        keys[constants[23]] = constants[9];
        keys[constants[30]] = constants[9];
        keys[constants[49]] = constants[4];
        keys[constants[7]] = constants[4];
        keys[constants[50]] = constants[13];
        keys[constants[32]] = constants[11];
        keys[constants[51]] = constants[11];
        keys[constants[22]] = constants[11];
        keys[constants[17]] = constants[1];
        keyTableB = keys;

        // valueTableB
        final int[] values = new int[constants[52]];
        // The length comes from constants[52], which the byte pattern above also uses as an index;
        // any slot not assigned below stays zero.
        values[constants[2]] = constants[2];
        values[constants[1]] = constants[17];
        values[constants[9]] = constants[57];
        values[constants[4]] = constants[58];
        values[constants[13]] = constants[59];
        values[constants[11]] = constants[60];
        values[constants[48]] = constants[61];
        values[constants[23]] = constants[62];
        values[constants[30]] = constants[63];
        values[constants[49]] = constants[64];
        values[constants[7]] = constants[65];
        values[constants[50]] = constants[66];
        values[constants[32]] = constants[67];
        values[constants[51]] = constants[68];
        values[constants[22]] = constants[69];
        values[constants[17]] = constants[70];
        values[constants[14]] = constants[71];
        values[constants[35]] = constants[72];
        valueTableB = values;
    }
}
