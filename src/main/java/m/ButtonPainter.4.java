/*
 * Listens for commands on a text box: a confirming command passes the entered text to the owner,
 * and every command then shows the shared canvas again in full-screen mode, recorded on the owner.
 */
package m;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class ButtonPainter
  implements
    CommandListener
{
  private final TextBox   textBox;
  private final AppMidlet owner;

  static
  {
    Static.regClass( 118 );
    cinitclone();
  }

  private static int[] intsEqual;

  private static void initConstants()
  {
    intsEqual = new int[ 1 ];
    // Holds 1, the length of a one-character string, so both tests below give true.
    intsEqual[ 0 ] = " ".length();
  }

  public static void cinitclone()
  {
    initConstants();
  }

  ButtonPainter( final AppMidlet owner, final TextBox textBox )
  {
    this.owner = owner;
    this.textBox = textBox;
  }

  public final void commandAction( final Command command, final Displayable displayable )
  {
    final String commandDesc = command.getLabel();

    // the confirming command is recognised by the hash code of its label
    if( Integer.valueOf( Labels.confirm.hashCode() ).equals( commandDesc.hashCode() ) )
    {
      owner.onTextEntered( textBox.getString() );
    }

    // Reached for any command, not only the confirming one.
    final Display disp = Display.getDisplay( AppMidlet.instance );
    disp.setCurrent( AppMidlet.canvas );

    AppMidlet.canvas
        .setFullScreenMode( intsEqual[ 0 ] != 0 );
    owner.fullScreen = intsEqual[ 0 ] != 0;
  }

  public static void clears()
  {
    // commandAction then fails until cinitclone refills the array.
    intsEqual = null;
  }
}
