/*
 * Serves as the MIDlet's entry point and global state. Its static fields hold connection settings,
 * the parsed server list and references to the running engine, shared across the program. Class
 * loading fills a numeric lookup table first and then applies defaults; nearly every method
 * indexes that table, so the order of these steps matters. startApp builds the canvas, engine and
 * session once, then shows the canvas. fetchServerList downloads a row-separated list over HTTP,
 * splits each row into colon-separated fields with split, and fills parallel server arrays;
 * checkServer wraps it and exits on I/O failure.
 */
package app.state;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import lib.Connector;
import lib.Display;
import lib.MIDlet;

public class MainMidlet extends MIDlet {
  public static String message;
  public static String notice;
  public static String agent;
  public static byte provider;
  /**
   * Indexed lookup table filled by initConstants. Loops use index 0 as zero, index 1 as the -1
   * end-of-stream and not-found sentinel, and index 119 as the HTTP status that responses are
   * compared against.
   */
  private static int[] consts;
  public static GameEngine engine;
  public static String password;
  public static boolean active;
  public static MainMidlet instance;
  public static String host;
  /**
   * serverIds, serverPorts, serverHosts, serverTypes and serverNames are parallel arrays sized to
   * the row count in fetchServerList, so index i in each describes row i of the downloaded list.
   */
  public static byte[] serverIds;
  public static short[] serverPorts;
  public static String[] serverHosts;
  public static boolean ready;
  public static byte status;
  public static byte[] serverTypes;
  public static byte connectMode;
  public static byte option;
  public final String version = "1.6.7";
  public static int port;
  public static String info;
  public static String[] serverNames;
  /**
   * resetDefaults sets this to -1, while resetBytes sets it to 0.
   */
  public static int serverIndex;
  public static String account;
  public static String detail;

  static {
    // Runs at class load. cinitclone must follow it because cinitclone fills consts, which every
    // later static method indexes.
    Static.regClass(36);
    cinitclone();
  }

  private static boolean notEquals(int a, int b) {
    return a != b;
  }

  @Override
  protected void destroyApp(boolean unconditional) {}

  /**
   * Works in two passes: the first counts separator occurrences, and the second copies the pieces
   * between them into an array of count+1 slots. Example: split("a:b:c", ":") counts 2 and returns
   * {a, b, c}. "a:" gives {a, ""}, and text without the separator gives a one-element array
   * holding the whole text.
   */
  public static String[] split(String s, String separator) {
    int count = consts[0];
    int sepLen = separator.length();
    int next = s.indexOf(separator, consts[0]);
    while (notEquals(next, consts[1])) {
      // Resumes past the whole separator, just as the second pass advances start, so the count
      // always equals the number of pieces minus one.
      next = s.indexOf(separator, next + sepLen);
      count++;
    }
    String[] result = new String[count + consts[2]];
    next = s.indexOf(separator);
    int start = consts[0];
    int index = consts[0];
    while (notEquals(next, consts[1])) {
      result[index] = s.substring(start, next);
      start = next + sepLen;
      next = s.indexOf(separator, start);
      index++;
    }
    // Whatever follows the last separator, possibly empty, fills the final slot.
    result[index] = s.substring(start, s.length());
    return result;
  }

  /**
   * Only an IOException that surfaces from fetchServerList ends the app here; any other throwable
   * it rethrows propagates to the caller.
   */
  public static void checkServer() {
    try {
      // lets the IOException catch compile; fetchServerList rethrows it unchecked
      if (false) {
        throw (IOException) null;
      }
      fetchServerList("");
    } catch (IOException localIOException) {
      System.exit(consts[0]);
    }
  }

  private static boolean isNotPositive(int value) {
    return value <= 0;
  }

