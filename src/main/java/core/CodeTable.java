/*
 * Builds display text for a token paired with a number: the token's name with "#" replaced by the
 * value, and in describe a range whose width depends on the token's id. A static constant table,
 * filled at class initialization, drives that choice; after clears it must be refilled by
 * cinitclone.
 */
package core;

public final class CodeTable {
	
	static {
		Static.regClass(77);
	}
	
	public byte state;
	public int value;
	private static int[] n;
	public Token token;
	
	/**
	 * index must be a valid position in Tokens.values; index2 becomes value.
	 */
	public CodeTable(int index, int index2) {
		value = index2;
		token = Tokens.values[index];
	}
	
	public final String label() {
		return StringUtil.replace(token.name, "#", String.valueOf(value));
	}
	
	public final String title() {
		return StringUtil.replace(token.name, "#", String.valueOf(value));
	}
	
	// Appends the covered range "(start-value)"; its width depends on the token's id.
	public final String describe() {
		String string1;
		// Id 0 or ids 21 to 26 give a width of 50, so value 100 yields "(51-100)".
		if (isNonZero(token.id)
				&& notEqual(token.id, n[1])
				&& notEqual(token.id, n[2])
				&& notEqual(token.id, n[3])
				&& notEqual(token.id, n[4])
				&& notEqual(token.id, n[5])
				&& notEqual(token.id, n[6])) {
			// Ids 6 to 9 and 19 give a width of 10, so value 30 yields "(21-30)".
			if (notEqual(token.id, n[7])
					&& notEqual(token.id, n[8])
					&& notEqual(token.id, n[9])
					&& notEqual(token.id, n[10])
					&& notEqual(token.id, n[11])) {
				// Ids 2 to 5, 10 to 15, 17, 18 and 20 give a width of 5; id 16 gives 3; any other
				// id gets the bare name.
				if (notEqual(token.id, n[12])
						&& notEqual(token.id, n[13])
						&& notEqual(token.id, n[14])
						&& notEqual(token.id, n[15])
						&& notEqual(token.id, n[16])
						&& notEqual(token.id, n[17])
						&& notEqual(token.id, n[18])
						&& notEqual(token.id, n[19])
						&& notEqual(token.id, n[20])
						&& notEqual(token.id, n[21])
						&& notEqual(token.id, n[22])
						&& notEqual(token.id, n[23])
						&& notEqual(token.id, n[24])) {
					if (isEqual(token.id, n[25])) {
						int start = value - n[13] + n[0];
						string1 = StringUtil.replace(token.name, "#", String.valueOf(value))
							+ " (" + start + "-" + value + ")";
					} else {
						string1 = StringUtil.replace(token.name, "#", String.valueOf(value));
					}
				} else {
					int start = value - n[15] + n[0];
					string1 = StringUtil.replace(token.name, "#", String.valueOf(value))
						+ " (" + start + "-" + value + ")";
				}
			} else {
				int start = value - n[16] + n[0];
				string1 = StringUtil.replace(token.name, "#", String.valueOf(value))
					+ " (" + start + "-" + value + ")";
			}
		} else {
			int start = value - n[26] + n[0];
			string1 = StringUtil.replace(token.name, "#", String.valueOf(value))
				+ " (" + start + "-" + value + ")";
		}
		return string1;
	}

	private static boolean isEqual(int v1, int r) {
		return v1 == r;
	}
	
	private static void initConstants() {
		n = new int[27];
		// The 1 added to each start keeps value itself inside the range.
		n[0] = 1;
		n[1] = 21;
		n[2] = 22;
		n[3] = 23;
		n[4] = 24;
		n[5] = 25;
		n[6] = 26;
		n[7] = 6;
		n[8] = 7;
		n[9] = 8;
		n[10] = 9;
		n[11] = 19;
		n[12] = 2;
		n[13] = 3;
		n[14] = 4;
		n[15] = 5;
		n[16] = 10;
		n[17] = 11;
		n[18] = 12;
		n[19] = 13;
		n[20] = 14;
		n[21] = 15;
		n[22] = 17;
		n[23] = 18;
		n[24] = 20;
		n[25] = 16;
		n[26] = 50;
	}

	static {
		// Runs after the registration block above, so n is filled before any instance exists.
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public CodeTable() {}

	public static void clears() {
		// describe throws NullPointerException from here until cinitclone runs again.
		n = null;
	}

	private static boolean isNonZero(int v1) {
		return v1 != 0;
	}

	private static boolean notEqual(int v1, int r) {
		return v1 != r;
	}
}
