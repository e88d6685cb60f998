/*
 * Public pair of a name and a byte code, both assigned by the constructor.
 */
package r;

public final class Option {

  public String name;

  public byte code;

  static {
    Static.regClass(57);
    initStatics();
  }

  public Option(String Option_name,
                byte Option_code) {
    name = Option_name;
    code = Option_code;
  }

  public static void initStatics() {
  }

  public static void clearStatics() {
  }
}
