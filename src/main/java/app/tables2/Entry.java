/*
 * Stores three int values through configure, which also sets shared GlobalState flags; clears
 * drops the constant table that cinitclone rebuilds.
 */
package app.tables2;

public final class Entry extends EntryBase {
	private int flag;
	
	public Entry() {
		configure(this.primaryValue, this.secondaryValue, this.flag);
	}

	private static int[] constants;
	
	static {
		Static.regClass(43);
		cinitclone();
	}
	
	private static void initialize() {
		constants = new int[1];
		constants[0] = " ".length();
	}
	
	public static void cinitclone() {
		initialize();
	}
	
	@Override
	public final void refresh() {
		
	}
	
	public final void configure(final int intValue, final int intValue2,
			final int intValue3) {
		super.reset();
		this.primaryValue = intValue;
		this.secondaryValue = intValue2;
		this.flag = intValue3;
		// constants[0] is 1, so dirty becomes true and status 1; after clears() this line throws
		// NullPointerException until cinitclone runs again.
		GlobalState.dirty = constants[0] != 0;
		GlobalState.status = constants[0];
	}

	public static void clears() {
		constants = null;
	}
}
