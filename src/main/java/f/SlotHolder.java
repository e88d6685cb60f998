/*
 * Holds five public int slots; loading calls Static.regClass, while cinitclone and clears do
 * nothing.
 */
package f;

public final class SlotHolder {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
