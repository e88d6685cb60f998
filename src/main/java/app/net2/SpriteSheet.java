/*
 * Holds a sprite sheet's images, animations, frames and raw tile and pixel data as public fields,
 * with no behaviour of its own.
 */
package app.net2;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
	public Image[] images;
	public Animation[] animations;
	/**
	 * Read at each construction, so the constants pool must be filled by the static block or
	 * cinitclone() and not cleared.
	 */
	public byte version = (byte) constants[0];
	public Frame[] frames;
	public byte speed;
	public byte direction;
	public short width;
	public byte height;
	public byte[] pixels;
	// Constant pool filled when the class is loaded
	private static int[] constants;
	public byte[][] tiles;
	public String title;
	public int count;

	static {
		Static.regClass(23);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = "".length();
	}

	public static void clears() {
		constants = null;
	}
}
