/*
 * Bundles a host, port, mask, slot, kind, name, packet buffer, width and height into one record
 * stamped with its creation time. Loading the class passes 76 to Static.regClass and fills a
 * one-element holder with -1. The constructor reads that value as placeholder defaults, then
 * overwrites every field with its argument.
 */
package codec3;

public final class Session {
   public long startTime;
   // Holds the constant -1 used as the default for the int fields.
   private static int[] minusOneHolder;
   public String host;
   public short port;
   public short mask;
   public int slot;
   public byte kind;
   public String name;
   public PacketBuffer buffer;
   public int width;
   public int height;

   static {
      Static.regClass(76);
      cinitclone();
   }

   private static void initMinusOneHolder() {
      minusOneHolder = new int[1];
      minusOneHolder[0] = -" ".length();
   }

   public static void cinitclone() {
      initMinusOneHolder();
   }

   public Session(String host, byte kind, short port, short mask, int slot, String name, PacketBuffer buffer, int width, int height) {
      this.host = "";
      this.slot = minusOneHolder[0];
      this.name = "";
      this.buffer = new PacketBuffer();
      this.width = minusOneHolder[0];
      this.height = minusOneHolder[0];
      this.host = host;
      this.port = port;
      this.mask = mask;
      this.slot = slot;
      this.name = name;
      this.buffer = buffer;
      this.width = width;
      this.height = height;
      this.startTime = System.currentTimeMillis();
      this.kind = kind;
   }

   public static void clears() {
      // Once cleared, a later constructor call throws NullPointerException at the first holder
      // read.
      minusOneHolder = null;
   }
}
