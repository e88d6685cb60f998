/*
 * Holds a template index with a place and area id, and drives one step of an action toward them.
 * toString labels the record with the template's name when the index is valid. processCachedText
 * finishes when idle and paused, and defers to handleIdle when not busy and the player is locked.
 * It acts when at the stored place and area, and otherwise moves there. setup initialises the base
 * and location before use, and the static constants are filled at class load.
 */
package game;

public final class CachedTextRecord extends BaseCachedText {
    private static int[] constants33;
    public int cachedTextCount;

    @Override public final String toString() {
        String s;
        // The name is used only when 0 <= cachedTextCount < templates.length; with 3 templates,
        // index 3 gets the bare label.
        if (nonNegative(this.cachedTextCount) && less(this.cachedTextCount, GameData.templates.length)) {
            s = String.valueOf(new StringBuilder().append("T\u00e0n s\u00e1t ").append(GameData.templates[this.cachedTextCount].name));
            "".length();
            if ("  ".length() <= "".length()) {
                return null;
            }
        }
        else {
            s = "T\u00e0n s\u00e1t";
        }
        return s;
    }

    @Override public final void processCachedText() {
        // When idle but not paused, the step does nothing.
        if (isNonZero(this.isIdle() ? 1 : 0)) {
            if (isNonZero(Player.paused ? 1 : 0)) {
                // constants33[0] is " ".length() = 1, so finish gets true.
                this.finish(CachedTextRecord.constants33[0] != 0);
                return;
            }
        }
        else {
            if (isZero(this.busy ? 1 : 0) && isNonZero(Player.self().locked ? 1 : 0)) {
                this.handleIdle();
                return;
            }
            if (equal(this.placeId, World.placeId) && equal(this.areaId, World.areaId)) {
                // Player.getCount() must be below constants33[1], 0x20 ^ 0x25 = 5. At 4 the action
                // starts; at 5 it falls through to targeting.
                if (isNonZero(Player.autoAttack ? 1 : 0) && isNonZero(Controller.isEnabled() ? 1 : 0) && less(Player.getCount(), CachedTextRecord.constants33[1]) && isZero(World.isRestricted(World.placeId) ? 1 : 0)) {
                    this.startAction();
                    return;
                }
                final boolean b = Player.ready;
                Controller.target(this.cachedTextCount, Player.find(Player.posX, Player.posY));
                // constants33[2] is -1.
                this.setState(CachedTextRecord.constants33[2]);
                return;
            }
            // Not at the target location yet: travel there first
            this.moveTo(this.placeId, this.areaId, this.destX, this.destY);
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean nonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public final void setup(final int n, final int n2, final int n3) {
        // The base is initialised before the location fields are set.
        super.cachedTextBase();
        this.placeId = n2;
        this.areaId = n3;
        this.place = World.getPlace(n2);
        this.cachedTextCount = n;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    private static boolean less(final int n, final int n2) {
        return n < n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        // Until cinitclone runs again, any path that reads constants33 throws
        // NullPointerException.
        CachedTextRecord.constants33 = null;
    }

    static {
        Static.regClass(107);
        cinitclone();
    }

    private static void initConstants() {
        (CachedTextRecord.constants33 = new int[3])[0] = " ".length();
        CachedTextRecord.constants33[1] = 0x20 ^ 0x25;
        CachedTextRecord.constants33[2] = -" ".length();
    }
}
