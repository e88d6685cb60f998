package app.codec;

public final class CodecWorker
implements Runnable {
    private final int index;
    private static int[] constants;

    static {
        Static.regClass(84);
        // Fills the constants array before any worker runs, because run reads its first entry.
        cinitclone();
    }

    CodecWorker(int index) {
        this.index = index;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = "".length();
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    @Override
    public final void run() {
        l1: {
            try {
                // Runs the task for this worker's index; an exception is printed and breaks out of
                // the block, so the display update and finish steps still happen.
                Tasks.execute(index);
                "".length();
            } catch (Exception e) {
                e.printStackTrace();
                break l1;
            }
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
        }
        // Refreshes the display only while settings are enabled.
        if (isTrue(Settings.getInstance().enabled ? 1 : 0)) {
            Display.instance().update();
        }
        Workers.finish();
        // clears must not run before this point, because constants would then be null.
        Workers.running = constants[0] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
