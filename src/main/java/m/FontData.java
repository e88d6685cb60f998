/*
 * Public mutable holder for font entries, names, family, weight and size; class loading passes 74
 * to Static.regClass.
 */
package m;

public final class FontData {

	public FontEntry[] entries;
	public int count;
	public byte flag;
	public String[] names;
	public String family;
	public int weight;
	public int size;

	static {
		Static.regClass(74);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
