package app;

/**
 * Holds shared values as public, non-final static fields, so any class can read or reassign them
 * at any time. Until assigned, each String and array field is null and must be null-checked before
 * use.
 */
public final class CachedTexts {

    public static String cachedText1;
    /**
     * Every caller reads the same array instance, so changing one element is seen by all readers
     * of this field.
     */
    public static String[] cachedTextArray1;
    public static String cachedText2;
    public static String cachedText3;
    public static String cachedText4;
    public static String cachedText5;
    public static String cachedTextO2;
    public static String[] cachedTextArray2;
    public static String[] cachedTextArray3;
    public static String cachedText6;
    public static String cachedText7;
    public static String cachedTextI;
    public static String cachedTextBc;
    public static String cachedText8;
    public static String cachedText9;
    public static String cachedText10;
    public static String[] cachedTextArray4;
    public static String cachedText11;
    public static String cachedText12;
    public static String cachedTextAb;
    public static String cachedText13;
    /**
     * Starts at 0 until some code assigns it.
     */
    public static int cachedCount;
    public static String cachedText14;
    public static String cachedText15;
    public static String[] cachedTextArray5;
    public static String[] cachedTextArray6;
    public static String cachedTextQ2;
    public static String cachedTextS;
    public static String cachedText16;
    public static String cachedTextT;
    public static String cachedText17;
    public static String[] cachedTextArray7;
    public static String cachedText18;
    public static String cachedText19;
    public static String cachedText20;
    public static String cachedText21;
    public static String[] cachedTextArray8;
    public static String cachedText22;
    public static String cachedText23;
    public static String cachedText24;
    public static String cachedTextN;
    public static String cachedText25;
    public static String cachedTextAu;
    public static String cachedText26;
    public static String cachedText27;
    public static String cachedTextAY;
    public static String cachedText28;
    public static String cachedText29;
    public static String cachedText30;
    public static String cachedText31;
    public static String cachedText32;
    public static String cachedText33;
    public static String[] cachedTextArray9;
    public static String cachedText34;
    public static String cachedText35;

}
