package core;

@SuppressWarnings("all")
public class ConstantHolder {

   public static int sharedValue;
   public Entry entryA;
   public Entry entryC;
   private static int[] constantTable2;
   public Entry entryB;
   public static int staticIntB;
   public static int staticIntA;
   public static int staticIntC;

   static {
      // Registration runs inside the static initializer before the table is filled, so it happens
      // once when the class is loaded.
      Static.regClass(135);
      // Fills the table during class loading, so selectConstant can index it without a null check.
      initConstantTable();
   }

   private static void initConstantTable() {
      // Fourteen slots, indices 0 to 13, each assigned exactly once below.
      constantTable2 = new int[14];
      constantTable2[0] = " ".length();
      constantTable2[1] = 0x4b ^ 0x51;
      constantTable2[2] = 138 + 15 - 42 + 37 ^ 125 + 91 - 103 + 27;
      constantTable2[3] = 0x73 ^ 0x30 ^ (0xd8 ^ 0x9e);
      constantTable2[4] = "".length();
      constantTable2[5] = -" ".length();
      constantTable2[6] = 0x9e ^ 0x92;
      constantTable2[7] = 30 + 19 - -87 + 24 ^ 118 + 124 - 222 + 153;
      constantTable2[8] = 80 + 143 - 175 + 133 ^ 166 + 70 - 163 + 118;
      constantTable2[9] = "  ".length();
      constantTable2[10] = 0x9e ^ 0xc1 ^ (0xd8 ^ 0x8f);
      constantTable2[11] = 0xea ^ 0xac;
      constantTable2[12] = 0x39 ^ 0x2f;
      constantTable2[13] = 0x6a ^ 0x7f;
   }

   // Picks staticIntA from the constant table depending on the runtime flag.
   public static void selectConstant() {
      // The flag is mapped to 1 or 0 and negated through isZero, so a true flag takes index 1 and
      // a false flag takes index 2.
      if (!isZero(RuntimeFlags.flagEnabled
            ? 1 : 0)) {
         staticIntA = constantTable2[1];
         "".length();
         if (" ".length() == 0) {
            return;
         }
      } else {
         staticIntA = constantTable2[2];
      }
   }

   public void placeholder() {}

   /**
    * Returns true only for 0, so any nonzero input counts as set.
    */
   private static boolean isZero(int i) {
      return i == 0;
   }
}
