/*
 * Keeps integer trigonometry tables, random numbers, a countdown formatter, a string splitter and
 * a point-distance helper as static state. Every method reads the shared constants34 array, so the
 * static initializer runs initConstants first, then Bootstrap.init, then builds the sine table in
 * shortTable. fillTables must run after that to derive the cosine and tangent tables, which
 * cosTable, scaledCos and angleOf read. Trig values are ints scaled by 1024, and angles are whole
 * degrees. resetBuffers and clears drop the tables, and clears also drops constants34.
 */
package app;

import java.util.Random;

public final class MathTimeUtil {
   /**
    * Tangent for 0..90 degrees scaled by 1024, indexed by degree. Only fillTables sets it, and
    * angleOf searches it.
    */
   private static int[] intBuffer;
   /**
    * Cosine for 0..90 degrees scaled by 1024, filled by fillTables as the sine table read
    * backwards.
    */
   private static short[] shortBuffer;
   /**
    * Sine for 0..90 degrees scaled by 1024, 91 entries, built by initShortTable.
    */
   private static short[] shortTable;
   /**
    * The 179 ints behind every bound, shift and table entry in this class; it must be filled
    * before any other method runs.
    */
   private static int[] constants34;
   /**
    * Created by initShortTable; randomRange and randomBelow fail with a NullPointerException until
    * it exists.
    */
   private static Random random;

   static {
      Static.regClass(108);
      // cinitclone fills constants34 before anything reads it, so the sine table exists once the
      // class is loaded, but the cosine and tangent tables do not.
      cinitclone();
   }

   // Fills the sine table for 0..90 degrees, values scaled by 1024.
   public static void initShortTable() {
      // Length is constants34[0] = 91, one slot per degree from 0 to 90 inclusive.
      short[] temp = new short[constants34[0]];
      
      int[] c = constants34;
      // Each assignment pairs an index entry with a value entry from constants34. For example,
      // temp[c[64]] = c[65] stores temp[30] = 512, and temp[c[4]] = c[26] stores temp[10] = 178.
      // Some index entries double as values elsewhere, such as c[10] = 18.
      temp[c[1]] = (short) c[1]; temp[c[8]] = (short) c[10]; temp[c[9]] = (short) c[11]; temp[c[12]] = (short) c[13]; temp[c[14]] = (short) c[15]; temp[c[16]] = (short) c[17]; temp[c[18]] = (short) c[19]; temp[c[20]] = (short) c[21]; temp[c[22]] = (short) c[23]; temp[c[24]] = (short) c[25]; temp[c[4]] = (short) c[26]; temp[c[27]] = (short) c[28]; temp[c[29]] = (short) c[30]; temp[c[31]] = (short) c[32]; temp[c[33]] = (short) c[34]; temp[c[35]] = (short) c[36]; temp[c[37]] = (short) c[38]; temp[c[39]] = (short) c[40]; temp[c[10]] = (short) c[41]; temp[c[42]] = (short) c[43]; temp[c[44]] = (short) c[45]; temp[c[46]] = (short) c[47]; temp[c[48]] = (short) c[49]; temp[c[50]] = (short) c[51]; temp[c[52]] = (short) c[53]; temp[c[54]] = (short) c[55]; temp[c[56]] = (short) c[57]; temp[c[58]] = (short) c[59]; temp[c[60]] = (short) c[61]; temp[c[62]] = (short) c[63]; temp[c[64]] = (short) c[65]; temp[c[66]] = (short) c[67]; temp[c[68]] = (short) c[69]; temp[c[70]] = (short) c[71]; temp[c[72]] = (short) c[73]; temp[c[74]] = (short) c[75]; temp[c[11]] = (short) c[76]; temp[c[77]] = (short) c[78]; temp[c[79]] = (short) c[80]; temp[c[81]] = (short) c[82]; temp[c[83]] = (short) c[84]; temp[c[85]] = (short) c[86]; temp[c[87]] = (short) c[88]; temp[c[89]] = (short) c[90]; temp[c[91]] = (short) c[92]; temp[c[93]] = (short) c[94]; temp[c[95]] = (short) c[96]; temp[c[97]] = (short) c[98]; temp[c[99]] = (short) c[100]; temp[c[101]] = (short) c[102]; temp[c[103]] = (short) c[104]; temp[c[105]] = (short) c[106]; temp[c[107]] = (short) c[108]; temp[c[109]] = (short) c[110]; temp[c[13]] = (short) c[111]; 
      // The top entries repeat values: index 87 and 88 both get 1023, and 89 and 90 both get 1024.
      temp[c[112]] = (short) c[113]; temp[c[114]] = (short) c[115]; temp[c[116]] = (short) c[117]; temp[c[118]] = (short) c[119]; temp[c[120]] = (short) c[121]; temp[c[122]] = (short) c[123]; temp[c[124]] = (short) c[125]; temp[c[126]] = (short) c[127]; temp[c[128]] = (short) c[129]; temp[c[130]] = (short) c[131]; temp[c[132]] = (short) c[133]; temp[c[134]] = (short) c[135]; temp[c[136]] = (short) c[137]; temp[c[138]] = (short) c[139]; temp[c[140]] = (short) c[141]; temp[c[142]] = (short) c[143]; temp[c[15]] = (short) c[144]; temp[c[145]] = (short) c[146]; temp[c[147]] = (short) c[148]; temp[c[149]] = (short) c[150]; temp[c[151]] = (short) c[152]; temp[c[153]] = (short) c[154]; temp[c[155]] = (short) c[156]; temp[c[157]] = (short) c[158]; temp[c[159]] = (short) c[160]; temp[c[161]] = (short) c[162]; temp[c[163]] = (short) c[164]; temp[c[165]] = (short) c[166]; temp[c[167]] = (short) c[168]; temp[c[169]] = (short) c[170]; temp[c[171]] = (short) c[172]; temp[c[173]] = (short) c[174]; temp[c[175]] = (short) c[176]; temp[c[177]] = (short) c[176]; temp[c[17]] = (short) c[178]; temp[c[2]] = (short) c[178];
      
      shortTable = temp;

      // A fresh Random is made on each call, so rebuilding the table after resetBuffers also
      // restores randomRange and randomBelow.
      random = new Random();
   }

