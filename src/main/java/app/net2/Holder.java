/*
 * Bundles a message, a flag, a config and a table position; getRoot returns the value of the table
 * entry at offset.
 */
package app.net2;

public final class Holder {

	public Message payload;
	public boolean enabled;
	public Config config;
	public Table table;
	public int offset;
	
	public final int getRoot() {
		return table.entries[offset].value;
	}
	static {
		Static.regClass(35);
		cinitclone();
	}
	public static void cinitclone() {
	}
	public static void clears() {
	}
}
