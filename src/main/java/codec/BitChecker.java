/*
 * Decides a boolean for one instance by testing an element counted back from the end of a shared
 * static table against this object's offsetB or the shared Thresholds.limit, using static constant
 * tables filled during class initialization.
 */
package codec;

public final class BitChecker {
    private static int[] constants28;
    /**
     * Reads constants28 during construction, which is only valid because class initialization,
     * including the static block, finishes before any instance exists.
     */
    private Entry defaultEntry = new Entry(EntryType.DEFAULT,
            BitChecker.constants28[1]);
    private KeyTable keyTable;
    private static int[] extraTable;
    private int offsetA;
    private int offsetB;
    private Entry entry;
    private int offsetC;
    private int offsetD;

    static {
        Static.regClass(93);
        cinitclone();
    }

    // Checks the last entry of extraTable against offsetB or the shared limit, depending on the flag.
    private boolean checkBits() {
        int i;
        // Because && binds tighter than ||, either primary test paired with an offsetB mismatch or
        // secondary test paired with a limit match takes the first branch.
        if (testPrimary(active
                ? 1 : 0)
                && !compareOffset(extraTable[extraTable.length
                - constants28[3]],
                offsetB)
                || testSecondary(active
                ? 1 : 0)
                && compareLimit(extraTable[extraTable.length
                - constants28[3]],
                Thresholds.limit)) {
            i = constants28[3];
            "".length();
            if ("".length() >= "   ".length()) {
                return "".length() != 0;
            }
        } else {
            i = constants28[1];
        }
        // The answer is just the low bit of the selected constant, so only its parity matters.
        return (i & 1) != 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }
}
