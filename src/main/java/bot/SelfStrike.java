/*
 * Records where the player stands on entry, then on each update either walks to fixed spots while
 * paused or, while active, keeps acting on the current target inside the starting map and zone.
 * When active and away from that map or zone, it travels back to the recorded start. Fixed map
 * ids, coordinates and arguments come from the shared flags table built once when the class loads.
 */
package bot;

public final class SelfStrike extends Module {
	/**
	 * Filled by initFlags through cinitclone, and set to null by clears, so cinitclone must run
	 * again before further updates.
	 */
	private static int[] flags;

	static {
		Static.regClass(139);
		cinitclone();
	}

	@Override
	public final String toString() {
		return "T\u1ef1 \u0111\u00e1nh";
	}

	/**
	 * onUpdate compares against these captured values, so this must run before updates start.
	 */
	public final void onEnter() {
		super.reset();
		startMap = MapInfo.mapId;
		startZone = MapInfo.zoneId;
		startX = Player.getLocal().x;
		startY = Player.getLocal().y;
	}

	public static void cinitclone() {
		initFlags();
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isTrue(int value) {
		return value != 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	@Override
	public final void onUpdate() {
		long fps = Player.getLocal().frameTime;
		long[] fpsArray = FrameData.timings;
		int index = Player.getLocal().frameIndex;
		if (isTrue(isPaused()
				? 1 : 0)) {
			// Each matching map issues one move, waits 200 ms and ends the tick, repeating on
			// later ticks.
			if (isEqual(MapInfo.mapId,
					flags[0])) {
				Player.moveTo(flags[1],
						flags[2]);
				"".length();
				Tasks.sleep(200L);
				return;
			}
			if (isEqual(MapInfo.mapId,
					flags[3])) {
				Player.moveTo(flags[4],
						flags[5]);
				"".length();
				Tasks.sleep(200L);
				return;
			}
			// Reached only when neither map id matches.
			if (isTrue(Player.canMove
					? 1 : 0)) {
				setDone(flags[6]
						!= 0);
				return;
			}
		} else {
			if (isEqual(startMap,
					MapInfo.mapId)
					&& isEqual(startZone,
					MapInfo.zoneId)) {
				Player.setFocus(flags[7]);
				boolean attacking = Player.attacking;
				execute(flags[7],
						stepTo(Player.targetX,
						Player.targetY));
				return;
			}
			// Reached when outside the start map or zone.
			if (isTrue(Player.canMove
					? 1 : 0)) {
				travel(startMap,
						startZone,
						startX,
						startY);
			}
		}
	}

	// constant table used by the checks above
	private static void initFlags() {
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
	protected final Step read(Player reader,
			int expectedVersion, int argumentFlags,
			Player buffer,
			boolean flag) {
		// Selection runs only while tasks run and at least one is queued.
		if (isTrue(Tasks.running
				? 1 : 0)
				&& isPositive(Tasks.queue.size())) {
			select(argumentFlags,
					flag);
		}
		return stepTo(reader.x,
				reader.y);
	}

	/**
	 * Leaves flags null until cinitclone runs again.
	 */
	public static void clears() {
		flags = null;
	}
}
