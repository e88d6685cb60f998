import javax.microedition.lcdui.Image;

/**
 * A sprite-backed node that steps towards its target on each update() tick. Field initializers
 * read constants45, so the static block must fill it before any instance is built.
 */
public final class Node
{
    private int stepY;
    public int y;
    public int targetY;
    public int targetX;
    public int type;
    public Image sprite;
    public Actor payload;
    private int stepX;
    // Table of the numeric constants used by this class, filled by initConstants().
    private static int[] constants45;
    // 2 = moving and removed on arrival, other values > 0 = moving, values <= 0 = waiting to start.
    public byte state;
    public boolean flagged = Node.constants45[0] != 0;
    private int frame;
    public int x;
    public int size = Node.constants45[1];

    static {
        Static.regClass(124);
        cinitclone();
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public final void moveTo(final int targetX, final int targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
        // Each step is a quarter of the distance, floored by the arithmetic shift. From x=10 to 50
        // the step is 10; from 0 to -10 it is -3, and the clamp in update() stops the overshoot at
        // -10.
        this.stepX = targetX - this.x >> Node.constants45[2];
        this.stepY = targetY - this.y >> Node.constants45[2];
        // State 2 makes update() remove the node once both coordinates reach the target.
        this.state = (byte)Node.constants45[2];
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Starts waiting (state 0) with x already at its target, so only y moves, falling 5 per tick
     * once the wait ends.
     */
    public Node(final short type, final short spriteId, final int x, final int y, final int targetX, final int targetY) {
        this.type = type;
        this.sprite = Sprites.get(spriteId);
        this.x = x;
        this.y = y;
        this.targetX = targetX;
        this.targetY = targetY;
        this.stepX = targetX - x >> Node.constants45[2];
        this.stepY = Node.constants45[3];
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static void initConstants() {
        (Node.constants45 = new int[8])[0] = 0;
        Node.constants45[1] = 24;
        Node.constants45[2] = "  ".length();
        Node.constants45[3] = 5;
        Node.constants45[4] = 1;
        Node.constants45[5] = 4;
        Node.constants45[6] = -12;
        Node.constants45[7] = 12;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public final void update() {
        if (isEqual(this.state, Node.constants45[2]) && isEqual(this.x, this.targetX) && isEqual(this.y, this.targetY)) {
            Scene.nodes.removeElement(this);
            // Drop the controller's selection so it no longer refers to the removed node.
            if (isNotNull(Controller.getInstance().selected) && isNonZero(Controller.getInstance().selected.equals(this) ? 1 : 0)) {
                Controller.getInstance().selected = null;
            }
        }
        else {
            if (isPositive(this.state)) {
                // A distance under 4 gives a zero step, so snap straight to the target instead of
                // never arriving.
                if (isZero(this.stepX)) {
                    this.x = this.targetX;
                }
                if (isZero(this.stepY)) {
                    this.y = this.targetY;
                }
                if (isNotEqual(this.x, this.targetX)) {
                    this.x += this.stepX;
                    // Clamp to the target once the step overshoots it.
                    if (isPositive(this.stepX) && !isAtMost(this.x, this.targetX) || isNegative(this.stepX) && isLess(this.x, this.targetX)) {
                        this.x = this.targetX;
                    }
                }
                if (isNotEqual(this.y, this.targetY)) {
                    this.y += this.stepY;
                    if (isPositive(this.stepY) && !isAtMost(this.y, this.targetY) || isNegative(this.stepY) && isLess(this.y, this.targetY)) {
                        this.y = this.targetY;
                    }
                }
            }
            else {
                // Count down while waiting, then lift the node and start moving.
                this.state-=Node.constants45[5];
                // From 0, subtracting 4 per tick, the wait ends on the fourth tick when state
                // reaches -16.
                if (isLess(this.state, Node.constants45[6])) {
                    this.y-=Node.constants45[7];
                    this.state = (byte)Node.constants45[4];
                }
            }
            // Advance the animation frame (0..2) every fifth tick.
            if (isZero(Controller.gameTick % Node.constants45[3])) {
                this.frame += Node.constants45[4];
                if (isGreater(this.frame, Node.constants45[2])) {
                    this.frame = Node.constants45[0];
                }
            }
        }
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public Node(final short type, final short spriteId, final int x, final int y) {
        this.type = type;
        this.sprite = Sprites.get(spriteId);
        this.targetX = x;
        this.x = x;
        this.targetY = y;
        this.y = y;
        // State 1 is never 2, so this node is not removed on arrival.
        this.state = (byte)Node.constants45[4];
    }
    
    /**
     * After this, creating or updating a Node fails until initConstants() runs again.
     */
    public static void clears() {
        Node.constants45 = null;
    }
}
