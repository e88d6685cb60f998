import javax.microedition.lcdui.Image;

/**
 * Particle layer whose behaviour depends on type: type 1 falls, animates and splashes, type 3
 * drifts with per-depth parallax, and any other type neither moves nor draws. Particle x and y are
 * stored multiplied by constants26[0], so pixel position is the value divided by it. A particle is
 * an IntPair: first and second x and y, third depth, fourth life, fifth vx, sixth tick.
 */
public final class Snowfall extends CodecBase {
    private static Image tuyetImage;
    private int count;
    private static ImageScaler tuyetSprite;
    private static ImageScaler cobaySprite;
    private SyncVector particles = new SyncVector();
    private static int[] constants26;
    private byte type;
    private static Image cobayImage;

    static {
        Static.regClass(94);
        cinitclone();
    }

    @Override
    public final void execute() {
        if (notEqual(type, " ".length())) {
            if (notEqual(type, "   ".length())) {
                "".length();
                if ("".length() <= -" ".length()) {
                    return;
                }
            } else {
                Snowfall painter = this;
                int i = constants26[3];
                // Only the first count entries are read, so count must not exceed the number of
                // particles the constructor added.
                while (lessThan(i, painter.count)) {
                    IntPair particle;
                    (particle = (IntPair) painter.particles.elementAt(i)).second += (particle.third
                            + constants26[10]) * constants26[2];
                    particle.first += particle.third + constants26[10] << constants26[10];
                    // The bottom cutoff lies (3 - depth) * constants26[14] pixels above the view
                    // bottom, so shallower layers recycle earlier.
                    if (greaterThan(particle.second / constants26[0],
                            Camera.cameraY + Controller.height
                                    - (constants26[6] - particle.third) * constants26[14])) {
                        painter.respawn(particle);
                    }
                    // horizontal parallax shift of this layer
                    int shift = Camera.cameraX * (constants26[8] - particle.third) * constants26[4] / constants26[11];
                    // Particles leaving one side are moved by screenWidth + constants26[4] pixels
                    // to the other side, so the layer wraps instead of thinning out.
                    if (lessThan(particle.first / constants26[0] + shift, Camera.cameraX - constants26[0])) {
                        particle.first += (Controller.width + constants26[4]) * constants26[0];
                    }
                    if (greaterThan(particle.first / constants26[0] + shift,
                            Camera.cameraX + Controller.width + constants26[0])) {
                        particle.first -= (Controller.width + constants26[4]) * constants26[0];
                    }
                    i++;
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                }
            }
            return;
        }
        Snowfall painter = this;
        int i = constants26[3];
        while (lessThan(i, painter.count)) {
            IntPair particle;
            (particle = (IntPair) painter.particles.elementAt(i)).second += constants26[0];
            particle.first += particle.fifth * constants26[0];
            // tick counts from 0 up to life - 1 and then wraps, driving the animation frame chosen
            // in process.
            particle.sixth += constants26[10];
            if (greaterOrEqual(particle.sixth, particle.fourth)) {
                particle.sixth = constants26[3];
            }
            // Respawn when below the depth-dependent bottom line or outside the view widened by
            // marginX on each side.
            if (!lessOrEqual(particle.second / constants26[0],
                    Camera.cameraY + Controller.height - (constants26[6] - particle.third) * constants26[5])
                    || !greaterOrEqual(particle.first / constants26[0], Camera.cameraX - Camera.marginX)
                    || greaterThan(particle.first / constants26[0],
                            Camera.cameraX + Controller.width + Camera.marginX)) {
                // A splash is made only when the particle's y is past constants26[12].
                if (greaterThan(particle.second / constants26[0], constants26[12])) {
                    int x = particle.first / constants26[0];
                    int y = particle.second / constants26[0];
                    IntPair splash;
                    (splash = new IntPair(x, y)).fourth = constants26[13];
                    MathUtils.randomInt(constants26[7]);
                    "".length();
                    new ItemBoxPair(painter, splash, x, y);
                    "".length();
                }
                // Only position and depth are reset; life, vx and tick carry over.
                painter.respawn(particle);
            }
            i++;
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
    }

    private static void initConstants() {
        constants26 = new int[15];
        constants26[0] = 9 + 27 - 7 + 100 ^ 23 + 80 - 101 + 137;
        constants26[1] = 0xb0 ^ 0xa0;
        constants26[2] = 70 + 133 - 146 + 115 ^ 128 + 42 - 42 + 41;
        constants26[3] = "".length();
        constants26[4] = 0x97 ^ 0x83;
        constants26[5] = 0x4c ^ 0x64;
        constants26[6] = "   ".length();
        constants26[7] = 138 + 124 - 131 + 16 ^ 62 + 107 - 150 + 132;
        constants26[8] = "  ".length();
        constants26[9] = -" ".length();
        constants26[10] = " ".length();
        constants26[11] = 0x68 ^ 0x10;
        constants26[12] = 0x31 ^ 1 ^ (0x51 ^ 0x79);
        constants26[13] = 133 + 61 - 94 + 65 + (0xd4 ^ 0xb2) - (33 + 170 - 198 + 217) + (32 + 23 - 40 + 140);
        constants26[14] = 143 + 104 - 169 + 142 ^ 109 + 157 - 178 + 106;
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    private static boolean equalTo(int i, int i1) {
        return i == i1;
    }

    public static void onLoad() {}

    @Override
    public final void process(GraphicsHelper g) {
        // Cancels any translation already on the context, so drawing uses the absolute coordinates
        // computed below.
        g.translate(-g.getUnscaledTranslateX(), -g.getUnscaledTranslateY());
        if (notEqual(type, " ".length())) {
            if (notEqual(type, "   ".length())) {
                "".length();
                if ((2 ^ 6) <= -" ".length()) {
                    return;
                }
            } else {
                int i = constants26[3];
                while (lessThan(i, count)) {
                    IntPair particle;
                    // Depth 0 particles are moved but never drawn.
                    if (isPositive((particle = (IntPair) particles.elementAt(i)).third)) {
                        Camera.refresh();
                        "".length();
                        // Scene.instance is created on demand because its x is read for the
                        // parallax offset.
                        if (isNull(Scene.instance)) {
                            Scene.instance = new Scene();
                        }
                        int shift = Scene.instance.x * (constants26[8] - particle.third) * constants26[4] / constants26[11]
                                - Camera.cameraX;
                        tuyetSprite.draw(particle.third, shift + particle.first / constants26[0],
                                particle.second / constants26[0] - Camera.cameraY, constants26[8], constants26[3], g);
                    }
                    i++;
                    "".length();
                    if ("  ".length() != "  ".length()) {
                        return;
                    }
                }
            }
            return;
        }
        Snowfall painter = this;
        int i = constants26[3];
        while (lessThan(i, painter.count)) {
            IntPair particle = (IntPair) painter.particles.elementAt(i);
            // The frame index divides by life / constants26[7], so life must be at least
            // constants26[7] or this divides by zero.
            cobaySprite.draw(particle.sixth / (particle.fourth / constants26[7]),
                    particle.first / constants26[0] - Camera.cameraX,
                    particle.second / constants26[0] - Camera.cameraY,
                    constants26[3], constants26[6], g);
            i++;
            "".length();
            if (" ".length() >= (0xf ^ 0xb)) {
                return;
            }
        }
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean greaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    public static void cinitclone() {
        initConstants();
        Placeholder.ignore(constants26[3]);
        onLoad();
    }

    public static void releaseResources() {
        cobaySprite = null;
        tuyetSprite = null;
        tuyetImage = null;
        cobayImage = null;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    // Places the particle at a random spot around the current view (coordinates are scaled by 10).
    private void respawn(IntPair particle) {
        // x is snapped to a grid of constants26[2] pixels and starts constants26[4] pixels left of
        // the view.
        particle.first = (Camera.cameraX - constants26[4]
                + MathUtils.randomInt((Controller.width + constants26[5]) / constants26[2]) * constants26[2])
                * constants26[0];
        particle.second = (Camera.cameraY - Camera.topOffset
                + MathUtils.randomInt(Controller.height / constants26[2]) * constants26[2]) * constants26[0];
        if (equalTo(type, constants26[6])) {
            particle.third = MathUtils.randomInt(constants26[6]);
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        } else {
            particle.third = MathUtils.randomInt(constants26[7]);
        }
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    /**
     * Images and sprite sheets are static, loaded once and shared by all instances until
     * releaseResources or clears drops them.
     */
    public Snowfall(byte type, int total) {
        this.type = type;
        count = total;
        if (isNull(tuyetImage)) {
            tuyetImage = Resources.loadImage("/u/tuyet.png");
        }
        if (isNull(cobayImage)) {
            cobayImage = Resources.loadImage("/u/cobay.png");
        }
        if (notEqual(type, " ".length())) {
            if (notEqual(type, "   ".length())) {
                "".length();
                if (null != null) {
                    throw null;
                }
            } else if (isNull(tuyetSprite)) {
                tuyetSprite = new ImageScaler(tuyetImage, constants26[2], constants26[2]);
            }
        } else {
            // For type 1 the particle total and count are both replaced by constants26[0].
            total = constants26[0];
            count = total;
            if (isNull(cobaySprite)) {
                cobaySprite = new ImageScaler(cobayImage, constants26[1], constants26[0]);
                "".length();
                if ("".length() != 0) {
                    throw null;
                }
            }
        }
        int i = constants26[3];
        while (lessThan(i, total)) {
            IntPair particle = new IntPair((Camera.cameraX - constants26[4]
                    + MathUtils.randomInt((Controller.width + constants26[5]) / constants26[2]) * constants26[2])
                    * constants26[0],
                    (Camera.cameraY - constants26[4]
                            + MathUtils.randomInt(Controller.height / constants26[2]) * constants26[2])
                            * constants26[0]);
            if (equalTo(type, constants26[6])) {
                particle.third = MathUtils.randomInt(constants26[6]);
                "".length();
                if ("  ".length() < "".length()) {
                    throw null;
                }
            } else {
                particle.third = MathUtils.randomInt(constants26[7]);
            }
            // life is constants26[1] plus 0, 4 or 8, since nextInt(3) is shifted left by 2.
            particle.fourth = constants26[1] + (MathUtils.randomInt(constants26[6]) << constants26[8]);
            particle.fifth = MathUtils.randomInRange(constants26[9], constants26[10]);
            // A random starting tick staggers the animations so particles do not change frame
            // together.
            particle.sixth = MathUtils.randomInt(particle.fourth);
            particles.addElement(particle);
            i++;
            "".length();
            if ("".length() != "".length()) {
                throw null;
            }
        }
    }

    private static boolean lessOrEqual(int i, int i1) {
        return i <= i1;
    }

    /**
     * Also drops constants26, which only initConstants sets again; any execute, process or
     * construction before that fails on the null array.
     */
    public static void clears() {
        tuyetImage = null;
        tuyetSprite = null;
        cobaySprite = null;
        constants26 = null;
        cobayImage = null;
    }
}
