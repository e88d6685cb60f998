/*
 * Static helpers for a MIDlet: reading length-prefixed byte blocks, a shared Random, formatting
 * durations and digit groups, splitting and replacing substrings, and passing SMS, URL and delayed
 * actions to other classes. The class initializer runs cinitclone, which fills constants35 and
 * creates the Random. Most methods read these two statics, so after clears they stay null until
 * cinitclone runs again.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public final class Utils {
	private static Random random;
	/**
	 * Index 0 holds -1, index 1 holds 0, index 3 holds 1 and index 4 holds 3, each taken from a
	 * string length.
	 */
	private static int[] constants35;

	static {
		Static.regClass(110);
		cinitclone();
	}
	
	/**
	 * Reads a four-byte big-endian length, then exactly that many bytes. A negative length or an
	 * early end of stream throws. The buffer is capped at 4096 and the loop tolerates short reads,
	 * so a length of 10000 arrives in chunks of at most 4096, and a length of 0 returns an empty
	 * array.
	 */
	private static byte[] readLengthPrefixed(DataInputStream in) throws IOException {
		int length = in.readInt();
		if (length < 0)
			throw new IOException();
		byte[] buffer = new byte[Math.min(length, 4096)];
		ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);
		int remaining = length;
		while (remaining > 0) {
			int n = in.read(buffer, 0, Math.min(remaining, buffer.length));
			if (n < 0)
				throw new EOFException();
			out.write(buffer, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * On any failure this prints the stack trace and returns null, so callers must check for null.
	 */
	public static byte[] readBytes(DataInputStream dataInputStream) {
		try {
			return readLengthPrefixed(dataInputStream);
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}
	
	public static void resetRandom() {
		random = null;
	}

	public static int nextRandom(int bound) {
		return random.nextInt(bound);
	}

	private static boolean differs(int a, int b) {
		return a != b;
	}
	
	/**
	 * The two frames use the shared action handler, with action ids from indexes 5 and 6.
	 */
	public static void sendSms(String content, short port) {
		SmsSender.send(content,
				"sms://" + port,
				new SpriteFrame("",
						Controller.actionHandler,
								constants35[5], null),
				new SpriteFrame("",
						Controller.actionHandler,
								constants35[6], null));
	}
	
	private static boolean nonNegative(int a) {
		return a >= 0;
	}

	/**
	 * Posts the action to the handler (the shared Controller.actionHandler when null) after the
	 * delay, on a timer thread.
	 */
	public static void schedule(final ActionHandler handler, final int actionId, long delay) {
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				// Cancelling here makes the task one-shot and lets the timer thread end.
				timer.cancel();
				(handler != null ? handler : Controller.actionHandler).onAction(actionId, null);
			}
		}, delay);
	}

	public static void cinitclone() {
		initConstants();
		Placeholder.ignore(constants35[10]);
		initRandom();
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean equal(int a, int b) {
		return a == b;
	}

	public static void openUrl(String url) {
		try {
			MainMidlet.startupMIDlet
					.platformRequest(url);
		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			// Runs whether or not the request succeeded.
			MainMidlet.startupMIDlet.notifyDestroyed();
		}
	}

	/**
	 * The lower bound is inclusive and the upper is exclusive, so (5, 8) yields 5, 6 or 7. b must
	 * exceed a, because nextInt rejects bounds of zero or less.
	 */
	public static int randomBetween(int a, int b) {
		return a + random.nextInt(b - a);
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}
	
	public static void initRandom() {
		random = new Random();
	}

	/**
	 * Seconds carry into minutes and then hours using the unit size at index 7, and hours carry
	 * into days using index 8. The output is "<d>d<h>h" if there are days, "<h>h<m>'" if there are
	 * hours, and otherwise "mm:ss".
	 */
	public static String formatDuration(int timeInSeconds) {
		int m = constants35[1];
		if (!lessThan(timeInSeconds, constants35[7])) {
			m = timeInSeconds / constants35[7];
			timeInSeconds %= constants35[7];
		}
		int h = constants35[1];
		if (!lessThan(m, constants35[7])) {
			h = m / constants35[7];
			m %= constants35[7];
		}
		int d = constants35[1];
		if (!lessThan(h, constants35[8])) {
			d = h / constants35[8];
			h %= constants35[8];
		}
		String str = "";
		String result;
		if (isPositive(d)) {
			result = str + d + "d" + h + "h";
		} else if (isPositive(h)) {
			result = str + h + "h" + m + "'";
		} else {
			// Adds a leading 0 when the value is not greater than index 9.
			if (greaterThan(m, constants35[9])) str += m;
			else str += "0" + m;
			str += ":";
			if (greaterThan(timeInSeconds, constants35[9])) result = str + timeInSeconds;
			else result = str + "0" + timeInSeconds;
		}
		return result;
	}

	/**
	 * Empty pieces are kept and the remainder is always appended: ("a,,b", ",") gives ["a", "",
	 * "b"].
	 */
	public static String[] split(String data, String token) {
		SyncVector parts = new SyncVector();
		int pos = data.indexOf(token);
		while (nonNegative(pos)) {
			parts.addElement(data.substring(constants35[1], pos));
			data = data.substring(pos + token.length());
			pos = data.indexOf(token);
		}
		parts.addElement(data);
		String[] out = new String[parts.size()];
		if (isPositive(parts.size())) {
			for (int i = constants35[1]; lessThan(i, parts.size()); i++)
				out[i] = (String) parts.elementAt(i);
		}
		return out;
	}

	public static String replace(String originalString, String origStr,
				String newStr) {
			StringBuffer newString = new StringBuffer();
			int pos;
			// Index 0 is indexOf's not-found value. Only the text after each match is searched
			// again, so inserted text is never rescanned: ("a-b-c", "-", "+") gives "a+b+c".
			while (differs(pos = originalString.indexOf(origStr), constants35[0])) {
				newString.append(originalString.substring(constants35[1], pos)).append(
						newStr);
				originalString = originalString.substring(pos + origStr.length());
			}
			newString.append(originalString);
			return newString.toString();
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	public static byte[] readPacket(StreamCodec connection) {
		try {
			return readLengthPrefixed(connection.getInput());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	private static boolean isNonZero(int a) {
		return a != 0;
	}
	/**
	 * Must run before anything reads constants35.
	 */
	private static void initConstants() {
		constants35 = new int[11];
		constants35[0] = -" ".length();
		constants35[1] = "".length();
		constants35[2] = 0xFC ^ 0xA5 ^ 0xEB ^ 0x9F;
		constants35[3] = " ".length();
		constants35[4] = "   ".length();
		constants35[5] = ~0x2104 & 0x17BFF;
		constants35[6] = ~0x502 & 0x15FFE;
		constants35[7] = 0xF8 ^ 0xAB ^ 0x42 ^ 0x2D;
		constants35[8] = 0xBE ^ 0xA6;
		constants35[9] = 89 + 139 - 90 + 21 ^ 1 + 117 - 85 + 117;
		constants35[10] = 0x32 ^ 0x22;
	}

	public static byte[] readPacketAt(StreamCodec connection) {
		try {
			return readLengthPrefixed(connection.getInput());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static boolean greaterThan(int a, int b) {
		return a > b;
	}

	// Inserts a '.' between every group of three digits, keeping a leading '-'.
	public static String groupThousands(String str) {
		String ret = "";
		String sign = "";
		if (isNonZero(Integer.valueOf(constants35[1]).equals(str.hashCode()) ? 1 : 0))
			return ret;
		if (equal(str.charAt(constants35[1]), constants35[2])) {
			sign = "-";
			str = str.substring(constants35[3]);
		}
		int i = str.length() - constants35[3];
		while (nonNegative(i)) {
			// Counts each digit's distance from the last one and puts a dot after digits at
			// positive multiples of three, so "1234567" becomes "1.234.567".
			if (isZero((str.length() - constants35[3] - i) % constants35[4])) {
				if (isPositive(str.length() - constants35[3] - i))
					ret = str.charAt(i) + "." + ret;
				else
					ret = str.charAt(i) + ret;
			} else
				ret = str.charAt(i) + ret;
			i--;
		}
		return sign + ret;
	}
	/**
	 * After this, cinitclone must run again before any method that reads these statics.
	 */
	public static void clears() {
		random = null;
		constants35 = null;
	}
}
