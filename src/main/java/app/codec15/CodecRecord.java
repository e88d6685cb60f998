/*
 * Plain mutable record of one codec entry, holding a code, kind, level, flag, offset, size,
 * enabled state, label and text, all set once by the constructor.
 */
package app.codec15;

final public class CodecRecord {
	public String  text;
	public boolean enabled;
	public short off;
	public short size;
	public short code;
	public byte kind;
	public byte extra;
	public byte flag;
	public String label;

    public CodecRecord(short code, byte kind, byte level, String label, String text, byte flag, short off, short size, boolean enabled) {
		super();
		this.code = code;
		this.kind = kind;
		// The level argument is kept in the field named extra.
		this.extra = level;
		this.label = label;
		this.text = text;
		this.flag =  flag;
		this.off = off;
		this.size = size;
		this.enabled = enabled;
	}

    static {
		Static.regClass(131);
		CodecRecord.cinitclone();
	}

    public static void cinitclone() {
	}

    public static void clears() {
	}
}
