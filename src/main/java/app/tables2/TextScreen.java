/*
 * Shows a wrapped text block above two labelled text-entry fields, `buffer` and `header`, with up
 * to three actions along the bottom edge. `bind` must run first: it sets the labels, the side
 * padding and the field geometry. `layout` then resets both fields, wraps the text to fit inside
 * that padding and makes this the active screen. On each frame, `paintLines` moves focus between
 * the fields from keys or touch and places the actions. `paint` then draws the text box sized to
 * the wrapped line count.
 */
package app.tables2;

import javax.microedition.lcdui.Image;

public final class TextScreen extends BaseScreen implements ScreenListener {
  static {
    Static.regClass(85);
    cinitclone();
  }

  public TextScreen() {
    new ActionItem("", consts[0], null);
    buffer = new TextBuffer();
    header = new TextBuffer();
  }

  // Shared integer values, filled by cinitclone() and released by clears().
  private static void initConstants() {
    consts = new int[20];
    consts[0] = 1000;
    consts[1] = 40;
    consts[2] = 0;
    consts[3] = 176;
    consts[4] = 10;
    consts[5] = 2;
    consts[6] = 50;
    consts[7] = 20;
    consts[8] = 1;
    consts[9] = 43;
    consts[10] = 3;
    consts[11] = 85;
    consts[12] = 13;
    consts[13] = 80;
    consts[14] = 5;
    consts[15] = 8;
    consts[16] = 160;
    consts[17] = 26;
    consts[18] = 35;
    consts[19] = 88;
  }

  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {
    consts = null;
  }

  @Override
  public final void paintLines() {
    // Key index 2 selects `buffer` and key index 8 selects `header`; if both are down, `header`
    // wins because it is checked last.
    if (AppState.keys[consts[5]]) {
      cursor = consts[2];
    }
    if (AppState.keys[consts[15]]) {
      cursor = consts[8];
    }
    if (cursor == 0) {
      buffer.focused = consts[8] != 0;
      header.focused = consts[2] != 0;
      fieldAction = buffer.action;
      buffer.update();
    } else {
      buffer.focused = consts[2] != 0;
      header.focused = consts[8] != 0;
      fieldAction = header.action;
      header.update();
    }
    // Touch changes focus only when enabled, down and up are all set; a point inside both fields
    // selects `header`.
    if (AppState.touchEnabled && AppState.touchDown && AppState.touchUp) {
      if (AppState.isPointerInside(buffer.x, buffer.y, buffer.width, buffer.height)) {
        cursor = consts[2];
      }
      if (AppState.isPointerInside(header.x, header.y, header.width, header.height)) {
        cursor = consts[8];
      }
    }
    if (leftAction != null) {
      // The actions sit 26 px above the bottom edge at screen centre minus 160, minus 35 and plus
      // 88.
      leftAction.x = AppState.screenWidth / consts[5] - consts[16];
      leftAction.y = AppState.screenHeight - consts[17];
    }
    if (rightAction != null) {
      rightAction.x = AppState.screenWidth / consts[5] - consts[18];
      rightAction.y = AppState.screenHeight - consts[17];
    }
    if (fieldAction != null) {
      fieldAction.x = AppState.screenWidth / consts[5] + consts[19];
      fieldAction.y = AppState.screenHeight - consts[17];
    }
    super.paintLines();
  }

  public final void layout(String t, ActionItem left, ActionItem right, int w, int h) {
    buffer.paint("");
    buffer.paint(w);
    header.paint("");
    header.paint(h);
    // `this.w` is the padding set by `bind`, so the wrap width is screenWidth minus three
    // paddings; for example, 240 - 40*3 = 120.
    lines = Fonts.font.wrapLines(t, AppState.screenWidth - this.w * consts[10]);
    this.h = Fonts.font.splitLines(t, AppState.screenWidth - this.w * consts[10]).size();
    System.out.println("line value:" + this.h);
    leftAction = left;
    rightAction = right;
    AppState.activeScreen = this;
  }

  @Override
  public final void paint(GraphicsContext g) {
    // The box height grows by 13 per wrapped line; for example, 3 lines give 80 + 39 = 119, and
    // its top edge moves up by the same amount.
    AppState.textBox.draw(g, w,
        AppState.screenHeight - consts[11] - Metrics.bottomMargin - h * consts[12],
        AppState.screenWidth - (w << consts[8]),
        consts[13] + h * consts[12],
        lines, (Image) null);
    // The label is right-aligned into the `offset` column, ending 5 px before the field.
    Fonts.font.drawString(g, buffer.label + ": ", buffer.x - offset - consts[14], buffer.y + consts[5], consts[2]);
    buffer.draw(g);
    g.setClip(consts[2], consts[2], AppState.screenWidth, AppState.screenHeight);
    Fonts.font.drawString(g, header.label + ": ", header.x - offset - consts[14], header.y + consts[5], consts[2]);
    header.draw(g);
    super.paint(g);
  }

  public final void bind(String title, String _lines) {
    int labelWidth;
    if (Fonts.font.stringWidth(title) <= Fonts.font.stringWidth(_lines)) {
      labelWidth = Fonts.font.stringWidth(_lines);
    } else {
      labelWidth = Fonts.font.stringWidth(title);
    }
    // `offset` is the width of the wider label, so both fields start at the same x.
    offset = labelWidth;
    w = consts[1];
    cursor = consts[2];
    // Narrow screens get a smaller side padding.
    if (AppState.screenWidth <= consts[3]) {
      w = consts[4];
    }
    // For example, on a 240-wide screen with a 50 px label, x = 40 + 50 + 10 = 100 and width = 240
    // - 80 - 50 - 20 = 90.
    buffer.x = w + offset + consts[4];
    buffer.y = AppState.screenHeight - consts[5] * Metrics.lineHeight - consts[6];
    buffer.width = AppState.screenWidth - consts[5] * w - offset - consts[7];
    buffer.height = Metrics.lineHeight + consts[5];
    buffer.focused = consts[8] != 0;
    buffer.label = title;
    header.x = w + offset + consts[4];
    header.y = AppState.screenHeight - Metrics.lineHeight - consts[9];
    header.width = AppState.screenWidth - consts[5] * w - offset - consts[7];
    header.height = Metrics.lineHeight + consts[5];
    header.label = _lines;
    fieldAction = buffer.action;
  }

  @Override
  public final void onKeyDown(int key) {
    // Keys go to the focused field before the base screen handles them.
    if (cursor == 0) {
      buffer.onKeyDown(key);
    } else {
      header.onKeyDown(key);
    }
    super.onKeyDown(key);
  }

  @Override
  public final void onChange(int keyNum, Object info) {
  }

  /**
   * A value of 0 means `buffer` has focus; any other value means `header` has focus.
   */
  private int cursor;
  private String[] lines;
  public TextBuffer buffer;
  public TextBuffer header;
  private static int[] consts;

  private int w; private int h;
  private int offset;
}
