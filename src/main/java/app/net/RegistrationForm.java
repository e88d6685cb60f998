/*
 * Shows an account registration form whose three text fields start from the values held in
 * Account, and writes them back on save. The form is kept as a lazily created single instance. A
 * static initializer fills the constant table before anything else reads it. Both the save and
 * exit commands end by returning the display to MainCanvas in full-screen mode.
 */
package app.net;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegistrationForm extends Form implements CommandListener
{
    /**
     * Created on first getInstance call; clearInstance and clears reset it so the next call builds
     * a fresh form.
     */
    private static RegistrationForm instance;
    private TextField usernameField;
    private TextField passwordField;
    private TextField phoneField;
    private Command saveCommand;
    /**
     * Read by the constructor, commandAction and cinitclone, so it must be filled by initSettings
     * before any of them run.
     */
    private static int[] numbers;
    
    static {
        Static.regClass(28);
        cinitclone();
    }
    
    
    private static boolean isNull(Object value) {
        return value == null;
    }
    
    private static boolean isSame(Object first, Object second) {
        return first == second;
    }
    
    public static void cinitclone() {
        // Must run first because Loader.load below reads numbers[5].
        initSettings();
        final int n = numbers[5];
        Loader.load(n);
        prepareTexts();
    }
    
    /**
     * Returns the same form until the field is reset, so edits made in its fields persist between
     * displays.
     */
    public static RegistrationForm getInstance() {
        if (isNull(RegistrationForm.instance)) {
            RegistrationForm.instance = new RegistrationForm();
        }
        return RegistrationForm.instance;
    }
    
    public static void clearInstance() {
        RegistrationForm.instance = null;
    }
    
    public static void prepareTexts() {
    }
    
    public RegistrationForm() {
        super("Thông tin đăng ký tài khoản");
        // Fields are filled from Account at construction, so a kept instance does not pick up
        // later Account changes.
        this.append(this.usernameField = new TextField("Tài khoản ", Account.username, numbers[0], numbers[1]));
        this.append(this.passwordField = new TextField("Mật khẩu ", Account.password, numbers[0], numbers[1]));
        this.append(this.phoneField = new TextField("Số điện thoại ", Account.phone, numbers[0], numbers[1]));
        this.addCommand(this.saveCommand = new Command("Lưu", numbers[2], numbers[1]));
        this.addCommand(new Command("Thoát", numbers[3], numbers[1]));
        this.setCommandListener(this);
    }
    
    // Constant table: text size, zero, OK and EXIT command types, true flag, loader argument
    private static void initSettings() {
        numbers = new int[6];
        numbers[0] = ~0x4b8f & 0x4f8f;
        numbers[1] = "".length();
        numbers[2] = 138 + 89 - 77 + 29 ^ 166 + 114 - 148 + 51;
        numbers[3] = 32 + 85 - 116 + 157 ^ 67 + 123 - 118 + 81;
        numbers[4] = " ".length();
        numbers[5] = 0x6a ^ 0x47;
    }
    
    @Override
    public final void commandAction(final Command command, final Displayable displayable) {
        // Only the save command copies field text into Account; any other command skips straight
        // to returning to the canvas.
        if (isSame(command, this.saveCommand)) {
            try {
                Account.username = this.usernameField.getString();
                Account.password = this.passwordField.getString();
                Account.phone = this.phoneField.getString();
            }
            catch (Exception e) {
                Display.getDisplay(MainMIDlet.instance).setCurrent(MainCanvas.instance);
                // numbers[4] holds the length of a one-character string, so the comparison yields
                // true and full-screen mode is turned on.
                MainCanvas.instance.setFullScreenMode(numbers[4] != 0);
                return;
            }
        }
        Display.getDisplay(MainMIDlet.instance).setCurrent(MainCanvas.instance);
        MainCanvas.instance.setFullScreenMode(numbers[4] != 0);
    }
    
    public static void clears() {
        RegistrationForm.instance = null;
        // Dropping the table means the constructor and commandAction cannot run again until
        // initSettings refills it.
        RegistrationForm.numbers = null;
    }
}
