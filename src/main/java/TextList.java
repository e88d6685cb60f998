/*
 * Keeps a capped list of display lines for a chat-style view that is shown through ChatWindow. add
 * wraps a line at width 170, while addPair adds a title entry prefixed "c3@" and then the body
 * wrapped at width 160 with each line prefixed "c0". Both check before adding whether the view
 * would follow the end of the list, and both trim the list afterwards. Widths and the cap come
 * from a static int table built in the static initializer. After releaseConstants clears it,
 * initStatics must run again before any add.
 */
import java.util.Vector;

public final class TextList
{
   private static boolean isNonZero(final int value) {
      return value != 0;
   }
   
   public int index;
   public Vector items;
   private static int[] constants4;
   public String text;
   public long offset;
   
   // Drops entries after the first one until at most constants4[3] remain.
   private void trimExcess() {
      while (isGreater(this.items.size(), TextList.constants4[3])) {
         // Removing index 1 keeps entry 0 in place; with a cap of 50, a list of 53 entries loses
         // three, taken from just after the first entry.
         this.items.removeElementAt(TextList.constants4[1]);
      }
   }
   
   private static boolean isEqual(final int a, final int b) {
      return a == b;
   }
   
   private static void initConstants() {
      (TextList.constants4 = new int[5])[0] = 0;
      TextList.constants4[1] = 1;
      TextList.constants4[2] = 160;
      TextList.constants4[3] = 50;
      TextList.constants4[4] = 170;
   }
   
   public TextList(final String text, final int index) {
      this.items = new Vector();
      this.offset = 0L;
      this.text = text;
      this.index = index;
   }
   
   private static boolean isLess(final int a, final int b) {
      return a < b;
   }
   
   static {
      Static.regClass(65);
      initStatics();
   }
   
   private static boolean isGreater(final int a, final int b) {
      return a > b;
   }
   
   public static void releaseConstants() {
      TextList.constants4 = null;
   }
   
   public final void addPair(final String title, final String body) {
      // Stay at the end of the list if the last entry was selected before adding.
      int scrollToEnd = TextList.constants4[0];
      // On an empty list, size minus one is -1, so this holds only if the selected index is -1.
      if (isNonZero(ChatWindow.visible ? 1 : 0) && isSame(OptionsMenu.getInstance().currentItem(), this) && isEqual(ChatWindow.selectedIndex, this.items.size() - TextList.constants4[1])) {
         scrollToEnd = TextList.constants4[1];
      }
      this.items.addElement(String.valueOf(new StringBuilder().append("c3@").append(title)));
      final Vector lines = Fonts.regular.wrap(body, TextList.constants4[2]);
      int i = TextList.constants4[0];
      while (isLess(i, lines.size())) {
         this.items.addElement(String.valueOf(new StringBuilder().append("c0").append(lines.elementAt(i))));
         ++i;
      }
      if (isNonZero(scrollToEnd)) {
         ChatWindow.getInstance().scrollToEnd();
      }
      this.trimExcess();
   }
   
   private static boolean isSame(final Object a, final Object b) {
      return a == b;
   }
   
   public final void add(final String line) {
      // Stay at the end of the list if the last entry was selected before adding.
      int scrollToEnd = TextList.constants4[0];
      if (isNonZero(ChatWindow.visible ? 1 : 0) && isSame(OptionsMenu.getInstance().currentItem(), this) && isEqual(ChatWindow.selectedIndex, this.items.size() - TextList.constants4[1])) {
         scrollToEnd = TextList.constants4[1];
      }
      // These wrapped lines go in without a prefix, unlike the lines added by addPair.
      final Vector lines = Fonts.regular.wrap(line, TextList.constants4[4]);
      int i = TextList.constants4[0];
      while (isLess(i, lines.size())) {
         this.items.addElement(lines.elementAt(i));
         ++i;
      }
      // The scroll runs after the new lines are added, so it can reach them.
      if (isNonZero(scrollToEnd)) {
         ChatWindow.getInstance().scrollToEnd();
      }
      this.trimExcess();
   }
   
   public static void initStatics() {
      initConstants();
   }
}
