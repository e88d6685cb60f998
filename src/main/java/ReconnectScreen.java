/**
 * The screen shown while the connection to the game server is lost (MessageHandler shows it);
 * while it shows, ServerConnector reconnects and logs in again.
 */
public class ReconnectScreen extends ScreenLayer {
    public void render(GraphicsHelper g) {
        // The menu screens' background, in place of the last frame of the world
        Backdrop.draw(g);
        super.render(g);
    }
}
