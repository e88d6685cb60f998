/*
 * Groups a sprite's name, bytes, frames, images, tiles and grid in public fields; a static
 * one-element counter seeds mode for every new instance.
 */
package app.codec11;

import javax.microedition.lcdui.Image;

public final class Sprite {
    private static int[] counter;

	public String	name;
	public byte[] 	data;
	public Frame[] 	frames;
	public Image[] 	images;
	public byte	 	columns;
	public byte	 	rows;
	public Tile[] 	tiles;
	// starts at 0
	public byte 	mode = (byte) counter[0];
	public byte 	flags;
	public byte[][]	grid;
	public short 	offset;

	public int	    count;

	static 
	{
		Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone()
	{
        initCounter();
    }

    private static void initCounter()
	{
        counter = new int[1];
        counter[0] = "".length();
    }

    /**
     * After this, creating a Sprite throws NullPointerException from the mode initializer until
     * cinitclone is called again.
     */
    public static void clears() {
        counter = null;
    }
}
