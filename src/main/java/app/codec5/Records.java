/*
 * Plain data holder for table sets, short values, layers and two time stamps.
 */
package app.codec5;

public final class Records {
   public Tables[] tables;
   public short[] shortValues;
   public long startTime = 0L;
   /**
    * Wall-clock milliseconds captured when each instance is constructed.
    */
   public long lastTime = System.currentTimeMillis();
   public Layer[] layers;

   static {
      Static.regClass(100);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
