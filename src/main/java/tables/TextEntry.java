/*
 * Holds a text entry record as public, mutable fields, with a static values array that supplies
 * defaults for capacity, index and offset.
 */
package tables;

public final class TextEntry {
    public String label;
    public byte kind;
    public short width;
    public short height;
    public long startTime;
    public int capacity;
    public String title;
    public EntryData cache;
    public int index;
    public int offset;
    private static int[] values;
    static {
        Static.regClass(76);
        cinitclone();
    }

    // values[0] holds -1
    private static void initValues() {
        values = new int[]{-" ".length()};
    }

    public static void cinitclone() {
        initValues();
    }

    {
        // These defaults last only until the constructor body runs, because the one constructor
        // reassigns every field set here.
        this.capacity = values[0];
        this.label = "";
        this.title = "";
        this.cache = new EntryData();
        this.index = values[0];
        this.offset = values[0];
    }

    /**
     * The arguments overwrite all the initializer's defaults, including its new EntryData; only
     * startTime comes from the clock, in milliseconds.
     */
    public TextEntry(final String label, final byte kind, final short width, final short height, final int capacity, final String title, final EntryData cache, final int index, final int offset) {
        super();
        this.label = label;
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.capacity = capacity;
        this.title = title;
        this.cache = cache;
        this.index = index;
        this.offset = offset;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Once values is null, creating a TextEntry throws NullPointerException in the instance
     * initializer until cinitclone runs again.
     */
    public static void clears() {
        values = null;
    }
}
