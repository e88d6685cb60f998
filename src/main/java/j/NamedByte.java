package j;

public final class NamedByte      
{

    public String name;
    public byte flag;

    static 
    {
        // Register this class with the runtime under its numeric id
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    /**
     * Both values are stored exactly as passed, so a null name stays null.
     */
    public NamedByte(String s, byte byte0)
    {
        name =  s;
        flag =  byte0;
    }

    public static void clears()
    {
    }
}
