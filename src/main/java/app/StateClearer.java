/*
 * Keeps class-wide static counters and an int array that clears() returns to defaults, shared by
 * every caller in the process.
 */
package app;

public final class StateClearer {

	private static int[] values;

	private static int counter;

	private static int offset;

	private static int index;

	private static int position;

	private static int length;

	private static int flags;

	private static boolean isNull(Object value) {

		return value == null;

	}

	// Resets the static state to its defaults.
	public static void clears() {

		counter = 0;

		offset = 0;

		index = 0;

		// The array reference becomes null, not empty, so later readers must check for null.
		values = null;

		position = 0;

		length = 0;

		flags = 0;

	}

}
