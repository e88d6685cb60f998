/*
 * Converts newline-separated, comma-separated records into formatted lines collected in text. The
 * static initializer fills constants14, and parse reads it for every array index it uses. For each
 * line, parse splits it into columns and takes the integer in column 1 as a type. Types 0 to 5
 * pick a prefix of c0, c1 or c2 and the codeTable.codes entry at type + 1. Lines that fail to
 * split or parse are dropped silently.
 */
package app.tables;

import app.net2.StringConstants;

public final class StringTables
{
  /**
   * Registration runs first, then constants14 is filled; parse indexes constants14 on every line,
   * so it needs this table to be filled.
   */
  static
  {
    Static.regClass(40);
    cinitclone();
  }

  public StringTables()
  {
    prefix = "";
    label = "";
    text = "";
    value = "";
    new Builder();
  }

  public static void cinitclone()
  {
    StringTables.initConstants();
  }

  /**
   * Each slot k holds k, so every constants14[k] in parse is simply index k. This also means
   * constants14[0] is the zero that parse compares against hash codes.
   */
  private static void initConstants()
  {
    StringTables.constants14 = new int[7];
    StringTables.constants14[0] = 0;
    StringTables.constants14[1] = 1;
    StringTables.constants14[2] = 2;
    StringTables.constants14[3] = 3;
    StringTables.constants14[4] = 4;
    StringTables.constants14[5] = 5;
    StringTables.constants14[6] = 6;
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  private static boolean isLess(int value, int limit)
  {
    return value < limit;
  }

  private static boolean notEqual(int left, int right)
  {
    return left != right;
  }

  /**
   * The text field is cleared before the loop, so each call replaces the previous result instead
   * of adding to it.
   */
  public final void parse(String input)
  {
    String[] lines = StringConstants.split(input, "\n");
    text = "";
    try
    {
      int i = constants14[0];
      while (isLess(i, lines.length))
      {
        String line = lines[i].trim();
        // lines whose hash is zero (such as empty ones) are skipped
        boolean nonEmpty = isZero(Integer.valueOf(constants14[0]).equals(line.hashCode()) ? 1 : 0);
        if (nonEmpty)
        {
          String entry = "";
          int type = 0;
          try
          {
            String[] columns;
            // The columns and parts variables refer to the same array.
            String[] parts = columns = StringConstants.split(line, ",");
            entry = columns[constants14[0]];
            type = Integer.parseInt(parts[constants14[1]]);
            // the type in the second column selects the prefix and the code
            if (notEqual(type, 0))
            {
              if (notEqual(type, 1))
              {
                if (notEqual(type, 2))
                {
                  if (notEqual(type, 3))
                  {
                    if (notEqual(type, 4))
                    {
                      if (notEqual(type, 5))
                      {
                        // A type outside 0 to 5 leaves the entry as bare column 0, and that entry
                        // is still appended below.
                        ;
                      }
                      else
                      {
                        entry = "c2" + entry + " " + codeTable.codes[constants14[6]] + " " + StringConstants.lookup(parts[constants14[2]]) + " " + codeTable.codes[constants14[0]] + " " + parts[constants14[3]];
                      }
                    }
                    else
                    {
                      entry = "c1" + entry + " " + codeTable.codes[constants14[5]] + " " + StringConstants.lookup(parts[constants14[2]]) + " " + codeTable.codes[constants14[0]] + " " + parts[constants14[3]];
                    }
                  }
                  else
                  {
                    entry = "c1" + entry + " " + codeTable.codes[constants14[4]] + " " + StringConstants.lookup(parts[constants14[2]]) + " " + codeTable.codes[constants14[0]] + " " + parts[constants14[3]];
                  }
                }
                else
                {
                  entry = "c2" + entry + " " + codeTable.codes[constants14[3]] + " " + StringConstants.lookup(parts[constants14[2]]) + " " + codeTable.codes[constants14[0]] + " " + parts[constants14[3]];
                }
              }
              else
              {
                entry = "c1" + entry + " " + codeTable.codes[constants14[2]] + " " + StringConstants.lookup(parts[constants14[2]]) + " " + codeTable.codes[constants14[0]] + " " + parts[constants14[3]];
              }
            }
            else
            {
              // For example, "ab,0,x,9" becomes "c0ab " + codes[1] + " " + lookup("x") + " " +
              // codes[0] + " 9". Types 3 and 4 share the c1 prefix with type 1, and type 5 shares
              // c2 with type 2.
              entry = "c0" + entry + " " + codeTable.codes[constants14[1]] + " " + StringConstants.lookup(parts[constants14[2]]) + " " + codeTable.codes[constants14[0]] + " " + parts[constants14[3]];
            }
            // This line is reached only if no exception occurred. A line with fewer than four
            // columns when the type is 0 to 5, or with a non-numeric type, throws before this
            // point and is skipped.
            text = text + entry + "\n";
          }
          catch (Exception e)
          {
            ;
          }
        }
        ++i;
      }
    }
    catch (Exception e)
    {
      ;
    }
  }

  /**
   * After this call, parse throws at constants14[0] inside its outer try, so text stays empty
   * until cinitclone refills the table.
   */
  public static void clears()
  {
    constants14 = null;
  }
  public int mode;
  public int length;
  public int width;
  public String value;
  public int size;
  public int offset;
  public int index;
  public int count;
  public int depth;
  public int flags;
  public String label;
  public String name = "";
  public String prefix;
  public int level;
  public Node[] nodes;
  public String text;

  private static int[] constants14;
}
