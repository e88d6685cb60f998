/*
 * Mutable holder of an index, an offset and four size fields; the no-argument constructor sets
 * index and offset from a one-slot constant table filled at class load.
 */
package app.codec7;

public final class IntPair {

    public int offset;
    public int index;
    
    private static int[] isLess;
    public int limit;
    public int sizeLimit;
    public int sizeValue;
    public int lengthValue;
    
    public static void clears()
    {
        IntPair.isLess = null;
    }

    static {
        Static.regClass(67);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

	private static void initConstants() {
		  IntPair.isLess = new int[1];
	        IntPair.isLess[0] = "".length();
	}

	/**
	 * Takes index first, then offset, which is the reverse of the order in which the fields are
	 * declared.
	 */
	public IntPair(int index,  int offset) {
		this.index = index;
		this.offset = offset;
	}

	public IntPair() {
		 this.index = IntPair.isLess[0];
         this.offset = IntPair.isLess[0];
	}
}
