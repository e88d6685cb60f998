/*
 * Static helpers for a MIDlet: reading length-prefixed bytes, a shared Random, splitting and
 * replacing strings, formatting numbers and durations, sending SMS and making platform URL
 * requests. Two pieces of static state are shared: the constants table and the Random, both built
 * by cinitclone when the class loads. clears and clearRandom set them to null, and methods that
 * read them then throw NullPointerException until cinitclone or initRandom runs again.
 */
package app.state;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

public final class MidletUtil {
    private static Random random;

    private static int[] constants;

    static {
        Static.regClass(110);
        cinitclone();
    }

    /**
     * Reads a big-endian int length, then exactly that many bytes through a buffer of at most 4096
     * bytes, so a large claimed length is not allocated up front. A length of 0 returns an empty
     * array, and a stream that ends early makes readFully throw EOFException.
     */
    private static byte[] readSized(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            throw new IOException("negative length: " + length);
        }
        byte[] chunk = new byte[Math.min(length, 4096)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            in.readFully(chunk, 0, n);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Any failure, such as a negative length or a short stream, is printed and returned as null,
     * so callers must check for null. readBytesFrom and readPacketBytes do the same on a
     * PacketReader's stream.
     */
    public static byte[] readBytes(DataInputStream dataInputStream) {
        try {
            return readSized(dataInputStream);
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public static void clearRandom() {
        random = null;
    }

    /**
     * Returns 0 to i-1. It throws if i is not positive, or if random was cleared and not
     * re-created.
     */
    public static int randomInt(int i) {
        return random.nextInt(i);
    }

    private static boolean notEqual(int i, int i2) {
        return i != i2;
    }

    public static void sendSms(String str, short s) {
        SmsHelper.send(str, new StringBuffer("sms://").append((int) s).toString(), new SmsPart("", SmsContent.getText(), constants[5], null), new SmsPart("", SmsContent.getText(), constants[6], null));
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * initConstants must run first because Platform.configure reads constants[10].
     */
    public static void cinitclone() {
        initConstants();
        Platform.configure(constants[10]);
        initRandom();
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    /**
     * notifyDestroyed is in finally, so the MIDlet ends whether or not platformRequest throws.
     */
    public static void openUrl(String str) {
        try {
            try {
                MidletHolder.midlet.platformRequest(str);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } finally {
            MidletHolder.midlet.notifyDestroyed();
        }
    }

    /**
     * The result lies in [i, i2), and i2 must exceed i or nextInt throws. For example,
     * randomRange(5, 8) returns 5, 6 or 7.
     */
    public static int randomRange(int i, int i2) {
        return i + random.nextInt(i2 - i);
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    public static void initRandom() {
        random = new Random();
    }

    /**
     * Splits i by 60, 60 and 24 into four units and shows only the largest two once any larger one
     * is nonzero. For example, 3725 gives "1h2'", 90061 gives "1d1h" and 125 gives "02:05";
     * zero-padding of values up to 9 happens only in that last form.
     */
    public static String formatDuration(int i) {
        int i2 = constants[1];
        if (!isLess(i, constants[7])) {
            i2 = i / constants[7];
            i %= constants[7];
        }
        int i3 = constants[1];
        if (!isLess(i2, constants[7])) {
            i3 = i2 / constants[7];
            i2 %= constants[7];
        }
        int i4 = constants[1];
        if (!isLess(i3, constants[8])) {
            i4 = i3 / constants[8];
            i3 %= constants[8];
        }
        String str = "";
        if (isPositive(i4)) {
            return new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(str).append(i4).toString()).append("d").toString()).append(i3).append("h").toString();
        }
        if (isPositive(i3)) {
            return new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(str).append(i3).toString()).append("h").toString()).append(i2).append("'").toString();
        }
        String stringBuffer = new StringBuffer().append(isGreater(i2, constants[9]) ? new StringBuffer().append(str).append(i2).toString() : new StringBuffer().append(str).append("0").append(i2).toString()).append(":").toString();
        return isGreater(i, constants[9]) ? new StringBuffer().append(stringBuffer).append(i).toString() : new StringBuffer().append(stringBuffer).append("0").append(i).toString();
    }

    /**
     * The text after the last separator is always added, so the array has at least one element.
     * For example, "a,,b" split on "," gives "a", "" and "b".
     */
    public static String[] split(String str, String str2) {
        ElementList vector = new ElementList();
        int indexOf = str.indexOf(str2);
        while (isNonNegative(indexOf)) {
            vector.addElement(str.substring(constants[1], indexOf));
            str = str.substring(indexOf + str2.length());
            indexOf = str.indexOf(str2);
        }
        vector.addElement(str);
        String[] strArr = new String[vector.size()];
        if (isPositive(vector.size())) {
            for (int i = constants[1]; isLess(i, vector.size()); i++) {
                strArr[i] = (String) vector.elementAt(i);
            }
        }
        return strArr;
    }

    /**
     * Loops until indexOf returns -1 (constants[0]). For example, replace("a.b.c", ".", "-") gives
     * "a-b-c".
     */
    public static String replace(String str, String str2, String str3) {
        StringBuffer stringBuffer = new StringBuffer();
        while (true) {
            int indexOf = str.indexOf(str2);
            if (notEqual(indexOf, constants[0])) {
                stringBuffer.append(new StringBuffer().append(str.substring(constants[1], indexOf)).toString()).append(str3);
                str = str.substring(indexOf + str2.length());
            } else {
                stringBuffer.append(str);
                return stringBuffer.toString();
            }
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public static byte[] readBytesFrom(PacketReader packetReader) {
        try {
            return readSized(packetReader.getInput());
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    // Shared integer constants: '-' sign char, SMS codes, time units, digit limit.
    private static void initConstants() {
        constants = new int[11];
        constants[0] = -1;
        constants[1] = 0;
        constants[2] = 45;
        constants[3] = 1;
        constants[4] = 3;
        constants[5] = 88827;
        constants[6] = 88828;
        constants[7] = 60;
        constants[8] = 24;
        constants[9] = 9;
        constants[10] = 16;
    }

    public static byte[] readPacketBytes(PacketReader packetReader) {
        try {
            return readSized(packetReader.getInput());
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    // Inserts a '.' between every group of three digits, keeping a leading '-'.
    public static String formatNumber(String str) {
        String str2 = "";
        String str3 = "";
        // Returns "" whenever str.hashCode() is 0; this check runs before charAt(0) is read.
        if (isNonZero(Integer.valueOf(constants[1]).equals(str.hashCode()) ? 1 : 0)) {
            return str2;
        }
        if (isEqual(str.charAt(constants[1]), constants[2])) {
            str3 = "-";
            str = str.substring(constants[3]);
        }
        // Walks back from the last character, with str.length()-1-length counting positions from
        // the right, and puts a '.' after any character at a positive multiple of 3. For example,
        // "-1234567" drops its '-', becomes "1.234.567", and gets "-" back in front.
        for (int length = str.length() - constants[3]; isNonNegative(length); length--) {
            if (isZero((str.length() - constants[3] - length) % constants[4]) && isPositive(str.length() - constants[3] - length)) {
                str2 = new StringBuffer().append(str.charAt(length)).append(".").append(str2).toString();
            } else {
                str2 = new StringBuffer().append(str.charAt(length)).append(str2).toString();
            }
        }
        return new StringBuffer().append(str3).append(str2).toString();
    }

    /**
     * Afterwards, every method that reads constants or random throws NullPointerException until
     * cinitclone runs.
     */
    public static void clears() {
        random = null;
        constants = null;
    }
}
