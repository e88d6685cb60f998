/*
 * Starts the MIDlet and keeps app-wide state in static fields. The static initializer fills the
 * constants6 table and sets default statics before anything else runs. startApp builds the screen,
 * settings, controller and game data once, reading agent.txt and provider.txt through
 * readResource. fetchServers asks an HTTP endpoint for a server list, decodes it, splits it into
 * lines and colon fields with split, and fills five parallel arrays indexed by line. checkNetwork
 * and refreshServers wrap it and end the VM on I/O failure, while resetState and clears wipe the
 * statics, clears also dropping constants6.
 */
package app.codec6;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import lib.Connector;
import lib.Display;
import lib.MIDlet;

public class AppMidlet extends MIDlet {

    /**
     * Lookup table of ints that readResource, fetchText, fetchServers and initStatics index into;
     * initConstants fills it. Entry 0 is 0, entry 1 is -1 (the end-of-stream value), entry 2 is 1,
     * entry 3 is 3, and entry 119 is 200, the HTTP OK status.
     */
    private static int[] constants6;
    public static String appLabel;
    /**
     * Controller created and started in startApp; resetState and clears set it back to null.
     */
    public static GameController menu;
    /**
     * Set in startApp before the rest of setup so that later static calls such as openUrl can
     * reach the running MIDlet; it is null before startApp and after resetState or clears.
     */
    public static AppMidlet appInstance;
    public static boolean isReady;
    /**
     * initStatics sets this to 1, while resetState and clears set it to 0.
     */
    public static byte currentServer;
    public static String commandText;
    public static String remoteUser;
    public static String remoteHost;
    /**
     * Starts at constants6[120] (14444) through initStatics, and resetState and clears zero it.
     */
    public static int retryDelay;
    public static String statusText;
    public static String logText;
    /**
     * Starts at -1 through initStatics, and resetState and clears set it to 0.
     */
    public static int retryCount;
    public static boolean hasPendingRequest;
    public static byte agentFlag;
    public static String agentText;
    /**
     * Parsed from provider.txt in startApp with Byte.parseByte, so it only holds values from -128
     * to 127.
     */
    public static byte providerId;
    public static byte fallbackCode;
    public static String pendingUrl;
    /**
     * serverAddresses, serverNames, serverPorts, serverTypes and serverIndexes are parallel arrays
     * filled by fetchServers: entry i of each comes from line i of the server list, and all five
     * have the same length.
     */
    public static String[] serverAddresses;
    public static String[] serverNames;
    public static short[] serverPorts;
    public static byte[] serverTypes;
    public static byte[] serverIndexes;
    
    public final String versionName = "1.6.7";

    @Override
    protected void destroyApp(boolean unconditional) {
        // NO-OP
    }

    /**
     * Setup happens in startApp and in the static initializer, not here.
     */
    public AppMidlet(){
        super();
    }
    
    /**
     * Splits a_input on every occurrence of separator and returns count + 1 pieces, keeping empty
     * pieces. For example, "a:b:" with ":" finds two separators, so it returns "a", "b" and "". An
     * input with no separator comes back as a one-element array. An empty separator is found again
     * at the same position each time, so the counting loop never ends. The shown callers always
     * pass non-empty separators.
     */
    public static String[] split(String a_input, String separator) {
        int count = 0;
        int sep_len = separator.length();

        // The first pass only counts separators, so that the array can be sized exactly before the
        // second pass fills it.
        int pos = a_input.indexOf(separator, 0);

        /* count number of occurrences */
        while (pos != -1) {
            // found a token
            count++;

            // The search resumes after the whole separator, so occurrences never overlap: "aaa"
            // split on "aa" counts one, not two.
            pos = a_input.indexOf(separator, pos + sep_len);
        }

        // With count separators there are count + 1 pieces. Even an empty input gives one empty
        // piece, so the result is never empty.
        String[] return_list = new String[count + 1];

        pos = a_input.indexOf(separator);
        int beginIndex = 0; // we start at first character.
        int next_pos = 0;
        int array_index = 0;
        while (pos != -1) // found a token
        {
            // Each piece runs from the end of the previous separator (or from index 0) up to the
            // start of the current one.
            return_list[array_index] = a_input.substring(beginIndex, pos);
            next_pos = pos + sep_len;
            beginIndex = next_pos;
            pos = a_input.indexOf(separator, next_pos);
            array_index++;
        }
        /* endIndex is non-inclusive */
        return_list[array_index] = a_input.substring(beginIndex, a_input.length());

        return return_list;
    }
    
