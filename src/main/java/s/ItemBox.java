/*
 * Runs a falling-particle effect over the camera view. The constructor scatters particles on a
 * grid around the visible area. Each call to update moves the particles and recycles those that
 * pass their bounds, and paint draws them with one of two shared sprite sheets, chosen by the
 * effect type. Positions are stored in tenths of a pixel and divided by ten when they are compared
 * with camera and screen bounds. Images and sprite sheets are static and loaded lazily by the
 * first instance that needs them, and the constant table must be built by cinitclone before any
 * instance is created.
 */
package s;

import javax.microedition.lcdui.Image;

public final class ItemBox extends BaseItem {

    /**
     * Shared by every instance; it is loaded on the first construction and loaded again after
     * releaseImages or clears sets it to null.
     */
    private static Image snowImage;

    /**
     * Number of particles that the update and paint loops visit; it matches the number of elements
     * the constructor adds to particles.
     */
    private int count;

    private static SpriteSheet snowSprite;

    private static SpriteSheet leafSprite;

    private MyVector particles = new MyVector();

    /**
     * Table of small integer constants filled by initConstants; every method reads it, so it is
     * null until cinitclone runs and again after clears.
     */
    private static int[] constants26;

    /**
     * Effect kind: 1 moves and draws with the leaf sprite, 3 with the snow sprite; particles built
     * for any other value are ignored by update and paint.
     */
    private byte type;

    private static Image leafImage;

    static {
        Static.regClass(94);
        cinitclone();
    }

    public ItemBox(byte effectType, int particleCount) {
        type = effectType;
        count = particleCount;
        if (isNull(snowImage)) {
            snowImage = GameScreen.loadImage("/u/tuyet.png");
        }
        if (isNull(leafImage)) {
            leafImage = GameScreen.loadImage("/u/cobay.png");
        }
        // A leaf effect builds exactly ten particles, and the count field is set to match.
        if (isEqual(effectType, constants26[10])) {
            particleCount = constants26[0];
            count = particleCount;
            if (isNull(leafSprite)) {
                leafSprite = new SpriteSheet(leafImage, constants26[1], constants26[0]);
            }
        } else if (isEqual(effectType, constants26[6])) {
            if (isNull(snowSprite)) {
                snowSprite = new SpriteSheet(snowImage, constants26[2], constants26[2]);
            }
        }
        // Each particle starts on a 5-pixel grid, with x from 20 pixels left of the camera across
        // width + 40 and y from 20 pixels above across the height. Example: camera x 100 and width
        // 240 give (80 + random(56) * 5) * 10.
        int n = constants26[3];
        while (isLess(n, particleCount)) {
            // positions are kept in tenths of a pixel
            final Particle particle = new Particle(
                    (GameCamera.x - constants26[4]
                            + RandomUtil.random((GameScreen.width + constants26[5]) / constants26[2]) * constants26[2])
                            * constants26[0],
                    (GameCamera.y - constants26[4]
                            + RandomUtil.random(GameScreen.height / constants26[2]) * constants26[2])
                            * constants26[0]);
            // Layer sets the speed and the bottom limit in update; snow draws it from random(3),
            // leaves from random(4).
            if (isEqual(effectType, constants26[6])) {
                particle.layer = RandomUtil.random(constants26[6]);
            } else {
                particle.layer = RandomUtil.random(constants26[7]);
            }
            // Cycle length is 16 plus random(3) shifted left by 2. The tick starts at a random
            // point in that cycle, so particles begin on different animation frames. vx comes from
            // randomRange(-1, 1) and is scaled by ten on each update.
            particle.cycleLength = constants26[1] + (RandomUtil.random(constants26[6]) << constants26[8]);
            particle.vx = RandomUtil.randomRange(constants26[9], constants26[10]);
            particle.tick = RandomUtil.random(particle.cycleLength);
            particles.addElement(particle);
            n++;
        }
    }

