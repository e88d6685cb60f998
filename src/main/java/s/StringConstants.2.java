/*
 * Static helpers for fixed-point trigonometry, angle conversion, integer distance, random numbers,
 * countdown text, string splitting and resetting a graphics context. The static block runs
 * Static.regClass, then cinitclone, which fills constants34 and builds the sine table shortTable
 * plus the shared Random. The trig, angle, distance, split and graphics methods read their sizes,
 * bounds and shift counts from constants34. fillFrom must run after that to derive the cosine
 * table shortBuffer and the tangent table intBuffer, which altTableValue, scaledValue and arcAngle
 * read. resetCaches and clears null the shared state, and clears also drops constants34.
 */
package s;

import java.util.Random;

/**
 * Every member is static and shares the arrays below, so the order of setup calls decides which
 * methods can run.
 */
public final class StringConstants {
   // tangent table for 0..90 degrees, scaled by 1024
   private static int[] intBuffer;
   // cosine table for 0..90 degrees, scaled by 1024
   private static short[] shortBuffer;
   // sine table for 0..90 degrees, scaled by 1024
   private static short[] shortTable;
   /**
    * Pool of precomputed ints used as table sizes, indices, quadrant bounds, a shift count and raw
    * table values; built by initConstants and set to null only by clears.
    */
   private static int[] constants34;
   /**
    * Shared generator for randomBelow and randomInRange; created in initShortTable and nulled by
    * resetCaches and clears, after which those two methods throw NullPointerException.
    */
   private static Random random;

   static {
      Static.regClass(108);
      // Fills constants34 before building the sine table, because initShortTable reads every index
      // and value from it; the cosine and tangent tables are not built here and wait for fillFrom.
      cinitclone();
   }

   /**
    * Builds the sine table: each statement writes a value taken from constants34 at an index also
    * taken from constants34, so both positions and values come from initConstants, which must
    * already have run. Any index at or past constants34[0] throws ArrayIndexOutOfBoundsException.
    */
   public static void initShortTable() {
      short[] table = new short[constants34[0]];
      table[constants34[1]] = (short)constants34[1];
      table[constants34[8]] = (short)constants34[10];
      table[constants34[9]] = (short)constants34[11];
      table[constants34[12]] = (short)constants34[13];
      table[constants34[14]] = (short)constants34[15];
      table[constants34[16]] = (short)constants34[17];
      table[constants34[18]] = (short)constants34[19];
      table[constants34[20]] = (short)constants34[21];
      table[constants34[22]] = (short)constants34[23];
      table[constants34[24]] = (short)constants34[25];
      table[constants34[4]] = (short)constants34[26];
      table[constants34[27]] = (short)constants34[28];
      table[constants34[29]] = (short)constants34[30];
      table[constants34[31]] = (short)constants34[32];
      table[constants34[33]] = (short)constants34[34];
      table[constants34[35]] = (short)constants34[36];
      table[constants34[37]] = (short)constants34[38];
      table[constants34[39]] = (short)constants34[40];
      table[constants34[10]] = (short)constants34[41];
      table[constants34[42]] = (short)constants34[43];
      table[constants34[44]] = (short)constants34[45];
      table[constants34[46]] = (short)constants34[47];
      table[constants34[48]] = (short)constants34[49];
      table[constants34[50]] = (short)constants34[51];
      table[constants34[52]] = (short)constants34[53];
      table[constants34[54]] = (short)constants34[55];
      table[constants34[56]] = (short)constants34[57];
      table[constants34[58]] = (short)constants34[59];
      table[constants34[60]] = (short)constants34[61];
      table[constants34[62]] = (short)constants34[63];
      table[constants34[64]] = (short)constants34[65];
      table[constants34[66]] = (short)constants34[67];
      table[constants34[68]] = (short)constants34[69];
      table[constants34[70]] = (short)constants34[71];
      table[constants34[72]] = (short)constants34[73];
      table[constants34[74]] = (short)constants34[75];
      table[constants34[11]] = (short)constants34[76];
      table[constants34[77]] = (short)constants34[78];
      table[constants34[79]] = (short)constants34[80];
      table[constants34[81]] = (short)constants34[82];
      table[constants34[83]] = (short)constants34[84];
      table[constants34[85]] = (short)constants34[86];
      table[constants34[87]] = (short)constants34[88];
      table[constants34[89]] = (short)constants34[90];
      table[constants34[91]] = (short)constants34[92];
      table[constants34[93]] = (short)constants34[94];
      table[constants34[95]] = (short)constants34[96];
      table[constants34[97]] = (short)constants34[98];
      table[constants34[99]] = (short)constants34[100];
      table[constants34[101]] = (short)constants34[102];
      table[constants34[103]] = (short)constants34[104];
      table[constants34[105]] = (short)constants34[106];
      table[constants34[107]] = (short)constants34[108];
      table[constants34[109]] = (short)constants34[110];
      table[constants34[13]] = (short)constants34[111];
      table[constants34[112]] = (short)constants34[113];
      table[constants34[114]] = (short)constants34[115];
      table[constants34[116]] = (short)constants34[117];
      table[constants34[118]] = (short)constants34[119];
      table[constants34[120]] = (short)constants34[121];
      table[constants34[122]] = (short)constants34[123];
      table[constants34[124]] = (short)constants34[125];
      table[constants34[126]] = (short)constants34[127];
      table[constants34[128]] = (short)constants34[129];
      table[constants34[130]] = (short)constants34[131];
      table[constants34[132]] = (short)constants34[133];
      table[constants34[134]] = (short)constants34[135];
      table[constants34[136]] = (short)constants34[137];
      table[constants34[138]] = (short)constants34[139];
      table[constants34[140]] = (short)constants34[141];
      table[constants34[142]] = (short)constants34[143];
      table[constants34[15]] = (short)constants34[144];
      table[constants34[145]] = (short)constants34[146];
      table[constants34[147]] = (short)constants34[148];
      table[constants34[149]] = (short)constants34[150];
      table[constants34[151]] = (short)constants34[152];
      table[constants34[153]] = (short)constants34[154];
      table[constants34[155]] = (short)constants34[156];
      table[constants34[157]] = (short)constants34[158];
      table[constants34[159]] = (short)constants34[160];
      table[constants34[161]] = (short)constants34[162];
      table[constants34[163]] = (short)constants34[164];
      table[constants34[165]] = (short)constants34[166];
      table[constants34[167]] = (short)constants34[168];
      table[constants34[169]] = (short)constants34[170];
      table[constants34[171]] = (short)constants34[172];
      table[constants34[173]] = (short)constants34[174];
      table[constants34[175]] = (short)constants34[176];
      // The last two pairs reuse value slots 176 and 178, so each of these positions gets the same
      // value as the position written just before it.
      table[constants34[177]] = (short)constants34[176];
      table[constants34[17]] = (short)constants34[178];
      table[constants34[2]] = (short)constants34[178];
      // Replacing the field does not rebuild shortBuffer or intBuffer, so fillFrom must run again
      // if the cosine and tangent tables should match the new sine table.
      shortTable = table;
      // A new unseeded Random is made on every rebuild, which is also how random comes back after
      // resetCaches.
      random = new Random();
   }

