/*
 * Pairs an image icon with a long key; class loading calls Static.regClass.
 */
package app;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
    
    public long key;
 
	public Image icon;

	static {
		Static.regClass(75);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
