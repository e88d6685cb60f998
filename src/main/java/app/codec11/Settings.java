/*
 * Holds five public int fields; its cinitclone and clears hooks are empty.
 */
package app.codec11;

public final class Settings {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    
    static {
        Static.regClass(104);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
