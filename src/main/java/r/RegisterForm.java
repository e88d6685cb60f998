/*
 * Shows a form whose three text fields start from AccountInfo's static username, password and
 * phone. The save command copies the edited text back into those statics, and every command then
 * switches the display to MainCanvas in full-screen mode. A single lazily created instance is
 * kept, and the static settings array must be filled before that instance is built, since the
 * constructor reads it.
 */
package r;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegisterForm
extends Form
implements CommandListener {
    private TextField usernameField;
    private TextField phoneField;
    private Command saveCommand;
    private static RegisterForm instance;
    /**
     * Shared constants: index 0 is the text length limit, 1 the field constraints and command
     * priority, 2 and 3 the command types, 4 the full-screen flag, and 5 the value passed to
     * Loader.load.
     */
    private static int[] settings;
    private TextField passwordField;

    static {
        Static.regClass(28);
        RegisterForm.cinitclone();
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    public static void cinitclone() {
        // Must come before Loader.load, which reads settings[5].
        RegisterForm.initSettings();
        Loader.load(settings[5]);
        RegisterForm.initStatics();
    }

    /**
     * Returns the same form until resetInstance or clears nulls the reference.
     */
    public static RegisterForm getInstance() {
        if (RegisterForm.isNull(instance)) {
            instance = new RegisterForm();
        }
        return instance;
    }

    public static void resetInstance() {
        instance = null;
    }

    public static void initStatics() {
    }

    public RegisterForm() {
        super("Th\u00f4ng tin \u0111\u0103ng k\u00fd t\u00e0i kho\u1ea3n");
        // Limit 1024 and constraints 0, which is TextField.ANY, so any text is allowed.
        append(usernameField = new TextField("T\u00e0i kho\u1ea3n ", AccountInfo.username, settings[0], settings[1]));
        append(passwordField = new TextField("M\u1eadt kh\u1ea9u ", AccountInfo.password, settings[0], settings[1]));
        append(phoneField = new TextField("S\u1ed1 \u0111i\u1ec7n tho\u1ea1i ", AccountInfo.phone, settings[0], settings[1]));
        addCommand(saveCommand = new Command("L\u01b0u", settings[2], settings[1]));
        // This command is not kept, so it is told apart only by not being saveCommand, and it
        // leaves without saving.
        addCommand(new Command("Tho\u00e1t", settings[3], settings[1]));
        setCommandListener(this);
    }

    private static void initSettings() {
        settings = new int[6];
        // maximum text length
        settings[0] = 1024;
        settings[1] = 0;
        // Command.OK
        settings[2] = 4;
        // Command.EXIT
        settings[3] = 7;
        settings[4] = 1;
        settings[5] = 45;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if (RegisterForm.isSame(command, saveCommand)) {
            try {
                AccountInfo.username = usernameField.getString();
                AccountInfo.password = passwordField.getString();
                AccountInfo.phone = phoneField.getString();
            }
            catch (Exception exception) {
                Display.getDisplay(MainMIDlet.instance).setCurrent(MainCanvas.instance);
                // settings[4] is 1, so this passes true.
                MainCanvas.instance.setFullScreenMode(settings[4] != 0);
                return;
            }
        }
        Display.getDisplay(MainMIDlet.instance).setCurrent(MainCanvas.instance);
        MainCanvas.instance.setFullScreenMode(settings[4] != 0);
    }

    public static void clears() {
        instance = null;
        // The constructor indexes settings, so cinitclone must run again before getInstance builds
        // a new form.
        settings = null;
    }
}
