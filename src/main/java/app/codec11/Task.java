/*
 * Runs one job for a stored integer by handing it to Worker.process and printing any exception
 * instead of throwing it. It then refreshes the display when the config flag is on, resets
 * TaskState and clears its busy flag. The static block fills the flag array before run reads it.
 */
package app.codec11;

public final class Task implements Runnable {

    private final int value;

    // Holds the constant 0, used when clearing the busy flag
    private static int[] isLessOrEqual3;
    
    static {
        Static.regClass(84);
        cinitclone();
    }

    Task(int cachedTextI2) {
        value = cachedTextI2;
    }

    private static void initFlags() {
        isLessOrEqual3 = new int[1];
        isLessOrEqual3[0] = (" ".length() & (" ".length() ^ -" ".length()));
    }

    private static boolean toBoolean(int number) {
        return (number != 0);
    }

    @Override
    public final void run() {
        // Catching here lets the refresh, reset and busy update still run after a failed job.
        try {
            Worker.process(value);
        } catch (Exception cachedTextE) {
            cachedTextE.printStackTrace();
        }
        if (toBoolean(Config.getInstance().enabled ? 1 : 0)) {
            Display.getInstance().refresh();
        }
        TaskState.reset();
        // The stored entry is 0, so busy becomes false; once clears() has run, this line throws
        // NullPointerException.
        TaskState.busy = isLessOrEqual3[0] != 0;
    }

    public static void cinitclone() {
        initFlags();
    }

    public static void clears() {
        isLessOrEqual3 = null;
    }
}
