/*
 * Turns seed into text once by replacing "#" in the token's template, then returns that cached
 * string on later calls.
 */
package app.codec14;

public final class TextCodec {
  private String cachedText;

  public int seed;

  public Token token;

  public final String decodeText() {
    // cachedText is never reset here, so later changes to seed or token leave the result
    // unchanged.
    if (isNull(cachedText)) {
      // Fill the template's "#" with the value; the listed values are shown divided by 1000.
      if (notEqual(seed, constants[0])
          && notEqual(seed, constants[1])
          && notEqual(seed, constants[2])) {
        cachedText = TextSource.join(token.template, "#", String.valueOf(new StringBuilder().append("").append(seed)));
      } else {
        // Float division keeps the fraction: 1500 would give 1.5, not 1.
        cachedText = TextSource.join(token.template, "#", String.valueOf(new StringBuilder().append("").append(seed / 1000.0F)));
      }
    }
    return cachedText;
  }

  private static int[] constants;
  private static boolean isNull(Object o) { return o == null; }
  private static boolean notEqual(int a, int b) { return a != b; }

  /**
   * clears() nulls constants, so this must run again before an uncached decodeText call.
   */
  public static void cinitclone() {
initConstants();
  }

  private static void initConstants() {
constants = new int[3];
constants[0] = 0x67 ^ 0x59;
constants[1] = 0x69 ^ 0x29;
constants[2] = 192 + 55 - 108 + 56 ^ 116 + 87 - 202 + 132;
  }

  public static void clears() { constants = null; }

  static { Static.regClass(112); cinitclone(); }
}
