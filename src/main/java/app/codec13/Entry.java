/*
 * Plain data holder for an id, label and description, registered with Static on class load.
 */
package app.codec13;

public final class Entry {
    public int id;
    public String label;
    public String description;

    static {
        Static.regClass(30);

        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
