/*
 * Builds a holder's display text once and caches it per instance. getCachedText reads the kind
 * table that the static block fills through cinitclone; after clears() nulls that table, an
 * instance with no cached text cannot build it until cinitclone runs again.
 */
package app.codec11;

public final class CachedTextQ2
{
  public static void cinitclone()
  {
    initKeyTable();
  }

  private static int[] keyTable;
  public CachedTextI2 cachedTextHolder;
  private String cachedText;
  public int cachedTextLength;

  public final String getCachedText()
  {
    // A null cache means the text is not yet built, so later changes to cachedTextLength or the
    // holder are not reflected.
    if (((isNull(this.cachedText))))
    {
      // Kinds listed in keyTable show the value divided by 1000
      if (((notEqual(this.cachedTextHolder.kind, keyTable[0]))) && (((notEqual(this.cachedTextHolder.kind, keyTable[1])))) && (((notEqual(this.cachedTextHolder.kind, keyTable[2])))))
      {
        this.cachedText = StringConstants.lookupString(this.cachedTextHolder.template, "#", "" + this.cachedTextLength);
      }
      else
      {
        // Float division keeps the fraction: a length of 2500 gives "2.5" here, where the other
        // branch would give "2500".
        this.cachedText = StringConstants.lookupString(this.cachedTextHolder.template, "#", "" + (this.cachedTextLength / 1000.0F));
      }
    }

    return this.cachedText;
  }

  private static boolean notEqual(int a, int b)
  {
    return a != b;
  }

  private static void initKeyTable()
  {
    keyTable = new int[3];
    keyTable[0] = 103^89;
    keyTable[1] = 41^105;
    keyTable[2] = 192+55-108+56^116+87-202+132;
  }

  private static boolean isNull(Object obj)
  {
    return obj == null;
  }

  public static void clears()
  {
    keyTable=null;
  }

  static
  {
    Static.regClass(112);
    cinitclone();
  }
}
