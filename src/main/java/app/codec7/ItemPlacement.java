/*
 * Registers with Static on class load; the four-argument constructor chains to the empty
 * constructor and stores none of its arguments.
 */
package app.codec7;

public class ItemPlacement
{
    static
    {
        Static.regClass(90);
        cinitclone();
    }

    public ItemPlacement()
    {
    }

    ItemPlacement(ItemSlot box, ItemSource data, int x, int y)
    {
        this();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

}
