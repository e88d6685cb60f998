/*
 * Abstract base for chunk codecs: subclasses handle a ChunkSource in processChunk and complete it
 * in finishChunk, sharing four static CodecTable instances. Class loading registers the class,
 * fills a one-element int array, passes that value to CodecRegistry.registerCodec and then creates
 * the tables. resetTables and clears null the shared state.
 */
package app.net2;

public abstract class CodecBase
{
  private static int[] compareLongs2;
  public static CodecTable primaryTable;
  public static CodecTable secondaryTable;
  public static CodecTable tertiaryTable;
  public static CodecTable quaternaryTable;

  static {
    Static.regClass(121);
    cinitclone();
  }

  public abstract void processChunk(ChunkSource source);

  public abstract void finishChunk();

  public static void resetTables()
  {
    primaryTable = null;
    secondaryTable = null;
    tertiaryTable = null;
    quaternaryTable = null;
  }

  private static void initCompareLongs2()
  {
    compareLongs2 = new int[1];
    // Evaluates to 58.
    compareLongs2[0] = 0x6b ^ 0x43 ^ (0xa1 ^ 0xb3);
  }

  public static void cinitclone()
  {
    initCompareLongs2();
    // This call depends on initCompareLongs2 running first, since it reads the array that method
    // allocates.
    CodecRegistry.registerCodec(compareLongs2[0]);
    initTables();
  }

  public static void initTables()
  {
    primaryTable = new CodecTable();
    secondaryTable = new CodecTable();
    tertiaryTable = new CodecTable();
    quaternaryTable = new CodecTable();
  }

  public static void clears()
  {
    // Unlike resetTables, this also drops the array, so only cinitclone restores everything.
    compareLongs2 = null;
    primaryTable = null;
    secondaryTable = null;
    tertiaryTable = null;
    quaternaryTable = null;
  }
}
