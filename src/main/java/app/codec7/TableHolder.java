/*
 * Holds two public TableEntry arrays and an int mode; class loading calls Static.regClass, then an
 * empty hook.
 */
package app.codec7;

public final class TableHolder {

	
	public TableEntry[] firstTable;
	
	public TableEntry[] secondTable;

	public int mode;
	
	 public static void clears(){
		    	
		    }

		    public static void cinitclone(){
		    	
		    }

	static{
		Static.regClass(83);
		cinitclone();
	}
}
