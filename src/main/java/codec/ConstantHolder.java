/*
 * Holds two public Constant arrays and a count. Loading the class registers it through
 * Static.regClass.
 */
package codec;

public final class ConstantHolder
{

    public Constant[] constantsA;

    public Constant[] constantsB;

    public int constantCount;

    static
    {
        Static.regClass(83);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

}
