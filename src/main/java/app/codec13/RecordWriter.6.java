/*
 * Moves a marker toward the scene's current unit or structure and draws it turned toward that
 * target. update eases x and y toward a point height / 4 less than the target's y, using a
 * four-bit fixed-point carry. It calls reset when the target is gone, when the timer runs out, or
 * when the marker lands inside a box around the target. draw maps the direction to the target onto
 * one of sixteen sectors, and each sector picks a sprite frame and a transform. Every lookup, down
 * to plain numbers, reads static arrays built when the class loads, so initConstants must run
 * before initTables.
 */
package app.codec13;

public final class RecordWriter {

    private int stepY;
    private SpriteSheet sprites;
    /**
     * Scaled gap to the target, recomputed on every easing step before it is added to the carry.
     */
    private int stepX;
    /**
     * Numbers read in place of literals throughout, e.g. [8] is 0, [9] is 1 and [0] is 4; filled
     * by initConstants and emptied by clears.
     */
    private static int[] constants39;
    private static int[] transformTable;
    private static byte[] byteTable;
    private Scene scene;
    public int y;
    /**
     * Drops by one per update while positive, and reset follows in the same call that brings it to
     * zero. A negative value is never decremented and counts as nonzero.
     */
    public int timer;
    /**
     * Last target point; draw also reads it to aim the sprite.
     */
    private int targetX;
    public int x;
    private int accumY;
    private static int[] angleTable;
    private int targetY;
    /**
     * Carry kept in sixteenths, so movement lost to the right shift is added back on the next
     * update.
     */
    private int accumX;

    static {
        Static.regClass(116);
        // Builds the constant and lookup tables once at class load, before any instance reads
        // them.
        cinitclone();
    }


    /**
     * Ends tracking by clearing the highlight and returning position, target and carries to 0. It
     * then lets the scene refresh its highlight and, when autoSelect is set, move to the next
     * item.
     */
    private void reset() {
        this.scene.highlighted = null;
        int zero = constants39[8];
        this.accumY = zero;
        this.accumX = zero;
        this.stepY = zero;
        this.stepX = zero;
        this.targetY = zero;
        this.targetX = zero;
        this.y = zero;
        this.x = zero;
        this.scene.refreshHighlight();
        if (this.scene.autoSelect) {
            this.scene.selectNext();
        }
    }

    public final void draw(Painter painter) {
        // The y difference is negated, so a target with a smaller y gives a positive second
        // argument.
        int angle = Geometry.angle(this.targetX - this.x, -(this.targetY - this.y));
        int sector;
        int index = constants39[8];

        // Find the angle range that holds the direction to the target.
        while (true) {
            // Stops one short of the end because each test reads index and index + 1; with 18
            // bounds the last pair is 16 and 17. An angle outside every range falls back to sector
            // 0.
            if (index >= angleTable.length - constants39[9]) {
                sector = constants39[8];
                break;
            }

            // Bounds are inclusive and shared, so an angle such as 15 on a boundary goes to the
            // lower index. Pair 16, from 345 to 370, wraps to sector 0. Example: angle 90 lies in
            // [75, 105], giving sector 4, frame byteTable[4] = 0 and transform 6.
            if (angle >= angleTable[index] && angle <= angleTable[index + constants39[9]]) {
                sector = (index >= constants39[10]) ? constants39[8] : index;
                break;
            }

            ++index;
        }

        // Needs all three tables; after releaseTables, initTables must run again before drawing.
        SpriteRenderer.draw(painter, this.sprites.frames[byteTable[sector]], this.x, this.y,
                transformTable[sector], constants39[2]);
    }

    /**
     * Leaves constants39 in place so that initTables can rebuild the tables later.
     */
    public static void releaseTables() {
        byteTable = null;
        angleTable = null;
        transformTable = null;
    }

