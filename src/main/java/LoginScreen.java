import java.util.Vector;

import javax.microedition.lcdui.TextField;

/**
 * The login screen: fetches the server list once, lets the user pick a server when it holds more
 * than one, then shows the saved-accounts menu (a saved entry, another account, register); an
 * account asks for account and password on the two-field input screen. OK connects to the
 * chosen server and logs in; what was typed stays in MainMidlet.loginName and loginPassword, and
 * the server in MainMidlet.selectedServer and the "indServer" setting, for the auto-reconnect
 * (ServerConnector), which also tells this screen by its class.
 */
public class LoginScreen extends ScreenLayer implements ActionHandler {
    private static final int SERVER = 1;
    private static final int LOGIN = 2;
    private final TextScreen form = new TextScreen();

    public void activate() {
        super.activate();
        // The menu screens' background fills the screen here too when the language picker is skipped
        Backdrop.viewHeight = Controller.height;
        if (MainMidlet.serverNames == null) {
            MainMidlet.reloadServers();
        }
        showServers();
    }

    /** The server menu; a list of one server goes on to its account menu at once. */
    private void showServers() {
        if (MainMidlet.serverNames.length == 1) {
            onAction(SERVER, new Integer(0));
            return;
        }
        Vector items = new Vector();
        for (int i = 0; i < MainMidlet.serverNames.length; i++) {
            items.addElement(new SpriteFrame(MainMidlet.serverNames[i], this, SERVER, new Integer(i)));
        }
        Controller.menu.setItems(items);
    }

    public void render(GraphicsHelper g) {
        // The menu screens' background, under the server and account menus
        Backdrop.draw(g);
        super.render(g);
    }

    public void runChecks() {
        // The server or account menu, once closed (its close key, a tap outside it), shows again
        // on the next key or tap.
        if (!Controller.menu.visible && (Controller.pointerReleased || anyKeyPressed())) {
            if (PendingEvent.type == 1000) {
                onAction(SERVER, new Integer(MainMidlet.selectedServer));
            } else {
                showServers();
            }
        }
        super.runChecks();
        // The saved entry under the account menu's selection is the one its delete key removes
        if (PendingEvent.type == 1000 && Controller.menu.visible && Controller.menu.selectedIndex < Controller.menu.items.size()) {
            SpriteFrame item = (SpriteFrame) Controller.menu.items.elementAt(Controller.menu.selectedIndex);
            PendingEvent.data = item.actionId == GameActions.SAVED_ACCOUNT ? item.text : null;
        }
    }

    private static boolean anyKeyPressed() {
        for (int i = 0; i < Controller.keysPressed.length; i++) {
            if (Controller.keysPressed[i]) {
                return true;
            }
        }
        return false;
    }

    public void onAction(int id, Object data) {
        if (id == SERVER || id == GameActions.REGISTER) {
            if (id == SERVER) {
                MainMidlet.selectedServer = (byte) ((Integer) data).intValue();
            }
            // How to log in, the saved-accounts menu as ListMenu's rebuild after a delete
            // makes it (type 1000, its items' actions go to GameActions, which hands them back here);
            // shown again under the register form, so that the form's Save and Exit come back to it
            PendingEvent.type = 1000;
            Vector items = new Vector();
            for (int i = 0; i < EntryStore.getInstance().entries.size(); i++) {
                items.addElement(new SpriteFrame((String) EntryStore.getInstance().entries.elementAt(i), null, GameActions.SAVED_ACCOUNT, new Integer(i)));
            }
            items.addElement(new SpriteFrame(Texts.firstExtraLabel, null, GameActions.OTHER_ACCOUNT, null));
            items.addElement(new SpriteFrame(Texts.secondExtraLabel, null, GameActions.REGISTER, null));
            Controller.menu.setItems(items);
            return;
        }
        if (id == GameActions.SAVED_ACCOUNT || id == GameActions.OTHER_ACCOUNT) {
            // The form, with the saved entry picked (data: its index) or what the register form saved
            PendingEvent.type = 0;
            form.setLabels(Texts.account, Texts.password);
            form.init(MainMidlet.serverNames[MainMidlet.selectedServer], null,
                    new SpriteFrame(Texts.ok, this, LOGIN, null), TextField.ANY, TextField.PASSWORD);
            String saved = data != null ? (String) EntryStore.getInstance().entries.elementAt(((Integer) data).intValue()) : null;
            form.firstInput.setText(saved != null ? saved : AccountData.account == null ? "" : AccountData.account);
            form.secondInput.setText(saved != null ? EntryStore.getInstance().password(saved) : AccountData.password == null ? "" : AccountData.password);
            return;
        }
        int server = MainMidlet.selectedServer;
        MainMidlet.loginName = form.firstInput.getText();
        MainMidlet.loginPassword = form.secondInput.getText();
        Settings.putInt("indServer", MainMidlet.serverIndexes[server]);
        Settings.save();
        Service.serverType = MainMidlet.serverTypes[server];
        Service.getInstance().login(MainMidlet.loginName, MainMidlet.loginPassword, MainMidlet.startupMIDlet.version);
        Connection.getInstance().connect("socket://" + MainMidlet.serverHosts[server] + ":" + MainMidlet.serverPorts[server]);
    }
}
