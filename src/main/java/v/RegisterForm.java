/*
 * Shows a single shared form for editing the account, password and phone values held in Texts. The
 * static initializer registers the class and fills settings, so settings is ready before any
 * constructor runs. Save copies the three fields back into Texts, and every command returns to the
 * main form.
 */
package v;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

/*
 * Đăng ký thông tin tài khoản.
 */

public final class RegisterForm extends Form implements CommandListener
{
	private static RegisterForm instance = null;

	private TextField accountField;
	private TextField passwordField;
	private TextField phoneField;

	private Command saveCommand;

    /**
     * Index 0 is the field maximum size, 1 is both the field constraints and the command priority,
     * nonzero 4 turns on full screen, and 5 goes to Bootstrap.init.
     */
    private static int[] settings;

    static {Static.regClass(28); cinitclone();}

	private static boolean isNull(Object o)
	{
		return o == null;
	}

	private static boolean isSame(Object o, Object o1)
	{
		return o == o1;
	}

	public static RegisterForm getInstance()
	{
		if(isNull(instance))
			instance = new RegisterForm();

		return instance;
	}

	public static void clearInstance()
	{
		instance = null;
	}

	public static void emptyInit() {}

	public RegisterForm()
	{
		super("Thông tin đăng ký tài khoản");

		// Each field starts from the current Texts value, with a maximum size of 1024 and
		// constraints 0, which TextField treats as ANY.
		this.append(this.accountField = new TextField("Tài khoản ", Texts.account, settings[0], settings[1]));
		this.append(this.passwordField = new TextField("Mật khẩu ", Texts.password, settings[0], settings[1]));
		this.append(this.phoneField = new TextField("Số điện thoại ", Texts.phone, settings[0], settings[1]));

		this.addCommand(this.saveCommand = new Command("Lưu", Command.OK, settings[1]));
		this.addCommand(new Command("Thoát", Command.EXIT, settings[1]));
		this.setCommandListener(this);
	}

	@Override
	public final void commandAction(Command c, Displayable s)
	{
		if(isSame(c, this.saveCommand))
		{
			try // Thử đọc các thông tin từ phiếu đăng ký.
			{
				Texts.account = 		this.accountField.getString();
				Texts.password =		this.passwordField.getString();
				Texts.phone = 			this.phoneField.getString();
			}
			catch(Exception ex)
			{
				// Quay về màn hình chính.
				Display.getDisplay(App.midlet).setCurrent(Screens.mainForm);
				Screens.mainForm.setFullScreenMode(settings[4] != 0);
				return;
			}
		}

		// Reached by Save after copying and by Exit directly; settings[4] is 1, so the main form
		// goes full screen.
		Display.getDisplay(App.midlet).setCurrent(Screens.mainForm);
		Screens.mainForm.setFullScreenMode(settings[4] != 0);
	}
	
	/**
	 * The constructor reads settings, so cinitclone must run again before getInstance can build a
	 * new form.
	 */
	public static void clears() {
        instance = null;
        settings = null;
	}
    public static void cinitclone() {
        initSettings();
        Bootstrap.init(settings[5]);
        emptyInit();
    }
    private static void initSettings() {
        settings = new int[1+1+1+1+1+1];
        settings[0] = 1024;
        settings[1] = 0;
        settings[2] = Command.OK;
        settings[3] = Command.EXIT;
        settings[4] = 1;
        settings[5] = 45;
    }

}
