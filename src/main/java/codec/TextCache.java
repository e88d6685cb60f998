/*
 * Holds a flat set of public static String and String[] slots that serve as process-wide shared
 * state. No methods or initializers are declared, so every slot starts as null and changes only
 * when some code assigns it directly.
 */
package codec;

/**
 * Being final blocks subclassing, but instances are still possible through the implicit
 * constructor; they add nothing, since every field is static.
 */
public final class TextCache {
    public static String cachedText1;
    /**
     * Array slots stay null until an array is assigned, so indexing one before then throws
     * NullPointerException.
     */
    public static String[] cachedTextArray2;
    public static String cachedText3;
    public static String cachedText4;
    public static String cachedText5;
    public static String cachedText6;
    public static String[] cachedTextArray7;
    public static String[] cachedTextArray8;
    public static String cachedText9;
    public static String cachedText10;
    public static String cachedText11;
    public static String cachedText12;
    public static String cachedText13;
    public static String[] cachedTextArray14;
    public static String cachedText15;
    public static String cachedText16;
    public static String cachedText17;
    public static String cachedText18;
    public static String cachedText19;
    public static String cachedText20;
    public static String cachedText21;
    public static String cachedText22;
    public static String[] cachedTextArray23;
    public static String[] cachedTextArray24;
    public static String cachedText25;
    public static String cachedText26;
    public static String cachedText27;
    public static String cachedText28;
    public static String cachedText29;
    public static String[] cachedTextArray30;
    public static String cachedText31;
    public static String cachedText32;
    public static String cachedText33;
    public static String cachedText34;
    public static String cachedText35;
    public static String cachedText36;
    /**
     * Despite its capitalised name this is an ordinary mutable String slot, null by default.
     */
    public static String EffectCache;
    public static String cachedText38;
    public static String[] cachedTextArray39;
    public static String[] cachedTextArray40;
    public static String cachedText41;
    public static String cachedText42;
    /**
     * Likewise a plain String slot, unrelated to any type of that name.
     */
    public static String Codec;
    public static String cachedText44;
    public static String cachedText45;
    public static String cachedText46;
    public static String cachedText47;
    public static String cachedText48;
    public static String cachedText49;
    public static String[] cachedTextArray50;
    public static String[] cachedTextArray51;
    public static String[] cachedTextArray52;
    public static String cachedText53;
    public static String cachedText54;
    public static String cachedText55;
    public static String cachedText56;
    public static String cachedText57;
    public static String cachedText58;
    /**
     * The last array slot follows the same null-until-assigned rule.
     */
    public static String[] cachedTextArray59;
}
