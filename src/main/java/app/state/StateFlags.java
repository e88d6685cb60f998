/*
 * Holds two public byte flags and one int; loading calls Static.regClass, then the empty
 * cinitclone.
 */
package app.state;

public final class StateFlags {

    public byte flagA;
    public byte flagB;
    public int valueC;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        {
            Static.regClass(13);
            cinitclone();
        }
    }
}
