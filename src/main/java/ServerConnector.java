/*
 * Runs a background loop that keeps a game session going, pausing at least a second on each pass
 * while running is set. When disconnected on the login or reconnect screen, it waits until 1000 ms
 * past reconnectTime and then connects to the saved server's host and logs in. When connected, it
 * selects the character once on the select screen, or drops a connection still stuck on the login
 * screen 25 seconds after connecting. All state is static and shared by every instance, and the
 * static initializer fills the constants, tables and saved server index before any instance
 * exists.
 */
import java.util.Random;

public final class ServerConnector implements Runnable {
  /**
   * Loop condition of run; the character-select branch sets it false, so the loop ends after one
   * successful selection.
   */
  public static boolean running;

  /**
   * True once the character has been selected; cleared before each connect attempt so selection
   * happens once per connection.
   */
  private static boolean handled;

  /**
   * Index into serverHosts and serverNames, so it must stay within 0 to 9.
   */
  private static int     serverIndex;
  // -1 until the random reconnect delay has been chosen
  private static int     delayState;
  /**
   * Only zeroed here; connect attempts wait until at least 1000 ms after this time.
   */
  public static long     reconnectTime;
  /**
   * Time of the latest connect attempt, compared against 25000 ms to detect a login screen that
   * never moved on.
   */
  private static long    lastConnectTime;
  private static Object  lock;
  private static String  serverHosts[];
  private static String  serverNames[];
  /**
   * Holds every int literal the class uses, filled by initConstants; for example [0] is -1, [1] is
   * 1 and [3] is 0, which is how the boolean assignments below get true or false.
   */
  private static int[]   constants;
  /**
   * Milliseconds slept before each action in run, between 1000 and 5000.
   */
  private static long    reconnectDelay;
  private static Random  random;

  @Override
  public final void run() {
    while (ServerConnector.isNonZero(running ? 1 : 0)) {
      try {
        if (ServerConnector.isNonZero(Connection.instance.isConnected() ? 1 : 0)) {
          if (ServerConnector.isNonZero(Controller.currentScreen instanceof CharSelectScreen ? 1 : 0)
              && ServerConnector.isZero(handled ? 1 : 0)) {
            AutoManager.sleep(reconnectDelay);
            Service.getInstance().select(CharSelectScreen.menu);
            GameScreen.addInfo(Texts.notice);
            // Sets loggedIn and handled to true, stops the loop after this pass, and puts
            // delayState back to -1 so the next instance picks a new delay.
            MainMidlet.loggedIn = (constants[1] != 0);
            handled = (constants[1] != 0);
            running = (constants[3] != 0);
            delayState = constants[0];
          } else if (ServerConnector.isNonZero(Controller.currentScreen instanceof LoginScreen ? 1 : 0)
              && ServerConnector.isNonNegative(ServerConnector.compareLongs(System.currentTimeMillis()
                  - lastConnectTime, 25000L))) {
            // still on the login screen long after connecting: drop the connection and start over
            AutoManager.sleep(reconnectDelay);
            Controller.currentDialog = null;
            Controller.closeDialog();
            World.mobs.removeAllElements();
            MessageHandler.reset();
            Connection.getInstance().disconnect();
            Connection.closed = (constants[1] != 0);
            Utils.schedule(null, constants[4], 1000L);
          }
        } else if (!ServerConnector.isZero(Controller.currentScreen instanceof LoginScreen ? 1 : 0)
            || ServerConnector.isNonZero(Controller.currentScreen instanceof ReconnectScreen ? 1 : 0)) {
          // The sleep comes before the time check, so a waiting pass takes reconnectDelay plus the
          // 1000 ms pause at the loop end.
          AutoManager.sleep(reconnectDelay);
          long elapsed;
          // Example: if reconnectTime was 600 ms ago, elapsed is 600 and below 1000, so the else
          // branch shows (1000 - 600 + 999) / 1000 = 1 second.
          if (ServerConnector.isNonNegative(ServerConnector.compareLongs(elapsed = System.currentTimeMillis()
              - reconnectTime, 1000L))) {
            // Clears handled so the character-select branch runs once after this connection succeeds.
            handled = (constants[3] != 0);
            lastConnectTime = System.currentTimeMillis();
            GameScreen.addInfo(String.valueOf(new StringBuilder()
                .append("Account: ")
                .append(MainMidlet.loginName)
                .append("\nServer: ")
                .append(serverNames[serverIndex])));
            int type;
            // the flag is set only for server index 2
            if (ServerConnector.equalInts(serverIndex, constants[5])) {
              type = constants[1];
            } else {
              type = constants[3];
            }
            // Becomes 1 for server index 2 and 0 for every other index.
            Service.serverType = (byte) type;
            String url = String.valueOf(new StringBuilder().append("socket://")
                .append(serverHosts[serverIndex])
                .append(":14444"));
            Connection.instance.connect(url);
            Service.getInstance().login(MainMidlet.loginName, MainMidlet.loginPassword, "1.6.7");
          } else {
            // the seconds left until the next try (1000 ms after reconnectTime), rounded up
            long seconds = (1000L - elapsed + 999L) / 1000L;
            Controller.getInstance().refresh();
            GameScreen.addInfo(String.valueOf(new StringBuilder()
                .append("T\u1ef1 \u0111\u1ed9ng k\u1ebft n\u1ed1i l\u1ea1i sau ").append(seconds)
                .append(" gi\u00e2y...")));
            StringUtil.changed = (constants[1] != 0);
          }
        }
      } catch (Exception e) {
        // errors are ignored; the next pass tries again
      }
      // Runs after every pass, including one that threw, so failures retry about once per second
      // at most.
      AutoManager.sleep(constants[6]);
    }
  }

