/**
 * The login screen: what the user typed there is MainMidlet.loginName and loginPassword. The
 * auto-reconnect (ServerConnector) tells it by its class.
 */
public class LoginScreen extends ScreenLayer {
}
