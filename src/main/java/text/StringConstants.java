/*
 * Keeps program-wide text in public static fields that have no initializer and no final modifier,
 * so each reads as null until some code assigns it, and any later assignment replaces the value
 * for every reader. No methods exist here, so callers read and write the fields directly and
 * decide the order of setting and reading themselves.
 */
package text;

// Shared static text fields.
public final class StringConstants {
    /**
     * These ten single-string fields form one group, set apart from the rest by a blank line; like
     * every field here, each starts as null.
     */
    public static String cachedTextYarrow;
    public static String cachedTextOlive;
    public static String cachedTextDelta;
    public static String cachedTextRaven;
    public static String cachedTextThistle;
    public static String cachedTextHazel;
    public static String cachedTextLaurel;
    public static String cachedTextQuartz;
    public static String cachedTextElm;
    public static String cachedTextFern;

    public static String cachedTextAmber;
    /**
     * Array fields such as this one start as null rather than empty, so reading a length or an
     * element needs the array assigned first.
     */
    public static String[] cachedTextsBirch;
    public static String cachedTextCedar;
    public static String cachedTextEmber;
    public static String[] cachedTextsGarnet;
    public static String cachedTextHarbor;
    public static String[] cachedTextsIris;
    public static String cachedTextJade;
    public static String cachedTextKelp;
    public static String cachedTextLotus;
    public static String[] cachedTextsMaple;
    public static String cachedTextNectar;
    public static String cachedTextOnyx;
    public static String cachedTextPearl;
    public static String[] cachedTextsSage;
    public static String cachedTextTopaz;
    public static String cachedTextUmber;
    public static String cachedTextVelvet;
    public static String cachedTextZinc;
    public static String cachedTextAcorn;
    public static String cachedTextBasil;
    /**
     * This is the only two-level array here, and its rows are separate arrays, so each row can
     * have its own length or be null once the outer array exists.
     */
    public static String[][] cachedTextTable;
    public static String cachedTextCoral;
    public static String cachedTextDune;
    public static String[] cachedTextsFlint;
    public static String cachedTextGrove;
    public static String cachedTextIvory;
    public static String cachedTextJuniper;
    public static String cachedTextMoss;
    public static String cachedTextNutmeg;
    public static String cachedTextPine;
    public static String cachedTextReed;
    public static String cachedTextSlate;
    public static String cachedTextAspen;
    public static String cachedTextBramble;
    public static String[] cachedTextsClover;
    public static String cachedTextDahlia;
    public static String cachedTextFig;
    public static String cachedTextGinger;
    public static String[] cachedTextsHeather;
    public static String cachedTextIndigo;
    public static String[] cachedTextsLilac;
    public static String[] cachedTextsMarble;
    public static String cachedTextNettle;
    public static String cachedTextOpal;
    public static String[] cachedTextsPoplar;
}
