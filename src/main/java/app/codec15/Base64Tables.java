/*
 * Holds two TableEntry arrays and a count; loading only calls Static.regClass, both hooks are
 * empty.
 */
package app.codec15;

public final class Base64Tables {
    public TableEntry[] tableA;
    public TableEntry[] tableB;
    public int count;

    static {
        Static.regClass(83);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
