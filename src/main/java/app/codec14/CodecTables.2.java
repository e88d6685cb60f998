/*
 * Holds two public Table arrays and a count; its static hooks only register the class.
 */
package app.codec14;

public final class CodecTables {
    public Table[] primary;
    public Table[] secondary;
    public int count;

    static {
        Static.regClass(83);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
