/*
 * Runs a one-line text ticker bar. processText queues incoming strings or merges them into the
 * shown or last queued text. tick moves the shown text through a small state machine each frame.
 * processOther paints that text. All state is static and shared: current is the text on screen,
 * cachedTextI2 holds pending ItemBox entries oldest first, and textX, textWidth, ticks and state
 * drive the motion. The static initializer fills constants38 before init runs, and every method
 * that indexes the array depends on that order.
 */
package app.codec2;

public final class TextProcessor {
   private static int baseX;
   private static int textX;
   private static int textWidth;
   public static int barHeight;
   /**
    * Values are read by index throughout, for example [0] is 0, [7] is 2, [8] is 1, [13] is 8,
    * [14] is 7 and [15] is 128.
    */
   private static int[] constants38;
   private static ItemVector cachedTextI2;
   private static int ticks;
   /**
    * Phase of the animation; init sets it to 5 so the first tick polls the queue.
    */
   private static int state;
   private static ItemBox current;

   static {
      Static.regClass(115);
      cinitclone();
   }

   private static boolean notEqual(int i0, int i1) {
      return i0 != i1;
   }

   private static void initConstants() {
      constants38 = new int[16];
      constants38[0] = 0;
      constants38[1] = -200;
      constants38[2] = 200;
      constants38[3] = 16;
      constants38[4] = 5;
      constants38[5] = 20;
      constants38[6] = 3;
      constants38[7] = 2;
      constants38[8] = 1;
      constants38[9] = 160;
      constants38[10] = 6;
      constants38[11] = 4;
      constants38[12] = 10;
      constants38[13] = 8;
      constants38[14] = 7;
      constants38[15] = 128;
   }

   private static boolean isPositive(int i0) {
      return i0 > 0;
   }

   private static boolean greaterOrEqual(int i0, int i1) {
      return i0 >= i1;
   }

   private static boolean lessThan(int i0, int i1) {
      return i0 < i1;
   }

   public static void processText(String s, int i, BitmapFont font) {
      String s1 = s;
      int i0;
      // i0 ends as 1 when the text was dropped or merged, and as 0 when it must be queued.
      handled: {
         // a text equal to the shown or last queued one is dropped
         if (isNotNull(current) && isNotNull(current.text) && current.text.equals(s)
               || isPositive(cachedTextI2.size())
               && ((ItemBox) cachedTextI2.lastElement()).text.equals(s)) {
            i0 = constants38[8];
         } else {
            // Merging needs at least 8 characters, the prefix length compared below.
            if (greaterOrEqual(s.length(), constants38[13])) {
               // same prefix as the shown text: append the differing tail to it
               if (isNotNull(current) && isNotNull(current.text) && lessThan(state, constants38[6])
                     && greaterOrEqual(current.text.length(), constants38[13])) {
                  // Reached only while state is below 3, so the text is sliding in or holding.
                  // Prefixes are compared by the hash of their first 8 characters.
                  String s2 = s.substring(constants38[0], constants38[13]);
                  if (equalsInt(current.text.substring(constants38[0], constants38[13]).hashCode(), s2.hashCode())) {
                     String s3 = s.substring(constants38[0], constants38[13]);
                     if (equalsInt(current.text.substring(constants38[0], constants38[13]).hashCode(), s3.hashCode())) {
                        // The scan starts at index 7, the last prefix character. For example,
                        // shown text "Score: 10" and new text "Score: 12" stop at index 8, so the
                        // shown text becomes "Score: 10, 2".
                        int i2 = constants38[14];
                        while (lessThan(i2, s1.length()) && lessThan(i2, current.text.length())
                              && equalsInt(s1.charAt(i2), current.text.charAt(i2))) {
                           i2++;
                        }

                        String s4 = s1.substring(i2, s1.length());
                        ItemBox item;
                        (item = current).text = String.valueOf(new StringBuilder()
                              .append(item.text)
                              .append(", ").append(s4));
                        // Width is measured again because the scroll-out phase uses it to tell
                        // when the text has left the bar.
                        textWidth = item.font.stringWidth(item.text);
                        // The bar goes back to hold at the resting place with ticks at 0, so the
                        // longer text gets its full duration.
                        textX = baseX + constants38[7];
                        state = constants38[7];
                        ticks = constants38[0];
                        i0 = constants38[8];
                        break handled;
                     }
                  }
               }

               // same prefix as the last queued text: append the differing tail to it
               String s2;
               // Also reached when the shown text fails the checks above. The last queued entry is
               // edited in place, so it keeps its spot in the queue.
               if (isPositive(cachedTextI2.size())
                     && greaterOrEqual((s2 = ((ItemBox) cachedTextI2.lastElement()).text).length(), constants38[13])) {
                  String s3 = s.substring(constants38[0], constants38[13]);
                  if (equalsInt(s2.substring(constants38[0], constants38[13]).hashCode(), s3.hashCode())) {
                     int i2 = constants38[14];
                     while (lessThan(i2, s1.length()) && lessThan(i2, s2.length())
                           && equalsInt(s1.charAt(i2), s2.charAt(i2))) {
                        i2++;
                     }

                     String s4 = s1.substring(i2, s1.length());
                     ((ItemBox) cachedTextI2.lastElement()).text = String.valueOf(new StringBuffer()
                           .append(String.valueOf(s2)).append(", ").append(s4));
                     i0 = constants38[8];
                     break handled;
                  }
               }
            }

            i0 = constants38[0];
         }
      }

      if (isZero(i0)) {
         // A screen width of 128 moves the resting x from 2 to 1.
         if (equalsInt(Screen.width, constants38[15])) {
            baseX = constants38[8];
         }

         // Drops the oldest entry once more than 10 wait, so the queue holds at most 11 after the
         // add.
         if (greaterThan(cachedTextI2.size(), constants38[12])) {
            cachedTextI2.removeElementAt(constants38[0]);
         }

         cachedTextI2.addElement(new ItemBox(s, font, i));
      }
   }

