/*
 * Holds a third int beside two inherited ones and, on each setValues call, resets the base, stores
 * all three and marks UpdateState as changed.
 */
package app.codec3;

public final class TripleHolder extends HolderBase {

    private int third;
    private static int[] constants;
    static { Static.regClass(43); cinitclone(); }
    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = " ".length();
    }

    public TripleHolder() {
        // Passes the fields' current values, so third starts at 0.
        setValues(first, second, third);
    }

    @Override
    public final void update() { }

    public final void setValues(int arg1, int arg2, int arg3) {
        super.reset();
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        // constants[0] is 1, so changed becomes true and changeFlag becomes 1.
        UpdateState.changed = constants[0] != 0;
        UpdateState.changeFlag = constants[0];
    }

    public static void clears() {
        constants = null;
    }

}
