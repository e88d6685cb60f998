/*
 * Stores shared text values in public static fields that any code in the program can read or
 * overwrite. No field has an initializer, so each String and array starts as null and the int
 * starts as 0 until other code assigns it.
 */
package codec;

/**
 * The class has no methods and no locking, so thread visibility of writes depends on the callers'
 * own synchronization.
 */
public final class CachedTextHolder {
    public static String cachedText1;
    /**
     * Array fields share one array object, so an element written through any reference is seen by
     * every reader.
     */
    public static String[] cachedText2;
    public static String cachedText3;
    public static String cachedText4;
    public static String cachedText5;
    public static String cachedText6;
    public static String cachedText45;
    public static String[] cachedText7;
    public static String[] cachedText8;
    public static String cachedText9;
    public static String cachedText10;
    public static String cachedText46;
    public static String cachedText47;
    public static String cachedText11;
    public static String cachedText12;
    public static String cachedText13;
    public static String[] cachedText14;
    public static String cachedText15;
    public static String cachedText16;
    public static String cachedText48;
    public static String cachedText17;
    /**
     * Before it is assigned, this field reads as 0, so an unset value looks the same as a stored
     * 0.
     */
    public static int cachedText18;
    public static String cachedText19;
    public static String cachedText20;
    public static String[] cachedText21;
    public static String[] cachedText22;
    public static String cachedText49;
    /**
     * Despite its name, this field holds a String.
     */
    public static String StringConstants;
    public static String cachedText23;
    public static String RecordWriter;
    public static String cachedText24;
    public static String[] cachedText25;
    public static String cachedText26;
    public static String cachedText27;
    public static String cachedText28;
    public static String cachedText29;
    public static String[] cachedText30;
    public static String TableBuilder;
    public static String cachedText31;
    public static String cachedText32;
    public static String cachedText50;
    public static String cachedText33;
    public static String cachedText51;
    public static String cachedText34;
    public static String cachedText35;
    public static String cachedText52;
    public static String cachedText36;
    public static String cachedText37;
    public static String cachedText38;
    public static String cachedText39;
    public static String cachedText40;
    public static String cachedText41;
    public static String[] cachedText42;
    public static String cachedText43;
    public static String cachedText44;
}
