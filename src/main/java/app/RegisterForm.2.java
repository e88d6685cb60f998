package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

// Form dùng để đăng ký tài khoản người dùng
public final class RegisterForm extends Form implements CommandListener {
    private TextField usernameField;
    private TextField passwordField;
    private TextField phoneField;
    private Command saveCommand;
    private static RegisterForm instance;
    private static int[] settings;

    static {
        Static.regClass(28);
        cinitclone();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isSame(Object value, Object other) {
        return value == other;
    }

    public static void cinitclone() {
        // settings must be filled first, because Registry.load reads settings[5] and the
        // constructor reads the other slots.
        initSettings();
        Registry.load(settings[5]);

        postInit();
    }

    public static RegisterForm getInstance() {
        if (isNull(instance)) {
            // Khởi tạo instance nếu chưa được khởi tạo
            instance = new RegisterForm();
        }

        return instance;
    }

    /**
     * The next getInstance builds a fresh form, so its fields pick up the current AccountInfo
     * values.
     */
    public static void resetInstance() {
        instance = null;
    }

    public static void postInit() {}

    private static void initSettings() {
        settings = new int[6];
        settings[0] = 1024;
        // Slot 1 is 0, which serves as both TextField.ANY and command priority 0; slot 4 is 1, so
        // setFullScreenMode receives true.
        settings[1] = "".length();
        settings[2] = 4;
        settings[3] = 7;
        settings[4] = " ".length();
        settings[5] = 45;
    }

    public RegisterForm() {
        super(
                // Gọi hàm khởi tạo của lớp cha Form với tiêu đề là "Thông tin đăng ký tài khoản"
                "Thông tin đăng ký tài khoản");
        // Tạo TextField "Tài khoản " với giá trị ban đầu là tài khoản đã lưu, tối đa 1024 ký tự, cho phép nhập mọi ký tự.
        usernameField = new TextField("Tài khoản ", AccountInfo.username, settings[0],
                settings[1]);
        append(usernameField);
        // Tạo TextField "Mật khẩu " với giá trị ban đầu là mật khẩu đã lưu, tối đa 1024 ký tự, cho phép nhập mọi ký tự.
        passwordField = new TextField("Mật khẩu ", AccountInfo.password, settings[0],
                settings[1]);
        append(passwordField);
        // Tạo TextField "Số điện thoại " với giá trị ban đầu là số điện thoại đã lưu, tối đa 1024 ký tự, cho phép nhập mọi ký tự.
        phoneField = new TextField("Số điện thoại ", AccountInfo.phone, settings[0],
                settings[1]);
        append(phoneField);
        // Tạo lệnh "Lưu" với kiểu là OK và độ ưu tiên là 0.
        saveCommand = new Command("Lưu", settings[2], settings[1]);
        addCommand(saveCommand);// Tạo lệnh "Thoát" với kiểu là EXIT và độ ưu tiên là 0.
        addCommand(new Command("Thoát", settings[3], settings[1]));
        setCommandListener(this);
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Any command other than save, including Thoát, returns to the main screen without saving.
        try {
            /*
            Nếu lệnh người dùng chọn là lệnh lưu thì
            lưu tài khoản, mật khẩu và số điện thoại đã nhập trên form.
             */
            if (isSame(command, saveCommand)) {
                // Fields are copied in order, so a failure partway leaves the earlier ones already
                // updated.
                AccountInfo.username = usernameField.getString();
                AccountInfo.password = passwordField.getString();
                AccountInfo.phone = phoneField.getString();
            }
        } catch (Exception e) {
            // Nếu xảy ra lỗi, vẫn quay lại màn hình chính ở chế độ toàn màn hình.
            Display.getDisplay(AppMidlet.instance).setCurrent(MainCanvas.instance);
            // The error path returns to the same screen as the normal path, so the user never
            // stays on this form.
            MainCanvas.instance.setFullScreenMode(settings[4] != 0);
            return;
        }

        // Quay lại màn hình chính ở chế độ toàn màn hình.
        Display.getDisplay(AppMidlet.instance).setCurrent(MainCanvas.instance);
        MainCanvas.instance.setFullScreenMode(settings[4] != 0);
    }

    /**
     * After this, settings is null, so building a form fails with NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        // Đặt biến tĩnh instance bằng null.
        instance = null;
        // Đặt biến tĩnh settings bằng null.
        settings = null;
    }

}
