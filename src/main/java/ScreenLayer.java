public class ScreenLayer {
	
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
		ScreenLayer.constantTable2 = new int[14];
		ScreenLayer.constantTable2[0] = " ".length();
		ScreenLayer.constantTable2[1] = 0x4b ^ 0x51;
		ScreenLayer.constantTable2[2] = 138 + 15 - 42 + 37 ^ 125 + 91 - 103 + 27;
		ScreenLayer.constantTable2[3] = 0x73 ^ 0x30 ^ (0xd8 ^ 0x9e);
		ScreenLayer.constantTable2[4] = "".length();
		ScreenLayer.constantTable2[5] = -" ".length();
		ScreenLayer.constantTable2[6] = 0x9e ^ 0x92;
		ScreenLayer.constantTable2[7] = 30 + 19 - -87 + 24 ^ 118 + 124 - 222 + 153;
		ScreenLayer.constantTable2[8] = 80 + 143 - 175 + 133 ^ 166 + 70 - 163 + 118;
		ScreenLayer.constantTable2[9] = "  ".length();
		ScreenLayer.constantTable2[10] = 0x9e ^ 0xc1 ^ (0xd8 ^ 0x8f);
		ScreenLayer.constantTable2[11] = 0xea ^ 0xac;
		ScreenLayer.constantTable2[12] = 0x39 ^ 0x2f;
		ScreenLayer.constantTable2[13] = 0x6a ^ 0x7f;
	}
	
	/**
	 * Reads entries 1 and 2 of constantTable2, so the table must already be built when this runs;
	 * while it is still null the call throws NullPointerException.
	 */
	public static void selectSlot() {
		// Passes 1 when the feature is enabled, otherwise 0.
		if (testValue(Options.featureEnabled ? 1 : 0)) {
			ScreenLayer.slotA = ScreenLayer.constantTable2[1];
			"".length();
			if (" ".length() == 0) {
				return;
			}
		} else {
			ScreenLayer.slotA = ScreenLayer.constantTable2[2];
		}
	}
	
	private static boolean isZero(final int value) {
		return value == 0;
	}
}
