import static org.junit.Assert.*;

import org.junit.*;

/**
 * The character screen of the MIDlet running headless in MicroEmulator.
 */
public class UiCharacterTest {
    @BeforeClass
    public static void startHeadless() {
        TestSupport.startMidlet();
    }

    @Test
    public void theCharacterScreenSendsTheTypedNameWithTheChosenGenderAndHair() throws Exception {
        ScreenLayer before = Controller.currentScreen;
        CreateCharScr screen = CreateCharScr.getInstance();
        screen.activate();
        SyncVector queue = Connection.getSendQueue(Connection.getInstance());
        queue.removeAllElements();
        try {
            MainCanvas.instance.leyPressed('a');
            MainCanvas.instance.leyPressed('b');
            screen.onAction(8003, null); // next hair: 0 -> 1
            screen.onAction(8002, null); // previous gender: 1 -> 0
            screen.onAction(8000, null); // create

            StreamCodec sent = (StreamCodec) queue.lastElement();
            assertEquals(Service.CREATE_CHAR, sent.command);
            java.io.DataInputStream in = new StreamCodec(sent.command, sent.getBytes()).getInput();
            assertEquals("ab", in.readUTF());
            assertEquals(0, in.readByte());
            // The hair id of gender 0, choice 1.
            assertEquals(26, in.readShort());
        } finally {
            queue.removeAllElements();
            if (before != null) {
                before.activate();
            }
        }
    }

    @Test
    public void theGenderAndHairChoicesWrapAround() throws Exception {
        CreateCharScr screen = new CreateCharScr();
        SyncVector queue = Connection.getSendQueue(Connection.getInstance());
        queue.removeAllElements();
        try {
            // Four hair choices: four steps come back to the first; two genders: two steps likewise.
            for (int i = 0; i < 4; i++) {
                screen.onAction(8003, null);
            }
            screen.onAction(8002, null);
            screen.onAction(8002, null);
            screen.onAction(8000, null);
            java.io.DataInputStream in = new StreamCodec(((StreamCodec) queue.lastElement()).command,
                    ((StreamCodec) queue.lastElement()).getBytes()).getInput();
            in.readUTF();
            assertEquals(1, in.readByte());
            // The hair id of gender 1, choice 0.
            assertEquals(2, in.readShort());
        } finally {
            queue.removeAllElements();
        }
    }
}
