/*
 * Holds a token's kind, length and text; loading the class registers it under number 119.
 */
package app.codec11;

public final class Token 
{ 
	public int kind;
	public int length;
  public String text;

  static
  {

    Static.regClass(119);

    cinitclone();

  }

  public static void cinitclone()
  {
  }

  public static void clears() {}

}
