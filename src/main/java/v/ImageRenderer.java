/*
 * Places a cached icon on a 24-pixel grid and draws it unless the screen is hidden, looking the
 * icon up by the decimal text of spacing.
 */
package v;

import javax.microedition.lcdui.Image;

public final class ImageRenderer {

    private static int[] constants;
    private int posY;
    private int posX;
    public int spacing;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        loadConstants();
    }

    public final void paint(GameGraphics graphics) {
        if (!ScreenState.hidden && getIcon() != null) {
            graphics.drawImage((Image) getIcon(), this.posX, this.posY, constants[3]);
        }
    }

    public ImageRenderer(int itemX, int itemY) {
        // For itemX 2: 2 * 24 + 12 = 60.
        this.posX = itemX * constants[0] + constants[1];
        // For itemY 1: 24 + 24 + 3 = 51, so rows get an extra grid step that columns do not.
        this.posY = itemY * constants[0] + constants[0] + constants[2];
    }

    private Object getIcon() {
        return ImageCache.instance.getImage("" + this.spacing);
    }

    // Grid step, horizontal offset, vertical offset and draw anchor.
    private static void loadConstants() {
        constants = new int[4];
        constants[0] = 24;
        constants[1] = 12;
        constants[2] = 3;
        constants[3] = 33;
    }

    /**
     * After this, constructing or painting needs cinitclone to run again first.
     */
    public static void clears() {
        ImageRenderer.constants = null;
    }
}
