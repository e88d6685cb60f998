/*
 * Plain mutable record of two strings and an int; loading the class calls Static.regClass(82) and
 * then an empty hook.
 */
package app.codec12;

public final class Holder {
    public String first;
    public String second;
    public int number;
    
    public static void cinitclone () {
        
    }

    static {
        Static.regClass(82);
        cinitclone();
    }

    public static void clears () {
        
    }
}
