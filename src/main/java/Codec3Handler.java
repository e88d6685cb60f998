public final class Codec3Handler {

	private int stepY;
	private SpriteSheet sprites;
	private int stepX;
	private static int[] constants39, frameTransforms;
	private static byte[] frameImages;
	private Scene scene;
	public int posY;
	public int timer;
	private int targetX;
	public int posX;
	private int fracY;
	private static int[] angleBounds;
	private int targetY;
	private int fracX;

	static {
		Static.regClass(116);
		cinitclone();
	}

	private static boolean isGreater(int n, int n2) {
		return n > n2;
	}

	/**
	 * Clears the scene marker and zeroes the position, target, step and remainder fields, then
	 * refreshes the scene. The scene resumes only when its resumeAfterMarker flag is set.
	 */
	private void finish() {
		scene.marker = null;
		int zero = constants39[8];
		this.fracY = zero;
		this.fracX = zero;
		this.stepY = zero;
		this.stepX = zero;
		this.targetY = zero;
		this.targetX = zero;
		this.posY = zero;
		this.posX = zero;
		scene.refresh();
		if (scene.resumeAfterMarker) {
			scene.resume();
		}
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean isGreaterOrEqual(int n, int n2) {
		return n >= n2;
	}

	private static boolean isLess(int n, int n2) {
		return n < n2;
	}

	// Picks one of 16 directions from the angle towards the target and draws the matching frame.
	public final void draw(final GraphicsHelper g) {
		// The vertical difference is negated before the angle is taken, so a target with a smaller
		// y than the effect gives a positive vertical component.
		final int angle = MathUtils.arcTangent(this.targetX - this.posX, -(this.targetY - this.posY));
		int k = constants39[8], pos;
		for (;;) {
			// The scan stops one entry short of the end because each step reads the entry at k and
			// the one after it as an inclusive range.
			if (isGreaterOrEqual(k, Codec3Handler.angleBounds.length - constants39[9])) {
				pos = constants39[8];
				break;
			} else {
				// Both range ends are inclusive, so an angle on a shared boundary takes the lower
				// index. An angle in no range falls back to index 0.
				if (isGreaterOrEqual(angle, Codec3Handler.angleBounds[k])
						&& isLessOrEqual(angle, Codec3Handler.angleBounds[k + constants39[9]])) {
					// Indices from constants39[10] upward are also mapped to 0, so pos always
					// indexes both frameImages and frameTransforms.
					if (isGreaterOrEqual(k, constants39[10])) {
						pos = constants39[8];
					} else {
						pos = k;
					}
					break;
				}
				++k;
			}
		}
		// The draw needs frameImages, frameTransforms and sprites.images. After releaseTables() or
		// clears() this throws a NullPointerException.
		Sprites.drawImage(g, sprites.images[frameImages[pos]], this.posX, this.posY,
				Codec3Handler.frameTransforms[pos], constants39[2]);
	}

	/**
	 * Drops the draw tables but keeps constants39, so update still works while draw fails.
	 */
	public static void releaseTables() {
		Codec3Handler.frameImages = null;
		Codec3Handler.angleBounds = null;
		Codec3Handler.frameTransforms = null;
	}

	private static boolean isLessOrEqual(int n, int n2) {
		return n <= n2;
	}

	/**
	 * The constants must be built before Placeholder.ignore and initTables, because both read
	 * constants39.
	 */
	public static void cinitclone() {
		initConstants();
		Placeholder.ignore(constants39[13]);
		initTables();
	}

	private static boolean isNotEqual(int n, int n2) {
		return n != n2;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean isNegative(int n) {
		return n < 0;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	/**
	 * Every other table and method reads this array. Index 8 is 0, index 9 is 1, index 4 is 2 and
	 * index 2 is 3.
	 */
	private static void initConstants() {
		Codec3Handler.constants39 = new int[45];
		Codec3Handler.constants39[0] = "".length() ^ (0x2e ^ 0x2a);
		Codec3Handler.constants39[1] = 0xb1 ^ 0x85 ^ (0xbd ^ 0xb5);
		Codec3Handler.constants39[2] = "   ".length();
		Codec3Handler.constants39[3] = 0x79 ^ 0x26 ^ (0x4a ^ 0xb);
		Codec3Handler.constants39[4] = "  ".length();
		Codec3Handler.constants39[5] = 0x26 ^ 0x23;
		Codec3Handler.constants39[6] = -(0xa6 ^ 0xa3);
		Codec3Handler.constants39[7] = 0xbf ^ 0xb0;
		Codec3Handler.constants39[8] = "".length();
		Codec3Handler.constants39[9] = " ".length();
		Codec3Handler.constants39[10] = 7 ^ 0x17;
		Codec3Handler.constants39[11] = 0x5d ^ 0x44;
		Codec3Handler.constants39[12] = 0xfb ^ 0xa3 ^ (0xcd ^ 0x93);
		Codec3Handler.constants39[13] = 0xb0 ^ 0xb7;
		Codec3Handler.constants39[14] = 0xb2 ^ 0xba;
		Codec3Handler.constants39[15] = 0x3f ^ 0x36;
		Codec3Handler.constants39[16] = 0xb9 ^ 0xb3;
		Codec3Handler.constants39[17] = 0xc8 ^ 0xc3;
		Codec3Handler.constants39[18] = 0xab ^ 0x9d ^ (0xa5 ^ 0x9f);
		Codec3Handler.constants39[19] = 0x7d ^ 0x70;
		Codec3Handler.constants39[20] = 126 + 72 - 188 + 179 ^ 111 + 89 - 68 + 47;
		Codec3Handler.constants39[21] = 0x63 ^ 0x72;
		Codec3Handler.constants39[22] = 0x76 ^ 0x35 ^ (0xd9 ^ 0x88);
		Codec3Handler.constants39[23] = 0x6b ^ 0x78;
		Codec3Handler.constants39[24] = 84 + 93 - 59 + 36 ^ 131 + 122 - 161 + 50;
		Codec3Handler.constants39[25] = 0x36 ^ 0x15 ^ (0xa6 ^ 0x90);
		Codec3Handler.constants39[26] = 0x40 ^ 0x56;
		Codec3Handler.constants39[27] = 0x79 ^ 0x6e;
		Codec3Handler.constants39[28] = 0x3d ^ 0x25;
		Codec3Handler.constants39[29] = 105 + 73 - 83 + 43 ^ 97 + 5 - 1 + 74;
		Codec3Handler.constants39[30] = 0x7a ^ 0x4e;
		Codec3Handler.constants39[31] = 202 + 72 - 78 + 50 ^ 98 + 7 - 57 + 141;
		Codec3Handler.constants39[32] = 135 + 30 - 147 + 202 ^ 46 + 135 - 11 + 11;
		Codec3Handler.constants39[33] = 104 + 120 - 128 + 31;
		Codec3Handler.constants39[34] = 14 + 110 - 56 + 74;
		Codec3Handler.constants39[35] = 71 + 106 - 141 + 129;
		Codec3Handler.constants39[36] = 149 + 85 - 202 + 146 + (0xe ^ 0x7a) - (~0x4e40 & 0x4f65) + (28 + 71 - -20 + 75);
		Codec3Handler.constants39[37] = 151 + 167 - 228 + 127;
		Codec3Handler.constants39[38] = 222 + 168 - 388 + 230;
		Codec3Handler.constants39[39] = 1 + 24 - -53 + 70 + (0xe7 ^ 0x93) - (76 + 4 - -51 + 34) + (152 + 105 - 213 + 112);
		Codec3Handler.constants39[40] = -(~0x2002 & 0x7ac3) & (~0x400 & 0x5fdd);
		Codec3Handler.constants39[41] = ~0x364c & 0x377f;
		Codec3Handler.constants39[42] = ~0x6088 & 0x61ca;
		Codec3Handler.constants39[43] = -(~0x440 & 0x26e7) & (~0x400 & 0x27ff);
		Codec3Handler.constants39[44] = -(~0x210c & 0x378d) & (~0x680d & 0x7fff);
	}

	/**
	 * Builds the frame-index table, the angle-range table read in pairs by draw, and the
	 * per-frame draw argument table.
	 */
	public static void initTables() {
		final byte[] buffer = new byte[constants39[11]];
		buffer[constants39[8]] = (byte) constants39[8];
		buffer[constants39[9]] = (byte) constants39[9];
		buffer[constants39[4]] = (byte) constants39[4];
		buffer[constants39[2]] = (byte) constants39[9];
		buffer[constants39[0]] = (byte) constants39[8];
		buffer[constants39[5]] = (byte) constants39[9];
		buffer[constants39[12]] = (byte) constants39[4];
		buffer[constants39[13]] = (byte) constants39[9];
		buffer[constants39[14]] = (byte) constants39[8];
		buffer[constants39[15]] = (byte) constants39[9];
		buffer[constants39[16]] = (byte) constants39[4];
		buffer[constants39[17]] = (byte) constants39[9];
		buffer[constants39[18]] = (byte) constants39[8];
		buffer[constants39[19]] = (byte) constants39[9];
		buffer[constants39[20]] = (byte) constants39[4];
		buffer[constants39[7]] = (byte) constants39[9];
		buffer[constants39[10]] = (byte) constants39[8];
		buffer[constants39[21]] = (byte) constants39[9];
		buffer[constants39[22]] = (byte) constants39[4];
		buffer[constants39[23]] = (byte) constants39[9];
		buffer[constants39[24]] = (byte) constants39[8];
		buffer[constants39[25]] = (byte) constants39[9];
		buffer[constants39[26]] = (byte) constants39[4];
		buffer[constants39[27]] = (byte) constants39[9];
		buffer[constants39[28]] = (byte) constants39[8];
		Codec3Handler.frameImages = buffer;
		final int[] arrayOfInts = new int[constants39[22]];
		arrayOfInts[constants39[8]] = constants39[8];
		arrayOfInts[constants39[9]] = constants39[7];
		arrayOfInts[constants39[4]] = constants39[29];
		arrayOfInts[constants39[2]] = constants39[30];
		arrayOfInts[constants39[0]] = constants39[31];
		arrayOfInts[constants39[5]] = constants39[32];
		arrayOfInts[constants39[12]] = constants39[33];
		arrayOfInts[constants39[13]] = constants39[34];
		arrayOfInts[constants39[14]] = constants39[35];
		arrayOfInts[constants39[15]] = constants39[36];
		arrayOfInts[constants39[16]] = constants39[37];
		arrayOfInts[constants39[17]] = constants39[38];
		arrayOfInts[constants39[18]] = constants39[39];
		arrayOfInts[constants39[19]] = constants39[40];
		arrayOfInts[constants39[20]] = constants39[41];
		arrayOfInts[constants39[7]] = constants39[42];
		arrayOfInts[constants39[10]] = constants39[43];
		arrayOfInts[constants39[21]] = constants39[44];
		Codec3Handler.angleBounds = arrayOfInts;
		final int[] buffer2 = new int[constants39[10]];
		buffer2[constants39[8]] = constants39[8];
		buffer2[constants39[9]] = constants39[8];
		buffer2[constants39[4]] = constants39[8];
		buffer2[constants39[2]] = constants39[13];
		buffer2[constants39[0]] = constants39[12];
		buffer2[constants39[5]] = constants39[12];
		buffer2[constants39[12]] = constants39[12];
		buffer2[constants39[13]] = constants39[4];
		buffer2[constants39[14]] = constants39[4];
		buffer2[constants39[15]] = constants39[2];
		buffer2[constants39[16]] = constants39[2];
		buffer2[constants39[17]] = constants39[0];
		buffer2[constants39[18]] = constants39[5];
		buffer2[constants39[19]] = constants39[5];
		buffer2[constants39[20]] = constants39[5];
		buffer2[constants39[7]] = constants39[9];
		Codec3Handler.frameTransforms = buffer2;
	}

	/**
	 * With neither targetUnit nor targetObject present, the effect resets at once.
	 */
	public final void update() {
		if (!isNull(scene.targetUnit)
				|| isNotNull(scene.targetObject)) {
			if (isNotNull(scene.targetUnit)) {
				this.targetX = scene.targetUnit.x;
				// Aims above the target's y by a share of its height, not at its base.
				this.targetY = scene.targetUnit.y - scene.targetUnit.height / constants39[0];
			} else if (isNotNull(scene.targetObject)) {
				this.targetX = scene.targetObject.x;
				this.targetY = scene.targetObject.y - scene.targetObject.height / constants39[0];
			}
			int dx = this.targetX - this.posX;
			int dy = this.targetY - this.posY;
			// The band test uses the signed sum dx + dy. Components of opposite sign cancel, and
			// any negative sum lands in the first band.
			int shift = constants39[0];
			if (isLess(dx + dy, constants39[3])) {
				shift = constants39[4];
			} else if (isLess(dx + dy, constants39[1])) {
				shift = constants39[2];
			}
			// Each axis eases toward the target coordinate. Small differences within the
			// constants39[5] and constants39[6] bounds snap directly.
			if (isNotEqual(this.posX, this.targetX)) {
				if (isPositive(dx) && isLess(dx, constants39[5])) {
					this.posX = this.targetX;
				} else if (isNegative(dx) && isGreater(dx, constants39[6])) {
					this.posX = this.targetX;
				} else {
					this.stepX = this.targetX - this.posX << constants39[4];
					this.fracX += this.stepX;
					this.posX += this.fracX >> shift;
					this.fracX &= constants39[7];
				}
			}
			if (isNotEqual(this.posY, this.targetY)) {
				if (isPositive(dy) && isLess(dy, constants39[5])) {
					this.posY = this.targetY;
				} else if (isNegative(dy) && isGreater(dy, constants39[6])) {
					this.posY = this.targetY;
				} else {
					this.stepY = this.targetY - this.posY << constants39[4];
					this.fracY += this.stepY;
					this.posY += this.fracY >> shift;
					this.fracY &= constants39[7];
				}
			}
			// These zero defaults are never used, because this block runs only when a target
			// exists.
			int left = constants39[8];
			int top = constants39[8];
			int right = constants39[8];
			int bottom = constants39[8];
			if (isNotNull(scene.targetUnit)) {
				left = this.targetX - scene.targetUnit.width / constants39[0];
				right = this.targetX + scene.targetUnit.width / constants39[0];
				top = this.targetY - scene.targetUnit.height / constants39[0];
				bottom = this.targetY + scene.targetUnit.height / constants39[0];
			} else if (isNotNull(scene.targetObject)) {
				left = this.targetX - scene.targetObject.width / constants39[0];
				right = this.targetX + scene.targetObject.width / constants39[0];
				top = this.targetY - scene.targetObject.height / constants39[0];
				bottom = this.targetY + scene.targetObject.height / constants39[0];
			}
			// A negative timer is never decremented, so it stays nonzero. Then only reaching the
			// target box ends the effect.
			if (isPositive(this.timer)) {
				this.timer -= constants39[9];
			}
			// The effect keeps running only while the timer is nonzero and the position lies
			// outside the target box. Left, right and top are inclusive edges, and so is bottom.
			if (isNonZero(this.timer)
					&& (!isGreaterOrEqual(this.posX, left)
							|| !isLessOrEqual(this.posX, right)
							|| !isGreaterOrEqual(this.posY, top)
							|| isGreater(this.posY, bottom))) {
				return;
			}
		}
		// Reached when no target exists, when the timer has run out, or when the position lies
		// inside the target box.
		finish();
	}

	/**
	 * Stores references only. The tables are static and shared by every instance.
	 */
	public Codec3Handler(final Scene scene, final SpriteSheet sprites) {
		this.scene = scene;
		this.sprites = sprites;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	/**
	 * Drops constants39 too. After this, update, draw and initTables all fail until the constants
	 * are rebuilt.
	 */
	public static void clears() {
		constants39 = null;
		frameTransforms = null;
		frameImages = null;
		angleBounds = null;
	}
}
