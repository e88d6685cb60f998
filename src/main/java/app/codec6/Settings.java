/*
 * Holds one settings record whose code is taken from a seven-entry static table, built when the
 * class loads, by the type index passed to the constructor; the other constructor arguments are
 * stored as given. The class registers itself through Static.regClass(39) before filling the
 * table. clears() drops the table, and cinitclone() builds it again.
 */
package app.codec6;

public final class Settings {

    public int code;
    public int first, second;
    public int third;
    public boolean enabled;
    public String label;
    public int extra;

    // Maps a type index of 0..6 to its code; any other index leaves the code at 0.
    public Settings(final int type, final int firstValue, final int secondValue, final String labelText, final int thirdValue, final boolean enabledValue) {
        // Each case reads the static table, so after clears() any type from 0 to 6 throws
        // NullPointerException until cinitclone() runs again.
        switch (type) {
            case 0: {
                this.code = lookup[0];
                break;
            }
            case 1: {
                this.code = lookup[1];
                break;
            }
            case 2: {
                this.code = lookup[2];
                break;
            }
            case 3: {
                this.code = lookup[3];
                break;
            }
            case 4: {
                this.code = lookup[4];
                break;
            }
            case 5: {
                this.code = lookup[5];
                break;
            }
            case 6: {
                this.code = lookup[6];
                break;
            }
        }
        this.first = firstValue;
        this.second = secondValue;
        this.label = labelText;
        this.third = thirdValue;
        this.enabled = enabledValue;
    }

    /**
     * Each call replaces the table with a new array holding the same values.
     */
    public static void cinitclone() {
        initLookup();
    }

    private static void initLookup() {
        // Seven entries, one per constructor case; each is one constant ANDed with the complement
        // of another.
        Settings.lookup = new int[7];
        Settings.lookup[0] = ~0x1018 & 0x129f;
        Settings.lookup[1] = -(~0x5010 & 0x7351) & (~0x800 & 0x2fde);
        Settings.lookup[2] = ~0x5202 & 0x569f;
        Settings.lookup[3] = ~0x4c24 & 0x4ea7;
        Settings.lookup[4] = ~0x5462 & 0x56e7;
        Settings.lookup[5] = ~0x144a & 0x16ee;
        Settings.lookup[6] = ~0xa0 & 0x4ff;
    }

    public static void clears() {
        Settings.lookup = null;
    }

    private static int[] lookup;

    static {
        // Registration runs before the table is built, and both happen once, when the class is
        // first loaded.
        Static.regClass(39);
        cinitclone();
    }
}
