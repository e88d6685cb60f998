/*
 * Public timing, count and cached Image fields whose only logic is stamping startTime with the
 * current millisecond clock at construction.
 */
package app.codec14;

import javax.microedition.lcdui.Image;

public final class TableBuilder {

    public long elapsedTime = 0;
	public long startTime;
    public int count;
	public Image cachedImage = null;

    public TableBuilder() {
		startTime = System.currentTimeMillis();
	}

	static {
		Static.regClass(125);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}
}
