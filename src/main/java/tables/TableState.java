/*
 * Keeps one static cached int table and six int state values, which clears sets back to null and
 * zeros.
 */
package tables;

public final class TableState {
    private static int[] table;

    /**
     * Static, so every caller shares these values and one reset affects them all.
     */
    private static int tableCursor, tableOffset, tableLength, tableSeed, tableMask, tableStep;

    private static boolean isNull(Object value) {
        return value == null;
    }

    /** Resets the cached table together with its state values. */
    public static void clears() {
        tableCursor = 0;
        tableOffset = 0;
        tableLength = 0;
        table = null;
        tableSeed = 0;
        tableMask = 0;
        tableStep = 0;
    }
}
