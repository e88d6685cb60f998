package m;

public final class CodeGuard {

    /**
     * Set only by initStatics and set to null by clears; every instance method indexes it, so
     * calling one before initStatics or after clears throws NullPointerException.
     */
    private static int[] codeTable;

    public final boolean isReady() {
        // Slots 1 and 0 hold 1 and 0, so this returns true when any of the four tests trips and
        // false otherwise.
        if (!checkCode(TextLookup.secondaryText, codeTable[23])
           || !checkCode(TextLookup.secondaryText, codeTable[25])
           || !checkCode(TextLookup.secondaryText, codeTable[3])
           || isEmptyCode(TextLookup.secondaryText, codeTable[5])) {
            return (codeTable[1] & 1) != 0;
        }
        return (codeTable[0] & 1) != 0;
    }

    /**
     * Tests run in order and the first match wins, using slots 15, 35, 36 and 37 (20, 40, 50, 60).
     * Results are 4, 8, 12 or 14, and 16 when nothing matches.
     */
    public final int checkFirst() {
        if (isValidCode(TextLookup.primaryText)) {
            if (sameCode(TextLookup.primaryText, codeTable[15])) {
                return codeTable[30];
            }
        }
        if (equalsCode(TextLookup.primaryText, codeTable[15])) {
            if (sameCode(TextLookup.primaryText, codeTable[35])) {
                return codeTable[4];
            }
        }
        if (equalsCode(TextLookup.primaryText, codeTable[35])) {
            if (sameCode(TextLookup.primaryText, codeTable[36])) {
                return codeTable[9];
            }
        }
        if (equalsCode(TextLookup.primaryText, codeTable[36])) {
            if (sameCode(TextLookup.primaryText, codeTable[37])) {
                return codeTable[11];
            }
        }
        return codeTable[22];
    }

    public final boolean hasFlag() {
        return isEmptyCode(codeOffset, codeTable[12]) ? (codeTable[1] & 1) != 0 : (codeTable[0] & 1) != 0;
    }

    public final boolean isSecondaryInRange() {
        return isBelow(codeTable[0], TextLookup.secondaryText) && isBelow(TextLookup.secondaryText, codeTable[12])
                ? (codeTable[1] & 1) != 0 : (codeTable[0] & 1) != 0;
    }

    public final boolean isFlagSet() {
        return isEmptyCode(codeOffset, codeTable[26]) ? (codeTable[1] & 1) != 0 : (codeTable[0] & 1) != 0;
    }

    public static void clears() {
        codeTable = null;
    }

    public static void initStatics() {
        initCodeTable();
    }

    // Constant table read by the comparisons of this class
	private static void initCodeTable() {
        // Length 38 covers the highest slot read, 37. Changing any value changes the comparisons
        // above.
        codeTable = new int[38];
        codeTable[0] = 0;
        codeTable[1] = 1;
        codeTable[2] = 6;
        codeTable[3] = 7;
        codeTable[4] = 8;
        codeTable[5] = 9;
        codeTable[6] = 19;
        codeTable[7] = 10;
        codeTable[8] = 11;
        codeTable[9] = 12;
        codeTable[10] = 13;
        codeTable[11] = 14;
        codeTable[12] = 15;
        codeTable[13] = 17;
        codeTable[14] = 18;
        codeTable[15] = 20;
        codeTable[16] = 21;
        codeTable[17] = 22;
        codeTable[18] = 23;
        codeTable[19] = 24;
        codeTable[20] = 25;
        codeTable[21] = 26;
        codeTable[22] = 16;
        codeTable[23] = 3;
        codeTable[24] = 150;
        codeTable[25] = 5;
        codeTable[26] = 34;
        codeTable[27] = 29;
        codeTable[28] = 33;
        codeTable[29] = 2;
        codeTable[30] = 4;
        codeTable[31] = 39;
        codeTable[32] = 27;
        codeTable[33] = 28;
        codeTable[34] = 32;
        codeTable[35] = 40;
        codeTable[36] = 50;
        codeTable[37] = 60;
    }
}
