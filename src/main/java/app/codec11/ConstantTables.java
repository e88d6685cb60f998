/*
 * Builds a set of static lookup values once per class load. initConstants fills a private int
 * array, and every other method reads from it. The static initializer registers the class, fills
 * the array, and passes one entry to TableSetup.prepare. It then copies entries into eight public
 * int fields, a table of four-slot rows and a flat code table. resetCaches zeroes the fields and
 * drops both tables but keeps the array, while clears also drops the array.
 */
package app.codec11;

public final class ConstantTables
{
  public static int cacheA;
  public static int cacheB;
  public static int cacheC;
  public static int cacheD;
  public static int cacheE;
  public static int cacheF;
  public static int cacheG;
  public static int cacheH;
  public static int[] codeTable;
  public static int[][] cacheTable;
  /**
   * Every other assignment in the class reads from this array, and it is null only after clears().
   */
  private static int[] constants;
  
  public static void resetCaches()
  {
    // constants[8] is 0, so every field ends at 0. The constants array is kept, so loadCaches can
    // refill everything without running initConstants again.
    cacheC = constants[8];
    cacheE = constants[8];
    cacheB = constants[8];
    cacheA = constants[8];
    cacheH = constants[8];
    cacheD = constants[8];
    cacheG = constants[8];
    cacheF = constants[8];
    cacheTable = null;
    codeTable = null;
  }
  
  // Fills the shared lookup array; entries 8..23 are the small integers -1..16 used as indices and values below.
  private static void initConstants()
  {
    constants = new int[37];
    constants[0] = (0xBC ^ 0xC7 ^ 0x75 ^ 0x1F);
    constants[1] = 20;
    constants[2] = (151 + -188 + 42 + 150 ^ -42 + 36 + 71 + 66);
    constants[3] = 33;
    constants[4] = 36;
    constants[5] = 40;
    constants[6] = "   ".length();
    constants[7] = 6;
    constants[8] = "".length();
    constants[9] = (0xA0 ^ 0xA4);
    constants[10] = " ".length();
    constants[11] = "  ".length();
    constants[12] = (0x47 ^ 0x42);
    constants[13] = -" ".length();
    constants[14] = (0xCD ^ 0x9B ^ 0xF6 ^ 0xA7);
    constants[15] = 8;
    constants[16] = 9;
    constants[17] = 10;
    constants[18] = (0xA ^ 0x19 ^ 0x85 ^ 0x9D);
    constants[19] = 12;
    constants[20] = 13;
    constants[21] = 14;
    constants[22] = 15;
    constants[23] = 16;
    // Entries 24..35 stay within 24 bits: each literal is at most 0xFFFFFF, and each masked entry
    // is cut to 24 bits before an XOR with a value under 0x10000.
    constants[24] = (0x55EFFE & 0xFFFFFF ^ 0x4510);
    constants[25] = 0x4880F8;
    constants[26] = 0x101010;
    constants[27] = (0x1FE7FD & 0xFFFFFF ^ 0x2408);
    constants[28] = 0xA0D8F8;
    constants[29] = 0x268DC6;
    constants[30] = 0x171808;
    constants[31] = 0xFFBFBC;
    constants[32] = (0x13BDBB & 0xFFFFFF ^ 0x2111);
    constants[33] = 0x4A7EB5;
    constants[34] = 0x2E100A;
    constants[35] = 0x426A84;
    constants[36] = 31;
  }
  
  public static void loadCaches()
  {
    cacheC = constants[0];
    cacheE = constants[1];
    cacheB = constants[2];
    cacheA = constants[3];
    cacheH = constants[4];
    cacheD = constants[5];
    cacheG = constants[6];
    cacheF = constants[7];
    
    // Rows of four entries; -1 marks an unused slot.
    cacheTable = new int[constants[0]][];
    // Rows 0 and 2 are left as zero-filled arrays of constants[9] slots, and the others are
    // written out in full; for example, row 1 is {1,1,1,1} and row 3 is {2,2,2,2}. Indices here
    // run up to 16, so constants[0] must exceed 16 or this throws ArrayIndexOutOfBoundsException.
    cacheTable[constants[8]] = new int[constants[9]];
    cacheTable[constants[10]] = new int[] { constants[10], constants[10], constants[10], constants[10] };
    cacheTable[constants[11]] = new int[constants[9]];
    cacheTable[constants[6]] = new int[] { constants[11], constants[11], constants[11], constants[11] };
    cacheTable[constants[9]] = new int[] { constants[6], constants[6], constants[6], constants[6] };
    cacheTable[constants[12]] = new int[] { constants[9], constants[13], constants[13], constants[9] };
    cacheTable[constants[7]] = new int[] { constants[12], constants[12], constants[12], constants[13] };
    cacheTable[constants[14]] = new int[] { constants[7], constants[7], constants[7], constants[12] };
    cacheTable[constants[15]] = new int[] { constants[14], constants[14], constants[13], constants[13] };
    cacheTable[constants[16]] = new int[] { constants[15], constants[15], constants[15], constants[14] };
    cacheTable[constants[17]] = new int[] { constants[16], constants[13], constants[13], constants[15] };
    cacheTable[constants[18]] = new int[] { constants[17], constants[13], constants[13], constants[16] };
    cacheTable[constants[19]] = new int[] { constants[18], constants[13], constants[13], constants[13] };
    cacheTable[constants[20]] = new int[] { constants[20], constants[20], constants[13], constants[13] };
    cacheTable[constants[21]] = new int[] { constants[21], constants[21], constants[21], constants[13] };
    cacheTable[constants[22]] = new int[] { constants[22], constants[22], constants[13], constants[13] };
    cacheTable[constants[23]] = new int[] { constants[23], constants[23], constants[23], constants[13] };
    
    // Has the same length as cacheTable. Indices 5, 10 and 13 get 0 from constants[8], and indices
    // 3 and 4 share one value.
    codeTable = new int[constants[0]];
    codeTable[constants[8]] = constants[24];
    codeTable[constants[10]] = constants[25];
    codeTable[constants[11]] = constants[26];
    codeTable[constants[6]] = constants[27];
    codeTable[constants[9]] = constants[27];
    codeTable[constants[12]] = constants[8];
    codeTable[constants[7]] = constants[28];
    codeTable[constants[14]] = constants[29];
    codeTable[constants[15]] = constants[30];
    codeTable[constants[16]] = constants[31];
    codeTable[constants[17]] = constants[8];
    codeTable[constants[18]] = constants[32];
    codeTable[constants[19]] = constants[32];
    codeTable[constants[20]] = constants[8];
    codeTable[constants[21]] = constants[33];
    codeTable[constants[22]] = constants[34];
    codeTable[constants[23]] = constants[35];
  }
  
  public static void clears()
  {
    cacheC = 0;
    cacheE = 0;
    cacheB = 0;
    cacheA = 0;
    // Unlike resetCaches, this also drops constants, so a later loadCaches or resetCaches throws
    // NullPointerException unless initConstants runs first.
    constants = null;
    cacheH = 0;
    cacheD = 0;
    cacheG = 0;
    cacheF = 0;
    cacheTable = null;
    codeTable = null;
  }
  
  public static void cinitclone()
  {
    // Must come first, because both the prepare argument and loadCaches read from constants.
    initConstants();
    
    TableSetup.prepare(constants[36]);
    loadCaches();
  }
  
  static
  {
    // Runs once, when the class is first initialized, and registration happens before any field is
    // filled.
    Static.regClass(138);
    cinitclone();
  }
}
