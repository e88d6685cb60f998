/*
 * Keeps a static map from short ids to Entry objects. The static initializer builds the key array,
 * passes its one key to Setup.configure, then creates an empty map. register and bytesToObj need
 * that map, which clearEntries and clears set to null.
 */
package codec;

public final class CodecTable
{
	private static EntryMap entries;

	private static int[] keys;

	static
	{
		Static.regClass(87);
		cinitclone();
	}

	public static Entry bytesToObj(short s)
	{
		return (Entry) entries.get(new Short(s));
	}

	public static void clearEntries()
	{
		entries = null;
	}

	public static void register(Entry entry)
	{
		entries.put(new Short(entry.id),
				entry);
	}

	private static void initKeys()
	{
		keys = new int[1];
		keys[0] = 0xb0 ^ 0xac;
	}

	public static void initEntries()
	{
		entries = new EntryMap();
	}

	public static void cinitclone()
	{
		initKeys();
		// The key must exist before configuring, so initKeys runs first.
		Setup.configure(keys[0]);
		initEntries();
	}

	public static void clears()
	{
		entries = null;
		keys = null;
	}

}
