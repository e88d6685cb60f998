/*
 * Pairs a long id with an LCDUI Image; loading registers the class.
 */
package app.util;

import javax.microedition.lcdui.Image;

public final class Sprite {
	public long id;

	public Image image;

	static {
		Static.regClass(75);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
