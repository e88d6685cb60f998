/**
 * The character selection screen: the chosen character is MainMidlet.characterName. The
 * auto-reconnect (ServerConnector) tells it by its class.
 */
public class CharSelectScreen extends ScreenLayer {
}
