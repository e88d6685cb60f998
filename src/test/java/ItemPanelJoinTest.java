import static org.junit.Assert.*;

import org.junit.*;

/**
 * The item panel as the user reaches it in the running MIDlet, against the stand-in game server:
 * the items it sends on entering the world fill the character's bag and the panel the world's
 * centre soft key (fire) opens; fire uses the selected item, and the server's answer is applied.
 */
public class ItemPanelJoinTest {
    private standin.GameServer server;

    @BeforeClass
    public static void running() {
        TestSupport.startMidlet();
    }

    @Before
    public void enterTheWorld() throws Exception {
        TestSupport.resetNetwork();
        server = new standin.GameServer(0).start();
        Connection.getInstance().connect("socket://game.example:" + server.getPort());
        MessageHandler.reset();
        TestSupport.enterWorld("bagger", "secret", "Bagger");
        TestSupport.waitFor("the items", () -> Controller.popupItems.size() == 4);
        TestSupport.waitFor("the world", () -> Controller.currentScreen instanceof WorldScreen);
        press(-5);
        TestSupport.waitFor("the item panel", () -> Controller.currentScreen instanceof ItemPanel);
    }

    @After
    public void leave() throws Exception {
        TestSupport.closeNetwork();
        server.stop();
    }

    @Test
    public void theItemsSentFillTheBagAndThePanel() throws Exception {
        ItemPanel panel = (ItemPanel) Controller.currentScreen;
        ItemBox potion = panel.selectedItem();
        assertEquals(16, potion.template.code);
        assertEquals(5, potion.count);
        assertSame(potion, Char.getInstance().slots[0]);
        // the HP and MP potions are the supplies, the HP potion's price the shop's
        assertEquals(8, Char.getSupplyCount());
        assertEquals(10, ItemShop.price);
        assertEquals(1000, ItemShop.money);
        // the arrow moves the selection, a tap on a cell selects its item
        press(-4);
        assertEquals(1, panel.selected);
        tap(Controller.popupX + 3 * 24 + 10, Controller.popupY + 12);
        assertEquals(3, panel.selected);
        assertNotEquals("", panel.selectedItem().formatRemaining());
    }

    @Test
    public void aPotionUsedHealsAndItsCountFalls() throws Exception {
        Char me = Char.getInstance();
        me.hp = 1;
        press(-5);
        TestSupport.waitFor("the answer", () -> ((ItemBox) Controller.popupItems.elementAt(0)).count == 4);
        assertEquals(me.maxHp, me.hp);
        assertEquals(7, Char.getSupplyCount());
    }

    private static void press(int key) throws Exception {
        TestSupport.pressBetweenFrames(key);
        Thread.sleep(150);
        Controller.getInstance().onRelease(key);
        Thread.sleep(150);
    }

    private static void tap(int x, int y) throws Exception {
        Controller.getInstance().onPointerPress(x, y);
        Controller.getInstance().onPointerRelease(x, y);
        Thread.sleep(150);
    }
}
