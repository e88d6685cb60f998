/*
 * Holds an entry array with its count; loading calls Static.regClass(101).
 */
package app.state;

public final class EntryTable {
	public TableEntry[] entries;
	public int entryCount;

	public static void cinitclone(){}

	public static void clears(){
		}

	static{
		Static.regClass(101);
		cinitclone();
	}
}
