/*
 * Runs the task for its index on a thread, then lets the current handler act when the app is
 * enabled and refreshes shared status.
 */
package app.codec6;

public final class Worker implements Runnable {
    private final int index;
    private static int[] values;

    static {
        Static.regClass(84);
        cinitclone();
    }
    
    Worker(final int index) {
        this.index = index;
    }

    private static void initValues() {
        values = new int[1];
        values[0] = 0;
    }
    
	@Override
	public final void run() {
        try {
            TaskRunner.runTask(this.index);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        if (App.getInstance().enabled) {
            Handler.current().handle();
        }
		Status.refresh();
		Status.running = values[0] != 0;
	}

    public static void cinitclone() {
        initValues();
    }

    public static void clears() {
        values = null;
    }
}
