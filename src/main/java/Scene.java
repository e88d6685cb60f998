/**
 * The moving things of the world: the controller calls update() once per game tick and
 * paint(g) once per frame, after the map and actors.
 */
public final class Scene {
    // CachedTextBuffer effects.
    public static SyncVector effects = new SyncVector();
    // Flying item sprites (Node).
    public static SyncVector nodes = new SyncVector();
    // The weather layer of the map (Snowfall), or null.
    public static Snowfall weather;
    // The background scroller; x is its offset.
    public static Scene instance;
    public int x;

    // Walks each list from the end, so an element may remove itself.
    public static void update() {
        GameScreen.frameCounter++;
        for (int i = CodecBase.cacheA.size() - 1; i >= 0; i--) {
            ((CodecBase) CodecBase.cacheA.elementAt(i)).execute();
        }
        for (int i = effects.size() - 1; i >= 0; i--) {
            ((CachedTextBuffer) effects.elementAt(i)).advance();
        }
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ((Node) nodes.elementAt(i)).update();
        }
        for (int i = World.projectiles.size() - 1; i >= 0; i--) {
            ((CodecSession) World.projectiles.elementAt(i)).process();
        }
        for (int i = GameObject.elements.size() - 1; i >= 0; i--) {
            ((GameObject) GameObject.elements.elementAt(i)).clear();
        }
        if (weather != null) {
            weather.execute();
        }
    }

    // Effects draw at map coordinates, so g is moved by the camera while they draw.
    public static void paint(GraphicsHelper g) {
        g.translate(-Camera.cameraX, -Camera.cameraY);
        for (int i = 0; i < CodecBase.cacheA.size(); i++) {
            ((CodecBase) CodecBase.cacheA.elementAt(i)).process(g);
        }
        for (int i = 0; i < effects.size(); i++) {
            ((CachedTextBuffer) effects.elementAt(i)).write(g);
        }
        for (int i = 0; i < GameObject.elements.size(); i++) {
            ((GameObject) GameObject.elements.elementAt(i)).paint(g);
        }
        g.translate(Camera.cameraX, Camera.cameraY);
        // Last: the weather layer clears the translation itself.
        if (weather != null) {
            weather.process(g);
        }
    }
}
