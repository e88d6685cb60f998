import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextEditor
  implements CommandListener
{
  private final TextBox inputBox;
  private final MainMidlet midlet;
  private static int[] equalInts = null;

  private static void initEqualInts() {
    // Holds 1, the length of a one-space string, so full-screen mode is switched on.
    equalInts = new int[] { " ".length() };
  }
  private static boolean isNonZero(int paramInt) {
    return paramInt != 0;
  }

  static { Static.regClass(118); cinitclone(); }
  public static void clears() {
    equalInts = null;
  }
  public static void cinitclone() {
    initEqualInts();
  }

  public final void commandAction(Command command, Displayable paramDisplayable)
  {
    String str = command.getLabel();
    // labels are matched by their hash codes
    if (isNonZero(Integer.valueOf(Labels.EXIT.hashCode()).equals(str.hashCode()) ? 1 : 0))
      this.midlet.submitText(this.inputBox.getString());
    // The screen is restored for every command; only the EXIT label submits the typed text first.
    Display.getDisplay(MainMidlet.app).setCurrent(MainMidlet.screen);
    // Calling this after clears() and before cinitclone() throws NullPointerException.
    MainMidlet.screen.setFullScreenMode(equalInts[0] != 0);
    this.midlet.fullScreen = (equalInts[0] != 0);
  }

  TextEditor(MainMidlet paramMainMidlet, TextBox paramTextBox)
  {
    this.midlet = paramMainMidlet;
    this.inputBox = paramTextBox;
  }
}
