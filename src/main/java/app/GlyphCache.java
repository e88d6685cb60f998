/*
 * Pairs a glyph Image with a long key; class loading calls Static.regClass(75), then cinitclone.
 */
package app;

import javax.microedition.lcdui.Image;

public final class GlyphCache {

    public Image glyphImage;
    public long cacheKey;

    static {
        Static.regClass(75);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
