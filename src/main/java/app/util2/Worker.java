/*
 * Runnable that passes its key code to ItemList, then starts the launcher intent when the app
 * state is ready and refreshes KeyState.
 */
package app.util2;

public final class Worker implements Runnable {
    private static int[] couldBeDisposed;
    private final int keyCode;

    @Override
    public final void run() {
        try {
            // the bounded index is computed, but the raw key code is what gets applied
            int index = this.keyCode;
            if (index < 0) {
                index = 0;
            }
            if (index >= ItemList.items.size()) {
                index = ItemList.items.size();
            }
            ItemList.applyLimit(this.keyCode);
        } catch (Exception xe) {
            xe.printStackTrace();
        }
        if (AppState.getInstance().ready) {
            Launcher.getIntent().start();
        }
        KeyState.refresh();
        // Reads the shared array, so cinitclone must have run after any clears call; with the
        // initial zero, enabled becomes false.
        KeyState.enabled = couldBeDisposed[0] != 0;
    }

    Worker(int i) {
        this.keyCode = i;
    }

    private static void initConstants() {
        couldBeDisposed = new int[1];
        couldBeDisposed[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        couldBeDisposed = null;
    }

    static {
        Static.regClass(59);
        cinitclone();
    }
}