  // lookup table of the numbers used throughout the class
  private static void initConstants() {
    consts = new int[121];
    consts[0] = 0;
    consts[1] = -1;
    consts[2] = 1;
    consts[3] = 3;
    consts[4] = 71;
    consts[5] = 69;
    consts[6] = 2;
    consts[7] = 84;
    consts[8] = 10;
    consts[9] = 85;
    consts[10] = 115;
    consts[11] = 101;
    consts[12] = 114;
    consts[13] = 4;
    consts[14] = 45;
    consts[15] = 5;
    consts[16] = 65;
    consts[17] = 6;
    consts[18] = 103;
    consts[19] = 7;
    consts[20] = 8;
    consts[21] = 110;
    consts[22] = 9;
    consts[23] = 116;
    consts[24] = 108;
    consts[25] = 77;
    consts[26] = 111;
    consts[27] = 122;
    consts[28] = 105;
    consts[29] = 97;
    consts[30] = 47;
    consts[31] = 53;
    consts[32] = 46;
    consts[33] = 48;
    consts[34] = 11;
    consts[35] = 32;
    consts[36] = 12;
    consts[37] = 40;
    consts[38] = 13;
    consts[39] = 87;
    consts[40] = 14;
    consts[41] = 15;
    consts[42] = 16;
    consts[43] = 100;
    consts[44] = 17;
    consts[45] = 18;
    consts[46] = 119;
    consts[47] = 19;
    consts[48] = 20;
    consts[49] = 21;
    consts[50] = 78;
    consts[51] = 22;
    consts[52] = 23;
    consts[53] = 24;
    consts[54] = 54;
    consts[55] = 25;
    consts[56] = 26;
    consts[57] = 49;
    consts[58] = 27;
    consts[59] = 59;
    consts[60] = 28;
    consts[61] = 29;
    consts[62] = 30;
    consts[63] = 79;
    consts[64] = 31;
    consts[65] = 33;
    consts[66] = 52;
    consts[67] = 34;
    consts[68] = 41;
    consts[69] = 35;
    consts[70] = 36;
    consts[71] = 37;
    consts[72] = 112;
    consts[73] = 38;
    consts[74] = 39;
    consts[75] = 42;
    consts[76] = 43;
    consts[77] = 98;
    consts[78] = 44;
    consts[79] = 75;
    consts[80] = 51;
    consts[81] = 50;
    consts[82] = 55;
    consts[83] = 56;
    consts[84] = 57;
    consts[85] = 72;
    consts[86] = 58;
    consts[87] = 60;
    consts[88] = 76;
    consts[89] = 61;
    consts[90] = 62;
    consts[91] = 63;
    consts[92] = 64;
    consts[93] = 107;
    consts[94] = 66;
    consts[95] = 67;
    consts[96] = 68;
    consts[97] = 70;
    consts[98] = 99;
    consts[99] = 73;
    consts[100] = 74;
    consts[101] = 104;
    consts[102] = 109;
    consts[103] = 80;
    consts[104] = 81;
    consts[105] = 82;
    consts[106] = 83;
    consts[107] = 86;
    consts[108] = 88;
    consts[109] = 89;
    consts[110] = 90;
    consts[111] = 91;
    consts[112] = 92;
    consts[113] = 93;
    consts[114] = 94;
    consts[115] = 95;
    consts[116] = 96;
    consts[117] = 102;
    consts[118] = 106;
    consts[119] = 200;
    consts[120] = ~0x4683 & 0x7EEF;
  }

  /**
   * Clears the engine's running flag (consts[0] != 0 is false) before telling the platform the
   * MIDlet has finished.
   */
  public void exitGame() {
    GameEngine.running = consts[0] != 0;
    notifyDestroyed();
  }

  private static boolean isLessThan(int a, int b) {
    return a < b;
  }

  private static boolean isNotNull(Object x) {
    return x != null;
  }

