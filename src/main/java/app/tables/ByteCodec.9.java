/*
 * Passes encode and decode calls to each non-null PacketReader in the list, in index order, giving
 * each one an offset. A static two-slot table, filled when the class loads, holds the starting
 * index and a gap. That table must be set before encode or decode runs, because clears() nulls it.
 */
package app.tables;

public class ByteCodec {
	public EntryList entries = new EntryList();
	private static int[] table;

	static {
		Static.regClass(0);
		cinitclone();
	}

	/**
	 * Plain entries get offset b, and shifted entries get b + c + table[1]. With b=10 and c=5, a
	 * shifted entry gets 15 plus the gap.
	 */
	public final void encode(CodecContext context, int a, int b, int c) {
		int j = table[0];
		while (lessThan(j, entries.size())) {
			PacketReader entry;
			if (isNotNull(entry = (PacketReader) entries.elementAt(j))) {
				int k = b;
				// shifted entries are moved past the given extent plus a fixed gap
				if (isNonZero(entry.shifted ? 1 : 0)) {
					k = b + c + table[1];
				}
				entry.encode(context, a, k);
			}
			++j;
			"".length();
			if ("   ".length() > "   ".length()) {
				return;
			}
		}
	}

	private static void initTable() {
		table = new int[2];
		table[0] = 0;
		table[1] = 90 + 67 - 71 + 84 ^ 132 + 159 - 192 + 75;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	/**
	 * Uses the same offset rules as encode but calls each entry's decode.
	 */
	public final void decode(CodecContext context, int a, int b, int c) {
		int j = table[0];
		while (lessThan(j, entries.size())) {
			PacketReader entry;
			if (isNotNull(entry = (PacketReader) entries.elementAt(j))) {
				int k = b;
				// shifted entries are moved past the given extent plus a fixed gap
				if (isNonZero(entry.shifted ? 1 : 0)) {
					k = b + c + table[1];
				}
				entry.decode(context, a, k);
			}
			++j;
			"".length();
			if ("".length() <= -" ".length()) {
				return;
			}
		}
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	public static void cinitclone() {
		ByteCodec.initTable();
	}

	public static void clears() {
		table = null;
	}

}
