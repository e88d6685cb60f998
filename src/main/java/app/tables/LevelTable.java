/*
 * Runs a fixed set of particles for two kinds of weather effect, chosen by type. Type 1 particles
 * fall, cycle through animation frames and start a SplashEffect when they leave the view. Type 3
 * particles fall on depth layers and wrap sideways with a parallax shift. The constructor loads
 * two shared static images once, builds the sprite sheet its type needs and seeds the particles
 * around the camera. update moves them in tenths of a pixel and calls respawn for each one that
 * leaves; paint draws them relative to the camera. Any other type seeds particles that update and
 * paint never touch.
 */
package app.tables;

import javax.microedition.lcdui.Image;

public final class LevelTable extends Effect {
    private static Image snowImage;
    private int count;
    private static SpriteSheet snowSheet;
    private static SpriteSheet driftSheet;
    private ObjectList particles = new ObjectList();
    private byte type;
    private static Image driftImage;

    static {
        Static.regClass(94);
        cinitclone();
    }

    // Particle positions are kept in tenths of a pixel.
    @Override
    public final void update() {
        byte kind = type;
        if (kind != 1) {
            if (kind == 3) {
                for (int i = 0; i < count; i++) {
                    Particle p = (Particle) particles.elementAt(i);
                    // Deeper layers fall faster: layer 2 moves 15 tenths, or 1.5 px, down per tick
                    // and 6 tenths to the right.
                    p.y += (p.layer + 1) * 5;
                    p.x += (p.layer + 1) << 1;
                    // The respawn line sits higher for lower layers: layer 0 respawns 90 px above
                    // the bottom of the view and layer 2 only 30 px above it.
                    if (p.y / 10 > Camera.y + MainCanvas.screenHeight - (3 - p.layer) * 30) {
                        respawn(p);
                    }
                    // Parallax offset: with Camera.x = 120, layer 0 gets 120*2*20/120 = 40 px and
                    // layer 2 gets 0.
                    int shift = Camera.x * (2 - p.layer) * 20 / 120;
                    // wrap horizontally around the visible area
                    if (p.x / 10 + shift < Camera.x - 20) {
                        // The wrap distance of screenWidth + 20 px is scaled by 10 because x is
                        // stored in tenths.
                        p.x += (MainCanvas.screenWidth + 20) * 10;
                    }
                    if (p.x / 10 + shift > Camera.x + MainCanvas.screenWidth + 10) {
                        p.x -= (MainCanvas.screenWidth + 20) * 10;
                    }
                }
            }
            return;
        }
        for (int i = 0; i < count; i++) {
            Particle p = (Particle) particles.elementAt(i);
            // Type 1 particles fall 1 px per tick and move dx px sideways, and timer loops back to
            // 0 at duration.
            p.y += 10;
            p.x += p.dx * 10;
            p.timer += 1;
            if (p.timer >= p.duration) {
                p.timer = 0;
            }
            if (p.y / 10 > Camera.y + MainCanvas.screenHeight - (3 - p.layer) * 40
                    || p.x / 10 < Camera.x - MainCanvas.sideMargin
                    || p.x / 10 > Camera.x + MainCanvas.screenWidth + MainCanvas.sideMargin) {
                // A splash is spawned only when the particle is below world y 24.
                if (p.y / 10 > 24) {
                    int sx = p.x / 10;
                    int sy = p.y / 10;
                    Particle splash = new Particle(sx, sy);
                    splash.duration = 200;
                    RandomUtil.random(4);
                    new SplashEffect(this, splash, sx, sy);
                }
                respawn(p);
            }
        }
    }

    public static void prepare() {}

    @Override
    public final void paint(GraphicsWrapper g) {
        // Clears any translation, so positions minus the camera offset become screen coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        byte kind = type;
        if (kind != 1) {
            if (kind == 3) {
                for (int i = 0; i < count; i++) {
                    Particle p;
                    // Layer 0 particles are updated but never drawn.
                    if ((p = (Particle) particles.elementAt(i)).layer > 0) {
                        Camera.update();
                        if (Scene.instance == null) {
                            Scene.instance = new Scene();
                        }
                        int shift = Scene.instance.x * (2 - p.layer) * 20 / 120 - Camera.x;
                        snowSheet.drawFrame(p.layer, shift + p.x / 10, p.y / 10 - Camera.y, 2, 0, g);
                    }
                }
            }
            return;
        }
        for (int i = 0; i < count; i++) {
            Particle p = (Particle) particles.elementAt(i);
            // duration is 16, 20 or 24, so the divisor is a quarter of it. For example, duration
            // 20 and timer 13 give frame 13/5 = 2.
            driftSheet.drawFrame(p.timer / (p.duration / 4), p.x / 10 - Camera.x, p.y / 10 - Camera.y, 0, 3, g);
        }
    }

    public static void cinitclone() {
        Bootstrap.run(0);
        prepare();
    }

    public static void releaseResources() {
        driftSheet = null;
        snowSheet = null;
        snowImage = null;
        driftImage = null;
    }

    private void respawn(Particle p) {
        // Positions snap to a 5 px grid that starts 20 px left of the camera. The y position
        // starts topMargin above the camera.
        p.x = (Camera.x - 20 + RandomUtil.random((MainCanvas.screenWidth + 40) / 5) * 5) * 10;
        p.y = (Camera.y - MainCanvas.topMargin + RandomUtil.random(MainCanvas.screenHeight / 5) * 5) * 10;
        if (type == 3) {
            p.layer = RandomUtil.random(3);
        } else {
            p.layer = RandomUtil.random(4);
        }
    }

    public LevelTable(byte type, int count) {
        this.type = type;
        this.count = count;
        // Both images load on first construction whatever the type, and all instances share them.
        if (snowImage == null) {
            snowImage = MainCanvas.loadImage("/u/tuyet.png");
        }
        if (driftImage == null) {
            driftImage = MainCanvas.loadImage("/u/cobay.png");
        }
        if (type != 1) {
            if (type == 3 && snowSheet == null) {
                snowSheet = new SpriteSheet(snowImage, 5, 5);
            }
        } else {
            // Type 1 ignores the requested count. The parameter is also reassigned, so the seeding
            // loop below makes exactly 10 particles.
            this.count = count = 10;
            if (driftSheet == null) {
                driftSheet = new SpriteSheet(driftImage, 16, 10);
            }
        }
        for (int n = 0; n < count; n++) {
            Particle p = new Particle(
                    (Camera.x - 20 + RandomUtil.random((MainCanvas.screenWidth + 40) / 5) * 5) * 10,
                    (Camera.y - 20 + RandomUtil.random(MainCanvas.screenHeight / 5) * 5) * 10);
            if (type == 3) {
                p.layer = RandomUtil.random(3);
            } else {
                p.layer = RandomUtil.random(4);
            }
            // Gives 16 plus 4 times random(3).
            p.duration = 16 + (RandomUtil.random(3) << 2);
            p.dx = RandomUtil.randomRange(-1, 1);
            p.timer = RandomUtil.random(p.duration);
            particles.addElement(p);
        }
    }

    /**
     * Nulls the same four statics as releaseResources, so the next constructor reloads them.
     */
    public static void clears() {
        snowImage = null;
        snowSheet = null;
        driftSheet = null;
        driftImage = null;
    }
}
