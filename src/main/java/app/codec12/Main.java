/*
 * Serves as the MIDlet entry point and holds app-wide static state shared with other classes.
 * Class loading registers the class and runs config, which sets the starting values. startApp
 * builds the screen, store, resources, session thread and port table once, then shows the screen
 * on each call. loadServers downloads the server list, splits it into lines and fields, and stores
 * them in five parallel arrays indexed by line. resets and clears set the same static fields back
 * to null, zero or false, while fetch and readResource return text from a URL or a bundled
 * resource.
 */
package app.codec12;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import lib.Connector;
import lib.Display;
import lib.MIDlet;

public class Main extends MIDlet {
	public static String notice;
	public static String caption;
	public static String agent;
	public static byte provider;
	public static Session session;
	public static String message;
	public static boolean connected;
	public static Main instance;
	public static String input;
	/**
	 * serverNames, serverHosts, serverPorts, serverCodes and serverIds are parallel: entry i of
	 * each comes from line i of the downloaded list, and all five are sized to the line count.
	 */
	public static byte[] serverIds;
	public static short[] serverPorts;
	public static String[] serverHosts;
	public static boolean active;
	public static byte option;
	public static byte[] serverCodes;
	public static byte state;
	public static byte mode;
	public final String version = "1.6.7";
	public static int port;
	public static String extra;
	public static String[] serverNames;
	/**
	 * config starts this at -1, while resets and clears set it to 0.
	 */
	public static int selectedServer;
	public static String status;
	public static String detail;

	static {
		// Runs once when the class loads, so config's values are in place before startApp runs.
		Static.regClass(36);
		cinitclone();
	}

	@Override
	protected void destroyApp(boolean flag) {
	}

	// Splits str at every occurrence of delim; the result always has one more entry than matches.
	public static String[] split(String str, String delim) {
		// The first pass only counts matches so the array can be sized exactly. Each search
		// resumes past the whole delimiter, so matches never overlap.
		int count = 0;
		int delimLength = delim.length();

		int delimIndex = str.indexOf(delim, 0);
		while (delimIndex != -1) {
			delimIndex = str.indexOf(delim, delimIndex + delimLength);
			count++;
		}
		// Example: splitting "a:b:" at ":" finds matches at 1 and 3, so count is 2 and the result
		// is "a", "b" and an empty last entry.
		String[] result = new String[count + 1];
		delimIndex = str.indexOf(delim);
		int startIndex = 0;
		int resultIndex = 0;
		while (delimIndex != -1) {
			result[resultIndex] = str.substring(startIndex, delimIndex);
			startIndex = delimIndex + delimLength;
			delimIndex = str.indexOf(delim, startIndex);
			resultIndex++;
		}
		// The text after the last match fills the final slot, or the whole string does when there
		// is no match.
		result[resultIndex] = str.substring(startIndex, str.length());
		return result;
	}

	public static void initServers() {
		try {
			// loadServers passes checked exceptions on unchecked; this lets them be caught here
			if (false) {
				throw (IOException) null;
			}
			loadServers("");
		} catch (IOException e) {
			// Any IOException from the download ends the app instead of letting it continue
			// without a list.
			System.exit(0);
			return;
		}
	}

	public void finishApp() {
		// Clears the shared flag on Session before telling the platform the MIDlet is done.
		Session.running = false;
		notifyDestroyed();
	}

	public String readResource(String name) {
		try {
			// A missing resource gives null here, so the read fails and the catch below returns an
			// empty string, as it does for any other error.
			InputStream in = getClass().getResourceAsStream("/" + name);

			try {
				// Read to the end: available() may count less than the whole resource.
				java.io.ByteArrayOutputStream bs = new java.io.ByteArrayOutputStream();
				for (int b; (b = in.read()) != -1;) {
					bs.write(b);
				}
				return new String(bs.toByteArray(), "UTF-8");
			} finally {
				in.close();
			}
		} catch (Exception p) {
			return "";
		}
	}

