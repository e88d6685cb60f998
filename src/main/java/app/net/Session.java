/*
 * Animates a session's position (startIndex, endIndex) toward a target (offsetX, offsetY), one
 * step per updateLayout call, using per-axis steps (cursor, width) derived by right-shifting the
 * remaining distance. While flags is not positive, updateLayout instead counts flags down and
 * periodically shifts endIndex. Once the vertical step and both coordinates match the removal
 * condition, the session removes itself from SessionRegistry.sessions and clears Game's current
 * session if it is this one. All the tuning values come from the static constants45 table filled
 * at class load.
 */
package app.net;

import app.codec6.Static;

public final class Session {

	public Session(short state, short filter, int startWidth, int endWidth, int startHeight, int endHeight) {
		super();
		this.height = state;
		this.head = Nodes.get(filter);
		this.startIndex = startWidth;
		this.endIndex = endWidth;
		this.offsetX = startHeight;
		this.offsetY = endHeight;
		// Only the horizontal step comes from the distance; the vertical step is fixed, and flags
		// keeps its default zero, so updateLayout starts on its countdown branch.
		this.cursor = startHeight - startWidth >> constants45[2];
		this.width = constants45[3];
	}

	public Session(short state, short filter, int n, int m) {
		super();
		this.height = state;
		this.head = Nodes.get(filter);
		this.offsetX = n;
		this.startIndex = n;
		this.offsetY = m;
		this.endIndex = m;
		// Position starts on the target and both steps stay zero.
		this.flags = (byte) constants45[4];
	}

	public final void setBounds(int x, int y) {
		this.offsetX = x;
		this.offsetY = y;
		// step sizes toward the new target: a quarter of the remaining distance
		this.cursor = x - this.startIndex >> constants45[2];
		// Arithmetic shift rounds down, so a small negative distance still gives a step of -1
		// while a small positive one gives 0, which updateLayout handles by snapping to the
		// target.
		this.width = y - this.endIndex >> constants45[2];
		this.flags = (byte) constants45[2];
	}

	public final void updateLayout() {
		// Removal needs the vertical step at this exact value as well as both coordinates on
		// target.
		if (equalInts(this.width, constants45[2]) && equalInts(this.startIndex, this.offsetX)
				&& equalInts(this.endIndex, this.offsetY)) {
			SessionRegistry.sessions.removeElement(this);
			// Current is cleared only when it is this very session, so another active session is
			// left alone.
			if (isNotNull(Game.getInstance().current)
					&& isNonZero(Game.getInstance().current.equals(this) ? 1 : 0)) {
				Game.getInstance().current = null;
			}
		} else {
			if (isPositive(this.flags)) {
				// A zero step would never move, so the coordinate jumps straight to its target.
				if (isZero(this.cursor)) {
					this.startIndex = this.offsetX;
				}

				if (isZero(this.width)) {
					this.endIndex = this.offsetY;
				}

				// move toward the target, clamping when the step overshoots it
				if (notEqual(this.startIndex, this.offsetX)) {
					this.startIndex += this.cursor;
					// For example, startIndex 7, target 4, step -2 goes 7, 5, 3; 3 is below 4, so
					// it is clamped to 4.
					if (isPositive(this.cursor) && !lessOrEqual(this.startIndex, this.offsetX)
							|| isNegative(this.cursor) && lessThan(this.startIndex, this.offsetX)) {
						this.startIndex = this.offsetX;
					}
				}

				if (notEqual(this.endIndex, this.offsetY)) {
					this.endIndex += this.width;
					if (isPositive(this.width) && !lessOrEqual(this.endIndex, this.offsetY)
							|| isNegative(this.width) && lessThan(this.endIndex, this.offsetY)) {
						this.endIndex = this.offsetY;
					}
				}
			} else {
				// flags counts down each tick; each time it falls below the threshold, endIndex
				// shifts once and the countdown restarts.
				this.flags -= (byte) constants45[5];
				if (lessThan(this.flags, constants45[6])) {
					this.endIndex -= constants45[7];
					this.flags = (byte) constants45[4];
				}
			}

			// cycling counter advanced on every fifth tick
			if (isZero(Clock.ticks % constants45[3])) {
				this.limit += constants45[4];
				if (greaterThan(this.limit, constants45[2])) {
					// limit wraps back to the first table value.
					this.limit = constants45[0];
				}
			}

		}
	}

	public Node head;
	public Link tail;
	public int offsetX;
	public int startIndex;
	private int width;
	public int offsetY;
	public int endIndex;
	public int height;
	private int limit;
	public int pendingCount = constants45[1];
	private int cursor;
	public byte flags;
	public boolean isActive = constants45[0] != 0;
	private static int[] constants45;
	private static boolean isZero(int a) {
		return a == 0;
	}

	/**
	 * Constructors, field initializers and updateLayout all index constants45, so this must only
	 * run once no Session is built or updated again.
	 */
	public static void clears() {
		constants45 = null;
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}

	private static boolean greaterThan(int a, int b) {
		return a > b;
	}

	private static void initConstants() {
		constants45 = new int[8];
		constants45[0] = "".length();
		constants45[1] = 0x19 ^ 0x1;
		constants45[2] = "  ".length();
		constants45[3] = 0x8E ^ 0x8B;
		constants45[4] = " ".length();
		constants45[5] = 0x6b ^ 0x7f ^ (0x23 ^ 0x33);
		constants45[6] = -(0x33 ^ 0x69 ^ (0x7d ^ 0x2b));
		constants45[7] = 0x39 ^ 0x35;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean lessOrEqual(int a, int b) {
		return a <= b;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static boolean equalInts(int a, int b) {
		return a == b;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		// Runs before any instance exists, so constants45 is filled before field initializers read
		// it.
		Static.regClass(0x7C);
		cinitclone();
	}
}
