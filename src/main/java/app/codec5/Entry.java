/*
 * Plain mutable holder pairing a label with a count; its load hooks do nothing.
 */
package app.codec5;

public final class Entry {
	
	public String label;
	public int count;
	
	static { Static.regClass(29); cinitclone(); }
    public static void cinitclone() {
    	 	
    }
    public static void clears() {
    	
    }
}
