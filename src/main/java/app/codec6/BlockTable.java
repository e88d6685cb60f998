/*
 * Loading the class registers it with Static, fills a two-value int table, passes its second value
 * to BlockFactory.init and runs initBlocks. Each instance looks up its Block by its byte index in
 * the shared array and divides total by the first value to get span.
 */
package app.codec6;

public final class BlockTable {
  
  public int start;
  public int span;
  public short flags;
  public Block block;
  public static Block[] blocks;

  // [0] divides the total into the span, [1] is passed to BlockFactory.init
  private static int[] compareLong4;

  static {
    Static.regClass(71);
    cinitclone();
  }

  public static void cinitclone() {
    // Must run before the next line, which reads index 1.
    initCompareLong4();
    BlockFactory.init(compareLong4[1]);
    initBlocks();
  }

  public BlockTable(byte index,
              int start,
              int total,
              short flags) {
    this.block = blocks[index];
    this.start = start;
    // Integer division, so any remainder is dropped.
    this.span = total / BlockTable.compareLong4[0];
    this.flags = flags;
  }

  private static void initCompareLong4() {
    BlockTable.compareLong4 = new int[]{~0x4c04 & 0x4fec, 0xdf ^ 0x84 ^ (0x6c ^ 0xe)};
  }

  public static void initBlocks() {
  }

  public static void releaseBlocks() {
    blocks = null;
  }

  public static void clears() {
    BlockTable.compareLong4 = null;
    BlockTable.blocks = null;
  }

}
