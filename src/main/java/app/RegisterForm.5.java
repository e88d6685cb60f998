/*
 * Collects account, password and phone text on one lazily created form and, on save, copies the
 * entries into shared cachedTextL fields. Either command then shows screens.nextForm in
 * full-screen mode. The static block registers the class, fills settings and loads text entry
 * settings[5] at class load, so settings exists before the constructor reads it.
 */
package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegisterForm extends Form implements CommandListener
{
    static {
        Static.regClass(28);
        cinitclone();
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    /**
     * Index 0 is field max size, 1 is field constraints and command priority, 2 and 3 are command
     * types, 4 is the full-screen flag, 5 is the text id.
     */
    private static int[] settings;

    public static void cinitclone() {
        initSettings();
        textLoader.loadText(settings[5]);
        initHook();
    }

    ///////////////   | singleton getInstance  |  /////////////////
    private static RegisterForm instance;

    /**
     * Builds a new form on first call or after resetInstance or clears has dropped the old one.
     */
    public static RegisterForm getInstance() {
        if(isNull(instance))
            instance = new RegisterForm();
        return instance;
    }
    public static void resetInstance() {  instance = null;}
    //////////////////////////////////

    public static void initHook() {
    }

    private TextField accountField;
    private TextField passwordField;
    private TextField phoneField;
    private Command saveCommand;

    public RegisterForm() {
        super("Th\u00f4ng tin \u0111\u0103ng k\u00fd t\u00e0i kho\u1ea3n");

        // Each field starts from its cachedTextL value, so a rebuilt form shows what was last
        // saved.
        append(accountField = new TextField("T\u00e0i kho\u1ea3n ",
                cachedTextL.keyH, settings[0], settings[1]));

        append(passwordField = new TextField("M\u1eadt kh\u1ea9u ",
                cachedTextL.textResource29, settings[0], settings[1]));

        append(phoneField = new TextField("S\u1ed1 \u0111i\u1ec7n tho\u1ea1i ",
                cachedTextL.text25, settings[0], settings[1]));

        addCommand(saveCommand = new Command("L\u01b0u",
                settings[2], settings[1]));
        addCommand(new Command("Tho\u00e1t", settings[3], settings[1]));
        setCommandListener(this);
    }

    private static void initSettings() {
        int[] data = new int[6];
        int i = 0;

        data[i++] = 1024;          // text field max size
        data[i++] = 0;             // text field constraints / command priority
        data[i++] = Command.OK;
        data[i++] = Command.EXIT;
        data[i++] = 1;             // full screen flag
        data[i++] = 45;            // text id passed to the loader

        settings = data;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Any other command, such as the exit one, skips the copy and only switches screens.
        if(isSame(command, saveCommand)) {
            try {
                cachedTextL.keyH = accountField.getString();
                cachedTextL.textResource29 = passwordField.getString();
                cachedTextL.text25 = phoneField.getString();
            } catch (Exception localException) {
                Display.getDisplay(mainApp.midlet).setCurrent(screens.nextForm);
                // settings[4] is 1, so this passes true.
                screens.nextForm.setFullScreenMode(settings[4] != 0);
                return;
            }
        }

        Display.getDisplay(mainApp.midlet).setCurrent(screens.nextForm);
        screens.nextForm.setFullScreenMode(settings[4] != 0);
    }
    public static void clears() {

        // Also drops settings, so constructing the form again before initSettings runs throws a
        // NullPointerException on settings[0].
        instance = null;
        settings = null;
    }
}
