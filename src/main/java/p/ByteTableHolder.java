/*
 * Holds per-instance byte tables, key bytes and helpers. The static initializer registers the
 * class and fills sizes, and the first entry of sizes sets the outer length of byteTable in every
 * new instance.
 */
package p;

public final class ByteTableHolder
{
    public byte[][] byteTable;
    public int count;
    public byte[] keyBytes;
    public boolean flag;
    public int state;
    public byte[] data;

    private static int[] sizes;

    public Handler handler = new Handler();
    public Helper[] helpers;

    static
    {
        final char[] setIdList = {126};

        Static.regClass(setIdList[0]);
        initStatics();
    }

    public ByteTableHolder()
    {
        int size = 0;
        new Handler();
        "".length();

        // Reads the first entry of sizes, so initStatics must have run and releaseTables must not
        // have run since, or this throws NullPointerException.
        final int maxPlayerCount = sizes[size++] ^ 0;
        this.byteTable = new byte[maxPlayerCount][];
    }

    public static void initStatics()
    {
        initSizes();
    }

    private static void initSizes()
    {
        sizes = new int[1];

        int size = 0;
        sizes[size++] = 0xC3 ^ 0xC7;
    }

    public static void releaseTables()
    {
        sizes = null;
    }
}
