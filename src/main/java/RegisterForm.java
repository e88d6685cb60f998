/*
 * Shows a single shared form for editing the account name, password and phone number held in
 * AccountData, and returns the display to MainCanvas.instance. The constructor prefills each field
 * from AccountData. On save, commandAction copies the field text back; any command then switches
 * to the canvas and sets full-screen mode from settings[4]. The static settings array supplies
 * text limits, constraints, command types and priority, so it must be filled before any form is
 * built.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

/**
 * Form đăng ký tài khoản
 */
public final class RegisterForm extends Form implements CommandListener {

  /**
   * Created lazily by getInstance; clearing it makes the next call build a new form reloaded from
   * AccountData.
   */
  private static RegisterForm instance;

  private final TextField accountField;
  private final TextField passwordField;
  private final TextField phoneField;

  private final Command saveCommand;

  /**
   * Index 0 is the text length, 1 the field constraints and command priority, 2 and 3 the command
   * types, and 4 the full-screen flag.
   */
  private static int[] settings;


  public static RegisterForm getInstance() {
    if (isNull(instance)) {
      instance = new RegisterForm();
    }
    return instance;
  }

  public static void clearInstance() {
    instance = null;
  }

  public static void clears() {
    instance = null;
    settings = null;
  }

  /**
   * Reads settings, so it relies on the static initializer having filled the array.
   */
  public RegisterForm() {
    super("Thông tin đăng ký tài khoản");

    // Tài khoản
    accountField = new TextField(
        "Tài khoản ",
        AccountData.account,
        settings[0],
        settings[1]);
    append(accountField);

    passwordField = new TextField(
        "Mật khẩu ",
        AccountData.password,
        settings[0],
        settings[1]);
    append(passwordField);

    phoneField = new TextField(
        "Số điện thoại ",
        AccountData.phone,
        settings[0],
        settings[1]);
    append(phoneField);

    saveCommand = new Command(
        "Lưu",
        settings[2],
        settings[1]);
    addCommand(saveCommand);

    Command exitCommand = new Command(
        "Thoát",
        settings[3],
        settings[1]);
    addCommand(exitCommand);

    setCommandListener(this);
  }

  @Override
  public final void commandAction(Command cmd, Displayable disp) {
    // Any other command, the exit one here, leaves AccountData unchanged.
    if (isSame(cmd, saveCommand)) {
      try {
        AccountData.account = accountField.getString();
        AccountData.password = passwordField.getString();
        AccountData.phone = phoneField.getString();

        Display.getDisplay(MainMidlet.startupMIDlet).setCurrent(MainCanvas.instance);
        // With settings[4] set to 1 this passes true, so the canvas goes full screen.
        MainCanvas.instance.setFullScreenMode(settings[4] != 0);
      } catch (Exception e) {
        Display.getDisplay(MainMidlet.startupMIDlet).setCurrent(MainCanvas.instance);
        MainCanvas.instance.setFullScreenMode(settings[4] != 0);
      }
    } else {
      Display.getDisplay(MainMidlet.startupMIDlet).setCurrent(MainCanvas.instance);
      MainCanvas.instance.setFullScreenMode(settings[4] != 0);
    }
  }

  private static boolean isNull(Object object) {
    return object == null;
  }

  private static boolean isSame(Object object1, Object object2) {
    return object1 == object2;
  }

  static {
    Static.regClass(28);
    cinitclone();
  }

  public static void cinitclone() {
    // Must come first because the ignore call reads settings[5].
    initSettings();
    Placeholder.ignore(settings[5]);
    noop();
  }

  private static void initSettings() {
    settings = new int[6];
    // max text length
    settings[0] = 1024;
    // Zero is TextField.ANY as a constraint and also serves as the command priority.
    settings[1] = 0;
    settings[2] = Command.OK;
    settings[3] = Command.EXIT;
    settings[4] = 1;
    settings[5] = 45;
  }

  public static void noop() {
  }
}
