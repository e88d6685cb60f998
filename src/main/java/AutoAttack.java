public final class AutoAttack
        extends AutoTask {
    private static int[] constants;

    static {
        Static.regClass(139);
        cinitclone();
    }

    @Override
    public final String toString() {
        return "T\u1ef1 \u0111\u00e1nh";
    }

    /**
     * Records the current map, zone and position so update() can tell when the character has left
     * them and walk back.
     */
    public final void start() {
        super.reset();
        mapId = World.mapId;
        zoneId = World.zoneId;
        posX = Char.getInstance().x;
        posY = Char.getInstance().y;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    @Override
    public final void update() {
        // A pause takes precedence over attacking, and every path returns after one action, so
        // each update() call does at most one thing.
        if (isNonZero(isPaused()
                ? 1 : 0)) {
            if (isEqual(World.mapId,
                    constants[0])) {
                Char.walk(constants[1],
                        constants[2]);
                "".length();
                AutoManager.sleep(200L);
                return;
            }
            if (isEqual(World.mapId,
                    constants[3])) {
                Char.walk(constants[4],
                        constants[5]);
                "".length();
                AutoManager.sleep(200L);
                return;
            }
            if (isNonZero(Char.returnEnabled
                    ? 1 : 0)) {
                // constants[6] is one, so setActive always receives true.
                setActive(constants[6]
                        != 0);
                return;
            }
        } else {
            // Attacks only on the recorded map and zone; elsewhere it walks back to the recorded
            // position if returnEnabled is set.
            if (isEqual(mapId,
                    World.mapId)
                    && isEqual(zoneId,
                    World.zoneId)) {
                // constants[7] is minus one, passed to both focus and attack.
                Char.focus(constants[7]);
                attack(constants[7],
                        findTarget(Char.targetX,
                        Char.targetY));
                return;
            }
            if (isNonZero(Char.returnEnabled
                    ? 1 : 0)) {
                moveTo(mapId,
                        zoneId,
                        posX,
                        posY);
            }
        }
    }

    // Map ids, walk coordinates and flags used by update()
    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0x55 ^ 0x63;
        constants[1] = "".length();
        constants[2] = ~0x66a7 & 0x67af;
        constants[3] = 18 + 22 - -100 + 40 ^ 60 + 52 - 108 + 127;
        constants[4] = ~0x3220 & 0x33fb;
        constants[5] = -(~0x3328 & 0x73ab) & (~0x225 & 0x47ff);
        constants[6] = " ".length();
        constants[7] = -" ".length();
    }

    @Override
    protected final Position selectTarget(Char character,
            int templateId, int slot,
            Char other,
            boolean force) {
        // Skills are used only when enabled and the list is non-empty; the character's own
        // position is returned either way, so it fights where it stands.
        if (isNonZero(AutoManager.useSkills
                ? 1 : 0)
                && isPositive(AutoManager.skills.size())) {
            useSkill(slot,
                    force);
        }
        return findTarget(character.x,
                character.y);
    }

    /**
     * update() indexes constants, so cinitclone() must run again before the next update().
     */
    public static void clears() {
        constants = null;
    }
}
