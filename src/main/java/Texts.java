/**
 * The language the texts are shown in (altLanguage: the second one) and the texts of the language
 * picker, the text box and the speech bubbles, in that language.
 */
public final class Texts {
    /** The names of the languages the picker offers, each in its own language. */
    public static String[] languages = { "Tiếng Việt", "English" };
    public static boolean altLanguage;
    public static String select;
    public static String back;
    public static String ok;
    public static String next;
    public static String send;
    public static String delete;
    public static String languageTitle;

    static {
        reload();
    }

    /** Sets the texts for the language altLanguage names. */
    public static void reload() {
        if (altLanguage) {
            select = "Select";
            back = "Back";
            ok = "OK";
            next = "Next";
            send = "Send";
            delete = "Delete";
            languageTitle = "Language";
        } else {
            select = "Chọn";
            back = "Trở về";
            ok = "OK";
            next = "Tiếp";
            send = "Gửi";
            delete = "Xóa";
            languageTitle = "Ngôn ngữ";
        }
    }
}
