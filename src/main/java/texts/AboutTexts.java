/*
 * Holds a set of text values as public static fields that any code can read or overwrite. No field
 * has an initializer, so each one, arrays included, starts as null until some code assigns it.
 */
package texts;

/**
 * Declared final so it cannot be subclassed, and it has only static members, so no instance
 * carries any state.
 */
public final class AboutTexts {
    /**
     * These fields are not final, so a later assignment replaces the value that every reader sees.
     */
    public static String caption;
    public static String heading;
    public static String label;
    public static String message;
    public static String prompt;
    public static String title;
    /**
     * Array fields start null rather than empty, so readers must handle null before they are
     * assigned.
     */
    public static String[] lines;
    public static String subtitle;
    public static String notice;
    public static String hint;
    public static String tooltip;
    public static String status;
    public static String[] entries;
    public static String footer;
    public static String header;
    public static String summary;
    public static String detail;
    public static String note;
    public static String[] options;
    public static String banner;
    public static String greeting;
    public static String warning;
    public static String errorText;
    public static String infoText;
    public static String body;
    public static String[] labels;
    public static String description;
    public static String remark;
    public static String tip;
    public static String headline;
    public static String slogan;
    public static String subheading;
    public static String legend;
    public static String instruction;
    public static String confirmation;
    public static String[] items;
    public static String reminder;
    public static String announcement;
    public static String question;
    public static String answer;
    public static String comment;
    /**
     * This is an array of arrays, so its inner rows may differ in length.
     */
    public static String[][] table;
    public static String[] rows;
    public static String phrase;
    public static String sentence;
    public static String quote;
    public static String item;
    public static String subject;
    public static String topic;
    public static String keyword;
    public static String emptyText;
    public static String footnote;
    public static String tagline;
    public static String alert;
    public static String[] reminders;
    public static String[] choices;
    public static String notification;
    public static String statusText;
    public static String helpText;
    public static String welcome;
}
