/*
 * Pairs a text string with a byte kind; the constructor stores both without checks.
 */
package g;

public final class Token
{
  static
  {
    Static.regClass(57);cinitclone();
  }
  
  public static void cinitclone()
  {
  }
  
  public byte kind;
  public String text;
  
  public static void clears()
  {
  }
  
  public Token(String text, byte kind)
  {
    this.text = text;
    this.kind = kind;
  }
}
