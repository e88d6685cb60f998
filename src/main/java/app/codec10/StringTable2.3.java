/*
 * Keeps one static table of TextValue entries keyed by their short id, boxed as Short. Loading the
 * class registers it and runs cinitclone, which calls TextLoader.load with a cached int and then
 * creates an empty table; clears nulls both fields, so lookups throw until initTextTable runs
 * again.
 */
package app.codec10;

public final class StringTable2 {
	public static TextTable textTable;
	
	public static short lookupShort (short shortId) {
		return getTextValue(shortId).value;
	}
	public static void clearTextTable () {
		textTable = null;
	}
	public static void initTextTable () {
		textTable = new TextTable();
	}
	
	
	private static int[] cachedTextI;
	private static void initCachedText () {
		cachedTextI = new int[1];
		cachedTextI[0] = 0 ^ 94 ^ (50 ^ 100) ^ 0;
	}
	
	
	public static TextValue getTextValue (short shortId) {
		return (TextValue) textTable.getTextAt(new Short(shortId));
	}
	
	
	public static void setText(TextValue textValue)
	{
		textTable.setTextAt(new Short(textValue.id), textValue);
	}

	public static void cinitclone() {
		initCachedText();
		TextLoader.load(cachedTextI[0]);
		initTextTable();
	}
	public static void clears() {
		cachedTextI = null;
		textTable = null;
	}
	
	static {
		Static.regClass(5);
		cinitclone();
	}
}
