import static org.junit.Assert.*;

import org.junit.*;

/**
 * The text panel screen of the MIDlet running headless in MicroEmulator.
 */
public class UiInputTest {
    @BeforeClass
    public static void startHeadless() {
        TestSupport.startMidlet();
    }

    @Test
    public void keysTypedOnTheCanvasGoIntoTheTextPanelField() {
        ScreenLayer before = Controller.currentScreen;
        ImagePanel panel = new ImagePanel();
        panel.setup("Enter the code", new SpriteFrame("OK", 1), javax.microedition.lcdui.TextField.ANY);
        try {
            assertSame(panel, Controller.currentScreen);
            MainCanvas.instance.leyPressed('4');
            MainCanvas.instance.leyPressed('2');
            assertEquals("42", panel.textView.getText());
            // The right soft key is the field's command, which deletes the last character.
            panel.third.performAction();
            assertEquals("4", panel.textView.getText());
        } finally {
            if (before != null) {
                before.activate();
            }
        }
    }
}
