/*
 * Runs the MIDlet lifecycle and holds the program's shared static state. Loading the class fills
 * the integer table constants6 and then resets a first group of fields, so the table exists before
 * any other member reads it. startApp builds the screen, loader, settings, controller and session
 * only once, because it checks for a null session first. loadServerList fetches text over HTTP,
 * splits it into lines and then into colon-separated fields with splitText, and fills five
 * parallel arrays with one slot per line. exitOnFailure and verifyServer wrap loadServerList and
 * end the program on an IOException, while fetchUrlText and readResourceText read text from the
 * network and from bundled resources.
 */
package app.codec14;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import lib.Connector;
import lib.Display;
import lib.MIDlet;

public class MainMidlet extends MIDlet {
	public final String VERSION = "1.6.7";

	public static byte fieldD = 0;
	public static boolean fieldM = false;
	public static byte fieldN = 0;
	public static byte fieldP = 0;
	public static byte fieldQ = 0;
	public static GameController fieldH = null; //cnt
	public static MainMidlet fieldE = null; //midlet
	public static String fieldA = null;
	public static String fieldB = null;
	public static String fieldC = null;
	public static String fieldF = null;
	public static String fieldI = null;
	public static String fieldT = null;
	public static String fieldW = null;
	public static String fieldX = null;
	/**
	 * fieldU, fieldL, fieldK, fieldO and fieldJ are parallel arrays that loadServerList fills, all
	 * indexed by line number in the server list.
	 */
	public static String[] fieldL = null;
	public static String[] fieldU = null;
	public static boolean fieldG = false;
	/**
	 * Holds constants6[120] after clearFieldsA runs during class loading, and 0 after clearFieldsB
	 * or clears.
	 */
	public static int fieldS = 0;
	public static int fieldV = 0;
	public static byte[] fieldJ = null;
	public static byte[] fieldO = null;
	public static short[] fieldK = null;
	
	/**
	 * Filled by initConstants and read by index throughout the class; after clears sets it to
	 * null, any method that indexes it throws NullPointerException.
	 */
	private static int[] constants6 = null;

	protected void destroyApp(boolean arg0) { }

	// Khoi tao
	static {
		Static.regClass(36);
		
		// Runs inside the static initializer so that constants6 exists before startApp or any
		// static helper indexes it.
		cinitclone();
	}
	
	/**
	 * Every entry is a fixed literal, and callers depend on each index keeping its value: index 0
	 * holds 0 and index 1 holds -1, which the split and read loops use as start position and end
	 * marker.
	 */
	private static void initConstants() {
		constants6 = new int[121];
		constants6[0] = 0;
		constants6[1] = -1;
		constants6[2] = 1;
		constants6[3] = 3;
		constants6[4] = 71;
		constants6[5] = 69;
		constants6[6] = 2;
		constants6[7] = 84;
		constants6[8] = 10;
		constants6[9] = 85;
		constants6[10] = 115;
		constants6[11] = 101;
		constants6[12] = 114;
		constants6[13] = 4;
		constants6[14] = 45;
		constants6[15] = 5;
		constants6[16] = 65;
		constants6[17] = 6;
		constants6[18] = 103;
		constants6[19] = 7;
		constants6[20] = 8;
		constants6[21] = 110;
		constants6[22] = 9;
		constants6[23] = 116;
		constants6[24] = 108;
		constants6[25] = 77;
		constants6[26] = 111;
		constants6[27] = 122;
		constants6[28] = 105;
		constants6[29] = 97;
		constants6[30] = 47;
		constants6[31] = 53;
		constants6[32] = 46;
		constants6[33] = 48;
		constants6[34] = 11;
		constants6[35] = 32;
		constants6[36] = 12;
		constants6[37] = 40;
		constants6[38] = 13;
		constants6[39] = 87;
		constants6[40] = 14;
		constants6[41] = 15;
		constants6[42] = 16;
		constants6[43] = 100;
		constants6[44] = 17;
		constants6[45] = 18;
		constants6[46] = 119;
		constants6[47] = 19;
		constants6[48] = 20;
		constants6[49] = 21;
		constants6[50] = 78;
		constants6[51] = 22;
		constants6[52] = 23;
		constants6[53] = 24;
		constants6[54] = 54;
		constants6[55] = 25;
		constants6[56] = 26;
		constants6[57] = 49;
		constants6[58] = 27;
		constants6[59] = 59;
		constants6[60] = 28;
		constants6[61] = 29;
		constants6[62] = 30;
		constants6[63] = 79;
		constants6[64] = 31;
		constants6[65] = 33;
		constants6[66] = 52;
		constants6[67] = 34;
		constants6[68] = 41;
		constants6[69] = 35;
		constants6[70] = 36;
		constants6[71] = 37;
		constants6[72] = 112;
		constants6[73] = 38;
		constants6[74] = 39;
		constants6[75] = 42;
		constants6[76] = 43;
		constants6[77] = 98;
		constants6[78] = 44;
		constants6[79] = 75;
		constants6[80] = 51;
		constants6[81] = 50;
		constants6[82] = 55;
		constants6[83] = 56;
		constants6[84] = 57;
		constants6[85] = 72;
		constants6[86] = 58;
		constants6[87] = 60;
		constants6[88] = 76;
		constants6[89] = 61;
		constants6[90] = 62;
		constants6[91] = 63;
		constants6[92] = 64;
		constants6[93] = 107;
		constants6[94] = 66;
		constants6[95] = 67;
		constants6[96] = 68;
		constants6[97] = 70;
		constants6[98] = 99;
		constants6[99] = 73;
		constants6[100] = 74;
		constants6[101] = 104;
		constants6[102] = 109;
		constants6[103] = 80;
		constants6[104] = 81;
		constants6[105] = 82;
		constants6[106] = 83;
		constants6[107] = 86;
		constants6[108] = 88;
		constants6[109] = 89;
		constants6[110] = 90;
		constants6[111] = 91;
		constants6[112] = 92;
		constants6[113] = 93;
		constants6[114] = 94;
		constants6[115] = 95;
		constants6[116] = 96;
		constants6[117] = 102;
		constants6[118] = 106;
		constants6[119] = 200;
		constants6[120] = 14444;
	}

