/*
 * Holds a static integer table and counters for display setup: cinitclone fills the table and
 * configures Bootstrap, activate makes an instance the Engine's current one and sets full-screen
 * mode, and clears resets all of it.
 */
package app;

public class DisplayTables {
    private static int[] constants;
    private static int initFlag;
    private static int frameCounter;
    private static int tickCounter;
    private static int idleCounter;

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public void release() {}

    public static void cinitclone() {
        loadConstants();
        // Indexing entry 13 means constants must hold at least 14 entries here.
        Bootstrap.configure(constants[13]);
        initialize();
    }

    public void activate() {
        Engine.prepare();
        Engine.reset();
        // release the previously active instance before replacing it
        if (isNotNull(Engine.current)) {
            Engine.current.release();
        }
        Engine.current = this;
        Engine engine = Engine.instance;
        int i = constants[0];
        // Any nonzero first entry, such as 1 or -1, turns full-screen on; 0 turns it off.
        Screens.canvas.setFullScreenMode(constants[0]
                != 0);
    }

    public static void clears() {
        initFlag = 0;
        // After this, activate throws NullPointerException until constants is set again.
        constants = null;
        frameCounter = 0;
        tickCounter = 0;
        idleCounter = 0;
    }
}
