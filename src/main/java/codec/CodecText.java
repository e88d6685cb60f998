/*
 * Keeps one shared CodecTable that maps Short keys to CodecValue entries. Class loading sets a key
 * in CodecConfig and builds the table. After clears or releaseTable, wrapShort and both encode
 * methods throw NullPointerException until initTable runs again.
 */
package codec;

final public class CodecText {
	public static CodecTable table;
	private static int[] cachedTextI;

	static {
		Static.regClass(5);
		cinitclone();
	}
	
	public static short encode(short value) {
		CodecValue cv = wrapShort(value);
		return cv.valueShort;
	}
	
	public static void releaseTable() {
		table = null;
	}
	
	public static void initTable() {
		table = new CodecTable();
	}
	
	private static void initCachedTextI() {
		cachedTextI = new int[] { 0 ^ 0x5e ^ (0x32 ^ 0x64) };
	}
	
	public static CodecValue wrapShort(short value) {
		return (CodecValue)table.lookup(new Short(value));
	}
	
	public static void encode(CodecValue value) {
		// Stores value under its own keyShort, so a later wrapShort of that key returns it.
		table.encode(new Short(value.keyShort), value);
	}
	
	public static void cinitclone() {
		initCachedTextI();
		CodecConfig.setKey(cachedTextI[0]);
		initTable();
	}
	
	public static void clears() {
		cachedTextI = null;
		table = null;
	}
}
