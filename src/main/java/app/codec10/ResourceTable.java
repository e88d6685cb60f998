/*
 * Holds a named set of byte tables, entries, handlers and images; loading the class registers it
 * and builds the index table.
 */
package app.codec10;

import javax.microedition.lcdui.Image;

public final class ResourceTable {

   public byte[][] tables;

   /**
    * Field initialisers run after the static block, so mode starts from indexes[0]; after clears
    * this line would throw.
    */
   public byte mode = (byte) indexes[0];

   public byte[] data;

   public int flags;

   public byte kind;

   public byte tag;

   public short width;

   public byte level;

   public TableEntry[] entries;

   public Handler[] handlers;

   public Image[] images;

   public String name;

   private static int[] indexes;

   // Registers the class and builds the index table before any instance is made
   static {
      Static.regClass(23);
      cinitclone();
   }

   public static void cinitclone() {
      initIndexes();
   }

   private static void initIndexes() {
      indexes = new int[1];
      indexes[0] = 8 - 8; // 0
   }

   public static void clears() {
      indexes = null;
   }
}
