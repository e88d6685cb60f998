/*
 * Bundles named resource data (raw bytes, byte rows, tiles, frames and images) with public count,
 * size, flag, mode and level fields that callers set directly.
 */
package app.codec;

import javax.microedition.lcdui.Image;

public final class Resources {
	public String name;
	public byte flag, mode, level;
	public int count;
	public short size;
	public byte[][] rows;
	public byte[] data;
	public Tile[] tiles;
	private static int[] table;
	/**
	 * Set from table on each construction, so creating a Resources after clears() throws
	 * NullPointerException.
	 */
	public byte seed =(byte)table[0];
	public Frame[] frames;
	public Image[] images;;
	
	static {
		Static.regClass(23);
		cinitclone();
	
	}
	
	public static void cinitclone(){
		initTable();
		}
	
	
	private static void initTable(){
		table=new int[]{""
				.length()};
	}
	public static void clears(){
		table=null;
	}

	
	
}
