/*
 * Loads one codec by id as a Runnable, logging any load failure, refreshes the codec manager when
 * auto-refresh is on, then reports completion and clears the shared running flag.
 */
package app.codec7;

public final class CodecTask
        implements Runnable {
    private final int codecId;
    private static int[] isLessOrEqual3;

    static {
        Static.regClass(84);
        // run reads the array set here, so after clears() run fails until cinitclone() is called
        // again.
        cinitclone();
    }

    CodecTask(int codecId) {
        this.codecId = codecId;
    }

    private static void initArray() {
        isLessOrEqual3 = new int[1];
        isLessOrEqual3[0] = "".length();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    @Override
    public final void run() {
        // A failed load is only logged; the follow-up steps still run.
        try {
            CodecLoader.load(codecId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The boolean round-trip through 1 or 0 means refresh happens only when autoRefresh is
        // true.
        if (isNonZero(AppConfig.getInstance().autoRefresh
                ? 1 : 0)) {
            CodecManager.getManager()
                    .refresh();
        }
        TaskState.onTaskFinished();
        // isLessOrEqual3[0] is always 0, so this clears the flag.
        TaskState.taskRunning = isLessOrEqual3[0]
                != 0;
    }

    public static void cinitclone() {
        initArray();
    }

    public static void clears() {
        isLessOrEqual3 = null;
    }
}
