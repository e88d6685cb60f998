/*
 * Builds a form of three text fields for an account, a password and a phone number, prefilled from
 * UserData, with a save command and a second command. A single shared instance is created on first
 * request and can be dropped again. Saving copies the three field texts back into UserData. Every
 * command then makes MainScreen.screen the current display and sets its full-screen mode. The
 * static settings table supplies the field and command parameters, so it must be filled before a
 * form is built.
 */
package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegisterForm
extends Form
implements CommandListener { static {
    // Runs when the class loads, so settings is filled before any constructor can read it.
    Static.regClass(28);
    cinitclone();
} private static boolean isNull(Object object) {
    return object == null;
}
 private static boolean isSame(Object object, Object object2) {
    return object == object2;
}
 /**
  * The three fields and saveCommand belong to one form; instance is the shared form kept across
  * calls.
  */
 private TextField accountField; private TextField phoneField; private Command saveCommand; private static RegisterForm instance; private static int[] settings; private TextField passwordField;

    // Fills the constant table and runs the class set-up steps.
    public static void cinitclone() {
        // initSettings must run first, because the register call reads settings[5].
        RegisterForm.initSettings();
        ClassRegistry.register(settings[5]);
        RegisterForm.initStatics();
    }

    public static RegisterForm getInstance() {
        // Builds the form lazily on the first call; later calls return the same object until
        // clearInstance or clears resets it.
        if (RegisterForm.isNull(instance)) {
            instance = new RegisterForm();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    public static void initStatics() {
    }

    /**
     * Reads settings[0] to settings[3], so settings must be non-null here.
     */
    public RegisterForm() {
        super("Th\u00f4ng tin \u0111\u0103ng k\u00fd t\u00e0i kho\u1ea3n");
        this.append(this.accountField = new TextField("T\u00e0i kho\u1ea3n ", UserData.account, settings[0], settings[1]));
        this.append(this.passwordField = new TextField("M\u1eadt kh\u1ea9u ", UserData.password, settings[0], settings[1]));
        this.append(this.phoneField = new TextField("S\u1ed1 \u0111i\u1ec7n tho\u1ea1i ", UserData.phone, settings[0], settings[1]));
        this.addCommand(this.saveCommand = new Command("L\u01b0u", settings[2], settings[1]));
        this.addCommand(new Command("Tho\u00e1t", settings[3], settings[1]));
        this.setCommandListener(this);
    }

    private static void initSettings() {
        settings = new int[6];
        RegisterForm.settings[0] = ~0x4b8f & 0x4f8f;
        RegisterForm.settings[1] = "".length();
        RegisterForm.settings[2] = 138 + 89 - 77 + 29 ^ 166 + 114 - 148 + 51;
        RegisterForm.settings[3] = 32 + 85 - 116 + 157 ^ 67 + 123 - 118 + 81;
        RegisterForm.settings[4] = " ".length();
        RegisterForm.settings[5] = 0x6a ^ 0x47;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // The save command is matched by identity; any other command skips the copy and only
        // returns to MainScreen.
        if (RegisterForm.isSame(command, this.saveCommand)) {
            try {
                UserData.account = this.accountField.getString();
                UserData.password = this.passwordField.getString();
                UserData.phone = this.phoneField.getString();
            }
            catch (Exception exception) {
                Display.getDisplay(ApplicationMIDlet.midlet).setCurrent(MainScreen.screen);
                MainScreen.screen.setFullScreenMode(RegisterForm.settings[4] != 0);
                return;
            }
        } else {
            Display.getDisplay(ApplicationMIDlet.midlet).setCurrent(MainScreen.screen);
            MainScreen.screen.setFullScreenMode(RegisterForm.settings[4] != 0);
            return;
        }
        Display.getDisplay(ApplicationMIDlet.midlet).setCurrent(MainScreen.screen);
        MainScreen.screen.setFullScreenMode(RegisterForm.settings[4] != 0);
    }

    /**
     * Also drops the settings table; cinitclone refills it, and that must happen before
     * getInstance builds a new form.
     */
    public static void clears() {
        instance = null;
        settings = null;
    }

}
