/*
 * Holds a start and end index plus four spare ints; the no-argument constructor reads both indexes
 * from a static one-slot table, so after clears it throws NullPointerException until cinitclone
 * runs.
 */
package app.codec10;

public final class IndexRange {
	
	static {
		Static.regClass(67);
		cinitclone();
	}
	
	public static void cinitclone() 
	{ 
		initIsLess();
	}
	
	public static void clears() 
	{ 
		isLess = null;
	} 
	
	public int startIndex;
	
	public int endIndex;

	private static int[] isLess;
	
	public int valueC;
	
	public int valueD;
	
	public int valueE;
	
	public int valueF;

	private static void initIsLess() 
	{ isLess = new int[1];
		isLess[0] = "".length();
	}

	/**
	 * Stores the bounds as given, with no check that start does not exceed end.
	 */
	public IndexRange(int start, int end) {
		this.startIndex = start;
		this.endIndex = end;
	}

	public IndexRange() {
		this.startIndex = isLess[0];
		this.endIndex = isLess[0];
	}
	
}
