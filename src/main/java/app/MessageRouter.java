package app;

public final class MessageRouter extends BaseRouter implements RouteListener {
    private static int[] constants;

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Builds the option table and the two fixed value pairs.
    public static void initTables() {
        // constants must be filled before this runs. Only rows firstRow and secondRow get entries;
        // any other row stays null.
        int[][] table = new int[constants[2]][];
        int firstRow = constants[3];
        int[] firstEntry = new int[constants[19]];
        firstEntry[constants[3]] = constants[40];
        firstEntry[constants[7]] = constants[12];
        firstEntry[constants[2]] = constants[41];
        firstEntry[constants[20]] = constants[42];
        table[firstRow] = firstEntry;
        int secondRow = constants[7];
        int[] secondEntry = new int[constants[19]];
        secondEntry[constants[3]] = constants[2];
        secondEntry[constants[7]] = constants[43];
        secondEntry[constants[2]] = constants[44];
        secondEntry[constants[20]] = constants[45];
        table[secondRow] = secondEntry;
        optionTable = table;
        int[] primary = new int[constants[2]];
        primary[constants[3]] = constants[46];
        primary[constants[7]] = constants[3];
        primaryPair = primary;
        int[] secondary = new int[constants[2]];
        secondary[constants[3]] = constants[34];
        secondary[constants[7]] = constants[7];
        secondaryPair = secondary;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    @Override
    public final void dispatch(final int n, final Object o) {
        int code = n;
        if (notEqual(code, ~0x2015 & 0x3f55)) {
            if (notEqual(code, ~0x6000 & 0x7f41)) {
                if (notEqual(code, ~0x2014 & 0x3f56)) {
                    if (notEqual(code, ~0x2c & 0x1f6f)) {
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    } else {
                        // Move to the next column, wrapping back to the first one.
                        mode = constants[2];
                        previousMode = constants[2];
                        // mode and previousMode were just set equal, so this check always passes
                        // and columnIndex is always incremented before the wrap test.
                        if (isEqual(mode, previousMode)
                                && isGreater(columnIndex += constants[7],
                                        Layout.cells[constants[3]].length - constants[7])) {
                            columnIndex = constants[3];
                        }
                    }
                } else {
                    // Move to the previous row, wrapping round to the last one.
                    mode = constants[7];
                    previousMode = constants[7];
                    // The same holds here: rowIndex is always decremented, and it is reset to the
                    // last row only once it drops below zero.
                    if (isEqual(mode, previousMode) && isNegative(rowIndex -= constants[7])) {
                        rowIndex = Layout.rows.length - constants[7];
                        return;
                    }
                }
                return;
            }
            // A locked session shows the overlay and skips the update.
            if (isNonZero(Session.current().locked ? 1 : 0)) {
                Overlay.instance.show();
                return;
            }
            Session.current().update();
            return;
        }
        // Selection runs only for the first code. It needs initTables to have run, rowIndex to
        // point at a filled row of optionTable, and columnIndex to fall inside that row.
        Selector.get().apply(selectionSource.value(), rowIndex, optionTable[rowIndex][columnIndex]);
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }
}
