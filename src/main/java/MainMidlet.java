import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import lib.Connector;
import lib.Display;
import lib.MIDlet;

public class MainMidlet extends MIDlet {
    public static String loginName;
    public static String loginPassword;
    public static String agent;
    public static byte provider;
    private static int[] constants;
    public static Controller controller;
    public static String characterName;
    public static boolean connected;
    public static MainMidlet startupMIDlet;
    public static String statusText;
    public static byte[] serverIndexes;
    public static short[] serverPorts;
    public static String[] serverHosts;
    public static boolean loggedIn;
    public static byte selectedServer;
    public static byte[] serverTypes;
    public static byte screenMode;
    public static byte loginStep;
    public final String version = "1.6.7";
    public static int refreshDelay;
    public static String notice;
    public static String[] serverNames;
    public static int characterIndex;
    public static String inputText;
    public static String linkText;
    /** Set when the canvas is shown full screen again after the text box. */
    public boolean fullScreen;

    static {
        // The class must be registered before cinitclone runs, and cinitclone fills the constants
        // table that every other static member reads.
        Static.regClass(36);
        cinitclone();
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    protected void destroyApp(boolean unconditional) {
    }

    // Splits text on every occurrence of separator.
    public static String[] split(String text, String separator) {
        int count = constants[0];
        int separatorLength = separator.length();
        int index = text.indexOf(separator, constants[0]);
        while (isNotEqual(index, constants[1])) {
            index = text.indexOf(separator, index + separatorLength);
            ++count;
        }
        String[] parts = new String[count + constants[2]];
        int next = text.indexOf(separator);
        int start = constants[0];
        int part = constants[0];
        while (isNotEqual(next, constants[1])) {
            parts[part] = text.substring(start, next);
            start = next + separatorLength;
            next = text.indexOf(separator, start);
            ++part;
        }
        // The last part runs from just after the final separator to the end of the text.
        parts[part] = text.substring(start, text.length());
        return parts;
    }

    public static void loadServerList() {

        try {
            MainMidlet.requestServerList("");
        } catch (IOException ioException) {
            // A failed server list ends the application with exit status 0.
            System.exit(constants[0]);
            return;
        }
    }

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    // Numeric constants used throughout the class.
    private static void initConstants() {
        // The table holds 121 entries, indexed 0 to 120, and the whole class reads them by
        // position. Moving or changing one entry alters split, the HTTP requests and the reset
        // values together.
        constants = new int[121];
        // Entries 0, 1, 2, 6 and 3 hold 0, -1, 1, 2 and 3. The -1 matches the "not found" result
        // of indexOf and the end-of-stream result of read.
        constants[0] = "".length();
        constants[1] = -" ".length();
        constants[2] = " ".length();
        constants[3] = "   ".length();
        constants[4] = 0xc6 ^ 0x81;
        constants[5] = 0x43 ^ 6;
        constants[6] = "  ".length();
        constants[7] = 0xf8 ^ 0xac;
        constants[8] = 0x5a ^ 4 ^ (0xe7 ^ 0xb3);
        constants[9] = 0x67 ^ 0x15 ^ (0x9d ^ 0xba);
        constants[10] = 80 + 6 - -48 + 67 ^ 67 + 7 - -69 + 43;
        constants[11] = 7 ^ 0x10 ^ (0xef ^ 0x9d);
        constants[12] = 0xe7 ^ 0x95;
        constants[13] = 0x96 ^ 0x92;
        constants[14] = 0x84 ^ 0xa9;
        constants[15] = 0x15 ^ 0x10;
        constants[16] = 0x65 ^ 0x24;
        constants[17] = 46 + 38 - 74 + 134 ^ 1 + 135 - 126 + 140;
        constants[18] = 191 + 87 - 250 + 173 ^ 49 + 49 - -50 + 26;
        constants[19] = 0xb3 ^ 0xb4;
        constants[20] = 0x34 ^ 0x3c;
        constants[21] = 184 + 191 - 360 + 179 ^ 64 + 52 - -52 + 4;
        constants[22] = 46 + 5 - -82 + 14 ^ 76 + 6 - 54 + 126;
        constants[23] = 0xd8 ^ 0xac;
        constants[24] = 159 + 180 - 314 + 226 ^ 3 + 18 - 16 + 146;
        constants[25] = 0x33 ^ 0x7e;
        constants[26] = 0x63 ^ 0xc;
        constants[27] = 0xd0 ^ 0x88 ^ (0x62 ^ 0x40);
        constants[28] = 0x12 ^ 0x7b;
        constants[29] = 0x65 ^ 0x1b ^ (0x63 ^ 0x7c);
        constants[30] = 0 + 99 - -8 + 34 ^ 33 + 65 - 52 + 116;
        constants[31] = 0x38 ^ 0xd;
        constants[32] = 0x44 ^ 9 ^ (0x79 ^ 0x1a);
        constants[33] = 0xa1 ^ 0x91;
        constants[34] = 0xe6 ^ 0xb9 ^ (0xd4 ^ 0x80);
        constants[35] = 38 + 27 - 29 + 140 ^ 74 + 131 - 159 + 98;
        constants[36] = 76 + 15 - 37 + 117 ^ 17 + 59 - 58 + 149;
        constants[37] = 0x2b ^ 3;
        constants[38] = 0x64 ^ 0x40 ^ (0x54 ^ 0x7d);
        constants[39] = 0x9b ^ 0x95 ^ (0xe9 ^ 0xb0);
        constants[40] = 0x14 ^ 0x1a;
        constants[41] = 0xa2 ^ 0xad;
        constants[42] = 45 + 120 - 69 + 67 ^ 98 + 162 - 248 + 167;
        constants[43] = 0x23 ^ 0x47;
        constants[44] = 0x4f ^ 0x5e;
        constants[45] = 27 + 63 - -39 + 12 ^ 125 + 96 - 205 + 143;
        constants[46] = 0x3f ^ 0x48;
        constants[47] = 0xd2 ^ 0xa0 ^ (0x4f ^ 0x2e);
        constants[48] = 0x3d ^ 0x29;
        constants[49] = "   ".length() ^ (0x21 ^ 0x37);
        constants[50] = 200 + 102 - 110 + 54 ^ 154 + 64 - 79 + 45;
        constants[51] = 0x49 ^ 0x43 ^ (0xa ^ 0x16);
        constants[52] = 0x18 ^ 0xf;
        constants[53] = 0xd9 ^ 0xc1;
        constants[54] = 0x2a ^ 0x1c;
        constants[55] = 110 + 38 - 91 + 130 ^ 86 + 57 - 25 + 44;
        constants[56] = 0x10 ^ 0xa;
        constants[57] = 0x1b ^ 0x52 ^ (0x2d ^ 0x55);
        constants[58] = 0x74 ^ 0x6f;
        constants[59] = 0x83 ^ 0xb8;
        constants[60] = 0x65 ^ 0x6f ^ (0x48 ^ 0x5e);
        constants[61] = 0xaa ^ 0xb7;
        constants[62] = 0x75 ^ 0x6b;
        constants[63] = 0xe1 ^ 0x82 ^ (0xee ^ 0xc2);
        constants[64] = 0xde ^ 0x8a ^ (0x8e ^ 0xc5);
        constants[65] = 0x64 ^ 0x16 ^ (0x6e ^ 0x3d);
        constants[66] = 0x62 ^ 0x56;
        constants[67] = 0x2f ^ 0xd;
        constants[68] = 103 + 151 - 169 + 78 ^ 76 + 130 - 95 + 27;
        constants[69] = 0x2e ^ 0x6c ^ (0xf8 ^ 0x99);
        constants[70] = 60 + 88 - 17 + 10 ^ 47 + 95 - 37 + 64;
        constants[71] = 0xd ^ 0x28;
        constants[72] = 163 + 89 - 81 + 35 ^ 100 + 173 - 202 + 119;
        constants[73] = 0x9a ^ 0xbc;
        constants[74] = 0xe2 ^ 0x83 ^ (0xca ^ 0x8c);
        constants[75] = 0x39 ^ 0x13;
        constants[76] = 0xb4 ^ 0x9f;
        constants[77] = 232 + 131 - 191 + 62 ^ 125 + 76 - 159 + 94;
        constants[78] = 0x58 ^ 0x74;
        constants[79] = 0xda ^ 0x91;
        constants[80] = 0x3a ^ 9;
        constants[81] = 0x25 ^ 0x65 ^ (0xcb ^ 0xb9);
        constants[82] = 0x85 ^ 0xb2;
        constants[83] = 0x6b ^ 0x3f ^ (0x36 ^ 0x5a);
        constants[84] = 0xfc ^ 0xc5;
        constants[85] = 0x8a ^ 0xa5 ^ (0xd5 ^ 0xb2);
        constants[86] = 63 + 138 - 119 + 72 ^ 93 + 100 - 52 + 19;
        constants[87] = 0x42 ^ 0x7e;
        constants[88] = 0x37 ^ 0x7b;
        constants[89] = 0x74 ^ 0x49;
        constants[90] = 0xbe ^ 0x80;
        constants[91] = 0x77 ^ 0x48;
        constants[92] = 0x80 ^ 0xc0;
        constants[93] = "  ".length() ^ (7 ^ 0x6e);
        constants[94] = 0x1a ^ 0x58;
        constants[95] = 0xd3 ^ 0x90;
        constants[96] = 0x6a ^ 0x2e;
        constants[97] = 0xf8 ^ 0x84 ^ (0x6e ^ 0x54);
        constants[98] = 159 + 79 - 224 + 237 ^ 47 + 56 - 94 + 143;
        constants[99] = 37 + 112 - 40 + 127 ^ 131 + 3 - 101 + 132;
        constants[100] = 0xff ^ 0xb5;
        constants[101] = 83 + 96 - -30 + 31 ^ 58 + 19 - -51 + 24;
        constants[102] = 24 + 74 - -139 + 5 ^ 97 + 98 - 77 + 41;
        constants[103] = 0xaa ^ 0x91 ^ (0x22 ^ 0x49);
        constants[104] = 100 + 174 - 139 + 102 ^ 90 + 180 - 261 + 179;
        constants[105] = 0x1e ^ 0x38 ^ (0x12 ^ 0x66);
        constants[106] = 0x17 ^ 0x44;
        constants[107] = 0x76 ^ 0x20;
        constants[108] = 0x33 ^ 0x6b;
        constants[109] = 9 + 54 - -55 + 132 ^ 89 + 158 - 127 + 43;
        constants[110] = 0x3d ^ 0x67;
        constants[111] = 0xd2 ^ 0x89;
        constants[112] = 0x55 ^ 9;
        constants[113] = 0x5c ^ 1;
        constants[114] = 0xde ^ 0x80;
        constants[115] = 0xef ^ 0xb0;
        constants[116] = 0xa ^ 0x6a;
        constants[117] = 82 + 127 - -19 + 10 ^ 86 + 116 - 148 + 82;
        constants[118] = 0x32 ^ 0x58;
        constants[119] = (0x89 ^ 0xbd) + (0xe3 ^ 0xa3) - (0x6d ^ 0x2d) + (16 + 133 - 68 + 67);
        constants[120] = ~0x4683 & 0x7eef;
    }


    public void exitGame() {
        // constants[0] != 0 evaluates to false, so this stops the controller before the MIDlet
        // reports itself destroyed.
        Controller.running = constants[0] != 0;

        this.notifyDestroyed();
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public String readResource(String name) {
        InputStream inputStream = this.getClass().getResourceAsStream("/" + name);
        try {
            // Read to the end: available() may count less than the whole resource (a packed one).
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            int read;
            while ((read = inputStream.read()) != constants[1]) {
                data.write(read);
            }

            return new String(data.toByteArray(), "UTF-8");
        } catch (Exception exception) {
            // Any failure, including a missing resource whose stream is null, yields "".
            return "";
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ioException) {
            }
        }
    }

    public static String httpGet(String url) {
        String result = "";
        HttpConnection httpConnection = null;
        InputStream inputStream = null;

        try {
            httpConnection = (HttpConnection)Connector.open(url);
            int responseCode = httpConnection.getResponseCode();
            // Any other response code throws with the server message, and the catch turns that
            // into a null result.
            if (responseCode != constants[119]) {
                throw new IOException(httpConnection.getResponseMessage());
            }
            inputStream = httpConnection.openInputStream();

            InputStreamReader reader = new InputStreamReader(inputStream, "utf-8");

            int read;
            // Each char the reader decodes from UTF-8 is appended in turn. An empty body returns
            // "", while any failure returns null.
            while ((read = reader.read()) != constants[1]) {
                result = result + (char)read;

            }
        } catch (Exception exception) {
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ioException) {
            }
            try {
                if (httpConnection != null) {
                    httpConnection.close();
                }
            } catch (IOException ioException) {
            }
        }

        return result;
    }

