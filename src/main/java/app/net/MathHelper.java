/*
 * Integer-only trigonometry, geometry, random-number and text helpers built on lookup tables
 * indexed by angle. Class loading runs initConstants, which fills the constants array that every
 * index, bound and shift here is read from. It then runs fillShortArray, which builds sinTable and
 * the Random. tableFill must be called before tableIndex, scaledSin or angle are used, since it
 * derives cosTable and tanTable from sinTable. Lookups fold a normalized angle into the table
 * range by quadrant and return fixed-point values that callers scale down with a right shift by
 * constants[4].
 */
package app.net;

import java.util.Random;

public final class MathHelper {
   /**
    * Filled only by tableFill for indices constants[1] through constants[2] and searched linearly
    * by angle(); entries where the cosine is zero hold constants[3] instead of a quotient.
    */
   private static int[] tanTable;
   /**
    * Stays null until tableFill runs, so tableIndex and scaledSin throw NullPointerException if
    * they are called before it.
    */
   private static short[] cosTable;
   /**
    * Built during class loading by fillShortArray and read by tableLookup and tableFill; every
    * entry that fillShortArray does not assign stays zero.
    */
   private static short[] sinTable;
   /**
    * Holds 179 entries from initConstants; every other method indexes into it, so it must be
    * filled first, and after clears() any method that reads it throws NullPointerException.
    */
   private static int[] constants;
   /**
    * Created at the end of fillShortArray with the default seed; randomNext and randomInRange
    * throw NullPointerException once releaseTables or clears has nulled it.
    */
   private static Random random;

   static {
      Static.regClass(108);
      // Runs at class load, so sinTable and random are ready immediately, but cosTable and
      // tanTable still need an explicit tableFill call.
      cinitclone();
   }

   /**
    * Allocates constants[0] shorts, writes selected indices, and then replaces sinTable and
    * random, so calling it again rebuilds both. It reads constants throughout, so initConstants
    * must already have run. Some indices share a source value: constants[175] and constants[177]
    * both receive constants[176].
    */
   public static void fillShortArray() {
      short[] table = new short[constants[0]];
      table[constants[1]] = (short) constants[1];
      table[constants[8]] = (short) constants[10];
      table[constants[9]] = (short) constants[11];
      table[constants[12]] = (short) constants[13];
      table[constants[14]] = (short) constants[15];
      table[constants[16]] = (short) constants[17];
      table[constants[18]] = (short) constants[19];
      table[constants[20]] = (short) constants[21];
      table[constants[22]] = (short) constants[23];
      table[constants[24]] = (short) constants[25];
      table[constants[4]] = (short) constants[26];
      table[constants[27]] = (short) constants[28];
      table[constants[29]] = (short) constants[30];
      table[constants[31]] = (short) constants[32];
      table[constants[33]] = (short) constants[34];
      table[constants[35]] = (short) constants[36];
      table[constants[37]] = (short) constants[38];
      table[constants[39]] = (short) constants[40];
      table[constants[10]] = (short) constants[41];
      table[constants[42]] = (short) constants[43];
      table[constants[44]] = (short) constants[45];
      table[constants[46]] = (short) constants[47];
      table[constants[48]] = (short) constants[49];
      table[constants[50]] = (short) constants[51];
      table[constants[52]] = (short) constants[53];
      table[constants[54]] = (short) constants[55];
      table[constants[56]] = (short) constants[57];
      table[constants[58]] = (short) constants[59];
      table[constants[60]] = (short) constants[61];
      table[constants[62]] = (short) constants[63];
      table[constants[64]] = (short) constants[65];
      table[constants[66]] = (short) constants[67];
      table[constants[68]] = (short) constants[69];
      table[constants[70]] = (short) constants[71];
      table[constants[72]] = (short) constants[73];
      table[constants[74]] = (short) constants[75];
      table[constants[11]] = (short) constants[76];
      table[constants[77]] = (short) constants[78];
      table[constants[79]] = (short) constants[80];
      table[constants[81]] = (short) constants[82];
      table[constants[83]] = (short) constants[84];
      table[constants[85]] = (short) constants[86];
      table[constants[87]] = (short) constants[88];
      table[constants[89]] = (short) constants[90];
      table[constants[91]] = (short) constants[92];
      table[constants[93]] = (short) constants[94];
      table[constants[95]] = (short) constants[96];
      table[constants[97]] = (short) constants[98];
      table[constants[99]] = (short) constants[100];
      table[constants[101]] = (short) constants[102];
      table[constants[103]] = (short) constants[104];
      table[constants[105]] = (short) constants[106];
      table[constants[107]] = (short) constants[108];
      table[constants[109]] = (short) constants[110];
      table[constants[13]] = (short) constants[111];
      table[constants[112]] = (short) constants[113];
      table[constants[114]] = (short) constants[115];
      table[constants[116]] = (short) constants[117];
      table[constants[118]] = (short) constants[119];
      table[constants[120]] = (short) constants[121];
      table[constants[122]] = (short) constants[123];
      table[constants[124]] = (short) constants[125];
      table[constants[126]] = (short) constants[127];
      table[constants[128]] = (short) constants[129];
      table[constants[130]] = (short) constants[131];
      table[constants[132]] = (short) constants[133];
      table[constants[134]] = (short) constants[135];
      table[constants[136]] = (short) constants[137];
      table[constants[138]] = (short) constants[139];
      table[constants[140]] = (short) constants[141];
      table[constants[142]] = (short) constants[143];
      table[constants[15]] = (short) constants[144];
      table[constants[145]] = (short) constants[146];
      table[constants[147]] = (short) constants[148];
      table[constants[149]] = (short) constants[150];
      table[constants[151]] = (short) constants[152];
      table[constants[153]] = (short) constants[154];
      table[constants[155]] = (short) constants[156];
      table[constants[157]] = (short) constants[158];
      table[constants[159]] = (short) constants[160];
      table[constants[161]] = (short) constants[162];
      table[constants[163]] = (short) constants[164];
      table[constants[165]] = (short) constants[166];
      table[constants[167]] = (short) constants[168];
      table[constants[169]] = (short) constants[170];
      table[constants[171]] = (short) constants[172];
      table[constants[173]] = (short) constants[174];
      table[constants[175]] = (short) constants[176];
      table[constants[177]] = (short) constants[176];
      table[constants[17]] = (short) constants[178];
      table[constants[2]] = (short) constants[178];
      // The table is assigned only after every entry is written, so readers never see a
      // half-filled sinTable.
      sinTable = table;
      random = new Random();
   }

