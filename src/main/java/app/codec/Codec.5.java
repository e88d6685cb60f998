package app.codec;

/**
 * Codec: plain data record. The slot value is looked up from a static table by type.
 */
public final class Codec {
  public int slot;
  public int primary;
  public int secondary;
  public String label;
  public int count;
  public boolean enabled;
  public int flag2;

  private static int[] constants;  // slot values, indexed by type
  static {
    Static.regClass(39);
    // cinitclone() fills the table the constructor reads, so it runs during class loading, before
    // any Codec can be built.
    cinitclone();
  }

  private static void initConstants() {
    constants = new int[7];
    constants[0] = 647;
    constants[1] = 1182;
    constants[2] = 1181;
    constants[3] = 643;
    constants[4] = 645;
    constants[5] = 676;
    constants[6] = 1119;
  }

  public Codec(int type, int primary, int secondary, String label, int count, boolean enabled) {
    // types outside 0..6 leave slot at 0
    if (type == 0) slot = constants[0];
    else if (type == 1) slot = constants[1];
    else if (type == 2) slot = constants[2];
    else if (type == 3) slot = constants[3];
    else if (type == 4) slot = constants[4];
    else if (type == 5) slot = constants[5];
    else if (type == 6) slot = constants[6];
    this.primary = primary;
    this.secondary = secondary;
    this.label = label;
    this.count = count;
    this.enabled = enabled;
  }

  public static void cinitclone() {
    initConstants();
  }

  /**
   * After this, constructing with a type from 0 to 6 throws NullPointerException until
   * cinitclone() runs again.
   */
  public static void clears() {
    constants = null;
  }
}
