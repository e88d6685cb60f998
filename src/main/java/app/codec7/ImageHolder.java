/*
 * Holds an Image, a frame count and timing fields, with startTime set from the clock when each
 * instance is created.
 */
package app.codec7;

import javax.microedition.lcdui.Image;

public final class ImageHolder {
	public Image image = null;
	public int frameCount;
	public long startTime = System.currentTimeMillis();
	public long elapsed = 0;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(125);
		cinitclone();
	}
}