    protected void pauseApp() {
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    // Fetches the server list; each line holds name:host:port:type.
    public static void requestServerList(String unused) throws IOException {
        HttpConnection httpConnection = null;
        InputStream inputStream = null;

        try {
            httpConnection = (HttpConnection)Connector.open("https://tool.servers.example/api/nso/server.php");

            // The request method, header name and header value are built one byte at a time from
            // table entries. Any position that is never assigned stays 0 in the resulting string.
            byte[] bytes = new byte[constants[3]];
            bytes[constants[0]] = (byte)constants[4];
            bytes[constants[2]] = (byte)constants[5];
            bytes[constants[6]] = (byte)constants[7];

            httpConnection.setRequestMethod(new String(bytes));
            bytes = new byte[constants[8]];
            bytes[constants[0]] = (byte)constants[9];
            bytes[constants[2]] = (byte)constants[10];
            bytes[constants[6]] = (byte)constants[11];
            bytes[constants[3]] = (byte)constants[12];
            bytes[constants[13]] = (byte)constants[14];
            bytes[constants[15]] = (byte)constants[16];
            bytes[constants[17]] = (byte)constants[18];
            bytes[constants[19]] = (byte)constants[11];
            bytes[constants[20]] = (byte)constants[21];
            bytes[constants[22]] = (byte)constants[23];

            String headerName = new String(bytes);
            bytes = new byte[constants[24]];
            bytes[constants[0]] = (byte)constants[25];
            bytes[constants[2]] = (byte)constants[26];
            bytes[constants[6]] = (byte)constants[27];
            bytes[constants[3]] = (byte)constants[28];

            bytes[constants[13]] = (byte)constants[24];
            bytes[constants[15]] = (byte)constants[24];

            bytes[constants[17]] = (byte)constants[29];
            bytes[constants[19]] = (byte)constants[30];
            bytes[constants[20]] = (byte)constants[31];
            bytes[constants[22]] = (byte)constants[32];
            bytes[constants[8]] = (byte)constants[33];
            bytes[constants[34]] = (byte)constants[35];
            bytes[constants[36]] = (byte)constants[37];
            bytes[constants[38]] = (byte)constants[39];
            bytes[constants[40]] = (byte)constants[28];
            bytes[constants[41]] = (byte)constants[21];
            bytes[constants[42]] = (byte)constants[43];
            bytes[constants[44]] = (byte)constants[26];
            bytes[constants[45]] = (byte)constants[46];
            bytes[constants[47]] = (byte)constants[10];
            bytes[constants[48]] = (byte)constants[35];
            bytes[constants[49]] = (byte)constants[50];
            bytes[constants[51]] = (byte)constants[7];
            bytes[constants[52]] = (byte)constants[35];
            bytes[constants[53]] = (byte)constants[54];
            bytes[constants[55]] = (byte)constants[32];
            bytes[constants[56]] = (byte)constants[57];
            bytes[constants[58]] = (byte)constants[59];
            bytes[constants[60]] = (byte)constants[35];
            bytes[constants[61]] = (byte)constants[39];
            bytes[constants[62]] = (byte)constants[63];
            bytes[constants[64]] = (byte)constants[39];
            bytes[constants[35]] = (byte)constants[54];
            bytes[constants[65]] = (byte)constants[66];
            bytes[constants[67]] = (byte)constants[68];
            bytes[constants[69]] = (byte)constants[35];
            bytes[constants[70]] = (byte)constants[16];
            bytes[constants[71]] = (byte)constants[72];
            bytes[constants[73]] = (byte)constants[72];
            bytes[constants[74]] = (byte)constants[24];
            bytes[constants[37]] = (byte)constants[11];
            bytes[constants[68]] = (byte)constants[39];
            bytes[constants[75]] = (byte)constants[11];
            bytes[constants[76]] = (byte)constants[77];
            bytes[constants[78]] = (byte)constants[79];
            bytes[constants[14]] = (byte)constants[28];
            bytes[constants[32]] = (byte)constants[23];
            bytes[constants[30]] = (byte)constants[30];
            bytes[constants[33]] = (byte)constants[31];
            bytes[constants[57]] = (byte)constants[80];
            bytes[constants[81]] = (byte)constants[82];
            bytes[constants[80]] = (byte)constants[32];
            bytes[constants[66]] = (byte)constants[57];
            bytes[constants[31]] = (byte)constants[57];
            bytes[constants[54]] = (byte)constants[35];
            bytes[constants[82]] = (byte)constants[37];
            bytes[constants[83]] = (byte)constants[79];
            bytes[constants[84]] = (byte)constants[85];
            bytes[constants[86]] = (byte)constants[7];
            bytes[constants[59]] = (byte)constants[25];
            bytes[constants[87]] = (byte)constants[88];
            bytes[constants[89]] = (byte)constants[78];
            bytes[constants[90]] = (byte)constants[35];
            bytes[constants[91]] = (byte)constants[24];
            bytes[constants[92]] = (byte)constants[28];
            bytes[constants[16]] = (byte)constants[93];
            bytes[constants[94]] = (byte)constants[11];
            bytes[constants[95]] = (byte)constants[35];
            bytes[constants[96]] = (byte)constants[4];
            bytes[constants[5]] = (byte)constants[11];
            bytes[constants[97]] = (byte)constants[98];
            bytes[constants[4]] = (byte)constants[93];
            bytes[constants[85]] = (byte)constants[26];
            bytes[constants[99]] = (byte)constants[68];
            bytes[constants[100]] = (byte)constants[35];
            bytes[constants[79]] = (byte)constants[95];
            bytes[constants[88]] = (byte)constants[101];
            bytes[constants[25]] = (byte)constants[12];
            bytes[constants[50]] = (byte)constants[26];
            bytes[constants[63]] = (byte)constants[102];
            bytes[constants[103]] = (byte)constants[11];
            bytes[constants[104]] = (byte)constants[30];
            bytes[constants[105]] = (byte)constants[81];
            bytes[constants[106]] = (byte)constants[80];
            bytes[constants[7]] = (byte)constants[32];
            bytes[constants[9]] = (byte)constants[33];
            bytes[constants[107]] = (byte)constants[32];
            bytes[constants[39]] = (byte)constants[57];
            bytes[constants[108]] = (byte)constants[81];
            bytes[constants[109]] = (byte)constants[82];
            bytes[constants[110]] = (byte)constants[57];
            bytes[constants[111]] = (byte)constants[32];
            bytes[constants[112]] = (byte)constants[84];
            bytes[constants[113]] = (byte)constants[31];
            bytes[constants[114]] = (byte)constants[35];
            bytes[constants[115]] = (byte)constants[106];
            bytes[constants[116]] = (byte)constants[29];
            bytes[constants[29]] = (byte)constants[117];
            bytes[constants[77]] = (byte)constants[29];
            bytes[constants[98]] = (byte)constants[12];
            bytes[constants[43]] = (byte)constants[28];
            bytes[constants[11]] = (byte)constants[30];
            bytes[constants[117]] = (byte)constants[31];
            bytes[constants[18]] = (byte)constants[80];
            bytes[constants[101]] = (byte)constants[82];
            bytes[constants[28]] = (byte)constants[32];
            bytes[constants[118]] = (byte)constants[57];
            bytes[constants[93]] = (byte)constants[57];
            httpConnection.setRequestProperty(headerName, new String(bytes));
            // Any response code other than the expected one ends the application instead of
            // throwing.
            if (httpConnection.getResponseCode() != constants[119]) {
                System.exit(constants[0]);
                return;
            }
            inputStream = httpConnection.openInputStream();
            StringBuffer stringBuffer = new StringBuffer();
            int read;
            while ((read = inputStream.read()) != constants[1]) {
                stringBuffer.append((char)read);

            }
            // Each byte read above became one char in the range 0 to 255; each char is turned back
            // into that byte (not re-encoded with the platform default) before the bytes are
            // decoded with the charset name assembled below.
            byte[] data = new byte[stringBuffer.length()];
            for (int k = constants[0]; k < data.length; k++) {
                data[k] = (byte)stringBuffer.charAt(k);
            }

            bytes = new byte[constants[15]];
            bytes[constants[0]] = (byte)constants[9];
            bytes[constants[2]] = (byte)constants[7];
            bytes[constants[6]] = (byte)constants[97];
            bytes[constants[3]] = (byte)constants[14];
            bytes[constants[13]] = (byte)constants[83];
            // The separator literal is the two characters backslash and n, not a newline
            // character, so the body is split only where that two-character sequence appears.
            String[] lines = MainMidlet.split(new String(data, new String(bytes)), "\\n");

            boolean empty = MainMidlet.isNonPositive(lines.length);
            if (empty) {
                System.exit(constants[0]);
                return;
            }
            serverNames = new String[lines.length];
            MainMidlet.serverHosts = new String[lines.length];

            serverPorts = new short[lines.length];
            serverTypes = new byte[lines.length];
            serverIndexes = new byte[lines.length];
            int j = constants[0];
            while (j < lines.length) {
                // Each line must hold at least four colon-separated fields. Surrounding
                // whitespace, including a trailing carriage return, is trimmed first so the type
                // field still parses.
                String[] fields = MainMidlet.split(lines[j].trim(), ":");
                // Fields are stored one by one, so a failure part way leaves that slot partly
                // filled. For example, a bad port keeps the name and host, a null type stays 0 and
                // the index stays 0.
                try {
                    MainMidlet.serverNames[j] = fields[constants[0]];
                    MainMidlet.serverHosts[j] = fields[constants[2]];
                    // Short.parseShort accepts only -32768 to 32767. A larger port throws, and the
                    // rest of the line is dropped by the catch below.
                    MainMidlet.serverPorts[j] = Short.parseShort(fields[constants[6]]);
                    MainMidlet.serverTypes[j] = Byte.parseByte(fields[constants[3]]);
                    // The index is stored as a byte, so it wraps past 127. Line 130, for example,
                    // is recorded as -126.
                    MainMidlet.serverIndexes[j] = (byte)j;
                } catch (Exception exception) {
                    // a malformed line is skipped
                }
                ++j;
            }
        } catch (Throwable throwable) {
            // Checked exceptions are rethrown unchanged. IOException reaches loadServerList, which
            // exits the application, while unchecked ones propagate to its caller.
            throw sneakyThrow(throwable);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ioException) {
            }
            try {
                if (httpConnection != null) {
                    httpConnection.close();
                }
            } catch (IOException ioException) {
            }
        }
    }

