/*
 * Runs the application's start-up and a set of static helpers that share one pool of public static
 * fields. On the first start it builds the splash screen, registers the platform, loads
 * configuration, creates the controller, reads two bundled text resources and installs a provider
 * loader; later starts only show the splash screen again. Integers such as indices, array sizes,
 * defaults and byte values are read from the cachedDataObjects table, which the static initializer
 * fills before anything else runs. sendServerRequest sends one request, exits the process on an
 * unexpected status, and otherwise parses the body into five parallel arrays indexed by line.
 * clearState and clears reset the shared fields, and clears also drops the table.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import lib.Connector;
import lib.Display;
import lib.MIDlet;

/**
 * Keeps its state in public static fields, so other classes reach the running instance through
 * midlet and the controller through controller; both are set in startApp and nulled by clearState
 * and clears.
 */
public class MainMidlet extends MIDlet {
    public final String version = "1.6.7";
    
    public static Controller controller;
    public static MainMidlet midlet;
    public static String agentText;
    
    /**
     * Set or reset by initDefaults, clearState and clears; within this class cachedTextA, B, D and
     * F are only ever assigned null.
     */
    public static String cachedTextA;
    public static String cachedTextB;
    public static String cachedTextC;
    public static String cachedTextD;
    public static String cachedTextE;
    public static String cachedTextF;
    /**
     * cachedShorts, cachedBytes and cachedBytesB, like cachedLines and cachedLinesB, are parallel
     * arrays sized to the response line count in sendServerRequest, so index c in each refers to
     * line c.
     */
    public static short[] cachedShorts;
    public static byte[] cachedBytes;
    public static byte[] cachedBytesB;
    /**
     * Set from provider.txt in startApp and reset to zero by clearState and clears.
     */
    public static byte cachedByteA;
    public static byte cachedByteB;
    public static byte cachedByteC;
    public static byte cachedByteD;
    public static int cachedIntA;
    public static int cachedIntB;
    public static boolean cachedFlagA;
    public static boolean cachedFlagB;
    /**
     * Empty after initDefaults but null after clearState or clears, so readers must handle both.
     */
    public static String sessionKey;
    public static String[] cachedLines;
    public static String[] cachedLinesB;

    protected void startApp() {
        // Controller.loader is assigned only at the end of this block, so setup runs on the first
        // start only, and a later startApp after pauseApp just shows the splash screen. If a step
        // throws before that assignment, the next start repeats the whole setup.
        if (isNull(Controller.loader)) {
            SplashScreen.instance = new SplashScreen();
            Registry.getInstance().register(Platform.getDefault());
            // midlet is set here, before the controller is built; openUrl relies on it for
            // platformRequest.
            midlet = this;
            Config.load();
            (controller = new Controller()).init();
            agentText = readResourceText("agent.txt");
            // A missing provider.txt gives "", and Byte.parseByte then throws
            // NumberFormatException. A trailing newline in the file also makes it throw, because
            // the text is not trimmed, and the value must lie in -128..127.
            cachedByteA = Byte.parseByte(readResourceText("provider.txt"));
            // prepare runs before the loader is created and stored in Controller.loader.
            ProviderLoader.prepare();
            Controller.loader = new ProviderLoader();
        }
        Display.getDisplay(this).setCurrent(SplashScreen.instance);
    }

    protected void pauseApp() {}

    protected void destroyApp(boolean unconditional) {}

    public void exitGame() {
        // Slot 0 holds 0, so the flag is always set to false. The table must still exist: after
        // clears it is null and this line throws NullPointerException.
        Controller.exitFlagHolder = cachedDataObjects[0] != 0;
        notifyDestroyed();
    }

    public void stopEngine() {
        Engine.get().stop();
    }

    /**
     * Resets every static field except cachedDataObjects to zero, false or null, taking its zero
     * from slot 0, so the table must still exist when this is called.
     */
    public static void clearState() {
        cachedByteC = (byte) cachedDataObjects[0];
        cachedByteB = (byte) cachedDataObjects[0];
        cachedTextC = null;
        cachedIntA = cachedDataObjects[0];
        cachedByteA = (byte) cachedDataObjects[0];
        agentText = null;
        cachedFlagB = cachedDataObjects[0] != 0;
        cachedByteD = (byte) cachedDataObjects[0];
        controller = null;
        midlet = null;
        cachedIntB = cachedDataObjects[0];
        cachedFlagA = cachedDataObjects[0] != 0;
        cachedTextD = null;
        sessionKey = null;
        cachedTextE = null;
        cachedTextA = null;
        cachedTextB = null;
        cachedTextF = null;
        cachedLinesB = null;
        cachedLines = null;
        cachedShorts = null;
        cachedBytesB = null;
        cachedBytes = null;
    }

    /**
     * Sets six fields from fixed table slots: cachedByteC, cachedIntA, cachedIntB and three
     * strings to "". All other fields keep their values. Needs initConstants to have run first,
     * which initStatics ensures.
     */
    public static void initDefaults() {
        cachedByteC = (byte) cachedDataObjects[2];
        cachedTextC = "";
        cachedIntA = cachedDataObjects[120];
        cachedIntB = cachedDataObjects[1];
        sessionKey = "";
        cachedTextE = "";
    }

