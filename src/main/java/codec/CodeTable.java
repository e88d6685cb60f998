/*
 * Builds lookup tables from the constants17 slots and answers entry events by reading or moving
 * the inherited row and column cursor. initTables sizes and fills entryTable, altTable and
 * tailTable. handleEntry uses entryTable only for the run-entry case, so initTables must run
 * before that case fires.
 */
package codec;

public final class CodeTable extends AbstractCodeBase implements CodeSource {
    /**
     * Every table size, index and stored value comes from this array by index, so it must be
     * filled before initTables or handleEntry runs.
     */
    private static int[] constants17;

    public static void initTables() {
        // Each of the two rows gets its own array of constants17[19] cells, and four cells per row
        // are set.
        entryTable = new int[constants17[2]][];
        entryTable[constants17[3]] = new int[constants17[19]];
        entryTable[constants17[3]][constants17[3]] = constants17[40];
        entryTable[constants17[3]][constants17[7]] = constants17[12];
        entryTable[constants17[3]][constants17[2]] = constants17[41];
        entryTable[constants17[3]][constants17[20]] = constants17[42];
        entryTable[constants17[7]] = new int[constants17[19]];
        entryTable[constants17[7]][constants17[3]] = constants17[2];
        entryTable[constants17[7]][constants17[7]] = constants17[43];
        entryTable[constants17[7]][constants17[2]] = constants17[44];
        entryTable[constants17[7]][constants17[20]] = constants17[45];

        // handleEntry never reads altTable or tailTable.
        altTable = new int[constants17[2]];
        altTable[constants17[3]] = constants17[46];
        altTable[constants17[7]] = constants17[3];

        tailTable = new int[constants17[2]];
        tailTable[constants17[3]] = constants17[34];
        tailTable[constants17[7]] = constants17[7];
    }

    /**
     * Dispatches on entry type: 8000 runs the selected entry, 8001 closes the top popup or the current screen,
     * 8002 moves up a row and 8003 moves right a column, both wrapping around.
     */
    @Override
    public final void handleEntry(int entryType, Object stream) {
        // The mask evaluates to 8001; a modal current screen closes the top popup rather than
        // leaving the screen.
        if (entryType == (~0x6000 & 0x7f41)) {
            if (isNonZero(Display.currentScreen().modal ? 1 : 0)) {
                Popups.top.close();
            } else {
                Display.currentScreen().goBack();
            }
        } else if (entryType == (~0x2015 & 0x3f55)) {
            // Needs row and column inside entryTable's bounds.
            Dispatcher.instance().dispatch(target.handle(), row, entryTable[row][column]);
        } else if (entryType != (~0x2014 & 0x3f56)) {
            if (entryType == (~0x2c & 0x1f6f)) {
                // Both fields take the same slot, so isEqual always passes.
                moveCode = constants17[2];
                moveCheck = constants17[2];
                if (isEqual(moveCode, moveCheck)) {
                    // column is advanced before isPairValid sees it; a true result resets column
                    // to constants17[3], wrapping around.
                    if (isPairValid(
                            column += constants17[7],
                            Grid.cells[constants17[3]].length
                                    - constants17[7])) {
                        column = constants17[3];
                    }
                }
            }
        } else {
            moveCode = constants17[7];
            moveCheck = constants17[7];
            if (isEqual(moveCode, moveCheck)) {
                // row is decremented in place, and once it goes negative it wraps to the last
                // index of Grid.rows.
                if (isNegative(row -= constants17[7])) {
                    row = Grid.rows.length - constants17[7];
                }
            }
        }
    }

    /**
     * Returns whether v is non-zero.
     */
    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotPositive(int v) {
        return v <= 0;
    }

}