    @Override
    protected void startApp() {
        // GameController.data is assigned last in this block, so the block runs only once. Later
        // startApp calls, for example when the app resumes after pauseApp, only put
        // MainScreen.instance back on the display.
        if (GameController.data == null) {
            MainScreen.instance = new MainScreen();
            // The default resource pack is loaded right after the screen object exists and before
            // Settings, the controller and game data are set up.
            ResourceLoader.getInstance().load(ResourcePack.getDefault());
            appInstance = this;
            Settings.load();
            menu = new GameController();
            menu.start();
            agentText = readResource("agent.txt");
            // readResource returns "" for a missing resource, and Byte.parseByte("") throws
            // NumberFormatException. So a missing or non-numeric provider.txt ends startApp here,
            // before GameData is set up and before data is assigned.
            providerId = Byte.parseByte(readResource("provider.txt"));
            // GameData.init runs before the GameData instance is created and stored in
            // GameController.data, which also marks setup as finished.
            GameData.init();
            GameController.data = new GameData();
        }
        Display.getDisplay(this).setCurrent(MainScreen.instance);
    }
    
    public void exit() {
        // The running flag is cleared before notifyDestroyed so that the controller's loop can see
        // it and stop.
        GameController.running = false;
        this.notifyDestroyed();
    }
    
    public void run() {
        // Does no work itself; it hands control to the shared TaskQueue to process its pending
        // tasks.
        TaskQueue.getInstance().process();
    }

    @Override
    protected void pauseApp() {
        // NO-OP
    }
    
    /**
     * Reads the whole resource to the end and decodes it as UTF-8. A
     * missing resource makes getResourceAsStream return null, and the resulting exception, like
     * any read failure, is turned into "".
     */
    public String readResource(String resource) {
        // The leading "/" makes the name absolute, relative to the root of the application's
        // resources rather than this class's package.
        InputStream input = getClass().getResourceAsStream("/" + resource);
        String str = "";
        try {
            // available() may count less than the whole resource, so read to the end.
            java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
            // The loop stops when read returns constants6[1], which is -1, the end of the stream.
            // If input is null, this line throws, and the catch below turns that into "".
            for (int b; (b = input.read()) != constants6[1];) {
                data.write(b);
            }
            byte[] buffer = data.toByteArray();

            String DEFAULT_ENCODING = "UTF-8";
            str = new String(buffer, DEFAULT_ENCODING);
        } catch (Exception e) {
            return "";
        } finally {
            // Closing happens whether reading succeeded or not; closeQuietly skips a null stream
            // and ignores close errors.
            closeQuietly(input, null);
        }

        return str;
    }

    /**
     * Returns the body decoded from UTF-8, or null on any failure, including a
     * response code other than constants6[119].
     */
    public static String fetchText(String url) {
        HttpConnection hc = null;
        InputStream in = null;
        StringBuffer b = new StringBuffer();
        try {
            // A failure to open, a cast to HttpConnection that does not hold, or a bad status all
            // end up in the catch and give null.
            hc = (HttpConnection) Connector.open(url);
            // Reading getResponseCode sends the request; any status other than 200 is turned into
            // an IOException carrying the server's message.
            if (hc.getResponseCode() != constants6[119]) {
                throw new IOException(hc.getResponseMessage());
            }
            in = hc.openInputStream();
            InputStreamReader reader = new InputStreamReader(in, "utf-8");

            int ch;
            // Characters are decoded from UTF-8 by the reader one at a time, until it returns -1.
            while ((ch = reader.read()) != constants6[1]) {
                b.append((char) ch);
            }
        } catch (Exception e) {
            return null;
        } finally {
            // The stream is closed before the connection, and this runs on both the success and
            // the failure path.
            closeQuietly(in, hc);
        }
        return b.toString();
    }
    
