/*
 * Turns two encoded strings into the titles and subtitles arrays using TextCodec's primary and
 * secondary decoders, and stores the names and codes arrays as given. The static block fills keys,
 * so it is ready before any constructor runs.
 */
package app.codec12;

public final class TextTable {
   public int count;
   public String[] subtitles;
   public String[] names;
   public String[] titles;
   public short[] codes;
   private static int[] keys;
   public short offset;
   static {
    Static.regClass(123);
    cinitclone();
   }
   public static void cinitclone() { initKeys(); }
   // single key passed to the decoder for both text lists
   private static void initKeys() { keys = new int[] { (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82) };}
   public TextTable(short family, byte count, String name, String desc, String[] names, short[] codes, short offset){
     this.count = count;
     this.titles = TextCodec.primary.decode(name, keys[0]);
     this.subtitles = TextCodec.secondary.decode(desc,keys[0]);
     this.names = names;
     this.codes = codes;
     this.offset = offset;
   }
   /**
    * After this, building a TextTable throws NullPointerException at keys[0].
    */
   public static void clears() { keys = null; }
}
