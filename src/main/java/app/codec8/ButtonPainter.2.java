/*
 * Holds a pair of Part references supplied through the constructor; loading the class registers it
 * with Static under the id 21.
 */
package app.codec8;

public final class ButtonPainter
{
    public Part second;
    public Part first = new Part();

    static
    {
        Static.regClass(21);
        cinitclone();
    }

    public ButtonPainter(Part first, Part second)
    {
        this.second = new Part();
        this.first = first;
        this.second = second;
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
