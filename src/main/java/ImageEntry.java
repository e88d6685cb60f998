/*
 * Holds an Image alongside a long lastTry; loading registers the class with Static under 75.
 */
import javax.microedition.lcdui.Image;

public final class ImageEntry {
	public long lastTry;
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
