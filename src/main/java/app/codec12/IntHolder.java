/*
 * Holds five public ints; loading registers the class under 104, and both static hooks do nothing.
 */
package app.codec12;

public final class IntHolder {
    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;
    public int valueE;
    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(104);
        cinitclone();
    }
}
