/*
 * Holds a lookup, a source, an enabled flag and a target group; size reports the entry that count
 * selects.
 */
package app.util2;

public final class Config
{
    static
    {
        Static.regClass(35);
        Config.cinitclone();
    }

    public final int size() {
        // Requires target to be non-null and count to be a valid index into its entries array.
        return target.entries[count].size;
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    public Reference    lookup;

    public Source    source;

    public boolean    enabled;

    public Group    target;

    public int        count;
}
