/*
 * Runs a background loop that watches the game connection and, depending on the screen showing,
 * reconnects and logs in, selects a character, or tears down a session left too long on the login
 * screen. All state is static and shared. The class initializer fills a table of small integer
 * constants, seeds the random source, sets mode to -1 and then builds the data tables, and later
 * steps index that table. A new instance picks a retry delay while mode is -1. run sleeps that
 * delay before each action and pauses one second between polls.
 */
package app.codec2;

import java.util.Random;

public final class ServerConnector implements Runnable
{

    /**
     * Holds the integers that the other members read by index instead of literals. For example,
     * index 7 holds 10, the length of both string tables, and index 3 holds 0, which is compared
     * with 0 to produce false.
     */
    private static int[] constants13;
    /**
     * Condition of the loop in run. initData and release set it false, and run clears it itself
     * after selecting a character.
     */
    public static boolean running;
    /**
     * Becomes true once a character has been selected, which stops a second selection. It is set
     * back to false before each reconnect.
     */
    private static boolean connected;
    private static Object lock;
    private static String[] shipNames;
    private static String[] serverAddresses;
    /**
     * Milliseconds to sleep before each reconnect action, between 1000 and 5000.
     */
    private static long retryDelay;
    /**
     * Index into the ServerInfo host and name arrays. It is loaded from the saved "indServer"
     * value.
     */
    private static int serverIndex;
    /**
     * Start of the one-second reconnect window. While it is 0, elapsed equals the current clock,
     * so the reconnect branch is taken at once.
     */
    public static long lastCheck;
    /**
     * Value -1 means the next constructor picks a fresh delay. Value 1 means the current delay is
     * kept.
     */
    private static int mode;
    private static Random random;
    /**
     * Time of the last connect attempt. The 25-second login-screen timeout is measured from it.
     */
    private static long lastConnectTime;

