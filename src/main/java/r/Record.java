/*
 * Holds one entry built from nine constructor arguments and stamped with its creation time in
 * milliseconds. Construction reads the shared zeros array, so it needs cinitclone to have run, as
 * the static block does, and throws NullPointerException after clears until cinitclone runs again.
 */
package r;

public final class Record
{

    public Record(String key, byte flag, short shortA, short shortB, int intA, String label, Data data, int intB, int intC)
    {
        // These defaults from zeros and the fresh Data are all replaced by the arguments assigned
        // below.
        this.intA = zeros[0];
        this.label = "";
        buffer = new Data();
        this.intB = zeros[0];
        this.intC = zeros[0];
        textA = key;
        this.shortA = shortA;
        this.shortB = shortB;
        this.intA = intA;
        this.label = label;
        buffer = data;
        this.intB = intB;
        this.intC = intC;
        startedAt = System.currentTimeMillis();
        this.flag = flag;
    }

    private static void initLookup()
    {
        zeros = new int[1];
        zeros[0] = -" ".length();
    }

    public static void cinitclone()
    {
        initLookup();
    }

    public static void clears()
    {
        zeros = null;
    }

    public String textA = "";
    public short shortA;
    public int intC;
    public int intB;
    public Data buffer;
    public String label;
    public byte flag;
    public short shortB;
    public int intA;
    public long startedAt;
    // Holds the constant -1, built at class initialisation
    private static int zeros[];

    static
    {
        Static.regClass(76);
        cinitclone();
    }
}
