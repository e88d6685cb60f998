/*
 * Holds a default int and two flags; the constructor fills them from a static int table, which the
 * static initializer builds through cinitclone after calling Static.regClass.
 */
package app.codec14;

public final class Comparison
{
    static
    {
        Static.regClass(38);
        cinitclone();
    }
    public int        defaultValue;
    private static int[] isNotEqual;
    public boolean      notEqual;
    public boolean      enabled;

    private static void initIsNotEqual()
    {
        isNotEqual = new int[2];
        isNotEqual[0] = -" ".length();
        isNotEqual[1] = "".length();
    }

    public Comparison()
    {
        this.defaultValue = isNotEqual[0];
        // notEqual is true only when the table's second slot is nonzero.
        this.notEqual = (isNotEqual[1] != 0);
    }

    public static void cinitclone()
    {
        initIsNotEqual();
    }

    public static void clears()
    {
        // After clears the table is null, so constructing a Comparison throws NullPointerException
        // until cinitclone runs again.
        isNotEqual = null;
    }
}
