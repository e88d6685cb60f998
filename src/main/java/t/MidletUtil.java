/*
 * Static helpers for a MIDlet: reading length-prefixed byte arrays, a shared Random for range
 * draws, time and number formatting, string splitting and replacing, and platform requests. The
 * static initializer registers the class, fills a small int table that most methods read instead
 * of literals, and then creates the shared Random. clears and resetRandom set that state back to
 * null, so randomInt, randomRange and the table-reading methods need cinitclone to run again
 * first. The stream readers report failure by printing the exception and returning null.
 */
package t;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class MidletUtil {
    static {
        Static.regClass(110);
        // Runs after registration, so the table is filled before any static method can read it.
        cinitclone();
    }

    private static int[] constants35;
    private static Random random;
    /**
     * Returns null instead of throwing when the length is negative, the stream ends early or any
     * other exception occurs, so callers must check for null.
     */
    public static byte[] readByteArray(DataInputStream stream) {
        try {
            return readLengthPrefixed(stream);
            }
        catch (Exception ex) {
            ex.printStackTrace();
            }
        return null;
        }

    public static void resetRandom() {
        random = null;
        }

    /**
     * Needs initRandom to have run since the last resetRandom or clears, otherwise random is null
     * and this throws; nRange must be positive, as Random.nextInt requires.
     */
    public static int randomInt(int nRange) {
        return random.nextInt(nRange);
        }

    public static void sendSms(String capNumber, short port) {
        SmsRequest.platformRequestSms(capNumber, String
            .valueOf(new StringBuilder().append("sms://").append(port)), new MenuCommand("",
                Defaults.readDefaultValue(), constants35[5], null), new MenuCommand("",
                Defaults.readDefaultValue(), constants35[6], null));
    }

    /**
     * Order matters: the table must exist before entry 10 is passed to Platform.setPlatformRandom,
     * and the shared Random is created last.
     */
    public static void cinitclone() {
        initConstants();
        Platform.setPlatformRandom(constants35[10]);
        initRandom();
    }

    /**
     * notifyDestroyed is in finally, so the MIDlet asks to be destroyed whether or not the request
     * succeeds; a failure is only printed.
     */
    public static void platformRequest(String uri) {
        try {
            MainMidlet.instance.platformRequest(uri);
            }
        catch (Exception ex) {
            ex.printStackTrace();
            }
        finally {
            MainMidlet.instance.notifyDestroyed();
            }
        }

    /**
     * Returns a value from min inclusive to max exclusive, so max must exceed min. With min 3 and
     * max 7, it draws nextInt(4) and returns 3 to 6.
     */
    public static int randomRange(int min, int max) {
        return min + random.nextInt(max - min);
        }

    public static void initRandom() {
        random = new Random();
        }

    /**
     * Splits seconds into minutes, hours and days, with entries 7 and 8 as the carry bases and
     * each count starting at entry 1, which is zero. The largest nonzero unit picks the output
     * shape: days give days "d" hours "h"; hours give hours "h" minutes "'"; otherwise minutes and
     * seconds are joined by ":", and each is zero-padded when it is not above entry 9.
     */
    public static String formatTime(int secs) {
        int minsCount = constants35[1];
        // Each division runs only once a count reaches its base, so smaller values pass through
        // unchanged.
        if (!lessThan(secs, constants35[7])) {
            minsCount = secs / constants35[7];
            secs %= constants35[7];
            }
        int hoursCount = constants35[1];
        if (!lessThan(minsCount, constants35[7])) {
            hoursCount = minsCount / constants35[7];
            minsCount %= constants35[7];
            }
        int daysCount = constants35[1];
        if (!lessThan(hoursCount, constants35[8])) {
            daysCount = hoursCount / constants35[8];
            hoursCount %= constants35[8];
            }
        String result = "";
        if (isPositive(daysCount)) {
            result = String.valueOf(new StringBuilder().append(result).append(daysCount));
            result = String.valueOf(new StringBuilder().append(result).append("d"));
            result = String.valueOf(new StringBuilder().append(result).append(hoursCount).append("h"));
            "".length();
            if ("  ".length() == "".length()) {
                return null;
                }
            }
        else if (isPositive(hoursCount)) {
            result = String.valueOf(new StringBuilder().append(result).append(hoursCount));
            result = String.valueOf(new StringBuilder().append(result).append("h"));
            result = String.valueOf(new StringBuilder().append(result).append(minsCount).append("'"));
            "".length();
            if ("  ".length() < -(100 + 44 - 130 + 115 ^ 37 + 97 - 83 + 82)) {
                return null;
                }
            }
        else {
            if (greaterThan(minsCount, constants35[9])) {
                result = String.valueOf(new StringBuilder().append(result).append(minsCount));
                "".length();
                if (" ".length() <= -" ".length()) {
                    return null;
                    }
                }
            else {
                result = String.valueOf(new StringBuilder().append(result).append("0").append(minsCount));
                }
            result = String.valueOf(new StringBuilder().append(result).append(":"));
            if (greaterThan(secs, constants35[9])) {
                result = String.valueOf(new StringBuilder().append(result).append(secs));
                "".length();
                if ("   ".length() < " ".length()) {
                    return null;
                    }
                }
            else {
                result = String.valueOf(new StringBuilder().append(result).append("0").append(secs));
                }
            }
        return result;
        }

    /**
     * Takes each piece before the next splitter and then adds the tail after the last one.
     * Splitting "a,,b" on "," gives "a", "", "b", and a source without the splitter comes back as
     * a one-element array.
     */
    public static String[] splitString(String source, String splitter) {
        ObjectList nodes = new ObjectList();

        int index = source.indexOf(splitter);
        while (isNonNegative(index)) {
            // Push item
            nodes.addElement(source.substring(constants35[1], index));
            // Cut the source
            source = source.substring(index + splitter.length());
            // Get idx
            index = source.indexOf(splitter);
            "".length();
            }
        nodes.addElement(source);

        // Convert to array
        String[] sourceArray = new String[nodes.size()];
        // Copies the collected pieces into the array by index, in the order they were found.
        if (isPositive(nodes.size())) {
            int i = constants35[1];
            while (lessThan(i, nodes.size())) {
                sourceArray[i] = (String)nodes.elementAt(i);
                ++i;
                "".length();
                if (" ".length() > "   ".length()) {
                    return null;
                    }
                }
            }
        return sourceArray;
        }

    /**
     * Loops until indexOf returns entry 0, which is -1. Each pass appends the text before the
     * match plus newVal and drops everything through the match, and the leftover tail is appended
     * last. For "a-b-c", "-" and "+", the result is "a+b+c".
     */
    public static String replaceAll(String source, String val, String newVal) {
        StringBuffer buf = new StringBuffer();


        for (int i; notEqual(i = source.indexOf(val), constants35[0]);) {
            buf.append(String.valueOf(source.substring(constants35[1], i))).append(newVal);
            source = source.substring(i + val.length());
            "".length();
            if ("".length() > 0) {
                return null;
                }
            }
        buf.append(source);
        "".length();
        return buf.toString();
        }

    /**
     * Reads the same length-prefixed format from the stream that the reader's readStreamLength
     * returns; readBytes below does the same.
     */
    public static byte[] readByteArrayFrom(PacketReader readerObj) {
        try {
            return readLengthPrefixed(readerObj.readStreamLength());
            }
        catch (Exception ex) {
            ex.printStackTrace();
            }
        return null;
        }

    public static byte[] readBytes(PacketReader readerObj) {
        try {
            return readLengthPrefixed(readerObj.readStreamLength());
            }
        catch (Exception ex) {
            ex.printStackTrace();
            }
        return null;
        }

    /**
     * Groups digits in threes from the right with "." separators. If the first character equals
     * table entry 2, it is removed and "-" is put in front of the result. Tracing "1234567": the
     * loop walks from index 6 down to 0 and inserts "." before the digits at indexes 3 and 0,
     * giving "1.234.567".
     */
    public static String formatDecimal(String value) {
        String sign1 = "";
        String sign = "";
        // Returns "" for any string whose hashCode is zero, the empty string included, since that
        // equals entry 1.
        if (nonZero(Integer.valueOf(constants35[1]).equals(value.hashCode()) ? 1 : 0)) {
            return sign1;
            }
        if (equal(value.charAt(constants35[1]), constants35[2])) {
            sign = "-";
            value = value.substring(constants35[3]);
            }
        for (int i = value.length() - constants35[3]; isNonNegative(i); --i) {
            if ((isZero((value.length() - constants35[3] - i) % constants35[4]))
                &&
                (isPositive(value.length() - constants35[3] - i))) {
                sign1 = String.valueOf(new StringBuilder().append(value.charAt(i)).append(".").append(sign1));
                "".length();
                if (-" ".length() > "  ".length()) {
                    return null;
                    }
                }
            else {
                sign1 = String.valueOf(new StringBuilder().append(value.charAt(i)).append(sign1));
                }
            "".length();
            if ("   ".length() == 0) {
                return null;
                }
            }
        return String.valueOf(new StringBuilder().append(sign).append(sign1));
        }

    /**
     * After this, methods that read the table or the Random throw NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        random = null;
        constants35 = null;
        }

    /**
     * Entries 0, 1, 3 and 4 come from string lengths and are -1, 0, 1 and 3; the others are fixed
     * bit expressions.
     */
    private static void initConstants() {
        constants35 = new int[11];
        constants35[0] = -" ".length();
        constants35[1] = "".length();
        constants35[2] = (0xFC ^ 0xA5 ^ (0xEB ^ 0x9F));
        constants35[3] = " ".length();
        constants35[4] = "   ".length();
        constants35[5] = (~0x2104 & 0x17BFF);
        constants35[6] = (~0x502 & 0x15FFE);
        constants35[7] = (0xF8 ^ 0xAB ^ (0x42 ^ 0x2D));
        constants35[8] = (0xBE ^ 0xA6);
        constants35[9] = (89 + 139 - 90 + 21 ^ 1 + 117 - 85 + 117);
        constants35[10] = (0x32 ^ 0x22);
        }

    /**
     * Reads a big-endian int length and rejects negatives, then copies exactly that many bytes
     * through a buffer of at most 4096 bytes, so a large declared length is not allocated up
     * front. Short reads are absorbed by the loop, -1 before the length is met raises
     * EOFException, and a length of zero returns an empty array.
     */
    private static byte[] readLengthPrefixed(DataInputStream stream) throws IOException {
        int remaining = stream.readInt();
        if (remaining < 0) {
            throw new IOException();
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[Math.min(remaining, 4096)];
        while (remaining > 0) {
            int count = stream.read(chunk, 0, Math.min(remaining, chunk.length));
            if (count < 0) {
                throw new EOFException();
                }
            out.write(chunk, 0, count);
            remaining -= count;
            }
        return out.toByteArray();
        }

    /**
     * Comparison helpers that the methods above call instead of writing the operators inline.
     */
    private static boolean isZero(final int val) {
        return val == 0;
        }

    private static boolean nonZero(final int val) {
        return val != 0;
        }

    private static boolean lessThan(final int a, final int b) {
        return a < b;
        }

    private static boolean notEqual(final int source, final int val) {
        return source != val;
        }

    private static boolean greaterThan(final int a, final int b) {
        return a > b;
        }

    private static boolean isPositive(final int val) {
        return val > 0;
        }

    private static boolean isNonNegative(final int val) {
        return val >= 0;
        }

    private static boolean equal(final int a, final int b) {
        return a == b;
        }

}
