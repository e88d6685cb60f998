/*
 * Static helpers for a MIDlet that read length-prefixed byte blocks, split, replace and format
 * strings, draw random numbers, send an SMS and exit the app. Two static fields are shared: the
 * constants35 int table, which most methods index, and a Random. Both are set by initStatics from
 * the static initializer, and initConstants must fill the table before anything reads it. clears()
 * and clearRandom() null these fields, so methods using them throw NullPointerException until
 * initStatics or initRandom runs again.
 */
package m;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class MidletUtils {
  private static int[] constants35;
  
  static {
    // The field rand is declared after this block but has no initializer, so the Random that
    // initStatics creates here is not overwritten.
    Static.regClass(110);
    initStatics();
  }
  private static Random rand;
  
  /**
   * Returns null after printing the stack trace when readSized fails for any reason.
   */
  public static byte[] readBytes(DataInputStream paramDataInputStream) {
    try {
      return readSized(paramDataInputStream);
    } catch (Exception exception) {
      exception.printStackTrace();
      return null;
    } 
  }
  
  /**
   * Reads a readInt length prefix, then exactly that many bytes in chunks of at most 4096, so a
   * large declared length is not allocated up front. For example, a length of 10000 takes at least
   * three reads. A length of 0 gives an empty array, and a stream that ends early raises
   * EOFException.
   */
  private static byte[] readSized(DataInputStream in) throws IOException {
    int len = in.readInt();
    if (len < 0)
      throw new IOException("negative length");
    byte[] buf = new byte[Math.min(len, 4096)];
    ByteArrayOutputStream out = new ByteArrayOutputStream(buf.length);
    int remaining = len;
    while (remaining > 0) {
      int n = in.read(buf, 0, Math.min(remaining, buf.length));
      if (n < 0)
        throw new EOFException();
      out.write(buf, 0, n);
      remaining -= n;
    }
    return out.toByteArray();
  }
  
  public static void clearRandom() { rand = null; }
  
  /**
   * Returns 0 to paramInt-1. Random.nextInt throws IllegalArgumentException when paramInt is not
   * positive.
   */
  public static int randomInt(int paramInt) { return rand.nextInt(paramInt); }
  
  public static void sendSms(String paramString, short paramShort) { SmsSender.sendSms(paramString, "sms://" + paramShort, new SmsRequest("", SmsDefaults.get(), constants35[5], null), new SmsRequest("", SmsDefaults.get(), constants35[6], null)); }
  
  /**
   * Order matters: Settings.init reads slot 10, which is 16, so the table must exist first.
   */
  public static void initStatics() {
    initConstants();
    Settings.init(constants35[10]);
    initRandom();
  }
  
  public static void exitMidlet(String paramString) {
    try {
      AppHolder.midlet.platformRequest(paramString);
    } catch (Exception exception) {
      exception.printStackTrace();
    } finally {
      // Runs in finally, so the MIDlet is destroyed even when platformRequest throws.
      AppHolder.midlet.notifyDestroyed();
    } 
  }
  
  /**
   * Lower bound inclusive, upper exclusive: (5, 10) yields 5 to 9. It needs paramInt2 > paramInt1.
   */
  public static int randomRange(int paramInt1, int paramInt2) { return paramInt1 + rand.nextInt(paramInt2 - paramInt1); }
  
  public static void initRandom(){
    rand = new Random();
  }
  
  // Seconds as "XdYh", "Xh Y'" or "mm:ss", depending on the magnitude.
  public static String formatDuration(int paramInt) {
    String str1 = "";
    int i = constants35[1];
    int j = constants35[1];
    int k = constants35[1];
    // Splits seconds into minutes, minutes into hours (both by 60), then hours into days (by 24).
    // For example, 3725 gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, so the result
    // is "1h2'". 75 gives "01:15", because values up to 9 get a leading zero.
    if ($GE(paramInt, constants35[7])) {
      i = paramInt / constants35[7];
      paramInt %= constants35[7];
    } 
    if ($GE(i, constants35[7])) {
      j = i / constants35[7];
      i %= constants35[7];
    } 
    if ($GE(j, constants35[8])) {
      k = j / constants35[8];
      j %= constants35[8];
    } 
    if ($GZ(k)) {
      str1 = str1 + k + "d";
      str1 = str1 + j + "h";
    } else if ($GZ(j)) {
      str1 = str1 + j + "h";
      str1 = str1 + i + "'";
    } else {
      if ($GT(i, constants35[9])) {
        str1 = str1 + i;
      } else {
        str1 = str1 + "0" + i;
      } 
      str1 = str1 + ":";
      if ($GT(paramInt, constants35[9])) {
        str1 = str1 + paramInt;
      } else {
        str1 = str1 + "0" + paramInt;
      } 
    } 
    return str1;
  }
  
  /**
   * Text after the last delimiter is always added, so split("a,b,", ",") gives {"a", "b", ""} and
   * an input without the delimiter gives a one-element array.
   */
  public static String[] split(String paramString1, String paramString2) {
    ElementList list = new ElementList();
    int i = paramString1.indexOf(paramString2);
    while ($GE(i, constants35[1])) {
      list.addElement(paramString1.substring(constants35[1], i));
      i = (paramString1 = paramString1.substring(i + paramString2.length())).indexOf(paramString2);
    } 
    list.addElement(paramString1);
    String[] arrayOfString = new String[list.size()];
    if ($GZ(list.size())) {
      for (int j = constants35[1]; $LT(j, list.size()); j++)
        arrayOfString[j] = (String) list.elementAt(j); 
    } 
    return arrayOfString;
  }
  
  public static String replaceAll(String paramString1, String paramString2, String paramString3) {
    StringBuffer stringBuffer = new StringBuffer();
    int i;
    // Slot 0 is -1, the indexOf result for "not found". For example, replaceAll("a-b-c", "-", "+")
    // gives "a+b+c".
    while ($NEQ(i = paramString1.indexOf(paramString2), constants35[0])) {
      stringBuffer.append(String.valueOf(paramString1.substring(constants35[1], i))).append(paramString3);
      paramString1 = paramString1.substring(i + paramString2.length());
    } 
    stringBuffer.append(paramString1);
    return stringBuffer.toString();
  }
  
  public static byte[] readPacket(PacketReader paramPacketReader) {
    try {
      // Same as readBytes, but reads from the stream that isPlaying() returns.
      return readSized(paramPacketReader.isPlaying());
    } catch (Exception exception) {
      exception.printStackTrace();
      return null;
    } 
  }
  
  private static void initConstants() {
    // Slots 0, 1, 3 and 4 hold -1, 0, 1 and 3 from string lengths; the other slots are literals.
    constants35 = new int[11];
    constants35[0] = -" ".length();
    constants35[1] = "".length();
    constants35[2] = 45;
    constants35[3] = " ".length();
    constants35[4] = "   ".length();
    constants35[5] = 88827;
    constants35[6] = 88828;
    constants35[7] = 60;
    constants35[8] = 24;
    constants35[9] = 9;
    constants35[10] = 16;
  }
  
  public static byte[] readBytesFromReader(PacketReader paramPacketReader){ 
    try {
      return readSized(paramPacketReader.isPlaying());
    } catch (Exception exception) {
      exception.printStackTrace();
      return null;
    } 
  }
  
  // Groups the digits in threes with dots, keeping a leading minus sign.
  public static String formatNumber(String paramString) {
    String str = "";
    String res = "";
    // A zero hash code, which covers the empty string, returns "" before charAt(0) could throw.
    if ($NZ(Integer.valueOf(constants35[1]).equals(paramString.hashCode()) ? 1 : 0)) {
      return str;
    }
    if ($EQ(paramString.charAt(constants35[1]), constants35[2])) {
      res = "-";
      paramString = paramString.substring(constants35[3]);
    } 
    int i = paramString.length() - constants35[3];
    while ($GE(i, constants35[1])) {
      // The position from the right is length-1-i, and a dot goes before every nonzero multiple of
      // 3. For example, "-1234567" becomes "-1.234.567".
      if ($Z((paramString.length() - constants35[3] - i) % constants35[4]) && $GZ(paramString.length() - constants35[3] - i)) {
        str = paramString.charAt(i) + "." + str;
      } else {
        str = paramString.charAt(i) + str;
      } 
      i--;
    } 
    return res + str;
  }
  
  public static void clears() {
    rand = null;
    constants35 = null;
  }
  
  /**
   * Comparison predicates used in place of inline operators; each returns the plain result of its
   * comparison.
   */
  private static boolean $EQ(int paramInt1, int paramInt2) { return ((paramInt1) == (paramInt2)); }
  
  private static boolean $GZ(int paramInt) { return ((paramInt) > 0); }
  
  private static boolean $GT(int paramInt1, int paramInt2) { return ((paramInt1) > (paramInt2)); }
  
  private static boolean $NZ(int paramInt) { return ((paramInt) != 0); }
  
  private static boolean $LT(int paramInt1, int paramInt2) { return ((paramInt1) < (paramInt2)); }
  
  private static boolean $Z(int paramInt) { return ((paramInt) == 0); }
  
  private static boolean $NEQ(int paramInt1, int paramInt2) { return ((paramInt1) != (paramInt2)); }
  
  private static boolean $GE(int paramInt1, int paramInt2) { return ((paramInt1) >= (paramInt2)); }
}
