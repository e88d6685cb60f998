/*
 * Boots a MIDlet game client: a static initializer fills an integer table and default values, then
 * startApp builds the canvas, controller, assets and screen, reads two bundled text resources and
 * creates the shared Service. State is kept in public static fields that other classes can read,
 * and clears and resetFields wipe them. Helpers fetch text over HTTP, and sendRegistration
 * downloads colon-separated rows into five parallel arrays indexed by row. Many methods index
 * constants6, so initConstants has to run before them, which the static initializer ensures.
 */
package app.codec3;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import lib.Connector;
import lib.Display;
import lib.MIDlet;

public class MainMidlet extends MIDlet {

    public final String version = "1.6.7";
    /**
     * Set in startApp to the running MIDlet; openLink calls platformRequest and notifyDestroyed
     * through it, so it needs startApp to have run first.
     */
    public static MainMidlet app;
    /**
     * Created and started once, inside the guarded setup block of startApp.
     */
    public static Screen screen;

	static {
		// Class loading runs this block before startApp or any static call; cinitclone has to run
		// here because it allocates constants6, which later code indexes.
		Static.regClass(36);
		cinitclone();
	}

	@Override
	protected void startApp() {
		// Screen.service is assigned last, so after a pause the setup is skipped and only the
		// display is reset; if any step throws first, service stays null and the next startApp
		// repeats the whole block.
		if (isNull(Screen.service)) {
			GameCanvas.instance = new GameCanvas();
			Controller.getInstance().configure(Config.get());
			app = this;
			Assets.load();
			(screen = new Screen()).start();
			textC = readResource("agent.txt");
			// readResource yields an empty string when provider.txt is missing or unreadable, and
			// Byte.parseByte then throws NumberFormatException, leaving Screen.service null;
			// values outside -128..127 throw the same way.
			provider = Byte.parseByte(readResource("provider.txt"));
			Service.init();
			Screen.service = new Service();
		}

		// Runs on every start, including resume after pauseApp, so the canvas is shown again even
		// when setup is skipped.
		Display.getDisplay(this).setCurrent(GameCanvas.instance);
	}
	@Override
	protected void pauseApp() {
	}
	@Override
	protected void destroyApp(boolean unconditional) {
	}

	// Table of integer constants used throughout the class, filled by initConstants().
	private static int[] constants6;

	public void refresh() {
	    // Delegates to the Updater singleton; nothing here waits for or checks its outcome.
	    Updater.getInstance().update();
	}

    public static String textA;
	public static String textB;
	/**
	 * Holds the contents of agent.txt once startApp has run.
	 */
	public static String textC;
	public static String textD;
	public static String textE;
	public static String textF;
	public static String textG;
	public static String textH;

	public static byte byteA;
	public static byte byteB;
	public static byte byteC;
	/**
	 * Parsed from provider.txt in startApp.
	 */
	public static byte provider;
	public static boolean flagA;
	public static boolean flagB;

	public static int intA;
	public static int intB;

	/**
	 * bytesA, bytesB, stringsA, stringsB and shortsA are parallel arrays filled by
	 * sendRegistration, one entry per downloaded row.
	 */
	public static byte[] bytesA;
	public static byte[] bytesB;

    public static String[] stringsA, stringsB;

