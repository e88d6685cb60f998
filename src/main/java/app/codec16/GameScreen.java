/*
 * Shows a screen with a wrapped text box near the bottom, a layout strip above the bottom edge,
 * and up to three sprites in one row. The static block fills constants10 once, and the instance
 * margin base starts from it. The margin shrinks on narrow screens, and every position comes from
 * base and the canvas size. drawText wraps the text, places the sprites and makes this the current
 * screen; onDraw then paints the box, the layout and the base screen.
 */
package app.codec16;

import javax.microedition.lcdui.Image;

public final class GameScreen extends BaseScreen {
  private String[] lines;

  private static int[] constants10;

  /**
   * This is read at construction, after the static block has filled constants10, so base starts at
   * 40.
   */
  private int base = constants10[0];

  public Layout layout;

  static {
    Static.regClass(37);
    cinitclone();
  }

  private static void initConstants() {
    constants10 = new int[13];
    constants10[0] = 40;
    constants10[1] = 176;
    constants10[2] = 10;
    constants10[3] = 43;
    constants10[4] = 2;
    constants10[5] = 1;
    constants10[6] = 8882;
    constants10[7] = 160;
    constants10[8] = 26;
    constants10[9] = 35;
    constants10[10] = 88;
    constants10[11] = 77;
    constants10[12] = 69;
  }

  @Override
  public final void onEvent(int code) {
    layout.setTab(code);
    "".length();
    super.onEvent(code);
  }

  public GameScreen() {
    // narrow screens get a smaller margin
    if (lessEqual(MainCanvas.width, constants10[1])) {
      base = constants10[2];
    }

    layout = new Layout();
    layout.x = base + constants10[2];
    layout.y = MainCanvas.height - Metrics.lineHeight - constants10[3];
    layout.width = MainCanvas.width
        - constants10[4] * (base + constants10[2]);
    layout.height = Metrics.lineHeight + constants10[4];
    layout.visible = constants10[5] != 0;
    sprite3 = layout.icon;
  }

  private static boolean lessEqual(int i, int i1) {
    return i <= i1;
  }

  public static void cinitclone() {
    initConstants();
  }

  @Override
  public final void onStart() {
    layout.initView();
    super.onStart();
  }

  @Override
  public final void onDraw(DrawContext g) {
    // base << 1 doubles the margin, so the box spans the screen width minus one margin on each
    // side, matching the wrap width in drawText.
    MainCanvas.renderer.drawTextBox(g, base,
        MainCanvas.height - constants10[11] - Metrics.bottomOffset,
        MainCanvas.width - (base << constants10[5]), constants10[12],
        lines, (Image) null);
    layout.draw(g);
    super.onDraw(g);
  }

  public final void drawText(String name, Sprite src, int tabSel) {
    layout.drawLine("");
    layout.label(tabSel);
    // wrap the text to the box width inside both margins
    lines = TextFont.defaultFont.wrapText(name,
        MainCanvas.width - (base << constants10[5]));
    sprite = new Sprite(Assets.spriteSheet, MainCanvas.tick(),
        constants10[6], null);
    sprite2 = src;
    // Each sprite is offset from the horizontal centre on one row 26 pixels above the bottom; null
    // sprites are skipped, since sprite3 comes from layout.icon.
    if (isSet(sprite)) {
      sprite.x = MainCanvas.width / constants10[4] - constants10[7];
      sprite.y = MainCanvas.height - constants10[8];
    }
    if (isSet(sprite2)) {
      sprite2.x = MainCanvas.width / constants10[4] - constants10[9];
      sprite2.y = MainCanvas.height - constants10[8];
    }
    if (isSet(sprite3)) {
      sprite3.x = MainCanvas.width / constants10[4] + constants10[10];
      sprite3.y = MainCanvas.height - constants10[8];
    }
    MainCanvas.currentScreen = this;
  }

  private static boolean isSet(Object o) {
    return o != null;
  }

  public static void clears() {
    // Construction and drawing both read this array, so call this only once the class is no longer
    // used.
    constants10 = null;
  }
}
