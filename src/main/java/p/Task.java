/*
 * Runs TaskExecutor with the stored value, optionally the default Handler, then marks TaskState
 * finished.
 */
package p;

public final class Task implements Runnable {
    private final int value;

    Task(int value) {
        this.value = value;
    }

    @Override
    public final void run() {
        try {
            TaskExecutor.execute(this.value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Settings.getInstance().enabled) {
            Handler.getDefault().handle();
        }

        TaskState.complete();
        TaskState.busy = false;
    }
}
