/*
 * Holds seven static layout measurements as shared state and sets them all from one entry of a
 * constant table.
 */
package layout;

public final class LayoutUtils {

	/**
	 * Must be non-null with at least two entries before initLayoutValues runs, or the indexing
	 * there throws.
	 */
	private static int[] layoutConstants;

	private static int leftMargin, topMargin, rightMargin, bottomMargin, columnSpacing, rowSpacing, cellPadding;

	/**
	 * Zero counts as not positive.
	 */
	private static boolean isPositive(int value) {
		return value > 0;
	}

	// Resets the layout values to the shared default held at index 1.
	public static void initLayoutValues() {
		leftMargin = layoutConstants[1];
		topMargin = layoutConstants[1];
		rightMargin = layoutConstants[1];
		bottomMargin = layoutConstants[1];
		columnSpacing = layoutConstants[1];
		rowSpacing = layoutConstants[1];
		cellPadding = layoutConstants[1];
	}

	private static boolean isEqual(int value, int other) {
		return value == other;
	}
}
