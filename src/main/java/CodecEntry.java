/**
 * Public mutable record of one entry's values, each stored unchanged by the constructor; loading
 * the class passes 131 to Static.regClass and then runs cinitclone.
 */
public final class CodecEntry
{
	public short code;
	public byte kind;
	public byte level;
	public String label;
	public String text;
	public byte flag;
	public short width;
	public short height;
	public boolean textCached;

	static
	{
		Static.regClass(131);
		cinitclone();
	}


	public CodecEntry(short code, byte kind, byte level, String label, String text,byte flag,
						 short width, short height, boolean textCached)
	{
		super();
		this.code = code;
		this.kind = kind;
		this.level = level;
		this.label = label;
		this.text = text;
		this.flag = flag;
		this.width = width;
		this.height = height;
		this.textCached = textCached;
	}


	/**
	 * Empty, so the static block's call adds nothing beyond that registration.
	 */
	public static void cinitclone()
	{
	}


	public static void clears()
	{
	}
}
