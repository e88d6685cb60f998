package app;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class MidletUtil {
	private static Random random;
	private static int[] i;

	static {
		Static.regClass(110);
		cinitclone();
	}

	public static byte[] readByteArray(DataInputStream stream) {
		try {
			return readBytes(stream, stream.readInt());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// Releases the random generator.
	public static void clearRandom() {
		random = null;
	}

	// A function to get a random integer between 0 and i-1 inclusive.
	public static int randomInt(int i) {
		// Throws if i is not positive, or if clearRandom() was called without a later
		// initRandom().
		return random.nextInt(i);
	}

	public static void sendSms(String title, short shortCode) {
		Sms.send(title, "sms://" + shortCode, new MenuItem("", Labels.getTitle(), i[5], null),
				new MenuItem("", Labels.getTitle(), i[6], null));
	}

	public static void cinitclone() {
		initConstantTable();
		Loader.load(i[10]);
		initRandom();
	}

	// Opens a URL through the platform and then closes the application.
	public static void platformRequest(String url) {
		try {
			MidletHolder.midlet.platformRequest(url);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Destroys the application even when the request throws.
			MidletHolder.midlet.notifyDestroyed();
		}
	}

	// A function to get a random integer between start (inclusive) and end
	// (exclusive)
	public static int randomRange(int start, int end) {
		// end must be greater than start.
		return start + random.nextInt(end - start);
	}

	// Create the random generator
	public static void initRandom() {
		random = new Random();
	}

	// This method converts seconds to a short human-readable duration
	public static String formatDuration(int seconds) {
		// i[7] is 60 and i[8] is 24. For example, 3725 seconds becomes 62 minutes 5 seconds, then
		// 1 hour 2 minutes, shown as "1h2'". 65 seconds shows as "01:05".
		int minutes = i[1];

		if (seconds >= i[7]) {
			minutes = seconds / i[7];
			seconds = seconds % i[7];
		}

		int hours = i[1];

		if (minutes >= i[7]) {
			hours = minutes / i[7];
			minutes = minutes % i[7];
		}

		int days = i[1];

		if (hours >= i[8]) {
			days = hours / i[8];
			hours = hours % i[8];
		}

		String result = "";
		
		// days-hours format
		if (days > i[1])
			result += days + "d" + hours + "h";
		// hours-minutes format
		else if (hours > i[1])
			result += hours + "h" + minutes + "'";
		// mm:ss format
		else
			result += (minutes > i[9] ? minutes : "0" + minutes) + ":"
					+ (seconds > i[9] ? seconds : "0" + seconds);

		return result;
	}

	// Takes a string and a delimiter to split by and returns an array of all
	// parts between the delimiters. The delimiter may be longer than one
	// character.
	public static String[] split(String src, String del) {
		StringList strings = new StringList();

		// get the first occurrence of the del parameter
		int index = src.indexOf(del);

		// continue while another occurrence is found
		while (index >= i[1]) {
			// keep slicing the source string until it has no more matches for
			// the del parameter
			strings.addElement(src.substring(i[1], index));
			src = src.substring(index + del.length());
			index = src.indexOf(del);
		}

		// add the information that has not been sliced after the last or no
		// occurrence of the del parameter
		strings.addElement(src);

		// initialize the array that needs to be returned
		String arr[] = new String[strings.size()];

		// transfer the strings from the list to the return array and return it
		if (strings.size() > i[1]) {
			for (int j = i[1]; j < strings.size(); j++)
				arr[j] = (String) strings.elementAt(j);
		}

		return arr;
	}

	// Replaces every occurrence of target in src with replacement.
	public static String replace(String src, String target, String replacement) {
		StringBuffer buffer = new StringBuffer();
		int index;

		while ((index = src.indexOf(target)) != i[0]) {
			buffer.append(src.substring(i[1], index)).append(replacement);
			src = src.substring(index + target.length());
		}

		buffer.append(src);
		return buffer.toString();
	}

	// To read a packet, you need to read the first four bytes, get the byte
	// array
	// length from them and then create and fill up a new byte array, which is
	// returned.
	public static byte[] readPacket(PacketReader pr) {
		try {
			return readBytes(pr.getStream(), pr.getStream().readInt());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static byte[] readPacketBytes(PacketReader pr) {
		try {
			return readBytes(pr.getStream(), pr.getStream().readInt());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// Reads up to length bytes, growing the buffer only as data arrives.
	private static byte[] readBytes(InputStream in, int length) throws IOException {
		// A negative length throws here; the callers catch it and return null.
		if (length < 0)
			throw new IOException("Negative length: " + length);
		// Caps the first allocation at 4096 bytes, so a huge declared length costs memory only as
		// bytes actually arrive.
		byte[] chunk = new byte[Math.min(length, 4096)];
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
		int total = 0;
		while (total < length) {
			int n = in.read(chunk, 0, Math.min(chunk.length, length - total));
			// If the stream ends early, the shorter array read so far is returned rather than an
			// error.
			if (n < 0)
				break;
			out.write(chunk, 0, n);
			total += n;
		}
		return out.toByteArray();
	}

	private static void initConstantTable() {
		// The other methods read this table, so it must be filled before Loader.load(i[10]) below
		// and before any other use. After clears() it is null until cinitclone() runs again.
		i = new int[11];
		i[0] = -1;
		i[1] = 0;
		i[2] = 45;
		i[3] = 1;
		i[4] = 3;
		i[5] = 88827;
		i[6] = 88828;
		i[7] = 60;
		i[8] = 24;
		i[9] = 9;
		i[10] = 16;
	}

	// This method groups the digits of a number string in threes separated
	// by dots, e.g. "1234567" to "1.234.567".
	public static String formatDecimal(String n) {
		String result = "";

		String prefix = "";

		// If this check returns, the charAt(0) below is never reached.
		if (n.hashCode() == i[1])
			return result;

		// i[2] is 45, the character code of '-'. For example, "-1234567" becomes "-1.234.567".
		if (n.charAt(i[1]) == i[2]) {
			prefix = "-";
			n = n.substring(i[3]);
		}

		int counter = n.length() - i[3];

		while (counter >= i[1]) {
			if ((n.length() - i[3] - counter) % i[4] == i[1]
					&& (n.length() - i[3] - counter) > i[1]) {
				result = n.charAt(counter) + "." + result;
			} else
				result = n.charAt(counter) + result;
			counter--;
		}

		return prefix + result;
	}

	public static void clears() {
		random = null;
		i = null;
	}
}
