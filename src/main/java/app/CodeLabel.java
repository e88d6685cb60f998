/*
 * Pairs an int code with a label; loading the class registers it with Static.
 */
package app;

public final class CodeLabel {

    public int code;
    public String label;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

}
