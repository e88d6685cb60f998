/**
 * Receives the action of a button (SpriteFrame) when it is pressed: its action id and its data.
 */
public interface ActionHandler {
    void onAction(int actionId, Object data);
}
