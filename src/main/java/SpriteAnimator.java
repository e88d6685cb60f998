public final class SpriteAnimator {

	public int frameIndex;

	private int startX, startY;

	private int mode;

	private static int[] constants40;

	private int tickCount;

	public SpriteAnimator(int startX, int startY, int mode) {
		this.startX = startX;
		this.startY = startY;
		this.mode = mode;
	}

	// Modes 1 to 5 advance one frame every second tick, mode 0 every tick, any other mode never
	public final void update() {
		if (isEqual(mode, constants40[0])) {
			tickCount += constants40[0];
			// tickCount counts only in modes 1 to 5. frameIndex moves when tickCount reaches an even
			// value, so the first call after construction leaves it unchanged.
			if (isZero(tickCount % constants40[1])) {
				frameIndex += constants40[0];
			}
		} else {
			if (isNonZero(mode)) {
				if (isNotEqual(mode, constants40[1]) && isNotEqual(mode, constants40[2])
						&& isNotEqual(mode, constants40[3]) && isNotEqual(mode, constants40[4])) {
					// Any mode outside 0 to 5 returns here, so its frameIndex never moves.
					return;
				}
				tickCount += constants40[0];
				if (isNonZero(tickCount % constants40[1])) {
					return;
				}
			}
			frameIndex += constants40[0];
		}
	}

	public final void draw(GraphicsHelper canvas) {
		if (isZero(mode)) {
			// Mode 0 and 1 sheets hold six frame rows stacked vertically. For a 120-pixel-high
			// sheet each row is 20 pixels, and frame 2 starts at y 40.
			canvas.drawRegion(Sprites.modeZeroSheet, constants40[5], frameIndex * Sprites.modeZeroSheet
					.getHeight() / constants40[6], Sprites.modeZeroSheet.getWidth(),
					Sprites.modeZeroSheet.getHeight()
							/ constants40[6],
					constants40[5], startX, startY, constants40[5]);
		} else if (isEqual(mode, constants40[0])) {
			canvas.drawRegion(Sprites.modeOneSheet, constants40[5], frameIndex * Sprites.modeOneSheet
					.getHeight() / constants40[6], Sprites.modeOneSheet.getWidth(),
					Sprites.modeOneSheet.getHeight()
							/ constants40[6],
					constants40[5], startX, startY, constants40[7]);
		} else if (isEqual(mode, constants40[1])) {
			// Mode 2 to 5 sheets hold four frame rows and are drawn 20 pixels right of and 4
			// pixels below the start point.
			canvas.drawRegion(Sprites.modeTwoSheet, constants40[5], frameIndex * Sprites.modeTwoSheet
					.getHeight() / constants40[3], Sprites.modeTwoSheet
					.getWidth(),
					Sprites.modeTwoSheet
							.getHeight() / constants40[3],
					constants40[5], startX + constants40[8], startY + constants40[3], constants40[8]);
		} else if (isEqual(mode, constants40[2])) {
			canvas.drawRegion(Sprites.modeThreeSheet, constants40[5], frameIndex * Sprites.modeThreeSheet
					.getHeight() / constants40[3], Sprites.modeThreeSheet
					.getWidth(),
					Sprites.modeThreeSheet
							.getHeight() / constants40[3],
					constants40[5], startX + constants40[8], startY + constants40[3], constants40[8]);
		} else if (isEqual(mode, constants40[3])) {
			canvas.drawRegion(Sprites.modeFourSheet, constants40[5], frameIndex * Sprites.modeFourSheet
					.getHeight() / constants40[3], Sprites.modeFourSheet
					.getWidth(),
					Sprites.modeFourSheet
							.getHeight() / constants40[3],
					constants40[5], startX + constants40[8], startY + constants40[3], constants40[8]);
		} else if (isEqual(mode, constants40[4])) {
			canvas.drawRegion(Sprites.modeFiveSheet, constants40[5], frameIndex * Sprites.modeFiveSheet
					.getHeight() / constants40[3], Sprites.modeFiveSheet
					.getWidth(),
					Sprites.modeFiveSheet
							.getHeight() / constants40[3],
					constants40[5], startX + constants40[8], startY + constants40[3], constants40[8]);
		}
	}

	private static boolean isEqual(int n, int n2) {
		return n == n2;
	}

	private static boolean isNotEqual(int n, int n2) {
		return n != n2;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	/**
	 * After this, update and draw throw NullPointerException until cinitclone rebuilds the table.
	 */
	public static void clears() {
		constants40 = null;
	}

	static {
		Static.regClass(120);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Indexes 0 to 4 hold 1 to 5, index 6 holds 6, index 7 holds 33 and index 8 holds 20.
	 */
	private static void initConstants() {
		constants40 = new int[9];
		constants40[0] = " ".length();
		constants40[1] = "  ".length();
		constants40[2] = "   ".length();
		constants40[3] = 0xB7 ^ 0xB3;
		constants40[4] = 55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47;
		constants40[5] = "".length();
		constants40[6] = 0x70 ^ 0x44 ^ (0x4B ^ 0x79);
		constants40[7] = 0x62 ^ 0x57 ^ (0x6D ^ 0x79);
		constants40[8] = 0x2A ^ 0x3E;
	}
}
