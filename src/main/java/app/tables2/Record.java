/*
 * Plain data holder whose fields are set only through the constructor; loading registers code 131
 * with Static and calls the empty cinitclone.
 */
package app.tables2;

public final class Record {
	public short code, level, size;
	public byte flags, extra, mode;
	public boolean enabled;
	public String label, name;
	
	/**
	 * Parameters take name before label, the reverse of the field declaration order, so callers
	 * must match this order.
	 */
	public Record(short code, byte flags, byte extra, String name, String label, byte mode, short level, short size, boolean enabled) {
		this.code = code;
		this.flags = flags;
		this.extra = extra;
		this.name = name;
		this.label = label;
		this.mode = mode;
		this.level = level;
		this.size = size;
		this.enabled = enabled;
	}
	
	public static void cinitclone() {}
	
	public static void clears() {}
	
	static {
		Static.regClass(131);
		cinitclone();
	}
}
