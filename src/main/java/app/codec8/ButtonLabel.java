/*
 * Holds a label's text and integer code; loading the class passes 0x1d to Static.regClass.
 */
package app.codec8;

public final class ButtonLabel {

    public static void cinitclone()
    {
    }

    public String text;

    public int code;

    public ButtonLabel()
    {
    }

    static 
    {
        Static.regClass(0x1d);
        cinitclone();
    }

    public static void clears()
    {
    }
}
