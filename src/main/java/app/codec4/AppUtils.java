/*
 * Collects static helpers: reading length-prefixed byte arrays from a DataInputStream or a
 * Packet's input, a shared Random, string replace and split, time and digit formatting, and
 * platform requests for URLs and SMS. The class shares two static fields, random and constants35.
 * The static initializer fills both through cinitclone, and clears() nulls them again. Any method
 * that indexes constants35 or uses random needs cinitclone to have run since the last clears or
 * releaseRandom.
 */
package app.codec4;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class AppUtils {
    
    /**
     * Reads a 4-byte big-endian length, then exactly that many bytes, copying through a chunk of
     * at most 4096 bytes. A length of 0 skips the loop and yields an empty array. For 5000, the
     * first read fills up to 4096 bytes and the chunk is then shrunk to the remainder. Any
     * exception is printed and turned into null, including a negative length or the stream ending
     * early.
     */
    public static byte[] readByteArray(final DataInputStream dis) {
        byte[] byteArray = null;
        
        try {
            final int length = dis.readInt();
            if (length < 0) {
                throw new IOException("negative length");
            }
            // Capping the initial capacity at 4096 keeps a large declared length from allocating
            // memory up front; the buffer grows only as bytes actually arrive.
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(length, 4096));
            byte[] chunk = new byte[Math.min(length, 4096)];
            int remaining = length;
            while (remaining > 0) {
                // Shrinking the chunk makes the last read ask for no more than the declared
                // length, so bytes belonging to whatever follows stay in the stream.
                if (remaining < chunk.length) {
                    chunk = new byte[remaining];
                }
                // read may return fewer bytes than requested, so only count bytes are kept and the
                // loop continues until remaining reaches 0.
                final int count = dis.read(chunk);
                if (count < 0) {
                    throw new EOFException();
                }
                buffer.write(chunk, 0, count);
                remaining -= count;
            }
            byteArray = buffer.toByteArray();
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return null;
        }
        
        return byteArray;
    }
    
    /**
     * Shared by nextInt and randomRange; it is null after releaseRandom or clears until initRandom
     * runs again.
     */
    private static Random random;
    
    /**
     * Lookup table written by initConstants; each slot is described there.
     */
    private static int[] constants35;
    
    public static void initRandom() {
        random = new Random();
    }
    
    public static void releaseRandom() {
        random = null;
    }
    
    /**
     * Returns 0 to limit-1; Random.nextInt rejects a limit that is not positive.
     */
    public static int nextInt(final int limit) {
        return random.nextInt(limit);
    }
    
    /**
     * Result lies in [minValue, maxValue), so maxValue must exceed minValue; for 3 and 7 it is one
     * of 3, 4, 5 or 6.
     */
    public static int randomRange(final int minValue, final int maxValue) {
        return minValue + random.nextInt(maxValue - minValue);
    }
    
    /**
     * notifyDestroyed sits in finally, so the application is ended after every call, whether
     * platformRequest succeeds or throws.
     */
    public static void openUrl(final String url) {
        try {
            AppMIDlet._THIS.platformRequest(url);
        }
        catch (final Exception exception) {
            exception.printStackTrace();
        }
        finally {
            AppMIDlet._THIS.notifyDestroyed();
        }
    }
    
    public static void sendSms(final String content, final short shortCode) {
        SmsSender.send(content, String.valueOf(new StringBuilder().append("sms://").append(shortCode)), new CommandItem("", CommandStyle.getDefault(), constants35[5], null), new CommandItem("", CommandStyle.getDefault(), constants35[6], null));
    }
    
    /**
     * After this, the methods that read constants35 or random need cinitclone before they are used
     * again.
     */
    public static void clears() {
        random = null;
        constants35 = null;
    }
    
    /**
     * Uses the same length-then-chunks loop as readByteArray, calling packet.getInput() for the
     * length and again for each chunk; it returns null on any exception.
     */
    public static byte[] readPacketBytes(final Packet packet) {
        byte[] byteArray = null;
        
        try {
            final int length = packet.getInput().readInt();
            if (length < 0) {
                throw new IOException("negative length");
            }
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(length, 4096));
            byte[] chunk = new byte[Math.min(length, 4096)];
            int remaining = length;
            while (remaining > 0) {
                if (remaining < chunk.length) {
                    chunk = new byte[remaining];
                }
                final int count = packet.getInput().read(chunk);
                if (count < 0) {
                    throw new EOFException();
                }
                buffer.write(chunk, 0, count);
                remaining -= count;
            }
            byteArray = buffer.toByteArray();
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return null;
        }
        
        return byteArray;
    }
    
    /**
     * Same steps and results as readPacketBytes.
     */
    public static byte[] readBytes(final Packet packet) {
        byte[] byteArray = null;
        
        try {
            final int length = packet.getInput().readInt();
            if (length < 0) {
                throw new IOException("negative length");
            }
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(length, 4096));
            byte[] chunk = new byte[Math.min(length, 4096)];
            int remaining = length;
            while (remaining > 0) {
                if (remaining < chunk.length) {
                    chunk = new byte[remaining];
                }
                final int count = packet.getInput().read(chunk);
                if (count < 0) {
                    throw new EOFException();
                }
                buffer.write(chunk, 0, count);
                remaining -= count;
            }
            byteArray = buffer.toByteArray();
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return null;
        }
        
        return byteArray;
    }
    
    /**
     * constants35[0] is -1, the not-found value of indexOf, and constants35[1] is 0. Each match
     * copies the text before it plus strTo, then continues after the match. For example,
     * replace("a-b-c", "-", "+") gives "a+b+c".
     */
    public static String replace(final String strSource, final String strFrom, final String strTo) {
        final StringBuffer strDest = new StringBuffer();
        int i = strSource.indexOf(strFrom);
        String s_tmp = strSource;
        while (AppUtils.notEquals(i, AppUtils.constants35[0])) {
            strDest.append(String.valueOf(s_tmp.substring(AppUtils.constants35[1], i))).append(strTo);
            s_tmp = s_tmp.substring(i + strFrom.length());
            i = s_tmp.indexOf(strFrom);
        }
        strDest.append(s_tmp);
        return strDest.toString();
    }
    
    /**
     * Always yields at least one element, and adjacent or trailing separators produce empty
     * strings. For example, split("a,,b", ",") gives ["a", "", "b"], and split("a,", ",") gives
     * ["a", ""].
     */
    public static String[] split(String s_tmp, final String from) {
        final ItemList tmpArray = new ItemList();
        int i = s_tmp.indexOf(from);
        while (AppUtils.isNonNegative(i)) {
            tmpArray.addElement(s_tmp.substring(AppUtils.constants35[1], i));
            s_tmp = s_tmp.substring(i + from.length());
            i = s_tmp.indexOf(from);
        }
        tmpArray.addElement(s_tmp);
        final String[] array = new String[tmpArray.size()];
        if (AppUtils.isPositive(tmpArray.size())) {
            for (int j = AppUtils.constants35[1]; AppUtils.lessThan(j, tmpArray.size()); ++j) {
                array[j] = (String)tmpArray.elementAt(j);
            }
        }
        return array;
    }
    
    // Formats a number of seconds as "Xd Yh", "Xh Y'" or "mm:ss"
    public static String formatTime(int i) {
        // i holds seconds. Each unit carries into the next when it reaches 60 (constants35[7]) or
        // 24 (constants35[8]); greaterThan(x, 59) means x >= 60.
        int minutes = AppUtils.constants35[1];
        if (AppUtils.greaterThan(i, AppUtils.constants35[7] - 1)) {
            minutes = i / AppUtils.constants35[7];
            i %= AppUtils.constants35[7];
        }
        int hours = AppUtils.constants35[1];
        if (AppUtils.greaterThan(minutes, AppUtils.constants35[7] - 1)) {
            hours = minutes / AppUtils.constants35[7];
            minutes %= AppUtils.constants35[7];
        }
        int days = AppUtils.constants35[1];
        if (AppUtils.greaterThan(hours, AppUtils.constants35[8] - 1)) {
            days = hours / AppUtils.constants35[8];
            hours %= AppUtils.constants35[8];
        }
        String formmattedTime = "";
        // The output has no spaces. For 90000 seconds: 1500 minutes, then 25 hours, then 1 day and
        // 1 hour, giving "1d1h". For 3725 seconds it gives "1h2'".
        if (AppUtils.isPositive(days)) {
            formmattedTime = String.valueOf(new StringBuilder().append(formmattedTime).append(days));
            formmattedTime = String.valueOf(new StringBuilder().append(formmattedTime).append("d"));
            formmattedTime = String.valueOf(new StringBuilder().append(formmattedTime).append(hours).append("h"));
        }
        else if (AppUtils.isPositive(hours)) {
            formmattedTime = String.valueOf(new StringBuilder().append(formmattedTime).append(hours));
            formmattedTime = String.valueOf(new StringBuilder().append(formmattedTime).append("h"));
            formmattedTime = String.valueOf(new StringBuilder().append(formmattedTime).append(minutes).append("'"));
        }
        else {
            // Below one hour, minutes and seconds of 9 (constants35[9]) or less get a leading "0".
            // So 65 gives "01:05" and 0 gives "00:00".
            String s_tmp = formmattedTime;
            if (AppUtils.greaterThan(minutes, AppUtils.constants35[9])) {
                s_tmp = String.valueOf(new StringBuilder().append(s_tmp).append(minutes));
            }
            else {
                s_tmp = String.valueOf(new StringBuilder().append(s_tmp).append("0").append(minutes));
            }
            formmattedTime = String.valueOf(new StringBuilder().append(s_tmp).append(":"));
            if (AppUtils.greaterThan(i, AppUtils.constants35[9])) {
                formmattedTime = String.valueOf(new StringBuilder().append(formmattedTime).append(i));
            }
            else {
                formmattedTime = String.valueOf(new StringBuilder().append(formmattedTime).append("0").append(i));
            }
        }
        return formmattedTime;
    }
    
    // Groups the digits in threes separated by '.', keeping a leading '-'
    public static String insertDecimalPoints(String value) {
        String result = "";
        String sign = "";
        // a hash code of 0 covers the empty string
        if (AppUtils.isNonZero(Integer.valueOf(AppUtils.constants35[1]).equals(value.hashCode()) ? 1 : 0)) {
            return result;
        }
        // constants35[2] is 45, the char code of '-'. The sign is removed here and added back in
        // front of the grouped digits.
        if (AppUtils.equalsInt(value.charAt(AppUtils.constants35[1]), AppUtils.constants35[2])) {
            sign = "-";
            value = value.substring(AppUtils.constants35[3]);
        }
        // Walks from the last character backwards, building result from the right. A '.' follows
        // any character whose distance from the end is a positive multiple of 3 (constants35[4]).
        // So "-1234567" becomes "-1.234.567", and "123" stays "123".
        for (int i = value.length() - AppUtils.constants35[3]; AppUtils.isNonNegative(i); --i) {
            if (AppUtils.isZero((value.length() - AppUtils.constants35[3] - i) % AppUtils.constants35[4]) && AppUtils.isPositive(value.length() - AppUtils.constants35[3] - i)) {
                result = String.valueOf(new StringBuilder().append(value.charAt(i)).append(".").append(result));
            }
            else {
                result = String.valueOf(new StringBuilder().append(value.charAt(i)).append(result));
            }
        }
        return String.valueOf(new StringBuilder().append(sign).append(result));
    }
    
    /**
     * The small comparison helpers below hold each test used by the public methods.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static boolean equalsInt(final int value, final int other) {
        return value == other;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean notEquals(final int value, final int other) {
        return value != other;
    }
    
    private static boolean lessThan(final int value, final int other) {
        return value < other;
    }
    
    private static boolean greaterThan(final int value, final int other) {
        return value > other;
    }
    
    static {
        // Runs once, when the class loads. It registers the class with Static, then builds the
        // shared state.
        Static.regClass(110);
        cinitclone();
    }
    
    /**
     * initConstants must come first, because Startup.init reads constants35[10]. Calling this
     * again after clears restores both constants35 and random.
     */
    public static void cinitclone() {
        initConstants();
        Startup.init(constants35[10]);
        initRandom();
    }
    
    public AppUtils() {
    }
    
    /**
     * Slot 0 holds -1 for not-found and slot 1 holds 0. Slot 2 holds the code of '-', slot 3 holds
     * 1 and slot 4 the group size 3. Slots 5 and 6 hold the command ids used by sendSms. Slots 7
     * and 8 hold 60 and 24, slot 9 the padding limit, and slot 10 the value passed to
     * Startup.init.
     */
    private static void initConstants() {
        (AppUtils.constants35 = new int[11])[0] = -1;
        AppUtils.constants35[1] = 0;
        AppUtils.constants35[2] = 45;
        AppUtils.constants35[3] = 1;
        AppUtils.constants35[4] = 3;
        AppUtils.constants35[5] = 88827;
        AppUtils.constants35[6] = 88828;
        AppUtils.constants35[7] = 60;
        AppUtils.constants35[8] = 24;
        AppUtils.constants35[9] = 9;
        AppUtils.constants35[10] = 16;
    }
}
