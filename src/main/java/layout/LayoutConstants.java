/*
 * Keeps process-wide static state, an int array and seven ints, which clears sets back to zero and
 * null in a single call.
 */
package layout;

public final class LayoutConstants {
	private static int[] layoutConstants;

	private static int layoutValue1;
	private static int layoutValue2;
	private static int layoutValue3;
	private static int layoutValue4;
	private static int layoutValue5;
	private static int layoutValue6;
	private static int layoutValue7;

	private static boolean isNull(Object arg) {
		return arg == null;
	}

	// Resets the static state back to its defaults.
	public static void clears() {
		layoutValue1 = 0;
		layoutValue2 = 0;
		layoutValue3 = 0;
		// This drops the array reference rather than zeroing its entries, so no array exists until
		// one is assigned again.
		layoutConstants = null;
		layoutValue4 = 0;
		layoutValue5 = 0;
		layoutValue6 = 0;
		layoutValue7 = 0;
	}

}
