import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import org.junit.*;
import org.junit.runners.MethodSorters;

/**
 * Starts the MIDlet headless in MicroEmulator, as the run command does (unless another test of this
 * JVM already has), then resumes it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainMidletTest {
    private static MainMidlet midlet;

    @BeforeClass
    public static void startHeadless() {
        TestSupport.startMidlet();
        midlet = MainMidlet.startupMIDlet;
    }

    @Test
    public void a_startAppSetsUpAndShowsTheCanvas() {
        assertNotNull(midlet);
        assertSame(MainCanvas.instance, shown(MainCanvas.instance));
        assertTrue(Controller.running);
        assertNotNull(Controller.service);
        assertSame(MainMidlet.controller, Controller.getInstance());
        assertEquals("default", MainMidlet.agent);
        assertEquals(0, MainMidlet.provider);
    }

    @Test
    public void a_theSplashLeadsToTheLanguagePickerOrWithAStoredLanguageToTheMainMenu() throws Exception {
        // No language stored (-1): the picker follows the splash.
        Settings.putInt("indLanguage", -1);
        try {
            new Controller();
            assertTrue(Controller.currentScreen instanceof ImageAssets);
            for (int i = 0; i < 250 && !(Controller.currentScreen instanceof MenuScreen); i++) {
                pause(20);
            }
            assertTrue(Controller.currentScreen instanceof MenuScreen);
        } finally {
            Settings.clear();
        }
        // The main menu (the login screen) fetches the server list: net's stand-in serves it.
        standin.ServerListServer server = new standin.ServerListServer(0,
                java.util.Arrays.asList("One:127.0.0.1:14444:0", "Two:127.0.0.1:14444:0")).start();
        System.setProperty("connector.host", "127.0.0.1");
        System.setProperty("connector.http.port", String.valueOf(server.getPort()));
        Settings.putInt("indLanguage", 1);
        // the main menu fetches the server list only while none is held (an earlier test may hold one)
        MainMidlet.serverNames = null;
        ScreenLayer before = Controller.currentScreen;
        try {
            new Controller();
            assertTrue(Controller.currentScreen instanceof ImageAssets);
            for (int i = 0; i < 250 && (Controller.currentScreen != Controller.mainMenu || MainMidlet.serverNames == null); i++) {
                pause(20);
            }
            assertSame(Controller.mainMenu, Controller.currentScreen);
            assertTrue(Texts.altLanguage);
        } finally {
            System.clearProperty("connector.host");
            System.clearProperty("connector.http.port");
            server.stop();
            Settings.clear();
            Texts.altLanguage = false;
            Texts.reload();
            // the login screen's server list is left open: close it and show the screen of before
            Controller.menu.visible = false;
            if (before != null) {
                before.activate();
            }
        }
    }

    @Test
    public void b_resumeOnlyShowsTheCanvasAgain() {
        MainCanvas canvas = MainCanvas.instance;
        Controller controller = MainMidlet.controller;
        Service service = Controller.service;
        javax.microedition.lcdui.Form other = new javax.microedition.lcdui.Form("other");
        Display.getDisplay(midlet).setCurrent(other);
        assertSame(other, shown(other));
        midlet.pauseApp();
        midlet.startApp();
        assertSame(canvas, MainCanvas.instance);
        assertSame(controller, MainMidlet.controller);
        assertSame(service, Controller.service);
        assertSame(canvas, shown(canvas));
    }

    @Test
    public void d_serverListIsReadFromTheListServer() throws Exception {
        standin.ServerListServer server = new standin.ServerListServer(0,
                java.util.Arrays.asList("One:127.0.0.1:14444:1", "Two:host2:bad:2", "Three:h3:99:3")).start();
        System.setProperty("connector.host", "127.0.0.1");
        System.setProperty("connector.http.port", String.valueOf(server.getPort()));
        try {
            MainMidlet.reloadServers();
        } finally {
            System.clearProperty("connector.host");
            System.clearProperty("connector.http.port");
            server.stop();
        }
        assertArrayEquals(new String[] {"One", "Two", "Three"}, MainMidlet.serverNames);
        assertArrayEquals(new String[] {"127.0.0.1", "host2", "h3"}, MainMidlet.serverHosts);
        // A bad port drops the rest of its line: name and host stay, port, type and index stay 0.
        assertArrayEquals(new short[] {14444, 0, 99}, MainMidlet.serverPorts);
        assertArrayEquals(new byte[] {1, 0, 3}, MainMidlet.serverTypes);
        assertArrayEquals(new byte[] {0, 0, 2}, MainMidlet.serverIndexes);
    }

    @Test
    public void e_aServerNameKeepsItsAccentedLetters() throws Exception {
        standin.ServerListServer server = new standin.ServerListServer(0,
                java.util.Arrays.asList("M\u00e1y ch\u1ee7:127.0.0.1:14444:0")).start();
        System.setProperty("connector.host", "127.0.0.1");
        System.setProperty("connector.http.port", String.valueOf(server.getPort()));
        try {
            MainMidlet.reloadServers();
        } finally {
            System.clearProperty("connector.host");
            System.clearProperty("connector.http.port");
            server.stop();
        }
        assertEquals("M\u00e1y ch\u1ee7", MainMidlet.serverNames[0]);
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    /** The displayable shown, after waiting up to 2 s for it to be the expected one (setCurrent is asynchronous). */
    private static Object shown(Object expected) {
        Display display = Display.getDisplay(midlet);
        for (int i = 0; i < 100 && display.getCurrent() != expected; i++) {
            pause(20);
        }
        return display.getCurrent();
    }
}
