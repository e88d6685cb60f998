/*
 * Loading the class registers it through Static.regClass and then runs cinitclone. cinitclone
 * fills the shared 42-entry isLess2 table, passes one entry to StaticSetup.setup and runs
 * buildTables. buildTables builds a byte array and two int arrays whose sizes, indices and
 * contents all come from isLess2. Each instance holds a values array, sized from the table, and a
 * count. clears drops the table, so it has to be refilled before any further use.
 */
package m;

public final class ButtonPainter {
  /**
   * Shared by the instance field initializer and buildTables, so it must be filled before the
   * first constructor or buildTables call; the static block does this on class load.
   */
  private static int[] isLess2;
  /**
   * Sized from isLess2[0], the length of a three-space string, so each instance gets three zeroed
   * ints.
   */
  public int[] values = new int[isLess2[0]];
  public int count;
  
  // Registers the class and fills the constant tables on load.
  static {
    Static.regClass(140);
    // Runs before any instance can exist, which is what lets the values initializer read isLess2
    // safely.
    cinitclone();
  }
  
  /**
   * Computes each entry from a string length or an XOR of hex literals, for example entry 3 = 1
   * and entry 4 = 2. buildTables uses entries as array lengths, indices and stored values at once,
   * so changing one entry can move writes, resize arrays or throw during class initialization.
   */
  private static void initConstants() {
    isLess2 = new int[42];
    isLess2[0] = "   ".length();
    isLess2[1] = 0xE9 ^ 0xC2 ^ (0xA5 ^ 0x97);
    isLess2[2] = "".length();
    isLess2[3] = " ".length();
    isLess2[4] = "  ".length();
    isLess2[5] = 0x9F ^ 0x9B;
    isLess2[6] = 0 ^ 5;
    isLess2[7] = 0xE5 ^ 0x88 ^ (0x53 ^ 0x38);
    isLess2[8] = 0x4D ^ 0x4A;
    isLess2[9] = " ".length() ^ (0x89 ^ 0x80);
    isLess2[10] = 0x7C ^ 0x75;
    isLess2[11] = 0xB9 ^ 0xB3;
    isLess2[12] = 0x71 ^ 0x7A;
    isLess2[13] = 0xB ^ 0x63 ^ (0xFB ^ 0x9F);
    isLess2[14] = 0x58 ^ 0x55;
    isLess2[15] = 0xB8 ^ 0xB6;
    isLess2[16] = 0xC6 ^ 0xC9;
    isLess2[17] = 0x5 ^ 0x15;
    isLess2[18] = 0x83 ^ 0x92;
    isLess2[19] = 0x51 ^ 0x43;
    isLess2[20] = 0xAA ^ 0xB9;
    isLess2[21] = 0xBB ^ 0xBC ^ (0x21 ^ 0x32);
    isLess2[22] = 0x8A ^ 0x9F;
    isLess2[23] = 0x1F ^ 9;
    isLess2[24] = 0x28 ^ 0x3F;
    isLess2[25] = 0x6D ^ 0x75;
    isLess2[26] = 0x51 ^ 0x74;
    isLess2[27] = 0x21 ^ 0x15;
    isLess2[28] = 0xE2 ^ 0xA9;
    isLess2[29] = 0xC8 ^ 0xA1;
    isLess2[30] = 0x5A ^ 0x25;
    isLess2[31] = 0xCA ^ 0x44;
    isLess2[32] = 0xE1 ^ 0x44;
    isLess2[33] = 0x83 ^ 0x40;
    isLess2[34] = 0x99 ^ 0x40;
    isLess2[35] = 0xA8 ^ 0x40;
    isLess2[36] = 0xF0 ^ 0x0F;
    isLess2[37] = 0x1DD ^ 0xC0;
    isLess2[38] = 0x1F3 ^ 0xC0;
    isLess2[39] = 0x102 ^ 0x40;
    isLess2[40] = 0x119 ^ 0x40;
    isLess2[41] = 0x132 ^ 0x40;
  }
  
  /**
   * Does nothing; the load-time work is all in cinitclone.
   */
  public static void cinit() {}
  
  /**
   * initConstants has to come first, because the setup argument and buildTables both read isLess2.
   */
  public static void cinitclone() {
    initConstants();
    StaticSetup.setup(isLess2[16]);
    buildTables();
  }
  
