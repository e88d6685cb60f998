/*
 * Plain holder for two label strings and a count; its init and clear hooks do nothing.
 */
package app;

public final class Labels {
    public String primary;
    public String secondary;
    public int count;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
