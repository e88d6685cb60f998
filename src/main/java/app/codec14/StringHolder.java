/*
 * Holds two strings and a number; class initialization only calls Static.regClass(82).
 */
package app.codec14;

public final class StringHolder
{
    public String secondText;
    
    public String firstText;
    
    public int number;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(82);
        cinitclone();
    }
}
