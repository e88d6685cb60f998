/*
 * Holds a count and two `TextTable` arrays as public fields; its static setup and clear hooks are
 * empty.
 */
package app.codec16;

public final class CachedTextTables {
    public int count;
    public TextTable[] firstTable;
    public TextTable[] secondTable;

    static {
        Static.regClass(83);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
