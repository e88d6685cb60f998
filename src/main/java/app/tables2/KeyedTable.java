/*
 * Builds an entry whose two text arrays come from splitting raw strings through the primary and
 * secondary string tables, all with one shared static key that the static block sets up before any
 * constructor can run.
 */
package app.tables2;

public final class KeyedTable {
	public short id, values[];
	public String names[], first[], second[];
	public int kind;
	// Key passed to the string table lookups
	private static int key[];
	
	public KeyedTable(short code, byte kind, String firstText, String secondText, String names[], short values[], short id) {
		this.kind = kind;
		// Both splits use the same key, and this throws NullPointerException if clears has run,
		// since key is then null.
		this.first = StringTables.primary.splitEntries(firstText, key[0]);
		this.second = StringTables.secondary.splitEntries(secondText, key[0]);
		this.names = names;
		this.values = values;
		this.id = id;
	}
	
	public static void cinitclone() {
		initKey();
	}
	
	private static void initKey() {
		key = new int[1];
		key[0] = (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82);
	}
	
	public static void clears() {
		// After this, cinitclone must run again before another KeyedTable is constructed.
		key = null;
	}
	
	static {
		Static.regClass(123);
		cinitclone();
	}
}
