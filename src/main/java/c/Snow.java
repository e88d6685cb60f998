/*
 * Animates a screen-wide particle effect chosen by type. Mode 1 makes ten particles fall and
 * wobble, and spawns a Splash when one lands low enough. Mode 3 drifts particles in parallax
 * layers that wrap horizontally. The images and frame sheets are static and built lazily by the
 * first constructor needing them, so all instances share them until releaseResources or clears
 * drops them. Particles are made once in the constructor and recycled through respawn. For any
 * other type, update and draw do nothing.
 */
package c;

import javax.microedition.lcdui.Image;

public final class Snow extends Effect {
    private static Image driftImage;
    /**
     * Number of particles walked by update and draw; type 1 forces it to 10.
     */
    private int count;
    private static FrameSheet driftFrames;
    private static FrameSheet fallFrames;
    private ItemList particles = new ItemList();
    private byte type;
    private static Image fallImage;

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
                    // Nearer layers move faster: frame 0 falls 5 tenths (half a pixel) per tick,
                    // frame 2 falls 15.
                    p.y += (p.frame + 1) * 5;
                    // Shift binds looser than addition, so this adds (frame+1)*2 tenths: 2, 4 or
                    // 6.
                    p.x += p.frame + 1 << 1;
                    // The respawn line rises for low frames: frame 0 recycles 90 pixels above the
                    // view bottom, frame 2 at 30.
                    if (p.y / 10 > Camera.y + MainCanvas.height - (3 - p.frame) * 30) {
                        respawn(p);
                    }
                    // parallax shift: nearer layers (lower frame) move further
                    int shift = Camera.x * (2 - p.frame) * 20 / 120;
                    // Wrapping by width+20 pixels keeps each particle within 10 pixels beyond
                    // either view edge.
                    if (p.x / 10 + shift < Camera.x - 10) {
                        p.x += (MainCanvas.width + 20) * 10;
                    }
                    if (p.x / 10 + shift > Camera.x + MainCanvas.width + 10) {
                        p.x -= (MainCanvas.width + 20) * 10;
                    }
                }
            }
            return;
        }
        for (int i = 0; i < count; i++) {
            Particle p = (Particle) particles.elementAt(i);
            p.y += 10;
            p.x += p.dx * 10;
            p.animTick += 1;
            if (p.animTick >= p.animLength) {
                p.animTick = 0;
            }
            // A particle is recycled once it passes its layer's cutoff line or leaves the view
            // plus margin sideways.
            if (p.y / 10 > Camera.y + MainCanvas.height - (3 - p.frame) * 40
                    || p.x / 10 < Camera.x - MainCanvas.margin
                    || p.x / 10 > Camera.x + MainCanvas.width + MainCanvas.margin) {
                // Only particles below world y 24 leave a Splash at their last pixel position.
                if (p.y / 10 > 24) {
                    int splashX = p.x / 10;
                    int splashY = p.y / 10;
                    Particle splashParticle = new Particle(splashX, splashY);
                    splashParticle.animLength = 200;
                    Rand.next(4);
                    new Splash(this, splashParticle, splashX, splashY);
                }
                respawn(p);
            }
        }
    }

    public static void initStatics() {}

    @Override
    public final void draw(Painter g) {
        // Drawing then works in screen coordinates, subtracting the camera explicitly.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        byte kind = type;
        if (kind != 1) {
            if (kind == 3) {
                for (int i = 0; i < count; i++) {
                    Particle p = (Particle) particles.elementAt(i);
                    // Layer 0 particles are updated but never drawn in this mode.
                    if (p.frame > 0) {
                        Camera.update();
                        if (Viewport.instance == null) {
                            Viewport.instance = new Viewport();
                        }
                        // Parallax offset, e.g. offsetX 120 on frame 1 gives 120*1*20/120 = 20
                        // pixels.
                        int shift = Viewport.instance.offsetX * (2 - p.frame) * 20 / 120 - Camera.x;
                        driftFrames.drawFrame(p.frame, shift + p.x / 10, p.y / 10 - Camera.y, 2, 0, g);
                    }
                }
            }
            return;
        }
        for (int i = 0; i < count; i++) {
            Particle p = (Particle) particles.elementAt(i);
            // animTick stays below animLength, so dividing by a quarter of it yields a frame 0 to
            // 3; with length 20 and tick 13, 13/5 = 2.
            fallFrames.drawFrame(p.animTick / (p.animLength / 4), p.x / 10 - Camera.x,
                    p.y / 10 - Camera.y, 0, 3, g);
        }
    }

    public static void cinitclone() {
        Loader.step(0);
        initStatics();
    }

    public static void releaseResources() {
        fallFrames = null;
        driftFrames = null;
        driftImage = null;
        fallImage = null;
    }

    private void respawn(Particle p) {
        // X is snapped to a 5-pixel grid spanning 20 pixels past each view edge, then scaled to
        // tenths.
        p.x = (Camera.x - 20 + Rand.next((MainCanvas.width + 40) / 5) * 5) * 10;
        p.y = (Camera.y - MainCanvas.topOffset + Rand.next(MainCanvas.height / 5) * 5) * 10;
        if (type == 3) {
            p.frame = Rand.next(3);
        } else {
            p.frame = Rand.next(4);
        }
    }

    public Snow(byte type, int count) {
        this.type = type;
        this.count = count;
        if (driftImage == null) {
            driftImage = MainCanvas.loadImage("/u/tuyet.png");
        }
        if (fallImage == null) {
            fallImage = MainCanvas.loadImage("/u/cobay.png");
        }
        if (type != 1) {
            if (type == 3 && driftFrames == null) {
                driftFrames = new FrameSheet(driftImage, 5, 5);
            }
        } else {
            // Type 1 ignores the requested count.
            this.count = count = 10;
            if (fallFrames == null) {
                fallFrames = new FrameSheet(fallImage, 16, 10);
            }
        }
        for (int i = 0; i < count; i++) {
            Particle p = new Particle(
                    (Camera.x - 20 + Rand.next((MainCanvas.width + 40) / 5) * 5) * 10,
                    (Camera.y - 20 + Rand.next(MainCanvas.height / 5) * 5) * 10);
            if (type == 3) {
                p.frame = Rand.next(3);
            } else {
                p.frame = Rand.next(4);
            }
            // A multiple of four, so the quarter used in draw divides evenly.
            p.animLength = 16 + (Rand.next(3) << 2);
            p.dx = Rand.range(-1, 1);
            p.animTick = Rand.next(p.animLength);
            particles.addElement(p);
        }
    }

    /**
     * Drops the same four static references as releaseResources.
     */
    public static void clears() {
        driftImage = null;
        driftFrames = null;
        fallFrames = null;
        fallImage = null;
    }
}
