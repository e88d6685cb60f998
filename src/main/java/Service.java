import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Sends the client's requests to the game server: each request is one packet (StreamCodec) whose
 * command byte names the request, handed to the connection's send queue.
 */
public final class Service {
    public static final byte LOGIN = 1;
    public static final byte SELECT_CHAR = 2;
    public static final byte MOVE = 3;
    public static final byte CHANGE_MAP = 4;
    public static final byte CHANGE_ZONE = 5;
    public static final byte ATTACK_MOB = 6;
    /** Attacks another character on the map (AutoPkJapan), by its id. */
    public static final byte ATTACK_CHAR = 40;
    public static final byte USE_ITEM = 7;
    public static final byte SELECT_SKILL = 8;
    public static final byte RETURN_TOWN = 9;
    public static final byte OPEN_MENU = 10;
    public static final byte MENU = 11;
    public static final byte CHAT = 12;
    public static final byte COMMAND = 13;
    public static final byte REQUEST_EFFECT = 14;
    public static final byte REQUEST_SPRITE = 15;
    public static final byte CREATE_CHAR = 16;
    /** Buys items of a template at the town's shop (AutoTask.refill): template, count. */
    public static final byte BUY_ITEM = 17;
    /** The text typed into the input panel the server asked for (MessageHandler.INPUT). */
    public static final byte INPUT_TEXT = 20;
    /** A line said to one player (a reply from the chat view); the button picked on a server dialog (MessageHandler.DIALOG). */
    public static final byte CHAT_TO = 30;
    public static final byte DIALOG_PICK = 31;

    /** The kind of the server last connected to (ServerConnector sets it). */
    public static byte serverType;

    /** Registers the packet handler on the connection, before the first request. */
    public static void init() {
        Connection.getInstance().setCallback(MessageHandler.getInstance());
    }

    public static Service getInstance() {
        return Controller.service;
    }

    private static DataOutputStream out(StreamCodec packet) {
        return packet.getOutput();
    }

    private static void send(StreamCodec packet) {
        Connection.getInstance().send(packet);
    }