   public static void cinitclone() {
      // Must come first, because the next two calls index constants34.
      initConstants();
      Bootstrap.init(constants34[44]);
      initShortTable();
   }

   // Sine of an angle in degrees, scaled by 1024.
   public static final int sinTable(int degrees) {
      // Normalized once here and once again in scaledSin; a second pass leaves a 0..359 value
      // unchanged.
      int angle = normalizeDegrees(degrees);
      // Quadrant 0..89 reads directly. The next branches mirror the angle: 90..179 reads 180 -
      // angle, 180..269 negates angle - 180, and the rest negates 360 - angle. Example:
      // sinTable(200) = -shortTable[20] = -350.
      if (isNonNegative(angle) && isLess(angle, constants34[2])) {
         return shortTable[angle];
      }
      if (isAtLeast(angle, constants34[2]) && isLess(angle, constants34[5])) {
         return shortTable[constants34[5] - angle];
      }
      if (isAtLeast(angle, constants34[5]) && isLess(angle, constants34[6])) {
         return -shortTable[angle - constants34[5]];
      }
      return -shortTable[constants34[7] - angle];
   }

   public static int absolute(int n) {
      // Integer.MIN_VALUE has no positive int counterpart, so negation leaves it unchanged.
      return n >= 0 ? n : -n;
   }

