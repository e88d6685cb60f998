/*
 * Keeps private static counters and an int array, and resets them all to zero or null on request.
 */
package e;

public final class StateReset {
    /** Resets the class's static state to its initial values. */
    public static void clears() {
        state = 0;
        position = 0;
        offset = 0;
        // Set to null rather than zero-filled, so any later reader needs a fresh array.
        layoutConstants = null;
        count = 0;
        flags = 0;
        mode = 0;
        cursor = 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static int[] layoutConstants;
    private static int state, position, offset, count, flags, mode, cursor;
}
