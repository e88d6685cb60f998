import java.io.DataInputStream;
import java.util.Vector;

/**
 * Acts on the packets the game server sends (the connection's read loop hands each one over by
 * its command byte), and on the connection dropping or failing to open.
 */
public final class MessageHandler {
    public static final byte CHAR_LIST = 1;
    public static final byte LOGIN_FAIL = 2;
    public static final byte CHAR_INFO = 3;
    public static final byte MAP_INFO = 4;
    public static final byte MOB_HP = 5;
    public static final byte CHAR_STATS = 6;
    public static final byte CHAT = 7;
    public static final byte MESSAGE = 8;
    public static final byte WORLD_DATA = 9;

    private static MessageHandler instance;

    /** The names of the account's characters, as the server last sent them. */
    public static String[] characters = new String[0];
    /** Chat lines received ("name: text"), oldest first. */
    public static Vector chat = new Vector();

    public static MessageHandler getInstance() {
        if (instance == null) {
            instance = new MessageHandler();
        }
        return instance;
    }

    /** Forgets the session: not logged in, nothing received. */
    public static void reset() {
        MainMidlet.loggedIn = false;
        MainMidlet.connected = false;
        characters = new String[0];
    }

    public final void onMessage(StreamCodec packet) throws Exception {
        DataInputStream in = packet.getInput();
        switch (packet.value) {
        case CHAR_LIST: {
            characters = new String[in.readByte()];
            for (int i = 0; i < characters.length; i++) {
                characters[i] = in.readUTF();
            }
            MainMidlet.loggedIn = true;
            // the character chosen before (a reconnect) if the account has it, else the first
            String name = characters.length > 0 ? characters[0] : "";
            for (int i = 0; i < characters.length; i++) {
                if (characters[i].equals(MainMidlet.characterName)) {
                    name = characters[i];
                }
            }
            MainMidlet.characterName = name;
            Service.getInstance().selectCharacter(name);
            break;
        }
        case LOGIN_FAIL:
            MainMidlet.statusText = in.readUTF();
            GameScreen.addInfo(MainMidlet.statusText);
            break;
        case CHAR_INFO: {
            Char me = Char.getInstance();
            me.id = in.readShort();
            me.name = in.readUTF();
            me.level = in.readShort();
            me.hp = in.readInt();
            me.maxHp = in.readInt();
            me.mp = in.readInt();
            me.maxMp = in.readInt();
            me.dead = me.hp <= 0;
            MainMidlet.characterName = me.name;
            MainMidlet.connected = true;
            Registry.store(me);
            break;
        }
        case MAP_INFO: {
            World.mapId = in.readShort();
            World.zoneId = in.readByte();
            String mapName = in.readUTF();
            if (World.mapId >= World.mapNames.length) {
                String[] names = new String[World.mapId + 1];
                System.arraycopy(World.mapNames, 0, names, 0, World.mapNames.length);
                World.mapNames = names;
            }
            World.mapNames[World.mapId] = mapName;
            Char me = Char.getInstance();
            me.x = in.readShort();
            me.y = in.readShort();
            Vector mobs = new Vector();
            int count = in.readByte();
            for (int i = 0; i < count; i++) {
                Mob mob = new Mob(in.readShort(), in.readShort(), in.readShort(), in.readShort(), in.readInt());
                mob.fullHp = in.readInt();
                mobs.addElement(mob);
            }
            World.mobs = mobs;
            break;
        }
        case MOB_HP: {
            int id = in.readShort();
            int hp = in.readInt();
            for (int i = 0; i < World.mobs.size(); i++) {
                Mob mob = (Mob) World.mobs.elementAt(i);
                if (mob.id == id) {
                    mob.currentHp = hp;
                }
            }
            break;
        }
        case CHAR_STATS: {
            Char me = Char.getInstance();
            me.hp = in.readInt();
            me.mp = in.readInt();
            me.dead = me.hp <= 0;
            break;
        }
        case CHAT: {
            String line = in.readUTF() + ": " + in.readUTF();
            chat.addElement(line);
            GameScreen.addInfo(line);
            break;
        }
        case MESSAGE:
            GameScreen.addInfo(in.readUTF());
            break;
        case WORLD_DATA: {
            // the map table (name, safe flag) and the mob template names
            String[] names = new String[in.readByte()];
            Vector safe = new Vector();
            for (int i = 0; i < names.length; i++) {
                names[i] = in.readUTF();
                if (in.readBoolean()) {
                    safe.addElement(new Integer(i));
                }
            }
            World.mapNames = names;
            World.safeMaps = new int[safe.size()];
            for (int i = 0; i < World.safeMaps.length; i++) {
                World.safeMaps[i] = ((Integer) safe.elementAt(i)).intValue();
            }
            MobTemplate[] templates = new MobTemplate[in.readByte()];
            for (int i = 0; i < templates.length; i++) {
                templates[i] = new MobTemplate(in.readUTF());
            }
            MobTemplate.templates = templates;
            break;
        }
        default:
            break;
        }
    }

    /** The connection dropped after it was up: reconnect on its own. */
    public final void onDisconnected() {
        Connection.getInstance().disconnect();
        Controller.currentScreen = new ReconnectScreen();
        ServerConnector.reconnectTime = System.currentTimeMillis();
        if (!ServerConnector.running) {
            ServerConnector.running = true;
            new Thread(new ServerConnector()).start();
        }
    }

    /** The connection could not be opened (or dropped at once). */
    public final void onConnectFailed() {
        Connection.getInstance().disconnect();
        ServerConnector.reconnectTime = System.currentTimeMillis();
    }
}
