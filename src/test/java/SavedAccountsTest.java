import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Vector;

import org.junit.*;

/**
 * The login by keys through the running MIDlet: a login that succeeds is saved and read back at the
 * next start into the account menu, whose entry fills the form and whose delete key removes it; a
 * connection that fails is shown, and the next OK logs in.
 */
public class SavedAccountsTest {
    private standin.GameServer game;
    private standin.ServerListServer list;

    @Before
    public void start() throws Exception {
        game = new standin.GameServer(0).start();
        list = new standin.ServerListServer(0, Arrays.asList("Here:game.example:14444:0")).start();
        System.setProperty("connector.http.port", String.valueOf(list.getPort()));
        System.setProperty("connector.socket.port", String.valueOf(game.getPort()));
        TestSupport.startMidlet();
        TestSupport.resetNetwork();
        TestSupport.resetTicker(); // no notice left by an earlier test for the failure's to join
        MainMidlet.serverNames = null;
        AccountData.account = null;
        AccountData.password = null;
    }

    @After
    public void stop() throws Exception {
        Controller.menu.visible = false;
        PendingEvent.type = 0;
        TestSupport.closeNetwork();
        EntryStore.getInstance().entries.removeAllElements();
        MainMidlet.serverNames = null;
        game.stop();
        list.stop();
        System.clearProperty("connector.http.port");
    }

    @Test
    public void twoLoginsAreSavedReadBackAtStartAndFillTheForm() throws Exception {
        logIn(0, "ann", "pw1");
        logIn(1, "bob", "pw2"); // ann listed first now: down to "other account"
        // the next start reads them back from their record stores
        EntryStore.getInstance().entries.removeAllElements();
        EntryStore.getInstance().load();
        assertTrue(EntryStore.getInstance().entries.contains("ann"));
        assertTrue(EntryStore.getInstance().entries.contains("bob"));
        openAccountMenu();
        for (int i = EntryStore.getInstance().entries.indexOf("bob"); i > 0; i--) {
            press(-2);
        }
        press(-5);
        TestSupport.waitFor("the login form", () -> Controller.currentScreen instanceof TextScreen);
        TextScreen form = (TextScreen) Controller.currentScreen;
        assertEquals("bob", form.firstInput.getText());
        assertEquals("pw2", form.secondInput.getText());
    }

    @Test
    public void theDeleteKeyRemovesTheSavedEntryAndItsStore() throws Exception {
        logIn(0, "cid", "pw3");
        openAccountMenu(); // cid selected
        press(-6);
        TestSupport.waitFor("the entry gone", () -> !EntryStore.getInstance().entries.contains("cid"));
        assertEquals(2, Controller.menu.items.size());
        EntryStore.getInstance().load();
        assertFalse(EntryStore.getInstance().entries.contains("cid"));
    }

    @Test
    public void aFailedConnectionIsShownAndTheNextOkLogsIn() throws Exception {
        ServerSocket free = new ServerSocket(0);
        System.setProperty("connector.socket.port", String.valueOf(free.getLocalPort()));
        free.close();
        fillForm(0, "dee", "pw4");
        TestSupport.waitFor("the failure shown", () -> MainMidlet.statusText != null && noticeShown(MainMidlet.statusText));
        assertFalse(EntryStore.getInstance().entries.contains("dee"));
        // the server back: the next OK logs in, and the failure is no longer the status
        System.setProperty("connector.socket.port", String.valueOf(game.getPort()));
        press(-7);
        TestSupport.waitFor("the create screen", () -> Controller.currentScreen instanceof CreateCharScr);
        assertNull(MainMidlet.statusText);
    }

    private void logIn(int otherAccountIndex, String account, String password) throws Exception {
        fillForm(otherAccountIndex, account, password);
        TestSupport.waitFor("the create screen", () -> Controller.currentScreen instanceof CreateCharScr);
        TestSupport.waitFor("the account saved", () -> EntryStore.getInstance().entries.contains(account));
        Thread reader = Connection.getInstance().worker;
        Connection.getInstance().disconnect();
        reader.join(2000);
    }

    private void fillForm(int otherAccountIndex, String account, String password) throws Exception {
        openAccountMenu();
        for (int i = 0; i < otherAccountIndex; i++) {
            press(-2);
        }
        press(-5);
        TestSupport.waitFor("the login form", () -> Controller.currentScreen instanceof TextScreen);
        type(account);
        press(-2); // the password field
        type(password);
        press(-7); // OK
    }

    private static void openAccountMenu() throws Exception {
        Controller.menu.visible = false;
        new LoginScreen().activate(); // one server: its account menu at once
        TestSupport.waitFor("the account menu", () -> Controller.menu.visible && PendingEvent.type == 1000);
        Thread.sleep(300); // slid in: it takes keys
    }

    private static void type(String text) throws Exception {
        for (int i = 0; i < text.length(); i++) {
            press(text.charAt(i));
        }
    }

    private static void press(int key) throws Exception {
        TestSupport.pressBetweenFrames(key);
        Controller.getInstance().onRelease(key);
        Thread.sleep(100);
    }

    private static boolean noticeShown(String text) throws Exception {
        Field queue = StringUtil.class.getDeclaredField("queue");
        queue.setAccessible(true);
        Vector words = (Vector) queue.get(null);
        for (int i = 0; i < words.size(); i++) {
            if (text.equals(((TickerItem) words.elementAt(i)).text)) {
                return true;
            }
        }
        Field shown = StringUtil.class.getDeclaredField("currentEntry");
        shown.setAccessible(true);
        return shown.get(null) != null && text.equals(((TickerItem) shown.get(null)).text);
    }
}
