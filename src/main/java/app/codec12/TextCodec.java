package app.codec12;

public final class TextCodec extends Codec {
    /**
     * Filled with eight entries by initConstants from the static initializer and set to null by
     * clears(); update reads it by index, so it must not run after clears() unless initConstants
     * runs again.
     */
    private static int[] flags;

    @Override
    public final String toString() {
        return "T\u1ef1 \u0111\u00e1nh";
    }

    /**
     * Records the map, zone and position at start so update can tell whether the character has
     * left them and return there.
     */
    public final void start() {
        super.begin();
        startMapId = MapInfo.mapId;
        startZoneId = MapInfo.zoneId;
        startX = Player.getPlayer().x;
        startY = Player.getPlayer().y;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    @Override
    public final void update() {
        long lastTime = Player.getPlayer().lastTime;
        long[] times = Timers.times;
        int status = Player.getPlayer().status;
        // Each branch acts at most once per call and then returns, so a move and its 200 ms sleep
        // finish before the next check.
        if (isTrue(isPaused() ? 1 : 0)) {
            // On two maps the character walks to a fixed point first
            if (isEqual(MapInfo.mapId, flags[0])) {
                Player.moveTo(flags[1], flags[2]);
                Bot.sleep(200L);
                return;
            }
            if (isEqual(MapInfo.mapId, flags[3])) {
                Player.moveTo(flags[4], flags[5]);
                Bot.sleep(200L);
                return;
            }
            if (isTrue(Player.active ? 1 : 0)) {
                setRunning(flags[6] != 0);
                return;
            }
        } else {
            // While still in the recorded map and zone, focus and schedule an attack at the saved
            // coordinates; otherwise, if active, head back to the recorded start.
            if (isEqual(startMapId, MapInfo.mapId)
                    && isEqual(startZoneId, MapInfo.zoneId)) {
                Player.setFocus(flags[7]);
                boolean locked = Player.locked;
                schedule(flags[7], attackAt(Player.savedX, Player.savedY));
                return;
            }
            if (isTrue(Player.active ? 1 : 0)) {
                returnTo(startMapId, startZoneId, startX, startY);
            }
        }
    }

    /**
     * The skill is used only when the bot is enabled and its item list is non-empty; either way
     * the result aims at the target's current position.
     */
    @Override
    protected final Action attack(Player target,
            int index, int skill,
            Player attacker, boolean force) {
        if (isTrue(Bot.enabled
                ? 1 : 0)
                && isPositive(Bot.items.size())) {
            useSkill(skill,
                    force);
        }
        return attackAt(target.x,
                target.y);
    }

    static {
        // Runs once at class load, so flags is filled before start or update can read it.
        Static.regClass(139);
        cinitclone();
    }

    private static void initConstants() {
        flags = new int[8];
        flags[0] = 0x55 ^ 0x63;
        flags[1] = "".length();
        flags[2] = ~0x66a7 & 0x67af;
        flags[3] = 18 + 22 - -100 + 40 ^ 60 + 52 - 108 + 127;
        flags[4] = ~0x3220 & 0x33fb;
        flags[5] = -(~0x3328 & 0x73ab) & (~0x225 & 0x47ff);
        flags[6] = " ".length();
        flags[7] = -" ".length();
    }

    public static void clears() {
        flags = null;
    }
}
