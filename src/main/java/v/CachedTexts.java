/*
 * Holds a set of public static text slots (single strings, string arrays and one two-dimensional
 * array) that any code can read or overwrite. None has an initializer, so each reads as null until
 * some other code assigns it.
 */
package v;

/**
 * Being final blocks subclassing. With no constructor declared, Java supplies a default public
 * one, but instances carry no state because every field is static.
 */
public final class CachedTexts {
    /**
     * The fields are neither final nor volatile, so a value written by one thread is not
     * guaranteed to be visible to another without outside synchronization.
     */
    public static String cachedText01;
    /**
     * Callers can swap the whole array reference, or change its elements in place through any
     * reference they hold.
     */
    public static String[] cachedText02;
    public static String cachedText03;
    public static String cachedText04;
    public static String cachedText05;
    public static String cachedText06;
    public static String[] cachedText07;
    public static String cachedText08;
    public static String[] cachedText09;
    public static String cachedText10;
    public static String cachedText11;
    public static String cachedText12;
    public static String[] cachedText13;
    public static String cachedText14;
    public static String cachedText15;
    public static String cachedText16;
    public static String cachedText17;
    public static String cachedText18;
    public static String[] cachedText19;
    public static String cachedText20;
    public static String cachedText21;
    public static String cachedText22;
    public static String cachedText23;
    public static String cachedText24;
    public static String cachedText25;
    public static String cachedText26;
    /**
     * The outer array and each row can be null independently, and rows may differ in length.
     */
    public static String[][] cachedText27;
    public static String cachedText28;
    public static String cachedText29;
    public static String cachedText30;
    public static String[] cachedText31;
    public static String cachedText32;
    public static String cachedText33;
    public static String cachedText34;
    public static String cachedText35;
    public static String cachedText36;
    public static String cachedText37;
    public static String cachedText38;
    public static String cachedText39;
    public static String cachedText40;
    public static String cachedText41;
    public static String cachedText42;
    public static String cachedText43;
    public static String cachedText44;
    public static String cachedText45;
    public static String[] cachedText46;
    public static String cachedText47;
    public static String cachedText48;
    public static String cachedText49;
    public static String[] cachedText50;
    public static String cachedText51;
    public static String[] cachedText52;
    public static String[] cachedText53;
    public static String cachedText54;
    public static String cachedText55;
    public static String[] cachedText56;
}
