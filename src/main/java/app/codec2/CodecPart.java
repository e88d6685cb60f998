/*
 * Keeps a cell table built by initTables and a row/column cursor, which dispatch moves, backs out
 * of or selects from based on integer command codes. Every index, size and value comes from
 * constants17, so that array must be filled before initTables runs, and initTables must run before
 * dispatch selects. Row wrapping follows TableLayout.rows and column wrapping follows the first
 * row of TableLayout.cells, while the selected value is read from table.
 */
package app.codec2;

// Keeps a table of cell values and moves a row/column cursor through it in response to integer-coded commands.
public final class CodecPart extends BaseComponent implements CommandListener {
	/**
	 * Shared lookup array for every index, size and value here; it has no initializer in this
	 * class, so it must be assigned before any method reads it.
	 */
	private static int[] constants17;

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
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

	private static boolean isNegative(int x) {
		return x < 0;
	}

	private static boolean isNotPositive(int a) {
		return a <= 0;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	/**
	 * Builds table from rows that all have length constants17[19], then sets the primary and
	 * secondary cell pairs, replacing any earlier static values.
	 */
	public static void initTables() {
		int[][] tables = new int[constants17[2]][];
		int firstIndex = constants17[3];
		int[] firstRow = new int[constants17[19]];
		firstRow[constants17[3]] = constants17[40];
		firstRow[constants17[7]] = constants17[12];
		firstRow[constants17[2]] = constants17[41];
		firstRow[constants17[20]] = constants17[42];
		tables[firstIndex] = firstRow;
		int secondIndex = constants17[7];
		int[] secondRow = new int[constants17[19]];
		secondRow[constants17[3]] = constants17[2];
		secondRow[constants17[7]] = constants17[43];
		secondRow[constants17[2]] = constants17[44];
		secondRow[constants17[20]] = constants17[45];
		tables[secondIndex] = secondRow;
		table = tables;
		int[] primary = new int[constants17[2]];
		primary[constants17[3]] = constants17[46];
		primary[constants17[7]] = constants17[3];
		primaryCell = primary;
		int[] secondary = new int[constants17[2]];
		secondary[constants17[3]] = constants17[34];
		secondary[constants17[7]] = constants17[7];
		secondaryCell = secondary;
	}

	// 8000 selects the current cell, 8001 goes back, 8002 moves up a row, 8003 moves right a column.
	@Override
	public final void dispatch(int code, Object arg) {
		int key = code;
		if(isNotEqual(key, 8000)) {
			if(isNotEqual(key, 8001)) {
				if(isNotEqual(key, 8002)) {
					if(isNotEqual(key, 8003)) {
						"".length();
						if(-"   ".length() > 0) {
							return;
						}
					} else {
						direction = constants17[2];
						lastDirection = constants17[2];
						if(isEqual(direction, lastDirection)
								&& isGreater(column += constants17[7],
										TableLayout.cells[constants17[3]].length - constants17[7])) {
							// Moving past the last column of the first cells row wraps back to
							// column constants17[3].
							column = constants17[3];
						}
					}
				} else {
					direction = constants17[7];
					lastDirection = constants17[7];
					// A row stepped below zero wraps to the last index of TableLayout.rows.
					if(isEqual(direction, lastDirection) && isNegative(row -= constants17[7])) {
						row = TableLayout.rows.length - constants17[7];
						return;
					}
				}

				return;
			}

			// If the current screen is modal, the active dialog is dismissed instead of navigating
			// back.
			if(isNonZero(Navigator.current().modal ? 1 : 0)) {
				Dialogs.active.dismiss();
				return;
			}

			Navigator.current().back();
			return;
		}

		// table must cover every row and column that TableLayout allows, or this lookup fails.
		Actions.get().select(owner.getTarget(), row, table[row][column]);
	}
}
