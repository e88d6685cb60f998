/*
 * Holds two strings and a size for each instance, and its static cinitclone and clears hooks are
 * empty.
 */
package tables;

public final class NameTables {

    static {
        Static.regClass(82);
        cinitclone();
    }
    public String first;
    public String second;
    public int size;

    public static void cinitclone() {
    }

    

    public static void clears() {
    }
}