   /**
    * Full setup in the needed order, constants first and then the sine table; callers that need
    * cosine or tangent must still call fillFrom afterwards.
    */
   public static void cinitclone() {
      initConstants();
      normalizeAngle(constants34[44]);
      initShortTable();
   }

   /**
    * Sine lookup for any angle: after normalizing, the range the angle falls in picks the index
    * and the sign, so only the first-quadrant table has to be stored.
    */
   public static final int tableValue(int angle) {
      int normalized = normalizeAngle(angle);
      // First range, from zero up to constants34[2]: the table is read directly.
      if (isNonNegative(normalized) && isLess(normalized, constants34[2])) {
         return shortTable[normalized];
      } else if (isAtLeast(normalized, constants34[2]) && isLess(normalized, constants34[5])) {
         // Second range, up to constants34[5]: the index mirrors as constants34[5] - normalized
         // and the sign stays positive.
         return shortTable[constants34[5] - normalized];
      } else {
         int result;
         if (isAtLeast(normalized, constants34[5]) && isLess(normalized, constants34[6])) {
            // Third range, up to constants34[6]: the first-quadrant pattern repeats, shifted by
            // constants34[5] and negated.
            result = -shortTable[normalized - constants34[5]];
            " ".length();
            if (" ".length() <= 0) {
               return " ".length();
            }
         } else {
            // Every other angle takes this branch, including any that normalizeAngle left out of
            // range; the index constants34[7] - normalized is only valid when the angle really
            // lies in the last range.
            result = -shortTable[constants34[7] - normalized];
         }

         return result;
      }
   }

   /**
    * Zero and negative values are negated; Integer.MIN_VALUE negates to itself, so for that one
    * input the result stays negative.
    */
   public static int absolute(int value) {
      int result;
      if (isPositive(value)) {
         result = value;
         " ".length();
         if (-1 < -1) {
            return " ".length();
         }
      } else {
         result = -value;
      }

      return result;
   }