    @Override
    public final void update() {
        switch (type) {
            case 1: {
                final ItemBox self = this;
                int i = constants26[3];
                while (isLess(i, self.count)) {
                    final Particle particle = (Particle) self.particles.elementAt(i);
                    // On each update a leaf falls one pixel, drifts vx pixels sideways and
                    // advances its tick, which wraps to 0 at cycleLength.
                    particle.y += constants26[0];
                    particle.x += particle.vx * constants26[0];
                    particle.tick += constants26[10];
                    if (isGreaterOrEqual(particle.tick, particle.cycleLength)) {
                        particle.tick = constants26[3];
                    }
                    // A leaf is recycled when it falls below camera y + height - (3 - layer) * 40
                    // or moves sideways past the view plus sideMargin. Example: the floor for
                    // layer 1 is 80 pixels above the bottom edge.
                    if (!isLessOrEqual(particle.y / constants26[0],
                            GameCamera.y + GameScreen.height - (constants26[6] - particle.layer) * constants26[5])
                            || !isGreaterOrEqual(particle.x / constants26[0], GameCamera.x - GameScreen.sideMargin)
                            || isGreater(particle.x / constants26[0],
                                    GameCamera.x + GameScreen.width + GameScreen.sideMargin)) {
                        // Only leaves whose world y is over 24 pixels leave a splash; the splash
                        // particle holds plain pixel coordinates rather than tenths and a cycle of
                        // 200.
                        if (isGreater(particle.y / constants26[0], constants26[12])) {
                            final int splashX = particle.x / constants26[0];
                            final int splashY = particle.y / constants26[0];
                            final Particle splash = new Particle(splashX, splashY);
                            splash.cycleLength = constants26[13];
                            RandomUtil.random(constants26[7]);
                            new SplashEffect(self, splash, splashX, splashY);
                        }
                        self.respawn(particle);
                    }
                    i++;
                }
                break;
            }
            case 3: {
                final ItemBox self = this;
                int i = constants26[3];
                while (isLess(i, self.count)) {
                    final Particle particle = (Particle) self.particles.elementAt(i);
                    // Snow falls (layer + 1) * 5 tenths and drifts (layer + 1) * 2 tenths right
                    // per update, so layer 2 moves 1.5 pixels down and 0.6 right.
                    particle.y += (particle.layer + constants26[10]) * constants26[2];
                    particle.x += (particle.layer + constants26[10]) << constants26[10];
                    // The floor for snow is camera y + height - (3 - layer) * 30 pixels.
                    if (isGreater(particle.y / constants26[0],
                            GameCamera.y + GameScreen.height - (constants26[6] - particle.layer) * constants26[14])) {
                        self.respawn(particle);
                    }
                    // parallax shift of the layer relative to the camera
                    final int parallax = GameCamera.x * (constants26[8] - particle.layer) * constants26[4]
                            / constants26[11];
                    // Parallax is camera x * (2 - layer) * 20 / 120, so camera x 600 with layer 0
                    // gives 200. When the shifted position is more than 10 pixels outside the
                    // view, x wraps by width + 20 pixels and the flake reappears on the other
                    // side.
                    if (isLess(particle.x / constants26[0] + parallax, GameCamera.x - constants26[0])) {
                        particle.x += (GameScreen.width + constants26[4]) * constants26[0];
                    }
                    if (isGreater(particle.x / constants26[0] + parallax,
                            GameCamera.x + GameScreen.width + constants26[0])) {
                        particle.x -= (GameScreen.width + constants26[4]) * constants26[0];
                    }
                    i++;
                }
                break;
            }
        }
    }

