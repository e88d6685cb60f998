/*
 * Holds static helpers that read length-prefixed byte blocks, format durations and grouped
 * numbers, split and replace text, draw random numbers, open URLs and start SMS dialogs. Most
 * methods read their literals from the shared constants35 table, so cinitclone must have run
 * before they are used, and nothing may be called after clears empties it.
 */
package app.tables2;

import java.io.DataInputStream;
import java.util.Random;

public final class TableUtils
{
	
	private static Random random;
	private static int[] constants35;

	/**
	 * Fills the constants table before Initializer.init reads slot 10 and before any helper runs.
	 */
	static
	{
		Static.regClass(110);
		cinitclone();
	}

	////////////////////////////////////////////////////////////////////////////////////
	//  GENERAL UTILS
	////////////////////////////////////////////////////////////////////////////////////

	public static byte[] readBytesFromReader(DataInputStream dis)
	{
		// Reads a big-endian int length and then exactly that many bytes; a short stream or a
		// negative length ends in the catch and yields null.
		try
		{
			int messageLenght = dis.readInt();
			byte[] message = new byte[(int) messageLenght];
			dis.readFully(message);
			return message;
		}
		catch (Exception ex) { ex.printStackTrace(); }
		return null;
	}

	public static byte[] readBytesFromReader(DataReader reader)
	{
		try
		{
			int messageLenght = reader.getStream().readInt();
			byte[] message = new byte[(int) messageLenght];
			reader.getStream().readFully(message);
			return message;
		}
		catch (Exception ex) { ex.printStackTrace(); }
		return null;
	}

	/**
	 * Works exactly like the DataReader overload above, reading through the reader's stream.
	 */
	public static byte[] readBytesFromReaderCopy(DataReader reader)
	{
		try
		{
			int messageLenght = reader.getStream().readInt();
			byte[] message = new byte[(int) messageLenght];
			reader.getStream().readFully(message);
			return message;
		}
		catch (Exception ex) { ex.printStackTrace(); }
		return null;
	}

	// Formats a number of seconds as "Nd Nh", "Nh N'" or "mm:ss"
	public static String formatTime(int seconds)
	{
		int minutes = constants35[1];
		// Carries by 60 twice and then by 24, e.g. 3725 seconds gives minutes 62 and seconds 5,
		// then hours 1 and minutes 2, so the result is "1h2'".
		if (!isLess(seconds, constants35[7]))
		{
			minutes = seconds / constants35[7];
			seconds %= constants35[7];
		}
		int hours = constants35[1];
		if (!isLess(minutes, constants35[7]))
		{
			hours = minutes / constants35[7];
			minutes %= constants35[7];
		}
		int days = constants35[1];
		if (!isLess(hours, constants35[8]))
		{
			days = hours / constants35[8];
			hours %= constants35[8];
		}
		String result;
		if (isPositive(days))
			result = days + "d" + hours + "h";
		else if (isPositive(hours))
			result = hours + "h" + minutes + "'";
		else
		{
			String prefix;
			// Pads with a leading zero only when the value is 9 or less, so 65 seconds gives
			// "01:05".
			if (isGreater(minutes, constants35[9]))
				prefix = String.valueOf(minutes);
			else
				prefix = "0" + minutes;
			prefix = prefix + ":";
			if (isGreater(seconds, constants35[9]))
				result = prefix + seconds;
			else
				result = prefix + "0" + seconds;
		}
		return result;
	}

	public static String[] split(String text, String separator)
	{
		// Keeps empty pieces: "a,,b" split on "," gives "a", "" and "b", and text without the
		// separator gives a one-element array.
		ObjectList parts = new ObjectList();
		int index = text.indexOf(separator);
		while (isNonNegative(index))
		{
			parts.addElement(text.substring(constants35[1], index));
			text = text.substring(index + separator.length());
			index = text.indexOf(separator);
		}
		parts.addElement(text);
		String[] result = new String[parts.size()];
		if (isPositive(parts.size()))
			for (int i = constants35[1]; isLess(i, parts.size()); i++)
				result[i] = (String) parts.elementAt(i);
		return result;
	}

