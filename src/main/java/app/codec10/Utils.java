/*
 * String and number helpers for a MIDlet: length-prefixed byte reads from a stream, decimal
 * grouping, string split and replace, duration text, random numbers, and SMS or URL launches. A
 * shared static Random and the constants35 table are set up by cinitclone() when the class loads.
 * clears() and releaseRandom() null them, so the helpers that use them fail until cinitclone() or
 * initRandom() runs again.
 */
package app.codec10;

import app.codec6.PacketReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

public final class Utils {
    /**
     * Shared by randomInt and randomRange; null after releaseRandom() or clears().
     */
    private static Random random;
    // Numeric constants filled in by initConstants()
    private static int[] constants35;

    static {
        Static.regClass(110);
        // Loads constants35 before anything reads it, then registers and creates the Random.
        cinitclone();
    }

    /**
     * Reads a big-endian int length, then that many bytes in chunks of at most 4096. If the stream
     * ends early, the bytes read so far are returned, so the array can be shorter than the length.
     * A negative length or a failed readInt is printed and gives null.
     */
    public static byte[] readBytes(DataInputStream dis) {
        try {
            int length = dis.readInt();
            if (length < 0) {
                throw new IOException("Invalid length: " + length);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int remaining = length;
            while (remaining > 0) {
                byte[] chunk = new byte[Math.min(remaining, 4096)];
                int n = dis.read(chunk);
                if (n < 0) {
                    break;
                }
                out.write(chunk, 0, n);
                remaining -= n;
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void releaseRandom() {
        random = null;
    }

    public static int randomInt(int max) {
        return random.nextInt(max);
    }

    /**
     * Same length-prefixed read as readBytes, taken from the reader's stream.
     */
    public static byte[] readFrame(PacketReader in) {
        try {
            int length = in.getStream().readInt();
            if (length < 0) {
                throw new IOException("Invalid length: " + length);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int remaining = length;
            while (remaining > 0) {
                byte[] chunk = new byte[Math.min(remaining, 4096)];
                int n = in.getStream().read(chunk);
                if (n < 0) {
                    break;
                }
                out.write(chunk, 0, n);
                remaining -= n;
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Identical to readFrame; the same rules on short, negative and failed reads apply.
     */
    public static byte[] readBlock(PacketReader in) {
        try {
            int length = in.getStream().readInt();
            if (length < 0) {
                throw new IOException("Invalid length: " + length);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int remaining = length;
            while (remaining > 0) {
                byte[] chunk = new byte[Math.min(remaining, 4096)];
                int n = in.getStream().read(chunk);
                if (n < 0) {
                    break;
                }
                out.write(chunk, 0, n);
                remaining -= n;
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String formatDecimal(String decimal) {
        String result = "";
        String signStr = "";
        // the empty string has hash code 0
        if (decimal.hashCode() != 0) {
            if (decimal.charAt(0) == '-') {
                signStr = "-";
                decimal = decimal.substring(1);
            }

            // Walks right to left and puts a dot before every third digit from the end. For
            // example, "-1234567" loses its sign, gets dots before i=3 and i=0, and returns
            // "-1.234.567".
            for (int i = decimal.length() - 1; i >= 0; i--) {
                if ((decimal.length() - 1 - i) % 3 == 0 && decimal.length() - 1 - i > 0) {
                    result = decimal.charAt(i) + "." + result;
                } else {
                    result = decimal.charAt(i) + result;
                }
            }
        }

        return signStr + result;
    }

    public static void initRandom() {
        random = new Random();
    }

    public static void openSms(String number, short sender) {
        SmsSender.send(number, "sms://" + sender,
                new ScreenItem("", Theme.getDefault(), constants35[5], null),
                new ScreenItem("", Theme.getDefault(), constants35[6], null));
    }

    public static void openUrl(String url) {
        try {
            // The finally block ends the MIDlet whether or not the request throws.
            MainMidlet.instance.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MainMidlet.instance.notifyDestroyed();
        }
    }

    public static void cinitclone() {
        // Must run first: the next line and most helpers index constants35.
        initConstants();
        Registry.register(constants35[10]);
        initRandom();
    }

    /**
     * Adds the text before each separator, then the remainder, so the result has at least one
     * element. For example, "a,,b" split on "," gives ["a", "", "b"].
     */
    public static String[] split(String input, String separator) {
        Vector v = new Vector();
        int position = input.indexOf(separator);
        while (position >= 0) {
            v.addElement(input.substring(constants35[1], position));
            input = input.substring(position + separator.length());
            position = input.indexOf(separator);
        }
        v.addElement(input);
        String[] resultStr = new String[v.size()];
        if (v.size() > 0) {
            for (int i = constants35[1]; i < v.size(); i++) {
                resultStr[i] = (String) v.elementAt(i);
            }
        }
        return resultStr;
    }

    public static String replace(String input, String search, String replace) {
        StringBuffer sb = new StringBuffer();
        int position;
        // constants35[0] is -1, the indexOf result when search no longer occurs.
        while ((position = input.indexOf(search)) != constants35[0]) {
            sb.append(String.valueOf(input.substring(constants35[1], position))).append(replace);
            input = input.substring(position + search.length());
        }
        sb.append(input);
        return sb.toString();
    }

    /**
     * Carries seconds into minutes and hours by 60, and hours into days by 24. 90000 gives "1d1h",
     * 3725 gives "1h2'", and 65 gives "01:05". Values of 9 or less get a leading zero only in the
     * mm:ss form.
     */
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
        String timeStr = "";
        if (days > 0) {
            timeStr = timeStr + days + "d" + hours + "h";
        } else {
            if (hours > 0) {
                timeStr = timeStr + hours + "h" + minutes + "'";
            } else {
                if (minutes > constants35[9]) {
                    timeStr = timeStr + minutes;
                } else {
                    timeStr = timeStr + "0" + minutes;
                }
                timeStr = timeStr + ":";
                if (seconds > constants35[9]) {
                    timeStr = timeStr + seconds;
                } else {
                    timeStr = timeStr + "0" + seconds;
                }
            }
        }

        return timeStr;
    }

    public static int randomRange(int min, int max) {
        // Result lies in [min, max). Random.nextInt throws unless max is greater than min.
        return min + random.nextInt(max - min);
    }

    /**
     * After this call, helpers reading constants35 or random throw NullPointerException until they
     * are initialised again.
     */
    public static void clears() {
        random = null;
        constants35 = null;
    }

    private static void initConstants() {
        constants35 = new int[11];
        constants35[0] = -1;
        constants35[1] = 0;
        constants35[2] = 45;
        constants35[3] = 1;
        constants35[4] = 3;
        constants35[5] = 88827;
        constants35[6] = 88828;
        constants35[7] = 60;
        constants35[8] = 24;
        constants35[9] = 9;
        constants35[10] = 16;
    }
}
