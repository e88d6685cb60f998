/*
 * Draws an icon for a timed task and, while fewer than offset milliseconds have passed since
 * startTime, covers it with a shaded 18-pixel square whose covered height shrinks as time runs.
 * Once that time has passed, ready is cleared. The column and row getters return global override
 * values whenever the matching flag is set. The static initializer fills the constants table,
 * which runStep reads.
 */
package n;

public final class ClockedTask {

    public int length;
    public Owner owner;
    public int limit;
    public Step[] steps;
    public long startTime;
    public int offset;
    public int count;
    public int total;
    public short mode;
    public int stepIndex;
    public boolean ready;
    public int flags;

    private static int[] constants29;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public final void runStep(int difficulty, int someValue, TaskState state) {
        IconRenderer.render(state, owner, difficulty, someValue, constants29[0], RenderConfig.options);
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) < offset) {
            state.setColor(constants29[1]);
            // Alternate the overlay shade while the task is flagged
            if (ready && GameClock.ticks % constants29[2] > constants29[3]) {
                state.setColor(constants29[4]);
            }
            // The covered part shrinks as the elapsed time approaches the offset
            int progress = (int) (elapsed * 18L / offset);
            // With offset 1000 and 500 ms elapsed, progress is 9, so the box starts 9 pixels lower
            // and is 9 tall, centred on the given point by the 9-pixel shift.
            state.fillRect(difficulty - constants29[5], someValue - constants29[5] + progress, constants29[6], constants29[6] - progress);
        } else {
            // This entry holds 0, so ready becomes false.
            ready = constants29[0] != 0;
        }
    }

    public final int checkColumn() {
        if (Overrides.columnOverridden) return Overrides.columnValue;
        return length;
    }

    public final int checkRow() {
        if (Overrides.rowOverridden) return Overrides.rowValue;
        return total;
    }

    // True while the time since startTime is still below the offset
    public final boolean isExpired() {
        return System.currentTimeMillis() - startTime < offset;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants29 = new int[8];

        constants29[0] = 0;
        constants29[1] = 0x333333;
        constants29[2] = 6;
        constants29[3] = 2;
        constants29[4] = 0x444444;
        constants29[5] = 9;
        constants29[6] = 18;
        constants29[7] = 1;
    }

    public static void clears() {
        // After this, runStep fails with a NullPointerException until initConstants runs again.
        constants29 = null;
    }
}
