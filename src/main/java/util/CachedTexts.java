/*
 * Holds a flat set of shared text slots, single strings and string arrays, as static fields on one
 * class. Because every field is static, all code using this class sees the same values. Any caller
 * can read or overwrite the public fields directly, with no locking or volatile marking.
 */
package util;

/**
 * Declared final, so it cannot be subclassed.
 */
public final class CachedTexts {
    /**
     * No initializer is given, so every String field starts as null until something assigns it.
     */
    public static String cachedText1;
    /**
     * Array fields also start as null, so callers get no length or element guarantee from this
     * class.
     */
    public static String[] cachedTextGroup1;
    public static String cachedText2;
    public static String cachedText3;
    /**
     * The only private field, so it can be reached only from code inside this class.
     */
    private static int[] cachedNumbers;
    public static String cachedText4;
    public static String cachedText5;
    public static String cachedText6;
    public static String cachedText7;
    public static String cachedText8;
    public static String cachedText9;
    public static String cachedText10;
    public static String[] cachedTextGroup2;
    public static String cachedText11;
    public static String cachedText12;
    public static String cachedText13;
    public static String[] cachedTextGroup3;
    public static String cachedText14;
    public static String cachedText15;
    public static String cachedText16;
    public static String cachedText17;
    public static String cachedText18;
    public static String cachedText19;
    public static String cachedText20;
    public static String cachedText21;
    public static String cachedText22;
    public static String cachedText23;
    public static String cachedText24;
    public static String cachedText25;
    public static String cachedText26;
    public static String cachedText27;
    public static String cachedText28;
    public static String cachedText29;
    public static String[] cachedTextGroup4;
    public static String[] cachedTextGroup5;
    public static String cachedText30;
    public static String cachedText31;
    public static String cachedText32;
    public static String cachedText33;
    public static String cachedText34;
    public static String cachedText35;
    public static String cachedText36;
    public static String[] cachedTextGroup6;
    public static String cachedText37;
    public static String cachedText38;
    public static String cachedText39;
    public static String cachedText40;
    public static String cachedText41;
    public static String cachedText42;
    public static String cachedText43;
    public static String cachedText44;
    public static String cachedText45;
    public static String[] cachedTextGroup7;
    public static String cachedText46;
    public static String cachedText47;
    /**
     * Like every public slot here, this one is non-final and can be replaced at any time.
     */
    public static String cachedText48;
}
