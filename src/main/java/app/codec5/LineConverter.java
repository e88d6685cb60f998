/*
 * Turns comma-separated text lines into labelled output lines, appending each to the pending field
 * with a trailing newline. A static initializer fills a small int table, and its first entry
 * supplies the loop's starting index. After clears nulls that table, convert ends at once with
 * pending empty until cinitclone rebuilds it. For each line, convert splits on commas, parses the
 * second field as a type, and picks a prefix and an entry of Labels.codes by that type. Each call
 * resets pending first, so results do not accumulate across calls.
 */
package app.codec5;

public final class LineConverter
{
   /**
    * Filled by setConstants, where entries 0 to 3 hold 0, 1, 2 and 3 taken from string lengths;
    * convert reads only entry 0, as its first line index.
    */
   private static int[]     constants14;
   public Entry[]           entries;
   public String            summary;
   public int               lineCount;
   public int               columnCount;
   public int               indexA;
   public int               indexB;
   public int               indexC;
   public String            header;
   public int               indexD;
   public String            labelA;
   public int               indexE;
   public String            pending;
   public int               indexF;
   public int               indexG;
   public int               indexH;
   public String            footer             = "";

   static
   {
      Static.regClass(40);
      cinitclone();
   }

   /**
    * Public way to rebuild the table, for example after clears has set it to null.
    */
   public static void cinitclone()
   {
      setConstants();
   }
   
   private static void setConstants()
   {
      constants14 = new int[7];
      constants14[0] = "".length();
      constants14[1] = " ".length();
      constants14[2] = "  ".length();
      constants14[3] = "   ".length();
      constants14[4] = (24 + 138 - 156 + 174 ^ 51 + 164 - 58 + 19);
      constants14[5] = (0x4E ^ 0x4B);
      constants14[6] = (0xA3 ^ 0xAF ^ (0x4E ^ 0x44));
   }

   /**
    * Converts "id,type,value,extra" lines into prefixed label lines, collected in {@link #pending}.
    * Lines that cannot be parsed are skipped.
    */
   public final void convert(String input)
   {
      // The split runs outside both try blocks, so an exception here reaches the caller and
      // pending keeps the value from the previous call.
      String[] lines = Strings.split(input, "\n");
      this.pending = "";

      try
      {
         int nIndex = constants14[0];
         while (isLessThan(nIndex, lines.length))
         {
            String line = lines[nIndex];
            String trimmed = line.trim();
            // Integer.valueOf(0).equals compares against the boxed hash, so the test passes only
            // when the trimmed line's hash code is not zero; lines hashing to zero produce no
            // output.
            if (isZero(Integer.valueOf(0).equals(trimmed.hashCode()) ? 1 : 0))
            {
               try
               {
                  String[] parts = Strings.split(trimmed, ",");
                  String idx = parts[0];
                  // A missing second field or a non-numeric type throws here, and the inner catch
                  // drops the line without appending anything.
                  int  type = Integer.parseInt(parts[1]);
                  // unknown types keep the bare id
                  String letter = idx;
                  // A false result from differs means type equals the compared value: 0 here, then
                  // 1, 2 and 3, then two XOR expressions, which select codes[1] through codes[6]
                  // in turn.
                  if (!differs(type, "".length()))
                  {
                     // Every type leaves a space between the id and the code. Only the third
                     // field passes through Strings.normalize; the fourth is
                     // appended as is.
                     letter = String.valueOf(new StringBuilder().append("c0").append(idx).append(" ").append(Labels.codes[1]).append(" ").append(Strings.normalize(parts[2])).append(" ").append(Labels.codes[0]).append(" ").append(parts[3]));
                     "".length();
                     if (" ".length() == "   ".length())
                     {
                        return;
                     }
                  }
                  else if (!differs(type, " ".length()))
                  {
                     // Worked example: the line "7,1,abc,x" has type 1, so letter becomes "c17 ",
                     // then codes[2], a space, normalize("abc"), a space, codes[0] and " x".
                     letter = String.valueOf(new StringBuilder().append("c1").append(idx).append(" ").append(Labels.codes[2]).append(" ").append(Strings.normalize(parts[2])).append(" ").append(Labels.codes[0]).append(" ").append(parts[3]));
                     "".length();
                     if ("   ".length() == 0)
                     {
                        return;
                     }
                  }
                  else if (!differs(type, "  ".length()))
                  {
                     letter = String.valueOf(new StringBuilder().append("c2").append(idx).append(" ").append(Labels.codes[3]).append(" ").append(Strings.normalize(parts[2])).append(" ").append(Labels.codes[0]).append(" ").append(parts[3]));
                     "".length();
                     if ("   ".length() >= (0x76 ^ 0x72))
                     {
                        return;
                     }
                  }
                  else if (!differs(type, "   ".length()))
                  {
                     // Type 3 reuses the c1 prefix with codes[4], so the prefix digit does not
                     // track the type number.
                     letter = String.valueOf(new StringBuilder().append("c1").append(idx).append(" ").append(Labels.codes[4]).append(" ").append(Strings.normalize(parts[2])).append(" ").append(Labels.codes[0]).append(" ").append(parts[3]));
                     "".length();
                     if (-" ".length() >= "  ".length())
                     {
                        return;
                     }
                  }
                  else if (!differs(type, 0x83 ^ 0x87))
                  {
                     letter = String.valueOf(new StringBuilder().append("c1").append(idx).append(" ").append(Labels.codes[5]).append(" ").append(Strings.normalize(parts[2])).append(" ").append(Labels.codes[0]).append(" ").append(parts[3]));
                     "".length();
                     if (" ".length() <= -" ".length())
                     {
                        return;
                     }
                  }
                  else if (!differs(type, 0x84 ^ 0x81))
                  {
                     letter = String.valueOf(new StringBuilder().append("c2").append(idx).append(" ").append(Labels.codes[6]).append(" ").append(Strings.normalize(parts[2])).append(" ").append(Labels.codes[0]).append(" ").append(parts[3]));
                     "".length();
                     if (null != null)
                     {
                        return;
                     }
                  }
                  // Unmatched types reach here with the bare id, so fields 9 and 99 append "9" and
                  // a newline. Fields three and four are read only inside a matched branch, so a
                  // matched line with fewer fields throws and is dropped.
                  this.pending = String.valueOf(new StringBuilder().append(this.pending).append(letter).append("\n"));
                  "".length();
                  if ("".length() > "  ".length())
                  {
                     return;
                  }
               }
               catch (Exception e)
               {
                  // malformed line: skip it
               }
            }
            nIndex++;
            "".length();
            if ((0x8D ^ 0xB5 ^ (0x23 ^ 0x1F)) <= "  ".length())
            {
               return;
            }
         }
      }
      catch (Exception e)
      {
         // Any failure outside the per-line try, such as a null table after clears, ends the call
         // and leaves pending with whatever was built so far.
         return;
      }
      "".length();
      if (" ".length() < 0)
      {
         return;
      }
   }

   private static boolean isZero(int value)
   {
      return value == 0;
   }

   private static boolean isLessThan(int left, int right)
   {
      return left < right;
   }

   private static boolean differs(int left, int right)
   {
      return left != right;
   }

   /**
    * Sets four string fields to empty; footer already starts empty and the int and array fields
    * keep their defaults.
    */
   public LineConverter()
   {
      this.header = "";
      this.summary = "";
      this.pending = "";
      this.labelA = "";
      final Reporter reporter = new Reporter();
      "".length();
   }
   
   /**
    * Until cinitclone runs again, convert fails when it reads the table and returns with pending
    * empty.
    */
   public static void clears()
   {
      constants14 = null;
   }
}
