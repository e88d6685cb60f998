/*
 * Holds three public ints filled by its constructors; loading the class passes 0x3a to
 * Static.regClass before running the empty cinitclone.
 */
package app.codec8;

public final class ButtonPainter {

    public static void cinitclone()
    {
    }

    public int first;

    public int second;

    public int third;

    /**
     * The arguments cross over: x goes into second and y into first, while third keeps Java's
     * default of zero.
     */
    public ButtonPainter(int x, int y)
    {
        second = x;
        first = y;
    }

    public ButtonPainter(int second, int first, int third, int _final)
    {
        this.second = second;
        this.first = first;
        this.third = third;
    }

    static 
    {
        Static.regClass(0x3a);
        cinitclone();
    }

    public static void clears()
    {
    }
}
