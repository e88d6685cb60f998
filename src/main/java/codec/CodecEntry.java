/*
 * Plain data holder of nine public fields set by the constructor; class loading registers it with
 * Static under 131.
 */
package codec;

public final class CodecEntry {
	public String name;
	public byte flagA;
	public short id;
	public String text;
	public short shortA;
	public byte flagC;
	public short shortB;
	public byte flagB;
	public boolean enabled;

	static {
		Static.regClass(131);
		cinitclone();
	}

	/**
	 * Argument order differs from field order: id, flagA, flagB, name, text, flagC, shortA,
	 * shortB, enabled.
	 */
	public CodecEntry(
		short id,
		byte flagA,
		byte flagB,
		String name,
		String text,
		byte flagC,
		short shortA,
		short shortB,
		boolean enabled
	) {
		this.id = id;
		this.flagA = flagA;
		this.flagB = flagB;
		this.name = name;
		this.text = text;
		this.flagC = flagC;
		this.shortA = shortA;
		this.shortB = shortB;
		this.enabled = enabled;
	}

	public static void cinitclone() {}

	public static void clears() {}
}
