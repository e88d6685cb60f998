/*
 * Builds a widget record holding name, codec, size, id, caption, reader and position, stamped with
 * its creation time in milliseconds. A static table, filled when the class loads, gives a
 * placeholder for id and coordinates.
 */
package v;

public final class Widget
{
    private static int[] sentinels;

    static
    {
        Static.regClass(76);
        cinitclone();
    }

    private static void initSentinels()
    {
        sentinels = new int[1];
        // Holds -1: the negated length of a one-character string.
        Widget.sentinels[0] = -" ".length();
    }

    public static void cinitclone()
    {
        initSentinels();
    }

    public String name = "";

    public short width;

    public short height;

    public int id;

    public String caption;

    public Reader reader;

    public int x;

    public int y;

    public long startTime;

    public byte codec;

    public Widget(String name, byte codec, short w, short h, int id, String caption, Reader reader, final int x, final int y)
    {
        // Placeholders are overwritten by the arguments below; this read still throws
        // NullPointerException after clears().
        this.id = Widget.sentinels[0];
        this.caption = "";
        this.reader = new Reader();
        this.x = Widget.sentinels[0];
        this.y = Widget.sentinels[0];
        this.name = name;
        this.width = w;
        this.height = h;
        this.id = id;
        this.caption = caption;
        this.reader = reader;
        this.x = x;
        this.y = y;
        this.startTime = System.currentTimeMillis();
        this.codec = codec;
    }

    public static void clears()
    {
        sentinels = null;
    }
}
