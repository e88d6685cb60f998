/*
 * Holds a static table of sixteen int constants, built once when the class loads, and uses its
 * entries in instance methods. step derives a clamped position from an input, and run forwards
 * offsets to a Target.
 */
package codec;

public final class CodecTables
{
	private static int[] constants41;
	
	static {
		initConstants();
	}
	
	// Recomputes the current position from n and clamps it to [0, limit].
	public final void step(final int n) {
		// The ready flag picks which pair is updated: pos against limit, or altPos against limit2
		// in the else branch.
		if (isSet(ready ? 1 : 0)) {
			// Subtracts (base - span) divided by table entry 6 from n; the integer division
			// truncates toward zero.
			pos = n - (base - span) / constants41[6];
			if (isNegative(pos)) {
				// A negative result is replaced by table entry 2.
				pos = constants41[2];
			}
			if (isGreater(pos, limit)) {
				pos = limit;
				"".length();
				if (null != null) {
					return;
				}
			}
		}
		else {
			// Same computation as the first branch, but it uses altBase and is capped at limit2.
			altPos = n - (altBase - span) / constants41[6];
			if (isNegative(altPos)) {
				altPos = constants41[2];
			}
			if (isGreater(altPos, limit2)) {
				altPos = limit2;
			}
		}
	}
	
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}
	
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	
	/**
	 * step reads entries 2 and 6, and run reads entry 1.
	 */
	private static void initConstants() {
		(CodecTables.constants41 = new int[16])[0] = "   ".length();
		CodecTables.constants41[1] = " ".length();
		CodecTables.constants41[2] = "".length();
		CodecTables.constants41[3] = -" ".length();
		CodecTables.constants41[4] = 30 + 108 - 66 + 72 ^ 74 + 4 - 2 + 73;
		CodecTables.constants41[5] = -(-(~0x42a8 & 0x7ebe) & (~2 & 0x3fff));
		CodecTables.constants41[6] = "  ".length();
		CodecTables.constants41[7] = 0xc3 ^ 0xb2 ^ (0xf1 ^ 0x94);
		CodecTables.constants41[8] = "   ".length() ^ (0x63 ^ 0x6a);
		CodecTables.constants41[9] = -(72 + 136 - 103 + 51 ^ 126 + 89 - 133 + 68);
		CodecTables.constants41[10] = "  ".length() ^ (0x26 ^ 0x40);
		CodecTables.constants41[11] = 0xa1 ^ 0xa8;
		CodecTables.constants41[12] = -(0x31 ^ 0x55);
		CodecTables.constants41[13] = 0x48 ^ 0x2f ^ (0x73 ^ 0x10);
		CodecTables.constants41[14] = 0x5a ^ 0x6f ^ (0xc ^ 0x36);
		CodecTables.constants41[15] = 9 ^ 0x51 ^ (0xe4 ^ 0xaa);
	}
	
	public final void run(final Target target) {
		// The last argument is base reduced by table entry 1.
		target.mix(offset2, delta, altBase, base - CodecTables.constants41[1]);
		target.pos2(-target.span2(), -target.pos3());
		target.pos2(-delta2, -delta3);
	}
	
	/**
	 * The static block never reruns, so a step or run call after this reads a null array and
	 * throws NullPointerException.
	 */
	public static void clears() {
		CodecTables.cachedText3 = null;
		CodecTables.constants41 = null;
	}
	
	/**
	 * Unlike clears, this leaves constants41 in place, so step and run keep working.
	 */
	public static void resetCachedText() {
		CodecTables.cachedText3 = null;
	}
}