   /**
    * initConstants has to come first because both later calls index into constants. The
    * normalizeAngle result is discarded, so that call changes no state.
    */
   public static void cinitclone() {
      initConstants();
      normalizeAngle(constants[44]);
      fillShortArray();
   }

   /**
    * Sine-style lookup that folds the normalized angle into sinTable by range. The range below
    * constants[2] is read directly. From constants[2] to constants[5] the index is mirrored as
    * constants[5]-index. From constants[5] to constants[6] it is shifted and negated. Everything
    * else is mirrored from constants[7] and negated. normalizeAngle shifts by 360 at most once, so
    * input must lie within one turn either side of the table range, or an array index goes out of
    * bounds.
    */
   public static final int tableLookup(int angle) {
      int index = normalizeAngle(angle);
      int value;
      // The test is inverted: the first branch handles every index outside the directly readable
      // range, and the final else handles the direct read.
      if (!isNonNegative(index) || !isLessThan(index, constants[2])) {
         if (isGreaterOrEqual(index, constants[2]) && isLessThan(index, constants[5])) {
            value = sinTable[constants[5] - index];
         } else if (isGreaterOrEqual(index, constants[5]) && isLessThan(index, constants[6])) {
            value = -sinTable[index - constants[5]];
         } else {
            value = -sinTable[constants[7] - index];
         }
      } else {
         value = sinTable[index];
      }

      return value;
   }

   /**
    * Zero takes the else branch and returns -0, which is 0; Integer.MIN_VALUE negates to itself
    * through int overflow and stays negative.
    */
   public static int absValue(int value) {
      int result;
      if (isPositive(value)) {
         result = value;
      } else {
         result = -value;
      }

      return result;
   }

