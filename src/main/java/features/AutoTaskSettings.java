/*
 * Defines a task whose toString supplies its display label. It also has private int comparison
 * helpers and a static reset that sets the shared fields back to null, false and zero.
 */
package features;

public final class AutoTaskSettings extends AbstractTask {
    private static int[] intTable;

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    @Override
    public final String toString() {
        // The label's accented characters are written as Unicode escapes, so the text does not
        // depend on the source file's encoding.
        return "Auto Nhi\u1ec7m V\u1ee5 1 - 49";
    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    // Resets all of the class's static state.
    public static void clears() {
        currentTarget = null;
        targetList = null;
        pendingAction = null;
        running = false;
        lastMap = null;
        lastNpc = null;
        lastActionTime = 0L;
        intTable = null;
        instance = null;
    }
}
