/*
 * Runs one step: it selects a registry entry by the stored limit, runs the current task if the
 * session is ready, and then resets the scheduler. Selection exceptions are printed and do not
 * stop the later steps. The static initializer fills constants, so clears must not run before run.
 */
package app.codec6;

public final class TaskRunner
        extends Object
        implements Runnable {

    private final int limit;

    TaskRunner(int limit) {
        this.limit = limit;
    }
    @Override
    public final void run() {
        try {
            // A negative limit is replaced by constants[0] only for this check, and select still
            // gets the raw limit.
            int index = limit;
            if( index < 0 ) {
                index = constants[0];
            }
            if( index >= Registry.entries.size() ) {
                // the size is only read here; the raw limit is what gets selected below
                Registry.entries.size();
            }

            Registry.select( limit );
        } catch( Exception e ) {
            e.printStackTrace();
        }

        if( Session.current().ready ) {
            TaskHost.currentTask().execute();
        }

        Scheduler.reset();
        Scheduler.running = constants[0] != 0;
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = "".length();
    }

    static {
        Static.regClass( 59 );
        app.codec6.TaskRunner.cinitclone();
    }

    public static void cinitclone() {
        app.codec6.TaskRunner.initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
