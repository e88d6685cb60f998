/*
 * Keeps twelve int slots plus a static table shared by all instances; resetSlots sets every slot
 * from table entry 2, and offsetRange passes a range to a RangeSink with endB lowered by entry 1,
 * then shifts the sink and this object back.
 */
package app.tables2;

public final class IntCalculator {

    /**
     * Must hold at least three entries before either public method runs, since indexes 1 and 2 are
     * read.
     */
    private static int[] constants41;

    private int slot1;
    private int slot2;
    private int slot3;
    private int slot4;
    private int slot5;
    private int slot6;
    private int slot7;
    private int slot8;
    private int slot9;
    private int slot10;
    private int slot11;
    private int slot12;

    /** Writes the range to the sink, then moves the sink and this object back by their own spans. */
    public final void offsetRange(RangeSink sink,
                            int startA, int endA, int startB, int endB) {
        sink.writeRange(startA,
            endA,
            startB,
            endB - constants41[1]);
        // The spans are read after writeRange returns.
        sink.moveBy(-sink.spanA(),
            -sink.spanB());
        // slot3 and slot4 are negated and passed to shiftBy.
        shiftBy(-slot3,
            -slot4);
    }

    private static boolean isAtLeast(int a, int b) {
        // Inclusive, so equal values give true.
        return a >= b;
    }

    public final void resetSlots() {
        slot1 = constants41[2];
        slot2 = constants41[2];
        slot3 = constants41[2];
        slot4 = constants41[2];
        slot5 = constants41[2];
        slot6 = constants41[2];
        slot7 = constants41[2];
        slot8 = constants41[2];
        slot9 = constants41[2];
        slot10 = constants41[2];
        slot11 = constants41[2];
        slot12 = constants41[2];
    }

    private static boolean isAtMost(int lhs, int rhs) {
        return lhs <= rhs;
    }
}
