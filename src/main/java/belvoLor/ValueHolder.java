/*
 * Plain holder of five public ints; cinitclone and clears are empty, so only registration runs
 * statically.
 */
package belvoLor;

public final class ValueHolder {
    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;
    public int valueE;
    
    static {
        Static.regClass(104);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
