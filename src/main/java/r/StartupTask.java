/*
 * Runnable that processes one registry entry by id, then refreshes the current controller when the
 * app is active and finishes the scheduler.
 */
package r;

public final class StartupTask implements Runnable {

    private static int[] constants;

    static {
        Static.regClass(59);
        cinitclone();
    }

    private static void initArray() {
        constants = new int[1];
        constants[0] = 0;
    }

    private final int taskId;

    @Override
    public final void run() {
        // Exceptions from processing are caught and printed, so the refresh and scheduler finish
        // still run.
        try
        {
            int i = taskId;
            if(i<0) i = constants[0];
            // the bounds check only reads the size; the index itself is not passed on
            if(i>= TaskRegistry.entries.size()) TaskRegistry.entries.size();
            TaskRegistry.process(taskId);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        if(AppState.getInstance().active) {
            Controller.current().refresh();
        }

        Scheduler.finish();
        // initArray sets constants[0] to 0, so this sets running to false, and it needs constants
        // set, so clears must not run first.
        Scheduler.running = constants[0] != 0;
    }

    StartupTask(int id) {
        super();
        taskId = id;
    }

    public static void cinitclone() {
        initArray();
    }

    public static void clears() {
        constants = null;
    }
}
