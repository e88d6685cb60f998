/*
 * Pairs a long id with an Image; class loading registers it via Static.regClass.
 */
package app.codec10;

import javax.microedition.lcdui.Image;

public final class ImageRecord {
	public long id;
	public Image image;
	
	static {
		Static.regClass(75);
		cinitclone();
	}
	
	public static void cinitclone() {}
	
	public static void clears() {}
}