   private static void initConstants() {
      // Index 0 holds the table length 91. Indices 2, 5, 6 and 7 hold the quadrant bounds 90, 180,
      // 270 and 360, and index 4 holds the shift 10 that scales by 1024. Index 3 holds the marker
      // for an infinite tangent, and indices 8 and 9 hold 1 and 2. The later slots hold the sine
      // table's degree and value pairs.
      constants34 = new int[179];
      constants34[0] = 91;
      constants34[1] = 0;
      constants34[2] = 90;
      constants34[3] = Integer.MAX_VALUE;
      constants34[4] = 10;
      constants34[5] = 180;
      constants34[6] = 270;
      constants34[7] = 360;
      constants34[8] = 1;
      constants34[9] = 2;
      constants34[10] = 18;
      constants34[11] = 36;
      constants34[12] = 3;
      constants34[13] = 54;
      constants34[14] = 4;
      constants34[15] = 71;
      constants34[16] = 5;
      constants34[17] = 89;
      constants34[18] = 6;
      constants34[19] = 107;
      constants34[20] = 7;
      constants34[21] = 125;
      constants34[22] = 8;
      constants34[23] = 143;
      constants34[24] = 9;
      constants34[25] = 160;
      constants34[26] = 178;
      constants34[27] = 11;
      constants34[28] = 195;
      constants34[29] = 12;
      constants34[30] = 213;
      constants34[31] = 13;
      constants34[32] = 230;
      constants34[33] = 14;
      constants34[34] = 248;
      constants34[35] = 15;
      constants34[36] = 265;
      constants34[37] = 16;
      constants34[38] = 282;
      constants34[39] = 17;
      constants34[40] = 299;
      constants34[41] = 316;
      constants34[42] = 19;
      constants34[43] = 333;
      constants34[44] = 20;
      constants34[45] = 350;
      constants34[46] = 21;
      constants34[47] = 367;
      constants34[48] = 22;
      constants34[49] = 384;
      constants34[50] = 23;
      constants34[51] = 400;
      constants34[52] = 24;
      constants34[53] = 416;
      constants34[54] = 25;
      constants34[55] = 433;
      constants34[56] = 26;
      constants34[57] = 449;
      constants34[58] = 27;
      constants34[59] = 465;
      constants34[60] = 28;
      constants34[61] = 481;
      constants34[62] = 29;
      constants34[63] = 496;
      constants34[64] = 30;
      constants34[65] = 512;
      constants34[66] = 31;
      constants34[67] = 527;
      constants34[68] = 32;
      constants34[69] = 543;
      constants34[70] = 33;
      constants34[71] = 558;
      constants34[72] = 34;
      constants34[73] = 573;
      constants34[74] = 35;
      constants34[75] = 587;
      constants34[76] = 602;
      constants34[77] = 37;
      constants34[78] = 616;
      constants34[79] = 38;
      constants34[80] = 630;
      constants34[81] = 39;
      constants34[82] = 644;
      constants34[83] = 40;
      constants34[84] = 658;
      constants34[85] = 41;
      constants34[86] = 672;
      constants34[87] = 42;
      constants34[88] = 685;
      constants34[89] = 43;
      constants34[90] = 698;
      constants34[91] = 44;
      constants34[92] = 711;
      constants34[93] = 45;
      constants34[94] = 724;
      constants34[95] = 46;
      constants34[96] = 737;
      constants34[97] = 47;
      constants34[98] = 749;
      constants34[99] = 48;
      constants34[100] = 761;
      constants34[101] = 49;
      constants34[102] = 773;
      constants34[103] = 50;
      constants34[104] = 784;
      constants34[105] = 51;
      constants34[106] = 796;
      constants34[107] = 52;
      constants34[108] = 807;
      constants34[109] = 53;
      constants34[110] = 818;
      constants34[111] = 828;
      constants34[112] = 55;
      constants34[113] = 839;
      constants34[114] = 56;
      constants34[115] = 849;
      constants34[116] = 57;
      constants34[117] = 859;
      constants34[118] = 58;
      constants34[119] = 868;
      constants34[120] = 59;
      constants34[121] = 878;
      constants34[122] = 60;
      constants34[123] = 887;
      constants34[124] = 61;
      constants34[125] = 896;
      constants34[126] = 62;
      constants34[127] = 904;
      constants34[128] = 63;
      constants34[129] = 912;
      constants34[130] = 64;
      constants34[131] = 920;
      constants34[132] = 65;
      constants34[133] = 928;
      constants34[134] = 66;
      constants34[135] = 935;
      constants34[136] = 67;
      constants34[137] = 943;
      constants34[138] = 68;
      constants34[139] = 949;
      constants34[140] = 69;
      constants34[141] = 956;
      constants34[142] = 70;
      constants34[143] = 962;
      constants34[144] = 968;
      constants34[145] = 72;
      constants34[146] = 974;
      constants34[147] = 73;
      constants34[148] = 979;
      constants34[149] = 74;
      constants34[150] = 984;
      constants34[151] = 75;
      constants34[152] = 989;
      constants34[153] = 76;
      constants34[154] = 994;
      constants34[155] = 77;
      constants34[156] = 998;
      constants34[157] = 78;
      constants34[158] = 1002;
      constants34[159] = 79;
      constants34[160] = 1005;
      constants34[161] = 80;
      constants34[162] = 1008;
      constants34[163] = 81;
      constants34[164] = 1011;
      constants34[165] = 82;
      constants34[166] = 1014;
      constants34[167] = 83;
      constants34[168] = 1016;
      constants34[169] = 84;
      constants34[170] = 1018;
      constants34[171] = 85;
      constants34[172] = 1020;
      constants34[173] = 86;
      constants34[174] = 1022;
      constants34[175] = 87;
      constants34[176] = 1023;
      constants34[177] = 88;
      constants34[178] = 1024;
   }

