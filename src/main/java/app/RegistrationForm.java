/*
 * Builds a single shared form with three text fields filled from AccountData. Its save command
 * copies the edited text back into AccountData, then hands the display back to MainCanvas in
 * full-screen mode. Any other command just returns to the canvas. The static initializer fills the
 * settings table before any instance exists, so the constructor and commandAction can read it.
 */
package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegistrationForm extends Form
implements CommandListener
{
    private TextField accountField;
    private TextField passwordField;
    private TextField phoneField;
    private Command saveCommand;

    /**
     * Created lazily by getInstance. Both clearInstance and clears reset it, so the next call
     * builds a new form showing the current AccountData values.
     */
    private static RegistrationForm instance;
    // Table of integer constants, filled by initSettings()
    private static int[] settings;

    static {
        Static.regClass(28);
        cinitclone();
    }

    private static boolean isNull(Object a) {
        return a == null;
    }
    private static boolean isSame(Object a, Object b){
        return a == b;
    }

    public static void cinitclone() {
        initSettings();
        // settings[5] is only readable here because initSettings has already run, so these calls
        // must stay in this order.
        Bootstrap.init(settings[5]);
        initHook();
    }
    public static RegistrationForm getInstance() {
        if (isNull(instance)) {
            instance = new RegistrationForm();
        }
        return instance;
    }
    public static void clearInstance() {
        instance = null;
    }

    // Intentionally empty.
    public static void initHook() {

    }

    public RegistrationForm() {
        super("Th\u00f4ng tin \u0111\u0103ng k\u00fd t\u00e0i kho\u1ea3n");
        // Each field starts with the current AccountData value. All three fields take their size
        // and constraints from settings[0] and settings[1].
        super.append(this.accountField = new TextField("T\u00e0i kho\u1ea3n ", AccountData.account, settings[0], settings[1]));
        "".length();
        super.append(this.passwordField = new TextField("M\u1eadt kh\u1ea9u ", AccountData.password, settings[0], settings[1]));
        "".length();
        super.append(this.phoneField = new TextField("S\u1ed1 \u0111i\u1ec7n tho\u1ea1i ", AccountData.phone, settings[0], settings[1]));
        "".length();
        // The save command is kept in a field so commandAction can recognise it by reference; the
        // exit command needs no field because every other command takes the default path.
        super.addCommand(this.saveCommand = new Command("L\u01b0u", settings[2], settings[1]));
        super.addCommand(new Command("Tho\u00e1t", settings[3], settings[1]));
        super.setCommandListener(this);
    }

    private static void initSettings() {
        RegistrationForm.settings = new int[6];
        RegistrationForm.settings[0] = (~0x4B8F & 0x4F8F);
        RegistrationForm.settings[1] = "".length();
        RegistrationForm.settings[2] = ((138 + 89 - 77 + 29 ^ 166 + 114 - 148 + 51) ^ "".length());
        RegistrationForm.settings[3] = (32 + 85 - 116 + 157 ^ 67 + 123 - 118 + 81);
        RegistrationForm.settings[4] = " ".length();
        RegistrationForm.settings[5] = (0x6A ^ 0x47);
    }
    @Override
    public final void commandAction(final Command c, final Displayable d) {
        if(isSame(c, this.saveCommand)) {
            try {
                AccountData.account = this.accountField.getString();
                AccountData.password = this.passwordField.getString();
                AccountData.phone = this.phoneField.getString();
            }
            catch (Exception ex) {
                Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
                MainCanvas.instance.setFullScreenMode(settings[4] != 0);
                return;
            }
            "".length();
            // One shifted left by one is 2 and one shifted left twice is 4, so this never returns
            // and a successful save falls through to the shared return below.
            if (" ".length() << " ".length() == " ".length() << " ".length() << " ".length()) {
                return;
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
        MainCanvas.instance.setFullScreenMode(settings[4] != 0);
    }

    /**
     * This also drops settings, so cinitclone must refill the table before the constructor can run
     * again.
     */
    public static void clears() {
        instance = null;
        settings = null;
    }
}
