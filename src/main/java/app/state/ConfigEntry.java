/*
 * Holds one configuration entry and turns a small type index into a stored type code through a
 * static table. The static initializer registers the class and fills the table via cinitclone;
 * clears sets the table to null.
 */
package app.state;

public final class ConfigEntry {
  // Type codes stored in {@code type}, indexed by the constructor's type argument.
  private static int[] typeCodes;

  public int type;
  public String label;
  public int level;
  public boolean enabled;
  public int offset;
  public int size;
  public int extra;

  static {
    Static.regClass(39);
    cinitclone();
  }

  /**
   * Indices 0 to 6 copy the matching code, so type 3 stores 643, and any other index leaves type
   * at its default 0. After clears, indices 0 to 6 throw NullPointerException.
   */
  public ConfigEntry(int type, int offset, int size, String label, int level, boolean enabled) {
    switch(type) {
      case 0:
        this.type = typeCodes[0];
        break;
      case 1:
        this.type = typeCodes[1];
        break;
      case 2:
        this.type = typeCodes[2];
        break;
      case 3:
        this.type = typeCodes[3];
        break;
      case 4:
        this.type = typeCodes[4];
        break;
      case 5:
        this.type = typeCodes[5];
        break;
      case 6:
        this.type = typeCodes[6];
        break;
    }
    this.offset = offset;
    this.size = size;
    this.label = label;
    this.level = level;
    this.enabled = enabled;
  }

  private static void initTypeCodes() {
    typeCodes = new int[7];
    typeCodes[0] = 647;
    typeCodes[1] = 1182;
    typeCodes[2] = 1181;
    typeCodes[3] = 643;
    typeCodes[4] = 645;
    typeCodes[5] = 676;
    typeCodes[6] = 1119;
  }

  public static void cinitclone() {
    initTypeCodes();
  }

  public static void clears() {
    typeCodes = null;
  }
}
