public final class ItemScanner {
  private static int[] constants21;
  public static ItemBox selected;
  public int total;
  public int limit;
  public byte flag;
  public int y;
  public int x;
  static
  {
    Static.regClass(45);
    init();
  }

  public static void init()
  {
    // Must run first, because Placeholder.ignore reads constants21[5], which is 2.
    initConstants();
    Placeholder.ignore(constants21[5]);
    start();
  }

  public ItemScanner(int x, int y)
  {
    this.flag = (byte)constants21[0];
    this.x = x;
    this.y = y;
    // Keeps the last item whose flag is 202 (ItemBox.flag is a byte, so none matches); selected is
    // static, so it is shared by all instances and keeps its old value when nothing matches.
    for (int i = constants21[0]; lessThan(i, Controller.popupItems.size()); i++) {
      ItemBox item = (ItemBox)Controller.popupItems.elementAt(i);
      if (equal(item.flag, constants21[1]))
        selected = item;
    }
  }
  // True when (x, y) lies inside the popup panel and the selected item does not block it.
  public final boolean isValid() {
    // Both upper bounds are inclusive, and y may reach 30 past popupY + popupHeight; a selected item
    // blocks only when its owner is 8.
    return (((greaterOrEqual(this.x, Controller.popupX)) && (lessOrEqual(this.x, Controller.popupX + Controller.popupWidth)) && (greaterOrEqual(this.y, Controller.popupY)) && (lessOrEqual(this.y, Controller.popupY + Controller.popupHeight + constants21[2])) && ((!notNull(selected)) || (notEqual(selected.owner, constants21[3]))) ? constants21[4] : constants21[0]) & 0x1) != 0;
  }
  /**
   * Until init runs again, the constructor and isValid fail on the null array.
   */
  public static void clears() {
    constants21 = null;
    selected = null;
  }
  private static void initConstants() {
    constants21 = new int[6];
    constants21[0] = 0;
    constants21[1] = 202;
    constants21[2] = 30;
    constants21[3] = (0x7D ^ 0x75);
    constants21[4] = (0xF ^ 0xE);
    constants21[5] = (0x1 ^ 0x3);
  }
  private static boolean lessOrEqual(int a, int b) {
    return a <= b;
  }
  private static boolean greaterOrEqual(int a, int b) {
    return a >= b;
  }
  private static boolean equal(int a, int b) {
    return a == b;
  }
  private static boolean notEqual(int a, int b) {
    return a != b;
  }
  private static boolean notNull(Object a) {
    return a != null;
  }

  private static boolean lessThan(int a, int b) {
    return a < b;
  }

  public static void clearItem()
  {
    selected = null;
  }
  public static void start() {
  }
}
