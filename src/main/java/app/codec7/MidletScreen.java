/*
 * A screen with two labelled text items under a box of wrapped message text. Keys go only to the
 * focused item, and a key or a pointer press can change which item has focus. setLabels sets the
 * margin, the label width, the item layout and the initial focus. drawText then clears both items,
 * sets their length limits, wraps the message using that margin, takes the left and middle buttons
 * and makes this the current screen. onPaint refreshes focus and button positions before paint
 * draws. All numeric values come from constants22, which the static initializer fills.
 */
package app.codec7;

import javax.microedition.lcdui.Image;

public final class MidletScreen extends ScreenBase implements ScreenListener {
   /**
    * Selects the focused item: 0 means itemTwo, any other value means itemOne; only 0 or 1 is ever
    * assigned.
    */
   private int lineValue;
   private String[] lineText;
   public ScreenItem itemOne;
   public ScreenItem itemTwo;
   /**
    * Horizontal margin in pixels, set by setLabels: 40, or 10 when the screen is at most 176 wide.
    */
   private int counterA;
   /**
    * Number of wrapped message lines; each line adds 13 pixels to the message box height.
    */
   private int counterB;
   private static int[] constants22;
   /**
    * Pixel width of the wider label, which pushes both items to the right.
    */
   private int pendingValue;

   /**
    * Reads constants22, so constructing after clears() and before cinitclone() throws a
    * NullPointerException.
    */
   public MidletScreen() {
      new ScreenButton("", constants22[0], null);
      this.itemTwo = new ScreenItem();
      this.itemOne = new ScreenItem();
   }

   @Override
   public final void onEvent(int event, Object data) {
   }

   @Override
   public final void onKey(int keyCode) {
      if(isZero(this.lineValue)) {
         this.itemTwo.handleKey(keyCode);
      } else {
         this.itemOne.handleKey(keyCode);
      }

      super.onKey(keyCode);
   }

   @Override
   public final void onPaint() {
      // Key-state index 2 focuses itemTwo and index 8 focuses itemOne; if both are set, the second
      // check wins and itemOne gets focus.
      if(isNotZero(Globals.keyStates[constants22[5]]?1:0)) {
         this.lineValue = constants22[2];
      }

      if(isNotZero(Globals.keyStates[constants22[15]]?1:0)) {
         this.lineValue = constants22[8];
      }

      // The right soft button always follows the focused item, and only that item is updated each
      // frame.
      if(isZero(this.lineValue)) {
         this.itemTwo.focused = constants22[8] != 0;
         this.itemOne.focused = constants22[2] != 0;
         this.rightButton = this.itemTwo.softButton;
         this.itemTwo.update();
      } else {
         this.itemTwo.focused = constants22[2] != 0;
         this.itemOne.focused = constants22[8] != 0;
         this.rightButton = this.itemOne.softButton;
         this.itemOne.update();
      }

      // a pointer over one of the items moves the focus to it
      if(isNotZero(Globals.touchEnabled?1:0) && isNotZero(Globals.pointerPressed?1:0) && isNotZero(Globals.pointerActive?1:0)) {
         if(isNotZero(Globals.isPointerInside(this.itemTwo.x, this.itemTwo.y, this.itemTwo.width, this.itemTwo.height)?1:0)) {
            this.lineValue = constants22[2];
         }

         // Checked after itemTwo, so a pointer inside both rectangles focuses itemOne.
         if(isNotZero(Globals.isPointerInside(this.itemOne.x, this.itemOne.y, this.itemOne.width, this.itemOne.height)?1:0)) {
            this.lineValue = constants22[8];
         }
      }

      if(isNotNull(this.leftButton)) {
         // Buttons are placed relative to half the screen width; for width 240 the x values are
         // -40, 85 and 208, each 26 pixels above the bottom.
         this.leftButton.x = Globals.screenWidth / constants22[5] - constants22[16];
         this.leftButton.y = Globals.screenHeight - constants22[17];
      }

      if(isNotNull(this.middleButton)) {
         this.middleButton.x = Globals.screenWidth / constants22[5] - constants22[18];
         this.middleButton.y = Globals.screenHeight - constants22[17];
      }

      if(isNotNull(this.rightButton)) {
         this.rightButton.x = Globals.screenWidth / constants22[5] + constants22[19];
         this.rightButton.y = Globals.screenHeight - constants22[17];
      }

      super.onPaint();
   }

