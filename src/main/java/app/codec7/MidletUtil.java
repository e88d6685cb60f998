package app.codec7;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class MidletUtil {
   private static Random random;
   private static int[] constants35;

   static {
      Static.regClass(110);
      initStatics();
   }

   public static byte[] readByteArray(DataInputStream din) {
      try {
         return readSized(din);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static void clearRandom() {
      random = null;
   }

   public static int randomInt(int max) {
      return random.nextInt(max);
   }

   public static void sendSms(String text, short number) {
      SmsScreen.show(
         text,
         String.valueOf(new StringBuilder().append("sms://").append(number)),
         new SoftKey(
            "",
            Theme.getDefault(),
            constants35[5],
            null
         ),
         new SoftKey(
            "",
            Theme.getDefault(),
            constants35[6],
            null
         )
      );
   }

   public static void initStatics() {
      initConstants();
      ObjectCache.init(constants35[10]);
      createRandom();
   }

   // The midlet is closed whether or not the request succeeded.
   public static void openUrl(String s) {
      try {
         MainMidlet.instance.platformRequest(s);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         MainMidlet.instance.notifyDestroyed();
      }
   }

   public static int randomRange(int min, int max) {
      return min + random.nextInt(max - min);
   }

   public static void createRandom() {
      random = new Random();
   }

   public static String formatDuration(int seconds) {
      int minutes = constants35[1];
      if (seconds >= constants35[7]) {
         minutes = seconds / constants35[7];
         seconds %= constants35[7];
      }

      int hours = constants35[1];
      if (minutes >= constants35[7]) {
         hours = minutes / constants35[7];
         minutes %= constants35[7];
      }

      int days = constants35[1];
      if (hours >= constants35[8]) {
         days = hours / constants35[8];
         hours %= constants35[8];
      }

      String text = "";
      String result;
      if (isPositive(days)) {
         result = String.valueOf(new StringBuilder().append(text).append(days));
         result = String.valueOf(new StringBuilder().append(result).append("d"));
         result = String.valueOf(new StringBuilder().append(result).append(hours).append("h"));
         return result;
      } else if (isPositive(hours)) {
         result = String.valueOf(new StringBuilder().append(text).append(hours));
         result = String.valueOf(new StringBuilder().append(result).append("h"));
         result = String.valueOf(new StringBuilder().append(result).append(minutes).append("'"));
         return result;
      } else {
         if (isGreater(minutes, constants35[9])) {
            result = String.valueOf(new StringBuilder().append(text).append(minutes));
         } else {
            result = String.valueOf(new StringBuilder().append(text).append("0").append(minutes));
         }

         result = String.valueOf(new StringBuilder().append(result).append(":"));
         if (isGreater(seconds, constants35[9])) {
            result = String.valueOf(new StringBuilder().append(result).append(seconds));
         } else {
            result = String.valueOf(new StringBuilder().append(result).append("0").append(seconds));
         }

         return result;
      }
   }

   public static String[] split(String localString, String delim) {
      ItemList parts = new ItemList();
      int j = localString.indexOf(delim);

      while (isNonNegative(j)) {
         parts.addElement(localString.substring(constants35[1], j));
         localString = localString.substring(j + delim.length());
         j = localString.indexOf(delim);
      }

      parts.addElement(localString);
      String[] p = new String[parts.size()];
      if (isPositive(parts.size())) {
         for (int i = constants35[1]; isLess(i, parts.size()); i++) {
            p[i] = (String)parts.elementAt(i);
         }
      }

      return p;
   }

   public static String replace(String value, String match, String replacement) {
      StringBuffer newString = new StringBuffer();

      for (int i = 0; notEqual(i = value.indexOf(match), constants35[0]); value = value.substring(i + match.length())) {
         newString.append(String.valueOf(value.substring(constants35[1], i))).append(replacement);
      }

      newString.append(value);
      return newString.toString();
   }

   public static byte[] readFrame(PacketReader pr) {
      try {
         return readSized(pr.getInputStream());
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static void initConstants() {
      constants35 = new int[11];
      constants35[0] = -'\u0001';
      constants35[1] = '\u0000';
      constants35[2] = 45;
      constants35[3] = '\u0001';
      constants35[4] = '\u0003';
      constants35[5] = ~0x2104 & 0x17bff;
      constants35[6] = ~0x502 & 0x15ffe;
      constants35[7] = 60;
      constants35[8] = 24;
      constants35[9] = 9;
      constants35[10] = 16;
   }

   public static byte[] readBlock(PacketReader pr) {
      try {
         return readSized(pr.getInputStream());
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static byte[] readSized(DataInputStream in) throws IOException {
      int length = in.readInt();
      if (length < 0) {
         throw new IOException("negative length");
      }
      byte[] chunk = new byte[4096];
      ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, chunk.length));
      int remaining = length;
      while (remaining > 0) {
         int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
         if (n < 0) {
            throw new EOFException();
         }
         out.write(chunk, 0, n);
         remaining -= n;
      }
      return out.toByteArray();
   }

   // Inserts a dot between every group of three digits, keeping a leading minus sign.
   public static String groupDigits(String s) {
      String buffer = "";
      String prefix = "";
      if (!Integer.valueOf(constants35[1]).equals(s.hashCode())) {
         if (isEqual(s.charAt(constants35[1]), constants35[2])) {
            prefix = "-";
            s = s.substring(constants35[3]);
         }

         for (int i = s.length() - constants35[3]; isNonNegative(i); i--) {
            if (isZero((s.length() - constants35[3] - i) % constants35[4]) && isPositive(s.length() - constants35[3] - i)) {
               buffer = String.valueOf(new StringBuilder().append(s.charAt(i)).append(".").append(buffer));
            } else {
               buffer = String.valueOf(new StringBuilder().append(s.charAt(i)).append(buffer));
            }
         }

         return String.valueOf(new StringBuilder().append(prefix).append(buffer));
      } else {
         return buffer;
      }
   }

   public static void clears() {
      random = null;
      constants35 = null;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   private static boolean isNonNegative(int i) {
      return i >= 0;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean notEqual(int a, int b) {
      return a != b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }
}
