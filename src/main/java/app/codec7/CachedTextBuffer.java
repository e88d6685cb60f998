/*
 * Animates a short-lived effect held in Scene.effects, in one of two modes that the constructor
 * picks. The three-argument constructor builds mode 1: a single sprite that climbs from its start
 * to a random peak, then homes in on a target entity and removes itself on arrival or once its
 * life runs out. The two-argument constructor builds mode 2: a cluster of particles that climb and
 * sway sideways within a band around the start x until one of them passes above y zero. update
 * advances the state by one step per call and draw paints it with Game.tick choosing the frame.
 * Both read the static constants table, which must be filled before either runs.
 */
package app.codec7;

public final class CachedTextBuffer {
    /**
     * Lookup table read by both constructors, update and draw. initConstants fills it and clears
     * drops it, after which any use throws NullPointerException.
     */
    private static int[] constants;
    /**
     * Entity followed in mode 1; a null target makes the next mode 1 update remove the effect.
     */
    private Entity target;
    /**
     * Height where mode 1 stops rising; rising subtracts from y, so a smaller value is higher.
     */
    private int peakY;
    /**
     * Centre of the mode 2 sway band; particles turn back at originX minus or plus constants[1].
     */
    private int originX;
    /**
     * Per-particle sideways step, either +1 or -1, flipped at the band edges.
     */
    private int[] directions;
    /**
     * Mode 1 stage: 1 while rising to peakY, 2 while homing.
     */
    private int phase;
    /**
     * 1 for the homing sprite, 2 for the particle cluster; set only by the constructors.
     */
    private int mode;
    private int y;
    /**
     * Mode 1 countdown of homing updates.
     */
    private int life;
    private int[] particleY;
    private int[] particleX;
    private int x;

    static {
        Static.regClass(6);
        cinitclone();
    }

    /**
     * One of several one-operator comparison helpers used by update, draw and the particle
     * constructor.
     */
    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Starts in mode 1, phase 1, at the given point.
     */
    public CachedTextBuffer(final int startX, final int startY, final Entity target) {
        x = startX;
        y = startY;
        originX = startX;
        // rise to a random height above the start before homing in on the target
        peakY = startY - (MathUtil.randomInt(constants[0]) + constants[1]);
        phase = constants[2];
        mode = constants[2];
        this.target = target;
    }

