/*
 * Holds a set of public static string, string-array and one two-dimensional string-array fields
 * shared across the program. The class is final and declares no methods or initializers, so each
 * field starts as null and takes a value only when other code assigns it directly.
 */
package v;

// Static slots holding strings and string arrays for use by the rest of the program.
public final class CachedTexts {
    /**
     * Every field here is read and written directly with no accessor, so any code that reads one
     * before it is set gets null and must allow for that.
     */
    public static String cachedText1;
    public static String[] cachedText2;
    public static String cachedText3;
    public static String[] cachedText4;
    public static String cachedText5;
    public static String cachedTextAR;
    public static String cachedText7;
    public static String[] cachedText8;
    public static String[] cachedText9;
    public static String cachedText10;
    public static String cachedText11;
    public static String[] cachedText12;
    public static String cachedText13;
    public static String[] cachedText14;
    public static String cachedText15;
    public static String cachedText16;
    public static String cachedTextL;
    public static String cachedText18;
    public static String cachedText19;
    public static String cachedText20;
    public static String cachedText21;
    public static String cachedTextAn;
    public static String cachedTextG;
    public static String cachedTextAy;
    public static String cachedText25;
    public static String[] cachedText26;
    public static String cachedTextH2;
    public static String cachedTextR;
    public static String belvoLor;
    public static String cachedTextS2;
    public static String cachedText31;
    public static String cachedText32;
    public static String cachedText33;
    public static String cachedText34;
    public static String cachedText35;
    public static String cachedText36;
    public static String cachedTextAC;
    /**
     * The only two-dimensional slot; the outer array and, once that is set, any of its rows can be
     * null, so each level needs a check before indexing.
     */
    public static String[][] cachedText38;
    public static String cachedText39;
    public static String cachedText40;
    public static String[] cachedText41;
    public static String belvoLor2;
    public static String cachedTextE2;
    public static String cachedText44;
    public static String cachedText45;
    public static String cachedText46;
    public static String cachedText47;
    public static String cachedTextX2;
    public static String cachedText49;
    public static String[] cachedText50;
    public static String cachedText51;
    public static String cachedText52;
    public static String cachedText53;
    public static String cachedText54;
    public static String cachedText55;
    public static String cachedText56;
    /**
     * A new slot added here follows the same pattern: a public static field with no initializer,
     * null until assigned.
     */
    public static String cachedText57;
}
