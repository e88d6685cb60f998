/*
 * Stores the settings of an integer calculation and derives two pivot values from them. Each call
 * to configure overwrites every setting but recomputes only one pivot, chosen by the secondary
 * flag.
 */
package app.tables2;

public final class IntCalculator
{
    private int offset;
    public int primaryLength;
    private int position;
    private int target;
    private boolean resetPending;
    /**
     * The buffer length comes from entry 0 of the static constants table, so that table must be
     * filled before any instance is created.
     */
    private int[] buffer = new int[IntCalculator.constants[0]];
    private int lastIndex;
    private int step;
    private int limit;
    public int current;
    private int anchor;
    private int pivotB;
    private boolean dirty;
    public static IntCalculator shared;
    public int unitSize;
    public int secondaryLength;
    public int startValue;
    private static int[] constants;
    private int cursor;
    private int previous;
    private int delta;
    public int result;
    private boolean useSecondary = IntCalculator.constants[1] != 0;
    private int mode;
    public int endValue;
    private int pivotA;

    static
    {
        // This runs once, before any instance exists, so the constants read by the field
        // initializers are already in place.
        Static.regClass(62);
        cinitclone();
    }

    // Stores the settings and derives the pivot from count * unitSize minus the chosen length.
    public final void configure(final int count, final int unitSize, final int startValue, final int endValue, final int primaryLength, final int secondaryLength, final boolean useSecondary, final int mode) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.unitSize = unitSize;
        this.primaryLength = primaryLength;
        this.secondaryLength = secondaryLength;
        this.useSecondary = useSecondary;
        this.mode = mode;
        // The pivot not chosen here keeps its earlier value. For example, count 4, unitSize 8 and
        // secondaryLength 5 give pivotA = 32 - 5 = 27.
        if (flagSet(useSecondary ? 1 : 0)) {
            // The product is plain int arithmetic, so a very large count times unitSize wraps
            // around.
            this.pivotA = count * unitSize - secondaryLength;
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            this.pivotB = count * unitSize - primaryLength;
        }
        // Whichever pivot isUnset reports falls back to the shared default in constants entry 2.
        if (isUnset(this.pivotA)) {
            this.pivotA = IntCalculator.constants[2];
        }
        if (isUnset(this.pivotB)) {
            this.pivotB = IntCalculator.constants[2];
        }
    }
}
