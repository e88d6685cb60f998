/*
 * Moves and draws a set of flakes in one of two modes chosen by the byte flag: mode 1 animates
 * particles that drift sideways and spawn a FlakeEffect when they leave view low enough, and mode
 * 3 draws flakes on depth layers with parallax. With any other flag, update and paint do nothing
 * beyond paint's translate reset. The images and frame strips are static, so all instances share
 * them; the constructor loads them lazily and freeImages or clears drop them. The constructor
 * fills snowList once, and update recycles off-screen flakes through reset instead of allocating
 * new ones.
 */
package app.codec7;

import javax.microedition.lcdui.Image;

public final class Snowfall extends Effect {
    /**
     * Loaded by the first constructor and shared across instances; backs snowFrames in mode 3.
     */
    private static Image snowImage;
    /**
     * Number of list entries that update and paint walk; in mode 1 the constructor replaces the
     * caller's count with constants26[0].
     */
    private int snowCount;
    private static FrameImage snowFrames;
    private static FrameImage particleFrames;
    // flake positions are kept in tenths of a pixel
    private ObjectVector snowList = new ObjectVector();
    /**
     * Filled by initConstants; indices 3, 6, 8, 9 and 10 hold 0, 3, 2, -1 and 1, and index 0 is
     * the position scale divided out before drawing.
     */
    private static int[] constants26;
    /**
     * Selects the mode: 1 drifts animated particles, 3 draws layered parallax flakes.
     */
    private byte snowFlag;
    private static Image particleImage;

    static {
        Static.regClass(94);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        // initConstants has to run first, because this call already reads constants26[3].
        ClassInit.register(Snowfall.constants26[3]);
        initStatic();
    }
    
    /**
     * Also nulls constants26, so cinitclone must run again before any update, paint or constructor
     * indexes it.
     */
    public static void clears() {
        Snowfall.snowImage = null;
        Snowfall.snowFrames = null;
        Snowfall.particleFrames = null;
        Snowfall.constants26 = null;
        Snowfall.particleImage = null;
    }

    public static void initStatic() {
    }

    /**
     * Keeps constants26, so the next constructor can reload the images and rebuild the strips.
     */
    public static void freeImages() {
        Snowfall.particleFrames = null;
        Snowfall.snowFrames = null;
        Snowfall.snowImage = null;
        Snowfall.particleImage = null;
    }

    @Override
    public final void update() {
        final byte snowFlag = this.snowFlag;
        if (isNotEqual(snowFlag, 1)) {
            if (isEqual(snowFlag, 3)) {
                final Snowfall snowfall = this;
                for (int i = Snowfall.constants26[3]; isLess(i, snowfall.snowCount); i++) {
                    final Flake flake = (Flake) snowfall.snowList.elementAt(i);
                    // Fall speed grows with depth: layer 0 moves 1 × constants26[2] per tick and
                    // layer 2 moves 3 × constants26[2].
                    flake.y += (flake.layer + Snowfall.constants26[10]) * Snowfall.constants26[2];
                    // Shift binds looser than +, so this adds (layer + 1) << 1; layer 2 advances 6
                    // units per tick.
                    flake.x += flake.layer + Snowfall.constants26[10] << Snowfall.constants26[10];
                    // The bottom cut-off sits (3 - layer) × constants26[14] pixels above the view
                    // bottom, so shallow layers recycle earlier.
                    if (isGreater(flake.y / Snowfall.constants26[0],
                            Camera.y + GameView.height - (Snowfall.constants26[6] - flake.layer) * Snowfall.constants26[14])) {
                        snowfall.reset(flake);
                    }
                    // horizontal parallax shift of the flake's layer
                    final int shift = Camera.x * (Snowfall.constants26[8] - flake.layer) * Snowfall.constants26[4] / Snowfall.constants26[11];
                    // Wraps by the view width plus a margin instead of resetting, which keeps the
                    // flake's height and layer.
                    if (isLess(flake.x / Snowfall.constants26[0] + shift, Camera.x - Snowfall.constants26[0])) {
                        flake.x += (GameView.width + Snowfall.constants26[4]) * Snowfall.constants26[0];
                    }
                    if (isGreater(flake.x / Snowfall.constants26[0] + shift, Camera.x + GameView.width + Snowfall.constants26[0])) {
                        flake.x -= (GameView.width + Snowfall.constants26[4]) * Snowfall.constants26[0];
                    }
                }
            }
            return;
        }
        final Snowfall snowfall = this;
        for (int i = Snowfall.constants26[3]; isLess(i, snowfall.snowCount); i++) {
            final Flake flake = (Flake) snowfall.snowList.elementAt(i);
            // One whole pixel per tick at the position scale.
            flake.y += Snowfall.constants26[0];
            // speedX is -1, 0 or 1 from the constructor, giving a per-tick drift in whole pixels.
            flake.x += flake.speedX * Snowfall.constants26[0];
            // tick cycles from 0 to animLength - 1 and picks the frame in paint.
            flake.tick += Snowfall.constants26[10];
            if (isGreaterOrEqual(flake.tick, flake.animLength)) {
                flake.tick = Snowfall.constants26[3];
            }
            // Recycled once below the layer-dependent bottom line or outside the horizontal
            // margins.
            if (!isLessOrEqual(flake.y / Snowfall.constants26[0],
                    Camera.y + GameView.height - (Snowfall.constants26[6] - flake.layer) * Snowfall.constants26[5])
                    || !isGreaterOrEqual(flake.x / Snowfall.constants26[0], Camera.x - GameView.marginX)
                    || isGreater(flake.x / Snowfall.constants26[0], Camera.x + GameView.width + GameView.marginX)) {
                // Only flakes that leave below the fixed height constants26[12] spawn a landing
                // effect; the rest are just respawned.
                if (isGreater(flake.y / Snowfall.constants26[0], Snowfall.constants26[12])) {
                    // The landing Flake takes plain pixel coordinates, not scaled ones.
                    final int landX = flake.x / Snowfall.constants26[0];
                    final int landY = flake.y / Snowfall.constants26[0];
                    final Flake landed = new Flake(landX, landY);
                    landed.animLength = Snowfall.constants26[13];
                    Rand.random(Snowfall.constants26[7]);
                    new FlakeEffect(snowfall, landed, landX, landY);
                }
                snowfall.reset(flake);
            }
        }
    }

