/*
 * Draws an item's image at a fixed position. The constructor turns its two integer arguments into
 * pixel coordinates using a static constant table built at class load. draw looks up an image
 * keyed by offset and paints it unless the results tab is shown.
 */
package app.codec7;

import javax.microedition.lcdui.Image;

public final class ItemRenderer
{
    private int scaledX;
    private int scaledY;
    public int offset;

    private static int[] constants20;

    static
    {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    /**
     * constants20 must already be filled; after clears() it is null, so construction throws
     * NullPointerException.
     */
    public ItemRenderer(int width, int height)
    {
        this.scaledX = (width * constants20[0]) + constants20[1];
        this.scaledY = (height * constants20[0]) + constants20[0] + constants20[2];
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    private static void initConstants()
    {
        constants20 = new int[4];

        // 24: cell size
        constants20[0] = 0xd9 ^ 0xc5 ^ (0x8a ^ 0x8e);

        // 12: half a cell
        constants20[1] = 2 ^ 0xe;

        // 3: vertical offset
        constants20[2] = "   ".length();

        // 33: anchor (HCENTER | BOTTOM)
        constants20[3] = 0xd ^ 0x4f ^ (0x51 ^ 0x32);
    }


    private Object loadImage()
    {
        Object image = null;

        // The key is offset's decimal text, so offset 5 looks up "5"; a null lookup result yields
        // null.
        if(isNotNull(image = CombatInterface.images.find(String.valueOf(new StringBuilder().append("").append(this.offset)))))
        {
            image = image;
        }
        else
        {
            image = null;
        }
        return image;
    }

    public final void draw(ItemBox item)
    {
        // loadImage runs again inside the branch, repeating the lookup; nothing is drawn while
        // ResultsTab.shown is true or no image is found.
        if(isZero(ResultsTab.shown ? 1 : 0) && isNotNull(this.loadImage()))
        {
            item.drawImage((Image)this.loadImage(), this.scaledX, this.scaledY, ItemRenderer.constants20[3]);
        }
    }

    public static void clears()
    {
        constants20 = null;
    }

}
