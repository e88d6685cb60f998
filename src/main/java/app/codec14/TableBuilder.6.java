/*
 * Drives one automated step per update call. When idle, it sends a command chosen by the current
 * game type or deactivates itself if the player is busy. Otherwise it queues an action from the
 * pending selection once back at the target recorded by init, or restores the saved state if the
 * player is busy.
 */
package app.codec14;

public final class TableBuilder extends AutoBase {

	static {
		// Runs once at class load, so flags is filled before any update; after clears, update
		// needs initConstants again.
		Static.regClass(139);
		cinitclone();
	}

	private static int[] flags;

	@Override
	public final String toString() {
		return "Tự đánh";
	}

	/**
	 * Captures the current target and selection so update can detect a return to that spot and
	 * restore it.
	 */
	public final void init() {
		super.resetState();
		targetType = GameState.currentType;
		targetId = GameState.currentId;
		savedIndex = Player.getInstance().selectedIndex;
		savedOption = Player.getInstance().selectedOption;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isEqual(final int first, final int second) {
		return first == second;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	@Override
	public final void update() {
		final long lastTime = Player.getInstance().lastActionTime;
		final long[] times = Timers.timestamps;
		final int state = Player.getInstance().status;
		if (isNonZero(isIdle()
				? 1
				: 0)) {
			// Each matching type sends one command, pauses 200 ms and returns, so at most one
			// command goes out per update.
			if (isEqual(GameState.currentType, flags[0])) {
				Player.sendCommand(flags[1], flags[2]);
				"".length();
				Scheduler.sleep(200L);
				return;
			}
			if (isEqual(GameState.currentType, flags[3])) {
				Player.sendCommand(flags[4], flags[5]);
				"".length();
				Scheduler.sleep(200L);
				return;
			}
			if (isNonZero(Player.busy
					? 1
					: 0)) {
				setActive(flags[6] != 0);
				return;
			}
		} else {
			// Both type and id must equal the values captured in init.
			if (isEqual(targetType, GameState.currentType)
					&& isEqual(targetId, GameState.currentId)) {
				setSelection(flags[7]);
				final boolean ready = Player.autoReady;
				schedule(flags[7], createAction(Player.pendingIndex, Player.pendingOption));
				return;
			}
			if (isNonZero(Player.busy
					? 1
					: 0)) {
				applyState(targetType, targetId, savedIndex, savedOption);
			}
		}
	}

	// Fills the constant table used by the checks above.
	private static void initConstants() {
		flags = new int[8];
		flags[0] = 0x55 ^ 0x63;
		flags[1] = "".length();
		flags[2] = ~0x66a7 & 0x67af;
		flags[3] = 18 + 22 - -100 + 40 ^ 60 + 52 - 108 + 127;
		flags[4] = ~0x3220 & 0x33fb;
		flags[5] = -(~0x3328 & 0x73ab) & (~0x225 & 0x47ff);
		flags[6] = " ".length();
		flags[7] = -" ".length();
	}

	@Override
	protected final Action buildAction(
			final Player cachedTextL,
			final int cachedTextI2,
			final int value,
			final Player cachedTextL1,
			final boolean cachedTextZ2) {
		// Whatever this condition gives, the returned action comes from cachedTextL's selected
		// index and option.
		if (isNonZero(Scheduler.enabled
				? 1
				: 0)
				&& isPositive(Scheduler.queue
						.size())) {
			createAction(
					value, cachedTextZ2);
		}
		return createAction(
				cachedTextL.selectedIndex,
				cachedTextL.selectedOption);
	}

	public static void clears() {
		flags = null;
	}
}
