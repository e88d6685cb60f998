package tables;

public final class CipherTables extends TableBase {
	private static int[] keyA;

	private static int[] keyB;

	private Helper helper;

	private static int[] keyC;

	private Helper helperB = PacketReader.helperFor(constants16[0]);

	private int counter;

	public static boolean flag;

	private static int[] keyD;

	private static int[] keyF;

	public static long seed;

	private static int[] constants16;

	private static int[] keyE;

	static {
		Static.regClass(78);
		cinitclone();
	}

	@Override
	public final boolean isReady(PacketReader reader) {
		int b;
		// Picks constants16[1] when compareValues accepts reader.flags against constants16[3],
		// otherwise constants16[0].
		if (compareValues(reader.flags, constants16[3])) {
			b = constants16[1];
			"".length();
			if ("  ".length() < "  ".length()) {
				return "".length() != 0;
			}
		} else {
			b = constants16[0];
		}
		// True only when the chosen constant is odd; only its lowest bit counts.
		return (b & 1) != 0;
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	// Resets the flag and seed and fills the lookup tables from the constant pool
	public static void initTables() {
		flag = constants16[0] != 0;
		seed = 0L;
		// Every table has constants16[18] slots and writes the same seven indexes: constants16[0],
		// [1], [16], [21], [10], [7] and [15]. Each of those must be below constants16[18], or the
		// write throws ArrayIndexOutOfBoundsException. Slots not written keep Java's default of 0.
		int[] tableA = new int[constants16[18]];
		tableA[constants16[0]] = constants16[0];
		tableA[constants16[1]] = constants16[1];
		tableA[constants16[16]] = constants16[1];
		tableA[constants16[21]] = constants16[101];
		tableA[constants16[10]] = constants16[101];
		tableA[constants16[7]] = constants16[9];
		tableA[constants16[15]] = constants16[9];
		// Each table is filled in a local and assigned only once complete, so the static field is
		// replaced in one step rather than edited in place.
		keyA = tableA;
		// As in keyA, the index pairs [1]/[16], [21]/[10] and [7]/[15] hold equal values here.
		int[] tableB = new int[constants16[18]];
		tableB[constants16[0]] = constants16[0];
		tableB[constants16[1]] = constants16[4];
		tableB[constants16[16]] = constants16[4];
		tableB[constants16[21]] = constants16[11];
		tableB[constants16[10]] = constants16[11];
		tableB[constants16[7]] = constants16[57];
		tableB[constants16[15]] = constants16[57];
		keyB = tableB;
		// Unlike keyA and keyB, keyC splits each pair: the first index gets constants16[0] and the
		// second gets constants16[1].
		int[] tableC = new int[constants16[18]];
		tableC[constants16[0]] = constants16[0];
		tableC[constants16[1]] = constants16[0];
		tableC[constants16[16]] = constants16[1];
		tableC[constants16[21]] = constants16[0];
		tableC[constants16[10]] = constants16[1];
		tableC[constants16[7]] = constants16[0];
		tableC[constants16[15]] = constants16[1];
		keyC = tableC;
		int[] tableD = new int[constants16[18]];
		tableD[constants16[0]] = constants16[0];
		tableD[constants16[1]] = constants16[23];
		tableD[constants16[16]] = constants16[24];
		tableD[constants16[21]] = constants16[25];
		tableD[constants16[10]] = constants16[26];
		tableD[constants16[7]] = constants16[27];
		tableD[constants16[15]] = constants16[28];
		keyD = tableD;
		int[] tableE = new int[constants16[18]];
		// From this table on, slot constants16[0] holds constants16[6] instead of constants16[0].
		tableE[constants16[0]] = constants16[6];
		tableE[constants16[1]] = constants16[43];
		tableE[constants16[16]] = constants16[102];
		tableE[constants16[21]] = constants16[103];
		tableE[constants16[10]] = constants16[104];
		tableE[constants16[7]] = constants16[105];
		tableE[constants16[15]] = constants16[106];
		keyE = tableE;
		int[] tableF = new int[constants16[18]];
		tableF[constants16[0]] = constants16[6];
		tableF[constants16[1]] = constants16[90];
		tableF[constants16[16]] = constants16[39];
		tableF[constants16[21]] = constants16[107];
		tableF[constants16[10]] = constants16[97];
		tableF[constants16[7]] = constants16[108];
		tableF[constants16[15]] = constants16[109];
		keyF = tableF;
		int[] tableG = new int[constants16[18]];
		tableG[constants16[0]] = constants16[6];
		tableG[constants16[1]] = constants16[91];
		tableG[constants16[16]] = constants16[110];
		tableG[constants16[21]] = constants16[111];
		tableG[constants16[10]] = constants16[63];
		tableG[constants16[7]] = constants16[69];
		tableG[constants16[15]] = constants16[112];
		int[] unusedG = tableG;
		int[] tableH = new int[constants16[18]];
		tableH[constants16[0]] = constants16[6];
		tableH[constants16[1]] = constants16[92];
		tableH[constants16[16]] = constants16[83];
		tableH[constants16[21]] = constants16[113];
		tableH[constants16[10]] = constants16[114];
		tableH[constants16[7]] = constants16[115];
		tableH[constants16[15]] = constants16[116];
		int[] unusedH = tableH;
		int[] tableI = new int[constants16[18]];
		tableI[constants16[0]] = constants16[6];
		tableI[constants16[1]] = constants16[93];
		tableI[constants16[16]] = constants16[117];
		tableI[constants16[21]] = constants16[118];
		tableI[constants16[10]] = constants16[119];
		tableI[constants16[7]] = constants16[54];
		tableI[constants16[15]] = constants16[120];
		int[] unusedI = tableI;
		int[] tableJ = new int[constants16[18]];
		tableJ[constants16[0]] = constants16[6];
		tableJ[constants16[1]] = constants16[121];
		tableJ[constants16[16]] = constants16[122];
		tableJ[constants16[21]] = constants16[47];
		tableJ[constants16[10]] = constants16[101];
		tableJ[constants16[7]] = constants16[123];
		tableJ[constants16[15]] = constants16[124];
		int[] unusedJ = tableJ;
		int[] tableK = new int[constants16[18]];
		tableK[constants16[0]] = constants16[6];
		tableK[constants16[1]] = constants16[17];
		tableK[constants16[16]] = constants16[125];
		tableK[constants16[21]] = constants16[87];
		tableK[constants16[10]] = constants16[37];
		tableK[constants16[7]] = constants16[126];
		tableK[constants16[15]] = constants16[127];
		int[] unusedK = tableK;
	}
}
