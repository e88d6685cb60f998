/*
 * Plain holder of five public int slots; its static initializer calls Static.regClass, and
 * cinitclone and clears do nothing.
 */
package m;

public final class Slots {

    public int slotA;
    public int slotB;
    public int slotC;
    public int slotD;
    public int slotE;

    static {
        Static.regClass(104);
        Slots.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
