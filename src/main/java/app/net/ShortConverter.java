/*
 * Keeps a static RecordTable mapping boxed short keys to ShortRecord values; class loading runs
 * cinitclone, which fills a one-slot index, passes it to Preloader.preload and creates the table.
 */
package app.net;

public final class ShortConverter {
	private static RecordTable converterInstance;
	private static int[] indexHolder;

	static {
		Static.regClass(87);
		cinitclone();
	}

	public static ShortRecord convert(final short n) {
		// Needs the table from createConverter; after clears or resetConverter the field is null
		// and this throws NullPointerException.
		return (ShortRecord) ShortConverter.converterInstance.get(new Short(n));
	}

	public static void resetConverter() {
		ShortConverter.converterInstance = null;
	}

	// Stores the record in the table under its key.
	public static void setConverter(final ShortRecord record) {
		ShortConverter.converterInstance.put(new Short(record.key),
				record);
	}

	private static void initIndex() {
		ShortConverter.indexHolder = new int[1];
		ShortConverter.indexHolder[0] = 176 ^ 172;
	}

	public static void createConverter() {
		ShortConverter.converterInstance = new RecordTable();
	}

	public static void cinitclone() {
		initIndex();
		Preloader.preload(indexHolder[0]);
		createConverter();
	}

	public static void clears() {
		resetConverter();
		indexHolder = null;
	}
}
