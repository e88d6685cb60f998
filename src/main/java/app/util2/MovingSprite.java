/*
 * Steps and draws one animated sprite whose image and frame rate are chosen by the integer kind
 * passed as s. advance moves the public counter on, and draw uses that counter to pick a
 * horizontal strip of the chosen image and paint it at the start position. Both read the static
 * table built in the static block, so neither may run after clears until cinitclone fills it
 * again.
 */
package app.util2;

public final class MovingSprite
{
   private int startX;
   private int startY;
   private int step;
   /**
    * Frame index read by draw; advance only ever increases it and nothing in this class resets or
    * bounds it.
    */
   public int counter;
   /**
    * Counts calls for the kinds that advance at half rate; only its parity matters.
    */
   private int phase;
   private static int[] constants40;
   
   static
   {
      Static.regClass(120);
      cinitclone();
   }

   public MovingSprite(final int x, final int y, final int s)
   {
      this.startX = x;
      this.startY = y;
      this.step = s;
   }
   
   // Advances the animation frame; depending on the kind, only every second call moves it on.
   public final void advance()
   {
      // Kind 1: phase goes 1, 2, 3, 4 and counter rises on phases 2 and 4, so once per two calls.
      if (equal(this.step, constants40[0]))
      {
         this.phase += constants40[0];
         if (isZero(this.phase % constants40[1]))
         {
            this.counter += constants40[0];
         }
      }
      else
      {
         // Kind 0 skips these checks and advances counter on every call; kinds 2 to 5 share the
         // halved rate of kind 1, and any other kind returns with nothing changed.
         if (isNonZero(this.step))
         {
            if (notEqual(this.step, constants40[1]) && notEqual(this.step, constants40[2]) && notEqual(this.step, constants40[3]) && notEqual(this.step, constants40[4]))
            {
               return;
            }
            this.phase += constants40[0];
            if (isNonZero(this.phase % constants40[1]))
            {
               return;
            }
         }
         this.counter += constants40[0];
      }
   }
   
   // Table of small integer constants used by the methods of this class.
   private static void initConstants()
   {
      // Values in index order are 1, 2, 3, 4, 5, 0, 6, 33, 20; draw uses 6 and 4 as frame counts
      // and 20 and 4 as position offsets.
      constants40 = new int[9];
      constants40[0] = " ".length();
      constants40[1] = "  ".length();
      constants40[2] = "   ".length();
      constants40[3] = 0x8 ^ 0xC;
      constants40[4] = 0x84 ^ 0x81;
      constants40[5] = "".length();
      constants40[6] = 0x34 ^ 0x32;
      constants40[7] = 0x35 ^ 0x14;
      constants40[8] = 0x0 ^ 0x14;
   }
   
   private static boolean equal(final int n, final int n2)
   {
      return n == n2;
   }
   
   public final void draw(final Canvas canvas)
   {
      if (isZero(this.step))
      {
         // Kind 0 cuts the image into six equal rows and takes row counter, e.g. a 120-high image
         // with counter 2 gives a 20-high strip starting at y 40.
         canvas.drawImage(sprites.sprite2, constants40[5], this.counter * sprites.sprite2.getHeight() / constants40[6], sprites.sprite2.getWidth(), sprites.sprite2.getHeight() / constants40[6], constants40[5], this.startX, this.startY, constants40[5]);
      }
      else if (equal(this.step, constants40[0]))
      {
         canvas.drawImage(sprites.sprite3, constants40[5], this.counter * sprites.sprite3.getHeight() / constants40[6], sprites.sprite3.getWidth(), sprites.sprite3.getHeight() / constants40[6], constants40[5], this.startX, this.startY, constants40[7]);
      }
      else if (equal(this.step, constants40[1]))
      {
         // Kinds 2 to 5 split their images into four rows and draw 20 right of and 4 below the
         // start point.
         canvas.drawImage(sprites.sprite5, constants40[5], this.counter * sprites.sprite5.getHeight() / constants40[3], sprites.sprite5.getWidth(), sprites.sprite5.getHeight() / constants40[3], constants40[5], this.startX + constants40[8], this.startY + constants40[3], constants40[8]);
      }
      else if (equal(this.step, constants40[2]))
      {
         canvas.drawImage(sprites.sprite6, constants40[5], this.counter * sprites.sprite6.getHeight() / constants40[3], sprites.sprite6.getWidth(), sprites.sprite6.getHeight() / constants40[3], constants40[5], this.startX + constants40[8], this.startY + constants40[3], constants40[8]);
      }
      else if (equal(this.step, constants40[3]))
      {
         // the region height is taken from sprite7
         canvas.drawImage(sprites.sprite7, constants40[5], this.counter * sprites.sprite7.getHeight() / constants40[3], sprites.sprite7.getWidth(), sprites.sprite7.getHeight() / constants40[3], constants40[5], this.startX + constants40[8], this.startY + constants40[3], constants40[8]);
      }
      else if (equal(this.step, constants40[4]))
      {
         canvas.drawImage(sprites.sprite4, constants40[5], this.counter * sprites.sprite4.getHeight() / constants40[3], sprites.sprite4.getWidth(), sprites.sprite4.getHeight() / constants40[3], constants40[5], this.startX + constants40[8], this.startY + constants40[3], constants40[8]);
      }
   }
   
   public static void cinitclone()
   {
      initConstants();
   }
   
   private static boolean notEqual(final int n, final int n2)
   {
      return n != n2;
   }
   
   private static boolean isZero(final int n)
   {
      return n == 0;
   }
   
   private static boolean isNonZero(final int n)
   {
      return n != 0;
   }
   
   public static void clears()
   {
      // Drops the table; advance and draw then fail with NullPointerException until cinitclone
      // runs again.
      MovingSprite.constants40 = null;
   }
}
