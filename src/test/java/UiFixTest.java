import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.*;

/**
 * A tap picks the pop-up menu item under it (the items sit side by side), also in a list set after
 * a scrolled one.
 */
public class UiFixTest {
    @BeforeClass
    public static void start() {
        TestSupport.startMidlet();
    }

    @After
    public void tearDown() {
        Controller.currentScreen = null;
        Controller.menu.visible = false;
        Controller.pointerDown = false;
        Controller.pointerReleased = false;
    }

    @Test
    public void aTapPicksTheMenuItemUnderItAlongTheRow() throws Exception {
        TestSupport.startHeld(); // this test alone ticks the menu
        Controller.clearKeyPressed();
        final int[] picked = {-1};
        Vector items = new Vector();
        for (int i = 0; i < 2; i++) {
            final int item = i;
            items.addElement(new SpriteFrame("item" + i, new ActionHandler() {
                public void onAction(int id, Object data) {
                    picked[0] = item;
                }
            }, i + 1, null));
        }
        ListMenu menu = new ListMenu();
        // a longer list left scrolled to its end first (Left from its first item): the next opens at its start
        Vector longer = new Vector();
        for (int i = 0; i < 10; i++) {
            longer.addElement(new SpriteFrame("long" + i, null, i + 1, null));
        }
        menu.setItems(longer);
        menu.update();
        Controller.keysPressed[4] = true;
        menu.handleInput();
        menu.update();
        menu.visible = false; // closed
        menu.setItems(items);
        for (int i = 0; i < 40; i++) {
            menu.update(); // the items slide in
        }
        // 2 items of 60 centred on the width, along the bottom above the soft keys
        Controller.pointerX = (Controller.width - 120) / 2 + 90;
        Controller.pointerY = Controller.height - 40;
        Controller.pointerDown = true;
        menu.handleInput();
        Controller.pointerReleased = true;
        menu.handleInput();
        for (int i = 0; i < 40 && picked[0] < 0; i++) {
            menu.update();
        }
        Controller.getInstance().start();
        assertEquals(1, picked[0]);
    }
}
