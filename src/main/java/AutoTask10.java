public class AutoTask10 extends Task
{
    
    private static int[] codes;
    
    public AutoTask10() {
        super.initialize();
    }
    
    /**
     * Enabled only once the player's level reaches codes[0], inclusive; below that the result is
     * false. codes needs at least three entries and obj must be non-null before this runs, or the
     * reads throw.
     */
    public boolean isEnabled(final Player obj) {
        int i;
        if (isAtLeast(obj.level, codes[0])) {
            i = codes[1];
            "".length();
            if (null != null) {
                return "".length() != 0;
            }
        } else {
            i = codes[2];
        }
        // Only the low bit decides: fillValues sets codes[1] to 1, giving true, and codes[2] to 0,
        // giving false.
        return (i & 1) != 0;
    }
    
    @Override
    public String toString() {
        return "Auto nhiệm vụ 10";
    }
    
    private static boolean isNull(final Object Object) {
        return Object == null;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    /**
     * Inclusive bound, so a value equal to n2 counts as reaching it.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object Object) {
        return Object != null;
    }
    
    /**
     * Replaces codes with a new 30-slot array each call, so any slot not assigned below reads as
     * 0.
     */
    private static void fillValues() {
        AutoTask10.codes = new int[30];
        AutoTask10.codes[0] = 0xaf ^ 0xb8 ^ (0x93 ^ 0x8d);
        AutoTask10.codes[1] = " ".length();
        AutoTask10.codes[2] = "".length();
        AutoTask10.codes[3] = "   ".length();
        AutoTask10.codes[4] = ~0x21 & 0x125ca72d;
        AutoTask10.codes[5] = -" ".length();
        AutoTask10.codes[6] = "  ".length();
        AutoTask10.codes[7] = 103 + 43 - 18 + 0 ^ 126 + 70 - 151 + 87;
        AutoTask10.codes[8] = 109 + 164 - 66 + 5 ^ 193 + 145 - 282 + 138;
        AutoTask10.codes[9] = -"  ".length();
        AutoTask10.codes[10] = 0x4d ^ 0x5a;
        AutoTask10.codes[11] = 0x26 ^ 0x33;
        AutoTask10.codes[12] = 0x8c ^ 0x9d;
        AutoTask10.codes[13] = 146 + 41 - -17 + 5;
        AutoTask10.codes[14] = 202 + 70 - 95 + 33;
        AutoTask10.codes[15] = 0x79 ^ 0x6d;
        AutoTask10.codes[16] = 163 + 177 - 219 + 90;
        AutoTask10.codes[17] = 77 + 91 - 115 + 136 ^ 11 + 101 - 22 + 49;
        AutoTask10.codes[18] = 25 + 133 - 60 + 52 ^ 35 + 116 - 123 + 112;
        AutoTask10.codes[19] = 0xdf ^ 0x98;
        AutoTask10.codes[20] = 7 ^ 2;
        AutoTask10.codes[21] = 0xbf ^ 0xb9;
        AutoTask10.codes[22] = 0xb1 ^ 0xb6;
        AutoTask10.codes[23] = 0x37 ^ 0xb ^ (0x7c ^ 0x48);
        AutoTask10.codes[24] = 0xd7 ^ 0xc2 ^ (0x12 ^ 0xd);
        AutoTask10.codes[25] = 0x33 ^ 0x5f ^ (0x27 ^ 0x40);
        AutoTask10.codes[26] = 131 + 85 - 41 + 13 ^ 9 + 27 - -112 + 28;
        AutoTask10.codes[27] = 0xd3 ^ 0xad ^ (0x3c ^ 0x4f);
        AutoTask10.codes[28] = 0x4b ^ 0x45;
        AutoTask10.codes[29] = 0x58 ^ 0x57;
    }
    
    static {
        Static.regClass(8);
        cinitclone();
    }
}
