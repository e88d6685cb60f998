/**
 * Game-wide state.
 */
public final class GameState {
    /** Timing table the server sends (read by the auto tasks; may be null before it arrives). */
    public static long[] times;
    /** While set, the notice banner (OptionsMenu.draw) is not drawn. */
    public static boolean paused;
    /** When set, the notice banner shows this title instead of its own. */
    public static String noticeTitle;
}