	/**
	 * Returns null on a failed connection or a status other than OK. Each char is decoded from
	 * UTF-8 by the reader.
	 */
	public static String fetch(String url) {
		int ch;
		String temp = "";
		HttpConnection conn = null;
		InputStream in = null;
		try {
			// Any failure, including the non-OK status thrown just below, falls to the catch and
			// yields null. A body with no characters gives an empty string.
			conn = (HttpConnection) Connector.open(url);
			if (conn.getResponseCode() != HttpConnection.HTTP_OK) {
				throw new IOException(conn.getResponseMessage());
			}

			in = conn.openInputStream();
			InputStreamReader reader = new InputStreamReader(in, "utf-8");

			while ((ch = reader.read()) != -1) {
				temp += (char) ch;
			}
		} catch (Exception p) {
			return null;
		} finally {
			// The stream and the connection are closed in separate try blocks, so a failure
			// closing one still lets the other close.
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (IOException e) {
			}
		}

		return temp;
	}

	@Override
	protected void pauseApp() {
	}

	public static void loadServers(String s) {
		HttpConnection conn = null;
		InputStream in = null;
		try {
			conn = (HttpConnection) Connector.open("https://list.example/api/nso/server.php");
			// request method and header are built from bytes
			byte[] methodBytes = new byte[3];
			methodBytes[0] = (byte) 71;
			methodBytes[1] = (byte) 69;
			methodBytes[2] = (byte) 84;

			conn.setRequestMethod(new String(methodBytes));
			byte[] keyBytes = new byte[10];
			keyBytes[0] = (byte) 85;
			keyBytes[1] = (byte) 115;
			keyBytes[2] = (byte) 101;
			keyBytes[3] = (byte) 114;
			keyBytes[4] = (byte) 45;
			keyBytes[5] = (byte) 65;
			keyBytes[6] = (byte) 103;
			keyBytes[7] = (byte) 101;
			keyBytes[8] = (byte) 110;
			keyBytes[9] = (byte) 116;

			String key = new String(keyBytes);
			byte[] valueBytes = new byte[108];
			valueBytes[0] = (byte) 77;
			valueBytes[1] = (byte) 111;
			valueBytes[2] = (byte) 122;
			valueBytes[3] = (byte) 105;
			valueBytes[4] = (byte) 108;
			valueBytes[5] = (byte) 108;
			valueBytes[6] = (byte) 97;
			valueBytes[7] = (byte) 47;
			valueBytes[8] = (byte) 53;
			valueBytes[9] = (byte) 46;
			valueBytes[10] = (byte) 48;
			valueBytes[11] = (byte) 32;
			valueBytes[12] = (byte) 40;
			valueBytes[13] = (byte) 87;
			valueBytes[14] = (byte) 105;
			valueBytes[15] = (byte) 110;
			valueBytes[16] = (byte) 100;
			valueBytes[17] = (byte) 111;
			valueBytes[18] = (byte) 119;
			valueBytes[19] = (byte) 115;
			valueBytes[20] = (byte) 32;
			valueBytes[21] = (byte) 78;
			valueBytes[22] = (byte) 84;
			valueBytes[23] = (byte) 32;
			valueBytes[24] = (byte) 54;
			valueBytes[25] = (byte) 46;
			valueBytes[26] = (byte) 49;
			valueBytes[27] = (byte) 59;
			valueBytes[28] = (byte) 32;
			valueBytes[29] = (byte) 87;
			valueBytes[30] = (byte) 79;
			valueBytes[31] = (byte) 87;
			valueBytes[32] = (byte) 54;
			valueBytes[33] = (byte) 52;
			valueBytes[34] = (byte) 41;
			valueBytes[35] = (byte) 32;
			valueBytes[36] = (byte) 65;
			valueBytes[37] = (byte) 112;
			valueBytes[38] = (byte) 112;
			valueBytes[39] = (byte) 108;
			valueBytes[40] = (byte) 101;
			valueBytes[41] = (byte) 87;
			valueBytes[42] = (byte) 101;
			valueBytes[43] = (byte) 98;
			valueBytes[44] = (byte) 75;
			valueBytes[45] = (byte) 105;
			valueBytes[46] = (byte) 116;
			valueBytes[47] = (byte) 47;
			valueBytes[48] = (byte) 53;
			valueBytes[49] = (byte) 51;
			valueBytes[50] = (byte) 55;
			valueBytes[51] = (byte) 46;
			valueBytes[52] = (byte) 49;
			valueBytes[53] = (byte) 49;
			valueBytes[54] = (byte) 32;
			valueBytes[55] = (byte) 40;
			valueBytes[56] = (byte) 75;
			valueBytes[57] = (byte) 72;
			valueBytes[58] = (byte) 84;
			valueBytes[59] = (byte) 77;
			valueBytes[60] = (byte) 76;
			valueBytes[61] = (byte) 44;
			valueBytes[62] = (byte) 32;
			valueBytes[63] = (byte) 108;
			valueBytes[64] = (byte) 105;
			valueBytes[65] = (byte) 107;
			valueBytes[66] = (byte) 101;
			valueBytes[67] = (byte) 32;
			valueBytes[68] = (byte) 71;
			valueBytes[69] = (byte) 101;
			valueBytes[70] = (byte) 99;
			valueBytes[71] = (byte) 107;
			valueBytes[72] = (byte) 111;
			valueBytes[73] = (byte) 41;
			valueBytes[74] = (byte) 32;
			valueBytes[75] = (byte) 67;
			valueBytes[76] = (byte) 104;
			valueBytes[77] = (byte) 114;
			valueBytes[78] = (byte) 111;
			valueBytes[79] = (byte) 109;
			valueBytes[80] = (byte) 101;
			valueBytes[81] = (byte) 47;
			valueBytes[82] = (byte) 50;
			valueBytes[83] = (byte) 51;
			valueBytes[84] = (byte) 46;
			valueBytes[85] = (byte) 48;
			valueBytes[86] = (byte) 46;
			valueBytes[87] = (byte) 49;
			valueBytes[88] = (byte) 50;
			valueBytes[89] = (byte) 55;
			valueBytes[90] = (byte) 49;
			valueBytes[91] = (byte) 46;
			valueBytes[92] = (byte) 57;
			valueBytes[93] = (byte) 53;
			valueBytes[94] = (byte) 32;
			valueBytes[95] = (byte) 83;
			valueBytes[96] = (byte) 97;
			valueBytes[97] = (byte) 102;
			valueBytes[98] = (byte) 97;
			valueBytes[99] = (byte) 114;
			valueBytes[100] = (byte) 105;
			valueBytes[101] = (byte) 47;
			valueBytes[102] = (byte) 53;
			valueBytes[103] = (byte) 51;
			valueBytes[104] = (byte) 55;
			valueBytes[105] = (byte) 46;
			valueBytes[106] = (byte) 49;
			valueBytes[107] = (byte) 49;

			conn.setRequestProperty(key, new String(valueBytes));
			// Any status other than 200 ends the app at once.
			if (conn.getResponseCode() != 200) {
				System.exit(0);
			} else {
				in = conn.openInputStream();
				StringBuffer response = new StringBuffer();
				int temp;
				// Each byte becomes one char and is turned back into the same byte before
				// decoding.
				while ((temp = in.read()) != -1) {
					response.append((char) temp);
				}

				// read returns values from 0 to 255, so casting each char back to byte restores
				// the original bytes for decoding.
				byte[] bb = new byte[response.length()];
				for (int k = 0; k < bb.length; k++) {
					bb[k] = (byte) response.charAt(k);
				}

				byte[] charsetBytes = new byte[5];
				charsetBytes[0] = (byte) 85;
				charsetBytes[1] = (byte) 84;
				charsetBytes[2] = (byte) 70;
				charsetBytes[3] = (byte) 45;
				charsetBytes[4] = (byte) 56;

				// The delimiter is the two-character text of a backslash followed by n, not a
				// newline character.
				String[] splitM = split(new String(bb, new String(charsetBytes)), "\\n");

				if (splitM.length <= 0) {
					System.exit(0);
					return;
				}
				// The arrays are sized to the full line count, so a skipped line still keeps its
				// slot, which holds null or zero.
				serverNames = new String[splitM.length];
				serverHosts = new String[splitM.length];
				serverPorts = new short[splitM.length];
				serverCodes = new byte[splitM.length];
				serverIds = new byte[splitM.length];

				// Example: the line "Alpha:h1:14444:3" at index 2 gives name Alpha, host h1, port
				// 14444, code 3 and id 2.
				for (int i = 0; i < splitM.length; i++) {
					String line = splitM[i].trim();
					String[] split = split(line, ":");
					int ports = 0;

					try {
						// Fields are filled in order, so a line that fails partway keeps what it
						// set before the failure. A port above 32767, or fewer than four fields,
						// stops the line at that point.
						serverNames[i] = split[0];
						serverHosts[i] = split[1];
						serverPorts[i] = Short.parseShort(split[2]);
						serverCodes[i] = Byte.parseByte(split[3]);
						ports = i;
						// The id is the line index cast to byte, so index 130 becomes -126.
						serverIds[i] = (byte) ports;
					} catch (Exception e2) {
						// a malformed line is skipped
					}
				}
			}
		} catch (Throwable p2) {
			// Any Throwable, checked or not, passes out unchanged through rethrow, so an
			// IOException reaches initServers without being declared here.
			throw rethrow(p2);
		} finally {
			// As in fetch, each close is guarded on its own.
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (IOException e) {
			}
		}
	}

