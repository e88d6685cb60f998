package j;

public final class Record      
{

    public String label;
    public int offset;
    public int size;
    public int count;
    public RecordHandler handler;

    static 
    {
        // Register this class with the runtime under its numeric id
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public Record()
    {
        // The label starts empty rather than null, while offset, size and count start at zero and
        // handler at null.
        label =  "";
    }

    public static void clears()
    {
    }
}
