/*
 * A bot task that records where the player stands when onSelfHit runs, then on each update either
 * attacks while still on that saved map and zone or walks back to it if auto-return is on. When
 * isDead() is true, two maps first get a fixed walk target, otherwise the task revives if
 * auto-return is on. Every decision reads a static int table built in the static initializer;
 * clears() nulls it, so update() fails until cinitclone() rebuilds it.
 */
package app;

public final class SelfHitSkill extends AutoTask {
    private static int[] flags;

    @Override
    public final String toString() {
        return "Tự đánh";
    }

    /**
     * Resets the base task state and snapshots the current map, zone and coordinates; update()
     * compares against these and walks back to them.
     */
    public final void onSelfHit() {
        super.reset();
        savedMapId = GameMap.mapId;
        savedZoneId = GameMap.zoneId;
        savedX = Player.getMe().x;
        savedY = Player.getMe().y;
    }

    @Override
    protected final Position handlePacket(Player player, int type, int id, Player target, boolean flag) {
        // Items are picked up only when pickup is enabled and the pick list is non-empty; the
        // result is the reporting player's own position either way.
        if (isNonZero(BotControl.pickEnabled ? 1 : 0)
                && isPositive(BotControl.pickList.size())) {
            pickUp(id, flag);
        }
        return positionOf(player.x, player.y);
    }

    @Override
    public final void update() {
        long elapsed = Player.getMe().exp;
        long[] values = GameData.expTable;
        int index = Player.getMe().level;
        if (isNonZero(isDead() ? 1 : 0)) {
            // Two maps need a fixed walk target before anything else.
            if (isEqual(GameMap.mapId, flags[0])) {
                Player.moveTo(flags[1], flags[2]);
                // Sleeping and returning early defers any revive to a later update call.
                BotControl.sleep(200L);
                return;
            }
            if (isEqual(GameMap.mapId, flags[3])) {
                Player.moveTo(flags[4], flags[5]);
                BotControl.sleep(200L);
                return;
            }
            if (isNonZero(Player.autoReturn ? 1 : 0)) {
                revive(flags[6] != 0);
                return;
            }
        } else {
            // Still at the saved place: keep attacking.
            if (isEqual(savedMapId, GameMap.mapId)
                    && isEqual(savedZoneId, GameMap.zoneId)) {
                // The same table entry selects the target and is passed to attack().
                Player.setTarget(flags[7]);
                boolean wasBusy = Player.busy;
                attack(flags[7], findTarget(Player.mobList, Player.charList));
                return;
            }
            // Otherwise walk back to the saved place.
            if (isNonZero(Player.autoReturn ? 1 : 0)) {
                goTo(savedMapId, savedZoneId, savedX, savedY);
            }
        }
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    // Map ids, coordinates and sentinel values used by update().
    private static void initFlags() {
        // cinitclone() runs this from the static initializer and can run it again after clears().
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

    static {
        Static.regClass(139);
        cinitclone();
    }

    public static void cinitclone() {
        initFlags();
    }

    public static void clears() {
        flags = null;
    }
}
