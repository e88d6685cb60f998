/*
 * Holds a static int table and small comparison helpers, returns a fixed label from toString, and
 * offers clears to wipe the inherited static mission state along with that table.
 */
package app.tables;

public final class AutoMissionConstants extends AutoMissionBase {

    private static int[] constants16;

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean lessOrEqual(int i, int i1) {
        return i <= i1;
    }

    @Override
    public final String toString() {
        // Builds the fixed label from individual chars, including non-ASCII letters.
        return new String(new char[]{'A', 'u', 't', 'o', ' ', 'N', 'h', 'i', 'ệ', 'm', ' ', 'V', 'ụ', ' ', '1', ' ', '-', ' ', '4', '9'});
    }

    private static boolean greaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    // Resets all static state held by this class.
    public static void clears() {
        // Apart from constants16, these fields come from AutoMissionBase.
        instance = null;
        taskState = null;
        targetState = null;
        running = false;
        mapState = null;
        npcState = null;
        lastTime = 0L;
        constants16 = null;
        pendingState = null;
    }
}
