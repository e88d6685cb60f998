package app.net;

/**
 * the type Util.
 */
public final class TextUtils {
  /**
   * cache find indices
   */
  static {
    Static.regClass(0x34);

    cinitclone();
  }

    private static int[] indices;

    private static void initIndices() {
        indices = new int["  ".length() >>> " ".length()];
        // indexOf returns -1 when a substring is absent, so comparing against this value tests
        // whether a tag was found.
        indices[0] = -" ".length();
    }

    public static void cinitclone() { initIndices(); }

    /**
     * A null source or tag makes getTagContent return an empty string instead of throwing.
     */
    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    /**
   * select tag by pairs,the tag format like [tag]xxxx[/tag]
   *
   * @param source the source content
   * @param tag    the tag
   * @return string
   */
  public static String getTagContent(
          final String source,
          final String tag
  ) {
    // parse source content
    if (isNotNull(source) && isNotNull(tag) && isNotNull(source)
            && isNotNull(tag) && isNotEqual(source.indexOf("[" + tag + "]"), indices[0]) && isNotEqual(
            source.indexOf("[/" + tag + "]"), indices[0])
    ) {
      // judge begin and end
      if (isNotEqual(source.indexOf("[" + tag + "]"), indices[0])
              && isNotEqual(source.indexOf("[/" + tag + "]"), indices[0])
              && source.indexOf("[" + tag + "]") + ("[" + tag + "]").length() <= source.indexOf("[/" + tag + "]")) {
        // get content
        return source.substring(
                source.indexOf("[" + tag + "]") + ("[" + tag + "]").length(),
                source.indexOf("[/" + tag + "]")
        );
      } else {
        // return empty string
        return "";
      }
    }

    // return empty string
    return "";
  }

  /**
   * Example: source "a[b]xy[/b]", tag "b" gives start 1+3=4 and end 6, returning "xy".
   */
  private static boolean isNotEqual(final int a, final int b) {
    return a != b;
  }

    public static void clears() { indices = null; }
}
