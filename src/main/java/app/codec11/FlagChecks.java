package app.codec11;

// Flag-reading checks that compare state values against a shared table of constants.
public final class FlagChecks {

    /**
     * Checks read indexes up to 34, so the table must hold at least 35 entries before any flag
     * method runs.
     */
    private static int[] codeTable;

    private static boolean greaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    public final boolean isFlagOne() {
        int n;
        if (equal(source.kind, codeTable[26])) {
            n = codeTable[1];
            "".length();
            if ((0x68 ^ 0x6c) <= "".length()) {
                return "".length() != 0;
            }
        } else {
            n = codeTable[0];
        }
        // Only the lowest bit of the chosen entry decides the result, so the flag depends on the
        // parity of codeTable[0] and codeTable[1].
        return (n & 1) != 0;
    }

    public final boolean isFlagTwo() {
        int n;
        // True when typeCode matches any listed entry; the order of the tests does not change the
        // result.
        if (notEqual(typeCode, codeTable[15])
                && notEqual(typeCode, codeTable[16])
                && notEqual(typeCode, codeTable[17])
                && notEqual(typeCode, codeTable[18])
                && notEqual(typeCode, codeTable[19])
                && notEqual(typeCode, codeTable[20])
                && notEqual(typeCode, codeTable[21])
                && notEqual(typeCode, codeTable[32])
                && notEqual(typeCode, codeTable[33])
                && notEqual(typeCode, codeTable[27])
                && notEqual(typeCode, codeTable[22])
                && notEqual(typeCode, codeTable[13])
                && notEqual(typeCode, codeTable[14])
                && notEqual(typeCode, codeTable[6])
                && notEqual(typeCode, codeTable[29])
                && notEqual(typeCode, codeTable[2])
                && notEqual(typeCode, codeTable[4])
                && !equal(typeCode, codeTable[26])) {
            n = codeTable[0];
        } else {
            n = codeTable[1];
            "".length();
            if ((0x65 ^ 0x61) <= 0) {
                return "".length() != 0;
            }
        }
        return (n & 1) != 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    public final boolean isFlagThree() {
        int n;
        if (equal(typeCode, codeTable[34])) {
            n = codeTable[1];
            "".length();
            if ("   ".length() == "".length()) {
                return "".length() != 0;
            }
        } else {
            n = codeTable[0];
        }
        return (n & 1) != 0;
    }

    public final boolean isFlagFour() {
        int n;
        if (equal(currentMode(), expectedMode)) {
            n = codeTable[1];
            "".length();
            if ("   ".length() < 0) {
                return "".length() != 0;
            }
        } else {
            n = codeTable[0];
        }
        return (n & 1) != 0;
    }

    public final boolean isFlagFive() {
        if (isTruthy(isFlagTwo() ? 1 : 0)) {
            // Here the whole entry is tested against zero, not only its low bit.
            return codeTable[1] != 0;
        }
        int n;
        // Without the isFlagTwo match, the flag is false only when all four conditions are unset.
        if (isZero(expectedMode() ? 1 : 0)
                && isZero(hasExtraFlag() ? 1 : 0)
                && isZero(isFlagThree() ? 1 : 0)
                && !isTruthy(hasOverride() ? 1 : 0)) {
            n = codeTable[0];
        } else {
            n = codeTable[1];
            "".length();
            if (null != null) {
                return "".length() != 0;
            }
        }
        return (n & 1) != 0;
    }
}
