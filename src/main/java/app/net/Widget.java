package app.net;

/**
 * The type Widget.
 */
public final class Widget extends BaseWidget {
  /**
   * draw order
   */
  private int depth;

  /**
   * register the class
   */
  static {
    Static.regClass(43);

    cinitclone();
  }

  /**
   * call init constructor
   */
  public Widget() {
    // call init
    init(originX, originY, depth);
  }

  /**
   * init the widget before we use it.
   *
   * @param offsetX the widget rectangle x
   * @param offsetY the widget rectangle y
   * @param z       the this widget draw order after others
   */
  public final void init(
      final int offsetX,
      final int offsetY,
      final int z // the draw order
  ) {
    // reset the base state
    super.reset();

    // init rectangle position
    this.originX = offsetX;
    this.originY = offsetY;

    // set draw order
    this.depth = z;

    // mark the painter visible
    painter.visible = flags[0] != 0;
    // Both fields come from flags[0], so init needs cinitclone to have run first; after clears()
    // it throws NullPointerException.
    painter.lastValue = flags[0];
  }

  /**
   * update widget
   */
  @Override
  public final void onUpdate() {
    // do nothing now
  }

    private static int[] flags;

    private static void initFlags() {
        // One element, set to 1, so every initialized widget's painter starts visible.
        flags = new int[" ".length()];
        flags[0] = " ".length();
    }

    public static void cinitclone() {
        initFlags();
    }

    public static void clears() {
        flags = null;
    }
}
