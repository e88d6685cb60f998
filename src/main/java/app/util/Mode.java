/*
 * Holds a mode record whose mode value is looked up from a static seven-entry table, which the
 * class initializer fills through cinitclone and clears empties. The constructor copies its other
 * arguments into public fields.
 */
package app.util;

public final class Mode {
  private static int[] table;

  public int mode, width, height, depth, extra;
  public String name;
  public boolean active;

  public Mode(int mode, int width, int depth, String name, int extra, boolean active) {
    // Map the mode index to its table value; other indices leave the mode at 0
    switch (mode) {
      case 0:
        this.mode = table[0];
        break;

      case 1:
        this.mode = table[1];
        break;

      case 2:
        this.mode = table[2];
        break;

      case 3:
        this.mode = table[3];
        break;

      case 4:
        this.mode = table[4];
        break;

      case 5:
        this.mode = table[5];
        break;

      case 6:
        this.mode = table[6];
        break;
    }

    this.width = width;
    this.depth = depth;
    this.name = name;
    this.height = extra;
    this.active = active;
  }

  private static void initTable() {
    // Allocates a fresh array on each call, so cinitclone restores the table even after clears has
    // set it to null.
    table = new int[7];
    table[0] = 647;
    table[1] = 1182;
    table[2] = 1181;
    table[3] = 643;
    table[4] = 645;
    table[5] = 676;
    table[6] = 1119;
  }

  public static void cinitclone() {
    initTable();
  }

  /**
   * After this, constructing with a mode of 0 to 6 throws NullPointerException until cinitclone
   * refills the table. Other indices still work.
   */
  public static void clears() {
    table = null;
  }

  static {
    Static.regClass(39);
    cinitclone();
  }
}
