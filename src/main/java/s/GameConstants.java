/*
 * Keeps a static int table used by setup and screen code: cinitclone builds it and runs bootstrap,
 * applyFullScreen makes an instance the active Engine screen and reads entry 0, and clears resets
 * the static state.
 */
package s;

public class GameConstants {
    private static int[] constantTable2;
    private static int initStage;
    private static int cachedIndex;
    private static int cachedCount;
    private static int cachedState;

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public void reserved() {
    }

    public static void cinitclone() {
        initConstantTable();
        // Entry 13 can be read only after initConstantTable has run, and Bootstrap runs before
        // completeInit.
        Bootstrap.run(constantTable2[13]);
        completeInit();
    }

    public void applyFullScreen() {
        Engine.prepare();
        Engine.reset();
        // Let the previously active screen know it is being replaced
        if (isNotNull(Engine.activeScreen)) {
            Engine.activeScreen.reserved();
        }
        Engine.activeScreen = this;
        Engine engine = Engine.instance;
        int i = constantTable2[0];
        // A nonzero entry 0 turns full-screen mode on, and zero turns it off.
        AppMain.canvas.setFullScreenMode(constantTable2[0]
                != 0);
    }

    public static void clears() {
        initStage = 0;
        // Until the table is built again, any read of constantTable2 throws NullPointerException.
        constantTable2 = null;
        cachedIndex = 0;
        cachedCount = 0;
        cachedState = 0;
    }
}
