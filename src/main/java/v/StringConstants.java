/*
 * Keeps a static MappingTable of ShortMapping entries, each keyed by its own short. Loading the
 * class runs cinitclone, which builds the constants array, passes constants[0] to Bootstrap.init,
 * then creates the table.
 */
package v;

public final class StringConstants
{

	public static short toShort(short s)
	{
		return table(s).value;
	}

	public static void clearTable()
	{
		table = null;
	}

	public static void initTable()
	{
		table = new MappingTable();
	}

	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
	}

	public static ShortMapping table(short s)
	{
		// Keys are boxed Shorts, the same as in store; after clearTable or clears, table is null,
		// so this throws NullPointerException.
		return (ShortMapping) table.get(new Short(s));
	}

	// Registers the mapping under its own key.
	public static void store(ShortMapping entry)
	{
		table.put(new Short(entry.key), entry);
	}

	public static void cinitclone()
	{
		initConstants();
		Bootstrap.init(constants[0]);
		StringConstants.initTable();
	}

	public static void clears() {
		constants = null;
		table = null;
	}
	
	

	public static MappingTable table;
	static {
		Static.regClass(5);
		cinitclone();
	}
	
	private static int constants[];
	
	

}
