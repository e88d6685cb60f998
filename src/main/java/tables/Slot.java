/*
 * Mutable record of a count, name and size; class loading calls Static.regClass, then an empty
 * cinitclone.
 */
package tables;

public final class Slot {

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() { }

    public int    count;
    public String name;
    public int    size;

    public static void clears() { }

}
