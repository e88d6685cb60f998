/*
 * Mutable holder of a size, code and label, registered with Static on class load.
 */
package app.net2;

public final class ItemInfo {
    public int size;
    public int code;
    public String label;

static {
    Static.regClass(119);
    cinitclone();
}



public static void cinitclone() {
}


    public static void clears() {
    }
}
