/*
 * Walks every PacketReader in items and hands each one the context, passing a shifted offset to
 * readers marked extended. dispatch and forward run the same loop and differ only in which reader
 * method they call. Both loops read their start index and the fixed gap from static state, which
 * the static initializer fills through cinitclone. After clears nulls that array, both loops fail
 * until cinitclone runs again.
 */
package app.codec9;

public class PacketDispatcher {
  public ItemList items = new ItemList();
  private static int[] state;
  static {
    Static.regClass(0);
    cinitclone();
  }
  public final void dispatch(final DispatchContext context, final int i, final int i1, final int i2) {
    int index = state[0];
    // The size is read again on every pass rather than cached before the loop.
    while (lessThan(index, items.size())) {
      final PacketReader reader;
      // Null entries are skipped, but the index still advances past them.
      if (isNotNull(reader = (PacketReader) items.elementAt(index))) {
        int i11 = i1;
        // extended readers are moved past the given step plus a fixed gap
        if (isNonZero(reader.extended
                                           ? 1
                                           : 0)) {
          // With i1 = 10 and i2 = 5, an extended reader gets 15 plus the gap, while other readers
          // get 10 unchanged.
          i11 = i1 + i2 + state[1];
        }
        reader.dispatch(context, i, i11);
      }
      index++;
      "".length();
      if ("   ".length() > "   ".length()) {
        return;
      }
    }
  }
  public final void forward(final DispatchContext context,
                                        final int i, final int i1, final int i2) {
    int index = state[0];
    while (lessThan(index, items.size())) {
      final PacketReader reader;
      if (isNotNull(reader = (PacketReader) items.elementAt(index))) {
        int i11 = i1;
        if (isNonZero(reader.extended
                                           ? 1
                                           : 0)) {
          i11 = i1 + i2 + state[1];
        }
        // Same offset rule as dispatch, but calls forward on each reader.
        reader.forward(context, i, i11);
      }
      index++;
      "".length();
      if ("".length() <= -" ".length()) {
        return;
      }
    }
  }
  private static void initState() {
    state = new int[2];
    state[0] = "".length();
    // This is the fixed gap that both loops add for extended readers.
    state[1] = 90 + 67 - 71 + 84 ^ 132 + 159 - 192 + 75;
  }
  private static boolean isNonZero(final int n) {
    return n != 0;
  }
  
  private static boolean isNotNull(final Object o) {
    return o != null;
  }
  
  private static boolean lessThan(final int n, final int n2) {
    return n < n2;
  }
  
  /**
   * Public, so the shared state can be rebuilt after clears has nulled it.
   */
  public static void cinitclone() {
    initState();
  }
  
  public static void clears() {
    state = null;
  }
}
