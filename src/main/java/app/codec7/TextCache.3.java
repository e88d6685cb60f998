/*
 * Moves sum toward pos and count toward tail by fixed steps on each release call, clamping any
 * overshoot, and removes the instance from the shared pool once both arrive while tag holds the
 * settled value. setRange sets the targets and derives each step from the remaining distance.
 * Every instance reads the static constants45 table, so it must be filled before any construction.
 */
package app.codec7;

public final class TextCache {
	private static int [] constants45;

	private int end;
	private int mark;
	private int state;

	public Encoder encoder;
	public Decoder decoder;

	public int size;
	public int sum;
	public int base = constants45[1];
	public int count;
	public int tail;
	public int pos;
	public byte tag;

	/**
	 * Values start on their targets, so release moves nothing until setRange gives new ones.
	 */
	public TextCache(short createSize, short operationSize, int caret, int limi) {
		this.size = createSize;
		this.decoder = Decoders.get(operationSize);
		this.pos = caret;
		this.sum = caret;
		this.tail = limi;
		this.count = limi;
		this.tag = (byte) constants45[4];
	}

	public TextCache(short createSize, short operationSize, int caret, int limi, int sidle, int bend) {
		this.size = createSize;
		this.decoder = Decoders.get(operationSize);
		this.sum = caret;
		this.count = limi;
		this.pos = sidle;
		this.tail = bend;
		// Subtraction binds tighter than the shift, so the step is the sum-to-pos distance shifted
		// right; end is a fixed table value here.
		this.mark = sidle - caret >> constants45[2];
		this.end = constants45[3];
	}

	public final void setRange(int caret, int limi) {
		this.pos = caret;
		this.tail = limi;
		// An arithmetic right shift rounds toward negative infinity: a small positive gap can give
		// a zero step, which release handles by snapping, while any negative gap gives at least
		// -1, since -1 shifted stays -1.
		this.mark = caret - this.sum >> constants45[2];
		this.end = limi - this.count >> constants45[2];
		this.tag = (byte) constants45[2];
	}

	public final void release() {
		// Removal needs the settled tag and both values on target; selected is cleared only when
		// it equals this instance.
		if (equal(this.tag, constants45[2]) && equal(this.sum, this.pos)
				&& equal(this.count, this.tail)) {
			Pool.instances.removeElement(this);
			if (notNull(Stage.current().selected)
					&& nonZero(Stage.current().selected.equals(this) ? 1 : 0)) {
				Stage.current().selected = null;
			}
		} else {
			if (positive(this.tag)) {
				// A zero step would never close the gap, so the value jumps straight to its
				// target.
				if (zero(this.mark)) {
					this.sum = this.pos;
				}
				if (zero(this.end)) {
					this.count = this.tail;
				}
				// Step towards the target and clamp on overshoot
				if (notEqualInt(this.sum, this.pos)) {
					this.sum += this.mark;
					// A positive step that passes pos, or a negative step that drops below it,
					// clamps sum to pos.
					if (positive(this.mark) && !lessOrEqual(this.sum, this.pos)
							|| negative(this.mark) && less(this.sum, this.pos)) {
						this.sum = this.pos;
					}
				}
				if (notEqualInt(this.count, this.tail)) {
					this.count += this.end;
					if (positive(this.end) && !lessOrEqual(this.count, this.tail)
							|| negative(this.end) && less(this.count, this.tail)) {
						this.count = this.tail;
					}
				}
			} else {
				// Without a positive tag, tag counts down; below the threshold, count is lowered
				// and tag restarts.
				this.tag -= constants45[5];
				if (less(this.tag, constants45[6])) {
					this.count -= constants45[7];
					this.tag = (byte) constants45[4];
				}
			}
			// Advance the cycling state every few ticks
			if (zero(Clock.ticks % constants45[3])) {
				this.state += constants45[4];
				// state wraps to the first table entry once it exceeds the third, so it cycles
				// through a fixed range.
				if (greater(this.state, constants45[2])) {
					this.state = constants45[0];
				}
			}
		}
	}

	static {
		Static.regClass(124);
		TextCache.cinitclone();
	}

	private static void fillConstants() {
		constants45 = new int[8];
		constants45[0] = "".length();
		constants45[1] = 0x19 ^ 1;
		constants45[2] = "  ".length();
		constants45[3] = 0xc5 ^ 0xc0;
		constants45[4] = " ".length();
		constants45[5] = 0x6b ^ 0x7f ^ (0x23 ^ 0x33);
		constants45[6] = -(0x33 ^ 0x69 ^ (0x7d ^ 0x2b));
		constants45[7] = 0x39 ^ 0x35;
	}

	public static void cinitclone() {
		TextCache.fillConstants();
	}

	/**
	 * After this, building an instance throws NullPointerException in its field initializers until
	 * cinitclone runs again.
	 */
	public static void clears() {
		TextCache.constants45 = null;
	}

	private static boolean less(int paramInt1, int paramInt2) {
		if (paramInt1 < paramInt2) {
			return true;
		}
		return false;
	}

	private static boolean zero(int paramInt) {
		if (paramInt == 0) {
			return true;
		}
		return false;
	}

	private static boolean notNull(Object paramObject) {
		if (paramObject != null) {
			return true;
		}
		return false;
	}

	public boolean ready = (constants45[0] != 0);

	private static boolean nonZero(int paramInt) {
		if (paramInt != 0) {
			return true;
		}
		return false;
	}

	private static boolean greater(int paramInt1, int paramInt2) {
		if (paramInt1 > paramInt2) {
			return true;
		}
		return false;
	}

	private static boolean positive(int paramInt) {
		if (paramInt > 0) {
			return true;
		}
		return false;
	}

	private static boolean equal(int paramInt1, int paramInt2) {
		if (paramInt1 == paramInt2) {
			return true;
		}
		return false;
	}

	private static boolean negative(int paramInt) {
		if (paramInt < 0) {
			return true;
		}
		return false;
	}

	/**
	 * Used negated in release, where it means strictly greater.
	 */
	private static boolean lessOrEqual(int paramInt1, int paramInt2) {
		if (paramInt1 <= paramInt2) {
			return true;
		}
		return false;
	}

	private static boolean notEqualInt(int paramInt1, int paramInt2) {
		if (paramInt1 != paramInt2) {
			return true;
		}
		return false;
	}

}
