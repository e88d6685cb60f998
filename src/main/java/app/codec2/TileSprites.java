/*
 * Screen that draws one image and counts its updates in a static marker. The static block fills a
 * three-entry constant table and then registers with Registry, so the table exists before any
 * other member reads it. After clears sets the table to null, update and render throw
 * NullPointerException until it is filled again.
 */
package app.codec2;

public final class TileSprites extends Screen {
    private static int[] constants5;
    private static int marker;

    static {
        Static.regClass(134);
        cinitclone();
    }

    public static void initMarker() {
        marker = constants5[0];
    }

    public static void noopInit() {}

    @Override
    public final void update() {
        Resources.refresh();
        Resources.audio.poll();
        // Adds constants5[1], which is 1, so marker counts update calls since it was last reset to
        // 0.
        marker += constants5[1];
    }

    public static void cinitclone() {
        // This must run first, because Registry.register reads constants5[2].
        initConstants();
        Registry.register(constants5[2]);
        noopInit();
    }

    public TileSprites() {
        Resources.load("/tt.png");
        "".length();
    }

    @Override
    public final void init() {
        super.init();
    }

    private static void initConstants() {
        constants5 = new int[3];
        // Entries are 0, 1 and the XOR of two literals. Render uses entry 0 for both the layer and
        // the x and y position.
        constants5[0] = "".length();
        constants5[1] = " ".length();
        constants5[2] = 0x79 ^ 0x67;
    }

    public static void computeMarker() {
        marker = constants5[0];
    }

    @Override
    public final void render(RenderTarget target) {
        target.setLayer(constants5[0]);
        target.drawImage(constants5[0],
                constants5[0],
                Resources.sprites,
                Resources.palette);
    }

    public static void clears() {
        constants5 = null;
        marker = 0;
    }
}
