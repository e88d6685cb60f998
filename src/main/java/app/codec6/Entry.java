/*
 * Plain mutable record of nine public fields, each copied directly from the matching constructor
 * argument with no checking or conversion.
 */
package app.codec6;

public final class Entry {
	public short size;
	public byte kind;
	public byte tag;
	public String name;
	public String label;
	public byte level;
	public short count;
	public short offset;
	public boolean enabled;

	public Entry(short size, byte kind, byte tag, String name, String label,
			byte level, short count, short offset, boolean enabled) {
		this.size = size;
		this.kind = kind;
		this.tag = tag;
		this.name = name;
		this.label = label;
		this.level = level;
		this.count = count;
		this.offset = offset;
		this.enabled = enabled;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		// On class load, registers under number 131, then runs cinitclone, which here does
		// nothing.
		Static.regClass(131);
		cinitclone();
	}
}
