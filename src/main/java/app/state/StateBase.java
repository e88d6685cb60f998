/*
 * Base type for handlers. Its static setup registers the class, computes a constant, passes it to
 * a loader and then fills four shared slots; resetStates nulls the slots again, and clears also
 * drops the constant.
 */
package app.state;

abstract public class StateBase {
    public static StateSlot first;
    public static StateSlot second;
    public static StateSlot third;
    public static StateSlot fourth;
    static {
        Static.regClass(121);
        cinitclone();
    }

    private static int[] compareLongs2;
    static public void cinitclone() {
        // This must run first, because the array read on the next line stays null until
        // initConstants allocates it.
        initConstants();
        Bootstrap.load(compareLongs2[0]); 
        createStates();  
    };

    abstract public void handle(StateContext state);

    abstract public void run();

    public static void resetStates() {
        second = null;
        third = null;
        first = null;
        fourth = null;
    }

    public static void createStates() {
        second = new StateSlot();
        third = new StateSlot();
        first = new StateSlot();
        fourth = new StateSlot();
    }

    public static void clears() {
        compareLongs2 = null;
        first = null;
        second = null;
        third = null;
        fourth = null;
    }
    private static void initConstants() {
        compareLongs2 = new int[1];
        // evaluates to 58
        compareLongs2[0] = (0x6B ^ 0x43) ^ (0xA1 ^ 0xB3);
    }
}