  /**
   * Prefixes a slash so the name resolves from the root of the application's resources, not
   * relative to this class's package.
   */
  public String readResource(String filename) {
    InputStream in = getClass()
      .getResourceAsStream("" + "/" + filename);
    String s;
    try {
      // Reads until end of stream. Any exception, including a missing resource, yields "".
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      int b;
      while (notEquals((b = in.read()), consts[1])) {
        out.write(b);
      }
      // Decodes once over the complete byte array, so multi-byte UTF-8 sequences are never split
      // across reads.
      s = new String(out.toByteArray(), "UTF-8");
    } catch (Exception e) {
      return "";
    } finally {
      // closeAll tolerates a null stream, which getResourceAsStream returns for a missing
      // resource.
      closeAll(in, null);
    }
    return s;
  }

  /**
   * Returns null on any failure or on a status other than 200. Each char is decoded from UTF-8.
   */
  public static String httpGetText(String url) {
    // Callers can tell an empty body, which returns "", from a failure, which returns null.
    String result = "";
    HttpConnection hc = null;
    InputStream input = null;
    try {
      hc = (HttpConnection)Connector.open(url);
      // A status other than 200 becomes an IOException carrying the server's reason phrase, and
      // the catch below turns it into null.
      if (notEquals(hc.getResponseCode(), consts[119])) {
        throw new IOException(hc.getResponseMessage());
      }
      input = hc.openInputStream();
      InputStreamReader reader = new InputStreamReader(input, "utf-8");
      int chr;
      while (notEquals((chr = reader.read()), consts[1])) {
        // Builds a new String for each character, so the cost grows quadratically with body
        // length.
        result = result + (char)chr;
      }
    } catch (Exception localException) {
      return null;
    } finally {
      closeAll(input, hc);
    }
    return result;
  }

  @Override
  protected void pauseApp() {}

  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Each close has its own try, so a failing stream close still lets the connection close. Either
   * argument may be null.
   */
  private static void closeAll(InputStream in, HttpConnection hc) {
    try {
      if (in != null) {
        in.close();
      }
    } catch (IOException e) {}
    try {
      if (hc != null) {
        hc.close();
      }
    } catch (IOException e) {}
  }

