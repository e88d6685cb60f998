package app;

/**
 * Every field is static and not final, so each stays null until something assigns it, and one
 * value is shared by all code that uses this class. Check for null before reading.
 */
public final class CachedTexts {
	public static String cachedTextAq;
	/**
	 * A change to an element of a public array field is seen by every other holder of the same
	 * reference.
	 */
	public static String[] cachedTextArray1;
	public static String cachedText1;
	public static String cachedText2;
	/**
	 * This is the only private field, so only code inside this class can read or replace it.
	 */
	private static int[] slotIndices;
	public static String cachedText3;
	public static String cachedText4;
	public static String cachedText5;
	public static String cachedText6;
	public static String cachedText7;
	public static String cachedText8;
	public static String cachedText9;
	public static String[] cachedTextArray2;
	public static String cachedText10;
	public static String cachedText11;
	public static String cachedText12;
	public static String[] cachedTextArray3;
	public static String cachedText13;
	public static String cachedText14;
	public static String cachedText15;
	public static String cachedText16;
	public static String cachedText17;
	public static String cachedText18;
	public static String cachedText19;
	public static String cachedText20;
	public static String cachedText21;
	public static String cachedTextAZ;
	public static String cachedText22;
	public static String cachedTextT;
	public static String cachedTextAh;
	public static String cachedText23;
	public static String cachedText24;
	public static String cachedText25;
	public static String[] cachedTextArray4;
	public static String[] cachedTextArray5;
	public static String cachedText26;
	public static String cachedTextAX;
	public static String cachedTextK;
	public static String cachedText27;
	public static String cachedText28;
	public static String cachedTextAW;
	public static String cachedTextO;
	public static String[] cachedTextArray6;
	public static String cachedTextQ;
	public static String cachedText29;
	public static String cachedText30;
	/**
	 * Java names are case-sensitive, so cachedTextAQ and cachedTextAq are two separate fields.
	 * References must match the exact case.
	 */
	public static String cachedTextAQ;
	public static String cachedText31;
	public static String cachedText32;
	public static String cachedTextJ;
	public static String cachedText33;
	public static String cachedText34;
	public static String[] cachedTextArray7;
	public static String cachedText35;
	public static String cachedText36;
	public static String cachedText37;

}
