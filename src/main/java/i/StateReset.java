/*
 * Keeps static counters and an int array shared across the class, with one method that returns
 * every counter to zero and drops the array.
 */
package i;

public final class StateReset {
	/**
	 * Null after clears, so indexing it then throws NullPointerException until it is reassigned.
	 */
	private static int[] layoutConstants;
	private static int pendingCount;
	private static int lastIndex;
	private static int bufferLength;
	private static int cursor;
	private static int retryCount;
	private static int tokenCount;
	private static int index;

	private static boolean isNull(Object o) {
		return o == null;
	}

	/**
	 * Resets the class's static counters to zero and drops the constants array.
	 */
	public static void clears() {
		StateReset.pendingCount = 0;
		StateReset.lastIndex  = 0;
		StateReset.bufferLength = 0;
		StateReset.layoutConstants  = null;
		StateReset.cursor = 0;
		StateReset.retryCount = 0;
		StateReset.tokenCount = 0;
		StateReset.index = 0;
	}
}
