/*
 * Holds an image, a count and two timestamps; each constructor call stores the current time in
 * milliseconds as startTime.
 */
package app.codec;

import javax.microedition.lcdui.Image;

public final class ImageCache {
	public long startTime, lastUpdate=0;
	
	public Image image=null;
	public int count;

	static {
		Static.regClass(125);
		cinitclone();
	}

	public ImageCache() {
		startTime=System.currentTimeMillis();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
