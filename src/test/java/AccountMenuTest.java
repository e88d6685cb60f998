import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextField;

import org.junit.*;

/**
 * The login's account menu (how to log in, after the server), built as ListMenu rebuilds it: its
 * items reach the register form and the login form, by keys through the running MIDlet; closed,
 * it shows again on a key.
 */
public class AccountMenuTest {
    private standin.ServerListServer list;

    @Before
    public void start() throws Exception {
        list = new standin.ServerListServer(0, Arrays.asList("Here:127.0.0.1:14444:0")).start();
        System.setProperty("connector.http.port", String.valueOf(list.getPort()));
        TestSupport.startMidlet();
        TestSupport.resetNetwork();
        MainMidlet.serverNames = null;
        AccountData.account = null;
        AccountData.password = null;
    }

    @After
    public void stop() throws Exception {
        EntryStore.getInstance().entries.removeAllElements();
        PendingEvent.type = 0;
        Controller.menu.visible = false;
        Display.getDisplay(MainMidlet.startupMIDlet).setCurrent(MainCanvas.instance);
        AccountData.account = null;
        AccountData.password = null;
        MainMidlet.serverNames = null;
        list.stop();
        System.clearProperty("connector.http.port");
    }

    @Test
    public void registerFromTheLoginAndComeBackToItsMenu() throws Exception {
        new LoginScreen().activate(); // one server: picked at once
        TestSupport.waitFor("the account menu", () -> Controller.menu.visible);
        assertEquals(1000, PendingEvent.type);
        TestSupport.pressBetweenFrames(-2); // other account -> register
        TestSupport.pressBetweenFrames(-5);
        Display display = Display.getDisplay(MainMidlet.startupMIDlet);
        RegisterForm form = RegisterForm.getInstance();
        TestSupport.waitFor("the register form", () -> display.getCurrent() == form);
        TestSupport.waitFor("the account menu under it", () -> Controller.menu.visible);
        ((TextField) form.get(0)).setString("aki");
        ((TextField) form.get(1)).setString("pw1");
        java.lang.reflect.Field save = RegisterForm.class.getDeclaredField("saveCommand");
        save.setAccessible(true);
        form.commandAction((Command) save.get(form), form);
        TestSupport.waitFor("the canvas", () -> display.getCurrent() == MainCanvas.instance);
        TestSupport.pressBetweenFrames(-5); // other account: the form with what was registered
        TestSupport.waitFor("the login form", () -> Controller.currentScreen instanceof TextScreen);
        assertEquals("aki", ((TextScreen) Controller.currentScreen).firstInput.getText());
        assertEquals(0, PendingEvent.type); // the menu is left: its delete key no longer acts
    }

    @Test
    public void theMenuClosedByItsCloseKeyShowsAgainOnAKey() throws Exception {
        new LoginScreen().activate();
        TestSupport.waitFor("the account menu", () -> Controller.menu.visible);
        TestSupport.pressBetweenFrames(-7); // the right soft key closes it
        TestSupport.waitFor("the menu closed", () -> !Controller.menu.visible);
        TestSupport.pressBetweenFrames('1');
        TestSupport.waitFor("the account menu again", () -> Controller.menu.visible);
        assertEquals(1000, PendingEvent.type);
        assertEquals(2, Controller.menu.items.size());
    }
}
