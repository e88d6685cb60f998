/*
 * Holds four short values set by the constructor; its cinitclone and clears are empty because it
 * keeps no static table.
 */
package app.codec10;

public final class ShortQuad {

	static {
		Static.regClass(24);
		cinitclone();
	}
	
	public static void cinitclone() 
	{ 
	
	}
	
	public static void clears() 
	{ 
	
	} 

	public short shortA;

	public short shortB;
	
	public short shortC;

	public short shortD;

	public ShortQuad(short a, short b, short c, short d) {
		this.shortA = a;
		this.shortB = b;
		this.shortC = c;
		this.shortD = d;
	}
}
