/*
 * Record of public offset, size, count, kind, label, names and tokens fields; class loading passes
 * 74 to Static.regClass.
 */
package app.codec15;

public final class Entry {
	public int offset;
	public int size;
	public int count;
	public byte kind;
	public String label;
	public String[] names;
	public Token[] tokens;
	
	static {
		Static.regClass(74);
		cinitclone();
	}
	
	public static void cinitclone() {
		
	}
	
	public static void clears() {
		
	}
}
