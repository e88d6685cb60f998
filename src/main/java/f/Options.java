/*
 * Holds option values on top of OptionBase; each apply, including the one in the constructor,
 * marks the shared GlobalState as changed with mode 1.
 */
package f;

public final class Options extends OptionBase {
    private static int[] flags;
    private int mode;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public Options() {
        apply(top, left, mode);
    }

    private static void initFlags() {
        Options.flags = new int[1];
        Options.flags[0] = " ".length();
    }

    public static void cinitclone() {
        initFlags();
    }

    @Override
    public final void refresh() {
    }

    // Stores the new values and marks the global state as changed.
    public final void apply(final int n, final int n2, final int n3) {
        super.reset();
        top = n;
        left = n2;
        mode = n3;
        // flags[0] is 1, so changed becomes true and changeMode 1; flags must be filled by
        // cinitclone first.
        GlobalState.changed = Options.flags[0] != 0;
        GlobalState.changeMode = Options.flags[0];
    }

    public static void clears() {
        Options.flags = null;
    }
}
