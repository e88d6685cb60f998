/*
 * Plain holder pairing an int code with a text label; loading it registers the class.
 */
package app.util2;

public final  class Label {
    public int code;
    public String label;
    
    static {
        Static.regClass(29);
        cinitclone();
    }
    
    public static void cinitclone() {}
    
    public static void clears() {}
}
