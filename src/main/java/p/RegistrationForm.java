/*
 * Shows a form with account, password and phone fields prefilled from StringTable2, plus a save
 * command and an exit command. On save, the typed text is written back into those StringTable2
 * values. Every command then switches the display to Screens.mainCanvas in full-screen mode. One
 * lazily built instance is kept statically; the static initializer fills consts before any
 * constructor reads it.
 */
package p;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegistrationForm extends Form implements
		CommandListener {

	private static RegistrationForm _instance;
	/**
	 * Filled by initConsts; entries 0 to 3 are TextField and Command arguments, entry 4 sets
	 * full-screen mode and entry 5 goes to Config.setMode.
	 */
	private static int[] consts;

	private TextField accountField;
	private TextField passwordField;
	private TextField phoneField;
	private Command saveCommand;

	static {
		Static.regClass( 28 );
		cinitclone();
	}




	private static boolean isNull(Object o){
		return o==null;
	}
	private static boolean isSame(Object o1,Object o2){
		return o1==o2;
	}




	/**
	 * initConsts must run first, because Config.setMode reads consts[5].
	 */
	public static void cinitclone(){
		initConsts();
		Config.setMode(consts[5]);
		postInit();
	}

	/**
	 * Fields take the StringTable2 values current at creation; later changes appear only after
	 * clearInstance.
	 */
	public static RegistrationForm getInstance(){
		if(isNull(_instance)){
			_instance = new RegistrationForm();
		}
		return _instance;
	}

	public static void clearInstance(){
		_instance = null;
	}

	public static void postInit(){}

	public RegistrationForm(){
		super("Th\u00f4ng tin \u0111\u0103ng k\u00fd t\u00e0i kho\u1ea3n");
		this.append(
				accountField =
				new TextField("T\u00e0i kho\u1ea3n ", StringTable2.accountValue
					, consts[0], consts[1]));
		"".length();
		this.append(
				passwordField =
				new TextField("M\u1eadt kh\u1ea9u ", StringTable2.passwordValue
					, consts[0], consts[1]));
		"".length();
		this.append(
				phoneField =
				new TextField("S\u1ed1 \u0111i\u1ec7n tho\u1ea1i ", StringTable2.phoneValue
					, consts[0], consts[1]));
		"".length();
		this.addCommand(
				saveCommand =
				new Command("L\u01b0u"
					, consts[2], consts[1]));
		this.addCommand(new Command("Tho\u00e1t",
				consts[3], consts[1]));
		this.setCommandListener(this);
	}

	/**
	 * Initialize all constants variable
	 */
	private static void initConsts(){
		consts = new int[6];
		consts[0] = ~0x4b8f & 0x4f8f;
		consts[1] = 16 - 1 + 70 - 85;
		consts[2] = 138 + 89 - 77 + 29 ^ 166 + 114 - 148 + 51;
		consts[3] = 32 + 85 - 116 + 157 ^ 67 + 123 - 118 + 81;
		// Always 1, the length of a one-character string, so both consts[4] != 0 checks request
		// full-screen mode.
		consts[4] = " ".length();
		consts[5] = 0x6a ^ 0x47;
	}

	@Override
	public final void commandAction(Command cmd, Displayable d) {
		// Compared by reference, so only saveCommand stores values; any other command just returns
		// to the canvas.
		if (isSame(cmd,saveCommand)) {
			try {
				StringTable2.accountValue = accountField.getString();
				StringTable2.passwordValue = passwordField.getString();
				StringTable2.phoneValue = phoneField.getString();

			}catch(Exception e){
				Display.getDisplay(App.midlet).setCurrent(Screens.mainCanvas);
				Screens.mainCanvas.setFullScreenMode(consts[4] != 0);
				return;
			}
			"".length();
			if (-"  ".length()>=0) return;
		}
		Display.getDisplay(App.midlet).setCurrent(Screens.mainCanvas);
		Screens.mainCanvas.setFullScreenMode(consts[4] != 0);
	}
	/**
	 * Also drops consts, so cinitclone must run again before getInstance builds another form.
	 */
	public static void clears(){
		_instance=null;
		consts=null;
	}
}
