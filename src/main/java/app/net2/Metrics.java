/*
 * Holds five public integer fields; loading the class registers it with Static and runs an empty
 * initializer.
 */
package app.net2;

public final class Metrics {
    
    public int count;
    public int total;
    public int current;
    public int limit;
    public int offset;
    
    static {
        Static.regClass(104);
        cinitclone();
    }
    
    public static void cinitclone(){}
    
    public static void clears(){}
    
}
