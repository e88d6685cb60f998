/*
 * Mutable holder pairing a long key with an LCDUI image.
 */
package app.codec2;

import javax.microedition.lcdui.Image;

public final class Sprite {
	public long key;
	public Image image;

	static {
		Static.regClass(75);
		cinitclone();
	}

	/**
	 * Empty, as there are no static fields to clear.
	 */
	public static void clears() {
	}

	public static void cinitclone() {
	}
}
