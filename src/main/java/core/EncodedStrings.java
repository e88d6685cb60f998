/*
 * Pairs an offset with an entry type taken from EntryTypeTable and renders text for it through
 * StringConstants.lookup with "#" and the offset. A static table of 27 integers, filled when the
 * class loads, holds both the category values that describe compares against and the widths it
 * subtracts to compute a start value. describe, getText and getLabel all read helper, so an
 * instance needs the two-argument constructor, or helper set, before any of them is called.
 */
package core;

public final class EncodedStrings {
   public int offset;
   public EntryType helper;
   /**
    * Shared by all instances; initCodeTable fills it and clears nulls it, so describe works only
    * while it is filled. Entry 0 is 1, entry 12 is 2 and entry 13 is 3.
    */
   private static int[] codeTable;
   public byte marker;

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   /**
    * Gives the same result as getLabel, and as describe for categories that get no range.
    */
   public final String getText() {
      return StringConstants.lookup(this.helper.template, "#", "" + this.offset);
   }

   // Fills the offset into the template; most categories also get the covered range "(start-offset)".
   public final String describe() {
      String text;
      // Categories that are zero or equal any of codeTable[0] to codeTable[6] fall to the last
      // else and use codeTable[26] as the width.
      if(isNonZero(this.helper.category) && isNotEqual(this.helper.category, codeTable[0]) && isNotEqual(this.helper.category, codeTable[1]) && isNotEqual(this.helper.category, codeTable[2]) && isNotEqual(this.helper.category, codeTable[3]) && isNotEqual(this.helper.category, codeTable[4]) && isNotEqual(this.helper.category, codeTable[5]) && isNotEqual(this.helper.category, codeTable[6])) {
         // Categories equal to one of codeTable[7] to codeTable[11] use codeTable[16] as the
         // width.
         if(isNotEqual(this.helper.category, codeTable[7]) && isNotEqual(this.helper.category, codeTable[8]) && isNotEqual(this.helper.category, codeTable[9]) && isNotEqual(this.helper.category, codeTable[10]) && isNotEqual(this.helper.category, codeTable[11])) {
            // Categories equal to one of codeTable[12] to codeTable[24] use codeTable[15] as the
            // width.
            if(isNotEqual(this.helper.category, codeTable[12]) && isNotEqual(this.helper.category, codeTable[13]) && isNotEqual(this.helper.category, codeTable[14]) && isNotEqual(this.helper.category, codeTable[15]) && isNotEqual(this.helper.category, codeTable[16]) && isNotEqual(this.helper.category, codeTable[17]) && isNotEqual(this.helper.category, codeTable[18]) && isNotEqual(this.helper.category, codeTable[19]) && isNotEqual(this.helper.category, codeTable[20]) && isNotEqual(this.helper.category, codeTable[21]) && isNotEqual(this.helper.category, codeTable[22]) && isNotEqual(this.helper.category, codeTable[23]) && isNotEqual(this.helper.category, codeTable[24])) {
               if(isEqual(this.helper.category, codeTable[25])) {
                  // Start is offset minus width plus one, so the range holds width values ending
                  // at offset; here the width is three, so offset 10 gives "(8-10)".
                  int start = this.offset - codeTable[13] + codeTable[0];
                  text = StringConstants.lookup(this.helper.template, "#", "" + this.offset) + " (" + start + "-" + this.offset + ")";
               } else {
                  // Any category not matched above gets the bare text with no range.
                  text = StringConstants.lookup(this.helper.template, "#", "" + this.offset);
               }
            } else {
               int start = this.offset - codeTable[15] + codeTable[0];
               text = StringConstants.lookup(this.helper.template, "#", "" + this.offset) + " (" + start + "-" + this.offset + ")";
            }
         } else {
            int start = this.offset - codeTable[16] + codeTable[0];
            text = StringConstants.lookup(this.helper.template, "#", "" + this.offset) + " (" + start + "-" + this.offset + ")";
         }
      } else {
         int start = this.offset - codeTable[26] + codeTable[0];
         text = StringConstants.lookup(this.helper.template, "#", "" + this.offset) + " (" + start + "-" + this.offset + ")";
      }

      return text;
   }

   private static void initCodeTable() {
      codeTable = new int[27];
      codeTable[0] = " ".length();
      codeTable[1] = 0x6b ^ 0x7e;
      codeTable[2] = 0x37 ^ 0x21;
      codeTable[3] = 27 + 64 - -12 + 74 ^ 29 + 53 - -39 + 45;
      codeTable[4] = 104 + 65 - 38 + 0 ^ 58 + 30 - 33 + 100;
      codeTable[5] = 0xca ^ 0xc2 ^ (0x1a ^ 0xb);
      codeTable[6] = 0x9c ^ 0x86;
      codeTable[7] = 0x45 ^ 0x1f ^ (0x67 ^ 0x3b);
      codeTable[8] = 0x9f ^ 0x98;
      codeTable[9] = 102 + 40 - 86 + 78 ^ 111 + 42 - 128 + 117;
      codeTable[10] = 0x2a ^ 0x23;
      codeTable[11] = 0x6d ^ 0x3d ^ (0xc8 ^ 0x8b);
      codeTable[12] = "  ".length();
      codeTable[13] = "   ".length();
      codeTable[14] = 0x4f ^ 0x33 ^ (0x15 ^ 0x6d);
      codeTable[15] = 0x22 ^ 0x27;
      codeTable[16] = 0x8f ^ 0x85;
      codeTable[17] = 0x43 ^ 0x3a ^ (0xe5 ^ 0x97);
      codeTable[18] = 0xd6 ^ 0xa8 ^ (0xd4 ^ 0xa6);
      codeTable[19] = 0x3d ^ 0x30 ^ "".length();
      codeTable[20] = 0x3d ^ 0x48 ^ (0xcb ^ 0xb0);
      codeTable[21] = 0x5f ^ 0x50;
      codeTable[22] = 0x8c ^ 0x83 ^ (0x4c ^ 0x52);
      codeTable[23] = 0xf ^ 0x1d;
      codeTable[24] = 0x74 ^ 0x60;
      codeTable[25] = 0x50 ^ 0x40;
      codeTable[26] = 0xf4 ^ 0xc6;
   }

   /**
    * typeIndex selects an entry from EntryTypeTable.entries; an index outside that array throws
    * ArrayIndexOutOfBoundsException.
    */
   public EncodedStrings(int typeIndex, int offset) {
      this.offset = offset;
      this.helper = EntryTypeTable.entries[typeIndex];
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   public static void cinitclone() {
      initCodeTable();
   }

   /**
    * Leaves helper null, so describe, getText and getLabel throw NullPointerException until helper
    * is assigned.
    */
   public EncodedStrings() {
   }

   public final String getLabel() {
      return StringConstants.lookup(this.helper.template, "#", "" + this.offset);
   }

   /**
    * After this call, describe throws NullPointerException until cinitclone fills the table again.
    */
   public static void clears() {
      codeTable = null;
   }

   static {
      Static.regClass(77);
      // Fills codeTable when the class loads, so describe works without an explicit cinitclone
      // call.
      cinitclone();
   }
}
