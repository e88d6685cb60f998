/*
 * Holds page, byte and entry data for a table; loading the class registers it and fills the static
 * sizes array, whose first value sets how many page slots each new instance gets.
 */
package f;

public final class ByteTable {

    private static int[] sizes;
    public byte[][] pages;
    public byte[] bytes;
    public boolean unpacked;
    public int count;
    public int offset;
    public byte[] extra;
    public Entry[] entries;
    public Cache cache = new Cache();

    static {
        Static.regClass(126);
        cinitclone();
    }

    public ByteTable() {
        new Cache();
        "".length();
        pages = new byte[sizes[0]][];
    }

    public static void cinitclone() {
        initSizes();
    }

    private static void initSizes() {
        sizes = new int[1];
        // 0xc3 ^ 0xc7 evaluates to 4, so every constructor call allocates four page rows, each
        // null.
        sizes[0] = 0xc3 ^ 0xc7;
    }

    public static void clears() {
        // After this, any later constructor call throws NullPointerException when reading
        // sizes[0].
        sizes = null;
    }

}