	// Ham lay data tu web
	public static String fetchUrlText(String url) {
		// Returns the whole body decoded as UTF-8, or null when opening, the status check or
		// reading throws; a status other than constants6[119] becomes an IOException carrying the
		// server's message, so it takes the same null path.
		String data = "";
		HttpConnection c = null;
		InputStream is = null;
		try {
			c = (HttpConnection) Connector.open(url);
			if (c.getResponseCode() != constants6[119]) {
				throw new IOException(c.getResponseMessage());
			}
			is = c.openInputStream();
			InputStreamReader r = new InputStreamReader(is, "utf-8");

			int ch;
			while ((ch = r.read()) != -1) {
				// Each char decoded from UTF-8 by the reader is appended in turn.
				data += (char) ch;
			}
		} catch (Exception e) {
			data = null;
		} finally {
			// The stream is closed before the connection, and each close sits in its own try so a
			// failure on one still lets the other close.
			try { if (is != null) is.close(); } catch (Exception e) { }
			try { if (c != null) c.close(); } catch (Exception e) { }
		}

		return data;
	}
	
    // init truong A
    public static void clearFieldsA() {
    	// Runs once from cinitclone after initConstants, so fieldS gets 14444 and fieldV gets -1,
    	// while fieldI, fieldW and fieldF start as empty strings rather than null.
    	fieldP = (byte)constants6[2];
    	fieldI = (String)"";
    	fieldS = (int)constants6[120];
    	fieldV = (int)constants6[1];
    	fieldW = (String)"";
    	fieldF = (String)"";
    }
	
    // init truong B
    public static void clearFieldsB() {
    	// Resets every field to null or zero, including fieldE and fieldH, but unlike clears it
    	// keeps constants6; the boolean fields become false because constants6[0] is 0.
    	fieldE = (MainMidlet)null;
    	fieldA = (String)null;
    	fieldB = (String)null;
    	fieldC = (String)null;
    	fieldF = (String)null;    	
    	fieldH = (GameController)null;
    	fieldI = (String)null;
    	fieldJ = (byte[])null;
    	fieldK = (short[])null;
    	fieldL = (String[])null;
    	fieldO = (byte[])null;
    	fieldT = (String)null;
    	fieldU = (String[])null;
    	fieldW = (String)null;
    	fieldX = (String)null;
    	fieldD = (byte)constants6[0];
    	fieldM = (boolean)(constants6[0] != 0);
    	fieldQ = (byte)constants6[0];
    	fieldP = (byte)constants6[0];
    	fieldS = (int)constants6[0];
    	fieldN = (byte)constants6[0];
    	fieldV = (int)constants6[0];
    	fieldG = (boolean)(constants6[0] != 0);
    }	

