import lib.Display;

/**
 * The shared action handler (Controller.actionHandler): buttons and menu items made without a
 * handler of their own send their action here.
 */
public final class GameActions implements ActionHandler {
    /** The action of the account menu's "Register" item (ListMenu). */
    public static final int REGISTER = 12008;
    /** The account menu's saved entry (data: its index in EntryStore.entries) and "other account" items: the login form (LoginScreen). */
    public static final int SAVED_ACCOUNT = 12001;
    public static final int OTHER_ACCOUNT = 12006;
    /** Open the auto list (AutoManager.showList), and an entry of it picked (data: its index). */
    public static final int AUTO_LIST = 12100;
    public static final int AUTO_TOGGLE = 12101;
    /** An option of the auto list picked (data: its number, AutoManager.setOption). */
    public static final int AUTO_OPTION = 12102;
    /** The input panel's (ImagePanel) back key, its OK key (data: the panel), the language picker's back key. */
    public static final int CLOSE_INPUT = 8882;
    public static final int SEND_INPUT = 12110;
    public static final int LANGUAGE_BACK = 8885;
    /** The world's right soft key opens the chat view; a server dialog's button picked (data: its id and index). */
    public static final int CHAT_VIEW = 12120;
    public static final int DIALOG_PICK = 12121;
    /** The world's centre soft key (fire), with no mob or NPC in reach, opens the item panel (ItemPanel); its keys use the selected item, go back to the world. */
    public static final int ITEMS = 12140;
    public static final int USE_ITEM = 12141;
    public static final int CLOSE_ITEMS = 12142;
    /** The outcome of a paid request sent by text message (Utils.sendSms): sent, not sent (unpaid). */
    public static final int SMS_SENT = 88827;
    public static final int SMS_FAILED = 88828;

    public final void onAction(int actionId, Object data) {
        if (actionId == REGISTER) {
            Display.getDisplay(MainMidlet.startupMIDlet).setCurrent(RegisterForm.getInstance());
            // From the login, its account menu shows again under the form (Save and Exit return to it)
            if (Controller.currentScreen instanceof LoginScreen) {
                ((LoginScreen) Controller.currentScreen).onAction(actionId, data);
            }
        } else if (actionId == SAVED_ACCOUNT || actionId == OTHER_ACCOUNT) {
            ((LoginScreen) Controller.currentScreen).onAction(actionId, data);
        } else if (actionId == AUTO_LIST) {
            AutoManager.showList();
        } else if (actionId == AUTO_TOGGLE) {
            AutoManager.toggle(((Integer) data).intValue());
        } else if (actionId == AUTO_OPTION) {
            AutoManager.setOption(((Integer) data).intValue());
        } else if (actionId == CLOSE_INPUT || actionId == SEND_INPUT) {
            // the server asks in the world: OK answers with the typed text, both keys go back to the world
            if (actionId == SEND_INPUT) {
                Service.getInstance().sendInput(((ImagePanel) data).textView.getText());
            }
            new WorldScreen().activate();
        } else if (actionId == ITEMS) {
            new ItemPanel().activate();
        } else if (actionId == USE_ITEM) {
            ItemBox item = ((ItemPanel) Controller.currentScreen).selectedItem();
            if (item != null) {
                Char.getInstance().useItem(item.template.code);
            }
        } else if (actionId == CLOSE_ITEMS) {
            new WorldScreen().activate();
        } else if (actionId == LANGUAGE_BACK) {
            // leaving the picker without a choice: the screen it leads to, in the language in use
            Controller.mainMenu.activate();
        } else if (actionId == CHAT_VIEW) {
            ChatWindow.getInstance().activate();
        } else if (actionId == DIALOG_PICK && Controller.currentDialog != null) {
            // one pick a dialog: a key marks several of its buttons, and those after the first find it closed
            Controller.closeDialog();
            Service.getInstance().pickDialog(((int[]) data)[0], ((int[]) data)[1]);
        } else if (actionId == SMS_SENT || actionId == SMS_FAILED) {
            // The answer shows as a refused login's reason does: the status text, in the ticker
            MainMidlet.statusText = actionId == SMS_SENT ? Texts.smsSent : Texts.smsFailed;
            GameScreen.addInfo(MainMidlet.statusText);
        }
    }
}
