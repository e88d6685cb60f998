/*
 * Holds a group of public static String, String[] and String[][] fields with no initializers and
 * no methods. Each field therefore reads as null until some code assigns it, and every class that
 * can see this one shares the same values.
 */
package util;

/**
 * Being final with no declared constructor, it still gets Java's default public constructor, but
 * an instance adds nothing because every field is static.
 */
public final class CachedTexts {

    public static String text01;
    public static String text02;
    /**
     * An array stored here is held by reference, so a change to one of its elements is seen by
     * every reader of this field.
     */
    public static String[] textList01;
    public static String text34;
    public static String text03;
    public static String text04;
    public static String text33;
    public static String text35;
    public static String text05;
    public static String text06;
    public static String text07;
    public static String text08;
    public static String text09;
    public static String text10;
    public static String text11;
    public static String[] textList02;
    public static String text12;
    public static String text13;
    public static String text14;
    public static String text15;
    public static String text36;
    /**
     * Each row of this two-dimensional array is a separate array, so rows may differ in length or
     * be null.
     */
    public static String[][] textTable01;
    public static String[] textList03;
    public static String text16;
    public static String text17;
    public static String text18;
    public static String[] textList04;
    public static String text19;
    public static String text20;
    public static String[] textList05;
    public static String text21;
    public static String text22;
    public static String text23;
    public static String text37;
    public static String[] textList07;
    public static String text38;
    public static String[] textList08;
    public static String text24;
    public static String[] textList09;
    public static String text25;
    public static String StringTable2;
    public static String text40;
    public static String text41;
    public static String[][] textTable02;
    public static String text26;
    public static String text27;
    public static String text28;
    public static String text29;
    public static String text30;
    public static String text31;
    public static String text32;
    public static String text42;
    /**
     * No field depends on another, and any of them may still be null when read, so indexing an
     * array that was never assigned throws a NullPointerException.
     */
    public static String[] textList06;
}
