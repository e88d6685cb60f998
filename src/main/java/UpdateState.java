/**
 * The two flags a Sprite sets when it is configured: enabled, and the level it was set at.
 */
public final class UpdateState {
    public static boolean enabled;
    public static int level;
}
