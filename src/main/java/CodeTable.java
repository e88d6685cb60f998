/**
 * Builds display text for a numbered item whose format is a TextEntry taken from
 * LabelFormats.list. getHeader and getTitle pass the entry's name, "#" and the value as decimal
 * text to Utils.replace. getLabel does the same and, depending on the entry's kind in label.value,
 * appends a range ending at value whose width comes from the static codes table. That table is
 * shared by all instances: it is filled when the class loads, emptied by clears, and must be
 * rebuilt with cinitclone before getLabel is called again.
 */
public final class CodeTable {
	   public byte   marker;
	   public int    value;
	   public TextEntry   label;
	   
	   
	   /**
	    * Table of 27 entries read only by getLabel: index 0 holds 1, the offset that makes each
	    * range inclusive; indices 13, 15, 16 and 26 also serve as the widths 3, 5, 10 and 50; the
	    * other entries sort kinds into groups.
	    */
	   private static int[]   codes;

	   static
	   {
	      Static.regClass(77);
	      // Fills codes at class load, so getLabel works on any instance without a separate setup
	      // call.
	      cinitclone();
	   }

	   /**
	    * The index must be a valid position in LabelFormats.list, or the array access throws
	    * ArrayIndexOutOfBoundsException.
	    */
	   public CodeTable(int index, int value)
	   {
	      this.value = value;
	      this.label = LabelFormats.list[index];
	   }

	   /**
	    * Leaves label null, so every getter throws NullPointerException until label is assigned
	    * through its public field.
	    */
	   public CodeTable()
	   {
	   }
	   
	   /**
	    * Returns the same text as getTitle: the name and value with no range.
	    */
	   public final String getHeader()
	   {
	      return Utils.replace(this.label.name, "#", "" + this.value);
	   }
	   
	   // For grouped kinds the label also shows the covered range, e.g. "(41-50)".
	   public final String getLabel()
	   {
	      String s;
	      // The tests peel off one group per nesting level: kind 0, 1 or 21 to 26 goes to the last
	      // else, and each inner test removes the next group. Only kinds outside every group reach
	      // the plain branch.
	      if (isNonZero(this.label.value)
	            && isNotEqual(this.label.value, codes[0])
	            && isNotEqual(this.label.value, codes[1])
	            && isNotEqual(this.label.value, codes[2])
	            && isNotEqual(this.label.value, codes[3])
	            && isNotEqual(this.label.value, codes[4])
	            && isNotEqual(this.label.value, codes[5])
	            && isNotEqual(this.label.value, codes[6]))
	      {
	         if (isNotEqual(this.label.value, codes[7])
	               && isNotEqual(this.label.value, codes[8])
	               && isNotEqual(this.label.value, codes[9])
	               && isNotEqual(this.label.value, codes[10])
	               && isNotEqual(this.label.value, codes[11]))
	         {
	            if (isNotEqual(this.label.value, codes[12])
	                  && isNotEqual(this.label.value, codes[13])
	                  && isNotEqual(this.label.value, codes[14])
	                  && isNotEqual(this.label.value, codes[15])
	                  && isNotEqual(this.label.value, codes[16])
	                  && isNotEqual(this.label.value, codes[17])
	                  && isNotEqual(this.label.value, codes[18])
	                  && isNotEqual(this.label.value, codes[19])
	                  && isNotEqual(this.label.value, codes[20])
	                  && isNotEqual(this.label.value, codes[21])
	                  && isNotEqual(this.label.value, codes[22])
	                  && isNotEqual(this.label.value, codes[23])
	                  && isNotEqual(this.label.value, codes[24]))
	            {
	               if (isEqual(this.label.value, codes[25]))
	               {
	                  // Only kind 16 gets a 3-wide range, read from codes[13], so value 9 shows
	                  // "(7-9)".
	                  int start = this.value - codes[13] + codes[0];
	                  s = Utils.replace(this.label.name, "#", "" + this.value)
	                        + " (" + start + "-" + this.value + ")";
	                  "".length();
	                  if (-" ".length() > " ".length())
	                  {
	                     return null;
	                  }
	               }
	               else
	               {
	                  // Kinds in no group, such as 27 or any negative kind, get the name with no
	                  // range.
	                  s = Utils.replace(this.label.name, "#", "" + this.value);
	                  "".length();
	                  if (-" ".length() >= 0)
	                  {
	                     return null;
	                  }
	               }
	            }
	            else
	            {
	               // Kinds 2 to 5, 10 to 15, 17, 18 and 20 get a 5-wide range, so value 20 shows
	               // "(16-20)". A value below the width gives a start of zero or less, e.g.
	               // value 3 shows "(-1-3)".
	               int start = this.value - codes[15] + codes[0];
	               s = Utils.replace(this.label.name, "#", "" + this.value)
	                     + " (" + start + "-" + this.value + ")";
	               "".length();
	               if ("".length() != "".length())
	               {
	                  return null;
	               }
	            }
	         }
	         else
	         {
	            // Kinds 6 to 9 and 19 get a 10-wide range: value 50 gives 50 - 10 + 1 = 41.
	            int start = this.value - codes[16] + codes[0];
	            s = Utils.replace(this.label.name, "#", "" + this.value)
	                  + " (" + start + "-" + this.value + ")";
	            "".length();
	            if ((9 + 119 - 82 + 99 ^ 68 + 48 - 34 + 67) <= "  ".length())
	            {
	               return null;
	            }
	         }
	      }
	      else
	      {
	         // Kinds 0, 1 and 21 to 26 land here and get a 50-wide range, so value 100 shows
	         // "(51-100)".
	         int start = this.value - codes[26] + codes[0];
	         s = Utils.replace(this.label.name, "#", "" + this.value)
	               + " (" + start + "-" + this.value + ")";
	      }
	      return s;
	   }

