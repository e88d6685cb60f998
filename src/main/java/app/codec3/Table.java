package app.codec3;

public final class Table
{

    public Decoder decoder;
    public Reader reader;
    public Block buffer;
    public int size;
    public boolean ready;

    static 
    {
        Static.regClass(35);
        cinitclone();
    }

    // Value of the entry at index "size" in this table's block.
    public final int lookup()
    {
        // Throws if buffer is null or size is outside the bounds of entries.
        return buffer.entries[size].value;
    }

   public static void cinitclone()
    {
    }

    public Table()
    {
    }

   public static void clears()
    {
    }
}
