/*
 * Advances and draws an animated button sprite whose image and frame timing depend on depth.
 * update() moves the tick counter and the speed field that drawImage uses to pick a horizontal
 * slice of the sprite. Every number comes from the static constants40 table. The static
 * initializer fills that table, and clears() empties it.
 */
package app.codec8;

public final class ButtonPainter {
	/**
	 * Shared by all instances and indexed by position, so the order of the entries in
	 * initConstants must stay fixed.
	 */
	private static int[] constants40;
	private int tick;
	/**
	 * Only ever increases here, and drawImage multiplies it by the slice height to find the source
	 * row.
	 */
	public int speed;  // current animation frame
	private int x;  // x-position of the button (local)
	private int depth;  // selects which sprite is drawn
	private int y;  // y-position of the button (local)

	static {
		Static.regClass(120);
		cinitclone();
	}
	/**
	 * Public so that the table can be rebuilt after clears(); without it, update and drawImage
	 * throw NullPointerException.
	 */
	public static void cinitclone() {
		initConstants();
	}

	public ButtonPainter(int x, int y, int depth) {
		this.x = x;
		this.y = y;
		this.depth = depth;
	}
	
	// update button by one tick
	public final void update() {
		// For this depth, speed advances only on ticks that are multiples of constants40[1].
		if (isEqual(depth,constants40[0])) {
			tick += constants40[0];
			
			// advance the frame every second tick
			if (isZero(tick%constants40[1]))
				speed += constants40[0];
			
		} else {
			// Depth zero skips the tick test and advances speed on every call.
			if (isNonZero(depth)) {
				// only the sprites 2 to 5 are animated here
				if (notEqual(depth,constants40[1]) && notEqual(depth,constants40[2]) && notEqual(depth,constants40[3]) && notEqual(depth,constants40[4]))
					return;
				
				tick += constants40[0];
				
				if (isNonZero(tick%constants40[1]))
					return;
			}
			
			// Reached for depth zero, or for a listed depth whose tick just became a multiple of
			// constants40[1].
			speed += constants40[0];
		}
	}
	
	// draw button
	public final void drawImage(Graphics g) {
		// This depth returns early, and a depth that matches no branch draws nothing.
		if (isEqual(depth, constants40[5])) {
			// Multiplying before dividing means integer division truncates only once.
			g.drawImage(Sprites.sprite0, constants40[5], speed*Sprites.sprite0.getHeight()/constants40[6], Sprites.sprite0.getWidth(), Sprites.sprite0.getHeight()/constants40[6], constants40[5], x, y, constants40[5]);
			return;
		}
		
		if (isEqual(depth, constants40[0]))
			g.drawImage(Sprites.sprite1, constants40[5], speed*Sprites.sprite1.getHeight()/constants40[6], Sprites.sprite1.getWidth(), Sprites.sprite1.getHeight()/constants40[6], constants40[5], x, y, constants40[7]);
		else if (isEqual(depth, constants40[1]))
			g.drawImage(Sprites.sprite2, constants40[5], speed*Sprites.sprite2.getHeight()/constants40[3], Sprites.sprite2.getWidth(), Sprites.sprite2.getHeight()/constants40[3], constants40[5], x+constants40[8], y+constants40[3], constants40[8]);
		else if (isEqual(depth, constants40[2]))
			g.drawImage(Sprites.sprite3, constants40[5], speed*Sprites.sprite3.getHeight()/constants40[3], Sprites.sprite3.getWidth(), Sprites.sprite3.getHeight()/constants40[3], constants40[5], x+constants40[8], y+constants40[3], constants40[8]);
		else if (isEqual(depth, constants40[3]))
			g.drawImage(Sprites.sprite4, constants40[5], speed*Sprites.sprite4.getHeight()/constants40[3], Sprites.sprite4.getWidth(), Sprites.sprite4.getHeight()/constants40[3], constants40[5], x+constants40[8], y+constants40[3], constants40[8]);
		else if (isEqual(depth, constants40[4]))
			g.drawImage(Sprites.sprite5, constants40[5], speed*Sprites.sprite5.getHeight()/constants40[3], Sprites.sprite5.getWidth(), Sprites.sprite5.getHeight()/constants40[3], constants40[5], x+constants40[8], y+constants40[3], constants40[8]);
	}

	public static void clears() {
		constants40 = null;
	}

	/**
	 * The table is built once from string lengths and XOR expressions.
	 */
	private static void initConstants() {
		constants40 = new int[9];
		constants40[0] = " ".length();
		constants40[1] = "  ".length();
		constants40[2] = "   ".length();
		constants40[3] = 0xb7 ^ 0xb3;
		constants40[4] = 55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47;
		constants40[5] = "".length();
		constants40[6] = 0x70 ^ 0x44 ^ (0x4b ^ 0x79);
		constants40[7] = 0x62 ^ 0x57 ^ (0x6d ^ 0x79);
		constants40[8] = 0x2a ^ 0x3e;
	}

	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}

	private static boolean notEqual(int i, int i1) {
		return i != i1;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}
}
