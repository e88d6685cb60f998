/*
 * Runs a reconnect loop on its own thread: while running is set, each pass checks the session
 * connection and the current screen, then reconnects and logs in again, drops a login that
 * stalled, or selects the character and stops. All state is static, so every instance and the rest
 * of the program share one set of flags, timers and server index. The static block fills
 * constants13 and random before anything else. initServerLists creates lock and loads the server
 * index that run reads. resetState restores the flags, while clears also nulls constants13, so
 * cinitclone must run again before further use.
 */
package app.codec4;

import java.util.Random;

/**
 * Background task that reconnects to the selected game server, logs in again
 * and selects the character once the connection is back.
 */
public final class ServerConnector implements Runnable {
   /**
    * Set true once the character is selected, which blocks the character-select branch; each new
    * connect attempt clears it.
    */
   private static boolean paused;
   private static String[] serverLabels;
   private static int attempts;
   /**
    * Time of the last connect attempt; the login-screen branch drops the connection once 25000 ms
    * have passed since it.
    */
   private static long lastTickMillis;
   private static String[] serverAddresses;
   /**
    * A new connect needs at least 1000 ms since this time; it starts at 0, so the first check sees
    * a huge gap and connects at once.
    */
   public static long lastConnectMillis;
   /**
    * Index into ServerList.names and ServerList.addresses; index 2 selects server type 1, and any
    * other index selects type 0.
    */
   private static int stage;
   public static boolean running;
   /**
    * Filled by initConstants; entries 0, 1, 3 and 5 hold -1, 1, 0 and 2 and serve as flags and
    * markers throughout.
    */
   private static int[] constants13;
   private static Random random;
   private static Object lock;
   /**
    * Delay in milliseconds passed to TimeUtils.waitMillis before each branch of run acts; it is
    * set only when attempts is -1.
    */
   private static long reconnectDeadline;

   static {
      Static.regClass(18);
      cinitclone();
   }

   public ServerConnector() {
      // -1 means a new random delay of 1 to 5 seconds is due
      if(isEqual(attempts,constants13[0])) {
         reconnectDeadline = nextRandomDelay() * 1000L;
         // Setting attempts to 1 stops later instances from drawing a new delay until run puts -1
         // back after a successful character select.
         attempts = constants13[1];
      }

   }

   private static int compare(long left, long right) {
      // The three-way result lets callers test left >= right through isNonZero's sibling
      // isNonNegative; compare(26000, 25000) gives 1, so the test passes.
      return left < right?-1:(left == right?0:1);
   }

