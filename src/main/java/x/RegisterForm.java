/*
 * Shows one shared form with three text fields prefilled from cachedTextX, and writes the edited
 * values back to cachedTextX when the save command fires. Any command then returns the display to
 * MainCanvas in full-screen mode. The static initializer fills the constants array before any
 * instance can be built, because the constructor reads it.
 */
package x;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class RegisterForm extends Form implements CommandListener {
   private Command saveCommand;
   private TextField usernameField;
   private TextField passwordField;
   private TextField phoneField;
   // [0] field max size, [1] zero, [2] Command.OK, [3] Command.EXIT, [4] one, [5] registration id
   private static int[] constants;
   /**
    * Built lazily by getInstance and reset to null by clearInstance and clears.
    */
   private static RegisterForm instance;

   public RegisterForm() {
      super("Th\u00f4ng tin \u0111\u0103ng k\u00fd t\u00e0i kho\u1ea3n");
      this.append(this.usernameField = new TextField("T\u00e0i kho\u1ea3n ",
              cachedTextX.accountText, constants[0], constants[1]));
      this.append(this.passwordField = new TextField("M\u1eadt kh\u1ea9u ",
              cachedTextX.passwordText, constants[0], constants[1]));
      this.append(this.phoneField = new TextField("S\u1ed1 \u0111i\u1ec7n tho\u1ea1i ",
              cachedTextX.phoneText, constants[0], constants[1]));
      this.addCommand(this.saveCommand = new Command("L\u01b0u",
              constants[2], constants[1]));
      this.addCommand(new Command("Tho\u00e1t", constants[3], constants[1]));
      this.setCommandListener(this);
   }

   /**
    * The first call builds the form and later calls return the same object, so edits stay in the
    * fields between showings until the instance is cleared.
    */
   public static RegisterForm getInstance() {
      if (isNull(instance)) {
         instance = new RegisterForm();
      }

      return instance;
   }

   public static void clearInstance() {
      instance = null;
   }

   public static void init() {
   }

   /**
    * Order matters here: initConstants must fill the array before register reads constants[5] and
    * before any constructor reads its slots.
    */
   public static void cinitclone() {
      initConstants();
      StaticInit.register(constants[5]);
      init();
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = ~0x4b8f & 0x4f8f;
      constants[1] = "".length();
      constants[2] = 138 + 89 - 77 + 29 ^ 166 + 114 - 148 + 51;
      constants[3] = 32 + 85 - 116 + 157 ^ 67 + 123 - 118 + 81;
      constants[4] = " ".length();
      constants[5] = 0x6a ^ 0x47;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   @Override
   public final void commandAction(Command command, Displayable displayable) {
      // This compares references, so only the Command object stored in saveCommand triggers
      // saving; the exit command falls straight through.
      if (isSame(command, this.saveCommand)) {
         // Assignments happen one by one, so if a later getString throws, the earlier cached
         // values have already been replaced.
         try {
            cachedTextX.accountText = this.usernameField.getString();
            cachedTextX.passwordText = this.passwordField.getString();
            cachedTextX.phoneText = this.phoneField.getString();
         } catch (Exception e) {
            Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
            // constants[4] holds the length of a one-character string, so this passes true.
            MainCanvas.instance.setFullScreenMode(constants[4] != 0);
            return;
         }
      }

      // every command returns to the main canvas
      Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
      MainCanvas.instance.setFullScreenMode(constants[4] != 0);
   }

   private static boolean isSame(Object o, Object o1) {
      return o == o1;
   }

   /**
    * Drops both the shared form and the constants array.
    */
   public static void clears() {
      instance = null;
      constants = null;
   }

   static {
      Static.regClass(28);
      cinitclone();
   }
}
