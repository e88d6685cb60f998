/*
 * Holds process-wide mutable values as public static fields of a final class, mostly strings plus
 * several string arrays and one int, with no methods of its own. Any code can read or replace any
 * field at any time, so the order in which callers assign and read them decides what each sees.
 */
package app.util;

public final class CachedText {
    /**
     * Reference fields start as null until some caller assigns them, so readers must handle null.
     */
    public static String cachedText1;
    
    /**
     * Whoever holds this array shares it, so writing an element through one reference is seen
     * through every other.
     */
    public static String[] cachedText2;
    
    public static String cachedText3;
    public static String cachedText4;
    public static String cachedText5;
    
    public static String cachedText6;
    public static String cachedTextO2;
    public static String[] cachedText8;
    public static String[] cachedText9;
    public static String cachedText10;
    public static String cachedText11;
    public static String cachedTextI;
    public static String cachedTextBc;
    public static String cachedText14;
    public static String cachedText15;
    public static String cachedText16;
    public static String[] cachedText17;
    public static String cachedText18;
    public static String cachedText19;
    public static String cachedTextAb;
    public static String cachedText21;
    /**
     * Starts at 0, which a reader cannot tell apart from an assigned 0.
     */
    public static int cachedText22;
    public static String cachedText23;
    public static String cachedText24;
    
    public static String[] cachedText25;
    public static String[] cachedText26;
    
    public static String cachedTextQ2;
    public static String cachedText28;
    public static String cachedText29;
    public static String cachedText30;
    public static String cachedText31;
    
    public static String[] cachedText32;
    
    public static String cachedText33;
    public static String cachedText34;
    public static String cachedText35;
    public static String cachedText36;
    
    public static String[] cachedText37;
    
    public static String cachedTextV;
    public static String cachedText40;
    public static String cachedText41;
    public static String cachedTextN;
    public static String cachedText43;
    public static String cachedTextAu;
    public static String cachedText45;
    public static String cachedText46;
    public static String cachedTextAY;
    public static String cachedText48;
    public static String cachedText49;
    public static String cachedText50;
    public static String cachedText51;
    public static String cachedText52;
    public static String cachedText53;
    
    public static String[] cachedText54;
    
    /**
     * These fields are neither volatile nor guarded, so other threads may not see writes without
     * outside synchronization.
     */
    public static String cachedText55;
    public static String cachedText56;
    
    
}
