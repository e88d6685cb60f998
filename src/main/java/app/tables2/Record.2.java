/*
 * Five public int fields with no behavior beyond registering the class on load.
 */
package app.tables2;

public final class Record {

	public int first;
	public int second;
	public int third;
	public int fourth;
	public int fifth;

	static {
		Static.regClass(104);
		cinitclone();
	}
	
	public static void cinitclone() {
		
	}
	
	public static void clears() {
		
	}
}
