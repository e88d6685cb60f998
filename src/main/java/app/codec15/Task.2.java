/*
 * Processes its stored code as a Runnable, then optionally refreshes the display and updates
 * TaskState; the static block fills the values array that run reads.
 */
package app.codec15;

public final class Task implements Runnable {
    private final int code;

    Task(int code) {
        this.code = code;
    }

    public @Override final void run() {
        // Exceptions are caught and printed so that the refresh and state updates below still run.
        try {
            Worker.process(
                    this.code
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Config.getInstance().autoRefresh) {
            Display.getInstance()
                    .refresh();
        }
        TaskState.onTaskFinished();
        // This runs after onTaskFinished, so any busy value set there is overwritten.
        TaskState.busy = values[0] != 0;
    }

    static {
        Static.regClass(84);

        cinitclone();
    }

    // Holds a single zero used when clearing the busy flag
    private static int[] values;

    public static void cinitclone() {
        initLookup();
    }

    private static void initLookup() {
        Task.values = new int[1];
        Task.values[0] = "".length();
    }

    public static void clears() {
        Task.values = null;
    }
}
