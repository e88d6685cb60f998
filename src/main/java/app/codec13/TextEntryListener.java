package app.codec13;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

/**
 * Command listener for a text entry box.
 * Passes the entered text to the owner when the command's label matches,
 * then returns to the main screen in full screen mode.
 */
public final class TextEntryListener implements CommandListener
{
  private static int[] equalInts;
  private final TextBox textBox;
  private final ScreenManager owner;

  static {Static.regClass(118); cinitclone(); }

  private static void initEqualInts() {
    equalInts = new int[1];
    equalInts[0] = 0x1;
  }

  private static boolean isNonZero(int i) {
    return (i != 0);
  }

  public static void cinitclone() { initEqualInts(); }

  @Override
  public final void commandAction(Command command, Displayable displayable)
  {
    String label = command.getLabel();
    // labels are compared by their hash codes
    if (isNonZero(Integer.valueOf(Strings.okLabel.hashCode()).equals(label.hashCode()) ? 1 : 0))
    {
      // Only a matching label hands the text over, but every command returns to the canvas.
      owner.onTextEntered(textBox.getString());
    }
    Display.getDisplay(ScreenManager.midlet).setCurrent(ScreenManager.canvas);
    // equalInts[0] is 1, so full screen turns on and dialogClosed becomes true.
    ScreenManager.canvas.setFullScreenMode(equalInts[0x0] != 0);
    owner.dialogClosed = equalInts[0x0] != 0;
  }

  TextEntryListener(ScreenManager owner_, TextBox box)
  {
    owner = owner_;
    textBox = box;
  }

  /**
   * After this runs, commandAction throws NullPointerException until cinitclone refills equalInts.
   */
  public static void clears() {
    equalInts = null;
  }
}
