/*
 * Plain record of four integer fields whose setup and clear hooks do nothing.
 */
package app.util2;

final public class Constants
{
    static
    {
        Static.regClass(51);
        Constants.cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    public int    id;

    public int    index;

    public int    offset;

    public int    size;
}
