package app.codec9;

import javax.microedition.lcdui.Image;

/**
 * Draws an image looked up by key at a position derived from a grid cell.
 */
public final class SpriteRenderer {
    /** Key under which the image to draw is looked up. */
    public int frameIndex;

    private int offsetX;
    private int offsetY;

    /** [cell size, x margin, y margin, anchor] */
    private static int[] IntConstants20;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    /** Draws the image at the computed position unless drawing is suppressed. */
    public void drawFrame(GraphicsContext g) {
        if (UiState.hideIcons) {
            return;
        }
        if (loadImage() == null) {
            return;
        }
        g.drawImage((Image) loadImage(), offsetX, offsetY, IntConstants20[3]);
    }

    /** Computes the pixel position for the given cell column and row. */
    public SpriteRenderer(int index, int row) {
        // Needs the constants table, so constructing after clears() has set it to null throws
        // NullPointerException.
        int cell = IntConstants20[0];
        offsetX = index * cell + IntConstants20[1];
        // One extra cell is added, so row 0 sits a full cell below the y margin; x gets no such
        // shift.
        offsetY = row * cell + cell + IntConstants20[2];
    }

    private static void initConstants() {
        IntConstants20 = new int[4];
        IntConstants20[0] = 217 ^ 197 ^ (138 ^ 142);
        IntConstants20[1] = 2 ^ 14;
        IntConstants20[2] = 1 + 1 + 1;
        IntConstants20[3] = 13 ^ 79 ^ (81 ^ 50);
    }

    private Object loadImage() {
        // The key is frameIndex in decimal; with no entry, drawFrame draws nothing.
        Object img = ResourceManager.images.get(String.valueOf(new StringBuilder().append(frameIndex)));
        if (img == null) {
            return null;
        }
        return img;
    }

    public static void clears() {
        IntConstants20 = null;
    }
}
