/*
 * Plain value holder for one effect definition: the constructor copies every argument into its
 * same-named public field, and loading the class calls Static.regClass(131) before the empty
 * cinitclone().
 */
package app.codec5;

public final class EffectDef {
	public byte level;
	public boolean cachedText;
	public short id;
	public byte kind;
	public byte category;
	public short value;
	public short power;
	public String name;
	public String text;

	static {
		Static.regClass(131);
		cinitclone();
	}

	/**
	 * Values are stored as given, with no range or null checks.
	 */
	public EffectDef(short id, byte kind, byte level, String name, String text, byte category, short value, short power,
			boolean cachedText) {
		this.id = id;
		this.kind = kind;
		this.level = level;
		this.name = name;
		this.text = text;
		this.category = category;
		this.value = value;
		this.power = power;
		this.cachedText = cachedText;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
