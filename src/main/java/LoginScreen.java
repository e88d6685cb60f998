import java.util.Vector;

import javax.microedition.lcdui.TextField;

/**
 * The login screen: fetches the server list once, lets the user pick a server when it holds more
 * than one, then asks for account and password on the two-field input screen. OK connects to the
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
        if (MainMidlet.serverNames == null) {
            MainMidlet.reloadServers();
        }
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

    public void onAction(int id, Object data) {
        if (id == SERVER) {
            MainMidlet.selectedServer = (byte) ((Integer) data).intValue();
            form.setLabels(Texts.account, Texts.password);
            form.init(MainMidlet.serverNames[MainMidlet.selectedServer], null,
                    new SpriteFrame(Texts.ok, this, LOGIN, null), TextField.ANY, TextField.PASSWORD);
            form.firstInput.setText(AccountData.account == null ? "" : AccountData.account);
            form.secondInput.setText(AccountData.password == null ? "" : AccountData.password);
            return;
        }
        int server = MainMidlet.selectedServer;
        MainMidlet.loginName = form.firstInput.getText();
        MainMidlet.loginPassword = form.secondInput.getText();
        Settings.putInt("indServer", MainMidlet.serverIndexes[server]);
        Settings.save();
        Service.serverType = MainMidlet.serverTypes[server];
        Connection.getInstance().connect("socket://" + MainMidlet.serverHosts[server] + ":" + MainMidlet.serverPorts[server]);
        Service.getInstance().login(MainMidlet.loginName, MainMidlet.loginPassword, MainMidlet.startupMIDlet.version);
    }
}
