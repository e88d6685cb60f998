package x;

public final class TaskRunner implements Runnable {
    /**
     * Single-slot table filled by initLookup; run reads slot zero, so it must be filled again
     * after clears() before run is called.
     */
    private static int[] isLessOrEqual3;
    private final int taskId;

    static {
        Static.regClass(84);
        cinitclone();
    }

    TaskRunner(int n) {
        this.taskId = n;
    }

    public static void cinitclone() {
        TaskRunner.initLookup();
    }

    public static void clears() {
        isLessOrEqual3 = null;
    }

    private static void initLookup() {
        isLessOrEqual3 = new int[1];
        TaskRunner.isLessOrEqual3[0] = "".length();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    @Override
    public final void run() {
        // Exceptions from the task are printed and swallowed, so the refresh check and
        // TaskState.finish still run after a failed task.
        try {
            Tasks.runTask(this.taskId);
            "".length();
            // never true
            if (-" ".length() != -" ".length()) return;
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
        // The refresh flag is passed as 1 or 0 and turned back into a boolean.
        if (TaskRunner.isNonZero(State.getInstance().refreshRequested ? 1 : 0)) {
            Refresher.instance().refresh();
        }
        // Finish is recorded before the running flag is rewritten from the lookup table.
        TaskState.finish();
        TaskState.running = TaskRunner.isLessOrEqual3[0] != 0;
    }
}
