/*
 * Runs a background loop that drives login and automatic reconnection for the game client. All
 * state is static and shared by run, the constructor and outside callers. The static initializer
 * sets it up through cinitclone, which calls initConstants and then init. While running is true,
 * run polls the session on each pass. When connected on the login screen, it logs in once after a
 * random delay and ends the loop. When connected on the account screen, it resets game data; when
 * disconnected, it reconnects to the chosen server and logs in.
 */
package app.codec11;

import java.util.Random;

public final class ServerConnectTask
implements Runnable {
    /**
     * Set true once a login has been requested on the current connection, so the login-screen
     * branch of run fires only once until a reconnect clears it.
     */
    private static boolean loginAttempted;
    private static int serverIndex;
    private static String[] serverHosts;
    private static long delayMillis;
    /**
     * Holds constants13[0] (-1) when a new random delay is due, or constants13[1] (1) once the
     * constructor has picked one.
     */
    private static int delayStatus;
    /**
     * Stamped at each reconnect; the account-screen branch waits until 25000 ms have passed since
     * this time.
     */
    private static long lastConnectTime;
    private static int[] constants13;
    public static boolean running;
    private static String[] serverNames;
    private static Random random;
    private static Object lock;
    /**
     * Public base time for the reconnect wait: run reconnects only once at least 1000 ms have
     * passed since this value.
     */
    public static long reconnectTime;

    static {
        Static.regClass(18);
        // initConstants must run first, because random's use, delayStatus and init all read
        // entries of constants13.
        cinitclone();
    }

    public ServerConnectTask() {
        // Only picks a delay when delayStatus is -1, so several constructions reuse one delay
        // until run sets delayStatus back to -1 after a login.
        if (ServerConnectTask.isEqual(delayStatus, constants13[0])) {
            delayMillis = ServerConnectTask.randomDelaySeconds() * 1000L;
            delayStatus = constants13[1];
        }
    }

    /**
     * Returns -1, 0 or 1; callers test the result for >= 0, meaning the first value is at least
     * the second.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : (l == l1 ? 0 : 1);
    }

    private static void initConstants() {
        constants13 = new int[15];
        ServerConnectTask.constants13[0] = -" ".length();
        ServerConnectTask.constants13[1] = " ".length();
        ServerConnectTask.constants13[2] = 117 + 7 - -68 + 4 ^ 20 + 116 - 105 + 162;
        ServerConnectTask.constants13[3] = "".length();
        ServerConnectTask.constants13[4] = ~0x1020 & 0x372F;
        ServerConnectTask.constants13[5] = "  ".length();
        ServerConnectTask.constants13[6] = -(~0x4AA1 & 0x7EB9) & (~0x4800 & 0x7FFF);
        ServerConnectTask.constants13[7] = 0xBC ^ 0xB6;
        ServerConnectTask.constants13[8] = "   ".length();
        ServerConnectTask.constants13[9] = 0x5F ^ 0x5B;
        ServerConnectTask.constants13[10] = 0xA7 ^ 0xA1;
        ServerConnectTask.constants13[11] = 0xB6 ^ 0xB1;
        ServerConnectTask.constants13[12] = 0x4E ^ 5 ^ 0x27 ^ 0x64;
        ServerConnectTask.constants13[13] = 0x67 ^ 0x6E;
        ServerConnectTask.constants13[14] = 0x1E ^ 0x36;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Wakes threads waiting on lock; lock exists only between init and reset, so this must be
     * called within that span.
     */
    public static void wakeUp() {
        Object object = ServerConnectTask.lock;
        synchronized (object) {
            ServerConnectTask.lock.notifyAll();
        }
    }

    public static void init() {
        ServerConnectTask.lock = new Object();
        serverHosts = new String[ServerConnectTask.constants13[7]];
        // Slot indexes 0, 1, 2 and 3 come from constants13[3], [1], [5] and [8], which are string
        // lengths.
        ServerConnectTask.serverHosts[ServerConnectTask.constants13[3]] = "203.0.113.1";
        ServerConnectTask.serverHosts[ServerConnectTask.constants13[1]] = "203.0.113.2";
        ServerConnectTask.serverHosts[ServerConnectTask.constants13[5]] = "203.0.113.2";
        ServerConnectTask.serverHosts[ServerConnectTask.constants13[8]] = "203.0.113.3";
        ServerConnectTask.serverHosts[ServerConnectTask.constants13[9]] = "203.0.113.4";
        ServerConnectTask.serverHosts[ServerConnectTask.constants13[2]] = "203.0.113.5";
        ServerConnectTask.serverHosts[ServerConnectTask.constants13[10]] = "203.0.113.6";
        ServerConnectTask.serverHosts[ServerConnectTask.constants13[11]] = "203.0.113.7";
        ServerConnectTask.serverHosts[ServerConnectTask.constants13[12]] = "203.0.113.8";
        ServerConnectTask.serverHosts[ServerConnectTask.constants13[13]] = "203.0.113.9";
        ServerConnectTask.serverNames = new String[ServerConnectTask.constants13[7]];
        ServerConnectTask.serverNames[ServerConnectTask.constants13[3]] = "Bokken";
        ServerConnectTask.serverNames[ServerConnectTask.constants13[1]] = "Shuriken";
        ServerConnectTask.serverNames[ServerConnectTask.constants13[5]] = "Tessen";
        ServerConnectTask.serverNames[ServerConnectTask.constants13[8]] = "Kunai";
        ServerConnectTask.serverNames[ServerConnectTask.constants13[9]] = "Katana";
        ServerConnectTask.serverNames[ServerConnectTask.constants13[2]] = "Tone";
        ServerConnectTask.serverNames[ServerConnectTask.constants13[10]] = "Sanzu";
        ServerConnectTask.serverNames[ServerConnectTask.constants13[11]] = "Hirosaki";
        ServerConnectTask.serverNames[ServerConnectTask.constants13[12]] = "Haruna";
        ServerConnectTask.serverNames[ServerConnectTask.constants13[13]] = "Sensha";
        loginAttempted = ServerConnectTask.constants13[3] != 0;
        running = ServerConnectTask.constants13[3] != 0;
        lastConnectTime = 0L;
        reconnectTime = 0L;
        // The chosen server index is restored from the stored record "indServer"; run uses it to
        // index ServerList.
        serverIndex = GameUtils.loadRmsInt("indServer");
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Unlike clears, this keeps constants13 and random, so init can be called again afterwards.
     */
    public static void reset() {
        ServerConnectTask.lock = null;
        ServerConnectTask.serverHosts = null;
        ServerConnectTask.serverNames = null;
        ServerConnectTask.loginAttempted = ServerConnectTask.constants13[3] != 0;
        running = ServerConnectTask.constants13[3] != 0;
        lastConnectTime = 0L;
        reconnectTime = 0L;
        serverIndex = ServerConnectTask.constants13[3];
    }

    private static int randomDelaySeconds() {
        // Yields 1 to constants13[2] seconds; for example, nextInt returning 0 gives 1, which the
        // constructor turns into 1000 ms.
        return ServerConnectTask.random.nextInt(ServerConnectTask.constants13[2]) + ServerConnectTask.constants13[1];
    }

    // Logs in once connected, and reconnects to the chosen server after a disconnect.
    @Override
    public final void run() {
        // An exception in any pass only breaks out of the retry block, so the loop still pauses
        // and polls again.
        while (ServerConnectTask.isNonZero(running ? 1 : 0)) {
            retry: {
                try {
                    if (ServerConnectTask.isNonZero(SessionManager.session.isConnected() ? 1 : 0)) {
                        if (ServerConnectTask.isNonZero(GameCanvas.currentScreen instanceof LoginScreen ? 1 : 0) && ServerConnectTask.isZero(loginAttempted ? 1 : 0)) {
                            Utils.sleep(delayMillis);
                            GameService.getInstance().show(LoginScreen.instance);
                            GameCanvas.showStatus(TextResources.loginMessage);
                            GameCanvas.loginRequested = ServerConnectTask.constants13[1] != 0;
                            loginAttempted = ServerConnectTask.constants13[1] != 0;
                            // Clearing running ends the loop after this pass, and resetting
                            // delayStatus lets the next constructed task pick a new delay.
                            running = ServerConnectTask.constants13[3] != 0;
                            delayStatus = ServerConnectTask.constants13[0];
                            "".length();
                            if ((0x22 ^ 0x26) < "  ".length()) {
                                return;
                            }
                        } else if (ServerConnectTask.isNonZero(GameCanvas.currentScreen instanceof AccountScreen ? 1 : 0) && ServerConnectTask.isNonNegative(ServerConnectTask.compareLongs(System.currentTimeMillis() - lastConnectTime, 25000L))) {
                            Utils.sleep(delayMillis);
                            GameCanvas.currentDialog = null;
                            GameCanvas.clearScreens();
                            GameData.clearCache();
                            "".length();
                            GameData.resetAll();
                            SessionManager.getHandler().clearData();
                            // After dropping the dialog, screens and cached data, the flag asks
                            // the session layer to reconnect; the timer call passes no callback.
                            SessionManager.reconnectRequested = ServerConnectTask.constants13[1] != 0;
                            GameUtils.schedule((TimerCallback) null, ServerConnectTask.constants13[4], 1000L);
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return;
                            }
                        }
                    } else if (!ServerConnectTask.isZero(GameCanvas.currentScreen instanceof AccountScreen ? 1 : 0) || ServerConnectTask.isNonZero(GameCanvas.currentScreen instanceof ReconnectScreen ? 1 : 0)) {
                        Utils.sleep(delayMillis);
                        long l;
                        // Proceeds when at least 1000 ms have passed since reconnectTime; since
                        // init sets reconnectTime to 0, the first pass always proceeds.
                        if (ServerConnectTask.isNonNegative(ServerConnectTask.compareLongs(l = System.currentTimeMillis() - reconnectTime, 1000L))) {
                            // Clearing loginAttempted lets the login branch fire for the new
                            // connection. Stamping lastConnectTime holds the account-screen reset
                            // off for 25 s.
                            loginAttempted = ServerConnectTask.constants13[3] != 0;
                            lastConnectTime = System.currentTimeMillis();
                            GameCanvas.showStatus(String.valueOf(new StringBuilder().append("Account: ").append(AccountScreen.username).append("\nServer: ").append(ServerList.names[serverIndex])));
                            int n;
                            // Server index 2 selects server type 1; every other index gives type
                            // 0.
                            if (ServerConnectTask.isEqual(serverIndex, ServerConnectTask.constants13[5])) {
                                n = ServerConnectTask.constants13[1];
                                "".length();
                                if (-(111 + 135 - 210 + 107 ^ 48 + 0 - -25 + 66) > 0) {
                                    return;
                                }
                            } else {
                                n = ServerConnectTask.constants13[3];
                            }
                            ServerList.serverType = (byte) n;
                            String s = String.valueOf(new StringBuilder().append("socket://").append(ServerList.hosts[serverIndex]).append(":14444"));
                            SessionManager.session.connect(s);
                            // Login is sent right after connect on the same session, with the
                            // stored account name and password.
                            GameService.getInstance().login(AccountScreen.username, AccountScreen.password, "1.6.7");
                            "".length();
                            if ("   ".length() <= "  ".length()) {
                                return;
                            }
                        } else {
                            // This branch only runs when l is below 1000, so l1 is 0 unless
                            // reconnectTime lies in the future; for example, l = -4500 gives -4.
                            long l1 = l / 1000L;
                            GameCanvas.closeDialog();
                            GameCanvas.showStatus(String.valueOf(new StringBuilder().append("T\u1ef1 \u0111\u1ed9ng k\u1ebft n\u1ed1i l\u1ea1i sau ").append(l1).append(" gi\u00e2y...")));
                            GameCanvas.statusPanel.visible = ServerConnectTask.constants13[1] != 0;
                        }
                    }
                } catch (Exception exception) {
                    break retry;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
            // The pause runs after every pass, including failed ones, so polling proceeds at a
            // fixed pace.
            Utils.pause(ServerConnectTask.constants13[6]);
            "".length();
            "".length();
            if ("".length() > "".length()) {
                return;
            }
        }
    }

    public static void cinitclone() {
        ServerConnectTask.initConstants();
        ServerConnectTask.random = new Random();
        ServerConnectTask.delayStatus = ServerConnectTask.constants13[0];
        // Runs after the random source and delayStatus are set, and before init fills the server
        // tables.
        Loader.load(ServerConnectTask.constants13[14]);
        ServerConnectTask.init();
    }

    /**
     * Also drops constants13 and random, which the constructor, init and run all read, so
     * cinitclone must run again before any further use.
     */
    public static void clears() {
        loginAttempted = false;
        serverIndex = 0;
        serverHosts = null;
        delayMillis = 0L;
        delayStatus = 0;
        lastConnectTime = 0L;
        constants13 = null;
        running = false;
        serverNames = null;
        random = null;
        lock = null;
        reconnectTime = 0L;
    }
}
