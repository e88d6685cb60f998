/*
 * Plain holder of two bytes and a short; loading the class calls Static.regClass(111).
 */
package app.codec7;

public final class ByteRecord {
	public byte firstByte;
	public byte secondByte;
	public short shortValue;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(111);
		cinitclone();
	}
}
