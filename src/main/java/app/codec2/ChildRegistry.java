/*
 * Component whose constructor passes a value from a one-slot static table to SharedState, then
 * runs the inherited initialize step; update does nothing.
 */
package app.codec2;

public final class ChildRegistry extends BaseComponent {

    private static int[] isNotPositive2;

    static {
        Static.regClass(68);
        initStatics();
    }

    public static void initStatics() {
        initIsNotPositive2();
    }

    public ChildRegistry() {

        // This reads the static table, so constructing after clears() and before another
        // initStatics() call throws NullPointerException.
        SharedState.setState(ChildRegistry.isNotPositive2[0]);
        "".length();
        super.initialize();
    }

    private static void initIsNotPositive2() {
        ChildRegistry.isNotPositive2 = new int[1];
        ChildRegistry.isNotPositive2[0] = "".length();
    }

    public static void clears() {

        ChildRegistry.isNotPositive2 = null;
    }

    @Override
    public final void update() {
    }
}
