/*
 * Holds per-instance entry, value, quotient and short fields; class loading registers id 71,
 * builds the constants array, has ClassRegistry load the class numbered by constants[1], then
 * calls initHook.
 */
package app.codec11;

public final class Codec71Table {
    private static int[] constants;
    public static TableEntry[] entries;
    
    public TableEntry entry;
    public int value;
    public int quotient;
    public short shortValue;
    
    static {
        Static.regClass(71);
        cinitclone();
    }
    
    public static void cinitclone() {
        // Must come first, because the next line reads constants.
        initConstants();
        
        ClassRegistry.ensureLoaded(constants[1]);
        
        initHook();
    }
    
    // constants[0] evaluates to 1000, constants[1] to 57
    private static void initConstants() {
        constants = new int[2];
        constants[0] = ~0x4c04 & 0x4fec;
        constants[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);
    }
    
    public static void initHook() {
    }
    
    public static void clearEntries() {
        entries = null;
    }
    
    public static void clears() {
        constants = null;
        entries = null;
    }
    
    public Codec71Table(byte bitPos, int initialValue, int dividend, short multiplier) {
        // Needs entries assigned beforehand and bitPos inside its bounds; a negative byte index
        // throws.
        entry = entries[bitPos];
        value = initialValue;
        // Integer division truncates toward zero; after clears runs, constants is null.
        quotient = dividend / constants[0];
        shortValue = multiplier;
    }
}
