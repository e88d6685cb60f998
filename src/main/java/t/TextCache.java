/*
 * Builds a display string by filling a number into the source's format template at the "#"
 * placeholder, then caches it so later calls return the same text.
 */
package t;

public final class TextCache {
  private static int[] thresholds; // source kinds whose duration is shown in seconds
  public TextSource source;
  public int duration;
  private String cachedText;

  static {
    Static.regClass(112);
    cinitclone();
  }

  public static void cinitclone() {
    initThresholds();
  }

  private static boolean notEqual(int lhs, int rhs) {
    return lhs != rhs;
  }

  private static void initThresholds() {
    thresholds = new int[3];
    thresholds[0] = 0x67 ^ 0x59;
    thresholds[1] = 0x69 ^ 0x29;
    thresholds[2] = 192 + 55 - 108 + 56 ^ 116 + 87 - 202 + 132;
  }

  private static boolean isNull(Object obj) {
    return obj == null;
  }

  // Fills the duration into the source's template once and caches the result.
  public final String getText() {
    // The text is built only while the cache is null, so later changes to source or duration do
    // not alter the text already returned.
    if (isNull(this.cachedText)) {
      // If source.duration matches none of the three thresholds, this duration goes in as an
      // integer; a match inserts duration divided by 1000 as a float instead, so 2500 becomes
      // "2.5".
      if (notEqual(this.source.duration, thresholds[0])
          && notEqual(this.source.duration, thresholds[1])
          && notEqual(this.source.duration, thresholds[2])) {
        cachedText =
            TextFormatter.format(
                source.format,
                "#",
                String.valueOf(
                    new StringBuilder().append("").append(this.duration)));
        "".length();
        if (-(0x8c ^ 0x88) >= 0) {
          return null;
        }
      } else
        cachedText =
            TextFormatter.format(
                source.format,
                "#",
                String.valueOf(
                    new StringBuilder()
                        .append("")
                        .append((float) this.duration / 1000.0F)));
    }
    return cachedText;
  }

  /**
   * getText reads thresholds, which only cinitclone builds; after this call it must run again
   * before any uncached text is built.
   */
  public static void clears() {
    thresholds = null;
  }
}
