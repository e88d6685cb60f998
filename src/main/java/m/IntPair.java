/*
 * Holds five public ints; either constructor sets only the first two, leaving the rest at Java's
 * default 0.
 */
package m;

public final class IntPair
   {
  private static int[] zeros;
  
  public int firstValue;
  public int secondValue;
  public int thirdValue;
  public int fourthValue;
  public int fifthValue;
  
  static
  {
    Static.regClass(67);
    cinitclone();
     }
  
  public static void cinitclone()
  {
    initZeros();
  }
  
  private static void initZeros()
  {
    zeros = new int[1];
    zeros[0] = "".length();
  }
  
  public IntPair(int first, int second)
  {
    firstValue = first;
      secondValue = second;
     }
  
  public IntPair()
  {
    // Reads the static table, so calling this after clears() has nulled it throws
    // NullPointerException.
    firstValue = zeros[0];
    secondValue = zeros[0];
  }
  
  // Releases the static constant table.
  public static void clears()
  {
    zeros = null;
  }
   }
