package app.codec14;

// Holds static text values shared by the rest of the class.
public final class CachedTexts
{
    /**
     * No field here has an initializer, so each reads as null until other code assigns it; readers
     * must either handle null or run after that assignment.
     */
    public static String primaryText;
    public static String secondaryText;
    public static String titleText;
    public static String subtitleText;
    public static String captionText;
    public static String labelText;
    /**
     * Array fields also start as null, not as empty arrays; their lengths depend on whatever code
     * assigns them.
     */
    public static String[] optionTexts;
    public static String messageText;
    public static String promptText;
    public static String hintText;
    public static String noteText;
    public static String headingText;
    public static String[] itemTexts;
    public static String footerText;
    public static String statusText;
    public static String detailText;
    public static String summaryText;
    public static String descriptionText;
    public static String[] entryTexts;
    public static String warningText;
    public static String errorText;
    public static String tooltipText;
    public static String placeholderText;
    public static String confirmText;
    public static String cancelText;
    public static String[] choiceTexts;
    public static String aboutText;
    public static String acceptText;
    public static String declineText;
    public static String retryText;
    public static String closeText;
    public static String openText;
    public static String saveText;
    public static String loadText;
    public static String resetText;
    public static String[] menuTexts;
    public static String helpText;
    public static String infoText;
    public static String welcomeText;
    public static String farewellText;
    public static String greetingText;
    /**
     * Each row is its own array reference, so rows can differ in length or be null.
     */
    public static String[][] tableTexts;
    public static String[] columnTexts;
    public static String nameText;
    public static String altText;
    public static String valueText;
    public static String unitText;
    public static String prefixText;
    public static String suffixText;
    public static String aboutBodyText;
    public static String creditsText;
    public static String legalText;
    public static String bannerText;
    public static String sectionText;
    public static String[] headerTexts;
    public static String[] rowTexts;
    public static String pageText;
    public static String linkText;
    public static String footnoteText;
    public static String aboutVersionText;
}
