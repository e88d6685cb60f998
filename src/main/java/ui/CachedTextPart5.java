/*
 * Draws a HUD row of up to three text elements at left, centre and right positions taken from
 * HudLayout and HudState. The expanded flag selects the font, the vertical text offset and the
 * branch. In the compact branch each element is plain text, and the third may show an icon
 * instead. In the expanded branch each element gets a slot background, selected or normal
 * according to HudState.selectedIndex, with its text drawn on top, unless the element draws
 * itself. Every position offset and final draw argument is read from the static constants table.
 */
package ui;

public final class CachedTextPart5 {
   /**
    * Indexed table of offsets and draw arguments; it must be filled before drawLines runs and hold
    * at least 19 entries, since index 18 is read.
    */
   private static int[] constants;
   /**
    * Overwritten by each font.width call in the expanded branch, so after a call it holds the
    * width of the last element measured; the compact branch leaves it unchanged.
    */
   private static int lastTextWidth;

   // Draws up to three text elements; the expanded layout adds a background box per element and highlights the selected one.
   public static void drawLines(Painter painter, TextElement first, TextElement second, TextElement third) {
      GlyphFont chosenFont;
      // The expanded flag is passed to isNonZero as 1 or 0; the alternate font goes with the
      // expanded layout.
      if (isNonZero(HudLayout.expanded ? 1 : 0)) {
         chosenFont = GlyphFont.alternate;
         "".length();
         if ("  ".length() >= "   ".length()) {
            return;
         }
      } else {
         chosenFont = GlyphFont.standard;
      }

      GlyphFont font = chosenFont;
      int offset;
      // The vertical text shift comes from constants[7] when expanded and from constants[3]
      // otherwise.
      if (isNonZero(HudLayout.expanded ? 1 : 0)) {
         offset = constants[7];
         "".length();
         if ("   ".length() == -" ".length()) {
            return;
         }
      } else {
         offset = constants[3];
      }

      int textOffset = offset;
      if (isZero(HudLayout.expanded ? 1 : 0)) {
         if (isNotNull(first)) {
            // Every text row uses the same y, baseY - verticalOffset + constants[9] + textOffset,
            // so all three share one baseline.
            font.drawText(
               painter, first.text, constants[11], HudLayout.baseY - HudState.verticalOffset + constants[9] + textOffset, constants[1]
            );
         }

         if (isNotNull(second)) {
            font.drawText(
               painter, second.text, HudLayout.centerX, HudLayout.baseY - HudState.verticalOffset + constants[9] + textOffset, constants[5]
            );
         }

         if (isNotNull(third)) {
            // An icon replaces the third element's text; its y leaves out verticalOffset, and the
            // method ends right after drawing it.
            if (isNotNull(third.icon)) {
               painter.drawImage(
                  third.icon, HudLayout.rightX - constants[11], HudLayout.baseY - constants[15], constants[16]
               );
               return;
            }

            font.drawText(
               painter,
               third.text,
               HudLayout.rightX - constants[11],
               HudLayout.baseY - HudState.verticalOffset + constants[9] + textOffset,
               constants[3]
            );
            return;
         }
      } else {
         // Because of the short-circuit &&, the width is measured only for a non-null element; an
         // element whose width isPositive rejects gets no background and no text.
         if (isNotNull(first) && isPositive(lastTextWidth = font.width(first.text))) {
            // When both states pass isPositive, the element draws itself and this slot's
            // background and text are skipped.
            if (isPositive(first.primaryState) && isPositive(first.secondaryState)) {
               first.drawSelf(painter);
               "".length();
               if ("".length() > 0) {
                  return;
               }
            } else {
               // Slot 0 counts as selected when selectedIndex passes isZero; the other slots
               // compare against constants[3] and constants[5].
               if (isZero(HudState.selectedIndex)) {
                  painter.drawImage(
                     SlotBackgrounds.selected, constants[3], HudLayout.baseY - HudState.verticalOffset + constants[3], constants[1]
                  );
                  "".length();
                  if (-(0xc1 ^ 0xa2 ^ (0x44 ^ 0x23)) > 0) {
                     return;
                  }
               } else {
                  painter.drawImage(
                     SlotBackgrounds.normal, constants[3], HudLayout.baseY - HudState.verticalOffset + constants[3], constants[1]
                  );
               }

               // The text is drawn after its background, at constants[17] from the left edge.
               font.drawText(
                  painter, first.text, constants[17], HudLayout.baseY - HudState.verticalOffset + constants[9] + textOffset, constants[5]
               );
            }
         }

         if (isNotNull(second) && isPositive(lastTextWidth = font.width(second.text))) {
            if (isPositive(second.primaryState) && isPositive(second.secondaryState)) {
               second.drawSelf(painter);
               "".length();
               if (-" ".length() >= (0xc6 ^ 0xc2)) {
                  return;
               }
            } else {
               // The centre background starts constants[17] left of centerX, while its text is
               // drawn at centerX itself.
               if (isEqual(HudState.selectedIndex, constants[3])) {
                  painter.drawImage(
                     SlotBackgrounds.selected,
                     HudLayout.centerX - constants[17],
                     HudLayout.baseY - HudState.verticalOffset + constants[3],
                     constants[1]
                  );
                  "".length();
                  if (" ".length() == (109 + 11 - 42 + 59 ^ 20 + 37 - -32 + 52)) {
                     return;
                  }
               } else {
                  painter.drawImage(
                     SlotBackgrounds.normal,
                     HudLayout.centerX - constants[17],
                     HudLayout.baseY - HudState.verticalOffset + constants[3],
                     constants[1]
                  );
               }

               font.drawText(
                  painter, second.text, HudLayout.centerX, HudLayout.baseY - HudState.verticalOffset + constants[9] + textOffset, constants[5]
               );
            }
         }

         if (isNotNull(third) && isPositive(lastTextWidth = font.width(third.text))) {
            if (isPositive(third.primaryState) && isPositive(third.secondaryState)) {
               third.drawSelf(painter);
               return;
            }

            // The right background sits constants[18] in from rightX, but its text sits
            // constants[17] in, so the two offsets can differ.
            if (isEqual(HudState.selectedIndex, constants[5])) {
               painter.drawImage(
                  SlotBackgrounds.selected,
                  HudLayout.rightX - constants[18],
                  HudLayout.baseY - HudState.verticalOffset + constants[3],
                  constants[1]
               );
               "".length();
               if (null != null) {
                  return;
               }
            } else {
               painter.drawImage(
                  SlotBackgrounds.normal,
                  HudLayout.rightX - constants[18],
                  HudLayout.baseY - HudState.verticalOffset + constants[3],
                  constants[1]
               );
            }

            font.drawText(
               painter,
               third.text,
               HudLayout.rightX - constants[17],
               HudLayout.baseY - HudState.verticalOffset + constants[9] + textOffset,
               constants[5]
            );
         }
      }
   }
}
