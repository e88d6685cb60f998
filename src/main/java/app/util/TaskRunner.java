/*
 * Runs one indexed task through TaskExecutor, prints any exception it throws, then asks the
 * Controller to update if the shared State is active, and finally calls RunState.finish and sets
 * RunState.running from a constant table filled when the class loads.
 */
package app.util;

public final class TaskRunner implements Runnable
{
    private final int index;
    private static int[] constants;

    static {
        Static.regClass(84);
        cinitclone();
    }

    TaskRunner(final int index)
    {
        this.index = index;
    }

    @Override
    public final void run()
    {
        try
        {
            TaskExecutor.execute(this.index);
        }
        catch (Exception ex)
        {
            // A failing task is only printed, not rethrown, so the update and finish steps still
            // run.
            ex.printStackTrace();
        }
        // The int round-trip through toBoolean gives the same result as testing the active flag
        // directly.
        if (toBoolean(State.getInstance().active ? 1 : 0))
        {
            Controller.getController().update();
        }
        RunState.finish();
        // constants[0] is 0, so this always clears the flag
        RunState.running = constants[0] != 0;
    }
    
    public static void clears() {
        // Once this runs, a later run throws a NullPointerException when it reads constants.
        constants = null;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean toBoolean(final int n) {
        return n != 0;
    }
    
    private static void initConstants() {
        constants = new int[1];
        constants[0] = "".length();
    }
}