   /**
    * Each of the 179 slots comes from an integer expression. Keep in mind that + and - bind
    * tighter than ^ and &, so a line of the form a + b ^ c + d means (a + b) ^ (c + d). Other
    * methods read slots by position, so renumbering or reordering them changes table sizes, bounds
    * and values everywhere.
    */
   private static void initConstants() {
      // Sized for slots 0 through 178, the highest slot initShortTable reads.
      constants34 = new int[179];
      constants34[0] = 0x57 ^ 0xc;
      constants34[1] = "".length();
      constants34[2] = 64 + 173 - 8 + 10 ^ 152 + 20 - 29 + 38;
      constants34[3] = ~0 & 0x7fffffff;
      constants34[4] = 0x96 ^ 0x9c;
      constants34[5] = 103 + 144 - 130 + 63;
      constants34[6] = ~0x18f0 & 0x19fe;
      constants34[7] = ~0x5207 & 0x536f;
      constants34[8] = " ".length();
      constants34[9] = "  ".length();
      constants34[10] = 0xcd ^ 0xa3 ^ (0xec ^ 0x90);
      constants34[11] = 0x2a ^ 0xe;
      constants34[12] = "   ".length();
      constants34[13] = 0 ^ 0x36;
      constants34[14] = 0xc ^ 8;
      constants34[15] = 158 + 119 - 225 + 169 ^ 91 + 139 - 115 + 39;
      constants34[16] = 0xe7 ^ 0xb8 ^ (0x3e ^ 0x64);
      constants34[17] = 0x65 ^ 0x3c;
      constants34[18] = 0x37 ^ 0x66 ^ (0x14 ^ 0x43);
      constants34[19] = 0xb3 ^ 0xae ^ (0xdc ^ 0xaa);
      constants34[20] = 0x97 ^ 0xa5 ^ (0x91 ^ 0xa4);
      constants34[21] = 0xed ^ 0x90;
      constants34[22] = 0x49 ^ 0x74 ^ (0xbe ^ 0x8b);
      constants34[23] = 1 + 6 - -83 + 53;
      constants34[24] = 0x9e ^ 0x97;
      constants34[25] = 78 + 68 - 50 + 64;
      constants34[26] = 154 + 97 - 135 + 62;
      constants34[27] = 0x44 ^ 0x56 ^ (0x51 ^ 0x48);
      constants34[28] = 26 + 122 - 53 + 38 + "  ".length() - (0x6b ^ 0x7c) + (0x52 ^ 1);
      constants34[29] = 0x5e ^ 0x52;
      constants34[30] = 88 + 12 - 40 + 97 + "   ".length() - (0x8e ^ 0xbf) + (0xcc ^ 0xaa);
      constants34[31] = 0x7b ^ 0x76;
      constants34[32] = 223 + 75 - 213 + 145;
      constants34[33] = 0xa4 ^ 0xaa;
      constants34[34] = 97 + 18 - 78 + 138 + (0xc1 ^ 0xa1) - (0x2c ^ 0x76) + (0xfd ^ 0xbe);
      constants34[35] = 43 + 11 - 30 + 124 ^ 54 + 67 - 85 + 119;
      constants34[36] = ~0xc70 & 0xd79;
      constants34[37] = 89 + 30 - 103 + 119 ^ 5 + 142 - 117 + 121;
      constants34[38] = ~0x4885 & 0x499f;
      constants34[39] = 5 ^ 0x54 ^ (0x2c ^ 0x6c);
      constants34[40] = -(~0x3c52 & 0x7ed7) & (~0x2850 & 0x6bff);
      constants34[41] = ~0x3800 & 0x393c;
      constants34[42] = 0x6d ^ 0x32 ^ (0x22 ^ 0x6e);
      constants34[43] = ~0x3220 & 0x336d;
      constants34[44] = 0x1c ^ 8;
      constants34[45] = ~0x2620 & 0x277e;
      constants34[46] = 0x40 ^ 0x3d ^ (0x74 ^ 0x1c);
      constants34[47] = -(~0x320 & 0x7331) & (~0x680 & 0x77ff);
      constants34[48] = 0x8e ^ 0x98;
      constants34[49] = ~0x6649 & 0x67c9;
      constants34[50] = 0x80 ^ 0x97;
      constants34[51] = ~0x626d & 0x63fd;
      constants34[52] = 0x2c ^ 0x34;
      constants34[53] = ~0x7e17 & 0x7fb7;
      constants34[54] = 0x8e ^ 0x94 ^ "   ".length();
      constants34[55] = -(~0xab0 & 0x4ab9) & (~0x3a04 & 0x7bbd);
      constants34[56] = 8 ^ 0x4e ^ (0xdf ^ 0x83);
      constants34[57] = -(~0x43d4 & 0x67df) & (~0xa30 & 0x2ffb);
      constants34[58] = 0x39 ^ 0x22;
      constants34[59] = -(~0x75c0 & 0x77eb) & (~0x7400 & 0x77fb);
      constants34[60] = 51 + 69 - 63 + 130 ^ 75 + 3 - -37 + 52;
      constants34[61] = ~0x460c & 0x47ed;
      constants34[62] = 5 ^ 0x11 ^ (0x9c ^ 0x95);
      constants34[63] = -(~0x2f0 & 0x66fb) & (~0x801 & 0x6dfb);
      constants34[64] = 0x55 ^ 0x4b;
      constants34[65] = -(~0x4d22 & 0x7daf) & (~0x4c03 & 0x7e8f);
      constants34[66] = 0x50 ^ 0x4f;
      constants34[67] = -(~0x102e & 0x5d3f) & (~0x30e0 & 0x7fff);
      constants34[68] = 0x47 ^ 0x1b ^ (0xc0 ^ 0xbc);
      constants34[69] = -(~0x4a02 & 0x7ae3) & (~0x4d00 & 0x7fff);
      constants34[70] = 0x73 ^ 0x52;
      constants34[71] = -(~0x40 & 0xdc2) & (~0x4040 & 0x4fef);
      constants34[72] = 0xaf ^ 0x8d;
      constants34[73] = -(~0x562c & 0x5f6d) & (~0x5480 & 0x5ffd);
      constants34[74] = 0xa3 ^ 0x80;
      constants34[75] = ~0x3d10 & 0x3f5b;
      constants34[76] = ~0x1505 & 0x175f;
      constants34[77] = 0xec ^ 0xb9 ^ (0xf2 ^ 0x82);
      constants34[78] = ~0x1007 & 0x126f;
      constants34[79] = 0x76 ^ 0xd ^ (0xd8 ^ 0x85);
      constants34[80] = ~0x180 & 0x3f6;
      constants34[81] = 87 + 212 - 199 + 124 ^ 153 + 156 - 236 + 126;
      constants34[82] = ~0x3949 & 0x3bcd;
      constants34[83] = 0x72 ^ 0x5a;
      constants34[84] = ~0x2060 & 0x22f2;
      constants34[85] = 22 + 108 - 44 + 96 ^ 135 + 104 - 193 + 113;
      constants34[86] = -(~0x8c0 & 0x38e0) & (~0x940 & 0x3bff);
      constants34[87] = 40 + 90 - 128 + 135 ^ 92 + 125 - 68 + 14;
      constants34[88] = ~0x1542 & 0x17ef;
      constants34[89] = 0x6b ^ 0x40;
      constants34[90] = ~0x7441 & 0x76fb;
      constants34[91] = 0xc9 ^ 0x99 ^ (0xf6 ^ 0x8a);
      constants34[92] = -(~0x2042 & 0x3c63) & (~0x4118 & 0x5fff);
      constants34[93] = 0x98 ^ 0xb5;
      constants34[94] = ~0x4922 & 0x4bf6;
      constants34[95] = 81 + 3 - -42 + 51 ^ 156 + 99 - 192 + 96;
      constants34[96] = ~0x1400 & 0x16e1;
      constants34[97] = 0xb3 ^ 0x9c;
      constants34[98] = -(~0x4e0a & 0x7f1b) & (~0x4000 & 0x73fd);
      constants34[99] = 0x11 ^ 0x34 ^ (0xa8 ^ 0xbd);
      constants34[100] = ~0x4d02 & 0x4ffb;
      constants34[101] = 0x47 ^ 0x76;
      constants34[102] = -(0xa0 ^ 0x89) & (~0x50 & 0x37d);
      constants34[103] = 0xa4 ^ 0x96;
      constants34[104] = -(~0x123 & 0x79af) & (~0x404 & 0x7f9f);
      constants34[105] = 0x7d ^ 0x37 ^ (0x1c ^ 0x65);
      constants34[106] = -(~0x110 & 0x59f4) & (~0x400 & 0x5fff);
      constants34[107] = 7 ^ 0x33;
      constants34[108] = ~0x3410 & 0x3737;
      constants34[109] = 0x37 ^ 2;
      constants34[110] = -(~0x2140 & 0x6dcd) & (~0x3000 & 0x7fbe);
      constants34[111] = ~0x1402 & 0x173e;
      constants34[112] = 0x7d ^ 0x4a;
      constants34[113] = ~0x4a0 & 0x7e7;
      constants34[114] = 0x30 ^ 8;
      constants34[115] = ~0x6422 & 0x6773;
      constants34[116] = 0xb5 ^ 0x8a ^ (0xa9 ^ 0xaf);
      constants34[117] = ~0x1824 & 0x1b7f;
      constants34[118] = 0xcb ^ 0xa4 ^ (0x2b ^ 0x7e);
      constants34[119] = ~0x6c8a & 0x6fee;
      constants34[120] = 0 ^ 0x3b;
      constants34[121] = -(~0x248 & 0x7aca) & (~0 & 0x7bef);
      constants34[122] = 84 + 55 - 80 + 75 ^ 157 + 42 - 49 + 36;
      constants34[123] = ~0x2088 & 0x23ff;
      constants34[124] = 0x7a ^ 0x21 ^ (0x4e ^ 0x28);
      constants34[125] = ~0x7c59 & 0x7fd9;
      constants34[126] = 0x38 ^ 6;
      constants34[127] = ~0x5824 & 0x5bac;
      constants34[128] = 0x6c ^ 0x53;
      constants34[129] = -(~0x8c0 & 0x78cd) & (~0x800 & 0x7b9c);
      constants34[130] = 0x76 ^ 0x36;
      constants34[131] = -(~0x309 & 0x376b) & (~0x804 & 0x3ffd);
      constants34[132] = 0x65 ^ 0x55 ^ (0xf9 ^ 0x88);
      constants34[133] = ~0x485f & 0x4bff;
      constants34[134] = 0x4d ^ 0xf;
      constants34[135] = -(~0x24 & 0x7435) & (~0 & 0x77b7);
      constants34[136] = 0x74 ^ 6 ^ (0x19 ^ 0x28);
      constants34[137] = ~0x3850 & 0x3bff;
      constants34[138] = 0xe5 ^ 0xa1;
      constants34[139] = -(~0x2cc & 0x76cd) & (~0x80a & 0x7fbf);
      constants34[140] = 0x50 ^ 0xa ^ (0x6e ^ 0x71);
      constants34[141] = ~0x3041 & 0x33fd;
      constants34[142] = 0xf7 ^ 0xb1;
      constants34[143] = -(~0x40 & 0x647d) & (~1 & 0x67ff);
      constants34[144] = -(~0x7488 & 0x7cbf) & (~0x1001 & 0x1bff);
      constants34[145] = 0xf5 ^ 0xbd;
      constants34[146] = ~0x2021 & 0x23ef;
      constants34[147] = 116 + 205 - 274 + 171 ^ 97 + 107 - 181 + 124;
      constants34[148] = -(~0x1f2 & 0x75ff) & (~0x820 & 0x7fff);
      constants34[149] = 0 ^ 0x4a;
      constants34[150] = ~0x7c27 & 0x7fff;
      constants34[151] = 6 ^ 0x4d;
      constants34[152] = ~0xc02 & 0xfdf;
      constants34[153] = 0x41 ^ 0xd;
      constants34[154] = -(~0x1342 & 0x5f5f) & (~0x1000 & 0x5ffe);
      constants34[155] = 0xfc ^ 0xb8 ^ (0x7a ^ 0x73);
      constants34[156] = -(~0xe1c & 0x6e1e) & (~0x1008 & 0x73ef);
      constants34[157] = 0xf5 ^ 0xbb;
      constants34[158] = ~0xc04 & 0xfee;
      constants34[159] = 0x52 ^ 0x65 ^ (0x6a ^ 0x12);
      constants34[160] = ~0x1c02 & 0x1fef;
      constants34[161] = 0xb8 ^ 0xa8 ^ (0xe6 ^ 0xa6);
      constants34[162] = ~0x5408 & 0x57f8;
      constants34[163] = 0x4f ^ 0x1e;
      constants34[164] = ~0x2000 & 0x23f3;
      constants34[165] = 0x3f ^ 0x1a ^ (0x57 ^ 0x20);
      constants34[166] = ~0x800 & 0xbf6;
      constants34[167] = 0x4f ^ 0x7a ^ (0xfa ^ 0x9c);
      constants34[168] = ~0x3006 & 0x33fe;
      constants34[169] = 0x3b ^ 3 ^ (0x36 ^ 0x5a);
      constants34[170] = ~0xc00 & 0xffa;
      constants34[171] = 0xd1 ^ 0x84;
      constants34[172] = ~0 & 0x3fc;
      constants34[173] = 198 + 155 - 188 + 86 ^ 114 + 57 - 143 + 145;
      constants34[174] = -(~0x99 & 0x409b) & (~0x1000 & 0x53ff);
      constants34[175] = 0x3d ^ 0x36 ^ (0x55 ^ 9);
      constants34[176] = -(~0x5f68 & 0x7f69) & (~0x4400 & 0x67ff);
      constants34[177] = 213 + 136 - 208 + 83 ^ 129 + 137 - 205 + 123;
      constants34[178] = -(~0x408 & 0x3fff) & (~0x4009 & 0x7fff);
   }

