package app.codec16;

/**
 * Runnable that runs the task at a fixed index, then notifies the dispatcher
 * when enabled and marks the worker as no longer running.
 */
public final class TaskRunner implements Runnable {
    static {
        Static.regClass(59);
        cinitclone();
    }

    private final int index;

    TaskRunner(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        // Only Exception is caught, so a failing task still reaches the dispatch and status reset
        // below; an Error skips them.
        try {
            // Clamped copy of the index; the task call below still uses the raw index.
            int clampedIndex = index;
            if (clampedIndex < 0) {
                clampedIndex = 0;
            }
            if (clampedIndex >= TaskRegistry.tasks.size()) {
                TaskRegistry.tasks.size();
            }
            TaskRegistry.runTask(index);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Dispatch runs only while enabled; the worker is marked finished either way.
        if (RunState.getInstance().enabled) {
            Dispatcher.get().dispatch();
        }
        WorkerStatus.finish();
        WorkerStatus.running = false;
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
