/**
 * The screen shown while the connection to the game server is lost (MessageHandler shows it);
 * while it shows, ServerConnector reconnects and logs in again.
 */
public class ReconnectScreen extends ScreenLayer {
}
