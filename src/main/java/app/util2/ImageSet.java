/*
 * Holds image data in public fields. A static block registers the class with Static and builds a
 * one-entry table, which gives flags its starting value.
 */
package app.util2;

import javax.microedition.lcdui.Image;

public final class ImageSet {
	private static int[] intValues;
	public Frame[] frames;
	public String title;
	public Image[] images;
	public Layer[] layers;
	public byte[][] tiles;
	public byte opacity;
	public byte mode;
	public short width;
	public byte depth;
	public int count;
    public byte[] data;
    /**
     * Reads the table built in the static block, so creating an instance after clears() throws
     * NullPointerException.
     */
    public byte flags = (byte)intValues[0];
    
    static {
        Static.regClass(23);
        cinitclone();
    }
    
    public static void cinitclone() {
        initIntValues();
    }
    
    private static void initIntValues() {
        ImageSet.intValues = new int[] { "".length() };
    }
    
    public static void clears() {
        ImageSet.intValues = null;
    }
}
