/**
 * Game data the effects read: the animation table and the actors now on the map.
 */
public final class GameData {
    public static Animation[] animations = new Animation[0];
    public static SyncVector actors = new SyncVector();
}
