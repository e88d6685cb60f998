/*
 * Shows a registration form whose three text fields (username, password, phone) start from the
 * values in RegisterData. Choosing save copies the field text back into RegisterData. Any command
 * then returns to HomeForm.screen in full-screen mode. The static initializer fills the constants
 * table before any instance exists, and the constructor reads it.
 */
package app.codec4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegisterForm extends Form implements CommandListener {
	private static final int IDX_MAX_SIZE = 0;
	private static final int IDX_ZERO = 1;
	private static final int IDX_SAVE_TYPE = 2;
	private static final int IDX_EXIT_TYPE = 3;
	private static final int IDX_ONE = 4;
	private static final int IDX_STARTUP_ARG = 5;
	/**
	 * Shared lookup table filled by initSettings. It is read by the constructor and by
	 * commandAction.
	 */
	private static int[] constants;
	
	private TextField usernameField;
	private TextField phoneField;
	private Command saveCommand;
	private static RegisterForm instance;
	private TextField passwordField;
	
	static {
		Static.regClass(28);
		cinitclone();
	}
	
	private static boolean isNull(Object o) {
		return o == null;
	}
	
	private static boolean isSame(Object o1, Object o2) {
		return o1 == o2;
	}
	
	/**
	 * initSettings must run first, because Startup.init reads constants[IDX_STARTUP_ARG], which is
	 * 45.
	 */
	public static void cinitclone() {
		initSettings();
		Startup.init(constants[IDX_STARTUP_ARG]);
		initDefaults();
	}
	
	/**
	 * Builds the form lazily and only once. After clearInstance or clears, the next call builds a
	 * new form from the current RegisterData values.
	 */
	public static RegisterForm getInstance() {
		if(isNull(RegisterForm.instance)){
			instance = new RegisterForm();
		}
		return instance;
	}
	
	public static void clearInstance() {
		RegisterForm.instance = null;
	}
	
	public static void initDefaults() {
		
	}
	
	public RegisterForm()
	{
		super("Thông tin đăng ký tài khoản");
		// Max size 1024 and constraint 0, which is TextField.ANY.
		usernameField = new TextField("Tài khoản ",RegisterData.username,constants[IDX_MAX_SIZE],constants[IDX_ZERO]);
		append(usernameField);
		passwordField = new TextField("Mật khẩu ",RegisterData.password,constants[IDX_MAX_SIZE],constants[IDX_ZERO]);
		append(passwordField);
		phoneField = new TextField("Số điện thoại ",RegisterData.phone,constants[IDX_MAX_SIZE],constants[IDX_ZERO]);
		append(phoneField);
		// Type 4 is Command.OK and type 7 below is Command.EXIT, both at priority 0.
		saveCommand = new Command("Lưu", constants[IDX_SAVE_TYPE], constants[IDX_ZERO]);
		addCommand(saveCommand);
		addCommand(new Command("Thoát", constants[IDX_EXIT_TYPE], constants[IDX_ZERO]));
		setCommandListener(this);
	}
	
	private static void initSettings(){
		constants = new int[6];
		constants[IDX_MAX_SIZE] = 1024;
		constants[IDX_ZERO] = 0;
		constants[IDX_SAVE_TYPE] = 4;
		constants[IDX_EXIT_TYPE] = 7;
		constants[IDX_ONE] = 1;
		constants[IDX_STARTUP_ARG] = 45;
	}
	
	@Override
	public final void commandAction(Command c,Displayable d)
	{
		if (isSame(c, saveCommand)) {
			try {
				RegisterData.username = usernameField.getString();
				RegisterData.password = passwordField.getString();
				RegisterData.phone = phoneField.getString();
			} catch (Exception e) {
				Display.getDisplay(AppMain.midlet).setCurrent(
						HomeForm.screen);
				// 1 != 0 yields true.
				HomeForm.screen.setFullScreenMode(constants[IDX_ONE] != 0);
				return;
			}
		}
		Display.getDisplay(AppMain.midlet).setCurrent(HomeForm.screen);
		HomeForm.screen.setFullScreenMode(constants[IDX_ONE] != 0);
	}
	
	/**
	 * This also drops constants, which the constructor reads, so cinitclone must run again before
	 * getInstance builds a new form.
	 */
	public static void clears(){
		RegisterForm.instance = null;
		RegisterForm.constants = null;
	}
}
