/*
 * Drives the player to a target map and zone, then keeps attacking one mob type there until a task
 * found through `Player.findTask` reports its progress at or above its goal, at which point all
 * automation stops. `startAt` or `startAtCurrent` sets the mob, map and zone, `resume` refreshes
 * the task, and the overridden `update` runs one step per call. Each step picks one branch: stop,
 * recover, move toward the target, or (once there) fight, with heal coordination and HP/MP item
 * use. A static `waiting` flag is shared by every instance and gates attacking. Most numeric
 * settings come from the `constants8` table.
 */
package app.codec8;

public final class ButtonPainter extends AutoTask {

    public int mobId;

    /**
     * Shared across instances; while true, `update` skips `attackMob`. Every assignment shown
     * writes false.
     */
    private static boolean waiting;

    /**
     * Lookup table filled by `initConstants`. It must be populated before any other method reads
     * it, and `clears` sets it back to null.
     */
    private static int[] constants8;

    private TaskInfo task;

    static {
        // `cinitclone` must finish before any instance runs, because every other method indexes
        // `constants8`.
        Static.regClass(19);
        cinitclone();
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static void initConstants() {
        constants8 = new int[12];
        constants8[0] = " ".length();
        constants8[1] = 0x20 ^ 0x17 ^ (0x4c ^ 0x7e);
        constants8[2] = "".length();
        constants8[3] = 7 ^ 0x13;
        constants8[4] = 0xa8 ^ 0xa2;
        constants8[5] = 64 + 35 - 48 + 92 ^ 49 + 25 - 69 + 130;
        constants8[6] = 0xe ^ 0x6a;
        constants8[7] = 0x1d ^ 0xc;
        constants8[8] = 0xfc ^ 0x9b ^ (0x23 ^ 0x51);
        constants8[9] = "  ".length();
        constants8[10] = 2 + 24 - -29 + 73 ^ 59 + 137 - 110 + 58;
        constants8[11] = 100 + 51 - 118 + 109 ^ 19 + 137 - 18 + 26;
    }

    public static void stopWaiting() {
        waiting = constants8[2]
                != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Order matters here: `Bootstrap.init` reads `constants8[11]`, so `initConstants` has to run
     * first.
     */
    public static void cinitclone() {
        initConstants();
        Bootstrap.init(constants8[11]);
        afterInit();
    }

    public static void afterInit() {}

    @Override
    public final void update() {
        // A negative target map ends all automation rather than moving anywhere.
        if (isNegative(targetMapId)) {
            AutoManager.stopAll();
            "".length();
            if ("".length() < 0) {
                return;
            }
        } else if (isNonZero(needsRecovery()
                ? 1 : 0)) {
            // Follower nearly dead while on the target map and zone
            if (isNonZero(Player.guardFollower
                    ? 1 : 0)
                    && isEqual(CurrentMap.mapId,
                    targetMapId)
                    && isEqual(CurrentMap.zoneId,
                    targetZoneId)
                    && isNotNull(Player.current().follower)
                    && isLess(Player.current().follower.hp,
                    Player.current().follower.maxHp
                    / constants8[3])) {
                int index = constants8[2];
                ItemEntry item;
                while (isLess(index,
                        GameScreen.items.size())
                        && (!isNotNull((item = (ItemEntry) GameScreen.items.elementAt(index)).info)
                        || isNotPositive(item.info.quantity))) {
                    index++;
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                }
            }
            // `constants8[0]` is `" ".length()`, which is 1, so `recover` always receives true.
            recover(constants8[0]
                    != 0);
            "".length();
            if (" ".length() < 0) {
                return;
            }
        } else if (isEqual(CurrentMap.mapId,
                targetMapId)
                && isEqual(CurrentMap.zoneId,
                targetZoneId)) {
            // A null task never ends the run, so a hunt started with `startAt` keeps going until
            // it is stopped elsewhere.
            if (isNotNull(task)
                    && isAtLeast(task.progress,
                    task.goal)) {
                GameScreen.showMessage("Xong T\u00e0 Th\u00fa");
                AutoManager.stopAll();
                return;
            }
            String name = Player.current().name;
            // Compares name hash codes only, so two different names with equal hashes also count
            // as the leader.
            if (isNonZero(Integer.valueOf(AutoManager.leaderName.hashCode())
                    .equals(name.hashCode()) ? 1 : 0)) {
                if (isNotNull(Player.current().follower)
                        && isLess(Player.current().follower.hp,
                        Player.current().follower.maxHp
                        / constants8[4])) {
                    // Sends "waitGr" before healing and "notifyGr" after it, bracketing
                    // `Healer.heal` for the group. All of this is skipped while the healer reports
                    // itself busy.
                    if (isZero(Healer.isBusy()
                            ? 1 : 0)) {
                        GroupChannel.instance()
                                .send("waitGr");
                        Healer.heal();
                        GroupChannel.instance()
                                .send("notifyGr");
                    }
                    waiting = constants8[2]
                            != 0;
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                } else {
                    waiting = constants8[2]
                            != 0;
                    "".length();
                    if (" ".length() > " ".length()) {
                        return;
                    }
                }
            } else if (isNonZero(waiting
                    ? 1 : 0) && isPositive(compareLongs(System.currentTimeMillis(), 120000L))) {
                waiting = constants8[2]
                        != 0;
            }
            if (isZero(waiting
                    ? 1 : 0)) {
                attackMob(mobId,
                        constants8[5]);
            }
            // `maxHp * hpThreshold` is computed in int before dividing by `constants8[6]`, so the
            // threshold is a scaled fraction of max HP.
            if (isLess(Player.current().hp,
                    Player.current().maxHp
                    * Player.hpThreshold
                    / constants8[6])) {
                Player.current()
                        .useItem(constants8[7]);
                "".length();
            }
            if (isLess(Player.current().mp,
                    Player.current().maxMp
                    * Player.mpThreshold
                    / constants8[6])) {
                // Converts to whole seconds so it can be compared with the skill's `cooldown` and
                // `lastUseTime`.
                int now = (int) (System.currentTimeMillis() / 1000L);
                int index = constants8[2];
                while (isLess(index,
                        Player.current().skills
                        .size())) {
                    Skill skill;
                    // Skip the item while the matching skill still has cooldown left
                    if (isEqual((skill = (Skill) Player.current().skills
                            .elementAt(index)).template.id,
                            constants8[8])
                            && isAtLeast(skill.cooldown
                            - (now
                            - skill.lastUseTime),
                            constants8[9])) {
                        return;
                    }
                    index++;
                    "".length();
                    if ("   ".length() <= " ".length()) {
                        return;
                    }
                }
                // Reached only when no matching skill still has 2 or more seconds of cooldown. The
                // step returns right after using the item.
                Player.current()
                        .useItem(constants8[10]);
                "".length();
                return;
            }
        } else {
            // Until both the map and zone match, each step only travels, using the target
            // coordinates set elsewhere.
            moveTo(targetMapId,
                    targetZoneId,
                    targetX,
                    targetY);
        }
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    @Override
    public final String toString() {
        return "Auto T\u00e0 Th\u00fa";
    }

    @Override
    public final void resume() {
        // Re-fetches the task on every resume so the goal check in `update` sees current progress.
        task = Player.findTask(constants8[0]);
        super.resume();
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Clears the task, so this mode has no automatic finish. It keeps the current zone only when
     * already on the requested map and the zone id is divisible by `constants8[1]`; otherwise it
     * uses `constants8[1]` itself as the zone.
     */
    public final void startAt(int mapId,
            int mobId) {
        super.start();
        task = null;
        this.mobId = mobId;
        targetMapId = mapId;
        if (isEqual(CurrentMap.mapId,
                mapId)
                && isZero(CurrentMap.zoneId
                % constants8[1])) {
            targetZoneId = CurrentMap.zoneId;
            "".length();
            if (null != null) {
                return;
            }
        } else {
            targetZoneId = constants8[1];
        }
    }

    /**
     * Takes mob and map from the task. It returns early, keeping the current zone and leaving
     * `waiting` untouched, when already on the task's map in a zone divisible by `constants8[1]`.
     * When there is no task, only the zone and flag are set.
     */
    public final void startAtCurrent() {
        super.start();
        task = Player.findTask(constants8[0]);
        if (isNotNull(task)) {
            mobId = task.mobId;
            targetMapId = task.mapId;
            if (isEqual(CurrentMap.mapId,
                    task.mapId)
                    && isZero(CurrentMap.zoneId
                    % constants8[1])) {
                targetZoneId = CurrentMap.zoneId;
                return;
            }
        }
        targetZoneId = constants8[1];
        waiting = constants8[2]
                != 0;
    }

    /**
     * Returns -1, 0 or 1, so callers can test its sign.
     */
    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Once the table is null, any call that reads `constants8` throws until `cinitclone` runs
     * again.
     */
    public static void clears() {
        waiting = false;
        constants8 = null;
    }
}
