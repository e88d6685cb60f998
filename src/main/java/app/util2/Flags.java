/*
 * Holds a value plus computed and enabled flags. Each new instance is seeded from a static
 * two-entry table of -1 and 0 that is built at class load.
 */
package app.util2;

public final class Flags {
    public boolean computed;
    public int value;
    private static int[] isNotEqual;
    public boolean enabled;
    

    
    static {
        Static.regClass(38);
        cinitclone();
    }
    
    private static void initIsNotEqual() {
        (Flags.isNotEqual = new int[2])[0] = -1;
        Flags.isNotEqual[1] = 0;
    }
    
    public Flags() {
        super();
        this.value = Flags.isNotEqual[0];
        // Entry 1 is 0, so computed starts false and value starts at -1. enabled keeps Java's
        // default of false.
        this.computed = (Flags.isNotEqual[1] != 0);
    }
    
    public static void cinitclone() {
        initIsNotEqual();
    }
    
    public static void clears() {
        Flags.isNotEqual = null;
    }
}