    /**
     * The order matters: initConstants builds the table that the Bootstrap.setup argument and
     * initDefaults read. Calling this again after clears rebuilds the table and restores the
     * defaults.
     */
    public static void initStatics() {
        initConstants();
        Bootstrap.setup(cachedDataObjects[80]);
        initDefaults();
    }

    /**
     * Like clearState, but it uses literal zeros and also sets cachedDataObjects to null.
     * Afterwards any method that reaches a table read throws NullPointerException until
     * initStatics runs again.
     */
    public static void clears() {
        cachedTextA = null;
        cachedTextB = null;
        agentText = null;
        cachedByteA = 0;
        cachedDataObjects = null;
        controller = null;
        cachedTextE = null;
        cachedFlagA = false;
        midlet = null;
        cachedTextC = null;
        cachedBytes = null;
        cachedShorts = null;
        cachedLines = null;
        cachedFlagB = false;
        cachedByteB = 0;
        cachedBytesB = null;
        cachedByteC = 0;
        cachedByteD = 0;
        cachedIntA = 0;
        cachedTextD = null;
        cachedLinesB = null;
        cachedIntB = 0;
        sessionKey = null;
        cachedTextF = null;
    }

    /**
     * A missing resource gives a null stream, and the resulting exception makes this return "".
     * The resource is read to the end.
     */
    public String readResourceText(String filename) {
        String readText;
        // getResourceAsStream resolves names against this class, so the leading slash makes the
        // name absolute from the resource root instead of relative to this package.
        InputStream is = getClass().getResourceAsStream("/" + filename);
        try {
            // Bytes are collected first and decoded in one step, so a UTF-8 character spread over
            // several bytes is decoded whole.
            java.io.ByteArrayOutputStream rawContent = new java.io.ByteArrayOutputStream();
            for (int b; (b = is.read()) != -1;) {
                rawContent.write(b);
            }
            readText = new String(rawContent.toByteArray(), "UTF-8");
        } catch (Exception ignored) {
            return "";
        } finally {
            // Runs on the early return too. The connection argument is null, so only the stream is
            // closed, and a null stream is skipped.
            closeQuietly(is, null);
        }
        return readText;
    }
    
    /**
     * Works in two passes: the first counts separators to size the array at count plus one, and
     * the second copies the pieces between them. For splitText("a:b:", ":") the count is 2 and the
     * result is {"a", "b", ""}. Text without the separator gives a one-element array holding the
     * whole text, and adjacent separators give empty pieces. The separator must not be empty,
     * because indexOf would then match at the same position forever and the counting loop would
     * never end.
     */
    public static String[] splitText(String text, String separator) {
        int count = cachedDataObjects[0];
        int separatorLength = separator.length();
        int findIndex = text.indexOf(separator, cachedDataObjects[0]);
        // Slot 1 is -1, the value indexOf returns when there is no further match.
        while (isNotEqual(findIndex, cachedDataObjects[1])) {
            // The search resumes after the whole separator, so overlapping matches are not
            // counted. The second pass advances the same way, which keeps the piece count equal to
            // the separator count plus one.
            findIndex = text.indexOf(separator, findIndex + separatorLength);
            count++;
        }
        String[] results = new String[count + cachedDataObjects[2]];
        // This starts from index 0, matching the first pass.
        int position = text.indexOf(separator);
        int start = cachedDataObjects[0];
        int index = cachedDataObjects[0];
        while (isNotEqual(position, cachedDataObjects[1])) {
            results[index] = text.substring(start, position);
            start = position + separatorLength;
            position = text.indexOf(separator, start);
            index++;
        }
        // The text after the last separator, possibly empty, fills the final slot.
        results[index] = text.substring(start, text.length());
        return results;
    }

    /**
     * An IOException from the request ends the process. A non-matching status already exits inside
     * sendServerRequest, and other throwables pass through to the caller unchanged.
     */
    public static void checkInit() {
        try {
            // Lets the IOException handler compile; the request rethrows it unchecked.
            if (false) {
                throw (IOException) null;
            }
            sendServerRequest("");
        } catch (IOException ignored) {
            System.exit(0);
            return;
        }
    }

    /**
     * Has the same effect as checkInit.
     */
    public static void startCheck() {
        checkInit();
    }

