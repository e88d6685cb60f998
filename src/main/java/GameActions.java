import lib.Display;

/**
 * The shared action handler (Controller.actionHandler): buttons and menu items made without a
 * handler of their own send their action here.
 */
public final class GameActions implements ActionHandler {
    /** The action of the account menu's "Register" item (ListMenu). */
    public static final int REGISTER = 12008;

    public final void onAction(int actionId, Object data) {
        if (actionId == REGISTER) {
            Display.getDisplay(MainMidlet.startupMIDlet).setCurrent(RegisterForm.getInstance());
        }
    }
}
