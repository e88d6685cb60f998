/*
 * Holds label and name arrays decoded from source strings by two codecs keyed by one shared static
 * lookup value, plus caller-supplied value arrays stored as given.
 */
package app.codec7;

public final class CodecTable {
   // Fields
   public short tag;
   public String[] labels;
   public String[] names;
   public String[] stringValues;
   public short[] shortValues;
   public int count;

   // Constructor
   public CodecTable(short tag, byte count, String labelSource, String nameSource, String[] values, short[] descr, short meta) {
      this.count = count;
      // Reads lookup[0], so constructing a table after clears() throws NullPointerException.
      this.labels = TextCodecs.labelCodec.decode(labelSource, lookup[0]);
      this.names = TextCodecs.nameCodec.decode(nameSource, lookup[0]);
      this.stringValues = values;
      this.shortValues = descr;
      this.tag = meta;
   }

   // Static fields
   private static int[] lookup;

   static {
      Static.regClass(123);
      cinitclone();
   }

   // Static methods
   public static void cinitclone() {
      initLookup();
   }

   /**
    * Rebuilds lookup as a one-element array holding a fixed computed key; cinitclone() calls it
    * during class initialization.
    */
   private static void initLookup() {
      lookup = new int[1];
      int value = (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82);
      lookup[0] = value;
   }

   // Cleanup
   public static void clears() {
      lookup = null;
   }
}
