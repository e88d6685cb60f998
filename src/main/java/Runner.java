/**
 * Runs one indexed task through TaskHandler, prints any exception, refreshes the Controller when
 * AppConfig's refreshAfterTask is set, then calls finish and sets TaskHandler.running from a
 * static array shared by all instances.
 */
public final class Runner
implements Runnable {
    private final int taskIndex;
    private static int[] constants;

    Runner(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    private static void initConstants() {
        constants = new int[1];
        Runner.constants[0] = "".length();
    }

    private static boolean toBoolean(int n) {
        return n != 0;
    }

    @Override
    public final void run() {
        try {
            TaskHandler.execute(this.taskIndex);
        }
        catch (Exception e) {
            // Printing instead of rethrowing lets the refresh and finish steps still run after a
            // failed task.
            e.printStackTrace();
        }
        // The int round trip through toBoolean leaves this test equal to refreshAfterTask itself.
        if (Runner.toBoolean(AppConfig.getInstance().refreshAfterTask ? 1 : 0)) {
            Controller.getInstance().refresh();
        }
        TaskHandler.finish();
        // This runs after finish(). Calling run() after clears() throws NullPointerException here
        // until cinitclone() rebuilds the array.
        TaskHandler.running = constants[0] != 0;
    }

    public static void cinitclone() {
        Runner.initConstants();
    }

    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(84);
        Runner.cinitclone();
    }
}
