/*
 * Shows a scrollable text view, a panel of wrapped text lines and up to three soft buttons along
 * the bottom edge. The static block registers the class and fills the constant table that the
 * constructor and drawing read. clears() empties that table, so building or drawing an instance
 * after it fails. drawLabel wraps the text, places the buttons and makes this the current screen;
 * drawLabelAt then paints the panel, the view and the base screen.
 */
package app.net2;

import javax.microedition.lcdui.Image;

public final class ImageTextScreen extends BaseScreen {
   /**
    * Layout values for every instance; initConstants must have filled it before any constructor
    * runs.
    */
   private static int[] constants10;
   private String[] labels;
   /**
    * Left margin; the constructor replaces it on narrow screens.
    */
   private int layoutOffset = constants10[0];
   public TextView view;

   public ImageTextScreen() {
      // On screens no wider than the table's threshold, a different margin is used.
      if(lessOrEqual(AppCanvas.screenWidth, constants10[1])) {
         this.layoutOffset = constants10[2];
      }

      this.view = new TextView();
      this.view.x = this.layoutOffset + constants10[2];
      this.view.height = AppCanvas.screenHeight - HudLayout.headerHeight - constants10[3];
      // The view's width leaves the margin plus the inset on both sides, since constants10[4] is
      // 2.
      this.view.width = AppCanvas.screenWidth - constants10[4] * (this.layoutOffset + constants10[2]);
      this.view.y = HudLayout.headerHeight + constants10[4];
      this.view.active = constants10[5] != 0;
      // The right soft button is the view's own button, so drawLabel positions it along with the
      // others.
      this.rightButton = this.view.button;
   }

   public final void drawLabel(String text, SoftButton button, int position) {
      // Clears the view and sets the caller's scroll position before the label lines are rebuilt.
      this.view.setText("");
      this.view.setScrollPosition(position);
      // Wrap width is the screen width minus the margin on both sides, because shifting left by
      // constants10[5], which is 1, doubles it.
      this.labels = FontManager.font.splitLines(text, AppCanvas.screenWidth - (this.layoutOffset << constants10[5]));
      this.leftButton = new SoftButton(AppCanvas.buttonStyle, AppCanvas.getFont(), constants10[6], null);
      this.centerButton = button;
      // place the soft buttons along the bottom edge of the screen
      if(isNotNull(this.leftButton)) {
         // Each button is placed relative to the horizontal center, screenWidth / 2.
         this.leftButton.x = AppCanvas.screenWidth / constants10[4] - constants10[7];
         this.leftButton.y = AppCanvas.screenHeight - constants10[8];
      }

      if(isNotNull(this.centerButton)) {
         this.centerButton.x = AppCanvas.screenWidth / constants10[4] - constants10[9];
         this.centerButton.y = AppCanvas.screenHeight - constants10[8];
      }

      if(isNotNull(this.rightButton)) {
         this.rightButton.x = AppCanvas.screenWidth / constants10[4] + constants10[10];
         this.rightButton.y = AppCanvas.screenHeight - constants10[8];
      }

      // Makes this the active screen so the canvas draws it.
      AppCanvas.currentScreen = this;
   }

   @Override
   public final void drawLabelAt(RenderContext g) {
      // The panel is placed up from the footer and draws the lines built in drawLabel, with no
      // image; labels stays null until drawLabel has run.
      AppCanvas.renderer.drawTextPanel(g, this.layoutOffset, AppCanvas.screenHeight - constants10[11] - HudLayout.footerHeight, AppCanvas.screenWidth - (this.layoutOffset << constants10[5]), constants10[12], this.labels, (Image)null);
      this.view.draw(g);
      super.drawLabelAt(g);
   }

   @Override
   public final void onEnter() {
      this.view.onShow();
      super.onEnter();
   }

   @Override
   public final void onItemSelect(int key) {
      // The view handles the key before the base screen does.
      this.view.handleInput(key);
      "".length();
      super.onItemSelect(key);
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean lessOrEqual(int a, int b) {
      return a <= b;
   }

   static {
      Static.regClass(37);
      cinitclone();
   }

   public static void clears() {
      // Until cinitclone runs again, the constructor and layout code would throw
      // NullPointerException.
      constants10 = null;
   }

   private static void initConstants() {
      constants10 = new int[13];
      constants10[0] = 63 ^ 23;
      constants10[1] = 30 + 107 - 117 + 156;
      constants10[2] = 179 ^ 139 ^ 168 ^ 154;
      constants10[3] = 28 ^ 55;
      constants10[4] = 2;
      constants10[5] = 1;
      constants10[6] = ~0x4104 & 0x63b6;
      constants10[7] = 123 + 144 - 127 + 20;
      constants10[8] = 156 ^ 177 ^ 70 ^ 113;
      constants10[9] = 49 ^ 101 ^ 250 ^ 141;
      constants10[10] = 65 ^ 50 ^ 171 ^ 128;
      constants10[11] = 228 ^ 169;
      constants10[12] = 25 ^ 92;
   }
}
