/*
 * Stores one record whose two encoded strings are decoded into arrays through codec.table and
 * codec.altTable, both with the same static key, while the other arguments are kept as passed.
 */
package app.codec6;

public final class CodecTable {
	public int mode;
	public String stringsB[];
	public String stringsC[];
	public String stringsA[];
	public short shortArray[];
	public short shortValue;
	// key handed to the string decoder
	private static int keys1[];
	
	/**
	 * Needs keys1 set by cinitclone; after clears, reading keys1[0] throws NullPointerException.
	 */
	public CodecTable(short s1, byte b1, String string2, String string3,
			String[] inputArrayC, short[] inputArrayD, short s2) {
		mode = b1;
		stringsB = codec.table.decode(string2, keys1[0]);
		stringsC = codec.altTable.decode(string3, keys1[0]);
		stringsA = inputArrayC;
		shortArray = inputArrayD;
		shortValue = s2;
	}
	public static void cinitclone() {
		keys1 = new int[1];
		keys1[0] = 155;
	}
	
	public static void clears() {
		keys1 = null;
	}
	
	static {
		Static.regClass(123);
		cinitclone();
	}
}