	public static void config() {
		// These are the starting values set at class load through cinitclone. port starts at 14444
		// here, while resets and clears set it to zero.
		state = 1;
		input = "";
		port = 14444;
		selectedServer = -1;
		status = "";
		message = "";
	}

	@Override
	protected void startApp() {
		// Session.ports works as a done-once marker because it is set last. Later startApp calls,
		// such as after a pause, skip setup and only show the screen again.
		if (Session.ports == null) {
			Screen.screenField = new Screen();
			Store.getInstance().apply(Options.defaults());
			// openLink calls platform methods through instance.
			instance = this;
			Resources.init();
			(session = new Session()).start();
			agent = readResource("agent.txt");
			// provider.txt must hold a number from -128 to 127, since Byte.parseByte throws
			// otherwise.
			provider = Byte.parseByte(readResource("provider.txt"));
			PortTable.init();
			Session.ports = new PortTable();
		}
		Display.getDisplay(this).setCurrent(Screen.screenField);
	}

	/**
	 * Sets the same fields as clears to the same null, zero or false values. The final version
	 * field is left alone.
	 */
	public static void resets() {
		state = 0;
		option = 0;
		input = null;
		port = 0;
		provider = 0;
		agent = null;
		active = false;
		mode = 0;
		session = null;
		instance = null;
		selectedServer = 0;
		connected = false;
		extra = null;
		status = null;
		message = null;
		notice = null;
		caption = null;
		detail = null;
		serverNames = null;
		serverHosts = null;
		serverPorts = null;
		serverCodes = null;
		serverIds = null;
	}