  /**
   * Opens a fixed endpoint and sets a request method and one header whose bytes come from the
   * lookup table. On status 200 it replaces all five server arrays; any other status exits the
   * app. Any throwable is rethrown unchecked after closeAll runs.
   */
  public static void fetchServerList(String param) {
    HttpConnection hc = null;
    InputStream in = null;
    try {
      hc = (HttpConnection)Connector.open("https://tool.example/api/server.php");
      // Every byte of the method, the header name and the header value is taken from consts by
      // index, so editing the table changes these strings.
      byte[] method = new byte[consts[3]];
      method[consts[0]] = (byte)consts[4];
      method[consts[2]] = (byte)consts[5];
      method[consts[6]] = (byte)consts[7];
      hc.setRequestMethod(new String(method));
      byte[] headerName = new byte[consts[8]];
      headerName[consts[0]] = (byte)consts[9];
      headerName[consts[2]] = (byte)consts[10];
      headerName[consts[6]] = (byte)consts[11];
      headerName[consts[3]] = (byte)consts[12];
      headerName[consts[13]] = (byte)consts[14];
      headerName[consts[15]] = (byte)consts[16];
      headerName[consts[17]] = (byte)consts[18];
      headerName[consts[19]] = (byte)consts[11];
      headerName[consts[20]] = (byte)consts[21];
      headerName[consts[22]] = (byte)consts[23];
      String header = new String(headerName);
      byte[] headerValue = new byte[consts[24]];
      headerValue[consts[0]] = (byte)consts[25];
      headerValue[consts[2]] = (byte)consts[26];
      headerValue[consts[6]] = (byte)consts[27];
      headerValue[consts[3]] = (byte)consts[28];
      headerValue[consts[13]] = (byte)consts[24];
      headerValue[consts[15]] = (byte)consts[24];
      headerValue[consts[17]] = (byte)consts[29];
      headerValue[consts[19]] = (byte)consts[30];
      headerValue[consts[20]] = (byte)consts[31];
      headerValue[consts[22]] = (byte)consts[32];
      headerValue[consts[8]] = (byte)consts[33];
      headerValue[consts[34]] = (byte)consts[35];
      headerValue[consts[36]] = (byte)consts[37];
      headerValue[consts[38]] = (byte)consts[39];
      headerValue[consts[40]] = (byte)consts[28];
      headerValue[consts[41]] = (byte)consts[21];
      headerValue[consts[42]] = (byte)consts[43];
      headerValue[consts[44]] = (byte)consts[26];
      headerValue[consts[45]] = (byte)consts[46];
      headerValue[consts[47]] = (byte)consts[10];
      headerValue[consts[48]] = (byte)consts[35];
      headerValue[consts[49]] = (byte)consts[50];
      headerValue[consts[51]] = (byte)consts[7];
      headerValue[consts[52]] = (byte)consts[35];
      headerValue[consts[53]] = (byte)consts[54];
      headerValue[consts[55]] = (byte)consts[32];
      headerValue[consts[56]] = (byte)consts[57];
      headerValue[consts[58]] = (byte)consts[59];
      headerValue[consts[60]] = (byte)consts[35];
      headerValue[consts[61]] = (byte)consts[39];
      headerValue[consts[62]] = (byte)consts[63];
      headerValue[consts[64]] = (byte)consts[39];
      headerValue[consts[35]] = (byte)consts[54];
      headerValue[consts[65]] = (byte)consts[66];
      headerValue[consts[67]] = (byte)consts[68];
      headerValue[consts[69]] = (byte)consts[35];
      headerValue[consts[70]] = (byte)consts[16];
      headerValue[consts[71]] = (byte)consts[72];
      headerValue[consts[73]] = (byte)consts[72];
      headerValue[consts[74]] = (byte)consts[24];
      headerValue[consts[37]] = (byte)consts[11];
      headerValue[consts[68]] = (byte)consts[39];
      headerValue[consts[75]] = (byte)consts[11];
      headerValue[consts[76]] = (byte)consts[77];
      headerValue[consts[78]] = (byte)consts[79];
      headerValue[consts[14]] = (byte)consts[28];
      headerValue[consts[32]] = (byte)consts[23];
      headerValue[consts[30]] = (byte)consts[30];
      headerValue[consts[33]] = (byte)consts[31];
      headerValue[consts[57]] = (byte)consts[80];
      headerValue[consts[81]] = (byte)consts[82];
      headerValue[consts[80]] = (byte)consts[32];
      headerValue[consts[66]] = (byte)consts[57];
      headerValue[consts[31]] = (byte)consts[57];
      headerValue[consts[54]] = (byte)consts[35];
      headerValue[consts[82]] = (byte)consts[37];
      headerValue[consts[83]] = (byte)consts[79];
      headerValue[consts[84]] = (byte)consts[85];
      headerValue[consts[86]] = (byte)consts[7];
      headerValue[consts[59]] = (byte)consts[25];
      headerValue[consts[87]] = (byte)consts[88];
      headerValue[consts[89]] = (byte)consts[78];
      headerValue[consts[90]] = (byte)consts[35];
      headerValue[consts[91]] = (byte)consts[24];
      headerValue[consts[92]] = (byte)consts[28];
      headerValue[consts[16]] = (byte)consts[93];
      headerValue[consts[94]] = (byte)consts[11];
      headerValue[consts[95]] = (byte)consts[35];
      headerValue[consts[96]] = (byte)consts[4];
      headerValue[consts[5]] = (byte)consts[11];
      headerValue[consts[97]] = (byte)consts[98];
      headerValue[consts[4]] = (byte)consts[93];
      headerValue[consts[85]] = (byte)consts[26];
      headerValue[consts[99]] = (byte)consts[68];
      headerValue[consts[100]] = (byte)consts[35];
      headerValue[consts[79]] = (byte)consts[95];
      headerValue[consts[88]] = (byte)consts[101];
      headerValue[consts[25]] = (byte)consts[12];
      headerValue[consts[50]] = (byte)consts[26];
      headerValue[consts[63]] = (byte)consts[102];
      headerValue[consts[103]] = (byte)consts[11];
      headerValue[consts[104]] = (byte)consts[30];
      headerValue[consts[105]] = (byte)consts[81];
      headerValue[consts[106]] = (byte)consts[80];
      headerValue[consts[7]] = (byte)consts[32];
      headerValue[consts[9]] = (byte)consts[33];
      headerValue[consts[107]] = (byte)consts[32];
      headerValue[consts[39]] = (byte)consts[57];
      headerValue[consts[108]] = (byte)consts[81];
      headerValue[consts[109]] = (byte)consts[82];
      headerValue[consts[110]] = (byte)consts[57];
      headerValue[consts[111]] = (byte)consts[32];
      headerValue[consts[112]] = (byte)consts[84];
      headerValue[consts[113]] = (byte)consts[31];
      headerValue[consts[114]] = (byte)consts[35];
      headerValue[consts[115]] = (byte)consts[106];
      headerValue[consts[116]] = (byte)consts[29];
      headerValue[consts[29]] = (byte)consts[117];
      headerValue[consts[77]] = (byte)consts[29];
      headerValue[consts[98]] = (byte)consts[12];
      headerValue[consts[43]] = (byte)consts[28];
      headerValue[consts[11]] = (byte)consts[30];
      headerValue[consts[117]] = (byte)consts[31];
      headerValue[consts[18]] = (byte)consts[80];
      headerValue[consts[101]] = (byte)consts[82];
      headerValue[consts[28]] = (byte)consts[32];
      headerValue[consts[118]] = (byte)consts[57];
      headerValue[consts[93]] = (byte)consts[57];
      // The header must be set before getResponseCode, because that call sends the request and
      // later property changes are rejected.
      hc.setRequestProperty(header, new String(headerValue));
      if (notEquals(hc.getResponseCode(), consts[119]))
      {
        System.exit(consts[0]);
      }
      else
      {
        in = hc.openInputStream();
        StringBuffer buffer = new StringBuffer();
        int chr;
        while (notEquals((chr = in.read()), consts[1]))
        {
          buffer.append((char)chr);
        }
        // Each response byte became one char; each char is turned back into that byte (not
        // re-encoded with the platform default) before decoding with the charset named below.
        byte[] bytes = new byte[buffer.length()];
        for (int k = consts[0]; k < bytes.length; k++)
        {
          bytes[k] = (byte)buffer.charAt(k);
        }
        // Names the charset used to decode the reassembled bytes, built from table entries in the
        // same way as the header.
        byte[] charset = new byte[consts[15]];
        charset[consts[0]] = (byte)consts[9];
        charset[consts[2]] = (byte)consts[7];
        charset[consts[6]] = (byte)consts[97];
        charset[consts[3]] = (byte)consts[14];
        charset[consts[13]] = (byte)consts[83];
        // rows are separated by the two characters backslash and n
        String[] rows = split(new String(bytes, new String(charset)), "\\n");
        if (isNotPositive(rows.length))
        {
          System.exit(consts[0]);
          return;
        }
        // All five arrays are replaced together and sized to the full row count, including rows
        // that later fail to parse.
        serverNames = new String[rows.length];
        serverHosts = new String[rows.length];
        serverPorts = new short[rows.length];
        serverTypes = new byte[rows.length];
        serverIds = new byte[rows.length];
        for (int i = consts[0]; isLessThan(i, rows.length); i++)
        {
          // each row holds colon-separated fields
          String[] fields = split(rows[i].trim(), ":");
          // A row throws here if it has fewer than four fields, a port outside the short range or
          // a non-numeric type. Fields assigned before the failure stay, and the rest keep their
          // defaults. Example: "Alpha:h" sets the name and host but leaves port, type and id at 0.
          try
          {
            serverNames[i] = fields[consts[0]];
            serverHosts[i] = fields[consts[2]];
            serverPorts[i] = Short.parseShort(fields[consts[6]]);
            serverTypes[i] = Byte.parseByte(fields[consts[3]]);
            // Ids are the row positions cast to byte, so row 128 gets id -128.
            serverIds[i] = (byte)i;
          }
          catch (Exception localException) {}
        }
      }
    } catch (Throwable thrown) {
      // rethrow lets checked exceptions such as IOException escape without a throws clause, which
      // is how checkServer can still catch them.
      throw rethrow(thrown);
    } finally {
      closeAll(in, hc);
    }
  }

