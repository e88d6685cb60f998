/*
 * Runs one job table entry chosen by the constructor's index and prints and absorbs any exception
 * from it. It then refreshes the display when state is dirty and releases the worker. A one-slot
 * static array, filled at class load and nulled by clears, supplies the running flag's final
 * value.
 */
package app.codec7;

public final class Task
        implements Runnable {
    private static int[] isNotNull15;
    private final int index;

    private static void initIsNotNull15() {
        isNotNull15 = new int[]{"".length()};
    }

    @Override
    public final void run() {
        l1:
        {
            try {
                int value;
                if (Task.isNegative(value = this.index)) {
                    value = isNotNull15[0];
                }
                if (Task.isAtLeast(value, JobTable.entries.size())) {
                    JobTable.entries.size();
                }
                JobTable.runEntry(this.index);
            } catch (Exception ex) {
                ex.printStackTrace();
                // Breaking out skips only the labeled block, so refresh and release still run
                // after a failed entry.
                break l1;
            }
            if (null != null) {
                return;
            }
        }
        if (Task.isNonZero(State.get().dirty ? 1 : 0)) {
            Display.getInstance().refresh();
        }
        Worker.release();
        Worker.running = isNotNull15[0] != 0;
    }

    Task(int n) {
        this.index = n;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    public static void cinitclone() {
        Task.initIsNotNull15();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Later run calls then throw NullPointerException when reading the array after the try.
     */
    public static void clears() {
        isNotNull15 = null;
    }

    static {
        Static.regClass(59);
        Task.cinitclone();
    }
}
