/*
 * Edits the registration details held in RegisterData's static strings through a form with
 * account, password and phone fields. The static initializer fills the shared settings array and
 * calls Codes.load before any instance exists, and the constructor reads that array for field and
 * command parameters. Saving copies the field text back into RegisterData. Both commands then
 * return to the main screen and set its full-screen mode from settings.
 */
package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegisterForm extends Form implements CommandListener {
	/**
	 * Lazily created singleton; resetInstance and clears drop it so the next getInstance builds a
	 * fresh form with current RegisterData values.
	 */
	private static RegisterForm instance;
	private TextField accountField;
	private TextField passwordField;
	private TextField phoneField;
	private Command saveCommand;

	/**
	 * Shared parameters: indices 0 and 1 feed text fields and commands, 2 and 3 the command types,
	 * 4 the full-screen flag, and 5 the Codes.load argument.
	 */
	private static int[] settings;

	public static void cinitclone() {
		RegisterForm.initSettings();
		Codes.load(settings[5]);
		RegisterForm.init();
	}

	public static RegisterForm getInstance() {
		if (RegisterForm.isNull(instance)) {
			instance = new RegisterForm();
		}
		return instance;
	}

	public static void resetInstance() {
		instance = null;
	}

	private static void init() {
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	/**
	 * After this, settings is null, so constructing a form would throw until initSettings runs
	 * again.
	 */
	public static void clears() {
		instance = null;
		settings = null;
	}

	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}

	public RegisterForm() {
		super("Thông tin đăng ký tài khoản");
		this.append(this.accountField = new TextField("Tài khoản ", RegisterData.accountText,
				RegisterForm.settings[0], RegisterForm.settings[1]));
		"".length();
		this.append(this.passwordField = new TextField("Mật khẩu ", RegisterData.passwordText,
				RegisterForm.settings[0], RegisterForm.settings[1]));
		"".length();
		this.append(this.phoneField = new TextField("Số điện thoại ", RegisterData.phoneText, RegisterForm.settings[0],
				RegisterForm.settings[1]));
		"".length();
		this.addCommand(this.saveCommand = new Command("Lưu", RegisterForm.settings[2], RegisterForm.settings[1]));
		this.addCommand(new Command("Thoát", RegisterForm.settings[3], RegisterForm.settings[1]));
		this.setCommandListener(this);
	}

	@Override
	public final void commandAction(final Command command, final Displayable displayable) {
		// Any command other than save, such as exit, skips copying and only returns to the main
		// screen.
		if (RegisterForm.isSame(command, this.saveCommand)) {
			try {
				RegisterData.accountText = this.accountField.getString();
				RegisterData.passwordText = this.passwordField.getString();
				RegisterData.phoneText = this.phoneField.getString();
			} catch (Exception ex) {
				Display.getDisplay(MainMidlet.midlet).setCurrent(AppScreens.mainScreen);
				AppScreens.mainScreen.setFullScreenMode(RegisterForm.settings[4] != 0);
				return;
			}
			"".length();
			if (-"  ".length() >= 0) {
				return;
			}
		}
		// Both save and exit return to the main screen
		Display.getDisplay(MainMidlet.midlet).setCurrent(AppScreens.mainScreen);
		AppScreens.mainScreen.setFullScreenMode(RegisterForm.settings[4] != 0);
	}

	static {
		// Runs once on class load, so settings exist before the first constructor call.
		Static.regClass(28);
		cinitclone();
	}

	private static void initSettings() {
		RegisterForm.settings = new int[6];
		RegisterForm.settings[0] = ~0x4b8f & 0x4f8f;
		RegisterForm.settings[1] = "".length();
		RegisterForm.settings[2] = 138 + 89 - 77 + 29 ^ 166 + 114 - 148 + 51;
		RegisterForm.settings[3] = 32 + 85 - 116 + 157 ^ 67 + 123 - 118 + 81;
		RegisterForm.settings[4] = " ".length();
		RegisterForm.settings[5] = 0x6a ^ 0x47;
	}
}
