/**
 * The screen shown while the player is in the world. No copy holds a ground layer for the map, so
 * the view is cleared each frame; the controller then paints the world (Scene.paint: the map's
 * sprites and the effects) over it.
 */
public class WorldScreen extends ScreenLayer implements ChatListener {
    public WorldScreen() {
        // auto-join: the left soft key opens the auto list (AutoManager.showList)
        second = new SpriteFrame("Auto", GameActions.AUTO_LIST);
        // chat-view: the right soft key opens the chat view
        third = new SpriteFrame("Chat", GameActions.CHAT_VIEW);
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

    public void cancel() {
    }

    public void render(GraphicsHelper context) {
        context.translate(-context.getUnscaledTranslateX(), -context.getUnscaledTranslateY());
        context.setClip(0, 0, Controller.width, Controller.height);
        context.setColor(0);
        context.fillRect(0, 0, Controller.width, Controller.height);
        super.render(context);
    }
}
