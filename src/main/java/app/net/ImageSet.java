/*
 * Holds the fields of one image set, with flags cleared from a shared single-slot zero array.
 */
package app.net;

import javax.microedition.lcdui.Image;

final public class ImageSet{
	public int size;
	public byte mode;
	public String name;
	public byte kind;
	public byte flags;
	public short id;
	public byte layer;
	public byte[] data;
	public Image[] images;
	public Frame[] frames;
	public Sprite [] sprites;
	public byte[][] table;
	
	public ImageSet(){
		flags=(byte)zeros[0];//value=0;
	}
	
	private static int[] zeros;
	static{Static.regClass(23);cinitclone();}
	public static void cinitclone(){
		// The empty string's length gives 0; constructing after clears throws NullPointerException
		// until this runs again.
		zeros=new int[1];zeros[0]=(""+"").length();//0
	}
	public static void clears(){
		zeros=null;
	}

}