   private static void initConstants() {
      constants13 = new int[15];
      constants13[0] = -" ".length();
      constants13[1] = " ".length();
      constants13[2] = 117 + 7 - -68 + 4 ^ 20 + 116 - 105 + 162;
      constants13[3] = "".length();
      constants13[4] = ~0x1020 & 0x372f;
      constants13[5] = "  ".length();
      constants13[6] = -(~0x4aa1 & 0x7eb9) & (~0x4800 & 0x7fff);
      constants13[7] = 188 ^ 182;
      constants13[8] = "   ".length();
      constants13[9] = 95 ^ 91;
      constants13[10] = 161 ^ 167;
      constants13[11] = 177 ^ 182;
      constants13[12] = 78 ^ 5 ^ 39 ^ 100;
      constants13[13] = 103 ^ 110;
      constants13[14] = 30 ^ 54;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void wakeWaiters() {
      synchronized(lock) {
         // lock comes from initServerLists; before that call, or after resetState or clears, it is
         // null and entering synchronized throws a NullPointerException.
         lock.notifyAll();
      }
   }

   public static void initServerLists() {
      lock = new Object();
      serverAddresses = new String[]{"203.0.113.10", "203.0.113.11", "203.0.113.11", "203.0.113.12", "203.0.113.13", "203.0.113.14", "203.0.113.15", "203.0.113.16", "203.0.113.17", "203.0.113.18"};
      serverLabels = new String[]{"Bokken", "Shuriken", "Tessen", "Kunai", "Katana", "Tone", "Sanzu", "Hirosaki", "Haruna", "Sensha"};
      paused = constants13[3] != 0;
      running = constants13[3] != 0;
      lastTickMillis = 0L;
      lastConnectMillis = 0L;
      // The saved server index becomes stage, which run uses to pick the server name and address.
      stage = Platform.loadInt("indServer");
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void resetState() {
      lock = null;
      serverAddresses = null;
      serverLabels = null;
      paused = constants13[3] != 0;
      running = constants13[3] != 0;
      lastTickMillis = 0L;
      lastConnectMillis = 0L;
      stage = constants13[3];
   }

   public static void clears() {
      paused = false;
      stage = 0;
      serverAddresses = null;
      reconnectDeadline = 0L;
      attempts = 0;
      lastTickMillis = 0L;
      // Once constants13 is null, the constructor, run and the init methods fail until cinitclone
      // fills it again.
      constants13 = null;
      running = false;
      serverLabels = null;
      random = null;
      lock = null;
      lastConnectMillis = 0L;
   }

   private static int nextRandomDelay() {
      // nextInt excludes its bound, so adding 1 moves the range's lower end from 0 to 1.
      return random.nextInt(constants13[2]) + constants13[1];
   }

   @Override
   public final void run() {
      while(isNonZero(running?1:0)) {
         try {
            if(isNonZero(Session.connection.isConnected()?1:0)) {
               if(isNonZero(GameCanvas.currentScreen instanceof CharSelectScreen?1:0) && isZero(paused?1:0)) {
                  // connected again: pick the character and stop the task
                  TimeUtils.waitMillis(reconnectDeadline);
                  Service.getInstance().selectCharacter(CharSelectScreen.selectedCharacter);
                  GameCanvas.showMessage(Texts.loadingMessage);
                  GameCanvas.loginCompleted = constants13[1] != 0;
                  paused = constants13[1] != 0;
                  // Clearing running ends the while loop after this pass's sleep, and attempts of
                  // -1 makes the next instance draw a fresh delay.
                  running = constants13[3] != 0;
                  attempts = constants13[0];
               } else if(isNonZero(GameCanvas.currentScreen instanceof LoginScreen?1:0) && isNonNegative(compare(System.currentTimeMillis() - lastTickMillis, 25000L))) {
                  // login did not finish within 25 seconds: drop the connection
                  TimeUtils.waitMillis(reconnectDeadline);
                  // Clears the dialog, screens and game data before it closes the session and
                  // marks it cancelled.
                  GameCanvas.currentDialog = null;
                  GameCanvas.resetScreens();
                  GameData.clear();
                  GameData.reset();
                  Session.getInstance().close();
                  Session.cancelled = constants13[1] != 0;
                  Platform.schedule((Callback)null, constants13[4], 1000L);
               }
            } else if(!isZero(GameCanvas.currentScreen instanceof LoginScreen?1:0) || isNonZero(GameCanvas.currentScreen instanceof ServerScreen?1:0)) {
               TimeUtils.waitMillis(reconnectDeadline);
               long elapsed;
               // elapsed counts from lastConnectMillis; if that was 600 ms ago, the test fails and
               // the countdown branch shows 600 / 1000 = 0 seconds.
               if(isNonNegative(compare(elapsed = System.currentTimeMillis() - lastConnectMillis, 1000L))) {
                  // Clearing paused lets the character-select branch act once this attempt
                  // connects.
                  paused = constants13[3] != 0;
                  // Starts the 25-second login timeout that the connected branch checks.
                  lastTickMillis = System.currentTimeMillis();
                  GameCanvas.showMessage(String.valueOf(new StringBuilder().append("Account: ").append(LoginScreen.username).append("\nServer: ").append(ServerList.names[stage])));
                  int serverType;
                  if(isEqual(stage, constants13[5])) {
                     serverType = constants13[1];
                  } else {
                     serverType = constants13[3];
                  }

                  ServerList.serverType = (byte)serverType;
                  String address = String.valueOf(new StringBuilder().append("socket://").append(ServerList.addresses[stage]).append(":14444"));
                  Session.connection.connect(address);
                  Service.getInstance().login(LoginScreen.username, LoginScreen.password, "1.6.7");
               } else {
                  long seconds = elapsed / 1000L;
                  GameCanvas.endDialog();
                  GameCanvas.showMessage(String.valueOf(new StringBuilder().append("T\u1ef1 \u0111\u1ed9ng k\u1ebft n\u1ed1i l\u1ea1i sau ").append(seconds).append(" gi\u00e2y...")));
                  GameCanvas.messageBox.isShown = constants13[1] != 0;
               }
            }
         } catch (Exception e) {
            // ignored; the loop tries again after the pause
         }

         // Runs after every pass, whichever branch ran or threw, and sets the pace of the loop.
         TimeUtils.sleep(constants13[6]);
      }

   }

   public static void cinitclone() {
      initConstants();
      random = new Random();
      // attempts starts at -1, so the first connector constructed draws a random delay.
      attempts = constants13[0];
      Startup.prepare(constants13[14]);
      Startup.finish();
   }
}
