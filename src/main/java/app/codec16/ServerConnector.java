package app.codec16;

import java.util.Random;

/**
 * Runnable whose run loop keeps going while connected is true, pausing constants13[6] ms between
 * passes. While a session is connected, it may return to the start screen or tear down a login
 * that has waited too long. Otherwise, on the login or server screen, it reconnects once a second
 * has passed since lastActivityTime.
 */
public final class ServerConnector implements Runnable {

   /**
    * Lookup table filled by initConstants; nearly every method reads through it, so it must be
    * filled before they run, and after clears sets it to null those reads throw
    * NullPointerException.
    */
   private static int[] constants13;
   private static boolean running;
   private static String[] serverNames;
   private static long lastConnectTime;
   public static boolean connected;
   private static String[] serverIps;
   public static long lastActivityTime;
   private static int serverIndex;
   private static int attempts;
   private static Object lock;
   private static Random random;
   private static long lastPingTime;


   static {Static.regClass(18);
	        // The order matters: cinitclone fills constants13 before the constructor or
	        // initServerLists can index it.
	        cinitclone();
}

   public ServerConnector() {
      // serverIndex is -1 only until the first construction, so the reconnect delay is drawn once
      // and reused by later instances until run resets serverIndex to -1.
      if(equalsInt(serverIndex, constants13[0])) {
         lastConnectTime = randomDelay() * 1000L;
         serverIndex = constants13[1];
      }

   }