   /**
    * Each entry is computed once from a constant expression; calling this again allocates a fresh
    * array and replaces the one all other methods read.
    */
   private static void initConstants() {
      constants = new int[179];
      constants[0] = 0x57 ^ 0xc;
      constants[1] = "".length();
      constants[2] = 64 + 173 - 8 + 10 ^ 152 + 20 - 29 + 38;
      constants[3] = ~0 & 0x7fffffff;
      constants[4] = 0x96 ^ 0x9c;
      constants[5] = 103 + 144 - 130 + 63;
      constants[6] = ~0x18f0 & 0x19fe;
      constants[7] = ~0x5207 & 0x536f;
      constants[8] = " ".length();
      constants[9] = "  ".length();
      constants[10] = 0xcd ^ 0xa3 ^ (0xec ^ 0x90);
      constants[11] = 0x2a ^ 0xe;
      constants[12] = "   ".length();
      constants[13] = 0 ^ 0x36;
      constants[14] = 0xc ^ 0x8;
      constants[15] = 158 + 119 - 225 + 169 ^ 91 + 139 - 115 + 39;
      constants[16] = 0xe7 ^ 0xb8 ^ (0x3e ^ 0x64);
      constants[17] = 0x65 ^ 0x3c;
      constants[18] = 0x37 ^ 0x66 ^ (0x14 ^ 0x43);
      constants[19] = 0xb3 ^ 0xae ^ (0xdc ^ 0xaa);
      constants[20] = 0x97 ^ 0xa5 ^ (0x91 ^ 0xa4);
      constants[21] = 0xed ^ 0x90;
      constants[22] = 0x49 ^ 0x74 ^ (0xbe ^ 0x8b);
      constants[23] = 1 + 6 - -83 + 53;
      constants[24] = 0x9e ^ 0x97;
      constants[25] = 78 + 68 - 50 + 64;
      constants[26] = 154 + 97 - 135 + 62;
      constants[27] = 0x44 ^ 0x56 ^ (0x51 ^ 0x48);
      constants[28] = 26 + 122 - 53 + 38 + "  ".length() - (0x6b ^ 0x7c) + (0x52 ^ 0x1);
      constants[29] = 0x5e ^ 0x52;
      constants[30] = 88 + 12 - 40 + 97 + "   ".length() - (0x8e ^ 0xbf) + (0xcc ^ 0xaa);
      constants[31] = 0x7b ^ 0x76;
      constants[32] = 223 + 75 - 213 + 145;
      constants[33] = 0xa4 ^ 0xaa;
      constants[34] = 97 + 18 - 78 + 138 + (0xc1 ^ 0xa1) - (0x2c ^ 0x76) + (0xfd ^ 0xbe);
      constants[35] = 43 + 11 - 30 + 124 ^ 54 + 67 - 85 + 119;
      constants[36] = ~0xc70 & 0xd79;
      constants[37] = 89 + 30 - 103 + 119 ^ 5 + 142 - 117 + 121;
      constants[38] = ~0x4885 & 0x499f;
      constants[39] = 5 ^ 0x54 ^ (0x2c ^ 0x6c);
      constants[40] = -(~0x3c52 & 0x7ed7) & (~0x2850 & 0x6bff);
      constants[41] = ~0x3800 & 0x393c;
      constants[42] = 0x6d ^ 0x32 ^ (0x22 ^ 0x6e);
      constants[43] = ~0x3220 & 0x336d;
      constants[44] = 0x1c ^ 0x8;
      constants[45] = ~0x2620 & 0x277e;
      constants[46] = 0x40 ^ 0x3d ^ (0x74 ^ 0x1c);
      constants[47] = -(~0x320 & 0x7331) & (~0x680 & 0x77ff);
      constants[48] = 0x8e ^ 0x98;
      constants[49] = ~0x6649 & 0x67c9;
      constants[50] = 0x80 ^ 0x97;
      constants[51] = ~0x626d & 0x63fd;
      constants[52] = 0x2c ^ 0x34;
      constants[53] = ~0x7e17 & 0x7fb7;
      constants[54] = 0x8e ^ 0x94 ^ "   ".length();
      constants[55] = -(~0xab0 & 0x4ab9) & (~0x3a04 & 0x7bbd);
      constants[56] = 0x8 ^ 0x4e ^ (0xdf ^ 0x83);
      constants[57] = -(~0x43d4 & 0x67df) & (~0xa30 & 0x2ffb);
      constants[58] = 0x39 ^ 0x22;
      constants[59] = -(~0x75c0 & 0x77eb) & (~0x7400 & 0x77fb);
      constants[60] = 51 + 69 - 63 + 130 ^ 75 + 3 - -37 + 52;
      constants[61] = ~0x460c & 0x47ed;
      constants[62] = 0x5 ^ 0x11 ^ (0x9c ^ 0x95);
      constants[63] = -(~0x2f0 & 0x66fb) & (~0x801 & 0x6dfb);
      constants[64] = 0x55 ^ 0x4b;
      constants[65] = -(~0x4d22 & 0x7daf) & (~0x4c03 & 0x7e8f);
      constants[66] = 0x50 ^ 0x4f;
      constants[67] = -(~0x102e & 0x5d3f) & (~0x30e0 & 0x7fff);
      constants[68] = 0x47 ^ 0x1b ^ (0xc0 ^ 0xbc);
      constants[69] = -(~0x4a02 & 0x7ae3) & (~0x4d00 & 0x7fff);
      constants[70] = 0x73 ^ 0x52;
      constants[71] = -(~0x40 & 0xdc2) & (~0x4040 & 0x4fef);
      constants[72] = 0xaf ^ 0x8d;
      constants[73] = -(~0x562c & 0x5f6d) & (~0x5480 & 0x5ffd);
      constants[74] = 0xa3 ^ 0x80;
      constants[75] = ~0x3d10 & 0x3f5b;
      constants[76] = ~0x1505 & 0x175f;
      constants[77] = 0xec ^ 0xb9 ^ (0xf2 ^ 0x82);
      constants[78] = ~0x1007 & 0x126f;
      constants[79] = 0x76 ^ 0xd ^ (0xd8 ^ 0x85);
      constants[80] = ~0x180 & 0x3f6;
      constants[81] = 87 + 212 - 199 + 124 ^ 153 + 156 - 236 + 126;
      constants[82] = ~0x3949 & 0x3bcd;
      constants[83] = 0x72 ^ 0x5a;
      constants[84] = ~0x2060 & 0x22f2;
      constants[85] = 22 + 108 - 44 + 96 ^ 135 + 104 - 193 + 113;
      constants[86] = -(~0x8c0 & 0x38e0) & (~0x940 & 0x3bff);
      constants[87] = 40 + 90 - 128 + 135 ^ 92 + 125 - 68 + 14;
      constants[88] = ~0x1542 & 0x17ef;
      constants[89] = 0x6b ^ 0x40;
      constants[90] = ~0x7441 & 0x76fb;
      constants[91] = 0xc9 ^ 0x99 ^ (0xf6 ^ 0x8a);
      constants[92] = -(~0x2042 & 0x3c63) & (~0x4118 & 0x5fff);
      constants[93] = 0x98 ^ 0xb5;
      constants[94] = ~0x4922 & 0x4bf6;
      constants[95] = 81 + 3 - -42 + 51 ^ 156 + 99 - 192 + 96;
      constants[96] = ~0x1400 & 0x16e1;
      constants[97] = 0xb3 ^ 0x9c;
      constants[98] = -(~0x4e0a & 0x7f1b) & (~0x4000 & 0x73fd);
      constants[99] = 0x11 ^ 0x34 ^ (0xa8 ^ 0xbd);
      constants[100] = ~0x4d02 & 0x4ffb;
      constants[101] = 0x47 ^ 0x76;
      constants[102] = -(0xa0 ^ 0x89) & (~0x50 & 0x37d);
      constants[103] = 0xa4 ^ 0x96;
      constants[104] = -(~0x123 & 0x79af) & (~0x404 & 0x7f9f);
      constants[105] = 0x7d ^ 0x37 ^ (0x1c ^ 0x65);
      constants[106] = -(~0x110 & 0x59f4) & (~0x400 & 0x5fff);
      constants[107] = 0x7 ^ 0x33;
      constants[108] = ~0x3410 & 0x3737;
      constants[109] = 0x37 ^ 0x2;
      constants[110] = -(~0x2140 & 0x6dcd) & (~0x3000 & 0x7fbe);
      constants[111] = ~0x1402 & 0x173e;
      constants[112] = 0x7d ^ 0x4a;
      constants[113] = ~0x4a0 & 0x7e7;
      constants[114] = 0x30 ^ 0x8;
      constants[115] = ~0x6422 & 0x6773;
      constants[116] = 0xb5 ^ 0x8a ^ (0xa9 ^ 0xaf);
      constants[117] = ~0x1824 & 0x1b7f;
      constants[118] = 0xcb ^ 0xa4 ^ (0x2b ^ 0x7e);
      constants[119] = ~0x6c8a & 0x6fee;
      constants[120] = 0 ^ 0x3b;
      constants[121] = -(~0x248 & 0x7aca) & (~0 & 0x7bef);
      constants[122] = 84 + 55 - 80 + 75 ^ 157 + 42 - 49 + 36;
      constants[123] = ~0x2088 & 0x23ff;
      constants[124] = 0x7a ^ 0x21 ^ (0x4e ^ 0x28);
      constants[125] = ~0x7c59 & 0x7fd9;
      constants[126] = 0x38 ^ 0x6;
      constants[127] = ~0x5824 & 0x5bac;
      constants[128] = 0x6c ^ 0x53;
      constants[129] = -(~0x8c0 & 0x78cd) & (~0x800 & 0x7b9c);
      constants[130] = 0x76 ^ 0x36;
      constants[131] = -(~0x309 & 0x376b) & (~0x804 & 0x3ffd);
      constants[132] = 0x65 ^ 0x55 ^ (0xf9 ^ 0x88);
      constants[133] = ~0x485f & 0x4bff;
      constants[134] = 0x4d ^ 0xf;
      constants[135] = -(~0x24 & 0x7435) & (~0 & 0x77b7);
      constants[136] = 0x74 ^ 0x6 ^ (0x19 ^ 0x28);
      constants[137] = ~0x3850 & 0x3bff;
      constants[138] = 0xe5 ^ 0xa1;
      constants[139] = -(~0x2cc & 0x76cd) & (~0x80a & 0x7fbf);
      constants[140] = 0x50 ^ 0xa ^ (0x6e ^ 0x71);
      constants[141] = ~0x3041 & 0x33fd;
      constants[142] = 0xf7 ^ 0xb1;
      constants[143] = -(~0x40 & 0x647d) & (~0x1 & 0x67ff);
      constants[144] = -(~0x7488 & 0x7cbf) & (~0x1001 & 0x1bff);
      constants[145] = 0xf5 ^ 0xbd;
      constants[146] = ~0x2021 & 0x23ef;
      constants[147] = 116 + 205 - 274 + 171 ^ 97 + 107 - 181 + 124;
      constants[148] = -(~0x1f2 & 0x75ff) & (~0x820 & 0x7fff);
      constants[149] = 0 ^ 0x4a;
      constants[150] = ~0x7c27 & 0x7fff;
      constants[151] = 0x6 ^ 0x4d;
      constants[152] = ~0xc02 & 0xfdf;
      constants[153] = 0x41 ^ 0xd;
      constants[154] = -(~0x1342 & 0x5f5f) & (~0x1000 & 0x5ffe);
      constants[155] = 0xfc ^ 0xb8 ^ (0x7a ^ 0x73);
      constants[156] = -(~0xe1c & 0x6e1e) & (~0x1008 & 0x73ef);
      constants[157] = 0xf5 ^ 0xbb;
      constants[158] = ~0xc04 & 0xfee;
      constants[159] = 0x52 ^ 0x65 ^ (0x6a ^ 0x12);
      constants[160] = ~0x1c02 & 0x1fef;
      constants[161] = 0xb8 ^ 0xa8 ^ (0xe6 ^ 0xa6);
      constants[162] = ~0x5408 & 0x57f8;
      constants[163] = 0x4f ^ 0x1e;
      constants[164] = ~0x2000 & 0x23f3;
      constants[165] = 0x3f ^ 0x1a ^ (0x57 ^ 0x20);
      constants[166] = ~0x800 & 0xbf6;
      constants[167] = 0x4f ^ 0x7a ^ (0xfa ^ 0x9c);
      constants[168] = ~0x3006 & 0x33fe;
      constants[169] = 0x3b ^ 0x3 ^ (0x36 ^ 0x5a);
      constants[170] = ~0xc00 & 0xffa;
      constants[171] = 0xd1 ^ 0x84;
      constants[172] = ~0 & 0x3fc;
      constants[173] = 198 + 155 - 188 + 86 ^ 114 + 57 - 143 + 145;
      constants[174] = -(~0x99 & 0x409b) & (~0x1000 & 0x53ff);
      constants[175] = 0x3d ^ 0x36 ^ (0x55 ^ 0x9);
      constants[176] = -(~0x5f68 & 0x7f69) & (~0x4400 & 0x67ff);
      constants[177] = 213 + 136 - 208 + 83 ^ 129 + 137 - 205 + 123;
      constants[178] = -(~0x408 & 0x3fff) & (~0x4009 & 0x7fff);
   }

