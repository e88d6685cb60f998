package codec;

public final class TableIndexLookup
        extends TableBase {
    private static int[] constants43;

    // Stores the index and scales both looked-up values for it by the shared factor.
    private void setIndex(int i) {
        index = i;
        // Multiplication binds tighter than >>, so the int product is shifted right by
        // constants43[7].
        termLeft = scaled
                * source.lookup(i)
                >> constants43[7];
        termRight = scaled
                * source.lookupRight(i)
                >> constants43[7];
    }

    /**
     * After this, setIndex throws NullPointerException until constants43 is reassigned.
     */
    public static void clears() {
        tableA = null;
        tableB = null;
        constants43 = null;
        countA = 0;
        tableC = null;
        tableD = null;
        countB = 0;
    }
}
