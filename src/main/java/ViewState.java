/**
 * Shared values that, while switched on, replace a TimedCheck's own: index while ready is set,
 * total (for its height) while visible is set. Off until something sets them.
 */
public final class ViewState {
    public static boolean ready;
    public static int index;
    public static boolean visible;
    public static int total;
}
