/*
 * Builds a static int table once, when the class initializes, right after a Static.regClass call.
 * selectCodeIndex then copies one of two table entries into codeIndexB, chosen by
 * RuntimeFlags.active.
 */
package k;

public class ConstantTables {
	public static int slotCount;

	public Entry entryOne;

	public Entry entryTwo;

	public Entry entryThree;
	private static int[] constantTable2;

	public static int codeIndexA;

	public static int codeIndexB;

	public static int codeIndexC;

	private static void initConstantTable() {
		constantTable2 = new int[14];
		constantTable2[0] = " ".length();
		constantTable2[1] = 0x4B ^ 0x51;
		constantTable2[2] = 138 + 15 - 42 + 37 ^ 125 + 91 - 103 + 27;
		constantTable2[3] = 0x73 ^ 0x30 ^ (0xD8 ^ 0x9E);
		constantTable2[4] = "".length();
		constantTable2[5] = -" ".length();
		constantTable2[6] = 0x9E ^ 0x92;
		constantTable2[7] = 30 + 19 - -87 + 24 ^ 118 + 124 - 222 + 153;
		constantTable2[8] = 80 + 143 - 175 + 133 ^ 166 + 70 - 163 + 118;
		constantTable2[9] = "  ".length();
		constantTable2[10] = 0x9E ^ 0xC1 ^ (0xD8 ^ 0x8F);
		constantTable2[11] = 0xEA ^ 0xAC;
		constantTable2[12] = 0x39 ^ 0x2F;
		constantTable2[13] = 0x6A ^ 0x7F;
	}

	/**
	 * Reads constantTable2, which the static initializer fills before any static method can run.
	 * If active is true, isZero gets 1 and returns false, so the first branch runs. Otherwise
	 * isZero gets 0 and the else branch runs. Only codeIndexB is written.
	 */
	public static void selectCodeIndex() {
		if (!isZero(RuntimeFlags.active
				? 1 : 0)) {
			codeIndexB = constantTable2[1];
			"".length();
			// never true; the branch always falls through
			if (" ".length() == 0) {
				return;
			}
		} else {
			codeIndexB = constantTable2[2];
		}
	}

	public void placeholder() {
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	static {
		Static.regClass(135);
		// Runs after regClass, so the table is filled before any other code can read it.
		initConstantTable();
	}
}
