package app.codec8;

public final class ButtonPainter
{
    // Constant table, filled during class initialisation
    private static int[] __register;

    public int  originX;
    public int  originY;
    public int  width;
    public int  height;
    public byte flags                 = (byte) __register[0];
    public static ItemBox cachedItem;

    static
    {
        Static.regClass(45);
        cinitclone();
    }

    /**
     * Stores the origin, then scans Store.items from the index held in the first register slot;
     * each item whose flags equal the second slot overwrites the shared static cachedItem, so the
     * last match wins and no match leaves it unchanged.
     */
    public ButtonPainter(int ox, int oy)
    {
        originX = ox;
        originY = oy;

        for (int it = __register[0]; it < Store.items.size(); it++)
        {
            ItemBox item = (ItemBox) Store.items.elementAt(it);
            if (item.flags == __register[1])
            {
                ButtonPainter.cachedItem = item;
            }
        }
    }

    /**
     * Must finish before anything reads __register, including the flags initialiser; the static
     * block runs it when the class loads.
     */
    public static void cinitclone()
    {
        fillRegister();
        Bootstrap.stage(__register[5]);
        postInit();
    }

    public static void postInit() {}

    /**
     * Returns the fifth slot as a boolean when the origin lies inside the inclusive Store
     * rectangle, whose height is widened by the third slot, and the cached item is absent or lacks
     * the fourth slot's code; otherwise returns the first slot.
     */
    public final boolean isInside()
    {
        if ((  (originX >= Store.minX
             && originX <= Store.minX + Store.slackX
             && originY >= Store.minY
             && originY <= Store.minY + Store.slackY + __register[2]
             ))
                    
                    && (!(ButtonPainter.cachedItem != null) || (ButtonPainter.cachedItem.code != __register[3]))
        
        )
        {
            return (__register[4] != 0);

        }
        else
        {
            return (__register[0] != 0);
        }
    }

    private static void fillRegister()
    {
        __register = new int[6];
        __register[0] = "".length();
        __register[1] = (0x6f ^ 0x58) + (129 + 77 - 162 + 142) - (0x7f ^ 9) + (0x32 ^ 0x7d);
        __register[2] = 0x36 ^ 0x28;
        __register[3] = 0x78 ^ 0x70;
        __register[4] = " ".length();
        __register[5] = "  ".length();
    }

    public static void resetCache()
    {
        ButtonPainter.cachedItem = null;
    }

    public static void clears()
    {
        // Afterwards construction and isInside throw NullPointerException until cinitclone runs
        // again.
        __register = null;
        ButtonPainter.cachedItem = null;
    }
}