    /**
     * authToken is not read in this body, and checkNetwork passes "". On a non-200 reply, the VM
     * ends with System.exit(0). On success, the five server arrays are replaced with new ones
     * sized to the number of lines. Any other failure, including a checked IOException, is passed
     * to the caller unchanged through rethrow.
     */
    public static void fetchServers(String authToken) {
        HttpConnection conn = null;
        InputStream inStream = null;
        try {
            conn = (HttpConnection) Connector.open("https://servers.example/api/nso/server.php");
            // The request method name is built byte by byte from table entries into a three-byte
            // array and turned into a String with the platform default charset.
            byte[] methodBytes = new byte[constants6[3]];
            methodBytes[constants6[0]] = (byte) constants6[4];
            methodBytes[constants6[2]] = (byte) constants6[5];
            methodBytes[constants6[6]] = (byte) constants6[7];
            conn.setRequestMethod(new String(methodBytes));
            // The name and value of one request header are built the same way: each array slot is
            // filled from a table entry. The value array has constants6[24] slots, and each slot
            // must be written, or it stays 0.
            byte[] headerName = new byte[constants6[8]];
            headerName[constants6[0]] = (byte) constants6[9];
            headerName[constants6[2]] = (byte) constants6[10];
            headerName[constants6[6]] = (byte) constants6[11];
            headerName[constants6[3]] = (byte) constants6[12];
            headerName[constants6[13]] = (byte) constants6[14];
            headerName[constants6[15]] = (byte) constants6[16];
            headerName[constants6[17]] = (byte) constants6[18];
            headerName[constants6[19]] = (byte) constants6[11];
            headerName[constants6[20]] = (byte) constants6[21];
            headerName[constants6[22]] = (byte) constants6[23];
            byte[] headerValue = new byte[constants6[24]];
            headerValue[constants6[0]] = (byte) constants6[25];
            headerValue[constants6[2]] = (byte) constants6[26];
            headerValue[constants6[6]] = (byte) constants6[27];
            headerValue[constants6[3]] = (byte) constants6[28];
            headerValue[constants6[13]] = (byte) constants6[24];
            headerValue[constants6[15]] = (byte) constants6[24];
            headerValue[constants6[17]] = (byte) constants6[29];
            headerValue[constants6[19]] = (byte) constants6[30];
            headerValue[constants6[20]] = (byte) constants6[31];
            headerValue[constants6[22]] = (byte) constants6[32];
            headerValue[constants6[8]] = (byte) constants6[33];
            headerValue[constants6[34]] = (byte) constants6[35];
            headerValue[constants6[36]] = (byte) constants6[37];
            headerValue[constants6[38]] = (byte) constants6[39];
            headerValue[constants6[40]] = (byte) constants6[28];
            headerValue[constants6[41]] = (byte) constants6[21];
            headerValue[constants6[42]] = (byte) constants6[43];
            headerValue[constants6[44]] = (byte) constants6[26];
            headerValue[constants6[45]] = (byte) constants6[46];
            headerValue[constants6[47]] = (byte) constants6[10];
            headerValue[constants6[48]] = (byte) constants6[35];
            headerValue[constants6[49]] = (byte) constants6[50];
            headerValue[constants6[51]] = (byte) constants6[7];
            headerValue[constants6[52]] = (byte) constants6[35];
            headerValue[constants6[53]] = (byte) constants6[54];
            headerValue[constants6[55]] = (byte) constants6[32];
            headerValue[constants6[56]] = (byte) constants6[57];
            headerValue[constants6[58]] = (byte) constants6[59];
            headerValue[constants6[60]] = (byte) constants6[35];
            headerValue[constants6[61]] = (byte) constants6[39];
            headerValue[constants6[62]] = (byte) constants6[63];
            headerValue[constants6[64]] = (byte) constants6[39];
            headerValue[constants6[35]] = (byte) constants6[54];
            headerValue[constants6[65]] = (byte) constants6[66];
            headerValue[constants6[67]] = (byte) constants6[68];
            headerValue[constants6[69]] = (byte) constants6[35];
            headerValue[constants6[70]] = (byte) constants6[16];
            headerValue[constants6[71]] = (byte) constants6[72];
            headerValue[constants6[73]] = (byte) constants6[72];
            headerValue[constants6[74]] = (byte) constants6[24];
            headerValue[constants6[37]] = (byte) constants6[11];
            headerValue[constants6[68]] = (byte) constants6[39];
            headerValue[constants6[75]] = (byte) constants6[11];
            headerValue[constants6[76]] = (byte) constants6[77];
            headerValue[constants6[78]] = (byte) constants6[79];
            headerValue[constants6[14]] = (byte) constants6[28];
            headerValue[constants6[32]] = (byte) constants6[23];
            headerValue[constants6[30]] = (byte) constants6[30];
            headerValue[constants6[33]] = (byte) constants6[31];
            headerValue[constants6[57]] = (byte) constants6[80];
            headerValue[constants6[81]] = (byte) constants6[82];
            headerValue[constants6[80]] = (byte) constants6[32];
            headerValue[constants6[66]] = (byte) constants6[57];
            headerValue[constants6[31]] = (byte) constants6[57];
            headerValue[constants6[54]] = (byte) constants6[35];
            headerValue[constants6[82]] = (byte) constants6[37];
            headerValue[constants6[83]] = (byte) constants6[79];
            headerValue[constants6[84]] = (byte) constants6[85];
            headerValue[constants6[86]] = (byte) constants6[7];
            headerValue[constants6[59]] = (byte) constants6[25];
            headerValue[constants6[87]] = (byte) constants6[88];
            headerValue[constants6[89]] = (byte) constants6[78];
            headerValue[constants6[90]] = (byte) constants6[35];
            headerValue[constants6[91]] = (byte) constants6[24];
            headerValue[constants6[92]] = (byte) constants6[28];
            headerValue[constants6[16]] = (byte) constants6[93];
            headerValue[constants6[94]] = (byte) constants6[11];
            headerValue[constants6[95]] = (byte) constants6[35];
            headerValue[constants6[96]] = (byte) constants6[4];
            headerValue[constants6[5]] = (byte) constants6[11];
            headerValue[constants6[97]] = (byte) constants6[98];
            headerValue[constants6[4]] = (byte) constants6[93];
            headerValue[constants6[85]] = (byte) constants6[26];
            headerValue[constants6[99]] = (byte) constants6[68];
            headerValue[constants6[100]] = (byte) constants6[35];
            headerValue[constants6[79]] = (byte) constants6[95];
            headerValue[constants6[88]] = (byte) constants6[101];
            headerValue[constants6[25]] = (byte) constants6[12];
            headerValue[constants6[50]] = (byte) constants6[26];
            headerValue[constants6[63]] = (byte) constants6[102];
            headerValue[constants6[103]] = (byte) constants6[11];
            headerValue[constants6[104]] = (byte) constants6[30];
            headerValue[constants6[105]] = (byte) constants6[81];
            headerValue[constants6[106]] = (byte) constants6[80];
            headerValue[constants6[7]] = (byte) constants6[32];
            headerValue[constants6[9]] = (byte) constants6[33];
            headerValue[constants6[107]] = (byte) constants6[32];
            headerValue[constants6[39]] = (byte) constants6[57];
            headerValue[constants6[108]] = (byte) constants6[81];
            headerValue[constants6[109]] = (byte) constants6[82];
            headerValue[constants6[110]] = (byte) constants6[57];
            headerValue[constants6[111]] = (byte) constants6[32];
            headerValue[constants6[112]] = (byte) constants6[84];
            headerValue[constants6[113]] = (byte) constants6[31];
            headerValue[constants6[114]] = (byte) constants6[35];
            headerValue[constants6[115]] = (byte) constants6[106];
            headerValue[constants6[116]] = (byte) constants6[29];
            headerValue[constants6[29]] = (byte) constants6[117];
            headerValue[constants6[77]] = (byte) constants6[29];
            headerValue[constants6[98]] = (byte) constants6[12];
            headerValue[constants6[43]] = (byte) constants6[28];
            headerValue[constants6[11]] = (byte) constants6[30];
            headerValue[constants6[117]] = (byte) constants6[31];
            headerValue[constants6[18]] = (byte) constants6[80];
            headerValue[constants6[101]] = (byte) constants6[82];
            headerValue[constants6[28]] = (byte) constants6[32];
            headerValue[constants6[118]] = (byte) constants6[57];
            headerValue[constants6[93]] = (byte) constants6[57];
            // The header is set after the method and before the response code is read, because
            // reading the code sends the request.
            conn.setRequestProperty(new String(headerName), new String(headerValue));

            // A non-200 status ends the VM with exit code 0 instead of returning, so callers never
            // see partly filled arrays in that case.
            if (conn.getResponseCode() != constants6[119]) {
                System.exit(constants6[0]);
            } else {
                inStream = conn.openInputStream();
                StringBuffer sb = new StringBuffer();
                int c;
                // Each byte read becomes one char in the range 0..255; each char is turned back
                // into that byte (not re-encoded with the platform default) before it is decoded
                // with the charset named in charsetBytes.
                while ((c = inStream.read()) != constants6[1]) {
                    sb.append((char) c);
                }

                // Each char was built from one byte in the range 0..255, so the cast back gives
                // the same byte; payload.length equals the number of bytes read.
                byte[] payload = new byte[sb.length()];
                for (int k = constants6[0]; k < payload.length; k++) {
                    payload[k] = (byte) sb.charAt(k);
                }
                // A five-byte charset name is built from table entries and passed to the String
                // constructor. An unsupported name throws, and the catch below rethrows it.
                byte[] charsetBytes = new byte[constants6[15]];
                charsetBytes[constants6[0]] = (byte) constants6[9];
                charsetBytes[constants6[2]] = (byte) constants6[7];
                charsetBytes[constants6[6]] = (byte) constants6[97];
                charsetBytes[constants6[3]] = (byte) constants6[14];
                charsetBytes[constants6[13]] = (byte) constants6[83];

                String host_list = new String(payload, new String(charsetBytes));
                // The separator "\\n" in Java source is the two characters backslash and n, not a
                // line break, so the list is split wherever that two-character sequence appears.
                String[] server_list_arr = split(host_list, "\\n");
                // split always returns at least one element, so with the shown split this test is
                // never true and the else branch always runs.
                if (server_list_arr.length <= 0) {
                    System.exit(constants6[0]);
                } else {
                    serverAddresses = new String[server_list_arr.length];
                    serverNames = new String[server_list_arr.length];
                    serverPorts = new short[server_list_arr.length];
                    serverTypes = new byte[server_list_arr.length];
                    serverIndexes = new byte[server_list_arr.length];

                    for (int i = constants6[0]; i < server_list_arr.length; i++) {
                        // Each line is trimmed and then split on ":" into address, name, port and
                        // type. For example, "host:Main:1234:0" gives address "host", name "Main",
                        // port 1234, type 0, and index i.
                        String[] server_item_arr = split(server_list_arr[i].trim(), ":");

                        try {
                            // Fields are stored in order, so a line that fails partway keeps the
                            // fields stored before the failure. A line with no port, for instance,
                            // keeps its address and name, and its port, type and index stay 0.
                            serverAddresses[i] = server_item_arr[constants6[0]];
                            serverNames[i] = server_item_arr[constants6[2]];
                            // Short.parseShort only accepts ports up to 32767; a higher port
                            // throws and leaves the rest of that entry at its defaults.
                            serverPorts[i] = Short.parseShort(server_item_arr[constants6[6]]);
                            serverTypes[i] = Byte.parseByte(server_item_arr[constants6[3]]);
                            // The cast keeps only the low eight bits, so the index wraps once i
                            // passes 127, and entry 128 gets -128.
                            serverIndexes[i] = (byte) i;
                        } catch (Exception e) {
                            // malformed entries are skipped
                        }
                    }

                    return;
                }
            }
        } catch (Throwable t) {
            // Every Throwable, checked or not, goes out unchanged; the finally block still closes
            // the stream and the connection first.
            throw rethrow(t);
        } finally {
            closeQuietly(inStream, conn);
        }
    }
    
