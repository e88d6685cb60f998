/*
 * Plain holder of public length, name and value fields, registered on class load.
 */
package app.util;

public final class StringTable {
    public int length;
    public String name;
    public String value;

    public static void cinitclone() {
    }

    static {
        Static.regClass(82);
        cinitclone();
    }

    public static void clears() {
    }
}
