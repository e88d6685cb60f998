/*
 * Holds one record's metadata with the PacketReader that goes with it and its creation time in
 * milliseconds. Loading the class registers it and fills a one-slot index table whose value seeds
 * id, size and flags.
 */
package app.codec10;

public final class RecordEntry {

   public byte codec;
   public int id;
   public int size;
   public int flags;
   public String summary;
   public String title = "";
   public PacketReader decoder;
   public short top;
   public short left;
   public long startTime;

   static {
      Static.regClass(76);
      cinitclone();
   }

   private static int[] indexes;

   private static void initIndexes() {
      indexes = new int[1];
      indexes[0] = 
         -" ".length();
   }

   public static void cinitclone() {
      initIndexes();
   }

   public RecordEntry(final String title,
                      final byte codec, final short left, final short top, final int id, final String summary,
                      final PacketReader packetReader,
                      final int size, final int flags) {
      this.summary = "";
      // These defaults are overwritten below by the constructor arguments.
      this.id = indexes[0]; // -1
      this.size = this.flags = indexes[0]; // -1
      this.decoder =
         new PacketReader();
      this.title = title;
      this.left = left;
      this.top = top;
      this.id = id;
      this.summary = summary;
      this.decoder = packetReader;
      this.size = size;
      this.flags = flags;
      this.startTime = System.currentTimeMillis();
      this.codec = codec;
   }

   /**
    * Drops the index table; any later constructor call would then throw NullPointerException when
    * reading indexes[0].
    */
   public static void clears() {
      indexes = null;
   }

}
