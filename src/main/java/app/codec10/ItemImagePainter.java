/*
 * Draws a cached image into an ItemBox at an offset that the constructor derives from x and y,
 * using a static constant table built at class load. paint draws nothing while
 * DisplayState.imagesHidden is true, or when ImageCache has no entry for the decimal text of
 * cursor, such as "12" for cursor 12. clears drops the table, which both the constructor and paint
 * read.
 */
package app.codec10;

import javax.microedition.lcdui.Image;

public final class ItemImagePainter {
	
	static {
		Static.regClass(0x56);
		cinitclone();
	}
	
	private static int[] constants;
	public int cursor;
	private int offsetY;
	private int offsetX;

	public static void cinitclone() {
		initConstants();
	}

	public final void paint(ItemBox box) {
		// The cache is queried twice per paint: once for this null check and again for the image
		// passed to drawImage.
		if (isZero(DisplayState.imagesHidden ? 1 : 0)
				&& isNotNull(loadImage())) {
			box.drawImage(
                    (Image) loadImage(), offsetX, offsetY,
                    constants[3]);
		}
	}

	public ItemImagePainter(int x, int y) {
		offsetX = x * constants[0] + constants[1];
		// offsetY adds one more constants[0] step than offsetX does.
		offsetY = y * constants[0] + constants[0] + constants[2];
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static void initConstants() {
        constants = new int[]{0xd9 ^ 0xc5 ^ (0x8a ^ 0x8e),
                2 ^ 0xe,
                "   ".length(),
                0xd ^ 0x4f ^ (0x51 ^ 0x32)};
	}

	// Looks up the image keyed by this item's cursor value.
	private Object loadImage() {
		Object image = ImageCache.instance.get(
						String.valueOf(new StringBuilder().append("")
                                .append(cursor)
                                .toString()));
		return isNotNull(image) ? image : null;
	}

	public static void clears() {
		constants = null;
	}
}
