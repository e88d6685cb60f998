/**
 * Holds one record: text, a code byte, width and height, an index, a label, a StreamCodec and a
 * first/last pair, plus its creation time. The constructor fills placeholder defaults from a
 * static one-entry table and then overwrites each of them with its arguments.
 */
public final class Sequence
{
    public Sequence(String text, byte code, short width, short height, int index, String label, StreamCodec reader, int first, int last)
    {
        // Defaults are read from initCodes, so constructing a Sequence after clears() and before
        // cinitclone() throws NullPointerException.
        this.index = initCodes[0];
        this.label = "";
        this.reader = new StreamCodec();
        this.first = initCodes[0];
        this.last = initCodes[0];
        this.text = text;
        this.width = width;
        this.height = height;
        this.index = index;
        this.label = label;
        this.reader = reader;
        this.first = first;
        this.last = last;
        // startTime is the wall-clock milliseconds at construction and is not taken from any
        // argument.
        startTime = System.currentTimeMillis();
        this.code = code;
    }

    private static void initStatics()
    {
        // initCodes[0] is -1
        initCodes = new int[1];
        initCodes[0] = -" ".length();
    }

    public static void clears()
    {
        initCodes = null;
    }

    public static void cinitclone()
    {
        initStatics();
    }

    static 
    {
        // Registration with id 76 happens before the table is built, and cinitclone() can rebuild
        // the table after clears().
        Static.regClass(76);
        cinitclone();
    }

    public String label;
    public short height;
    public long startTime;
    public short width;
    public String text = "";
    public StreamCodec reader;
    public byte code;
    public int index;
    public int first;
    public int last;
    private static int initCodes[];
}
