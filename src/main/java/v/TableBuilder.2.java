/*
 * Language picker screen. init centres a 170 by 175 dialog, builds the soft buttons and resets the
 * selection to -1 with a pointer or to row 0 without one. update turns a tap in the list into a
 * row index and confirms it at once, and direction keys toggle between the two rows.
 * onButton(1000) stores the choice, saves prefs, reloads the language and re-inits the current
 * screen. tick scrolls the marquee, and draw paints the backdrop, the dialog, the title and one
 * row per language name.
 */
package v;

// Dialog that lets the player pick the game language.
public final class TableBuilder extends GameScreen implements ButtonListener {
  private int dialogHeight;
  private int dialogX;
  private int selected = -1;
  private int dialogWidth;
  private int dialogY;

  static {
    Static.regClass(53);
    cinitclone();
  }

  public static void setLanguage(int i) {
    Prefs.putInt("indLanguage", i);
  }

  @Override
  public final void update() {
    if (Game.pointerDown && Game.pointerInRect(dialogX + 10, dialogY + 45, dialogWidth - 10, 70)) {
      if (Game.pointerReleased) {
        // Rows are 35 px apart from dialogY + 45, so a tap at dialogY + 80 gives 35 / 35 = 1. The
        // 70 px hit height covers two rows.
        selected = (Game.pointerY - (dialogY + 45)) / 35;
      }
      // On pointer devices selected is -1 until a release lands in the list, so a press alone does
      // not confirm.
      if (selected >= 0) {
        onButton(1000, null);
      }
    }
    if (Game.keysPressed[2] || Game.keysPressed[8] || Game.keysPressed[4] || Game.keysPressed[6]) {
      // Clearing the flags makes each press toggle only once.
      Game.keysPressed[2] = Game.keysPressed[8] = Game.keysPressed[4] = Game.keysPressed[6] = false;
      // Only two languages: any direction key toggles between them.
      selected = selected != 0 ? 0 : 1;
    }
    super.update();
  }

  @Override
  public final void init() {
    Marquee.screenHeight = Game.screenHeight;
    if (Game.gameMode == 2) {
      Game.setBackground(0);
    } else {
      Game.setBackground(Backdrop.index);
    }
    super.init();
    if (Marquee.message != null) {
      Marquee.message = null;
    }
    // Pick a random backdrop, replacing 5 and 6 with 4.
    if ((Backdrop.index = (byte) (System.currentTimeMillis() % 9L)) == 5 || Backdrop.index == 6) {
      Backdrop.index = 4;
    }
    Marquee.setEnabled(true);
    Marquee.position = 100;
    dialogWidth = 170;
    dialogHeight = 175;
    // For a 240 px wide screen, 120 - 85 = 35.
    dialogX = Game.screenWidth / 2 - dialogWidth / 2;
    dialogY = Game.screenHeight / 2 - dialogHeight / 2;
    // On short screens the dialog moves up 10 px.
    if (Game.screenHeight <= 250) {
      dialogY -= 10;
    }
    String s;
    // Without a pointer the left button shows the OK label; with one it is blank because tapping a
    // row confirms.
    if (!Game.hasPointer) {
      s = Texts.okLabel;
    } else {
      s = "";
    }
    leftButton = new SoftButton(s, this, 1000, null);
    rightButton = new SoftButton(Texts.cancelLabel, Game.instance, 8885, null);
    selected = -1;
    if (!Game.hasPointer) {
      selected = 0;
    }
    // Wide touch screens place both buttons 26 px above the bottom.
    if (Game.hasPointer && Game.screenWidth >= 320) {
      leftButton.x = Game.screenWidth / 2 - 35;
      rightButton.x = Game.screenWidth / 2 + 88;
      leftButton.y = rightButton.y = Game.screenHeight - 26;
    }
  }

  @Override
  public final void onButton(int i, Object o) {
    if (i == 1000) {
      Game.textCache = null;
      setLanguage(selected);
      Prefs.save();
      // Index 0 is the first language, and any other index sets the second-language flag.
      Localization.secondLanguage = selected != 0;
      Game.reloadLanguage();
      Game.currentScreen.init();
    }
  }

  @Override
  public final void tick() {
    // The marquee wraps back to 100 once it passes three screen widths plus 100, for example 820
    // on a 240 px screen.
    if ((Marquee.position += 1) > Game.screenWidth * 3 + 100) {
      Marquee.position = 100;
    }
    super.tick();
  }

  @Override
  public final void draw(Painter g) {
    g.setColor(0);
    g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
    Game.drawBackground(g);
    DialogFrame frame = Game.dialogFrame;
    frame.draw(dialogX, dialogY, dialogWidth, dialogHeight, g);
    g.setColor(DialogFrame.fillColor);
    // The title box starts 12 px left of the text and ends 10 px right of it.
    g.fillRoundRect(Game.centerX - Fonts.bold.stringWidth(Texts.languageTitle) / 2 - 12,
        dialogY + 7,
        Fonts.bold.stringWidth(Texts.languageTitle) + 22, 24, 6, 6);
    g.setColor(DialogFrame.accentColor);
    g.drawRoundRect(Game.centerX - Fonts.bold.stringWidth(Texts.languageTitle) / 2 - 12,
        dialogY + 7,
        Fonts.bold.stringWidth(Texts.languageTitle) + 22, 24, 6, 6);
    Fonts.bold.drawString(g, Texts.languageTitle, Game.centerX, dialogY + 10, 2);
    // Drawn rows start 5 px below the hit area and are 28 px tall on a 35 px pitch.
    int listTop = dialogY + 50;
    String[] names = Texts.languageNames;
    for (int i = 0; i < names.length; i++) {
      g.setColor(DialogFrame.fillColor);
      g.fillRect(dialogX + 10, listTop + i * 35, dialogWidth - 20, 28);
      g.setColor(0x574949);
      g.drawRect(dialogX + 10, listTop + i * 35, dialogWidth - 20, 28);
      // The selected row is painted over in the accent colour.
      if (i == selected) {
        g.setColor(DialogFrame.accentColor);
        g.fillRect(dialogX + 10, listTop + i * 35, dialogWidth - 20, 28);
        g.setColor(0xa8a8a8);
        g.drawRect(dialogX + 10, listTop + i * 35, dialogWidth - 20, 28);
      }
      Fonts.regular.drawString(g, names[i], dialogX + dialogWidth / 2, listTop + i * 35 + 5, 2);
    }
    super.draw(g);
    DialogFrame.drawButtons(g, commandBar, leftButton, rightButton);
  }

  public static void cinitclone() {
    // No static state to set up.
  }

  public static void clears() {
    // No static state to release.
  }
}