  /**
   * Sets every static field to its zero value, including constants and the tables; initStatics
   * rebuilds them.
   */
  public static void clears() {
    handled = false;
    serverIndex = 0;
    serverHosts = null;
    reconnectDelay = 0L;
    delayState = 0;
    lastConnectTime = 0L;
    constants = null;
    running = false;
    serverNames = null;
    random = null;
    lock = null;
    reconnectTime = 0L;
  }

  static {
    Static.regClass(18);
    // Runs once on class load, so the tables exist before run or the constructor use them.
    initStatics();
  }

  /**
   * Constants come first because every later step indexes them; delayState starts at -1 so the
   * first constructor call picks the delay.
   */
  public static void initStatics() {
    initConstants();
    random = new Random();
    delayState = constants[0];
    Placeholder.ignore(constants[14]);
    initTables();
  }


  /**
   * Unlike clears, keeps constants, random, reconnectDelay and delayState, so a new instance
   * reuses the earlier delay; serverIndex returns to 0.
   */
  public static void reset() {
    lock = null;
    serverHosts = null;
    serverNames = null;
    handled = false;
    running = false;
    lastConnectTime = 0L;
    reconnectTime = 0L;
    serverIndex = constants[3];
  }

  public ServerConnector() {
    // the reconnect delay of 1 to 5 seconds is chosen only once
    if (ServerConnector.equalInts(delayState, constants[0])) {
      reconnectDelay = ServerConnector.randomDelaySeconds() * 1000L;
      delayState = constants[1];
    }
  }

  /**
   * Wakes any threads waiting on lock.
   */
  public static void wakeWaiters() {
    synchronized (lock) {
      lock.notifyAll();
      return;
    }
  }

  /**
   * nextInt(5) gives 0 to 4, and adding 1 gives 1 to 5.
   */
  private static int randomDelaySeconds() {
    return random.nextInt(constants[2]) + constants[1];
  }

  private static void initConstants() {
    constants = new int[15];

    constants[0] = -1;
    constants[1] = 1;
    constants[2] = 5;
    constants[3] = 0;
    constants[4] = 9999;
    constants[5] = 2;
    constants[6] = 1000;
    constants[7] = 10;
    constants[8] = 3;
    constants[9] = 4;
    constants[10] = 6;
    constants[11] = 7;
    constants[12] = 8;
    constants[13] = 9;
    constants[14] = 40;

  }



  /**
   * Builds ten-entry host and name tables indexed by server number, where indices 1 and 2 share
   * one host, then clears the flags and loads the saved server index.
   */
  public static void initTables() {
    lock = new Object();
    serverHosts = new String[constants[7]];

    serverHosts[constants[3]] = "203.0.113.1";
    serverHosts[constants[1]] = "203.0.113.2";
    serverHosts[constants[5]] = "203.0.113.2";
    serverHosts[constants[8]] = "203.0.113.3";
    serverHosts[constants[9]] = "203.0.113.4";
    serverHosts[constants[2]] = "203.0.113.5";
    serverHosts[constants[10]] = "203.0.113.6";
    serverHosts[constants[11]] = "203.0.113.7";
    serverHosts[constants[12]] = "203.0.113.8";
    serverHosts[constants[13]] = "203.0.113.9";
    serverNames = new String[constants[7]];


  serverNames[constants[3]] = "Bokken";
  serverNames[constants[1]] = "Shuriken";
  serverNames[constants[5]] = "Tessen";
  serverNames[constants[8]] = "Kunai";
  serverNames[constants[9]] = "Katana";
  serverNames[constants[2]] = "Tone";
  serverNames[constants[10]] = "Sanzu";
  serverNames[constants[11]] = "Hirosaki";
  serverNames[constants[12]] = "Haruna";
  serverNames[constants[13]] = "Sensha";
  handled = (constants[3] != 0);

    running = (constants[3] != 0);
    lastConnectTime = 0L;
    reconnectTime = 0L;
    // Used directly as an array index in run, so a stored value outside 0 to 9 would throw inside
    // the loop on every pass.
    serverIndex = RecordStorage.loadInt("indServer");
  }

  private static boolean isNonNegative(int value) {
    return value >= 0;
  }

  private static boolean equalInts(int first, int second) {
    return first == second;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  /**
   * Returns -1, 0 or 1; paired with isNonNegative it tests first >= second.
   */
  private static int compareLongs(long first, long second) {
    return first < second ? -1 : (first == second ? 0 : 1);
  }

  private static boolean isZero(int value) {
    return value == 0;
  }
}
