/*
 * Static class whose createForm2, cinitclone and clears methods have empty bodies.
 */
package app.codec13;

public class Helper
{

  public static void createForm2(int i)
  {
  }

  static {Static.regClass(88); cinitclone(); }
  public static void cinitclone() {}
  public static void clears() {}
}