   /**
    * Returns -1, 0 or 1 for less, equal or greater, so formatDuration can test long values through
    * the int predicates below.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * The value comes from tableIndex, the cosTable lookup, not from sinTable. The product is
    * shifted right arithmetically by constants[4], so negative results round toward negative
    * infinity, and a large scale can overflow the int product before the shift.
    */
   public static int scaledSin(int angle, int scale) {
      return tableIndex(normalizeAngle(angle)) * scale >> constants[4];
   }

   /**
    * The result lies in [min, max), so min 5 and max 8 yield 5, 6 or 7; max must exceed min, or
    * Random.nextInt throws IllegalArgumentException.
    */
   public static int randomInRange(int min, int max) {
      return min + random.nextInt(max - min);
   }

   // Derives the cosine and tangent tables (10 fractional bits) from the sine table.
   public static void tableFill() {
      // Both tables take sinTable's length, but only the first quadrant is written, and reading
      // sinTable here throws NullPointerException if fillShortArray has not run.
      cosTable = new short[constants[0]];
      tanTable = new int[constants[0]];

      // The bound is inclusive, so index constants[2] is filled too; each cosine is the sine
      // mirrored about constants[2].
      for (int i = constants[1]; isLessOrEqual(i, constants[2]); i++) {
         cosTable[i] = sinTable[constants[2] - i];
         // A zero cosine would divide by zero, so the sentinel constants[3] is stored instead, and
         // angle()'s search treats that entry like any other.
         if (isZero(cosTable[i])) {
            tanTable[i] = constants[3];
         } else {
            // The sine is shifted left by constants[4] before the division, so the quotient keeps
            // fractional bits in integer form, with the same scaling angle() applies to its ratio.
            tanTable[i] = (sinTable[i] << constants[4]) / cosTable[i];
         }
      }

   }

