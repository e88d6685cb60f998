package constants;

/**
 * Every field here is static, non-final and has no initializer, so each one is null until some
 * code assigns it. Any class can read or replace a value at any time, so readers must handle null.
 */
public final class TextConstants {
    public static String cachedText1;
    /**
     * For array fields, both the array reference and each element may be null, and elements can be
     * changed in place.
     */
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
    public static String DataTable;
    public static String cachedTextAy;
    public static String cachedText25;
    public static String[] cachedText26;
    public static String cachedTextH2;
    public static String LookupTables;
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
     * Rows of this two-level array need not share one length.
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
    public static String cachedText57;
}
