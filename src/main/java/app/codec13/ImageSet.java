/*
 * Holds image data in public fields. Class setup fills a one-element array with zero, and each new
 * instance copies it into flags.
 */
package app.codec13;

import javax.microedition.lcdui.Image;

public final class ImageSet extends Object {
	public short width;
	public byte flags;
	public Image[] images;
	public Cell[] cells;
	public String label;
	public byte[][] rows;
	public byte[] data;
	public byte tag;
	public byte mode;
	public int count;
	public byte alpha;
	public Layer[] layers;

	static {
		Static.regClass(23);
		cinitclone();
	}

	{
		int index;
		flags = (byte) zero[index = 0];
	}

	static private int[] zero;

	public static void cinitclone() {
		initZero();
	}

	static private void initZero() {
		zero = new int[1];
		zero[0] = "".length();
	}

	/**
	 * Nulls the array, so instances created afterwards fail in their initializer with a
	 * NullPointerException.
	 */
	public static void clears() {
		zero = null;
	}
}
