/*
 * Data record for sprite frames, markers, images, tiles and raw bytes; class loading passes 23 to
 * Static.regClass and stores 0 in a one-element holder.
 */
package codec3;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
   // Holds the constant 0 used to initialise instance fields.
   private static int[] zeroHolder;
   public Frame[] frames;
   public Marker[] markers;
   public Image[] images;
   public byte[][] tiles;
   public String name;
   public byte tag;
   public byte mode;
   public short count;
   public byte level;
   public byte[] data;
   public int size;
   public byte flags;

   static {
      Static.regClass(23);
      cinitclone();
   }

   public static void cinitclone() {
      initZeroHolder();
   }

   private static void initZeroHolder() {
      zeroHolder = new int[1];
      zeroHolder[0] = "".length();
   }

   public SpriteSheet() {
      // Throws NullPointerException if clears() has already nulled the holder.
      this.flags = (byte)zeroHolder[0];
   }

   public static void clears() {
      zeroHolder = null;
   }
}
