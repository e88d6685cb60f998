/*
 * Stores a width, height, label, level and active flag, together with a code picked by type index
 * from a shared static table. The static block registers the class under 39 and fills the
 * seven-entry table before any constructor runs. clears drops the table and cinitclone rebuilds
 * it.
 */
package h;

public final class Descriptor
{
    private static int[] codes;
    public int width;
    public int height;
    public int level;
    public String label;
    public int code;
    public int tag;
    public boolean active;
    
    /**
     * The code lookup reads the shared table, so the table must be present: after clears and
     * before another cinitclone, a type from 0 to 6 would dereference null. For a type of 9, no
     * branch matches and code stays 0.
     */
    public Descriptor(final int type, final int width, final int height, final String label, final int level, final boolean active) {
        // Type indices 0..6 select the matching code; other values leave it unset.
        if (!notEqual(type, 0)) {
            this.code = Descriptor.codes[0];
        }
        else if (!notEqual(type, 1)) {
            this.code = Descriptor.codes[1];
        }
        else if (!notEqual(type, 2)) {
            this.code = Descriptor.codes[2];
        }
        else if (!notEqual(type, 3)) {
            this.code = Descriptor.codes[3];
        }
        else if (!notEqual(type, 4)) {
            this.code = Descriptor.codes[4];
        }
        else if (!notEqual(type, 5)) {
            this.code = Descriptor.codes[5];
        }
        else if (!notEqual(type, 6)) {
            this.code = Descriptor.codes[6];
        }
        this.width = width;
        this.height = height;
        this.label = label;
        this.level = level;
        this.active = active;
    }
    
    /**
     * Callers negate the result, so each branch above fires only when type equals its index.
     */
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static void initCodes() {
        (Descriptor.codes = new int[7])[0] = (~0x1018 & 0x129F);
        Descriptor.codes[1] = (-(~0x5010 & 0x7351) & (~0x800 & 0x2FDE));
        Descriptor.codes[2] = (~0x5202 & 0x569F);
        Descriptor.codes[3] = (~0x4C24 & 0x4EA7);
        Descriptor.codes[4] = (~0x5462 & 0x56E7);
        Descriptor.codes[5] = (~0x144A & 0x16EE);
        Descriptor.codes[6] = (~0xA0 & 0x4FF);
    }
    
    public static void cinitclone() {
        initCodes();
    }
    
    public static void clears() {
        Descriptor.codes = null;
    }
    
    static {
        Static.regClass(39);
        cinitclone();
    }
}
