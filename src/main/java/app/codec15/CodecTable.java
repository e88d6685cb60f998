/*
 * Builds a table from caller-supplied name and value arrays and a base value, plus two string
 * arrays made by passing the unit and factor strings to two shared splitters.
 */
package app.codec15;

public final class CodecTable {
	public short[] shortValues;

	public String[] names;

	public String[] texts;

	public int kind;

	public String[] stringValues;

	public short baseValue;

    static {
		Static.regClass(123);
		CodecTable.cinitclone();
	}

    public static void cinitclone() {
		CodecTable.initConstants();
	}
	private static int[] constants;
	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0xAE ^ 0xB8) + (0x14 ^ 0x72) - (0xA1 ^ 0x9C) + (0xDE ^ 0x82);
	}

    public CodecTable(short code, byte kind, String unit, String factor,String[] names, short[] values, short base) {
		super();
		this.kind = kind;
		// Both splits take the same second argument, constants[0], so cinitclone must have set it
		// before any table is built; after clears it is null.
		this.texts = TextSplitters.primary.split(unit, constants[0]);
		this.stringValues = TextSplitters.secondary.split(factor, constants[0]);
		this.names = names;
		this.shortValues = values;
		this.baseValue = base;
	}

	public static void clears() {
		constants = null;
	}
}
