import java.util.Vector;

/**
 * The character selection screen, shown when the server sends the account's characters: the user
 * picks one from the pop-up list, which enters the game with it. The chosen character is
 * MainMidlet.characterName; while the auto-reconnect (ServerConnector) runs it picks the one the
 * list holds selected itself (it tells this screen by its class).
 */
public class CharSelectScreen extends ScreenLayer implements ActionHandler {
    /** The list of the characters the server sent, which the reconnect picks from (Service.select). */
    public static ListMenu menu;

    public void activate() {
        super.activate();
        Vector items = new Vector();
        int selected = 0;
        for (int i = 0; i < MessageHandler.characters.length; i++) {
            items.addElement(new SpriteFrame(MessageHandler.characters[i], this, 1, MessageHandler.characters[i]));
            if (MessageHandler.characters[i].equals(MainMidlet.characterName)) {
                selected = i;
            }
        }
        menu = Controller.menu;
        // a list left open (the world's, when the connection dropped) gives way to the characters
        menu.visible = false;
        menu.setItems(items);
        // the character played stays selected, for the reconnect; one not listed leaves the first
        menu.selectedIndex = selected;
    }

    public void render(GraphicsHelper g) {
        // The menu screens' background, under the list
        Backdrop.draw(g);
        super.render(g);
    }

    public void onAction(int id, Object data) {
        MainMidlet.characterName = (String) data;
        Service.getInstance().selectCharacter(MainMidlet.characterName);
    }
}
