/*
 * Runs an automated task that travels to a given map and zone and then attacks the entry chosen by
 * index. setup stores the map, zone and entry, and each update call takes one action: finish,
 * yield to a busy player, handle a special case, attack or travel.
 */
package app.codec2;

public final class CachedTextEntry extends AutoTask {
	public int index;
	private static int[] constants;

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	
	@Override
	public final void update() {
		if (isNonZero(isDone() ? 1 : 0)) {
			if (isNonZero(GameState.autoStop ? 1 : 0)) {
				// constants[0] is 1, so this passes true; a done task with autoStop off does
				// nothing.
				complete(constants[0] != 0);
				return;
			}
		} else {
			if (isZero(ignoreBusy ? 1 : 0) && isNonZero(GameState.getPlayer().busy ? 1 : 0)) {
				handleBlocked();
				return;
			}
			// Already on the target map and zone: act here instead of travelling
			if (isEqual(cachedStart, CurrentMap.mapId) && isEqual(cachedEnd, CurrentMap.zoneId)) {
				if (isNonZero(GameState.specialMode ? 1 : 0)
						&& isNonZero(StatusCheck.isReady() ? 1 : 0)
						&& isLess(GameState.getCount(), constants[1])
						&& isZero(CurrentMap.isSafeMap(CurrentMap.mapId) ? 1 : 0)) {
					handleSpecialCase();
					return;
				}
				boolean pickItems = GameState.pickItems;
				attackTarget(this.index, locate(GameState.posX, GameState.posY));
				setState(constants[2]);
				return;
			}
			travelTo(cachedStart, cachedEnd, targetX, targetY);
		}
	}
	
	static {
		Static.regClass(107);
		cinitclone();
	}

	@Override
	public final String toString() {
		final String hello;
		// An out-of-range index, such as -1, gives the bare label instead of failing.
		if (isNonNegative(this.index) && isLess(this.index, Templates.entries.length)) {
			hello = "Tàn sát " + Templates.entries[this.index].name;
        } else {
        	hello = "Tàn sát";
        }
		return hello;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 1;
		constants[1] = 5;
		constants[2] = -1;
	}
	
	public static void clears() {
        // update reads constants, so cinitclone must run before the next update.
        constants = null;
    }

	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	public final void setup(final int cachedValue, final int n, final int bufferSegmentIndex) {
		super.reset();
        this.cachedStart = n;
		this.cachedEnd = bufferSegmentIndex;
        // cachedValue comes from the map id n, while the cachedValue parameter becomes index.
        this.cachedValue = CurrentMap.lookup(n);
        this.index = cachedValue;
	}
}
