/*
 * Builds a single shared form of three text fields prefilled from AccountData, and on its save
 * command copies the edited text back into AccountData; every command then returns the display to
 * MainCanvas.instance in full-screen mode. The constructor reads the static settings table, so
 * that table must be filled before getInstance is first called.
 */
package m;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegisterForm extends Form implements CommandListener {
    private TextField usernameField;
    private TextField phoneField;
    private Command saveCommand;
    private static RegisterForm instance;
    /**
     * Index 0 is the field capacity, 1 the constraints and command priority, 2 and 3 the save and
     * exit command types, 4 the full-screen flag and 5 the value passed to Registry.register.
     */
    private static int[] settings;
    private TextField passwordField;

    static {
        Static.regClass(28);
        cinitclone();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    /**
     * initSettings must run first, because the register call reads settings[5].
     */
    public static void cinitclone() {
        initSettings();
        Registry.register(settings[5]);
        initEmpty();
    }

    public static RegisterForm getInstance() {
        if (isNull(instance)) {
            instance = new RegisterForm();
        }
        return instance;
    }

    public static void resetInstance() {
        instance = null;
    }

    public static void initEmpty() {
    }

    public RegisterForm() {
        super("Thông tin đăng ký tài khoản");
        // A reused instance keeps its text from when it was built or last edited, so later
        // AccountData changes appear only after resetInstance.
        append(usernameField = new TextField("Tài khoản ", AccountData.username, settings[0], settings[1]));
        append(passwordField = new TextField("Mật khẩu ", AccountData.password, settings[0], settings[1]));
        append(phoneField = new TextField("Số điện thoại ", AccountData.phone,
                settings[0], settings[1]));
        addCommand(saveCommand = new Command(
                "Lưu", settings[2], settings[1]));
        addCommand(new Command("Thoát", settings[3], settings[1]));
        setCommandListener(this);
    }

    private static void initSettings() {
        settings = new int[6];
        settings[0] = ~0x4b8f & 0x4f8f;
        settings[1] = "".length();
        settings[2] = 138 + 89 - 77 + 29 ^ 166 + 114 - 148 + 51;
        settings[3] = 32 + 85 - 116 + 157 ^ 67 + 123 - 118 + 81;
        // " ".length() is 1, so settings[4] != 0 is true and the canvas is always restored in
        // full-screen mode.
        settings[4] = " ".length();
        settings[5] = 0x6a ^ 0x47;
    }

    /**
     * Stores the entered account details on save, then returns to the main canvas.
     */
    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Only the saveCommand object stores the data; the exit command skips straight to
        // returning to the canvas.
        if (isSame(command, saveCommand)) {
            try {
                AccountData.username = usernameField.getString();
                AccountData.password = passwordField.getString();
                AccountData.phone = phoneField.getString();
            } catch (Exception e) {
                Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
                MainCanvas.instance.setFullScreenMode(settings[4] != 0);
                return;
            }
        }

        Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
        MainCanvas.instance.setFullScreenMode(settings[4] != 0);
    }

    /**
     * This also drops settings, so constructing a form afterwards throws on settings[0] until
     * cinitclone runs again.
     */
    public static void clears() {
        instance = null;
        settings = null;
    }

}
