import lib.Display;

/**
 * The shared action handler (Controller.actionHandler): buttons and menu items made without a
 * handler of their own send their action here.
 */
public final class GameActions implements ActionHandler {
    /** The action of the account menu's "Register" item (ListMenu). */
    public static final int REGISTER = 12008;
    /** auto-join: open the auto list (AutoManager.showList), and an entry of it picked (data: its index). */
    public static final int AUTO_LIST = 12100;
    public static final int AUTO_TOGGLE = 12101;

    public final void onAction(int actionId, Object data) {
        if (actionId == REGISTER) {
            Display.getDisplay(MainMidlet.startupMIDlet).setCurrent(RegisterForm.getInstance());
        } else if (actionId == AUTO_LIST) {
            AutoManager.showList();
        } else if (actionId == AUTO_TOGGLE) {
            AutoManager.toggle(((Integer) data).intValue());
        }
    }
}
