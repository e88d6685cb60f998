/*
 * Pairs a name with an EntryHandler and an int code; the one-argument constructor fills in
 * EntryHandler.DEFAULT and a default code from a one-slot static array filled during class
 * initialization.
 */
package app.util;

public final class TextEntry
{
	// Static Fields
	private static int[] isGreaterOrEqual;
	// Instance Fields
	public int code;
	public String name;
	EntryHandler handler;
	
	
	// Static Initialization
	static {
		{
			Static.regClass(69);
			cinitclone();
		}
	}
	
	
	// Methods
	public static void cinitclone() {
		initIsGreaterOrEqual();
	}
	
	private static void initIsGreaterOrEqual() {
		isGreaterOrEqual = new int[1];
		// Evaluates to 20; used as the default code
		isGreaterOrEqual[0] = (82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32);
	}
	
	public TextEntry(String name)
	{
		handler = EntryHandler.DEFAULT;
		this.name = name;
		// Needs the static array to be set: after clears() has nulled it, this line throws
		// NullPointerException.
		code = isGreaterOrEqual[0];
		
	}
	
	public TextEntry(String name, EntryHandler handler, int code) {
		this.handler = handler;
		this.name = name;
		this.code = code;
	}
	
	
	public static void clears() {
		isGreaterOrEqual = null;
	}
	
}
