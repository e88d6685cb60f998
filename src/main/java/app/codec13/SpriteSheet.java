/*
 * A screen that shows a block of word-wrapped text above a panel, with up to three buttons placed
 * along the bottom edge. The constructor sizes the panel from the margin and takes the right
 * button from it. open then wraps the text, builds the left button, takes the centre button and
 * lays all three out. paint draws the wrapped lines, then the panel, and key presses and updates
 * go to the panel before the base screen.
 */
package app.codec13;

import javax.microedition.lcdui.Image;

public final class SpriteSheet extends BaseScreen {
   private String[] lines;
   private static int[] constants10;

   /**
    * The field initializer reads the static table, so it must already be filled; the static block
    * does this when the class loads.
    */
   private int margin = SpriteSheet.constants10[0];
   public Panel panel;

   static {
      Static.regClass(37);
      cinitclone();
   }

   @Override
   public final void update() {
      panel.refresh();
      super.update();
   }

   @Override
   public final void keyPressed(int keyCode) {
      panel.handleKey(keyCode);
      "".length();
      super.keyPressed(keyCode);
   }

   private static void initConstants() {
      // Every method and the margin initializer index this table, so it must be non-null whenever
      // an instance is built or used.
      constants10 = new int[13];
      constants10[0] = 0x3f ^ 0x17;
      constants10[1] = 30 + 107 - 117 + 156;
      constants10[2] = 0xb3 ^ 0x8b ^ (0xa8 ^ 0x9a);
      constants10[3] = 0x1c ^ 0x37;
      constants10[4] = "  ".length();
      constants10[5] = " ".length();
      constants10[6] = ~0x4104 & 0x63b6;
      constants10[7] = 123 + 144 - 127 + 20;
      constants10[8] = 0x9c ^ 0xb1 ^ (0x46 ^ 0x71);
      constants10[9] = 0x31 ^ 0x65 ^ (0xfa ^ 0x8d);
      constants10[10] = 0x41 ^ 0x32 ^ (0xab ^ 0x80);
      constants10[11] = 0xe4 ^ 0xa9;
      constants10[12] = 0x19 ^ 0x5c;
   }

   public final void open(String text, Widget button, int value) {
      panel.setText("");
      panel.setValue(value);
      // The wrap width is the screen width less the margin shifted left by constants10[5], the
      // same width paint uses, so the lines fit the box they are drawn in.
      lines = FontManager.defaultFont.splitLines(text, Device.screenWidth - (margin << constants10[5]));
      // A new left button is built on each call, while the right button stays the one taken from
      // the panel in the constructor.
      leftButton = new Widget(Resources.buttonLabel, Device.getFont(), constants10[6], null);
      centerButton = button;
      // Lay the buttons out along the bottom edge, around the horizontal centre
      if (isNotNull(leftButton)) {
         leftButton.x = Device.screenWidth / constants10[4] - constants10[7];
         leftButton.y = Device.screenHeight - constants10[8];
      }
      if (isNotNull(centerButton)) {
         centerButton.x = Device.screenWidth / constants10[4] - constants10[9];
         centerButton.y = Device.screenHeight - constants10[8];
      }
      if (isNotNull(rightButton)) {
         rightButton.x = Device.screenWidth / constants10[4] + constants10[10];
         rightButton.y = Device.screenHeight - constants10[8];
      }
      // Becoming the current screen comes last, after the text is wrapped and the buttons are
      // placed.
      Device.currentScreen = this;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   public SpriteSheet() {
      // Smaller margin on narrow screens
      if (lessOrEqual(Device.screenWidth, constants10[1])) {
         // The panel geometry below is computed from margin, so this check must run first.
         margin = constants10[2];
      }
      panel = new Panel();
      panel.x = margin + constants10[2];
      panel.y = Device.screenHeight - Layout.barHeight - constants10[3];
      panel.width = Device.screenWidth - constants10[4] * (margin + constants10[2]);
      panel.height = Layout.barHeight + constants10[4];
      panel.visible = constants10[5] != 0;
      rightButton = panel.button;
   }

   private static boolean lessOrEqual(int a, int b) {
      return a <= b;
   }

   public static void cinitclone() {
      initConstants();
   }

   @Override
   public final void paint(GraphicsContext g) {
      Device.textRenderer.drawText(g, margin,
         Device.screenHeight - constants10[11] - Layout.bottomOffset,
         Device.screenWidth - (margin << constants10[5]), constants10[12],
         lines,
         (Image) null);
      panel.draw(g);
      super.paint(g);
   }

   public static void clears() {
      // After this call, cinitclone must run again before any new instance is built or any method
      // runs, or indexing the table throws NullPointerException.
      constants10 = null;
   }
}
