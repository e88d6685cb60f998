/*
 * Per-instance buffer state whose blocks array is sized from a static table; the class initializer
 * registers with Static and fills that table, and clear() nulls it.
 */
package u;

public final class Buffers
{

    static
    {
        Static.regClass(126);
        initialize();
    }

    public static void initialize()
    {
        initLengths();
    }

    public static void clear()
    {
        lengths = null;
    }

    private static void initLengths()
    {
        lengths = new int[1];
        lengths[0] = 0xc3 ^ 0xc7;
    }

    public Buffers()
    {
        new BufferState();
        "".length();
        // Fails with NullPointerException after clear() unless initialize() has run again since.
        blocks = new byte[lengths[0]][];
    }

    public BufferState helper = new BufferState();
    public BufferEntry items[];
    public byte bytes[];
    public byte data[];
    public byte blocks[][];
    public int offset;
    public int size;
    public boolean flag;
    private static int lengths[];

}
