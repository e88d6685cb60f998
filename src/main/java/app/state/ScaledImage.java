/*
 * Treats one image as a vertical strip of equal frames, each `scale` pixels tall and `width` wide,
 * and draws a single frame through a Renderer.
 */
package app.state;

import javax.microedition.lcdui.Image;

public final class ScaledImage
{
    private Image image;
    private int width;
    private int scale;
    private int[] lookup;
    private int imageHeight;
    private int scaledHeight;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {}

    public ScaledImage(final Image image, final int width, final int scale) {
        super();
        this.image = image;
        this.width = width;
        this.scale = scale;
        this.imageHeight = image.getHeight();
        // Integer division drops a partial last frame: a 100-pixel-high image with scale 16 gives
        // 6 frames, starting at source y 0, 16, 32, 48, 64 and 80.
        this.scaledHeight = this.imageHeight / scale;
        this.lookup = new int[this.scaledHeight];
        // source y offset of each frame stacked vertically in the image
        for (int i = 0; i < this.scaledHeight; ++i) {
            this.lookup[i] = i * scale;
        }
    }
    
    public final void render(final int frame, final int x, final int y, final int transform, final int anchor, final Renderer renderer) {
        // A negative or too-large frame index draws nothing rather than indexing past the lookup
        // table.
        if (frame >= 0 && frame < this.scaledHeight) {
            renderer.render(this.image, 0, this.lookup[frame], this.width, this.scale, transform, x, y, anchor);
        }
    }

    public static void clears() {}
}
