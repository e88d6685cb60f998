/**
 * Sends a text message to an sms:// address through the platform, then fires the button for the
 * outcome (no messaging API is on the host, so the message goes by platformRequest).
 */
public final class SmsSender {

    public static void send(String text, String url, SpriteFrame onSent, SpriteFrame onFailed) {
        try {
            MainMidlet.startupMIDlet.platformRequest(url + "?body=" + text);
            onSent.performAction();
        } catch (Exception e) {
            onFailed.performAction();
        }
    }
}
