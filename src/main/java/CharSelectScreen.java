import java.util.Vector;

/**
 * The character selection screen, shown when the server sends the account's characters: the user
 * picks one from the pop-up list, which enters the game with it. The chosen character is
 * MainMidlet.characterName; while the auto-reconnect (ServerConnector) runs it picks that one
 * itself (it tells this screen by its class), so the list is not opened then.
 */
public class CharSelectScreen extends ScreenLayer implements ActionHandler {
    public void activate() {
        super.activate();
        if (!ServerConnector.running) {
            Vector items = new Vector();
            for (int i = 0; i < MessageHandler.characters.length; i++) {
                items.addElement(new SpriteFrame(MessageHandler.characters[i], this, 1, MessageHandler.characters[i]));
            }
            Controller.menu.setItems(items);
        }
    }

    public void render(GraphicsHelper g) {
        // login: the menu screens' background, under the list
        Backdrop.draw(g);
        super.render(g);
    }

    public void onAction(int id, Object data) {
        MainMidlet.characterName = (String) data;
        Service.getInstance().selectCharacter(MainMidlet.characterName);
    }
}
