/*
 * Resets a component, stores three ints and sets target's enabled flag and count from a one-entry
 * static table holding 1, which the static block fills. After clears() nulls the table, configure
 * throws a NullPointerException.
 */
package app.codec12;

public final class ConstantHandler extends BaseComponent {
    private static int[] indices;
    private int position;

    public ConstantHandler() {
        super();
        // These values are read before configure calls reset(), so they survive it; position is
        // still 0 at this point.
        configure(this.valueA, this.valueB, this.position);
    }

    private static void initIndices() {
        indices = new int[1];
        indices[0] = 1;
    }

    public static void cinitclone() {
        initIndices();
    }

    @Override
    public final void onCreate() {
    }

    public final void configure(final int firstValue, final int secondValue, final int thirdValue) {
        super.reset();
        this.valueA = firstValue;
        this.valueB = secondValue;
        this.position = thirdValue;
        target.enabled = indices[0] != 0;
        target.count = indices[0];
    }

    public static void clears() {
        indices = null;
    }

    static {
        Static.regClass(43);
        cinitclone();
    }
}
