package app;

// Static String fields and arrays that hold the text values used by the rest of the class.
public final class StringConstants {
	/**
	 * No field here has an initializer, so each one holds null until something assigns it, and
	 * reading it earlier yields null rather than an empty string.
	 */
	public static String firstText;
	public static String secondText;
	/**
	 * These fields are public and not final, so any code can replace an array or overwrite its
	 * elements, and every reader sees the change through the one shared static copy.
	 */
	public static String[] firstTextList;
	public static String thirdText;
	public static String fourthText;
	public static String fifthText;
	public static String sixthText;
	public static String seventhText;
	public static String eighthText;
	public static String ninthText;
	public static String tenthText;
	public static String eleventhText;
	public static String twelfthText;
	public static String thirteenthText;
	public static String fourteenthText;
	public static String[] secondTextList;
	public static String fifteenthText;
	public static String sixteenthText;
	public static String seventeenthText;
	public static String eighteenthText;
	public static String nineteenthText;
	/**
	 * In a Java two-dimensional array each row is its own array and may differ in length, so check
	 * bounds per row.
	 */
	public static String[][] firstTextTable;
	public static String[] thirdTextList;
	public static String twentiethText;
	public static String twentyFirstText;
	public static String twentySecondText;
	public static String[] fourthTextList;
	public static String twentyThirdText;
	public static String twentyFourthText;
	public static String[] fifthTextList;
	public static String twentyFifthText;
	public static String twentySixthText;
	public static String twentySeventhText;
	public static String twentyEighthText;
	public static String[] sixthTextList;
	public static String twentyNinthText;
	public static String[] seventhTextList;
	public static String thirtiethText;
	public static String[] eighthTextList;
	public static String thirtyFirstText;
	public static String thirtySecondText;
	public static String thirtyThirdText;
	public static String thirtyFourthText;
	public static String[][] secondTextTable;
	public static String thirtyFifthText;
	public static String thirtySixthText;
	public static String thirtySeventhText;
	public static String thirtyEighthText;
	public static String thirtyNinthText;
	public static String fortiethText;
	public static String fortyFirstText;
	public static String fortySecondText;
	public static String[] ninthTextList;
}
