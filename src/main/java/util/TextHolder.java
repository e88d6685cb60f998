/*
 * Holds shared text in public static String and String array fields that any code can read or
 * replace; with no initializers, each field is null until assigned.
 */
package util;

// Static text fields; their values are assigned elsewhere in the class.
public final class TextHolder
{
	public static String caption;
	/**
	 * Array fields start as null, not empty, so check for null before reading length; the array is
	 * shared by reference, so changing an element changes it for every reader.
	 */
	public static String[] captions;
	public static String[] titles;
	public static String title;
	public static String[] headings;
	
	public static String heading;
	public static String subtitle;
	public static String message;
	public static String notice;
	public static String prompt;
	public static String hint;
	public static String note;
	public static String remark;
	public static String phrase;
	public static String summary;

	/**
	 * These fields are neither final nor volatile, so another thread may not see a write without
	 * outside synchronization.
	 */
	public static String description;
	public static String status;
	public static String reason;
	public static String detail;
	public static String header;
	public static String footer;
	public static String prefix;
	public static String suffix;
	public static String pattern;
	public static String template;
	public static String format;
	public static String label;
	public static String tooltip;
	public static String banner;
	public static String entry;
	public static String keyword;
	public static String separator;
	public static String placeholder;
	public static String warning;
	public static String errorText;
	public static String infoText;
	public static String subject;
	public static String body;
	public static String[] messages;
	public static String excerpt;
	public static String quote;
	public static String slogan;
	public static String motto;
	public static String[] notices;
	public static String[] prompts;
	public static String[] hints;
	public static String tagline;
	public static String legend;
	/**
	 * Replacing an array reference affects only later reads; code still holding the old array
	 * keeps seeing it.
	 */
	public static String[] notes;
	public static String annotation;
	public static String comment;
	public static String descriptor;
	public static String[] phrases;
	public static String[] labels;
	public static String[] entries;
	public static String marker;
	public static String token;

}