  /**
   * Restores the startup connection settings: mode 1, empty host, account and password, the port
   * from the table, and serverIndex -1.
   */
  public static void resetDefaults() {
    connectMode = (byte)consts[2];
    host = "";
    port = consts[120];
    serverIndex = consts[1];
    account = "";
    password = "";
  }

  @Override
  protected void startApp() {
    // Setup runs only while GameEngine.session is null, so resuming after pauseApp just shows the
    // existing canvas again.
    if (isNull(GameEngine.session)) {
      MainCanvas.current = new MainCanvas();
      ResourceLoader.getInstance().load(PreloadList.items());
      instance = this;
      Settings.init();
      (engine = new GameEngine()).launch();
      agent = readResource("agent.txt");
      // provider.txt must hold only a decimal number in byte range. A missing file yields "", and
      // Byte.parseByte then throws NumberFormatException.
      provider = Byte.parseByte(readResource("provider.txt"));
      Session.setup();
      // Assigned last, so if an earlier step throws, session stays null and the next startApp
      // repeats the whole setup.
      GameEngine.session = new Session();
    }

    Display.getDisplay(this).setCurrent(MainCanvas.current);
  }

  private static boolean isNull(Object x) {
    return x == null;
  }

  /**
   * Zeroes and nulls every state field except consts, unlike clears, so the class stays usable
   * afterwards.
   */
  public static void resetBytes() {
    connectMode = (byte)consts[0];
    status = (byte)consts[0];
    host = null;
    port = consts[0];
    provider = (byte)consts[0];
    agent = null;
    ready = consts[0] != 0;
    option = (byte)consts[0];
    engine = null;
    instance = null;
    serverIndex = consts[0];
    active = consts[0] != 0;
    info = null;
    account = null;
    password = null;
    message = null;
    notice = null;
    detail = null;
    serverNames = null;
    serverHosts = null;
    serverPorts = null;
    serverTypes = null;
    serverIds = null;
  }

