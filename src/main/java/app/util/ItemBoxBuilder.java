/*
 * Turns pointer input into scrolling and selection for a list of fixed-size items that runs either
 * vertically (optionally in a grid of several columns) or horizontally. handleInput reads the
 * static Input state and changes this builder's own fields: the press flag, press position, hold
 * counter, recent pointer history, fling velocity, and the current and target scroll offsets. Each
 * call returns a new ItemBox with the selected index, a click flag and the press state. Every
 * threshold comes from the static constants array, so initStatics has to run initConstants before
 * handleInput is called.
 */
package app.util;

public final class ItemBoxBuilder {
   /**
    * Table of thresholds and small values that handleInput indexes throughout. initStatics fills
    * it through initConstants before anything else in that method reads it.
    */
   private static int[] constants;

   /**
    * Handles one tick of pointer input. The pointer goes through three phases: a press inside the
    * bounds, ticks where the button is held, and a release.
    */
   public final ItemBox handleInput() {
      // Vertical list: dragging, holding and flinging follow the y axis.
      if (notZero(vertical ? 1 : 0)) {
         ItemBoxBuilder self = this;
         int x = posX;
         int y = posY;
         int w = width;
         int h = height;
         // A press is accepted only if nothing is pressed yet and the pointer is inside posX,
         // posY, width and height. Holding the button after a press that started outside does
         // nothing.
         if (notZero(Input.mouseDown ? 1 : 0)) {
            if (isZero(pressed ? 1 : 0) && notZero(Input.isMouseOver(x, y, w, h) ? 1 : 0)) {
               // Fills every history slot with the press position, so the first drag delta and the
               // fling sum start from zero instead of from stale samples.
               int slot = constants[2];
               while (lessThan(slot, self.history.length)) {
                  self.history[slot] = Input.mouseY;
                  slot++;
                  "".length();
                  if (-" ".length() >= (0x7a ^ 0x13 ^ (0xff ^ 0x92))) {
                     return null;
                  }
               }
               self.pressPosition = Input.mouseY;
               self.pressed = constants[1] != 0;
               self.selectedIndex = constants[3];
               int moving;
               // If the list is still moving from a fling when the press lands, wasScrolling is
               // set. That blocks the hold, tap and fling branches for this press, so the press
               // only stops the motion.
               if (notZero(self.velocity)) {
                  moving = constants[1];
                  "".length();
                  if ("  ".length() == " ".length()) {
                     return null;
                  }
               } else {
                  moving = constants[2];
               }
               self.wasScrolling = (moving & 1) != 0;
               self.velocity = constants[2];
               "".length();
               if (null != null) {
                  return null;
               }
            } else if (notZero(pressed ? 1 : 0)) {
               // holdTicks counts held ticks. It is reset on release and after a tap.
               holdTicks += constants[1];
               // Holding still long enough selects the item under the pointer.
               if (greaterThan(holdTicks, constants[4]) && equal(pressPosition, Input.mouseY)
                     && isZero(wasScrolling ? 1 : 0)) {
                  // Moving pressPosition away from the pointer stops the equality test from
                  // matching again. It also makes the tap test on release fail.
                  pressPosition = constants[5];
                  int index;
                  if (lessOrEqual(columns, constants[1])) {
                     // The index is the content coordinate divided by itemSize. For example, with
                     // targetScrollY 120, the pointer 30 below y and itemSize 50, the index is 150
                     // / 50 = 3.
                     index = (targetScrollY + Input.mouseY - y) / itemSize;
                     "".length();
                     if ("  ".length() <= "".length()) {
                        return null;
                     }
                  } else {
                     // In a grid, the row is multiplied by columns and the column is added. With
                     // row 3, columns 3, targetScrollX 0, the pointer 70 right of x and itemSize
                     // 50, the index is 3 * 3 + 70 / 50 = 10.
                     index = (targetScrollY + Input.mouseY - y) / itemSize * columns
                           + (targetScrollX + Input.mouseX - x) / itemSize;
                  }
                  selectedIndex = index;
               }
               int delta;
               // delta is the pointer movement since the previous tick. Any movement cancels a
               // hold selection.
               if (notZero(delta = Input.mouseY - history[constants[2]])
                     && notEqual(selectedIndex, constants[3])) {
                  selectedIndex = constants[3];
               }
               // Shifts each history entry one slot along and drops the entry at the far end. This
               // frees the slot at constants[2] for the newest sample.
               int pos = history.length - constants[1];
               while (isPositive(pos)) {
                  self.history[pos] = self.history[pos - constants[1]];
                  pos--;
                  "".length();
                  if (-"   ".length() >= 0) {
                     return null;
                  }
               }
               self.history[constants[2]] = Input.mouseY;
               // The target moves against the pointer and is clamped to the scroll range. scrollY
               // is not clamped, so the content can be dragged past either end.
               self.targetScrollY -= delta;
               if (isNegative(self.targetScrollY)) {
                  self.targetScrollY = constants[2];
               }
               if (greaterThan(self.targetScrollY, self.maxScrollY)) {
                  self.targetScrollY = self.maxScrollY;
               }
               // Dragging past either end moves the content at reduced speed.
               if (!nonNegative(self.scrollY) || greaterThan(self.scrollY, self.maxScrollY)) {
                  delta /= constants[6];
               }
               self.scrollY -= delta;
            }
         }
         int clicked = constants[2];
         if (notZero(Input.mouseReleased ? 1 : 0) && notZero(self.pressed ? 1 : 0)) {
            // drift is the movement in the last tick. It only counts as a tap if both drift and
            // the total distance from pressPosition are below constants[7] and the press did not
            // interrupt a fling.
            int drift = Input.mouseY - self.history[constants[2]];
            // Clearing mouseReleased here and again after the branches consumes the release, so
            // the next call does not handle it a second time.
            Input.mouseReleased = constants[2] != 0;
            if (lessThan(MathUtil.abs(drift), constants[7])
                  && lessThan(MathUtil.abs(Input.mouseY - self.pressPosition), constants[7])
                  && isZero(self.wasScrolling ? 1 : 0)) {
               self.velocity = constants[2];
               // Setting the target to the current scroll position stops any pending movement at
               // the spot where the tap happened.
               self.targetScrollY = self.scrollY;
               self.pressPosition = constants[5];
               int index;
               if (lessOrEqual(self.columns, constants[1])) {
                  index = (self.targetScrollY + Input.mouseY - y) / self.itemSize;
                  "".length();
                  if ((126 + 99 - 118 + 84 ^ 28 + 36 - -118 + 5) == 0) {
                     return null;
                  }
               } else {
                  index = (self.targetScrollY + Input.mouseY - y) / self.itemSize * self.columns
                        + (self.targetScrollX + Input.mouseX - x) / self.itemSize;
               }
               self.selectedIndex = index;
               self.holdTicks = constants[2];
               clicked = constants[1];
               "".length();
               if (" ".length() < 0) {
                  return null;
               }
            } else if (notEqual(self.selectedIndex, constants[3]) && greaterThan(self.holdTicks, constants[4])) {
               self.holdTicks = constants[2];
               clicked = constants[1];
               "".length();
               if ("  ".length() == "".length()) {
                  return null;
               }
            } else if (equal(self.selectedIndex, constants[3]) && isZero(self.wasScrolling ? 1 : 0)) {
               // A release while overscrolled sets the target back to the nearer bound instead of
               // flinging.
               if (isNegative(self.scrollY)) {
                  self.targetScrollY = constants[2];
                  "".length();
                  if (null != null) {
                     return null;
                  }
               } else if (greaterThan(self.scrollY, self.maxScrollY)) {
                  self.targetScrollY = self.maxScrollY;
                  "".length();
                  if ("".length() > "".length()) {
                     return null;
                  }
               } else {
                  // Fling speed from the last recorded pointer movements.
                  int swipe = Input.mouseY - self.history[constants[2]]
                        + (self.history[constants[2]] - self.history[constants[1]])
                        + (self.history[constants[1]] - self.history[constants[6]]);
                  // The three differences cancel out, so swipe equals the current pointer position
                  // minus history[constants[6]]. For example, 300 - 260 gives 40.
                  int speed;
                  // A swipe above constants[8] uses constants[8] as the speed, and one below
                  // constants[9] uses constants[9]. A swipe between the two uses constants[2].
                  if (lessOrEqual(swipe, constants[8])) {
                     if (greaterOrEqual(swipe, constants[9])) {
                        speed = constants[2];
                        "".length();
                        if (-" ".length() > -" ".length()) {
                           return null;
                        }
                     } else {
                        speed = constants[9];
                        "".length();
                        if ("".length() != "".length()) {
                           return null;
                        }
                     }
                  } else {
                     speed = constants[8];
                  }
                  // The sign is flipped because content moves opposite to the pointer, just as
                  // targetScrollY is reduced by delta while dragging.
                  self.velocity = -speed * constants[10];
               }
            }
            // Every release of an accepted press ends here, whichever branch ran.
            self.pressed = constants[2] != 0;
            self.holdTicks = constants[2];
            Input.mouseReleased = constants[2] != 0;
         }
         // clicked is only set by the tap and hold-release paths. pressed reflects the state after
         // this tick, so it is false on the tick of a release.
         ItemBox result;
         (result = new ItemBox()).selectedIndex = self.selectedIndex;
         result.clicked = (clicked & 1) != 0;
         result.pressed = self.pressed;
         return result;
      }
      // Horizontal list: the same handling along the x axis.
      ItemBoxBuilder self = this;
      int x = posX;
      int y = posY;
      int w = width;
      int h = height;
      if (notZero(Input.mouseDown ? 1 : 0)) {
         // The press is tested against the same rectangle as in the vertical branch. The history
         // here records x positions instead.
         if (isZero(pressed ? 1 : 0) && notZero(Input.isMouseOver(x, y, w, h) ? 1 : 0)) {
            int slot = constants[2];
            while (lessThan(slot, self.history.length)) {
               self.history[slot] = Input.mouseX;
               slot++;
               "".length();
               if (-" ".length() > "  ".length()) {
                  return null;
               }
            }
            self.pressPosition = Input.mouseX;
            self.pressed = constants[1] != 0;
            self.selectedIndex = constants[3];
            int moving;
            if (notZero(self.velocity)) {
               moving = constants[1];
               "".length();
               if (null != null) {
                  return null;
               }
            } else {
               moving = constants[2];
            }
            self.wasScrolling = (moving & 1) != 0;
            self.velocity = constants[2];
            "".length();
            if ("  ".length() < " ".length()) {
               return null;
            }
         } else if (notZero(pressed ? 1 : 0)) {
            holdTicks += constants[1];
            if (greaterThan(holdTicks, constants[4]) && equal(pressPosition, Input.mouseX)
                  && isZero(wasScrolling ? 1 : 0)) {
               pressPosition = constants[5];
               // Without a column count, the index is the content x divided by itemSize. For
               // example, with targetScrollX 40, the pointer 85 right of x and itemSize 50, the
               // index is 125 / 50 = 2.
               selectedIndex = (targetScrollX + Input.mouseX - x) / itemSize;
            }
            int delta;
            if (notZero(delta = Input.mouseX - history[constants[2]])
                  && notEqual(selectedIndex, constants[3])) {
               selectedIndex = constants[3];
            }
            int pos = history.length - constants[1];
            while (isPositive(pos)) {
               self.history[pos] = self.history[pos - constants[1]];
               pos--;
               "".length();
               if ("   ".length() == 0) {
                  return null;
               }
            }
            self.history[constants[2]] = Input.mouseX;
            // Dragging right lowers targetScrollX, and the result is clamped to the range from
            // constants[2] to maxScrollX.
            self.targetScrollX -= delta;
            if (isNegative(self.targetScrollX)) {
               self.targetScrollX = constants[2];
            }
            if (greaterThan(self.targetScrollX, self.maxScrollX)) {
               self.targetScrollX = self.maxScrollX;
            }
            // While scrollX is outside the range, the drag delta is divided by constants[6] before
            // it moves the content.
            if (!nonNegative(self.scrollX) || greaterThan(self.scrollX, self.maxScrollX)) {
               delta /= constants[6];
            }
            self.scrollX -= delta;
         }
      }
      int clicked = constants[2];
      if (notZero(Input.mouseReleased ? 1 : 0) && notZero(self.pressed ? 1 : 0)) {
         int drift = Input.mouseX - self.history[constants[2]];
         Input.mouseReleased = constants[2] != 0;
         if (lessThan(MathUtil.abs(drift), constants[7])
               && lessThan(MathUtil.abs(Input.mouseX - self.pressPosition), constants[7])
               && isZero(self.wasScrolling ? 1 : 0)) {
            self.velocity = constants[2];
            self.targetScrollX = self.scrollX;
            self.pressPosition = constants[5];
            // The tap index is computed from targetScrollX, which was just set to the current
            // scrollX.
            self.selectedIndex = (self.targetScrollX + Input.mouseX - x) / self.itemSize;
            self.holdTicks = constants[2];
            clicked = constants[1];
            "".length();
            if ((0x32 ^ 0x36) < 0) {
               return null;
            }
         } else if (notEqual(self.selectedIndex, constants[3]) && greaterThan(self.holdTicks, constants[4])) {
            self.holdTicks = constants[2];
            clicked = constants[1];
            "".length();
            if ("   ".length() <= 0) {
               return null;
            }
         } else if (equal(self.selectedIndex, constants[3]) && isZero(self.wasScrolling ? 1 : 0)) {
            if (isNegative(self.scrollX)) {
               self.targetScrollX = constants[2];
               "".length();
               if ("   ".length() > (0xab ^ 0xaf)) {
                  return null;
               }
            } else if (greaterThan(self.scrollX, self.maxScrollX)) {
               self.targetScrollX = self.maxScrollX;
               "".length();
               if ("   ".length() <= "  ".length()) {
                  return null;
               }
            } else {
               // As in the vertical branch, this equals mouseX minus history[constants[6]].
               int swipe = Input.mouseX - self.history[constants[2]]
                     + (self.history[constants[2]] - self.history[constants[1]])
                     + (self.history[constants[1]] - self.history[constants[6]]);
               int speed;
               if (lessOrEqual(swipe, constants[8])) {
                  if (greaterOrEqual(swipe, constants[9])) {
                     speed = constants[2];
                     "".length();
                     if (null != null) {
                        return null;
                     }
                  } else {
                     speed = constants[9];
                     "".length();
                     if (null != null) {
                        return null;
                     }
                  }
               } else {
                  speed = constants[8];
               }
               // The speed chosen from the clamp above is negated and scaled by constants[10].
               self.velocity = -speed * constants[10];
            }
         }
         // Resets the press state after a release, whatever the outcome was.
         self.pressed = constants[2] != 0;
         self.holdTicks = constants[2];
         Input.mouseReleased = constants[2] != 0;
      }
      ItemBox result;
      (result = new ItemBox()).selectedIndex = self.selectedIndex;
      result.clicked = (clicked & 1) != 0;
      result.pressed = self.pressed;
      return result;
   }

   private static boolean lessThan(int a, int b) {
      return a < b;
   }

   private static boolean equal(int a, int b) {
      return a == b;
   }

   /**
    * The order matters. initConstants must fill constants before Loader.load reads constants[15],
    * and setup runs last.
    */
   public static void initStatics() {
      initConstants();
      Loader.load(constants[15]);
      setup();
   }

   public static void setup() {}

   /**
    * Callers pass booleans converted to 0 or 1, so any non-zero int counts as true.
    */
   private static boolean notZero(int value) {
      return value != 0;
   }

   /**
    * Zero counts as inside the range, so a scroll offset of exactly 0 is not treated as
    * overscrolled.
    */
   private static boolean nonNegative(int value) {
      return value >= 0;
   }
}
