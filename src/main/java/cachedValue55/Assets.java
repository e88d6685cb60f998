/*
 * Plain holder for an icon image and a start time; its static block registers the class with
 * Static.
 */
package cachedValue55;

import javax.microedition.lcdui.Image;

public final class Assets {
	public Image icon;
	public long startTime;

	static {
		Static.regClass(75);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