   private static int compareLong(long aL, long aL2) {
      // Maps a long comparison to -1, 0 or 1, so the int helpers can test long values.
      return aL < aL2 ? -1 : (aL == aL2 ? 0 : 1);
   }

   public static int scaledCos(int n, int n2) {
      // Multiplies first and then shifts by 10. Example: scaledCos(60, 200) gives 512 * 200 >> 10
      // = 100. A large n2 can overflow the product before the shift.
      return cosTable(normalizeDegrees(n)) * n2 >> constants34[4];
   }

   public static int randomRange(int n, int n2) {
      // The result lies in n..n2-1. Random.nextInt throws IllegalArgumentException unless n2 - n
      // is positive.
      return n + random.nextInt(n2 - n);
   }

   // Builds the cosine table and the tangent table (scaled by 1024) from the sine table.
   public static void fillTables() {
      // Needs shortTable from initShortTable; the static initializer does not call this method, so
      // callers must call it before cosTable, scaledCos or angleOf.
      shortBuffer = new short[constants34[0]];
      intBuffer = new int[constants34[0]];
      int i = constants34[1];
      while (isAtMost(i, constants34[2])) {
         // cos(i) = sin(90 - i), so the cosine comes from reading the sine table backwards.
         shortBuffer[i] = shortTable[constants34[2] - i];
         // Only i = 90 reads shortTable[0] = 0, so the tangent there is set to Integer.MAX_VALUE
         // instead of being divided by zero.
         if (isZero(shortBuffer[i])) {
            intBuffer[i] = constants34[3];
         } else {
            // Sine shifted up by 10 and divided by cosine keeps the 1024 scale. At i = 45, (724 <<
            // 10) / 724 = 1024.
            intBuffer[i] = (shortTable[i] << constants34[4]) / shortBuffer[i];
         }
         ++i;
      }
   }

   private static boolean isAtLeast(int n, int n2) {
      return n >= n2;
   }

   private static boolean isZero(int n) {
      return n == 0;
   }

   private static boolean isPositive(int n) {
      return n > 0;
   }

   private static boolean isNegative(int n) {
      return n < 0;
   }

   // Angle in degrees (0..359) of the vector (x, y), looked up in the tangent table.
   public static final int angleOf(int x, int y) {
      if (isNonZero(x)) {
         // |y/x| is scaled by 1024 to compare against intBuffer. A y above about two million
         // overflows the shift.
         int ratio = Math.abs((y << constants34[4]) / x);
         int i = constants34[1];
         int angle = constants34[1];
         // Linear scan for the first degree whose tangent reaches the ratio; this assumes
         // intBuffer rises with the degree. If no entry is large enough, the angle stays 0.
         while (!isGreater(i, constants34[2])) {
            if (isAtLeast(intBuffer[i], ratio)) {
               angle = i;
               break;
            }
            ++i;
         }
         // Quadrant fixes for the first-quadrant angle. Example: x = -1024 and y = 1024 give ratio
         // 1024, which matches i = 45 and becomes 180 - 45 = 135.
         if (isNonNegative(y) && isNegative(x)) {
            angle = constants34[5] - angle;
         }
         if (isNegative(y) && isNegative(x)) {
            angle += 180;
         }
         if (isNegative(y) && isNonNegative(x)) {
            // The % 360 turns a 0 angle into 0 instead of 360.
            angle = (constants34[7] - angle) % constants34[7];
         }
         return angle;
      }
      // When x = 0, a positive y gives 90, and a y of zero or below gives 270.
      return isPositive(y) ? constants34[2] : constants34[6];
   }

   private static boolean isGreater(int n, int n2) {
      return n > n2;
   }

   // Integer distance between two points, computed by Newton iteration.
   public static int distance(int cx, int cy, int px, int py) {
      // Squared distance. A sum that is zero or negative, including one that wrapped past int
      // range, returns 0 below.
      int diff = (cx - px) * (cx - px) + (cy - py) * (cy - py);
      if (isNonPositive(diff)) {
         return constants34[1];
      }
      // (diff + 1) / 2 starts the Newton iteration at or above the root, for diff of 1 or more.
      int root = (diff + constants34[8]) / constants34[9];
      int previous;
      do {
         previous = root;
         // Each step averages root and diff / root. The loop stops once the value no longer falls
         // and returns the last one that did. Example: diff = 25 steps 13, 7, 5, 5, so the result
         // is 5.
         root = (root + diff / root) / constants34[9];
      } while (isLess(root, previous));
      return previous;
   }

