/*
 * Groups a painter's images, tiles, frames, regions and raw bytes in public fields. Loading the
 * class registers it and fills constants, which gives each new instance its starting mode.
 */
package app.codec8;

import javax.microedition.lcdui.Image;

public final class ButtonPainter {

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
    public static void clears() {
        constants = null;
    }
    
    public Image[] images;
    /**
     * Evaluated for each new instance, so construction after clears() without cinitclone() throws
     * NullPointerException.
     */
    public byte mode = (byte) constants[0];
    public String label;
    public short width;
    public byte[][] tiles;
    public Frame[] frames;
    public Region[] regions;
    public byte flags;
    public int count;
    public byte padding;
    public byte[] data;
    public byte alpha;
    private static int[] constants;

    // constants[0] is 0
    private static void initConstants () {
     constants = new int [ 1 ] ;
     { constants [ 0 ] = "" . length ( ) ; } ;
    } 
}
