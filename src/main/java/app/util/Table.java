/*
 * Mutable record of a label, a name array, several counters and a TableItem array, with nothing to
 * check that they agree.
 */
package app.util;

public final class Table
{
	// Instance Fields
	public String label;
	public int depth;
	public String[] names;
	public int rank;
	public byte level;
	public int count;
	public TableItem[] items;
	
	
	// Static Initialization
	static {
		{
			Static.regClass(74);
			cinitclone();
		}
	}
	
	
	// Methods
	public static void cinitclone() {
	}
	
	
	/**
	 * Table has no static state, so there is nothing to release.
	 */
	public static void clears() {
	}
	
}
