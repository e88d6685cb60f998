/*
 * Utility functions for the midlet: a shared Random, SMS and URL hand-off, time and number
 * formatting, string replace and split, and reading length-prefixed byte blocks. Everything is
 * static and reads the shared constants table, which the static initializer fills before any other
 * call. Calling clears drops both the table and the Random, so initialize must run again before
 * these helpers are used.
 */
package app.codec15;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class MidletHelper
{
	/**
	 * Created by initRandom and set to null by clearRandom and clears.
	 */
	private static Random random;
	/**
	 * Index 1 holds 0 and is the baseline for the zero and sign helpers below.
	 */
	private static int[] constants;

	static
	{
		Static.regClass(110);
		// initConstants runs first inside initialize, because Startup.init reads constants[10].
		initialize();
	}

	public static void initialize()
	{
		initConstants();
		Startup.init(constants[10]);
		initRandom();
	}

	public static void initRandom()
	{
		random = new Random();
	}

	public static int nextRandom(int value)
	{
		return random.nextInt(value);
	}

	public static int randomRange(int min, int max)
	{
		// The result is at least min and below max, e.g. randomRange(5, 8) gives 5, 6 or 7;
		// Random.nextInt throws if max - min is not positive.
		return min + random.nextInt(max - min);
	}

	public static void sendSms(String text, short number)
	{
		ConfirmScreen.show(
				text,
				"sms://" + number,
				new ScreenCommand("", Theme.getDefault(), constants[5], null),
				new ScreenCommand("", Theme.getDefault(), constants[6], null));
	}

	public static void launchUrl(String url)
	{
		try
		{
			KalkulatorKomaXProfit.midlet.platformRequest(url);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// In finally, so the midlet is destroyed even when platformRequest throws.
			KalkulatorKomaXProfit.midlet.notifyDestroyed();
		}
	}

	public static void clearRandom()
	{
		random = null;
	}

	public static void clears()
	{
		random = null;
		constants = null;
	}

	private static boolean isZero(int ino)
	{
		return ino == constants[1];
	}

	private static boolean notEqual(int a, int b)
	{
		return a != b;
	}

	private static boolean isLess(int a, int b)
	{
		return a < b;
	}

	private static boolean equal(int a, int b)
	{
		return a == b;
	}

	private static boolean isNonNegative(int a)
	{
		return a >= constants[1];
	}

	private static boolean isNonZero(int a)
	{
		return a != constants[1];
	}

	private static boolean isPositive(int a)
	{
		return a > constants[1];
	}

	private static boolean isGreater(int i, int i0)
	{
		return i > i0;
	}

	private static void initConstants()
	{
		constants = new int[11];
		constants[0] = -1;
		constants[1] = 0;
		constants[2] = 45;
		constants[3] = 1;
		constants[4] = 3;
		constants[5] = 88827;
		constants[6] = 88828;
		constants[7] = 60;
		constants[8] = 24;
		constants[9] = 9;
		constants[10] = 16;
	}

	// Formats a number of seconds as "XdYh", "Xh Y'" or "mm:ss"
	public static String formatTime(int a)
	{
		int j = constants[1];
		int k = constants[1];
		int t = constants[1];

		// Worked example: 3725 seconds gives j = 62 and a = 5, then k = 1 and j = 2, so the result
		// is "1h2'"; 125 gives "02:05".
		if (!isLess(a, constants[7]))
		{
			j = a / constants[7];
			a %= constants[7];
		}

		if (!isLess(j, constants[7]))
		{
			k = j / constants[7];
			j %= constants[7];
		}

		if (!isLess(k, constants[8]))
		{
			t = k / constants[8];
			k %= constants[8];
		}

		String res = "";

		if (isPositive(t))
		{
			res += t;
			res += "d";
			res += k + "h";
		}
		else
		{
			if (isPositive(k))
			{
				res += k;
				res += "h";
				res += j + "'";
			}
			else
			{
				// Values of 9 or less get a leading "0" so both fields have two digits.
				res += isGreater(j, constants[9]) ? j : "0" + j;
				res += ":";
				res += isGreater(a, constants[9]) ? a : "0" + a;
			}
		}

		return res;
	}

	public static String replace(String str, String s1, String s2)
	{
		StringBuffer retStrBuf = new StringBuffer();
		int index = str.indexOf(s1);

		while (notEqual(index, constants[0]))
		{
			retStrBuf.append(str.substring(0, index)).append(s2);
			str = str.substring(index + s1.length());
			index = str.indexOf(s1);
		}

		retStrBuf.append(str);
		return retStrBuf.toString();
	}

	private static byte[] readBlock(InputStream in, int length) throws IOException
	{
		if (length < 0)
		{
			throw new IOException("Negative length: " + length);
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Chunks are at most 4096 bytes; a zero length skips the loop and returns an empty array.
		byte[] buf = new byte[Math.min(length, 4096)];
		int remaining = length;

		while (remaining > 0)
		{
			int n = in.read(buf, 0, Math.min(remaining, buf.length));

			if (n < 0)
			{
				// The stream ended before length bytes arrived.
				throw new EOFException();
			}

			out.write(buf, 0, n);
			remaining -= n;
		}

		return out.toByteArray();
	}

	public static byte[] readBytes(PacketReader r)
	{
		try
		{
			// DataInputStream.readInt reads a 4-byte big-endian count, which is consumed before
			// the block itself; any failure is printed and null is returned.
			return readBlock(r.getStream(), r.getStream().readInt());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}


	public static byte[] readBytesCopy(PacketReader r)
	{
		try
		{
			return readBlock(r.getStream(), r.getStream().readInt());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}


	public static byte[] readBytes(DataInputStream is)
	{
		try
		{
			return readBlock(is, is.readInt());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}

	public static String[] split(String original, String separator)
	{
		ObjectList v = new ObjectList();
		int index = original.indexOf(separator);

		// Example: split("a,b", ",") gives {"a", "b"}; with no separator the result is the whole
		// string as one element.
		while (isNonNegative(index))
		{
			v.addElement(original.substring(0, index));
			original = original.substring(index + separator.length());
			index = original.indexOf(separator);
		}

		v.addElement(original);
		String[] str = new String[v.size()];

		if (isPositive(v.size()))
		{
			for (int i = constants[1]; isLess(i, v.size()); i++)
			{
				str[i] = (String) v.elementAt(i);
			}
		}

		return str;
	}

	// Inserts a '.' between every group of three digits, keeping a leading '-'
	public static String formatDecimal(String strNumber)
	{
		String str = "";
		String negative = "";

		// Returns "" when the string's hash code is 0.
		if (isNonZero(Integer.valueOf(constants[1]).equals(strNumber.hashCode()) ? 1 : constants[1]))
		{
			return str;
		}

		// 45 is the character code of '-'.
		if (equal(strNumber.charAt(constants[1]), constants[2]))
		{
			negative = "-";
			strNumber = strNumber.substring(constants[3]);
		}

		for (int i = strNumber.length() - constants[3]; isNonNegative(i); i--)
		{
			// The position counted from the right gets a dot after it every third digit, e.g.
			// "-1234567" becomes "-1.234.567".
			if (isZero((strNumber.length() - constants[3] - i) % constants[4]) && isPositive(strNumber.length() - constants[3] - i))
			{
				str = strNumber.charAt(i) + "." + str;
			}
			else
			{
				str = strNumber.charAt(i) + str;
			}
		}

		return negative + str;
	}
}
