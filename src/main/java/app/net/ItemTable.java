package app.net;

/**
 * the type Item table.
 */
public final class ItemTable {
  /**
   * the tables
   */
  public Entry[] items;

  /**
   * the cache find indices
   */
  static {
    // Static initialization must fill indices before any constructor runs, because every table
    // size and id check reads it.
    Static.regClass(0x66);
    
    cinitclone();
  }
    private static int[] indices;
    private static boolean isZero(int value) {
        return value == 0;
    }

  /**
   * constructor
   *
   * @param id the table id
   */
  public ItemTable(int id) {
    // table 0 holds 8 entries
    if (isZero(id)) {
      // An id matching none of these checks leaves items null.
      items = new Entry[indices[0]];
    }

    // table 1 holds 18 entries
    if (isEqual(id, indices[1])) {
      items = new Entry[indices[2]];
    }

    // table 2 holds 10 entries
    if (isEqual(id, indices[3])) {
      items = new Entry[indices[4]];
    }

    // table 3 holds 2 entries
    if (isEqual(id, indices[5])) {
      // indices[3] serves twice, as the id checked for table 2 and as this table's size.
      items = new Entry[indices[3]];
    }
  }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public static void cinitclone() { initIndices(); }

    private static void initIndices() {
        indices = new int[6];
        indices[0] = 0x40 ^ 0x5A ^ (0x48 ^ 0x5A);
        indices[1] = " ".length();
        indices[2] = 0x74 ^ 0x0 ^ (0x44 ^ 0x22);
        indices[3] = "  ".length();
        indices[4] = 0x9 ^ 0x7 ^ (0x2D ^ 0x29);
        indices[5] = "   ".length();
    }

    /**
     * Once indices is null, constructing a table throws NullPointerException.
     */
    public static void clears() { indices = null; }
}
