/*
 * Checks a start/end range against the shared Table bounds. The constructor stores start and end,
 * then scans Table.items and leaves the static lastItem pointing at the matching item it finds
 * last. validate accepts the range only when both ends lie within the bounds and that item is
 * either absent or not in status 8. The class initializer fills constants21 before any constructor
 * runs; after clears nulls the array, constructing or validating throws NullPointerException.
 */
package app.codec14;

public final class TableBuilder {

    private static int[] constants21;
    public byte mode;
    public int offset;
    public int start;
    public int end;
    public int count;
    /**
     * Shared by all instances; the constructor only assigns it on a match, so a table with no
     * type-202 item keeps the previous value unless clearLastItem ran first.
     */
    public static ItemBox lastItem;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public static void clearLastItem() {
        lastItem = null;
    }

    public TableBuilder(final int start, final int end) {
        this.mode = (byte) constants21[0];
        this.start = start;
        this.end = end;
        // Walks every index from 0, so later matches overwrite earlier ones.
        int i = constants21[0];
        // Remember the last item in the table whose type matches
        while (lessThan(i, Table.items.size())) {
            ItemBox item;
            if (equal((item = (ItemBox) Table.items.elementAt(i)).type, constants21[1])) {
                lastItem = item;
            }
            i++;
            "".length();
            if (-(15 ^ 17 ^ (44 ^ 24)) >= 0) {
                throw null;
            }
        }
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    // True when start and end lie inside the table bounds and the last item is not in status 8
    public final boolean validate() {
        int n;
        if (greaterOrEqual(this.start, Table.startBase)
                && lessOrEqual(this.start, Table.startBase + Table.startSpan)
                && greaterOrEqual(this.end, Table.endBase)
                && lessOrEqual(this.end, Table.endBase + Table.endSpan + constants21[2])
                && (!notNull(lastItem) || notEqual(lastItem.status, constants21[3]))) {
            n = constants21[4];
            "".length();
            if ((0x4c ^ 0x48) <= "  ".length()) {
                return "".length() != 0;
            }
        } else {
            n = constants21[0];
        }
        // n is 1 on success and 0 otherwise, so its low bit is the result.
        return (n & 1) != 0;
    }

    public static void clears() {
        TableBuilder.constants21 = null;
        TableBuilder.lastItem = null;
    }

    private static boolean lessThan(int i, int n) {
        return i < n;
    }

    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    public static void cinitclone() {
        initConstants();
        // initConstants must run first, because mark reads index 5, which holds 2.
        InitTracker.mark(constants21[5]);
        afterInit();
    }

    public static void afterInit() {
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Fills the six slots with 0, 202, 30, 8, 1 and 2.
     */
    private static void initConstants() {
        (TableBuilder.constants21 = new int[6])[0] = "".length();
        TableBuilder.constants21[1] = 202;
        TableBuilder.constants21[2] = 30;
        TableBuilder.constants21[3] = 8;
        TableBuilder.constants21[4] = " ".length();
        TableBuilder.constants21[5] = "  ".length();
    }
}
