public final class ItemQueue extends CodecBase {
    private static int[] constants31;
    private int x, y, frame;
    /**
     * The instance initializer reads constants31, so initConstants must have run first. After
     * clears(), constructing an ItemQueue throws NullPointerException.
     */
    private int direction = constants31[0];
    private short loopsLeft;
    private long expiresAt;
    private Actor owner;
    private Animation animation;

    /**
     * Drops the constant table. Construction, execute and process then fail until cinitclone runs
     * again.
     */
    public static void clears() {
        constants31 = null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static int compareLong(long n1, long n2) {
        return (n1 < n2) ? -1 : ((n1 == n2) ? 0 : 1);
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean equalsInt(int n1, int n2) {
        return n1 == n2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isAtLeast(int n1, int n2) {
        return n1 >= n2;
    }

    private static boolean notSame(Object o1, Object o2) {
        return o1 != o2;
    }

    private static boolean notEqualsInt(int n1, int n2) {
        return n1 != n2;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    @Override
    public final void execute() {
        // A nonzero expiresAt selects timed mode (addItem), where the animation loops until the
        // deadline. Zero selects count mode, where loopsLeft holds the loops remaining.
        if (isNonZero(compareLong(expiresAt, 0L))) {
            frame += constants31[0];
            if (isAtLeast(frame, animation.frames.length)) {
                frame = constants31[2];
            }
            // Removal needs the clock strictly past expiresAt. With 0 seconds, that is the first
            // update at least one millisecond later.
            if (isPositive(compareLong(System.currentTimeMillis() - expiresAt, 0L))) {
                // Only animation 120 clears Controller.effectActive when it ends.
                if (equalsInt(animation.id, constants31[4])) {
                    Controller.effectActive = constants31[2] != 0;
                }
                CodecBase.sceneObjects.removeElement(this);
            }
        } else {
            frame += constants31[0];
            if (isAtLeast(frame, animation.frames.length)) {
                // one loop of the animation finished
                loopsLeft -= constants31[0];
                // A count of zero or below still plays one full loop. The short cast wraps large
                // counts, so 40000 becomes -25536 and also plays one loop.
                if (isNotPositive(loopsLeft)) {
                    if (equalsInt(animation.id, constants31[4])) {
                        Controller.effectActive = constants31[2] != 0;
                    }
                    // frame is left at frames.length here, so this instance must not be drawn
                    // after removal.
                    CodecBase.sceneObjects.removeElement(this);
                } else {
                    frame = constants31[2];
                }
            }
        }
        // Every 11th frame, drops an effect whose owner is not the player and is no longer in
        // GameData.actors.
        if (isZero(Controller.gameTick % constants31[5])
                && isNotNull(owner)
                && notSame(owner, Char.getInstance())
                && isZero(GameData.actors.contains(owner) ? 1 : 0)) {
            CodecBase.sceneObjects.removeElement(this);
        }
    }

    @Override
    public final void process(GraphicsHelper g) {
        if (isNotNull(owner)) {
            x = owner.x;
            y = owner.y;
        }
        // direction scales offsetX, so -1 mirrors the offsets around x. Any value other than 1
        // also selects transform 2.
        final int drawX = x + animation.frames[frame].offsetX * direction;
        final int drawY = y + animation.frames[frame].offsetY;
        if (isNonZero(Controller.isVisible(drawX, drawY) ? 1 : 0)) {
            final int imageId = animation.frames[frame].imageId;
            int transform;
            // mirror the frame when not facing the default direction
            if (notEqualsInt(direction, constants31[0])) {
                transform = constants31[1];
            } else {
                transform = constants31[2];
            }
            Sprites.drawFrame(g, imageId, drawX, drawY, transform, constants31[3]);
        }
    }

    public static void addItem(int i, Actor owner, long seconds) {
        ItemQueue effect = new ItemQueue();
        effect.animation = GameData.animations[i];
        effect.owner = owner;
        // Seconds become milliseconds, so 5 seconds expires 5000 ms after now.
        effect.expiresAt = System.currentTimeMillis() + seconds * 1000L;
        CodecBase.sceneObjects.addElement(effect);
    }

    public static void addShortItem(int i, Actor owner, int count) {
        ItemQueue effect = new ItemQueue();
        effect.animation = GameData.animations[i];
        effect.owner = owner;
        effect.loopsLeft = (short) count;
        CodecBase.sceneObjects.addElement(effect);
    }

    public static void addFullItem(int i, int x, int y, int count, byte direction) {
        ItemQueue effect = new ItemQueue();
        effect.animation = GameData.animations[i];
        effect.x = x;
        effect.y = y;
        effect.loopsLeft = (short) count;
        effect.direction = direction;
        CodecBase.sceneObjects.addElement(effect);
    }

    public static void addDetailedItem(int i, int x, int y, int count) {
        ItemQueue effect = new ItemQueue();
        effect.animation = GameData.animations[i];
        effect.x = x;
        effect.y = y;
        effect.loopsLeft = (short) count;
        CodecBase.sceneObjects.addElement(effect);
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants31 = new int[6];
        constants31[0] = 1;
        constants31[1] = 2;
        constants31[2] = 0;
        constants31[3] = "   ".length();
        constants31[4] = 120;
        constants31[5] = 11;
    }

    static {
        Static.regClass(105);
        ItemQueue.cinitclone();
    }
}
