/*
 * Carries a public count and two TableEntry arrays; its init and clear hooks are empty.
 */
package app.tables2;

public final class TableHolder {
    public int count;
    public TableEntry[] entries1;
    public TableEntry[] entries2;


    static {
        Static.regClass(83);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
