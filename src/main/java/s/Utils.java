/*
 * Holds shared helpers: length-prefixed byte reads from a stream, a shared Random, string
 * splitting, replacing and digit grouping, duration formatting, and launching SMS or URL requests
 * through the MIDlet. Most methods read the constants35 table, so the static initializer fills it
 * before anything else, and clears releases it along with the Random. Small private comparison
 * helpers are used in place of inline operators.
 */
package s;

import java.io.DataInputStream;
import java.util.Random;

public final class Utils {
    private static Random random;
    private static int[] constants35;

    static {
        Static.regClass(110);
        // cinitclone must run after regClass so the constants table and Random exist before any
        // other method is called.
        cinitclone();
    }

    /**
     * Reads a big-endian int length, then exactly that many bytes; a negative length or an early
     * end of stream is caught, printed, and gives null.
     */
    public static byte[] readBytes(DataInputStream dataInputStream) {
        try {
            final byte[] array = new byte[dataInputStream.readInt()];
            dataInputStream.readFully(array);
            return array;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static void releaseRandom() {
        Utils.random = null;
    }

    /**
     * Needs initRandom to have run since the last releaseRandom or clears, because random is then
     * null.
     */
    public static int nextRandom(final int n) {
        return Utils.random.nextInt(n);
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    public static void sendSms(final String textBoxItem, final short number) {
        SmsForm.show(textBoxItem, "sms://" + number,
                new ActionItem("", Icons.getDefault(), constants35[5], null),
                new ActionItem("", Icons.getDefault(), constants35[6], null));
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    /**
     * initConstants has to come first because Setup.configure reads constants35[10].
     */
    public static void cinitclone() {
        initConstants();
        Setup.configure(constants35[10]);
        initRandom();
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    // Hands the URL to the platform and then closes the MIDlet
    public static void launchUrl(final String url) {
        try {
            AppMidlet.instance.platformRequest(url);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // notifyDestroyed sits in finally, so the MIDlet closes even when platformRequest
            // throws.
            AppMidlet.instance.notifyDestroyed();
        }
    }

    /**
     * Returns a value in [n, n2), so n2 must exceed n for nextInt to accept the bound;
     * randomRange(5, 10) yields 5 to 9.
     */
    public static int randomRange(final int n, final int n2) {
        return n + Utils.random.nextInt(n2 - n);
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    public static void initRandom() {
        Utils.random = new Random();
    }

    // Formats a number of seconds as "<days>d<hours>h", "<hours>h<minutes>'" or "MM:SS"
    public static String formatDuration(int seconds) {
        // Each unit is carried into the next only once it reaches the divisor (60, 60, 24); 3725
        // gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, so the result is "1h2'".
        int minutes = constants35[1];
        if (!lessThan(seconds, constants35[7])) {
            minutes = seconds / constants35[7];
            seconds %= constants35[7];
        }
        int hours = constants35[1];
        if (!lessThan(minutes, constants35[7])) {
            hours = minutes / constants35[7];
            minutes %= constants35[7];
        }
        int days = constants35[1];
        if (!lessThan(hours, constants35[8])) {
            days = hours / constants35[8];
            hours %= constants35[8];
        }
        String string = "";
        String result;
        if (isPositive(days)) {
            string = String.valueOf(new StringBuilder().append(string).append(days));
            string = String.valueOf(new StringBuilder().append(string).append("d"));
            result = String.valueOf(new StringBuilder().append(string).append(hours).append("h"));
        } else if (isPositive(hours)) {
            string = String.valueOf(new StringBuilder().append(string).append(hours));
            string = String.valueOf(new StringBuilder().append(string).append("h"));
            result = String.valueOf(new StringBuilder().append(string).append(minutes).append("'"));
        } else {
            // Values up to 9 get a leading zero, so 125 seconds formats as "02:05".
            if (greaterThan(minutes, constants35[9])) {
                string = String.valueOf(new StringBuilder().append(string).append(minutes));
            } else {
                string = String.valueOf(new StringBuilder().append(string).append("0").append(minutes));
            }
            string = String.valueOf(new StringBuilder().append(string).append(":"));
            if (greaterThan(seconds, constants35[9])) {
                result = String.valueOf(new StringBuilder().append(string).append(seconds));
            } else {
                result = String.valueOf(new StringBuilder().append(string).append("0").append(seconds));
            }
        }
        return result;
    }

    /**
     * The text is cut after each separator, so a trailing separator adds a final empty element;
     * split("a,b,", ",") gives "a", "b" and "".
     */
    public static String[] split(String text, final String separator) {
        final ElementList list = new ElementList();
        int index = text.indexOf(separator);
        while (isNonNegative(index)) {
            list.addElement(text.substring(constants35[1], index));
            index = (text = text.substring(index + separator.length())).indexOf(separator);
        }
        list.addElement(text);
        final String[] array = new String[list.size()];
        if (isPositive(list.size())) {
            for (int i = constants35[1]; lessThan(i, list.size()); ++i) {
                array[i] = (String) list.elementAt(i);
            }
        }
        return array;
    }

    public static String replace(String text, final String target, final String replacement) {
        final StringBuffer sb = new StringBuffer();
        int n;
        // constants35[0] is the -1 that indexOf returns when nothing is found; replace("a-b-c",
        // "-", "+") gives "a+b+c".
        while (notEqual(n = text.indexOf(target), constants35[0])) {
            sb.append(String.valueOf(text.substring(constants35[1], n))).append(replacement);
            text = text.substring(n + target.length());
        }
        sb.append(text);
        return sb.toString();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Same length-prefixed read as readBytes, with the stream fetched from the source for each of
     * the two reads.
     */
    public static byte[] readChunk(final StreamSource source) {
        try {
            final byte[] array = new byte[source.getInput().readInt()];
            source.getInput().readFully(array);
            return array;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Fills the table that every other method indexes; clears sets it to null, and cinitclone
     * builds it again.
     */
    private static void initConstants() {
        constants35 = new int[11];
        Utils.constants35[0] = -1;
        Utils.constants35[1] = 0;
        Utils.constants35[2] = 45;
        Utils.constants35[3] = 1;
        Utils.constants35[4] = 3;
        Utils.constants35[5] = 0x15afb;
        Utils.constants35[6] = 0x15afc;
        Utils.constants35[7] = 60;
        Utils.constants35[8] = 24;
        Utils.constants35[9] = 9;
        Utils.constants35[10] = 16;
    }

    public static byte[] readData(final StreamSource source) {
        try {
            final byte[] array = new byte[source.getInput().readInt()];
            source.getInput().readFully(array);
            return array;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    // Inserts a '.' between every group of three digits, keeping a leading minus sign
    public static String groupDigits(String number) {
        String result = "";
        String sign = "";
        // A string whose hash code is zero returns the initial result at once, before charAt is
        // reached.
        if (isNonZero(Integer.valueOf(Utils.constants35[1]).equals(number.hashCode()) ? 1 : 0)) {
            return result;
        }
        // When the first character matches constants35[2], it is dropped from the digits and "-"
        // is put back in front of the grouped result.
        if (equal(number.charAt(Utils.constants35[1]), Utils.constants35[2])) {
            sign = "-";
            number = number.substring(Utils.constants35[3]);
        }
        // Walks from the last digit to the first, prepending each one, and puts a "." after a
        // digit whose distance from the end is a positive multiple of 3; "1234567" grows "567",
        // then "4.567", then "1.234.567".
        for (int i = number.length() - Utils.constants35[3]; isNonNegative(i); --i) {
            if (isZero((number.length() - Utils.constants35[3] - i) % Utils.constants35[4])
                    && isPositive(number.length() - Utils.constants35[3] - i)) {
                result = String.valueOf(new StringBuilder().append(number.charAt(i)).append(".").append(result));
            } else {
                result = String.valueOf(new StringBuilder().append(number.charAt(i)).append(result));
            }
        }
        return String.valueOf(new StringBuilder().append(sign).append(result));
    }

    /**
     * Afterwards, nextRandom, randomRange and every method that reads constants35 need cinitclone
     * to run again.
     */
    public static void clears() {
        Utils.random = null;
        Utils.constants35 = null;
    }
}