    private static void initConstants()
    {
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

    /**
     * Also true for zero, so isPositive(compareLong(a, b)) means a is at least b.
     */
    private static boolean isPositive(final int n)
    {
        return n >= 0;
    }

    private static int compareLong(final long n, final long n2)
    {
        // Returns -1, 0 or 1. For example, elapsed 1000 against 1000 gives 0, which isPositive
        // accepts.
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean equalsInt(final int n, final int n2)
    {
        return n == n2;
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    /**
     * Resets every static field, including constants13 and lock. cinitclone must run again before
     * the constructor, initData, notifyLock or run, because each of them reads one of these
     * fields.
     */
    public static void clears()
    {
        ServerConnector.connected = false;
        ServerConnector.serverIndex = 0;
        ServerConnector.serverAddresses = null;
        ServerConnector.retryDelay = 0L;
        ServerConnector.mode = 0;
        ServerConnector.lastConnectTime = 0L;
        ServerConnector.constants13 = null;
        ServerConnector.running = false;
        ServerConnector.shipNames = null;
        ServerConnector.random = null;
        ServerConnector.lock = null;
        ServerConnector.lastCheck = 0L;
    }

    /**
     * Needs constants13 to be filled, because every array size and slot comes from it. Slots 0 to
     * 9 of both ten-entry tables are filled.
     */
    public static void initData()
    {
        ServerConnector.lock = new Object();
        final String[] addresses = new String[ServerConnector.constants13[7]];
        addresses[ServerConnector.constants13[3]] = "203.0.113.1";
        addresses[ServerConnector.constants13[1]] = "203.0.113.2";
        addresses[ServerConnector.constants13[5]] = "203.0.113.2";
        addresses[ServerConnector.constants13[8]] = "203.0.113.3";
        addresses[ServerConnector.constants13[9]] = "203.0.113.4";
        addresses[ServerConnector.constants13[2]] = "203.0.113.5";
        addresses[ServerConnector.constants13[10]] = "203.0.113.6";
        addresses[ServerConnector.constants13[11]] = "203.0.113.7";
        addresses[ServerConnector.constants13[12]] = "203.0.113.8";
        addresses[ServerConnector.constants13[13]] = "203.0.113.9";
        ServerConnector.serverAddresses = addresses;
        final String[] names = new String[ServerConnector.constants13[7]];
        names[ServerConnector.constants13[3]] = "Bokken";
        names[ServerConnector.constants13[1]] = "Shuriken";
        names[ServerConnector.constants13[5]] = "Tessen";
        names[ServerConnector.constants13[8]] = "Kunai";
        names[ServerConnector.constants13[9]] = "Katana";
        names[ServerConnector.constants13[2]] = "Tone";
        names[ServerConnector.constants13[10]] = "Sanzu";
        names[ServerConnector.constants13[11]] = "Hirosaki";
        names[ServerConnector.constants13[12]] = "Haruna";
        names[ServerConnector.constants13[13]] = "Sensha";
        ServerConnector.shipNames = names;
        // constants13[3] is 0, so connected and running both start false.
        ServerConnector.connected = ServerConnector.constants13[3] != 0;
        ServerConnector.running = ServerConnector.constants13[3] != 0;
        ServerConnector.lastConnectTime = 0L;
        ServerConnector.lastCheck = 0L;
        ServerConnector.serverIndex = Util.loadInt("indServer");
    }

    static {
        Static.regClass(18);
        cinitclone();
    }

    /**
     * initConstants must come first, because the mode assignment, Initializer.init and initData
     * all index constants13.
     */
    public static void cinitclone()
    {
        initConstants();
        ServerConnector.random = new Random();
        // Setting mode to -1 makes the first constructed instance choose a retry delay.
        ServerConnector.mode = ServerConnector.constants13[0];
        Initializer.init(ServerConnector.constants13[14]);
        initData();
    }

    public ServerConnector()
    {
        super();
        // The retry delay is picked once, on the first instance after a reset
        if (equalsInt(ServerConnector.mode, ServerConnector.constants13[0]))
        {
            // For example, nextDelay returning 3 gives a 3000 ms delay. Switching mode to 1 keeps
            // that delay for later instances.
            ServerConnector.retryDelay = nextDelay() * 1000L;
            ServerConnector.mode = ServerConnector.constants13[1];
        }
    }

    private static int nextDelay()
    {
        // nextInt(5) yields 0 to 4; adding 1 shifts the range to 1 to 5 seconds.
        return ServerConnector.random.nextInt(ServerConnector.constants13[2]) + ServerConnector.constants13[1];
    }

    public static void notifyLock()
    {
        // notifyAll has to be called while holding the same monitor. A null lock, as left by
        // release or clears, makes the synchronized block throw NullPointerException.
        synchronized (ServerConnector.lock)
        {
            ServerConnector.lock.notifyAll();
        }
        "".length();
        if ("   ".length() < 0)
        {
            return;
        }
    }

    /**
     * Unlike clears, this keeps constants13, random, mode and retryDelay. initData can therefore
     * be called again straight away to rebuild the tables.
     */
    public static void release()
    {
        ServerConnector.lock = null;
        ServerConnector.serverAddresses = null;
        ServerConnector.shipNames = null;
        ServerConnector.connected = ServerConnector.constants13[3] != 0;
        ServerConnector.running = ServerConnector.constants13[3] != 0;
        ServerConnector.lastConnectTime = 0L;
        ServerConnector.lastCheck = 0L;
        ServerConnector.serverIndex = ServerConnector.constants13[3];
    }

    @Override
    public final void run()
    {
        // Polls the connection state once per second and logs in again when needed
        while (isNonZero(ServerConnector.running ? 1 : 0))
        {
            attempt:
            {
                try
                {
                    if (isNonZero(Session.connection.isConnected() ? 1 : 0))
                    {
                        // Connected on the character screen with no selection yet, so one
                        // character is selected.
                        if (isNonZero(ScreenManager.currentScreen instanceof CharacterScreen ? 1 : 0)
                                && isZero(ServerConnector.connected ? 1 : 0))
                        {
                            ThreadUtil.sleep(ServerConnector.retryDelay);
                            Service.getInstance().selectCharacter(CharacterScreen.selected);
                            ScreenManager.showMessage(Messages.loginStatus);
                            // Flags the login as sent and clears running, so the loop exits after
                            // this pause. Mode goes back to -1, so the next instance draws a new
                            // delay.
                            ScreenManager.loginSent = ServerConnector.constants13[1] != 0;
                            ServerConnector.connected = ServerConnector.constants13[1] != 0;
                            ServerConnector.running = ServerConnector.constants13[3] != 0;
                            ServerConnector.mode = ServerConnector.constants13[0];
                            "".length();
                            if ((0x22 ^ 0x26) < "  ".length())
                            {
                                return;
                            }
                        }
                        else if (isNonZero(ScreenManager.currentScreen instanceof LoginScreen ? 1 : 0)
                                && isPositive(compareLong(System.currentTimeMillis() - ServerConnector.lastConnectTime, 25000L)))
                        {
                            // Still on the login screen long after connecting: drop the session
                            ThreadUtil.sleep(ServerConnector.retryDelay);
                            // The dialog, screen state and game data are reset before the session
                            // is closed, so no screen keeps using data from the dropped session.
                            ScreenManager.dialog = null;
                            ScreenManager.reset();
                            GameData.clear();
                            "".length();
                            GameData.reset();
                            Session.getInstance().close();
                            // Marks the session as closed after close() has returned.
                            Session.closed = ServerConnector.constants13[1] != 0;
                            Util.addTask((Task) null, ServerConnector.constants13[4], 1000L);
                            "".length();
                            if (-" ".length() > " ".length())
                            {
                                return;
                            }
                        }
                    }
                    else if (!isZero(ScreenManager.currentScreen instanceof LoginScreen ? 1 : 0)
                            || isNonZero(ScreenManager.currentScreen instanceof MenuScreen ? 1 : 0))
                    {
                        // Disconnected on the login or menu screen. The retry delay is slept
                        // before the elapsed time is measured.
                        ThreadUtil.sleep(ServerConnector.retryDelay);
                        long elapsed;
                        if (isPositive(compareLong(elapsed = System.currentTimeMillis() - ServerConnector.lastCheck, 1000L)))
                        {
                            ServerConnector.connected = ServerConnector.constants13[3] != 0;
                            // Recorded before connecting, so the 25-second login-screen timeout
                            // counts from this attempt.
                            ServerConnector.lastConnectTime = System.currentTimeMillis();
                            ScreenManager.showMessage("Account: " + LoginScreen.account
                                    + "\nServer: " + ServerInfo.serverNames[ServerConnector.serverIndex]);
                            int flag;
                            // Flag is 1 only for server index 2 and 0 for every other index. It is
                            // stored as a byte.
                            if (equalsInt(ServerConnector.serverIndex, ServerConnector.constants13[5]))
                            {
                                flag = ServerConnector.constants13[1];
                                "".length();
                                if (-(111 + 135 - 210 + 107 ^ 48 + 0 - -25 + 66) > 0)
                                {
                                    return;
                                }
                            }
                            else
                            {
                                flag = ServerConnector.constants13[3];
                            }
                            ServerInfo.serverFlag = (byte) flag;
                            // The host comes from ServerInfo.serverHosts at the saved index, and
                            // the port is always 14444.
                            final String url = "socket://" + ServerInfo.serverHosts[ServerConnector.serverIndex] + ":14444";
                            Session.connection.connect(url);
                            // The login is issued only after connect has returned.
                            Service.getInstance().login(LoginScreen.account, LoginScreen.password, "1.6.7");
                            "".length();
                            if ("   ".length() <= "  ".length())
                            {
                                return;
                            }
                        }
                        else
                        {
                            // Rounds the remaining time up to whole seconds. Elapsed 250 gives
                            // (750 + 999) / 1000 = 1. Elapsed -500, after a clock step back, gives
                            // 2499 / 1000 = 2.
                            final long seconds = (1000L - elapsed + 999L) / 1000L;
                            ScreenManager.hideDialog();
                            ScreenManager.showMessage("T\u1ef1 \u0111\u1ed9ng k\u1ebft n\u1ed1i l\u1ea1i sau " + seconds + " gi\u00e2y...");
                            // Makes the notice showing the countdown message visible.
                            ScreenManager.notice.visible = ServerConnector.constants13[1] != 0;
                        }
                    }
                }
                catch (Exception ex)
                {
                    // Any exception from the actions above ends only this attempt. The loop still
                    // pauses and polls again.
                    break attempt;
                }
                "".length();
                if (null != null)
                {
                    return;
                }
            }
            // Waits constants13[6], 1000 ms, between polls.
            ThreadUtil.pause(ServerConnector.constants13[6]);
            "".length();
            "".length();
            if ("".length() > "".length())
            {
                return;
            }
        }
    }

}
