package app.codec15;

public final class TextConstantsHolder
    extends AbstractTextTable
    implements TextTableContract {

  private static int[] constants17;

  // Clears the shared table state back to its defaults.
  public static void initConstants() {
    current = null;
    entry3 = null;
    // offset, limit and entry4 all get the same constants17 element.
    offset = constants17[3];
    limit = constants17[3];
    entry4 = constants17[3];
    rows = null;
    entry2 = null;
    source = null;
  }

}
