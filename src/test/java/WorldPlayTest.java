import java.util.concurrent.Callable;

import org.junit.*;
import static org.junit.Assert.*;

/**
 * Playing in the world by key, with the game loop running against the stand-in: a held arrow walks
 * the hero (the server keeps where it went), fire attacks the mob in reach or opens the rows of the
 * NPC in reach, and a row picked goes to the server.
 */
public class WorldPlayTest {
    private standin.GameServer server;

    @BeforeClass
    public static void running() {
        TestSupport.startMidlet();
    }

    @Before
    public void enter() throws Exception {
        TestSupport.resetNetwork();
        server = new standin.GameServer(0).start();
        Connection.getInstance().connect("socket://game.example:" + server.getPort());
        MessageHandler.reset();
        Service.getInstance().login("player", "secret", "1.6.7");
        waitFor(() -> MainMidlet.loggedIn);
        Service.getInstance().createCharacter("player", 0, 0);
        waitFor(() -> MessageHandler.characters.length > 0);
        Service.getInstance().selectCharacter("player");
        waitFor(() -> Controller.currentScreen instanceof WorldScreen && World.npcs.size() == 1);
        // the character list the server answered with shows: picked in code instead; no auto, chat bar
        // or dialog left by another class
        Controller.menu.visible = false;
        AutoManager.stopAuto();
        ChatHandler.getInstance().chatEnabled = false;
        Controller.currentDialog = null;
    }

    @After
    public void leave() throws Exception {
        Controller.menu.visible = false;
        TestSupport.closeNetwork();
        server.stop();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        TestSupport.waitFor("the world: hero at " + Char.getInstance().x + "," + Char.getInstance().y + " screen "
                + Controller.currentScreen + " menu " + Controller.menu.visible, condition);
    }

    @Test
    public void aHeldArrowWalksTheHeroAndTheServerKeepsWhereItWent() throws Exception {
        final Char me = Char.getInstance();
        TestSupport.pressBetweenFrames(-4);
        waitFor(() -> me.x >= 120);
        MainCanvas.instance.leyReleased(-4);
        waitFor(() -> server.heroState("player")[2] == me.x);
        assertEquals(200, server.heroState("player")[3]);
        assertFalse(me.facingLeft);
    }

    @Test
    public void fireAttacksTheMobInReach() throws Exception {
        Service.getInstance().requestChangeMap(1, 0);
        waitFor(() -> World.mapId == 1 && World.mobs.size() == 3);
        // the rabbit at 120, 200 is in reach of the hero at 100, 200
        final Mob rabbit = (Mob) World.mobs.elementAt(0);
        Char.getInstance().hitDamage = 0;
        TestSupport.pressBetweenFrames(-5);
        waitFor(() -> rabbit.currentHp < rabbit.fullHp);
        assertEquals(rabbit.id, Char.focusId);
        waitFor(() -> Scene.instance != null && Scene.instance.targetUnit == rabbit);
        // its hit back lands on the hero, who shows the damage
        waitFor(() -> Char.getInstance().hitDamage == 5);
    }

    @Test
    public void fireNextToTheNpcShowsItsRowsAndTheRowPickedGoesToTheServer() throws Exception {
        // the hero walks from 100, 200 up to the NPC at 200, 200
        final Char me = Char.getInstance();
        TestSupport.pressBetweenFrames(-4);
        waitFor(() -> me.x >= 160);
        MainCanvas.instance.leyReleased(-4);
        TestSupport.pressBetweenFrames(-5);
        waitFor(() -> Controller.menu.visible);
        assertEquals(GameScreen.npcMenus[0].length, Controller.menu.items.size());
        assertEquals(0, GameScreen.menuNpc);
        // the Shop row: the server asks how many in the input panel
        Controller.menu.visible = false;
        ((SpriteFrame) Controller.menu.items.elementAt(1)).performAction();
        waitFor(() -> Controller.currentScreen instanceof ImagePanel);
    }
}
