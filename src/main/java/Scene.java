import javax.microedition.lcdui.Graphics;

/**
 * The moving things of the world: the controller calls update() once per game tick and
 * paint(g) once per frame, under the screen: the map's sprites, then the effects over them.
 */
public final class Scene {
    // CachedTextBuffer effects.
    public static SyncVector effects = new SyncVector();
    // Flying item sprites (Node).
    public static SyncVector nodes = new SyncVector();
    // The weather layer of the map (Snowfall), or null.
    public static Snowfall weather;
    // The map's animated sprites (SpriteLoader) and where each stands (IntPair: first x, second y), from the map data.
    public static SyncVector mapSprites = new SyncVector();
    public static SyncVector mapPoints = new SyncVector();
    // The game scene; x is the background scroll offset.
    public static Scene instance;
    public int x;
    // The cursor flying to the focused actor (Codec3Handler), and the focused actor or object.
    public Codec3Handler marker;
    public Actor targetUnit;
    public Actor targetObject;
    // Whether the focus moves on by itself once the cursor has landed.
    public boolean resumeAfterMarker;

    // Drops a focus that is no longer on the map.
    public void refresh() {
        if (targetUnit != null && !onMap(targetUnit)) {
            targetUnit = null;
        }
        if (targetObject != null && !onMap(targetObject)) {
            targetObject = null;
        }
    }

    private static boolean onMap(Actor actor) {
        return GameData.actors.contains(actor) || World.mobs.contains(actor);
    }

    // Moves the focus to the next monster on the map.
    public void resume() {
        int count = World.mobs.size();
        if (count > 0) {
            int next = (World.mobs.indexOf(targetUnit) + 1) % count;
            targetUnit = (Actor) World.mobs.elementAt(next);
        }
    }

    // Walks each list from the end, so an element may remove itself.
    public static void update() {
        Camera.refresh();
        for (int i = mapSprites.size() - 1; i >= 0; i--) {
            ((SpriteLoader) mapSprites.elementAt(i)).update();
        }
        // The NPCs' and the mobs' sprites (a mob's is made when it is first drawn)
        for (int i = World.npcs.size() - 1; i >= 0; i--) {
            ((Npc) World.npcs.elementAt(i)).sprite.update();
        }
        for (int i = World.mobs.size() - 1; i >= 0; i--) {
            if (World.mobs.elementAt(i) instanceof Mob && ((Mob) World.mobs.elementAt(i)).sprite != null) {
                ((Mob) World.mobs.elementAt(i)).sprite.update();
            }
        }
        for (int i = CodecBase.sceneObjects.size() - 1; i >= 0; i--) {
            ((CodecBase) CodecBase.sceneObjects.elementAt(i)).execute();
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
        if (instance != null && instance.marker != null) {
            instance.marker.update();
        }
        if (weather != null) {
            weather.execute();
        }
    }

    // The map sprites' base layer under everything else, their overlay layer over it.
    private static void paintMap(GraphicsHelper g, boolean overlay) {
        for (int i = 0; i < mapSprites.size(); i++) {
            SpriteLoader sprite = (SpriteLoader) mapSprites.elementAt(i);
            IntPair at = (IntPair) mapPoints.elementAt(i);
            if (overlay) {
                sprite.drawOverlay(g, at.first, at.second);
            } else {
                sprite.draw(g, at.first, at.second);
            }
        }
    }

    // Effects draw at map coordinates, so g is moved by the camera while they draw.
    public static void paint(GraphicsHelper g) {
        g.translate(-Camera.cameraX, -Camera.cameraY);
        paintMap(g, false);
        // The NPCs, the mobs, the other characters, then the hero
        for (int i = 0; i < World.npcs.size(); i++) {
            ((Npc) World.npcs.elementAt(i)).paint(g);
        }
        for (int i = 0; i < World.mobs.size(); i++) {
            if (World.mobs.elementAt(i) instanceof Mob) {
                ((Mob) World.mobs.elementAt(i)).paint(g);
            }
        }
        for (int i = 0; i < GameData.actors.size(); i++) {
            if (GameData.actors.elementAt(i) instanceof Char) {
                Char other = (Char) GameData.actors.elementAt(i);
                other.paint(g);
                Fonts.regular.drawString(g, other.name, other.x, other.y - 56, BitmapFont.CENTER);
            }
        }
        Char.getInstance().paint(g);
        for (int i = 0; i < CodecBase.sceneObjects.size(); i++) {
            ((CodecBase) CodecBase.sceneObjects.elementAt(i)).process(g);
        }
        for (int i = 0; i < effects.size(); i++) {
            ((CachedTextBuffer) effects.elementAt(i)).write(g);
        }
        // The flying item sprites (Node has no drawing of its own), centred where they are
        for (int i = 0; i < nodes.size(); i++) {
            Node node = (Node) nodes.elementAt(i);
            if (node.sprite != null) {
                Sprites.drawImage(g, node.sprite, node.x, node.y, 0, Graphics.HCENTER | Graphics.VCENTER);
            }
        }
        if (instance != null && instance.marker != null) {
            instance.marker.draw(g);
        }
        paintMap(g, true);
        g.translate(Camera.cameraX, Camera.cameraY);
        // Last: the weather layer clears the translation itself.
        if (weather != null) {
            weather.process(g);
        }
    }
}