    @Override
    public final void paint(final Painter g) {
        // Clears any translation so positions become screen coordinates simply by subtracting
        // Camera.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        final byte snowFlag = this.snowFlag;
        if (isNotEqual(snowFlag, 1)) {
            if (isEqual(snowFlag, 3)) {
                for (int i = Snowfall.constants26[3]; isLess(i, this.snowCount); i++) {
                    final Flake flake = (Flake) this.snowList.elementAt(i);
                    // Layer 0 flakes are moved by update but never drawn.
                    if (isPositive(flake.layer)) {
                        Camera.refresh();
                        // Parallax is based on the player's x, so a Player is created here if none
                        // exists yet.
                        if (isNull(Player.instance)) {
                            Player.instance = new Player();
                        }
                        // With constants26[8] = 2, layer 2 gets no player-based shift, and layer 1
                        // gets the largest.
                        final int shift = Player.instance.x * (Snowfall.constants26[8] - flake.layer) * Snowfall.constants26[4]
                                / Snowfall.constants26[11] - Camera.x;
                        // The frame index equals the layer, so each depth has its own cell in the
                        // strip.
                        Snowfall.snowFrames.drawFrame(flake.layer, shift + flake.x / Snowfall.constants26[0],
                                flake.y / Snowfall.constants26[0] - Camera.y, Snowfall.constants26[8], Snowfall.constants26[3], g);
                    }
                }
            }
            return;
        }
        final Snowfall snowfall = this;
        for (int i = Snowfall.constants26[3]; isLess(i, snowfall.snowCount); i++) {
            final Flake flake = (Flake) snowfall.snowList.elementAt(i);
            // Splits animLength into constants26[7] equal spans and shows one frame per span.
            Snowfall.particleFrames.drawFrame(flake.tick / (flake.animLength / Snowfall.constants26[7]),
                    flake.x / Snowfall.constants26[0] - Camera.x, flake.y / Snowfall.constants26[0] - Camera.y,
                    Snowfall.constants26[3], Snowfall.constants26[6], g);
        }
    }

