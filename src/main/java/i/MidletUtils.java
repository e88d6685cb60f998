/*
 * Static helpers: bounded draws from a shared Random, length-prefixed byte reads, time and digit
 * formatting, string splitting and replacement, SMS sending and platform requests. The static
 * initializer registers the class and then runs cinitclone. cinitclone fills the constants35 table
 * first, because it passes one of its entries to StaticsLoader.load, and then creates the Random.
 * Most methods read constants35 or random, so they depend on that order. clears and resetRandom
 * null that state, so cinitclone or initRandom must run again before those methods are called.
 */
package i;

import java.io.DataInputStream;
import java.util.Random;

public final class MidletUtils {

    /**
     * Lookup table of shared integers; the methods below read it instead of using literals, so its
     * indices must stay stable.
     */
    private static int[] constants35;
    static {
        Static.regClass(110);
        cinitclone();
    }
    
    private static Random random;
    
    public static void clears() {
        random = null;
        constants35 = null;
    }
    
    public static int randomBetween(int min, int max) {
        // Returns a value in [min, max), so randomBetween(5, 8) yields 5, 6 or 7; max must exceed
        // min or nextInt throws.
        return min + random.nextInt(max - min);
    }

    public static int rand(int max) {
        return random.nextInt(max);
    }

    /**
     * Reads an int length and then exactly that many bytes; a short stream, a negative length or
     * any other exception prints the trace and returns null.
     */
    public static byte[] readBytes(DataInputStream dis) {
        byte[] result = null;
        try {
            int len = dis.readInt();
            result = new byte[len];
            dis.readFully(result);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }
    
    public static byte[] readBytesAlt(DataSource source) {
        byte[] result = null;
        try {
            // The length and the payload are both read from whatever stream getStream returns at
            // each call.
            int len = source.getStream().readInt();
            result = new byte[len];
            source.getStream().readFully(result);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }
    
    public static byte[] readSourceBytes(DataSource source) {
        byte[] result = null;
        try {
            int len = source.getStream().readInt();
            result = new byte[len];
            source.getStream().readFully(result);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }
    
    /**
     * Splits seconds into minutes, hours and days with carries of 60 and 24, then prints only the
     * two largest units. For example, 3725 becomes 62 minutes and 5 seconds, then 1 hour and 2
     * minutes, giving "1h2'", while 125 gives "02:05".
     */
    public static String formatTime(int seg) {
        int min = constants35[1];
        if (seg >= constants35[7]) {
            min = seg / constants35[7];
            seg %= constants35[7];
        }        
        int hor = constants35[1];
        if (min >= constants35[7]) {
            hor = min / constants35[7];
            min %= constants35[7];
        }        
        int day = constants35[1];
        if (hor >= constants35[8]) {
            day = hor / constants35[8];
            hor %= constants35[8];
        }    
        String time = "";
        if (day > 0) {
            time = time + day;
            time += "d";
            time += hor + "h";
        } else if (hor > 0) {
            time = time + hor;
            time += "h";
            time += min + "'";
        } else {
            // Values up to 9 get a leading zero, so 9 prints as "09" and 10 as "10".
            if (min > constants35[9]) {
                time = time + min;
            } else {
                time = time + "0" + min;
            }
            time += ":";
            if (seg > constants35[9]) {
                time = time + seg;
            } else {
                time = time + "0" + seg;
            }
        }
        return time;
    }
    
    /**
     * Cuts at each occurrence of t; text after the last one is kept, so "a,b,,c" gives
     * ["a","b","","c"] and a string without t gives a one-element array.
     */
    public static String[] split(String s, String t) {
        StringList list = new StringList();
        int p = s.indexOf(t);
        while (p >= constants35[1]) {
            list.addElement(s.substring(constants35[1], p));
            s = s.substring(p + t.length());
            p = s.indexOf(t);
        }
        list.addElement(s);
        String[] split = new String[list.size()];
        if (split.length > 0) {
            for (int i = constants35[1]; i < split.length; i++) {
                split[i] = (String)list.elementAt(i);
            }
        }
        return split;
    }
    
    public static String joinDigits(String txt) {
        String number = "";
        String sign = "";
        if (txt.hashCode() == constants35[1]) {
            return number;
        }
        // A leading '-' (char 45) moves to sign, so only the digits are grouped.
        if (txt.charAt(constants35[1]) == constants35[2]) {
            sign = "-";
            txt = txt.substring(constants35[3]);
        }
        for (int i = txt.length() - constants35[3]; i >= constants35[1]; i--) {
            // Walking from the right, a dot goes before each digit whose distance from the end is
            // a nonzero multiple of 3. For example, "-1234567" becomes "-1.234.567".
            if (((txt.length() - constants35[3]) - i) % constants35[4] == constants35[1] && (txt.length() - constants35[3]) - i > 0) {
                number = txt.charAt(i) + "." + number;
            } else {
                number = txt.charAt(i) + number;
            }
        }
        return sign + number;
    }
    
    public static String replace(String text, String from, String to) {
        StringBuffer sb = new StringBuffer();
        
        int pos;
        // Consumes text left to right, so replacements inserted earlier are never rescanned.
        while (((pos = text.indexOf(from)) != constants35[0])) {
            sb.append(text.substring(constants35[1], pos)).append(to);
            text = text.substring(pos + from.length());
        }
        sb.append(text);
        return sb.toString();
    }
    
    public static void sendSms(String text, short port) {
        SmsSender.openSmsLink(text, "sms://" + port,
                new SmsRequest("", SmsConfig.getDefault(), constants35[5], null),
                new SmsRequest("", SmsConfig.getDefault(), constants35[6], null));
    }
    
    public static void resetRandom() {
        random = null;
    }
    
    private static boolean lessThan(int a, int b) {
        return a < b;
    }
    
    private static boolean greaterThan(int a, int b) {
        return a > b;
    }
    
    private static boolean isNonZero(int a) {
        return a != 0;
    }
    
    private static boolean isZero(int a) {
        return a == 0;
    }
    
    private static boolean isPositive(int a) {
        return a > 0;
    }
    
    private static boolean isNonNegative(int a) {
        return a >= 0;
    }
    
    private static boolean equalTo(int a, int b) {
        return a == b;
    }
    
    public static void initRandom() {
        random = new Random();
    }
    
    private static boolean notEquals(int a, int b) {
        return a != b;
    }
    
    // Shared integer constants used throughout this class
    private static void initConstants() {
        // Slot 10 is read by cinitclone right after this runs, so it must be filled here.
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
    
    public static void cinitclone() {
        initConstants();
        StaticsLoader.load(constants35[10]);
        initRandom();
    }

    public static void requestPlatform(String url) {
        try {
            MainMidlet.midlet.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after the request succeeds or throws, so the midlet always ends after a
            // platform request.
            MainMidlet.midlet.notifyDestroyed();
        }
    }
}