    /**
     * Proceeds only for a non-null url whose hashCode is not zero: the hash is boxed and compared
     * with slot 0, and isZero inverts that test. On success the platform is asked to open the url
     * and the midlet is then destroyed. A failure prints the stack trace and leaves the midlet
     * running.
     */
    public static void openUrl(String url) {
        if (isNotNull(url) && isZero(Integer.valueOf(cachedDataObjects[0]).equals(url.hashCode()) ? 1 : 0)) {
            try {
                // midlet must have been set by startApp; if it is null, the NullPointerException
                // is caught below like any other failure.
                midlet.platformRequest(url);
                midlet.notifyDestroyed();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Returns null on any failure, including a status other than cachedDataObjects[119], and never
     * throws. On success each char decoded from UTF-8 becomes one char of the result.
     */
    public static String fetchUrlText(final String url) {
        HttpConnection connection = null;
        InputStream is = null;
        String fetched = "";

        try {
            // The cast assumes an HTTP connection. Any other connection type fails the cast, and
            // the method returns null.
            connection = (HttpConnection) Connector.open(url);
            int status = connection.getResponseCode();

            // The status is checked before the body is opened, so on a wrong status the stream
            // stays null and only the connection is closed.
            if (status != cachedDataObjects[119]) {
                throw new IOException(connection.getResponseMessage());
            }

            int ch;
            is = connection.openInputStream();
            InputStreamReader isr = new InputStreamReader(is, "utf-8");
            // String concatenation builds a new string for every char, so the cost grows with the
            // square of the body size.
            while ((ch = isr.read()) != -1) {
                fetched += String.valueOf((char) ch);
            }
        } catch (Exception exception) {
            return null;
        } finally {
            closeQuietly(is, connection);
        }

        return fetched;
    }

    /**
     * Builds the request method name, one header name and one header value byte by byte from table
     * slots. It then sends the request and compares the status with slot 119. A different status
     * exits the process. A matching status reads the body, splits it into lines and each line into
     * colon-separated fields, and fills five parallel arrays. Every throwable is rethrown
     * unchanged through sneakyThrow, so checked IOExceptions escape without a throws clause.
     */
    public static void sendServerRequest(String param) {
        HttpConnection connection = null;
        InputStream is = null;
        try {
            connection = (HttpConnection) Connector.open("https://host.example/api/nso/server.php");
            // Each byte array is sized by one slot and filled by writing slot values at slot
            // indices. Positions not written stay zero, and an index past the size throws
            // ArrayIndexOutOfBoundsException, which leaves through sneakyThrow.
            byte[] methodBytes = new byte[cachedDataObjects[3]];
            methodBytes[cachedDataObjects[0]] = (byte) cachedDataObjects[4];
            methodBytes[cachedDataObjects[2]] = (byte) cachedDataObjects[5];
            methodBytes[cachedDataObjects[6]] = (byte) cachedDataObjects[7];
            // new String(byte[]) decodes with the platform default charset.
            connection.setRequestMethod(new String(methodBytes));
            byte[] headerNameBytes = new byte[cachedDataObjects[8]];
            headerNameBytes[cachedDataObjects[0]] = (byte) cachedDataObjects[9];
            headerNameBytes[cachedDataObjects[2]] = (byte) cachedDataObjects[10];
            headerNameBytes[cachedDataObjects[6]] = (byte) cachedDataObjects[11];
            headerNameBytes[cachedDataObjects[3]] = (byte) cachedDataObjects[12];
            headerNameBytes[cachedDataObjects[13]] = (byte) cachedDataObjects[14];
            headerNameBytes[cachedDataObjects[15]] = (byte) cachedDataObjects[16];
            headerNameBytes[cachedDataObjects[17]] = (byte) cachedDataObjects[18];
            headerNameBytes[cachedDataObjects[19]] = (byte) cachedDataObjects[11];
            headerNameBytes[cachedDataObjects[20]] = (byte) cachedDataObjects[21];
            headerNameBytes[cachedDataObjects[22]] = (byte) cachedDataObjects[23];
            String headerName = new String(headerNameBytes);
            // The writes below follow no index order, so to change one position you must find the
            // line whose index slot names it.
            byte[] headerValueBytes = new byte[cachedDataObjects[24]];
            headerValueBytes[cachedDataObjects[0]] = (byte) cachedDataObjects[25];
            headerValueBytes[cachedDataObjects[2]] = (byte) cachedDataObjects[26];
            headerValueBytes[cachedDataObjects[6]] = (byte) cachedDataObjects[27];
            headerValueBytes[cachedDataObjects[3]] = (byte) cachedDataObjects[28];
            headerValueBytes[cachedDataObjects[13]] = (byte) cachedDataObjects[24];
            headerValueBytes[cachedDataObjects[15]] = (byte) cachedDataObjects[24];
            headerValueBytes[cachedDataObjects[17]] = (byte) cachedDataObjects[29];
            headerValueBytes[cachedDataObjects[19]] = (byte) cachedDataObjects[30];
            headerValueBytes[cachedDataObjects[20]] = (byte) cachedDataObjects[31];
            headerValueBytes[cachedDataObjects[22]] = (byte) cachedDataObjects[32];
            headerValueBytes[cachedDataObjects[8]] = (byte) cachedDataObjects[33];
            headerValueBytes[cachedDataObjects[34]] = (byte) cachedDataObjects[35];
            headerValueBytes[cachedDataObjects[36]] = (byte) cachedDataObjects[37];
            headerValueBytes[cachedDataObjects[38]] = (byte) cachedDataObjects[39];
            headerValueBytes[cachedDataObjects[40]] = (byte) cachedDataObjects[28];
            headerValueBytes[cachedDataObjects[41]] = (byte) cachedDataObjects[21];
            headerValueBytes[cachedDataObjects[42]] = (byte) cachedDataObjects[43];
            headerValueBytes[cachedDataObjects[44]] = (byte) cachedDataObjects[26];
            headerValueBytes[cachedDataObjects[45]] = (byte) cachedDataObjects[46];
            headerValueBytes[cachedDataObjects[47]] = (byte) cachedDataObjects[10];
            headerValueBytes[cachedDataObjects[48]] = (byte) cachedDataObjects[35];
            headerValueBytes[cachedDataObjects[49]] = (byte) cachedDataObjects[50];
            headerValueBytes[cachedDataObjects[51]] = (byte) cachedDataObjects[7];
            headerValueBytes[cachedDataObjects[52]] = (byte) cachedDataObjects[35];
            headerValueBytes[cachedDataObjects[53]] = (byte) cachedDataObjects[54];
            headerValueBytes[cachedDataObjects[55]] = (byte) cachedDataObjects[32];
            headerValueBytes[cachedDataObjects[56]] = (byte) cachedDataObjects[57];
            headerValueBytes[cachedDataObjects[58]] = (byte) cachedDataObjects[59];
            headerValueBytes[cachedDataObjects[60]] = (byte) cachedDataObjects[35];
            headerValueBytes[cachedDataObjects[61]] = (byte) cachedDataObjects[39];
            headerValueBytes[cachedDataObjects[62]] = (byte) cachedDataObjects[63];
            headerValueBytes[cachedDataObjects[64]] = (byte) cachedDataObjects[39];
            headerValueBytes[cachedDataObjects[35]] = (byte) cachedDataObjects[54];
            headerValueBytes[cachedDataObjects[65]] = (byte) cachedDataObjects[66];
            headerValueBytes[cachedDataObjects[67]] = (byte) cachedDataObjects[68];
            headerValueBytes[cachedDataObjects[69]] = (byte) cachedDataObjects[35];
            headerValueBytes[cachedDataObjects[70]] = (byte) cachedDataObjects[16];
            headerValueBytes[cachedDataObjects[71]] = (byte) cachedDataObjects[72];
            headerValueBytes[cachedDataObjects[73]] = (byte) cachedDataObjects[72];
            headerValueBytes[cachedDataObjects[74]] = (byte) cachedDataObjects[24];
            headerValueBytes[cachedDataObjects[37]] = (byte) cachedDataObjects[11];
            headerValueBytes[cachedDataObjects[68]] = (byte) cachedDataObjects[39];
            headerValueBytes[cachedDataObjects[75]] = (byte) cachedDataObjects[11];
            headerValueBytes[cachedDataObjects[76]] = (byte) cachedDataObjects[77];
            headerValueBytes[cachedDataObjects[78]] = (byte) cachedDataObjects[79];
            headerValueBytes[cachedDataObjects[14]] = (byte) cachedDataObjects[28];
            headerValueBytes[cachedDataObjects[32]] = (byte) cachedDataObjects[23];
            headerValueBytes[cachedDataObjects[30]] = (byte) cachedDataObjects[30];
            headerValueBytes[cachedDataObjects[33]] = (byte) cachedDataObjects[31];
            headerValueBytes[cachedDataObjects[57]] = (byte) cachedDataObjects[80];
            headerValueBytes[cachedDataObjects[81]] = (byte) cachedDataObjects[82];
            headerValueBytes[cachedDataObjects[80]] = (byte) cachedDataObjects[32];
            headerValueBytes[cachedDataObjects[66]] = (byte) cachedDataObjects[57];
            headerValueBytes[cachedDataObjects[31]] = (byte) cachedDataObjects[57];
            headerValueBytes[cachedDataObjects[54]] = (byte) cachedDataObjects[35];
            headerValueBytes[cachedDataObjects[82]] = (byte) cachedDataObjects[37];
            headerValueBytes[cachedDataObjects[83]] = (byte) cachedDataObjects[79];
            headerValueBytes[cachedDataObjects[84]] = (byte) cachedDataObjects[85];
            headerValueBytes[cachedDataObjects[86]] = (byte) cachedDataObjects[7];
            headerValueBytes[cachedDataObjects[59]] = (byte) cachedDataObjects[25];
            headerValueBytes[cachedDataObjects[87]] = (byte) cachedDataObjects[88];
            headerValueBytes[cachedDataObjects[89]] = (byte) cachedDataObjects[78];
            headerValueBytes[cachedDataObjects[90]] = (byte) cachedDataObjects[35];
            headerValueBytes[cachedDataObjects[91]] = (byte) cachedDataObjects[24];
            headerValueBytes[cachedDataObjects[92]] = (byte) cachedDataObjects[28];
            headerValueBytes[cachedDataObjects[16]] = (byte) cachedDataObjects[93];
            headerValueBytes[cachedDataObjects[94]] = (byte) cachedDataObjects[11];
            headerValueBytes[cachedDataObjects[95]] = (byte) cachedDataObjects[35];
            headerValueBytes[cachedDataObjects[96]] = (byte) cachedDataObjects[4];
            headerValueBytes[cachedDataObjects[5]] = (byte) cachedDataObjects[11];
            headerValueBytes[cachedDataObjects[97]] = (byte) cachedDataObjects[98];
            headerValueBytes[cachedDataObjects[4]] = (byte) cachedDataObjects[93];
            headerValueBytes[cachedDataObjects[85]] = (byte) cachedDataObjects[26];
            headerValueBytes[cachedDataObjects[99]] = (byte) cachedDataObjects[68];
            headerValueBytes[cachedDataObjects[100]] = (byte) cachedDataObjects[35];
            headerValueBytes[cachedDataObjects[79]] = (byte) cachedDataObjects[95];
            headerValueBytes[cachedDataObjects[88]] = (byte) cachedDataObjects[101];
            headerValueBytes[cachedDataObjects[25]] = (byte) cachedDataObjects[12];
            headerValueBytes[cachedDataObjects[50]] = (byte) cachedDataObjects[26];
            headerValueBytes[cachedDataObjects[63]] = (byte) cachedDataObjects[102];
            headerValueBytes[cachedDataObjects[103]] = (byte) cachedDataObjects[11];
            headerValueBytes[cachedDataObjects[104]] = (byte) cachedDataObjects[30];
            headerValueBytes[cachedDataObjects[105]] = (byte) cachedDataObjects[81];
            headerValueBytes[cachedDataObjects[106]] = (byte) cachedDataObjects[80];
            headerValueBytes[cachedDataObjects[7]] = (byte) cachedDataObjects[32];
            headerValueBytes[cachedDataObjects[9]] = (byte) cachedDataObjects[33];
            headerValueBytes[cachedDataObjects[107]] = (byte) cachedDataObjects[32];
            headerValueBytes[cachedDataObjects[39]] = (byte) cachedDataObjects[57];
            headerValueBytes[cachedDataObjects[108]] = (byte) cachedDataObjects[81];
            headerValueBytes[cachedDataObjects[109]] = (byte) cachedDataObjects[82];
            headerValueBytes[cachedDataObjects[110]] = (byte) cachedDataObjects[57];
            headerValueBytes[cachedDataObjects[111]] = (byte) cachedDataObjects[32];
            headerValueBytes[cachedDataObjects[112]] = (byte) cachedDataObjects[84];
            headerValueBytes[cachedDataObjects[113]] = (byte) cachedDataObjects[31];
            headerValueBytes[cachedDataObjects[114]] = (byte) cachedDataObjects[35];
            headerValueBytes[cachedDataObjects[115]] = (byte) cachedDataObjects[106];
            headerValueBytes[cachedDataObjects[116]] = (byte) cachedDataObjects[29];
            headerValueBytes[cachedDataObjects[29]] = (byte) cachedDataObjects[117];
            headerValueBytes[cachedDataObjects[77]] = (byte) cachedDataObjects[29];
            headerValueBytes[cachedDataObjects[98]] = (byte) cachedDataObjects[12];
            headerValueBytes[cachedDataObjects[43]] = (byte) cachedDataObjects[28];
            headerValueBytes[cachedDataObjects[11]] = (byte) cachedDataObjects[30];
            headerValueBytes[cachedDataObjects[117]] = (byte) cachedDataObjects[31];
            headerValueBytes[cachedDataObjects[18]] = (byte) cachedDataObjects[80];
            headerValueBytes[cachedDataObjects[101]] = (byte) cachedDataObjects[82];
            headerValueBytes[cachedDataObjects[28]] = (byte) cachedDataObjects[32];
            headerValueBytes[cachedDataObjects[118]] = (byte) cachedDataObjects[57];
            headerValueBytes[cachedDataObjects[93]] = (byte) cachedDataObjects[57];
            // The header must be set before getResponseCode, which sends the request and ends the
            // setup state; setting it later throws IOException.
            connection.setRequestProperty(headerName, new String(headerValueBytes));

            // A status other than slot 119 ends the process at once, without touching any cached
            // array.
            if (isNotEqual(connection.getResponseCode(), cachedDataObjects[119])) {
                System.exit(0);
            } else {
                // Read the HTTP response here.
                is = connection.openInputStream();
                StringBuffer strBuffer = new StringBuffer();
                int ch;
                while ((ch = is.read()) != -1) {
                    strBuffer.append((char) ch);
                }

                // The body was read one byte per char and each char is turned back into that
                // byte here (not re-encoded with the platform default). Those bytes are then
                // decoded with the charset named by charsetBytes.
                byte[] b = new byte[strBuffer.length()];
                for (int k = cachedDataObjects[0]; k < b.length; k++) {
                    b[k] = (byte) strBuffer.charAt(k);
                }
                // The charset name is built from table bytes the same way as the header. An
                // unsupported name makes new String throw UnsupportedEncodingException, which
                // leaves through sneakyThrow.
                byte[] charsetBytes = new byte[cachedDataObjects[15]];
                charsetBytes[cachedDataObjects[0]] = (byte) cachedDataObjects[9];
                charsetBytes[cachedDataObjects[2]] = (byte) cachedDataObjects[7];
                charsetBytes[cachedDataObjects[6]] = (byte) cachedDataObjects[97];
                charsetBytes[cachedDataObjects[3]] = (byte) cachedDataObjects[14];
                charsetBytes[cachedDataObjects[13]] = (byte) cachedDataObjects[83];
                // The separator literal is the two characters backslash and n, so the decoded text
                // is split wherever that pair appears.
                String[] serverLines = splitText(new String(b, new String(charsetBytes)), "\\n");

                if (isNotPositive(serverLines.length)) {
                    System.exit(0);
                    return;
                }
                // All five arrays are replaced together and sized to the line count, so each
                // successful call drops the results of the previous one.
                cachedLinesB = new String[serverLines.length];
                cachedLines = new String[serverLines.length];
                cachedShorts = new short[serverLines.length];
                cachedBytesB = new byte[serverLines.length];
                cachedBytes = new byte[serverLines.length];
                for (int c = cachedDataObjects[0]; isLess(c, serverLines.length); c++) {
                    // Each trimmed line is read as four colon-separated fields. Slots 0, 2, 6 and
                    // 3 hold 0, 1, 2 and 3, so field 0 goes to cachedLinesB, field 1 to
                    // cachedLines, field 2 is parsed as a short and field 3 as a byte; any fields
                    // beyond four are ignored.
                    String arr[] = splitText(serverLines[c].trim(), ":");
                    // Assignments stop at the first failure and the exception is dropped, so a
                    // short or malformed line leaves its later entries null or zero.
                    // cachedBytes[c] gets its line number only when all four fields succeed. For
                    // example, "a:b:7" sets both strings and the short 7, then fails on the
                    // missing fourth field.
                    try {
                        cachedLinesB[c] = arr[cachedDataObjects[0]];
                        cachedLines[c] = arr[cachedDataObjects[2]];
                        cachedShorts[c] = Short.parseShort(arr[cachedDataObjects[6]]);
                        cachedBytesB[c] = Byte.parseByte(arr[cachedDataObjects[3]]);
                        cachedBytes[c] = (byte) c;
                    } catch (Exception ignored) {}
                }
            }
        } catch (Throwable throwable) {
            // Rethrowing through sneakyThrow keeps the original type, including Errors and checked
            // exceptions, and the finally block still closes the stream and connection.
            throw sneakyThrow(throwable);
        } finally {
            closeQuietly(is, connection);
        }
    }

    /**
     * Each close has its own try, so a failure closing the stream still lets the connection close.
     * Either argument may be null.
     */
    private static void closeQuietly(InputStream is, HttpConnection connection) {
        try {
            if (is != null) {
                is.close();
            }
        } catch (IOException ignored) {}
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (IOException ignored) {}
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // throwable passes through with its real type. The declared return type only lets callers
        // write throw sneakyThrow(...) so the compiler sees that branch end.
        throw (T) thrown;
    }

    private static boolean isNotEqual(int firstArg, int lastArg) {
        return firstArg != lastArg;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isLess(int firstArg, int lastArg) {
        return firstArg < lastArg;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    /**
     * Shared table of 121 ints, indexed 0 to 120. initConstants fills it and clears sets it to
     * null.
     */
    private static int[] cachedDataObjects;
    
    static {
        // Runs when the class is first initialized. regClass runs first, then the table and
        // defaults are built, so static methods can use the table from their first call.
        Static.regClass(36);
        initStatics();
    }

    private static void initConstants() {
        // A size of 121 covers the highest slot read anywhere in this class, 120, which
        // initDefaults reads.
        cachedDataObjects = new int[121];
        // Slots 0, 1, 2, 6 and 3 come from string lengths: 0, -1, 1, 2 and 3. The others come from
        // constant expressions. In the mixed ones, addition and subtraction bind tighter than ^,
        // so each side is summed before the two results are XORed.
        cachedDataObjects[0] = "".length();
        cachedDataObjects[1] = -" ".length();
        cachedDataObjects[2] = " ".length();
        cachedDataObjects[3] = "   ".length();
        cachedDataObjects[4] = 0xc6 ^ 0x81;
        cachedDataObjects[5] = 0x43 ^ 6;
        cachedDataObjects[6] = "  ".length();
        cachedDataObjects[7] = 0xf8 ^ 0xac;
        cachedDataObjects[8] = 0x5a ^ 4 ^ (0xe7 ^ 0xb3);
        cachedDataObjects[9] = 0x67 ^ 0x15 ^ (0x9d ^ 0xba);
        cachedDataObjects[10] = 80 + 6 - -48 + 67 ^ 67 + 7 - -69 + 43;
        cachedDataObjects[11] = 7 ^ 0x10 ^ (0xef ^ 0x9d);
        cachedDataObjects[12] = 0xe7 ^ 0x95;
        cachedDataObjects[13] = 0x96 ^ 0x92;
        cachedDataObjects[14] = 0x84 ^ 0xa9;
        cachedDataObjects[15] = 0x15 ^ 0x10;
        cachedDataObjects[16] = 0x65 ^ 0x24;
        cachedDataObjects[17] = 46 + 38 - 74 + 134 ^ 1 + 135 - 126 + 140;
        cachedDataObjects[18] = 191 + 87 - 250 + 173 ^ 49 + 49 - -50 + 26;
        cachedDataObjects[19] = 0xb3 ^ 0xb4;
        cachedDataObjects[20] = 0x34 ^ 0x3c;
        cachedDataObjects[21] = 184 + 191 - 360 + 179 ^ 64 + 52 - -52 + 4;
        cachedDataObjects[22] = 46 + 5 - -82 + 14 ^ 76 + 6 - 54 + 126;
        cachedDataObjects[23] = 0xd8 ^ 0xac;
        cachedDataObjects[24] = 159 + 180 - 314 + 226 ^ 3 + 18 - 16 + 146;
        cachedDataObjects[25] = 0x33 ^ 0x7e;
        cachedDataObjects[26] = 0x63 ^ 0xc;
        cachedDataObjects[27] = 0xd0 ^ 0x88 ^ (0x62 ^ 0x40);
        cachedDataObjects[28] = 0x12 ^ 0x7b;
        cachedDataObjects[29] = 0x65 ^ 0x1b ^ (0x63 ^ 0x7c);
        cachedDataObjects[30] = 0 + 99 - -8 + 34 ^ 33 + 65 - 52 + 116;
        cachedDataObjects[31] = 0x38 ^ 0xd;
        cachedDataObjects[32] = 0x44 ^ 9 ^ (0x79 ^ 0x1a);
        cachedDataObjects[33] = 0xa1 ^ 0x91;
        cachedDataObjects[34] = 0xe6 ^ 0xb9 ^ (0xd4 ^ 0x80);
        cachedDataObjects[35] = 38 + 27 - 29 + 140 ^ 74 + 131 - 159 + 98;
        cachedDataObjects[36] = 76 + 15 - 37 + 117 ^ 17 + 59 - 58 + 149;
        cachedDataObjects[37] = 0x2b ^ 3;
        cachedDataObjects[38] = 0x64 ^ 0x40 ^ (0x54 ^ 0x7d);
        cachedDataObjects[39] = 0x9b ^ 0x95 ^ (0xe9 ^ 0xb0);
        cachedDataObjects[40] = 0x14 ^ 0x1a;
        cachedDataObjects[41] = 0xa2 ^ 0xad;
        cachedDataObjects[42] = 45 + 120 - 69 + 67 ^ 98 + 162 - 248 + 167;
        cachedDataObjects[43] = 0x23 ^ 0x47;
        cachedDataObjects[44] = 0x4f ^ 0x5e;
        cachedDataObjects[45] = 27 + 63 - -39 + 12 ^ 125 + 96 - 205 + 143;
        cachedDataObjects[46] = 0x3f ^ 0x48;
        cachedDataObjects[47] = 0xd2 ^ 0xa0 ^ (0x4f ^ 0x2e);
        cachedDataObjects[48] = 0x3d ^ 0x29;
        cachedDataObjects[49] = "   ".length() ^ (0x21 ^ 0x37);
        cachedDataObjects[50] = 200 + 102 - 110 + 54 ^ 154 + 64 - 79 + 45;
        cachedDataObjects[51] = 0x49 ^ 0x43 ^ (0xa ^ 0x16);
        cachedDataObjects[52] = 0x18 ^ 0xf;
        cachedDataObjects[53] = 0xd9 ^ 0xc1;
        cachedDataObjects[54] = 0x2a ^ 0x1c;
        cachedDataObjects[55] = 110 + 38 - 91 + 130 ^ 86 + 57 - 25 + 44;
        cachedDataObjects[56] = 0x10 ^ 0xa;
        cachedDataObjects[57] = 0x1b ^ 0x52 ^ (0x2d ^ 0x55);
        cachedDataObjects[58] = 0x74 ^ 0x6f;
        cachedDataObjects[59] = 0x83 ^ 0xb8;
        cachedDataObjects[60] = 0x65 ^ 0x6f ^ (0x48 ^ 0x5e);
        cachedDataObjects[61] = 0xaa ^ 0xb7;
        cachedDataObjects[62] = 0x75 ^ 0x6b;
        cachedDataObjects[63] = 0xe1 ^ 0x82 ^ (0xee ^ 0xc2);
        cachedDataObjects[64] = 0xde ^ 0x8a ^ (0x8e ^ 0xc5);
        cachedDataObjects[65] = 0x64 ^ 0x16 ^ (0x6e ^ 0x3d);
        cachedDataObjects[66] = 0x62 ^ 0x56;
        cachedDataObjects[67] = 0x2f ^ 0xd;
        cachedDataObjects[68] = 103 + 151 - 169 + 78 ^ 76 + 130 - 95 + 27;
        cachedDataObjects[69] = 0x2e ^ 0x6c ^ (0xf8 ^ 0x99);
        cachedDataObjects[70] = 60 + 88 - 17 + 10 ^ 47 + 95 - 37 + 64;
        cachedDataObjects[71] = 0xd ^ 0x28;
        cachedDataObjects[72] = 163 + 89 - 81 + 35 ^ 100 + 173 - 202 + 119;
        cachedDataObjects[73] = 0x9a ^ 0xbc;
        cachedDataObjects[74] = 0xe2 ^ 0x83 ^ (0xca ^ 0x8c);
        cachedDataObjects[75] = 0x39 ^ 0x13;
        cachedDataObjects[76] = 0xb4 ^ 0x9f;
        cachedDataObjects[77] = 232 + 131 - 191 + 62 ^ 125 + 76 - 159 + 94;
        cachedDataObjects[78] = 0x58 ^ 0x74;
        cachedDataObjects[79] = 0xda ^ 0x91;
        cachedDataObjects[80] = 0x3a ^ 9;
        cachedDataObjects[81] = 0x25 ^ 0x65 ^ (0xcb ^ 0xb9);
        cachedDataObjects[82] = 0x85 ^ 0xb2;
        cachedDataObjects[83] = 0x6b ^ 0x3f ^ (0x36 ^ 0x5a);
        cachedDataObjects[84] = 0xfc ^ 0xc5;
        cachedDataObjects[85] = 0x8a ^ 0xa5 ^ (0xd5 ^ 0xb2);
        cachedDataObjects[86] = 63 + 138 - 119 + 72 ^ 93 + 100 - 52 + 19;
        cachedDataObjects[87] = 0x42 ^ 0x7e;
        cachedDataObjects[88] = 0x37 ^ 0x7b;
        cachedDataObjects[89] = 0x74 ^ 0x49;
        cachedDataObjects[90] = 0xbe ^ 0x80;
        cachedDataObjects[91] = 0x77 ^ 0x48;
        cachedDataObjects[92] = 0x80 ^ 0xc0;
        cachedDataObjects[93] = "  ".length() ^ (7 ^ 0x6e);
        cachedDataObjects[94] = 0x1a ^ 0x58;
        cachedDataObjects[95] = 0xd3 ^ 0x90;
        cachedDataObjects[96] = 0x6a ^ 0x2e;
        cachedDataObjects[97] = 0xf8 ^ 0x84 ^ (0x6e ^ 0x54);
        cachedDataObjects[98] = 159 + 79 - 224 + 237 ^ 47 + 56 - 94 + 143;
        cachedDataObjects[99] = 37 + 112 - 40 + 127 ^ 131 + 3 - 101 + 132;
        cachedDataObjects[100] = 0xff ^ 0xb5;
        cachedDataObjects[101] = 83 + 96 - -30 + 31 ^ 58 + 19 - -51 + 24;
        cachedDataObjects[102] = 24 + 74 - -139 + 5 ^ 97 + 98 - 77 + 41;
        cachedDataObjects[103] = 0xaa ^ 0x91 ^ (0x22 ^ 0x49);
        cachedDataObjects[104] = 100 + 174 - 139 + 102 ^ 90 + 180 - 261 + 179;
        cachedDataObjects[105] = 0x1e ^ 0x38 ^ (0x12 ^ 0x66);
        cachedDataObjects[106] = 0x17 ^ 0x44;
        cachedDataObjects[107] = 0x76 ^ 0x20;
        cachedDataObjects[108] = 0x33 ^ 0x6b;
        cachedDataObjects[109] = 9 + 54 - -55 + 132 ^ 89 + 158 - 127 + 43;
        cachedDataObjects[110] = 0x3d ^ 0x67;
        cachedDataObjects[111] = 0xd2 ^ 0x89;
        cachedDataObjects[112] = 0x55 ^ 9;
        cachedDataObjects[113] = 0x5c ^ 1;
        cachedDataObjects[114] = 0xde ^ 0x80;
        cachedDataObjects[115] = 0xef ^ 0xb0;
        cachedDataObjects[116] = 0xa ^ 0x6a;
        cachedDataObjects[117] = 82 + 127 - -19 + 10 ^ 86 + 116 - 148 + 82;
        cachedDataObjects[118] = 0x32 ^ 0x58;
        // Slot 119 is the status that both fetchUrlText and sendServerRequest accept as success.
        cachedDataObjects[119] = (0x89 ^ 0xbd) + (0xe3 ^ 0xa3) - (0x6d ^ 0x2d) + (16 + 133 - 68 + 67);
        // Slot 120 is the default that initDefaults gives cachedIntA.
        cachedDataObjects[120] = ~0x4683 & 0x7eef;
    }
}