   /**
    * Same -1/0/1 convention as Long.compare; callers test the result with isNonNegative to mean
    * first >= second.
    */
   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }
   
   private static void initConstants() {
	      constants13 = new int[15];
	      constants13[0] = -1;
	      constants13[1] = 1;
	      constants13[2] = 5;
	      constants13[3] = 0;
	      constants13[4] = 9999;
	      constants13[5] = 2;
	      constants13[6] = 1000;
	      constants13[7] = 10;
	      constants13[8] = 3;
	      constants13[9] = 4;
	      constants13[10] = 6;
	      constants13[11] = 7;
	      constants13[12] = 8;
	      constants13[13] = 9;
	      constants13[14] = 40;
	   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Throws NullPointerException if lock was cleared by resetState or clears and initServerLists
    * has not run again.
    */
   public static void wakeWaiters() {
      synchronized(lock) {
         lock.notifyAll();
      }
   }

   /**
    * running and connected both start false here, so run returns at once until connected is set to
    * true elsewhere; attempts comes from the "indServer" setting and indexes ServerList.names and
    * ServerList.ips in run.
    */
   public static void initServerLists() {
      lock = new Object();
      serverIps = new String[]{"203.0.113.10", "203.0.113.11", "203.0.113.11", "203.0.113.12", "203.0.113.13", "203.0.113.14", "203.0.113.15", "203.0.113.16", "203.0.113.17", "203.0.113.18"};
      serverNames = new String[]{"Bokken", "Shuriken", "Tessen", "Kunai", "Katana", "Tone", "Sanzu", "Hirosaki", "Haruna", "Sensha"};
      running = constants13[3] != 0;
      connected = constants13[3] != 0;
      lastPingTime = 0L;
      lastActivityTime = 0L;
      attempts = Engine.getInt("indServer");
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean equalsInt(int first, int second) {
      return first == second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Unlike clears, this keeps constants13, random, serverIndex and lastConnectTime, so the class
    * stays usable after initServerLists is called again.
    */
   public static void resetState() {
      lock = null;
      serverIps = null;
      serverNames = null;
      running = constants13[3] != 0;
      connected = constants13[3] != 0;
      lastPingTime = 0L;
      lastActivityTime = 0L;
      attempts = constants13[3];
   }

   /**
    * nextInt(5) yields 0 to 4, so the result is 1 to 5; the constructor turns a draw of 3 into a
    * 3000 ms delay.
    */
   private static int randomDelay() {
      return random.nextInt(constants13[2]) + constants13[1];
   }

   public final void run() {
      while(isNonZero(connected?1:0)) {
         try {
            if(isNonZero(Session.current.isConnected()?1:0)) {
               // On the start screen, running false means this branch has not fired yet. It sets
               // running true and connected false, ending the loop after this pass.
               if(isNonZero(GameCanvas.currentScreen instanceof StartScreen?1:0) && isZero(running?1:0)) {
                  Timing.delay(lastConnectTime);
                  Service.getInstance().switchTo(StartScreen.instance);
                  GameCanvas.showMessage(Texts.connectionLost);
                  GameCanvas.disconnectNotified = constants13[1] != 0;
                  running = constants13[1] != 0;
                  connected = constants13[3] != 0;
                  serverIndex = constants13[0];
               } else if(isNonZero(GameCanvas.currentScreen instanceof LoginScreen?1:0) && isNonNegative(compareLong(System.currentTimeMillis() - lastPingTime, 25000L))) {
                  // still on the login screen 25 seconds after connecting: drop the session
                  Timing.delay(lastConnectTime);
                  GameCanvas.popup = null;
                  GameCanvas.clearPopups();
                  GameData.clear();
                  GameData.reset();
                  Session.getInstance().disconnect();
                  Session.resetRequested = constants13[1] != 0;
                  Engine.postEvent((Listener)null, constants13[4], 1000L);
               }
            } else if(!isZero(GameCanvas.currentScreen instanceof LoginScreen?1:0) || isNonZero(GameCanvas.currentScreen instanceof ServerScreen?1:0)) {
               Timing.delay(lastConnectTime);
               long elapsed;
               // Example: if lastActivityTime was 400 ms ago, elapsed is 400 and the else branch
               // shows (1000 - 400 + 999) / 1000 = 1 second.
               if(isNonNegative(compareLong(elapsed = System.currentTimeMillis() - lastActivityTime, 1000L))) {
                  running = constants13[3] != 0;
                  // This stamp starts the 25-second timeout checked by the login-screen branch
                  // once the session reports connected.
                  lastPingTime = System.currentTimeMillis();
                  GameCanvas.showMessage(String.valueOf(new StringBuilder()
                        .append("Account: ")
                        .append(LoginScreen.account)
                        .append("\nServer: ")
                        .append(ServerList.names[attempts])));
                  int mode;
                  // connectType is 1 when serverIndex equals 2, and 0 otherwise.
                  if(equalsInt(serverIndex, constants13[5])) {
                     mode = constants13[1];
                  } else {
                     mode = constants13[3];
                  }
                  ServerList.connectType = (byte)mode;
                  String address = String.valueOf(new StringBuilder().append("socket://")
                        .append(ServerList.ips[attempts])
                        .append(":14444"));
                  Session.current.connect(address);
                  Service.getInstance().login(LoginScreen.account, LoginScreen.password, "1.6.7");
               } else {
                  // show a countdown until the next reconnect attempt
                  long seconds = (1000L - elapsed + 999L) / 1000L;
                  GameCanvas.hideDialog();
                  GameCanvas.showMessage(String.valueOf(new StringBuilder()
                        .append("T\u1ef1 \u0111\u1ed9ng k\u1ebft n\u1ed1i l\u1ea1i sau ").append(seconds)
                        .append(" gi\u00e2y...")));
                  GameCanvas.infoBox.visible = constants13[1] != 0;
               }
            }
         } catch (Exception e) {
            // ignored; the next pass tries again
         }

         // Runs after both branches and after a swallowed exception, so a failing pass never makes
         // the loop spin without pausing.
         Timing.sleep(constants13[6]);
      }

   }

   /**
    * Each step depends on the previous one: constants13 must exist before serverIndex,
    * Bootstrap.prepare and initServerLists read it.
    */
   public static void cinitclone() {
      initConstants();
      random = new Random();
      serverIndex = constants13[0];
      Bootstrap.prepare(constants13[14]);
      initServerLists();
   }

   /**
    * Clears even constants13 and random, so cinitclone must run again before any constructor,
    * randomDelay or run call.
    */
   public static void clears() {
      running = false;
      attempts = 0;
      serverIps = null;
      lastConnectTime = 0L;
      serverIndex = 0;
      lastPingTime = 0L;
      constants13 = null;
      connected = false;
      serverNames = null;
      random = null;
      lock = null;
      lastActivityTime = 0L;
   }
}
