package codec;

public final class CodecState {
    private int lastValue;
    /**
     * Sized from the first constants41 entry, which the static initializer fills before any
     * instance is built.
     */
    private int[] buffer = new int[constants41[0]];
    private int head;
    private int lastOffset;
    private int mask;
    private int position;
    private int checksum;
    private int counter;
    private int cursor;
    private int bufferIndex;
    private boolean ready;
    private boolean isEnabled;
    private int window;
    public int fifthOffset;
    public int fourthOffset;
    private int shift;
    public int firstOffset;
    public int secondOffset;
    public int thirdOffset;
    /**
     * Defaults to whether the second constants41 entry is nonzero; configure overwrites it.
     */
    private boolean flag = constants41[1] != 0;
    public int scratch;
    private int sixthOffset;
    public static CodecState shared;
    private static int[] constants41;
    public int total;
    private int adjustedOffset;

    static {
        Static.regClass(62);
        // Has to run during class initialization so that instance field initializers can read
        // constants41.
        initTables();
    }

    /**
     * Stores the offsets, then computes base*multiplier minus fifth into adjustedOffset, or minus
     * fourth into shift, depending on checkFirst. For example, base 3, multiplier 4 and fifth 2
     * give 10; the other field keeps its previous value.
     */
    public final void configure(int base, int multiplier, int second, int third, int fourth, int fifth, boolean enabled, int sixth) {
        this.secondOffset = second;
        this.thirdOffset = third;
        this.firstOffset = multiplier;
        this.fourthOffset = fourth;
        this.fifthOffset = fifth;
        this.flag = enabled;
        this.sixthOffset = sixth;
        if (checkFirst(enabled ? 1 : 0)) {
            this.adjustedOffset = base * multiplier - fifth;
            "".length();
            if (null != null) {
                return;
            }
        } else {
            this.shift = base * multiplier - fourth;
        }
        // Out-of-range results fall back to the table default
        if (checkSecond(this.adjustedOffset)) {
            this.adjustedOffset = constants41[2];
        }
        // This checks shift even when only adjustedOffset was recomputed in this call.
        if (checkSecond(this.shift)) {
            this.shift = constants41[2];
        }
    }
}
