/*
 * Plain holder of five public ints; its hooks do nothing, and loading it only registers it with
 * Static.
 */
package tables;

public final class SlotHolder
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
        cinitclone();
    }
}