   public static int randomBelow(int n) {
      // Random.nextInt throws IllegalArgumentException unless n is positive.
      return random.nextInt(n);
   }

   public static int scaledSin(int n, int n2) {
      // Same 1024 scaling as scaledCos. Example: scaledSin(30, 100) gives 512 * 100 >> 10 = 50.
      return sinTable(normalizeDegrees(n)) * n2 >> constants34[4];
   }

   public static final int normalizeDegrees(int degrees) {
      // Only one correction is applied in each direction, so only inputs from -360 to 719 land in
      // 0..359. Others pass through out of range and make the table lookups index outside their
      // arrays.
      if (isAtLeast(degrees, constants34[7])) {
         degrees -= 360;
      }
      if (isNegative(degrees)) {
         degrees += 360;
      }
      return degrees;
   }

   private static boolean isNonZero(int n) {
      return n != 0;
   }

   // Formats the time left until startMillis + durationMillis, e.g. "2d05h", "3h10m", "4m07s".
   public static String formatRemaining(long startMillis, int durationMillis) {
      String result = "";
      // Remaining whole seconds, found by truncating division of the gap between the deadline and
      // the current clock.
      long totalSeconds = (startMillis + durationMillis - System.currentTimeMillis()) / 1000L;
      // At or past the deadline, the result is the empty string.
      if (isNonPositive(compareLong(totalSeconds, 0L))) {
         return result;
      }
      long days = 0L;
      long hours = 0L;
      // Preset for the under-one-hour case. The day branch never reads minutes, and the hour
      // branch overwrites it.
      long minutes = totalSeconds / 60L;
      long seconds = totalSeconds;
      // Picks the two units shown: days and hours, hours and minutes, or minutes and seconds.
      // Example: 180000 s gives days 2 and hours (180000 - 172800) / 3600 = 2, shown as "2d02h".
      if (isNonNegative(compareLong(totalSeconds, 86400L))) {
         days = totalSeconds / 86400L;
         hours = totalSeconds % 86400L / 3600L;
      } else if (isNonNegative(compareLong(totalSeconds, 3600L))) {
         // Example: 11000 s gives hours 3 and minutes (11000 % 3600) / 60 = 3, shown as "3h03m".
         hours = totalSeconds / 3600L;
         minutes = totalSeconds % 3600L / 60L;
      } else {
         // Below 60 s, seconds stays the full count and minutes is 0, which leads to the
         // seconds-only output.
         seconds = isNonNegative(compareLong(totalSeconds, 60L)) ? totalSeconds % 60L : totalSeconds;
      }
      // The leading unit is never padded. The second unit gets a "0" prefix below 10 and is
      // dropped entirely when it is 0.
      if (isPositive(compareLong(days, 0L))) {
         if (isNonNegative(compareLong(days, 10L))) {
            if (isNegative(compareLong(hours, 1L))) {
               result = String.valueOf(new StringBuilder().append(days).append("d"));
            } else if (isNegative(compareLong(hours, 10L))) {
               result = String.valueOf(new StringBuilder().append(days).append("d0").append(hours).append("h"));
            } else {
               result = String.valueOf(new StringBuilder().append(days).append("d").append(hours).append("h"));
            }
         } else if (!isNonNegative(compareLong(days, 10L))) {
            if (isNegative(compareLong(hours, 1L))) {
               result = String.valueOf(new StringBuilder().append(days).append("d"));
            } else if (isNegative(compareLong(hours, 10L))) {
               result = String.valueOf(new StringBuilder().append(days).append("d0").append(hours).append("h"));
            } else {
               result = String.valueOf(new StringBuilder().append(days).append("d").append(hours).append("h"));
            }
         }
      } else if (isPositive(compareLong(hours, 0L))) {
         if (isNonNegative(compareLong(hours, 10L))) {
            if (isNegative(compareLong(minutes, 1L))) {
               result = String.valueOf(new StringBuilder().append(hours).append("h"));
            } else if (isNegative(compareLong(minutes, 10L))) {
               result = String.valueOf(new StringBuilder().append(hours).append("h0").append(minutes).append("m"));
            } else {
               result = String.valueOf(new StringBuilder().append(hours).append("h").append(minutes).append("m"));
            }
         } else if (!isNonNegative(compareLong(hours, 10L))) {
            if (isNegative(compareLong(minutes, 1L))) {
               result = String.valueOf(new StringBuilder().append(hours).append("h"));
            } else if (isNegative(compareLong(minutes, 10L))) {
               result = String.valueOf(new StringBuilder().append(hours).append("h0").append(minutes).append("m"));
            } else {
               result = String.valueOf(new StringBuilder().append(hours).append("h").append(minutes).append("m"));
            }
         }
      } else if (isPositive(compareLong(minutes, 0L))) {
         // Example: 65 s gives minutes 1 and seconds 5, shown as "1m05s"; 190 s is shown as
         // "3m10s".
         if (isNonNegative(compareLong(minutes, 10L))) {
            if (isNonNegative(compareLong(seconds, 10L))) {
               result = String.valueOf(new StringBuilder().append(minutes).append("m").append(seconds).append("s"));
            } else if (isNonNegative(compareLong(seconds, 10L))) {
               return result;
            } else {
               result = String.valueOf(new StringBuilder().append(minutes).append("m0").append(seconds).append("s"));
            }
         } else if (!isNonNegative(compareLong(minutes, 10L))) {
            if (isNonNegative(compareLong(seconds, 10L))) {
               result = String.valueOf(new StringBuilder().append(minutes).append("m").append(seconds).append("s"));
            } else if (isNonNegative(compareLong(seconds, 10L))) {
               return result;
            } else {
               result = String.valueOf(new StringBuilder().append(minutes).append("m0").append(seconds).append("s"));
            }
         }
      } else if (isNegative(compareLong(seconds, 10L))) {
         // Under a minute, the seconds are always two digits wide, so 7 s is shown as "07s".
         result = String.valueOf(new StringBuilder().append("0").append(seconds).append("s"));
      } else {
         result = String.valueOf(new StringBuilder().append(seconds).append("s"));
      }
      return result;
   }

