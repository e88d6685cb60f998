/*
 * Shows a form with account, password and phone text fields prefilled from RegistrationData, plus
 * save and exit commands. Saving copies the field text back into those RegistrationData fields.
 * Either command then returns the display to MainCanvas in full-screen mode. One shared instance
 * comes from getInstance. The static settings array must be filled before the constructor runs,
 * because the constructor reads it.
 */
package s;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class AccountRegisterForm extends Form implements CommandListener {
	
	private TextField accountField;
	
	private TextField passwordField;
	
	private TextField phoneField;
	
	private Command saveCommand;
	
	private static AccountRegisterForm instance;
	
	private static int[] settings;

	/**
	 * Fills the six shared constants used by the constructor and commandAction; index 1 is 0 and
	 * index 4 is 1, so full-screen mode is always requested.
	 */
	private static void initSettings() {
		settings = new int[6];
		settings[0] = ~0x4b8f &0x4f8f;
		settings[1] = "".length();
		settings[2] = 138 + 89 - 77 + 29 ^ 166 + 114 - 148 + 51;
		settings[3] = 32 + 85 - 116 + 157 ^ 67 + 123 - 118 + 81;
		settings[4] = " ".length();
		settings[5] = 0x6a ^ 0x47;
	}

	public static void cinitclone() {
		initSettings();
		Bootstrap.init(settings[5]);
		noOp();
	}

	/**
	 * Builds the form lazily; after reset or clears, the next call builds a fresh form prefilled
	 * with the current RegistrationData values.
	 */
	public static AccountRegisterForm getInstance() {
		if (isNull(instance)) {
			instance = new AccountRegisterForm();
		}
		return instance;
	}

	public static void reset() {
		instance = null;
	}

	public static void noOp() {
	}

	/**
	 * settings[0] is each field's maximum size, and settings[1], which is 0, serves as the field
	 * constraints and the command priority.
	 */
	public AccountRegisterForm() {
		super("Thông tin đăng ký tài khoản");
		accountField = new TextField("Tài khoản ", RegistrationData.accountInput,
				settings[0], settings[1]);
		append(accountField);
		passwordField = new TextField("Mật khẩu ", RegistrationData.passwordInput,
				settings[0], settings[1]);
		append(passwordField);
		phoneField = new TextField("Số điện thoại ", RegistrationData.phoneInput,
				settings[0], settings[1]);
		append(phoneField);
		saveCommand = new Command("Lưu", settings[2], settings[1]);
		addCommand(saveCommand);
		addCommand(new Command("Thoát", settings[3], settings[1]));
		setCommandListener(this);
	}

	@Override
	public final void commandAction(Command command, Displayable displayable) {
		// Only the save command writes back; exit, or any other command, just returns to the
		// canvas.
		if (isSame(command, saveCommand)) {
			try {
				RegistrationData.accountInput = accountField.getString();
				RegistrationData.passwordInput = passwordField.getString();
				RegistrationData.phoneInput = phoneField.getString();
			} catch (Exception e) {
				Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
				MainCanvas.instance.setFullScreenMode(settings[4] != 0);
				return;
			}
		}
		// Saving or leaving both return to the main canvas
		Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
		MainCanvas.instance.setFullScreenMode(settings[4] != 0);
	}

	/**
	 * The constructor cannot run again until settings is refilled.
	 */
	public static void clears() {
		instance = null;
		settings = null;
	}


	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isSame(Object a, Object b) {
		return a == b;
	}

	static {
		// Fills settings as the class loads, before any instance can exist.
		Static.regClass(28);
		cinitclone();
	}

}
