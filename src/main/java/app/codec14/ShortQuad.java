/*
 * Four short fields that the constructor fills in shuffled order; both static hooks are empty.
 */
package app.codec14;

public final class ShortQuad
{
    static
    {
        Static.regClass(24);
        cinitclone();
    }
    public short first;
    public short second;
    public short third;
    public short fourth;

    public static void cinitclone()
    {
    }

    public ShortQuad(final short first, final short second, final short third, final short fourth)
    {
        // Arguments land in different fields: (1,2,3,4) gives first=2, second=4, third=1,
        // fourth=3.
        this.third = first;
        this.first = second;
        this.fourth = third;
        this.second = fourth;
    }

    public static void clears()
    {
    }
}
