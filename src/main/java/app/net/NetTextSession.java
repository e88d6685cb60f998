/*
 * Tracks a timed period that starts at startedAt and lasts valueH milliseconds. readFlag reports
 * whether the period is still running. write draws sink's sprite and, while the period runs, adds
 * a shaded overlay that shrinks over time. readA and readB return a fixed Settings value when one
 * is enabled, and otherwise the field value. The static initializer fills the constants table
 * before any use.
 */
package app.net;

public final class NetTextSession {
	private static int[] constants29;
	public long startedAt;
	public boolean flagA;
	public int valueD;
	public short valueC;
	public int valueE;
	public int valueB;
	public int valueF;
	public int valueH;
	public NetSocketClass sink;
	public int valueA;
	public int valueG;
	public Entry[] table;

	public final int readA() {
		int result;
		if (nonZero(Settings.hasFixedA ? 1 : 0))
			result = Settings.fixedA;
		else {
			result = valueA;
		}
		return result;
	}

	public final int readB() {
		int result;
		if (nonZero(Settings.hasFixedB ? 1 : 0))
			result = Settings.fixedB;
		else {
			result = valueB;
		}
		return result;
	}

	public final boolean readFlag() {
		int result;
		// The result is true only while the elapsed time is below valueH, because constants29[7]
		// is 1 and constants29[0] is 0.
		if (isNegative(compareTime(System.currentTimeMillis() - startedAt, valueH)))
			result = constants29[7];
		else {
			result = constants29[0];
		}
		return (result & 1) != 0;
	}

	public final void write(int x, int y, DrawSurface surface) {
		DrawHelper.draw(surface, sink.sprite, x, y, constants29[0], DrawMode.DEFAULT);
		long elapsed;
		if (isNegative(compareLong(elapsed = System.currentTimeMillis() - startedAt, valueH))) {
			surface.setColor(constants29[1]);
			// blink with the global tick counter while the flag is set
			if ((nonZero(flagA ? 1 : 0)) && (greater(Clock.ticks % constants29[2], constants29[3]))) {
				surface.setColor(constants29[4]);
			}
			// the 18 pixel overlay shrinks as the time runs out
			int barHeight = (int) (elapsed * 18L / valueH);
			// The 18-wide rectangle always spans x-9 to x+9 and ends at y+9. Only its top edge
			// moves down.
			surface.fillRect(x - constants29[5], y - constants29[5] + barHeight, constants29[6], constants29[6] - barHeight);
		} else {
			// Once the period has passed, flagA is cleared, which stops the blinking.
			flagA = (constants29[0] != 0);
		}
	}

	private static boolean nonZero(int i) {
		return i != 0;
	}

	private static boolean greater(int i, int i1) {
		return i > i1;
	}

	private static int compareLong(long l, long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	private static int compareTime(long l, long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants29 = new int[8];
		constants29[0] = 0;
		constants29[1] = 0x333333;
		constants29[2] = 6;
		constants29[3] = 2;
		constants29[4] = 0x444444;
		constants29[5] = 9;
		constants29[6] = 18;
		constants29[7] = 1;
	}

	public static void clears() {
		// Once this runs, the methods that read constants29 need cinitclone to be called again.
		constants29 = null;
	}

	static {
		Static.regClass(50);
		cinitclone();
	}
}
