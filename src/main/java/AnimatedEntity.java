/**
 * A flying entity on the map at (x, y): it homes in on its target, leaving a
 * trail, and hits it, or flies back to its owner; it draws either an animation chosen
 * by state or a region of Sprites.levelImage chosen by level. sectorTransforms, sectorRows and sectorAngles hold, per heading
 * sector, the transform, the sheet row and the sector's lower angle bound.
 */
public final class AnimatedEntity extends CodecBase {
    private static byte[] sectorTransforms;
    private int y;
    private int offset;
    private int x;
    private int limit;
    private static SyncVector stateHolder;
    private int position;
    private int length;
    private Actor target;
    private int size;
    private int start;
    private int end;
    private static int[] allZero;
    private boolean animated;
    private int mark;
    private int state;
    private Actor owner;
    private static int sentinel;
    private int flags;
    private static int[] sectorRows;
    private static int[] sectorAngles;
    private int capacity;
    private static int counter;
    /**
     * Evaluated on every construction, so allZero must already be assigned and non-empty before
     * any instance exists. The static block below runs first.
     */
    private short initialValue = (short) AnimatedEntity.allZero[0];

    static {
        Static.regClass(55);
        // Runs after regClass(55), before any instance is created.
        cinitclone();
    }

    // Fills the static byte and int tables with values taken from the constant table.
    public static void initTables() {
        // Reads allZero up to index 72, so that array needs at least 73 entries or this throws
        // ArrayIndexOutOfBoundsException. Each call replaces stateHolder and every table with new
        // objects.
        stateHolder = new SyncVector();
        sentinel = allZero[2];
        // Every index written below must be less than allZero[47]. Slots not written stay 0, and
        // the (byte) casts keep only the low 8 bits.
        byte[] transforms = new byte[allZero[47]];
        transforms[allZero[2]] = (byte) allZero[2];
        transforms[allZero[1]] = (byte) allZero[1];
        transforms[allZero[9]] = (byte) allZero[9];
        transforms[allZero[4]] = (byte) allZero[1];
        transforms[allZero[13]] = (byte) allZero[2];
        transforms[allZero[11]] = (byte) allZero[1];
        transforms[allZero[48]] = (byte) allZero[9];
        transforms[allZero[23]] = (byte) allZero[1];
        transforms[allZero[30]] = (byte) allZero[2];
        transforms[allZero[49]] = (byte) allZero[1];
        transforms[allZero[7]] = (byte) allZero[9];
        transforms[allZero[50]] = (byte) allZero[1];
        transforms[allZero[32]] = (byte) allZero[2];
        transforms[allZero[51]] = (byte) allZero[1];
        transforms[allZero[22]] = (byte) allZero[9];
        transforms[allZero[17]] = (byte) allZero[1];
        transforms[allZero[14]] = (byte) allZero[2];
        transforms[allZero[35]] = (byte) allZero[1];
        transforms[allZero[52]] = (byte) allZero[9];
        transforms[allZero[53]] = (byte) allZero[1];
        transforms[allZero[28]] = (byte) allZero[2];
        transforms[allZero[54]] = (byte) allZero[1];
        transforms[allZero[55]] = (byte) allZero[9];
        transforms[allZero[45]] = (byte) allZero[1];
        transforms[allZero[56]] = (byte) allZero[2];
        // The field is assigned only after the local array is filled, so an exception above leaves
        // the previous sectorTransforms in place.
        sectorTransforms = transforms;
        // Same rules as sectorTransforms: indices must fall below allZero[14], and unset slots hold 0.
        int[] rows = new int[allZero[14]];
        rows[allZero[2]] = allZero[2];
        rows[allZero[1]] = allZero[2];
        rows[allZero[9]] = allZero[2];
        rows[allZero[4]] = allZero[23];
        rows[allZero[13]] = allZero[48];
        rows[allZero[11]] = allZero[48];
        rows[allZero[48]] = allZero[48];
        rows[allZero[23]] = allZero[9];
        rows[allZero[30]] = allZero[9];
        rows[allZero[49]] = allZero[4];
        rows[allZero[7]] = allZero[4];
        rows[allZero[50]] = allZero[13];
        rows[allZero[32]] = allZero[11];
        rows[allZero[51]] = allZero[11];
        rows[allZero[22]] = allZero[11];
        rows[allZero[17]] = allZero[1];
        sectorRows = rows;
        int[] angles = new int[allZero[52]];
        angles[allZero[2]] = allZero[2];
        angles[allZero[1]] = allZero[17];
        angles[allZero[9]] = allZero[57];
        angles[allZero[4]] = allZero[58];
        angles[allZero[13]] = allZero[59];
        angles[allZero[11]] = allZero[60];
        angles[allZero[48]] = allZero[61];
        angles[allZero[23]] = allZero[62];
        angles[allZero[30]] = allZero[63];
        angles[allZero[49]] = allZero[64];
        angles[allZero[7]] = allZero[65];
        angles[allZero[50]] = allZero[66];
        angles[allZero[32]] = allZero[67];
        angles[allZero[51]] = allZero[68];
        angles[allZero[22]] = allZero[69];
        angles[allZero[17]] = allZero[70];
        angles[allZero[14]] = allZero[71];
        angles[allZero[35]] = allZero[72];
        sectorAngles = angles;
    }

