/*
 * Public holder for a record's name, numbers and string table; loading registers it as class 7.
 */
package app.tables;

public final class ItemRecord {
    public String[][] table;
    public int rowCount;
    public String name;
    public int flags;
    public int id;
    public int value;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
