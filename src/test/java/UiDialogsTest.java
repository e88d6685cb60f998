import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.*;

/**
 * The message dialog and the notice banner of the MIDlet running headless in MicroEmulator: the
 * server's question and the banner are drawn whole over the ticker; a dialog gives one pick a key and
 * leaves no key held.
 */
public class UiDialogsTest {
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

    @Test
    public void aDialogTakesTheKeysWhileItIsShown() throws Exception {
        KeyScreen screen = new KeyScreen();
        ScreenLayer before = Controller.currentScreen;
        screen.activate();
        Recorder recorder = new Recorder();
        AppState dialog = new AppState();
        dialog.setContent("Wait", null, new SpriteFrame("OK", recorder, 3, null), null);
        Controller.currentDialog = dialog;
        try {
            MainCanvas.instance.leyPressed(-5);
            assertTrue(waitFor(recorder, 1));
            assertEquals(3, recorder.lastId);
            assertEquals(Integer.MIN_VALUE, screen.lastKey);
        } finally {
            Controller.closeDialog();
            if (before != null) {
                before.activate();
            }
        }
    }

    @Test
    public void aDialogCountdownClosesItWhenItRunsOut() throws Exception {
        AppState dialog = new AppState();
        dialog.setContent("Wait", null, null, null);
        dialog.closeCountdown = 3;
        Controller.currentDialog = dialog;
        for (int i = 0; i < 100 && Controller.currentDialog != null; i++) {
            Thread.sleep(20);
        }
        assertNull(Controller.currentDialog);
        assertEquals(0, dialog.closeCountdown);
    }

    /** The server's question with three buttons (MessageHandler.DIALOG), as the program builds it. */
    private static void askWithThreeButtons() throws Exception {
        StreamCodec packet = new StreamCodec(MessageHandler.DIALOG);
        packet.getOutput().writeShort(7);
        packet.getOutput().writeUTF("Where to?");
        packet.getOutput().writeByte(3);
        packet.getOutput().writeUTF("Field");
        packet.getOutput().writeUTF("Cave");
        packet.getOutput().writeUTF("Stay");
        MessageHandler.getInstance().onMessage(new StreamCodec(MessageHandler.DIALOG, packet.getBytes()));
    }

    @Test
    public void aDialogAndTheBannerArePaintedWholeOverTheTickersMessage() throws Exception {
        ScreenLayer before = Controller.currentScreen;
        new KeyScreen().activate(); // a screen that draws no panel of its own
        TestSupport.resetTicker();
        StringUtil.addMessage("Someone talks to NPC 0", 100000, Fonts.regular);
        Thread.sleep(300); // the ticker takes the message up
        try {
            askWithThreeButtons();
            Image image = Image.createImage(Controller.width, Controller.height);
            Controller.getInstance().paint(image.getGraphics());
            // inside the panel, above its text and the ticker's box: its fill, not what lies under it
            int[] pixel = new int[1];
            image.getRGB(pixel, 0, 1, Controller.width / 4, Controller.height - 100, 1, 1);
            assertEquals(TextLayout.fillColor, pixel[0] & 0xffffff);
            // the banner too: inside its frame, left of its title, its fill
            Controller.closeDialog();
            OptionsMenu.show("W", null, 1000000);
            Controller.getInstance().paint(image.getGraphics());
            image.getRGB(pixel, 0, 1, Controller.halfWidth - 50, 30, 1, 1);
            assertEquals(TextLayout.fillColor, pixel[0] & 0xffffff);
        } finally {
            Controller.closeDialog();
            OptionsMenu.shown = false;
            TestSupport.resetTicker();
            if (before != null) {
                before.activate();
            }
        }
    }

    @Test
    public void aKeyMarkingSeveralButtonsGivesOnePick() throws Exception {
        TestSupport.resetNetwork(); // no connection: what is sent stays queued
        SyncVector queue = Connection.getSendQueue(Connection.getInstance());
        askWithThreeButtons();
        TestSupport.pressBetweenFrames(-7); // the right soft key marks the right and centre slots
        for (int i = 0; i < 100 && Controller.currentDialog != null; i++) {
            Thread.sleep(20);
        }
        MainCanvas.instance.leyReleased(-7);
        int picks = 0;
        for (int i = 0; i < queue.size(); i++) {
            picks += ((StreamCodec) queue.elementAt(i)).command == Service.DIALOG_PICK ? 1 : 0;
        }
        queue.removeAllElements();
        assertNull(Controller.currentDialog);
        assertEquals(1, picks);
        assertFalse(Controller.keysHeld[5]); // the centre, marked beside it, is not left held
    }

    @Test
    public void theLeftSoftKeyPicksTheLeftButtonAndUpPicksNone() throws Exception {
        TestSupport.resetNetwork(); // no connection: what is sent stays queued
        SyncVector queue = Connection.getSendQueue(Connection.getInstance());
        askWithThreeButtons();
        TestSupport.pressBetweenFrames(-1);
        MainCanvas.instance.leyReleased(-1);
        TestSupport.pressBetweenFrames(-6);
        for (int i = 0; i < 100 && Controller.currentDialog != null; i++) {
            Thread.sleep(20);
        }
        MainCanvas.instance.leyReleased(-6);
        byte[] pick = ((StreamCodec) queue.firstElement()).getBytes();
        int count = queue.size();
        queue.removeAllElements();
        assertEquals(1, count);
        assertEquals(0, pick[2]); // the id's two bytes, then the button: the left ("Field")
    }

    @Test
    public void theNoticeShowsUntilItsTimeRunsOut() throws Exception {
        OptionsMenu.show("Title", "message", 1000000);
        // A notice without a title is ignored.
        OptionsMenu.show(null, "ignored", 50);
        assertTrue(OptionsMenu.shown);
        assertTrue(OptionsMenu.timer > 50);
        OptionsMenu.show("Title", "message", 1);
        OptionsMenu.tick();
        assertFalse(OptionsMenu.shown);
    }
}
