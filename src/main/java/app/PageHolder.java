/*
 * Holds a pages array and an int pageIndex; loading registers 101.
 */
package app;

public final class PageHolder {
	
	public Page[] pages;
	public int pageIndex;
	
    public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(101);
		cinitclone();
	}	
}
