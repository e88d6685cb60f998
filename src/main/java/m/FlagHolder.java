/*
 * Holds two flags and a counter, seeding them from a static table built at class load and dropped
 * by clears().
 */
package m;

public final class FlagHolder
   {
  
  private static int[] offsets;
  
  public boolean flagA;
  
  /**
   * Starts at -1, the negated length of one space; throws if built after clears().
   */
  public int countB = offsets[0];
  public boolean flagC;
  
  static
  {
    Static.regClass(38);
    cinitclone();
 }
  
  private static void initOffsets() {
    offsets = new int[2];
    offsets[0] = (-" ".length());
    offsets[1] = "".length();
   }
  
  public FlagHolder()
  {
    flagA = (offsets[1] != 0);
     }
  
  public static void cinitclone()
  {
    initOffsets();
  }
  
  // Releases the static constant table.
  public static void clears()
  {
    offsets = null;
  }

   }
