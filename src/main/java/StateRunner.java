public final class StateRunner
        implements Runnable {
    /**
     * Filled by the static initializer and read by every run, so clears must not come before a
     * run.
     */
    private static int[] isNotNull15;
    private final int taskIndex;

    static {
        Static.regClass(59);
        cinitclone();
    }

    private static void initIsNotNull15() {
        isNotNull15 = new int[1];
        isNotNull15[0] = "".length();
    }

    @Override
    public final void run() {
        l1: {
            try {
                int i;
                if (isNegative(i = this.taskIndex)) {
                    i = isNotNull15[0];
                }
                if (isAtLeast(i,
                        TaskHandler.items.size())) {
                    i = TaskHandler.items.size() - 1;
                    "".length();
                }
                TaskHandler.execute(i);
            } catch (Exception e) {
                e.printStackTrace();
                break l1;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
        if (isNonZero(AppConfig.getInstance().refreshAfterTask
                ? 1 : 0)) {
            Controller.getInstance().refresh();
        }
        // finish runs before running is assigned, so running ends up derived from the first array
        // slot.
        TaskHandler.finish();
        TaskHandler.running = this.isNotNull15[0]
                != 0;
    }

    StateRunner(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public static void cinitclone() {
        initIsNotNull15();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    public static void clears() {
        isNotNull15 = null;
    }
}
