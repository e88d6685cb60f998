/*
 * Mutable holder of CodecItem entries, names, a label, a tag and int counters, registered with
 * Static as 74 on load.
 */
package app.codec7;

public final class CodecEntry74 {
	public CodecItem[] entries;
	public int size;
	public byte tag;
	public String[] names;
	public String label;
	public int offset;
	public int index;

	static {
		Static.regClass(74);
		cinitclone();
	}

	public static void cinitclone()

	{
	}

public static void clears() {
	 }}
