/*
 * Decides whether a task is complete only by whether the player's progress has reached a threshold
 * held in a static table of int codes. The static initializer fills that table before any instance
 * exists. isComplete picks one of two table entries by the threshold test and returns that entry's
 * lowest bit.
 */
package m;

public class AutoTask10 extends AutoTask {
	private static int[] codes;

	/**
	 * At or above codes[0] the result comes from codes[1], which is the length of a one-character
	 * string (1), so the method returns true; below the threshold the answer depends on codes[2].
	 */
	public boolean isComplete(Player player) {
		int result;
		if (isAtLeast(player.progress, codes[0])) {
			result = codes[1];
			"".length();
			if (null != null) {
				return "".length() != 0;
			}
		} else {
			result = codes[2];
		}
		// Only bit 0 counts: an odd entry yields true, an even one false.
		return (result & 1) != 0;
	}

	static {
		Static.regClass(8);
		// This must run before isComplete reads codes, and class initialization guarantees that
		// order.
		initCodes();
		cinitclone();
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isNotPositive(int n) {
		return n <= 0;
	}

	private static boolean isAtLeast(int n, int n2) {
		return n >= n2;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isEqual(int n, int n2) {
		return n == n2;
	}

	private static boolean isLess(int n, int n2) {
		return n < n2;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static void initCodes() {
		// All thirty slots, indices 0 to 29, are assigned below.
		codes = new int[30];
		codes[0] = 0xAF ^ 0xB8 ^ (0x93 ^ 0x8D);
		codes[1] = " ".length();
		codes[2] = "".length();
		codes[3] = "   ".length();
		codes[4] = ~0x21 & 0x125CA72D;
		codes[5] = -" ".length();
		codes[6] = "  ".length();
		codes[7] = 103 + 43 - 18 + 0 ^ 126 + 70 - 151 + 87;
		codes[8] = 109 + 164 - 66 + 5 ^ 193 + 145 - 282 + 138;
		codes[9] = -"  ".length();
		codes[10] = 0x4D ^ 0x5A;
		codes[11] = 0x26 ^ 0x33;
		codes[12] = 0x8C ^ 0x9D;
		codes[13] = 146 + 41 - -17 + 5;
		codes[14] = 202 + 70 - 95 + 33;
		codes[15] = 0x79 ^ 0x6D;
		codes[16] = 163 + 177 - 219 + 90;
		codes[17] = 77 + 91 - 115 + 136 ^ 11 + 101 - 22 + 49;
		codes[18] = 25 + 133 - 60 + 52 ^ 35 + 116 - 123 + 112;
		codes[19] = 0xDF ^ 0x98;
		codes[20] = 7 ^ 2;
		codes[21] = 0xBF ^ 0xB9;
		codes[22] = 0xB1 ^ 0xB6;
		codes[23] = 0x37 ^ 0xB ^ (0x7C ^ 0x48);
		codes[24] = 0xD7 ^ 0xC2 ^ (0x12 ^ 0xD);
		codes[25] = 0x33 ^ 0x5F ^ (0x27 ^ 0x40);
		codes[26] = 131 + 85 - 41 + 13 ^ 9 + 27 - -112 + 28;
		codes[27] = 0xD3 ^ 0xAD ^ (0x3C ^ 0x4F);
		codes[28] = 0x4B ^ 0x45;
		codes[29] = 0x58 ^ 0x57;
	}

	public AutoTask10() {
		super.init();
	}

	@Override
	public String toString() {
		// This is a fixed label that isComplete never reads.
		return "Auto nhiệm vụ 10";
	}
}
