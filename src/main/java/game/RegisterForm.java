/*
 * Shows a singleton form with three text fields prefilled from AccountData and copies their text
 * back into AccountData when the save command fires. The static initializer builds the settings
 * table before any instance exists, and the constructor reads that table. Any command then returns
 * the display to MainCanvas in full-screen mode.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegisterForm
extends Form
implements CommandListener {
    private TextField accountField;
    private TextField passwordField;
    private TextField phoneField;
    private Command saveCommand;
    private static RegisterForm instance;
    private static int[] settings;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void cinitclone() {
        // Must run before the register call, which reads settings[5].
        RegisterForm.initSettings();
        Registry.register(settings[5]);
        RegisterForm.placeholder();
    }

    /**
     * Created lazily, so after clearInstance the next call builds a fresh form whose fields show
     * the current AccountData values.
     */
    public static RegisterForm getInstance() {
        if (instance == null) {
            instance = new RegisterForm();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    public static void placeholder() {
    }

    public RegisterForm() {
        super("Thông tin đăng ký tài khoản");
        // Each field holds at most 1024 characters, with constraint 0, which accepts any text.
        this.append(this.accountField = new TextField("Tài khoản ", AccountData.account, settings[0], settings[1]));
        this.append(this.passwordField = new TextField("Mật khẩu ", AccountData.password, settings[0], settings[1]));
        this.append(this.phoneField = new TextField("Số điện thoại ", AccountData.phone, settings[0], settings[1]));
        this.addCommand(this.saveCommand = new Command("Lưu", settings[2], settings[1]));
        this.addCommand(new Command("Thoát", settings[3], settings[1]));
        this.setCommandListener(this);
    }

    // text field max size, constraints/priority, Command.OK, Command.EXIT, full-screen flag, registry id
    private static void initSettings() {
        settings = new int[6];
        RegisterForm.settings[0] = 1024;
        RegisterForm.settings[1] = 0;
        RegisterForm.settings[2] = 4;
        RegisterForm.settings[3] = 7;
        RegisterForm.settings[4] = 1;
        RegisterForm.settings[5] = 45;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // The exit command skips the copy and only switches the screen below.
        if (command == this.saveCommand) {
            try {
                // The fields are copied in order, so if a later getString throws, the earlier
                // AccountData assignments are kept.
                AccountData.account = this.accountField.getString();
                AccountData.password = this.passwordField.getString();
                AccountData.phone = this.phoneField.getString();
            }
            catch (Exception exception) {
                Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
                MainCanvas.instance.setFullScreenMode(settings[4] != 0);
                return;
            }
        }
        Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
        MainCanvas.instance.setFullScreenMode(settings[4] != 0);
    }

    /**
     * Until settings is rebuilt, getInstance must not construct a form, because the constructor
     * indexes settings.
     */
    public static void clears() {
        instance = null;
        settings = null;
    }
}
