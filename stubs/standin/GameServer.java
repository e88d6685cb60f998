package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in game server (the real one can't be had), listening on loopback only. It speaks the
 * client's own framing, read from the client's code: Connection.writePacket (command byte, two
 * length bytes, payload; XORed with the key once it is set), PacketReadLoop (the same framing
 * back, the key packet -27 whose key bytes are chained by XOR), ConnectionRunner (the client's
 * first packet, -27, asks for the key), and the command bytes of Service (requests) and
 * MessageHandler (answers). It answers login, character creation and selection, and what the auto-play features
 * send (move, map and zone change, attack, items, town, menus, chat, group commands), and keeps
 * what it is told (accounts, each character's map, zone, position and stats, the mobs' hit points,
 * the chat, each character's quests with the kills counted toward them) for as long as it runs,
 * answering from that; each character on a map is shown to the others there as it comes, moves and leaves. Entering the game it sends every NPC's menu; entering a map, where its NPCs stand, the map's
 * sprites and the effects playing there; the art the client then asks for (effect templates and images, sprite
 * frame data and images) it makes itself in the client's formats: plain coloured squares. A pick of
 * an NPC's "Shop" row asks the player how many (INPUT, the client's input panel), tells the map what was
 * asked and buys that many HP potions (buy(count)); the autos' buy request (BUY_ITEM) buys them in town the same way.
 *
 * Start: {@code java -cp target/classes standin.GameServer [port]} (or -Dstandin.port=N); the
 * default is 14444, the port the client's ServerConnector connects to.
 */
public final class GameServer {
    // Command bytes: client requests (Service) and server answers (MessageHandler).
    static final byte KEY = -27;
    static final byte LOGIN = 1, SELECT_CHAR = 2, MOVE = 3, CHANGE_MAP = 4, CHANGE_ZONE = 5,
            ATTACK_MOB = 6, USE_ITEM = 7, SELECT_SKILL = 8, RETURN_TOWN = 9, OPEN_MENU = 10,
            MENU = 11, CHAT = 12, COMMAND = 13, REQUEST_EFFECT = 14, REQUEST_SPRITE = 15, CREATE_CHAR = 16;
    /** A request: buy items of a template (template, count) at the town's shop. */
    static final byte BUY_ITEM = 17;
    static final byte EFFECT = 20, EFFECT_DATA = 21, SPRITE_DATA = 22, MAP_SPRITES = 23;
    /** A mob's hit on the hero (the mob's x, y; the damage, the knock); the mob now in the hero's focus (its id). */
    static final byte STRUCK = 24, FOCUS = 25;
    /** The weather of the map entered, sent with it; the line path from an attacker to the mob it hits. */
    static final byte WEATHER = 36, LINE_PATH = 37;
    /** The animation table (sent at login), an animation on a character, an item picked up, a killed mob's sparkle. */
    static final byte ANIMATION_DATA = 32, ANIMATION = 33, LOOT = 34, SPARKLE = 35;
    /** A question for the player (text, TextField constraints: 2 numeric), and the typed answer (a request). */
    static final byte INPUT = 40, INPUT_TEXT = 20;
    /** A line to one player (a request: to, text), answered into a tab (tab, speaker, text); the notice banner
     * (title, message, frames), the second notice bar (text, frames) and a timed notice, sent at login and on a pick; a
     * question with buttons (id, text, labels) and the button picked (a request: id, index). */
    static final byte CHAT_TO = 30, CHAT_TAB = 55, BANNER = 56, BAR_NOTICE = 57, TIMED_INFO = 58, DIALOG = 59, DIALOG_PICK = 31;
    static final byte CHAR_LIST = 1, LOGIN_FAIL = 2, CHAR_INFO = 3, MAP_INFO = 4, MOB_HP = 5,
            CHAR_STATS = 6, CHAT_LINE = 7, MESSAGE = 8, WORLD_DATA = 9;
    /** The character's quests (the main one, then the side tasks). */
    static final byte TASK_INFO = 30;
    /** The quests a new character gets: the main one (id, map, NPC, steps), and side tasks (type, map, boss template, kills required). */
    static final String[] MAIN_STEPS = {"Talk to the elder", "Hunt rabbits", "Report back"};
    static final int[][] SIDE_TASKS = {{1, 2, 3, 5}};
    /**
     * The main quest goes on: its first and last steps are done by picking the NPC's "Quest" row
     * on its map (the last starts the next quest), the steps between by killing MAIN_KILLS mobs of
     * template MAIN_TARGET.
     */
    static final int MAIN_TARGET = 0, MAIN_KILLS = 3;
    /** The menu of an NPC (its rows), every NPC's sent as the character enters the game; NPC i stands on NPC_MAPS[i]. */
    static final byte NPC_MENUS = 31;
    static final int[] NPC_MAPS = {0};
    static final String[][] NPC_ROWS = {{"Quest", "Shop", "Leave"}};

    /** The maps: name, and the mobs each zone starts with (template, x, y, hp). Map 0 is the town. */
    static final String[] MAP_NAMES = {"Town", "Forest", "Cave"};
    static final boolean[] MAP_SAFE = {true, false, false};
    static final String[] MOB_NAMES = {"Rabbit", "Wolf", "Bat", "Golem"};
    static final int[][] MAP_MOBS = {
        {},
        {0, 120, 200, 100, 0, 260, 210, 100, 1, 400, 180, 150},
        {2, 150, 150, 300, 2, 300, 160, 300, 3, 450, 170, 500},
    };
    static final int ZONES = 10;
    /** Per map: its sprites (id, x, y) and the effects playing there (id, x, y, loops, seconds, dir). */
    static final int[][] MAP_SPRITE_LIST = {{1, 60, 170, 2, 140, 240}, {3, 80, 160, 3, 200, 150}, {4, 120, 150}};
    static final int[][] MAP_EFFECTS = {{1, 100, 160, -1, 10, 1}, {1, 130, 170, -1, 10, 0}, {}};
    /** Per map its weather (type: 0 none, 1 falling, 3 drifting in layers; particle count, at most 10 for type 1). */
    static final int[][] MAP_WEATHER = {{0, 0}, {1, 10}, {3, 40}};
    /** The colour of an attack's line path. */
    static final int PATH_COLOR = 0xAAB7FC;
    /** The effect shown on a mob the player hits (its id below the client's 20 effect slots). */
    static final int HIT_EFFECT = 2;
    /** The potion's glow (Art.animations), played twice on its user; a killed mob's drop (the HP potion, template 16) and its sprite. */
    static final int POTION_ANIMATION = 29, LOOT_ITEM = 16, LOOT_SPRITE = 1500;
    static final int CHAT_KEPT = 20;
    /** The character's skills (ids by slot), its group (leader, members' names). */
    static final byte SKILLS = 65, GROUP = 66;
    /** A request: attack another character (its id) on the map (PK). */
    static final byte ATTACK_CHAR = 40;
    /** Another character on the map comes (id, name, x, y, hp, max hp), moves (id, x, y), leaves (id). */
    static final byte CHAR_COME = 41, CHAR_MOVE = 42, CHAR_LEAVE = 43;
    /** The character's items (the bag's size, then each item: its slot, template, count, price, seconds left). */
    static final byte ITEMS = 50;
    static final int BAG_SIZE = 20;
    /** The templates (id, kind, level, icon, price) and their name and text; 16 and 17 are the HP and MP potions. */
    static final int[][] ITEM_TEMPLATES = {{16, 11, 0, 1500, 10}, {17, 11, 0, 1501, 10}, {3, 1, 1, 1299, 300}, {40, 13, 0, 1307, 50}};
    static final String[][] ITEM_TEXTS = {{"HP potion", "Heals half the HP"}, {"MP potion", "Heals half the MP"},
        {"Wooden sword", "A sword lent for three days"}, {"Lantern", "Burns for two hours"}};
    /** What a new character has (template, count, seconds it lasts, 0 for good). */
    static final int[][] FIRST_ITEMS = {{16, 5, 0}, {17, 3, 0}, {3, 1, 3 * 86400}, {40, 1, 2 * 3600}};
    /** The options' labels ('#' for the value, sent once as ITEM_OPTIONS), and each template's options (label, value). */
    static final byte ITEM_OPTIONS = 51;
    static final String[] OPTION_LABELS = {"Attack +#", "Light +#"};
    static final int[][] ITEM_OPTION_VALUES = {{}, {}, {0, 5}, {1, 3}};
    /** An NPC standing on the map (id, x, y, sprite), sent with it; NPC i stands at NPC_PLACES[i] (x, y, sprite). */
    static final byte NPC_AT = 44;
    static final int[][] NPC_PLACES = {{200, 200, 5}};
    /** The sprite each mob template is drawn from. */
    static final int[] MOB_SPRITES = {6, 7, 8, 9};

    /** A character: what the server keeps for it between connections. */
    static final class Hero {
        int id;
        String name;
        int level = 1, hp = 500, maxHp = 500, mp = 200, maxMp = 200;
        int map, zone, x = 100, y = 200, skill = -1;
        int taskId, taskStep, taskKills;
        /** The skills a new character has, by slot; the leader of its group (a new one leads its own). */
        int[] skills = {1, 2};
        String leader;
        int[] killed = new int[SIDE_TASKS.length];
        /** The mob the hero attacked last (its focus). */
        Mob focus;
        /** The hero's money and items. */
        int money = 1000;
        List<Owned> items = new ArrayList<Owned>();
        {
            for (int[] f : FIRST_ITEMS) {
                give(this, f[0], f[1]).until = f[2] == 0 ? 0 : System.currentTimeMillis() + f[2] * 1000L;
            }
        }
    }

    /** An item in a hero's bag. */
    static final class Owned {
        int slot, template, count;
        /** When it runs out (0 never). */
        long until;
    }

    /** Adds count of the template to the hero's bag (to the item of it there, else in the first free slot). */
    static Owned give(Hero h, int template, int count) {
        for (Owned o : h.items) {
            if (o.template == template) {
                o.count += count;
                return o;
            }
        }
        Owned o = new Owned();
        o.template = template;
        o.count = count;
        boolean taken = true;
        while (taken) {
            taken = false;
            for (Owned other : h.items) {
                taken |= other.slot == o.slot;
            }
            o.slot += taken ? 1 : 0;
        }
        h.items.add(o);
        return o;
    }

    static int templateIndex(int id) {
        for (int i = 0; i < ITEM_TEMPLATES.length; i++) {
            if (ITEM_TEMPLATES[i][0] == id) {
                return i;
            }
        }
        return -1;
    }

    static final class Account {
        String password;
        Hero hero = new Hero();
    }

    static final class Mob {
        int id, template, x, y, hp, maxHp;
        long deadSince;
    }

    private final ServerSocket server;
    private final Random random = new Random();
    private final Map<String, Account> accounts = new HashMap<String, Account>();
    private final Map<String, List<Mob>> mobs = new HashMap<String, List<Mob>>();
    private final List<String[]> chat = new ArrayList<String[]>();
    private final List<Client> clients = new ArrayList<Client>();

    public GameServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "14444"));
        GameServer s = new GameServer(port);
        System.out.println("stand-in game server on 127.0.0.1:" + s.getPort());
        s.serve();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Starts accepting on a daemon thread and returns. */
    public GameServer start() {
        Thread t = new Thread(new Runnable() {
            public void run() {
                serve();
            }
        }, "standin-game-server");
        t.setDaemon(true);
        t.start();
        return this;
    }

    void serve() {
        Thread ticker = new Thread(new Runnable() {
            public void run() {
                while (!server.isClosed()) {
                    try {
                        Thread.sleep(1000);
                        reviveMobs();
                    } catch (Exception e) {
                        // next second
                    }
                }
            }
        }, "standin-mobs");
        ticker.setDaemon(true);
        ticker.start();
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                final Client client = new Client(socket);
                synchronized (clients) {
                    clients.add(client);
                }
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        client.run();
                    }
                }, "standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** Drops every client's socket (as a network failure would); what they told is kept. */
    public void dropAll() {
        synchronized (clients) {
            for (Client c : new ArrayList<Client>(clients)) {
                c.close();
            }
        }
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException e) {
            // already closed
        }
        dropAll();
    }

    /** The kept state of a character, for a look from outside: map, zone, x, y, hp. */
    public synchronized int[] heroState(String account) {
        Account a = accounts.get(account);
        if (a == null) {
            return null;
        }
        Hero h = a.hero;
        return new int[] {h.map, h.zone, h.x, h.y, h.hp};
    }

    public synchronized List<String> chatLines() {
        List<String> lines = new ArrayList<String>();
        for (String[] c : chat) {
            lines.add(c[0] + ": " + c[1]);
        }
        return lines;
    }

    private List<Mob> mobsOf(int map, int zone) {
        String key = map + "/" + zone;
        List<Mob> list = mobs.get(key);
        if (list == null) {
            list = new ArrayList<Mob>();
            int[] spawn = MAP_MOBS[map];
            for (int i = 0; i + 3 < spawn.length; i += 4) {
                Mob m = new Mob();
                m.id = list.size();
                m.template = spawn[i];
                m.x = spawn[i + 1];
                m.y = spawn[i + 2];
                m.hp = m.maxHp = spawn[i + 3];
                list.add(m);
            }
            mobs.put(key, list);
        }
        return list;
    }

    /** Brings back the mobs dead for five seconds, and tells the players on their map and zone. */
    synchronized void reviveMobs() throws IOException {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, List<Mob>> e : mobs.entrySet()) {
            String[] at = e.getKey().split("/");
            for (Mob m : e.getValue()) {
                if (m.hp <= 0 && now - m.deadSince > 5000) {
                    m.hp = m.maxHp;
                    broadcast(MOB_HP, mobHp(m), Integer.parseInt(at[0]), Integer.parseInt(at[1]));
                }
            }
        }
    }

    /** A map's weather: type, particle count. */
    static byte[] weather(int[] w) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeByte(w[0]);
        o.writeShort(w[1]);
        return b.toByteArray();
    }

    /** A line path from (x, y) to the one point (tx, ty) an attack hits: origin, flag, colour, points. */
    static byte[] linePath(int x, int y, int tx, int ty) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeShort(x);
        o.writeShort(y);
        o.writeBoolean(true);
        o.writeInt(PATH_COLOR);
        o.writeByte(1);
        o.writeShort(tx);
        o.writeShort(ty);
        return b.toByteArray();
    }

    static byte[] mobHp(Mob m) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeShort(m.id);
        o.writeInt(m.hp);
        return b.toByteArray();
    }

    /** Sends to every client in the game (on the map and zone, when map is not negative). */
    void broadcast(byte type, byte[] data, int map, int zone) {
        synchronized (clients) {
            for (Client c : clients) {
                if (c.inGame && (map < 0 || (c.account.hero.map == map && c.account.hero.zone == zone))) {
                    try {
                        c.send(type, data);
                    } catch (IOException e) {
                        // that client is going away
                    }
                }
            }
        }
    }

    /** One connected client: its socket, cipher state and logged-in character. */
    final class Client {
        private final Socket socket;
        private final DataInputStream in;
        private final OutputStream out;
        private byte[] key;
        private int readIndex;
        private int writeIndex;
        private Account account;
        private boolean inGame;
        /** The id of the question with buttons waiting for its answer (0: none). */
        private int dialog;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.in = new DataInputStream(socket.getInputStream());
            this.out = socket.getOutputStream();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }

        void run() {
            try {
                while (true) {
                    int type = decode(in.readByte());
                    int length;
                    if (key != null && type != -31) {
                        length = (decode(in.readByte()) & 255) << 8 | decode(in.readByte()) & 255;
                    } else {
                        length = in.readUnsignedShort();
                    }
                    byte[] data = new byte[length];
                    in.readFully(data);
                    for (int i = 0; i < data.length; i++) {
                        data[i] = decode(data[i]);
                    }
                    handle((byte) type, new DataInputStream(new ByteArrayInputStream(data)));
                }
            } catch (IOException e) {
                // the client went away or was dropped
            } finally {
                close();
                synchronized (clients) {
                    clients.remove(this);
                }
                if (inGame) {
                    // The others on its map see it leave
                    synchronized (GameServer.this) {
                        try {
                            toOthers(CHAR_LEAVE, shorts(account.hero.id));
                        } catch (IOException e) {
                            // not written
                        }
                    }
                }
            }
        }

        private byte decode(byte b) {
            if (key == null) {
                return b;
            }
            byte r = (byte) (key[readIndex] ^ b);
            readIndex = (readIndex + 1) % key.length;
            return r;
        }

        private byte encode(byte b) {
            if (key == null) {
                return b;
            }
            byte r = (byte) (key[writeIndex] ^ b);
            writeIndex = (writeIndex + 1) % key.length;
            return r;
        }

        synchronized void send(byte type, byte[] data) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(encode(type));
            if (key != null) {
                frame.write(encode((byte) (data.length >> 8)));
                frame.write(encode((byte) data.length));
            } else {
                frame.write(data.length >> 8);
                frame.write(data.length);
            }
            for (int i = 0; i < data.length; i++) {
                frame.write(encode(data[i]));
            }
            out.write(frame.toByteArray());
            out.flush();
        }

        private void handle(byte type, DataInputStream d) throws IOException {
            synchronized (GameServer.this) {
                if (type == KEY) {
                    sendKey();
                } else if (type == LOGIN) {
                    login(d.readUTF(), d.readUTF());
                } else if (account == null) {
                    return;
                } else if (type == CREATE_CHAR) {
                    // name, gender, hair (the look is not kept); an account makes one character
                    if (account.hero.name == null) {
                        account.hero.name = d.readUTF();
                    }
                    sendCharList();
                } else if (type == SELECT_CHAR) {
                    if (d.readUTF().equals(account.hero.name)) {
                        inGame = true;
                        sendWorld();
                        sendHero();
                        // The money (with the stats) and the items
                        sendStats();
                        send(ITEM_OPTIONS, optionLabels());
                        sendItems();
                        sendTasks();
                        sendSkills();
                        sendGroup();
                        for (int i = 0; i < NPC_ROWS.length; i++) {
                            // Every NPC's menu: its id, then each row's columns (one each here)
                            ByteArrayOutputStream n = new ByteArrayOutputStream();
                            DataOutputStream no = new DataOutputStream(n);
                            no.writeShort(i);
                            no.writeByte(NPC_ROWS[i].length);
                            for (String row : NPC_ROWS[i]) {
                                no.writeByte(1);
                                no.writeUTF(row);
                            }
                            send(NPC_MENUS, n.toByteArray());
                        }
                        sendMap();
                        for (String[] c : chat) {
                            send(CHAT_LINE, utf(c[0], c[1]));
                        }
                        // The banner greets the hero, the bar names who is in the game
                        StringBuilder online = new StringBuilder();
                        int count = 0;
                        synchronized (clients) {
                            for (Client c : clients) {
                                if (c.inGame) {
                                    online.append(count++ == 0 ? "Online: " : ", ").append(c.account.hero.name);
                                }
                            }
                        }
                        send(BANNER, notice(utf("Welcome, " + account.hero.name, count + " in the game"), 100));
                        send(BAR_NOTICE, notice(utf(online.toString()), 60));
                    }
                } else if (!inGame) {
                    return;
                } else {
                    play(type, d);
                }
            }
        }

        private void sendKey() throws IOException {
            byte[] sent = new byte[8];
            random.nextBytes(sent);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.write(sent.length);
            b.write(sent);
            send(KEY, b.toByteArray());
            // the client chains the key bytes by XOR, each with the one before it
            byte[] chained = sent.clone();
            for (int i = 0; i < chained.length - 1; i++) {
                chained[i + 1] ^= chained[i];
            }
            key = chained;
            readIndex = 0;
            writeIndex = 0;
        }

        private void login(String user, String password) throws IOException {
            Account a = accounts.get(user);
            if (a == null) {
                a = new Account();
                a.password = password;
                a.hero.id = accounts.size() + 1;
                accounts.put(user, a);
            } else if (!a.password.equals(password)) {
                send(LOGIN_FAIL, utf("Wrong password for " + user));
                return;
            }
            account = a;
            // The animations (effects and the character parts the create screen draws) before the list
            send(ANIMATION_DATA, Art.animations());
            sendCharList();
        }

        /** The account's characters: none until one is made (CREATE_CHAR), then its one hero. */
        private void sendCharList() throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(b);
            o.writeByte(account.hero.name == null ? 0 : 1);
            if (account.hero.name != null) {
                o.writeUTF(account.hero.name);
            }
            send(CHAR_LIST, b.toByteArray());
        }

        /** The map and zone the others were last shown this character on (-1: none yet). */
        int shownMap = -1, shownZone;

        /** Sends to the other clients in the game shown on the map and zone this character is shown on. */
        void toOthers(byte type, byte[] data) {
            synchronized (clients) {
                for (Client c : clients) {
                    if (c != this && c.inGame && c.shownMap == shownMap && c.shownZone == shownZone) {
                        try {
                            c.send(type, data);
                        } catch (IOException e) {
                            // that client is going away
                        }
                    }
                }
            }
        }

        /** This client's character as the others on its map see it come. */
        byte[] come() throws IOException {
            Hero h = account.hero;
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(b);
            o.writeShort(h.id);
            o.writeUTF(h.name);
            o.writeShort(h.x);
            o.writeShort(h.y);
            o.writeInt(h.hp);
            o.writeInt(h.maxHp);
            return b.toByteArray();
        }

        private void play(byte type, DataInputStream d) throws IOException {
            Hero h = account.hero;
            switch (type) {
            case MOVE:
                h.x = d.readShort();
                h.y = d.readShort();
                toOthers(CHAR_MOVE, shorts(h.id, h.x, h.y));
                break;
            case CHANGE_MAP: {
                int map = d.readShort();
                int zone = d.readByte();
                if (map >= 0 && map < MAP_NAMES.length) {
                    h.map = map;
                    h.zone = zone >= 0 && zone < ZONES ? zone : 0;
                }
                sendMap();
                break;
            }
            case CHANGE_ZONE: {
                int zone = d.readByte();
                if (zone >= 0 && zone < ZONES) {
                    h.zone = zone;
                }
                sendMap();
                break;
            }
            case RETURN_TOWN:
                h.map = 0;
                h.zone = 0;
                if (h.hp <= 0) {
                    h.hp = h.maxHp;
                    sendStats();
                }
                sendMap();
                break;
            case ATTACK_MOB:
                attack(h, d.readShort());
                break;
            case ATTACK_CHAR:
                attackChar(h, d.readShort());
                break;
            case USE_ITEM: {
                // An item in the bag is used up (one fewer); the HP and MP potions heal their half
                int template = d.readShort();
                Owned item = null;
                for (Owned o : h.items) {
                    item = o.template == template ? o : item;
                }
                if (item == null) {
                    break;
                }
                if (template == ITEM_TEMPLATES[0][0]) {
                    h.hp = Math.min(h.maxHp, h.hp + h.maxHp / 2);
                } else if (template == ITEM_TEMPLATES[1][0]) {
                    h.mp = Math.min(h.maxMp, h.mp + h.maxMp / 2);
                }
                if (--item.count == 0) {
                    h.items.remove(item);
                }
                sendStats();
                sendItems();
                // The potion glows on its user, for everyone on the map
                broadcast(ANIMATION, shorts(POTION_ANIMATION, h.id, 2), h.map, h.zone);
                break;
            }
            case SELECT_SKILL:
                h.skill = d.readShort();
                break;
            case OPEN_MENU:
                send(MESSAGE, utf(h.name + " talks to NPC " + d.readShort()));
                break;
            case MENU: {
                int npc = d.readShort(), row = d.readByte(), column = d.readByte();
                if (npc >= 0 && npc < NPC_ROWS.length && row >= 0 && row < NPC_ROWS[npc].length && NPC_ROWS[npc][row].equals("Leave")) {
                    // The leave row asks where to, with a button per map away from town and one to stay
                    dialog = npc + 1;
                    ByteArrayOutputStream q = new ByteArrayOutputStream();
                    DataOutputStream qo = new DataOutputStream(q);
                    qo.writeShort(dialog);
                    qo.writeUTF("Where to?");
                    qo.writeByte(3);
                    qo.write(utf(MAP_NAMES[1], MAP_NAMES[2], "Stay"));
                    send(DIALOG, q.toByteArray());
                } else if (npc >= 0 && npc < NPC_ROWS.length && row >= 0 && row < NPC_ROWS[npc].length && NPC_ROWS[npc][row].equals("Shop")) {
                    // The shop row asks how many (answered by INPUT_TEXT)
                    ByteArrayOutputStream q = new ByteArrayOutputStream();
                    new DataOutputStream(q).writeUTF(NPC_ROWS[npc][row] + ": how many?");
                    q.write(2);
                    send(INPUT, q.toByteArray());
                } else {
                    send(MESSAGE, utf("NPC " + npc + ": row " + row + ", column " + column));
                    if (npc == 0 && row == 0 && h.map == NPC_MAPS[0] && (h.taskStep == 0 || h.taskStep == MAIN_STEPS.length - 1)) {
                        // The main quest taken, or handed in and the next one given
                        h.taskId += h.taskStep == 0 ? 0 : 1;
                        h.taskStep = h.taskStep == 0 ? 1 : 0;
                        sendTasks();
                    }
                }
                break;
            }
            case DIALOG_PICK: {
                // The answer to the question asked last: a map's button takes the hero there
                int id = d.readShort(), button = d.readByte();
                if (id == dialog && button >= 0 && button < 2) {
                    h.map = button + 1;
                    h.zone = 0;
                    sendMap();
                    send(TIMED_INFO, notice(utf(h.name + " leaves for " + MAP_NAMES[h.map]), 40));
                } else if (id == dialog) {
                    send(TIMED_INFO, notice(utf(h.name + " stays"), 40));
                }
                dialog = 0;
                break;
            }
            case CHAT_TO: {
                // The line into the tab of the other one, on both sides
                String to = d.readUTF(), text = d.readUTF();
                synchronized (clients) {
                    for (Client c : clients) {
                        if (c.inGame && to.equals(c.account.hero.name)) {
                            c.send(CHAT_TAB, utf(h.name, h.name, text));
                        }
                    }
                }
                send(CHAT_TAB, utf(to, h.name, text));
                break;
            }
            case INPUT_TEXT: {
                String text = d.readUTF();
                send(MESSAGE, utf(h.name + " asks the shop for " + text));
                buy(text.matches("[0-9]{1,4}") ? Integer.parseInt(text) : 0);
                break;
            }
            case BUY_ITEM: {
                // The shop in town sells HP potions
                int template = d.readShort(), count = d.readShort();
                if (h.map == NPC_MAPS[0] && template == ITEM_TEMPLATES[0][0]) {
                    buy(count);
                }
                break;
            }
            case CHAT: {
                String text = d.readUTF();
                chat.add(new String[] {h.name, text});
                while (chat.size() > CHAT_KEPT) {
                    chat.remove(0);
                }
                broadcast(CHAT_LINE, utf(h.name, text), -1, -1);
                break;
            }
            case COMMAND:
                broadcast(MESSAGE, utf(h.name + ": " + d.readUTF()), h.map, h.zone);
                break;
            case REQUEST_EFFECT: {
                int kind = d.readByte();
                int id = d.readShort();
                send(EFFECT_DATA, Art.effectData(kind, id));
                break;
            }
            case REQUEST_SPRITE:
                send(SPRITE_DATA, Art.spriteData(d.readShort()));
                break;
            default:
                break;
            }
        }

        /** A living hero's hit on another living one on its map and zone: its hp falls; it, and the map, see it. */
        private void attackChar(Hero h, int id) throws IOException {
            synchronized (clients) {
                for (Client c : clients) {
                    Hero o = c.inGame ? c.account.hero : null;
                    if (c != this && h.hp > 0 && o != null && o.id == id && o.map == h.map && o.zone == h.zone && o.hp > 0) {
                        o.hp = Math.max(0, o.hp - (20 + 10 * h.level));
                        c.sendStats();
                        broadcast(EFFECT, Art.effect(HIT_EFFECT, o.x, o.y, 1, 0, 1), h.map, h.zone);
                        c.toOthers(CHAR_COME, c.come());
                    }
                }
            }
        }

        private void attack(Hero h, int mobId) throws IOException {
            List<Mob> list = mobsOf(h.map, h.zone);
            if (mobId < 0 || mobId >= list.size() || list.get(mobId).hp <= 0) {
                return;
            }
            Mob m = list.get(mobId);
            if (h.hp <= 0) {
                // a dead character hits nothing until it is back in town
                return;
            }
            if (h.focus != m) {
                // The hero's focus moves to the mob it attacks
                h.focus = m;
                send(FOCUS, shorts(m.id));
            }
            m.hp = Math.max(0, m.hp - (20 + 10 * h.level));
            broadcast(EFFECT, Art.effect(HIT_EFFECT, m.x, m.y, 1, 0, 1), h.map, h.zone);
            if (h.skill >= 0) {
                // A hit with a skill selected runs its path from the hero to the mob
                broadcast(LINE_PATH, linePath(h.x, h.y, m.x, m.y), h.map, h.zone);
            }
            if (m.hp == 0) {
                m.deadSince = System.currentTimeMillis();
                // Its sparkle flies to the killer, and the potion it drops flies to the killer, who picks it up
                broadcast(SPARKLE, shorts(m.x, m.y, h.id), h.map, h.zone);
                broadcast(LOOT, shorts(LOOT_ITEM, LOOT_SPRITE, m.x, m.y, h.x, h.y), h.map, h.zone);
                // A kill of the main quest's target in its hunting steps
                if (m.template == MAIN_TARGET && h.taskStep > 0 && h.taskStep < MAIN_STEPS.length - 1 && ++h.taskKills >= MAIN_KILLS) {
                    h.taskKills = 0;
                    h.taskStep++;
                    sendTasks();
                }
                // The killer picks it up
                give(h, LOOT_ITEM, 1);
                sendItems();
                // a kill of a side task's boss on its map counts toward the task
                for (int i = 0; i < SIDE_TASKS.length; i++) {
                    if (SIDE_TASKS[i][1] == h.map && SIDE_TASKS[i][2] == m.template && h.killed[i] < SIDE_TASKS[i][3]) {
                        h.killed[i]++;
                        sendTasks();
                    }
                }
            } else {
                // the mob hits back
                h.hp = Math.max(0, h.hp - 5);
                sendStats();
                // its hit flies from the mob at the hero,
                // with the hit's damage and its knock, away from the mob
                send(STRUCK, shorts(m.x, m.y, 5, m.x < h.x ? 4 : -4));
            }
            broadcast(MOB_HP, mobHp(m), h.map, h.zone);
        }

        private void sendWorld() throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(b);
            o.writeByte(MAP_NAMES.length);
            for (int i = 0; i < MAP_NAMES.length; i++) {
                o.writeUTF(MAP_NAMES[i]);
                o.writeBoolean(MAP_SAFE[i]);
            }
            o.writeByte(MOB_NAMES.length);
            for (String name : MOB_NAMES) {
                o.writeUTF(name);
            }
            for (int sprite : MOB_SPRITES) {
                o.writeShort(sprite);
            }
            send(WORLD_DATA, b.toByteArray());
        }

        private void sendHero() throws IOException {
            Hero h = account.hero;
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(b);
            o.writeShort(h.id);
            o.writeUTF(h.name);
            o.writeShort(h.level);
            o.writeInt(h.hp);
            o.writeInt(h.maxHp);
            o.writeInt(h.mp);
            o.writeInt(h.maxMp);
            send(CHAR_INFO, b.toByteArray());
        }

        private void sendTasks() throws IOException {
            Hero h = account.hero;
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(b);
            o.writeShort(h.taskId);
            o.writeByte(h.taskStep);
            o.writeByte(MAIN_STEPS.length);
            for (String step : MAIN_STEPS) {
                o.writeUTF(step);
            }
            // the main quest is handed in at the town (map 0), to NPC 0
            o.writeShort(0);
            o.writeShort(0);
            o.writeByte(SIDE_TASKS.length);
            for (int i = 0; i < SIDE_TASKS.length; i++) {
                o.writeByte(SIDE_TASKS[i][0]);
                o.writeShort(SIDE_TASKS[i][1]);
                o.writeShort(SIDE_TASKS[i][2]);
                o.writeShort(h.killed[i]);
                o.writeShort(SIDE_TASKS[i][3]);
            }
            send(TASK_INFO, b.toByteArray());
        }

        /** The hero's skills by slot. */
        private void sendSkills() throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(b);
            o.writeByte(account.hero.skills.length);
            for (int skill : account.hero.skills) {
                o.writeShort(skill);
            }
            send(SKILLS, b.toByteArray());
        }

        /** The hero's group: its leader, then the characters it leads. */
        private void sendGroup() throws IOException {
            Hero h = account.hero;
            if (h.leader == null) {
                h.leader = h.name;
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(b);
            o.writeUTF(h.leader);
            List<String> members = new ArrayList<String>();
            for (Account a : accounts.values()) {
                if (h.leader.equals(a.hero.leader)) {
                    members.add(a.hero.name);
                }
            }
            o.writeByte(members.size());
            for (String name : members) {
                o.writeUTF(name);
            }
            send(GROUP, b.toByteArray());
        }

        /** The shop sells HP potions at their price, as many as asked for and paid. */
        private void buy(int count) throws IOException {
            Hero h = account.hero;
            int price = ITEM_TEMPLATES[0][4];
            if (count > 0 && h.money >= count * price) {
                h.money -= count * price;
                give(h, ITEM_TEMPLATES[0][0], count);
                sendStats();
                sendItems();
            }
        }

        private void sendStats() throws IOException {
            Hero h = account.hero;
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(b);
            o.writeInt(h.hp);
            o.writeInt(h.mp);
            // The money
            o.writeInt(h.money);
            send(CHAR_STATS, b.toByteArray());
        }

        /** The bag's size, then each item: slot, template (id, kind, level, name, text, icon), count, price, seconds left (0 for good), options (label, value). */
        private void sendItems() throws IOException {
            Hero h = account.hero;
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(b);
            // an item whose time has run out is gone
            h.items.removeIf(item -> item.until != 0 && item.until <= System.currentTimeMillis());
            o.writeByte(BAG_SIZE);
            o.writeByte(h.items.size());
            for (Owned item : h.items) {
                int t = templateIndex(item.template);
                o.writeByte(item.slot);
                o.writeShort(item.template);
                o.writeByte(ITEM_TEMPLATES[t][1]);
                o.writeByte(ITEM_TEMPLATES[t][2]);
                o.writeUTF(ITEM_TEXTS[t][0]);
                o.writeUTF(ITEM_TEXTS[t][1]);
                o.writeShort(ITEM_TEMPLATES[t][3]);
                o.writeShort(item.count);
                o.writeInt(ITEM_TEMPLATES[t][4]);
                o.writeInt(item.until == 0 ? 0 : (int) ((item.until - System.currentTimeMillis()) / 1000));
                o.writeByte(ITEM_OPTION_VALUES[t].length / 2);
                for (int v : ITEM_OPTION_VALUES[t]) {
                    o.writeShort(v);
                }
            }
            send(ITEMS, b.toByteArray());
        }

        private void sendMap() throws IOException {
            Hero h = account.hero;
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(b);
            o.writeShort(h.map);
            o.writeByte(h.zone);
            o.writeUTF(MAP_NAMES[h.map]);
            o.writeShort(h.x);
            o.writeShort(h.y);
            List<Mob> list = mobsOf(h.map, h.zone);
            o.writeByte(list.size());
            for (Mob m : list) {
                o.writeShort(m.id);
                o.writeShort(m.template);
                o.writeShort(m.x);
                o.writeShort(m.y);
                o.writeInt(m.hp);
                o.writeInt(m.maxHp);
            }
            send(MAP_INFO, b.toByteArray());
            // The others on the map it was shown on see it leave; the characters already on the
            // new one come to this one, and it comes to them
            if (shownMap >= 0) {
                toOthers(CHAR_LEAVE, shorts(h.id));
            }
            shownMap = h.map;
            shownZone = h.zone;
            synchronized (clients) {
                for (Client c : clients) {
                    if (c != this && c.inGame && c.shownMap == h.map && c.shownZone == h.zone) {
                        send(CHAR_COME, c.come());
                    }
                }
            }
            toOthers(CHAR_COME, come());
            for (int i = 0; i < NPC_MAPS.length; i++) {
                if (NPC_MAPS[i] == h.map) {
                    send(NPC_AT, shorts(i, NPC_PLACES[i][0], NPC_PLACES[i][1], NPC_PLACES[i][2]));
                }
            }
            send(MAP_SPRITES, Art.mapSprites(MAP_SPRITE_LIST[h.map]));
            int[] e = MAP_EFFECTS[h.map];
            for (int i = 0; i + 5 < e.length; i += 6) {
                send(EFFECT, Art.effect(e[i], e[i + 1], e[i + 2], e[i + 3], e[i + 4], e[i + 5]));
            }
            if (MAP_WEATHER[h.map][0] != 0) {
                send(WEATHER, weather(MAP_WEATHER[h.map]));
            }
        }

    }

    static byte[] utf(String... texts) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        for (String t : texts) {
            o.writeUTF(t);
        }
        return b.toByteArray();
    }

    /** Texts followed by the frames a notice shows. */
    static byte[] notice(byte[] texts, int frames) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(texts);
        new DataOutputStream(b).writeShort(frames);
        return b.toByteArray();
    }

    /** The options' labels, each with its kind (0 here). */
    static byte[] optionLabels() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeByte(OPTION_LABELS.length);
        for (String label : OPTION_LABELS) {
            o.writeUTF(label);
            o.writeByte(0);
        }
        return b.toByteArray();
    }

    /** Values written as shorts. */
    static byte[] shorts(int... values) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        for (int v : values) {
            o.writeShort(v);
        }
        return b.toByteArray();
    }
}
