/*
 * Utility routines for the rest of the program: length-prefixed byte reads from a packet reader or
 * data stream, dot-grouping of digit strings, substring replacement and splitting, compact time
 * formatting, random numbers, and hand-offs to the platform for URLs and SMS. Most methods read
 * thresholds from the constants13 table, and the random helpers use a shared Random. The static
 * block fills both by calling init. After clears, both are null, so those methods fail until init
 * runs again.
 */
package c;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.Random;

public final class ArraySearch {

  /**
   * Filled only by initConstants. Entries 0, 1, 3 and 4 come from string lengths: -1, 0, 1 and 3.
   */
  private static int[] constants13;

  static {
    Static.regClass(110);
    init();
  }

  private static Random random;

  /**
   * Reads an int byte count, then up to that many bytes in chunks of at most 4096. End of stream
   * stops the loop early and returns the shorter array. A count of zero gives an empty array. A
   * negative count makes the ByteArrayOutputStream constructor throw, which is caught and turns
   * into null.
   */
  public static byte[] readPayload(PacketReader packetReader) {
    try {
      int remaining = packetReader.stream().readInt();
      ByteArrayOutputStream payload = new ByteArrayOutputStream(Math.min(remaining, 4096));
      while (remaining > 0) {
        byte[] chunk = new byte[Math.min(remaining, 4096)];
        int count = packetReader.stream().read(chunk);
        if (count < 0) {
          break;
        }
        payload.write(chunk, 0, count);
        remaining -= count;
      }
      return payload.toByteArray();
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  /**
   * Same read as readPayload, step for step, including the early stop at end of stream and null on
   * any exception.
   */
  public static byte[] readPayloadCopy(PacketReader packetReader) {
    try {
      int remaining = packetReader.stream().readInt();
      ByteArrayOutputStream payload = new ByteArrayOutputStream(Math.min(remaining, 4096));
      while (remaining > 0) {
        byte[] chunk = new byte[Math.min(remaining, 4096)];
        int count = packetReader.stream().read(chunk);
        if (count < 0) {
          break;
        }
        payload.write(chunk, 0, count);
        remaining -= count;
      }
      return payload.toByteArray();
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  /**
   * Same length-prefixed read as readPayload, but takes a DataInputStream directly instead of
   * going through a PacketReader.
   */
  public static byte[] readStreamBytes(DataInputStream inputStream) {
    try {
      int remaining = inputStream.readInt();
      ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(remaining, 4096));
      while (remaining > 0) {
        byte[] chunk = new byte[Math.min(remaining, 4096)];
        int count = inputStream.read(chunk);
        if (count < 0) {
          break;
        }
        data.write(chunk, 0, count);
        remaining -= count;
      }
      return data.toByteArray();
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  public static void init() {
    // Must come first, because the next line reads constants13[10].
    initConstants();
    AppConfig.setMode(constants13[10]);
    initRandom();
  }

  private static boolean isZero(int number) {
    return number == 0;
  }

  private static boolean isNonZero(int number) {
    return number != 0;
  }

  private static boolean isPositive(int number) {
    return number > 0;
  }

  private static boolean isNotEqual(int a, int b) {
    return a != b;
  }

  public static void clearRandom() {
    random = null;
  }

  /**
   * Groups digits from the right, so "1234567" becomes "1.234.567". A value whose hash code equals
   * constants13[1] returns an empty string.
   */
  public static String insertDots(String value) {
    String grouped = "";
    String sign = "";
    if (isNonZero(Integer.valueOf(constants13[1]).equals(value.hashCode()) ? 1 : 0)) {
      return grouped;
    }
    // When the first character equals constants13[2], it is removed and restored at the end as a
    // "-" prefix, so the sign is never grouped.
    if (isEqual(value.charAt(constants13[1]), constants13[2])) {
      sign = "-";
      value = value.substring(constants13[3]);
    }
    // Walk from the last digit, putting a dot before every third one
    for (int index = value.length() - constants13[3]; isNonNegative(index); index--) {
      // The offset counts how far the index is from the last character. A dot goes before the
      // character when the offset is a positive multiple of 3. For "1234", offset 3 lands on '1',
      // giving "1.234".
      if (isZero((value.length() - constants13[3] - index) % constants13[4])
          && isPositive(value.length() - constants13[3] - index)) {
        grouped = value.charAt(index) + "." + grouped;
      } else {
        grouped = value.charAt(index) + grouped;
      }
    }
    return sign + grouped;
  }

  public static int nextInt(int maxExclusive) {
    return random.nextInt(maxExclusive);
  }

  /**
   * The maximum is exclusive. It must exceed the minimum, or Random.nextInt throws.
   */
  public static int randomRange(int minimum, int maximum) {
    return minimum + random.nextInt(maximum - minimum);
  }

  private static boolean isNonNegative(int number) {
    return number >= 0;
  }

  private static void initConstants() {
    constants13 = new int[11];
    constants13[0] = -" ".length();
    constants13[1] = "".length();
    constants13[2] = 0xfc ^ 0xa5 ^ (0xeb ^ 0x9f);
    constants13[3] = " ".length();
    constants13[4] = "   ".length();
    constants13[5] = ~0x2104 & 0x17bff;
    constants13[6] = ~0x502 & 0x15ffe;
    constants13[7] = 0xf8 ^ 0xab ^ (0x42 ^ 0x2d);
    constants13[8] = 0xbe ^ 0xa6;
    constants13[9] = 89 + 139 - 90 + 21 ^ 1 + 117 - 85 + 117;
    constants13[10] = 0x32 ^ 0x22;
  }

  private static boolean isGreater(int a, int b) {
    return a > b;
  }

  private static boolean isEqual(int a, int b) {
    return a == b;
  }

  public static void launchUrl(String url) {
    try {
      // The finally block destroys the midlet whether or not this request succeeds.
      AppHolder.midlet.platformRequest(url);
    } catch (Exception ex) {
      ex.printStackTrace();
    } finally {
      AppHolder.midlet.notifyDestroyed();
    }
  }

  public static void openSms(String address, short port) {
    SmsSender.open(
        address,
        "sms://" + port,
        new Request("", Targets.defaultTarget(), constants13[5], null),
        new Request("", Targets.defaultTarget(), constants13[6], null));
  }

  public static String replace(String source, String target, String replacement) {
    StringBuffer rebuilt = new StringBuffer();
    // Each pass cuts the source just past the match, so replace("a-b-c","-","+") gives "a+b+c".
    // The target must be non-empty: an empty target is found at 0 every pass and the source never
    // shrinks.
    for (int index = source.indexOf(target); isNotEqual(index, constants13[0]); index =
        source.indexOf(target)) {
      rebuilt.append(source.substring(constants13[1], index)).append(replacement);
      source = source.substring(index + target.length());
    }
    rebuilt.append(source);
    return rebuilt.toString();
  }

  /**
   * Keeps empty pieces, so split("a,,b",",") gives "a", "" and "b". The remainder after the last
   * separator is always added, even when it is empty.
   */
  public static String[] split(String text, String separator) {
    ElementList segments = new ElementList();
    int separatorIndex = text.indexOf(separator);
    while (isNonNegative(separatorIndex)) {
      segments.addElement(text.substring(constants13[1], separatorIndex));
      text = text.substring(separatorIndex + separator.length());
      separatorIndex = text.indexOf(separator);
    }
    segments.addElement(text);
    String[] result = new String[segments.size()];
    if (isPositive(segments.size())) {
      for (int i = constants13[1]; isLessThan(i, segments.size()); i++) {
        result[i] = (String) segments.elementAt(i);
      }
    }
    return result;
  }

  private static boolean isLessThan(int a, int b) {
    return a < b;
  }

  /**
   * Carries the input upward: by constants13[7] into the second unit and again into the third,
   * then by constants13[8] into the largest. Only the two largest non-zero units are shown.
   */
  public static String formatTime(int seconds) {
    int minutes = constants13[1];
    if (!isLessThan(seconds, constants13[7])) {
      minutes = seconds / constants13[7];
      seconds = seconds % constants13[7];
    }
    int hours = constants13[1];
    if (!isLessThan(minutes, constants13[7])) {
      hours = minutes / constants13[7];
      minutes = minutes % constants13[7];
    }
    int days = constants13[1];
    if (!isLessThan(hours, constants13[8])) {
      days = hours / constants13[8];
      hours = hours % constants13[8];
    }
    String text = "";
    if (isPositive(days)) {
      text += days;
      text += "d";
      text += hours;
      return text + "h";
    } else if (isPositive(hours)) {
      text += hours;
      text += "h";
      text += minutes;
      return text + "'";
    } else {
      // Units not above constants13[9] get a leading "0", keeping the "m:s" form at fixed width.
      if (isGreater(minutes, constants13[9])) {
        text += minutes;
      } else {
        text += "0";
        text += minutes;
      }
      text += ":";
      if (isGreater(seconds, constants13[9])) {
        text += seconds;
        return text;
      } else {
        text += "0";
        text += seconds;
        return text;
      }
    }
  }

  public static void initRandom() {
    random = new Random();
  }

  public static void clears() {
    clearRandom();
    constants13 = null;
  }
}
