/*
 * Mutable record for one table: kind, offset, length, count, names, title and its CodecEntry rows;
 * registers on class load.
 */
package app.codec9;

public final class CodecTable {

	static {
		Static.regClass(74);
		cinitclone();
	}

	public static void cinitclone() {}

	public byte							kind;
	public int							offset;
	public int							length;
	public int							count;
	public String[]						names;
	public String						title;
	public CodecEntry[]					table;

	public static void clears() {}
}
