import static org.junit.Assert.*;

import javax.microedition.lcdui.TextField;

import org.junit.*;

/**
 * A finished tap counts for one frame only; a held pointer stays down across frames (drags). A key
 * pressed while a frame runs counts in the next frame.
 */
public class PointerFixTest {
    private boolean touchMode;

    @Before
    public void setUp() {
        TestSupport.startMidlet();
        touchMode = Controller.touchMode;
    }

    @After
    public void tearDown() {
        Controller.touchMode = touchMode;
        Controller.currentScreen = null;
        Controller.pointerDown = false;
        Controller.pointerReleased = false;
    }

    @Test
    public void downMovesTheFocusAfterATapAndAHeldPointerStaysDown() throws Exception {
        Controller.touchMode = true;
        TextScreen form = new TextScreen();
        form.setLabels("a", "b");
        form.init("p", null, new SpriteFrame("ok", 1), TextField.ANY, TextField.ANY);
        form.activate();
        int x = form.firstInput.x + form.firstInput.width / 2;
        int y = form.firstInput.y + form.firstInput.height / 2;
        MainCanvas.instance.pointerPressed(x, y);
        Thread.sleep(200);
        assertTrue(Controller.pointerDown);
        MainCanvas.instance.pointerReleased(x, y);
        Thread.sleep(200);
        assertTrue(form.firstInput.focused);
        TestSupport.pressBetweenFrames(-2);
        Thread.sleep(200);
        assertTrue(form.secondInput.focused);
    }

    @Test
    public void aKeyPressedWhileAFrameRunsCountsInTheNextFrame() throws Exception {
        final int[] frames = {0};
        final boolean[] seen = {false};
        Controller.currentScreen = new ScreenLayer() {
            public void runChecks() {
                if (frames[0]++ == 0) {
                    // fire pressed and let go after this screen has read the frame's keys
                    MainCanvas.instance.leyPressed(-5);
                    MainCanvas.instance.leyReleased(-5);
                } else {
                    seen[0] |= Controller.keysPressed[5];
                }
            }
        };
        TestSupport.waitFor("three frames", () -> frames[0] > 2);
        assertTrue(seen[0]);
    }
}