	public static void clears() {
        // Ends in the same state as clearFieldsB except that constants6 is also dropped, so this
        // must be the last call into the class: afterwards splitText, loadServerList and the other
        // users of the table cannot run.
        fieldA = null;
        fieldB = null;
        fieldC = null;
        fieldD = 0;
        constants6 = null;
        fieldE = null;
        fieldF = null;
        fieldG = false;
        fieldH = null;
        fieldI = null;
        fieldJ = null;
        fieldK = null;
        fieldL = null;
        fieldM = false;
        fieldN = 0;
        fieldO = null;
        fieldP = 0;
        fieldQ = 0;
        fieldS = 0;
        fieldT = null;
        fieldU = null;
        fieldV = 0;
        fieldW = null;
        fieldX = null;
    }

	private static boolean isNegativeOrZero(int i) {
		return i <= 0;
	}

	public void pauseAppFlow() {
		// constants6[0] is 0, so this clears GameController's running flag before the MIDlet tells
		// the platform it has ended.
		GameController.running = constants6[0] != 0;
		notifyDestroyed();
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isZeroOrNull(Object obj) {
		return obj == null;
	}

	private static boolean isLessThan(int i, int i1) {
		return i < i1;
	}

	private static boolean notEqual(int i, int i1) {
		return i != i1;
	}

	protected void pauseApp() {
	}

	public void resumeAppFlow() {
		ScreenManager.getInstance().resume();
	}

	protected void startApp() {
		// A null session means this is the first start; later calls skip setup and only put the
		// existing MainScreen back on the display.
		if (isZeroOrNull(GameController.session)) {
			MainScreen.instance = new MainScreen();
			Loader.getInstance().load(Assets.create());
			// openUrlAndExit reads fieldE and calls methods on it, so it needs startApp to have
			// run first.
			MainMidlet.fieldE = this;
			Settings.init();
			fieldH = new GameController();
			fieldH.start();
			fieldC = readResourceText("agent.txt");
			// provider.txt must hold a number in byte range; if readResourceText fails, its result
			// is not a number and Byte.parseByte throws NumberFormatException.
			fieldD = Byte.parseByte(readResourceText("provider.txt"));
			Session.init();
			// The session is assigned last, so if any earlier step throws, the session stays null
			// and the next startApp repeats the whole setup.
			GameController.session = new Session();
		}
		Display.getDisplay(this).setCurrent(
				MainScreen.instance);
	}

	public static void cinitclone() {
		// Order matters: initConstants must run before Bootstrap.init and clearFieldsA read
		// entries from the table.
		initConstants();
		Bootstrap.init(constants6[80]);
		clearFieldsA();
	}

	public String readResourceText(String resourcePath) {
		String resourceContent = "";
		// The leading slash makes the path absolute from the resource root; a missing resource
		// gives a null stream, the read on it throws, and the catch returns an empty result.
		java.io.InputStream is = getClass().getResourceAsStream(
				new StringBuilder().append("/").append(resourcePath).toString());
		try {
			java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
			int b;
			while ((b = is.read()) != -1) {
				data.write(b);
			}
			// All bytes are buffered first and decoded in one step, so a multi-byte UTF-8 sequence
			// is never split between reads.
			resourceContent = new String(data.toByteArray(), "UTF-8");
			return resourceContent;
		} catch (Exception e) {
			return "";
		} finally {
			try { if (is != null) is.close(); } catch (Exception e) { }
		}
	}

	// Mo tab moi
	public static void openUrlAndExit(String url) {
		// Integer.valueOf(0).equals(hashCode) is true only for a hash of 0, so the ternary yields
		// 0 and isZero passes exactly when url is non-null and its hash is nonzero.
		if (isNotNull(url) && isZero(Integer.valueOf(constants6[0]).equals(url.hashCode()) ? 1 : 0)) {
			try {
				// After the platform request the MIDlet ends; any exception is printed instead,
				// and the MIDlet keeps running.
				fieldE.platformRequest(url);
				fieldE.notifyDestroyed();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void loadServerList(String text) throws IOException
	{
		HttpConnection cnn = null;
		InputStream is = null;
		try {
		// A connection failure here throws IOException, which the catch below rethrows unchanged
		// for exitOnFailure to handle.
		cnn = (HttpConnection) Connector.open("https://game-server.example/api/nso/server.php");
		
		// The request method and the header name and value are built at run time from constants6
		// entries rather than written as literals.
		cnn.setRequestMethod(new String(new byte[] { (byte)constants6[4], (byte)constants6[5], (byte)constants6[7] }));
		cnn.setRequestProperty(new String(new byte[] {
				(byte)constants6[9],
				(byte)constants6[10],
				(byte)constants6[11],
				(byte)constants6[12],
				(byte)constants6[14],
				(byte)constants6[16],
				(byte)constants6[18],
				(byte)constants6[11],
				(byte)constants6[21],
				(byte)constants6[23] }),
				new String(new byte[] {
				(byte)constants6[25],
				(byte)constants6[26],
				(byte)constants6[27],
				(byte)constants6[28],
				(byte)constants6[24],
				(byte)constants6[24],
				(byte)constants6[29],
				(byte)constants6[30],
				(byte)constants6[31],
				(byte)constants6[32],
				(byte)constants6[33],
				(byte)constants6[35],
				(byte)constants6[37],
				(byte)constants6[39],
				(byte)constants6[28],
				(byte)constants6[21],
				(byte)constants6[43],
				(byte)constants6[26],
				(byte)constants6[46],
				(byte)constants6[10],
				(byte)constants6[35],
				(byte)constants6[50],
				(byte)constants6[7],
				(byte)constants6[35],
				(byte)constants6[54],
				(byte)constants6[32],
				(byte)constants6[57],
				(byte)constants6[59],
				(byte)constants6[35],
				(byte)constants6[39],
				(byte)constants6[63],
				(byte)constants6[39],
				(byte)constants6[54],
				(byte)constants6[66],
				(byte)constants6[68],
				(byte)constants6[35],
				(byte)constants6[16],
				(byte)constants6[72],
				(byte)constants6[72],
				(byte)constants6[24],
				(byte)constants6[11],
				(byte)constants6[39],
				(byte)constants6[11],
				(byte)constants6[77],
				(byte)constants6[79],
				(byte)constants6[28],
				(byte)constants6[23],
				(byte)constants6[30],
				(byte)constants6[31],
				(byte)constants6[80],
				(byte)constants6[82],
				(byte)constants6[32],
				(byte)constants6[57],
				(byte)constants6[57],
				(byte)constants6[35],
				(byte)constants6[37],
				(byte)constants6[79],
				(byte)constants6[85],
				(byte)constants6[7],
				(byte)constants6[25],
				(byte)constants6[88],
				(byte)constants6[78],
				(byte)constants6[35],
				(byte)constants6[24],
				(byte)constants6[28],
				(byte)constants6[93],
				(byte)constants6[11],
				(byte)constants6[35],
				(byte)constants6[4],
				(byte)constants6[11],
				(byte)constants6[98],
				(byte)constants6[93],
				(byte)constants6[26],
				(byte)constants6[68],
				(byte)constants6[35],
				(byte)constants6[95],
				(byte)constants6[101],
				(byte)constants6[12],
				(byte)constants6[26],
				(byte)constants6[102],
				(byte)constants6[11],
				(byte)constants6[30],
				(byte)constants6[81],
				(byte)constants6[80],
				(byte)constants6[32],
				(byte)constants6[33],
				(byte)constants6[32],
				(byte)constants6[57],
				(byte)constants6[81],
				(byte)constants6[82],
				(byte)constants6[57],
				(byte)constants6[32],
				(byte)constants6[84],
				(byte)constants6[31],
				(byte)constants6[35],
				(byte)constants6[106],
				(byte)constants6[29],
				(byte)constants6[117],
				(byte)constants6[29],
				(byte)constants6[12],
				(byte)constants6[28],
				(byte)constants6[30],
				(byte)constants6[31],
				(byte)constants6[80],
				(byte)constants6[82],
				(byte)constants6[32],
				(byte)constants6[57],
				(byte)constants6[57] }));
		
		
        // Any status other than constants6[119] ends the program at once, with exit status
        // constants6[0].
        if (notEqual(cnn.getResponseCode(), constants6[119])) {
            System.exit(constants6[0]);
        } else {
        	 is = cnn.openInputStream();
			 StringBuffer sb1 = new StringBuffer();
        	 int ch;
                // Each byte read becomes one char until read() returns -1. getBytes("ISO-8859-1")
                // then restores the original bytes before the text is decoded with the charset
                // built below.
                while (notEqual((ch = is.read()), constants6[1])) {
                    sb1.append((char) ch);
                }
                byte[] bytes = sb1.toString().getBytes("ISO-8859-1");
                // The charset name is built from table entries in the same way as the request
                // strings.
                byte[] charsetBytes = new byte[] { 
                		(byte)constants6[9], 
            			(byte)constants6[7], 
            			(byte)constants6[97], 
            			(byte)constants6[14], 
            			(byte)constants6[83] };
                
                String charset = new String(charsetBytes);
                
                String s = new String(bytes, charset);
				// The separator is two characters, a backslash followed by 'n', not a newline, so
				// the body is split on that literal pair.
				String lines[] = splitText(s, new String(new char[]{'\\', 'n'}));
                if (isNegativeOrZero(lines.length)) {
                    System.exit(constants6[0]);
                } else {
    				// All five arrays are sized to the line count before parsing, so a line that
    				// fails to parse leaves its slot at null or 0.
    				fieldU = new String[lines.length];
    				fieldL = new String[lines.length];
    				fieldK = new short[lines.length];
    				fieldO = new byte[lines.length];
    				fieldJ = new byte[lines.length];
					for (int i = 0; isLessThan(i, lines.length); i++) {
						// Example: the line 's1:h:8080:0' gives fieldU 's1', fieldL 'h', fieldK
						// 8080, fieldO 0 and fieldJ its own index; any parts after the fourth are
						// ignored.
						String line = lines[i].trim();
						String parts[] = splitText(line,new String(new char[]{':'}));
						try {
							// The assignments run in order, so a line that fails at parts[2] still
							// keeps its name and host; a line with fewer than four parts throws
							// ArrayIndexOutOfBoundsException into the same catch.
							fieldU[i] = parts[0];
							fieldL[i] = parts[1];
							fieldK[i] = Short.parseShort(parts[2]);
							fieldO[i] = Byte.parseByte(parts[3]);
							// The cast wraps past 127, so the line at index 128 is stored as -128.
							fieldJ[i] = (byte) i;
						} catch (Exception ex) {
							// malformed entries are skipped
						}
					}
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked or not, leave the method unchanged; the throw
            // in front of the call satisfies the compiler, since the call itself never returns.
            throw rethrow$(undeclared$);
        } finally {
            try { if (is != null) is.close(); } catch (Exception e) { }
            try { if (cnn != null) cnn.close(); } catch (Exception e) { }
        }
    }

	/**
	 * First counts the separator's occurrences, then allocates one more slot than that count and
	 * copies the pieces between them, keeping empty pieces. Example: 'a::b' split on ':' counts 2
	 * and returns 'a', an empty piece and 'b'; a string with no separator comes back as the only
	 * element.
	 */
	public static String[] splitText(String s, String seperator) {
		int count = constants6[0];
		int sepLength = seperator.length();
		for (int pos = s.indexOf(seperator, constants6[0]); notEqual(pos, constants6[1]); pos = s
				.indexOf(seperator, pos + sepLength)) {
			count++;
		}

		String parts[] = new String[count + constants6[2]];
		int next = s.indexOf(seperator);
		int start = constants6[0];
		int part = constants6[0];
		for (; notEqual(next, constants6[1]); part++) {
			parts[part] = s.substring(start, next);
			start = next + sepLength;
			next = s.indexOf(seperator, start);
		}

		// The text after the last separator, which may be empty, fills the final slot.
		parts[part] = s.substring(start, s.length());
		return parts;
	}

	/**
	 * Catches only IOException and then ends the program; any other throwable from loadServerList
	 * propagates to the caller, and on success the parsed arrays stay in place.
	 */
	public static void exitOnFailure() {
		try {
			loadServerList("");
		} catch (IOException e) {
			System.exit(constants6[0]);
			return;
		}
	}

	/**
	 * Behaves exactly like calling exitOnFailure directly.
	 */
	public static void verifyServer() {
		exitOnFailure();
	}

	/**
	 * T is inferred at each call site, so the cast and throw compile without declaring checked
	 * exceptions; the cast is unchecked, so x is thrown as its real runtime type.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
        throw (T) x;
    }
}
