import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.*;

/**
 * The screens of the MIDlet running headless in MicroEmulator: the register form left by its exit
 * key, keys and taps on the canvas reaching the current screen's button, the splash screen.
 */
public class UiScreensTest {
    @BeforeClass
    public static void startHeadless() {
        TestSupport.startMidlet();
    }

    /** Counts the actions it receives. */
    static final class Recorder implements ActionHandler {
        volatile int count;
        volatile int lastId;

        public void onAction(int actionId, Object data) {
            lastId = actionId;
            count++;
        }
    }

    /** A screen that records the last key it was handed. */
    static final class KeyScreen extends ScreenLayer {
        volatile int lastKey = Integer.MIN_VALUE;

        public void handle(int keyCode) {
            lastKey = keyCode;
        }
    }

    private static boolean waitFor(Recorder recorder, int count) throws InterruptedException {
        for (int i = 0; i < 100 && recorder.count < count; i++) {
            Thread.sleep(20);
        }
        return recorder.count >= count;
    }

    private static Displayable shown(Displayable wanted) throws InterruptedException {
        Display display = Display.getDisplay(MainMidlet.startupMIDlet);
        for (int i = 0; i < 100 && display.getCurrent() != wanted; i++) {
            Thread.sleep(20);
        }
        return display.getCurrent();
    }

    @Test
    public void registerFormExitKeepsTheSavedAccount() throws Exception {
        AccountData.account = "kept";
        RegisterForm.clearInstance();
        RegisterForm form = RegisterForm.getInstance();
        Display.getDisplay(MainMidlet.startupMIDlet).setCurrent(form);
        ((TextField) form.get(0)).setString("other");

        form.commandAction(new Command("x", Command.EXIT, 0), form);

        assertEquals("kept", AccountData.account);
        assertSame(MainCanvas.instance, shown(MainCanvas.instance));
    }

    @Test
    public void keysAndTapsOnTheCanvasReachTheCurrentScreen() throws Exception {
        ScreenLayer before = Controller.currentScreen;
        KeyScreen screen = new KeyScreen();
        Recorder recorder = new Recorder();
        screen.centerSoftKey = new SpriteFrame("OK", recorder, 7, null, 50, 100);
        screen.activate();
        try {
            assertSame(screen, Controller.currentScreen);
            // Fire (key 5) is the centre soft key.
            MainCanvas.instance.leyPressed(-5);
            assertEquals(-5, screen.lastKey);
            assertTrue(waitFor(recorder, 1));
            assertEquals(7, recorder.lastId);
            // A tap on the soft key fires it too; a tap elsewhere does not.
            MainCanvas.instance.pointerPressed(5, 5);
            MainCanvas.instance.pointerReleased(5, 5);
            Thread.sleep(200);
            assertEquals(1, recorder.count);
            MainCanvas.instance.pointerPressed(51, 101);
            MainCanvas.instance.pointerReleased(51, 101);
            assertTrue(waitFor(recorder, 2));
        } finally {
            if (before != null) {
                before.activate();
            }
        }
    }

    @Test
    public void theSplashScreenPaintsTheScreenBlack() {
        Image image = Image.createImage(Controller.width, Controller.height);
        new ImageAssets().render(new GraphicsHelper(image.getGraphics()));
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, Controller.width / 2, Controller.height / 2, 1, 1);
        assertEquals(0, pixel[0] & 0xffffff);
    }
}