    /**
     * Moves the flake to a random grid position around the view; tick, speedX and animLength are
     * kept.
     */
    private void reset(final Flake flake) {
        // x snaps to steps of constants26[2] pixels, starting constants26[4] left of the camera
        // across the width plus constants26[5].
        flake.x = (Camera.x - Snowfall.constants26[4]
                + Rand.random((GameView.width + Snowfall.constants26[5]) / Snowfall.constants26[2]) * Snowfall.constants26[2])
                * Snowfall.constants26[0];
        // y starts at Camera.y - offsetY plus a random multiple of constants26[2] within the view
        // height.
        flake.y = (Camera.y - GameView.offsetY
                + Rand.random(GameView.height / Snowfall.constants26[2]) * Snowfall.constants26[2]) * Snowfall.constants26[0];
        // constants26[6] is 3, so in mode 3 the layer is drawn from Rand.random(3).
        if (isEqual(this.snowFlag, Snowfall.constants26[6])) {
            flake.layer = Rand.random(Snowfall.constants26[6]);
        } else {
            flake.layer = Rand.random(Snowfall.constants26[7]);
        }
    }
    
    private static void initConstants() {
        // Fifteen slots; code elsewhere reads indices 0 to 14.
        constants26 = new int[15];
        constants26[0] = 9 + 27 - 7 + 100 ^ 23 + 80 - 101 + 137;
        constants26[1] = 0xb0 ^ 0xa0;
        constants26[2] = 70 + 133 - 146 + 115 ^ 128 + 42 - 42 + 41;
        constants26[3] = 0;
        constants26[4] = 0x97 ^ 0x83;
        constants26[5] = 0x4c ^ 0x64;
        constants26[6] = 3;
        constants26[7] = 138 + 124 - 131 + 16 ^ 62 + 107 - 150 + 132;
        constants26[8] = 2;
        constants26[9] = -1;
        constants26[10] = 1;
        constants26[11] = 0x68 ^ 0x10;
        constants26[12] = 0x31 ^ 1 ^ (0x51 ^ 0x79);
        constants26[13] = 133 + 61 - 94 + 65 + (0xd4 ^ 0xb2) - (33 + 170 - 198 + 217) + (32 + 23 - 40 + 140);
        constants26[14] = 143 + 104 - 169 + 142 ^ 109 + 157 - 178 + 106;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    /**
     * count is only honoured when flag is not 1.
     */
    public Snowfall(final byte flag, int count) {
        this.snowFlag = flag;
        this.snowCount = count;
        if (isNull(Snowfall.snowImage)) {
            Snowfall.snowImage = GameView.loadImage("/u/tuyet.png");
        }
        if (isNull(Snowfall.particleImage)) {
            Snowfall.particleImage = GameView.loadImage("/u/cobay.png");
        }
        if (isNotEqual(flag, 1)) {
            // snowImage loads in every mode, but only mode 3 cuts it into a frame strip.
            if (isEqual(flag, 3) && isNull(Snowfall.snowFrames)) {
                Snowfall.snowFrames = new FrameImage(Snowfall.snowImage, Snowfall.constants26[2], Snowfall.constants26[2]);
            }
        } else {
            // Mode 1 ignores the caller's count and always uses constants26[0] flakes.
            count = Snowfall.constants26[0];
            this.snowCount = count;
            if (isNull(Snowfall.particleFrames)) {
                Snowfall.particleFrames = new FrameImage(Snowfall.particleImage, Snowfall.constants26[1], Snowfall.constants26[0]);
            }
        }
        for (int i = Snowfall.constants26[3]; isLess(i, count); i++) {
            // The first placement starts constants26[4] above the camera, while reset uses
            // GameView.offsetY instead.
            final Flake flake = new Flake(
                    (Camera.x - Snowfall.constants26[4]
                    + Rand.random((GameView.width + Snowfall.constants26[5]) / Snowfall.constants26[2]) * Snowfall.constants26[2])
                    * Snowfall.constants26[0],
                    (Camera.y - Snowfall.constants26[4]
                    + Rand.random(GameView.height / Snowfall.constants26[2]) * Snowfall.constants26[2])
                    * Snowfall.constants26[0]);
            if (isEqual(flag, Snowfall.constants26[6])) {
                flake.layer = Rand.random(Snowfall.constants26[6]);
            } else {
                flake.layer = Rand.random(Snowfall.constants26[7]);
            }
            // animLength is constants26[1] + 4 × r; for example, r = 2 gives constants26[1] + 8.
            flake.animLength = Snowfall.constants26[1] + (Rand.random(Snowfall.constants26[6]) << Snowfall.constants26[8]);
            flake.speedX = Rand.randomRange(Snowfall.constants26[9], Snowfall.constants26[10]);
            // A random starting tick keeps the flakes from animating in step.
            flake.tick = Rand.random(flake.animLength);
            this.snowList.addElement(flake);
        }
    }
}
