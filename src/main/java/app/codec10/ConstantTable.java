/*
 * Scans the shared Lookup entry list whenever a table is built and caches the last entry with flag
 * 202 in the static items. It then tests the instance's counter and limit against Lookup's
 * selection bounds. All instances share the cached item, and clears or resetEntries drop it.
 */
package app.codec10;

public final class ConstantTable {
    public int start;
    public int counter;
    public int limit;
    public byte flag;
    public int offset;

    public static ItemBox items;
    private static int[] constants21;

    static {
        Static.regClass(45);
        cinitclone();
    }

    // Remembers the last entry whose flag matches.
    public ConstantTable(int start, int limit) {
        this.flag       = (byte) constants21[0];

        this.counter = start;
        this.limit = limit;

        int i = constants21[0];
        // Entries are read in index order from 0, so a later match overwrites an earlier one; with
        // no match, items keeps its previous value.
        while(lessThan(i, Lookup.entries.size())) {
            ItemBox ItemBox = (ItemBox) Lookup.entries.elementAt(i);
            if (equalTo(ItemBox.flag, constants21[1])) {
                items = ItemBox;
            }
            i++;
        }
    }

    public static void cinitclone() {
        // This must run first: setSize reads constants21[5], which is 2, and a still-null array
        // would throw NullPointerException.
        initConstants();

        Registry.setSize(constants21[5]);

        warmUp();
    }

    public static void warmUp() {
    }

    public static void resetEntries() {
        items = null;
    }

    // True when both coordinates lie inside the selected area and the current item is not of kind 8.
    public final boolean isValid() {
        // Both ranges are inclusive, and the limit range is widened by 30; for example, selectC
        // 100 and extent 50 accept limits from 100 through 180.
        return (greaterOrEqual(this.counter, Lookup.selectA)
                && lessOrEqual(this.counter, Lookup.selectA + Lookup.selectB)
                && greaterOrEqual(this.limit, Lookup.selectC)
                && lessOrEqual(this.limit, Lookup.selectC + Lookup.extent + constants21[2])
                && (!isNotNull(items)
                        || notEqualTo(items.kind, constants21[3])));
    }

    private static void initConstants() {
        constants21 = new int[6];
        constants21[0]  = 0x0;
        constants21[1]  = 202;
        constants21[2]  = 30;
        constants21[3]  = 8;
        constants21[4]  = 1;
        constants21[5]  = 2;
    }

    public static void clears() {
        // After this, the constructor and isValid throw NullPointerException until initConstants
        // runs again.
        constants21 = null;
        items = null;
    }

    private static boolean lessThan(int integer, int number) {
        return integer < number;
    }

    private static boolean notEqualTo(int integer, int number) {
        return integer != number;
    }

    private static boolean lessOrEqual(int integer, int number) {
        return integer <= number;
    }

    private static boolean greaterOrEqual(int integer, int number) {
        return integer >= number;
    }

    private static boolean equalTo(int integer, int number) {
        return integer == number;
    }

    private static boolean isNotNull(Object object) {
        return (Object) null != object;
    }
}
