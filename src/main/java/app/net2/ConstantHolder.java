/*
 * Holds thirteen public int fields with no logic; loading the class registers it with
 * Static.regClass and runs an empty cinitclone.
 */
package app.net2;

public final class ConstantHolder
{
    public int constant1;
    public int constant2;
    public int constant3;
    public int constant4;
    public int constant5;
    public int constant6;
    public int constant7;
    public int constant8;
    public int constant9;
    public int constant10;
    public int constant11;
    public int constant12;
    public int constant13;

    static
    {
        // register this class (id 11) before first use
        Static.regClass(11);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    /**
     * Does nothing, since the class keeps no static state to release.
     */
    public static void clears()
    {
    }
}
