package c;

public final class ArrayUtils extends BaseUtils
{

    private static int constants[];
    
    
    

    

    

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static int compareLong(long l, long l1)
    {
        return l >= l1 ? l > l1 ? 1 : 0 : -1;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean greaterThan(int i, int j)
    {
        return i > j;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static void handleReader(PacketReader packetreader)
    {
        // A null reader is skipped without error.
        if(isNotNull(packetreader))
        {
            PacketReader reader = PacketReader.create();
            PacketReader.load(packetreader.buffer, packetreader.offset);
            "".length();
            reader.source = packetreader;
            Output.writeLong(100L);
        }
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    /**
     * Any comparison with NaN is false, so a NaN on either side yields -1 rather than 0.
     */
    private static int compareFloat(float f, float f1)
    {
        return f >= f1 ? f > f1 ? 1 : 0 : -1;
    }

    public static void initStatics()
    {
        initTables();
        // constants must be non-null with at least 93 entries by this point, or this line throws.
        ValueTable.readValue(constants[92]);
        finishSetup();
    }

}
