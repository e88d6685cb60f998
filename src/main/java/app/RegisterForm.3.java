/*
 * Shows a single shared form with three text fields, pre-filled from the static account, password
 * and phone values on SettingsCanvas, plus two commands. Field sizes, command types and priorities
 * come from a static int array that is filled when the class loads. The save command copies the
 * field text back into those SettingsCanvas values. Both commands then show MainCanvas.canvas
 * again and set its full-screen mode from the same array.
 */
package app;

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
    /**
     * Created lazily by getInstance and dropped by clearInstance or clears.
     */
    private static RegisterForm instance;
    /**
     * Read by the constructor and by commandAction, so it must be filled before either runs.
     */
    private static int[] settings;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void cinitclone() {
        initSettings();
        // initSettings must run first, because this line reads settings[5].
        Preloader.preload(settings[5]);
        warmUp();
    }

    public static RegisterForm getInstance() {
        if (instance == null) {
            instance = new RegisterForm();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    public static void warmUp() {
    }

    /**
     * Reads settings for every field and command, so it fails once clears() has set the array to
     * null.
     */
    public RegisterForm() {
        super("Th\u00f4ng tin \u0111\u0103ng k\u00fd t\u00e0i kho\u1ea3n");

        append(accountField = new TextField("T\u00e0i kho\u1ea3n ",
                    SettingsCanvas.account,
                    settings[0], settings[1]));
        append(passwordField = new TextField("M\u1eadt kh\u1ea9u ",
                    SettingsCanvas.password,
                    settings[0], settings[1]));
        append(phoneField = new TextField("S\u1ed1 \u0111i\u1ec7n tho\u1ea1i ",
                    SettingsCanvas.phone,
                    settings[0], settings[1]));
        addCommand(saveCommand = new Command("L\u01b0u",
                    settings[2], settings[1]));
        addCommand(new Command("Tho\u00e1t",
                    settings[3], settings[1]));
        setCommandListener(this);
    }

    private static void initSettings() {
        // Initialize the settings array
        settings = new int[6];

        settings[0] = 1024; // text field max size
        settings[1] = 0;    // text field constraints and command priority
        settings[2] = 4;    // save command type
        settings[3] = 7;    // exit command type
        settings[4] = 1;    // full screen flag
        settings[5] = 45;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Compared by identity: the exit command is kept in no field, so any other command skips
        // the copy.
        if (command == saveCommand) {
            try {
                // Copy the entered values
                SettingsCanvas.account = accountField.getString();
                SettingsCanvas.password = passwordField.getString();
                SettingsCanvas.phone = phoneField.getString();
            } catch (Exception e) {
                // Values already copied stay copied: if reading the phone field throws, account
                // and password are already updated.
                Display.getDisplay(MainMidlet.midlet).setCurrent(MainCanvas.canvas);
                MainCanvas.canvas.setFullScreenMode(settings[4] != 0);
                return;
            }
        }
        // Both commands return to the main canvas
        Display.getDisplay(MainMidlet.midlet).setCurrent(MainCanvas.canvas);
        // settings[4] is 1, so this passes true.
        MainCanvas.canvas.setFullScreenMode(settings[4] != 0);
    }

    public static void clears() {
        // Drop the instance and the settings array
        instance = null;
        // The static block runs only once, so a later constructor call finds settings null.
        settings = null;
    }


}
