/*
 * Holds one timed animation entry whose constructor copies its arguments into public fields and
 * stamps startedAt with the current wall-clock time. A static table, built at class load and
 * rebuilt by cinitclone, supplies placeholder values that the constructor writes before replacing
 * them with the arguments.
 */
package x;

public final class Animation {
   public String text = "";
   public byte kind;
   public short x;
   public short y;
   public int index;
   public int span;
   public int rows;
   public String label;
   public long startedAt;
   public PacketReader reader;
   // constant table holding the initial value -1
   private static int[] defaults;

   static {
      Static.regClass(76);
      cinitclone();
   }

   private static void initDefaults() {
      defaults = new int[]{-" ".length()};
   }

   public static void cinitclone() {
      initDefaults();
   }

   public static void clears() {
      defaults = null;
   }

   /**
    * Needs defaults to be filled: after clears() and before another cinitclone(), reading
    * defaults[0] throws NullPointerException.
    */
   public Animation(String text, byte kind, short x, short y, int index, String label, PacketReader reader, int span, int rows) {
      this.index = defaults[0];
      this.label = "";
      this.reader = new PacketReader();
      this.span = defaults[0];
      this.rows = defaults[0];
      this.text = text;
      this.x = x;
      this.y = y;
      this.index = index;
      this.label = label;
      this.reader = reader;
      this.span = span;
      this.rows = rows;
      this.startedAt = System.currentTimeMillis();
      this.kind = kind;
   }
}
