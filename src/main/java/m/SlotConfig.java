/*
 * Extends ConfigBase with a third int value. On every configure call it runs the base prepare
 * step, stores the three values and sets the shared state enabled with a count of 1.
 */
package m;

public final class SlotConfig extends ConfigBase {

    private int valueC;
    private static int[] isNotNull7;

    static {
        Static.regClass(43);
        SlotConfig.cinitclone();
    }

    private static void initValues() {
        isNotNull7 = new int[1];
        isNotNull7[0] = " ".length();
    }

    public SlotConfig() {
        super();
        // valueC has not been assigned yet, so it is passed as 0.
        this.configure(valueA, valueB, this.valueC);
    }

    public static void cinitclone() {
        SlotConfig.initValues();
    }

    @Override
    public final void reset() {
    }

    public final void configure(int a, int b, int c) {
        super.prepare();
        this.valueA = a;
        this.valueB = b;
        this.valueC = c;

        this.sharedState.enabled = (isNotNull7[0] != 0);
        this.sharedState.count = isNotNull7[0];
    }

    public static void clears() {
        isNotNull7 = null;
    }
}
