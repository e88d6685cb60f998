/*
 * Holds a shared set of text values, as single strings, string arrays and one two-dimensional
 * string array, in public static fields. None is given a value here, so each reads as null until
 * other code assigns it, and any reader must run after that assignment. Because the fields are
 * neither final nor private, any code can replace a value at any time, and every reader sees the
 * change.
 */
package app;

public final class AboutTexts {
    public static String text01;
    public static String text02;
    public static String text03;
    public static String text04;
    public static String text05;
    public static String text06;
    /**
     * Each array field starts null; its length and elements come from whatever array is later
     * assigned.
     */
    public static String[] textList07;
    public static String text08;
    public static String text09;
    public static String text10;
    public static String text11;
    public static String text12;
    public static String[] textList13;
    public static String text14;
    public static String text15;
    public static String text16;
    public static String text17;
    public static String text18;
    public static String[] textList19;
    public static String text20;
    public static String text21;
    public static String text22;
    public static String text23;
    public static String text24;
    public static String text25;
    public static String[] textList26;
    public static String text27;
    public static String text28;
    public static String text29;
    public static String text30;
    public static String text31;
    public static String text32;
    public static String text33;
    public static String text34;
    public static String text35;
    public static String[] textList36;
    public static String text37;
    public static String text38;
    public static String text39;
    public static String text40;
    public static String text41;
    /**
     * Rows of this table are separate arrays, so they may differ in length or be null.
     */
    public static String[][] textTable42;
    public static String[] textList43;
    public static String text44;
    public static String text45;
    public static String text46;
    public static String text47;
    public static String text48;
    public static String text49;
    public static String text50;
    public static String text51;
    public static String text52;
    public static String text53;
    public static String text54;
    public static String[] textList55;
    /**
     * Like the fields above, these are empty until assigned.
     */
    public static String[] textList56;
    public static String text57;
    public static String text58;
    public static String text59;
    public static String text60;
}
