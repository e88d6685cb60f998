package app.codec14;

public class ReaderWalker {
	/**
	 * Holds the loop start index in ints[0] and the extra vertical gap for flagged items in
	 * ints[1]; renderAll and paintAll read it, so it must be non-null when they run.
	 */
	private static int[] ints;

	static {
		Static.regClass(0);
		cinitclone();
	}

	public ItemList items = new ItemList();

	/**
	 * Renders each element of items at x = lx. A flagged element goes at ly + height + ints[1],
	 * and others go at ly. Every element must be a PacketReader, or the cast throws.
	 */
	public final void renderAll(final Target dest, final int lx, final int ly, final int height) {
		for (int i = ints[0]; lessThan(i, items.size()); i++) {
			final PacketReader item;
			// Null entries are skipped.
			if (isNotNull(item = (PacketReader) items.elementAt(i))) {
				int y = ly;
				// flagged items are drawn below the row
				if (isNonZero(item.flagged ? 1 : 0)) {
					y = ly + (height + ints[1]);
				}
				item.render(dest, lx, y);
			}
		}
	}

	/**
	 * Places elements the same way renderAll does, but calls paint instead of render.
	 */
	public final void paintAll(final Target dest, final int x, final int y, final int height) {
		for (int i = ints[0]; lessThan(i, items.size()); i++) {
			final PacketReader item;
			if (isNotNull(item = (PacketReader) items.elementAt(i))) {
				int drawY = y;
				if (isNonZero(item.flagged ? 1 : 0)) {
					drawY = y + (height + ints[1]);
				}
				item.paint(dest, x, drawY);
			}
		}
	}

	private static void initInts() {
		ints = new int[2];
		ints[0] = 0 >= 0 ? 0 : 0 << 1;
		ints[1] = 90 + 67 - 71 + 84 ^ 132 + 159 - 192 + 75;
	}

	/**
	 * After this call, cinitclone must run again before renderAll or paintAll is used.
	 */
	public static void clears() {
		ints = null;
	}

	public static void cinitclone() {
		initInts();
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNonZero(final int i) {
		return i != 0;
	}

	private static boolean lessThan(final int a, final int b) {
		return a < b;
	}
}
