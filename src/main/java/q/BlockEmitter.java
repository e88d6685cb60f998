/*
 * Draws up to three blocks, from, to and into, at left, middle and right positions near the bottom
 * bar of the canvas. Node.ROOT_9 picks the cursor, a vertical shift and one of two layouts. In the
 * first layout each block gets an icon and its text, or renders itself. In the second only text is
 * drawn, or into's next icon. The static offsets array supplies every position, so it must be
 * filled before emitSpan runs.
 */
package q;

public final class BlockEmitter {

   private static int[] offsets;
   private static int textWidth;

   public static void emitSpan(final Canvas target, final Block from, final Block to, final Block into) {
      // The cursor and the separator shift come from the same check, so they always switch
      // together.
      final Cursor targetData = check(Node.ROOT_9 ? 1 : 0) ? Cursor.ALTERNATE : Cursor.DEFAULT;
      final int separators = check(Node.ROOT_9 ? 1 : 0) ? offsets[7] : offsets[3];

      if (!isOn(Node.ROOT_9 ? 1 : 0)) {
         // textWidth is a static field of this class, declared elsewhere
         if (isPresent(from) && matches(textWidth = targetData.width(from.data))) {
            // When matches rejects link or end, an icon plus text is drawn; otherwise the block
            // draws itself through render.
            if (!matches(from.link) || !matches(from.end)) {
               if (isOn(Layout.STYLE)) {
                  target.drawIcon(Icons.STYLED, offsets[3], Node.HEIGHT - Layout.BAR_HEIGHT + offsets[3], offsets[1]);

               } else {
                  target.drawIcon(Icons.PLAIN, offsets[3], Node.HEIGHT - Layout.BAR_HEIGHT + offsets[3], offsets[1]);
               }

               targetData.draw(target, from.data, offsets[17], Node.HEIGHT - Layout.BAR_HEIGHT + offsets[9] + separators, offsets[5]);

            } else {
               from.render(target);
            }
         }

         // Because && short-circuits, textWidth is overwritten only for blocks that isPresent
         // accepts, and it ends holding the last width measured.
         if (isPresent(to) && matches(textWidth = targetData.width(to.data))) {
            if (!matches(to.link) || !matches(to.end)) {
               // Unlike from, which tests isOn(Layout.STYLE), the to and into blocks choose the
               // styled icon by passing a second offset to matchesPair.
               if (matchesPair(Layout.STYLE, offsets[3])) {
                  target.drawIcon(Icons.STYLED, Node.MIDDLE - offsets[17], Node.HEIGHT - Layout.BAR_HEIGHT + offsets[3], offsets[1]);

               } else {
                  target.drawIcon(Icons.PLAIN, Node.MIDDLE - offsets[17], Node.HEIGHT - Layout.BAR_HEIGHT + offsets[3], offsets[1]);
               }

               targetData.draw(target, to.data, Node.MIDDLE, Node.HEIGHT - Layout.BAR_HEIGHT + offsets[9] + separators, offsets[5]);

            } else {
               to.render(target);
            }
         }

         if (isPresent(into) && matches(textWidth = targetData.width(into.data))) {
            if (!matches(into.link) || !matches(into.end)) {
               if (matchesPair(Layout.STYLE, offsets[5])) {
                  // The into icon sits offsets[18] in from the right edge, while its text starts
                  // offsets[17] in.
                  target.drawIcon(Icons.STYLED, Node.WIDTH - offsets[18], Node.HEIGHT - Layout.BAR_HEIGHT + offsets[3], offsets[1]);

               } else {
                  target.drawIcon(Icons.PLAIN, Node.WIDTH - offsets[18], Node.HEIGHT - Layout.BAR_HEIGHT + offsets[3], offsets[1]);
               }

               targetData.draw(target, into.data, Node.WIDTH - offsets[17], Node.HEIGHT - Layout.BAR_HEIGHT + offsets[9] + separators, offsets[5]);

            } else {
               into.render(target);
            }
         }

      } else {
         // This layout applies no width test, so each present block's text is drawn directly.
         if (isPresent(from)) {
            targetData.draw(target, from.data, offsets[11], Node.HEIGHT - Layout.BAR_HEIGHT + offsets[9] + separators, offsets[1]);
         }

         if (isPresent(to)) {
            targetData.draw(target, to.data, Node.MIDDLE, Node.HEIGHT - Layout.BAR_HEIGHT + offsets[9] + separators, offsets[5]);
         }

         if (isPresent(into)) {
            // When into has a next value, that icon replaces its text and is placed by its own
            // offsets rather than by the bar height.
            if (isPresent(into.next)) {
               target.drawIcon(into.next, Node.WIDTH - offsets[11], Node.HEIGHT - offsets[15], offsets[16]);

            } else {
               targetData.draw(target, into.data, Node.WIDTH - offsets[11], Node.HEIGHT - Layout.BAR_HEIGHT + offsets[9] + separators, offsets[3]);
            }
         }
      }
   }

}
