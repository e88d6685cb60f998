public final class AutoMissionRange extends AutoTask {
    private static int[] constants16;
    // The task's own state, released by clears(); no copy holds the steps that use it.
    private static Object currentTask;
    private static Object currentTarget;
    private static Object currentMap;
    private static boolean active;
    private static Object currentNpc;
    private static Object currentItem;
    private static long lastActionTime;
    private static Object currentZone;

    // No copy holds the mission steps, so a tick does nothing.
    @Override
    public final void update() {
    }

    /**
     * These helpers are plain int comparisons with nothing added.
     */
    private static boolean isNotEqual(int arg1, int arg2) {
        return arg1 != arg2;
    }

    private static boolean isLessOrEqual(int arg1, int arg2) {
        return arg1 <= arg2;
    }

    @Override
    public final String toString() {
        return "Auto Nhiệm Vụ 1 - 49";
    }

    private static boolean isGreaterOrEqual(int arg1, int arg2) {
        return arg1 >= arg2;
    }

    // Resets the shared static state of this task.
    public static void clears() {
        currentTask = null;
        currentTarget = null;
        currentMap = null;
        active = false;
        currentNpc = null;
        currentItem = null;
        lastActionTime = 0L;
        // constants16 is also set to null, so any later read sees null until something assigns it
        // again.
        constants16 = null;
        currentZone = null;
    }
}
