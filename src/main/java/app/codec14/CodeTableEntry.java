/*
 * Builds entries that carry a short code picked from a fixed table by a kind byte, plus text,
 * numbers and a link to a TableItem, and runs static passes over the shared TableBuilder.entries
 * list. The static initializer fills codeTable2 before any constructor or static method runs, and
 * the constructors and both list passes read it. The second constructor and processEntries set an
 * entry's item either to TableItem.current() or to the result of TableBuilder.getItem for its
 * index, while clearEntries drops one entry's item. Once clears() runs, the table is null, and
 * later table reads fail with a NullPointerException.
 */
package app.codec14;

public final class CodeTableEntry {

    static {
        // cinitclone must run after regClass so that codeTable2 exists before any instance is
        // built or any pass runs.
        Static.regClass(114);
        cinitclone();
    }
    /**
     * Shared by every instance and by the static passes, and null after clears() until
     * cinitclone() is called again.
     */
    private static int[] codeTable2;

    /**
     * Either constructor sets this from codeTable2 using the kind byte, and a kind outside 0 to 6
     * leaves it at 0.
     */
    public short code;
    /**
     * Compared with TableItem.current().index and with the argument of clearEntries. The first
     * constructor never sets it, so entries built that way keep index 0.
     */
    public int   index;
    public int   value;
    public int   extra;
    public boolean flag;
    public String text;
    /**
     * Null after clearEntries matches this entry, and otherwise holds the item last resolved by
     * the second constructor or processEntries.
     */
    public TableItem  item;

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    // Slots 0..6 hold the code for each entry kind, slot 7 is the loop start.
    private static void initCodeTable() {
        codeTable2 = new int[8];
        codeTable2[0] = 647;
        codeTable2[1] = 1182;
        codeTable2[2] = 1181;
        codeTable2[3] = 643;
        codeTable2[4] = 645;
        codeTable2[5] = 676;
        codeTable2[6] = 1119;
        // Slot 7 is 0, so clearEntries and processEntries scan entries from the first element.
        codeTable2[7] = "".length();
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public static void cinitclone() {
        initCodeTable();
    }

    /**
     * Tests the kind byte against 0 to 6 in turn and copies codeTable2 at the same slot into code.
     * For example, b = 4 matches the test against 0xE ^ 0xA and reads slot 0x59 ^ 0x5D, which is
     * also 4. Only text, value and extra are stored here, and index, flag and item keep their
     * defaults.
     */
    public CodeTableEntry(final byte b, final int n, final String s, final int n2) {
        if (notEquals(b, "".length())) {
            if (notEquals(b, " ".length())) {
                if (notEquals(b, "  ".length())) {
                    if (notEquals(b, "   ".length())) {
                        if (notEquals(b, 0xE ^ 0xA)) {
                            if (notEquals(b, 0x82 ^ 0x87)) {
                                if (notEquals(b, 0x94 ^ 0x92)) {
                                    // A kind outside 0 to 6 ends up here and does not set code.
                                    if ("  ".length() > (0x5E ^ 0x5A)) {
                                        throw null;
                                    }
                                } else {
                                    this.code = (short) codeTable2[0x87 ^ 0x81];
                                }
                            } else {
                                this.code = (short) codeTable2[0x40 ^ 0x45];
                                "".length();
                                if ("".length() > "   ".length()) {
                                    throw null;
                                }
                            }
                        } else {
                            this.code = (short) codeTable2[0x59 ^ 0x5D];
                            "".length();
                            if ("  ".length() == " ".length()) {
                                throw null;
                            }
                        }
                    } else {
                        this.code = (short) codeTable2[0x41 ^ 0x42];
                        "".length();
                        if (-(0x2A ^ 0x2F) >= 0) {
                            throw null;
                        }
                    }
                } else {
                    this.code = (short) codeTable2["  ".length()];
                    "".length();
                    if (-"  ".length() > "   ".length()) {
                        throw null;
                    }
                }
            } else {
                this.code = (short) codeTable2[" ".length()];
                "".length();
                if (-(0xCF ^ 0xCA) > 0) {
                    throw null;
                }
            }
        } else {
            this.code = (short) codeTable2["".length()];
            "".length();
            if (" ".length() == "  ".length()) {
                throw null;
            }
        }
        this.text = s;
        this.value = n;
        this.extra = n2;
    }

    /** Drops the item of the first registered entry with the given index. */
    public static void clearEntries(final int n) {
        // Stops at the first match, so later entries with the same index keep their items. If
        // nothing matches, the list is left unchanged.
        int i = codeTable2[0xA0 ^ 0xA7];
        while (lessThan(i, TableBuilder.entries.size())) {
            final CodeTableEntry codeTableEntry = (CodeTableEntry) TableBuilder.entries.elementAt(i);
            if (isEqual(codeTableEntry.index, n)) {
                codeTableEntry.item = null;
                return;
            }
            ++i;
            "".length();
            if (-"   ".length() > "".length()) {
                return;
            }
        }
    }

    /** Re-resolves the item of every registered entry whose index differs from the current item. */
    public static void processEntries() {
        // Entries whose index equals the current item's index are skipped, so they keep whatever
        // item they already hold and are not pointed at TableItem.current().
        int n = codeTable2[0x38 ^ 0x3F];
        while (lessThan(n, TableBuilder.entries.size())) {
            final CodeTableEntry codeTableEntry;
            if (notEquals((codeTableEntry = (CodeTableEntry) TableBuilder.entries.elementAt(n)).index, TableItem.current().index)) {
                codeTableEntry.item = TableBuilder.getItem(codeTableEntry.index);
            }
            ++n;
            "".length();
            if ("  ".length() < "  ".length()) {
                return;
            }
        }
    }

    /**
     * Maps the kind byte to code in the same way as the first constructor, with each slot written
     * as an XOR pair such as 0x8A ^ 0x89 for 3. Unlike the first constructor, it stores index and
     * flag and resolves item, and it leaves value and extra at 0.
     */
    public CodeTableEntry(final int index, final byte b, final String s, final boolean flag) {
        this.index = index;
        this.flag = flag;
        if (notEquals(b, "".length())) {
            if (notEquals(b, " ".length())) {
                if (notEquals(b, "  ".length())) {
                    if (notEquals(b, "   ".length())) {
                        if (notEquals(b, 0x5D ^ 0x59)) {
                            if (notEquals(b, 0x3D ^ 0x38)) {
                                if (notEquals(b, 0x89 ^ 0x8F)) {
                                    "".length();
                                    if ("".length() < 0) {
                                        throw null;
                                    }
                                } else {
                                    this.code = (short) codeTable2[0x89 ^ 0x8F];
                                }
                            } else {
                                this.code = (short) codeTable2[0x8C ^ 0x89];
                                "".length();
                                if (-"  ".length() > 0) {
                                    throw null;
                                }
                            }
                        } else {
                            this.code = (short) codeTable2[0x9B ^ 0x9F];
                            "".length();
                            if (-"  ".length() >= 0) {
                                throw null;
                            }
                        }
                    } else {
                        this.code = (short) codeTable2[0x8A ^ 0x89];
                        "".length();
                        if (" ".length() <= -" ".length()) {
                            throw null;
                        }
                    }
                } else {
                    this.code = (short) codeTable2[0x29 ^ 0x2B];
                    "".length();
                    if (-"  ".length() > -" ".length()) {
                        throw null;
                    }
                }
            } else {
                this.code = (short) codeTable2[0x13 ^ 0x12];
                "".length();
                if (" ".length() <= -" ".length()) {
                    throw null;
                }
            }
        } else {
            this.code = (short) codeTable2["".length()];
            "".length();
            if (-"  ".length() >= 0) {
                throw null;
            }
        }
        this.text = s;
        // An index equal to the current item's index reuses that item directly. Any other index is
        // looked up through TableBuilder.getItem, and the result is stored as it comes back.
        if (isEqual(index, TableItem.current().index)) {
            this.item = TableItem.current();
            "".length();
            if (-" ".length() > 0) {
                throw null;
            }
        } else {
            this.item = TableBuilder.getItem(index);
        }
    }

    public static void clears() {
        // After this call, clearEntries and processEntries throw a NullPointerException on their
        // first table read, and so does either constructor when given a kind from 0 to 6.
        codeTable2 = null;
    }
}
