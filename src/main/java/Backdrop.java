import javax.microedition.lcdui.Image;

/**
 * The scrolling background behind the menu screens: a sky in one of nine colours with a band of
 * clouds that moves by offset.
 */
public final class Backdrop {
    private static final int[] SKIES = { 0x1a3c78, 0x2d5fa8, 0x4a8ad0, 0x0c1c3c, 0x5a3a78,
            0x7a4a30, 0x3a6a3a, 0x203040, 0x6a90c0 };

    /** The picture the next menu screen shows. */
    public static byte index;
    /** How far the clouds have moved. */
    public static int offset;
    /** Height of the view the background fills. */
    public static int viewHeight;
    /** The cloud band, drawn once and reused while it scrolls; null to draw it again. */
    public static Image cache;
    private static boolean enabled;
    private static int picture;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void select(int which) {
        picture = which;
        cache = null;
    }

    public static void draw(GraphicsHelper g) {
        g.setColor(SKIES[(picture % SKIES.length + SKIES.length) % SKIES.length]);
        g.fillRect(0, 0, Controller.width, viewHeight);
        if (!enabled) {
            return;
        }
        if (cache == null) {
            cache = Image.createImage(64, 16);
            javax.microedition.lcdui.Graphics c = cache.getGraphics();
            c.setColor(SKIES[(picture % SKIES.length + SKIES.length) % SKIES.length]);
            c.fillRect(0, 0, 64, 16);
            c.setColor(0xffffff);
            c.fillArc(4, 4, 24, 12, 0, 360);
            c.fillArc(18, 0, 28, 16, 0, 360);
        }
        int width = cache.getWidth();
        int y = viewHeight / 4;
        for (int x = -(offset % width); x < Controller.width; x += width) {
            g.drawImage(cache, x, y, 0);
        }
    }
}
