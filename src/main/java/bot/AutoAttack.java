package bot;

public final class AutoAttack extends Module {

	@Override
	public final String toString() {
		return "Tự đánh";
	}

	@Override
	protected final Target pickTarget(Actor actor, int index, int slot, Actor other, boolean force) {
		if (isNonZero(Bot.targetFilter ? 1 : 0) && isPositive(Bot.targetIds.size())) {
			select(slot, force);
		}
		return targetAt(actor.x, actor.y);
	}

	private static boolean isEqual(int i, int i2) {
		return i == i2;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	// Fills the table of map ids and coordinates used by update()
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

	private static int[] flags;

	/**
	 * Stores the player's map, zone and position after reset so update() can later return here.
	 */
	public final void activate() {
		super.reset();
		savedMapId = MapInfo.mapId;
		savedZoneId = MapInfo.zoneId;
		savedX = Actor.getPlayer().x;
		savedY = Actor.getPlayer().y;
	}

	@Override
	public final void update() {
		long time = Actor.getPlayer().timeStamp;
		long[] timeValues = Timers.values;
		int state = Actor.getPlayer().state;
		if (isNonZero(isActive() ? 1 : 0)) {
			if (isEqual(MapInfo.mapId, flags[0])) {
				Actor.moveTo(flags[1], flags[2]);
				"".length();
				Bot.sleep(200L);
				return;
			}
			if (isEqual(MapInfo.mapId, flags[3])) {
				Actor.moveTo(flags[4], flags[5]);
				"".length();
				Bot.sleep(200L);
				return;
			}
			if (isNonZero(Actor.canAct ? 1 : 0)) {
				setWaiting(flags[6] != 0);
				return;
			}
		} else {
			if (isEqual(savedMapId, MapInfo.mapId) && isEqual(savedZoneId, MapInfo.zoneId)) {
				setMode(flags[7]);
				boolean busy = Actor.busy;
				performAction(flags[7], targetAt(Actor.homeX, Actor.homeY));
				return;
			}
			if (isNonZero(Actor.canAct ? 1 : 0)) {
				travelTo(savedMapId, savedZoneId, savedX, savedY);
			}
		}
	}

	/**
	 * Once flags is null, update() fails until cinitclone() refills it.
	 */
	public static void clears() {
		flags = null;
	}

	public static void cinitclone() {
		initFlags();
	}

	static {
		Static.regClass(139);
		cinitclone();
	}
}