   public static void processOther(RenderContext g) {
      // This wide clip, reaching 200 pixels above and below the screen, is set even when nothing
      // is drawn.
      g.setClip(constants38[0], constants38[1], Screen.width, constants38[2] + Screen.height);
      int i;
      // The bar sits at y 16 below a visible header, otherwise at the top.
      if (!Screen.headerVisible) {
         i = constants38[0];
      } else {
         i = constants38[3];
      }

      int i1 = i;
      int i2 = Screen.width;
      if (isNotNull(current)) {
         g.setClip(constants38[0], constants38[0], Screen.width, Screen.height);
         g.setColor(constants38[0]);
         g.fillRect(constants38[0], i1, i2, barHeight);
         // Text is clipped to the bar height plus 5 pixels and drawn at textX, which tick moves.
         g.setClip(constants38[0], i1, i2, barHeight + constants38[4]);
         current.font.drawString(g, current.text, textX, i1, constants38[0]);
      }
   }

   // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next queued text
   public static void tick() {
      // A fixed ticker keeps the bar 20 pixels high; it drops to 0 only when state 5 finds the
      // queue empty.
      if (Screen.tickerFixed) {
         barHeight = constants38[5];
      }

      int i = state;
      if (notEqual(i, 0)) {
         // State 1 has no branch, so that value does nothing.
         if (notEqual(i, 1)) {
            if (!notEqual(i, 2)) {
               // The hold lasts until ticks exceeds the item's duration, which takes duration+1
               // ticks.
               if (greaterThan(ticks += constants38[8], current.duration)) {
                  state = constants38[6];
                  ticks = constants38[0];
                  return;
               }
               return;
            }

            if (!notEqual(i, 3)) {
               // Moves 6 pixels per tick once the right edge is more than 160 pixels left of the
               // screen's right side, otherwise 2.
               if (lessThan(textX + textWidth, baseX + Screen.width - constants38[9])) {
                  textX -= constants38[10];
               } else {
                  textX -= constants38[7];
               }

               // Scroll-out ends when the right edge passes left of baseX; a pause of 11 ticks
               // follows.
               if (lessThan(textX + textWidth, baseX)) {
                  state = constants38[11];
                  ticks = constants38[0];
                  return;
               }
               return;
            }

            if (!notEqual(i, 4)) {
               if (greaterThan(ticks += constants38[8], constants38[12])) {
                  state = constants38[4];
                  ticks = constants38[0];
                  return;
               }
               return;
            }

            if (!notEqual(i, 5)) {
               if (isPositive(cachedTextI2.size())) {
                  ItemBox item = (ItemBox) cachedTextI2.firstElement();
                  cachedTextI2.removeElementAt(constants38[0]);
                  if (isNotNull(current)) {
                     String s = item.text;
                     // A queued text with the same hash as the shown one is discarded while state
                     // stays 5, so the next tick takes the following entry.
                     if (equalsInt(current.text.hashCode(), s.hashCode())) {
                        return;
                     }
                  }

                  current = item;
                  textWidth = item.font.stringWidth(current.text);
                  ticks = constants38[0];
                  state = constants38[0];
                  // The new text starts at the right edge of the screen.
                  textX = Screen.width;
                  return;
               }

               // With the queue empty, state stays 5, so every later tick polls again.
               current = null;
               if (Screen.tickerFixed) {
                  barHeight = constants38[0];
               }
               return;
            }
         }
      } else if (lessThan((textX += (baseX - textX) / constants38[6]) - baseX, constants38[6])) {
         textX = baseX + constants38[7];
         state = constants38[7];
         ticks = constants38[0];
      }
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static boolean greaterThan(int i0, int i1) {
      return i0 > i1;
   }

   public static void cinitclone() {
      initConstants();
      Resources.load(constants38[4]);
      init();
   }

   private static boolean equalsInt(int i0, int i1) {
      return i0 == i1;
   }

   /**
    * Starts in state 5 with an empty queue so the first tick looks for work; baseX 2 is the
    * resting x.
    */
   public static void init() {
      cachedTextI2 = new ItemVector();
      state = constants38[4];
      baseX = constants38[7];
      barHeight = constants38[0];
   }

   private static boolean isZero(int i0) {
      return i0 == 0;
   }

   /**
    * Leaves state at 0 and cachedTextI2 null. processText and state 5 of tick read the queue, so
    * init must run again before them.
    */
   public static void reset() {
      cachedTextI2 = null;
      current = null;
      state = constants38[0];
      ticks = constants38[0];
      textX = constants38[0];
      textWidth = constants38[0];
      baseX = constants38[0];
      barHeight = constants38[0];
   }

   /**
    * Also nulls constants38, which every other method indexes, so initConstants must run again
    * before any of them.
    */
   public static void clears() {
      baseX = 0;
      textX = 0;
      textWidth = 0;
      barHeight = 0;
      constants38 = null;
      cachedTextI2 = null;
      ticks = 0;
      state = 0;
      current = null;
   }
}