    public final void update() {
        if (this.scene.unit != null || this.scene.structure != null) {
            if (this.scene.unit != null) {
                this.targetX = this.scene.unit.x;
                // The aim point sits a quarter of the unit's height below its y value.
                this.targetY = this.scene.unit.y - this.scene.unit.height / constants39[0];
            } else if (this.scene.structure != null) {
                this.targetX = this.scene.structure.x;
                this.targetY = this.scene.structure.y - this.scene.structure.height / constants39[0];
            }
            int dx = this.targetX - this.x;
            int dy = this.targetY - this.y;
            // The default shift is 4, 3 when dx + dy is below 60 and 2 below 30. The sum is signed,
            // so targets up or left give small sums and pick the smallest shift.
            int shift = constants39[0];
            if (dx + dy < constants39[3]) {
                shift = constants39[4];
            } else if (dx + dy < constants39[1]) {
                shift = constants39[2];
            }

            // A gap of 1 to 4 on either side snaps straight to the target; larger gaps ease.
            if (this.x != this.targetX) {
                if (dx > 0 && dx < constants39[5]) {
                    this.x = this.targetX;
                } else if (dx < 0 && dx > constants39[6]) {
                    this.x = this.targetX;
                } else {
                    // Example with dx = 100 and dy = 100: shift stays 4 and stepX = 400, so the
                    // carry becomes 400. x then gains 400 >> 4 = 25, a quarter of the gap, and the
                    // carry keeps 400 & 15 = 0. With shift 3 the step is half the gap; with shift
                    // 2 it is the whole gap.
                    this.stepX = this.targetX - this.x << constants39[4];
                    this.accumX += this.stepX;
                    this.x += this.accumX >> shift;
                    // Keeps only the remainder below sixteen. For a negative carry the arithmetic
                    // shift rounds down and the mask leaves a non-negative remainder.
                    this.accumX &= constants39[7];
                }
            }
            if (this.y != this.targetY) {
                if (dy > 0 && dy < constants39[5]) {
                    this.y = this.targetY;
                } else if (dy < 0 && dy > constants39[6]) {
                    this.y = this.targetY;
                } else {
                    this.stepY = this.targetY - this.y << constants39[4];
                    this.accumY += this.stepY;
                    this.y += this.accumY >> shift;
                    this.accumY &= constants39[7];
                }
            }

            // The box is centred on the target point, with half sizes of a quarter of the width
            // and height.
            int left = constants39[8];
            int top = constants39[8];
            int right = constants39[8];
            int bottom = constants39[8];
            if (this.scene.unit != null) {
                left = this.targetX - this.scene.unit.width / constants39[0];
                right = this.targetX + this.scene.unit.width / constants39[0];
                top = this.targetY - this.scene.unit.height / constants39[0];
                bottom = this.targetY + this.scene.unit.height / constants39[0];
            } else if (this.scene.structure != null) {
                left = this.targetX - this.scene.structure.width / constants39[0];
                right = this.targetX + this.scene.structure.width / constants39[0];
                top = this.targetY - this.scene.structure.height / constants39[0];
                bottom = this.targetY + this.scene.structure.height / constants39[0];
            }
            if (this.timer > 0) {
                this.timer -= constants39[9];
            }
            // Tracking goes on only while the timer is nonzero and the marker is outside the box.
            // Reaching the box, the timer hitting zero, or losing both unit and structure all end
            // it through reset.
            if (this.timer != 0
                    && (this.x < left || this.x > right || this.y < top || this.y > bottom)) {
                return;
            }
        }
        reset();
    }

    public RecordWriter(Scene scene, SpriteSheet sprites) {
        this.scene = scene;
        this.sprites = sprites;
    }

    public static void cinitclone() {
        // Must come first, since the next two steps read constants39.
        initConstants();
        cachedTextI2.load(constants39[13]);
        initTables();
    }

    /**
     * After this, initTables fails on the null constants39 until initConstants or cinitclone runs
     * again.
     */
    public static void clears() {
        constants39 = null;
        transformTable = null;
        byteTable = null;
        angleTable = null;
    }

    private static void initConstants() {
        constants39 = new int[45];
        constants39[0] = 4;
        constants39[1] = 60;
        constants39[2] = 3;
        constants39[3] = 30;
        constants39[4] = 2;
        constants39[5] = 5;
        constants39[6] = -5;
        constants39[7] = 15;
        constants39[8] = 0;
        constants39[9] = 1;
        constants39[10] = 16;
        constants39[11] = 25;
        constants39[12] = 6;
        constants39[13] = 7;
        constants39[14] = 8;
        constants39[15] = 9;
        constants39[16] = 10;
        constants39[17] = 11;
        constants39[18] = 12;
        constants39[19] = 13;
        constants39[20] = 14;
        constants39[21] = 17;
        constants39[22] = 18;
        constants39[23] = 19;
        constants39[24] = 20;
        constants39[25] = 21;
        constants39[26] = 22;
        constants39[27] = 23;
        constants39[28] = 24;
        constants39[29] = 37;
        constants39[30] = 52;
        constants39[31] = 75;
        constants39[32] = 105;
        constants39[33] = 127;
        constants39[34] = 142;
        constants39[35] = 165;
        constants39[36] = 195;
        constants39[37] = 217;
        constants39[38] = 232;
        constants39[39] = 255;
        constants39[40] = 285;
        constants39[41] = 307;
        constants39[42] = 322;
        constants39[43] = 345;
        constants39[44] = 370;
    }

