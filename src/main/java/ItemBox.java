import javax.microedition.lcdui.Image;

public final class ItemBox {
    private int pendingCount;
    private static int[] codeTable;


    public TextReader reader;
    public boolean ready;
    public int indexA;
    public StringTable table;
    public LineElements elements;
    public int indexB;
    private int state;
    public int indexC;
    public int indexD;
    public int indexE;
    public int indexF;
    public int indexG;
    public int indexH;
    public int indexI;
    public int indexJ;
    public int indexK;
    public long timestamp;
    public boolean enabled;
    public Image icon;

    private static boolean isNotNull(Object value) {
        return !(value == null);
    }

    private static boolean isNonPositive(int value) {
        return !(!(value <= 0) || false);
    }

    private static boolean isAtMost(int a, int b) {
        boolean r0_le = true;
        boolean r1_gt = (a > b);

        // The flag is cleared only when a exceeds b, so equal values return true.
        if (r1_gt == r0_le) {
            r0_le = false;
        }
        return r0_le;
    }



    // Registers the class and fills the code table.
    static {
        Static.regClass(48);
        ItemBox.initTables();
    }

    public final String readLabel() {
        String r0_label;
        // Checks run in order, so a label above codeTable[9] yields Labels.text even when the
        // count test would also hold.
        if (isGreater(table.label, codeTable[9])) {
            r0_label = Labels.text;
        } else if (isLess(table.count, codeTable[7]) && isNotEqual(table.label, codeTable[7])) {
            if (isPositive(indexI)) {
                r0_label = Labels.value;
            } else {
                // Returns null when indexI is not positive, so callers must handle a missing
                // label.
                r0_label = null;
            }
        } else {
            r0_label = Labels.flag;
        }
        return r0_label;
    }

    public final boolean isFlagSet() {
        int r0;
        if (isGreater(indexA, codeTable[11])) {
            r0 = codeTable[1];
        } else {
            r0 = codeTable[0];
        }
        // Only bit 0 of the chosen entry matters, so an entry of 2 gives false and 3 gives true.
        boolean r0_ne0 = !(!((r0 & 1) != 0) || false);
        return r0_ne0;
    }
}