   private static boolean isGreaterOrEqual(int first, int second) {
      return first >= second;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   // Angle in degrees of the vector (dx, dy), found by searching the tangent table.
   public static final int angle(int dx, int dy) {
      int result;
      // A zero dx is handled on its own to avoid dividing by zero: positive dy gives constants[2],
      // and zero or negative dy gives constants[6].
      if (isNonZero(dx)) {
         // The ratio uses the same left shift as tanTable so the two compare directly, and taking
         // the absolute value limits the search to the first quadrant, with the sign handled
         // afterwards.
         int ratio = Math.abs((dy << constants[4]) / dx);
         int index = constants[1];
         int found;

         // Linear search for the first index whose tangent reaches the ratio; if none does up to
         // constants[2], the result falls back to constants[1].
         while (true) {
            if (isGreaterThan(index, constants[2])) {
               found = constants[1];
               break;
            }

            if (isGreaterOrEqual(tanTable[index], ratio)) {
               found = index;
               break;
            }

            index++;
         }

         result = found;
         // The quadrant is restored from the signs. Negative dx with dy zero or above is mirrored
         // as constants[5] minus the result. When both are negative, 180 is added, so a
         // first-quadrant index k becomes k+180. Negative dy with dx zero or above becomes
         // constants[7] minus the result, normalized.
         if (isNonNegative(dy) && isNegative(dx)) {
            result = constants[5] - result;
         }

         if (isNegative(dy) && isNegative(dx)) {
            result += 180;
         }

         if (isNegative(dy) && isNonNegative(dx)) {
            result = normalizeAngle(constants[7] - result);
         }
      } else if (isPositive(dy)) {
         result = constants[2];
      } else {
         result = constants[6];
      }

      return result;
   }

   private static boolean isGreaterThan(int first, int second) {
      return first > second;
   }

   // Integer square root of the squared distance by Newton iteration.
   public static int distance(int x1, int y1, int x2, int y2) {
      // The sum of squares can overflow int for large coordinate differences; a zero or
      // overflowed-negative value falls into the first branch and returns constants[1].
      int squared = (x1 - x2) * (x1 - x2) + (y1 - y2)
            * (y1 - y2);
      int result;
      if (isNonPositive(squared)) {
         result = constants[1];
      } else {
         // Newton's method needs a positive starting point; deriving it from squared keeps it
         // nonzero, so the division in the loop is defined.
         int estimate = (squared + constants[8]) / constants[9];
         int previous;

         // Each step averages the estimate with squared/estimate; the loop ends once two
         // successive estimates differ by at most constants[8], and the last estimate is returned.
         do {
            previous = estimate;
            estimate = (estimate + squared / estimate) / constants[9];
         } while (!isLessOrEqual(Math.abs(previous - estimate), constants[8]));

         result = estimate;
      }

      return result;
   }

   /**
    * The bound must be positive, or Random.nextInt throws IllegalArgumentException.
    */
   public static int randomNext(int bound) {
      return random.nextInt(bound);
   }

   /**
    * The angle is normalized here and again inside tableLookup, so the one-turn shift can apply
    * twice before the lookup; scaling matches scaledSin.
    */
   public static int tableValue(int angle, int scale) {
      return tableLookup(normalizeAngle(angle)) * scale >> constants[4];
   }

   /**
    * At most one shift happens in each direction: a value at or above constants[7] loses 360 once,
    * and a negative value gains 360 once. The second test turns -30 into 330, but -400 only
    * reaches -40 and stays negative.
    */
   public static final int normalizeAngle(int angle) {
      int result = angle;
      if (isGreaterOrEqual(result, constants[7])) {
         result -= 360;
      }

      if (isNegative(result)) {
         result += 360;
      }

      return result;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static String formatDuration(long startTime, int duration) {
      String empty = "";
      // Seconds left until startTime plus duration, truncated by the division; for example,
      // 3725999 ms remaining gives 3725.
      long remaining = (duration + startTime - System.currentTimeMillis()) / 1000L;
      // A deadline that is now or already past yields an empty string.
      if (isNonPositive(compareLong(remaining, 0L))) {
         return "";
      }
      long days = 0L;
      long hours = 0L;
      // The minute count is set up front for the branches below one hour; in the day branch it
      // stays the whole-minute total and is not printed.
      long minutes = remaining / 60L;
      long seconds;
      // Only the two largest nonzero units are split out. For 90000 seconds, days is 1 and hours
      // is 3600/3600, which is 1, giving "1d01h". For 3725 seconds, hours is 1 and minutes is
      // 125/60, which is 2.
      if (isNonNegative(compareLong(remaining, 86400L))) {
         days = remaining / 86400L;
         hours = remaining % 86400L / 3600L;
         seconds = remaining;
      } else if (isNonNegative(compareLong(remaining, 3600L))) {
         hours = remaining / 3600L;
         minutes = remaining % 3600L / 60L;
         seconds = remaining;
      } else if (isNonNegative(compareLong(remaining, 60L))) {
         seconds = remaining % 60L;
      } else {
         seconds = remaining;
      }

      String result;
      // The larger unit is printed unpadded; the smaller one gets a leading "0" when below 10, so
      // 3725 seconds prints as "1h02m", and a zero smaller unit is omitted, as in "2h".
      if (isPositive(compareLong(days, 0L))) {
         if (isNonNegative(compareLong(days, 10L))) {
            if (isNegative(compareLong(hours, 1L))) {
               result = String.valueOf(new StringBuilder().append(days).append("d"));
            } else if (isNegative(compareLong(hours, 10L))) {
               result = String.valueOf(new StringBuilder().append(days).append("d").append("0")
                     .append(hours).append("h"));
            } else {
               result = String.valueOf(new StringBuilder().append(days).append("d")
                     .append(hours).append("h"));
            }
         } else {
            if (isNonNegative(compareLong(days, 10L))) {
               return empty;
            }

            if (isNegative(compareLong(hours, 1L))) {
               result = String.valueOf(new StringBuilder().append(days).append("d"));
            } else if (isNegative(compareLong(hours, 10L))) {
               result = String.valueOf(new StringBuilder().append(days).append("d").append("0")
                     .append(hours).append("h"));
            } else {
               result = String.valueOf(new StringBuilder().append(days).append("d")
                     .append(hours).append("h"));
            }
         }
      } else if (isPositive(compareLong(hours, 0L))) {
         if (isNonNegative(compareLong(hours, 10L))) {
            if (isNegative(compareLong(minutes, 1L))) {
               result = String.valueOf(new StringBuilder().append(hours).append("h"));
            } else if (isNegative(compareLong(minutes, 10L))) {
               result = String.valueOf(new StringBuilder().append(hours).append("h").append("0")
                     .append(minutes).append("m"));
            } else {
               result = String.valueOf(new StringBuilder().append(hours).append("h")
                     .append(minutes).append("m"));
            }
         } else {
            if (isNonNegative(compareLong(hours, 10L))) {
               return empty;
            }

            if (isNegative(compareLong(minutes, 1L))) {
               result = String.valueOf(new StringBuilder().append(hours).append("h"));
            } else if (isNegative(compareLong(minutes, 10L))) {
               result = String.valueOf(new StringBuilder().append(hours).append("h").append("0")
                     .append(minutes).append("m"));
            } else {
               result = String.valueOf(new StringBuilder().append(hours).append("h")
                     .append(minutes).append("m"));
            }
         }
      } else if (isPositive(compareLong(minutes, 0L))) {
         if (isNonNegative(compareLong(minutes, 10L))) {
            if (isNonNegative(compareLong(seconds, 10L))) {
               result = String.valueOf(new StringBuilder().append(minutes).append("m").append(seconds)
                     .append("s"));
            } else {
               if (isNonNegative(compareLong(seconds, 10L))) {
                  return empty;
               }

               result = String.valueOf(new StringBuilder().append(minutes).append("m").append("0")
                     .append(seconds).append("s"));
            }
         } else {
            if (isNonNegative(compareLong(minutes, 10L))) {
               return empty;
            }

            if (isNonNegative(compareLong(seconds, 10L))) {
               result = String.valueOf(new StringBuilder().append(minutes).append("m").append(seconds)
                     .append("s"));
            } else {
               if (isNonNegative(compareLong(seconds, 10L))) {
                  return empty;
               }

               result = String.valueOf(new StringBuilder().append(minutes).append("m").append("0")
                     .append(seconds).append("s"));
            }
         }
      } else if (isNegative(compareLong(seconds, 10L))) {
         result = String.valueOf(new StringBuilder().append("0").append(seconds).append("s"));
      } else {
         result = String.valueOf(new StringBuilder().append(seconds).append("s"));
      }

      return result;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Cosine-style lookup on cosTable with the same ranges as tableLookup. The second and third
    * ranges are negated, and the last range is read mirrored without negation. Throws
    * NullPointerException until tableFill has run.
    */
   public static final int tableIndex(int angle) {
      int index = normalizeAngle(angle);
      int value;
      if (isNonNegative(index) && isLessThan(index, constants[2])) {
         value = cosTable[index];
      } else if (isGreaterOrEqual(index, constants[2]) && isLessThan(index, constants[5])) {
         value = -cosTable[constants[5] - index];
      } else if (isGreaterOrEqual(index, constants[5]) && isLessThan(index, constants[6])) {
         value = -cosTable[index - constants[5]];
      } else {
         value = cosTable[constants[7] - index];
      }

      return value;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isLessOrEqual(int first, int second) {
      return first <= second;
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   /**
    * Splits recursively: each call finds the first separator and recurses on the text after it
    * with index advanced by constants[8]. The deepest call, which finds no separator, allocates
    * the array at its index plus constants[8]. Each level stores its piece on return, so recursion
    * depth equals the piece count. For "a,b" with "," the inner call stores "b" and the outer
    * stores "a". A trailing separator leaves an empty last piece. The separator must not be empty,
    * because indexOf returns 0 for it and the recursion never ends.
    */
   public static String[] splitAt(String text, String separator, int index) {
      String[] parts;
      int position;
      if (isNonNegative(position = text.indexOf(separator))) {
         parts = splitAt(text.substring(position + separator.length()),
               separator, index + constants[8]);
      } else {
         parts = new String[index + constants[8]];
         position = text.length();
      }

      parts[index] = text.substring(constants[1], position);
      return parts;
   }

   public static void resetClip(GameGraphics graphics) {
      // The current translation is undone first, so the clip that follows is set with no offset.
      graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
      graphics.setClip(constants[1], constants[1], Screen.width, Screen.height);
   }

   /**
    * Drops the tables and Random but keeps constants, so fillShortArray and then tableFill can
    * rebuild them; until then lookups and random calls throw NullPointerException.
    */
   public static void releaseTables() {
      sinTable = null;
      cosTable = null;
      tanTable = null;
      random = null;
   }

   /**
    * Also drops constants, after which almost every method throws until cinitclone rebuilds
    * constants, sinTable and random; cosTable and tanTable still need tableFill.
    */
   public static void clears() {
      tanTable = null;
      cosTable = null;
      sinTable = null;
      constants = null;
      random = null;
   }
}
