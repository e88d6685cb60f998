/*
 * Stores a position (lastIndex, columnCount) and tests whether it lies inside the ItemPanel
 * bounds, consulting one item shared by every instance. The static block fills the constant table
 * and calls Bootstrap.init before any constructor or isReady runs. Each construction may replace
 * the shared itemBox, and clearItem or clears resets it.
 */
package app.codec;

public final class CodecState {

	private static int[] constants21;
	public int rowCount;
	public static ItemBox itemBox;
	public int lastIndex;
	public int cursor;
	public byte seedByte;
	public int columnCount;
	static {
		Static.regClass(45);
		cinitclone();
	}

	public CodecState(int paramInt1, int paramInt2) {
		this.seedByte = (byte) constants21[0];
		this.lastIndex = paramInt1;
		this.columnCount = paramInt2;
		int i = constants21[0];
		// Scans every item without breaking, so when several items match, the last one in the
		// vector becomes itemBox. If none match, the earlier value is kept.
		while (isLess(i, ItemPanel.items.size())) {
			ItemBox localItemBox;
			if (isEqual((localItemBox = (ItemBox) ItemPanel.items.elementAt(i)).seedByte, constants21[1])) {
				// Static, so this selection is shared by all instances and read by isReady on any
				// of them.
				itemBox = localItemBox;
			}
			i += 1;
		}
	}

	private static boolean isAtMost(int paramInt1, int paramInt2) {
		return paramInt1 <= paramInt2;
	}

	public static void cinitclone() {
		initConstants();
		Bootstrap.init(constants21[5]);
		finish();
	}

	public static void finish() {
	}

	private static boolean isLess(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}

	private static boolean isAtLeast(int paramInt1, int paramInt2) {
		return paramInt1 >= paramInt2;
	}

	private static boolean isEqual(int paramInt1, int paramInt2) {
		return paramInt1 == paramInt2;
	}

	public static void clearItem() {
		itemBox = null;
	}

	// True when lastIndex/columnCount lie inside the panel bounds (with extra
	// room below) and the selected item, if any, is not in state constants21[3].
	public final boolean isReady() {
		int i;
		if (isAtLeast(this.lastIndex, ItemPanel.left)
				&& isAtMost(this.lastIndex, ItemPanel.left + ItemPanel.width)
				&& isAtLeast(this.columnCount, ItemPanel.top)
				&& isAtMost(this.columnCount, ItemPanel.top + ItemPanel.height
						+ constants21[2])
				&& (!isNotNull(itemBox) || isNotEqual(itemBox.state, constants21[3]))) {
			i = constants21[4];
		} else {
			i = constants21[0];
		}
		// i holds entry 4 or entry 0, which are 1 or 0, so the low bit gives the result.
		return (i & 1) != 0;
	}

	/**
	 * Entries 0 and 4 act as the false and true flags for isReady, and entry 5 is passed to
	 * Bootstrap.init.
	 */
	private static void initConstants() {
		constants21 = new int[6];
		constants21[0] = 0;
		constants21[1] = (0x6F ^ 0x58) + (129 + 77 - 162 + 142) - (0x7F ^ 9)
				+ (0x32 ^ 0x7D);
		constants21[2] = 0x36 ^ 0x28;
		constants21[3] = 0x78 ^ 0x70;
		constants21[4] = 1;
		constants21[5] = 2;
	}

	private static boolean isNotNull(Object paramObject) {
		return paramObject != null;
	}

	private static boolean isNotEqual(int paramInt1, int paramInt2) {
		return paramInt1 != paramInt2;
	}

	/**
	 * After this, the constructor and isReady throw NullPointerException on constants21 until it
	 * is set again.
	 */
	public static void clears() {
		constants21 = null;
		itemBox = null;
	}
}
