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
    /** The player's quests (the auto tasks read them). */
    public static final byte TASK_INFO = 30;
    /** An NPC's menu rows (GameScreen.npcMenus), every NPC's sent as the character enters the game. */
    public static final byte NPC_MENUS = 31;
    // An effect started on the map, the answers to requestEffect/requestSprite, the map's sprites
    public static final byte EFFECT = 20;
    public static final byte EFFECT_DATA = 21;
    public static final byte SPRITE_DATA = 22;
    public static final byte MAP_SPRITES = 23;
    // The server asks the player to type a value (ImagePanel), answered with Service.sendInput
    public static final byte INPUT = 40;
    // A mob's hit flying at the player (AnimatedEntity), the focus moving to a mob (Codec3Handler)
    public static final byte STRUCK = 24;
    public static final byte FOCUS = 25;
    // The weather of the map just entered (Snowfall), a line path from an attacker to its targets (IntCalculator)
    public static final byte WEATHER = 36;
    public static final byte LINE_PATH = 37;
    // The animation table (and the character parts' poses), an animation played on a character (ItemQueue),
    // an item picked up flying to its picker (Node), a killed mob's sparkle (CachedTextBuffer)
    public static final byte ANIMATION_DATA = 32;
    public static final byte ANIMATION = 33;
    public static final byte LOOT = 34;
    public static final byte SPARKLE = 35;
    // The character's skills by slot (AutoManager.skills), its group's leader and members
    public static final byte SKILLS = 65;
    public static final byte GROUP = 66;
    // Another character on the map comes (id, name, x, y, hp, max hp), moves (id, x, y), leaves (id)
    public static final byte CHAR_COME = 41;
    public static final byte CHAR_MOVE = 42;
    public static final byte CHAR_LEAVE = 43;
    // An NPC standing on the map just entered (id, x, y, sprite id), sent with it
    public static final byte NPC_AT = 44;

    // A line said to one player (into the tab of the other one), the notice banner (OptionsMenu),
    // the second notice bar (Parser), a notice with its time (StringUtil), a server question with buttons (AppState)
    public static final byte CHAT_TAB = 55;
    public static final byte BANNER = 56;
    public static final byte BAR_NOTICE = 57;
    public static final byte TIMED_INFO = 58;
    public static final byte DIALOG = 59;
    // The character's items (Char.slots, the item panel's Controller.popupItems)
    public static final byte ITEMS = 50;
    // The item options' labels ('#' for the value) and kinds (LabelFormats.list, read by CodeTable)
    public static final byte ITEM_OPTIONS = 51;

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
        switch (packet.command) {
        case CHAR_LIST: {
            characters = new String[in.readByte()];
            for (int i = 0; i < characters.length; i++) {
                characters[i] = in.readUTF();
            }
            MainMidlet.loggedIn = true;
            // A login that succeeded is saved, for the account menu; no failure shows any more
            EntryStore.getInstance().saveEntry(MainMidlet.loginName, MainMidlet.loginPassword);
            MainMidlet.statusText = null;
            // the user (or, on a reconnect, ServerConnector) picks one; an account without one makes one
            if (characters.length == 0) {
                CreateCharScr.getInstance().activate();
            } else {
                new CharSelectScreen().activate();
            }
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
            // standing in town the character has nothing left to do there (a paused auto resumes)
            Char.idle = World.isSafeMap(World.mapId);
            // The characters of the map left behind and their bubbles; the server sends those of the new one after it
            for (int i = 0; i < GameData.actors.size(); i++) {
                ((Actor) GameData.actors.elementAt(i)).bubble = null;
            }
            GameData.actors.removeAllElements();
            World.npcs.removeAllElements();
            // Leaving the map ends its weather (the new map's comes after, in WEATHER)
            Scene.weather = null;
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
            // The money the shop takes
            ItemShop.money = in.readInt();
            break;
        }
        case ITEMS: {
            // The bag's size, then each item: its slot, template (CodecEntry: id, kind, level, name, text,
            // icon as width), count, price, seconds left (0 for good), options (label, value); the HP and MP
            // potions (16, 17, as the autos use them) are the supplies, the HP potion's price the shop's
            Char me = Char.getInstance();
            Object[] slots = new Object[in.readByte()];
            SyncVector items = new SyncVector();
            int supplies = 0;
            for (int i = in.readByte(); i > 0; i--) {
                ItemBox item = new ItemBox();
                int slot = in.readByte();
                item.template = new CodecEntry(in.readShort(), in.readByte(), in.readByte(), in.readUTF(), in.readUTF(), (byte) 0, in.readShort(), (short) 0, false);
                item.count = in.readShort();
                item.price = in.readInt();
                item.timestamp = in.readInt() * 1000L;
                item.options = new SyncVector();
                for (int j = in.readByte(); j > 0; j--) {
                    item.options.addElement(new CodeTable(in.readShort(), in.readShort()));
                }
                slots[slot] = item;
                items.addElement(item);
                if (item.template.code == 16 || item.template.code == 17) {
                    supplies += item.count;
                }
                if (item.template.code == 16) {
                    ItemShop.price = item.price;
                }
            }
            me.slots = slots;
            me.supplies = supplies;
            Controller.popupItems = items;
            break;
        }
        case ITEM_OPTIONS: {
            TextEntry[] labels = new TextEntry[in.readByte()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = new TextEntry();
                labels[i].name = in.readUTF();
                labels[i].value = in.readByte();
            }
            LabelFormats.list = labels;
            break;
        }
        case CHAT: {
            String name = in.readUTF();
            String text = in.readUTF();
            String line = name + ": " + text;
            chat.addElement(line);
            GameScreen.addInfo(line);
            // A speaker on the map (the player or one of GameData.actors) says it in a bubble
            Char speaker = Char.getInstance().name.equals(name) ? Char.getInstance() : null;
            for (int i = 0; speaker == null && i < GameData.actors.size(); i++) {
                if (GameData.actors.elementAt(i) instanceof Char && ((Char) GameData.actors.elementAt(i)).name.equals(name)) {
                    speaker = (Char) GameData.actors.elementAt(i);
                }
            }
            if (speaker != null) {
                SpeechBubble.show(text, speaker);
            }
            // The line goes into the map's chat tab (the first), its speaker among the names
            OptionsMenu tabs = OptionsMenu.getInstance();
            tabs.put(((TextList) tabs.items.elementAt(0)).text, name, text);
            if (!name.equals(Char.getInstance().name)) {
                tabs.addName(name);
            }
            break;
        }
        case CHAT_TAB: {
            // The tab (the other player's name), the speaker, the text
            String tab = in.readUTF();
            String name = in.readUTF();
            String text = in.readUTF();
            OptionsMenu.getInstance().put(tab, name, text);
            OptionsMenu.getInstance().addName(tab);
            GameScreen.addInfo(name + ": " + text);
            break;
        }
        case BANNER: {
            // Title, message ("" for the title alone), frames shown
            String title = in.readUTF();
            String message = in.readUTF();
            OptionsMenu.show(title, message.length() > 0 ? message : null, in.readShort());
            break;
        }
        case BAR_NOTICE:
            // Text, frames held still in the bar
            Parser.addMessage(in.readUTF(), in.readShort(), Fonts.regular);
            break;
        case TIMED_INFO:
            StringUtil.addMessage(in.readUTF(), in.readShort(), Fonts.regular);
            break;
        case DIALOG: {
            // The dialog's id, text and button labels (one: the centre; two: left and right);
            // a button sends its pick back (GameActions.DIALOG_PICK)
            int id = in.readShort();
            String text = in.readUTF();
            SpriteFrame[] buttons = new SpriteFrame[3];
            int count = in.readByte();
            for (int i = 0; i < count; i++) {
                buttons[count == 1 ? 1 : count == 2 ? i * 2 : i] = new SpriteFrame(in.readUTF(),
                        Controller.actionHandler, GameActions.DIALOG_PICK, new int[] {id, i});
            }
            AppState dialog = new AppState();
            dialog.setContent(text, buttons[0], buttons[1], buttons[2]);
            Controller.currentDialog = dialog;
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
            // Then each template's sprite
            for (int i = 0; i < templates.length; i++) {
                templates[i].spriteId = in.readShort();
            }
            break;
        }
        case EFFECT:
            // id, x, y, loops, seconds, direction; the effect asks for its template and image itself
            EffectAuto.addEffect(in.readShort(), in.readShort(), in.readShort(), in.readByte(), in.readShort(), in.readByte());
            break;
        case EFFECT_DATA: {
            // kind 1: the template EffectAuto asked for; kind 0: the image (both effect stores keep images)
            byte kind = in.readByte();
            short id = in.readShort();
            byte[] data = readBytes(in);
            if (kind == 1) {
                EffectAuto.updateEffect(id, data);
            } else {
                EffectAuto.loadEffect(id, data);
                EffectCache.loadImage(id, data);
            }
            break;
        }
        case SPRITE_DATA: {
            // a map sprite's frame data, then its image
            short id = in.readShort();
            ResourceCache.storeData(id, readBytes(in));
            ResourceCache.storeImage(id, readBytes(in));
            break;
        }
        case MAP_SPRITES: {
            // the sprites of the map just entered: id, x, y, time, pause each
            Scene.mapSprites.removeAllElements();
            Scene.mapPoints.removeAllElements();
            int count = in.readByte();
            for (int i = 0; i < count; i++) {
                short id = in.readShort();
                Scene.mapPoints.addElement(new IntPair(in.readShort(), in.readShort()));
                Scene.mapSprites.addElement(new SpriteLoader(id, in.readInt(), in.readShort(), true));
            }
            if (!(Controller.currentScreen instanceof WorldScreen)) {
                new WorldScreen().activate();
            }
            break;
        }
        case STRUCK:
            // The x, y of the mob hitting the player: its hit flies from there at the player;
            // then the hit's damage and impact, which the player shows as it lands (Actor.onHit)
            AnimatedEntity.addEntry(in.readShort(), in.readShort(), false, (short) 0, in.readShort(), in.readShort(), 0, Char.getInstance());
            break;
        case FOCUS: {
            // The id of the mob now in focus: the scene's cursor flies to it
            int id = in.readShort();
            for (int i = 0; i < World.mobs.size(); i++) {
                Mob mob = (Mob) World.mobs.elementAt(i);
                if (mob.id == id) {
                    if (Scene.instance == null) {
                        Scene.instance = new Scene();
                    }
                    Scene.instance.targetUnit = mob;
                    Scene.instance.marker = new Codec3Handler(Scene.instance, Sprites.markerSheet);
                }
            }
            break;
        }
        case WEATHER:
            // Type (1 falling, 3 drifting in layers), particle count
            Scene.weather = new Snowfall(in.readByte(), in.readShort());
            break;
        case LINE_PATH: {
            // Origin x, y, flag, colour, then the points (x, y each) the path runs to
            PathNode origin = new PathNode(in.readShort(), in.readShort(), -1);
            boolean flag = in.readBoolean();
            int color = in.readInt();
            SyncVector points = new SyncVector();
            for (int i = in.readByte(); i > 0; i--) {
                points.addElement(new PathNode(in.readShort(), in.readShort(), -1));
            }
            IntCalculator.addLinePath(points, origin, flag, color);
            break;
        }
        case INPUT: {
            // The question and the kind of text it takes (TextField constraints); the chat bar closes, its text dropped; OK sends the typed text
            ImagePanel panel = new ImagePanel();
            ChatHandler.getInstance().chatEnabled = false;
            ChatHandler.getInstance().chatBox.setText("");
            panel.setup(in.readUTF(), new SpriteFrame(Texts.ok, Controller.actionHandler, GameActions.SEND_INPUT, panel), in.readByte());
            break;
        }
        case ANIMATION_DATA: {
            // Each animation's frames (x, y offset, image id), then each pose's parts
            // (0 head, 1 legs, 2 body: frame, dx, dy)
            GameData.animations = new Animation[in.readShort()];
            for (int i = 0; i < GameData.animations.length; i++) {
                Animation animation = GameData.animations[i] = new Animation();
                animation.id = i;
                animation.frames = new AnimationFrame[in.readByte()];
                for (int j = 0; j < animation.frames.length; j++) {
                    AnimationFrame frame = animation.frames[j] = new AnimationFrame();
                    frame.offsetX = in.readShort();
                    frame.offsetY = in.readShort();
                    frame.imageId = in.readShort();
                }
            }
            Char.partOffsets = new int[in.readByte()][3][3];
            for (int i = 0; i < Char.partOffsets.length * 9; i++) {
                Char.partOffsets[i / 9][i / 3 % 3][i % 3] = in.readShort();
            }
            break;
        }
        case ANIMATION: {
            // Animation id, the character it plays on, loops
            short id = in.readShort();
            Char owner = charById(in.readShort());
            short loops = in.readShort();
            if (owner != null) {
                ItemQueue.addShortItem(id, owner, loops);
            }
            break;
        }
        case LOOT: {
            // Item type, sprite id, where it lies, where its picker stands: it flies there
            Node loot = new Node(in.readShort(), in.readShort(), in.readShort(), in.readShort());
            loot.moveTo(in.readShort(), in.readShort());
            Scene.nodes.addElement(loot);
            break;
        }
        case SPARKLE: {
            // Where the mob fell and its killer: the sparkle rises and flies to a killer on the map,
            // else rises there in five wobbling sparks
            short x = in.readShort();
            short y = in.readShort();
            Char killer = charById(in.readShort());
            Scene.effects.addElement(killer != null ? new CachedTextBuffer(x, y, killer) : new CachedTextBuffer(x, y));
            break;
        }
        case TASK_INFO: {
            // the main quest (id, step, step names, map, NPC), then the side tasks (type, map, boss, killed,
            // required), kept in the same CharTask objects so a running auto sees the progress
            Char me = Char.getInstance();
            me.taskId = in.readShort();
            CharTask main = me.task == null ? new CharTask() : me.task;
            main.index = in.readByte();
            main.steps = new String[in.readByte()];
            for (int i = 0; i < main.steps.length; i++) {
                main.steps[i] = in.readUTF();
            }
            main.mapId = in.readShort();
            main.npcId = in.readShort();
            me.task = main;
            int count = in.readByte();
            for (int i = 0; i < count; i++) {
                int type = in.readByte();
                CharTask task = Char.findTask(type);
                if (task == null) {
                    task = new CharTask();
                    task.type = type;
                    Char.tasks.addElement(task);
                }
                task.mapId = in.readShort();
                task.bossId = in.readShort();
                task.killed = in.readShort();
                task.required = in.readShort();
            }
            break;
        }
        case NPC_MENUS: {
            int npc = in.readShort();
            if (npc >= GameScreen.npcMenus.length) {
                String[][][] menus = new String[npc + 1][][];
                System.arraycopy(GameScreen.npcMenus, 0, menus, 0, GameScreen.npcMenus.length);
                GameScreen.npcMenus = menus;
            }
            String[][] rows = new String[in.readByte()][];
            for (int i = 0; i < rows.length; i++) {
                rows[i] = new String[in.readByte()];
                for (int j = 0; j < rows[i].length; j++) {
                    rows[i][j] = in.readUTF();
                }
            }
            GameScreen.npcMenus[npc] = rows;
            break;
        }
        case SKILLS: {
            // The skill ids, by slot
            Vector skills = new Vector();
            for (int i = in.readByte(); i > 0; i--) {
                skills.addElement(new Integer(in.readShort()));
            }
            AutoManager.skills = skills;
            break;
        }
        case GROUP: {
            // The leader's name, then the members' names (each with its character when on this map)
            AutoManager.leaderName = in.readUTF();
            Vector members = new Vector();
            for (int i = in.readByte(); i > 0; i--) {
                String name = in.readUTF();
                Char member = Char.getInstance().name.equals(name) ? Char.getInstance() : null;
                for (int j = 0; member == null && j < GameData.actors.size(); j++) {
                    if (GameData.actors.elementAt(j) instanceof Char && ((Char) GameData.actors.elementAt(j)).name.equals(name)) {
                        member = (Char) GameData.actors.elementAt(j);
                    }
                }
                members.addElement(new Member(name, member));
            }
            GameScreen.members = members;
            break;
        }
        case CHAR_COME: {
            short id = in.readShort();
            Char other = charById(id);
            if (other == null || other == Char.getInstance()) {
                other = new Char();
                GameData.actors.addElement(other);
            }
            other.id = id;
            other.name = in.readUTF();
            other.x = in.readShort();
            other.y = in.readShort();
            other.hp = in.readInt();
            other.maxHp = in.readInt();
            break;
        }
        case CHAR_MOVE: {
            Char other = charById(in.readShort());
            int x = in.readShort();
            int y = in.readShort();
            if (other != null && other != Char.getInstance()) {
                other.moveTo(x, y);
            }
            break;
        }
        case NPC_AT:
            World.npcs.addElement(new Npc(in.readShort(), in.readShort(), in.readShort(), in.readShort()));
            break;
        case CHAR_LEAVE: {
            // The character goes, and its bubble with it
            Char gone = charById(in.readShort());
            GameData.actors.removeElement(gone);
            if (gone != null) {
                gone.bubble = null;
            }
            break;
        }
        default:
            break;
        }
    }

    private static byte[] readBytes(DataInputStream in) throws java.io.IOException {
        byte[] data = new byte[in.readUnsignedShort()];
        in.readFully(data);
        return data;
    }

    /** The player, or the character on the map (GameData.actors) with this id; null if neither. */
    private static Char charById(int id) {
        if (Char.getInstance().id == id) {
            return Char.getInstance();
        }
        for (int i = 0; i < GameData.actors.size(); i++) {
            if (GameData.actors.elementAt(i) instanceof Char && ((Char) GameData.actors.elementAt(i)).id == id) {
                return (Char) GameData.actors.elementAt(i);
            }
        }
        return null;
    }

    /** The connection dropped after it was up: reconnect on its own, if a login succeeded on it. */
    public final void onDisconnected() {
        // before any login succeeded it is a failed connection: the login form stays
        if (!MainMidlet.loggedIn) {
            onConnectFailed();
            return;
        }
        Connection.getInstance().disconnect();
        ResourceCache.dropPending();
        // a screen opening over the world closes the chat bar (WorldScreen.release)
        new ReconnectScreen().activate();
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
        // The failure (ConnectionRunner's reason) shows as a refused login does; a reconnect shows its own
        if (!ServerConnector.running && MainMidlet.statusText != null) {
            GameScreen.addInfo(MainMidlet.statusText);
        }
    }
}
