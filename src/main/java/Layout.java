public final class Layout {
    private int offset;
    public int normalInset;
    private int limit;
    private int position;
    private boolean enabled;
    /**
     * The static block fills constants when the class loads, so these instance initializers can
     * read it.
     */
    private int[] buffer = new int[Layout.constants[0]];
    private int length;
    private int start;
    private int end;
    public int total;
    private int current;
    private int normalSpan;
    private boolean dirty;
    public static Layout instance;
    public int unitSize;
    public int alternateInset;
    public int primaryValue;
    private static int[] constants;
    private int previous;
    private int bufferIndex;
    private int step;
    public int capacity;
    private boolean alternate = Layout.constants[1]
            != 0;
    private int extra;
    public int secondaryValue;
    private int alternateSpan;

    static {
        Static.regClass(62);
        initConstants();
    }

    public final void configure(int count,
            int unitSize, int primaryValue, int secondaryValue, int normalInset, int alternateInset, boolean alternate, int extra) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.unitSize = unitSize;
        this.normalInset = normalInset;
        this.alternateInset = alternateInset;
        this.alternate = alternate;
        this.extra = extra;
        // The span is the full size minus the inset of the active mode
        if (isSet(alternate ? 1 : 0)) {
            alternateSpan = count
                    * unitSize - alternateInset;
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // Only the active mode's span is recomputed and the other keeps its earlier value. For
            // example, count 4, unitSize 10 and normalInset 3 give 37.
            normalSpan = count
                    * unitSize - normalInset;
        }
        // Both spans are checked, including the one this call left unchanged; either one that
        // needsReset flags becomes constants[2].
        if (needsReset(alternateSpan)) {
            alternateSpan = constants[2];
        }
        if (needsReset(normalSpan)) {
            normalSpan = constants[2];
        }
    }
}
