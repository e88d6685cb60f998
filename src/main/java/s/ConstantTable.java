package s;

public class ConstantTable {
	
	// Slot selection fields
	public static int slotA;
	public static int slotB;
	public static int slotC;
	
	static {
		Static.regClass(135);
		cinitclone();
	}
	
	private static int[] constantTable2;
	
	public Slot first;
	public Slot second;
	public Slot third;
	
	public static int counter;
	
	public void reset() {
		
	}
	
	// Builds the integer constant table
	private static void initConstants() {
		// Fourteen entries, indices 0 to 13; selectSlot uses only indices 1 and 2.
		ConstantTable.constantTable2 = new int[14];
		ConstantTable.constantTable2[0] = " ".length();
		ConstantTable.constantTable2[1] = 0x4b ^ 0x51;
		ConstantTable.constantTable2[2] = 138 + 15 - 42 + 37 ^ 125 + 91 - 103 + 27;
		ConstantTable.constantTable2[3] = 0x73 ^ 0x30 ^ (0xd8 ^ 0x9e);
		ConstantTable.constantTable2[4] = "".length();
		ConstantTable.constantTable2[5] = -" ".length();
		ConstantTable.constantTable2[6] = 0x9e ^ 0x92;
		ConstantTable.constantTable2[7] = 30 + 19 - -87 + 24 ^ 118 + 124 - 222 + 153;
		ConstantTable.constantTable2[8] = 80 + 143 - 175 + 133 ^ 166 + 70 - 163 + 118;
		ConstantTable.constantTable2[9] = "  ".length();
		ConstantTable.constantTable2[10] = 0x9e ^ 0xc1 ^ (0xd8 ^ 0x8f);
		ConstantTable.constantTable2[11] = 0xea ^ 0xac;
		ConstantTable.constantTable2[12] = 0x39 ^ 0x2f;
		ConstantTable.constantTable2[13] = 0x6a ^ 0x7f;
	}
	
	/**
	 * Reads entries 1 and 2 of constantTable2, so the table must already be built when this runs;
	 * while it is still null the call throws NullPointerException.
	 */
	public static void selectSlot() {
		// Passes 1 when the feature is enabled, otherwise 0.
		if (testValue(Options.featureEnabled ? 1 : 0)) {
			ConstantTable.slotA = ConstantTable.constantTable2[1];
			"".length();
			if (" ".length() == 0) {
				return;
			}
		} else {
			ConstantTable.slotA = ConstantTable.constantTable2[2];
		}
	}
	
	private static boolean isZero(final int value) {
		return value == 0;
	}
}
