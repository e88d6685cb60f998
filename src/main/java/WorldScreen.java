/**
 * The screen shown while the player is in the world. No copy holds a ground layer for the map, so
 * the controller clears the view each frame and paints the world (Scene.paint: the map's sprites
 * and the effects) under the screen.
 */
public class WorldScreen extends ScreenLayer implements ChatListener {
    public WorldScreen() {
        // auto-join: the left soft key opens the auto list (AutoManager.showList)
        second = new SpriteFrame("Auto", GameActions.AUTO_LIST);
        // chat-view: the right soft key opens the chat view
        third = new SpriteFrame("Chat", GameActions.CHAT_VIEW);
        // items: the centre soft key (fire) opens the item panel (its label, from the hidden text store, is empty)
        first = new SpriteFrame("", GameActions.ITEMS);
    }

    /** ui: a key that types a character opens the chat bar with it (ChatHandler.onEvent), for everyone around. */
    public void handle(int keyCode) {
        if (!ChatHandler.getInstance().chatEnabled) {
            ChatHandler.getInstance().onEvent(keyCode, this, "");
        }
    }

    /** ui: the chat bar's line goes to the server, which says it to the map (MessageHandler.CHAT). */
    public void send(String text, String to) {
        Service.getInstance().chat(text);
    }

    /** ui: the chat bar closed without sending: the world takes the keys again. */
    public void cancel() {
        activate();
    }

    /** A screen that opens over the world closes the chat bar. */
    public void release() {
        ChatHandler.getInstance().chatEnabled = false;
    }
}
