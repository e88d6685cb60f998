/*
 * Runs one indexed task, then refreshes the scheduler when configuration is enabled, updates
 * status and sets the pending flag from a constant table filled at class load.
 */
package t;

public final class RecordWriter implements Runnable {

    private final int index;
    private static int[] constants;

    static {
        Static.regClass(84);
        cinitclone();
    }

    RecordWriter(int newIndex) {
        index = newIndex;
    }

    // Fills the constant table; its only entry is 0.
    private static void initConstants() {
        constants = new int[1];
        constants[0] = "".length();
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    @Override
    public final void run() {
        try {
            TaskRunner.runTask(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isNonZero(Config.getInstance().enabled ? 1 : 0)) {
            Scheduler.getInstance().refresh();
        }
        Status.update();
        Status.pending = constants[0] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        // Once cleared, run throws on reading the table until cinitclone refills it.
        constants = null;
    }
}
