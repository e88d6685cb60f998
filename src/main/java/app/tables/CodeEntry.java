/*
 * Builds entries that pair a name with a short code picked from a static table by a type byte, and
 * that may link to a CodeTarget through their start value. The table is filled when the class
 * loads. parseFrom and parseAll walk the shared CodeRegistry.entries list to clear or re-resolve
 * those links. After clears, initCodeTable must run again before any constructor or walk.
 */
package app.tables;

public final class CodeEntry
{
  public static void clears()
  {
    codeTable2 = null;

  }

  // Fields
  public String name;
  public short code;
  public int index;
  public int start;
  public boolean flag;
  public CodeTarget target;
  /**
   * Slots 0 to 6 hold the code for each type byte, and slot 7 is where the registry walks begin.
   */
  private static int[] codeTable2;

	static 
	{
		Static.regClass(114);
		initCodeTable();
	}
  public static void initCodeTable()
  {
    fillCodeTable();
  }

 
  public int length;

  // Clears the target of the first entry whose start matches the given value.
  public static void parseFrom(int start) {
    CodeEntry entry;

    // Slot 7 is 0, so the scan covers the whole registry list.
    int i = codeTable2[7];
		
		while (i < CodeRegistry.entries.size()) {
      entry = (CodeEntry)CodeRegistry.entries.elementAt(i);

      if (entry.start == start) {
        entry.target = null;
        return;
      }
			
			i++;
    } 
  }

  // Resolves the target of every entry that does not point at the current target.
  public static void parseAll() {
      CodeEntry entry;

      int i = codeTable2[7];

      while (i < CodeRegistry.entries.size()) {
          entry = (CodeEntry)CodeRegistry.entries.elementAt(i);

          // Entries whose start equals the current target's id keep their link, and every other
          // entry is looked up again.
          if (entry.start != CodeTarget.current().id) {
              entry.target = CodeRegistry.findTarget(entry.start);
          } 
          i++;
      } 
 }

  public CodeEntry(int start, byte type, String name, boolean flag){
    this.start = start;
    this.flag = flag;

    // A type outside 0 to 6 matches no case, so code stays at its default of 0.
    switch (type)
    {
    case 0:
      code = (short) codeTable2[0];
      break;
    case 1:
      code = (short) codeTable2[1];
      break;
    case 2:
      code = (short) codeTable2[2];
      break;
    case 3:
      code = (short) codeTable2[3];
      break;
    case 4:
      code = (short) codeTable2[4];
      break;
    case 5:
      code = (short) codeTable2[5];
      break;
    case 6:
      code = (short) codeTable2[6];
    }
    this.name = name;
    // The current target is reused directly rather than searched for in the registry.
    if (start == CodeTarget.current().id)
      target = CodeTarget.current();
    else
      target = CodeRegistry.findTarget(start);
  }

  private static void fillCodeTable()
  {
    codeTable2 = new int[8];
    codeTable2[0] = (~0x4870 & 0x4af7);
    codeTable2[1] = (~0x1160 & 0x15fe);
    codeTable2[2] = (-(~0xfd4 & 0x3fd5) & (~0x4962 & 0x7dff));
    codeTable2[3] = (-(~0x882 & 0x1cf3) & (~0 & 0x16f3));
    codeTable2[4] = (~0x150a & 0x178f);
    codeTable2[5] = (~0x3d5b & 0x3fff);
    codeTable2[6] = (-(~0x405e & 0x7bff) & (~0x4000 & 0x7fff));
    codeTable2[7] = 0;
  }

 
  /**
   * This form sets no start, flag or target, so start stays 0 and target stays null.
   */
  public CodeEntry(byte type, int index, String name, int length)
  {

    switch (type) {
    case 0:
      code = (short) codeTable2[0];
      break;
    case 1:
      code = (short) codeTable2[1];
      break;
    case 2:
      code = (short) codeTable2[2];
      break;
    case 3:
      code = (short) codeTable2[3];
      break;
    case 4:
      code = (short) codeTable2[4];
      break;
    case 5:
      code = (short) codeTable2[5];
      break;
    case 6:
      code = (short) codeTable2[6];
    }
    this.name = name;
    this.index = index;
    this.length = length;
  }
}
