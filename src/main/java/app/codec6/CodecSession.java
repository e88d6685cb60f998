/*
 * Moves one instance along a two-phase path, kept in Game.sessions. While mode is positive and
 * below constants[0], it falls: velocityY grows each tick and velocityX is pulled back toward a
 * band around zero. When velocityY reaches constants[4], it switches mode and aims at the target.
 * In the other phase it homes on the first entry of Game.targets with growing speed, and removes
 * itself from Game.sessions once inside that target's box. The static setup must run before
 * process, since process reads both static arrays.
 */
package app.codec6;

public final class CodecSession {
    private int velocityX;
    private int velocityY;
    private int y;
    private int targetY;
    private int mode;
    private int speed;
    private int x;
    private int frame;
    private int targetX;
    /**
     * Filled by initConstants; every threshold and step size in process is read from it by index.
     */
    private static int[] constants;
    /**
     * Only its first slot is read, as the frame count at which frame wraps.
     */
    private static int[] staticArray;

    static {
        // Registration comes before cinitclone, so it runs before the constants exist.
        Static.regClass(130);
        CodecSession.cinitclone();
    }

    /**
     * After this, the frame check in process throws NullPointerException until initArrays runs
     * again.
     */
    public static void resetStaticArray() {
        staticArray = null;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static void initConstants() {
        CodecSession.constants = new int[11];
        constants[0] = 56 ^ 60;
        constants[1] = 1 ^ 3;
        constants[2] = -(1 ^ 3);
        constants[3] = 6 ^ 7;
        constants[4] = 163 ^ 165;
        constants[5] = "".length();
        constants[6] = 51 ^ 56;
        constants[7] = 2 ^ 1;
        constants[8] = 37 ^ 47;
        constants[9] = 140 ^ 137;
        constants[10] = 146 ^ 159;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    public static void placeholder() {
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * The order matters: initArrays indexes constants, so initConstants must run first.
     */
    public static void cinitclone() {
        CodecSession.initConstants();
        Assets.preload(constants[10]);
        CodecSession.initArrays();
    }

    /**
     * Only the third array is stored; the two before it are built and dropped.
     */
    public static void initArrays() {
        final int[] array = new int[constants[7]];
        array[constants[5]] = constants[8];
        array[constants[3]] = constants[9];
        array[constants[1]] = constants[6];
        final int[] array2 = array;
        final int[] array3 = new int[constants[7]];
        array3[constants[5]] = constants[8];
        array3[constants[3]] = constants[9];
        array3[constants[1]] = constants[6];
        final int[] array4 = array3;
        final int[] array5 = new int[constants[7]];
        array5[constants[5]] = constants[0];
        array5[constants[3]] = constants[3];
        array5[constants[1]] = constants[0];
        CodecSession.staticArray = array5;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    public final void process() {
        if (!isPositive(this.mode) || !isLess(this.mode, CodecSession.constants[0])) {
            // Steer toward the first target and remove this instance once inside its bounds.
            final PacketReader packetReader = (PacketReader)Game.targets.elementAt(CodecSession.constants[5]);
            this.targetX = packetReader.x;
            // Aims at y minus height, a point one height away from the target's y.
            this.targetY = packetReader.y - packetReader.height;
            this.x += this.velocityX;
            this.y += this.velocityY;
            this.speed += CodecSession.constants[3];
            // Velocity is updated after the position step, so each move uses the heading from the
            // tick before.
            this.velocityX = Geometry.componentX(Geometry.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            this.velocityY = Geometry.componentY(Geometry.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            this.frame += CodecSession.constants[3];
            if (isEqual(this.frame, CodecSession.staticArray[CodecSession.constants[5]])) {
                this.frame = CodecSession.constants[5];
            }
            // Strict bounds: with targetX 100 and width 10, x must be from 91 to 109 to count as
            // inside.
            if (isLess(this.x, this.targetX + packetReader.width) && isGreater(this.x, this.targetX - packetReader.width)
                    && isLess(this.y, this.targetY + packetReader.height) && isGreater(this.y, this.targetY - packetReader.height)) {
                Game.sessions.removeElement(this);
            }
        }
        else {
            // Move with constant downward acceleration and damped horizontal speed until the vertical speed hits the threshold.
            this.x += this.velocityX;
            this.y += this.velocityY;
            this.velocityY += CodecSession.constants[1];
            // constants[2] is the negative of constants[1], so these two checks pull velocityX
            // toward the band between them by constants[3] per tick.
            if (isLess(this.velocityX, CodecSession.constants[2])) {
                this.velocityX += CodecSession.constants[3];
            }
            if (isGreater(this.velocityX, CodecSession.constants[1])) {
                this.velocityX -= CodecSession.constants[3];
            }
            if (isEqual(this.velocityY, CodecSession.constants[4])) {
                // targetX and targetY here are whatever was stored before; this branch never
                // updates them.
                this.mode = ((isNotEqual(this.mode, CodecSession.constants[1]) ? CodecSession.constants[0] : CodecSession.constants[5]));
                this.speed = CodecSession.constants[6];
                this.velocityX = Geometry.componentX(Geometry.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
                this.velocityY = Geometry.componentY(Geometry.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            }
        }
    }

    /**
     * After this, process throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        CodecSession.constants = null;
        CodecSession.staticArray = null;
    }
}
