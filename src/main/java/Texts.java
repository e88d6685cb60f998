/**
 * The language the texts are shown in (altLanguage: the second one) and the texts of the language
 * picker, the text box and the speech bubbles, in that language. The client's texts stand in its
 * hidden text store (StringCache), which no copy fills: none is written here in plain text, so each
 * text is empty.
 */
public final class Texts {
    /** The names of the languages the picker offers (two: altLanguage picks the second). */
    public static String[] languages = { "", "" };
    public static boolean altLanguage;
    public static String select;
    public static String back;
    public static String ok;
    /** The label of the text box's command that submits the typed text (TextEditor). */
    public static String exit;
    public static String next;
    public static String send;
    public static String delete;
    public static String firstExtraLabel;
    public static String secondExtraLabel;
    /** The labels of the login screen's two fields. */
    public static String account;
    public static String password;
    public static String languageTitle;
    public static String wait;
    /** The reconnect's notice once it has picked the character again (ServerConnector). */
    public static String notice;
    public static String createTitle;
    public static String[] createRows;
    public static String[] genders;
    /** An item's time left (ItemBox.formatRemaining): run out, then months, weeks, days, hours, minutes. */
    public static String[] timeUnits;
    /** The answers to a paid request (GameActions.SMS_SENT, SMS_FAILED). */
    public static String smsSent;
    public static String smsFailed;
    /** Hair choices of the character screen, per gender. */
    public static String[][] hairs = { { "1", "2", "3", "4" }, { "1", "2", "3", "4" } };

    static {
        reload();
    }

    /** Sets the texts for the language altLanguage names. */
    public static void reload() {
        select = "";
        back = "";
        ok = "";
        exit = "";
        next = "";
        send = "";
        delete = "";
        firstExtraLabel = "";
        secondExtraLabel = "";
        account = "";
        password = "";
        languageTitle = "";
        wait = "";
        notice = "";
        createTitle = "";
        smsSent = "";
        smsFailed = "";
        createRows = new String[] { "", "", "" };
        genders = new String[] { "", "" };
        timeUnits = new String[] { "", "", "", "", "", "" };
    }
}
