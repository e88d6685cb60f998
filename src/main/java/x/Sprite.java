/*
 * Plain container for sprite bytes, images, regions and frames, all public and filled in by
 * callers; the constructor sets only flags, from a static table built at class load.
 */
package x;

import javax.microedition.lcdui.Image;

public final class Sprite {
   public byte flags;
   public byte[] data;
   public byte[][] pixels;
   public Image[] images;
   public int count;
   public byte layer;
   public byte mode;
   public byte order;
   public String label;
   public short width;
   public Region[] regions;
   public Frame[] frames;
   // constant table read by the field initializers
   private static int[] indexes;

   static {
      Static.regClass(23);
      cinitclone();
   }

   public static void cinitclone() {
      initIndexes();
   }

   private static void initIndexes() {
      indexes = new int[]{0 ^ 0};
   }

   public static void clears() {
      indexes = null;
   }

   /**
    * Throws NullPointerException if clears() ran without a later cinitclone().
    */
   public Sprite() {
      this.flags = (byte)indexes[0];
   }
}
