/*
 * Stores three int values on top of BaseValueHolder and marks UpdateState as changed on each
 * setValues call, using a flag set when the class loads.
 */
package app.codec2;

public final class ValueHolder extends BaseValueHolder {
    private int thirdValue;
    private static int[] flags;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public ValueHolder() {
        // thirdValue is still zero at this point, so construction writes it back as zero.
        setValues(
                firstValue,
                secondValue,
                thirdValue);
    }

    private static void initFlags() {
        flags = new int[1];
        flags[0] = " ".length();
    }

    public static void cinitclone() {
        initFlags();
    }

    @Override
    public final void init() {
    }

    public final void setValues(final int firstValue, final int secondValue, final int thirdValue) {
        super.prepareUpdate();
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        // flags[0] is 1, so changed becomes true and changeFlag becomes 1.
        UpdateState.changed = flags[0] != 0;
        UpdateState.changeFlag = flags[0];
    }

    public static void clears() {
        flags = null;
    }

}