    public static void resetState() {
        MainMidlet.screenMode = (byte)constants[2];
        MainMidlet.statusText = "";
        MainMidlet.refreshDelay = constants[120];
        // characterIndex starts at -1 here, while resetAll sets it to 0.
        MainMidlet.characterIndex = constants[1];
        MainMidlet.inputText = "";
        MainMidlet.characterName = "";
    }

    protected void startApp() {
        // Setup runs only until the service is assigned. Because that assignment is the last step,
        // later startApp calls after a pause skip straight to showing the canvas.
        if (isNull(Controller.service)) {
            MainCanvas.instance = new MainCanvas();
            AppContext.getInstance().setConfig(AppConfig.create());
            MainMidlet.startupMIDlet = this;
            Resources.load();
            (controller = new Controller()).start();
            MainCanvas.instance.setScreen(controller);
            MainMidlet.agent = this.readResource("agent.txt");
            // A missing or non-numeric provider.txt gives "" or bad text here, and parseByte then
            // throws NumberFormatException out of startApp.
            MainMidlet.provider = Byte.parseByte(this.readResource("provider.txt"));
            Service.init();
            // The saved accounts, for the login's account menu
            EntryStore.getInstance().load();
            // This must stay last so that the null check above sees an unfinished setup as not
            // done.
            Controller.service = new Service();
        }

        // This runs on every start and resume, so the canvas is shown again after each pause.
        Display.getDisplay(this).setCurrent(MainCanvas.instance);
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    public static void resetAll() {

        // Unlike resetState, this nulls the text fields rather than setting them to "", so code
        // reading them afterwards must handle null.
        MainMidlet.screenMode = (byte)constants[0];
        MainMidlet.selectedServer = (byte)constants[0];
        MainMidlet.statusText = null;
        MainMidlet.refreshDelay = constants[0];
        MainMidlet.provider = (byte)constants[0];
        MainMidlet.agent = null;

        MainMidlet.loggedIn = constants[0] != 0;

        MainMidlet.loginStep = (byte)constants[0];
        MainMidlet.controller = null;
        MainMidlet.startupMIDlet = null;
        MainMidlet.characterIndex = constants[0];

        MainMidlet.connected = constants[0] != 0;

        MainMidlet.notice = null;
        MainMidlet.inputText = null;
        MainMidlet.characterName = null;
        MainMidlet.loginName = null;
        MainMidlet.loginPassword = null;
        MainMidlet.linkText = null;

        MainMidlet.serverNames = null;
        MainMidlet.serverHosts = null;
        MainMidlet.serverPorts = null;
        MainMidlet.serverTypes = null;
        MainMidlet.serverIndexes = null;
    }

    public void closeConnection() {
        Connection.getInstance().disconnect();
    }

    /** Hands the text typed into the phone's text box to the field it was opened for. */
    public void submitText(String text) {
        TextEditor.field.setText(text);
        TextEditor.field.submitted = true;
    }

    public static void cinitclone() {
        // The table must exist before ignore and resetState read from it.
        initConstants();
        Placeholder.ignore(constants[80]);
        resetState();
    }

    public static void reloadServers() {
        loadServerList();
    }

    public static void openUrl(String url) {
        // The URL is opened only when it is non-null and its hashCode is nonzero; any string whose
        // hash is 0 is ignored without error.
        if (isNotNull(url) && isZero(Integer.valueOf(constants[0]).equals(url.hashCode()) ? 1 : 0)) {
            try {
                // If startApp has not run yet, startupMIDlet is null. The resulting exception is
                // printed and the application keeps running.
                startupMIDlet.platformRequest(url);
                // After handing the URL to the platform, the MIDlet ends itself.
                startupMIDlet.notifyDestroyed();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public static void clears() {
        loginName = null;
        loginPassword = null;
        agent = null;
        provider = 0;
        // After this call every method that reads the constants table throws NullPointerException,
        // so this must be the last call on the class.
        constants = null;
        controller = null;
        characterName = null;
        connected = false;
        startupMIDlet = null;
        statusText = null;
        serverIndexes = null;
        serverPorts = null;
        serverHosts = null;
        loggedIn = false;
        selectedServer = 0;
        serverTypes = null;
        screenMode = 0;
        loginStep = 0;
        refreshDelay = 0;
        notice = null;
        serverNames = null;
        characterIndex = 0;
        inputText = null;
        linkText = null;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the original throwable escapes
     * without being wrapped. The return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