  public void refresh() {
    ScreenManager.getInstance().refreshAll();
  }

  /**
   * Order matters here: resetDefaults reads consts, so initConstants must run first.
   */
  public static void cinitclone() {
    initConstants();
    Bootstrap.prepare(consts[80]);
    resetDefaults();
  }

  public static void prepareServer() {
    checkServer();
  }

  /**
   * Ignores null links and links whose hashCode is 0. The app is destroyed only if platformRequest
   * returns normally. Any exception, including the NullPointerException from a null instance
   * before startApp, is printed instead.
   */
  public static void openLink(String link) {
    if (isNotNull(link) &&
      isZero(Integer.valueOf(consts[0]).equals(link.hashCode()) ? 1 : 0)) {
      try {
        instance.platformRequest(link);
        instance.notifyDestroyed();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Also nulls consts, so afterwards split, readResource, httpGetText, both resets and
   * fetchServerList throw NullPointerException until initConstants runs again.
   */
  public static void clears() {
    message = null;
    notice = null;
    agent = null;
    provider = 0;
    consts = null;
    engine = null;
    password = null;
    active = false;
    instance = null;
    host = null;
    serverIds = null;
    serverPorts = null;
    serverHosts = null;
    ready = false;
    status = 0;
    serverTypes = null;
    connectMode = 0;
    option = 0;
    port = 0;
    info = null;
    serverNames = null;
    serverIndex = 0;
    account = null;
    detail = null;
  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because T is erased, this cast never fails and the original throwable is thrown unchanged.
    // The RuntimeException return type lets callers write throw rethrow(t), so the compiler treats
    // the call as ending the path.
    throw (T) thrown;
  }
}
