/*
 * Plain record of a label with kind and size numbers; its class setup only registers it.
 */
package app.tables2;

public final class TableEntry {
    // instance fields
    public String label;
    public int kind;
    public int size;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
