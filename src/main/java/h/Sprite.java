/*
 * Records a named, positioned item with its size, kind, header and creation time, taking every
 * value from constructor arguments; a one-slot static table supplies field defaults before the
 * constructor body runs.
 */
package h;

public final class Sprite {
    /**
     * These table reads happen on each construction, so clears() must not run before new sprites
     * are made.
     */
    public int id = table[0];
    public String name = "";
    public String title;
    public long startTime;
    public short x;
    public short y;
    public byte kind;
    public int width = table[0];
    public int height = table[0];
    public SpriteHeader header;

    public Sprite(final String name, final byte kind, final short x, final short y, final int id, final String title, final SpriteHeader header, final int width, final int height) {
        super();
        this.title = "";
        this.header = new SpriteHeader();
        this.name = name;
        this.x = x;
        this.y = y;
        this.id = id;
        this.title = title;
        this.header = header;
        this.width = width;
        this.height = height;
        // Stamps the wall-clock creation time in milliseconds.
        this.startTime = System.currentTimeMillis();
        this.kind = kind;
    }

    static {
        Static.regClass(76);
        cinitclone();
    }

    // Shared constant table; slot 0 holds -1.
    private static int[] table;

    private static void initTable() {
        table = new int[1];
        table[0] = -" ".length();
    }

    public static void cinitclone() {
        initTable();
    }

    public static void clears() {
        table = null;
    }
}
