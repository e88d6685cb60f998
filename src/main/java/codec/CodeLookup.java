package codec;

public final class CodeLookup {

    /**
     * Null until cinitclone runs and again after clears, so every method here throws
     * NullPointerException in that window.
     */
    private static int[] codetable;

    /**
     * Bands are tested in order against bounds at entries 15, 35, 36 and 37; each upper bound is
     * the next band's lower bound, and anything matching no band gets entry 22.
     */
    public final int resolveFirstCode() {
        if (nonNegative(entry.value)
                && lessThan(entry.value,
                codetable[15])) {
            return codetable[30];
        }
        if (atLeast(entry.value,
                codetable[15])
                && lessThan(entry.value,
                codetable[35])) {
            return codetable[4];
        }
        if (atLeast(entry.value,
                codetable[35])
                && lessThan(entry.value,
                codetable[36])) {
            return codetable[9];
        }
        int i;
        if (atLeast(entry.value,
                codetable[36])
                && lessThan(entry.value,
                codetable[37])) {
            i = codetable[11];
            "".length();
            if (-" ".length() > "   ".length()) {
                return "".length();
            }
        } else {
            i = codetable[22];
        }
        return i;
    }

    public final boolean checkFlagOne() {
        int i;
        // Entries 1 and 0 hold 1 and 0, so the low bit of i is the result: true only when status
        // matches entry 26.
        if (equal(status,
                codetable[26])) {
            i = codetable[1];
            "".length();
            if ((0xc1 ^ 0xc5) <= 0) {
                return "".length() != 0;
            }
        } else {
            i = codetable[0];
        }
        return (i & 1) != 0;
    }

    // Fills the constant table read by the checks of this class.
    private static void initStatic() {
        // Size 38 covers the highest index read, 37.
        codetable = new int[38];
        // Entries 0 and 1 must stay 0 and 1; every checkFlag method turns them into false and
        // true.
        codetable[0] = "".length();
        codetable[1] = " ".length();
        codetable[2] = 0x91 ^ 0xbb ^ (0xa7 ^ 0x8b);
        codetable[3] = 0x6d ^ 0x6a;
        codetable[4] = 0x7f ^ 0x77;
        codetable[5] = 0x26 ^ 0x2f;
        codetable[6] = 0x54 ^ 0x47;
        codetable[7] = 0x63 ^ 0x69;
        codetable[8] = 0x67 ^ 0x6c;
        codetable[9] = 0x7b ^ 0x77;
        codetable[10] = 0x5c ^ 0x51;
        codetable[11] = 0xa8 ^ 0xa6;
        codetable[12] = 0x15 ^ 0x1a;
        codetable[13] = 0x1b ^ 0x14 ^ (0 ^ 0x1e);
        codetable[14] = 0x3e ^ 0x2c;
        codetable[15] = 0xc6 ^ 0xb1 ^ (7 ^ 0x64);
        codetable[16] = 0x48 ^ 0x5d;
        codetable[17] = 0xb4 ^ 0xa2;
        codetable[18] = 0x45 ^ 0x52;
        codetable[19] = 0x30 ^ 0x55 ^ (0x35 ^ 0x48);
        codetable[20] = 0x82 ^ 0x95 ^ (0x5b ^ 0x55);
        codetable[21] = 0x23 ^ 0x71 ^ (0x45 ^ 0xd);
        codetable[22] = 42 + 55 - 90 + 128 ^ 6 + 2 - -75 + 68;
        codetable[23] = "   ".length();
        codetable[24] = 73 + 77 - 70 + 70;
        codetable[25] = 0x7a ^ 0x7f;
        codetable[26] = 1 ^ 0x3e ^ (0x99 ^ 0x84);
        codetable[27] = 0xc3 ^ 0x87 ^ (0x10 ^ 0x49);
        codetable[28] = 0x14 ^ 0x4c ^ (0x20 ^ 0x59);
        codetable[29] = "  ".length();
        codetable[30] = 0xaa ^ 0xae;
        codetable[31] = 123 + 62 - 118 + 70 ^ 29 + 169 - 164 + 140;
        codetable[32] = 0x56 ^ 0x78 ^ (0x4f ^ 0x7a);
        codetable[33] = 0x14 ^ 8;
        codetable[34] = 0x6e ^ 0x5e ^ (0x57 ^ 0x47);
        codetable[35] = 0x9d ^ 0x89 ^ (0x19 ^ 0x25);
        codetable[36] = "  ".length() ^ (0x26 ^ 0x16);
        codetable[37] = 128 + 81 - 98 + 42 ^ 32 + 127 - 40 + 46;
    }

    public final boolean checkFlagTwo() {
        int i;
        // True only when both precedes tests hold, with entry 12 as the upper bound.
        if (precedes(codetable[0],
                entry.code)
                && precedes(entry.code,
                codetable[12])) {
            i = codetable[1];
            "".length();
            if (null != null) {
                return "".length() != 0;
            }
        } else {
            i = codetable[0];
        }
        return (i & 1) != 0;
    }

    public final boolean checkFlagThree() {
        int i;
        // Reuses entry 12, the same table value checkFlagTwo uses as its upper bound.
        if (equal(status,
                codetable[12])) {
            i = codetable[1];
            "".length();
            if ("  ".length() > "   ".length()) {
                return "".length() != 0;
            }
        } else {
            i = codetable[0];
        }
        return (i & 1) != 0;
    }

    public static void cinitclone() {
        // Must run before any instance method reads the table.
        initStatic();
    }

    public final boolean checkFlagFour() {
        int i;
        // True when entry.code equals any of entries 23, 25, 3 or 5; false only when it differs
        // from all four.
        if (notEqual(entry.code,
                codetable[23])
                && notEqual(entry.code,
                codetable[25])
                && notEqual(entry.code,
                codetable[3])
                && !equal(entry.code,
                codetable[5])) {
            i = codetable[0];
        } else {
            i = codetable[1];
            "".length();
            if ("   ".length() <= 0) {
                return "".length() != 0;
            }
        }
        return (i & 1) != 0;
    }

    public static void clears() {
        // Later calls fail until cinitclone refills the table.
        codetable = null;
    }

}
