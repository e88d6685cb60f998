package util;

// Part 1 of 5 of StateTable. It holds the instance state fields, the shared
// constants table and the static setup, together with the method that stores
// the configured values and derives the two totals from them.
//
// Members used here and declared in other parts:
//   public static void cinitclone()
//   private static boolean isTrue(int i)
//   private static boolean needsReset(int i)
public final class StateTable {

    private static int[] constants;

    private boolean active;
    private boolean modeFlag;
    /**
     * The constants array must be filled before the first instance exists, since this field and
     * the table size read it during construction.
     */
    private boolean useAlternate = StateTable.constants[1] != 0;

    private int position, length, mode;
    private int lower, upper, current;
    private int sharedIndex, primaryTotal;
    private int previous, tableIndex, next;
    private int extra, alternateTotal;

    public int primaryOffset;
    public int total;
    public int size;
    public int alternateOffset;
    public int first;
    public int result;
    public int second;

    private int[] table = new int[StateTable.constants[0]];

    public static StateTable sharedState;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public final void configure(final int count,
            final int size,
            final int first,
            final int second,
            final int primaryOffset, int alternateOffset,
            final boolean useAlternate,
            final int extra) {
        this.first = first;
        this.second = second;
        this.size = size;
        this.primaryOffset = primaryOffset;
        this.alternateOffset = alternateOffset;
        this.useAlternate = useAlternate;
        this.extra = extra;

        // Only one total is recomputed per call; the other keeps its earlier value. For example,
        // count 4, size 10 and primaryOffset 5 give primaryTotal 35.
        if (isTrue(useAlternate ? 1 : 0)) {
            alternateTotal = count * size - alternateOffset;
        } else {
            primaryTotal = count * size - primaryOffset;
        }

        // Totals that fail the check fall back to the shared default value.
        if (needsReset(alternateTotal)) {
            alternateTotal = constants[2];
        }
        if (needsReset(primaryTotal)) {
            primaryTotal = constants[2];
        }
    }

}
