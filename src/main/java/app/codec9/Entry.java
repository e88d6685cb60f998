/*
 * Mutable index and label pair; class loading registers it via Static.regClass, then runs
 * cinitclone.
 */
package app.codec9;

public final class Entry
{
    public int index;
    public String label;

    static
    {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
