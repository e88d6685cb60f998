package layout;

public final class LayoutConstants {
	/**
	 * Null until assigned and after clears(); check before indexing.
	 */
	private static int[] layoutConstants;

	private static boolean isNull(Object arg) {
		return arg == null;
	}

	// Resets the static state back to its defaults.
	public static void clears() {
		layoutValue1 = 0;
		layoutValue2 = 0;
		layoutValue3 = 0;
		layoutConstants = null;
		layoutValue4 = 0;
		layoutValue5 = 0;
		layoutValue6 = 0;
		layoutValue7 = 0;
	}

}
