/*
 * Holds a sprite sheet's images, tiles, frames, palettes and raw data in public fields that other
 * code fills in. A static one-entry table is built when the class loads and supplies the starting
 * flags value for each new instance.
 */
package app.state;

import javax.microedition.lcdui.Image;

public final class SpriteSheet
{
	public Image[] images;
	public short width;
	private static int[] offsets;
	public byte depth;
	public byte rowCount;
	public byte[][] tiles;
	public Frame[] frames;
	public String label;
	public int index;
	public Palette[] palettes;
	public byte mode;
	public byte flags;
	public byte[] data;
	
	static {
		// register with the runtime, then build the static tables
		Static.regClass(23);
		cinitclone();
	}
	
	public static void cinitclone() {
		initOffsets();
	}
	
	private static void initOffsets() {
		offsets = new int[1];
		offsets[0] = "".length();
	}
	
	/**
	 * Releases the static table, so cinitclone must run again before any further instance is
	 * built.
	 */
	public static void clears() {
		offsets = null;
	}
	
	public SpriteSheet() {
		// Reads the static table, so a constructor call after clears has nulled it throws
		// NullPointerException.
		this.flags = (byte)offsets[0];
	}
}
