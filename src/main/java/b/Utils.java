/*
 * Static helpers for the program: reading length-prefixed byte arrays, a shared random source,
 * string splitting and replacing, time and digit formatting, and passing SMS or URL requests to
 * the platform. The static initializer registers the class, then cinitclone fills the constants
 * table, initializes resources and creates the random source. Every helper shares the random and
 * constants fields, and resetRandom and clears null them, so initRandom or cinitclone must run
 * again before their readers are called.
 */
package b;

import java.io.DataInputStream;
import java.util.Random;

public final class Utils
{
    /**
     * Generator behind randomInt and randomRange; null until initRandom runs and again after
     * resetRandom or clears.
     */
    private static Random random;
    private static int[] constants;

    static {
        Static.regClass(110);
        cinitclone();
    }

    private static boolean isEqual(final int first, final int second) {
        return first == second;
    }
    private static boolean isNotEqual(final int first, final int second) {
        return first != second;
    }
    public static byte[] readBytes(final DataInputStream stream) {
        try {
            // The first four bytes give the length as a big-endian int; a negative length, a short
            // stream or any read error is caught and yields null.
            final byte[] data = new byte[stream.readInt()];
            stream.readFully(data);
            return data;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static void resetRandom() {
        random = null;
    }
    public static int randomInt(final int bound) {
        // Returns 0 to bound - 1; bound must be positive or Random.nextInt throws.
        return Utils.random.nextInt(bound);
    }
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    public static void sendSms(final String message, final short number) {
        ConfirmDialog.show(message, new StringBuilder().append("sms://").append(number).toString(), new SoftKey("", Theme.getDefault(), constants[5], null), new SoftKey("", Theme.getDefault(), constants[6], null));
    }
    public static void cinitclone() {
        // Constants must be filled first, since Resources.init takes its argument from
        // constants[10].
        initConstants();
        Resources.init(constants[10]);
        initRandom();
    }
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    // the MIDlet is shut down once the platform request has been made
    public static void openUrl(final String url) {
        try {
            NinjaSlideAlert.instance.platformRequest(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // Being in finally, the shutdown also happens when platformRequest throws.
            NinjaSlideAlert.instance.notifyDestroyed();
        }
    }
    public static int randomRange(final int min, final int max) {
        // Result lies in min to max - 1, e.g. randomRange(5, 8) returns 5, 6 or 7; max must exceed
        // min.
        return min + Utils.random.nextInt(max - min);
    }
    public static void initRandom() {
        Utils.random = new Random();
    }
    private static boolean isGreaterThan(final int first, final int second) {
        return first > second;
    }
    // formats seconds as mm:ss, as hours and minutes, or as days and hours
    public static String formatTime(int seconds) {
        int minutes = Utils.constants[1];
        int hours = Utils.constants[1];
        int days = Utils.constants[1];
        // A unit carries into the next only when it reaches the limit: 3725 seconds becomes 62
        // minutes and 5 seconds, then 1 hour and 2 minutes, printed as 1h2'.
        if (!isLessThan(seconds, Utils.constants[7])) {
            minutes = seconds / Utils.constants[7];
            seconds %= Utils.constants[7];
        }
        if (!isLessThan(minutes, Utils.constants[7])) {
            hours = minutes / Utils.constants[7];
            minutes %= Utils.constants[7];
        }
        if (!isLessThan(hours, Utils.constants[8])) {
            days = hours / Utils.constants[8];
            hours %= Utils.constants[8];
        }
        String text = "";
        // Only the two largest units are shown, so 90000 seconds gives 1d1h and the seconds are
        // dropped.
        if (isPositive(days)) {
            text = new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(text).append(days).toString()).append("d").toString()).append(hours).append("h").toString();
        }
        else if (isPositive(hours)) {
            text = new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(text).append(hours).toString()).append("h").toString()).append(minutes).append("\'").toString();
        }
        else {
            // Below one hour both fields are zero-padded when 9 or less, so 125 seconds prints as
            // 02:05; text is still empty, so appending it twice adds nothing.
            text = new StringBuilder().append(text).append(isGreaterThan(minutes, Utils.constants[9]) ? new StringBuilder().append(text).append(minutes).toString() : new StringBuilder().append(text).append("0").append(minutes).toString()).append(":").toString();
            text = (isGreaterThan(seconds, Utils.constants[9]) ? new StringBuilder().append(text).append(seconds).toString() : new StringBuilder().append(text).append("0").append(seconds).toString());
        }
        return text;
    }
    public static String[] split(String text, final String separator) {
        final ElementList parts = new ElementList();
        // Empty pieces are kept: a,,b split on a comma gives a, empty and b, and text without the
        // separator returns a one-element array.
        int index = text.indexOf(separator);
        while (isNonNegative(index)) {
            parts.addElement(text.substring(constants[1], index));
            text = text.substring(index + separator.length());
            index = text.indexOf(separator);
        }
        parts.addElement(text);
        final String[] result = new String[parts.size()];
        if (isPositive(parts.size())) {
            for (int i = constants[1]; isLessThan(i, parts.size()); ++i) {
                result[i] = (String)parts.elementAt(i);
            }
        }
        return result;
    }
    private static boolean isZero(final int value) {
        return value == 0;
    }
    private static void initConstants() {
        (Utils.constants = new int[11])[0] = -1;
        Utils.constants[1] = 0;
        Utils.constants[2] = '-';
        Utils.constants[3] = 1;
        Utils.constants[4] = 3;
        Utils.constants[5] = 88827;
        Utils.constants[6] = 88828;
        Utils.constants[7] = 60;
        Utils.constants[8] = 24;
        Utils.constants[9] = 9;
        Utils.constants[10] = 16;
    }
    private static boolean isLessThan(final int first, final int second) {
        return first < second;
    }
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    public static byte[] readBytesFromAlt(final ResourceReader reader) {
        try {
            final byte[] data = new byte[reader.getInput().readInt()];
            reader.getInput().readFully(data);
            return data;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static byte[] readData(final ResourceReader reader) {
        try {
            // Same read as readBytesFromAlt; a null stream from the reader also ends in null.
            final byte[] data = new byte[reader.getInput().readInt()];
            reader.getInput().readFully(data);
            return data;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String replace(String text, final String target, final String replacement) {
        final StringBuffer buffer = new StringBuffer();
        int index;
        // Searching resumes after each inserted replacement, so replace(a.b.c, ., -) gives a-b-c
        // and replacement text is never searched again.
        while (isNotEqual(index = text.indexOf(target), Utils.constants[0])) {
            buffer.append(new StringBuilder().append(text.substring(Utils.constants[1], index)).append(replacement).toString());
            text = text.substring(index + target.length());
        }
        buffer.append(text);
        return buffer.toString();
    }
    // inserts a '.' between groups of three digits, keeping a leading '-'
    public static String groupDigits(String number) {
        String grouped = "";
        String sign = "";
        // Input whose hashCode is 0, the empty string among them, returns empty before charAt is
        // reached.
        if (isNonZero(Integer.valueOf(Utils.constants[1]).equals(number.hashCode()) ? 1 : 0)) {
            return grouped;
        }
        if (isEqual(number.charAt(Utils.constants[1]), Utils.constants[2])) {
            sign = "-";
            number = number.substring(Utils.constants[3]);
        }
        // Walks from the last digit back; a dot follows each digit whose distance from the end is
        // a positive multiple of three, so -1234567 becomes -1.234.567.
        for (int i = number.length() - Utils.constants[3]; isNonNegative(i); --i) {
            grouped = (isZero((number.length() - Utils.constants[3] - i) % Utils.constants[4]) && isPositive(number.length() - Utils.constants[3] - i) ? new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(number.charAt(i)).toString()).append(".").toString()).append(grouped).toString() : new StringBuilder().append(new StringBuilder().append(number.charAt(i)).toString()).append(grouped).toString());
        }
        return new StringBuilder().append(sign).append(grouped).toString();
    }
    public static void clears() {
        // Afterwards any method reading constants or random needs cinitclone to run again first.
        random = null;
        Utils.constants = null;
    }
}
