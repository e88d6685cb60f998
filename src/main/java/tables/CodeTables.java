package tables;

// Part of a larger class that holds a table of lookup codes and the checks made
// against it. Members used here but declared in other parts:
//   private static boolean isAtMost(int i, int i1)
//   private static boolean isNonZero(int i)
//   private static boolean isLessThan(int i, int i1)
//   private static boolean isAtLeast(int i, int i1)
//   private static boolean notEqual(int i, int i1)
//   private static boolean isEqual(int i, int i1)
//   and two more
public final class CodeTables {
	private static int[] codeTable;


	
	// Maps the level to a code by the bands below 20, 20-40, 40-50 and 50-60.
	public final int platformifyRuntimeLabel() {
		// The limits are codeTable[15], [35], [36] and [37] (20, 40, 50, 60). Results are [30],
		// [4], [9] and [11] (4, 8, 12, 14), with [22] (16) otherwise.
		return (isNonZero(sourceText.level) &&
				isLessThan(sourceText.level, codeTable[15])) ? 
						codeTable[30] : (isAtLeast(sourceText.level, 
								codeTable[15]) && isLessThan(sourceText.level, codeTable[35])) ? codeTable[4] : (isAtLeast(
										sourceText.level, codeTable[35]) && isLessThan(
												sourceText.level, codeTable[36])) ? codeTable[9] : isAtLeast(
														sourceText.level, codeTable[36]) ? (isLessThan(sourceText
																.level, codeTable[37])) ? codeTable[11] : codeTable[22] : codeTable[22];
	}
	public final boolean flagIs34() {
		return ((isEqual(flagField, codeTable[26]) ? codeTable[1] : codeTable[0]) & 1) != 0;
	}

	/**
	 * Must run, through cinitclone, before any other method; until then codeTable is null and
	 * every check throws NullPointerException. All 38 slots, 0 to 37, get a value here.
	 */
	private static void initCodeTable() {
		(CodeTables.codeTable = new int[38])[3] = 7;
		CodeTables.codeTable[4] = (148 ^ 156);
		CodeTables.codeTable[5] = (89 ^ 80);
		CodeTables.codeTable[6] = 19;
		CodeTables.codeTable[7] = 10;
		CodeTables.codeTable[8] = 11;
		CodeTables.codeTable[9] = 12;
		CodeTables.codeTable[10] = 13;
		CodeTables.codeTable[11] = 14;
		CodeTables.codeTable[12] = 15;
		CodeTables.codeTable[13] = 17;
		CodeTables.codeTable[14] = 18;
		CodeTables.codeTable[15] = 20;
		CodeTables.codeTable[16] = 21;
		CodeTables.codeTable[17] = 22;
		CodeTables.codeTable[18] = 23;
		CodeTables.codeTable[19] = 24;
		CodeTables.codeTable[20] = 25;
		CodeTables.codeTable[21] = 26;
		CodeTables.codeTable[22] = 16;
		CodeTables.codeTable[23] = 3;
		CodeTables.codeTable[24] = 150;
		CodeTables.codeTable[25] = 5;
		CodeTables.codeTable[26] = 34;
		CodeTables.codeTable[27] = 29;
		CodeTables.codeTable[28] = 33;
		CodeTables.codeTable[29] = 2;
		CodeTables.codeTable[30] = 4;
		CodeTables.codeTable[31] = 39;
		CodeTables.codeTable[32] = 27;
		CodeTables.codeTable[33] = 28;
		CodeTables.codeTable[34] = 32;
		CodeTables.codeTable[35] = 40;
		CodeTables.codeTable[36] = 50;
		CodeTables.codeTable[37] = 60;
		CodeTables.codeTable[2] = 6;
		// This is 1, so a check that picks codeTable[1] yields true through its & 1 test.
		CodeTables.codeTable[1] = " ".length();
		CodeTables.codeTable[0] = "".length();
	}

	public final boolean isKindInRange() {
		return (((isAtMost(codeTable[0], sourceText.kind) && isAtMost(sourceText.kind, codeTable[12])) ? codeTable[1]
				: codeTable[0]) & 1) != 0;
	}

	public final boolean flagIs15() {
		return ((isEqual(flagField, codeTable[12]) ? codeTable[1] : codeTable[0]) & 1) != 0;
	}

	public static void cinitclone() {
		initCodeTable();
	}
	
	/**
	 * True when the kind matches any of codeTable[23], [25], [3] or [5] (3, 5, 7, 9).
	 */
	public final boolean isSpecialKind() {
		return (((notEqual(sourceText.kind, codeTable[23]) && 
				notEqual(sourceText.kind, codeTable[25]) && 
				notEqual(sourceText.kind, 
						codeTable[3]) && !isEqual(sourceText.kind, codeTable[5])) ? codeTable[0] : codeTable[1]) & 
								1) != 0;
	}

	/**
	 * Every later check throws NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		CodeTables.codeTable = null;
	}

}
