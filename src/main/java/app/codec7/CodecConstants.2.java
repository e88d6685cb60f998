/*
 * Tests whether a stored point lies inside the Screen area, using a static constant table and a
 * static cached ItemBox shared by all instances. The static block fills the table before any
 * instance exists, which matters because the field initializer and constructor read it; after
 * clears() the table is null, so cinitclone() must run again before new instances are made.
 */
package app.codec7;

public final class CodecConstants {
	private static int[] constants;

	public  int fieldOffset;
	public  int fieldCount;
	public  int fieldIndex;
	public  int fieldLength;
	public  byte fieldByte = (byte)constants[0];
	public static ItemBox itemBoxCache;

	private static void initConstants() {
		constants = new int[6];

		constants[0] = 0;
		constants[1] = 202;
		constants[2] = 54 ^ 40;
		constants[3] = 120 ^ 112;
		constants[4] = 1;
		constants[5] = 2;
	}
	public CodecConstants(int fieldIndex, int fieldLength) {
		this.fieldIndex = fieldIndex;
		this.fieldLength = fieldLength;
		// Later matches overwrite earlier ones, so the last matching box wins; with no match the
		// previous cached box is kept.
		for (int i = constants[0]; i < Screen.itemBoxes.size(); i++) {
			ItemBox box = (ItemBox)Screen.itemBoxes.elementAt(i);
			if ((box.fieldByte == constants[1]))
				itemBoxCache = box;
		}
	}
	public static void clearCache() {
		itemBoxCache = null;
	}
	// The point (fieldIndex, fieldLength) must lie inside the screen area, whose height is extended
	// by constants[2], and the cached box, if any, must not have status constants[3].
	public final  boolean isValid() {
		// The ternary yields 1 or 0, and masking its low bit simply returns the condition.
		return (((fieldIndex >= Screen.areaX
				&& fieldIndex <= Screen.areaX + Screen.areaWidth
				&& fieldLength >= Screen.areaY
				&& fieldLength <= Screen.areaY + Screen.areaHeight + constants[2]
				&& (itemBoxCache == null || itemBoxCache.status != constants[3]))
				? constants[4] : constants[0]) & 1) != 0;
	}
	public static void clears() {
		constants = null;
		itemBoxCache = null;
	}
	static {
		Static.regClass(45);
		cinitclone();
	}

	public static void cinitclone() {
		// The table must be filled first because the next line reads constants[5].
		initConstants();
		StaticInit.mark(constants[5]);
		afterInit();
	}

	public static void afterInit() {
	}
}
