/*
 * Builds a single registration form with account, password and phone fields prefilled from Draft,
 * and copies their text back into Draft on save. The static block registers the class, fills the
 * settings array and passes settings[5] to Session.setupSession. The constructor reads that array,
 * so it must be filled before any instance is built. Both commands end by showing Forms.current
 * again, with full-screen mode taken from settings[4].
 */
package app.util;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegisterForm extends Form implements CommandListener {
    
    private static RegisterForm instance;
    /**
     * Index 0 is each field's maximum size, 1 is the field constraint and command priority, 2 and
     * 3 are the MIDP command types (OK and EXIT), 4 is the full-screen flag, and 5 goes to
     * Session.setupSession.
     */
    private static int[] settings;
    private TextField accountField; 
    private TextField passwordField; 
    private TextField phoneField; 
    
    private Command saveCommand; 

    static { 
        Static.regClass(28);
        cinitclone();
    }
    
    private static boolean isNull(Object obj) {
        return obj == null;
    }
    
    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }
    
    public static void cinitclone() {
        initSettings();
        Session.setupSession(settings[5]);
        initHook();
    }
    
    /**
     * Reuses the cached form, so edits made on screen survive between visits until resetInstance
     * or clears drops it.
     */
    public static RegisterForm getInstance() {
        if(isNull(instance)) {
            instance = new RegisterForm();
        }
         
        return instance;
    }
    
    public static void resetInstance() {
         
        instance = null;
    }
    
    public static void initHook() {}
    
    public RegisterForm() {
        super("Thông tin đăng ký tài khoản");
        
        accountField = new TextField("Tài khoản ", Draft.accountText, settings[0], settings[1]);
        
        append(accountField);
        
        passwordField = new TextField("Mật khẩu ", Draft.passwordText, settings[0], settings[1]);
        
        append(passwordField);
        
        phoneField = new TextField("Số điện thoại ", Draft.phoneText, settings[0], settings[1]);
        
        append(phoneField);
        
        saveCommand = new Command("Lưu", settings[2], settings[1]);
         
        addCommand(saveCommand);
        addCommand(new Command("Thoát", settings[3], settings[1]));
        setCommandListener(this);
    }
    
    private static void initSettings() {
        settings = new int[6];

        settings[0] = 1024;
        settings[1] = 0;
        settings[2] = 4;
        settings[3] = 7;
        settings[4] = 1;
        settings[5] = 45;
    }
    
    @Override
    public final void commandAction(Command command, Displayable displayable) {
         
        // Commands are matched by identity, so only the stored save command writes to Draft and
        // any other command, such as exit, leaves it unchanged.
        if (isSame(command, saveCommand)) {
            try {
                Draft.accountText = accountField.getString();
                Draft.passwordText = passwordField.getString();
                Draft.phoneText = phoneField.getString();
                
            }catch (Exception ex) {
            // on failure, still return to the current form
        }
            // If a read fails midway, the fields already copied stay in Draft and the form still
            // returns to the previous screen.
            Display.getDisplay(App.midlet).setCurrent(Forms.current);
        Forms.current.setFullScreenMode(settings[4]!=0);
        }else {
            Display.getDisplay(App.midlet).setCurrent(Forms.current);
        Forms.current.setFullScreenMode(settings[4]!=0);
        }
    }
    
    /**
     * Clears settings too, so no new form can be built until cinitclone refills them.
     */
    public static void clears() {
         
        instance = null;
        settings = null;
    }
}
