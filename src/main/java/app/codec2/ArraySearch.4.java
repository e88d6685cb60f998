/*
 * Walks the items list and hands each non-null entry, cast to ArrayTarget, to process or
 * processAlt with a context, a pass-through value and a position. The position stays as given
 * unless the target is marked shifted, which moves it past the supplied extent by a fixed gap.
 * That gap and the loop start live in the static constants table, filled at class load.
 */
package app.codec2;

public class ArraySearch
{
  /**
   * Holds the loop start index and the gap; clears drops it and cinitclone rebuilds it.
   */
  private static int[] constants;
  public ItemList items = new ItemList();
  
  static
  {
    Static.regClass(0);
    cinitclone();
  }
  
  private static void init()
  {
    constants = new int[2];
    constants[0] = "".length();
    constants[1] = 90 + 67 - 71 + 84 ^ 132 + 159 - 192 + 75;
  }
  
  private static boolean lessThan(int paramInt1, int paramInt2)
  {
    return paramInt1 < paramInt2;
  }
  
  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }
  
  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }
  
  public final void visitAllAlt(VisitContext paramContext, int paramInt1, int paramInt2, int paramInt3)
  {
    int i = constants[0];
    while (lessThan(i, items.size()))
    {
      ArrayTarget localArrayTarget;
      // Null slots are skipped, but the index still advances.
      if (isNotNull(localArrayTarget = (ArrayTarget)items.elementAt(i)))
      {
        int j = paramInt2;
        // shifted targets are placed past the given extent plus a small gap
        if (isNonZero(localArrayTarget.shifted ? 1 : 0)) {
          j = paramInt2 + paramInt3 + constants[1];
        }
        localArrayTarget.processAlt(paramContext, paramInt1, j);
      }
      i++;
      "".length();
      if ("".length() <= -" ".length()) {
        return;
      }
    }
  }
  
  public final void visitAll(VisitContext paramContext, int paramInt1, int paramInt2, int paramInt3)
  {
    int i = constants[0];
    while (lessThan(i, items.size()))
    {
      ArrayTarget localArrayTarget;
      if (isNotNull(localArrayTarget = (ArrayTarget)items.elementAt(i)))
      {
        int j = paramInt2;
        // shifted targets are placed past the given extent plus a small gap
        if (isNonZero(localArrayTarget.shifted ? 1 : 0)) {
          j = paramInt2 + paramInt3 + constants[1];
        }
        localArrayTarget.process(paramContext, paramInt1, j);
      }
      i++;
      "".length();
      if ("   ".length() > "   ".length()) {
        return;
      }
    }
  }
  
  public static void clears()
  {
    // Any visit call after this, before cinitclone runs again, reads from a null array.
    constants = null;
  }
  
  public static void cinitclone()
  {
    init();
  }
}