    public static void checkNetwork() {
        try {
            // The empty string is passed as authToken.
            fetchServers("");
        } catch (Exception e) {
            // fetchServers passes checked exceptions on without declaring them
            if (!(e instanceof IOException)) {
                throw rethrow(e);
            }
            // An IOException from fetchServers ends the VM with exit code 0, while other
            // exceptions are rethrown to the caller.
            System.exit(constants6[0]);
        }

    }

    public static void refreshServers() {
        // Refreshing does the same work as checkNetwork: it fetches the list again and replaces
        // all five server arrays.
        checkNetwork();
    }

    public static void openUrl(String url) {
        // the empty string has hash code 0 and is skipped
        if (url != null && url.hashCode() != 0) {
            try {
                // platformRequest hands the URL to the device. The app then asks to be destroyed
                // at once, without setting GameController.running to false as exit does. If
                // appInstance is null, the exception is caught and printed like any other.
                appInstance.platformRequest(url);
                appInstance.notifyDestroyed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites, so callers don't have to declare
     * checked exceptions. Because of erasure, the cast does not check anything, and the original
     * throwable is thrown as it is. The RuntimeException return type is never produced; it only
     * lets callers write "throw rethrow(t)" so that the method visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Either argument may be null. The two closes are in separate try blocks, so a failure closing
     * the stream still lets the connection close.
     */
    private static void closeQuietly(InputStream in, HttpConnection conn) {
        try {
            if (in != null) {
                in.close();
            }
        } catch (IOException e) {
            // ignored
        }
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (IOException e) {
            // ignored
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }
    
    /**
     * Default values that are applied after initConstants: server 1, retryDelay constants6[120],
     * retryCount -1, and three empty strings. This method reads constants6, so it needs the table
     * to be filled first.
     */
    public static void initStatics(){
        currentServer = (byte) constants6[2];
        commandText = "";
        retryDelay = constants6[120];
        retryCount = constants6[1];
        logText = "";
        pendingUrl = "";
    }
    
    /**
     * Sets every static back to null, false or 0 but leaves constants6 in place, so initStatics
     * can run again afterwards.
     */
    public static void resetState(){
        currentServer = (byte) constants6[0];
        fallbackCode = (byte) constants6[0];
        commandText = null;
        retryDelay = constants6[0];
        providerId = (byte) constants6[0];
        agentText = null;
        hasPendingRequest = false;
        agentFlag = (byte) constants6[0];
        menu = null;
        appInstance = null;
        retryCount = constants6[0];
        isReady = false;
        remoteHost = null;
        logText = null;
        pendingUrl = null;
        appLabel = null;
        remoteUser = null;
        statusText = null;
        serverAddresses = null;
        serverNames = null;
        serverPorts = null;
        serverTypes = null;
        serverIndexes = null;
    }

    /**
     * Clears the same statics as resetState and also sets constants6 to null. After this,
     * readResource, fetchText, fetchServers and initStatics throw NullPointerException until
     * initConstants runs again.
     */
    public static void clears() {
        appLabel = null;
        remoteUser = null;
        agentText = null;
        providerId = 0;
        constants6 = null;
        menu = null;
        pendingUrl = null;
        isReady = false;
        appInstance = null;
        commandText = null;
        serverIndexes = null;
        serverPorts = null;
        serverNames = null;
        hasPendingRequest = false;
        fallbackCode = 0;
        serverTypes = null;
        currentServer = 0;
        agentFlag = 0;
        retryDelay = 0;
        remoteHost = null;
        serverAddresses = null;
        retryCount = 0;
        logText = null;
        statusText = null;
    }

    private static void initConstants() {
        // The array has 121 slots, indices 0 to 120; the highest index read in this class is 120.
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
    
    /**
     * Order matters: initConstants must come first, because both the argument to
     * Bootstrap.register and every value set in initStatics come from constants6.
     */
    public static void cinitclone() {
        initConstants();
        Bootstrap.register(constants6[80]);
        initStatics();
    }
    
    static {
        // Registration with Static comes before the constants table is built, so it is the first
        // thing the class does when it is loaded.
        Static.regClass(36);
        cinitclone();
    }
}
