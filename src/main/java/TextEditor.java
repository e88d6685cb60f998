/*
 * Lets the user edit an InputBox's text in the phone's own text box. open records the target in
 * the static field, builds the box from the target's name, text and length limit, and makes a new
 * TextEditor its listener. When a command fires, commandAction passes the typed string to
 * MainMidlet.submitText only for the Texts.exit command. It then always shows MainCanvas.instance
 * again in full-screen mode.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.TextBox;

public final class TextEditor
  implements CommandListener
{
  private final TextBox inputBox;
  private final MainMidlet midlet;
  private static int[] constants = null;

  private static void initConstants() {
    // Holds 1, the length of a one-character string, so both zero checks in commandAction come out
    // true and full-screen mode is switched on.
    constants = new int[] { " ".length() };
  }
  private static boolean isNonZero(int value) {
    return value != 0;
  }

  static { Static.regClass(118); cinitclone(); }
  /**
   * After this call, cinitclone must run again before commandAction, because commandAction reads
   * constants[0].
   */
  public static void clears() {
    constants = null;
  }
  public static void cinitclone() {
    initConstants();
  }

  public final void commandAction(Command command, Displayable displayable)
  {
    String label = command.getLabel();
    // labels are matched by their hash codes
    if (isNonZero(Integer.valueOf(Texts.exit.hashCode()).equals(label.hashCode()) ? 1 : 0))
      this.midlet.submitText(this.inputBox.getString());
    Display.getDisplay(MainMidlet.startupMIDlet).setCurrent(MainCanvas.instance);
    MainCanvas.instance.setFullScreenMode(constants[0] != 0);
    this.midlet.fullScreen = (constants[0] != 0);
  }

  /** The field the open text box types into; MainMidlet.submitText hands it the text. */
  public static InputBox field;

  /** Shows the phone's own text box for the field, with its text, and this listener on it. */
  public static void open(InputBox target)
  {
    field = target;
    // A limit of zero or less falls back to 500, so getMaxLength() of 0 gives a 500-character box.
    int maxSize = target.getMaxLength() > 0 ? target.getMaxLength() : 500;
    TextBox box = new TextBox(target.name != null ? target.name : "", target.getText(), maxSize, TextField.ANY);
    box.addCommand(new Command(Texts.exit, Command.OK, 1));
    box.addCommand(new Command(Texts.back, Command.BACK, 1));
    box.setCommandListener(new TextEditor(MainMidlet.startupMIDlet, box));
    Display.getDisplay(MainMidlet.startupMIDlet).setCurrent(box);
  }

  TextEditor(MainMidlet midlet, TextBox inputBox)
  {
    this.midlet = midlet;
    this.inputBox = inputBox;
  }
}
