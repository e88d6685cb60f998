/*
 * Holds the mutable settings of one codec stage, set in one call to configure, which copies its
 * arguments into fields and derives one offset from the rate. Field defaults come from the
 * constants41 table, which must be populated before any instance is created.
 */
package app.codec6;

public final class CodecState {
    private int[] buffer = new int[constants41[0]];
    public int gain;
    public int scale;
    public int stride;
    private int phase;
    private boolean enabled = constants41[1] != 0;
    private int limit;
    private boolean ready;
    private int cursor;
    public int left;
    private int total;
    public int depth;
    public int width;
    private int index;
    private int shift;
    private int right;
    public int bottom;
    private int top;
    public static CodecState instance;
    private int pendingCount;
    private int height;
    private int count;
    private boolean flagged;
    private int offset;
    private int mode;
    private static int[] constants41;

    /**
     * Only one of shift or top is recomputed per call, chosen by enable, and the other keeps its
     * earlier value. Example: rate 4, start 10, fourth 15 and enable true give shift 4*10-15 = 25.
     */
    public final void configure(int rate, int start, int first, int second, int third, final int fourth, final boolean enable, final int initialPhase) {
        gain = first;
        scale = second;
        width = start;
        bottom = third;
        depth = fourth;
        enabled = enable;
        phase = initialPhase;
        if (isNonZero(enable ? 1 : 0)) {
            shift = rate * start - fourth;
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            top = rate * start - third;
        }
        // Both offsets are tested here, not only the one just computed, and each is replaced by
        // the same table entry when isNegative reports it.
        if (isNegative(shift)) {
            shift = CodecState.constants41[2];
        }
        if (isNegative(top)) {
            top = CodecState.constants41[2];
        }
    }

    static {
        Static.regClass(62);
        cinitclone();
    }
}
