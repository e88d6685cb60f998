/*
 * Shows an account registration form with three text fields prefilled from FormValues, plus a save
 * command and an exit command, and handles both commands itself. Save copies the field text back
 * into FormValues. Every command ends by showing Screens.registerForm in full-screen mode. A
 * static int table filled in the class initializer supplies field sizes, constraints and command
 * types, so it must stay filled while forms are built.
 */
package app.state;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegisterForm extends Form implements CommandListener {
    private TextField accountField;
    private TextField passwordField;
    private TextField phoneField;
    private Command saveCommand;
    private static RegisterForm instance;
    /**
     * Six entries: 0 and 1 give every field's max size and constraints, 2 and 3 the command types,
     * 1 also the command priority, 4 the full-screen flag and 5 the Logger argument.
     */
    private static int[] settings;

    static {
        Static.regClass(28);
        cinitclone();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }
    /**
     * The order matters: the table must be filled before Logger reads settings[5].
     */
    public static void cinitclone() {
        initSettings();
        Logger.__initStatics__(settings[5]);
        prepare();
    }
    public static RegisterForm getInstance() {
        if (isNull(instance)) instance = new RegisterForm();
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }
    public static void prepare() {}
    /**
     * Requires settings to be non-null, so it fails after clears() unless cinitclone() runs again.
     */
    public RegisterForm() {
        super("Th\u00f4ng tin \u0111\u0103ng k\u00fd t\u00e0i kho\u1ea3n");
        append(accountField = new TextField("T\u00e0i kho\u1ea3n ", FormValues.account, settings[0], settings[1]));
        "".length();
        append(passwordField = new TextField("M\u1eadt kh\u1ea9u ", FormValues.password, settings[0], settings[1]));
        "".length();
        append(phoneField = new TextField("S\u1ed1 \u0111i\u1ec7n tho\u1ea1i ", FormValues.phone, settings[0], settings[1]));
        "".length();
        addCommand(saveCommand = new Command("L\u01b0u", settings[2], settings[1]));
        addCommand(new Command("Tho\u00e1t", settings[3], settings[1]));
        setCommandListener(this);
    }

    private static void initSettings() {
        settings = new int[6];
        settings[0] = ~0x4b8f & 0x4f8f;
        // An empty string's length makes this 0, which is TextField.ANY as constraints and
        // priority 0 for both commands.
        settings[1] = "".length();
        settings[2] = 138 + 89 - 77 + 29 ^ 166 + 114 - 148 + 51;
        settings[3] = 32 + 85 - 116 + 157 ^ 67 + 123 - 118 + 81;
        // This is 1, so both setFullScreenMode calls pass true.
        settings[4] = " ".length();
        settings[5] = 0x6a ^ 0x47;
    }
    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if (isSame(command, saveCommand)) {
            try {
                FormValues.account = accountField.getString();
                FormValues.password = passwordField.getString();
                FormValues.phone = phoneField.getString();
            } catch (Exception e1) {
                Display.getDisplay(MainApp.midlet).setCurrent(Screens.registerForm);
                Screens.registerForm.setFullScreenMode(settings[4] != 0);
                return;
            }
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
        Display.getDisplay(MainApp.midlet).setCurrent(Screens.registerForm);
        Screens.registerForm.setFullScreenMode(settings[4] != 0);
    }
    /**
     * Unlike clearInstance(), this also drops the table.
     */
    public static void clears() {
        instance = null;
        settings = null;
    }
}
