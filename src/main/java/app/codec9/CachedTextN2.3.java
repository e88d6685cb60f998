/*
 * Builds display strings for a count paired with a text entry's template. getKey and getName pass
 * the template, the "#" marker and the count's decimal text to StringConstants.getName. describe
 * does the same, then appends a range from a computed start up to the count for counts listed in a
 * static table. The static initializer fills that table once through cinitclone and init, and
 * clears drops it.
 */
package app.codec9;

public final class CachedTextN2 {
	public int count;
	public byte tag;
	public TextEntry label;
	private static int[] intTable;

	/**
	 * Same call as getName. If the no-argument constructor left label null, both methods throw
	 * NullPointerException.
	 */
	public final String getKey() {
		return StringConstants.getName(label.template, "#", String.valueOf((new StringBuilder()).append("").append(count)));
	}

	public final String getName() {
		return StringConstants.getName(label.template, "#", String.valueOf((new StringBuilder()).append("").append(count)));
	}

	// Counts in the listed groups get a " (start-count)" range suffix
	public final String describe() {
		String s;
		// Zero and 21 through 26 fall to the last branch, whose start is count minus 50 plus 1.
		if (isNonZero(count) && isNotEqual(count, intTable[1]) && isNotEqual(count, intTable[2]) && isNotEqual(count, intTable[3])
				&& isNotEqual(count, intTable[4]) && isNotEqual(count, intTable[5]) && isNotEqual(count, intTable[6])) {
			// 6 to 9 and 19 take the branch with start count minus 10 plus 1.
			if (isNotEqual(count, intTable[7]) && isNotEqual(count, intTable[8]) && isNotEqual(count, intTable[9]) && isNotEqual(count, intTable[10])
					&& isNotEqual(count, intTable[11])) {
				// 2 to 5, 10 to 15, 17, 18 and 20 use start count minus 5 plus 1.
				if (isNotEqual(count, intTable[12]) && isNotEqual(count, intTable[13]) && isNotEqual(count, intTable[14]) && isNotEqual(count, intTable[15])
						&& isNotEqual(count, intTable[16]) && isNotEqual(count, intTable[17]) && isNotEqual(count, intTable[18])
						&& isNotEqual(count, intTable[19]) && isNotEqual(count, intTable[20]) && isNotEqual(count, intTable[21])
						&& isNotEqual(count, intTable[22]) && isNotEqual(count, intTable[23]) && isNotEqual(count, intTable[24])) {
					// Only 16 reaches here: start is 16 - 3 + 1 = 14, giving the name followed by
					// " (14-16)". The count 1, negatives and values above 26 get the plain name.
					if (isEqual(count, intTable[25])) {
						int x = count - intTable[13] + intTable[0];
						s = String.valueOf((new StringBuilder()).append(StringConstants.getName(label.template, "#", String.valueOf((new StringBuilder()).append("").append(count)))).append(" (").append(x).append("-")
								.append(count).append(")"));
					} else {
						s = StringConstants.getName(label.template, "#", String.valueOf((new StringBuilder()).append("").append(count)));
					}
				} else {
					int bx = count - intTable[15] + intTable[0];
					s = String.valueOf((new StringBuilder()).append(StringConstants.getName(label.template, "#", String.valueOf((new StringBuilder()).append("").append(count)))).append(" (").append(bx).append("-")
							.append(count).append(")"));
				}
			} else {
				int cx = count - intTable[16] + intTable[0];
				s = String.valueOf((new StringBuilder()).append(StringConstants.getName(label.template, "#", String.valueOf((new StringBuilder()).append("").append(count)))).append(" (").append(cx).append("-")
						.append(count).append(")"));
			}
		} else {
			int dx = count - intTable[26] + intTable[0];
			s = String.valueOf((new StringBuilder()).append(StringConstants.getName(label.template, "#", String.valueOf((new StringBuilder()).append("").append(count)))).append(" (").append(dx).append("-")
					.append(count).append(")"));
		}
		return s;
	}

	public CachedTextN2(int i, int j) {
		count = j;
		// i must be a valid index into TextEntries.entries, and tag stays zero.
		label = TextEntries.entries[i];
	}

	public static void clears() {
		// After this, describe throws NullPointerException until cinitclone refills the table.
		intTable = null;
	}

	public CachedTextN2() {
	}

	private static boolean isEqual(int left, int j) {
		return left == j;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNotEqual(int i, int j) {
		return i != j;
	}

	static {
		// Registration runs before the table is built.
		Static.regClass(77);
		cinitclone();
	}

	public static void cinitclone() {
		init();
	}

	private static void init() {
		// Index 0 holds the 1 added to every range start, indexes 1 to 25 hold the counts compared
		// in describe, and index 26 holds the offset for the outer group.
		intTable = new int[27];
		intTable[0] = 1;
		intTable[1] = 21;
		intTable[2] = 22;
		intTable[3] = 23;
		intTable[4] = 24;
		intTable[5] = 25;
		intTable[6] = 26;
		intTable[7] = 6;
		intTable[8] = 7;
		intTable[9] = 8;
		intTable[10] = 9;
		intTable[11] = 19;
		intTable[12] = 2;
		intTable[13] = 3;
		intTable[14] = 4;
		intTable[15] = 5;
		intTable[16] = 10;
		intTable[17] = 11;
		intTable[18] = 12;
		intTable[19] = 13;
		intTable[20] = 14;
		intTable[21] = 15;
		intTable[22] = 17;
		intTable[23] = 18;
		intTable[24] = 20;
		intTable[25] = 16;
		intTable[26] = 50;
	}

}
