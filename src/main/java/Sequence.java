public final class Sequence
{
    public Sequence(String s, byte b, short w, short h, int i, String s1, StreamCodec dataReader, int j, int k)
    {
        // Reads initCodes before any argument is stored, so constructing after clears() throws
        // NullPointerException until cinitclone() runs again.
        index = initCodes[0];
        label = "";
        reader = new StreamCodec();
        first = initCodes[0];
        last = initCodes[0];
        text = s;
        width = w;
        height = h;
        index = i;
        label = s1;
        reader = dataReader;
        first = j;
        last = k;
        // Stamped with wall-clock milliseconds at construction time, not taken from any argument.
        startTime = System.currentTimeMillis();
        code = b;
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
