/*
 * Builds a codec entry: alias and label arrays come from resolving source strings through Lookup
 * tables, while names, table and weight are stored as given.
 */
package codec;

public final class CodecSpec {
   public static void clears() {
      key = null;
   }

   public static void cinitclone() {
      initKey();
   }

   private static void initKey() {
      key = new int[1];
      // evaluates to 155
      key[0] = (184 ^ 174) + (114 ^ 20) - (156 ^ 161) + (130 ^ 222);
   }

   public CodecSpec(short code, byte flags, String aliasSource, String labelSource, String[] names, short[] shortTable, short weight) {
      this.flags = flags;
      // Both lookups need key, which the static initializer fills via cinitclone; after clears()
      // nulls it, construction throws NullPointerException until cinitclone runs again.
      this.aliases = Lookup.aliasTable.resolve(aliasSource, key[0]);
      this.labels = Lookup.labelTable.resolve(labelSource, key[0]);
      this.names = names;
      this.shortTable = shortTable;
      this.weight = weight;
   }

   public short[] shortTable;
   public String[] names;
   public String[] aliases;
   public int flags;
   public String[] labels;
   public short weight;
   private static int[] key;

   static {
      Static.regClass(123);
      cinitclone();
   }
}
