/*
 * Holds a flat set of public static String and String[] slots that serve as shared state across
 * the program. No constructor, method or initializer is declared, so each slot stays null until
 * outside code assigns it, and any code can read or overwrite any public one.
 */
package text;

/**
 * Being final blocks subclassing; any instance made through the implicit constructor sees the same
 * static slots as every other.
 */
public final class TextCache {

    public static String headText;
    /**
     * Array slots begin null rather than empty, so a reader must test for null before taking
     * length or indexing.
     */
    public static String[] cachedTextArray01;
    public static String cachedText01;
    public static String cachedText02;
    /**
     * Private, so only code inside this class can reach this table; it too begins null.
     */
    private static int[] indexTable;
    public static String cachedText03;
    public static String cachedText04;
    public static String cachedText05;
    public static String cachedText06;
    public static String cachedText07;
    public static String cachedText08;
    public static String cachedText09;
    public static String[] cachedTextArray02;
    public static String cachedText10;
    public static String cachedText11;
    public static String cachedText12;
    public static String[] cachedTextArray03;
    public static String cachedText13;
    public static String cachedText14;
    public static String cachedText15;
    public static String cachedText16;
    public static String cachedText17;
    public static String cachedText18;
    public static String cachedText19;
    public static String cachedText20;
    public static String cachedText21;
    public static String sharedText;
    public static String cachedText22;
    public static String plainText;
    public static String shortText;
    public static String cachedText23;
    public static String cachedText24;
    public static String cachedText25;
    public static String[] cachedTextArray04;
    public static String[] cachedTextArray05;
    public static String cachedText26;
    public static String extraText;
    public static String altText;
    public static String cachedText27;
    public static String cachedText28;
    public static String otherText;
    public static String spareText;
    public static String[] cachedTextArray06;
    public static String auxText;
    public static String cachedText29;
    public static String cachedText30;
    public static String backupText;
    public static String cachedText31;
    public static String cachedText32;
    public static String tailText;
    public static String cachedText33;
    public static String cachedText34;
    public static String[] cachedTextArray07;
    public static String cachedText35;
    public static String cachedText36;
    public static String cachedText37;

}
