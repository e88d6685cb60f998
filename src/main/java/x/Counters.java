/*
 * Holds five public int counters with no logic of their own; loading the class passes 104 to
 * Static.regClass.
 */
package x;

public final class Counters
{
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(104);
    }
}
