/*
 * Moves and draws a set of particles in one of two modes picked by the type byte. Type 1 particles
 * fall, drift sideways and cycle through four animation frames, while type 3 particles fall in
 * depth layers with parallax and wrap sideways around the view. Positions are kept in tenths of a
 * pixel and divided by 10 wherever they meet camera or screen coordinates. The constructor lazily
 * loads images and frame sheets shared by all instances, and freeImages or clears drop them.
 */
package k;

import javax.microedition.lcdui.Image;

public final class Sprite
        extends Actor {
    private static Image snowImage;
    private int count;
    private static FrameImage snowFrames;
    private static FrameImage cobayFrames;
    // particle positions are stored at ten times pixel precision
    private MyVector particles = new MyVector();
    private byte type;
    private static Image cobayImage;

    static {
        Static.regClass(94);
        cinitclone();
    }

    @Override
    public final void update() {
        byte b = type;
        if (b == 1) {
            for (int i = 0; i < this.count; i++) {
                Particle p = (Particle) this.particles.elementAt(i);
                // Type 1 falls one pixel per update and moves vx pixels sideways, with vx set from
                // randomRange(-1, 1) at construction.
                p.y += 10;
                p.x += p.vx * 10;
                p.frame += 1;
                if (p.frame >= p.maxFrame) {
                    p.frame = 0;
                }
                // The bottom cutoff rises for shallower layers: depth 0 recycles at height minus
                // 120 below the camera top, and depth 3 at the full height.
                if (p.y / 10 > Camera.y + GameCanvas.height - (3 - p.depth) * 40
                        || p.x / 10 < Camera.x - GameCanvas.marginX
                        || p.x / 10 > Camera.x + GameCanvas.width + GameCanvas.marginX) {
                    // A landing effect is spawned only when the particle's absolute y is past 24
                    // pixels, and the particle is recycled either way.
                    if (p.y / 10 > 24) {
                        int landX = p.x / 10;
                        int landY = p.y / 10;
                        Particle landing = new Particle(landX, landY);
                        landing.maxFrame = 200;
                        Util.random(4);
                        new LandingEffect(this, landing, landX, landY);
                    }
                    this.resetParticle(p);
                }
            }
        } else if (b == 3) {
            for (int i = 0; i < this.count; i++) {
                Particle p = (Particle) this.particles.elementAt(i);
                // Deeper layers move faster: depth 0 moves 0.5 px down and 0.2 px right per
                // update, depth 2 moves 1.5 px and 0.6 px, because the shift applies to depth + 1.
                p.y += (p.depth + 1) * 5;
                p.x += p.depth + 1 << 1;
                if (p.y / 10 > Camera.y + GameCanvas.height - (3 - p.depth) * 30) {
                    this.resetParticle(p);
                }
                // deeper layers scroll slower than the camera
                int parallax = Camera.x * (2 - p.depth) * 20 / 120;
                // Wrapping by width + 20 pixels keeps the parallax-adjusted position within 10
                // pixels of either screen edge.
                if (p.x / 10 + parallax < Camera.x - 10) {
                    p.x += (GameCanvas.width + 20) * 10;
                }
                if (p.x / 10 + parallax > Camera.x + GameCanvas.width + 10) {
                    p.x -= (GameCanvas.width + 20) * 10;
                }
            }
        }
    }

    public static void postInit() {}

    @Override
    public final void paint(MyGraphics g) {
        // Clearing any translation lets the particles be drawn at world position minus camera.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        byte b = type;
        if (b == 1) {
            for (int i = 0; i < this.count; i++) {
                Particle p = (Particle) this.particles.elementAt(i);
                // maxFrame is 16, 20 or 24 plus a multiple of four, so frame / (maxFrame / 4)
                // gives indexes 0 to 3. For example, frame 13 with maxFrame 20 gives 13 / 5 = 2.
                cobayFrames.draw(p.frame / (p.maxFrame / 4),
                        p.x / 10 - Camera.x,
                        p.y / 10 - Camera.y,
                        0, 3, g);
            }
        } else if (b == 3) {
            for (int i = 0; i < this.count; i++) {
                Particle p = (Particle) this.particles.elementAt(i);
                // Depth 0 snow is updated but never drawn.
                if (p.depth > 0) {
                    Camera.prepare();
                    if (Scene.instance == null) {
                        Scene.instance = new Scene();
                    }
                    // The paint offset uses Scene.instance.x, while update wraps against Camera.x.
                    int offsetX = Scene.instance.x * (2 - p.depth) * 20 / 120 - Camera.x;
                    snowFrames.draw(p.depth, offsetX + p.x / 10, p.y / 10 - Camera.y, 2, 0, g);
                }
            }
        }
    }

    public static void cinitclone() {
        Initializer.run(0);
        postInit();
    }

    public static void freeImages() {
        cobayFrames = null;
        snowFrames = null;
        snowImage = null;
        cobayImage = null;
    }

    private void resetParticle(Particle p) {
        // The respawn spot is on a 5-pixel grid that starts 20 pixels left of the camera and spans
        // about width + 40 pixels.
        p.x = (Camera.x - 20 + Util.random((GameCanvas.width + 40) / 5) * 5) * 10;
        p.y = (Camera.y - GameCanvas.marginY + Util.random(GameCanvas.height / 5) * 5) * 10;
        // Type 3 takes depth from random(3), which keeps it in line with the parallax factor (2 -
        // depth).
        if (type == 3) {
            p.depth = Util.random(3);
        } else {
            p.depth = Util.random(4);
        }
    }

    public Sprite(byte type, int count) {
        this.type = type;
        this.count = count;
        // Both images are loaded whatever the type, and only once across all instances.
        if (snowImage == null) {
            snowImage = GameCanvas.loadImage("/u/tuyet.png");
        }
        if (cobayImage == null) {
            cobayImage = GameCanvas.loadImage("/u/cobay.png");
        }
        if (type == 1) {
            // Type 1 ignores the requested count and always uses ten particles.
            this.count = count = 10;
            if (cobayFrames == null) {
                cobayFrames = new FrameImage(cobayImage, 16, 10);
            }
        } else if (type == 3) {
            if (snowFrames == null) {
                snowFrames = new FrameImage(snowImage, 5, 5);
            }
        }
        for (int i = 0; i < count; i++) {
            Particle p = new Particle((Camera.x - 20 + Util.random((GameCanvas.width + 40) / 5) * 5) * 10,
                    (Camera.y - 20 + Util.random(GameCanvas.height / 5) * 5) * 10);
            if (type == 3) {
                p.depth = Util.random(3);
            } else {
                p.depth = Util.random(4);
            }
            p.maxFrame = 16 + (Util.random(3) << 2);
            p.vx = Util.randomRange(-1, 1);
            // A random starting frame keeps the particles from animating in step.
            p.frame = Util.random(p.maxFrame);
            this.particles.addElement(p);
        }
    }

    /**
     * This does the same as freeImages, so the next constructor reloads everything.
     */
    public static void clears() {
        snowImage = null;
        snowFrames = null;
        cobayFrames = null;
        cobayImage = null;
    }
}