	public static String replaceAll(String text, String target, String replacement)
	{
		StringBuffer buffer = new StringBuffer();
		int index;
		// Slot 0 holds -1, the value indexOf returns when no match remains.
		while (isNotEqual(index = text.indexOf(target), constants35[0]))
		{
			buffer.append(text.substring(constants35[1], index)).append(replacement);
			text = text.substring(index + target.length());
		}
		buffer.append(text);
		return buffer.toString();
	}

	public static String formatGrouped(String nome)
	{
		String result = "";
		String minus = "";
		// A string whose hash code is zero returns an empty result before charAt could be reached.
		if(isZero(nome.hashCode()))
			return result;
		if(isEqual(nome.charAt(constants35[1]), constants35[2]))
		{
			minus = "-";
			nome = nome.substring(constants35[3]);
		}
		// Walks from the last digit leftwards and puts a dot before every third digit counted from
		// the right, e.g. "-1234567" becomes "-1.234.567".
		for (int i = nome.length() - constants35[3]; isNonNegative(i); i--)
			if (isZero((nome.length() - constants35[3] - i) % constants35[4]) && isPositive(nome.length() - constants35[3] - i))
				result = String.valueOf(String.valueOf(nome.charAt(i))) + "." + result;
			else
			result = String.valueOf(String.valueOf(nome.charAt(i))) + result;
		return minus + result;
	}

	/**
	 * After this call every helper that reads constants35, and the random helpers, fail with a
	 * NullPointerException until cinitclone runs again.
	 */
	public static void clears()
	{
		random = null;
		constants35 = null;
	}

	
	////////////////////////////////////////////////////////////////////////////////////
	//  WRAPPERS
	////////////////////////////////////////////////////////////////////////////////////

	public static void initRandom()
	{
		random = new Random();
	}
	
	
	public static void releaseRandom()
	{
		random = null;
	}

	public static int randomInt(int seed)
	{
		// Needs initRandom to have run; returns a value from 0 to seed minus 1.
		return random.nextInt(seed);
	}
	
	public static int randomRange(int min, int max)
	{
		// Returns min up to max minus 1; max must exceed min or nextInt throws
		// IllegalArgumentException.
		return min + random.nextInt(max - min);
	}

	public static void cinitclone()
	{
		initConstants();
		Initializer.init(constants35[10]);
		initRandom();
	}

	private static void initConstants()
	{
		constants35 = new int[11];
		constants35[0] = -1;
		constants35[1] = 0;
		constants35[2] = '-';
		constants35[3] = 1;
		constants35[4] = 3;
		// ids of the two SMS dialog items
		constants35[5] = 88827;
		constants35[6] = 88828;
		constants35[7] = 60;
		constants35[8] = 24;
		constants35[9] = 9;
		constants35[10] = 16;
	}

	private static boolean isNotEqual(int a, int b)
	{
		return a != b;
	}

	private static boolean isEqual(int a, int b)
	{
		return a == b;
	}

	private static boolean isLess(int a, int b)
	{
		return a < b;
	}

	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}

	private static boolean isNonNegative(int value)
	{
		return value >= 0;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}
	
	////////////////////////////////////////////////////////////////////////////////////
	//  MIDP METHODS
	////////////////////////////////////////////////////////////////////////////////////
	
	public static void openUrl(String url)
	{
		try
		{
			App.midlet.platformRequest(url);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Runs whether or not the request succeeded, so the application always ends after
			// trying to open the URL.
			App.midlet.notifyDestroyed();
		}
	}

	////////////////////////////////////////////////////////////////////////////////////
	//  SMS
	////////////////////////////////////////////////////////////////////////////////////

	public static void sendSms(String text, short number)
	{
		// The number is appended in decimal to the sms scheme, and the two menu items take their
		// ids from slots 5 and 6.
		Dialogs.show(text, "sms://" + number,
			new MenuItem("", Theme.current(), constants35[5], null),
			new MenuItem("", Theme.current(), constants35[6], null));
	}
}