   private static boolean isNonNegative(int n) {
      return n >= 0;
   }

   // Cosine of an angle in degrees, scaled by 1024.
   public static final int cosTable(int n) {
      int angle = normalizeDegrees(n);
      if (isNonNegative(angle) && isLess(angle, constants34[2])) {
         return shortBuffer[angle];
      }
      if (isAtLeast(angle, constants34[2]) && isLess(angle, constants34[5])) {
         return -shortBuffer[constants34[5] - angle];
      }
      if (isAtLeast(angle, constants34[5]) && isLess(angle, constants34[6])) {
         return -shortBuffer[angle - constants34[5]];
      }
      return shortBuffer[constants34[7] - angle];
   }

   private static boolean isNonPositive(int n) {
      return n <= 0;
   }

   private static boolean isAtMost(int n, int n2) {
      return n <= n2;
   }

   private static boolean isLess(int n, int n2) {
      return n < n2;
   }

   public static String[] splitRecursive(String line, String delim, int depth) {
      int idx;
      String[] result;
      // Recurses on the text after the first delimiter, one depth level per piece. The deepest
      // call finds no delimiter and allocates the array sized for all pieces.
      if (isNonNegative(idx = line.indexOf(delim))) {
         result = splitRecursive(line.substring(idx + delim.length()), delim, depth + constants34[8]);
      } else {
         // The whole remaining text becomes the last piece, so a trailing delimiter yields a final
         // "" and an empty line yields [""].
         result = new String[depth + constants34[8]];
         idx = line.length();
      }
      // Fills this level's slot as the recursion unwinds. Example: "a,b" with "," and depth 0
      // returns ["a", "b"].
      result[depth] = line.substring(constants34[1], idx);
      return result;
   }

   public static void applyTo(TimerState gameObject) {
      // Places the object at its negated offsets, then sets its bounds from the origin using the
      // Registry values.
      gameObject.place(-gameObject.getOffsetX(), -gameObject.getOffsetY());
      gameObject.setBounds(constants34[1], constants34[1], Registry.entries, Registry.extent);
   }

   public static void resetBuffers() {
      // Keeps constants34, so initShortTable and fillTables can rebuild everything afterwards.
      shortTable = null;
      shortBuffer = null;
      intBuffer = null;
      random = null;
   }

   public static void clears() {
      // Also drops constants34, after which every method that reads it throws a
      // NullPointerException.
      intBuffer = null;
      shortBuffer = null;
      shortTable = null;
      constants34 = null;
      random = null;
   }
}
