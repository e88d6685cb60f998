/*
 * Holds three panels and moves key codes into the shared Controls input arrays. compute turns a
 * code into true entries in Controls.down and Controls.pressed at slot 2, 5, 8, 12 or 13.
 * fillTables then closes textI, textO or textO2 when its slot (5, 12 or 13) is pressed or
 * PanelState.shouldClose reports it, and clears that slot and the click and drag flags before
 * updating and flushing Controls. writeState draws the three panels in screen coordinates. Most
 * methods index the static constants array, so cinitclone must have run and clears must not have
 * been called since.
 */
package app;

public abstract class LookupTables {
   Panel textO;
   Panel textO2;
   /**
    * Index and flag values used by the methods, in order 0, 2, 1, 8, 12, 13, 5 and -1. Entry 2
    * compared with zero gives true, entry 0 gives false, and entry 7 is the value written to
    * PanelState.selectedIndex.
    */
   private static int[] constants;
   Panel textI;

   static {
      Static.regClass(15);
      // Fills constants while the class initializes, after Static.regClass(15); without it the
      // first slot lookup would throw NullPointerException.
      cinitclone();
   }

   private static boolean iszero(int value) {
      return value == 0;
   }

   private static boolean nonNull(Object value) {
      return value != null;
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = "".length();
      constants[1] = "  ".length();
      constants[2] = " ".length();
      constants[3] = 44 ^ 36;
      constants[4] = 168 ^ 164;
      constants[5] = 139 ^ 134;
      constants[6] = 92 ^ 89;
      constants[7] = -" ".length();
   }

   /**
    * Each panel is handled in turn: textI on slot 5, textO on slot 12 and textO2 on slot 13. A
    * null panel is skipped even when its slot is pressed, so that slot stays set.
    */
   public void fillTables() {
      if (nonNull(this.textI)
         && (!iszero(Controls.pressed[constants[6]] ? 1 : 0) || nonZero(PanelState.shouldClose(this.textI) ? 1 : 0))) {
         // The slot is cleared before close so the same press cannot close a panel again on the
         // next call; Controls.down is left as compute set it.
         Controls.pressed[constants[6]] = constants[0] != 0;
         Controls.clicked = constants[0] != 0;
         PanelState.selectedIndex = constants[7];
         Controls.dragging = constants[0] != 0;
         if (nonNull(this.textI)) {
            this.textI.close();
         }

         // Set to -1 again after close, so the index is -1 on exit whatever close does to it.
         PanelState.selectedIndex = constants[7];
      }

      if (nonNull(this.textO)
         && (!iszero(Controls.pressed[constants[4]] ? 1 : 0) || nonZero(PanelState.shouldClose(this.textO) ? 1 : 0))) {
         Controls.pressed[constants[4]] = constants[0] != 0;
         Controls.clicked = constants[0] != 0;
         PanelState.selectedIndex = constants[7];
         Controls.dragging = constants[0] != 0;
         if (nonNull(this.textO)) {
            this.textO.close();
         }

         PanelState.selectedIndex = constants[7];
      }

      if (nonNull(this.textO2)
         && (!iszero(Controls.pressed[constants[5]] ? 1 : 0) || nonZero(PanelState.shouldClose(this.textO2) ? 1 : 0))) {
         Controls.pressed[constants[5]] = constants[0] != 0;
         Controls.clicked = constants[0] != 0;
         Controls.dragging = constants[0] != 0;
         PanelState.selectedIndex = constants[7];
         if (nonNull(this.textO2)) {
            this.textO2.close();
         }

         PanelState.selectedIndex = constants[7];
      }

      // Runs once after all three checks, also when no panel was closed.
      Controls.update();
      Controls.flush();
   }

   private static boolean nonZero(int value) {
      return value != 0;
   }

   public void writeState(Graphics graphics) {
      // Negating the current offsets moves the origin back to (0,0), so the clip below covers the
      // whole Controls.width by Controls.height area.
      graphics.translate(-graphics.offsetX(), -graphics.offsetY());
      graphics.setClip(constants[0], constants[0], Controls.width, Controls.height);
      Renderer renderer = Controls.renderer;
      Renderer.prepare(graphics);
      Renderer renderer2 = Controls.renderer;
      // The panels go in the order textO, textI, textO2, and null fields are passed on unchecked.
      Renderer.drawPanels(graphics, this.textO, this.textI, this.textO2);
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   // Marks the entries of both input tables that belong to the given code.
   public void compute(int key) {
      // Each matched code sets only its own slots. -5 and 10 set only slot 5, and unmatched
      // codes set nothing. For example, -1 and -38 set 2; -39 and -2 set 8; -21 and -6 set 12;
      // -22 and -7 set 13, 5.
      int code = key;
      // Each test compares against one code; a match writes true to down and pressed of one slot
      // and returns, while a failed match at the -21 test leads on to the -7 test.
      if (notEqual(code, -(14 ^ 41))) {
         if (notEqual(code, -(143 ^ 169))) {
            if (notEqual(code, -(178 ^ 164))) {
               if (!notEqual(code, -(96 ^ 117))) {
                  Controls.down[constants[4]] = constants[2] != 0;
                  Controls.pressed[constants[4]] = constants[2] != 0;
                  return;
               } else if (notEqual(code, -(31 ^ 24))) {
                  if (notEqual(code, -(78 ^ 72))) {
                     if (!notEqual(code, -(146 ^ 151))) {
                        Controls.down[constants[6]] = constants[2] != 0;
                        Controls.pressed[constants[6]] = constants[2] != 0;
                        return;
                     }

                     if (notEqual(code, -"  ".length())) {
                        if (notEqual(code, -" ".length())) {
                           // Code 10 is the only positive code handled; any other unmatched code
                           // returns below without writing anything.
                           if (notEqual(code, 139 ^ 129)) {
                              "".length();
                              if ("".length() >= (70 ^ 66)) {
                                 return;
                              }

                              return;
                           }

                           Controls.down[constants[6]] = constants[2] != 0;
                           Controls.pressed[constants[6]] = constants[2] != 0;
                           return;
                        }

                        Controls.down[constants[1]] = constants[2] != 0;
                        Controls.pressed[constants[1]] = constants[2] != 0;
                        return;
                     }

                     Controls.down[constants[3]] = constants[2] != 0;
                     Controls.pressed[constants[3]] = constants[2] != 0;
                     return;
                  }

                  Controls.down[constants[4]] = constants[2] != 0;
                  Controls.pressed[constants[4]] = constants[2] != 0;
                  return;
               }
            }
         } else {
            Controls.down[constants[1]] = constants[2] != 0;
            Controls.pressed[constants[1]] = constants[2] != 0;
            return;
         }
      } else {
         Controls.down[constants[3]] = constants[2] != 0;
         Controls.pressed[constants[3]] = constants[2] != 0;
         return;
      }

      // compute only ever writes true; fillTables clears pressed, but nothing in this class clears
      // down.
      Controls.down[constants[5]] = constants[2] != 0;
      Controls.pressed[constants[5]] = constants[2] != 0;
      Controls.down[constants[6]] = constants[2] != 0;
      Controls.pressed[constants[6]] = constants[2] != 0;
   }

   public static void clears() {
      // After this, writeState, and fillTables or compute whenever they reach a slot lookup, throw
      // NullPointerException until cinitclone runs again.
      constants = null;
   }
}
