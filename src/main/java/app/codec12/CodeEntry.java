package app.codec12;

/* CodeEntry
   Models one entry, holding its type code, text and marker.
   */
public final class CodeEntry {
    public short code;    // code for this entry

    public int  position; // the position of this entry

    public String text;   // the text of this entry

    public int value;     // the value for this entry

    public int index;     // the marker index of this entry

    public Marker marker; // the marker for this entry, or null

    public boolean flag;

    private static int[] codeTable2;

    static {
        Static.regClass(114);
        cinitclone();
    }

    /*  cinitclone
       fills the code table.
       */
    public static void cinitclone() {
        initTable();
    }

    /*  CodeEntry with marker index, type, text and flag
       */
    public CodeEntry(int ni, byte nt, String nx, boolean nz) {

        index = ni;

        flag = nz;

        // A type outside 0 to 6 matches no case, so code keeps its default of 0.
        switch (nt) {
            case (0):
                code = (short) codeTable2[0];
                break;
            case (1):
                code = (short) codeTable2[1];
                break;
            case (2):
                code = (short) codeTable2[2];
                break;
            case (3):
                code = (short) codeTable2[3];
                break;
            case (4):
                code = (short) codeTable2[4];
                break;
            case (5):
                code = (short) codeTable2[5];
                break;
            case (6):
                code = (short) codeTable2[6];
                break;
            default:
        }

        text = nx;

        // save the marker if for root

        if (ni == Marker.root().value3) {
            marker = Marker.root();

        } else {

            marker = CodeIndex.lookup(ni);
        }
    }

    /*  clears
       method to release the code table.
       */
    public static void clears() {
        // After this, the constructors, scanTo and scanAll throw NullPointerException until
        // cinitclone fills the table again.
        codeTable2 = null;
    }

    /*  initTable
       method to initialize the code table with the type codes.
       */
    private static void initTable() {
        codeTable2 = new int[8];

        codeTable2[0] = ~0x4870 & 0x4af7;

        codeTable2[1] = ~0x1160 & 0x15fe;

        codeTable2[2] = -(~0xfd4 & 0x3fd5) & (~0x4962 & 0x7dff);

        codeTable2[3] = -(~0x882 & 0x1cf3) & (~0 & 0x16f3);

        codeTable2[4] = ~0x150a & 0x178f;

        codeTable2[5] = ~0x3d5b & 0x3fff;

        codeTable2[6] = -(~0x405e & 0x7bff) & (~0x4000 & 0x7fff);

        // Slot 7 is the start index for scanTo and scanAll, so 0 makes both scan from the first
        // entry.
        codeTable2[7] = 0;
    }

    /*  scanTo
       clears the marker of the first entry whose index equals offset.
       */
    public static void scanTo(int offset) {
        CodeEntry te;

        // Every element of CodeIndex.entries must be a CodeEntry, or the cast throws
        // ClassCastException.
        for (int i = codeTable2[7]; i < CodeIndex.entries.size(); i++) {

            if ((te = (CodeEntry) CodeIndex.entries.elementAt(i)).index ==
                offset) {
                te.marker = null;
                // Stops at the first match, so later entries with the same index keep their
                // marker.
                return;
            }
        }
    }

    /*  scanAll
       looks up the marker again for every entry not on the root index.
       */
    public static void scanAll() {
        CodeEntry te;

        for (int i = codeTable2[7]; i < CodeIndex.entries.size(); i++) {

            if ((te = (CodeEntry) CodeIndex.entries.elementAt(i)).index !=
                Marker.root().value3) {
                te.marker = CodeIndex.lookup(te.index);
            }
        }
    }

    /*  CodeEntry with type, position, text and value
       */
    public CodeEntry(byte nt, int ni, String nx, int nv) {

        // Uses the same type mapping as the other constructor, but this form leaves index 0, flag
        // false and marker null.
        switch (nt) {
            case (0):
                code = (short) codeTable2[0];
                break;
            case (1):
                code = (short) codeTable2[1];
                break;
            case (2):
                code = (short) codeTable2[2];
                break;
            case (3):
                code = (short) codeTable2[3];
                break;
            case (4):
                code = (short) codeTable2[4];
                break;
            case (5):
                code = (short) codeTable2[5];
                break;
            case (6):
                code = (short) codeTable2[6];
                break;
            default:
        }

        position = ni;
        text = nx;
        value = nv;
    }
}
