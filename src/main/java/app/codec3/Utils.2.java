/*
 * Static helpers for reading length-prefixed byte blocks from streams, splitting and replacing
 * substrings, formatting durations and digit groups, drawing random numbers, and passing SMS or
 * URL requests to the platform. Class loading fills the constants35 table first, then passes one
 * of its entries to Bootstrap.init, then creates the shared Random. Most methods index
 * constants35, so they need it filled, and the random methods need the Random to exist. clears
 * drops both, and resetRandom drops the Random.
 */
package app.codec3;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class Utils {
	private static Random random;
	/**
	 * Filled by initConstants. Slot 0 is -1, slot 1 is 0, slot 3 is 1, slot 4 is 3, and slots 7
	 * and 8 are 60 and 24.
	 */
	private static int[] constants35;
	static {
		Static.regClass(110);
		cinitclone();
	}

	public static byte[] readBytes(DataInputStream bytes) {
		try {
			// Any failure, including a short stream or a negative length, is printed and turned
			// into a null result, so callers must check for null.
			return readLength(bytes, bytes.readInt());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void resetRandom() {
		// After this call, randomInt and randomRange fail until initRandom runs again.
		random = null;
	}

	public static int randomInt(int seek) {
		return random.nextInt(seek);
	}

	private static boolean isNotEqual(int l, int e) {
		return l != e;
	}

	public static void sendSms(String sms, short host) {
		SmsPrompt.show(sms, String.valueOf(new StringBuilder().append("sms://").append(host)),
				new Option("",
						Resources.getText(),
								constants35[5], null),
				new Option("",
						Resources.getText(),
								constants35[6], null));
	}

	private static boolean isNonNegative(int l) {
		return l >= 0;
	}

	public static void cinitclone() {
		// The constants must be filled before Bootstrap.init reads slot 10 (16).
		initConstants();
		Bootstrap.init(constants35[10]);
		initRandom();
	}

	private static boolean isPositive(int l) {
		return l > 0;
	}

	private static boolean isEqual(int l, int e) {
		return l == e;
	}

	// Hands the URL to the platform, then closes the MIDlet.
	public static void openUrl(String url) {
		try {
			Application.instance.platformRequest(url);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			// Sits in finally so the MIDlet is closed even when platformRequest throws.
			Application.instance.notifyDestroyed();
		}
	}

	public static int randomRange(int min, int max) {
		// Result lies in [min, max), so (5, 8) gives 5, 6 or 7. max must exceed min, or nextInt
		// throws.
		return min + random.nextInt(max - min);
	}

	private static boolean isLess(int x, int y) {
		return x < y;
	}

	public static void initRandom() {
		random = new Random();
	}

	public static String toTime(int second) {
		// Each unit is carried into the next only when it reaches the limit. For 3725 seconds this
		// gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, so the result is "1h2'".
		int minutes = constants35[1];
		if (!isLess(second, constants35[7])) {
			minutes = second / constants35[7];
			second %= constants35[7];
		}

		int hours = constants35[1];
		if (!isLess(minutes, constants35[7])) {
			hours = minutes / constants35[7];
			minutes %= constants35[7];
		}

		int days = constants35[1];
		if (!isLess(hours, constants35[8])) {
			days = hours / constants35[8];
			hours %= constants35[8];
		}

		String result = "";

		if (isPositive(days)) {
			result = String.valueOf(new StringBuilder().append(result).append(days));
			result = String.valueOf(new StringBuilder().append(result).append("d"));
			result = String.valueOf(new StringBuilder().append(result).append(hours).append("h"));
		} else if (isPositive(hours)) {
			result = String.valueOf(new StringBuilder().append(result).append(hours));
			result = String.valueOf(new StringBuilder().append(result).append("h"));
			result = String.valueOf(new StringBuilder().append(result).append(minutes).append("\'"));
		} else {
			// Below one hour the output is zero-padded mm:ss, so 125 seconds gives "02:05". With
			// days the output is "1d1h" for 90000 seconds, and minutes and seconds are dropped.
			if (isGreater(minutes, constants35[9])) {
				result = String.valueOf(new StringBuilder().append(result).append(minutes));
			} else {
				result = String.valueOf(new StringBuilder().append(result).append("0").append(minutes));
			}

			result = String.valueOf(new StringBuilder().append(result).append(":"));
			if (isGreater(second, constants35[9])) {
				result = String.valueOf(new StringBuilder().append(result).append(second));
			} else {
				result = String.valueOf(new StringBuilder().append(result).append("0").append(second));
			}
		}

		return result;
	}

	public static String[] split(String source, String delim) {
		ElementList parts = new ElementList();
		int matchPos = source.indexOf(delim);
		while (isNonNegative(matchPos)) {
			parts.addElement(source.substring(constants35[1], matchPos));
			source = source.substring(matchPos + delim.length());
			matchPos = source.indexOf(delim);
		}
		// The tail after the last match is always added, so the result has at least one element.
		// "a,,b" split on "," gives "a", "" and "b".
		parts.addElement(source);
		String output[] = new String[parts.size()];
		if (isPositive(parts.size())) {
			for (int x = constants35[1]; isLess(x, parts.size()); x++) {
				output[x] = (String) parts.elementAt(x);
			}
		}
		return output;
	}

	public static String replace(String source, String target, String replace) {
		StringBuffer stringBuffer = new StringBuffer();
		int posChangeStr;
		// Loops until indexOf returns -1 (slot 0). Text is copied up to each match, followed by
		// the replacement, so replace("a-b-c", "-", "+") gives "a+b+c".
		while (isNotEqual(posChangeStr = source.indexOf(target), constants35[0])) {
			stringBuffer.append(String.valueOf(source.substring(constants35[1], posChangeStr))).append(replace);
			source = source.substring(posChangeStr + target.length());
		}
		stringBuffer.append(source);
		return stringBuffer.toString();
	}

	private static boolean isZero(int l) {
		return l == 0;
	}

	public static byte[] readBytes(DataReader reader) {
		try {
			int length = reader.getInput().readInt();
			return readLength(reader.getInput(), length);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isNonZero(int l) {
		return l != constants35[1];
	}

	private static void initConstants() {
		constants35 = new int[11];
		constants35[0] = -" ".length();
		constants35[1] = "".length();
		constants35[2] = '-';
		constants35[3] = " ".length();
		constants35[4] = "   ".length();
		constants35[5] = 88827;
		constants35[6] = 88828;
		constants35[7] = 60;
		constants35[8] = 24;
		constants35[9] = 9;
		constants35[10] = 16;
	}

	public static byte[] readData(DataReader reader) {
		try {
			int length = reader.getInput().readInt();
			return readLength(reader.getInput(), length);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static byte[] readLength(InputStream in, int length) throws IOException {
		// A negative length is rejected before anything is allocated.
		if (length < 0) {
			throw new IOException("Negative length: " + length);
		}
		// Buffers are capped at 4096 bytes, so a large declared length doesn't allocate its full
		// size up front. A zero length skips the loop and returns an empty array.
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 4096));
		byte[] buffer = new byte[Math.min(length, 4096)];
		int remaining = length;
		while (remaining > 0) {
			int n = in.read(buffer, 0, Math.min(remaining, buffer.length));
			// If the stream ends before the declared length is read, EOFException is thrown
			// instead of a short array being returned.
			if (n < 0) {
				throw new EOFException();
			}
			out.write(buffer, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	private static boolean isGreater(int l, int h) {
		return l > h;
	}

	// Inserts a '.' between every group of three digits, keeping a leading minus sign.
	public static String reverseDecimal(String decimal) {
		String output = "";
		String sign = "";
		// The hash is boxed and compared with 0. If it matches, the method returns an empty
		// result.
		if (isNonZero(Integer.valueOf(constants35[1]).equals(decimal.hashCode()) ? constants35[3] : constants35[1])) {
			return output;
		} else {
			if (isEqual(decimal.charAt(constants35[1]), constants35[2])) {
				sign = "-";
				decimal = decimal.substring(constants35[3]);
			}

			int i = decimal.length() - constants35[3];
			
			while(isNonNegative(i)) {
				// k = length-1-i counts digits from the right. A dot goes before every third one.
				// For "-1234567", the dots go before '4' and '1', giving "-1.234.567".
				if (isZero((decimal.length() - constants35[3] - i) % constants35[4])
						&& isPositive(decimal.length() - constants35[3] - i)) {
					output = String.valueOf(new StringBuilder().append(decimal.charAt(i)).append(".")
							.append(output));
				} else {
					output = String.valueOf(new StringBuilder().append(decimal.charAt(i)).append(output));
				}
				
				i--;
			}

			return String.valueOf(new StringBuilder().append(sign).append(output));

		}
	}

	public static void clears() {
		// Every method that uses constants35 or the Random fails until cinitclone runs again.
		random = null;
		constants35 = null;
	}
}
