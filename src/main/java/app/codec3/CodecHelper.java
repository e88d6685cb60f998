package app.codec3;

public class CodecHelper {
	public PacketList items = new PacketList();
	private static int[] lessThan;

	static {
		Static.regClass(0);
		cinitclone();
	}

	/*
	 *  Passes every non-null entry to its writeEach; enabled entries are shifted by h plus a fixed gap.
	 */
	public final void writeEach(final PacketSink writer, final int x,
			final int y, final int h) {
		PacketReader cur;
		int i = lessThan[0];

		while (i < items.size()) {
			if ((cur = (PacketReader) items.elementAt(i)) != null) {
				// Enabled entries move to y + h + 4 (h = 10 gives y + 14); disabled entries keep
				// y.
				cur.writeEach(writer, x, y + ((cur.isEnabled ? 1 : 0) * (h + lessThan[1])));
			}

			i++;
		}
	}

	private static void initConstants() {
		// Slot 0 is where both loops start; slot 1 is the gap added to h.
		lessThan = new int[2];
		lessThan[0] = 0;
		lessThan[1] = 4;
	}

	private static boolean isNonZero(final int paramInt) {
		return paramInt != 0;
	}

	/*
	 *  Passes every non-null entry to its readEach; enabled entries are shifted by h plus a fixed gap.
	 */
	public final void readEach(final PacketSink reader, final int x, final int y,
			final int h) {
		PacketReader cur;
		int i = lessThan[0];

		while (i < items.size()) {
			if ((cur = (PacketReader) items.elementAt(i)) != null) {
				cur.readEach(reader, x, y + ((cur.isEnabled ? 1 : 0) * (h + lessThan[1])));
			}

			i++;
		}
	}

	private static boolean isNotNull(final Object value) {
		return value != null;
	}

	private static boolean isLessThan(final int left, final int right) {
		return left < right;
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * After this, writeEach and readEach throw NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		lessThan = null;
	}
}
