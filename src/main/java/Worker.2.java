public final class Worker
implements Runnable {
    private final int index;
    private static int[] constants;

    @Override
    public final void run() {
        // Task failures are caught and printed, so the notifier update and WorkerState.finish
        // below still run after a failed task.
        try {
            int n = this.index;
            if (n < 0) {
                n = constants[0];
            }
            if (n >= TaskRegistry.tasks.size()) {
                n = TaskRegistry.tasks.size();
            }
            TaskRegistry.runTask(index);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if ((Settings.get().enabled ? 1 : 0) != 0) {
            Notifier.getInstance().update();
        }
        WorkerState.finish();
        WorkerState.running = constants[0] != 0;
    }

    Worker(int conccount) {
        this.index = conccount;
    }

    public static void cinitclone() {
        Worker.initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        Worker.constants[0] = "".length();
    }

    /**
     * run() reads constants outside its try block, so calling run after this throws; call
     * cinitclone first.
     */
    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(59);
        Worker.cinitclone();
    }
}
