/*
 * Abstract base for subclasses implementing finish and apply(Target), sharing four static Tables
 * that class loading creates after passing a computed value to Loader.load.
 */
package app.codec6;

public abstract class LookupTables {

	public abstract void finish();

	public abstract void apply(Target target);

	private static int[] compareLongs2;



	static {
		Static.regClass(121);
		cinitclone();
	}

	private static void initCompareLongs() {
		compareLongs2 = new int[1];
		compareLongs2[0] = 0x6b ^ 0x43 ^ (0xa1 ^ 0xb3);
	}

	public static void cinitclone() {
		initCompareLongs();
		// Reads the array, so initCompareLongs must run first or this throws NullPointerException.
		Loader
				.load(
						compareLongs2[0]);
		initTables();
	}

	public static Table textCache, charTable, indexTable, valueTable;

	public static void initTables() {
		textCache = new Table();
		charTable = new Table();
		indexTable = new Table();
		valueTable = new Table();
	}

	/**
	 * Leaves compareLongs2 set, unlike clears.
	 */
	public static void releaseTables() {
		indexTable = valueTable = charTable = textCache = null;
	}

	public static void clears() {
		compareLongs2 = null;
		textCache = charTable = indexTable = valueTable = null;
	}
}
