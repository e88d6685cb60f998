/*
 * Automated task that hunts the mob type picked by mode inside a chosen map and zone. setup resets
 * the base task, then stores the target map, zone and mode. Each update call takes one action:
 * while suspended it only waits for a stop request; otherwise it attacks the current target,
 * recovers, attacks nearby mobs, or travels to the target. toString gives a label that names the
 * mob template when mode is a valid index.
 */
package app.codec11;

public final class StatusText extends AutoTask {
    public int mode;
    /**
     * Filled by the static initializer: index 0 holds 1, the stop flag; index 1 holds 5, the level
     * bound for recovery; index 2 holds -1, the state set after attacking.
     */
    private static int[] constants33;
    
    @Override
    public final String toString() {
        String s;
        // mode indexes the templates only when 0 <= mode < length, so for example -1 gets the
        // plain label.
        if (isNonNegative(this.mode) && isLess(this.mode, MobTemplate.templates.length)) {
            s = String.valueOf(new StringBuilder().append("Tàn sát ").append(MobTemplate.templates[this.mode].name));
            "".length();
            if ("  ".length() <= "".length()) {
                return null;
            }
        }
        else {
            s = "Tàn sát";
        }
        return s;
    }
    
    static {
        Static.regClass(107);
        cinitclone();
    }
    
    public static void cinitclone() {
        allocateConstants();
    }
    
    private static void allocateConstants() {
        (StatusText.constants33 = new int[3])[0] = " ".length();
        StatusText.constants33[1] = (0x20 ^ 0x25);
        StatusText.constants33[2] = -" ".length();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    @Override
    public final void update() {
        // While suspended, a call does nothing unless a stop is requested.
        if (isNonZero(this.isSuspended() ? 1 : 0)) {
            if (isNonZero(Player.stopRequested ? 1 : 0)) {
                this.stop(StatusText.constants33[0] != 0);
                return;
            }
        }
        else {
            // A current target takes priority over travel and recovery unless the player is
            // locked.
            if (isZero(Player.locked ? 1 : 0) && isNonZero(Player.getMe().hasTarget ? 1 : 0)) {
                this.attackTarget();
                return;
            }
            // Already in the target map and zone: act here, otherwise travel there
            if (isEqual(this.targetMapId, GameMap.mapId) && isEqual(this.targetZoneId, GameMap.zoneId)) {
                // Recovery needs all four conditions, for example a level of 4 on an unrestricted
                // map.
                if (isNonZero(Player.autoRecover ? 1 : 0)
                        && isNonZero(GameState.isReady() ? 1 : 0)
                        && isLess(Player.getLevel(), StatusText.constants33[1])
                        && isZero(GameMap.isRestricted(GameMap.mapId) ? 1 : 0)) {
                    this.recover();
                    return;
                }
                final boolean autoMode = Player.autoMode;
                this.attackMobs(this.mode, this.locate(Player.x, Player.y));
                this.setState(StatusText.constants33[2]);
                return;
            }
            // Each call moves again until both the map and the zone match.
            this.moveTo(this.targetMapId, this.targetZoneId, this.targetX, this.targetY);
        }
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void clears() {
        StatusText.constants33 = null;
    }
    
    public final void setup(final int mode, final int n, final int n2) {
        // The reset runs first so the new target fields are not cleared afterward.
        super.reset();
        this.targetMapId = n;
        this.targetZoneId = n2;
        this.mapName = GameMap.getName(n);
        this.mode = mode;
    }
}
