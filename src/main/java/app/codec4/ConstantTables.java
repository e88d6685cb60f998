/*
 * Holds a set of static int values, a jagged row table and a matching array of per-row defaults,
 * all filled when the class loads. Loading first calls Static.regClass, then cinitclone builds the
 * private constant pool, passes one of its entries to StaticSetup.setup, and copies constants into
 * the public fields and tables. Every fill reads the constant pool, so it must exist before
 * initFields or resetFields runs. resetFields zeroes the public state but keeps the pool, while
 * clears also drops the pool.
 */
package app.codec4;

public final class ConstantTables
{
  public static int valueA;
  public static int valueB;
  public static int valueC;
  public static int valueD;
  /**
   * Private constant pool filled by initConstants; every public value, array size, index and table
   * cell below is copied from one of its 37 slots.
   */
  private static int[] isNull2;
  public static int valueE;
  public static int valueF;
  public static int valueG;
  /**
   * Built by initFields with isNull2[0] rows, each of length isNull2[9]; only the first four cells
   * of a row are written, and row 0 stays zero-filled.
   */
  public static int[][] rowTable;
  /**
   * Parallel to rowTable: same length, isNull2[0], and indexed by the same slot constants, so
   * entry k belongs to row k.
   */
  public static int[] rowDefaults;
  public static int valueH;

  private static void initConstants()
  {
    // The length 37 matches the highest index written below, 36, so adding an entry means growing
    // the array.
    isNull2 = new int[37];

    isNull2[ 0] = ( 31 ^ 117)^(199 ^ 188);
    isNull2[ 1] = (92 + 93 - 182 + 156) ^ (( 21 + 82 - - 18 + 18));
    isNull2[ 2] = (42 + 150 - 188 + 151) ^ (( 36 + 71 - 42 + 66));
    isNull2[ 3] = ( 96 ^ 65);
    isNull2[ 4] = ( 187 ^ 159);
    isNull2[ 5] = ( 180 ^ 175) ^ ((191 ^ 140));
    // Each " ".length() is 1, so this slot holds 3; slots 8, 10, 11 and 13 are likewise 0, 1, 2
    // and -1, which initFields uses as column indices and as the -1 cell value.
    isNull2[ 6] = (" ".length()+ " ".length()+ " ".length());
    isNull2[ 7] = ((120 + 72 - 50 + 57) ^ (( 57 + 111 - 64 + 89)));
    isNull2[ 8] = ("".length());
    isNull2[ 9] = ( 160 ^ 164);
    isNull2[ 10] = (" ".length());
    isNull2[ 11] = (" ".length() + " ".length());
    isNull2[ 12] = ( 66 ^ 71);
    isNull2[ 13] = (-" ".length());
    isNull2[ 14] = ( 205 ^ 155) ^ (246 ^ 167);
    isNull2[ 15] = ( 105 ^ 97);
    isNull2[ 16] = ((146 + 132 - 134 + 28) ^ (( 57 + 136 - 151 + 123)));
    isNull2[ 17] = ((7 + 179 - 121 + 125) ^ (( 3 + 92 - - 82 + 3)));
    isNull2[ 18] = ( 25 ^ 10) ^ (133 ^ 157);
    isNull2[ 19] = ((26 + 123 - 73 + 60) ^ (( 122 + 117 - 145 + 38)));
    isNull2[ 20] = ( 3 ^ 14);
    isNull2[ 21] = ( 9 ^ 7);
    isNull2[ 22] = ( 50 ^ 61);
    isNull2[ 23] = ( 66 ^ 82);
    // Entries 24 to 35 feed rowDefaults only; entries 0 to 23 serve as sizes, slot numbers and
    // cell values for the tables.
    isNull2[ 24] = (~ 17680 & 5631998);
    isNull2[ 25] = -(~ 432 & 29623) & (~ 2305 & 4783103);
    isNull2[ 26] = -(~ 609 & 18415) & (~ 10304 & 1080797);
    isNull2[ 27] = (~ 9224 & 2091005);
    isNull2[ 28] = -(~ 4132 & 14119) & (~ 4 & 10551294);
    isNull2[ 29] = -(~ 3264 & 31961) & (~ 513 & 2555871);
    isNull2[ 30] = (~ 17986 & 1531466);
    isNull2[ 31] = -(~ 10620 & 27007) & (~ 65 & 16777215);
    isNull2[ 32] = (~ 8465 & 1293755);
    isNull2[ 33] = -(~ 1096 & 1355) & (~ 0 & 4882359);
    isNull2[ 34] = (~ 1745 & 3020507);
    isNull2[ 35] = -(~ 28304 & 32499) & (~ 1041 & 4357879);
    // Read only by cinitclone, which hands it to StaticSetup.setup.
    isNull2[ 36] = ( 95 ^ 64);
  }

