/*
 * Static state, a three-entry constants table and an update counter, backs a texture-based
 * resource. The static initializer registers the class, fills the table and preloads a resource.
 * Each render call loads textures, updates the shared texture, and bumps the counter. draw passes
 * fixed table values plus two shared sprites to the renderer.
 */
package app.codec3;

public final class ImageResources extends ResourceBase {
    private static int[] constants;
    private static int updateCount;

    static { Static.regClass(134); cinitclone(); }

    public static void resetCounter() {
        // Sets the counter back to zero, exactly as clearCounter does.
        updateCount = constants[0];
    }

    public static void postInit() {}

    public ImageResources() {
        Textures.getTexture("/tt.png");
        "".length();
    }

    @Override
    public final void render() {
        Textures.loadAll();
        Textures.shared.update();
        // Adds one per call, so the counter equals render calls since the last reset.
        updateCount += constants[1];
    }

    public static void cinitclone() {
        // The table must be filled first because the preload reads constants[2].
        initConstants();
        ResourceLoader.preload(constants[2]);
        postInit();
    }

    @Override
    public final void clean() {
        super.clean();
    }

    // Fills the constants table: 0, 1 and 30.
    private static void initConstants() {
        constants = new int[3];
        constants[0] = "".length();
        constants[1] = " ".length();
        constants[2] = 0x79 ^ 0x67;
    }

    public static void clearCounter() {
        updateCount = constants[0];
    }

    @Override
    public final void draw(Renderer renderer) {
        // Zero is used for the index and for the first two drawSprite arguments.
        renderer.setIndex(constants[0]);
        renderer.drawSprite(constants[0],
                constants[0],
                Textures.primarySprite,
                Textures.secondarySprite);
    }

    public static void clears() {
        // Once this runs, methods that read constants need cinitclone to run again first.
        constants = null;
        updateCount = 0;
    }
}
