/*
 * Holds a sentinel starting at -1 and two flags, both false after construction, with start values
 * read from a static table.
 */
package w;

public final class SentinelFlags {
	
	private static int[] isNotEqual;

	static {
		Static.regClass(38);
		cinitclone();
	}

	private static void initIsNotEqual() {
		isNotEqual = new int[2];
		isNotEqual[0] = -" ".length();
		isNotEqual[1] = "".length();
	}
	
	// starts at -1
	public int 													sentinel = isNotEqual[ 0 ];
	public boolean 												flag;
	public boolean 												otherFlag;

	public SentinelFlags() {
		// 0 != 0, so flag starts false.
		flag = isNotEqual[ 1 ]!= 0;
	}

	public static void cinitclone() {
		initIsNotEqual();
	}

	public static void clears() {
		isNotEqual = null;
	}
	
}
