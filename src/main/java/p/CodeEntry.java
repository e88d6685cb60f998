/*
 * Holds one coded entry: a short code looked up by a byte selector, a name, and either an offset
 * with its Element or a start/length range. The static table is built during class initialisation
 * and read by both constructors and by seek and walk, so clears() must come only after all of them
 * are done. seek and walk keep each entry's value in step with Element.current() and Table.create.
 */
package p;

final public class CodeEntry {    
    public short code;    
    public String name;
    
    /**
     * offset is set only by the first constructor and is the key seek and walk match on; start and
     * length are set only by the second constructor.
     */
    public int offset, start, length;    
    /**
     * Null for entries from the second constructor, and set to null again by seek.
     */
    public Element value;        
    
    public boolean flag;
    
    /**
     * Indexes 0 to 6 give the short code for each byte selector, and index 7 is where the scans in
     * seek and walk begin.
     */
    private static int[] codeTable2;
    
    static {
        Static.regClass(114);
        initStatic();
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static void initCodeTable() {
        codeTable2 = new int[8];
        codeTable2[0] = (~0x4870 & 0x4af7);
        codeTable2[1] = (~0x1160 & 0x15fe);
        codeTable2[2] = (-(~0xfd4 & 0x3fd5) & (~0x4962 & 0x7dff));
        codeTable2[3] = (-(~0x882 & 0x1cf3) & (~0 & 0x16f3));
        codeTable2[4] = (~0x150a & 0x178f);
        codeTable2[5] = (~0x3d5b & 0x3fff);
        codeTable2[6] = (-(~0x405e & 0x7bff) & (~0x4000 & 0x7fff));
        codeTable2[7] = "".length();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static void initStatic() {
        initCodeTable();
    }

    public CodeEntry(int offset, byte code, String name, boolean kind) {

        this.offset = offset;
        this.flag = kind;

        // A selector outside 0 to 6 reaches default and leaves code at its field default of 0.
        switch (code) {

            case 0:
                this.code = (short) codeTable2[0];
                break;

            case 1:
                this.code = (short) codeTable2[1];
                break;

            case 2:
                this.code = (short) codeTable2[2];
                break;

            case 3:
                this.code = (short) codeTable2[3];
                break;

            case 4:
                this.code = (short) codeTable2[4];
                break;

            case 5:
                this.code = (short) codeTable2[5];
                break;

            case 6:
                this.code = (short) codeTable2[6];
                break;

            default:;
        }

        this.name = name;

        // the current element is reused when the offset matches it
        if (isEqual(offset, Element.current().resolve))
            this.value = Element.current();
        else
            this.value = Table.create(offset);
    }

    /**
     * Builds a range entry with no Element lookup, so offset stays 0, flag stays false and value
     * stays null.
     */
    public CodeEntry(byte code, int start, String name, int length) {
        switch (code) {

            case 0:
                this.code = (short) codeTable2[0];
                break;

            case 1:
                this.code = (short) codeTable2[1];
                break;

            case 2:
                this.code = (short) codeTable2[2];
                break;

            case 3:
                this.code = (short) codeTable2[3];
                break;

            case 4:
                this.code = (short) codeTable2[4];
                break;

            case 5:
                this.code = (short) codeTable2[5];
                break;

            case 6:
                this.code = (short) codeTable2[6];
                break;

            default:;
        }

        this.name = name;
        this.start = start;
        this.length = length;
    }

    public static void clears() {
        CodeEntry.codeTable2 = null;
    }

    /**
     * Only the first entry with a matching offset loses its value, and later duplicates keep
     * theirs. Every element of Table.entries must be a CodeEntry, or the cast fails.
     */
    public static void seek(int offset) {
        for (int i = codeTable2[7]; isLess(i, Table.entries.size()); i++) {
            final CodeEntry entry = (CodeEntry) Table.entries.elementAt(i);
            if (isEqual(entry.offset, offset)) {
                entry.value = null;
                break;
            }
        }
    }

    /**
     * Entries whose offset differs from the current element's resolve get a fresh value, including
     * any that seek set to null. Entries that match it are left as they are, even when their value
     * is null.
     */
    public static void walk() {
        for (int i = codeTable2[7]; isLess(i, Table.entries.size()); i++) {
            final CodeEntry entry = (CodeEntry)Table.entries.elementAt(i);
            if (isNotEqual(entry.offset, Element.current().resolve))
                entry.value = Table.create(entry.offset);
        }
    }
}
