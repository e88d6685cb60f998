/*
 * Shared mutable state pairing data slots with renderers, plus a short table and a frame counter
 * starting at zero.
 */
package app.codec3;

public final class CachedState {
   public CachedData[] dataSlots;
   public short[] shortTable;
   public long frameCount = 0L;
   /**
    * Captured at construction, so elapsed time counts from object creation.
    */
   public long startTime = System.currentTimeMillis();
   public SlotRenderer[] renderers;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