    public final void login(String user, String password, String version) {
        StreamCodec packet = new StreamCodec(LOGIN);
        try {
            out(packet).writeUTF(user);
            out(packet).writeUTF(password);
            out(packet).writeUTF(version);
            out(packet).writeUTF(MainMidlet.agent == null ? "" : MainMidlet.agent);
            out(packet).writeByte(MainMidlet.provider);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // a login starts the connection's requests: what a connection that failed left queued (its LOGIN) is not sent
        Connection.getSendQueue(Connection.getInstance()).removeAllElements();
        send(packet);
    }

    /** Enters the game with the character of this name. */
    public final void selectCharacter(String characterName) {
        StreamCodec packet = new StreamCodec(SELECT_CHAR);
        try {
            out(packet).writeUTF(characterName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        send(packet);
    }

    /** Picks the entry the list holds selected, as the user's pick does, closing the list (the reconnect's character). */
    public final void select(ListMenu menu) {
        menu.visible = false;
        ((SpriteFrame) menu.items.elementAt(menu.selectedIndex)).performAction();
    }

    /** Creates a character with this name, gender and hair (the character screen). */
    public final void createCharacter(String name, int gender, int hair) {
        StreamCodec packet = new StreamCodec(CREATE_CHAR);
        try {
            out(packet).writeUTF(name);
            out(packet).writeByte(gender);
            out(packet).writeShort(hair);
        } catch (IOException e) {
            e.printStackTrace();
        }
        send(packet);
    }

    public final void requestMove(int x, int y) {
        StreamCodec packet = new StreamCodec(MOVE);
        try {
            out(packet).writeShort(x);
            out(packet).writeShort(y);
        } catch (IOException e) {
            e.printStackTrace();
        }
        send(packet);
    }

    public final void requestChangeMap(int map, int zone) {
        StreamCodec packet = new StreamCodec(CHANGE_MAP);
        try {
            out(packet).writeShort(map);
            out(packet).writeByte(zone);
        } catch (IOException e) {
            e.printStackTrace();
        }
        send(packet);
    }

    public final void requestChangeZone(int zone) {
        StreamCodec packet = new StreamCodec(CHANGE_ZONE);
        try {
            out(packet).writeByte(zone);
        } catch (IOException e) {
            e.printStackTrace();
        }
        send(packet);
    }

    public final void attackMob(int mobId) {
        sendShort(ATTACK_MOB, mobId);
    }

    public final void attackChar(int charId) {
        sendShort(ATTACK_CHAR, charId);
    }

    public final void useItem(int templateId) {
        sendShort(USE_ITEM, templateId);
    }

    /** Buys count items of the template at the town's shop. */
    public final void buyItem(int templateId, int count) {
        StreamCodec packet = new StreamCodec(BUY_ITEM);
        try {
            out(packet).writeShort(templateId);
            out(packet).writeShort(count);
        } catch (IOException e) {
            e.printStackTrace();
        }
        send(packet);
    }

    public final void selectSkill(int skillId) {
        sendShort(SELECT_SKILL, skillId);
    }

    public final void returnTown() {
        send(new StreamCodec(RETURN_TOWN));
    }

    public final void openMenu(int npc) {
        sendShort(OPEN_MENU, npc);
    }

    /** Picks a row and column of the NPC's menu. */
    public final void selectMenu(int npc, int row, int column) {
        StreamCodec packet = new StreamCodec(MENU);
        try {
            out(packet).writeShort(npc);
            out(packet).writeByte(row);
            out(packet).writeByte(column);
        } catch (IOException e) {
            e.printStackTrace();
        }
        send(packet);
    }

    /** Picks a row of the NPC menu open on screen (AutoTask10). */
    public final void pickOption(int row) {
        selectMenu(GameScreen.menuNpc, row, 0);
    }

    /** Walks to x, y and attacks the mob the user marked there (AutoTask10). */
    public final void useTarget(Mob target, int x, int y) {
        requestMove(x, y);
        attackMob(target.id);
    }

    public final void menuAction(int npc, int row, int column) {
        selectMenu(npc, row, column);
    }

    public final void sendCommand(int npc, int row, int column) {
        selectMenu(npc, row, column);
    }

    public final void chat(String text) {
        sendText(CHAT, text);
    }

    /** Says the line to the player of this name only. */
    public final void chatTo(String to, String text) {
        StreamCodec packet = new StreamCodec(CHAT_TO);
        try {
            out(packet).writeUTF(to);
            out(packet).writeUTF(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
        send(packet);
    }

    /** Answers the server's dialog of this id with the button picked (0 the first). */
    public final void pickDialog(int id, int button) {
        StreamCodec packet = new StreamCodec(DIALOG_PICK);
        try {
            out(packet).writeShort(id);
            out(packet).writeByte(button);
        } catch (IOException e) {
            e.printStackTrace();
        }
        send(packet);
    }

    /** Answers the server's question (the input panel's OK key). */
    public final void sendInput(String text) {
        sendText(INPUT_TEXT, text);
    }

    /** A text command for the server (group wait/notify of the group autos). */
    public final void sendCommand(String command) {
        sendText(COMMAND, command);
    }

    /** Asks for an effect: kind 1 its template, kind 0 its image. */
    public final void requestEffect(byte kind, int id) {
        StreamCodec packet = new StreamCodec(REQUEST_EFFECT);
        try {
            out(packet).writeByte(kind);
            out(packet).writeShort(id);
        } catch (IOException e) {
            e.printStackTrace();
        }
        send(packet);
    }

    public final void requestSprite(int id) {
        sendShort(REQUEST_SPRITE, id);
    }

    private static void sendShort(byte command, int value) {
        StreamCodec packet = new StreamCodec(command);
        try {
            out(packet).writeShort(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
        send(packet);
    }

    private static void sendText(byte command, String text) {
        StreamCodec packet = new StreamCodec(command);
        try {
            out(packet).writeUTF(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
        send(packet);
    }
}
