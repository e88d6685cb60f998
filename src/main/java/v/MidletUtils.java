/*
 * Static helpers for a MIDlet: length-prefixed byte reads, integer string splitting and replacing,
 * time and thousands formatting, random numbers, and SMS or URL launching. The class initializer
 * fills the shared constants35 table before anything else runs, and most methods read that table.
 * A single shared Random backs randomInt and randomRange. releaseRandom and clears drop that
 * state, and cinitclone or InitRandom must run again before the affected methods are used.
 */
package v;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

public final class MidletUtils
{
	private static Random random;
	private static int[] constants35;

	static
	{
		Static.regClass(110);
		// initConstants runs first inside cinitclone, because Initializer.run and every helper
		// below read constants35.
		cinitclone();
	}

	public static byte[] readBytes(DataInputStream s)
	{
		try
		{
			// The stream holds a four-byte length prefix followed by that many bytes. A negative
			// length, or one larger than available(), is rejected before allocating. Any failure
			// prints the trace and returns null, so callers must check for null.
			int length = s.readInt();
			if (length < 0 || length > s.available())
			{
				throw new IOException("Invalid length: " + length);
			}
			byte[] array = new byte[length];
			s.readFully(array);
			return array;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public static void releaseRandom()
	{
		random = null;
	}

	public static int randomInt(int max)
	{
		// This throws NullPointerException after releaseRandom or clears until InitRandom runs
		// again. max must be positive.
		return random.nextInt(max);
	}

	private static boolean notEquals(int i, int j)
	{
		return (i != j);
	}

	public static void sendSms(String conteudo,
			short destino)
	{
		SmsDialog.show(conteudo,
				"sms://" + destino,
				new DialogButton("", DialogContext.current(), constants35[5], null),
				new DialogButton("", DialogContext.current(), constants35[6], null));
	}

	private static boolean isNonNegative(int i)
	{
		return (i >= 0);
	}

	public static void cinitclone()
	{
		initConstants();
		Initializer.run(constants35[10]);
		InitRandom();
	}

	private static boolean isPositive(int i)
	{
		return (i > 0);
	}

	private static boolean isEqual(int i, int j)
	{
		return (i == j);
	}

	public static void launchUrl(String url)
	{
		try
		{
			MainApp.midlet.platformRequest(url);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// notifyDestroyed sits in finally, so the MIDlet exits whether platformRequest
			// succeeds or throws.
			MainApp.midlet.notifyDestroyed();
		}
	}

	public static int randomRange(int minimo,
			int maximo)
	{
		// The result lies in [minimo, maximo). If maximo is not greater than minimo, nextInt
		// throws IllegalArgumentException.
		return (minimo + random.nextInt(maximo - minimo));
	}

	private static boolean isLess(int i, int j)
	{
		return (i < j);
	}

	public static void InitRandom()
	{
		random = new Random();
	}

	/** Formats seconds as "Xd Yh", "Yh M'" or "MM:SS", depending on the magnitude. */
	public static String formatTime(int totsegundos)
	{
		int horas = constants35[1];
		int min = constants35[1];
		int dias = constants35[1];

		// This cascades seconds to minutes, then minutes to hours, then hours to days. For
		// example, 3725 gives min=62 and seconds 5, then horas=1 and min=2, so the result is
		// "1h2'". For 90000 the cascade gives dias=1 and horas=1, so the result is "1d1h".
		if (!isLess(totsegundos, constants35[7]))
		{
			min = totsegundos / constants35[7];
			totsegundos %= constants35[7];
		}

		if (!isLess(min, constants35[7]))
		{
			horas = min / constants35[7];
			min %= constants35[7];
		}

		if (!isLess(horas, constants35[8]))
		{
			dias = horas / constants35[8];
			horas %= constants35[8];
		}
		String Ret;
		if (isPositive(dias))
		{
			Ret = "";
			Ret += dias;
			Ret += "d";
			Ret += horas;
			Ret += "h";
		}
		else if (isPositive(horas))
		{
			Ret = "";
			Ret += horas;
			Ret += "h";
			Ret += min;
			Ret += "'";
		}
		else
		{
			Ret = "";
			// Values of 9 or less get a leading zero, so 65 seconds gives "01:05".
			if (isGreater(min, constants35[9]))
			{
				Ret += min;
			}
			else
			{
				Ret += "0" + min;
			}

			Ret += ":";

			if (isGreater(totsegundos, constants35[9]))
			{
				Ret += totsegundos;
			}
			else
			{
				Ret += "0" + totsegundos;
			}
		}
		return Ret;
	}

	public static String[] split(final String s,
			String pattern)
	{
		ElementList packetReader = new ElementList();
		String s2 = s;
		int n = s2.indexOf(pattern);
		while (isNonNegative(n))
		{
			packetReader.addElement(s2.substring(constants35[1], n));
			s2 = s2.substring(n + pattern.length());
			n = s2.indexOf(pattern);
		}
		// The text after the last match is always added, so "a,,b" split on "," gives three parts,
		// the middle one empty.
		packetReader.addElement(s2);
		String[] result = new String[packetReader.size()];
		if (isPositive(packetReader.size()))
		{
			for (int i = constants35[1]; isLess(i, packetReader.size()); i++)
			{
				result[i] = (String) packetReader.elementAt(i);
			}
		}

		return result;
	}

	public static String replace(String s,
			String oldString,
			String newString)
	{
		StringBuffer retorno = new StringBuffer();
		int i;
		// A -1 from indexOf ends the loop. Matches are replaced from left to right without
		// overlapping, since the search resumes after each replaced match.
		while (notEquals(i = s.indexOf(oldString), constants35[0]))
		{
			retorno.append(s.substring(constants35[1], i) + newString);
			s = s.substring(i + oldString.length());
		}
		retorno.append(s);
		return retorno.toString();
	}

	private static boolean isZero(int i)
	{
		return (i == 0);
	}

	public static byte[] readBytesFromReader(PacketReader packetReader)
	{
		try
		{
			int length = packetReader.getStream()
					.readInt();
			if (length < 0 || length > packetReader.getStream()
					.available())
			{
				throw new IOException("Invalid length: " + length);
			}
			byte[] bytes = new byte[length];
			packetReader.getStream()
					.readFully(bytes);
			return bytes;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isNonZero(int i)
	{
		return (i != 0);
	}

	private static void initConstants()
	{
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

	public static byte[] readBytesAlt(PacketReader packetReader)
	{
		try
		{
			int length = packetReader.getStream()
					.readInt();
			if (length < 0 || length > packetReader.getStream()
					.available())
			{
				throw new IOException("Invalid length: " + length);
			}
			byte[] bytes = new byte[length];
			packetReader.getStream()
					.readFully(bytes);
			return bytes;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isGreater(int i, int j)
	{
		return (i > j);
	}

	/** Inserts a '.' between every group of three digits, keeping a leading '-'. */
	public static String formatDecimal(String valorreal)
	{
		String s = "";
		String menos = "";
		// A string whose hashCode is 0 returns an empty result immediately.
		if (isNonZero(Integer.valueOf(constants35[1]).equals(valorreal.hashCode()) ? 1
				: 0))
		{
			return s;
		}
		// The value 45 is the character code of '-'. The sign is removed here and put back in
		// front of the result.
		if (isEqual(valorreal.charAt(constants35[1]), constants35[2]))
		{
			menos = "-";
			valorreal = valorreal.substring(constants35[3]);
		}
		for (int i = valorreal.length() - constants35[3]; isNonNegative(i); i--)
		{
			// The loop walks from the last digit to the first and inserts a dot before every third
			// digit counted from the right. For example, "-1234567" becomes "-1.234.567".
			if (isZero((valorreal.length() - constants35[3] - i)
					% constants35[4])
					&& isPositive(valorreal.length() - constants35[3] - i))
			{
				s = valorreal.charAt(i) + "." + s;
			}
			else
			{
				s = valorreal.charAt(i) + s;
			}
		}
		return (menos + s);
	}

	public static void clears()
	{
		// After this, constants35 is null, so most methods here fail until cinitclone runs again.
		random = null;
		constants35 = null;
	}
}
