/*
 * Public pair of a label and a byte kind, both set by the constructor.
 */
package app.codec11;

public final class Mode {
  public String label;
  public byte kind;
  
  static {
    // Runs once at class load, before the first Mode is built.
    Static.regClass(57);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public Mode(String label, byte kind) {
    this.label = label;
    this.kind = kind;
  }
  
  public static void clears() {}
}
