/*
 * Loading the class passes the value in a one-element constant table to CodecSupport.initialize
 * and then fills four shared CodecVariant fields; clears empties both, and cinitclone rebuilds
 * them in that order.
 */
package app.codec13;

public abstract class StreamCodec {

  /**
   * Null until createInstances runs.
   */
  public static CodecVariant primary;
  public static CodecVariant secondary;
  public static CodecVariant tertiary;
  public static CodecVariant quaternary;
  private static int[] compareLongs2;

  static {
    Static.regClass(121);
    cinitclone();
  }

  public abstract void process(CodecContext context);

  public abstract void
      execute();

  /**
   * Leaves compareLongs2 in place, so createInstances alone restores these fields.
   */
  public static void resetInstances() {
    StreamCodec.primary = null;
    StreamCodec.secondary = null;
    StreamCodec.tertiary = null;
    StreamCodec.quaternary = null;
  }

  public static void createInstances() {
    StreamCodec.secondary = new CodecVariant();
    StreamCodec.tertiary = new CodecVariant();
    StreamCodec.primary = new CodecVariant();
    StreamCodec.quaternary = new CodecVariant();
  }

  // Fills the constant table read by cinitclone.
  private static void initConstants() {
    StreamCodec.compareLongs2 = new int[1];
    StreamCodec.compareLongs2[0] = 107 ^ 67 ^ 161 ^ 179;
  }
  public static void clears() {
    StreamCodec.compareLongs2 = null;
    StreamCodec.primary = null;
    StreamCodec.secondary = null;
    StreamCodec.tertiary = null;
    StreamCodec.quaternary = null;
  }
  
  public static void cinitclone() {
    // Must come before the next line, which reads compareLongs2[0] and would throw
    // NullPointerException after clears.
    initConstants();
    CodecSupport.initialize(StreamCodec.compareLongs2[0]);
    createInstances();

  }
  

}
