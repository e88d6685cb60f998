package app.codec5;

public final class TableEntry {
    public static app.codec5.TableItem[] table;
    public int first;
    public int second;
    public short mode;
    private static int[] compareLong4;
    public app.codec5.TableItem entry;

    public static void reset() {
    }

    public TableEntry(byte index, int first, int second, short mode) {
        // table must be set first; a negative byte index throws.
        this.entry = table[index];
        this.first = first;
        // Integer division by 1000 truncates toward zero: 2500 gives 2, -2500 gives -2. Throws
        // after clears().
        this.second = second / compareLong4[0];
        this.mode = mode;
    } // end of TableEntry(byte, int, int, short)

    public static void clearEntry() {
        table = null;
    } // end of clearEntry()

    private static void initCompare() {
        // [0] evaluates to 1000, [1] to 57
        compareLong4 = new int[2];
        compareLong4[0] = ~0x4C04 & 0x4FEC;
        compareLong4[1] = (223 ^ 132) ^ (108 ^ 14);
    } // end of initCompare()

    public static void clears() {
        compareLong4 = null;
        table = null;
    } // end of clears()

    static {
        Static.regClass(71);
        cinitclone();
    } // end of <clinit>

    public static void cinitclone() {
        initCompare();
        // Must follow initCompare(), which fills the array read here; this passes 57.
        app.codec5.Bootstrap.register(compareLong4[1]);
        reset();
    } // end of cinitclone()

} // end of TableEntry
