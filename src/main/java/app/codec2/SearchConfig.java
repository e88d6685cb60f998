/*
 * Holds labels and names decoded from text with a shared key, which the static initializer sets,
 * and stores the other arrays and values as passed.
 */
package app.codec2;

public final class SearchConfig {

  // Key passed to the decoders; the expression evaluates to 155.
  private static int[] keys;

  public int level;
  public String[] labels;
  public String[] names;
  public short rank;
  public String[] tags;
  public short[] ids;

  static { Static.regClass(123); cinitclone(); }

  public static void cinitclone() {
 initKeys(); }


  private static void initKeys() {
    keys = new int[1];
    keys[0] = (0xae^0xb8) + (0x14^0x72) - (0xa1^0x9c) + (0xde^0x82);
}



  /**
   * Requires the key array set up in the static initializer; once clears has run, reading keys[0]
   * throws NullPointerException.
   */
  public SearchConfig(short id, byte level, String labelText, String nameText, String[] tags, short[] ids, short rank) {
    this.level = level;
    labels = Decoders.labelDecoder.decode(labelText,
      keys[0]);


    names = Decoders.nameDecoder.decode(nameText,
      keys[0]);


    this.tags = tags;
    this.ids = ids;


    this.rank = rank;
  }

  public static void clears() {
    keys = null;
  }
}