    public static void initTables() {
        // Frame per sector: 25 entries cycling 0, 1, 2, 1, of which draw reads only the first 16.
        byte[] frames = new byte[constants39[11]];
        frames[constants39[8]] = (byte) constants39[8];
        frames[constants39[9]] = (byte) constants39[9];
        frames[constants39[4]] = (byte) constants39[4];
        frames[constants39[2]] = (byte) constants39[9];
        frames[constants39[0]] = (byte) constants39[8];
        frames[constants39[5]] = (byte) constants39[9];
        frames[constants39[12]] = (byte) constants39[4];
        frames[constants39[13]] = (byte) constants39[9];
        frames[constants39[14]] = (byte) constants39[8];
        frames[constants39[15]] = (byte) constants39[9];
        frames[constants39[16]] = (byte) constants39[4];
        frames[constants39[17]] = (byte) constants39[9];
        frames[constants39[18]] = (byte) constants39[8];
        frames[constants39[19]] = (byte) constants39[9];
        frames[constants39[20]] = (byte) constants39[4];
        frames[constants39[7]] = (byte) constants39[9];
        frames[constants39[10]] = (byte) constants39[8];
        frames[constants39[21]] = (byte) constants39[9];
        frames[constants39[22]] = (byte) constants39[4];
        frames[constants39[23]] = (byte) constants39[9];
        frames[constants39[24]] = (byte) constants39[8];
        frames[constants39[25]] = (byte) constants39[9];
        frames[constants39[26]] = (byte) constants39[4];
        frames[constants39[27]] = (byte) constants39[9];
        frames[constants39[28]] = (byte) constants39[8];
        byteTable = frames;
        // 18 ascending bounds from 0 to 370; consecutive pairs form the ranges that draw searches.
        int[] bounds = new int[constants39[22]];
        bounds[constants39[8]] = constants39[8];
        bounds[constants39[9]] = constants39[7];
        bounds[constants39[4]] = constants39[29];
        bounds[constants39[2]] = constants39[30];
        bounds[constants39[0]] = constants39[31];
        bounds[constants39[5]] = constants39[32];
        bounds[constants39[12]] = constants39[33];
        bounds[constants39[13]] = constants39[34];
        bounds[constants39[14]] = constants39[35];
        bounds[constants39[15]] = constants39[36];
        bounds[constants39[16]] = constants39[37];
        bounds[constants39[17]] = constants39[38];
        bounds[constants39[18]] = constants39[39];
        bounds[constants39[19]] = constants39[40];
        bounds[constants39[20]] = constants39[41];
        bounds[constants39[7]] = constants39[42];
        bounds[constants39[10]] = constants39[43];
        bounds[constants39[21]] = constants39[44];
        angleTable = bounds;
        // Transform per sector, 16 entries, passed straight to SpriteRenderer.draw.
        int[] transforms = new int[constants39[10]];
        transforms[constants39[8]] = constants39[8];
        transforms[constants39[9]] = constants39[8];
        transforms[constants39[4]] = constants39[8];
        transforms[constants39[2]] = constants39[13];
        transforms[constants39[0]] = constants39[12];
        transforms[constants39[5]] = constants39[12];
        transforms[constants39[12]] = constants39[12];
        transforms[constants39[13]] = constants39[4];
        transforms[constants39[14]] = constants39[4];
        transforms[constants39[15]] = constants39[2];
        transforms[constants39[16]] = constants39[2];
        transforms[constants39[17]] = constants39[0];
        transforms[constants39[18]] = constants39[5];
        transforms[constants39[19]] = constants39[5];
        transforms[constants39[20]] = constants39[5];
        transforms[constants39[ 7]] = constants39[9];
        transformTable = transforms;
    }
}
