package app.codec7;

import javax.microedition.lcdui.Image;

/**
 * One-slot cache holding an {@link Image} together with the key it was made for.
 */
public final class TextImageCache {
	/** Key the cached image belongs to. */
	public long cacheKey;
	/** Cached image, or {@code null} while nothing is cached. */
	public Image cachedImage;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		// Registration runs before cinitclone, so the class is recorded even though its
		// initializer is empty.
		Static.regClass(75);
		TextImageCache.cinitclone();
	}
}
