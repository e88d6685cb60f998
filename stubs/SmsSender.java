/**
 * Stand-in for the client's text-message sender, the channel of its paid (premium SMS) requests:
 * billing can't be had here, so no message is sent and every request answers unpaid: the button
 * for the failed outcome is fired.
 */
public final class SmsSender {

    public static void send(String text, String url, SpriteFrame onSent, SpriteFrame onFailed) {
        onFailed.performAction();
    }
}
