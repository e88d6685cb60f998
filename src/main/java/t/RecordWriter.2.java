/*
 * Moves a sprite-bearing scene object toward a target point one tick at a time, and removes it
 * from the scene once a move started by moveTo arrives. The constructors and moveTo set the
 * position, the target and the per-tick steps. update, called each tick, reads the shared state
 * byte: a non-positive state counts down before a lift, a positive state moves with clamping, and
 * state 2 ends in removal. Every numeric setting comes from the static constants15 table, which
 * must be filled before any instance is built or updated.
 */
package t;

public final class RecordWriter {
    private int stepY;
    public int y;
    public int targetY;
    public int targetX;
    public int typeId;
    public Sprite sprite;
    public Entity owner;
    private int stepX;
    private static int[] constants15;
    /**
     * Zero or negative means waiting, 1 means moving with no removal, and 2 means moving until
     * arrival and then removal.
     */
    public byte state;
    /**
     * The table's first entry is 0, so enabled starts false, and size starts at 24.
     */
    public boolean enabled = RecordWriter.constants15[0]
            != 0;
    private int frame;
    public int x;
    public int size = RecordWriter.constants15[1];
    static {
        Static.regClass(124);
        cinitclone();
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public final void moveTo(int newX, int newY) {
        this.targetX = newX;
        this.targetY = newY;
        // cover the distance in steps of a quarter of it
        this.stepX = newX - this.x >> RecordWriter.constants15[2];
        this.stepY = newY - this.y >> RecordWriter.constants15[2];
        // Because the shift truncates, a move from x 0 to 10 gets step 2 and takes five ticks
        // rather than four.
        this.state = (byte)RecordWriter.constants15[2];
    }

    private static void initConstants() {
        RecordWriter.constants15 = new int[8];
        RecordWriter.constants15[0] = 0;
        RecordWriter.constants15[1] = 24;
        RecordWriter.constants15[2] = 2;
        RecordWriter.constants15[3] = 5;
        RecordWriter.constants15[4] = 1;
        RecordWriter.constants15[5] = 4;
        RecordWriter.constants15[6] = -12;
        RecordWriter.constants15[7] = 12;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * state stays 0, so update counts 0, -4, -8, -12, -16, then lifts y by 12 and sets state 1.
     * The vertical step is fixed at 5.
     */
    public RecordWriter(short type, short spriteId, int fromX, int fromY, int toX, int toY) {
        this.typeId = type;
        this.sprite = SpriteCache.getSprite(spriteId);
        this.x = fromX;
        this.y = fromY;
        this.targetX = toX;
        this.targetY = toY;
        this.stepX = toX - fromX >> RecordWriter.constants15[2];
        this.stepY = RecordWriter.constants15[3];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public static void cinitclone() {
        RecordWriter.initConstants();
    }

    /**
     * State 1 with the target equal to the position keeps the object still until moveTo gives it a
     * target.
     */
    public RecordWriter(short type, short spriteId, int x, int y) {
        this.typeId = type;
        this.sprite = SpriteCache.getSprite(spriteId);
        this.targetX = x;
        this.x = x;
        this.targetY = y;
        this.y = y;
        this.state = (byte)RecordWriter.constants15[4];
    }

    public final void update() {
        if (RecordWriter.isEqual(this.state, RecordWriter.constants15[2]) && RecordWriter.isEqual(this.x, this.targetX) && RecordWriter.isEqual(this.y, this.targetY)) {
            // destination reached: leave the scene and drop the focus on this object
            Scene.objects.removeElement(this);
            // Focus is cleared only when it is this object, so a focus on anything else survives
            // the removal.
            if (RecordWriter.isNotNull(Game.getInstance().focus) && RecordWriter.isNonZero(Game.getInstance().focus.equals(this) ? 1 : 0)) {
                Game.getInstance().focus = null;
            }
        } else {
            if (RecordWriter.isPositive(this.state)) {
                // A zero step comes from a distance under 4 in magnitude, such as 3 >> 2; it snaps
                // straight to the target so the object cannot stall short of it.
                if (RecordWriter.isZero(this.stepX)) {
                    this.x = this.targetX;
                }
                if (RecordWriter.isZero(this.stepY)) {
                    this.y = this.targetY;
                }
                if (RecordWriter.isNotEqualNamed(this.x, this.targetX)) {
                    this.x += this.stepX;
                    // An overshoot is clamped: a move from x 10 to 0 has step -3, goes 7, 4, 1,
                    // -2, and -2 is reset to 0.
                    if (RecordWriter.isPositive(this.stepX) && !RecordWriter.isLessOrEqualNamed(this.x, this.targetX) || RecordWriter.isNegative(this.stepX) && RecordWriter.isLessNamed(this.x, this.targetX)) {
                        this.x = this.targetX;
                    }
                }
                if (RecordWriter.isNotEqualNamed(this.y, this.targetY)) {
                    this.y += this.stepY;
                    // With the fixed step 5 from the first constructor, a target above the current
                    // y is reached by this clamp on the first step.
                    if (RecordWriter.isPositive(this.stepY) && !RecordWriter.isLessOrEqualNamed(this.y, this.targetY) || RecordWriter.isNegative(this.stepY) && RecordWriter.isLessNamed(this.y, this.targetY)) {
                        this.y = this.targetY;
                    }
                }
            } else {
                // waiting: count down, then lift up and start moving
                this.state -= RecordWriter.constants15[5];
                if (RecordWriter.isLessNamed(this.state, RecordWriter.constants15[6])) {
                    this.y -= RecordWriter.constants15[7];
                    this.state = (byte)RecordWriter.constants15[4];
                }
            }
            // advance the animation frame every few ticks
            if (RecordWriter.isZero(Clock.ticks % RecordWriter.constants15[3])) {
                this.frame += RecordWriter.constants15[4];
                // The frame cycles 0, 1, 2, changing on ticks divisible by 5.
                if (RecordWriter.isGreater(this.frame, RecordWriter.constants15[2])) {
                    this.frame = RecordWriter.constants15[0];
                }
            }
        }
    }

    private static boolean isNotEqualNamed(int left, int right) {
        return left != right;
    }

    private static boolean isLessOrEqualNamed(int left, int right) {
        return left <= right;
    }

    private static boolean isLessNamed(int left, int right) {
        return left < right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * After this, the constructors, moveTo and update read a null table and fail until cinitclone
     * runs again.
     */
    public static void clears() {
        constants15 = null;
    }
}
