/*
 * Animates short-lived floating sprite effects that sit in Scene.effects. The three-argument
 * constructor builds one sprite that climbs to a random height and then homes in on a Panel. The
 * two-argument constructor builds a set of sprites that zigzag upward inside a band around a
 * starting x. Each tick, update moves them and removes the effect from Scene.effects once it is
 * done, and draw renders each sprite with one of two frames picked from Clock.ticks. All tuning
 * values are read from constants27, which the static initializer fills and clears() sets back to
 * null.
 */
package app.codec8;

public final class ButtonPainter {
	private Panel parent;
	private int topY;
	private int startX;
	private int[] dirs;
	/**
	 * In mode 1 this is 1 while the sprite rises toward topY and 2 once it homes in on the parent.
	 */
	private int phase;
	// 1: a single sprite that rises and then flies to the parent, 2: a group drifting upward
	private int mode;
	private int y;
	/**
	 * Homing countdown for mode 1; it is refilled on every rising tick, so it starts full when
	 * homing begins.
	 */
	private int life;
	/**
	 * Per-sprite coordinates, allocated only by the two-argument constructor; draw reads them only
	 * when mode is not 1.
	 */
	private int[] ys;
	private int[] xs;
	private int x;

	static {
		Static.regClass(6);
		cinitclone();
	}

	public ButtonPainter(int x, int y, Panel parent)
	{
		this.x = x;
		this.y = y;
		this.startX = x;
		// The sprite must rise by the random value plus constants27[1] before it starts homing.
		this.topY = (y - (Util.random(ButtonPainter.constants27[0]) + 
				ButtonPainter.constants27[1]));
		this.phase = ButtonPainter.constants27[2];
		this.mode = ButtonPainter.constants27[2];
		this.parent = parent;
	}

	public static void cinitclone()
	{
		initConstants();
	}

	public final void update()
	{
		if (isEqual(this.mode, ButtonPainter.constants27[2])) {
			// With no parent there is no target, so the effect drops out at once.
			if (isNull(this.parent)) {
				Scene.effects.removeElement(this);
			} else if (isEqual(this.phase, ButtonPainter.constants27[2])) {
				if (isGreater(this.y, this.topY)) {
					this.y -= ButtonPainter.constants27[3];
					// Sideways wobble of 1 minus ticks%3: ticks 6, 7 and 8 give +1, 0 and -1.
					this.x += ButtonPainter.constants27[2] - Clock.ticks % ButtonPainter.constants27[9];
				} else {
					this.phase = ButtonPainter.constants27[3];
				}
				this.life = ButtonPainter.constants27[10];
			} else {
				this.life -= ButtonPainter.constants27[2];
				// The large step divisor applies only when the gap is large on both axes; if
				// either gap is small, the finer divisor is used for both. Integer division can
				// shrink a step to zero, and the life countdown still ends the effect.
				if (isGreaterOrEqual(Util.abs(this.parent.x - this.x), ButtonPainter.constants27[11])
						&& isGreaterOrEqual(Util.abs(this.parent.y - this.y), ButtonPainter.constants27[11])) {
					this.x += (this.parent.x - this.x) / ButtonPainter.constants27[7];
					this.y += (this.parent.y - this.y) / ButtonPainter.constants27[7];
				} else {
					this.x += (this.parent.x - this.x) / ButtonPainter.constants27[12];
					this.y += (this.parent.y - this.y) / ButtonPainter.constants27[12];
				}
				// Once life turns negative, the sprite is pinned half the parent's height above
				// the parent's y. It lingers there until life falls below constants27[13].
				if (isNegative(this.life)) {
					this.x = this.parent.x;
					this.y = this.parent.y - this.parent.height / ButtonPainter.constants27[3];
					if (isLess(this.life, ButtonPainter.constants27[13])) {
						Scene.effects.removeElement(this);
					}
				} else if (isLess(Util.abs(this.parent.x - this.x), ButtonPainter.constants27[7])
						&& isLess(Util.abs(this.parent.y - this.y), ButtonPainter.constants27[7])) {
					Scene.effects.removeElement(this);
				}
			}
		} else if (isEqual(this.mode, ButtonPainter.constants27[3])) {
			for (int i = ButtonPainter.constants27[6]; 
					isLess(i, this.xs.length); i++) {
				this.ys[i] -= Clock.ticks % ButtonPainter.constants27[4];
				// A direction of -1 moves the sprite one pixel left; any other value moves it
				// right.
				if (isEqual(this.dirs[i], ButtonPainter.constants27[8])) {
					this.xs[i] -= ButtonPainter.constants27[2];
				} else {
					this.xs[i] += ButtonPainter.constants27[2];
				}
				// turn around at the edges of the band around startX
				if (!isGreater(this.xs[i], this.startX - ButtonPainter.constants27[1])
						|| isGreaterOrEqual(this.xs[i], this.startX + ButtonPainter.constants27[1])) {
					this.dirs[i] = (-this.dirs[i]);
				}
				// A single sprite going above y 0 removes the whole group, and the loop still
				// moves the remaining sprites in that tick.
				if (isNegative(this.ys[i])) {
					Scene.effects.removeElement(this);
				}
			}
		}
	}