	   public final String getTitle()
	   {
	      return Utils.replace(this.label.name, "#", "" + this.value);
	   }

	   /**
	    * Plain comparison helpers, used only by the tests in getLabel.
	    */
	   private static boolean isEqual(int i, int i1)
	   {
	      return i == i1;
	   }

	   private static boolean isNonZero(int i)
	   {
	      return i != 0;
	   }

	   private static boolean isNotEqual(int i, int i1)
	   {
	      return i != i1;
	   }
	   
	   /**
	    * Allocates a new array on each call, so rebuilding replaces the table instead of changing
	    * it in place.
	    */
	   private static void initCodes()
	   {
	         codes = new int[27];
	         codes[0] = 1;
	         codes[1] = 21;
	         codes[2] = 22;
	         codes[3] = 23;
	         codes[4] = 24;
	         codes[5] = 25;
	         codes[6] = 26;
	         codes[7] = 6;
	         codes[8] = 7;
	         codes[9] = 8;
	         codes[10] = 9;
	         codes[11] = 19;
	         codes[12] = 2;
	         codes[13] = 3;
	         codes[14] = 4;
	         codes[15] = 5;
	         codes[16] = 10;
	         codes[17] = 11;
	         codes[18] = 12;
	         codes[19] = 13;
	         codes[20] = 14;
	         codes[21] = 15;
	         codes[22] = 17;
	         codes[23] = 18;
	         codes[24] = 20;
	         codes[25] = 16;
	         codes[26] = 50;
	   }

	   
	   /**
	    * Public way to rebuild codes, needed after clears has run.
	    */
	   public static void cinitclone()
	   {
	      initCodes();
	   }

	   /**
	    * After this, every getLabel path reads codes and throws NullPointerException, including
	    * kind 0, which reads codes[26]. This lasts until cinitclone runs again.
	    */
	   public static void clears()
	   {
	      codes = null;
	   }
	   
	   
}
