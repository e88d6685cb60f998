import static org.junit.Assert.*;

import org.junit.*;

/**
 * The language picker, the chat line buffer and chat bar, and the scroll list, driven through the
 * classes as the MIDlet joins them (MicroEmulator headless, with the game loop held still so the
 * test alone hands the screens their input).
 */
public class UiBTest {
    @BeforeClass
    public static void held() {
        TestSupport.startHeld();
    }

    private ScreenLayer shownBefore;
    private ScreenLayer mainMenuBefore;

    @Before
    public void clearInput() {
        shownBefore = Controller.currentScreen;
        mainMenuBefore = Controller.mainMenu;
        Controller.touchMode = false;
        Controller.pointerDown = false;
        Controller.pointerReleased = false;
        Controller.clearKeyPressed();
    }

    @After
    public void restoreScreen() {
        Controller.currentScreen = shownBefore;
        Controller.mainMenu = mainMenuBefore;
    }

    /** A language picker shown on a keypad phone, with a screen to go on to. */
    private static MenuScreen showPicker(ScreenLayer next) {
        Controller.mainMenu = next;
        MenuScreen picker = new MenuScreen();
        picker.activate();
        return picker;
    }

    @Test
    public void theChosenLanguageIsSavedAndReadBack() {
        Settings.putInt("indLanguage", 0);
        Settings.save();
        ScreenLayer next = new ScreenLayer();
        MenuScreen picker = showPicker(next);
        Controller.keysPressed[8] = true; // down: from the first language to the second
        picker.runChecks();
        assertFalse("the key is taken once", Controller.keysPressed[8]);

        picker.leftSoftKey.performAction(); // the left soft key confirms

        assertTrue(Texts.altLanguage);
        assertSame(next, Controller.currentScreen);
        Settings.clear(); // forget what is held, so the record store answers
        assertEquals(1, Settings.getInt("indLanguage", -1));
    }

    @Test
    public void theFireKeyDoesNothingOnTheLanguagePicker() {
        Settings.putInt("indLanguage", 0);
        Settings.save();
        MenuScreen picker = showPicker(new ScreenLayer());
        Controller.keysPressed[5] = true;
        picker.runChecks();

        assertFalse(Controller.keysPressed[5]);
        assertSame(picker, Controller.currentScreen);
        Settings.clear();
        assertEquals(0, Settings.getInt("indLanguage", -1));
    }

    @Test
    public void aLongChatLineIsWrappedIntoLinesThatAreKept() {
        TextList chat = new TextList("world", 0);
        String line = "the quick brown fox jumps over the lazy dog and then runs far away from here";
        chat.add(line);

        assertTrue(chat.items.size() > 1);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < chat.items.size(); i++) {
            String part = (String) chat.items.elementAt(i);
            assertTrue(part, Fonts.regular.stringWidth(part) <= 170);
            joined.append(i == 0 ? "" : " ").append(part);
        }
        assertEquals(line, joined.toString());

        chat.addPair("Admin", "hello");
        assertEquals("c3@Admin", chat.items.elementAt(chat.items.size() - 2));
        assertEquals("c0hello", chat.items.lastElement());
    }

    @Test
    public void aFullChatDropsItsOldestLinesButTheFirst() {
        TextList chat = new TextList("world", 0);
        for (int i = 0; i < 60; i++) {
            chat.add("line" + i);
        }
        assertEquals(50, chat.items.size());
        assertEquals("line0", chat.items.elementAt(0));
        assertEquals("line11", chat.items.elementAt(1));
        assertEquals("line59", chat.items.lastElement());
    }

    /** Counts the lines the chat bar sends. */
    static final class Listener implements ChatListener {
        int sent;
        String last;

        public void send(String text, String to) {
            sent++;
            last = text;
        }

        public void cancel() {
        }
    }

    @Test
    public void theChatBarSendsAtMostOneLineASecond() {
        ChatHandler.resetInstance();
        ChatHandler chat = ChatHandler.getInstance();
        Listener listener = new Listener();
        chat.chatUser = listener;
        chat.chatBox.setText("hi");
        chat.onAction(8000, null);
        assertEquals(1, listener.sent);
        assertEquals("hi", listener.last);
        assertEquals("", chat.chatBox.getText());

        chat.chatBox.setText("again");
        chat.onAction(8000, null);
        assertEquals(1, listener.sent);
        assertEquals("again", chat.chatBox.getText());
    }

    @Test
    public void keysMoveTheMenuSelectionAndWrapAround() {
        ListMenu menu = new ListMenu();
        java.util.Vector items = new java.util.Vector();
        for (int i = 0; i < 3; i++) {
            items.addElement(new SpriteFrame("item" + i, null, i + 1, null));
        }
        menu.setItems(items);
        assertTrue(menu.visible);
        menu.update(); // the items slide into place; a sliding menu takes no keys
        Controller.keysPressed[6] = true; // right
        menu.handleInput();
        assertEquals(1, menu.selectedIndex);
        Controller.keysPressed[2] = true; // up: back
        menu.handleInput();
        Controller.keysPressed[2] = true;
        menu.handleInput();
        assertEquals(2, menu.selectedIndex); // past the first item to the last
    }

    private static void pointer(boolean down, boolean released, int x, int y) {
        Controller.pointerDown = down;
        Controller.pointerReleased = released;
        Controller.pointerX = x;
        Controller.pointerY = y;
    }

    @Test
    public void aTapPicksTheRowUnderThePointerAndADragScrollsTheList() {
        Layout list = new Layout();
        list.configure(10, 20, 0, 0, 100, 100, true, 1); // 10 rows of 20 in a 100-high view
        pointer(true, false, 10, 50);
        list.update();
        pointer(false, true, 10, 50);
        ScrollResult tap = list.update();
        assertTrue(tap.clicked);
        assertEquals(2, tap.index);

        pointer(true, false, 10, 80);
        list.update();
        pointer(true, false, 10, 40);
        ScrollResult drag = list.update();
        assertTrue(drag.pressed);
        assertEquals(-1, drag.index);
        assertEquals(40, list.shownY); // the shown offset follows the finger
    }
}