  public static void resetFields()
  {
    // isNull2[8] is 0, so each value is zeroed while the pool stays intact; after clears has set
    // isNull2 to null, this line throws NullPointerException.
    valueD = isNull2[8];
    valueG = isNull2[8];
    valueC = isNull2[8];
    valueA = isNull2[8];
    valueH = isNull2[8];
    valueB = isNull2[8];
    valueE = isNull2[8];
    valueF = isNull2[8];
    // Both arrays read as null until initFields rebuilds them.
    rowTable = (int[][])null;
    rowDefaults = null;
  }

  static {
    // Runs before cinitclone, so at this point every field of this class still holds its default
    // value.
    Static.regClass(138);
    cinitclone();
  }

  public static void initFields()
  {
    // Each value takes a distinct pool slot, 0 through 7; valueE, for example, gets slot 6, which
    // is 3.
    valueD = isNull2[0];
    valueG = isNull2[1];
    valueC = isNull2[2];
    valueA = isNull2[3];
    valueH = isNull2[4];
    valueB = isNull2[5];
    valueE = isNull2[6];
    valueF = isNull2[7];

    // The table is built locally and assigned to rowTable only at the end, so rowTable never
    // points at a partly filled table.
    int[][] table = new int[isNull2[ 0]][];
    table[ isNull2[ 8]] = new int[isNull2[ 9]];
    final int _slot1 = isNull2[ 10];
    final int[]  row1 = new int[isNull2[ 9]];
    // Columns come from slots 8, 10, 11 and 6, that is 0, 1, 2 and 3; row 1 sets all four to 1,
    // row 2 to 2 and row 3 to 3.
    row1[ isNull2[ 8]] = isNull2[ 10];
    row1[ isNull2[ 10]] = isNull2[ 10];
    row1[ isNull2[ 11]] = isNull2[ 10];
    row1[ isNull2[ 6]] = isNull2[ 10];
    table[_slot1] = row1;
    table[ isNull2[ 11]] = new int[isNull2[ 9]];
    final int _slot2 = isNull2[ 6];
    final int[]  row2 = new int[isNull2[ 9]];
    row2[ isNull2[ 8]] = isNull2[ 11];
    row2[ isNull2[ 10]] = isNull2[ 11];
    row2[ isNull2[ 11]] = isNull2[ 11];
    row2[ isNull2[ 6]] = isNull2[ 11];
    table[_slot2] = row2;
    final int _slot3 = isNull2[ 9];
    final int[]  row3 = new int[isNull2[ 9]];
    row3[ isNull2[ 8]] = isNull2[ 6];
    row3[ isNull2[ 10]] = isNull2[ 6];
    row3[ isNull2[ 11]] = isNull2[ 6];
    row3[ isNull2[ 6]] = isNull2[ 6];
    table[_slot3] = row3;
    final int _slot4 = isNull2[ 12];
    final int[]  row4 = new int[isNull2[ 9]];
    row4[ isNull2[ 8]] = isNull2[ 9];
    // Columns 1 and 2 hold -1 from slot 13, while columns 0 and 3 hold the same constant as the
    // row length, isNull2[9].
    row4[ isNull2[ 10]] = isNull2[ 13];
    row4[ isNull2[ 11]] = isNull2[ 13];
    row4[ isNull2[ 6]] = isNull2[ 9];
    table[_slot4] = row4;
    final int _slot5 = isNull2[ 7];
    final int[]  row5 = new int[isNull2[ 9]];
    row5[ isNull2[ 8]] = isNull2[ 12];
    row5[ isNull2[ 10]] = isNull2[ 12];
    row5[ isNull2[ 11]] = isNull2[ 12];
    row5[ isNull2[ 6]] = isNull2[ 13];
    table[_slot5] = row5;
    final int _slot6 = isNull2[ 14];
    final int[]  row6 = new int[isNull2[ 9]];
    row6[ isNull2[ 8]] = isNull2[ 7];
    row6[ isNull2[ 10]] = isNull2[ 7];
    row6[ isNull2[ 11]] = isNull2[ 7];
    row6[ isNull2[ 6]] = isNull2[ 12];
    table[_slot6] = row6;
    final int _slot7 = isNull2[ 15];
    final int[]  row7 = new int[isNull2[ 9]];
    row7[ isNull2[ 8]] = isNull2[ 14];
    row7[ isNull2[ 10]] = isNull2[ 14];
    row7[ isNull2[ 11]] = isNull2[ 13];
    row7[ isNull2[ 6]] = isNull2[ 13];
    table[_slot7] = row7;
    final int _slot8 = isNull2[ 16];
    final int[]  row8 = new int[isNull2[ 9]];
    row8[ isNull2[ 8]] = isNull2[ 15];
    row8[ isNull2[ 10]] = isNull2[ 15];
    row8[ isNull2[ 11]] = isNull2[ 15];
    row8[ isNull2[ 6]] = isNull2[ 14];
    table[_slot8] = row8;
    final int _slot9 = isNull2[ 17];
    final int[]  row9 = new int[isNull2[ 9]];
    row9[ isNull2[ 8]] = isNull2[ 16];
    row9[ isNull2[ 10]] = isNull2[ 13];
    row9[ isNull2[ 11]] = isNull2[ 13];
    row9[ isNull2[ 6]] = isNull2[ 15];
    table[_slot9] = row9;
    final int _slot10 = isNull2[ 18];
    final int[]  row10 = new int[isNull2[ 9]];
    row10[ isNull2[ 8]] = isNull2[ 17];
    row10[ isNull2[ 10]] = isNull2[ 13];
    row10[ isNull2[ 11]] = isNull2[ 13];
    row10[ isNull2[ 6]] = isNull2[ 16];
    table[_slot10] = row10;
    final int _slot11 = isNull2[ 19];
    final int[]  row11 = new int[isNull2[ 9]];
    row11[ isNull2[ 8]] = isNull2[ 18];
    row11[ isNull2[ 10]] = isNull2[ 13];
    row11[ isNull2[ 11]] = isNull2[ 13];
    row11[ isNull2[ 6]] = isNull2[ 13];
    table[_slot11] = row11;
    final int _slot12 = isNull2[ 20];
    final int[]  row12 = new int[isNull2[ 9]];
    row12[ isNull2[ 8]] = isNull2[ 20];
    row12[ isNull2[ 10]] = isNull2[ 20];
    row12[ isNull2[ 11]] = isNull2[ 13];
    row12[ isNull2[ 6]] = isNull2[ 13];
    table[_slot12] = row12;
    final int _slot13 = isNull2[ 21];
    final int[]  row13 = new int[isNull2[ 9]];
    row13[ isNull2[ 8]] = isNull2[ 21];
    row13[ isNull2[ 10]] = isNull2[ 21];
    row13[ isNull2[ 11]] = isNull2[ 21];
    row13[ isNull2[ 6]] = isNull2[ 13];
    table[_slot13] = row13;
    final int _slot14 = isNull2[ 22];
    final int[]  row14 = new int[isNull2[ 9]];
    row14[ isNull2[ 8]] = isNull2[ 22];
    row14[ isNull2[ 10]] = isNull2[ 22];
    row14[ isNull2[ 11]] = isNull2[ 13];
    row14[ isNull2[ 6]] = isNull2[ 13];
    table[_slot14] = row14;
    final int _slot15 = isNull2[ 23];
    final int[]  row15 = new int[isNull2[ 9]];
    row15[ isNull2[ 8]] = isNull2[ 23];
    row15[ isNull2[ 10]] = isNull2[ 23];
    row15[ isNull2[ 11]] = isNull2[ 23];
    row15[ isNull2[ 6]] = isNull2[ 13];
    table[_slot15] = row15;
    rowTable = table;

    // Same length as the table; the entries at isNull2[12], isNull2[17] and isNull2[20] get 0, the
    // ones at isNull2[6] and isNull2[9] share entry 27, and those at isNull2[18] and isNull2[19]
    // share entry 32.
    final int[] defaults = new int[isNull2[ 0]];
    defaults[ isNull2[ 8]] = isNull2[ 24];
    defaults[ isNull2[ 10]] = isNull2[ 25];
    defaults[ isNull2[ 11]] = isNull2[ 26];
    defaults[ isNull2[ 6]] = isNull2[ 27];
    defaults[ isNull2[ 9]] = isNull2[ 27];
    defaults[ isNull2[ 12]] = isNull2[ 8];
    defaults[ isNull2[ 7]] = isNull2[ 28];
    defaults[ isNull2[ 14]] = isNull2[ 29];
    defaults[ isNull2[ 15]] = isNull2[ 30];
    defaults[ isNull2[ 16]] = isNull2[ 31];
    defaults[ isNull2[ 17]] = isNull2[ 8];
    defaults[ isNull2[ 18]] = isNull2[ 32];
    defaults[ isNull2[ 19]] = isNull2[ 32];
    defaults[ isNull2[ 20]] = isNull2[ 8];
    defaults[ isNull2[ 21]] = isNull2[ 33];
    defaults[ isNull2[ 22]] = isNull2[ 34];
    defaults[ isNull2[ 23]] = isNull2[ 35];
    rowDefaults = defaults;
  }

  public static void cinitclone()
  {
    // initConstants must come first because both the setup argument and initFields read isNull2.
    initConstants();
    StaticSetup.setup(isNull2[36]);
    initFields();
  }

  /**
   * Unlike resetFields, this writes literal zeros and also nulls isNull2, so afterwards only
   * cinitclone, which rebuilds the pool, can refill the fields; calling initFields or resetFields
   * alone throws NullPointerException.
   */
  public static void clears()
  {
    valueA = 0;
    valueB = 0;
    valueC = 0;
    valueD = 0;
    isNull2 = null;
    valueE = 0;
    valueF = 0;
    valueG = 0;
    rowTable = null;
    rowDefaults = null;
    valueH = 0;
  }
}
