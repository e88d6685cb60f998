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
    public static String firstExtraLabel;
    public static String secondExtraLabel;
    public static String languageTitle;
    public static String wait;
    public static String createTitle;
    public static String[] createRows;
    public static String[] genders;
    /** Hair choices of the character screen, per gender. */
    public static String[][] hairs = { { "1", "2", "3", "4" }, { "1", "2", "3", "4" } };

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
            firstExtraLabel = "Other account";
            secondExtraLabel = "Register";
            languageTitle = "Language";
            wait = "Please wait...";
            createTitle = "Character name";
            createRows = new String[] { "Name", "Gender", "Hair" };
            genders = new String[] { "Male", "Female" };
        } else {
            select = "Chọn";
            back = "Trở về";
            ok = "OK";
            next = "Tiếp";
            send = "Gửi";
            delete = "Xóa";
            firstExtraLabel = "Tài khoản khác";
            secondExtraLabel = "Đăng ký";
            languageTitle = "Ngôn ngữ";
            wait = "Xin chờ...";
            createTitle = "Tên nhân vật";
            createRows = new String[] { "Tên", "Giới tính", "Kiểu tóc" };
            genders = new String[] { "Nam", "Nữ" };
        }
    }
}
