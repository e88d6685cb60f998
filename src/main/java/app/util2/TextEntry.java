/*
 * Records one text item with its name, kind, size, id, label, buffer, position and creation time.
 * A static block registers the class and builds a one-entry table of defaults. The constructor
 * loads those defaults first, then overwrites them with its arguments.
 */
package app.util2;

public final class TextEntry {
	private static int[] intValues;
	public byte kind;
	public short width;
	public short height;
	public int id;
	public String label;
	public TextBuffer buffer;
	public int offset;
	public int index;
	public long startTime;
	public String name;
    static {
        Static.regClass(76);
        cinitclone();
    }
    
    private static void initIntValues() {
        // The single entry is the default for id, offset and index.
        TextEntry.intValues = new int[] { -" ".length() };
    }
    
    public static void cinitclone() {
        initIntValues();
    }
    
    /**
     * Needs the table from the static block, so it throws NullPointerException if called after
     * clears(). startTime comes from the system clock at construction.
     */
    public TextEntry(final String name, final byte kind, final short width, final short height, final int n, final String label, final TextBuffer buffer, final int offset, final int index) {
        // These defaults are replaced below, so a null name, label or buffer argument stays null.
        this.name = "";
        this.id = TextEntry.intValues[0];
        this.label = "";
        this.buffer = new TextBuffer();
        this.offset = TextEntry.intValues[0];
        this.index = TextEntry.intValues[0];
        this.name = name;
        this.width = width;
        this.height = height;
        this.id = n;
        this.label = label;
        this.buffer = buffer;
        this.offset = offset;
        this.index = index;
        this.startTime = System.currentTimeMillis();
        this.kind = kind;
    }
    
    public static void clears() {
        TextEntry.intValues = null;
    }
}
