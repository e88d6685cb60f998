package text;

/**
 * Every field is static and not final, so each one is null until something assigns it, and any
 * code can replace it later. A read that comes before the assignment gets null. The String[]
 * fields also start as null, not as empty arrays.
 */
public final class TextTable {
    public static String text01;
    public static String[] textList01;
    public static String[] textList02;
    public static String text02;
    public static String[] textList03;
    public static String text03;
    public static String text04;
    public static String text05;
    public static String text06;
    public static String text07;
    public static String headingText;
    public static String text08;
    public static String labelText;
    public static String text09;
    public static String text10;
    public static String text11;
    public static String text12;
    public static String text13;
    public static String text14;
    public static String text15;
    public static String text16;
    public static String captionText;
    public static String text17;
    public static String text18;
    public static String text19;
    public static String actionText;
    public static String abortText;
    public static String text20;
    public static String text21;
    public static String text22;
    public static String text23;
    /**
     * This field holds a String, like the others, and so does IntCalculator.
     */
    public static String ByteCodec;
    public static String text24;
    public static String noteText;
    public static String text25;
    public static String buttonText;
    public static String titleText;
    public static String text26;
    public static String[] textList04;
    public static String text27;
    public static String text28;
    public static String text29;
    public static String text30;
    public static String[] textList05;
    public static String[] textList06;
    public static String[] textList07;
    public static String IntCalculator;
    public static String text31;
    public static String[] textList08;
    public static String text32;
    public static String text33;
    public static String argText;
    public static String[] textList09;
    public static String[] textList10;
    public static String[] textList11;
    public static String bodyText;
    public static String applyText;
}