    /**
     * Rebuilds the constants table; it must run again after clears before the class is used.
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    public final void update() {
        if (isEqual(mode, constants[2])) {
            // single sprite that flies towards the target
            if (isNull(target)) {
                // A missing target ends the effect at once without moving it.
                Scene.effects.removeElement(this);
                "".length();
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            }
            else if (isEqual(phase, constants[2])) {
                // While rising, each update lifts y by 2 and shifts x by 1 - tick % 3, so ticks 3,
                // 4 and 5 move x by +1, 0 and -1.
                if (isGreater(y, peakY)) {
                    y -= constants[3];
                    x += constants[2] - Game.tick % constants[9];
                    "".length();
                    if (" ".length() >= "   ".length()) {
                        return;
                    }
                }
                else {
                    // Reaching peakY switches to homing on the next update.
                    phase = constants[3];
                }
                // Life is reset on every rising update, so the homing countdown always starts from
                // constants[10].
                life = constants[10];
                "".length();
                if (-(66 + 92 - 45 + 73 ^ 2 + 28 - 29 + 165) >= 0) {
                    return;
                }
            }
            else {
                this.life -= constants[2];
                // The step divided by constants[7] applies only when both axes are at least
                // constants[11] away; otherwise the gap is divided by constants[12]. Integer
                // division truncates toward zero, so a gap smaller than the divisor gives no step
                // on that axis.
                if (isGreaterOrEqual(MathUtil.abs(target.x - x), constants[11]) && isGreaterOrEqual(MathUtil.abs(target.y - y), constants[11])) {
                    x += (target.x - x) / constants[7];
                    y += (target.y - y) / constants[7];
                    "".length();
                    if ((0x94 ^ 0x90) <= 0) {
                        return;
                    }
                }
                else {
                    x += (target.x - x) / constants[12];
                    y += (target.y - y) / constants[12];
                }
                // Once life is negative, homing stops and the sprite sticks to the target, half
                // its height above target.y, until life falls below constants[13].
                if (isNegative(life)) {
                    x = target.x;
                    y = target.y - target.height / constants[3];
                    if (isLess(life, constants[13])) {
                        Scene.effects.removeElement(this);
                        "".length();
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                    }
                }
                else if (isLess(MathUtil.abs(target.x - x), constants[7]) && isLess(MathUtil.abs(target.y - y), constants[7])) {
                    Scene.effects.removeElement(this);
                    "".length();
                    "".length();
                    if (-" ".length() == "".length()) {
                        return;
                    }
                }
            }
        }
        else if (isEqual(mode, constants[3])) {
            // particles drift up while swaying sideways around the origin
            int index = constants[6];
            while (isLess(index, particleX.length)) {
                // Each particle rises by tick % constants[4] this update, then steps one pixel in
                // its direction.
                particleY[index] -= Game.tick % constants[4];
                if (isEqual(directions[index], constants[8])) {
                    final int[] is = particleX;
                    final int slot = index;
                    final int[] array = is;
                    final int n = slot;
                    final int i = is[slot];
                    array[n] = i - constants[2];
                    final int previous = i;
                    "".length();
                    if (" ".length() == -" ".length()) {
                        return;
                    }
                }
                else {
                    final int[] is2 = particleX;
                    final int slot2 = index;
                    final int[] array2 = is2;
                    final int n2 = slot2;
                    final int j = is2[slot2];
                    array2[n2] = j + constants[2];
                    final int previous2 = j;
                }
                // The direction flips when x is at or left of the lower edge, or at or right of
                // the upper edge; the reversed step first applies on the next update.
                if (!isGreater(particleX[index], originX - constants[1]) || isGreaterOrEqual(particleX[index], originX + constants[1])) {
                    directions[index] = -directions[index];
                }
                // The whole effect is removed as soon as any particle's y is negative, but the
                // loop still moves the remaining particles.
                if (isNegative(particleY[index])) {
                    Scene.effects.removeElement(this);
                    "".length();
                }
                ++index;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
                continue;
            }
        }
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Builds mode 2 with constants[4] particles scattered randomly across startX plus or minus
     * constants[1], all starting constants[7] above startY.
     */
    public CachedTextBuffer(final int startX, final int startY) {
        phase = constants[2];
        mode = constants[3];
        originX = startX;
        peakY = startY;
        particleX = new int[constants[4]];
        particleY = new int[constants[4]];
        directions = new int[constants[4]];
        life = constants[5];
        int index = constants[6];
        while (isLess(index, particleX.length)) {
            particleX[index] = MathUtil.randomBetween(startX - constants[1], startX + constants[1]);
            particleY[index] = startY - constants[7];
            final int[] is = directions;
            final int slot = index;
            final int[] array3 = is;
            final int n3 = slot;
            int n4;
            // Odd indices start moving left and even ones right, so index 0 gets +1 and index 1
            // gets -1, and neighbours sway apart.
            if (isNonZero(index % constants[3])) {
                n4 = constants[8];
                "".length();
                if (" ".length() == 0) {
                    throw null;
                }
            }
            else {
                n4 = constants[2];
            }
            final int direction = n4;
            array3[n3] = direction;
            ++index;
            "".length();
            if (-"   ".length() >= 0) {
                throw null;
            }
        }
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Fills all 16 slots. The slots built from string lengths hold 1 in [2], 2 in [3], 0 in [6],
     * -1 in [8] and 3 in [9]; update, draw and the constructors rely on these values.
     */
    private static void initConstants() {
        (constants = new int[16])[0] = (0xD3 ^ 0x97 ^ (0x19 ^ 0x75));
        CachedTextBuffer.constants[1] = (0xBE ^ 0xAA);
        CachedTextBuffer.constants[2] = " ".length();
        CachedTextBuffer.constants[3] = "  ".length();
        CachedTextBuffer.constants[4] = (72 + 123 - 81 + 20 ^ 24 + 127 - 129 + 109);
        CachedTextBuffer.constants[5] = (~0x2a92 & 0x2bbe);
        CachedTextBuffer.constants[6] = "".length();
        CachedTextBuffer.constants[7] = (0xD3 ^ 0x9D ^ (0x87 ^ 0xC3));
        CachedTextBuffer.constants[8] = -" ".length();
        CachedTextBuffer.constants[9] = "   ".length();
        CachedTextBuffer.constants[10] = (29 + 112 - 18 + 43 ^ 45 + 100 - 82 + 131);
        CachedTextBuffer.constants[11] = (35 + 8 - -67 + 68 ^ 0 + 14 - -87 + 27);
        CachedTextBuffer.constants[12] = (0x28 ^ 0x66 ^ (0x79 ^ 0x33));
        CachedTextBuffer.constants[13] = -(0xb3 ^ 0xb6);
        CachedTextBuffer.constants[14] = (~0x4226 & 0x47bf);
        CachedTextBuffer.constants[15] = (~0x4220 & 0x47ba);
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Swaps between frames constants[14] and constants[15] by Game.tick, using [14] while tick %
     * constants[4] is above 2. Mode 1 draws one sprite at x, y; any other mode draws one per
     * particle.
     */
    public final void draw(final GraphicsContext g) {
        if (isEqual(mode, constants[2])) {
            if (isGreater(Game.tick % constants[4], constants[3])) {
                Sprites.drawImage(g, constants[14], x, y, constants[6], constants[9]);
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                Sprites.drawImage(g, constants[15], x, y, constants[6], constants[9]);
                "".length();
                if (" ".length() >= 4) {
                    return;
                }
            }
        }
        else {
            int i = constants[6];
            while (isLess(i, particleX.length)) {
                if (isGreater(Game.tick % constants[4], constants[3])) {
                    Sprites.drawImage(g, constants[14], particleX[i], particleY[i], constants[6], constants[9]);
                    "".length();
                    if ("".length() > " ".length()) {
                        return;
                    }
                }
                else {
                    Sprites.drawImage(g, constants[15], particleX[i], particleY[i], constants[6], constants[9]);
                }
                ++i;
                "".length();
                if (-(157 + 123 - 213 + 125 ^ 35 + 127 - 63 + 38) > 0) {
                    return;
                }
                continue;
            }
        }
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Releases the table; cinitclone must run before further use, or the array reads throw
     * NullPointerException.
     */
    public static void clears() {
        CachedTextBuffer.constants = null;
    }
}