   @Override
   public final void paint(Renderer g) {
      // The box spans screenWidth - 2*counterA, and its height is 80 + 13*counterB, so its bottom
      // edge stays at screenHeight - 5 - bottomOffset whatever the line count.
      Globals.textBox.drawBox(g, this.counterA, Globals.screenHeight - constants22[11] - Metrics.bottomOffset - this.counterB * constants22[12], Globals.screenWidth - (this.counterA << constants22[8]), constants22[13] + this.counterB * constants22[12], this.lineText, (Image)null);
      // Labels start at item.x - pendingValue - 5, which is counterA + 5, so both labels line up
      // at the left.
      FontManager.defaultFont.drawString(g, String.valueOf((new StringBuilder()).append(this.itemTwo.label).append(": ")), this.itemTwo.x - this.pendingValue - constants22[14], this.itemTwo.y + constants22[5], constants22[2]);
      this.itemTwo.paint(g);
      // Resets the clip to the full screen so that no clip left from painting itemTwo limits the
      // second label.
      g.setClip(constants22[2], constants22[2], Globals.screenWidth, Globals.screenHeight);
      FontManager.defaultFont.drawString(g, String.valueOf((new StringBuilder()).append(this.itemOne.label).append(": ")), this.itemOne.x - this.pendingValue - constants22[14], this.itemOne.y + constants22[5], constants22[2]);
      this.itemOne.paint(g);
      super.paint(g);
   }

   /**
    * Depends on counterA, so setLabels must run first; the message is wrapped twice, once for the
    * lines and once for their count.
    */
   public final void drawText(String message, ScreenButton left, ScreenButton middle, int firstLimit, int secondLimit) {
      this.itemTwo.setText("");
      this.itemTwo.setMaxLength(firstLimit);
      this.itemOne.setText("");
      this.itemOne.setMaxLength(secondLimit);
      // Wrap width is screenWidth - 3*counterA; for width 240 and margin 40 that is 120 pixels.
      this.lineText = FontManager.defaultFont.wrapLines(message, Globals.screenWidth - this.counterA * constants22[10]);
      this.counterB = FontManager.defaultFont.wrapLinesToList(message, Globals.screenWidth - this.counterA * constants22[10]).size();
      System.out.println(String.valueOf((new StringBuilder()).append("line value:").append(this.counterB)));
      this.leftButton = left;
      this.middleButton = middle;
      Globals.currentScreen = this;
   }

   /**
    * Also resets focus to itemTwo.
    */
   public final void setLabels(String firstLabel, String secondLabel) {
      int labelWidth;
      if(isLessOrEqual(FontManager.defaultFont.stringWidth(firstLabel), FontManager.defaultFont.stringWidth(secondLabel))) {
         labelWidth = FontManager.defaultFont.stringWidth(secondLabel);
      } else {
         labelWidth = FontManager.defaultFont.stringWidth(firstLabel);
      }

      this.pendingValue = labelWidth;
      this.counterA = constants22[1];
      this.lineValue = constants22[2];
      if(isLessOrEqual(Globals.screenWidth, constants22[3])) {
         this.counterA = constants22[4];
      }

      // Example: width 240, margin 40, label width 50 gives both items x = 100 and width 240 - 80
      // - 50 - 20 = 90.
      this.itemTwo.x = this.counterA + this.pendingValue + constants22[4];
      // itemTwo sits 2*fontHeight + 50 above the bottom, and itemOne sits fontHeight + 43 above
      // it.
      this.itemTwo.y = Globals.screenHeight - constants22[5] * Metrics.fontHeight - constants22[6];
      this.itemTwo.width = Globals.screenWidth - constants22[5] * this.counterA - this.pendingValue - constants22[7];
      this.itemTwo.height = Metrics.fontHeight + constants22[5];
      this.itemTwo.focused = constants22[8] != 0;
      this.itemTwo.label = firstLabel;
      this.itemOne.x = this.counterA + this.pendingValue + constants22[4];
      this.itemOne.y = Globals.screenHeight - Metrics.fontHeight - constants22[9];
      this.itemOne.width = Globals.screenWidth - constants22[5] * this.counterA - this.pendingValue - constants22[7];
      this.itemOne.height = Metrics.fontHeight + constants22[5];
      this.itemOne.label = secondLabel;
      this.rightButton = this.itemTwo.softButton;
   }

   private static boolean isLessOrEqual(int a, int b) {
      return a <= b;
   }

   private static boolean isNotZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initConstants() {
      constants22 = new int[20];
      constants22[0] = 1000;
      constants22[1] = 40;
      constants22[2] = 0;
      constants22[3] = 176;
      constants22[4] = 10;
      constants22[5] = 2;
      constants22[6] = 50;
      constants22[7] = 20;
      constants22[8] = 1;
      constants22[9] = 43;
      constants22[10] = 3;
      constants22[11] = 85;
      constants22[12] = 13;
      constants22[13] = 80;
      constants22[14] = 5;
      constants22[15] = 8;
      constants22[16] = 160;
      constants22[17] = 26;
      constants22[18] = 35;
      constants22[19] = 88;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * After this call, constructing, painting or setting labels fails until cinitclone() rebuilds
    * the table.
    */
   public static void clears() {
      constants22 = null;
   }

   static {
      Static.regClass(85);
      cinitclone();
   }

   /**
    * Public so the table can be rebuilt after clears().
    */
   public static void cinitclone() {
      initConstants();
   }
}
