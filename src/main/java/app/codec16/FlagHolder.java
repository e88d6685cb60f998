/*
 * Carries enabled, disabled and index fields whose starting values come from a two-entry static
 * table built at class load.
 */
package app.codec16;

public final class FlagHolder
{   
    private static int[] isNotEqual;
    
    public boolean enabled;
    
    public boolean disabled;
    
    public int index;
    
    public FlagHolder() {
        // The table gives enabled false and index -1; constructing an instance after clears throws
        // NullPointerException.
        this.enabled = (FlagHolder.isNotEqual[1] != 0);
        this.index = FlagHolder.isNotEqual[0];
    }
    
    private static void initIsNotEqual() {
        (FlagHolder.isNotEqual = new int[2])[0] = -" ".length();
        FlagHolder.isNotEqual[1] = "".length();
    }
    static {
        Static.regClass(38);
        cinitclone();
    }
    
    public static void cinitclone() {
        initIsNotEqual();
    }
    
    public static void clears() {
    	isNotEqual=null;
    }
}
