/*
 * Six public int fields, of which the constructors set only the first two, either from arguments
 * or to zero from a static table.
 */
package w;

public final class IntPair {

	public int first;
	public int second;
	public int third;
	public int fourth;
	public int fifth;
	public int sixth;
	
	private static int[] isLess;

	static {
		Static.regClass(67);
		cinitclone();
	}

	public static void cinitclone() {
		initIsLess();
	}

	private static void initIsLess() {
		isLess = new int[1];
		isLess[0] = "".length();
	}

	public IntPair(int cachedTextI2, int secondValue) {
		first = cachedTextI2;
		second = secondValue;
	}

	public IntPair() {
		first = isLess[0];
		second = isLess[0];
	}

	/**
	 * After this, the no-argument constructor throws NullPointerException.
	 */
	public static void clears() {
		isLess = null;
	}

}
