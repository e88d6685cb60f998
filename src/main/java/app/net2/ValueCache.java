/*
 * Static cache of CacheEntry objects keyed by their short key; loading the class builds a one-slot
 * table, passes its value to Bootstrap.init, then creates the map.
 */
package app.net2;

public final class ValueCache
{
	private static int[] lookupTable;

	private static ShortKeyMap cache;

	public static CacheEntry lookup(short index)
	{
		return (CacheEntry) cache.get(new Short(index));
	}

	/**
	 * Until initCache runs again, lookup and setCache have no map to use.
	 */
	public static void resetCache()
	{
		cache = null;
	}

	public static void setCache(CacheEntry value)
	{
		cache.put(new Short(value.key), value);
	}

	private static void initLookupTable()
	{
		lookupTable = new int[1];

		lookupTable[0] = 0xb0 ^ 0xac;
	}

	public static void initCache()
	{
		cache = new ShortKeyMap();
	}

	static
	{
		Static.regClass(87);
		cinitclone();
	}

	public static void cinitclone()
	{
		initLookupTable();

		Bootstrap.init(lookupTable[0]);

		initCache();
	}

	public static void clears()
	{
		cache = null;

		lookupTable = null;
	}
}
