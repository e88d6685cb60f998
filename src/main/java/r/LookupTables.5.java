/*
 * Turns grid cells into pixel positions from a shared constant table, then draws the image cached
 * under offset's decimal text there; the static block builds the table the constructor reads.
 */
package r;

import javax.microedition.lcdui.Image;

public final class LookupTables {
	
	private int scaleA;
	private int scaleB;
	public int offset;
	
	private static int[] constants20;
	

	static {
		Static.regClass(86);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	// grid cell to pixel position
	public LookupTables(int i, int n) {
		// Example: column 2 gives x = 2*24 + 12 = 60.
		scaleB = i * constants20[0] + constants20[1];
		// Example: row 1 gives y = 24 + 24 + 3 = 51.
		scaleA = n * constants20[0] + constants20[0] + constants20[2];
	}

	public void drawItem(Renderer p_ItemBox) {
		// Skips drawing when images are disabled or nothing is cached under offset.
		if (isZero(Settings.noImages ? 1 : 0)
				&& isNotNull(loadImage()))
			p_ItemBox.drawImage((Image) loadImage(), scaleB, scaleA, constants20[3]);
	}

	private static boolean isZero(int x) {
		return x == 0;
	}

	private static boolean isNotNull(Object x) {
		return x != null;
	}

	private static void initConstants() {
		constants20 = new int[4];
		constants20[0] = 24;
		constants20[1] = 12;
		constants20[2] = 3;
		constants20[3] = 33;
	}

	private Object loadImage() {
		Object localObject = null;
		if (isNotNull(localObject = ImageCache.instance
				.lookup("" + offset)))
			return localObject;
		return null;
	}


	public static void clears() {
		constants20 = null;
	}

}
