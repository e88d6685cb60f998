package app.codec7;

/**
 * Static cache of records, stored in a {@link TextTable} keyed by each
 * record's short id.
 */
public final class CachedText {
	private static int[] cachedTextI;

	/** Shared table holding the cached records. */
	public static TextTable cachedTable;

	public static void cinitclone() {
		// Must run before the register call, which reads cachedTextI[0].
		initClasI();
		Registry.register(CachedText.cachedTextI[0]);
		CachedText.cachedTable = new TextTable();
	}

	private static void initClasI() {
		CachedText.cachedTextI = new int[1];
		CachedText.cachedTextI[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
	}

	public static short readCode(final short n) {
		// Throws if findRecord returns null for n.
		return findRecord(n).code;
	}

	/** Drops the cache table. */
	public static void releaseTable() {
		// After this, findRecord and writeRecord throw until resetTable runs.
		CachedText.cachedTable = null;
	}

	/**
	 * Replaces the cache table with a fresh, empty one.
	 */
	public static void resetTable() {
		CachedText.cachedTable = new TextTable();
	}

	public static CachedRecord findRecord(final short n) {
		// The key is boxed as a Short, as in writeRecord, so a record is found under the same id
		// it was stored with.
		return (CachedRecord) CachedText.cachedTable.lookup(new Short(n));
	}

	public static void writeRecord(final CachedRecord record) {
		CachedText.cachedTable.store(new Short(record.id), record);
	}

	public static void clears() {
		CachedText.cachedTextI = null;
		CachedText.cachedTable = null;
	}

	static {
		Static.regClass(5);
		CachedText.cinitclone();
	}
}
