/*
 * After super.reset(), apply stores two values and a mode, then sets the shared GlobalState
 * enabled flag and level from flags[0], which holds 1.
 */
package app.codec13;

public final class stringPool29
        extends CodecBase {
    private static int[] flags;
    private int mode;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public stringPool29() {
        // Passes the inherited primary and secondary back in, with mode still at its default of
        // zero.
        apply(primary,
                secondary,
                mode);
    }

    private static void initFlags() {
        flags = new int[1];
        flags[0] = " ".length();
    }

    public static void cinitclone() {
        initFlags();
    }

    @Override
    public final void refresh() {
    }

    public final void apply(int firstValue,
            int secondValue, int modeValue) {
        super.reset();
        primary = firstValue;
        secondary = secondValue;
        mode = modeValue;
        GlobalState.enabled = flags[0]
                != 0;
        GlobalState.level = flags[0];
    }

    public static void clears() {
        flags = null;
    }
}
