package app.codec6;

public final class RegistryTable {
   public Handle primaryHandle;
   public Cache cacheIndex;
   public int slotCount;
   public OutputBuffer outputBuffer;
   public boolean isActive;

   // Reads the value of the cache entry at this table's slot
   public final int getCachedValue() {
      // cacheIndex must be set and slotCount within entries' bounds, or this throws.
      return this.cacheIndex.entries[this.slotCount].value;
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(35);
      cinitclone();
   }

   public static void clears() {
   }
}