   /**
    * Three-way compare of two longs into -1, 0 or 1, which lets formatDuration reuse the int sign
    * helpers; for example compareLong(90061, 86400) is 1, which isNonNegative accepts.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   public static int scaledValue(int angle, int length) {
      // Cosine value times length, then shifted right by constants34[4] to remove the table's
      // fixed-point scale. The arithmetic shift rounds negative products toward negative infinity,
      // and a large length can overflow int before the shift. fillFrom must have run first.
      return altTableValue(normalizeAngle(angle)) * length >> constants34[4];
   }

   public static int randomInRange(int min, int max) {
      // Result runs from min inclusive to max exclusive; Random.nextInt throws
      // IllegalArgumentException when max - min is zero or negative, and for far-apart bounds the
      // subtraction itself can overflow.
      return min + random.nextInt(max - min);
   }

   // derives the cosine and tangent tables from the sine table
   public static void fillFrom() {
      // Both arrays get the same length as shortTable, so every index the loop writes is also one
      // it can read there; shortTable must already exist.
      shortBuffer = new short[constants34[0]];
      intBuffer = new int[constants34[0]];

      // The bound constants34[2] is inclusive, and each cosine is the sine read from the mirrored
      // index constants34[2] - index.
      for (int index = constants34[1]; isAtMost(index, constants34[2]); ++index) {
         shortBuffer[index] = shortTable[constants34[2] - index];
         // A zero cosine would make the division below throw ArithmeticException, so that slot
         // stores constants34[3] in place of a quotient.
         if (isZero(shortBuffer[index])) {
            intBuffer[index] = constants34[3];
            "".length();
            if (-" ".length() > " ".length()) {
               return;
            }
         } else {
            // Tangent kept in the same fixed-point scale: the sine is shifted left by
            // constants34[4] before the integer division so the fraction bits survive, and the
            // quotient truncates toward zero.
            intBuffer[index] = (shortTable[index] << constants34[4]) / shortBuffer[index];
         }

         "".length();
         if (-" ".length() >= (187 ^ 159 ^ (23 ^ 55))) {
            return;
         }
      }

   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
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

   // angle in degrees of the vector (x, y), found by searching the tangent table
   public static final int arcAngle(int x, int y) {
      // A zero x skips the division and maps straight to a vertical direction in the else branch.
      if (isNonZero(x)) {
         // Fixed-point magnitude of y/x in the tangent table's scale; taking the absolute value
         // lets one first-quadrant search serve all four quadrants. A large |y| overflows the left
         // shift before the division happens.
         int ratio = Math.abs((y << constants34[4]) / x);
         int index = constants34[1];

         // Linear search for the first table angle whose tangent reaches the ratio, so the result
         // rounds up to the next table step and arcAngle needs intBuffer from fillFrom.
         while(true) {
            if (isGreater(index, constants34[2])) {
               // If no entry reaches the ratio, the angle falls back to constants34[1] rather than
               // to the last index searched.
               index = constants34[1];
               "".length();
               if ("".length() == -" ".length()) {
                  return "".length();
               }
               break;
            }

            if (isAtLeast(intBuffer[index], ratio)) {
               break;
            }

            ++index;
            "".length();
            if ("  ".length() <= 0) {
               return "".length();
            }
         }

         int angle = index;
         // Negative x with non-negative y: the first-quadrant angle is mirrored as constants34[5]
         // - angle.
         if (isNonNegative(y) && isNegative(x)) {
            angle = constants34[5] - angle;
         }

         if (isNegative(y) && isNegative(x)) {
            // Both negative: the first-quadrant angle is turned by half a circle.
            angle += 180;
         }

         if (isNegative(y) && isNonNegative(x)) {
            // Negative y with non-negative x: the angle is mirrored as constants34[7] - angle, and
            // normalizeAngle folds a boundary result back into range.
            angle = normalizeAngle(constants34[7] - angle);
         }

         "".length();
         if ("   ".length() < 0) {
            return "".length();
         } else {
            return angle;
         }
      } else {
         int vertical;
         // Positive y gives constants34[2]; zero or negative y gives constants34[6], so
         // arcAngle(0, 0) returns the same angle as straight down.
         if (isPositive(y)) {
            vertical = constants34[2];
            "".length();
            if ((73 ^ 76) == 0) {
               return "".length();
            }
         } else {
            vertical = constants34[6];
         }

         int result = vertical;
         return result;
      }
   }

   private static boolean isGreater(int value, int limit) {
      return value > limit;
   }

   // integer square root of the squared distance by Newton iteration
   public static int integerDistance(int x1, int y1, int x2, int y2) {
      // The squared distance is computed in int, so differences beyond about 46340 on an axis
      // overflow, and a sum that wraps to a negative number is then handled like zero.
      int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
      // Zero distance returns constants34[1] at once, which also keeps the loop below from
      // dividing by a zero estimate.
      if (isNonPositive(squared)) {
         return constants34[1];
      } else {
         // Starting guess derived from the squared value; each pass of the loop replaces the
         // estimate with the mean of estimate and squared / estimate.
         int estimate = (squared + constants34[8]) / constants34[9];

         int previous;
         do {
            previous = estimate;
            estimate = (estimate + squared / estimate) / constants34[9];
         } while (!isAtMost(Math.abs(previous - estimate), constants34[8]));

         return estimate;
      }
   }

   public static int randomBelow(int bound) {
      // Result runs from zero inclusive to bound exclusive; a bound of zero or less makes
      // Random.nextInt throw IllegalArgumentException.
      return random.nextInt(bound);
   }

   public static int scaledTableValue(int angle, int length) {
      // Same fixed-point scaling as scaledValue but using the sine table, so it only needs
      // cinitclone, not fillFrom.
      return tableValue(normalizeAngle(angle)) * length >> constants34[4];
   }

   /**
    * Adds or removes at most one turn, so only angles less than a turn out of range are brought
    * into range.
    */
   public static final int normalizeAngle(int angle) {
      if (isAtLeast(angle, constants34[7])) {
         angle -= 360;
      }

      if (isNegative(angle)) {
         // A negative value reaching this step gains exactly one turn: -30 becomes 330, but -400
         // only becomes -40, which would index the tables out of range.
         angle += 360;
      }

      return angle;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   // remaining time until startTime + duration as a short text such as "1d05h" or "3m07s"
   public static String formatDuration(long startTime, int duration) {
      String empty = "";
      long remaining;
      // Remaining time in whole seconds, truncated by the division; less than one second left, or
      // a time already past, gives an empty string.
      if (isNonPositive(compareLong(remaining = (startTime + (long)duration - System.currentTimeMillis()) / 1000L, 0L))) {
         return "";
      } else {
         long days = 0L;
         long hours = 0L;
         // minutes starts as the total minutes and seconds as the total seconds; the branch below
         // narrows whichever fields the chosen format will print.
         long minutes = remaining / 60L;
         long seconds = remaining;
         if (isNonNegative(compareLong(remaining, 86400L))) {
            // At least a day: days plus the leftover whole hours, so 90061 s gives 1 day and 1
            // hour.
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
            "".length();
            if (" ".length() >= "   ".length()) {
               return null;
            }
         } else if (isNonNegative(compareLong(remaining, 3600L))) {
            // Under a day but at least an hour: 3725 s gives 1 hour and 2 minutes.
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
            "".length();
            if (-(95 ^ 91) > 0) {
               return null;
            }
         } else if (isNonNegative(compareLong(remaining, 60L))) {
            // Under an hour: minutes already holds the whole minutes, so only the seconds
            // remainder is taken, and 427 s gives 7 minutes and 7 seconds.
            seconds = remaining % 60L;
            "".length();
            if (" ".length() <= 0) {
               return null;
            }
         } else {
            // Under a minute, the seconds are the whole remainder.
            seconds = remaining;
         }

         String text;
         // The largest non-zero unit picks the format, which prints that unit and the next smaller
         // one padded to two digits, or drops the smaller one when it is zero: 90061 s prints
         // 1d01h and exactly 86400 s prints 1d. Both sides of the test below format days the same
         // way.
         if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
               String part;
               if (isNegative(compareLong(hours, 1L))) {
                  part = String.valueOf((new StringBuilder()).append(days).append("d"));
                  "".length();
                  if ("".length() < "".length()) {
                     return null;
                  }
               } else if (isNegative(compareLong(hours, 10L))) {
                  part = String.valueOf((new StringBuilder()).append(days).append("d0").append(hours).append("h"));
                  "".length();
                  if ("".length() > 0) {
                     return null;
                  }
               } else {
                  part = String.valueOf((new StringBuilder()).append(days).append("d").append(hours).append("h"));
               }

               text = part;
               "".length();
               if (null != null) {
                  return null;
               }
            } else {
               if (isNonNegative(compareLong(days, 10L))) {
                  return empty;
               }

               String part;
               if (isNegative(compareLong(hours, 1L))) {
                  part = String.valueOf((new StringBuilder()).append(days).append("d"));
                  "".length();
                  if (" ".length() < 0) {
                     return null;
                  }
               } else if (isNegative(compareLong(hours, 10L))) {
                  part = String.valueOf((new StringBuilder()).append(days).append("d0").append(hours).append("h"));
                  "".length();
                  if ("  ".length() <= " ".length()) {
                     return null;
                  }
               } else {
                  part = String.valueOf((new StringBuilder()).append(days).append("d").append(hours).append("h"));
               }

               text = part;
               "".length();
               if (null != null) {
                  return null;
               }
            }
         } else if (isPositive(compareLong(hours, 0L))) {
            // Hours lead when there are no days: 3725 s prints 1h02m, and exactly 7200 s prints
            // 2h.
            if (isNonNegative(compareLong(hours, 10L))) {
               String part;
               if (isNegative(compareLong(minutes, 1L))) {
                  part = String.valueOf((new StringBuilder()).append(hours).append("h"));
                  "".length();
                  if (-" ".length() >= "".length()) {
                     return null;
                  }
               } else if (isNegative(compareLong(minutes, 10L))) {
                  part = String.valueOf((new StringBuilder()).append(hours).append("h0").append(minutes).append("m"));
                  "".length();
                  if ("".length() == "  ".length()) {
                     return null;
                  }
               } else {
                  part = String.valueOf((new StringBuilder()).append(hours).append("h").append(minutes).append("m"));
               }

               text = part;
               "".length();
               if (null != null) {
                  return null;
               }
            } else {
               if (isNonNegative(compareLong(hours, 10L))) {
                  return empty;
               }

               String part;
               if (isNegative(compareLong(minutes, 1L))) {
                  part = String.valueOf((new StringBuilder()).append(hours).append("h"));
                  "".length();
                  if ("  ".length() < "".length()) {
                     return null;
                  }
               } else if (isNegative(compareLong(minutes, 10L))) {
                  part = String.valueOf((new StringBuilder()).append(hours).append("h0").append(minutes).append("m"));
                  "".length();
                  if ((22 ^ 35 ^ 32 ^ 17) == -" ".length()) {
                     return null;
                  }
               } else {
                  part = String.valueOf((new StringBuilder()).append(hours).append("h").append(minutes).append("m"));
               }

               text = part;
               "".length();
               if ("".length() == "  ".length()) {
                  return null;
               }
            }
         } else if (isPositive(compareLong(minutes, 0L))) {
            // Minutes lead when there are no hours, and the seconds part is always printed, padded
            // below ten: 427 s prints 7m07s and 75 s prints 1m15s.
            if (isNonNegative(compareLong(minutes, 10L))) {
               if (isNonNegative(compareLong(seconds, 10L))) {
                  text = String.valueOf((new StringBuilder()).append(minutes).append("m").append(seconds).append("s"));
                  "".length();
                  if (-"   ".length() >= 0) {
                     return null;
                  }
               } else {
                  if (isNonNegative(compareLong(seconds, 10L))) {
                     return empty;
                  }

                  text = String.valueOf((new StringBuilder()).append(minutes).append("m0").append(seconds).append("s"));
                  "".length();
                  if (-" ".length() > (27 ^ 31)) {
                     return null;
                  }
               }
            } else {
               if (isNonNegative(compareLong(minutes, 10L))) {
                  return empty;
               }

               if (isNonNegative(compareLong(seconds, 10L))) {
                  text = String.valueOf((new StringBuilder()).append(minutes).append("m").append(seconds).append("s"));
                  "".length();
                  if ((76 + 70 - 118 + 103 ^ 15 + 78 - -18 + 24) == 0) {
                     return null;
                  }
               } else {
                  if (isNonNegative(compareLong(seconds, 10L))) {
                     return empty;
                  }

                  text = String.valueOf((new StringBuilder()).append(minutes).append("m0").append(seconds).append("s"));
                  "".length();
                  if ("   ".length() <= 0) {
                     return null;
                  }
               }
            }
         } else {
            // Under a minute only the seconds are printed, padded below ten, so 7 s prints 07s.
            if (isNegative(compareLong(seconds, 10L))) {
               text = String.valueOf((new StringBuilder()).append("0").append(seconds).append("s"));
               "".length();
               if ((91 ^ 93) <= "  ".length()) {
                  return null;
               }
            } else {
               text = String.valueOf((new StringBuilder()).append(seconds).append("s"));
            }

         }

         // Every branch pairs a unit only with the next smaller one, so the text never holds more
         // than two units.
         return text;
      }
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Cosine lookup with the same range folding as tableValue, but the signs run positive,
    * negative, negative, positive across the four ranges. It reads shortBuffer, so until fillFrom
    * has run it throws NullPointerException.
    */
   public static final int altTableValue(int angle) {
      int normalized = normalizeAngle(angle);
      if (isNonNegative(normalized) && isLess(normalized, constants34[2])) {
         return shortBuffer[normalized];
      } else if (isAtLeast(normalized, constants34[2]) && isLess(normalized, constants34[5])) {
         return -shortBuffer[constants34[5] - normalized];
      } else {
         int result;
         if (isAtLeast(normalized, constants34[5]) && isLess(normalized, constants34[6])) {
            result = -shortBuffer[normalized - constants34[5]];
            "".length();
            if (null != null) {
               return "".length();
            }
         } else {
            result = shortBuffer[constants34[7] - normalized];
         }

         return result;
      }
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   private static boolean isLess(int value, int limit) {
      return value < limit;
   }

   /**
    * Splits text on every separator by recursion: each call cuts off the first piece and recurses
    * on the rest with the next slot index, and the deepest call allocates the array once the
    * number of pieces is known. Pieces are written on the way back up, so they land in text order,
    * and slots below the starting index stay null.
    */
   public static String[] splitString(String text, String separator, int index) {
      int position = text.indexOf(separator);
      String[] parts;
      if (isNonNegative(position)) {
         // Adding the separator length skips the separator itself; an empty separator is found at
         // position 0 every time, so the same text recurses until StackOverflowError.
         String[] rest = splitString(text.substring(position + separator.length()), separator, index + constants34[8]);
         "".length();
         if ("   ".length() == 0) {
            return null;
         }

         parts = rest;
      } else {
         // No separator left: this call holds the last piece and sizes the array just large enough
         // for its own slot.
         parts = new String[index + constants34[8]];
         // The last piece runs to the end of the text, so a trailing separator yields a final
         // empty string.
         position = text.length();
      }

      String[] target = parts;
      // Each level writes only its own slot, and the recursion depth grows with the number of
      // separators.
      target[index] = text.substring(constants34[1], position);
      return parts;
   }

   // undoes any translation and restores the full-screen clip
   public static void resetGraphics(GraphicsContext graphics) {
      graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
      // The clip starts at constants34[1] on both axes and spans the screen size held in
      // MainScreen.
      graphics.setClip(constants34[1], constants34[1], MainScreen.screenWidth, MainScreen.screenHeight);
   }

   /**
    * Drops the tables and the Random but keeps constants34, so initShortTable followed by fillFrom
    * can rebuild everything.
    */
   public static void resetCaches() {
      shortTable = null;
      shortBuffer = null;
      intBuffer = null;
      random = null;
   }

   /**
    * Also drops constants34, after which every method that reads it throws NullPointerException
    * until cinitclone runs again.
    */
   public static void clears() {
      intBuffer = null;
      shortBuffer = null;
      shortTable = null;
      constants34 = null;
      random = null;
   }
}
