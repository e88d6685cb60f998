package flags;

public final class FlagEvaluator {

    // Table of constant values, filled in elsewhere in the class
    private static int[] codeTable;

    private static boolean isZero(int flag) {
        return flag == 0;
    }

    /**
     * Compares rather than subtracts, so extremes like Long.MIN_VALUE against 1 cannot overflow
     * and flip the sign.
     */
    private static int compareLong(long a, long b) {
        return (a < b) ? -1 : (a == b) ? 0 : 1;
    }

    public final boolean checkPrimary() {
        int result;
        if (equals(source.status, codeTable[26])) {
            result = codeTable[1];
        } else {
            result = codeTable[0];
        }
        // Only bit 0 of the chosen table entry decides the result, so an entry of 2 yields false.
        return (result & 1) != 0;
    }

    public final boolean checkSecondary() {
        int result;
        // codeTable[0] is chosen only when statusCode differs from every listed entry. The chain
        // stops at the first match, so reordering entries doesn't change the outcome.
        if (notEquals(statusCode, codeTable[15])
                && notEquals(statusCode, codeTable[16])
                && notEquals(statusCode, codeTable[17])
                && notEquals(statusCode, codeTable[18])
                && notEquals(statusCode, codeTable[19])
                && notEquals(statusCode, codeTable[20])
                && notEquals(statusCode, codeTable[21])
                && notEquals(statusCode, codeTable[32])
                && notEquals(statusCode, codeTable[33])
                && notEquals(statusCode, codeTable[27])
                && notEquals(statusCode, codeTable[22])
                && notEquals(statusCode, codeTable[13])
                && notEquals(statusCode, codeTable[14])
                && notEquals(statusCode, codeTable[6])
                && notEquals(statusCode, codeTable[29])
                && notEquals(statusCode, codeTable[2])
                && notEquals(statusCode, codeTable[4])
                && !equals(statusCode, codeTable[26])) {
            result = codeTable[0];
        } else {
            result = codeTable[1];
        }
        return (result & 1) != 0;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean equals(int a, int b) {
        return a == b;
    }

    public final boolean checkTertiary() {
        int result;
        if (equals(statusCode, codeTable[34])) {
            result = codeTable[1];
        } else {
            result = codeTable[0];
        }
        return (result & 1) != 0;
    }

    public final boolean checkQuaternary() {
        int result;
        if (equals(resolveStatus(), expectedStatus)) {
            result = codeTable[1];
        } else {
            result = codeTable[0];
        }
        return (result & 1) != 0;
    }

    public final boolean checkAll() {
        // A true secondary check returns at once, so flagE, flagF, checkTertiary and flagG are not
        // called.
        if (isSet(checkSecondary() ? 1 : 0)) {
            // Any non-zero entry counts as true here, whereas the other checks look only at bit 0.
            return codeTable[1] != 0;
        }
        int result;
        // These run left to right, and the first failing condition skips the rest.
        if (isZero(flagE() ? 1 : 0)
                && isZero(flagF() ? 1 : 0)
                && isZero(checkTertiary() ? 1 : 0)
                && !isSet(flagG() ? 1 : 0)) {
            result = codeTable[0];
        } else {
            result = codeTable[1];
        }
        return (result & 1) != 0;
    }
}
