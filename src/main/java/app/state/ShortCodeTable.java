/*
 * Builds entries that pair a text with a short code picked from a small static table by a selector
 * byte, and can also tie an entry to an item looked up by id. The static initializer registers the
 * class and then fills the table, and both constructors read that table. The static scans walk
 * Registry.entries, which must hold only these entries, to drop or refresh the item each entry
 * holds.
 */
package app.state;

public final class ShortCodeTable {

    public short shortValue;

    public String text;

    public boolean flag;

    public int start;

    public int end;

    public Item item;

    public int intValue;

    /**
     * Eight codes indexed by selector; slot 7 is never read, since the constructors handle only
     * selectors 0 to 6.
     */
    private static int[] codeTable2;

    static {
        Static.regClass(114);
        cinitclone();
    }

    private static void initCodeTable() {
        codeTable2 = new int[8];
        codeTable2[0] = 647;
        codeTable2[1] = 1182;
        codeTable2[2] = 1181;
        codeTable2[3] = 643;
        codeTable2[4] = 645;
        codeTable2[5] = 676;
        codeTable2[6] = 1119;
        codeTable2[7] = 0;
    }

    public static void cinitclone() {
        initCodeTable();
    }

    // Drops the item of the first entry whose key matches.
    public static void scan(int first) {
        for (int i = 0x0 ^ 0x0; i < Registry.entries.size(); i++) {
            ShortCodeTable entry = (ShortCodeTable) Registry.entries.elementAt(i);
            // Only the first match is cleared; later entries with the same key keep their item.
            if (entry.intValue == first) {
                entry.item = null;
                return;
            }
        }
    }

    // Looks the item up again for every entry that does not refer to the current item.
    public static void scanAll() {
        for (int i = 0x0 ^ 0x0; i < Registry.entries.size(); i++) {
            ShortCodeTable entry = (ShortCodeTable) Registry.entries.elementAt(i);
            // Item.current() is called on each pass, and entries whose key equals its id keep
            // whatever item they already hold.
            if (entry.intValue != Item.current().id)
                entry.item = Registry.find(entry.intValue);
        }

    }

    /**
     * Sets the text and range only, so intValue stays 0, flag false and item null; for example,
     * for_ 3 gives shortValue 643, while for_ 7 matches no case and leaves it 0.
     */
    public ShortCodeTable(byte for_, int start, String text, int end) {
        switch (for_) {
            case 0:
                this.shortValue = (short) codeTable2[0];
                break;
            case 1:
                this.shortValue = (short) codeTable2[1];
                break;
            case 2:
                this.shortValue = (short) codeTable2[2];
                break;
            case 3:
                this.shortValue = (short) codeTable2[3];
                break;
            case 4:
                this.shortValue = (short) codeTable2[4];
                break;
            case 5:
                this.shortValue = (short) codeTable2[5];
                break;
            case 6:
                this.shortValue = (short) codeTable2[6];
                break;
        }
        this.text = text;
        this.start = start;
        this.end = end;
    }

    public ShortCodeTable(int intValue, byte for_, String text, boolean flag) {
        this.intValue = intValue;
        this.flag = flag;
        switch (for_) {
            case 0:
                this.shortValue = (short) codeTable2[0];
                break;
            case 1:
                this.shortValue = (short) codeTable2[1];
                break;
            case 2:
                this.shortValue = (short) codeTable2[2];
                break;
            case 3:
                this.shortValue = (short) codeTable2[3];
                break;
            case 4:
                this.shortValue = (short) codeTable2[4];
                break;
            case 5:
                this.shortValue = (short) codeTable2[5];
                break;
            case 6:
                this.shortValue = (short) codeTable2[6];
                break;
        }
        this.text = text;
        // Reuses the current item when the id matches; any other id goes through Registry.find.
        if (intValue == Item.current().id)
            this.item = Item.current();
        else this.item = Registry.find(intValue);
    }

    public static void clears() {
        // After this, a constructor given a selector from 0 to 6 throws NullPointerException until
        // cinitclone rebuilds the table.
        codeTable2 = null;
    }
}
