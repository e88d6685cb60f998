package tables;

public final class CachedLayoutValues {
  /**
   * Table read by loadCachedValues; it must be non-null with at least two entries before that
   * call, or the reads throw NullPointerException or ArrayIndexOutOfBoundsException.
   */
  private static int[] layoutConstants;

  /**
   * Until loadCachedValues runs, each of these seven fields holds Java's default 0; afterwards all
   * seven are equal.
   */
  private static int firstCachedValue;
  private static int secondCachedValue;
  private static int thirdCachedValue;
  private static int fourthCachedValue;
  private static int fifthCachedValue;
  private static int sixthCachedValue;
  private static int seventhCachedValue;

  /**
   * Strictly above zero, so 0 gives false.
   */
  private static boolean isPositive(final int value) { return value > 0; }

    /**
     * Sets every cached value to the shared default held at index 1 of the constant table.
     */
    public static void loadCachedValues() {
        firstCachedValue = layoutConstants[1];
        secondCachedValue = layoutConstants[1];
        thirdCachedValue = layoutConstants[1];
        fourthCachedValue = layoutConstants[1];
        fifthCachedValue = layoutConstants[1];
        sixthCachedValue = layoutConstants[1];
        seventhCachedValue = layoutConstants[1];
    }

  private static boolean areEqual(final int a, final int b) { return a == b; }
}