  /**
   * A table entry used as an index that is at or past its array's length throws
   * ArrayIndexOutOfBoundsException, which fails class initialization.
   */
  public static void buildTables() {
    // Stored values cycle through entry 2, entry 3, entry 4, entry 3, and the pattern repeats to
    // the last slot.
    byte[] arrayOfByte = new byte[isLess2[1]];
    arrayOfByte[isLess2[2]] = (byte)isLess2[2];
    arrayOfByte[isLess2[3]] = (byte)isLess2[3];
    arrayOfByte[isLess2[4]] = (byte)isLess2[4];
    arrayOfByte[isLess2[0]] = (byte)isLess2[3];
    arrayOfByte[isLess2[5]] = (byte)isLess2[2];
    arrayOfByte[isLess2[6]] = (byte)isLess2[3];
    arrayOfByte[isLess2[7]] = (byte)isLess2[4];
    arrayOfByte[isLess2[8]] = (byte)isLess2[3];
    arrayOfByte[isLess2[9]] = (byte)isLess2[2];
    arrayOfByte[isLess2[10]] = (byte)isLess2[3];
    arrayOfByte[isLess2[11]] = (byte)isLess2[4];
    arrayOfByte[isLess2[12]] = (byte)isLess2[3];
    arrayOfByte[isLess2[13]] = (byte)isLess2[2];
    arrayOfByte[isLess2[14]] = (byte)isLess2[3];
    arrayOfByte[isLess2[15]] = (byte)isLess2[4];
    arrayOfByte[isLess2[16]] = (byte)isLess2[3];
    arrayOfByte[isLess2[17]] = (byte)isLess2[2];
    arrayOfByte[isLess2[18]] = (byte)isLess2[3];
    arrayOfByte[isLess2[19]] = (byte)isLess2[4];
    arrayOfByte[isLess2[20]] = (byte)isLess2[3];
    arrayOfByte[isLess2[21]] = (byte)isLess2[2];
    arrayOfByte[isLess2[22]] = (byte)isLess2[3];
    arrayOfByte[isLess2[23]] = (byte)isLess2[4];
    arrayOfByte[isLess2[24]] = (byte)isLess2[3];
    arrayOfByte[isLess2[25]] = (byte)isLess2[2];
    byte[] uselessByte = arrayOfByte;
    int[] arrayOfInt;
    (arrayOfInt = new int[isLess2[19]])[isLess2[2]] = isLess2[2];
    arrayOfInt[isLess2[3]] = isLess2[16];
    arrayOfInt[isLess2[4]] = isLess2[26];
    arrayOfInt[isLess2[0]] = isLess2[27];
    arrayOfInt[isLess2[5]] = isLess2[28];
    arrayOfInt[isLess2[6]] = isLess2[29];
    arrayOfInt[isLess2[7]] = isLess2[30];
    arrayOfInt[isLess2[8]] = isLess2[31];
    arrayOfInt[isLess2[9]] = isLess2[32];
    arrayOfInt[isLess2[10]] = isLess2[33];
    arrayOfInt[isLess2[11]] = isLess2[34];
    arrayOfInt[isLess2[12]] = isLess2[35];
    arrayOfInt[isLess2[13]] = isLess2[36];
    arrayOfInt[isLess2[14]] = isLess2[37];
    arrayOfInt[isLess2[15]] = isLess2[38];
    arrayOfInt[isLess2[16]] = isLess2[39];
    arrayOfInt[isLess2[17]] = isLess2[40];
    arrayOfInt[isLess2[18]] = isLess2[41];
    int[] uselessIntA = arrayOfInt;
    int[] arrayOfInt2;
    (arrayOfInt2 = new int[isLess2[17]])[isLess2[2]] = isLess2[2];
    arrayOfInt2[isLess2[3]] = isLess2[2];
    arrayOfInt2[isLess2[4]] = isLess2[2];
    arrayOfInt2[isLess2[0]] = isLess2[8];
    arrayOfInt2[isLess2[5]] = isLess2[7];
    arrayOfInt2[isLess2[6]] = isLess2[7];
    arrayOfInt2[isLess2[7]] = isLess2[7];
    arrayOfInt2[isLess2[8]] = isLess2[4];
    arrayOfInt2[isLess2[9]] = isLess2[4];
    arrayOfInt2[isLess2[10]] = isLess2[0];
    arrayOfInt2[isLess2[11]] = isLess2[0];
    arrayOfInt2[isLess2[12]] = isLess2[5];
    arrayOfInt2[isLess2[13]] = isLess2[6];
    arrayOfInt2[isLess2[14]] = isLess2[6];
    arrayOfInt2[isLess2[15]] = isLess2[6];
    arrayOfInt2[isLess2[16]] = isLess2[3];
    int[] uselessIntB = arrayOfInt2;
  }
  
  /**
   * Until cinitclone runs again, constructing a ButtonPainter or calling buildTables throws
   * NullPointerException, since both read isLess2.
   */
  public static void clears() {
    isLess2 = null;
  }
}
