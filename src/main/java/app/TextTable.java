package app;

import javax.microedition.lcdui.Image;

public final class TextTable {

    public int anchorA;
    public int anchorB;
    private int anchorC;
    public int anchorD;
    public int anchorE;
    public int anchorF;
    public int anchorG;
    public TextBlock blockA;
    public TextBlockAlt blockB;
    public boolean flagA;
    public Image imageA;
    /**
     * Lookup values read by index in readText and isFlagSet, so both methods depend on it being
     * filled before they run.
     */
    private static int[] codeTable;
    public int anchorH;
    public int anchorI;
    private int anchorJ;
    public int anchorK;
    public TextBlockC blockC;
    public long longA;
    public int anchorL;
    public int anchorM;
    public boolean flagB;

    static {
        // Runs once when the class loads, so registration and initStatics both happen before any
        // method here can read codeTable.
        Static.regClass(48);
        initStatics();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    /**
     * Yields one of three StringTable strings, or null when the middle branch is taken but anchorK
     * fails its check.
     */
    public final String readText() {
        String retVal = null;
        if (isEqual(this.blockB.textId, codeTable[0x09])) {
            retVal = StringTable.primary;
        } else if (isDifferent(this.blockB.codeId, codeTable[0x07]) && isSame(this.blockB.textId, codeTable[0x07])) {
            if (isPositive(this.anchorK)) {
                retVal = StringTable.secondary;
            }
        } else {
            retVal = StringTable.fallback;
        }
        return retVal;
    }

    public final boolean isFlagSet() {
        // Picks one of two table entries depending on anchorE, and only the lowest bit of that
        // entry decides the result: an entry of 6 gives false, 7 gives true.
        int mask = (isEqual(this.anchorE, codeTable[0x0B]))
            ? codeTable[0x01]
            : codeTable[0x00];
        return (mask & 0x01) != 0;
    }
}
