package catalog;

// Part of the ItemCatalog class: the constructors and static entry points that build
// catalog entries from constant table values.
// Used here, declared in other parts:
//   private static boolean checkBounds(int a, int b)
//   private static void initTables()
//   report(int value)
//   private static void setup()
//   private int counter, offset, baseIndex, limit, capacity, marker, extra;
//   private PacketReader source;
//   private boolean flag;
//   static short shortValue;
public final class ItemCatalog extends BaseTable {

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isBelow(int left, int right) {
        return left < right;
    }

    public static void cinitclone() {
        initTables();

        // Requires constants43 to hold at least 23 entries by this point.
        final int initCode = constants43[22];
        ReportHelper.report(initCode);
        setup();
    }

    private static int[] constants43;

    public static void addEntry(int index, int limitValue, ItemBox box) {
        entries.addElement(new ItemCatalog(index, limitValue, box));
    }

    public static void addEntry(int baseIndex,
                                int limitValue,
                                boolean flag,
                                short shortValue,
                                int capacity,
                                int marker,
                                int extra,
                                PacketReader source) {
        // Overwritten on every call, so this static field always holds the shortValue of the most
        // recently added entry, shared by all instances.
        ItemCatalog.shortValue = shortValue;
        entries.addElement(new ItemCatalog(baseIndex,
                limitValue,
                flag,
                shortValue,
                capacity,
                marker,
                extra,
                source));
    }

    private ItemCatalog(int index, int limitValue, boolean enabled, short shortCode, int capacityValue, int markerValue, int extraValue, PacketReader reader) {
        // Reads constants43 entries 1 to 6, so the table must be filled before any entry is built;
        // a null or shorter table throws here.
        counter = constants43[1];
        offset = constants43[2];
        baseIndex = index;
        limit = limitValue;
        flag = enabled;
        capacity = capacityValue;
        marker = markerValue;
        extra = extraValue;
        source = reader;

        if (isNonZero(enabled ? 1 : 0)) {
            // Reports the counter before it is advanced; the int product can overflow silently.
            report(counter * constants43[3]);
            counter += constants43[1];
            final int wrapLimit = constants43[4];
            // the counter wraps back to its start value
            if (checkBounds(counter, wrapLimit)) {
                counter = constants43[1];
            }
        } else {

            // Only this branch dereferences reader, so a null reader fails only when enabled is
            // false.
            if (checkBounds(index, reader.readLimit)) {

                final int belowCode = constants43[5];
                report(belowCode);
            } else {
                final int otherCode = constants43[6];
                report(otherCode);
            }
        }
    }

}