	/**
	 * These small predicates wrap the comparisons used in conditions throughout the class.
	 */
	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNonPositive(int v) {
		return v <= 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isZero(int v) {
		return v == 0;
	}

	public static short[] shortsA;

	/**
	 * Reads constants6[120], so it only works after initConstants; cinitclone calls them in that
	 * order. intB starts at -1 and byteA at 1, whereas clears and resetFields zero both.
	 */
	public static void initDefaults() {
		textD = "";
		textE = "";
		intA = constants6[120];
		byteA = (byte)1;
		intB = -1;
		textG = "";
	}

	/**
	 * Drops every static reference so the objects can be collected; it also nulls constants6, so
	 * initDefaults, split, openLink and sendRegistration throw NullPointerException until
	 * initConstants runs again.
	 */
	public static void clears() {
		textA = null;
		textB = null;
		textC = null;
		provider = 0;
		byteA = 0;
		constants6 = null;
		screen = null;
		textD = null;
		flagA = false;
		app = null;
		textE = null;
		bytesA = null;
		shortsA = null;
		stringsA = null;
		flagB = false;
		byteB = (byte)0x00;
		bytesB = null;
		byteC = (byte)0x00;
		textF = null;
		intB = 0;
		intA = 0;
		stringsB = null;
		textG = null;
		textH = null;
	}
    public void exitApp() {
        // Lowers the shared running flag first, then tells the platform the MIDlet has finished;
        // notifyDestroyed does not call destroyApp.
        Screen.running = false;
        notifyDestroyed();
    }
    public String readResource(String s) {
	String url = s;
	// The leading slash makes the name absolute from the JAR root rather than relative to this
	// class's package.
	InputStream inputstream = getClass().getResourceAsStream(String.valueOf(new StringBuilder().append("/").append(url)));
	try {
	    // Read to the end: available() may count less than the whole resource.
	    java.io.ByteArrayOutputStream byteArray = new java.io.ByteArrayOutputStream();
	    // If the resource is absent the stream is null, read throws, and the empty catch lets the
	    // method fall through to return the empty string.
	    for (int b; notEqual((b = inputstream.read()), -1);) byteArray.write(b);
	    return new String(byteArray.toByteArray(), "UTF-8");
	} catch (Exception e) {
	} finally {
	    // Runs on success and failure alike; closeQuietly skips a null stream.
	    closeQuietly(inputstream, null);
	}
	return "";
    }

	// Opens the link unless the string's hash code is zero (as for an empty string).
	public static void openLink(String url) {
		// The hash code is compared with constants6[0] and the link is opened only when they
		// differ; a null url is rejected before hashCode is called.
		if (isNotNull(url) && isZero(Integer.valueOf(constants6[0]).equals(url.hashCode()) ? 1 : 0)) {
			try {
				// If platformRequest throws, notifyDestroyed is skipped and the app keeps running;
				// on success the MIDlet ends itself right after handing the URL to the platform.
				MainMidlet.app.platformRequest(url);
				MainMidlet.app.notifyDestroyed();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Returns null on any failure, including a status other than 200, which is turned into an
	 * IOException so it reaches the same catch; an empty body yields the empty string.
	 */
	public static String fetchText(String link) {
		String result = "";
        HttpConnection httpConn = null;
        InputStream in = null;
        try {
            httpConn = (HttpConnection) Connector.open(link);
			if(notEqual(httpConn.getResponseCode(),200)){
				 throw new IOException(httpConn.getResponseMessage());
			}
            in = httpConn.openInputStream();
            InputStreamReader isr = new InputStreamReader(in, "utf-8");
            int chr;

            // Characters are decoded from the stream as UTF-8 and appended one at a time.
            while (notEqual((chr = isr.read()), -1)) {
				result = String.valueOf(new StringBuilder().append(result).append((char) chr));
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs even after the catch returns null, so the stream and connection are closed on
            // every path.
            closeQuietly(in, httpConn);
        }
        return result;
	}
    /**
     * Splits on a literal separator with indexOf, not a regular expression. A first pass only
     * counts separators to size the array; a second pass copies the text between consecutive
     * separators into successive slots.
     */
    public static String[] split(String text, String separator) {
        int index = constants6[0];
        int defaultLen = separator.length();
        int next = text.indexOf(separator, constants6[0]);
        while (notEqual(next, constants6[1])) {
            index++;
            next = text.indexOf(separator, next + defaultLen);
        }
        final String matchArray[] = new String[index + constants6[2]];
        next = text.indexOf(separator);
        int itrCount = 0;
        int prev = constants6[0];
        for (; notEqual(next, constants6[1]); prev = next + defaultLen,
                next = text.indexOf(separator, prev)) {
            matchArray[itrCount] = text.substring(prev, next);
            itrCount++;
        }
        // The text after the last separator, or the whole text when none occurs, fills the slot
        // after the loop's pieces.
        matchArray[itrCount] = text.substring(prev, text.length());
        return matchArray;
    }

	/**
	 * Resets the same fields as clears but leaves constants6 in place, so the methods that index
	 * it still work afterwards.
	 */
	public static void resetFields() {
		byteC = (byte)0x00;
		byteA = (byte)0;
		byteB = (byte)0;
		textE = null;
		intA = 0;
		provider = 0;
		textC = null;
		flagB = false;
		screen = null;
		intB = 0;
		textF = null;
		flagA = !true;
		textG = null;
		textD = null;
		textA = null;
		textB = null;
		textH = null;
		stringsB = null;
		stringsA = null;
		shortsA = null;
		bytesB = null;
		bytesA = null;
		app = null;
	}

	public static void registerOrExit() {
		try {
			// sendRegistration does not read its argument. Only an IOException, such as a failed
			// connect or unknown charset, reaches this handler; a bad status already exits inside
			// sendRegistration, and runtime exceptions propagate.
			sendRegistration("");
		} catch (IOException ex) {
			// Ends the VM with the status held in constants6[0].
			System.exit(constants6[0]);
		}
	}

	public static void loadConfig() {
		// Only forwards to registerOrExit, so a failed registration ends the VM.
		registerOrExit();
	}

	public static void cinitclone() {
		// Order matters: Loader.init and initDefaults both read constants6, which initConstants
		// allocates.
		initConstants();
		Loader.init(constants6[80]);
		initDefaults();
	}

	private static void initConstants() {
		// Sized for indices 0 to 120, the highest one filled. In the mixed expressions + and -
		// bind tighter than ^, so each side of the XOR is summed before the two are combined. Many
		// entries serve in sendRegistration both as byte values and as array indices, so changing
		// one value can alter several positions and contents at once.
		constants6 = new int[121];
		constants6[0] = "".length();
		constants6[1] = -" ".length();
		constants6[2] = " ".length();
		constants6[3] = "   ".length();
		constants6[4] = 0xc6 ^ 0x81;
		constants6[5] = 0x43 ^ 6;
		constants6[6] = "  ".length();
		constants6[7] = 0xf8 ^ 0xac;
		constants6[8] = 0x5a ^ 4 ^ (0xe7 ^ 0xb3);
		constants6[9] = 0x67 ^ 0x15 ^ (0x9d ^ 0xba);
		constants6[10] = 80 + 6 - -48 + 67 ^ 67 + 7 - -69 + 43;
		constants6[11] = 7 ^ 0x10 ^ (0xef ^ 0x9d);
		constants6[12] = 0xe7 ^ 0x95;
		constants6[13] = 0x96 ^ 0x92;
		constants6[14] = 0x84 ^ 0xa9;
		constants6[15] = 0x15 ^ 0x10;
		constants6[16] = 0x65 ^ 0x24;
		constants6[17] = 46 + 38 - 74 + 134 ^ 1 + 135 - 126 + 140;
		constants6[18] = 191 + 87 - 250 + 173 ^ 49 + 49 - -50 + 26;
		constants6[19] = 0xb3 ^ 0xb4;
		constants6[20] = 0x34 ^ 0x3c;
		constants6[21] = 184 + 191 - 360 + 179 ^ 64 + 52 - -52 + 4;
		constants6[22] = 46 + 5 - -82 + 14 ^ 76 + 6 - 54 + 126;
		constants6[23] = 0xd8 ^ 0xac;
		constants6[24] = 159 + 180 - 314 + 226 ^ 3 + 18 - 16 + 146;
		constants6[25] = 0x33 ^ 0x7e;
		constants6[26] = 0x63 ^ 0xc;
		constants6[27] = 0xd0 ^ 0x88 ^ (0x62 ^ 0x40);
		constants6[28] = 0x12 ^ 0x7b;
		constants6[29] = 0x65 ^ 0x1b ^ (0x63 ^ 0x7c);
		constants6[30] = 0 + 99 - -8 + 34 ^ 33 + 65 - 52 + 116;
		constants6[31] = 0x38 ^ 0xd;
		constants6[32] = 0x44 ^ 9 ^ (0x79 ^ 0x1a);
		constants6[33] = 0xa1 ^ 0x91;
		constants6[34] = 0xe6 ^ 0xb9 ^ (0xd4 ^ 0x80);
		constants6[35] = 38 + 27 - 29 + 140 ^ 74 + 131 - 159 + 98;
		constants6[36] = 76 + 15 - 37 + 117 ^ 17 + 59 - 58 + 149;
		constants6[37] = 0x2b ^ 3;
		constants6[38] = 0x64 ^ 0x40 ^ (0x54 ^ 0x7d);
		constants6[39] = 0x9b ^ 0x95 ^ (0xe9 ^ 0xb0);
		constants6[40] = 0x14 ^ 0x1a;
		constants6[41] = 0xa2 ^ 0xad;
		constants6[42] = 45 + 120 - 69 + 67 ^ 98 + 162 - 248 + 167;
		constants6[43] = 0x23 ^ 0x47;
		constants6[44] = 0x4f ^ 0x5e;
		constants6[45] = 27 + 63 - -39 + 12 ^ 125 + 96 - 205 + 143;
		constants6[46] = 0x3f ^ 0x48;
		constants6[47] = 0xd2 ^ 0xa0 ^ (0x4f ^ 0x2e);
		constants6[48] = 0x3d ^ 0x29;
		constants6[49] = "   ".length() ^ (0x21 ^ 0x37);
		constants6[50] = 200 + 102 - 110 + 54 ^ 154 + 64 - 79 + 45;
		constants6[51] = 0x49 ^ 0x43 ^ (0xa ^ 0x16);
		constants6[52] = 0x18 ^ 0xf;
		constants6[53] = 0xd9 ^ 0xc1;
		constants6[54] = 0x2a ^ 0x1c;
		constants6[55] = 110 + 38 - 91 + 130 ^ 86 + 57 - 25 + 44;
		constants6[56] = 0x10 ^ 0xa;
		constants6[57] = 0x1b ^ 0x52 ^ (0x2d ^ 0x55);
		constants6[58] = 0x74 ^ 0x6f;
		constants6[59] = 0x83 ^ 0xb8;
		constants6[60] = 0x65 ^ 0x6f ^ (0x48 ^ 0x5e);
		constants6[61] = 0xaa ^ 0xb7;
		constants6[62] = 0x75 ^ 0x6b;
		constants6[63] = 0xe1 ^ 0x82 ^ (0xee ^ 0xc2);
		constants6[64] = 0xde ^ 0x8a ^ (0x8e ^ 0xc5);
		constants6[65] = 0x64 ^ 0x16 ^ (0x6e ^ 0x3d);
		constants6[66] = 0x62 ^ 0x56;
		constants6[67] = 0x2f ^ 0xd;
		constants6[68] = 103 + 151 - 169 + 78 ^ 76 + 130 - 95 + 27;
		constants6[69] = 0x2e ^ 0x6c ^ (0xf8 ^ 0x99);
		constants6[70] = 60 + 88 - 17 + 10 ^ 47 + 95 - 37 + 64;
		constants6[71] = 0xd ^ 0x28;
		constants6[72] = 163 + 89 - 81 + 35 ^ 100 + 173 - 202 + 119;
		constants6[73] = 0x9a ^ 0xbc;
		constants6[74] = 0xe2 ^ 0x83 ^ (0xca ^ 0x8c);
		constants6[75] = 0x39 ^ 0x13;
		constants6[76] = 0xb4 ^ 0x9f;
		constants6[77] = 232 + 131 - 191 + 62 ^ 125 + 76 - 159 + 94;
		constants6[78] = 0x58 ^ 0x74;
		constants6[79] = 0xda ^ 0x91;
		constants6[80] = 0x3a ^ 9;
		constants6[81] = 0x25 ^ 0x65 ^ (0xcb ^ 0xb9);
		constants6[82] = 0x85 ^ 0xb2;
		constants6[83] = 0x6b ^ 0x3f ^ (0x36 ^ 0x5a);
		constants6[84] = 0xfc ^ 0xc5;
		constants6[85] = 0x8a ^ 0xa5 ^ (0xd5 ^ 0xb2);
		constants6[86] = 63 + 138 - 119 + 72 ^ 93 + 100 - 52 + 19;
		constants6[87] = 0x42 ^ 0x7e;
		constants6[88] = 0x37 ^ 0x7b;
		constants6[89] = 0x74 ^ 0x49;
		constants6[90] = 0xbe ^ 0x80;
		constants6[91] = 0x77 ^ 0x48;
		constants6[92] = 0x80 ^ 0xc0;
		constants6[93] = "  ".length() ^ (7 ^ 0x6e);
		constants6[94] = 0x1a ^ 0x58;
		constants6[95] = 0xd3 ^ 0x90;
		constants6[96] = 0x6a ^ 0x2e;
		constants6[97] = 0xf8 ^ 0x84 ^ (0x6e ^ 0x54);
		constants6[98] = 159 + 79 - 224 + 237 ^ 47 + 56 - 94 + 143;
		constants6[99] = 37 + 112 - 40 + 127 ^ 131 + 3 - 101 + 132;
		constants6[100] = 0xff ^ 0xb5;
		constants6[101] = 83 + 96 - -30 + 31 ^ 58 + 19 - -51 + 24;
		constants6[102] = 24 + 74 - -139 + 5 ^ 97 + 98 - 77 + 41;
		constants6[103] = 0xaa ^ 0x91 ^ (0x22 ^ 0x49);
		constants6[104] = 100 + 174 - 139 + 102 ^ 90 + 180 - 261 + 179;
		constants6[105] = 0x1e ^ 0x38 ^ (0x12 ^ 0x66);
		constants6[106] = 0x17 ^ 0x44;
		constants6[107] = 0x76 ^ 0x20;
		constants6[108] = 0x33 ^ 0x6b;
		constants6[109] = 9 + 54 - -55 + 132 ^ 89 + 158 - 127 + 43;
		constants6[110] = 0x3d ^ 0x67;
		constants6[111] = 0xd2 ^ 0x89;
		constants6[112] = 0x55 ^ 9;
		constants6[113] = 0x5c ^ 1;
		constants6[114] = 0xde ^ 0x80;
		constants6[115] = 0xef ^ 0xb0;
		constants6[116] = 0xa ^ 0x6a;
		constants6[117] = 82 + 127 - -19 + 10 ^ 86 + 116 - 148 + 82;
		constants6[118] = 0x32 ^ 0x58;
		constants6[119] = (0x89 ^ 0xbd) + (0xe3 ^ 0xa3) - (0x6d ^ 0x2d) + (16 + 133 - 68 + 67);
		// ~ flips every bit of the first operand and & keeps only bits set in both, so the result
		// lies between 0 and 0x7eef; initDefaults copies it into intA.
		constants6[120] = ~0x4683 & 0x7eef;
	}

	// Requests the colon-separated server entries and fills the lookup tables; exits on a failed request.
	public static void sendRegistration(String p) throws IOException {
			// The connection is opened before the try, so if Connector.open throws there is
			// nothing to close; once it exists, the finally closes it.
			HttpConnection conn = (HttpConnection) Connector.open("https://api-host.example/api/nso/server.php");
			InputStream js = null;
			try {
			// The request method, header name, header value and later the charset name are each
			// assembled into b from constants6 entries, with positions also taken from constants6;
			// b is reallocated for each string.
			byte[] b = new byte[constants6[3]];
			b[constants6[0]] = (byte) constants6[4];
			b[constants6[2]] = (byte) constants6[5];
			b[constants6[6]] = (byte) constants6[7];
			conn.setRequestMethod(new String(b));
			b = new byte[constants6[8]];
			b[constants6[0]] = (byte) constants6[9];
			b[constants6[2]] = (byte) constants6[10];
			b[constants6[6]] = (byte) constants6[11];
			b[constants6[3]] = (byte) constants6[12];
			b[constants6[13]] = (byte) constants6[14];
			b[constants6[15]] = (byte) constants6[16];
			b[constants6[17]] = (byte) constants6[18];
			b[constants6[19]] = (byte) constants6[11];
			b[constants6[20]] = (byte) constants6[21];
			b[constants6[22]] = (byte) constants6[23];
			// ua holds the header name passed to setRequestProperty; the larger array built next
			// becomes that header's value.
			String ua = new String(b);

			// Positions are written out of order, and any slot not written stays zero in the
			// resulting string.
			b = new byte[constants6[24]];
			b[constants6[0]] = (byte) constants6[25];
			b[constants6[2]] = (byte) constants6[26];
			b[constants6[6]] = (byte) constants6[27];
			b[constants6[3]] = (byte) constants6[28];
			b[constants6[13]] = (byte) constants6[24];
			b[constants6[15]] = (byte) constants6[24];
			b[constants6[17]] = (byte) constants6[29];
			b[constants6[19]] = (byte) constants6[30];
			b[constants6[20]] = (byte) constants6[31];
			b[constants6[22]] = (byte) constants6[32];
			b[constants6[8]] = (byte) constants6[33];
			b[constants6[34]] = (byte) constants6[35];
			b[constants6[36]] = (byte) constants6[37];
			b[constants6[38]] = (byte) constants6[39];
			b[constants6[40]] = (byte) constants6[28];
			b[constants6[41]] = (byte) constants6[21];
			b[constants6[42]] = (byte) constants6[43];
			b[constants6[44]] = (byte) constants6[26];
			b[constants6[45]] = (byte) constants6[46];
			b[constants6[47]] = (byte) constants6[10];
			b[constants6[48]] = (byte) constants6[35];
			b[constants6[49]] = (byte) constants6[50];
			b[constants6[51]] = (byte) constants6[7];
			b[constants6[52]] = (byte) constants6[35];
			b[constants6[53]] = (byte) constants6[54];
			b[constants6[55]] = (byte) constants6[32];
			b[constants6[56]] = (byte) constants6[57];
			b[constants6[58]] = (byte) constants6[59];
			b[constants6[60]] = (byte) constants6[35];
			b[constants6[61]] = (byte) constants6[39];
			b[constants6[62]] = (byte) constants6[63];
			b[constants6[64]] = (byte) constants6[39];
			b[constants6[35]] = (byte) constants6[54];
			b[constants6[65]] = (byte) constants6[66];
			b[constants6[67]] = (byte) constants6[68];
			b[constants6[69]] = (byte) constants6[35];
			b[constants6[70]] = (byte) constants6[16];
			b[constants6[71]] = (byte) constants6[72];
			b[constants6[73]] = (byte) constants6[72];
			b[constants6[74]] = (byte) constants6[24];
			b[constants6[37]] = (byte) constants6[11];
			b[constants6[68]] = (byte) constants6[39];
			b[constants6[75]] = (byte) constants6[11];
			b[constants6[76]] = (byte) constants6[77];
			b[constants6[78]] = (byte) constants6[79];
			b[constants6[14]] = (byte) constants6[28];
			b[constants6[32]] = (byte) constants6[23];
			b[constants6[30]] = (byte) constants6[30];
			b[constants6[33]] = (byte) constants6[31];
			b[constants6[57]] = (byte) constants6[80];
			b[constants6[81]] = (byte) constants6[82];
			b[constants6[80]] = (byte) constants6[32];
			b[constants6[66]] = (byte) constants6[57];
			b[constants6[31]] = (byte) constants6[57];
			b[constants6[54]] = (byte) constants6[35];
			b[constants6[82]] = (byte) constants6[37];
			b[constants6[83]] = (byte) constants6[79];
			b[constants6[84]] = (byte) constants6[85];
			b[constants6[86]] = (byte) constants6[7];
			b[constants6[59]] = (byte) constants6[25];
			b[constants6[87]] = (byte) constants6[88];
			b[constants6[89]] = (byte) constants6[78];
			b[constants6[90]] = (byte) constants6[35];
			b[constants6[91]] = (byte) constants6[24];
			b[constants6[92]] = (byte) constants6[28];
			b[constants6[16]] = (byte) constants6[93];
			b[constants6[94]] = (byte) constants6[11];
			b[constants6[95]] = (byte) constants6[35];
			b[constants6[96]] = (byte) constants6[4];
			b[constants6[5]] = (byte) constants6[11];
			b[constants6[97]] = (byte) constants6[98];
			b[constants6[4]] = (byte) constants6[93];
			b[constants6[85]] = (byte) constants6[26];
			b[constants6[99]] = (byte) constants6[68];
			b[constants6[100]] = (byte) constants6[35];
			b[constants6[79]] = (byte) constants6[95];
			b[constants6[88]] = (byte) constants6[101];
			b[constants6[25]] = (byte) constants6[12];
			b[constants6[50]] = (byte) constants6[26];
			b[constants6[63]] = (byte) constants6[102];
			b[constants6[103]] = (byte) constants6[11];
			b[constants6[104]] = (byte) constants6[30];
			b[constants6[105]] = (byte) constants6[81];
			b[constants6[106]] = (byte) constants6[80];
			b[constants6[7]] = (byte) constants6[32];
			b[constants6[9]] = (byte) constants6[33];
			b[constants6[107]] = (byte) constants6[32];
			b[constants6[39]] = (byte) constants6[57];
			b[constants6[108]] = (byte) constants6[81];
			b[constants6[109]] = (byte) constants6[82];
			b[constants6[110]] = (byte) constants6[57];
			b[constants6[111]] = (byte) constants6[32];
			b[constants6[112]] = (byte) constants6[84];
			b[constants6[113]] = (byte) constants6[31];
			b[constants6[114]] = (byte) constants6[35];
			b[constants6[115]] = (byte) constants6[106];
			b[constants6[116]] = (byte) constants6[29];
			b[constants6[29]] = (byte) constants6[117];
			b[constants6[77]] = (byte) constants6[29];
			b[constants6[98]] = (byte) constants6[12];
			b[constants6[43]] = (byte) constants6[28];
			b[constants6[11]] = (byte) constants6[30];
			b[constants6[117]] = (byte) constants6[31];
			b[constants6[18]] = (byte) constants6[80];
			b[constants6[101]] = (byte) constants6[82];
			b[constants6[28]] = (byte) constants6[32];
			b[constants6[118]] = (byte) constants6[57];
			b[constants6[93]] = (byte) constants6[57];
			conn.setRequestProperty(ua, new String(b));
			// A status other than 200 exits the VM right here instead of throwing, so
			// registerOrExit's catch never sees it.
			if (notEqual(conn.getResponseCode(), 200)) {
					System.exit(constants6[0]);
				} else {
				js = conn.openInputStream();
				StringBuffer cb = new StringBuffer();
				int bu;
				while (notEqual(bu = js.read(), -1)) cb.append((char)bu);
				// Each char is turned back into its byte, not re-encoded with the platform default.
				byte[] da = new byte[cb.length()];
				// read() returns values 0 to 255, so each char fits in one byte and the narrowing
				// cast loses nothing.
				for (int k = constants6[0]; isLess(k, da.length); k++) da[k] = (byte) cb.charAt(k);
				b = new byte[constants6[15]];
				b[constants6[0]] = (byte) constants6[9];
				b[constants6[2]] = (byte) constants6[7];
				b[constants6[6]] = (byte) constants6[97];
				b[constants6[3]] = (byte) constants6[14];
				b[constants6[13]] = (byte) constants6[83];
				// The separator is a backslash followed by n, two characters matched literally by
				// split, so rows are divided at that text rather than at newline characters. An
				// unknown charset name makes the String constructor throw
				// UnsupportedEncodingException, an IOException, which propagates to the caller.
				String[] rows = split(new String(da, new String(b)), "\\n");
				if (isNonPositive(rows.length)) {
					System.exit(constants6[0]);
					return;
				}
				// The five arrays share one index per row, so entry i of each belongs to the same
				// downloaded row.
				stringsB = new String[rows.length];
				stringsA = new String[rows.length];
				shortsA = new short[rows.length];
				bytesB = new byte[rows.length];
				bytesA = new byte[rows.length];
				for (int i = constants6[0]; isLess(i, rows.length); i++) {
					// Each row is trimmed, then its four fields are taken at positions given by
					// constants6: two strings, a short and a byte.
					String[] ids = split(rows[i].trim(), ":");
					try {
						stringsB[i] = ids[constants6[0]];
						stringsA[i] = ids[constants6[2]];
						shortsA[i] = Short.parseShort(ids[constants6[6]]);
						bytesB[i] =  Byte.parseByte(ids[constants6[3]]);
						// Written last, so it is set only when every earlier field parsed; a short
						// row or bad number leaves that row's later slots at null or zero while
						// its earlier fields keep their values.
						bytesA[i] = (byte)i;
					} catch (Exception e) {}
				}
			}
			} finally {
				// Closes the stream, if one was opened, and the connection, whether the body was
				// read or an exception escaped.
				closeQuietly(js, conn);
			}
	}

	/**
	 * Each close has its own try, so a failing stream close still lets the connection close; null
	 * arguments are skipped.
	 */
	private static void closeQuietly(InputStream in, HttpConnection c) {
		try {
			if (isNotNull(in)) in.close();
		} catch (IOException e) {}
		try {
			if (isNotNull(c)) c.close();
		} catch (IOException e) {}
	}

}