    @Override
    public final void paint(final MyGraphics g) {
        // Resets any translation to the origin, so particles are placed from the camera position
        // alone.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        switch (type) {
            case 1: {
                final ItemBox self = this;
                int i = constants26[3];
                while (isLess(i, self.count)) {
                    final Particle particle = (Particle) self.particles.elementAt(i);
                    // The frame is tick divided by a quarter of cycleLength, and tick stays below
                    // cycleLength, so the index runs from 0 to 3. Example: cycle 20 and tick 13
                    // give 13 / 5 = frame 2.
                    leafSprite.drawFrame(particle.tick / (particle.cycleLength / constants26[7]),
                            particle.x / constants26[0] - GameCamera.x,
                            particle.y / constants26[0] - GameCamera.y,
                            constants26[3], constants26[6], g);
                    i++;
                }
                break;
            }
            case 3: {
                int i = constants26[3];
                while (isLess(i, count)) {
                    final Particle particle = (Particle) particles.elementAt(i);
                    // Flakes on layer 0 are moved by update but never drawn; for the others the
                    // layer also selects the sprite frame.
                    if (isPositive(particle.layer)) {
                        GameCamera.update();
                        // Scroller.instance is created here on first use if it does not exist yet.
                        if (isNull(Scroller.instance)) {
                            Scroller.instance = new Scroller();
                        }
                        // The drawing offset uses the Scroller's x, not the camera's, with the
                        // same (2 - layer) * 20 / 120 factor that update applies.
                        final int offsetX = Scroller.instance.x * (constants26[8] - particle.layer) * constants26[4]
                                / constants26[11] - GameCamera.x;
                        snowSprite.drawFrame(particle.layer,
                                offsetX + particle.x / constants26[0],
                                particle.y / constants26[0] - GameCamera.y,
                                constants26[8], constants26[3], g);
                    }
                    i++;
                }
                break;
            }
        }
    }

    /**
     * Moves a particle back to a random grid point. Unlike the constructor, y starts topMargin
     * above the camera, and cycleLength, vx and tick keep their values.
     */
    private void respawn(final Particle particle) {
        particle.x = (GameCamera.x - constants26[4]
                + RandomUtil.random((GameScreen.width + constants26[5]) / constants26[2]) * constants26[2])
                * constants26[0];
        particle.y = (GameCamera.y - GameScreen.topMargin
                + RandomUtil.random(GameScreen.height / constants26[2]) * constants26[2])
                * constants26[0];
        if (isEqual(type, constants26[6])) {
            particle.layer = RandomUtil.random(constants26[6]);
        } else {
            particle.layer = RandomUtil.random(constants26[7]);
        }
    }

    /**
     * Builds the constant table first, because the call after it and every later method read it;
     * the static block runs this once at class load.
     */
    public static void cinitclone() {
        initConstants();
        ClassInit.run(constants26[3]);
        onClassLoad();
    }

    public static void onClassLoad() {}

    /**
     * Drops the shared images and sprites; paint needs the sprite for its type, so a new instance
     * must reload them before existing ones paint again.
     */
    public static void releaseImages() {
        leafSprite = null;
        snowSprite = null;
        snowImage = null;
        leafImage = null;
    }

    /**
     * Also clears the constant table, so cinitclone must run again before any constructor, update
     * or paint.
     */
    public static void clears() {
        snowImage = null;
        snowSprite = null;
        leafSprite = null;
        constants26 = null;
        leafImage = null;
    }

    /**
     * Among these values, 10 scales pixels to tenths, 0 starts every loop, and 1 and 3 are the
     * leaf and snow types.
     */
    private static void initConstants() {
        constants26 = new int[15];
        constants26[14] = 30;
        constants26[13] = 200;
        constants26[12] = 24;
        constants26[11] = 120;
        constants26[10] = 1;
        constants26[9] = -1;
        constants26[8] = 2;
        constants26[7] = 4;
        constants26[6] = 3;
        constants26[5] = 40;
        constants26[4] = 20;
        constants26[3] = 0;
        constants26[2] = 5;
        constants26[1] = 16;
        constants26[0] = 10;
    }

    /**
     * Comparison helpers used by every loop and bounds test; each returns the result of its single
     * Java operator.
     */
    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

}
