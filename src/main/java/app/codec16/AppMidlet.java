/*
 * Runs a mobile (MIDP) application whose state lives almost entirely in static fields, with
 * numeric settings taken from the table constants2. The static initializer fills that table, runs
 * Bootstrap.setup and resets status fields. On its first start the app builds its screen, loads
 * settings and two JAR text resources, then creates the session; each later start only shows the
 * screen again. requestServer downloads a server list, splits it into lines and colon fields, and
 * fills the parallel arrays labels, keys, portList, ids and noticeBytes. fetchUrl and readResource
 * return text, openUrl hands a URL to the platform, and clears or clearFields wipe the statics.
 */
package app.codec16;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import lib.Connector;
import lib.Display;
import lib.MIDlet;

/**
 * Static helpers such as openUrl reach the running instance only through appPanel, which startApp
 * sets, so they cannot work before the first start.
 */
public class AppMidlet
        extends MIDlet {
    public final String versionText = "1.6.7";

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * notEqual is the test the readers and splitText use against their sentinels: -1 for end of
     * stream and for a search that found nothing.
     */
    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean lessOrEqualZero(int i) {
        return i <= 0;
    }

    public void initPanel() {
        PanelManager.getInstance().open();
    }

    /**
     * Reads constants2, so it only works once initConstants has run and before clears has nulled
     * the table; counter becomes 1 and count becomes -1.
     */
    public static void resetMarker() {
        AppMidlet.counter = (byte) AppMidlet.constants2[2];
        AppMidlet.notice = "";
        AppMidlet.errorCode = AppMidlet.constants2[120];
        AppMidlet.count = -AppMidlet.constants2[2];
        AppMidlet.labelText = "";
        AppMidlet.detailText = "";
    }

    public void markReady() {
        // constants2[0] is 0, so this sets running to false before asking the platform to destroy
        // the MIDlet.
        AgentConfig.running = (AppMidlet.constants2[0] != 0);

        notifyDestroyed();
    }

    @Override
    protected void destroyApp(boolean paramboolean) {
    }

    /**
     * Unlike clearFields, this also nulls constants2, so afterwards any method that indexes the
     * table (resetMarker, splitText, fetchUrl, requestServer) throws NullPointerException until
     * the table is rebuilt.
     */
    public static void clears() {
        AppMidlet.prefixText = null;
        AppMidlet.suffixText = null;
        AppMidlet.hostText = null;
        AppMidlet.markerByte = 0;
        AppMidlet.constants2 = null;
        AppMidlet.agentConfig = null;
        AppMidlet.detailText = null;
        AppMidlet.ready = false;
        AppMidlet.appPanel = null;
        AppMidlet.notice = null;
        AppMidlet.noticeBytes = null;
        AppMidlet.portList = null;
        AppMidlet.keys = null;
        AppMidlet.loaded = false;
        AppMidlet.flag = 0;
        AppMidlet.ids = null;
        AppMidlet.counter = 0;
        AppMidlet.codeByte = 0;
        AppMidlet.errorCode = 0;
        AppMidlet.partText = null;
        AppMidlet.labels = null;
        AppMidlet.count = 0;
        AppMidlet.labelText = null;
        AppMidlet.infoText = null;
    }

    @Override
    protected void pauseApp() {
    }

    /**
     * Reaches the IOException handler because requestServer rethrows its failures unchanged
     * through rethrowUnchecked, even though its signature declares no checked exception.
     */
    public static void probeAgent() {
        try {
            // Lets the compiler accept the IOException handler below.
            if (false) {
                throw (IOException) null;
            }
            AppMidlet.requestServer("");
        } catch (IOException localIOException) {
            // Ends the VM with status 0 instead of letting the download failure reach the caller.
            System.exit(AppMidlet.constants2[0]);
        }
    }

    public static void runProbe() {
        AppMidlet.probeAgent();
    }

    @Override
    protected void startApp() {
        // The whole setup block runs only while no session exists, so a resume after pauseApp
        // skips it and reuses the objects built the first time.
        if (isNull(AgentConfig.session)) {
            AppScreen.instance = new AppScreen();
            Registry.shared().register(Defaults.create());
            // Set before anything that might call openUrl, which relies on this reference to reach
            // platformRequest.
            AppMidlet.appPanel = this;
            Settings.init();
            "".length();
            (AppMidlet.agentConfig = new AgentConfig()).load();
            AppMidlet.hostText = readResource("agent.txt");
            // readResource returns an empty result for a missing or unreadable resource, and
            // Byte.parseByte then throws NumberFormatException, so startApp fails before the
            // session is assigned.
            AppMidlet.markerByte = Byte.parseByte(readResource("provider.txt"));
            AgentSession.prepare();
            // Assigned last, so if any earlier step throws, the session stays null and the next
            // startApp runs the whole setup again.
            AgentConfig.session = new AgentSession();
        }
        // Runs on every start, so after a pause the same AppScreen instance is shown again.
        Display.getDisplay(this).setCurrent(AppScreen.instance);
    }

    /**
     * Returns the response body decoded as UTF-8, or null for any failure, including a status
     * other than constants2[119]; an empty body yields "".
     */
    public static String fetchUrl(String paramString) {
        String str = "";
        HttpConnection localHttpConnection = null;
        InputStream localInputStream = null;
        try {
            localHttpConnection = (HttpConnection) Connector.open(paramString);
            if (notEqual(localHttpConnection.getResponseCode(), AppMidlet.constants2[119])) {
                // A non-matching status is turned into an IOException carrying the server's
                // message, which the catch below converts to a null result.
                throw new IOException(localHttpConnection.getResponseMessage());
            }
            localInputStream = localHttpConnection.openInputStream();
            for (InputStreamReader localInputStreamReader = new InputStreamReader(localInputStream, "utf-8"); ; ) {
                // Reads until read returns -constants2[2], the end of the stream. Each char is
                // decoded from UTF-8 by the reader.
                int i = localInputStreamReader.read();
                // Stops on -1 (the negation of constants2[2], which is 1), the reader's
                // end-of-stream value.
                if (!notEqual(i, -AppMidlet.constants2[2])) {
                    break;
                }
                str = str + (char) i;
            }
        } catch (Exception localException) {
            return null;
        } finally {
            // Runs on the null-return path as well as on success, so both the stream and the
            // connection are released either way.
            closeQuietly(localInputStream, localHttpConnection);
        }
        return str;
    }

    public static void openUrl(String s) {
        // Proceeds only for a non-null string whose hashCode is not 0; constants2[0] is 0 and is
        // boxed to Integer so equals can compare it with the boxed hash.
        if (notNull(s) && isZero(Integer.valueOf(AppMidlet.constants2[0]).equals(s.hashCode()) ? 1 : 0)) {
            try {
                // platformRequest comes before notifyDestroyed, so a platform that refuses the
                // request throws here and the MIDlet keeps running.
                AppMidlet.appPanel.platformRequest(s);
                "".length();
                AppMidlet.appPanel.notifyDestroyed();
            } catch (Exception e) {
                // Failures only reach the stack trace; callers get no result or exception back.
                e.printStackTrace();
                return;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    // Loads the server list; each line holds colon-separated fields.
    public static void requestServer(String paramString) {
        // Both are declared outside the try block so the finally block can close whatever was
        // opened, even if the request fails partway.
        HttpConnection localHttpConnection = null;
        InputStream localInputStream = null;
        try {
            localHttpConnection = (HttpConnection) Connector.open("https://api.server.example/api/nso/server.php");
            // The method name, header name and header value are all assembled byte by byte from
            // table entries; they must be set here because an HttpConnection accepts
            // setRequestMethod and setRequestProperty only before getResponseCode connects it.
            byte[] methodBytes = new byte[AppMidlet.constants2[3]];
            methodBytes[AppMidlet.constants2[0]] = (byte) AppMidlet.constants2[4];
            methodBytes[AppMidlet.constants2[2]] = (byte) AppMidlet.constants2[5];
            methodBytes[AppMidlet.constants2[6]] = (byte) AppMidlet.constants2[7];
            localHttpConnection.setRequestMethod(new String(methodBytes));
            // The array length and every index and byte value come from constants2, and many
            // entries serve both as positions and as byte values in these arrays, so changing one
            // entry can alter several characters at once.
            byte[] headerNameBytes = new byte[AppMidlet.constants2[8]];
            headerNameBytes[AppMidlet.constants2[0]] = (byte) AppMidlet.constants2[9];
            headerNameBytes[AppMidlet.constants2[2]] = (byte) AppMidlet.constants2[10];
            headerNameBytes[AppMidlet.constants2[6]] = (byte) AppMidlet.constants2[11];
            headerNameBytes[AppMidlet.constants2[3]] = (byte) AppMidlet.constants2[12];
            headerNameBytes[AppMidlet.constants2[13]] = (byte) AppMidlet.constants2[14];
            headerNameBytes[AppMidlet.constants2[15]] = (byte) AppMidlet.constants2[16];
            headerNameBytes[AppMidlet.constants2[17]] = (byte) AppMidlet.constants2[18];
            headerNameBytes[AppMidlet.constants2[19]] = (byte) AppMidlet.constants2[11];
            headerNameBytes[AppMidlet.constants2[20]] = (byte) AppMidlet.constants2[21];
            headerNameBytes[AppMidlet.constants2[22]] = (byte) AppMidlet.constants2[23];
            String headerName = new String(headerNameBytes);
            // Any slot that no assignment below reaches keeps the byte 0.
            byte[] headerValueBytes = new byte[AppMidlet.constants2[24]];
            headerValueBytes[AppMidlet.constants2[0]] = (byte) AppMidlet.constants2[25];
            headerValueBytes[AppMidlet.constants2[2]] = (byte) AppMidlet.constants2[26];
            headerValueBytes[AppMidlet.constants2[6]] = (byte) AppMidlet.constants2[27];
            headerValueBytes[AppMidlet.constants2[3]] = (byte) AppMidlet.constants2[28];
            headerValueBytes[AppMidlet.constants2[13]] = (byte) AppMidlet.constants2[24];
            headerValueBytes[AppMidlet.constants2[15]] = (byte) AppMidlet.constants2[24];
            headerValueBytes[AppMidlet.constants2[17]] = (byte) AppMidlet.constants2[29];
            headerValueBytes[AppMidlet.constants2[19]] = (byte) AppMidlet.constants2[30];
            headerValueBytes[AppMidlet.constants2[20]] = (byte) AppMidlet.constants2[31];
            headerValueBytes[AppMidlet.constants2[22]] = (byte) AppMidlet.constants2[32];
            headerValueBytes[AppMidlet.constants2[8]] = (byte) AppMidlet.constants2[33];
            headerValueBytes[AppMidlet.constants2[34]] = (byte) AppMidlet.constants2[35];
            headerValueBytes[AppMidlet.constants2[36]] = (byte) AppMidlet.constants2[37];
            headerValueBytes[AppMidlet.constants2[38]] = (byte) AppMidlet.constants2[39];
            headerValueBytes[AppMidlet.constants2[40]] = (byte) AppMidlet.constants2[28];
            headerValueBytes[AppMidlet.constants2[41]] = (byte) AppMidlet.constants2[21];
            headerValueBytes[AppMidlet.constants2[42]] = (byte) AppMidlet.constants2[43];
            headerValueBytes[AppMidlet.constants2[44]] = (byte) AppMidlet.constants2[26];
            headerValueBytes[AppMidlet.constants2[45]] = (byte) AppMidlet.constants2[46];
            headerValueBytes[AppMidlet.constants2[47]] = (byte) AppMidlet.constants2[10];
            headerValueBytes[AppMidlet.constants2[48]] = (byte) AppMidlet.constants2[35];
            headerValueBytes[AppMidlet.constants2[49]] = (byte) AppMidlet.constants2[50];
            headerValueBytes[AppMidlet.constants2[51]] = (byte) AppMidlet.constants2[7];
            headerValueBytes[AppMidlet.constants2[52]] = (byte) AppMidlet.constants2[35];
            headerValueBytes[AppMidlet.constants2[53]] = (byte) AppMidlet.constants2[54];
            headerValueBytes[AppMidlet.constants2[55]] = (byte) AppMidlet.constants2[32];
            headerValueBytes[AppMidlet.constants2[56]] = (byte) AppMidlet.constants2[57];
            headerValueBytes[AppMidlet.constants2[58]] = (byte) AppMidlet.constants2[59];
            headerValueBytes[AppMidlet.constants2[60]] = (byte) AppMidlet.constants2[35];
            headerValueBytes[AppMidlet.constants2[61]] = (byte) AppMidlet.constants2[39];
            headerValueBytes[AppMidlet.constants2[62]] = (byte) AppMidlet.constants2[63];
            headerValueBytes[AppMidlet.constants2[64]] = (byte) AppMidlet.constants2[39];
            headerValueBytes[AppMidlet.constants2[35]] = (byte) AppMidlet.constants2[54];
            headerValueBytes[AppMidlet.constants2[65]] = (byte) AppMidlet.constants2[66];
            headerValueBytes[AppMidlet.constants2[67]] = (byte) AppMidlet.constants2[68];
            headerValueBytes[AppMidlet.constants2[69]] = (byte) AppMidlet.constants2[35];
            headerValueBytes[AppMidlet.constants2[70]] = (byte) AppMidlet.constants2[16];
            headerValueBytes[AppMidlet.constants2[71]] = (byte) AppMidlet.constants2[72];
            headerValueBytes[AppMidlet.constants2[73]] = (byte) AppMidlet.constants2[72];
            headerValueBytes[AppMidlet.constants2[74]] = (byte) AppMidlet.constants2[24];
            headerValueBytes[AppMidlet.constants2[37]] = (byte) AppMidlet.constants2[11];
            headerValueBytes[AppMidlet.constants2[68]] = (byte) AppMidlet.constants2[39];
            headerValueBytes[AppMidlet.constants2[75]] = (byte) AppMidlet.constants2[11];
            headerValueBytes[AppMidlet.constants2[76]] = (byte) AppMidlet.constants2[77];
            headerValueBytes[AppMidlet.constants2[78]] = (byte) AppMidlet.constants2[79];
            headerValueBytes[AppMidlet.constants2[14]] = (byte) AppMidlet.constants2[28];
            headerValueBytes[AppMidlet.constants2[32]] = (byte) AppMidlet.constants2[23];
            headerValueBytes[AppMidlet.constants2[30]] = (byte) AppMidlet.constants2[30];
            headerValueBytes[AppMidlet.constants2[33]] = (byte) AppMidlet.constants2[31];
            headerValueBytes[AppMidlet.constants2[57]] = (byte) AppMidlet.constants2[80];
            headerValueBytes[AppMidlet.constants2[81]] = (byte) AppMidlet.constants2[82];
            headerValueBytes[AppMidlet.constants2[80]] = (byte) AppMidlet.constants2[32];
            headerValueBytes[AppMidlet.constants2[66]] = (byte) AppMidlet.constants2[57];
            headerValueBytes[AppMidlet.constants2[31]] = (byte) AppMidlet.constants2[57];
            headerValueBytes[AppMidlet.constants2[54]] = (byte) AppMidlet.constants2[35];
            headerValueBytes[AppMidlet.constants2[82]] = (byte) AppMidlet.constants2[37];
            headerValueBytes[AppMidlet.constants2[83]] = (byte) AppMidlet.constants2[79];
            headerValueBytes[AppMidlet.constants2[84]] = (byte) AppMidlet.constants2[85];
            headerValueBytes[AppMidlet.constants2[86]] = (byte) AppMidlet.constants2[7];
            headerValueBytes[AppMidlet.constants2[59]] = (byte) AppMidlet.constants2[25];
            headerValueBytes[AppMidlet.constants2[87]] = (byte) AppMidlet.constants2[88];
            headerValueBytes[AppMidlet.constants2[89]] = (byte) AppMidlet.constants2[78];
            headerValueBytes[AppMidlet.constants2[90]] = (byte) AppMidlet.constants2[35];
            headerValueBytes[AppMidlet.constants2[91]] = (byte) AppMidlet.constants2[24];
            headerValueBytes[AppMidlet.constants2[92]] = (byte) AppMidlet.constants2[28];
            headerValueBytes[AppMidlet.constants2[16]] = (byte) AppMidlet.constants2[93];
            headerValueBytes[AppMidlet.constants2[94]] = (byte) AppMidlet.constants2[11];
            headerValueBytes[AppMidlet.constants2[95]] = (byte) AppMidlet.constants2[35];
            headerValueBytes[AppMidlet.constants2[96]] = (byte) AppMidlet.constants2[4];
            headerValueBytes[AppMidlet.constants2[5]] = (byte) AppMidlet.constants2[11];
            headerValueBytes[AppMidlet.constants2[97]] = (byte) AppMidlet.constants2[98];
            headerValueBytes[AppMidlet.constants2[4]] = (byte) AppMidlet.constants2[93];
            headerValueBytes[AppMidlet.constants2[85]] = (byte) AppMidlet.constants2[26];
            headerValueBytes[AppMidlet.constants2[99]] = (byte) AppMidlet.constants2[68];
            headerValueBytes[AppMidlet.constants2[100]] = (byte) AppMidlet.constants2[35];
            headerValueBytes[AppMidlet.constants2[79]] = (byte) AppMidlet.constants2[95];
            headerValueBytes[AppMidlet.constants2[88]] = (byte) AppMidlet.constants2[101];
            headerValueBytes[AppMidlet.constants2[25]] = (byte) AppMidlet.constants2[12];
            headerValueBytes[AppMidlet.constants2[50]] = (byte) AppMidlet.constants2[26];
            headerValueBytes[AppMidlet.constants2[63]] = (byte) AppMidlet.constants2[102];
            headerValueBytes[AppMidlet.constants2[103]] = (byte) AppMidlet.constants2[11];
            headerValueBytes[AppMidlet.constants2[104]] = (byte) AppMidlet.constants2[30];
            headerValueBytes[AppMidlet.constants2[105]] = (byte) AppMidlet.constants2[81];
            headerValueBytes[AppMidlet.constants2[106]] = (byte) AppMidlet.constants2[80];
            headerValueBytes[AppMidlet.constants2[7]] = (byte) AppMidlet.constants2[32];
            headerValueBytes[AppMidlet.constants2[9]] = (byte) AppMidlet.constants2[33];
            headerValueBytes[AppMidlet.constants2[107]] = (byte) AppMidlet.constants2[32];
            headerValueBytes[AppMidlet.constants2[39]] = (byte) AppMidlet.constants2[57];
            headerValueBytes[AppMidlet.constants2[108]] = (byte) AppMidlet.constants2[81];
            headerValueBytes[AppMidlet.constants2[109]] = (byte) AppMidlet.constants2[82];
            headerValueBytes[AppMidlet.constants2[110]] = (byte) AppMidlet.constants2[57];
            headerValueBytes[AppMidlet.constants2[111]] = (byte) AppMidlet.constants2[32];
            headerValueBytes[AppMidlet.constants2[112]] = (byte) AppMidlet.constants2[84];
            headerValueBytes[AppMidlet.constants2[113]] = (byte) AppMidlet.constants2[31];
            headerValueBytes[AppMidlet.constants2[114]] = (byte) AppMidlet.constants2[35];
            headerValueBytes[AppMidlet.constants2[115]] = (byte) AppMidlet.constants2[106];
            headerValueBytes[AppMidlet.constants2[116]] = (byte) AppMidlet.constants2[29];
            headerValueBytes[AppMidlet.constants2[29]] = (byte) AppMidlet.constants2[117];
            headerValueBytes[AppMidlet.constants2[77]] = (byte) AppMidlet.constants2[29];
            headerValueBytes[AppMidlet.constants2[98]] = (byte) AppMidlet.constants2[12];
            headerValueBytes[AppMidlet.constants2[43]] = (byte) AppMidlet.constants2[28];
            headerValueBytes[AppMidlet.constants2[11]] = (byte) AppMidlet.constants2[30];
            headerValueBytes[AppMidlet.constants2[117]] = (byte) AppMidlet.constants2[31];
            headerValueBytes[AppMidlet.constants2[18]] = (byte) AppMidlet.constants2[80];
            headerValueBytes[AppMidlet.constants2[101]] = (byte) AppMidlet.constants2[82];
            headerValueBytes[AppMidlet.constants2[28]] = (byte) AppMidlet.constants2[32];
            headerValueBytes[AppMidlet.constants2[118]] = (byte) AppMidlet.constants2[57];
            headerValueBytes[AppMidlet.constants2[93]] = (byte) AppMidlet.constants2[57];
            // Sent together with the request when getResponseCode below connects, since this call
            // is the last setup step.
            localHttpConnection.setRequestProperty(headerName, new String(headerValueBytes));
            // Any status other than constants2[119] ends the VM with status 0, and nothing is
            // parsed or stored.
            if (notEqual(localHttpConnection.getResponseCode(), AppMidlet.constants2[119])) {
                System.exit(AppMidlet.constants2[0]);
                "".length();
                if (" ".length() > "   ".length()) {
                    return;
                }
            } else {
                // Any server arrays stored by an earlier call stay in place until the body has
                // been read and split, because the new arrays are assigned only after that.
                localInputStream = localHttpConnection.openInputStream();
                StringBuffer localStringBuffer = new StringBuffer();
                int i;
                // constants2[1] is -1, so the loop stops at end of stream; each byte (0 to 255) is
                // stored as one char so it can be recovered exactly below.
                while (notEqual(i = localInputStream.read(), AppMidlet.constants2[1])) {
                    localStringBuffer.append((char) i);
                    "".length();
                    "".length();
                    if ("   ".length() <= "  ".length()) {
                        return;
                    }
                }
                // Each char is turned back into the byte it came from (not re-encoded with the
                // platform default) before decoding with the charset named by charsetBytes.
                byte[] arrayOfByte = new byte[localStringBuffer.length()];
                for (int k = AppMidlet.constants2[0]; k < arrayOfByte.length; k++) {
                    arrayOfByte[k] = (byte) localStringBuffer.charAt(k);
                }
                // The charset name is assembled from table entries; if the platform does not know
                // that charset, new String throws UnsupportedEncodingException, which the
                // Throwable handler rethrows.
                byte[] charsetBytes = new byte[AppMidlet.constants2[15]];
                charsetBytes[AppMidlet.constants2[0]] = (byte) AppMidlet.constants2[9];
                charsetBytes[AppMidlet.constants2[2]] = (byte) AppMidlet.constants2[7];
                charsetBytes[AppMidlet.constants2[6]] = (byte) AppMidlet.constants2[97];
                charsetBytes[AppMidlet.constants2[3]] = (byte) AppMidlet.constants2[14];
                charsetBytes[AppMidlet.constants2[13]] = (byte) AppMidlet.constants2[83];

                // splitText matches the separator literally with indexOf, not as a regular
                // expression.
                String[] arrayOfString = AppMidlet.splitText(new String(arrayOfByte, new String(charsetBytes)), "\\n");
                if (lessOrEqualZero(arrayOfString.length)) {
                    System.exit(AppMidlet.constants2[0]);
                    return;
                }

                // Five parallel arrays, one slot per line, replace any earlier ones, so index j in
                // each array describes the same server.
                AppMidlet.labels = new String[arrayOfString.length];
                AppMidlet.keys = new String[arrayOfString.length];
                AppMidlet.portList = new short[arrayOfString.length];
                AppMidlet.ids = new byte[arrayOfString.length];
                AppMidlet.noticeBytes = new byte[arrayOfString.length];
                int j = AppMidlet.constants2[0];
                while (lessThan(j, arrayOfString.length)) {
                    // Fields are taken in order: 0 is the label, 1 the key, 2 the port and 3 the
                    // id; extra fields after the fourth are ignored.
                    String[] arrayOfString1 = AppMidlet.splitText(arrayOfString[j].trim(), ":");
                    parse: {
                        try {
                            AppMidlet.labels[j] = arrayOfString1[AppMidlet.constants2[0]];
                            AppMidlet.keys[j] = arrayOfString1[AppMidlet.constants2[2]];
                            // parseShort rejects values above 32767, so a line with port 60000
                            // throws and ends up in the skip path below.
                            AppMidlet.portList[j] = Short.parseShort(arrayOfString1[AppMidlet.constants2[6]]);
                            AppMidlet.ids[j] = Byte.parseByte(arrayOfString1[AppMidlet.constants2[3]]);
                            AppMidlet.noticeBytes[j] = (byte) j;
                        } catch (Exception localException) {
                            // A bad line is not removed; fields assigned before the failure keep
                            // their values and the rest keep their defaults. For "a:b:x:1", labels
                            // and keys are set, while portList, ids and noticeBytes stay 0 for
                            // that index.
                            break parse;
                        }
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    j++;
                    "".length();
                    if (" ".length() == (0x30 ^ 0x34)) {
                        return;
                    }
                }
            }
        } catch (Throwable localThrowable) {
            // Rethrows the original throwable, checked or not, without wrapping it; the throw
            // keyword only satisfies the compiler, because the helper never returns.
            throw rethrowUnchecked(localThrowable);
        } finally {
            // Closes the stream and connection on success and on the exception path; after
            // System.exit it is not reached.
            closeQuietly(localInputStream, localHttpConnection);
        }
    }

    /**
     * The leading "/" resolves the name from the JAR root, not from this class's package. The
     * resource is read until the end of the stream. Any failure,
     * including a missing resource, yields "".
     */
    public String readResource(String s) {
        // A missing resource gives a null stream, so the first read throws NullPointerException
        // and the catch returns "".
        InputStream inputstream = this.getClass().getResourceAsStream("/" + s);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 512-byte chunks into a growable buffer and decodes only once at the end, so
            // a multi-byte UTF-8 character split across two chunks still decodes correctly.
            byte[] buffer = new byte[512];
            int n;
            while ((n = inputstream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (Exception e) {
            return "";
        } finally {
            closeQuietly(inputstream, null);
        }
    }

    /**
     * The two close attempts are guarded separately, so a failure closing the stream still lets
     * the connection close; null arguments are skipped and IOExceptions are ignored.
     */
    private static void closeQuietly(InputStream in, HttpConnection conn) {
        try {
            if (notNull(in)) {
                in.close();
            }
        } catch (IOException e) {
        }
        try {
            if (notNull(conn)) {
                conn.close();
            }
        } catch (IOException e) {
        }
    }

    // Splits data around every occurrence of sep.
    public static String[] splitText(String data, String sep) {
        // The first pass only counts matches so the array can be sized exactly at count + 1; the
        // second pass fills it. Searching resumes after each full separator, so matches never
        // overlap.
        int count = AppMidlet.constants2[0];
        int dataLen = sep.length();
        for (
                int i = data.indexOf(sep, AppMidlet.constants2[0]);
                notEqual(i, -AppMidlet.constants2[2]);
                i = data.indexOf(sep, i + dataLen)) count++;
        // Pieces are count + 1 because n separators cut the text into n + 1 parts, including empty
        // ones: "a::b" split on ":" gives "a", "" and "b", and text without the separator gives a
        // one-element array holding all of it.
        String[] ss = new String[count + AppMidlet.constants2[2]];
        int i0 = data.indexOf(sep);
        int i1 = AppMidlet.constants2[0];
        int i2 = AppMidlet.constants2[0];
        for (
                ;
                notEqual(i0, -AppMidlet.constants2[2]);
                i2++) {
            // Each piece runs from the end of the previous separator (i1) up to the next match
            // (i0).
            ss[i2] = data.substring(i1, i0);
            i1 = i0 + dataLen;
            i0 = data.indexOf(sep, i1);
        }
        // The last piece runs from the end of the final separator to the end of the text, so a
        // trailing separator produces an empty last element.
        ss[i2] = data.substring(i1, data.length());
        return ss;
    }

    public static void cinitclone() {
        // Must come first: Bootstrap.setup receives a table entry and resetMarker reads the table,
        // so both would throw NullPointerException on a null table.
        AppMidlet.initConstants();
        Bootstrap.setup(AppMidlet.constants2[80]);
        AppMidlet.resetMarker();
    }

    // Builds the table of integer constants used throughout the class.
    private static void initConstants() {
        // 121 slots cover indices 0 to 120; resetMarker reads index 120, the highest one used.
        AppMidlet.constants2 = new int[121];
        // Entries 0, 1 and 2 are 0, -1 and 1; they are used as zero, as the end-of-stream value
        // and, negated, as the not-found result of indexOf.
        AppMidlet.constants2[0] = "".length();
        AppMidlet.constants2[1] = -" ".length();
        AppMidlet.constants2[2] = " ".length();
        AppMidlet.constants2[3] = "   ".length();
        AppMidlet.constants2[4] = 0xc6 ^ 0x81;
        AppMidlet.constants2[5] = 0x43 ^ 6;
        AppMidlet.constants2[6] = "  ".length();
        AppMidlet.constants2[7] = 0xf8 ^ 0xac;
        AppMidlet.constants2[8] = 0x5a ^ 4 ^ (0xe7 ^ 0xb3);
        AppMidlet.constants2[9] = 0x67 ^ 0x15 ^ (0x9d ^ 0xba);
        // In these expressions + and - bind tighter than ^, so a line like 3 + 1 ^ 2 is computed
        // as (3 + 1) ^ 2, which is 6.
        AppMidlet.constants2[10] = 80 + 6 - -48 + 67 ^ 67 + 7 - -69 + 43;
        AppMidlet.constants2[11] = 7 ^ 0x10 ^ (0xef ^ 0x9d);
        AppMidlet.constants2[12] = 0xe7 ^ 0x95;
        AppMidlet.constants2[13] = 0x96 ^ 0x92;
        AppMidlet.constants2[14] = 0x84 ^ 0xa9;
        AppMidlet.constants2[15] = 0x15 ^ 0x10;
        AppMidlet.constants2[16] = 0x65 ^ 0x24;
        AppMidlet.constants2[17] = 46 + 38 - 74 + 134 ^ 1 + 135 - 126 + 140;
        AppMidlet.constants2[18] = 191 + 87 - 250 + 173 ^ 49 + 49 - -50 + 26;
        AppMidlet.constants2[19] = 0xb3 ^ 0xb4;
        AppMidlet.constants2[20] = 0x34 ^ 0x3c;
        AppMidlet.constants2[21] = 184 + 191 - 360 + 179 ^ 64 + 52 - -52 + 4;
        AppMidlet.constants2[22] = 46 + 5 - -82 + 14 ^ 76 + 6 - 54 + 126;
        AppMidlet.constants2[23] = 0xd8 ^ 0xac;
        AppMidlet.constants2[24] = 159 + 180 - 314 + 226 ^ 3 + 18 - 16 + 146;
        AppMidlet.constants2[25] = 0x33 ^ 0x7e;
        AppMidlet.constants2[26] = 0x63 ^ 0xc;
        AppMidlet.constants2[27] = 0xd0 ^ 0x88 ^ (0x62 ^ 0x40);
        AppMidlet.constants2[28] = 0x12 ^ 0x7b;
        AppMidlet.constants2[29] = 0x65 ^ 0x1b ^ (0x63 ^ 0x7c);
        AppMidlet.constants2[30] = 0 + 99 - -8 + 34 ^ 33 + 65 - 52 + 116;
        AppMidlet.constants2[31] = 0x38 ^ 0xd;
        AppMidlet.constants2[32] = 0x44 ^ 9 ^ (0x79 ^ 0x1a);
        AppMidlet.constants2[33] = 0xa1 ^ 0x91;
        AppMidlet.constants2[34] = 0xe6 ^ 0xb9 ^ (0xd4 ^ 0x80);
        AppMidlet.constants2[35] = 38 + 27 - 29 + 140 ^ 74 + 131 - 159 + 98;
        AppMidlet.constants2[36] = 76 + 15 - 37 + 117 ^ 17 + 59 - 58 + 149;
        AppMidlet.constants2[37] = 0x2b ^ 3;
        AppMidlet.constants2[38] = 0x64 ^ 0x40 ^ (0x54 ^ 0x7d);
        AppMidlet.constants2[39] = 0x9b ^ 0x95 ^ (0xe9 ^ 0xb0);
        AppMidlet.constants2[40] = 0x14 ^ 0x1a;
        AppMidlet.constants2[41] = 0xa2 ^ 0xad;
        AppMidlet.constants2[42] = 45 + 120 - 69 + 67 ^ 98 + 162 - 248 + 167;
        AppMidlet.constants2[43] = 0x23 ^ 0x47;
        AppMidlet.constants2[44] = 0x4f ^ 0x5e;
        AppMidlet.constants2[45] = 27 + 63 - -39 + 12 ^ 125 + 96 - 205 + 143;
        AppMidlet.constants2[46] = 0x3f ^ 0x48;
        AppMidlet.constants2[47] = 0xd2 ^ 0xa0 ^ (0x4f ^ 0x2e);
        AppMidlet.constants2[48] = 0x3d ^ 0x29;
        AppMidlet.constants2[49] = "   ".length() ^ (0x21 ^ 0x37);
        AppMidlet.constants2[50] = 200 + 102 - 110 + 54 ^ 154 + 64 - 79 + 45;
        AppMidlet.constants2[51] = 0x49 ^ 0x43 ^ (0xa ^ 0x16);
        AppMidlet.constants2[52] = 0x18 ^ 0xf;
        AppMidlet.constants2[53] = 0xd9 ^ 0xc1;
        AppMidlet.constants2[54] = 0x2a ^ 0x1c;
        AppMidlet.constants2[55] = 110 + 38 - 91 + 130 ^ 86 + 57 - 25 + 44;
        AppMidlet.constants2[56] = 0x10 ^ 0xa;
        AppMidlet.constants2[57] = 0x1b ^ 0x52 ^ (0x2d ^ 0x55);
        AppMidlet.constants2[58] = 0x74 ^ 0x6f;
        AppMidlet.constants2[59] = 0x83 ^ 0xb8;
        AppMidlet.constants2[60] = 0x65 ^ 0x6f ^ (0x48 ^ 0x5e);
        AppMidlet.constants2[61] = 0xaa ^ 0xb7;
        AppMidlet.constants2[62] = 0x75 ^ 0x6b;
        AppMidlet.constants2[63] = 0xe1 ^ 0x82 ^ (0xee ^ 0xc2);
        AppMidlet.constants2[64] = 0xde ^ 0x8a ^ (0x8e ^ 0xc5);
        AppMidlet.constants2[65] = 0x64 ^ 0x16 ^ (0x6e ^ 0x3d);
        AppMidlet.constants2[66] = 0x62 ^ 0x56;
        AppMidlet.constants2[67] = 0x2f ^ 0xd;
        AppMidlet.constants2[68] = 103 + 151 - 169 + 78 ^ 76 + 130 - 95 + 27;
        AppMidlet.constants2[69] = 0x2e ^ 0x6c ^ (0xf8 ^ 0x99);
        AppMidlet.constants2[70] = 60 + 88 - 17 + 10 ^ 47 + 95 - 37 + 64;
        AppMidlet.constants2[71] = 0xd ^ 0x28;
        AppMidlet.constants2[72] = 163 + 89 - 81 + 35 ^ 100 + 173 - 202 + 119;
        AppMidlet.constants2[73] = 0x9a ^ 0xbc;
        AppMidlet.constants2[74] = 0xe2 ^ 0x83 ^ (0xca ^ 0x8c);
        AppMidlet.constants2[75] = 0x39 ^ 0x13;
        AppMidlet.constants2[76] = 0xb4 ^ 0x9f;
        AppMidlet.constants2[77] = 232 + 131 - 191 + 62 ^ 125 + 76 - 159 + 94;
        AppMidlet.constants2[78] = 0x58 ^ 0x74;
        AppMidlet.constants2[79] = 0xda ^ 0x91;
        AppMidlet.constants2[80] = 0x3a ^ 9;
        AppMidlet.constants2[81] = 0x25 ^ 0x65 ^ (0xcb ^ 0xb9);
        AppMidlet.constants2[82] = 0x85 ^ 0xb2;
        AppMidlet.constants2[83] = 0x6b ^ 0x3f ^ (0x36 ^ 0x5a);
        AppMidlet.constants2[84] = 0xfc ^ 0xc5;
        AppMidlet.constants2[85] = 0x8a ^ 0xa5 ^ (0xd5 ^ 0xb2);
        AppMidlet.constants2[86] = 63 + 138 - 119 + 72 ^ 93 + 100 - 52 + 19;
        AppMidlet.constants2[87] = 0x42 ^ 0x7e;
        AppMidlet.constants2[88] = 0x37 ^ 0x7b;
        AppMidlet.constants2[89] = 0x74 ^ 0x49;
        AppMidlet.constants2[90] = 0xbe ^ 0x80;
        AppMidlet.constants2[91] = 0x77 ^ 0x48;
        AppMidlet.constants2[92] = 0x80 ^ 0xc0;
        AppMidlet.constants2[93] = "  ".length() ^ (7 ^ 0x6e);
        AppMidlet.constants2[94] = 0x1a ^ 0x58;
        AppMidlet.constants2[95] = 0xd3 ^ 0x90;
        AppMidlet.constants2[96] = 0x6a ^ 0x2e;
        AppMidlet.constants2[97] = 0xf8 ^ 0x84 ^ (0x6e ^ 0x54);
        AppMidlet.constants2[98] = 159 + 79 - 224 + 237 ^ 47 + 56 - 94 + 143;
        AppMidlet.constants2[99] = 37 + 112 - 40 + 127 ^ 131 + 3 - 101 + 132;
        AppMidlet.constants2[100] = 0xff ^ 0xb5;
        AppMidlet.constants2[101] = 83 + 96 - -30 + 31 ^ 58 + 19 - -51 + 24;
        AppMidlet.constants2[102] = 24 + 74 - -139 + 5 ^ 97 + 98 - 77 + 41;
        AppMidlet.constants2[103] = 0xaa ^ 0x91 ^ (0x22 ^ 0x49);
        AppMidlet.constants2[104] = 100 + 174 - 139 + 102 ^ 90 + 180 - 261 + 179;
        AppMidlet.constants2[105] = 0x1e ^ 0x38 ^ (0x12 ^ 0x66);
        AppMidlet.constants2[106] = 0x17 ^ 0x44;
        AppMidlet.constants2[107] = 0x76 ^ 0x20;
        AppMidlet.constants2[108] = 0x33 ^ 0x6b;
        AppMidlet.constants2[109] = 9 + 54 - -55 + 132 ^ 89 + 158 - 127 + 43;
        AppMidlet.constants2[110] = 0x3d ^ 0x67;
        AppMidlet.constants2[111] = 0xd2 ^ 0x89;
        AppMidlet.constants2[112] = 0x55 ^ 9;
        AppMidlet.constants2[113] = 0x5c ^ 1;
        AppMidlet.constants2[114] = 0xde ^ 0x80;
        AppMidlet.constants2[115] = 0xef ^ 0xb0;
        AppMidlet.constants2[116] = 0xa ^ 0x6a;
        AppMidlet.constants2[117] = 82 + 127 - -19 + 10 ^ 86 + 116 - 148 + 82;
        AppMidlet.constants2[118] = 0x32 ^ 0x58;
        // This sum is the status that fetchUrl and requestServer require; any other response is
        // treated as a failure.
        AppMidlet.constants2[119] = (0x89 ^ 0xbd) + (0xe3 ^ 0xa3) - (0x6d ^ 0x2d) + (16 + 133 - 68 + 67);
        AppMidlet.constants2[120] = ~0x4683 & 0x7eef;
    }

    public static void clearFields() {
        // Every value here comes from constants2[0], which is 0, so the fields go to zero or
        // false; unlike clears, the table itself is kept, so the other methods still work
        // afterwards.
        AppMidlet.counter = (byte) AppMidlet.constants2[0];
        AppMidlet.flag = (byte) AppMidlet.constants2[0];
        AppMidlet.notice = null;
        AppMidlet.errorCode = AppMidlet.constants2[0];
        AppMidlet.markerByte = (byte) AppMidlet.constants2[0];
        AppMidlet.hostText = null;
        AppMidlet.loaded = AppMidlet.constants2[0] != 0;
        AppMidlet.codeByte = (byte) AppMidlet.constants2[0];
        AppMidlet.agentConfig = null;
        AppMidlet.appPanel = null;
        AppMidlet.count = AppMidlet.constants2[0];
        AppMidlet.ready = AppMidlet.constants2[0] != 0;
        AppMidlet.partText = null;
        AppMidlet.labelText = null;
        AppMidlet.detailText = null;
        AppMidlet.prefixText = null;
        AppMidlet.suffixText = null;
        AppMidlet.infoText = null;
        AppMidlet.labels = null;
        AppMidlet.keys = null;
        AppMidlet.portList = null;
        AppMidlet.ids = null;
        AppMidlet.noticeBytes = null;
    }

    /**
     * Because of type erasure the cast to T is not checked at run time, and the caller's T is
     * inferred as RuntimeException, so a checked exception passes through unchanged without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static byte flag;
    public static byte counter;
    public static byte codeByte;
    /**
     * Holds each line's own index, cast to a byte, for the entries that requestServer parsed.
     */
    public static byte[] noticeBytes;
    public static String notice;
    /**
     * labels, keys, portList, ids and noticeBytes are parallel arrays of equal length, filled
     * together by requestServer.
     */
    public static String[] keys;
    public static String[] labels;
    public static String prefixText;
    public static String suffixText;
    public static String detailText;
    /**
     * The shared numeric table that nearly every method indexes; it is filled by initConstants and
     * nulled only by clears.
     */
    private static int[] constants2;
    public static int count;
    public static boolean loaded;
    public static AgentConfig agentConfig;
    /**
     * Stays null until the first startApp; openUrl before that throws NullPointerException inside
     * its try, which only prints the stack trace.
     */
    public static AppMidlet appPanel;
    public static short[] portList;
    public static byte[] ids;
    public static boolean ready;
    /**
     * Text of the agent.txt resource, loaded once in startApp.
     */
    public static String hostText;
    /**
     * Parsed from provider.txt in startApp and zeroed by clears and clearFields.
     */
    public static byte markerByte;
    public static String partText;
    public static String labelText;
    public static String infoText;
    /**
     * Starts as constants2[120] after resetMarker and becomes 0 after either clearing method.
     */
    public static int errorCode;

    static {
        Static.regClass(36);
        // Runs during class loading, so the table and status fields are ready before the platform
        // calls startApp.
        AppMidlet.cinitclone();
    }
}
