import java.util.Vector;

/**
 * The screen shown while the player is in the world. No copy holds a ground layer for the map, so
 * the controller clears the view each frame and paints the world (Scene.paint: the map's sprites
 * and the effects) under the screen.
 */
public class WorldScreen extends ScreenLayer implements ChatListener, ActionHandler {
    /** The hero's step each game tick while an arrow is held; how near a mob or NPC must be for fire to reach it. */
    static final int STEP = 4;
    static final int REACH = 48;
    /** This screen's actions: fire (its centre key), a row of an NPC's menu picked (data: NPC id, row). */
    static final int FIRE = 13130;
    static final int NPC_ROW = 13131;

    public WorldScreen() {
        // The left soft key opens the auto list (AutoManager.showList)
        leftSoftKey = new SpriteFrame("Auto", GameActions.AUTO_LIST);
        // The right soft key opens the chat view
        rightSoftKey = new SpriteFrame("Chat", GameActions.CHAT_VIEW);
        // The centre soft key (fire, its label empty) opens the item panel when no mob or NPC is in reach
        centerSoftKey = new SpriteFrame("", this, FIRE, null);
    }

    /** A key that types a character opens the chat bar with it (ChatHandler.onEvent), for everyone around. */
    public void handle(int keyCode) {
        if (!ChatHandler.getInstance().chatEnabled) {
            ChatHandler.getInstance().onEvent(keyCode, this, "");
        }
    }

    /** The chat bar's line goes to the server, which says it to the map (MessageHandler.CHAT). */
    public void send(String text, String to) {
        Service.getInstance().chat(text);
    }

    /** The chat bar closed without sending: the world takes the keys again. */
    public void cancel() {
        activate();
    }

    /** A screen that opens over the world closes the chat bar and drops its text. */
    public void release() {
        ChatHandler.getInstance().chatEnabled = false;
        ChatHandler.getInstance().chatBox.setText("");
    }

    /** Each game tick a held arrow walks the hero a step; the server is told where it goes. */
    public void tick() {
        int dx = (Controller.keysHeld[6] ? STEP : 0) - (Controller.keysHeld[4] ? STEP : 0);
        int dy = (Controller.keysHeld[8] ? STEP : 0) - (Controller.keysHeld[2] ? STEP : 0);
        if ((dx != 0 || dy != 0) && !busy()) {
            Char me = Char.getInstance();
            Char.walk(Math.max(0, me.x + dx), Math.max(0, me.y + dy));
        }
    }

    /** The chat bar, a pop-up menu or a dialog takes the keys. */
    private static boolean busy() {
        return ChatHandler.getInstance().chatEnabled || Controller.menu.visible || Controller.currentDialog != null;
    }

    public void onAction(int actionId, Object data) {
        if (actionId == NPC_ROW) {
            GameScreen.selectMenu(((int[]) data)[0], ((int[]) data)[1], 0);
        } else if (!busy() && SpeechBubble.shared != null) {
            // While a chat line pages, fire shows its next paragraph
            SpeechBubble.shared.nextKey.performAction();
        } else if (!busy()) {
            fire();
        }
    }

    /**
     * Fire attacks the living mob nearest the hero if it is in reach, else opens the rows of an NPC in
     * reach, else the item panel.
     */
    private void fire() {
        Char me = Char.getInstance();
        Mob mob = World.findMob(-1, me.x, me.y);
        if (mob != null && inReach(mob, me)) {
            Char.focus(mob.id);
            Service.getInstance().attackMob(mob.id);
            return;
        }
        for (int i = 0; i < World.npcs.size(); i++) {
            Npc npc = (Npc) World.npcs.elementAt(i);
            if (inReach(npc, me) && npc.id < GameScreen.npcMenus.length && GameScreen.npcMenus[npc.id] != null) {
                GameScreen.openMenu(npc.id);
                Service.getInstance().openMenu(npc.id);
                String[][] rows = GameScreen.npcMenus[npc.id];
                Vector items = new Vector();
                for (int row = 0; row < rows.length; row++) {
                    items.addElement(new SpriteFrame(rows[row][0], this, NPC_ROW, new int[] {npc.id, row}));
                }
                Controller.menu.setItems(items);
                return;
            }
        }
        Controller.actionHandler.onAction(GameActions.ITEMS, null);
    }

    private static boolean inReach(Actor a, Actor b) {
        return Math.abs(a.x - b.x) <= REACH && Math.abs(a.y - b.y) <= REACH;
    }
}
