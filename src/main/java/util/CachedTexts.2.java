package util;

// Shared static text values.
public final class CachedTexts {

	/**
	 * Every field here is static, non-final and has no initializer, so each stays null until other
	 * code assigns it. Any class can replace a value at any time, and all readers share that one
	 * copy.
	 */
	public static String titleText;
	public static String[] labelTexts;
	public static String captionText;

	public static String messageText;
	public static String promptText;

	public static String hintText;
	public static String[] optionTexts;
	public static String noticeText;
	public static String[] entryTexts;
	public static String statusText;
	public static String summaryText;
	public static String detailText;
	public static String[] itemTexts;
	public static String footerText;
	public static String headerText;
	public static String bannerText;

	public static String tooltipText;
	public static String errorText;
	public static String[] choiceTexts;

	public static String warningText;
	public static String infoText;
	public static String descriptionText;

	public static String subtitleText;
	public static String placeholderText;

	public static String confirmText;
	public static String cancelText;
	/**
	 * In Java each row of a two-dimensional array can have its own length or be null, so check the
	 * row before indexing into it.
	 */
	public static String[][] textTable;
	public static String acceptText;
	public static String declineText;

	public static String helpText;
	public static String[] lineTexts;
	public static String greetingText;

	public static String farewellText;
	public static String footnoteText;
	public static String commentText;

	public static String remarkText;
	public static String noteText;
	public static String quoteText;

	public static String sloganText;
	public static String taglineText;
	public static String headlineText;
	public static String excerptText;

	public static String introText;
	public static String outroText;
	public static String legendText;
	public static String[] columnTexts;
	public static String markerText;
	public static String badgeText;
	public static String stampText;
	public static String[] partTexts;
	public static String signatureText;
	public static String[] tokenTexts;

	public static String[] segmentTexts;
	public static String epilogueText;
	public static String prologueText;
	public static String[] rowTexts;

}
