/*
 * Plain holder of a name, label and size, registered once on class load.
 */
package app.net;

public final class Entry {
    public String name;
    public String label;
    public int size;
    
    static {
        Static.regClass(82);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
