/*
 * Builds sequence entries from a position, length and source box, and appends each one to the
 * shared ComponentBase.items list. The constructor chooses what to emit from the flag and from
 * where the position falls relative to the source's last index. Every offset and emitted value is
 * read from constants43, so cinitclone must fill that table before any entry is built.
 */
package codec;

public final class SequenceEntry extends ComponentBase
{
  /**
   * Indexed lookup table for every offset and emitted value, read at indices 1 to 6 and 22.
   */
  private static int[] constants43;

  private static boolean isBelow(final int n, final int n2) {
    return n < n2;
  }

  private SequenceEntry(final int position,
                        final int length,
                        final boolean flag,
                        short count,
                        final int index,
                        final int extra,
                        final int span,
                        ItemBox source)
  {
    this.startOffset=constants43[1];
    this.endOffset=constants43[2];
    this.position=position;
    this.length=length;
    this.flag=flag;
    this.index=index;
    this.extra=extra;
    this.span=span;
    this.source=source;
    // A set flag emits a value scaled by position. Otherwise a position below source.lastIndex
    // emits one table value, and any other position emits a different one.
    if (SequenceEntry.isNonZero(flag ? 1 : 0))
    {
      emit(position*constants43[3]);
      this.startOffset+=constants43[1];
      // the offset starts over while it is still below the limit
      if (SequenceEntry.lessThan(this.startOffset,constants43[4]))
      {
        this.startOffset=constants43[1];
        "".length();
        if (" ".length() > " ".length())
        {
          throw null;
        }
      }
    }
    else if (SequenceEntry.lessThan(position,source.lastIndex))
    {
      emit(constants43[5]);
      "".length();
      if ("".length() > 0)
      {
        throw null;
      }
    }
    else
    {
      emit(constants43[6]);
    }
  }

  private static boolean isNonZero(final int n) {
    return n != 0;
  }

  private static boolean isNotNull(final Object o) {
    return o != null;
  }

  public static void cinitclone() {
    initConstants();
    Registry.register(SequenceEntry.constants43[22]);
    Registry.registerAll();
  }

  public static void addEntry(final int n, final int n2, final SequenceBox sequenceBox) {
    ComponentBase.items.addElement(new SequenceEntry(n, n2, sequenceBox));
  }

  public static void addEntry(final int n, final int n2, final boolean b, final short n3, final int n4, final int n5, final int n6, final ItemBox itemBox) {
    // The short goes into the static count before construction, so each call overwrites the value
    // that the previous entry left there.
    count = n3;
    ComponentBase.items.addElement(new SequenceEntry(n, n2, b, n3, n4, n5, n6, itemBox));
  }
}
