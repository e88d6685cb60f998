/*
 * Plain public record of three bytes, three shorts, a flag and two strings, each set once by the
 * constructor.
 */
package app.tables;

public final class ConfigTable {
	public byte byteField1;

	public boolean booleanField;

	public byte byteField2;

	public short shortField1;

	public short shortField2;

	public short shortField3;

	public String stringField1;

	public String stringField2;

	public byte byteField3;

	static {
		Static.regClass(131);
		cinitclone();
	}

	/**
	 * Argument order differs from field order: the leading short fills shortField3, while the two
	 * shorts before the flag fill shortField1 and shortField2.
	 */
	public ConfigTable(short shortValue3, byte byteValue1, byte byteValue2, String text1, String text2, byte byteValue3,
			short shortValue1, short shortValue2, boolean flag) {
		byteField1 = byteValue1;
		byteField2 = byteValue2;
		byteField3 = byteValue3;
		stringField1 = text1;
		stringField2 = text2;
		shortField1 = shortValue1;
		shortField2 = shortValue2;
		shortField3 = shortValue3;
		booleanField = flag;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
