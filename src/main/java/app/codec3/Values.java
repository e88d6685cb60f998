/*
 * Plain holder of four public int codes; loading the class registers it with Static under number
 * 51.
 */
package app.codec3;

public final class Values
{

    public int codeA;
    public int codeB;
    public int codeC;
    public int codeD;

    static 
    {
        Static.regClass(51);
        cinitclone();
    }

   public static void cinitclone()
    {
    }

    public Values()
    {
    }

   public static void clears()
    {
    }
}
