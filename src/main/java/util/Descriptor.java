/*
 * Mutable value holder whose constructor copies its nine arguments into same-named public fields,
 * which callers may then read or overwrite directly.
 */
package util;

public final class Descriptor {


	public boolean enabled;
	public byte flags;
	public byte level;

	public short width;

	public byte mode;
	public String key;
	public String label;

	public short size;
	public short offset;


	public Descriptor(
		short width, byte flags,
		byte mode, String key, String label, byte level,
		short size, short offset,
		boolean enabled
	) {
		super();
		this.width  =  width;
		this.flags  =  flags;
		this.mode   =   mode;
		this.key    =    key;
		this.label  =  label;
		this.level  =  level;
		this.size   =   size;
		this.offset = offset;
		this.enabled = enabled;
	}


	static {
		// Runs once, on first class load and before any constructor, then calls the empty
		// cinitclone hook.
		Static.regClass(131);
		cinitclone();
	}
	public static void cinitclone() {

	}
	public static void clears() {

	}

}
