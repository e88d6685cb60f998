/*
 * Shows a form with three text fields prefilled from the Texts account, password and phone values,
 * and its save command copies the edited strings back into those Texts fields. Both commands then
 * return the display to Screens.mainScreen. The static settings array is filled by the class
 * initializer and supplies the field sizes, constraints and command types used during
 * construction.
 */
package w;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegistrationForm extends Form implements CommandListener {

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    /**
     * Filled by initSettings. Indices 0 to 3 feed the constructor, index 4 the full-screen flag
     * and index 5 the separator passed to Shared.
     */
    private static int[] settings;

    // UI Elements
    private TextField accountField;
    private TextField passwordField;
    private TextField phoneField;
    private Command saveCommand;

    // Static instance
    private static RegistrationForm instance;

    static {
        Static.regClass(28);
        cinitclone();
    }

    /**
     * initSettings must run first, because the separator call reads settings[5].
     */
    public static void cinitclone() {
        initSettings();
        Shared.setSeparator(settings[5]);
        resetStatics();
    }

    /**
     * Builds the form lazily on the first call. After clearInstance, the next call builds a new
     * form prefilled with whatever Texts holds at that moment.
     */
    public static RegistrationForm getInstance() {
        if(isNull(instance)) {
            instance = new RegistrationForm();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    public static void resetStatics() {
    }

    public RegistrationForm() {
        super("Thông tin đăng ký tài khoản");

        // Initialize UI
        append(accountField = new TextField("Tài khoản ", Texts.accountValue,
                settings[0], settings[1]));

        append(passwordField = new TextField("Mật khẩu ", Texts.passwordValue,
                settings[0], settings[1]));

        append(phoneField = new TextField("Số điện thoại ", Texts.phoneValue,
                settings[0], settings[1]));

        // Add commands
        this.addCommand(saveCommand = new Command(
                "Lưu", settings[2], settings[1]));

        this.addCommand(new Command(
                "Thoát", settings[3], settings[1]));

        this.setCommandListener(this);
    }

    private static void initSettings() {
        settings = new int[6];
        settings[0] = ~0x4b8f & 0x4f8f;
        settings[1] = "".length();
        settings[2] = 138 + 89 - 77 + 29 ^ 166 + 114 - 148 + 51;
        settings[3] = 32 + 85 - 116 + 157 ^ 67 + 123 - 118 + 81;
        settings[4] = " ".length();
        settings[5] = 0x6a ^ 0x47;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Any other command, such as the exit command, skips saving and only returns to the main
        // screen.
        if(isSame(command, saveCommand)) {
            try {
                // Lưu thông tin đăng ký
                Texts.accountValue = accountField.getString();
                Texts.passwordValue = passwordField.getString();
                Texts.phoneValue = phoneField.getString();
            } catch(Exception e) {
                Display.getDisplay(MainMidlet.instance).setCurrent(Screens.mainScreen);
                Screens.mainScreen.setFullScreenMode(settings[4] != 0);
                return;  // Early exit on error
            }
        }

        Display.getDisplay(MainMidlet.instance).setCurrent(Screens.mainScreen);
        Screens.mainScreen.setFullScreenMode(settings[4] != 0);
    }

    /**
     * Also drops settings, so building a form afterwards needs cinitclone to run again, or the
     * constructor's reads of settings fail.
     */
    public static void clears() {
        RegistrationForm.instance = null;
        RegistrationForm.settings = null;
    }
}
