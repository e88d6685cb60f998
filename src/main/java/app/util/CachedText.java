/*
 * Formats textIndex into the template's pattern by passing it with "#" to StringConstants.lookup,
 * then caches the string and returns the cache on later calls.
 */
package app.util;

public final class CachedText {

  public TextTemplate template;
  private static int[] keys;
  private String cachedTextValue;

  public int textIndex;

  public final String getText() {
    // Nothing resets the cache, so changing template or textIndex after the first call still
    // returns the old text.
    if(cachedTextValue == null) {
      String loadedValue = null;
      // Templates of the types in keys show the value in thousandths
      if(template.type == keys[0] || template.type == keys[1] || template.type == keys[2]) {
        // Example: textIndex 2500 gives 2500 / 1000F = 2.5, passed as "2.5".
        loadedValue = StringConstants.lookup(template.pattern, "#", textIndex / 1000F + "");
      } else {
        loadedValue = StringConstants.lookup(template.pattern, "#", textIndex + "");
      }
      cachedTextValue = loadedValue;
    }
    return cachedTextValue;
  }

  public static void clears() {
    // Until cinitclone runs again, keys stays null, so getText must not build new text in between.
    keys = null;
  }

  public static void cinitclone() {
    initKeys();
  }

  private static void initKeys() {
    keys = new int[3];
    keys[0] = 62;
    keys[1] = 64;
    keys[2] = 70;
  }

  static {
    Static.regClass(112);
    cinitclone();
  }
}
