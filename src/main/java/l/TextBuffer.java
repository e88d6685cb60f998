/*
 * Keeps a capped list of display lines for one buffer. Both append methods wrap incoming text with
 * TextWrapper, add the pieces to items, scroll the MessagePanel list to its end if the flag set
 * beforehand says so, then trim. Every method reads the static constants4 table, which class
 * initialization fills; after clears(), initStatic must run again before appending.
 */
package l;

public final class TextBuffer {
   private static int[] constants4;
   public ElementList items = new ElementList();
    public String text;
   public long position = 0L;
    public int count;

   public TextBuffer(String text, int count) {
      this.text = text;
      this.count = count;
   }

   public final void appendItem(String message) {
      // Holds 0 or 1; it is decided before adding lines, because afterwards the selection is no
      // longer on the last line.
      int scrollToEnd = constants4[0];
      // Follow new lines only when this buffer is shown and already scrolled to its last line
      if (isTrue(MessagePanel.active ? 1 : 0)
            && same(ChannelManager.getInstance().getCurrentBuffer(), this)
            && equal(MessagePanel.selectedIndex, items.size() - constants4[1])) {
         scrollToEnd = constants4[1];
      }

      // Each wrapped piece is added unchanged, so one message may add several entries.
      ElementList lines = TextWrapper.instance.wrap(message, constants4[4]);
      int index = constants4[0];

      while(less(index, lines.size())) {
         items.addElement(lines.elementAt(index));
         ++index;
      }

      if (isTrue(scrollToEnd)) {
         MessagePanel.getList().scrollToEnd();
      }

      this.trimItems();
   }

   // Drops the oldest entries after the first one until the size limit is met
   private void trimItems() {
      // With a limit of 50 and 52 entries, index 1 is removed twice, leaving 50 entries with the
      // first one kept.
      while(greater(items.size(), constants4[3])) {
         items.removeElementAt(constants4[1]);
      }

   }

   public static void clears() {
      constants4 = null;
   }

   private static void initConstants() {
      // Indices 0 and 1 serve as false/true and first/second index; 2 and 4 are wrap widths; 3 is
      // the size limit.
      constants4 = new int[5];
      constants4[0] = 0;
      constants4[1] = 1;
      constants4[2] = 160;
      constants4[3] = 50;
      constants4[4] = 170;
   }

   private static boolean less(int left, int right) {
      return left < right;
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   public final void appendPair(String title, String message) {
      int scrollToEnd = constants4[0];
      // Follow new lines only when this buffer is shown and already scrolled to its last line
      if (isTrue(MessagePanel.active ? 1 : 0)
            && same(ChannelManager.getInstance().getCurrentBuffer(), this)
            && equal(MessagePanel.selectedIndex, items.size() - constants4[1])) {
         scrollToEnd = constants4[1];
      }

      // The title entry gets the "c3@" prefix and each body line "c0"; the body wraps at the
      // narrower width of 160.
      items.addElement(new StringBuilder().append("c3@").append(title).toString());
      ElementList lines = TextWrapper.instance.wrap(message, constants4[2]);
      int index = constants4[0];

      while(less(index, lines.size())) {
         items.addElement(new StringBuilder().append("c0").append(lines.elementAt(index)).toString());
         ++index;
      }

      if (isTrue(scrollToEnd)) {
         MessagePanel.getList().scrollToEnd();
      }

      this.trimItems();
   }

   public static void initStatic() {
      initConstants();
   }

   private static boolean same(Object left, Object right) {
      return left == right;
   }

   static {
      Static.regClass(65);
      initStatic();
   }

   private static boolean greater(int left, int right) {
      return left > right;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }
}
