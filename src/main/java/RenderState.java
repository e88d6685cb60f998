/**
 * Drawing settings of the world view.
 */
public final class RenderState {
    // While set, item icons are not drawn.
    public static boolean suppressed;
}