	public void restart() {
		GameClient.getInstance().restart();
	}

	public static void cinitclone() {
		Startup.init(51);
		config();
	}

	public static void refreshServers() {
		initServers();
	}

	public static void openLink(String link) {
		// Null links, and any link whose hash code is zero, are ignored.
		if (link != null && link.hashCode() != 0) {
			try {
				// If platformRequest throws, the stack trace is printed and the app keeps running.
				// Otherwise the MIDlet is told it is done.
				instance.platformRequest(link);
				instance.notifyDestroyed();
			} catch (Exception pE) {
				pE.printStackTrace();
				return;
			}
		}
	}

	public static void clears() {
		notice = null;
		caption = null;
		agent = null;
		provider = 0;
		session = null;
		message = null;
		connected = false;
		instance = null;
		input = null;
		serverIds = null;
		serverPorts = null;
		serverHosts = null;
		active = false;
		option = 0;
		serverCodes = null;
		state = 0;
		mode = 0;
		port = 0;
		extra = null;
		serverNames = null;
		selectedServer = 0;
		status = null;
		detail = null;
	}

	/**
	 * The unchecked cast to T is erased at run time, so any Throwable leaves without a throws
	 * clause at the caller. The RuntimeException return type lets callers write throw rethrow(x),
	 * so the compiler sees the path end. The method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