    private int level;
    private int ticks;
    private int angle;
    private int speed;
    private int velocityX;
    private int velocityY;
    private int frame;
    private int variant;
    private int transform;
    private int damage;
    private int impact;
    private int hitKind;
    private int hitFlags;
    private int stepX;
    private int stepY;
    private int kind;
    private int slot;
    private SyncVector trail = new SyncVector();

    /**
     * These wrap the plain int comparisons. Each one is strict or inclusive exactly as its
     * operator shows, and the one-argument forms compare against zero.
     */
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean isGreaterOrEqual(int a, int b) { return a >= b; }
    private static boolean isNonNegative(int a) { return a >= 0; }
    private static boolean isPositive(int a) { return a > 0; }
    private static boolean isLessOrEqual(int a, int b) { return a <= b; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isNotEqual(int a, int b) { return a != b; }

    /**
     * Reads allZero, so initConstants must have run first; until then the array is null and
     * the first access throws NullPointerException. sentinel and counter get the same entry, and
     * every reference field is cleared so no earlier state stays reachable.
     */
    public static void resetState() {
        sentinel = allZero[2];
        stateHolder = null;
        counter = allZero[2];
        sectorTransforms = null;
        sectorRows = null;
        sectorAngles = null;
    }

    // Fills the lookup table of obfuscated integer constants.
    private static void initConstants() {
        // Every index from 0 to 72 is assigned below, so adding an entry means growing this length
        // too; an index past 72 throws ArrayIndexOutOfBoundsException. Calling this again replaces
        // the array rather than changing it in place.
        allZero = new int[73];
        allZero[0] = ~0x4418 & 0x7418;
        allZero[1] = " ".length();
        allZero[2] = "".length();
        allZero[3] = 0x30 ^ 0x42 ^ (0x95 ^ 0xBD);
        allZero[4] = "   ".length();
        allZero[5] = 79 + 209 - 176 + 120 + (60 + 195 - 149 + 94) - (~0x7808 & 0x79AD)
                + (159 + 212 - 238 + 96);
        allZero[6] = -(~0x38A & 0x7FDB) & (~0x83 & 0x7DFF);
        allZero[7] = 0x7E ^ 0x56 ^ (0xB5 ^ 0x97);
        allZero[8] = 0x37 ^ 0x7F ^ (0xA3 ^ 0x8F);
        allZero[9] = "  ".length();
        allZero[10] = 239 + 30 - 224 + 199 ^ 78 + 169 - 97 + 48;
        allZero[11] = 0xB0 ^ 0x83 ^ (0x4A ^ 0x7C);
        allZero[12] = 0x60 ^ 0x66 ^ (0x7B ^ 0x63);
        allZero[13] = 0x63 ^ 0x11 ^ (0xE6 ^ 0x90);
        allZero[14] = 0x70 ^ 0x23 ^ (0x3A ^ 0x79);
        allZero[15] = 0x98 ^ 0xA4;
        allZero[16] = ~0x41C5 & 0x51C5;
        allZero[17] = 0x5D ^ 0x52;
        allZero[18] = (0x3E ^ 0x5D) + (0x77 ^ 0x7F) - (0x1E ^ 0x54) + (52 + 94 - 132 + 133);
        allZero[19] = -((0x2B ^ 0x1) + (41 + 124 - 153 + 138) - (0xB8 ^ 0xA1) + (0x2D ^ 0x20));
        allZero[20] = ~0x33C & 0x233C;
        allZero[21] = ~0x63BF & 0x67BF;
        allZero[22] = 0xBC ^ 0x92 ^ (0x74 ^ 0x54);
        allZero[23] = 0x94 ^ 0x8D ^ (0xBC ^ 0xA2);
        allZero[24] = 96 + 177 - 157 + 77 ^ 3 + 76 - -40 + 60;
        allZero[25] = ~0x4AE0 & 0x4FF3;
        allZero[26] = -(~0xC04 & 0x5EC5) & (~0x800 & 0x5FDB);
        allZero[27] = 0x60 ^ 0x13;
        allZero[28] = 0x34 ^ 0x15 ^ (0x6E ^ 0x5B);
        allZero[29] = -(~0x68A0 & 0x7ABD) & (~0x6080 & 0x77FF);
        allZero[30] = 0x69 ^ 0x61;
        allZero[31] = ~0x2010 & 0x2574;
        allZero[32] = 0x57 ^ 0xF ^ (0x6C ^ 0x38);
        allZero[33] = -(~0x1C4 & 0x5BDD) & (~0x2001 & 0x7F7F);
        allZero[34] = 0x62 ^ 0x16;
        allZero[35] = 0x4C ^ 0x15 ^ (0x18 ^ 0x50);
        allZero[36] = ~0x7808 & 0x7D7F;
        allZero[37] = -(~0x4180 & 0x7984) & (~0x200 & 0x3F7B);
        allZero[38] = ~0x4A06 & 0x4F7F;
        allZero[39] = -(~0x4439 & 0x763F) & (~0x4080 & 0x77FF);
        allZero[40] = 127 + 52 - 158 + 118;
        allZero[41] = -(~0x1E0 & 0x5BE1) & (~4 & 0x5FB7);
        allZero[42] = -(~0x253E & 0x7F7F) & (~0x200A & 0x7FFF);
        allZero[43] = 36 + 133 - 62 + 37;
        allZero[44] = (0xD ^ 0x36) + (0x77 ^ 0x60) - -(0x59 ^ 0x73) + (0x19 ^ 0x3E);
        allZero[45] = 43 + 52 - 13 + 98 ^ 83 + 91 - 39 + 28;
        allZero[46] = 115 + 70 - 143 + 104 ^ 128 + 67 - 61 + 7;
        allZero[47] = 0 + 17 - -47 + 77 ^ 48 + 88 - 84 + 96;
        allZero[48] = 0xE2 ^ 0xC3 ^ (0x83 ^ 0xA4);
        allZero[49] = 0xD7 ^ 0xA4 ^ (0x8 ^ 0x72);
        allZero[50] = 33 + 78 - 89 + 113 ^ 44 + 86 - 71 + 81;
        allZero[51] = 0xB3 ^ 0x93 ^ (0x7C ^ 0x51);
        allZero[52] = 94 + 85 - 86 + 37 ^ 99 + 66 - 139 + 118;
        allZero[53] = 0x27 ^ 0x5F ^ (0x6E ^ 0x5);
        allZero[54] = 107 + 82 - 173 + 192 ^ 34 + 146 - 53 + 70;
        allZero[55] = 0x7C ^ 0x6A;
        allZero[56] = 0xD0 ^ 0xA0 ^ (0x57 ^ 0x3F);
        allZero[57] = 0xE7 ^ 0xC2;
        allZero[58] = 0xF7 ^ 0x99 ^ (0x20 ^ 0x7A);
        allZero[59] = 0x19 ^ 0x52;
        allZero[60] = 0xFC ^ 0x95;
        allZero[61] = 69 + 58 - 14 + 14;
        allZero[62] = (0x38 ^ 0x40) + (27 + 65 - -38 + 3) - (163 + 231 - 274 + 132)
                + (71 + 27 - 71 + 114);
        allZero[63] = (0x75 ^ 0x67) + (57 + 28 - 76 + 122) - (0xD9 ^ 0xAD)
                + (58 + 67 - 39 + 46);
        allZero[64] = 25 + 16 - 33 + 123 + (0x3A ^ 0x2C) - (0x1 ^ 0xC) + (0x83 ^ 0xB4);
        allZero[65] = 136 + 83 - 150 + 148;
        allZero[66] = (0x8 ^ 0x23) + (110 + 20 - 85 + 101) - (0x56 ^ 0x58)
                + (0xB6 ^ 0x8F);
        allZero[67] = 123 + 174 - 82 + 36 + (0xA2 ^ 0xB3) - (0x43 ^ 0x24) + (0x5B ^ 0x1);
        allZero[68] = ~0x5800 & 0x591D;
        allZero[69] = -(~0x1B8 & 0x53B9) & (~0x444 & 0x5777);
        allZero[70] = -(~0x1500 & 0x57BD) & (~0x3001 & 0x73FF);
        allZero[71] = -(~0x21E8 & 0x3BEF) & (~0x20 & 0x1B7F);
        allZero[72] = -(~0x10E4 & 0x7AE5) & (~0x81 & 0x6BF3);
    }

    /**
     * Depends on allZero being filled, like resetState. stepX and stepY always start from the
     * same table entry.
     */
    private AnimatedEntity(int x, int y, Actor target) {
        stepX = allZero[1];
        stepY = allZero[1];
        this.x = x;
        this.y = y;
        this.target = target;
        // Only an x strictly above target.x takes the first angle; an x equal to target.x
        // takes the second. A null target throws NullPointerException here, after x,
        // y and the step fields are already set.
        if (isGreater(x, target.x)) {
            setAngle(allZero[5]);
            "".length();
            if ("  ".length() <= 0) {
                throw null;
            }
        } else {
            setAngle(allZero[6]);
        }
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Every field default comes from constants, so the table must be filled before any AnimatedEntity is
     * built.
     */
    private AnimatedEntity(final int x, final int y, final boolean animated, final short code, final int damage, final int impact, final int hitKind, final Actor target) {
        this.kind = allZero[1];
        this.slot = allZero[2];
        this.x = x;
        this.y = y;
        this.animated = animated;
        this.damage = damage;
        this.impact = impact;
        this.hitKind = hitKind;
        this.target = target;
        if (isNonZero(animated ? 1 : 0)) {
            setAngle(this.kind * allZero[3]);
            // With animated set, kind steps forward by allZero[1] and wraps back to allZero[1]
            // once it matches allZero[4].
            this.kind += allZero[1];
            if (isGreaterOrEqual(this.kind, allZero[4])) {
                this.kind = allZero[1];
                "".length();
                if (" ".length() > " ".length()) {
                    throw null;
                }
            }
        }
        else if (isGreaterOrEqual(x, target.x)) {
            setAngle(allZero[5]);
            "".length();
            if ("".length() > 0) {
                throw null;
            }
        }
        else {
            setAngle(allZero[6]);
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    public static void cinitclone() {
        // constants must load first, since the next call reads allZero[22].
        initConstants();
        Placeholder.ignore(allZero[22]);
        initTables();
    }

    public static void addEntry(final int x, final int y, final Actor target) {
        CodecBase.sceneObjects.addElement(new AnimatedEntity(x, y, target));
    }

    public static void addEntry(final int x, final int y, final boolean animated, final short code, final int damage, final int impact, final int hitKind, final Actor target) {
        // counter is recorded before construction, so it keeps this code even if the constructor
        // throws.
        counter = code;
        CodecBase.sceneObjects.addElement(new AnimatedEntity(x, y, animated, code, damage, impact, hitKind, target));
    }

    // Draws the frame for the current state, or else the level bar followed by every child.
    @Override
    public final void process(GraphicsHelper painter) {
        // When animated is set, only one animation frame chosen by state is drawn and children
        // are never painted; otherwise the level image and then the children are drawn.
        if (isNonZero(animated
                ? 1 : 0)) {
            int period = allZero[23];
            // The phase is the clock tick modulo the period, for example tick 19 with period 8
            // gives 3; Java keeps the sign of the dividend, so a negative tick gives a negative
            // phase.
            int phase = Controller.gameTick
                    % period;
            if (isEqual(state,
                    allZero[24])) {
                // Two-frame cycle: the first frame while the phase is below allZero[13], the
                // second for the rest of the period.
                if (isLessThan(phase, allZero[13])) {
                    Sprites.drawFrame(painter,
                            allZero[25],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                } else {
                    Sprites.drawFrame(painter,
                            allZero[26],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                }
            } else if (isEqual(state,
                    allZero[27])) {
                int cyclePeriod = allZero[28];
                int cyclePhase;
                // The phase thresholds are tested in order and each frame returns at once, so the
                // first threshold the phase falls below picks the frame; a phase at or beyond
                // allZero[14] draws nothing, leaving a blank gap in the cycle.
                if (isLessThan(cyclePhase = Controller.gameTick
                        % cyclePeriod, allZero[13])) {
                    Sprites.drawFrame(painter,
                            allZero[29],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    return;
                }
                if (isLessThan(cyclePhase, allZero[30])) {
                    Sprites.drawFrame(painter,
                            allZero[31],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    return;
                }
                if (isLessThan(cyclePhase, allZero[32])) {
                    Sprites.drawFrame(painter,
                            allZero[29],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    return;
                }
                if (isGreaterOrEqual(cyclePhase, allZero[14])) {
                    return;
                }
                Sprites.drawFrame(painter,
                        allZero[33],
                        x,
                        y,
                        allZero[2], allZero[4]);
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isEqual(state,
                    allZero[34])) {
                // This cycle has its own period, allZero[35], and its own four frames.
                int cyclePeriod = allZero[35];
                int cyclePhase;
                if (isLessThan(cyclePhase = Controller.gameTick
                        % cyclePeriod, allZero[13])) {
                    Sprites.drawFrame(painter,
                            allZero[36],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    return;
                }
                if (isLessThan(cyclePhase, allZero[30])) {
                    Sprites.drawFrame(painter,
                            allZero[37],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    return;
                }
                if (isLessThan(cyclePhase, allZero[32])) {
                    Sprites.drawFrame(painter,
                            allZero[38],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    return;
                }
                if (isGreaterOrEqual(cyclePhase, allZero[14])) {
                    return;
                }
                Sprites.drawFrame(painter,
                        allZero[39],
                        x,
                        y,
                        allZero[2], allZero[4]);
                "".length();
                if (" ".length() == "  ".length()) {
                    return;
                }
            } else if (isEqual(state,
                    allZero[40])) {
                // Same period and thresholds as the cycle above, and the same second and fourth
                // frames; only the first and third frames differ.
                int cyclePeriod = allZero[28];
                int cyclePhase;
                if (isLessThan(cyclePhase = Controller.gameTick
                        % cyclePeriod, allZero[13])) {
                    Sprites.drawFrame(painter,
                            allZero[41],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    return;
                }
                if (isLessThan(cyclePhase, allZero[30])) {
                    Sprites.drawFrame(painter,
                            allZero[31],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    return;
                }
                if (isLessThan(cyclePhase, allZero[32])) {
                    Sprites.drawFrame(painter,
                            allZero[42],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    return;
                }
                if (isGreaterOrEqual(cyclePhase, allZero[14])) {
                    return;
                }
                Sprites.drawFrame(painter,
                        allZero[33],
                        x,
                        y,
                        allZero[2], allZero[4]);
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            } else {
                // A state matching none of the handled values draws nothing.
                if (isNotEqual(state,
                        allZero[43])
                        && isNotEqual(state,
                        allZero[44])) {
                    return;
                }
                int cyclePeriod = allZero[28];
                int cyclePhase;
                if (isLessThan(cyclePhase = Controller.gameTick
                        % cyclePeriod, allZero[13])) {
                    Sprites.drawFrame(painter,
                            allZero[41],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    "".length();
                    if ("  ".length() < "".length()) {
                        return;
                    }
                } else if (isLessThan(cyclePhase, allZero[30])) {
                    Sprites.drawFrame(painter,
                            allZero[31],
                            x,
                            y,
                            allZero[2], allZero[4]);
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } else {
                    // Same phase mapping as the other four-step cycles, with the last two checks
                    // written in reverse order.
                    if (isGreaterOrEqual(cyclePhase, allZero[32])) {
                        if (isGreaterOrEqual(cyclePhase, allZero[14])) {
                            return;
                        }
                        Sprites.drawFrame(painter,
                                allZero[33],
                                x,
                                y,
                                allZero[2], allZero[4]);
                        return;
                    }
                    Sprites.drawFrame(painter,
                            allZero[42],
                            x,
                            y,
                            allZero[2], allZero[4]);
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // Level ranges are checked from highest to lowest: at least allZero[8], at least
            // allZero[10], at least allZero[12], then any positive level below that. The last two
            // ranges draw the same region. A level matching no range draws no level image, but the
            // children are still painted.
            if (isGreaterOrEqual(level,
                    allZero[8])) {
                // Only this range uses variant, which scales the region offset by allZero[45] so
                // that each variant draws a different part of Sprites.levelImage.
                painter.drawRegion(Sprites.levelImage,
                        allZero[2],
                        variant
                        * allZero[45], allZero[46], allZero[45],
                        transform,
                        x,
                        y,
                        allZero[2]);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            } else if (isGreaterOrEqual(level,
                    allZero[10])
                    && isLessThan(level,
                    allZero[8])) {
                painter.drawRegion(Sprites.levelImage,
                        allZero[2], allZero[2], allZero[22], allZero[22],
                        transform,
                        x,
                        y,
                        allZero[2]);
                "".length();
                if ((0x7f ^ 0x7b) < -" ".length()) {
                    return;
                }
            } else if (isGreaterOrEqual(level,
                    allZero[12])
                    && isLessThan(level,
                    allZero[10])) {
                painter.drawRegion(Sprites.levelImage,
                        allZero[2], allZero[2], allZero[30], allZero[30],
                        transform,
                        x,
                        y,
                        allZero[2]);
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            } else if (isPositive(level)
                    && isLessThan(level,
                    allZero[12])) {
                painter.drawRegion(Sprites.levelImage,
                        allZero[2], allZero[2], allZero[30], allZero[30],
                        transform,
                        x,
                        y,
                        allZero[2]);
            }
            // Children are painted after the level image in index order, so later children draw
            // over earlier ones. Each child must be a SpriteAnimator or the cast throws. The size is
            // read on every pass.
            int i = allZero[2];
            while (isLessThan(i,
                    trail.size())) {
                ((SpriteAnimator) trail.elementAt(i))
                        .draw(painter);
                i++;
                "".length();
                if ("".length() != "".length()) {
                    return;
                }
            }
        }
    }

    /**
     * Each call is one tick. It adds at most one trail item, steers and moves, and ends the task
     * on arrival or timeout.
     */
    @Override
    public final void execute() {
        // Add a trail item whose kind depends on the band the mode falls into
        if (isGreaterOrEqual(level, allZero[8])) {
            trail.addElement(new SpriteAnimator(x, y, allZero[9]));
        } else if (isGreaterOrEqual(level, allZero[10]) && isLessThan(level, allZero[8])) {
            trail.addElement(new SpriteAnimator(x, y, allZero[11]));
        } else if (isGreaterOrEqual(level, allZero[12]) && isLessThan(level, allZero[10])) {
            trail.addElement(new SpriteAnimator(x, y, allZero[13]));
        } else if (isPositive(level) && isLessThan(level, allZero[12])) {
            trail.addElement(new SpriteAnimator(x, y, allZero[4]));
        }

        if (isNotNull(target)) {
            int dx = target.x - x;
            // Aims above target.y by the target height shifted right by allZero[1].
            int dy = target.y - (target.height >> allZero[1]) - y;
            ticks += allZero[1];
            // Steering stops once both axis gaps are under allZero[14], or once ticks reach
            // allZero[15].
            if ((!isLessThan(MathUtils.absolute(dx), allZero[14]) || isGreaterOrEqual(MathUtils.absolute(dy), allZero[14]))
                    && isLessThan(ticks, allZero[15])) {
                int targetAngle = MathUtils.arcTangent(dx, dy);
                if (!isGreaterOrEqual(Math.abs(targetAngle - angle), allZero[3])
                        || isGreaterOrEqual(dx * dx + dy * dy, allZero[16])) {
                    int newAngle;
                    // A gap smaller than one step snaps straight to the target angle, so the
                    // heading cannot overshoot it.
                    if (isGreaterOrEqual(Math.abs(targetAngle - angle), allZero[17])) {
                        // Turn by one step in the shorter direction
                        if (isPositive(targetAngle - angle) && !isGreaterOrEqual(targetAngle - angle, allZero[18])
                                || !isGreaterOrEqual(targetAngle - angle, allZero[19])) {
                            newAngle = MathUtils.normalizeAngle(angle + allZero[17]);
                        } else {
                            newAngle = MathUtils.normalizeAngle(angle - allZero[17]);
                        }
                    } else {
                        newAngle = targetAngle;
                    }
                    angle = newAngle;
                }

                if (isLessThan(speed, allZero[20])) {
                    speed += allZero[21];
                }
                velocityX = speed * MathUtils.cosLookup(angle) >> allZero[7];
                velocityY = speed * MathUtils.sinLookup(angle) >> allZero[7];
                int stepX = (dx + velocityX) >> allZero[7];
                x += stepX;
                int stepY = (dy + velocityY) >> allZero[7];
                y += stepY;

                // Pick the frame whose angle range holds the heading
                int heading = MathUtils.arcTangent(stepX, -stepY);
                int newFrame = allZero[2];
                // Each pass reads n + allZero[1], so the loop stops before the last entry. A
                // match at or past allZero[14] falls back to frame allZero[2].
                for (int n = allZero[2]; !isGreaterOrEqual(n, sectorAngles.length - allZero[1]); n++) {
                    if (isGreaterOrEqual(heading, sectorAngles[n])
                            && isLessThan(heading, sectorAngles[n + allZero[1]])) {
                        if (isGreaterOrEqual(n, allZero[14])) {
                            newFrame = allZero[2];
                        } else {
                            newFrame = n;
                        }
                        break;
                    }
                }
                frame = newFrame;
                transform = sectorTransforms[frame];
                variant = sectorRows[frame];
            }
        }

        // In any state other than the two below, dx and dy stay at allZero[2], so only velocity
        // moves the task.
        int dx = allZero[2];
        int dy = allZero[2];
        if (isZero(state)) {
            dx = target.x - x;
            dy = target.y - allZero[7] - y;
            ticks += allZero[1];
            // With these target statuses the task is also pulled straight toward the target by a
            // share of the gap set by allZero[9].
            if (!isNotEqual(target.status, allZero[11])
                    || isEqual(target.status, allZero[22])) {
                x += (target.x - x) / allZero[9];
                y += (target.y - y) / allZero[9];
            }
            if (isLessThan(MathUtils.absolute(dx), allZero[14]) && !isGreaterOrEqual(MathUtils.absolute(dy), allZero[14])
                    || isGreaterOrEqual(ticks, allZero[15])) {
                // Returning here skips the trail update for this tick.
                target.onHit(damage, impact, hitKind, hitFlags);
                CodecBase.sceneObjects.removeElement(this);
                return;
            }
        } else if (isEqual(state, allZero[1])) {
            dx = owner.originX - x;
            dy = owner.originY - allZero[7] - y;
            ticks += allZero[1];
            if (isLessThan(MathUtils.absolute(dx), allZero[14]) && !isGreaterOrEqual(MathUtils.absolute(dy), allZero[14])
                    || isGreaterOrEqual(ticks, allZero[15])) {
                owner.returned = allZero[1] != 0;
                CodecBase.sceneObjects.removeElement(this);
                return;
            }
        }

        int targetAngle = MathUtils.arcTangent(dx, dy);
        if (!isGreaterOrEqual(Math.abs(targetAngle - angle), allZero[3])
                || isGreaterOrEqual(dx * dx + dy * dy, allZero[16])) {
            int newAngle;
            if (isLessThan(Math.abs(targetAngle - angle), allZero[17])) {
                newAngle = targetAngle;
            } else if (isPositive(targetAngle - angle) && !isGreaterOrEqual(targetAngle - angle, allZero[18])
                    || !isGreaterOrEqual(targetAngle - angle, allZero[19])) {
                newAngle = MathUtils.normalizeAngle(angle + allZero[17]);
            } else {
                newAngle = MathUtils.normalizeAngle(angle - allZero[17]);
            }
            angle = newAngle;
        }

        int stepX = dx + velocityX;
        x += stepX >> allZero[7];
        int stepY = dy + velocityY;
        y += stepY >> allZero[7];

        // Update the trail items and drop the ones that have run out
        int n = allZero[2];
        // trail.size() is read on every pass because removal shrinks the vector.
        while (isLessThan(n, trail.size())) {
            SpriteAnimator item;
            (item = (SpriteAnimator) trail.elementAt(n)).update();
            if (isGreaterOrEqual(item.frameIndex, allZero[4])) {
                trail.removeElementAt(n);
            } else {
                n++;
            }
        }
    }

    // Sets the heading and the velocity it gives at the current speed.
    private void setAngle(int value) {
        angle = value;
        // Multiplication binds tighter than >>, so the whole product is shifted right.
        velocityX = speed * MathUtils.cosLookup(value) >> allZero[7];
        velocityY = speed * MathUtils.sinLookup(value) >> allZero[7];
    }

    // Resets the shared static state.
    public static void clears() {
        sectorTransforms = null;
        sectorRows = null;
        // setAngle needs this array set again before its next call.
        allZero = null;
        sentinel = 0;
        sectorAngles = null;
        stateHolder = null;
        counter = 0;
    }
}