	private static boolean isNegative(int a) {return a < 0;}

	public ButtonPainter(int x, int y)
	{
		this.phase = ButtonPainter.constants27[2];
		this.mode = ButtonPainter.constants27[3];
		this.startX = x;
		this.topY = y;
		this.xs = new int[ButtonPainter.constants27[4]];
		this.ys = new int[ButtonPainter.constants27[4]];
		this.dirs = new int[ButtonPainter.constants27[4]];
		this.life = ButtonPainter.constants27[5];
		for (int i = ButtonPainter.constants27[6]; 
				isLess(i, this.xs.length); i++) {
			this.xs[i] = Util.randomBetween(x - ButtonPainter.constants27[1], x + ButtonPainter.constants27[1]);
			// Every sprite starts at the same height, and they drift apart only by x and by rising
			// speed.
			this.ys[i] = (y - ButtonPainter.constants27[7]);
			// Odd indices start heading left (-1) and even indices head right (1).
			this.dirs[i] = (isNonZero(i % ButtonPainter.constants27[3]) ? 
					ButtonPainter.constants27[8] : ButtonPainter.constants27[2]);
		}
	}

	private static boolean isNull(Object o)
	{
		return o == null;
	}

	private static boolean isGreater(int a, int b) {return a > b;}

	private static void initConstants()
	{
		constants27 = new int[16];
		constants27[0] = (0xd3 ^ 0x97 ^ (0x19 ^ 0x75));
		constants27[1] = (0xbe ^ 0xaa);
		constants27[2] = 1;
		constants27[3] = 2;
		constants27[4] = (72 + 123 - 81 + 20 ^ 24 + 127 - 129 + 109);
		constants27[5] = (
				(0xffff & 0x2a92) ^ 0x2bbe);
		constants27[6] = 
				0;
		constants27[7] = (0xd3 ^ 0x9d ^ (0x87 ^ 0xc3));
		constants27[8] = -1;
		constants27[9] = 
				3;
		constants27[10] = 
				29 + 112 - 18 + 43 ^ 45 + 100 - 82 + 131;
		constants27[11] = 
				35 + 8 - -67 + 68 ^ 0 + 14 - 
				-87 + 27;
		constants27[12] = (0x28 ^ 0x66 ^ (0x79 ^ 0x33));
		constants27[13] = (
				-(0xb3 ^ 0xb6));
		constants27[14] = ((0xffff & 0x47bf) ^ 0x4226);
		constants27[15] = ((0xffff & 0x47ba) ^ 0x4220);
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	public final void draw(Surface g)
	{
		if (isEqual(this.mode, ButtonPainter.constants27[2])) {
			// The frame alternates with the tick phase: constants27[15] is shown when ticks %
			// constants27[4] is 0, 1 or 2.
			if (isGreater(Clock.ticks % ButtonPainter.constants27[4], ButtonPainter.constants27[3])) {
				Sprites.draw(g, ButtonPainter.constants27[14], this.x, this.y,
						ButtonPainter.constants27[6], ButtonPainter.constants27[9]);
			} else {
				Sprites.draw(g, ButtonPainter.constants27[15], this.x, this.y,
						ButtonPainter.constants27[6], ButtonPainter.constants27[9]);
			}
		} else {
			for (int i = ButtonPainter.constants27[6]; 
					isLess(i, this.xs.length); 
					i++) {
				if (isGreater(Clock.ticks % ButtonPainter.constants27[4], ButtonPainter.constants27[3])) {
					Sprites.draw(g, ButtonPainter.constants27[14], this.xs[i], this.ys[i],
							ButtonPainter.constants27[6], ButtonPainter.constants27[9]);
				} else {
					Sprites.draw(g, ButtonPainter.constants27[15], this.xs[i], this.ys[i],
							ButtonPainter.constants27[6], ButtonPainter.constants27[9]);
				}
			}
		}
	}

	private static boolean isEqual(int a, int b) {return a == b;}

	private static boolean isGreaterOrEqual(int a, int b) {return a >= b;}

	private static boolean isLess(int a, int b) {return a < b;}

	/**
	 * After this runs, constructors, update and draw fail with NullPointerException until
	 * cinitclone refills the table.
	 */
	public static void clears()
	{
		constants27 = null;
	}

	private static int[] constants27;
}
