/*
 * Holds a status entry that, on refresh, picks one action from its visibility, the game's pending
 * and dirty flags, and whether its stored cursor equals the current map size. setValues fills the
 * index, cursor and offset that onRefresh and toString read. The three-value constants table is
 * built in the static initializer and nulled by clears().
 */
package app.codec10;

public final class StatusText extends BaseStatus {
	public int index;
	private static int[] constants33;

	static {
		Static.regClass(107);
		StatusText.cinitclone();
	}

	private static boolean isEqual(int i, int i_0_) {
		return i == i_0_;
	}

	private static boolean isLess(int i, int i_1_) {
		return i < i_1_;
	}

	private static boolean isNotNegative(int i) {
		return i >= 0;
	}

	@Override
	public final void onRefresh() {
		// When visible, only pending state matters and it is applied with constants33[0], which is
		// 1 and so true; otherwise nothing happens.
		if (isNonZero(isVisible() ? 1 : 0)) {
			if (isNonZero(GameState.hasPending ? 1 : 0)) {
				applyPending(constants33[0] != 0);
				return;
			}
		} else {
			if (isZero(enabled ? 1 : 0) && isNonZero(GameState.getCurrent().blocked ? 1 : 0)) {
				resetState();
				return;
			}
			// When the stored cursor no longer matches the map size, the segment is re-rendered
			// from the stored cursor instead.
			if (isEqual(cursorWidth, MapState.width)
					&& isEqual(cursorHeight, MapState.height)) {
				if (isNonZero(GameState.dirty ? 1 : 0)
						&& isNonZero(Controller.isReady() ? 1 : 0)
						&& isLess(GameState.getOffset(), constants33[1])
						&& isZero(MapState.isLocked(MapState.width) ? 1 : 0)) {
					flushLabel();
					return;
				}
				boolean bool = GameState.opaque;
				showEntry(index, buildSegment(GameState.origin, GameState.marker));
				updateTrailing(constants33[2]);
				return;
			}
			renderSegment(cursorWidth, cursorHeight, footer, tail);
		}
	}

	@Override
	public final String toString() {
		String string;
		// An index outside the label table yields the bare prefix with no name appended.
		if (isNotNegative(index)
				&& isLess(index, StringConstants.labels7.length)) {
			string = String
					.valueOf(new StringBuilder().append("Tàn sát ").append(
							StringConstants.labels7[index].text));
			"".length();
			if ("  ".length() <= "".length())
				return null;
		} else
			string = "Tàn sát";
		return string;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	public static void cinitclone() {
		StatusText.initConstants();
	}

	private static void initConstants() {
		constants33 = new int[3];
		constants33[0] = 1;
		constants33[1] = 5;
		constants33[2] = -1;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	public final void setValues(int i, int i_2_, int i_3_) {
		super.reset();
		cursorWidth = i_2_;
		cursorHeight = i_3_;
		// The offset is derived from the width argument alone.
		offsetValue = MapState.computeOffset(i_2_);
		index = i;
	}

	/**
	 * onRefresh reads constants33, so it must not run after this without cinitclone() rebuilding
	 * the table.
	 */
	public static void clears() {
		constants33 = null;
	}
}
