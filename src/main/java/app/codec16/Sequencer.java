/*
 * Tests whether a position (row, col) lies inside the rectangle given by Registry's top, left,
 * height and width, widened on the right by 30 columns. Each constructor scans Registry.items into
 * the shared static pending, and check rejects every position while that item has kind 8. The
 * static block fills the constant table before any instance reads it.
 */
package app.codec16;

public final class Sequencer {

	public int cursor;
	public int row;
	public int col;
	public byte flag = (byte) constants21[0];
	public int rows;
	public static ItemBox pending;

	public static void clears() {
		constants21 = null;
		pending = null;
	}

	public Sequencer(int row, int col) {
		this.row = row;
		this.col = col;

		// Keeps the last item with flag 202; with no match, pending keeps whatever an earlier
		// instance or call left.
		for (int index = 0; lessThan(index, Registry.items.size()); index++) {
			ItemBox item = (ItemBox) Registry.items.elementAt(index);
			if (equal(item.flag, constants21[1])) {
				pending = item;
			}
		}

	}

	public static void cinitclone() {
		initConstants();
		Engine.seed(constants21[5]);
		onInit();
	}

	public static void onInit() {
	}

	public static void resetPending() {
		pending = null;
	}

	// True when row and col lie inside the registry's area and no pending item of kind 8 blocks it.
	public final boolean check() {
		int result;
		// Both ends are inclusive: with top 10 and height 5, rows 10 to 15 pass.
		if (greaterOrEqual(this.row, Registry.top) && lessOrEqual(this.row, Registry.top + Registry.height)
				&& greaterOrEqual(this.col, Registry.left)
				&& lessOrEqual(this.col, Registry.left + Registry.width + constants21[2])
				&& (!notNull(pending) || notEqual(pending.kind, constants21[3]))) {
			result = constants21[4];
		} else {
			result = constants21[0];
		}
		// result is 1 or 0 here, so its low bit gives the answer.
		return (result & 1) != 0;
	}

	private static boolean lessOrEqual(int a, int b) {
		return a <= b;
	}

	private static boolean notNull(Object a) {
		return a != null;
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	private static boolean equal(int a, int b) {
		return a == b;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static boolean greaterOrEqual(int a, int b) {
		return a >= b;
	}

	private static void initConstants() {
		constants21 = new int[6];
		constants21[0] = 0;
		constants21[1] = 202;
		constants21[2] = 30;
		constants21[3] = 8;
		constants21[4] = 1;
		constants21[5] = 2;
	}
	
	private static int[] constants21;
	
	static {
		Static.regClass(45);
		cinitclone();
	}

}
